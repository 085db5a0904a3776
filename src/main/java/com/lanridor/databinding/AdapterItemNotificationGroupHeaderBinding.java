/*
 * Binds the adapter_item_notification_group_header layout: a ConstraintLayout root, exposed
 * through two fields, and a single required TextView. inflate builds the tree and delegates to
 * bind. bind casts the root, looks up the TextView by ID, and either constructs the instance or
 * throws naming the ID it could not find.
 */
package com.lanridor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanridor.R;

public final class AdapterItemNotificationGroupHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the same object as rootView, because bind passes its one cast of the root for both
   * arguments.
   */
  @NonNull
  public final ConstraintLayout adapterItemNotificationGroupHeaderConstraintLayoutParent;

  @NonNull
  public final TextView adapterItemNotificationGroupHeaderTextViewNotificationGroupTitle;

  private AdapterItemNotificationGroupHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout adapterItemNotificationGroupHeaderConstraintLayoutParent,
      @NonNull TextView adapterItemNotificationGroupHeaderTextViewNotificationGroupTitle) {
    this.rootView = rootView;
    this.adapterItemNotificationGroupHeaderConstraintLayoutParent = adapterItemNotificationGroupHeaderConstraintLayoutParent;
    this.adapterItemNotificationGroupHeaderTextViewNotificationGroupTitle = adapterItemNotificationGroupHeaderTextViewNotificationGroupTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterItemNotificationGroupHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterItemNotificationGroupHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToRoot false so that the returned view is the layout root
    // rather than parent. The optional attach below requires a non-null parent.
    View root = inflater.inflate(R.layout.adapter_item_notification_group_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterItemNotificationGroupHeaderBinding bind(@NonNull View rootView) {
    // The cast runs before the lookup, so a root of another type fails with ClassCastException
    // even if the TextView exists.
    ConstraintLayout adapterItemNotificationGroupHeaderConstraintLayoutParent = (ConstraintLayout) rootView;

    int id;
    // With only one lookup, the block exits either by returning the instance or by breaking with
    // id equal to R.id.adapterItemNotificationGroupHeader_textView_notificationGroupTitle.
    missingId: {
      id = R.id.adapterItemNotificationGroupHeader_textView_notificationGroupTitle;
      TextView adapterItemNotificationGroupHeaderTextViewNotificationGroupTitle = ViewBindings.findChildViewById(rootView, id);
      if (adapterItemNotificationGroupHeaderTextViewNotificationGroupTitle == null) {
        break missingId;
      }

      return new AdapterItemNotificationGroupHeaderBinding((ConstraintLayout) rootView,
          adapterItemNotificationGroupHeaderConstraintLayoutParent,
          adapterItemNotificationGroupHeaderTextViewNotificationGroupTitle);
    }
    // Resolves that ID to its resource name, so the message states which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
