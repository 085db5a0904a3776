/*
 * Inflates the written-answer result row, optionally attaches it to a parent, and wraps five of
 * its views in a typed holder. Both inflate methods end in bind, and bind can also be called on an
 * already inflated view. It looks up each view by id in a fixed order and either builds the holder
 * or throws on the first view that is missing. The holder's fields are final and are set once in
 * the private constructor, so it keeps pointing at the views found at bind time.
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
 * Typed access to the adapter_item_quiz_complete_answer_written layout, the result row of a
 * written-answer question. The root must be a ConstraintLayout; after a successful bind, every
 * field is non-null.
 */
public final class AdapterItemQuizCompleteAnswerWrittenBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot. It is typed as ConstraintLayout, so callers
   * need no cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView adapterItemQuizCompleteAnswerWrittenImageViewIsCorrect;

  @NonNull
  public final TextView adapterItemQuizCompleteAnswerWrittenTextViewMinimumWordCount;

  @NonNull
  public final TextView adapterItemQuizCompleteAnswerWrittenTextViewResponseWordCount;

  @NonNull
  public final TextView adapterItemQuizCompleteAnswerWrittenTextViewWrittenResponse;

  @NonNull
  public final WebView adapterItemQuizCompleteAnswerWrittenWebViewQuestionText;

  /**
   * The constructor is private, so bind is the only way to create an instance. That is what lets
   * every field be declared non-null.
   */
  private AdapterItemQuizCompleteAnswerWrittenBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView adapterItemQuizCompleteAnswerWrittenImageViewIsCorrect,
      @NonNull TextView adapterItemQuizCompleteAnswerWrittenTextViewMinimumWordCount,
      @NonNull TextView adapterItemQuizCompleteAnswerWrittenTextViewResponseWordCount,
      @NonNull TextView adapterItemQuizCompleteAnswerWrittenTextViewWrittenResponse,
      @NonNull WebView adapterItemQuizCompleteAnswerWrittenWebViewQuestionText) {
    this.rootView = rootView;
    this.adapterItemQuizCompleteAnswerWrittenImageViewIsCorrect = adapterItemQuizCompleteAnswerWrittenImageViewIsCorrect;
    this.adapterItemQuizCompleteAnswerWrittenTextViewMinimumWordCount = adapterItemQuizCompleteAnswerWrittenTextViewMinimumWordCount;
    this.adapterItemQuizCompleteAnswerWrittenTextViewResponseWordCount = adapterItemQuizCompleteAnswerWrittenTextViewResponseWordCount;
    this.adapterItemQuizCompleteAnswerWrittenTextViewWrittenResponse = adapterItemQuizCompleteAnswerWrittenTextViewWrittenResponse;
    this.adapterItemQuizCompleteAnswerWrittenWebViewQuestionText = adapterItemQuizCompleteAnswerWrittenWebViewQuestionText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterItemQuizCompleteAnswerWrittenBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root gets no LayoutParams from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterItemQuizCompleteAnswerWrittenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that attaching stays under this method's control. A true
    // attachToParent with a null parent throws from addView.
    View root = inflater.inflate(R.layout.adapter_item_quiz_complete_answer_written, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional addView. If a required view is missing, the exception is thrown
    // after the root has already been added to the parent.
    return bind(root);
  }

  @NonNull
  public static AdapterItemQuizCompleteAnswerWrittenBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so the last id tried is still readable after a break.
    int id;
    missingId: {
      // id is assigned before each lookup so the failure message names the view actually missing.
      id = R.id.adapterItemQuizCompleteAnswerWritten_imageView_isCorrect;
      // findChildViewById returns null when no view with this id exists under rootView. That null
      // is what triggers the break.
      ImageView adapterItemQuizCompleteAnswerWrittenImageViewIsCorrect = ViewBindings.findChildViewById(rootView, id);
      if (adapterItemQuizCompleteAnswerWrittenImageViewIsCorrect == null) {
        break missingId;
      }

      id = R.id.adapterItemQuizCompleteAnswerWritten_textView_minimumWordCount;
      TextView adapterItemQuizCompleteAnswerWrittenTextViewMinimumWordCount = ViewBindings.findChildViewById(rootView, id);
      if (adapterItemQuizCompleteAnswerWrittenTextViewMinimumWordCount == null) {
        break missingId;
      }

      id = R.id.adapterItemQuizCompleteAnswerWritten_textView_responseWordCount;
      TextView adapterItemQuizCompleteAnswerWrittenTextViewResponseWordCount = ViewBindings.findChildViewById(rootView, id);
      if (adapterItemQuizCompleteAnswerWrittenTextViewResponseWordCount == null) {
        break missingId;
      }

      id = R.id.adapterItemQuizCompleteAnswerWritten_textView_writtenResponse;
      TextView adapterItemQuizCompleteAnswerWrittenTextViewWrittenResponse = ViewBindings.findChildViewById(rootView, id);
      if (adapterItemQuizCompleteAnswerWrittenTextViewWrittenResponse == null) {
        break missingId;
      }

      // This is the fifth and last lookup. Only after it does the code cast rootView to
      // ConstraintLayout, so a root of another type that holds all five views fails with
      // ClassCastException instead of the missing-view error.
      id = R.id.adapterItemQuizCompleteAnswerWritten_webView_questionText;
      WebView adapterItemQuizCompleteAnswerWrittenWebViewQuestionText = ViewBindings.findChildViewById(rootView, id);
      if (adapterItemQuizCompleteAnswerWrittenWebViewQuestionText == null) {
        break missingId;
      }

      // The three TextViews share a type, so a swap here would still compile but bind the wrong
      // line.
      return new AdapterItemQuizCompleteAnswerWrittenBinding((ConstraintLayout) rootView,
          adapterItemQuizCompleteAnswerWrittenImageViewIsCorrect,
          adapterItemQuizCompleteAnswerWrittenTextViewMinimumWordCount,
          adapterItemQuizCompleteAnswerWrittenTextViewResponseWordCount,
          adapterItemQuizCompleteAnswerWrittenTextViewWrittenResponse,
          adapterItemQuizCompleteAnswerWrittenWebViewQuestionText);
    }
    // Only a break reaches here. The first missing view in lookup order is the one reported, even
    // if several are absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Resources.getResourceName throws Resources.NotFoundException for an id it cannot resolve, so
    // only ids known to the app's resources give this message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
