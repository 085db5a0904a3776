/*
 * Maps the my-desk screen layout to typed fields. These cover a header with avatar and
 * notification badge counter, a toolbar, a subject filter label, completion-rate text, bar and
 * background, a list, a swipe-refresh container, two progress indicators and a divider. Both
 * inflate overloads end in bind, which walks fourteen required child ids in a fixed order and
 * stops at the first one it cannot find. The root is stored twice, as rootView and as
 * fragmentMyDeskMotionLayoutParent, and both refer to the same object.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.google.android.material.textview.MaterialTextView;
import com.lanridor.R;
import com.lanridor.internal.view.SwipeRefreshMotionLayout;

public final class FragmentMydeskBinding implements ViewBinding {

  /**
   * Returned by getRoot and also exposed as fragmentMyDeskMotionLayoutParent. Both hold the view
   * passed to bind.
   */
  private final SwipeRefreshMotionLayout rootView;

  public final ConstraintLayout fragmentMyDeskConstraintLayoutHeader;

  public final ImageView fragmentMyDeskImageViewAvatar;

  /**
   * Not found by id. bind assigns the root to it, so no missing-view check covers it, and it is
   * non-null once bind returns.
   */
  public final SwipeRefreshMotionLayout fragmentMyDeskMotionLayoutParent;

  /**
   * The bottom and center indicators are separate views with their own ids, and each must be
   * present. The bottom one is linear and the center one is circular.
   */
  public final LinearProgressIndicator fragmentMyDeskProgressBarBottom;

  public final CircularProgressIndicator fragmentMyDeskProgressBarCenter;

  public final ProgressBar fragmentMyDeskProgressBarMyCompletionRateProgressBar;

  public final RecyclerView fragmentMyDeskRecyclerView;

  /**
   * A SwipeRefreshLayout found among the root's descendants, distinct from the root itself.
   */
  public final SwipeRefreshLayout fragmentMyDeskSwipeRefreshLayout;

  public final TextView fragmentMyDeskTextViewMyCompletionRateScoreText;

  public final TextView fragmentMyDeskTextViewMyCompletionRateText;

  public final TextView fragmentMyDeskTextViewNotificationBadgeCounter;

  public final MaterialTextView fragmentMyDeskTextViewSubjectFilter;

  public final Toolbar fragmentMyDeskToolbar;

  /**
   * Declared as a plain View, so any view class under this id is accepted. The same holds for the
   * completion-rate background.
   */
  public final View fragmentMyDeskViewDivider;

  public final View fragmentMyDeskViewMyCompletionRateBackground;

  /**
   * Private, so instances come only from bind, which calls it only after every looked-up argument
   * has been found non-null.
   */
  private FragmentMydeskBinding(final SwipeRefreshMotionLayout rootView,
      final ConstraintLayout fragmentMyDeskConstraintLayoutHeader,
      final ImageView fragmentMyDeskImageViewAvatar,
      final SwipeRefreshMotionLayout fragmentMyDeskMotionLayoutParent,
      final LinearProgressIndicator fragmentMyDeskProgressBarBottom,
      final CircularProgressIndicator fragmentMyDeskProgressBarCenter,
      final ProgressBar fragmentMyDeskProgressBarMyCompletionRateProgressBar,
      final RecyclerView fragmentMyDeskRecyclerView,
      final SwipeRefreshLayout fragmentMyDeskSwipeRefreshLayout,
      final TextView fragmentMyDeskTextViewMyCompletionRateScoreText,
      final TextView fragmentMyDeskTextViewMyCompletionRateText,
      final TextView fragmentMyDeskTextViewNotificationBadgeCounter,
      final MaterialTextView fragmentMyDeskTextViewSubjectFilter,
      final Toolbar fragmentMyDeskToolbar, final View fragmentMyDeskViewDivider,
      final View fragmentMyDeskViewMyCompletionRateBackground) {
    this.rootView = rootView;
    this.fragmentMyDeskConstraintLayoutHeader = fragmentMyDeskConstraintLayoutHeader;
    this.fragmentMyDeskImageViewAvatar = fragmentMyDeskImageViewAvatar;
    this.fragmentMyDeskMotionLayoutParent = fragmentMyDeskMotionLayoutParent;
    this.fragmentMyDeskProgressBarBottom = fragmentMyDeskProgressBarBottom;
    this.fragmentMyDeskProgressBarCenter = fragmentMyDeskProgressBarCenter;
    this.fragmentMyDeskProgressBarMyCompletionRateProgressBar = fragmentMyDeskProgressBarMyCompletionRateProgressBar;
    this.fragmentMyDeskRecyclerView = fragmentMyDeskRecyclerView;
    this.fragmentMyDeskSwipeRefreshLayout = fragmentMyDeskSwipeRefreshLayout;
    this.fragmentMyDeskTextViewMyCompletionRateScoreText = fragmentMyDeskTextViewMyCompletionRateScoreText;
    this.fragmentMyDeskTextViewMyCompletionRateText = fragmentMyDeskTextViewMyCompletionRateText;
    this.fragmentMyDeskTextViewNotificationBadgeCounter = fragmentMyDeskTextViewNotificationBadgeCounter;
    this.fragmentMyDeskTextViewSubjectFilter = fragmentMyDeskTextViewSubjectFilter;
    this.fragmentMyDeskToolbar = fragmentMyDeskToolbar;
    this.fragmentMyDeskViewDivider = fragmentMyDeskViewDivider;
    this.fragmentMyDeskViewMyCompletionRateBackground = fragmentMyDeskViewMyCompletionRateBackground;
  }

  @Override
  @NonNull
  public SwipeRefreshMotionLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMydeskBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMydeskBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // attachToParent true requires a non-null parent. The root is inflated detached, with the
    // parent supplying only layout params, and is added by hand.
    final View root = inflater.inflate(R.layout.fragment_mydesk, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMydeskBinding bind(@NonNull final View rootView) {
    // A missing child breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.fragmentMyDesk_constraintLayout_header;
      // findChildViewById is generic, so the assignment fixes the result type. A view with this id
      // but another class throws ClassCastException here rather than the missing-view error.
      final ConstraintLayout fragmentMyDeskConstraintLayoutHeader = ViewBindings.findChildViewById(rootView, id);
      if (fragmentMyDeskConstraintLayoutHeader == null) {
        break missingId;
      }

      id = R.id.fragmentMyDesk_imageView_avatar;
      final ImageView fragmentMyDeskImageViewAvatar = ViewBindings.findChildViewById(rootView, id);
      if (fragmentMyDeskImageViewAvatar == null) {
        break missingId;
      }

      // This cast runs before the later lookups. A root of the wrong type fails with
      // ClassCastException even when a later child is also missing.
      final SwipeRefreshMotionLayout fragmentMyDeskMotionLayoutParent = (SwipeRefreshMotionLayout) rootView;

      id = R.id.fragmentMyDesk_progressBar_bottom;
      final LinearProgressIndicator fragmentMyDeskProgressBarBottom = ViewBindings.findChildViewById(rootView, id);
      if (fragmentMyDeskProgressBarBottom == null) {
        break missingId;
      }

      id = R.id.fragmentMyDesk_progressBar_center;
      final CircularProgressIndicator fragmentMyDeskProgressBarCenter = ViewBindings.findChildViewById(rootView, id);
      if (fragmentMyDeskProgressBarCenter == null) {
        break missingId;
      }

      // Order matters for error reporting. If this bar and the toolbar are both absent, bind
      // breaks here, and the message names this id rather than the toolbar's.
      id = R.id.fragmentMyDesk_progressBar_myCompletionRateProgressBar;
      final ProgressBar fragmentMyDeskProgressBarMyCompletionRateProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (fragmentMyDeskProgressBarMyCompletionRateProgressBar == null) {
        break missingId;
      }

      id = R.id.fragmentMyDesk_recyclerView;
      final RecyclerView fragmentMyDeskRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (fragmentMyDeskRecyclerView == null) {
        break missingId;
      }

      id = R.id.fragmentMyDesk_swipeRefreshLayout;
      final SwipeRefreshLayout fragmentMyDeskSwipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (fragmentMyDeskSwipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.fragmentMyDesk_textView_myCompletionRateScoreText;
      final TextView fragmentMyDeskTextViewMyCompletionRateScoreText = ViewBindings.findChildViewById(rootView, id);
      if (fragmentMyDeskTextViewMyCompletionRateScoreText == null) {
        break missingId;
      }

      id = R.id.fragmentMyDesk_textView_myCompletionRateText;
      final TextView fragmentMyDeskTextViewMyCompletionRateText = ViewBindings.findChildViewById(rootView, id);
      if (fragmentMyDeskTextViewMyCompletionRateText == null) {
        break missingId;
      }

      id = R.id.fragmentMyDesk_textView_notificationBadgeCounter;
      final TextView fragmentMyDeskTextViewNotificationBadgeCounter = ViewBindings.findChildViewById(rootView, id);
      if (fragmentMyDeskTextViewNotificationBadgeCounter == null) {
        break missingId;
      }

      // Typed as MaterialTextView, stricter than the other text fields. A plain TextView under
      // this id would fail the assignment with a ClassCastException.
      id = R.id.fragmentMyDesk_textView_subjectFilter;
      final MaterialTextView fragmentMyDeskTextViewSubjectFilter = ViewBindings.findChildViewById(rootView, id);
      if (fragmentMyDeskTextViewSubjectFilter == null) {
        break missingId;
      }

      id = R.id.fragmentMyDesk_toolbar;
      final Toolbar fragmentMyDeskToolbar = ViewBindings.findChildViewById(rootView, id);
      if (fragmentMyDeskToolbar == null) {
        break missingId;
      }

      id = R.id.fragmentMyDesk_view_divider;
      final View fragmentMyDeskViewDivider = ViewBindings.findChildViewById(rootView, id);
      if (fragmentMyDeskViewDivider == null) {
        break missingId;
      }

      id = R.id.fragmentMyDesk_view_myCompletionRateBackground;
      final View fragmentMyDeskViewMyCompletionRateBackground = ViewBindings.findChildViewById(rootView, id);
      if (fragmentMyDeskViewMyCompletionRateBackground == null) {
        break missingId;
      }

      // Reached only after all fourteen lookups succeeded. This cast repeats the one already made
      // for fragmentMyDeskMotionLayoutParent on the same object.
      return new FragmentMydeskBinding((SwipeRefreshMotionLayout) rootView,
          fragmentMyDeskConstraintLayoutHeader, fragmentMyDeskImageViewAvatar,
          fragmentMyDeskMotionLayoutParent, fragmentMyDeskProgressBarBottom,
          fragmentMyDeskProgressBarCenter, fragmentMyDeskProgressBarMyCompletionRateProgressBar,
          fragmentMyDeskRecyclerView, fragmentMyDeskSwipeRefreshLayout,
          fragmentMyDeskTextViewMyCompletionRateScoreText, fragmentMyDeskTextViewMyCompletionRateText,
          fragmentMyDeskTextViewNotificationBadgeCounter, fragmentMyDeskTextViewSubjectFilter,
          fragmentMyDeskToolbar, fragmentMyDeskViewDivider,
          fragmentMyDeskViewMyCompletionRateBackground);
    }
    // The resource name is looked up only on failure. It names the first missing view, such as
    // "com.lanridor:id/fragmentMyDesk_toolbar".
    final String missingId = rootView.getResources().getResourceName(id);
    // A missing required child therefore shows up as soon as bind is called, not later when one of
    // the fields is used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
