/*
 * Holds the views of the adapter_item_mydesk_my_completion_rate layout: a score progress bar, two
 * text views and a divider under a ConstraintLayout root. inflate builds the view tree and hands
 * the root to bind. bind casts the root, then checks the four children in field order, throwing
 * with the first absent id or returning a binding that holds them all. The root also fills the
 * parent-layout field, so both fields refer to the same object.
 */
package com.lanridor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanridor.R;

public final class AdapterItemMydeskMyCompletionRateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView; bind takes it by casting the root rather than by an id lookup.
   */
  @NonNull
  public final ConstraintLayout adapterItemMyDeskMyCompletionRateConstraintLayoutParent;

  @NonNull
  public final ProgressBar adapterItemMyDeskMyCompletionRateProgressBarScore;

  @NonNull
  public final TextView adapterItemMyDeskMyCompletionRateTextViewMyCompletionRateText;

  @NonNull
  public final TextView adapterItemMyDeskMyCompletionRateTextViewScore;

  /**
   * Typed as plain View, so bind accepts any kind of view under this id.
   */
  @NonNull
  public final View adapterItemMyDeskMyCompletionRateViewDivider;

  /**
   * The two TextView parameters share a type, so swapping them here or at the call in bind would
   * compile and silently exchange the score text and the label text.
   */
  private AdapterItemMydeskMyCompletionRateBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout adapterItemMyDeskMyCompletionRateConstraintLayoutParent,
      @NonNull ProgressBar adapterItemMyDeskMyCompletionRateProgressBarScore,
      @NonNull TextView adapterItemMyDeskMyCompletionRateTextViewMyCompletionRateText,
      @NonNull TextView adapterItemMyDeskMyCompletionRateTextViewScore,
      @NonNull View adapterItemMyDeskMyCompletionRateViewDivider) {
    this.rootView = rootView;
    this.adapterItemMyDeskMyCompletionRateConstraintLayoutParent = adapterItemMyDeskMyCompletionRateConstraintLayoutParent;
    this.adapterItemMyDeskMyCompletionRateProgressBarScore = adapterItemMyDeskMyCompletionRateProgressBarScore;
    this.adapterItemMyDeskMyCompletionRateTextViewMyCompletionRateText = adapterItemMyDeskMyCompletionRateTextViewMyCompletionRateText;
    this.adapterItemMyDeskMyCompletionRateTextViewScore = adapterItemMyDeskMyCompletionRateTextViewScore;
    this.adapterItemMyDeskMyCompletionRateViewDivider = adapterItemMyDeskMyCompletionRateViewDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterItemMydeskMyCompletionRateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterItemMydeskMyCompletionRateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach; with attachToParent true and a null parent, addView
    // throws a NullPointerException.
    View root = inflater.inflate(R.layout.adapter_item_mydesk_my_completion_rate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterItemMydeskMyCompletionRateBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The cast comes before any lookup, so a root of the wrong type throws ClassCastException
      // before missing children are reported.
      ConstraintLayout adapterItemMyDeskMyCompletionRateConstraintLayoutParent = (ConstraintLayout) rootView;

      // The lookup searches below the root only, so an id set on the root itself would not be
      // found here.
      id = R.id.adapterItemMyDeskMyCompletionRate_progressBar_score;
      // A view under this id that is not a ProgressBar throws ClassCastException at this
      // assignment instead of being reported as missing.
      ProgressBar adapterItemMyDeskMyCompletionRateProgressBarScore = ViewBindings.findChildViewById(rootView, id);
      if (adapterItemMyDeskMyCompletionRateProgressBarScore == null) {
        break missingId;
      }

      id = R.id.adapterItemMyDeskMyCompletionRate_textView_myCompletionRateText;
      TextView adapterItemMyDeskMyCompletionRateTextViewMyCompletionRateText = ViewBindings.findChildViewById(rootView, id);
      if (adapterItemMyDeskMyCompletionRateTextViewMyCompletionRateText == null) {
        break missingId;
      }

      id = R.id.adapterItemMyDeskMyCompletionRate_textView_score;
      TextView adapterItemMyDeskMyCompletionRateTextViewScore = ViewBindings.findChildViewById(rootView, id);
      if (adapterItemMyDeskMyCompletionRateTextViewScore == null) {
        break missingId;
      }

      // Being a plain View, the divider fails this check only when its id is absent, never because
      // of its type.
      id = R.id.adapterItemMyDeskMyCompletionRate_view_divider;
      View adapterItemMyDeskMyCompletionRateViewDivider = ViewBindings.findChildViewById(rootView, id);
      if (adapterItemMyDeskMyCompletionRateViewDivider == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and as the parent field, and the order must follow
      // the constructor's parameters.
      return new AdapterItemMydeskMyCompletionRateBinding((ConstraintLayout) rootView,
          adapterItemMyDeskMyCompletionRateConstraintLayoutParent,
          adapterItemMyDeskMyCompletionRateProgressBarScore,
          adapterItemMyDeskMyCompletionRateTextViewMyCompletionRateText,
          adapterItemMyDeskMyCompletionRateTextViewScore, adapterItemMyDeskMyCompletionRateViewDivider);
    }
    // For example, if the progress bar and the label are found but the score text view is not, id
    // holds the score text id and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    // The missing view surfaces as a NullPointerException carrying the full resource name, so no
    // binding with a null field is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
