/*
 * Binds the views of the fragment_topic_list layout to typed fields. An instance comes either from
 * one of the inflate overloads, which inflate the layout and then delegate to bind, or from
 * passing an already inflated root straight to bind. bind looks up each required child by id in a
 * fixed order. It throws an exception naming the first id it cannot find, and otherwise hands
 * every reference to the private constructor. The root must itself be a SwipeRefreshLayout, and it
 * is exposed both through getRoot and through a public field.
 */
package com.lanridor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanridor.R;

/**
 * Holds non-null references to the root and its fourteen other named views, so callers reach views
 * through fields rather than repeated id lookups.
 */
public final class FragmentTopicListBinding implements ViewBinding {
  /**
   * Typed as SwipeRefreshLayout because bind casts the given root to that class; it is the same
   * object stored in fragmentTopicListSwipeRefreshLayout.
   */
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final ConstraintLayout fragmentTopicListConstraintLayoutHeader;

  @NonNull
  public final ImageView fragmentTopicListImageViewAvatar;

  @NonNull
  public final MotionLayout fragmentTopicListMotionLayoutParent;

  @NonNull
  public final ProgressBar fragmentTopicListProgressBar;

  @NonNull
  public final ProgressBar fragmentTopicListProgressBarScoreProgressBar;

  @NonNull
  public final RecyclerView fragmentTopicListRecyclerViewTopicList;

  /**
   * Not found by id lookup: bind fills it by casting the root view, so it always refers to the
   * same object that getRoot returns.
   */
  @NonNull
  public final SwipeRefreshLayout fragmentTopicListSwipeRefreshLayout;

  @NonNull
  public final TextView fragmentTopicListTextViewNotificationBadgeCounter;

  @NonNull
  public final TextView fragmentTopicListTextViewScoreText;

  @NonNull
  public final TextView fragmentTopicListTextViewSubjectTitle;

  @NonNull
  public final Toolbar fragmentTopicListToolbar;

  @NonNull
  public final View fragmentTopicListViewMyCompletionRateBackground;

  @NonNull
  public final View fragmentTopicListViewScoreDivider;

  @NonNull
  public final View fragmentTopicListViewToolbarDivider;

  /**
   * Private so that instances come only from bind, which has already checked each child reference
   * against null before calling this.
   */
  private FragmentTopicListBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull ConstraintLayout fragmentTopicListConstraintLayoutHeader,
      @NonNull ImageView fragmentTopicListImageViewAvatar,
      @NonNull MotionLayout fragmentTopicListMotionLayoutParent,
      @NonNull ProgressBar fragmentTopicListProgressBar,
      @NonNull ProgressBar fragmentTopicListProgressBarScoreProgressBar,
      @NonNull RecyclerView fragmentTopicListRecyclerViewTopicList,
      @NonNull SwipeRefreshLayout fragmentTopicListSwipeRefreshLayout,
      @NonNull TextView fragmentTopicListTextViewNotificationBadgeCounter,
      @NonNull TextView fragmentTopicListTextViewScoreText,
      @NonNull TextView fragmentTopicListTextViewSubjectTitle, @NonNull Toolbar fragmentTopicListToolbar,
      @NonNull View fragmentTopicListViewMyCompletionRateBackground,
      @NonNull View fragmentTopicListViewScoreDivider, @NonNull View fragmentTopicListViewToolbarDivider) {
    this.rootView = rootView;
    this.fragmentTopicListConstraintLayoutHeader = fragmentTopicListConstraintLayoutHeader;
    this.fragmentTopicListImageViewAvatar = fragmentTopicListImageViewAvatar;
    this.fragmentTopicListMotionLayoutParent = fragmentTopicListMotionLayoutParent;
    this.fragmentTopicListProgressBar = fragmentTopicListProgressBar;
    this.fragmentTopicListProgressBarScoreProgressBar = fragmentTopicListProgressBarScoreProgressBar;
    this.fragmentTopicListRecyclerViewTopicList = fragmentTopicListRecyclerViewTopicList;
    this.fragmentTopicListSwipeRefreshLayout = fragmentTopicListSwipeRefreshLayout;
    this.fragmentTopicListTextViewNotificationBadgeCounter = fragmentTopicListTextViewNotificationBadgeCounter;
    this.fragmentTopicListTextViewScoreText = fragmentTopicListTextViewScoreText;
    this.fragmentTopicListTextViewSubjectTitle = fragmentTopicListTextViewSubjectTitle;
    this.fragmentTopicListToolbar = fragmentTopicListToolbar;
    this.fragmentTopicListViewMyCompletionRateBackground = fragmentTopicListViewMyCompletionRateBackground;
    this.fragmentTopicListViewScoreDivider = fragmentTopicListViewScoreDivider;
    this.fragmentTopicListViewToolbarDivider = fragmentTopicListViewToolbarDivider;
  }

  /**
   * Returns the top view of the inflated layout, which a fragment would typically hand back as its
   * content view.
   */
  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so layout parameters from the layout's root element
   * are not resolved against any container.
   */
  @NonNull
  public static FragmentTopicListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because the view is then added to it
   * directly.
   */
  @NonNull
  public static FragmentTopicListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, even when attaching is requested. This keeps the
    // returned view as the inflated root itself, which bind needs for its SwipeRefreshLayout cast,
    // rather than the parent that the inflater would return after attaching.
    View root = inflater.inflate(R.layout.fragment_topic_list, parent, false);
    // Attaching happens as a separate step after inflation, so parent serves both for layout
    // parameters during inflation and, optionally, as the container.
    if (attachToParent) {
      parent.addView(root);
    }
    // Any missing child makes bind throw here, after the view may already have been added to
    // parent.
    return bind(root);
  }

  /**
   * Accepts a root inflated elsewhere, for example by a fragment's own inflation, and validates
   * it. A root that is not a SwipeRefreshLayout fails with ClassCastException at the cast below,
   * not with the missing-view exception.
   */
  @NonNull
  public static FragmentTopicListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // A labeled block gives a single exit for all failed lookups: each break skips the return and
    // falls through to the error code below, with id still holding the value that failed.
    missingId: {
      id = R.id.fragmentTopicList_constraintLayout_header;
      // ViewBindings.findChildViewById searches beneath the root and returns null rather than
      // throwing when no view has this id.
      ConstraintLayout fragmentTopicListConstraintLayoutHeader = ViewBindings.findChildViewById(rootView, id);
      if (fragmentTopicListConstraintLayoutHeader == null) {
        break missingId;
      }

      id = R.id.fragmentTopicList_imageView_avatar;
      ImageView fragmentTopicListImageViewAvatar = ViewBindings.findChildViewById(rootView, id);
      if (fragmentTopicListImageViewAvatar == null) {
        break missingId;
      }

      id = R.id.fragmentTopicList_motionLayout_parent;
      MotionLayout fragmentTopicListMotionLayoutParent = ViewBindings.findChildViewById(rootView, id);
      if (fragmentTopicListMotionLayoutParent == null) {
        break missingId;
      }

      id = R.id.fragmentTopicList_progressBar;
      ProgressBar fragmentTopicListProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (fragmentTopicListProgressBar == null) {
        break missingId;
      }

      id = R.id.fragmentTopicList_progressBar_scoreProgressBar;
      ProgressBar fragmentTopicListProgressBarScoreProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (fragmentTopicListProgressBarScoreProgressBar == null) {
        break missingId;
      }

      id = R.id.fragmentTopicList_recyclerView_topicList;
      RecyclerView fragmentTopicListRecyclerViewTopicList = ViewBindings.findChildViewById(rootView, id);
      if (fragmentTopicListRecyclerViewTopicList == null) {
        break missingId;
      }

      // The root is the swipe refresh layout itself, so there is nothing to look up, and id is
      // left unchanged at this step.
      SwipeRefreshLayout fragmentTopicListSwipeRefreshLayout = (SwipeRefreshLayout) rootView;

      id = R.id.fragmentTopicList_textView_notificationBadgeCounter;
      TextView fragmentTopicListTextViewNotificationBadgeCounter = ViewBindings.findChildViewById(rootView, id);
      if (fragmentTopicListTextViewNotificationBadgeCounter == null) {
        break missingId;
      }

      id = R.id.fragmentTopicList_textView_scoreText;
      TextView fragmentTopicListTextViewScoreText = ViewBindings.findChildViewById(rootView, id);
      if (fragmentTopicListTextViewScoreText == null) {
        break missingId;
      }

      id = R.id.fragmentTopicList_textView_subjectTitle;
      TextView fragmentTopicListTextViewSubjectTitle = ViewBindings.findChildViewById(rootView, id);
      if (fragmentTopicListTextViewSubjectTitle == null) {
        break missingId;
      }

      id = R.id.fragmentTopicList_toolbar;
      Toolbar fragmentTopicListToolbar = ViewBindings.findChildViewById(rootView, id);
      if (fragmentTopicListToolbar == null) {
        break missingId;
      }

      id = R.id.fragmentTopicList_view_myCompletionRateBackground;
      View fragmentTopicListViewMyCompletionRateBackground = ViewBindings.findChildViewById(rootView, id);
      if (fragmentTopicListViewMyCompletionRateBackground == null) {
        break missingId;
      }

      id = R.id.fragmentTopicList_view_scoreDivider;
      View fragmentTopicListViewScoreDivider = ViewBindings.findChildViewById(rootView, id);
      if (fragmentTopicListViewScoreDivider == null) {
        break missingId;
      }

      id = R.id.fragmentTopicList_view_toolbarDivider;
      View fragmentTopicListViewToolbarDivider = ViewBindings.findChildViewById(rootView, id);
      if (fragmentTopicListViewToolbarDivider == null) {
        break missingId;
      }

      // Reached only when every lookup above has returned a view, so each argument satisfies the
      // constructor's non-null annotations.
      return new FragmentTopicListBinding((SwipeRefreshLayout) rootView,
          fragmentTopicListConstraintLayoutHeader, fragmentTopicListImageViewAvatar,
          fragmentTopicListMotionLayoutParent, fragmentTopicListProgressBar,
          fragmentTopicListProgressBarScoreProgressBar, fragmentTopicListRecyclerViewTopicList,
          fragmentTopicListSwipeRefreshLayout, fragmentTopicListTextViewNotificationBadgeCounter,
          fragmentTopicListTextViewScoreText, fragmentTopicListTextViewSubjectTitle,
          fragmentTopicListToolbar, fragmentTopicListViewMyCompletionRateBackground,
          fragmentTopicListViewScoreDivider, fragmentTopicListViewToolbarDivider);
    }
    // Turns the numeric id of the first missing view into its full resource name, so the message
    // identifies the view by name instead of by number.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException to signal a required view that is absent from the inflated
    // hierarchy, for example when a layout variant lacks one of these ids.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
