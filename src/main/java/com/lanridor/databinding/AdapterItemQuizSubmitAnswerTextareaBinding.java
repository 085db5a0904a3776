/*
 * Gives typed, checked access to the views of a written-answer row. Callers go through inflate or
 * bind; inflate inflates the layout and passes its root to bind. bind finds the text input, the
 * minimum-word-count text and the words-counter text, in that order. Each lookup that returns null
 * jumps past the constructor to a NullPointerException naming that view, so a holder that is built
 * always has all three. The root is cast to LinearLayout only after every lookup has succeeded.
 */
package com.lanridor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.lanridor.R;

/**
 * Typed access to the adapter_item_quiz_submit_answer_textarea layout, the written answer of a
 * question. The root must be a LinearLayout, and all three children are required for bind to
 * succeed.
 */
public final class AdapterItemQuizSubmitAnswerTextareaBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind fills it by casting the view it was given.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Sits inside a TextInputLayout that has no id, so it is found below the root rather than
   * as a direct child.
   */
  @NonNull
  public final TextInputEditText adapterItemQuizSubmitAnswerTextAreaTextInputEditTextTextArea;

  @NonNull
  public final TextView adapterItemQuizSubmitAnswerTextAreaTextViewMinimumWordCount;

  @NonNull
  public final TextView adapterItemQuizSubmitAnswerTextAreaTextViewWordsCounter;

  private AdapterItemQuizSubmitAnswerTextareaBinding(@NonNull LinearLayout rootView,
      @NonNull TextInputEditText adapterItemQuizSubmitAnswerTextAreaTextInputEditTextTextArea,
      @NonNull TextView adapterItemQuizSubmitAnswerTextAreaTextViewMinimumWordCount,
      @NonNull TextView adapterItemQuizSubmitAnswerTextAreaTextViewWordsCounter) {
    this.rootView = rootView;
    this.adapterItemQuizSubmitAnswerTextAreaTextInputEditTextTextArea = adapterItemQuizSubmitAnswerTextAreaTextInputEditTextTextArea;
    this.adapterItemQuizSubmitAnswerTextAreaTextViewMinimumWordCount = adapterItemQuizSubmitAnswerTextAreaTextViewMinimumWordCount;
    this.adapterItemQuizSubmitAnswerTextAreaTextViewWordsCounter = adapterItemQuizSubmitAnswerTextAreaTextViewWordsCounter;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterItemQuizSubmitAnswerTextareaBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for no parent and no attach, so the returned root is unattached and has no layout
    // params taken from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterItemQuizSubmitAnswerTextareaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_item_quiz_submit_answer_textarea, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterItemQuizSubmitAnswerTextareaBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.adapterItemQuizSubmitAnswerTextArea_textInputEditText_textArea;
      // The type comes from the assignment: if the view with this id is not a TextInputEditText, a
      // ClassCastException is thrown here rather than the lookup returning null.
      TextInputEditText adapterItemQuizSubmitAnswerTextAreaTextInputEditTextTextArea = ViewBindings.findChildViewById(rootView, id);
      if (adapterItemQuizSubmitAnswerTextAreaTextInputEditTextTextArea == null) {
        break missingId;
      }

      id = R.id.adapterItemQuizSubmitAnswerTextArea_textView_minimumWordCount;
      TextView adapterItemQuizSubmitAnswerTextAreaTextViewMinimumWordCount = ViewBindings.findChildViewById(rootView, id);
      if (adapterItemQuizSubmitAnswerTextAreaTextViewMinimumWordCount == null) {
        break missingId;
      }

      id = R.id.adapterItemQuizSubmitAnswerTextArea_textView_wordsCounter;
      TextView adapterItemQuizSubmitAnswerTextAreaTextViewWordsCounter = ViewBindings.findChildViewById(rootView, id);
      if (adapterItemQuizSubmitAnswerTextAreaTextViewWordsCounter == null) {
        break missingId;
      }

      // Argument order must follow the constructor's parameter order; the two TextViews share a
      // type, so swapping them would still compile but bind each field to the other view.
      return new AdapterItemQuizSubmitAnswerTextareaBinding((LinearLayout) rootView,
          adapterItemQuizSubmitAnswerTextAreaTextInputEditTextTextArea,
          adapterItemQuizSubmitAnswerTextAreaTextViewMinimumWordCount,
          adapterItemQuizSubmitAnswerTextAreaTextViewWordsCounter);
    }
    // Example: if only the words counter is missing, the first two lookups pass, id ends as the
    // words-counter id, and the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
