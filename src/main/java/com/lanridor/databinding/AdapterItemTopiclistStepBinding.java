/*
 * Binds a topic-list step card: a CardView root with a step-status image and a step-title text.
 * inflate always ends in bind. Bind uses the root as the parent field, looks up the two children,
 * and throws with the missing id's resource name if either is absent.
 */
package com.lanridor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanridor.R;

public final class AdapterItemTopiclistStepBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Refers to the root card itself, so changes made through it affect the view returned by
   * getRoot.
   */
  @NonNull
  public final CardView adapterItemTopicListStepCardViewParent;

  @NonNull
  public final ImageView adapterItemTopicListStepImageViewStepStatus;

  @NonNull
  public final TextView adapterItemTopicListStepTextViewStepTitle;

  private AdapterItemTopiclistStepBinding(@NonNull CardView rootView,
      @NonNull CardView adapterItemTopicListStepCardViewParent,
      @NonNull ImageView adapterItemTopicListStepImageViewStepStatus,
      @NonNull TextView adapterItemTopicListStepTextViewStepTitle) {
    this.rootView = rootView;
    this.adapterItemTopicListStepCardViewParent = adapterItemTopicListStepCardViewParent;
    this.adapterItemTopicListStepImageViewStepStatus = adapterItemTopicListStepImageViewStepStatus;
    this.adapterItemTopicListStepTextViewStepTitle = adapterItemTopicListStepTextViewStepTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterItemTopiclistStepBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterItemTopiclistStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Kept unattached so that the card root, not the parent, comes back for bind.
    View root = inflater.inflate(R.layout.adapter_item_topiclist_step, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterItemTopiclistStepBinding bind(@NonNull View rootView) {
    // Remembers which lookup is running, so a failed one can be reported by name.
    int id;
    missingId: {
      // Throws ClassCastException at once if the root is not a CardView.
      CardView adapterItemTopicListStepCardViewParent = (CardView) rootView;

      id = R.id.adapterItemTopicListStep_imageView_stepStatus;
      ImageView adapterItemTopicListStepImageViewStepStatus = ViewBindings.findChildViewById(rootView, id);
      if (adapterItemTopicListStepImageViewStepStatus == null) {
        break missingId;
      }

      id = R.id.adapterItemTopicListStep_textView_stepTitle;
      TextView adapterItemTopicListStepTextViewStepTitle = ViewBindings.findChildViewById(rootView, id);
      if (adapterItemTopicListStepTextViewStepTitle == null) {
        break missingId;
      }

      return new AdapterItemTopiclistStepBinding((CardView) rootView,
          adapterItemTopicListStepCardViewParent, adapterItemTopicListStepImageViewStepStatus,
          adapterItemTopicListStepTextViewStepTitle);
    }
    // Reached only after a lookup returns null. For example, a missing title leaves id at
    // R.id.adapterItemTopicListStep_textView_stepTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
