/*
 * Binds the notification-list layout, whose root is a swipe-to-refresh container, to final
 * references for the root and its eleven required child views. Callers either call inflate, which
 * inflates the layout and passes the result to bind, or call bind on a view tree they already
 * hold. bind looks up each child by id in a fixed order and builds the instance only when every
 * lookup succeeds; otherwise it throws, naming the first id it could not find. All references are
 * final, so they stay the same for the life of the object.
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

import com.google.android.material.button.MaterialButton;
import com.lanridor.R;

public final class FragmentNotificationListBinding implements ViewBinding {
  /**
   * Returned by getRoot; the same object is also exposed as
   * fragmentNotificationListSwipeRefreshLayout, since bind fills both from the root view.
   */
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final MaterialButton fragmentNotificationListAllCaughtUpGroupButtonBackToMyDesk;

  @NonNull
  public final TextView fragmentNotificationListAllCaughtUpGroupTextViewYouAreAllCaughtUp;

  @NonNull
  public final MaterialButton fragmentNotificationListButtonClearAllNotification;

  @NonNull
  public final ConstraintLayout fragmentNotificationListConstraintLayoutAllCaughtUpGroup;

  @NonNull
  public final ConstraintLayout fragmentNotificationListConstraintLayoutParent;

  @NonNull
  public final ProgressBar fragmentNotificationListProgressBarLoading;

  @NonNull
  public final RecyclerView fragmentNotificationListRecyclerViewNotificationList;

  /**
   * Not found by a child lookup: bind casts the root view into this field, so it is the same
   * object as getRoot().
   */
  @NonNull
  public final SwipeRefreshLayout fragmentNotificationListSwipeRefreshLayout;

  @NonNull
  public final Toolbar fragmentNotificationListToolbar;

  @NonNull
  public final View fragmentNotificationListViewButtonSignOutDivider;

  @NonNull
  public final View fragmentNotificationListViewToolbarDivider;

  @NonNull
  public final ImageView imageView;

  /**
   * Private, so bind is the only caller, and bind reaches it only after every lookup returned a
   * view; that is what makes each non-null annotation here hold.
   */
  private FragmentNotificationListBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull MaterialButton fragmentNotificationListAllCaughtUpGroupButtonBackToMyDesk,
      @NonNull TextView fragmentNotificationListAllCaughtUpGroupTextViewYouAreAllCaughtUp,
      @NonNull MaterialButton fragmentNotificationListButtonClearAllNotification,
      @NonNull ConstraintLayout fragmentNotificationListConstraintLayoutAllCaughtUpGroup,
      @NonNull ConstraintLayout fragmentNotificationListConstraintLayoutParent,
      @NonNull ProgressBar fragmentNotificationListProgressBarLoading,
      @NonNull RecyclerView fragmentNotificationListRecyclerViewNotificationList,
      @NonNull SwipeRefreshLayout fragmentNotificationListSwipeRefreshLayout,
      @NonNull Toolbar fragmentNotificationListToolbar,
      @NonNull View fragmentNotificationListViewButtonSignOutDivider,
      @NonNull View fragmentNotificationListViewToolbarDivider, @NonNull ImageView imageView) {
    this.rootView = rootView;
    this.fragmentNotificationListAllCaughtUpGroupButtonBackToMyDesk = fragmentNotificationListAllCaughtUpGroupButtonBackToMyDesk;
    this.fragmentNotificationListAllCaughtUpGroupTextViewYouAreAllCaughtUp = fragmentNotificationListAllCaughtUpGroupTextViewYouAreAllCaughtUp;
    this.fragmentNotificationListButtonClearAllNotification = fragmentNotificationListButtonClearAllNotification;
    this.fragmentNotificationListConstraintLayoutAllCaughtUpGroup = fragmentNotificationListConstraintLayoutAllCaughtUpGroup;
    this.fragmentNotificationListConstraintLayoutParent = fragmentNotificationListConstraintLayoutParent;
    this.fragmentNotificationListProgressBarLoading = fragmentNotificationListProgressBarLoading;
    this.fragmentNotificationListRecyclerViewNotificationList = fragmentNotificationListRecyclerViewNotificationList;
    this.fragmentNotificationListSwipeRefreshLayout = fragmentNotificationListSwipeRefreshLayout;
    this.fragmentNotificationListToolbar = fragmentNotificationListToolbar;
    this.fragmentNotificationListViewButtonSignOutDivider = fragmentNotificationListViewButtonSignOutDivider;
    this.fragmentNotificationListViewToolbarDivider = fragmentNotificationListViewToolbarDivider;
    this.imageView = imageView;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  /**
   * Builds the view with no parent, so it gets no layout params from a container and stays
   * detached until the caller adds it.
   */
  @NonNull
  public static FragmentNotificationListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNotificationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from parent
    // without adding the view; addView below then attaches it with those params when asked, and
    // bind runs in both cases.
    View root = inflater.inflate(R.layout.fragment_notification_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a SwipeRefreshLayout. Children are looked up only below it, because
   * ViewBindings.findChildViewById searches the root's children and never returns the root itself.
   */
  @NonNull
  public static FragmentNotificationListBinding bind(@NonNull View rootView) {
    // Each missing view breaks out of the block with its id set for the error below.
    int id;
    // The label and the String declared after the block share the name missingId; Java keeps
    // labels and variables in separate namespaces, so they do not clash.
    missingId: {
      // id is set before each lookup so that a break leaves it holding exactly the failing id; for
      // example, if only the toolbar is absent, the first seven lookups pass and id ends at
      // R.id.fragmentNotificationList_toolbar.
      id = R.id.fragmentNotificationList_allCaughtUpGroup_button_backToMyDesk;
      MaterialButton fragmentNotificationListAllCaughtUpGroupButtonBackToMyDesk = ViewBindings.findChildViewById(rootView, id);
      if (fragmentNotificationListAllCaughtUpGroupButtonBackToMyDesk == null) {
        break missingId;
      }

      id = R.id.fragmentNotificationList_allCaughtUpGroup_textView_youAreAllCaughtUp;
      TextView fragmentNotificationListAllCaughtUpGroupTextViewYouAreAllCaughtUp = ViewBindings.findChildViewById(rootView, id);
      if (fragmentNotificationListAllCaughtUpGroupTextViewYouAreAllCaughtUp == null) {
        break missingId;
      }

      id = R.id.fragmentNotificationList_button_clearAllNotification;
      MaterialButton fragmentNotificationListButtonClearAllNotification = ViewBindings.findChildViewById(rootView, id);
      if (fragmentNotificationListButtonClearAllNotification == null) {
        break missingId;
      }

      id = R.id.fragmentNotificationList_constraintLayout_allCaughtUpGroup;
      ConstraintLayout fragmentNotificationListConstraintLayoutAllCaughtUpGroup = ViewBindings.findChildViewById(rootView, id);
      if (fragmentNotificationListConstraintLayoutAllCaughtUpGroup == null) {
        break missingId;
      }

      id = R.id.fragmentNotificationList_constraintLayout_parent;
      ConstraintLayout fragmentNotificationListConstraintLayoutParent = ViewBindings.findChildViewById(rootView, id);
      if (fragmentNotificationListConstraintLayoutParent == null) {
        break missingId;
      }

      id = R.id.fragmentNotificationList_progressBar_loading;
      ProgressBar fragmentNotificationListProgressBarLoading = ViewBindings.findChildViewById(rootView, id);
      if (fragmentNotificationListProgressBarLoading == null) {
        break missingId;
      }

      id = R.id.fragmentNotificationList_recyclerView_notificationList;
      RecyclerView fragmentNotificationListRecyclerViewNotificationList = ViewBindings.findChildViewById(rootView, id);
      if (fragmentNotificationListRecyclerViewNotificationList == null) {
        break missingId;
      }

      // The root is taken by cast, not lookup, and id is left unchanged; a root of another type
      // fails here with ClassCastException rather than the missing-view error.
      SwipeRefreshLayout fragmentNotificationListSwipeRefreshLayout = (SwipeRefreshLayout) rootView;

      id = R.id.fragmentNotificationList_toolbar;
      Toolbar fragmentNotificationListToolbar = ViewBindings.findChildViewById(rootView, id);
      if (fragmentNotificationListToolbar == null) {
        break missingId;
      }

      id = R.id.fragmentNotificationList_view_buttonSignOutDivider;
      View fragmentNotificationListViewButtonSignOutDivider = ViewBindings.findChildViewById(rootView, id);
      if (fragmentNotificationListViewButtonSignOutDivider == null) {
        break missingId;
      }

      id = R.id.fragmentNotificationList_view_toolbarDivider;
      View fragmentNotificationListViewToolbarDivider = ViewBindings.findChildViewById(rootView, id);
      if (fragmentNotificationListViewToolbarDivider == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded; the root is passed twice, once as rootView
      // and once as the swipe-refresh field.
      return new FragmentNotificationListBinding((SwipeRefreshLayout) rootView,
          fragmentNotificationListAllCaughtUpGroupButtonBackToMyDesk,
          fragmentNotificationListAllCaughtUpGroupTextViewYouAreAllCaughtUp,
          fragmentNotificationListButtonClearAllNotification,
          fragmentNotificationListConstraintLayoutAllCaughtUpGroup,
          fragmentNotificationListConstraintLayoutParent,
          fragmentNotificationListProgressBarLoading,
          fragmentNotificationListRecyclerViewNotificationList,
          fragmentNotificationListSwipeRefreshLayout, fragmentNotificationListToolbar,
          fragmentNotificationListViewButtonSignOutDivider,
          fragmentNotificationListViewToolbarDivider, imageView);
    }
    // getResourceName turns the numeric id into its full package:id/name form, so the message
    // names the view, ending for example in id/imageView when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing view in lookup order is ever reported, because the block is left on
    // the first null and later ids are never checked.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
