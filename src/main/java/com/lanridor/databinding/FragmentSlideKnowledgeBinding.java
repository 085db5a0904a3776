/*
 * Binds the fragment_slide_knowledge layout to a typed object exposing its root ConstraintLayout,
 * a logo ImageView, and description and title TextViews. Inflation and binding are separate steps:
 * inflate builds the view tree and then calls bind, which resolves the three children and fails
 * fast if any is absent. Instances come only from bind, so the fields are all set once and never
 * null.
 */
package com.lanridor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanridor.R;

public final class FragmentSlideKnowledgeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView fragmentSlideKnowledgeImageViewCompanyLogo;

  @NonNull
  public final TextView fragmentSlideKnowledgeTextViewDescription;

  @NonNull
  public final TextView fragmentSlideKnowledgeTextViewTitle;

  private FragmentSlideKnowledgeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView fragmentSlideKnowledgeImageViewCompanyLogo,
      @NonNull TextView fragmentSlideKnowledgeTextViewDescription,
      @NonNull TextView fragmentSlideKnowledgeTextViewTitle) {
    this.rootView = rootView;
    this.fragmentSlideKnowledgeImageViewCompanyLogo = fragmentSlideKnowledgeImageViewCompanyLogo;
    this.fragmentSlideKnowledgeTextViewDescription = fragmentSlideKnowledgeTextViewDescription;
    this.fragmentSlideKnowledgeTextViewTitle = fragmentSlideKnowledgeTextViewTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSlideKnowledgeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attachment, so the returned root is detached and gets no
    // parent-derived layout params. The caller must add it to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSlideKnowledgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_slide_knowledge, parent, false);
    if (attachToParent) {
      // With attachToParent true the parent must be non-null, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSlideKnowledgeBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out so its ID is reported.
    int id;
    missingId: {
      // Lookups run in a fixed order: logo, then description, then title. When several children
      // are missing, only the first in that order is named in the exception.
      id = R.id.fragmentSlideKnowledge_imageView_companyLogo;
      ImageView fragmentSlideKnowledgeImageViewCompanyLogo = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSlideKnowledgeImageViewCompanyLogo == null) {
        break missingId;
      }

      id = R.id.fragmentSlideKnowledge_textView_description;
      TextView fragmentSlideKnowledgeTextViewDescription = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSlideKnowledgeTextViewDescription == null) {
        break missingId;
      }

      id = R.id.fragmentSlideKnowledge_textView_title;
      TextView fragmentSlideKnowledgeTextViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSlideKnowledgeTextViewTitle == null) {
        break missingId;
      }

      // The root must really be a ConstraintLayout, or this cast fails even though every child
      // lookup succeeded.
      return new FragmentSlideKnowledgeBinding((ConstraintLayout) rootView,
          fragmentSlideKnowledgeImageViewCompanyLogo, fragmentSlideKnowledgeTextViewDescription,
          fragmentSlideKnowledgeTextViewTitle);
    }
    // getResourceName turns the numeric ID into its package:type/entry name so the message shows
    // which view is absent rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
