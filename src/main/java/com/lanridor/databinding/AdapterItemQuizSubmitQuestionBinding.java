package com.lanridor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanridor.R;

/**
 * Typed access to the adapter_item_quiz_submit_question layout, whose root must be a
 * LinearLayout. After a successful bind, the question WebView is non-null.
 */
public final class AdapterItemQuizSubmitQuestionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final WebView adapterItemQuizSubmitQuestionWebView;

  private AdapterItemQuizSubmitQuestionBinding(@NonNull LinearLayout rootView,
      @NonNull WebView adapterItemQuizSubmitQuestionWebView) {
    this.rootView = rootView;
    this.adapterItemQuizSubmitQuestionWebView = adapterItemQuizSubmitQuestionWebView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterItemQuizSubmitQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterItemQuizSubmitQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that attaching stays under this method's control. A true
    // attachToParent with a null parent throws from addView.
    View root = inflater.inflate(R.layout.adapter_item_quiz_submit_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterItemQuizSubmitQuestionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The WebView is the only required view. id is set before the lookup so the failure
      // message names it.
      id = R.id.adapterItemQuizSubmitQuestion_webView;
      WebView adapterItemQuizSubmitQuestionWebView = ViewBindings.findChildViewById(rootView, id);
      if (adapterItemQuizSubmitQuestionWebView == null) {
        break missingId;
      }

      return new AdapterItemQuizSubmitQuestionBinding((LinearLayout) rootView,
          adapterItemQuizSubmitQuestionWebView);
    }
    // Only a break reaches here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
