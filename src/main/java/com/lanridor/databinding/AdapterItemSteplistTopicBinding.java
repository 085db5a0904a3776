/*
 * Binds a step-list topic row whose LinearLayout root holds a ConstraintLayout with an arrow image
 * and a title text, plus a bottom divider view. Unlike the step row, the ConstraintLayout here is
 * a child found by id, not the root. inflate leads into bind, which searches for all four children
 * in order and throws at the first one absent, naming its resource.
 */
package com.lanridor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanridor.R;

public final class AdapterItemSteplistTopicBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found under the root by id, so it is a separate view from rootView.
   */
  @NonNull
  public final ConstraintLayout adapterItemStepListTopicConstraintLayoutParent;

  @NonNull
  public final ImageView adapterItemStepListTopicImageViewTopicArrow;

  @NonNull
  public final TextView adapterItemStepListTopicTextViewTopicTitle;

  @NonNull
  public final View adapterItemStepListTopicViewBottomDivider;

  /**
   * Reached only from bind, so every field is non-null when an instance exists.
   */
  private AdapterItemSteplistTopicBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout adapterItemStepListTopicConstraintLayoutParent,
      @NonNull ImageView adapterItemStepListTopicImageViewTopicArrow,
      @NonNull TextView adapterItemStepListTopicTextViewTopicTitle,
      @NonNull View adapterItemStepListTopicViewBottomDivider) {
    this.rootView = rootView;
    this.adapterItemStepListTopicConstraintLayoutParent = adapterItemStepListTopicConstraintLayoutParent;
    this.adapterItemStepListTopicImageViewTopicArrow = adapterItemStepListTopicImageViewTopicArrow;
    this.adapterItemStepListTopicTextViewTopicTitle = adapterItemStepListTopicTextViewTopicTitle;
    this.adapterItemStepListTopicViewBottomDivider = adapterItemStepListTopicViewBottomDivider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterItemSteplistTopicBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating without a parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterItemSteplistTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the returned view is the layout root; a given parent still shapes its
    // layout params.
    View root = inflater.inflate(R.layout.adapter_item_steplist_topic, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true fails on this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterItemSteplistTopicBinding bind(@NonNull View rootView) {
    int id;
    // A null from any lookup breaks to the exception below with id still set to that lookup's id.
    // For example, a missing divider leaves id at
    // R.id.adapterItemStepListTopic_view_bottomDivider.
    missingId: {
      id = R.id.adapterItemStepListTopic_constraintLayout_parent;
      ConstraintLayout adapterItemStepListTopicConstraintLayoutParent = ViewBindings.findChildViewById(rootView, id);
      if (adapterItemStepListTopicConstraintLayoutParent == null) {
        break missingId;
      }

      id = R.id.adapterItemStepListTopic_imageView_topicArrow;
      ImageView adapterItemStepListTopicImageViewTopicArrow = ViewBindings.findChildViewById(rootView, id);
      if (adapterItemStepListTopicImageViewTopicArrow == null) {
        break missingId;
      }

      id = R.id.adapterItemStepListTopic_textView_topicTitle;
      TextView adapterItemStepListTopicTextViewTopicTitle = ViewBindings.findChildViewById(rootView, id);
      if (adapterItemStepListTopicTextViewTopicTitle == null) {
        break missingId;
      }

      id = R.id.adapterItemStepListTopic_view_bottomDivider;
      View adapterItemStepListTopicViewBottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (adapterItemStepListTopicViewBottomDivider == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout, even after all four
      // children were found.
      return new AdapterItemSteplistTopicBinding((LinearLayout) rootView,
          adapterItemStepListTopicConstraintLayoutParent, adapterItemStepListTopicImageViewTopicArrow,
          adapterItemStepListTopicTextViewTopicTitle, adapterItemStepListTopicViewBottomDivider);
    }
    // Only reached by a break from the block above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
