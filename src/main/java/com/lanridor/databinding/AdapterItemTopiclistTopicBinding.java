/*
 * Binds a topic-list topic card: a CardView root containing a status Chip, an arrow image, a topic
 * title, a start guideline, a lock image and a view over the lock. Either inflate overload ends in
 * bind, which uses the root as the parent field and searches for the six children one after
 * another. A missing child stops the search and throws with its resource name, so a caller gets
 * either a fully populated binding or an exception.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.chip.Chip;
import com.lanridor.R;

public final class AdapterItemTopiclistTopicBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Same instance as rootView, obtained by a cast in bind.
   */
  @NonNull
  public final CardView adapterItemTopicListTopicCardViewParent;

  @NonNull
  public final Chip adapterItemTopicListTopicChipTopicStatus;

  @NonNull
  public final ImageView adapterItemTopicListTopicImageViewTopicArrow;

  @NonNull
  public final TextView adapterItemTopicListTopicTextViewTopicTitle;

  @NonNull
  public final Guideline glStart;

  @NonNull
  public final ImageView ivLock;

  @NonNull
  public final View vLockForeground;

  /**
   * Only called from bind, with views already checked for null.
   */
  private AdapterItemTopiclistTopicBinding(@NonNull CardView rootView,
      @NonNull CardView adapterItemTopicListTopicCardViewParent,
      @NonNull Chip adapterItemTopicListTopicChipTopicStatus,
      @NonNull ImageView adapterItemTopicListTopicImageViewTopicArrow,
      @NonNull TextView adapterItemTopicListTopicTextViewTopicTitle, @NonNull Guideline glStart,
      @NonNull ImageView ivLock, @NonNull View vLockForeground) {
    this.rootView = rootView;
    this.adapterItemTopicListTopicCardViewParent = adapterItemTopicListTopicCardViewParent;
    this.adapterItemTopicListTopicChipTopicStatus = adapterItemTopicListTopicChipTopicStatus;
    this.adapterItemTopicListTopicImageViewTopicArrow = adapterItemTopicListTopicImageViewTopicArrow;
    this.adapterItemTopicListTopicTextViewTopicTitle = adapterItemTopicListTopicTextViewTopicTitle;
    this.glStart = glStart;
    this.ivLock = ivLock;
    this.vLockForeground = vLockForeground;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterItemTopiclistTopicBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent for layout params and leaves the view detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterItemTopiclistTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the card root; bind needs that root, not the
    // parent.
    View root = inflater.inflate(R.layout.adapter_item_topiclist_topic, parent, false);
    if (attachToParent) {
      // Throws when attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterItemTopiclistTopicBinding bind(@NonNull View rootView) {
    // Updated before each lookup; its value when the block breaks is the id reported.
    int id;
    missingId: {
      // A root that is not a CardView fails this cast before any lookup runs.
      CardView adapterItemTopicListTopicCardViewParent = (CardView) rootView;

      id = R.id.adapterItemTopicListTopic_chip_topicStatus;
      Chip adapterItemTopicListTopicChipTopicStatus = ViewBindings.findChildViewById(rootView, id);
      if (adapterItemTopicListTopicChipTopicStatus == null) {
        break missingId;
      }

      id = R.id.adapterItemTopicListTopic_imageView_topicArrow;
      ImageView adapterItemTopicListTopicImageViewTopicArrow = ViewBindings.findChildViewById(rootView, id);
      if (adapterItemTopicListTopicImageViewTopicArrow == null) {
        break missingId;
      }

      id = R.id.adapterItemTopicListTopic_textView_topicTitle;
      TextView adapterItemTopicListTopicTextViewTopicTitle = ViewBindings.findChildViewById(rootView, id);
      if (adapterItemTopicListTopicTextViewTopicTitle == null) {
        break missingId;
      }

      // The lookups after the title follow the same break-on-null rule. If glStart is missing, the
      // chip, arrow and title were already found, but ivLock and vLockForeground are never
      // searched.
      id = R.id.glStart;
      Guideline glStart = ViewBindings.findChildViewById(rootView, id);
      if (glStart == null) {
        break missingId;
      }

      id = R.id.ivLock;
      ImageView ivLock = ViewBindings.findChildViewById(rootView, id);
      if (ivLock == null) {
        break missingId;
      }

      id = R.id.vLockForeground;
      View vLockForeground = ViewBindings.findChildViewById(rootView, id);
      if (vLockForeground == null) {
        break missingId;
      }

      return new AdapterItemTopiclistTopicBinding((CardView) rootView,
          adapterItemTopicListTopicCardViewParent, adapterItemTopicListTopicChipTopicStatus,
          adapterItemTopicListTopicImageViewTopicArrow, adapterItemTopicListTopicTextViewTopicTitle,
          glStart, ivLock, vLockForeground);
    }
    // For example, a layout lacking vLockForeground finds the other five children, leaves id at
    // R.id.vLockForeground and throws with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
