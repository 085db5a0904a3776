/*
 * Binds the views of the fragment_user_main layout to typed, final fields so callers can reach
 * them without looking up ids themselves. Callers get an instance from an inflate method, which
 * inflates the layout and hands its root to bind, or they call bind directly on a tree that is
 * already inflated. bind finds each required child by id in a fixed order and throws with that
 * id's resource name if one is absent, so it never returns a partial object. The private
 * constructor only stores references, and the root ConstraintLayout also fills the parent field.
 */
package com.lanridor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.lanridor.R;

/**
 * Holds one reference per bound view. Every field is final and set once, so an instance reflects
 * the view tree as bind found it and does not follow views that are added or replaced later.
 */
public final class FragmentUserMainBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, as the ViewBinding interface requires. It is set once in the
   * constructor and never reassigned.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton fragmentUserMainButtonSignOut;

  @NonNull
  public final ConstraintLayout fragmentUserMainConstraintLayoutItemHelpGroup;

  @NonNull
  public final ConstraintLayout fragmentUserMainConstraintLayoutItemNotificationGroup;

  @NonNull
  public final ConstraintLayout fragmentUserMainConstraintLayoutItemSendFeedbackGroup;

  @NonNull
  public final ConstraintLayout fragmentUserMainConstraintLayoutItemSettingsGroup;

  /**
   * Not looked up by id: bind fills it by casting the root view, so this field and getRoot()
   * always refer to the same ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout fragmentUserMainConstraintLayoutParent;

  @NonNull
  public final ConstraintLayout fragmentUserMainConstraintLayoutSettingsWithNotificationsGroup;

  @NonNull
  public final ImageView fragmentUserMainImageViewItemHelpIcon;

  @NonNull
  public final ImageView fragmentUserMainImageViewItemHelpNavigationIcon;

  @NonNull
  public final ImageView fragmentUserMainImageViewItemNotificationIcon;

  @NonNull
  public final ImageView fragmentUserMainImageViewItemNotificationNavigationIcon;

  @NonNull
  public final ImageView fragmentUserMainImageViewItemSendFeedbackIcon;

  @NonNull
  public final ImageView fragmentUserMainImageViewItemSendFeedbackNavigationIcon;

  @NonNull
  public final ImageView fragmentUserMainImageViewItemSettingsNavigationIcon;

  @NonNull
  public final ImageView fragmentUserMainImageViewItemSettingsUserAvatar;

  @NonNull
  public final LinearLayout fragmentUserMainLinearLayoutOtherMenuItemsGroup;

  @NonNull
  public final LinearLayout fragmentUserMainLinearLayoutUserProfile;

  @NonNull
  public final TextView fragmentUserMainTextViewItemHelpTitle;

  @NonNull
  public final TextView fragmentUserMainTextViewItemNotificationBadgeCounter;

  @NonNull
  public final TextView fragmentUserMainTextViewItemNotificationTitle;

  @NonNull
  public final TextView fragmentUserMainTextViewItemSendFeedbackTitle;

  @NonNull
  public final TextView fragmentUserMainTextViewItemSettingsTitleText;

  @NonNull
  public final TextView fragmentUserMainTextViewItemSettingsUserAccountName;

  /**
   * Typed as the androidx.appcompat Toolbar, so the element with this id must be that class or a
   * subclass. A framework android.widget.Toolbar there makes bind throw ClassCastException instead
   * of the missing-view error.
   */
  @NonNull
  public final Toolbar fragmentUserMainToolbar;

  /**
   * Declared as plain View, so bind accepts any view class under this id, and no cast to a
   * narrower type can fail for this field or the other View-typed dividers.
   */
  @NonNull
  public final View fragmentUserMainViewButtonSignOutDivider;

  @NonNull
  public final View fragmentUserMainViewDividerItemHelpTop;

  @NonNull
  public final View fragmentUserMainViewDividerItemNotificationTop;

  @NonNull
  public final View fragmentUserMainViewDividerItemSendFeedbackTop;

  @NonNull
  public final View fragmentUserMainViewItemSettingsTopDivider;

  @NonNull
  public final View fragmentUserMainViewToolbarDivider;

  @NonNull
  public final View fragmentUserMainViewUserBottomDivider;

  /**
   * Private, so bind is the only way to build an instance, and it passes a view for every
   * parameter only after checking that each is non-null. The argument order in bind must match
   * this parameter list exactly: many parameters share a type, so a swap would compile but bind
   * the wrong view.
   */
  private FragmentUserMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton fragmentUserMainButtonSignOut,
      @NonNull ConstraintLayout fragmentUserMainConstraintLayoutItemHelpGroup,
      @NonNull ConstraintLayout fragmentUserMainConstraintLayoutItemNotificationGroup,
      @NonNull ConstraintLayout fragmentUserMainConstraintLayoutItemSendFeedbackGroup,
      @NonNull ConstraintLayout fragmentUserMainConstraintLayoutItemSettingsGroup,
      @NonNull ConstraintLayout fragmentUserMainConstraintLayoutParent,
      @NonNull ConstraintLayout fragmentUserMainConstraintLayoutSettingsWithNotificationsGroup,
      @NonNull ImageView fragmentUserMainImageViewItemHelpIcon,
      @NonNull ImageView fragmentUserMainImageViewItemHelpNavigationIcon,
      @NonNull ImageView fragmentUserMainImageViewItemNotificationIcon,
      @NonNull ImageView fragmentUserMainImageViewItemNotificationNavigationIcon,
      @NonNull ImageView fragmentUserMainImageViewItemSendFeedbackIcon,
      @NonNull ImageView fragmentUserMainImageViewItemSendFeedbackNavigationIcon,
      @NonNull ImageView fragmentUserMainImageViewItemSettingsNavigationIcon,
      @NonNull ImageView fragmentUserMainImageViewItemSettingsUserAvatar,
      @NonNull LinearLayout fragmentUserMainLinearLayoutOtherMenuItemsGroup,
      @NonNull LinearLayout fragmentUserMainLinearLayoutUserProfile,
      @NonNull TextView fragmentUserMainTextViewItemHelpTitle,
      @NonNull TextView fragmentUserMainTextViewItemNotificationBadgeCounter,
      @NonNull TextView fragmentUserMainTextViewItemNotificationTitle,
      @NonNull TextView fragmentUserMainTextViewItemSendFeedbackTitle,
      @NonNull TextView fragmentUserMainTextViewItemSettingsTitleText,
      @NonNull TextView fragmentUserMainTextViewItemSettingsUserAccountName,
      @NonNull Toolbar fragmentUserMainToolbar,
      @NonNull View fragmentUserMainViewButtonSignOutDivider,
      @NonNull View fragmentUserMainViewDividerItemHelpTop,
      @NonNull View fragmentUserMainViewDividerItemNotificationTop,
      @NonNull View fragmentUserMainViewDividerItemSendFeedbackTop,
      @NonNull View fragmentUserMainViewItemSettingsTopDivider,
      @NonNull View fragmentUserMainViewToolbarDivider,
      @NonNull View fragmentUserMainViewUserBottomDivider) {
    // Only assignments happen here. No view is touched or validated, so the null checks in bind
    // are the only guard on these fields.
    this.rootView = rootView;
    this.fragmentUserMainButtonSignOut = fragmentUserMainButtonSignOut;
    this.fragmentUserMainConstraintLayoutItemHelpGroup = fragmentUserMainConstraintLayoutItemHelpGroup;
    this.fragmentUserMainConstraintLayoutItemNotificationGroup = fragmentUserMainConstraintLayoutItemNotificationGroup;
    this.fragmentUserMainConstraintLayoutItemSendFeedbackGroup = fragmentUserMainConstraintLayoutItemSendFeedbackGroup;
    this.fragmentUserMainConstraintLayoutItemSettingsGroup = fragmentUserMainConstraintLayoutItemSettingsGroup;
    this.fragmentUserMainConstraintLayoutParent = fragmentUserMainConstraintLayoutParent;
    this.fragmentUserMainConstraintLayoutSettingsWithNotificationsGroup = fragmentUserMainConstraintLayoutSettingsWithNotificationsGroup;
    this.fragmentUserMainImageViewItemHelpIcon = fragmentUserMainImageViewItemHelpIcon;
    this.fragmentUserMainImageViewItemHelpNavigationIcon = fragmentUserMainImageViewItemHelpNavigationIcon;
    this.fragmentUserMainImageViewItemNotificationIcon = fragmentUserMainImageViewItemNotificationIcon;
    this.fragmentUserMainImageViewItemNotificationNavigationIcon = fragmentUserMainImageViewItemNotificationNavigationIcon;
    this.fragmentUserMainImageViewItemSendFeedbackIcon = fragmentUserMainImageViewItemSendFeedbackIcon;
    this.fragmentUserMainImageViewItemSendFeedbackNavigationIcon = fragmentUserMainImageViewItemSendFeedbackNavigationIcon;
    this.fragmentUserMainImageViewItemSettingsNavigationIcon = fragmentUserMainImageViewItemSettingsNavigationIcon;
    this.fragmentUserMainImageViewItemSettingsUserAvatar = fragmentUserMainImageViewItemSettingsUserAvatar;
    this.fragmentUserMainLinearLayoutOtherMenuItemsGroup = fragmentUserMainLinearLayoutOtherMenuItemsGroup;
    this.fragmentUserMainLinearLayoutUserProfile = fragmentUserMainLinearLayoutUserProfile;
    this.fragmentUserMainTextViewItemHelpTitle = fragmentUserMainTextViewItemHelpTitle;
    this.fragmentUserMainTextViewItemNotificationBadgeCounter = fragmentUserMainTextViewItemNotificationBadgeCounter;
    this.fragmentUserMainTextViewItemNotificationTitle = fragmentUserMainTextViewItemNotificationTitle;
    this.fragmentUserMainTextViewItemSendFeedbackTitle = fragmentUserMainTextViewItemSendFeedbackTitle;
    this.fragmentUserMainTextViewItemSettingsTitleText = fragmentUserMainTextViewItemSettingsTitleText;
    this.fragmentUserMainTextViewItemSettingsUserAccountName = fragmentUserMainTextViewItemSettingsUserAccountName;
    this.fragmentUserMainToolbar = fragmentUserMainToolbar;
    this.fragmentUserMainViewButtonSignOutDivider = fragmentUserMainViewButtonSignOutDivider;
    this.fragmentUserMainViewDividerItemHelpTop = fragmentUserMainViewDividerItemHelpTop;
    this.fragmentUserMainViewDividerItemNotificationTop = fragmentUserMainViewDividerItemNotificationTop;
    this.fragmentUserMainViewDividerItemSendFeedbackTop = fragmentUserMainViewDividerItemSendFeedbackTop;
    this.fragmentUserMainViewItemSettingsTopDivider = fragmentUserMainViewItemSettingsTopDivider;
    this.fragmentUserMainViewToolbarDivider = fragmentUserMainViewToolbarDivider;
    this.fragmentUserMainViewUserBottomDivider = fragmentUserMainViewUserBottomDivider;
  }

  /**
   * Satisfies ViewBinding. Narrowing the return type to ConstraintLayout is a covariant override
   * of the View-typed interface method, so callers get the concrete class without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the stored reference, so repeated calls give the same view object.
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment. With a null parent, LayoutInflater has nothing to
   * build layout parameters from, so the root's layout_ attributes in the XML are not turned into
   * parameters.
   */
  @NonNull
  public static FragmentUserMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: when attachToParent is true, parent must be non-null, because addView is called
   * on it directly. Example: inflate(inflater, container, false) returns a root whose layout
   * parameters come from container, and adding it to a parent is left to the caller.
   */
  @NonNull
  public static FragmentUserMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false for attachment even when a parent is given. The parent then only supplies
    // layout parameters, and with false, inflate returns the layout root itself rather than the
    // parent, which is the view bind needs.
    View root = inflater.inflate(R.layout.fragment_user_main, parent, false);
    if (attachToParent) {
      // Attaching after inflation means both cases return the same kind of result. addView appends
      // the view to the end of the parent's children and keeps the layout parameters built during
      // inflation.
      parent.addView(root);
    }
    // Binding runs after attachment, so if a required view is missing, the exception is thrown
    // with the root already inside the parent.
    return bind(root);
  }

  /**
   * Because lookups run in this fixed order, when several views are missing the error reports the
   * earliest one in this sequence; later ones only surface once it is present.
   */
  @NonNull
  public static FragmentUserMainBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which names it in the error.
    int id;
    // A labeled block rather than a loop: every break jumps past the return to the error lines, so
    // reaching the return means every lookup succeeded.
    missingId: {
      // Example: if the tree lacks both this button and the toolbar, the block exits here with id
      // holding this button's id, and the toolbar is never checked.
      id = R.id.fragmentUserMain_button_signOut;
      // findChildViewById searches the root's descendants but not the root itself, and it returns
      // null when the root is not a ViewGroup, so a non-ViewGroup root fails here with this
      // button's id. Its result is cast unchecked to the declared type, so a view of the wrong
      // class under this id throws ClassCastException on this line instead of breaking out.
      MaterialButton fragmentUserMainButtonSignOut = ViewBindings.findChildViewById(rootView, id);
      if (fragmentUserMainButtonSignOut == null) {
        break missingId;
      }

      id = R.id.fragmentUserMain_constraintLayout_itemHelpGroup;
      ConstraintLayout fragmentUserMainConstraintLayoutItemHelpGroup = ViewBindings.findChildViewById(rootView, id);
      if (fragmentUserMainConstraintLayoutItemHelpGroup == null) {
        break missingId;
      }

      id = R.id.fragmentUserMain_constraintLayout_itemNotificationGroup;
      ConstraintLayout fragmentUserMainConstraintLayoutItemNotificationGroup = ViewBindings.findChildViewById(rootView, id);
      if (fragmentUserMainConstraintLayoutItemNotificationGroup == null) {
        break missingId;
      }

      id = R.id.fragmentUserMain_constraintLayout_itemSendFeedbackGroup;
      ConstraintLayout fragmentUserMainConstraintLayoutItemSendFeedbackGroup = ViewBindings.findChildViewById(rootView, id);
      if (fragmentUserMainConstraintLayoutItemSendFeedbackGroup == null) {
        break missingId;
      }

      id = R.id.fragmentUserMain_constraintLayout_itemSettingsGroup;
      ConstraintLayout fragmentUserMainConstraintLayoutItemSettingsGroup = ViewBindings.findChildViewById(rootView, id);
      if (fragmentUserMainConstraintLayoutItemSettingsGroup == null) {
        break missingId;
      }

      // The root is the layout's top ConstraintLayout, which the child search cannot return, so it
      // is cast instead of looked up. A ViewGroup root of another class that passed the five
      // lookups above throws ClassCastException here.
      ConstraintLayout fragmentUserMainConstraintLayoutParent = (ConstraintLayout) rootView;

      // Found from the root like every other id, however deeply the view is nested, because the
      // search runs findViewById on each child and covers that child's whole subtree.
      id = R.id.fragmentUserMain_constraintLayout_settingsWithNotificationsGroup;
      ConstraintLayout fragmentUserMainConstraintLayoutSettingsWithNotificationsGroup = ViewBindings.findChildViewById(rootView, id);
      if (fragmentUserMainConstraintLayoutSettingsWithNotificationsGroup == null) {
        break missingId;
      }

      id = R.id.fragmentUserMain_imageView_itemHelpIcon;
      ImageView fragmentUserMainImageViewItemHelpIcon = ViewBindings.findChildViewById(rootView, id);
      if (fragmentUserMainImageViewItemHelpIcon == null) {
        break missingId;
      }

      id = R.id.fragmentUserMain_imageView_itemHelpNavigationIcon;
      ImageView fragmentUserMainImageViewItemHelpNavigationIcon = ViewBindings.findChildViewById(rootView, id);
      if (fragmentUserMainImageViewItemHelpNavigationIcon == null) {
        break missingId;
      }

      id = R.id.fragmentUserMain_imageView_itemNotificationIcon;
      ImageView fragmentUserMainImageViewItemNotificationIcon = ViewBindings.findChildViewById(rootView, id);
      if (fragmentUserMainImageViewItemNotificationIcon == null) {
        break missingId;
      }

      id = R.id.fragmentUserMain_imageView_itemNotificationNavigationIcon;
      ImageView fragmentUserMainImageViewItemNotificationNavigationIcon = ViewBindings.findChildViewById(rootView, id);
      if (fragmentUserMainImageViewItemNotificationNavigationIcon == null) {
        break missingId;
      }

      id = R.id.fragmentUserMain_imageView_itemSendFeedbackIcon;
      ImageView fragmentUserMainImageViewItemSendFeedbackIcon = ViewBindings.findChildViewById(rootView, id);
      if (fragmentUserMainImageViewItemSendFeedbackIcon == null) {
        break missingId;
      }

      id = R.id.fragmentUserMain_imageView_itemSendFeedbackNavigationIcon;
      ImageView fragmentUserMainImageViewItemSendFeedbackNavigationIcon = ViewBindings.findChildViewById(rootView, id);
      if (fragmentUserMainImageViewItemSendFeedbackNavigationIcon == null) {
        break missingId;
      }

      id = R.id.fragmentUserMain_imageView_itemSettingsNavigationIcon;
      ImageView fragmentUserMainImageViewItemSettingsNavigationIcon = ViewBindings.findChildViewById(rootView, id);
      if (fragmentUserMainImageViewItemSettingsNavigationIcon == null) {
        break missingId;
      }

      id = R.id.fragmentUserMain_imageView_itemSettingsUserAvatar;
      ImageView fragmentUserMainImageViewItemSettingsUserAvatar = ViewBindings.findChildViewById(rootView, id);
      if (fragmentUserMainImageViewItemSettingsUserAvatar == null) {
        break missingId;
      }

      id = R.id.fragmentUserMain_linearLayout_otherMenuItemsGroup;
      LinearLayout fragmentUserMainLinearLayoutOtherMenuItemsGroup = ViewBindings.findChildViewById(rootView, id);
      if (fragmentUserMainLinearLayoutOtherMenuItemsGroup == null) {
        break missingId;
      }

      id = R.id.fragmentUserMain_linearLayout_userProfile;
      LinearLayout fragmentUserMainLinearLayoutUserProfile = ViewBindings.findChildViewById(rootView, id);
      if (fragmentUserMainLinearLayoutUserProfile == null) {
        break missingId;
      }

      id = R.id.fragmentUserMain_textView_itemHelpTitle;
      TextView fragmentUserMainTextViewItemHelpTitle = ViewBindings.findChildViewById(rootView, id);
      if (fragmentUserMainTextViewItemHelpTitle == null) {
        break missingId;
      }

      // Like every lookup here, only presence and class are checked. The view's text, visibility
      // and contents stay as inflated.
      id = R.id.fragmentUserMain_textView_itemNotificationBadgeCounter;
      TextView fragmentUserMainTextViewItemNotificationBadgeCounter = ViewBindings.findChildViewById(rootView, id);
      if (fragmentUserMainTextViewItemNotificationBadgeCounter == null) {
        break missingId;
      }

      id = R.id.fragmentUserMain_textView_itemNotificationTitle;
      TextView fragmentUserMainTextViewItemNotificationTitle = ViewBindings.findChildViewById(rootView, id);
      if (fragmentUserMainTextViewItemNotificationTitle == null) {
        break missingId;
      }

      id = R.id.fragmentUserMain_textView_itemSendFeedbackTitle;
      TextView fragmentUserMainTextViewItemSendFeedbackTitle = ViewBindings.findChildViewById(rootView, id);
      if (fragmentUserMainTextViewItemSendFeedbackTitle == null) {
        break missingId;
      }

      id = R.id.fragmentUserMain_textView_itemSettingsTitleText;
      TextView fragmentUserMainTextViewItemSettingsTitleText = ViewBindings.findChildViewById(rootView, id);
      if (fragmentUserMainTextViewItemSettingsTitleText == null) {
        break missingId;
      }

      id = R.id.fragmentUserMain_textView_itemSettingsUserAccountName;
      TextView fragmentUserMainTextViewItemSettingsUserAccountName = ViewBindings.findChildViewById(rootView, id);
      if (fragmentUserMainTextViewItemSettingsUserAccountName == null) {
        break missingId;
      }

      id = R.id.fragmentUserMain_toolbar;
      Toolbar fragmentUserMainToolbar = ViewBindings.findChildViewById(rootView, id);
      if (fragmentUserMainToolbar == null) {
        break missingId;
      }

      id = R.id.fragmentUserMain_view_buttonSignOutDivider;
      View fragmentUserMainViewButtonSignOutDivider = ViewBindings.findChildViewById(rootView, id);
      if (fragmentUserMainViewButtonSignOutDivider == null) {
        break missingId;
      }

      id = R.id.fragmentUserMain_view_dividerItemHelpTop;
      View fragmentUserMainViewDividerItemHelpTop = ViewBindings.findChildViewById(rootView, id);
      if (fragmentUserMainViewDividerItemHelpTop == null) {
        break missingId;
      }

      id = R.id.fragmentUserMain_view_dividerItemNotificationTop;
      View fragmentUserMainViewDividerItemNotificationTop = ViewBindings.findChildViewById(rootView, id);
      if (fragmentUserMainViewDividerItemNotificationTop == null) {
        break missingId;
      }

      id = R.id.fragmentUserMain_view_dividerItemSendFeedbackTop;
      View fragmentUserMainViewDividerItemSendFeedbackTop = ViewBindings.findChildViewById(rootView, id);
      if (fragmentUserMainViewDividerItemSendFeedbackTop == null) {
        break missingId;
      }

      id = R.id.fragmentUserMain_view_itemSettingsTopDivider;
      View fragmentUserMainViewItemSettingsTopDivider = ViewBindings.findChildViewById(rootView, id);
      if (fragmentUserMainViewItemSettingsTopDivider == null) {
        break missingId;
      }

      id = R.id.fragmentUserMain_view_toolbarDivider;
      View fragmentUserMainViewToolbarDivider = ViewBindings.findChildViewById(rootView, id);
      if (fragmentUserMainViewToolbarDivider == null) {
        break missingId;
      }

      // This is the last lookup. Once it passes, every local above is non-null, which the
      // constructor's @NonNull parameters assume.
      id = R.id.fragmentUserMain_view_userBottomDivider;
      View fragmentUserMainViewUserBottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (fragmentUserMainViewUserBottomDivider == null) {
        break missingId;
      }

      // Casts the root a second time for the rootView parameter, and the same object also fills
      // the parent field. The arguments follow the constructor's parameter order one to one.
      return new FragmentUserMainBinding((ConstraintLayout) rootView, fragmentUserMainButtonSignOut,
          fragmentUserMainConstraintLayoutItemHelpGroup,
          fragmentUserMainConstraintLayoutItemNotificationGroup,
          fragmentUserMainConstraintLayoutItemSendFeedbackGroup,
          fragmentUserMainConstraintLayoutItemSettingsGroup,
          fragmentUserMainConstraintLayoutParent,
          fragmentUserMainConstraintLayoutSettingsWithNotificationsGroup,
          fragmentUserMainImageViewItemHelpIcon, fragmentUserMainImageViewItemHelpNavigationIcon,
          fragmentUserMainImageViewItemNotificationIcon,
          fragmentUserMainImageViewItemNotificationNavigationIcon,
          fragmentUserMainImageViewItemSendFeedbackIcon,
          fragmentUserMainImageViewItemSendFeedbackNavigationIcon,
          fragmentUserMainImageViewItemSettingsNavigationIcon,
          fragmentUserMainImageViewItemSettingsUserAvatar,
          fragmentUserMainLinearLayoutOtherMenuItemsGroup, fragmentUserMainLinearLayoutUserProfile,
          fragmentUserMainTextViewItemHelpTitle, fragmentUserMainTextViewItemNotificationBadgeCounter,
          fragmentUserMainTextViewItemNotificationTitle, fragmentUserMainTextViewItemSendFeedbackTitle,
          fragmentUserMainTextViewItemSettingsTitleText,
          fragmentUserMainTextViewItemSettingsUserAccountName, fragmentUserMainToolbar,
          fragmentUserMainViewButtonSignOutDivider, fragmentUserMainViewDividerItemHelpTop,
          fragmentUserMainViewDividerItemNotificationTop,
          fragmentUserMainViewDividerItemSendFeedbackTop,
          fragmentUserMainViewItemSettingsTopDivider, fragmentUserMainViewToolbarDivider,
          fragmentUserMainViewUserBottomDivider);
    }
    // Reached only through a break, with id holding the first missing view's id. getResourceName
    // turns it into package:type/entry form, for example com.lanridor:id/fragmentUserMain_toolbar
    // when the toolbar is the first absent view.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means a caller can never receive a binding that has a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
