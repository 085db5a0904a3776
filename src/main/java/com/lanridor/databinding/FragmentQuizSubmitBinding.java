package com.lanridor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.lanridor.R;

/**
 * Holds the views of R.layout.fragment_quiz_submit, the screen where the questions are answered.
 * An instance exists only when every listed view was found, which is why each field can be
 * declared non-null.
 */
public final class FragmentQuizSubmitBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton fragmentQuizSubmitButtonSubmit;

  @NonNull
  public final RecyclerView fragmentQuizSubmitRecyclerView;

  @NonNull
  public final SwipeRefreshLayout fragmentQuizSubmitSwipeRefreshLayout;

  @NonNull
  public final TextView fragmentQuizSubmitTextViewFirstTaken;

  @NonNull
  public final TextView fragmentQuizSubmitTextViewLastTaken;

  @NonNull
  public final TextView fragmentQuizSubmitTextViewMinimumPassingScore;

  @NonNull
  public final TextView fragmentQuizSubmitTextViewQuizTitle;

  @NonNull
  public final TextView fragmentQuizSubmitTextViewYourAttempts;

  @NonNull
  public final Toolbar fragmentQuizSubmitToolbar;

  @NonNull
  public final View fragmentQuizSubmitViewBottomDivider;

  /**
   * Covers the content while the questions load; SubmitQuizFragment shows and hides it
   * together with fragmentQuizProgressBarLoading.
   */
  @NonNull
  public final View fragmentQuizSubmitViewProgressBarBackground;

  @NonNull
  public final View fragmentQuizSubmitViewToolbarDivider;

  /**
   * Bound to the id fragmentQuiz_progressBar_loading, shared with fragment_quiz_complete,
   * not to a fragmentQuizSubmit_ id.
   */
  @NonNull
  public final ProgressBar fragmentQuizProgressBarLoading;

  private FragmentQuizSubmitBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton fragmentQuizSubmitButtonSubmit,
      @NonNull RecyclerView fragmentQuizSubmitRecyclerView,
      @NonNull SwipeRefreshLayout fragmentQuizSubmitSwipeRefreshLayout,
      @NonNull TextView fragmentQuizSubmitTextViewFirstTaken,
      @NonNull TextView fragmentQuizSubmitTextViewLastTaken,
      @NonNull TextView fragmentQuizSubmitTextViewMinimumPassingScore,
      @NonNull TextView fragmentQuizSubmitTextViewQuizTitle,
      @NonNull TextView fragmentQuizSubmitTextViewYourAttempts,
      @NonNull Toolbar fragmentQuizSubmitToolbar, @NonNull View fragmentQuizSubmitViewBottomDivider,
      @NonNull View fragmentQuizSubmitViewProgressBarBackground,
      @NonNull View fragmentQuizSubmitViewToolbarDivider,
      @NonNull ProgressBar fragmentQuizProgressBarLoading) {
    this.rootView = rootView;
    this.fragmentQuizSubmitButtonSubmit = fragmentQuizSubmitButtonSubmit;
    this.fragmentQuizSubmitRecyclerView = fragmentQuizSubmitRecyclerView;
    this.fragmentQuizSubmitSwipeRefreshLayout = fragmentQuizSubmitSwipeRefreshLayout;
    this.fragmentQuizSubmitTextViewFirstTaken = fragmentQuizSubmitTextViewFirstTaken;
    this.fragmentQuizSubmitTextViewLastTaken = fragmentQuizSubmitTextViewLastTaken;
    this.fragmentQuizSubmitTextViewMinimumPassingScore = fragmentQuizSubmitTextViewMinimumPassingScore;
    this.fragmentQuizSubmitTextViewQuizTitle = fragmentQuizSubmitTextViewQuizTitle;
    this.fragmentQuizSubmitTextViewYourAttempts = fragmentQuizSubmitTextViewYourAttempts;
    this.fragmentQuizSubmitToolbar = fragmentQuizSubmitToolbar;
    this.fragmentQuizSubmitViewBottomDivider = fragmentQuizSubmitViewBottomDivider;
    this.fragmentQuizSubmitViewProgressBarBackground = fragmentQuizSubmitViewProgressBarBackground;
    this.fragmentQuizSubmitViewToolbarDivider = fragmentQuizSubmitViewToolbarDivider;
    this.fragmentQuizProgressBarLoading = fragmentQuizProgressBarLoading;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentQuizSubmitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentQuizSubmitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root gets LayoutParams built from it. Attach stays false because
    // LayoutInflater.inflate with attach true returns the parent, not the new root, and bind needs
    // the root.
    View root = inflater.inflate(R.layout.fragment_quiz_submit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the ConstraintLayout at the top of this layout. Lookups run in the order
   * shown, so when several views are missing only the first one's id is reported.
   */
  @NonNull
  public static FragmentQuizSubmitBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each missing view breaks out of the block with its id set for the error below.
      id = R.id.fragmentQuizSubmit_button_submit;
      MaterialButton fragmentQuizSubmitButtonSubmit = ViewBindings.findChildViewById(rootView, id);
      if (fragmentQuizSubmitButtonSubmit == null) {
        break missingId;
      }

      id = R.id.fragmentQuizSubmit_recyclerView;
      RecyclerView fragmentQuizSubmitRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (fragmentQuizSubmitRecyclerView == null) {
        break missingId;
      }

      id = R.id.fragmentQuizSubmit_swipeRefreshLayout;
      SwipeRefreshLayout fragmentQuizSubmitSwipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (fragmentQuizSubmitSwipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.fragmentQuizSubmit_textView_firstTaken;
      TextView fragmentQuizSubmitTextViewFirstTaken = ViewBindings.findChildViewById(rootView, id);
      if (fragmentQuizSubmitTextViewFirstTaken == null) {
        break missingId;
      }

      id = R.id.fragmentQuizSubmit_textView_lastTaken;
      TextView fragmentQuizSubmitTextViewLastTaken = ViewBindings.findChildViewById(rootView, id);
      if (fragmentQuizSubmitTextViewLastTaken == null) {
        break missingId;
      }

      id = R.id.fragmentQuizSubmit_textView_minimumPassingScore;
      TextView fragmentQuizSubmitTextViewMinimumPassingScore = ViewBindings.findChildViewById(rootView, id);
      if (fragmentQuizSubmitTextViewMinimumPassingScore == null) {
        break missingId;
      }

      id = R.id.fragmentQuizSubmit_textView_quizTitle;
      TextView fragmentQuizSubmitTextViewQuizTitle = ViewBindings.findChildViewById(rootView, id);
      if (fragmentQuizSubmitTextViewQuizTitle == null) {
        break missingId;
      }

      id = R.id.fragmentQuizSubmit_textView_yourAttempts;
      TextView fragmentQuizSubmitTextViewYourAttempts = ViewBindings.findChildViewById(rootView, id);
      if (fragmentQuizSubmitTextViewYourAttempts == null) {
        break missingId;
      }

      id = R.id.fragmentQuizSubmit_toolbar;
      Toolbar fragmentQuizSubmitToolbar = ViewBindings.findChildViewById(rootView, id);
      if (fragmentQuizSubmitToolbar == null) {
        break missingId;
      }

      id = R.id.fragmentQuizSubmit_view_bottomDivider;
      View fragmentQuizSubmitViewBottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (fragmentQuizSubmitViewBottomDivider == null) {
        break missingId;
      }

      id = R.id.fragmentQuizSubmit_view_progressBarBackground;
      View fragmentQuizSubmitViewProgressBarBackground = ViewBindings.findChildViewById(rootView, id);
      if (fragmentQuizSubmitViewProgressBarBackground == null) {
        break missingId;
      }

      id = R.id.fragmentQuizSubmit_view_toolbarDivider;
      View fragmentQuizSubmitViewToolbarDivider = ViewBindings.findChildViewById(rootView, id);
      if (fragmentQuizSubmitViewToolbarDivider == null) {
        break missingId;
      }

      // This is the last lookup. The constructor call below runs only when all thirteen views
      // were found.
      id = R.id.fragmentQuiz_progressBar_loading;
      ProgressBar fragmentQuizProgressBarLoading = ViewBindings.findChildViewById(rootView, id);
      if (fragmentQuizProgressBarLoading == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter order. Several parameters share a
      // type, such as the five TextViews and three Views, so a swap would still compile but
      // bind the wrong view.
      return new FragmentQuizSubmitBinding((ConstraintLayout) rootView,
          fragmentQuizSubmitButtonSubmit, fragmentQuizSubmitRecyclerView,
          fragmentQuizSubmitSwipeRefreshLayout, fragmentQuizSubmitTextViewFirstTaken,
          fragmentQuizSubmitTextViewLastTaken, fragmentQuizSubmitTextViewMinimumPassingScore,
          fragmentQuizSubmitTextViewQuizTitle, fragmentQuizSubmitTextViewYourAttempts,
          fragmentQuizSubmitToolbar, fragmentQuizSubmitViewBottomDivider,
          fragmentQuizSubmitViewProgressBarBackground, fragmentQuizSubmitViewToolbarDivider,
          fragmentQuizProgressBarLoading);
    }
    // getResourceName gives the package:type/entry form, so the message names the view rather than
    // a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
