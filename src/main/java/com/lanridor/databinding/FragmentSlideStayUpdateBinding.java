/*
 * Connects the fragment_slide_stay_update layout to a typed holder of its root ConstraintLayout, a
 * logo ImageView and two TextViews. Each inflate overload inflates the layout and delegates to
 * bind, which validates that all three children exist and only then builds the object. The fields
 * are final and assigned once in the private constructor, so a holder never changes which views it
 * points to.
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

public final class FragmentSlideStayUpdateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView fragmentStayUpdateImageViewCompanyLogo;

  @NonNull
  public final TextView fragmentStayUpdateTextViewDescription;

  @NonNull
  public final TextView fragmentStayUpdateTextViewTitle;

  private FragmentSlideStayUpdateBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView fragmentStayUpdateImageViewCompanyLogo,
      @NonNull TextView fragmentStayUpdateTextViewDescription,
      @NonNull TextView fragmentStayUpdateTextViewTitle) {
    this.rootView = rootView;
    this.fragmentStayUpdateImageViewCompanyLogo = fragmentStayUpdateImageViewCompanyLogo;
    this.fragmentStayUpdateTextViewDescription = fragmentStayUpdateTextViewDescription;
    this.fragmentStayUpdateTextViewTitle = fragmentStayUpdateTextViewTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSlideStayUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate with a null parent and false. The result is not in any hierarchy until
    // the caller attaches getRoot().
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSlideStayUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument stays false whatever attachToParent says, so the inflater never adds the
    // view itself. That prevents a double add when addView runs below.
    View root = inflater.inflate(R.layout.fragment_slide_stay_update, parent, false);
    if (attachToParent) {
      // Attaching before bind means a missing child throws only after the root is already in the
      // parent. A null parent with attachToParent true throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSlideStayUpdateBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out so its ID is reported.
    int id;
    missingId: {
      // Each id assignment comes before its lookup, so the exception code below can report
      // whichever ID was being searched when a lookup returned null.
      id = R.id.fragmentStayUpdate_imageView_companyLogo;
      ImageView fragmentStayUpdateImageViewCompanyLogo = ViewBindings.findChildViewById(rootView, id);
      if (fragmentStayUpdateImageViewCompanyLogo == null) {
        break missingId;
      }

      id = R.id.fragmentStayUpdate_textView_description;
      TextView fragmentStayUpdateTextViewDescription = ViewBindings.findChildViewById(rootView, id);
      if (fragmentStayUpdateTextViewDescription == null) {
        break missingId;
      }

      id = R.id.fragmentStayUpdate_textView_title;
      TextView fragmentStayUpdateTextViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (fragmentStayUpdateTextViewTitle == null) {
        break missingId;
      }

      return new FragmentSlideStayUpdateBinding((ConstraintLayout) rootView,
          fragmentStayUpdateImageViewCompanyLogo, fragmentStayUpdateTextViewDescription,
          fragmentStayUpdateTextViewTitle);
    }
    // The ID is turned into its resource name for the message. The exception type is
    // NullPointerException even though nothing was dereferenced.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
