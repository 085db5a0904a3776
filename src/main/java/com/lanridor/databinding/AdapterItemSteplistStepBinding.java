/*
 * Binds a step-list step row: a ConstraintLayout root, an ImageView for the completed state and a
 * TextView for the title. inflate always ends in bind. Bind uses the root itself as the parent
 * layout field, looks up only the image and the title, and throws with the resource name of
 * whichever is missing first.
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

public final class AdapterItemSteplistStepBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as the root; bind reaches it by a cast, not by an id search.
   */
  @NonNull
  public final ConstraintLayout adapterItemStepListStepConstraintLayoutParent;

  @NonNull
  public final ImageView adapterItemStepListStepImageViewStepIsCompleted;

  @NonNull
  public final TextView adapterItemStepListStepTextViewStepTitle;

  private AdapterItemSteplistStepBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout adapterItemStepListStepConstraintLayoutParent,
      @NonNull ImageView adapterItemStepListStepImageViewStepIsCompleted,
      @NonNull TextView adapterItemStepListStepTextViewStepTitle) {
    this.rootView = rootView;
    this.adapterItemStepListStepConstraintLayoutParent = adapterItemStepListStepConstraintLayoutParent;
    this.adapterItemStepListStepImageViewStepIsCompleted = adapterItemStepListStepImageViewStepIsCompleted;
    this.adapterItemStepListStepTextViewStepTitle = adapterItemStepListStepTextViewStepTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterItemSteplistStepBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload with no parent, so no container supplies layout params and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterItemSteplistStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout root rather than the parent, which bind needs.
    View root = inflater.inflate(R.layout.adapter_item_steplist_step, parent, false);
    if (attachToParent) {
      // Throws if parent is null while attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterItemSteplistStepBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up, for use in the error message when a lookup fails.
    int id;
    missingId: {
      // A root of any other type fails this cast before any child lookup runs.
      ConstraintLayout adapterItemStepListStepConstraintLayoutParent = (ConstraintLayout) rootView;

      id = R.id.adapterItemStepListStep_imageView_stepIsCompleted;
      ImageView adapterItemStepListStepImageViewStepIsCompleted = ViewBindings.findChildViewById(rootView, id);
      if (adapterItemStepListStepImageViewStepIsCompleted == null) {
        break missingId;
      }

      id = R.id.adapterItemStepListStep_textView_stepTitle;
      TextView adapterItemStepListStepTextViewStepTitle = ViewBindings.findChildViewById(rootView, id);
      if (adapterItemStepListStepTextViewStepTitle == null) {
        break missingId;
      }

      return new AdapterItemSteplistStepBinding((ConstraintLayout) rootView,
          adapterItemStepListStepConstraintLayoutParent,
          adapterItemStepListStepImageViewStepIsCompleted, adapterItemStepListStepTextViewStepTitle);
    }
    // Turns the failing id into its resource name. For example, a layout without the title view
    // yields a message ending in that view's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
