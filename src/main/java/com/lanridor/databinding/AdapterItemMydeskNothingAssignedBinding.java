/*
 * Wraps the adapter_item_mydesk_nothing_assigned layout, whose root LinearLayout is the only view
 * it binds. bind does no child lookups, so it never reports a missing ID. inflate builds the tree
 * and delegates to bind, which checks for null, casts the root and constructs the object.
 */
package com.lanridor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lanridor.R;

public final class AdapterItemMydeskNothingAssignedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is always the same object as rootView, because bind passes the one cast root for both
   * constructor arguments.
   */
  @NonNull
  public final LinearLayout adapterItemMyDeskNothingAssignedLinearLayoutParent;

  private AdapterItemMydeskNothingAssignedBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout adapterItemMyDeskNothingAssignedLinearLayoutParent) {
    this.rootView = rootView;
    this.adapterItemMyDeskNothingAssignedLinearLayoutParent = adapterItemMyDeskNothingAssignedLinearLayoutParent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterItemMydeskNothingAssignedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterItemMydeskNothingAssignedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout root rather than parent. The
    // optional attach below needs a non-null parent.
    View root = inflater.inflate(R.layout.adapter_item_mydesk_nothing_assigned, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterItemMydeskNothingAssignedBinding bind(@NonNull View rootView) {
    // A null root is rejected first, with the parameter name as the message. A non-null root that
    // is not a LinearLayout fails the cast below with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    LinearLayout adapterItemMyDeskNothingAssignedLinearLayoutParent = (LinearLayout) rootView;

    return new AdapterItemMydeskNothingAssignedBinding((LinearLayout) rootView,
        adapterItemMyDeskNothingAssignedLinearLayoutParent);
  }
}
