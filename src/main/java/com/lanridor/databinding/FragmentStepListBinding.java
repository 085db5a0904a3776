/*
 * Gives typed, non-null access to the views of the fragment_step_list layout, so calling code can
 * reach them without doing its own id lookups. Either inflate overload turns the layout resource
 * into a view tree and passes its root to bind. bind can also be called directly on a tree
 * inflated elsewhere. It resolves every required id under that root in a fixed order and hands the
 * results to the private constructor, which only stores them. A tree that lacks any of the ids
 * never yields an instance: bind throws a NullPointerException naming the first id it could not
 * find.
 */
package com.lanridor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.lanridor.R;

/**
 * Instances come only from bind, so every public field holds a view from the same tree as the root
 * and none of them is null. The fields are final and are set once in the constructor, which
 * creates no views of its own.
 */
public final class FragmentStepListBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot. bind fills it by casting the view it was given, so
   * the layout's root must be a FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Guideline fragmentStepListBottomNavigationGroupVerticalGuideLine;

  @NonNull
  public final MaterialButton fragmentStepListButtonMarkCompleted;

  @NonNull
  public final ConstraintLayout fragmentStepListConstraintLayoutBottomNavigationGroup;

  @NonNull
  public final ConstraintLayout fragmentStepListConstraintLayoutParent;

  @NonNull
  public final FrameLayout fragmentStepListFrameLayoutBackToTopic;

  @NonNull
  public final FrameLayout fragmentStepListFrameLayoutNextStep;

  /**
   * Refers to the same object as the root, not to a child. bind sets it by casting the root rather
   * than by searching for an id.
   */
  @NonNull
  public final FrameLayout fragmentStepListFrameLayoutParent;

  @NonNull
  public final FrameLayout fragmentStepListFrameLayoutPreviousStep;

  @NonNull
  public final FrameLayout fragmentStepListFrameLayoutVideoFullScreenHolder;

  /**
   * The Group fields are ConstraintLayout helpers rather than drawn views. Setting a Group's
   * visibility applies it to each view that the layout lists under that group.
   */
  @NonNull
  public final Group fragmentStepListGroupBackToTopic;

  @NonNull
  public final Group fragmentStepListGroupMarkCompleted;

  @NonNull
  public final Group fragmentStepListGroupNextStep;

  @NonNull
  public final Group fragmentStepListGroupPreviousStep;

  @NonNull
  public final ImageView fragmentStepListImageViewAvatar;

  @NonNull
  public final ImageView fragmentStepListImageViewNextStep;

  @NonNull
  public final ImageView fragmentStepListImageViewPreviousStep;

  @NonNull
  public final ImageView fragmentStepListImageViewViewInBrowserIcon;

  @NonNull
  public final NestedScrollView fragmentStepListNestedScrollViewParent;

  @NonNull
  public final ProgressBar fragmentStepListProgressBar;

  @NonNull
  public final RecyclerView fragmentStepListRecyclerViewStepList;

  @NonNull
  public final SwipeRefreshLayout fragmentStepListSwipeRefreshLayout;

  @NonNull
  public final TextView fragmentStepListTextViewBackToTopic;

  @NonNull
  public final TextView fragmentStepListTextViewLastUpdatedDate;

  @NonNull
  public final TextView fragmentStepListTextViewLastUpdatedTime;

  @NonNull
  public final TextView fragmentStepListTextViewNextStep;

  @NonNull
  public final TextView fragmentStepListTextViewNotificationBadgeCounter;

  @NonNull
  public final TextView fragmentStepListTextViewPreviousStep;

  @NonNull
  public final TextView fragmentStepListTextViewStepTitle;

  @NonNull
  public final Toolbar fragmentStepListToolbar;

  @NonNull
  public final View fragmentStepListViewBottomNavigationDivider;

  @NonNull
  public final View fragmentStepListViewStepListBottomDivider;

  @NonNull
  public final View fragmentStepListViewToolbarDivider;

  @NonNull
  public final WebView fragmentStepListWebViewStepContent;

  /**
   * Private, so the only way to build a binding is through bind, which has already checked that
   * each argument is non-null. The argument order must match the call at the end of bind. Many
   * parameters share a type, so swapping two FrameLayouts or two TextViews there would still
   * compile but would wire the fields to the wrong views.
   */
  private FragmentStepListBinding(@NonNull FrameLayout rootView,
      @NonNull Guideline fragmentStepListBottomNavigationGroupVerticalGuideLine,
      @NonNull MaterialButton fragmentStepListButtonMarkCompleted,
      @NonNull ConstraintLayout fragmentStepListConstraintLayoutBottomNavigationGroup,
      @NonNull ConstraintLayout fragmentStepListConstraintLayoutParent,
      @NonNull FrameLayout fragmentStepListFrameLayoutBackToTopic,
      @NonNull FrameLayout fragmentStepListFrameLayoutNextStep,
      @NonNull FrameLayout fragmentStepListFrameLayoutParent,
      @NonNull FrameLayout fragmentStepListFrameLayoutPreviousStep,
      @NonNull FrameLayout fragmentStepListFrameLayoutVideoFullScreenHolder,
      @NonNull Group fragmentStepListGroupBackToTopic,
      @NonNull Group fragmentStepListGroupMarkCompleted,
      @NonNull Group fragmentStepListGroupNextStep,
      @NonNull Group fragmentStepListGroupPreviousStep,
      @NonNull ImageView fragmentStepListImageViewAvatar,
      @NonNull ImageView fragmentStepListImageViewNextStep,
      @NonNull ImageView fragmentStepListImageViewPreviousStep,
      @NonNull ImageView fragmentStepListImageViewViewInBrowserIcon,
      @NonNull NestedScrollView fragmentStepListNestedScrollViewParent,
      @NonNull ProgressBar fragmentStepListProgressBar,
      @NonNull RecyclerView fragmentStepListRecyclerViewStepList,
      @NonNull SwipeRefreshLayout fragmentStepListSwipeRefreshLayout,
      @NonNull TextView fragmentStepListTextViewBackToTopic,
      @NonNull TextView fragmentStepListTextViewLastUpdatedDate,
      @NonNull TextView fragmentStepListTextViewLastUpdatedTime,
      @NonNull TextView fragmentStepListTextViewNextStep,
      @NonNull TextView fragmentStepListTextViewNotificationBadgeCounter,
      @NonNull TextView fragmentStepListTextViewPreviousStep,
      @NonNull TextView fragmentStepListTextViewStepTitle, @NonNull Toolbar fragmentStepListToolbar,
      @NonNull View fragmentStepListViewBottomNavigationDivider,
      @NonNull View fragmentStepListViewStepListBottomDivider,
      @NonNull View fragmentStepListViewToolbarDivider,
      @NonNull WebView fragmentStepListWebViewStepContent) {
    // Stores references only; nothing is inflated or configured here, so the binding's state is
    // exactly what bind passed in.
    this.rootView = rootView;
    this.fragmentStepListBottomNavigationGroupVerticalGuideLine = fragmentStepListBottomNavigationGroupVerticalGuideLine;
    this.fragmentStepListButtonMarkCompleted = fragmentStepListButtonMarkCompleted;
    this.fragmentStepListConstraintLayoutBottomNavigationGroup = fragmentStepListConstraintLayoutBottomNavigationGroup;
    this.fragmentStepListConstraintLayoutParent = fragmentStepListConstraintLayoutParent;
    this.fragmentStepListFrameLayoutBackToTopic = fragmentStepListFrameLayoutBackToTopic;
    this.fragmentStepListFrameLayoutNextStep = fragmentStepListFrameLayoutNextStep;
    this.fragmentStepListFrameLayoutParent = fragmentStepListFrameLayoutParent;
    this.fragmentStepListFrameLayoutPreviousStep = fragmentStepListFrameLayoutPreviousStep;
    this.fragmentStepListFrameLayoutVideoFullScreenHolder = fragmentStepListFrameLayoutVideoFullScreenHolder;
    this.fragmentStepListGroupBackToTopic = fragmentStepListGroupBackToTopic;
    this.fragmentStepListGroupMarkCompleted = fragmentStepListGroupMarkCompleted;
    this.fragmentStepListGroupNextStep = fragmentStepListGroupNextStep;
    this.fragmentStepListGroupPreviousStep = fragmentStepListGroupPreviousStep;
    this.fragmentStepListImageViewAvatar = fragmentStepListImageViewAvatar;
    this.fragmentStepListImageViewNextStep = fragmentStepListImageViewNextStep;
    this.fragmentStepListImageViewPreviousStep = fragmentStepListImageViewPreviousStep;
    this.fragmentStepListImageViewViewInBrowserIcon = fragmentStepListImageViewViewInBrowserIcon;
    this.fragmentStepListNestedScrollViewParent = fragmentStepListNestedScrollViewParent;
    this.fragmentStepListProgressBar = fragmentStepListProgressBar;
    this.fragmentStepListRecyclerViewStepList = fragmentStepListRecyclerViewStepList;
    this.fragmentStepListSwipeRefreshLayout = fragmentStepListSwipeRefreshLayout;
    this.fragmentStepListTextViewBackToTopic = fragmentStepListTextViewBackToTopic;
    this.fragmentStepListTextViewLastUpdatedDate = fragmentStepListTextViewLastUpdatedDate;
    this.fragmentStepListTextViewLastUpdatedTime = fragmentStepListTextViewLastUpdatedTime;
    this.fragmentStepListTextViewNextStep = fragmentStepListTextViewNextStep;
    this.fragmentStepListTextViewNotificationBadgeCounter = fragmentStepListTextViewNotificationBadgeCounter;
    this.fragmentStepListTextViewPreviousStep = fragmentStepListTextViewPreviousStep;
    this.fragmentStepListTextViewStepTitle = fragmentStepListTextViewStepTitle;
    this.fragmentStepListToolbar = fragmentStepListToolbar;
    this.fragmentStepListViewBottomNavigationDivider = fragmentStepListViewBottomNavigationDivider;
    this.fragmentStepListViewStepListBottomDivider = fragmentStepListViewStepListBottomDivider;
    this.fragmentStepListViewToolbarDivider = fragmentStepListViewToolbarDivider;
    this.fragmentStepListWebViewStepContent = fragmentStepListWebViewStepContent;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStepListBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attachment, so the root gets no layout parameters generated from a
    // parent and is attached to nothing. The caller must add getRoot to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  /**
   * parent only supplies layout parameters for the root, because the inflation step never
   * attaches. When attachToParent is true the root is added afterwards, and parent must then be
   * non-null, since addView is called on it.
   */
  @NonNull
  public static FragmentStepListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false because inflating with true returns the parent rather than the
    // layout's root. bind would then cast and search the wrong view.
    View root = inflater.inflate(R.layout.fragment_step_list, parent, false);
    if (attachToParent) {
      // Added with the layout parameters that inflate generated from parent, so the root is laid
      // out as a child of parent.
      parent.addView(root);
    }
    // The binding is built from the inflated root, not from parent, whichever way attachToParent
    // was set.
    return bind(root);
  }

  /**
   * Works on any tree whose root is a FrameLayout and that holds each of the 32 required ids
   * somewhere below that root. The result is either a fully populated binding or an exception;
   * there is no partial result.
   */
  @NonNull
  public static FragmentStepListBinding bind(@NonNull View rootView) {
    // On the first missing view, leaves the block with its id set for the error message.
    int id;
    // Lookups run in field order, so when several ids are missing only the earliest in this
    // sequence is reported. For example, if both the toolbar and the web view are absent, the
    // message names the toolbar id, and the web view's absence shows up only after that is fixed.
    missingId: {
      // Each id is assigned to the shared variable before its lookup. Moving an assignment after
      // the lookup would make the error name the previous view, which was found.
      id = R.id.fragmentStepList_bottomNavigationGroup_verticalGuideLine;
      // findChildViewById returns null rather than throwing when the id is absent. Its generic
      // result is cast to the local's declared type, so a view with this id but a different class
      // fails with ClassCastException instead of the missing-view error.
      Guideline fragmentStepListBottomNavigationGroupVerticalGuideLine = ViewBindings.findChildViewById(rootView, id);
      if (fragmentStepListBottomNavigationGroupVerticalGuideLine == null) {
        break missingId;
      }

      id = R.id.fragmentStepList_button_markCompleted;
      MaterialButton fragmentStepListButtonMarkCompleted = ViewBindings.findChildViewById(rootView, id);
      if (fragmentStepListButtonMarkCompleted == null) {
        break missingId;
      }

      id = R.id.fragmentStepList_constraintLayout_bottomNavigationGroup;
      ConstraintLayout fragmentStepListConstraintLayoutBottomNavigationGroup = ViewBindings.findChildViewById(rootView, id);
      if (fragmentStepListConstraintLayoutBottomNavigationGroup == null) {
        break missingId;
      }

      id = R.id.fragmentStepList_constraintLayout_parent;
      ConstraintLayout fragmentStepListConstraintLayoutParent = ViewBindings.findChildViewById(rootView, id);
      if (fragmentStepListConstraintLayoutParent == null) {
        break missingId;
      }

      id = R.id.fragmentStepList_frameLayout_backToTopic;
      FrameLayout fragmentStepListFrameLayoutBackToTopic = ViewBindings.findChildViewById(rootView, id);
      if (fragmentStepListFrameLayoutBackToTopic == null) {
        break missingId;
      }

      id = R.id.fragmentStepList_frameLayout_nextStep;
      FrameLayout fragmentStepListFrameLayoutNextStep = ViewBindings.findChildViewById(rootView, id);
      if (fragmentStepListFrameLayoutNextStep == null) {
        break missingId;
      }

      // There is no lookup here because this frame is the root itself, and findChildViewById
      // searches only below the root. The cast throws ClassCastException if the root is not a
      // FrameLayout, but only after the six lookups above have succeeded.
      FrameLayout fragmentStepListFrameLayoutParent = (FrameLayout) rootView;

      id = R.id.fragmentStepList_frameLayout_previousStep;
      FrameLayout fragmentStepListFrameLayoutPreviousStep = ViewBindings.findChildViewById(rootView, id);
      if (fragmentStepListFrameLayoutPreviousStep == null) {
        break missingId;
      }

      id = R.id.fragmentStepList_frameLayout_videoFullScreenHolder;
      FrameLayout fragmentStepListFrameLayoutVideoFullScreenHolder = ViewBindings.findChildViewById(rootView, id);
      if (fragmentStepListFrameLayoutVideoFullScreenHolder == null) {
        break missingId;
      }

      id = R.id.fragmentStepList_group_backToTopic;
      Group fragmentStepListGroupBackToTopic = ViewBindings.findChildViewById(rootView, id);
      if (fragmentStepListGroupBackToTopic == null) {
        break missingId;
      }

      id = R.id.fragmentStepList_group_markCompleted;
      Group fragmentStepListGroupMarkCompleted = ViewBindings.findChildViewById(rootView, id);
      if (fragmentStepListGroupMarkCompleted == null) {
        break missingId;
      }

      id = R.id.fragmentStepList_group_nextStep;
      Group fragmentStepListGroupNextStep = ViewBindings.findChildViewById(rootView, id);
      if (fragmentStepListGroupNextStep == null) {
        break missingId;
      }

      id = R.id.fragmentStepList_group_previousStep;
      Group fragmentStepListGroupPreviousStep = ViewBindings.findChildViewById(rootView, id);
      if (fragmentStepListGroupPreviousStep == null) {
        break missingId;
      }

      id = R.id.fragmentStepList_imageView_avatar;
      ImageView fragmentStepListImageViewAvatar = ViewBindings.findChildViewById(rootView, id);
      if (fragmentStepListImageViewAvatar == null) {
        break missingId;
      }

      id = R.id.fragmentStepList_imageView_nextStep;
      ImageView fragmentStepListImageViewNextStep = ViewBindings.findChildViewById(rootView, id);
      if (fragmentStepListImageViewNextStep == null) {
        break missingId;
      }

      id = R.id.fragmentStepList_imageView_previousStep;
      ImageView fragmentStepListImageViewPreviousStep = ViewBindings.findChildViewById(rootView, id);
      if (fragmentStepListImageViewPreviousStep == null) {
        break missingId;
      }

      id = R.id.fragmentStepList_imageView_viewInBrowserIcon;
      ImageView fragmentStepListImageViewViewInBrowserIcon = ViewBindings.findChildViewById(rootView, id);
      if (fragmentStepListImageViewViewInBrowserIcon == null) {
        break missingId;
      }

      id = R.id.fragmentStepList_nestedScrollView_parent;
      NestedScrollView fragmentStepListNestedScrollViewParent = ViewBindings.findChildViewById(rootView, id);
      if (fragmentStepListNestedScrollViewParent == null) {
        break missingId;
      }

      id = R.id.fragmentStepList_progressBar;
      ProgressBar fragmentStepListProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (fragmentStepListProgressBar == null) {
        break missingId;
      }

      id = R.id.fragmentStepList_recyclerView_stepList;
      RecyclerView fragmentStepListRecyclerViewStepList = ViewBindings.findChildViewById(rootView, id);
      if (fragmentStepListRecyclerViewStepList == null) {
        break missingId;
      }

      id = R.id.fragmentStepList_swipeRefreshLayout;
      SwipeRefreshLayout fragmentStepListSwipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (fragmentStepListSwipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.fragmentStepList_textView_backToTopic;
      TextView fragmentStepListTextViewBackToTopic = ViewBindings.findChildViewById(rootView, id);
      if (fragmentStepListTextViewBackToTopic == null) {
        break missingId;
      }

      id = R.id.fragmentStepList_textView_lastUpdatedDate;
      TextView fragmentStepListTextViewLastUpdatedDate = ViewBindings.findChildViewById(rootView, id);
      if (fragmentStepListTextViewLastUpdatedDate == null) {
        break missingId;
      }

      id = R.id.fragmentStepList_textView_lastUpdatedTime;
      TextView fragmentStepListTextViewLastUpdatedTime = ViewBindings.findChildViewById(rootView, id);
      if (fragmentStepListTextViewLastUpdatedTime == null) {
        break missingId;
      }

      id = R.id.fragmentStepList_textView_nextStep;
      TextView fragmentStepListTextViewNextStep = ViewBindings.findChildViewById(rootView, id);
      if (fragmentStepListTextViewNextStep == null) {
        break missingId;
      }

      id = R.id.fragmentStepList_textView_notificationBadgeCounter;
      TextView fragmentStepListTextViewNotificationBadgeCounter = ViewBindings.findChildViewById(rootView, id);
      if (fragmentStepListTextViewNotificationBadgeCounter == null) {
        break missingId;
      }

      id = R.id.fragmentStepList_textView_previousStep;
      TextView fragmentStepListTextViewPreviousStep = ViewBindings.findChildViewById(rootView, id);
      if (fragmentStepListTextViewPreviousStep == null) {
        break missingId;
      }

      id = R.id.fragmentStepList_textView_stepTitle;
      TextView fragmentStepListTextViewStepTitle = ViewBindings.findChildViewById(rootView, id);
      if (fragmentStepListTextViewStepTitle == null) {
        break missingId;
      }

      id = R.id.fragmentStepList_toolbar;
      Toolbar fragmentStepListToolbar = ViewBindings.findChildViewById(rootView, id);
      if (fragmentStepListToolbar == null) {
        break missingId;
      }

      id = R.id.fragmentStepList_view_bottomNavigationDivider;
      View fragmentStepListViewBottomNavigationDivider = ViewBindings.findChildViewById(rootView, id);
      if (fragmentStepListViewBottomNavigationDivider == null) {
        break missingId;
      }

      id = R.id.fragmentStepList_view_stepListBottomDivider;
      View fragmentStepListViewStepListBottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (fragmentStepListViewStepListBottomDivider == null) {
        break missingId;
      }

      id = R.id.fragmentStepList_view_toolbarDivider;
      View fragmentStepListViewToolbarDivider = ViewBindings.findChildViewById(rootView, id);
      if (fragmentStepListViewToolbarDivider == null) {
        break missingId;
      }

      id = R.id.fragmentStepList_webView_stepContent;
      WebView fragmentStepListWebViewStepContent = ViewBindings.findChildViewById(rootView, id);
      if (fragmentStepListWebViewStepContent == null) {
        break missingId;
      }

      // Reached only when every lookup found its view. The root is cast again for the private
      // field, so getRoot and fragmentStepListFrameLayoutParent return the same object.
      return new FragmentStepListBinding((FrameLayout) rootView,
          fragmentStepListBottomNavigationGroupVerticalGuideLine,
          fragmentStepListButtonMarkCompleted, fragmentStepListConstraintLayoutBottomNavigationGroup,
          fragmentStepListConstraintLayoutParent, fragmentStepListFrameLayoutBackToTopic,
          fragmentStepListFrameLayoutNextStep, fragmentStepListFrameLayoutParent,
          fragmentStepListFrameLayoutPreviousStep, fragmentStepListFrameLayoutVideoFullScreenHolder,
          fragmentStepListGroupBackToTopic, fragmentStepListGroupMarkCompleted,
          fragmentStepListGroupNextStep, fragmentStepListGroupPreviousStep,
          fragmentStepListImageViewAvatar, fragmentStepListImageViewNextStep,
          fragmentStepListImageViewPreviousStep, fragmentStepListImageViewViewInBrowserIcon,
          fragmentStepListNestedScrollViewParent, fragmentStepListProgressBar,
          fragmentStepListRecyclerViewStepList, fragmentStepListSwipeRefreshLayout,
          fragmentStepListTextViewBackToTopic, fragmentStepListTextViewLastUpdatedDate,
          fragmentStepListTextViewLastUpdatedTime, fragmentStepListTextViewNextStep,
          fragmentStepListTextViewNotificationBadgeCounter, fragmentStepListTextViewPreviousStep,
          fragmentStepListTextViewStepTitle, fragmentStepListToolbar,
          fragmentStepListViewBottomNavigationDivider, fragmentStepListViewStepListBottomDivider,
          fragmentStepListViewToolbarDivider, fragmentStepListWebViewStepContent);
    }
    // Converts the numeric id left by the failed lookup into the package:type/entry name that
    // Resources.getResourceName returns, so the message identifies the view as it is named in the
    // layout.
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked, so bind declares nothing. The resource name in the message is the only detail of
    // which view is missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
