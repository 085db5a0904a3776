/*
 * Builds a typed holder for one inflated row layout. Both inflate overloads inflate the layout and
 * hand its root to bind. bind looks up the three child views by id in a fixed order and passes
 * them to the private constructor. The first lookup that finds nothing ends the search, and bind
 * then throws instead of returning, so no instance exists with a missing view. The object keeps no
 * other state and does no work after construction.
 */
package com.lanridor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanridor.R;

/**
 * Typed access to the adapter_item_quiz_complete_answer_selected layout, the result row of a
 * multiple-choice question. The root must be a ConstraintLayout; after a successful bind, every
 * field is non-null.
 */
public final class AdapterItemQuizCompleteAnswerSelectedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView adapterItemQuizCompleteAnswerSelectedImageViewIsCorrect;

  @NonNull
  public final TextView adapterItemQuizCompleteAnswerSelectedTextViewSelectedAnswerText;

  @NonNull
  public final WebView adapterItemQuizCompleteAnswerSelectedWebViewQuestionText;

  /**
   * Private, so bind is the only way to get an instance; the constructor stores the views without
   * checks because bind has already tested each one for null.
   */
  private AdapterItemQuizCompleteAnswerSelectedBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView adapterItemQuizCompleteAnswerSelectedImageViewIsCorrect,
      @NonNull TextView adapterItemQuizCompleteAnswerSelectedTextViewSelectedAnswerText,
      @NonNull WebView adapterItemQuizCompleteAnswerSelectedWebViewQuestionText) {
    this.rootView = rootView;
    this.adapterItemQuizCompleteAnswerSelectedImageViewIsCorrect = adapterItemQuizCompleteAnswerSelectedImageViewIsCorrect;
    this.adapterItemQuizCompleteAnswerSelectedTextViewSelectedAnswerText = adapterItemQuizCompleteAnswerSelectedTextViewSelectedAnswerText;
    this.adapterItemQuizCompleteAnswerSelectedWebViewQuestionText = adapterItemQuizCompleteAnswerSelectedWebViewQuestionText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterItemQuizCompleteAnswerSelectedBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from one and stays detached, so the caller
    // must add it to a view tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterItemQuizCompleteAnswerSelectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_item_quiz_complete_answer_selected, parent, false);
    // parent is @Nullable, but this branch calls addView on it, so passing attachToParent true
    // requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterItemQuizCompleteAnswerSelectedBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that its last value survives a break and can name the
    // missing view.
    int id;
    missingId: {
      id = R.id.adapterItemQuizCompleteAnswerSelected_imageView_isCorrect;
      ImageView adapterItemQuizCompleteAnswerSelectedImageViewIsCorrect = ViewBindings.findChildViewById(rootView, id);
      if (adapterItemQuizCompleteAnswerSelectedImageViewIsCorrect == null) {
        break missingId;
      }

      id = R.id.adapterItemQuizCompleteAnswerSelected_textView_selectedAnswerText;
      TextView adapterItemQuizCompleteAnswerSelectedTextViewSelectedAnswerText = ViewBindings.findChildViewById(rootView, id);
      if (adapterItemQuizCompleteAnswerSelectedTextViewSelectedAnswerText == null) {
        break missingId;
      }

      id = R.id.adapterItemQuizCompleteAnswerSelected_webView_questionText;
      WebView adapterItemQuizCompleteAnswerSelectedWebViewQuestionText = ViewBindings.findChildViewById(rootView, id);
      if (adapterItemQuizCompleteAnswerSelectedWebViewQuestionText == null) {
        break missingId;
      }

      // The cast runs only after all three lookups succeed, so a root of the wrong type that is
      // also missing a child reports the missing view rather than a ClassCastException.
      return new AdapterItemQuizCompleteAnswerSelectedBinding((ConstraintLayout) rootView,
          adapterItemQuizCompleteAnswerSelectedImageViewIsCorrect,
          adapterItemQuizCompleteAnswerSelectedTextViewSelectedAnswerText,
          adapterItemQuizCompleteAnswerSelectedWebViewQuestionText);
    }
    // Example: if the TextView is absent, id still holds
    // adapterItemQuizCompleteAnswerSelected_textView_selectedAnswerText when the break runs, the
    // WebView lookup is skipped, and that name is the one in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
