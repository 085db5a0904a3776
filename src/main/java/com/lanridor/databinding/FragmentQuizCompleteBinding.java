/*
 * Binds the quiz-complete layout, whose root is a ConstraintLayout, to final references for the
 * root and its twenty-one required child views. inflate inflates the layout and hands the root to
 * bind; bind can also be called directly on an existing tree. bind fetches each child by id in a
 * fixed order, records the id before each fetch, and jumps to a single error path on the first
 * null. The private constructor is therefore reached only with every view present, and the
 * instance keeps those references unchanged. The root also appears as the public field
 * fragmentQuizCompleteConstraintLayoutParent, so callers can reach it through that field as well
 * as getRoot.
 */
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.lanridor.R;

public final class FragmentQuizCompleteBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind fills this and fragmentQuizCompleteConstraintLayoutParent from the
   * same root view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A child found by the plain id R.id.constraintLayout; it is distinct from the root even though
   * both are ConstraintLayouts.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final MaterialButton fragmentQuizCompleteButtonBackToTopic;

  @NonNull
  public final MaterialButton fragmentQuizCompleteButtonMarkCompleted;

  @NonNull
  public final MaterialButton fragmentQuizCompleteButtonRetryTest;

  @NonNull
  public final ConstraintLayout fragmentQuizCompleteConstraintLayoutBottomNavigationGroup;

  /**
   * Set by casting the root, not by a lookup, so it is the same object as rootView.
   */
  @NonNull
  public final ConstraintLayout fragmentQuizCompleteConstraintLayoutParent;

  @NonNull
  public final NestedScrollView fragmentQuizCompleteNestedScrollViewParent;

  @NonNull
  public final ProgressBar fragmentQuizCompleteProgressBarScore;

  @NonNull
  public final RecyclerView fragmentQuizCompleteRecyclerView;

  @NonNull
  public final TextView fragmentQuizCompleteTextViewFirstTaken;

  @NonNull
  public final TextView fragmentQuizCompleteTextViewGradeText;

  @NonNull
  public final TextView fragmentQuizCompleteTextViewLastTaken;

  @NonNull
  public final TextView fragmentQuizCompleteTextViewMinimumPassingScore;

  @NonNull
  public final TextView fragmentQuizCompleteTextViewMyScore;

  @NonNull
  public final TextView fragmentQuizCompleteTextViewQuizTitle;

  @NonNull
  public final TextView fragmentQuizCompleteTextViewScoreValue;

  @NonNull
  public final TextView fragmentQuizCompleteTextViewYourAttempts;

  @NonNull
  public final Toolbar fragmentQuizCompleteToolbar;

  @NonNull
  public final View fragmentQuizCompleteViewBottomNavigationDivider;

  @NonNull
  public final View fragmentQuizCompleteViewProgressBarBackground;

  @NonNull
  public final View fragmentQuizCompleteViewToolbarDivider;

  /**
   * Its name drops the Complete part of the prefix, matching the lookup id
   * R.id.fragmentQuiz_progressBar_loading; that id must still be a child of this layout's root, or
   * bind fails on it.
   */
  @NonNull
  public final ProgressBar fragmentQuizProgressBarLoading;

  /**
   * Private so that bind is the only caller; because bind checks every lookup for null first, each
   * argument here is non-null, as the annotations state.
   */
  private FragmentQuizCompleteBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout,
      @NonNull MaterialButton fragmentQuizCompleteButtonBackToTopic,
      @NonNull MaterialButton fragmentQuizCompleteButtonMarkCompleted,
      @NonNull MaterialButton fragmentQuizCompleteButtonRetryTest,
      @NonNull ConstraintLayout fragmentQuizCompleteConstraintLayoutBottomNavigationGroup,
      @NonNull ConstraintLayout fragmentQuizCompleteConstraintLayoutParent,
      @NonNull NestedScrollView fragmentQuizCompleteNestedScrollViewParent,
      @NonNull ProgressBar fragmentQuizCompleteProgressBarScore,
      @NonNull RecyclerView fragmentQuizCompleteRecyclerView,
      @NonNull TextView fragmentQuizCompleteTextViewFirstTaken,
      @NonNull TextView fragmentQuizCompleteTextViewGradeText,
      @NonNull TextView fragmentQuizCompleteTextViewLastTaken,
      @NonNull TextView fragmentQuizCompleteTextViewMinimumPassingScore,
      @NonNull TextView fragmentQuizCompleteTextViewMyScore,
      @NonNull TextView fragmentQuizCompleteTextViewQuizTitle,
      @NonNull TextView fragmentQuizCompleteTextViewScoreValue,
      @NonNull TextView fragmentQuizCompleteTextViewYourAttempts,
      @NonNull Toolbar fragmentQuizCompleteToolbar,
      @NonNull View fragmentQuizCompleteViewBottomNavigationDivider,
      @NonNull View fragmentQuizCompleteViewProgressBarBackground,
      @NonNull View fragmentQuizCompleteViewToolbarDivider,
      @NonNull ProgressBar fragmentQuizProgressBarLoading) {
    this.rootView = rootView;
    this.constraintLayout = constraintLayout;
    this.fragmentQuizCompleteButtonBackToTopic = fragmentQuizCompleteButtonBackToTopic;
    this.fragmentQuizCompleteButtonMarkCompleted = fragmentQuizCompleteButtonMarkCompleted;
    this.fragmentQuizCompleteButtonRetryTest = fragmentQuizCompleteButtonRetryTest;
    this.fragmentQuizCompleteConstraintLayoutBottomNavigationGroup = fragmentQuizCompleteConstraintLayoutBottomNavigationGroup;
    this.fragmentQuizCompleteConstraintLayoutParent = fragmentQuizCompleteConstraintLayoutParent;
    this.fragmentQuizCompleteNestedScrollViewParent = fragmentQuizCompleteNestedScrollViewParent;
    this.fragmentQuizCompleteProgressBarScore = fragmentQuizCompleteProgressBarScore;
    this.fragmentQuizCompleteRecyclerView = fragmentQuizCompleteRecyclerView;
    this.fragmentQuizCompleteTextViewFirstTaken = fragmentQuizCompleteTextViewFirstTaken;
    this.fragmentQuizCompleteTextViewGradeText = fragmentQuizCompleteTextViewGradeText;
    this.fragmentQuizCompleteTextViewLastTaken = fragmentQuizCompleteTextViewLastTaken;
    this.fragmentQuizCompleteTextViewMinimumPassingScore = fragmentQuizCompleteTextViewMinimumPassingScore;
    this.fragmentQuizCompleteTextViewMyScore = fragmentQuizCompleteTextViewMyScore;
    this.fragmentQuizCompleteTextViewQuizTitle = fragmentQuizCompleteTextViewQuizTitle;
    this.fragmentQuizCompleteTextViewScoreValue = fragmentQuizCompleteTextViewScoreValue;
    this.fragmentQuizCompleteTextViewYourAttempts = fragmentQuizCompleteTextViewYourAttempts;
    this.fragmentQuizCompleteToolbar = fragmentQuizCompleteToolbar;
    this.fragmentQuizCompleteViewBottomNavigationDivider = fragmentQuizCompleteViewBottomNavigationDivider;
    this.fragmentQuizCompleteViewProgressBarBackground = fragmentQuizCompleteViewProgressBarBackground;
    this.fragmentQuizCompleteViewToolbarDivider = fragmentQuizCompleteViewToolbarDivider;
    this.fragmentQuizProgressBarLoading = fragmentQuizProgressBarLoading;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the view has no parent layout params and is left detached for the
   * caller to place.
   */
  @NonNull
  public static FragmentQuizCompleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentQuizCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so the inflater only uses parent for layout params; the
    // optional addView below does the attaching, and bind runs on the same root either way.
    View root = inflater.inflate(R.layout.fragment_quiz_complete, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a ConstraintLayout. Children are searched only below the root, since
   * ViewBindings.findChildViewById looks through the root's children and never matches the root
   * itself.
   */
  @NonNull
  public static FragmentQuizCompleteBinding bind(@NonNull View rootView) {
    // Each missing view breaks out of the block with its id set for the error below.
    int id;
    // The block label shares its name with the String declared after it; labels and local
    // variables live in separate namespaces in Java, so both compile.
    missingId: {
      // id is written before every fetch so a break leaves it naming the view just tried; if, say,
      // only the retry button is missing, the first three fetches pass and id ends at
      // R.id.fragmentQuizComplete_button_retryTest.
      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.fragmentQuizComplete_button_backToTopic;
      MaterialButton fragmentQuizCompleteButtonBackToTopic = ViewBindings.findChildViewById(rootView, id);
      if (fragmentQuizCompleteButtonBackToTopic == null) {
        break missingId;
      }

      id = R.id.fragmentQuizComplete_button_markCompleted;
      MaterialButton fragmentQuizCompleteButtonMarkCompleted = ViewBindings.findChildViewById(rootView, id);
      if (fragmentQuizCompleteButtonMarkCompleted == null) {
        break missingId;
      }

      id = R.id.fragmentQuizComplete_button_retryTest;
      MaterialButton fragmentQuizCompleteButtonRetryTest = ViewBindings.findChildViewById(rootView, id);
      if (fragmentQuizCompleteButtonRetryTest == null) {
        break missingId;
      }

      id = R.id.fragmentQuizComplete_constraintLayout_bottomNavigationGroup;
      ConstraintLayout fragmentQuizCompleteConstraintLayoutBottomNavigationGroup = ViewBindings.findChildViewById(rootView, id);
      if (fragmentQuizCompleteConstraintLayoutBottomNavigationGroup == null) {
        break missingId;
      }

      // Cast instead of looked up, and id is not updated; if the root is some other type this line
      // throws ClassCastException, not the missing-view error. It sits in the middle of the
      // sequence, so the five lookups above it must pass before the cast runs.
      ConstraintLayout fragmentQuizCompleteConstraintLayoutParent = (ConstraintLayout) rootView;

      // The remaining sixteen lookups follow the same pattern; the order decides which id is
      // reported when several are absent, since only the first failure is seen.
      id = R.id.fragmentQuizComplete_nestedScrollView_parent;
      NestedScrollView fragmentQuizCompleteNestedScrollViewParent = ViewBindings.findChildViewById(rootView, id);
      if (fragmentQuizCompleteNestedScrollViewParent == null) {
        break missingId;
      }

      id = R.id.fragmentQuizComplete_progressBar_score;
      ProgressBar fragmentQuizCompleteProgressBarScore = ViewBindings.findChildViewById(rootView, id);
      if (fragmentQuizCompleteProgressBarScore == null) {
        break missingId;
      }

      id = R.id.fragmentQuizComplete_recyclerView;
      RecyclerView fragmentQuizCompleteRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (fragmentQuizCompleteRecyclerView == null) {
        break missingId;
      }

      id = R.id.fragmentQuizComplete_textView_firstTaken;
      TextView fragmentQuizCompleteTextViewFirstTaken = ViewBindings.findChildViewById(rootView, id);
      if (fragmentQuizCompleteTextViewFirstTaken == null) {
        break missingId;
      }

      id = R.id.fragmentQuizComplete_textView_gradeText;
      TextView fragmentQuizCompleteTextViewGradeText = ViewBindings.findChildViewById(rootView, id);
      if (fragmentQuizCompleteTextViewGradeText == null) {
        break missingId;
      }

      id = R.id.fragmentQuizComplete_textView_lastTaken;
      TextView fragmentQuizCompleteTextViewLastTaken = ViewBindings.findChildViewById(rootView, id);
      if (fragmentQuizCompleteTextViewLastTaken == null) {
        break missingId;
      }

      id = R.id.fragmentQuizComplete_textView_minimumPassingScore;
      TextView fragmentQuizCompleteTextViewMinimumPassingScore = ViewBindings.findChildViewById(rootView, id);
      if (fragmentQuizCompleteTextViewMinimumPassingScore == null) {
        break missingId;
      }

      id = R.id.fragmentQuizComplete_textView_myScore;
      TextView fragmentQuizCompleteTextViewMyScore = ViewBindings.findChildViewById(rootView, id);
      if (fragmentQuizCompleteTextViewMyScore == null) {
        break missingId;
      }

      id = R.id.fragmentQuizComplete_textView_quizTitle;
      TextView fragmentQuizCompleteTextViewQuizTitle = ViewBindings.findChildViewById(rootView, id);
      if (fragmentQuizCompleteTextViewQuizTitle == null) {
        break missingId;
      }

      id = R.id.fragmentQuizComplete_textView_scoreValue;
      TextView fragmentQuizCompleteTextViewScoreValue = ViewBindings.findChildViewById(rootView, id);
      if (fragmentQuizCompleteTextViewScoreValue == null) {
        break missingId;
      }

      id = R.id.fragmentQuizComplete_textView_yourAttempts;
      TextView fragmentQuizCompleteTextViewYourAttempts = ViewBindings.findChildViewById(rootView, id);
      if (fragmentQuizCompleteTextViewYourAttempts == null) {
        break missingId;
      }

      id = R.id.fragmentQuizComplete_toolbar;
      Toolbar fragmentQuizCompleteToolbar = ViewBindings.findChildViewById(rootView, id);
      if (fragmentQuizCompleteToolbar == null) {
        break missingId;
      }

      id = R.id.fragmentQuizComplete_view_bottomNavigationDivider;
      View fragmentQuizCompleteViewBottomNavigationDivider = ViewBindings.findChildViewById(rootView, id);
      if (fragmentQuizCompleteViewBottomNavigationDivider == null) {
        break missingId;
      }

      id = R.id.fragmentQuizComplete_view_progressBarBackground;
      View fragmentQuizCompleteViewProgressBarBackground = ViewBindings.findChildViewById(rootView, id);
      if (fragmentQuizCompleteViewProgressBarBackground == null) {
        break missingId;
      }

      id = R.id.fragmentQuizComplete_view_toolbarDivider;
      View fragmentQuizCompleteViewToolbarDivider = ViewBindings.findChildViewById(rootView, id);
      if (fragmentQuizCompleteViewToolbarDivider == null) {
        break missingId;
      }

      // Last check in the sequence, so a missing loading bar is reported only when all twenty
      // lookups before it succeeded.
      id = R.id.fragmentQuiz_progressBar_loading;
      ProgressBar fragmentQuizProgressBarLoading = ViewBindings.findChildViewById(rootView, id);
      if (fragmentQuizProgressBarLoading == null) {
        break missingId;
      }

      // Reached only when all twenty-one lookups returned views; the root is passed both as
      // rootView and as the parent ConstraintLayout field.
      return new FragmentQuizCompleteBinding((ConstraintLayout) rootView, constraintLayout,
          fragmentQuizCompleteButtonBackToTopic, fragmentQuizCompleteButtonMarkCompleted,
          fragmentQuizCompleteButtonRetryTest,
          fragmentQuizCompleteConstraintLayoutBottomNavigationGroup,
          fragmentQuizCompleteConstraintLayoutParent, fragmentQuizCompleteNestedScrollViewParent,
          fragmentQuizCompleteProgressBarScore, fragmentQuizCompleteRecyclerView,
          fragmentQuizCompleteTextViewFirstTaken, fragmentQuizCompleteTextViewGradeText,
          fragmentQuizCompleteTextViewLastTaken, fragmentQuizCompleteTextViewMinimumPassingScore,
          fragmentQuizCompleteTextViewMyScore, fragmentQuizCompleteTextViewQuizTitle,
          fragmentQuizCompleteTextViewScoreValue, fragmentQuizCompleteTextViewYourAttempts,
          fragmentQuizCompleteToolbar, fragmentQuizCompleteViewBottomNavigationDivider,
          fragmentQuizCompleteViewProgressBarBackground, fragmentQuizCompleteViewToolbarDivider,
          fragmentQuizProgressBarLoading);
    }
    // getResourceName expands the numeric id into its full package:id/name form, so the message
    // names the view, ending for example in id/constraintLayout when the first lookup fails.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing view is reported, because the block is left on the first null and no
    // later ids are checked.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
