/*
 * Binds the adapter_item_dropdown_account layout, whose root is a single TextView with no child
 * views, so the binding holds only that root.
 */
package com.lanridor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lanridor.R;

public final class AdapterItemDropdownAccountBinding implements ViewBinding {
  /**
   * Typed as TextView, so callers can set text through getRoot without a cast.
   */
  @NonNull
  private final TextView rootView;

  private AdapterItemDropdownAccountBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterItemDropdownAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterItemDropdownAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.adapter_item_dropdown_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterItemDropdownAccountBinding bind(@NonNull View rootView) {
    // No child lookups touch the root, so this check is the only guard against a null argument.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a TextView throws ClassCastException here.
    return new AdapterItemDropdownAccountBinding((TextView) rootView);
  }
}
