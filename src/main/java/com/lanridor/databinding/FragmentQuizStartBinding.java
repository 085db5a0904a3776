package com.lanridor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.lanridor.R;

/**
 * Holds the views of R.layout.fragment_quiz_start, the quiz intro screen. Every field is non-null
 * because bind is the only way to build one, and bind throws if any required view is absent.
 */
public final class FragmentQuizStartBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton fragmentQuizStartButtonStartNow;

  /**
   * This is the androidx.appcompat Toolbar, which StartQuizFragment makes the action bar.
   */
  @NonNull
  public final Toolbar fragmentQuizStartToolbar;

  /**
   * The five detail lines use fragmentQuiz_ ids, not fragmentQuizStart_ ones, so a search
   * for the Start prefix will not find them.
   */
  @NonNull
  public final TextView fragmentQuizTextViewFirstTaken;

  @NonNull
  public final TextView fragmentQuizTextViewLastTaken;

  @NonNull
  public final TextView fragmentQuizTextViewMinimumPassingScore;

  @NonNull
  public final TextView fragmentQuizTextViewQuizTitle;

  @NonNull
  public final TextView fragmentQuizTextViewYourAttempts;

  private FragmentQuizStartBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton fragmentQuizStartButtonStartNow,
      @NonNull Toolbar fragmentQuizStartToolbar, @NonNull TextView fragmentQuizTextViewFirstTaken,
      @NonNull TextView fragmentQuizTextViewLastTaken,
      @NonNull TextView fragmentQuizTextViewMinimumPassingScore,
      @NonNull TextView fragmentQuizTextViewQuizTitle,
      @NonNull TextView fragmentQuizTextViewYourAttempts) {
    this.rootView = rootView;
    this.fragmentQuizStartButtonStartNow = fragmentQuizStartButtonStartNow;
    this.fragmentQuizStartToolbar = fragmentQuizStartToolbar;
    this.fragmentQuizTextViewFirstTaken = fragmentQuizTextViewFirstTaken;
    this.fragmentQuizTextViewLastTaken = fragmentQuizTextViewLastTaken;
    this.fragmentQuizTextViewMinimumPassingScore = fragmentQuizTextViewMinimumPassingScore;
    this.fragmentQuizTextViewQuizTitle = fragmentQuizTextViewQuizTitle;
    this.fragmentQuizTextViewYourAttempts = fragmentQuizTextViewYourAttempts;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentQuizStartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentQuizStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching is done by hand below. When attachToParent
    // is true, parent must be non-null or addView fails.
    View root = inflater.inflate(R.layout.fragment_quiz_start, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in the order shown, so when several views are missing only the first one's id
   * is reported.
   */
  @NonNull
  public static FragmentQuizStartBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each lookup records its id first so the error below names the missing view.
      id = R.id.fragmentQuizStart_button_startNow;
      MaterialButton fragmentQuizStartButtonStartNow = ViewBindings.findChildViewById(rootView, id);
      if (fragmentQuizStartButtonStartNow == null) {
        break missingId;
      }

      id = R.id.fragmentQuizStart_toolbar;
      Toolbar fragmentQuizStartToolbar = ViewBindings.findChildViewById(rootView, id);
      if (fragmentQuizStartToolbar == null) {
        break missingId;
      }

      id = R.id.fragmentQuiz_textView_firstTaken;
      TextView fragmentQuizTextViewFirstTaken = ViewBindings.findChildViewById(rootView, id);
      if (fragmentQuizTextViewFirstTaken == null) {
        break missingId;
      }

      id = R.id.fragmentQuiz_textView_lastTaken;
      TextView fragmentQuizTextViewLastTaken = ViewBindings.findChildViewById(rootView, id);
      if (fragmentQuizTextViewLastTaken == null) {
        break missingId;
      }

      id = R.id.fragmentQuiz_textView_minimumPassingScore;
      TextView fragmentQuizTextViewMinimumPassingScore = ViewBindings.findChildViewById(rootView, id);
      if (fragmentQuizTextViewMinimumPassingScore == null) {
        break missingId;
      }

      id = R.id.fragmentQuiz_textView_quizTitle;
      TextView fragmentQuizTextViewQuizTitle = ViewBindings.findChildViewById(rootView, id);
      if (fragmentQuizTextViewQuizTitle == null) {
        break missingId;
      }

      id = R.id.fragmentQuiz_textView_yourAttempts;
      TextView fragmentQuizTextViewYourAttempts = ViewBindings.findChildViewById(rootView, id);
      if (fragmentQuizTextViewYourAttempts == null) {
        break missingId;
      }

      return new FragmentQuizStartBinding((LinearLayout) rootView, fragmentQuizStartButtonStartNow,
          fragmentQuizStartToolbar, fragmentQuizTextViewFirstTaken, fragmentQuizTextViewLastTaken,
          fragmentQuizTextViewMinimumPassingScore, fragmentQuizTextViewQuizTitle,
          fragmentQuizTextViewYourAttempts);
    }
    // Reached only through a break. getResourceName gives the package:id/entry form of the first
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
