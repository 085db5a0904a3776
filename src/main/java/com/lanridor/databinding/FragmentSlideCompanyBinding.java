/*
 * Wraps the fragment_slide_company layout in a typed holder for its root ConstraintLayout, one
 * logo image view and two text views. Both inflate overloads end in bind, and bind is the only
 * caller of the private constructor, so every instance has passed the lookup of all three
 * children. Callers either inflate a new tree or pass an existing one to bind, then read the
 * public fields.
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

public final class FragmentSlideCompanyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView fragmentSlideCompanyImageViewCompanyLogo;

  @NonNull
  public final TextView fragmentSlideCompanyTextViewDescription;

  @NonNull
  public final TextView fragmentSlideCompanyTextViewTitle;

  /**
   * Reached only from bind, after each child lookup has returned non-null, which is what makes the
   * NonNull marks on the fields hold.
   */
  private FragmentSlideCompanyBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView fragmentSlideCompanyImageViewCompanyLogo,
      @NonNull TextView fragmentSlideCompanyTextViewDescription,
      @NonNull TextView fragmentSlideCompanyTextViewTitle) {
    this.rootView = rootView;
    this.fragmentSlideCompanyImageViewCompanyLogo = fragmentSlideCompanyImageViewCompanyLogo;
    this.fragmentSlideCompanyTextViewDescription = fragmentSlideCompanyTextViewDescription;
    this.fragmentSlideCompanyTextViewTitle = fragmentSlideCompanyTextViewTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSlideCompanyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSlideCompanyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed even though attachToRoot is false, so the inflater can build the root's
    // layout params from it. Attaching is done separately below, so the root is returned either
    // way, not the parent.
    View root = inflater.inflate(R.layout.fragment_slide_company, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSlideCompanyBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out so its ID is reported.
    int id;
    missingId: {
      id = R.id.fragmentSlideCompany_imageView_companyLogo;
      ImageView fragmentSlideCompanyImageViewCompanyLogo = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSlideCompanyImageViewCompanyLogo == null) {
        break missingId;
      }

      id = R.id.fragmentSlideCompany_textView_description;
      TextView fragmentSlideCompanyTextViewDescription = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSlideCompanyTextViewDescription == null) {
        break missingId;
      }

      id = R.id.fragmentSlideCompany_textView_title;
      TextView fragmentSlideCompanyTextViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSlideCompanyTextViewTitle == null) {
        break missingId;
      }

      // The cast expects the layout's root element to be a ConstraintLayout. Any other root type
      // raises ClassCastException here, after all three children were found.
      return new FragmentSlideCompanyBinding((ConstraintLayout) rootView,
          fragmentSlideCompanyImageViewCompanyLogo, fragmentSlideCompanyTextViewDescription,
          fragmentSlideCompanyTextViewTitle);
    }
    // id still holds the ID assigned just before the lookup that failed. For example, a missing
    // description view reports the description ID, not the logo's.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
