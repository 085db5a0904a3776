/*
 * Wraps an inflated answer-option row in a typed holder. inflate inflates the layout and passes
 * its root to bind. bind takes the root as the parent field, then looks up the radio button and
 * the answer text in that order, and hands all of them to the private constructor. A missing child
 * breaks out to the throw at the end, so the constructor only ever receives non-null views.
 * Because the root fills two constructor slots, the holder keeps it twice.
 */
package com.lanridor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanridor.R;

/**
 * Typed access to the adapter_item_quiz_submit_answer_radiobutton layout, one option of a
 * multiple-choice question. The root must be a ConstraintLayout; after a successful bind, every
 * field is non-null.
 */
public final class AdapterItemQuizSubmitAnswerRadiobuttonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the root view itself, so it and getRoot() return the same object.
   */
  @NonNull
  public final ConstraintLayout adapterItemQuizSubmitAnswerRadioButtonConstraintLayoutParent;

  @NonNull
  public final RadioButton adapterItemQuizSubmitAnswerRadioButtonRadioButtonAnswer;

  @NonNull
  public final TextView adapterItemQuizSubmitAnswerRadioButtonTextViewAnswerText;

  /**
   * No checks are done here; every argument comes from bind, either after its null test or, for
   * the first two, from the cast of the root.
   */
  private AdapterItemQuizSubmitAnswerRadiobuttonBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout adapterItemQuizSubmitAnswerRadioButtonConstraintLayoutParent,
      @NonNull RadioButton adapterItemQuizSubmitAnswerRadioButtonRadioButtonAnswer,
      @NonNull TextView adapterItemQuizSubmitAnswerRadioButtonTextViewAnswerText) {
    this.rootView = rootView;
    this.adapterItemQuizSubmitAnswerRadioButtonConstraintLayoutParent = adapterItemQuizSubmitAnswerRadioButtonConstraintLayoutParent;
    this.adapterItemQuizSubmitAnswerRadioButtonRadioButtonAnswer = adapterItemQuizSubmitAnswerRadioButtonRadioButtonAnswer;
    this.adapterItemQuizSubmitAnswerRadioButtonTextViewAnswerText = adapterItemQuizSubmitAnswerRadioButtonTextViewAnswerText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterItemQuizSubmitAnswerRadiobuttonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterItemQuizSubmitAnswerRadiobuttonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns this layout's own root; attaching, when asked
    // for, happens on the next lines with addView.
    View root = inflater.inflate(R.layout.adapter_item_quiz_submit_answer_radiobutton, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so if bind throws, the root is left already attached to parent.
    return bind(root);
  }

  @NonNull
  public static AdapterItemQuizSubmitAnswerRadiobuttonBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The parent field is the root itself, cast rather than looked up, so it has no lookup and
      // cannot be missing. A root of another type throws ClassCastException before any lookup
      // runs.
      ConstraintLayout adapterItemQuizSubmitAnswerRadioButtonConstraintLayoutParent = (ConstraintLayout) rootView;

      // The search covers only the root's descendants, checking each child of the root and what
      // lies under it.
      id = R.id.adapterItemQuizSubmitAnswerRadioButton_radioButton_answer;
      RadioButton adapterItemQuizSubmitAnswerRadioButtonRadioButtonAnswer = ViewBindings.findChildViewById(rootView, id);
      if (adapterItemQuizSubmitAnswerRadioButtonRadioButtonAnswer == null) {
        break missingId;
      }

      id = R.id.adapterItemQuizSubmitAnswerRadioButton_textView_answerText;
      TextView adapterItemQuizSubmitAnswerRadioButtonTextViewAnswerText = ViewBindings.findChildViewById(rootView, id);
      if (adapterItemQuizSubmitAnswerRadioButtonTextViewAnswerText == null) {
        break missingId;
      }

      return new AdapterItemQuizSubmitAnswerRadiobuttonBinding((ConstraintLayout) rootView,
          adapterItemQuizSubmitAnswerRadioButtonConstraintLayoutParent,
          adapterItemQuizSubmitAnswerRadioButtonRadioButtonAnswer,
          adapterItemQuizSubmitAnswerRadioButtonTextViewAnswerText);
    }
    // Only the radio button id or the answer text id can reach here. Example: with both views
    // missing, the radio button lookup breaks first, so its id is reported and the text lookup
    // never runs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
