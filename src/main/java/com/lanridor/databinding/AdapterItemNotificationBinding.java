/*
 * Holds typed references to the adapter_item_notification layout. This covers its ConstraintLayout
 * root, also exposed as adapterItemNotificationConstraintLayoutParent, and nine descendant views
 * found by ID: three ImageViews, three TextViews and three plain Views. inflate creates the tree
 * and hands its root to bind. bind casts the root first, then searches for each child in a fixed
 * order, breaking out of a labeled block at the first one not found. That path turns the failed ID
 * into its resource name and throws, so a constructed instance has every field set.
 */
package com.lanridor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanridor.R;

public final class AdapterItemNotificationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the same object as rootView, since bind passes its single cast of the root for both
   * arguments.
   */
  @NonNull
  public final ConstraintLayout adapterItemNotificationConstraintLayoutParent;

  /**
   * Each field name matches its lookup ID in bind with the underscores removed and the following
   * letter capitalised. For example, adapterItemNotification_imageView_notificationDelete becomes
   * this name.
   */
  @NonNull
  public final ImageView adapterItemNotificationImageViewNotificationDelete;

  @NonNull
  public final ImageView adapterItemNotificationImageViewNotificationTime;

  @NonNull
  public final ImageView adapterItemNotificationImageViewNotificationUnread;

  @NonNull
  public final TextView adapterItemNotificationTextViewNotificationBody;

  /**
   * This is a separate view from adapterItemNotificationImageViewNotificationTime. Both end in
   * NotificationTime but are looked up under different IDs, one cast to TextView and the other to
   * ImageView.
   */
  @NonNull
  public final TextView adapterItemNotificationTextViewNotificationTime;

  @NonNull
  public final TextView adapterItemNotificationTextViewNotificationTitle;

  /**
   * This and the other two View-typed fields accept any view class under their IDs, because the
   * lookup result is only cast to View.
   */
  @NonNull
  public final View adapterItemNotificationViewBottomDivider;

  @NonNull
  public final View adapterItemNotificationViewNotificationDeleteBackground;

  @NonNull
  public final View adapterItemNotificationViewTopDivider;

  /**
   * The constructor is private, so instances come only from bind, which supplies every argument
   * after its null checks.
   */
  private AdapterItemNotificationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout adapterItemNotificationConstraintLayoutParent,
      @NonNull ImageView adapterItemNotificationImageViewNotificationDelete,
      @NonNull ImageView adapterItemNotificationImageViewNotificationTime,
      @NonNull ImageView adapterItemNotificationImageViewNotificationUnread,
      @NonNull TextView adapterItemNotificationTextViewNotificationBody,
      @NonNull TextView adapterItemNotificationTextViewNotificationTime,
      @NonNull TextView adapterItemNotificationTextViewNotificationTitle,
      @NonNull View adapterItemNotificationViewBottomDivider,
      @NonNull View adapterItemNotificationViewNotificationDeleteBackground,
      @NonNull View adapterItemNotificationViewTopDivider) {
    this.rootView = rootView;
    this.adapterItemNotificationConstraintLayoutParent = adapterItemNotificationConstraintLayoutParent;
    this.adapterItemNotificationImageViewNotificationDelete = adapterItemNotificationImageViewNotificationDelete;
    this.adapterItemNotificationImageViewNotificationTime = adapterItemNotificationImageViewNotificationTime;
    this.adapterItemNotificationImageViewNotificationUnread = adapterItemNotificationImageViewNotificationUnread;
    this.adapterItemNotificationTextViewNotificationBody = adapterItemNotificationTextViewNotificationBody;
    this.adapterItemNotificationTextViewNotificationTime = adapterItemNotificationTextViewNotificationTime;
    this.adapterItemNotificationTextViewNotificationTitle = adapterItemNotificationTextViewNotificationTitle;
    this.adapterItemNotificationViewBottomDivider = adapterItemNotificationViewBottomDivider;
    this.adapterItemNotificationViewNotificationDeleteBackground = adapterItemNotificationViewNotificationDeleteBackground;
    this.adapterItemNotificationViewTopDivider = adapterItemNotificationViewTopDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterItemNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterItemNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the root take its layout params from parent,
    // while inflate still returns the layout root instead of parent.
    View root = inflater.inflate(R.layout.adapter_item_notification, parent, false);
    // parent must be non-null when this is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterItemNotificationBinding bind(@NonNull View rootView) {
    // The cast comes before the lookups, so a root that is not a ConstraintLayout throws
    // ClassCastException before any ID is checked.
    ConstraintLayout adapterItemNotificationConstraintLayoutParent = (ConstraintLayout) rootView;

    // id is set before each lookup, so that after a break it still identifies the view that was
    // not found.
    int id;
    missingId: {
      // The lookup order is the three ImageViews, then the three TextViews, then the three Views,
      // and only the first absent one is reported. For instance, a layout lacking both the body
      // TextView and the top divider reports only the body ID.
      id = R.id.adapterItemNotification_imageView_notificationDelete;
      ImageView adapterItemNotificationImageViewNotificationDelete = ViewBindings.findChildViewById(rootView, id);
      if (adapterItemNotificationImageViewNotificationDelete == null) {
        break missingId;
      }

      id = R.id.adapterItemNotification_imageView_notificationTime;
      ImageView adapterItemNotificationImageViewNotificationTime = ViewBindings.findChildViewById(rootView, id);
      if (adapterItemNotificationImageViewNotificationTime == null) {
        break missingId;
      }

      id = R.id.adapterItemNotification_imageView_notificationUnread;
      ImageView adapterItemNotificationImageViewNotificationUnread = ViewBindings.findChildViewById(rootView, id);
      if (adapterItemNotificationImageViewNotificationUnread == null) {
        break missingId;
      }

      id = R.id.adapterItemNotification_textView_notificationBody;
      TextView adapterItemNotificationTextViewNotificationBody = ViewBindings.findChildViewById(rootView, id);
      if (adapterItemNotificationTextViewNotificationBody == null) {
        break missingId;
      }

      id = R.id.adapterItemNotification_textView_notificationTime;
      TextView adapterItemNotificationTextViewNotificationTime = ViewBindings.findChildViewById(rootView, id);
      if (adapterItemNotificationTextViewNotificationTime == null) {
        break missingId;
      }

      id = R.id.adapterItemNotification_textView_notificationTitle;
      TextView adapterItemNotificationTextViewNotificationTitle = ViewBindings.findChildViewById(rootView, id);
      if (adapterItemNotificationTextViewNotificationTitle == null) {
        break missingId;
      }

      id = R.id.adapterItemNotification_view_bottomDivider;
      View adapterItemNotificationViewBottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (adapterItemNotificationViewBottomDivider == null) {
        break missingId;
      }

      id = R.id.adapterItemNotification_view_notificationDeleteBackground;
      View adapterItemNotificationViewNotificationDeleteBackground = ViewBindings.findChildViewById(rootView, id);
      if (adapterItemNotificationViewNotificationDeleteBackground == null) {
        break missingId;
      }

      id = R.id.adapterItemNotification_view_topDivider;
      View adapterItemNotificationViewTopDivider = ViewBindings.findChildViewById(rootView, id);
      if (adapterItemNotificationViewTopDivider == null) {
        break missingId;
      }

      // Reached only after all nine lookups return non-null. rootView and the parent field receive
      // the same root object.
      return new AdapterItemNotificationBinding((ConstraintLayout) rootView,
          adapterItemNotificationConstraintLayoutParent, adapterItemNotificationImageViewNotificationDelete,
          adapterItemNotificationImageViewNotificationTime, adapterItemNotificationImageViewNotificationUnread,
          adapterItemNotificationTextViewNotificationBody, adapterItemNotificationTextViewNotificationTime,
          adapterItemNotificationTextViewNotificationTitle, adapterItemNotificationViewBottomDivider,
          adapterItemNotificationViewNotificationDeleteBackground, adapterItemNotificationViewTopDivider);
    }
    // getResourceName maps the int ID back to its package:id/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
