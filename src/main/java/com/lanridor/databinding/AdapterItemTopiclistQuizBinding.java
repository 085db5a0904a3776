/*
 * Binds a topic-list quiz card: a CardView root holding a status Chip, a quiz icon, a quiz title,
 * a start guideline, a lock image and a view over the lock. Inflation always ends in bind, which
 * uses the card itself as the parent field and looks up the six children in a fixed order. The
 * first child not found stops the lookup and raises an exception naming that id's resource, so no
 * partly filled binding is ever returned.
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

public final class AdapterItemTopiclistQuizBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * The root card again, cast in bind rather than searched for.
   */
  @NonNull
  public final CardView adapterItemTopicListQuizCardViewParent;

  @NonNull
  public final Chip adapterItemTopicListQuizChipQuizStatus;

  @NonNull
  public final ImageView adapterItemTopicListQuizImageViewQuizIcon;

  @NonNull
  public final TextView adapterItemTopicListQuizTextViewQuizTitle;

  @NonNull
  public final Guideline glStart;

  @NonNull
  public final ImageView ivLock;

  @NonNull
  public final View vLockForeground;

  /**
   * Private; only bind builds instances, and only after every lookup has succeeded.
   */
  private AdapterItemTopiclistQuizBinding(@NonNull CardView rootView,
      @NonNull CardView adapterItemTopicListQuizCardViewParent,
      @NonNull Chip adapterItemTopicListQuizChipQuizStatus,
      @NonNull ImageView adapterItemTopicListQuizImageViewQuizIcon,
      @NonNull TextView adapterItemTopicListQuizTextViewQuizTitle, @NonNull Guideline glStart,
      @NonNull ImageView ivLock, @NonNull View vLockForeground) {
    this.rootView = rootView;
    this.adapterItemTopicListQuizCardViewParent = adapterItemTopicListQuizCardViewParent;
    this.adapterItemTopicListQuizChipQuizStatus = adapterItemTopicListQuizChipQuizStatus;
    this.adapterItemTopicListQuizImageViewQuizIcon = adapterItemTopicListQuizImageViewQuizIcon;
    this.adapterItemTopicListQuizTextViewQuizTitle = adapterItemTopicListQuizTextViewQuizTitle;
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
  public static AdapterItemTopiclistQuizBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so no container supplies layout params and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterItemTopiclistQuizBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always unattached, so inflate returns the card root itself; attaching is done by hand
    // afterwards.
    View root = inflater.inflate(R.layout.adapter_item_topiclist_quiz, parent, false);
    if (attachToParent) {
      // Throws here if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterItemTopiclistQuizBinding bind(@NonNull View rootView) {
    // Last id tried; its value after a break decides the name put in the error message.
    int id;
    missingId: {
      // If the root is not a CardView, this throws ClassCastException rather than the missing-view
      // exception.
      CardView adapterItemTopicListQuizCardViewParent = (CardView) rootView;

      id = R.id.adapterItemTopicListQuiz_chip_quizStatus;
      Chip adapterItemTopicListQuizChipQuizStatus = ViewBindings.findChildViewById(rootView, id);
      if (adapterItemTopicListQuizChipQuizStatus == null) {
        break missingId;
      }

      id = R.id.adapterItemTopicListQuiz_imageView_quizIcon;
      ImageView adapterItemTopicListQuizImageViewQuizIcon = ViewBindings.findChildViewById(rootView, id);
      if (adapterItemTopicListQuizImageViewQuizIcon == null) {
        break missingId;
      }

      id = R.id.adapterItemTopicListQuiz_textView_quizTitle;
      TextView adapterItemTopicListQuizTextViewQuizTitle = ViewBindings.findChildViewById(rootView, id);
      if (adapterItemTopicListQuizTextViewQuizTitle == null) {
        break missingId;
      }

      // These three ids are the same R.id values used by the search-result and topic bindings, and
      // each lookup stays inside this root.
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

      return new AdapterItemTopiclistQuizBinding((CardView) rootView,
          adapterItemTopicListQuizCardViewParent, adapterItemTopicListQuizChipQuizStatus,
          adapterItemTopicListQuizImageViewQuizIcon, adapterItemTopicListQuizTextViewQuizTitle,
          glStart, ivLock, vLockForeground);
    }
    // For example, a layout lacking the chip leaves id at the chip's id, so the message ends with
    // that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
