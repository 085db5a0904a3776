/*
 * Gives typed access to the views of the fragment_slide_made_it layout: the root ConstraintLayout,
 * a logo image and two text views. inflate creates the tree from the layout resource, optionally
 * adds it to a parent, and hands it to bind. bind is the single point that checks all three
 * children exist before any instance is built.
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

public final class FragmentSlideMadeItBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView fragmentMadeItImageViewCompanyLogo;

  @NonNull
  public final TextView fragmentMadeItTextViewDescription;

  @NonNull
  public final TextView fragmentMadeItTextViewTitle;

  /**
   * Private, so an instance can only come from bind. This guarantees the three view fields were
   * found in the same tree as rootView.
   */
  private FragmentSlideMadeItBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView fragmentMadeItImageViewCompanyLogo,
      @NonNull TextView fragmentMadeItTextViewDescription,
      @NonNull TextView fragmentMadeItTextViewTitle) {
    this.rootView = rootView;
    this.fragmentMadeItImageViewCompanyLogo = fragmentMadeItImageViewCompanyLogo;
    this.fragmentMadeItTextViewDescription = fragmentMadeItTextViewDescription;
    this.fragmentMadeItTextViewTitle = fragmentMadeItTextViewTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSlideMadeItBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSlideMadeItBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. The parent is used only for layout params, and the
    // explicit addView below decides attachment, so the return value is always the inflated root.
    View root = inflater.inflate(R.layout.fragment_slide_made_it, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSlideMadeItBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out so its ID is reported.
    int id;
    missingId: {
      id = R.id.fragmentMadeIt_imageView_companyLogo;
      ImageView fragmentMadeItImageViewCompanyLogo = ViewBindings.findChildViewById(rootView, id);
      // Breaking out of the labeled block skips the later lookups and the return, and goes
      // straight to the exception code with id unchanged.
      if (fragmentMadeItImageViewCompanyLogo == null) {
        break missingId;
      }

      id = R.id.fragmentMadeIt_textView_description;
      TextView fragmentMadeItTextViewDescription = ViewBindings.findChildViewById(rootView, id);
      if (fragmentMadeItTextViewDescription == null) {
        break missingId;
      }

      id = R.id.fragmentMadeIt_textView_title;
      TextView fragmentMadeItTextViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (fragmentMadeItTextViewTitle == null) {
        break missingId;
      }

      // A root of any type other than ConstraintLayout makes this cast throw ClassCastException
      // instead of the missing-view exception.
      return new FragmentSlideMadeItBinding((ConstraintLayout) rootView,
          fragmentMadeItImageViewCompanyLogo, fragmentMadeItTextViewDescription,
          fragmentMadeItTextViewTitle);
    }
    // If the title lookup fails, id equals the title ID, because each id assignment comes right
    // before its own lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
