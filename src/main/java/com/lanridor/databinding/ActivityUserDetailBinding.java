/*
 * Holds typed references to fourteen views of the activity_user_detail layout plus the root. bind
 * looks up thirteen of them by id, one at a time in field order. The fourteenth, the parent
 * layout, is the root itself, taken by a cast partway through. The first lookup that returns null
 * ends the block, and its id is turned into the message of the exception; otherwise all fifteen
 * references go to the private constructor.
 */
package com.lanridor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.lanridor.R;

public final class ActivityUserDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton activityUserDetailButtonSave;

  @NonNull
  public final ConstraintLayout activityUserDetailConstrainLayoutUserProfile;

  /**
   * Same object as rootView, taken in bind by casting the root rather than by an id lookup.
   */
  @NonNull
  public final ConstraintLayout activityUserDetailConstraintLayoutParent;

  @NonNull
  public final FrameLayout activityUserDetailFrameLayoutFragmentContainer;

  @NonNull
  public final ImageView activityUserDetailImageViewItemSettingsNavigationIcon;

  @NonNull
  public final ImageView activityUserDetailImageViewUserSettingsUserAvatar;

  @NonNull
  public final LinearLayout activityUserDetailLinearLayout;

  @NonNull
  public final NestedScrollView activityUserDetailNestedScrollView;

  @NonNull
  public final ProgressBar activityUserDetailProgressBar;

  @NonNull
  public final TextView activityUserDetailTextViewUserSettingsUserName;

  @NonNull
  public final TextView activityUserDetailTextViewUserSettingsUserTitle;

  /**
   * Declared as the AppCompat Toolbar class, so a view under this id of a different toolbar class
   * fails the cast in bind.
   */
  @NonNull
  public final Toolbar activityUserDetailToolbar;

  /**
   * Typed as plain View, so bind accepts any kind of view under this id and this one and the next
   * can fail only by being absent.
   */
  @NonNull
  public final View activityUserDetailViewItemSettingsTopDivider;

  @NonNull
  public final View activityUserDetailViewToolbarDivider;

  /**
   * Three pairs of parameters share a type (the ImageViews, the TextViews and the plain Views),
   * and two are ConstraintLayouts, so swapping two of the same type here or at the call in bind
   * would still compile but bind the wrong views.
   */
  private ActivityUserDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton activityUserDetailButtonSave,
      @NonNull ConstraintLayout activityUserDetailConstrainLayoutUserProfile,
      @NonNull ConstraintLayout activityUserDetailConstraintLayoutParent,
      @NonNull FrameLayout activityUserDetailFrameLayoutFragmentContainer,
      @NonNull ImageView activityUserDetailImageViewItemSettingsNavigationIcon,
      @NonNull ImageView activityUserDetailImageViewUserSettingsUserAvatar,
      @NonNull LinearLayout activityUserDetailLinearLayout,
      @NonNull NestedScrollView activityUserDetailNestedScrollView,
      @NonNull ProgressBar activityUserDetailProgressBar,
      @NonNull TextView activityUserDetailTextViewUserSettingsUserName,
      @NonNull TextView activityUserDetailTextViewUserSettingsUserTitle,
      @NonNull Toolbar activityUserDetailToolbar, @NonNull View activityUserDetailViewItemSettingsTopDivider,
      @NonNull View activityUserDetailViewToolbarDivider) {
    this.rootView = rootView;
    this.activityUserDetailButtonSave = activityUserDetailButtonSave;
    this.activityUserDetailConstrainLayoutUserProfile = activityUserDetailConstrainLayoutUserProfile;
    this.activityUserDetailConstraintLayoutParent = activityUserDetailConstraintLayoutParent;
    this.activityUserDetailFrameLayoutFragmentContainer = activityUserDetailFrameLayoutFragmentContainer;
    this.activityUserDetailImageViewItemSettingsNavigationIcon = activityUserDetailImageViewItemSettingsNavigationIcon;
    this.activityUserDetailImageViewUserSettingsUserAvatar = activityUserDetailImageViewUserSettingsUserAvatar;
    this.activityUserDetailLinearLayout = activityUserDetailLinearLayout;
    this.activityUserDetailNestedScrollView = activityUserDetailNestedScrollView;
    this.activityUserDetailProgressBar = activityUserDetailProgressBar;
    this.activityUserDetailTextViewUserSettingsUserName = activityUserDetailTextViewUserSettingsUserName;
    this.activityUserDetailTextViewUserSettingsUserTitle = activityUserDetailTextViewUserSettingsUserTitle;
    this.activityUserDetailToolbar = activityUserDetailToolbar;
    this.activityUserDetailViewItemSettingsTopDivider = activityUserDetailViewItemSettingsTopDivider;
    this.activityUserDetailViewToolbarDivider = activityUserDetailViewToolbarDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view; with attachToParent true, parent must not be null or
    // addView throws.
    View root = inflater.inflate(R.layout.activity_user_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Every step assigns id before its lookup, so whichever check breaks out leaves id naming
    // exactly the view that was not found.
    missingId: {
      id = R.id.activityUserDetail_button_save;
      MaterialButton activityUserDetailButtonSave = ViewBindings.findChildViewById(rootView, id);
      if (activityUserDetailButtonSave == null) {
        break missingId;
      }

      id = R.id.activityUserDetail_constrainLayout_userProfile;
      ConstraintLayout activityUserDetailConstrainLayoutUserProfile = ViewBindings.findChildViewById(rootView, id);
      if (activityUserDetailConstrainLayoutUserProfile == null) {
        break missingId;
      }

      // This cast sits between lookups: with a root that is not a ConstraintLayout, a missing save
      // button or profile layout is reported as a missing view, and otherwise this line throws
      // ClassCastException before the fragment container is checked.
      ConstraintLayout activityUserDetailConstraintLayoutParent = (ConstraintLayout) rootView;

      id = R.id.activityUserDetail_frameLayout_fragmentContainer;
      // The lookup searches the views below rootView, not rootView itself, which is why the parent
      // layout above is cast rather than found.
      FrameLayout activityUserDetailFrameLayoutFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (activityUserDetailFrameLayoutFragmentContainer == null) {
        break missingId;
      }

      id = R.id.activityUserDetail_imageView_itemSettingsNavigationIcon;
      ImageView activityUserDetailImageViewItemSettingsNavigationIcon = ViewBindings.findChildViewById(rootView, id);
      if (activityUserDetailImageViewItemSettingsNavigationIcon == null) {
        break missingId;
      }

      id = R.id.activityUserDetail_imageView_userSettingsUserAvatar;
      ImageView activityUserDetailImageViewUserSettingsUserAvatar = ViewBindings.findChildViewById(rootView, id);
      if (activityUserDetailImageViewUserSettingsUserAvatar == null) {
        break missingId;
      }

      id = R.id.activityUserDetail_linearLayout;
      LinearLayout activityUserDetailLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (activityUserDetailLinearLayout == null) {
        break missingId;
      }

      id = R.id.activityUserDetail_nestedScrollView;
      NestedScrollView activityUserDetailNestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (activityUserDetailNestedScrollView == null) {
        break missingId;
      }

      id = R.id.activityUserDetail_progressBar;
      ProgressBar activityUserDetailProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (activityUserDetailProgressBar == null) {
        break missingId;
      }

      id = R.id.activityUserDetail_textView_userSettingsUserName;
      TextView activityUserDetailTextViewUserSettingsUserName = ViewBindings.findChildViewById(rootView, id);
      if (activityUserDetailTextViewUserSettingsUserName == null) {
        break missingId;
      }

      id = R.id.activityUserDetail_textView_userSettingsUserTitle;
      TextView activityUserDetailTextViewUserSettingsUserTitle = ViewBindings.findChildViewById(rootView, id);
      if (activityUserDetailTextViewUserSettingsUserTitle == null) {
        break missingId;
      }

      id = R.id.activityUserDetail_toolbar;
      // A view with this id that is not an AppCompat Toolbar throws ClassCastException at this
      // assignment.
      Toolbar activityUserDetailToolbar = ViewBindings.findChildViewById(rootView, id);
      if (activityUserDetailToolbar == null) {
        break missingId;
      }

      id = R.id.activityUserDetail_view_itemSettingsTopDivider;
      View activityUserDetailViewItemSettingsTopDivider = ViewBindings.findChildViewById(rootView, id);
      if (activityUserDetailViewItemSettingsTopDivider == null) {
        break missingId;
      }

      id = R.id.activityUserDetail_view_toolbarDivider;
      View activityUserDetailViewToolbarDivider = ViewBindings.findChildViewById(rootView, id);
      if (activityUserDetailViewToolbarDivider == null) {
        break missingId;
      }

      // The argument order must match the constructor's parameter order; the root is passed twice,
      // once as rootView and once as the parent layout.
      return new ActivityUserDetailBinding((ConstraintLayout) rootView,
          activityUserDetailButtonSave, activityUserDetailConstrainLayoutUserProfile,
          activityUserDetailConstraintLayoutParent, activityUserDetailFrameLayoutFragmentContainer,
          activityUserDetailImageViewItemSettingsNavigationIcon,
          activityUserDetailImageViewUserSettingsUserAvatar, activityUserDetailLinearLayout,
          activityUserDetailNestedScrollView, activityUserDetailProgressBar,
          activityUserDetailTextViewUserSettingsUserName,
          activityUserDetailTextViewUserSettingsUserTitle, activityUserDetailToolbar,
          activityUserDetailViewItemSettingsTopDivider, activityUserDetailViewToolbarDivider);
    }
    // For example, if every view up to the progress bar exists but the user-name text view does
    // not, id holds the user-name id here and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException whose message gives the full resource
    // name, not as a null field in the binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
