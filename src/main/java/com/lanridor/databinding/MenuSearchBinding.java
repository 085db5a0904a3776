/*
 * Wraps the menu_search layout, whose root is itself a SearchView with no bound children, so bind
 * only rejects null and casts. The inflate methods inflate the layout and hand its root to bind.
 */
package com.lanridor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.viewbinding.ViewBinding;

import com.lanridor.R;

public final class MenuSearchBinding implements ViewBinding {
  @NonNull
  private final SearchView rootView;

  private MenuSearchBinding(@NonNull SearchView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public SearchView getRoot() {
    return rootView;
  }

  @NonNull
  public static MenuSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenuSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.menu_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenuSearchBinding bind(@NonNull View rootView) {
    // The @NonNull annotation is not enforced at runtime, so a null argument is rejected here with
    // a named exception rather than producing a binding whose root is null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any root that is not an androidx SearchView throws ClassCastException here, including the
    // framework android.widget.SearchView, which is a separate class.
    return new MenuSearchBinding((SearchView) rootView);
  }
}
