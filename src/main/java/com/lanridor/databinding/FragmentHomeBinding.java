/*
 * Binds a layout whose only recorded view is its FrameLayout root, so bind does no child lookups
 * and just wraps the given view.
 */
package com.lanridor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lanridor.R;

/**
 * A view binding for the layout file fragment_home.xml.
 */
public final class FragmentHomeBinding implements ViewBinding {

  @NonNull
  private final FrameLayout rootView;

  private FragmentHomeBinding(@NonNull final FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    final View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull final View rootView) {
    // There are no child ids to check here. The only failures are a null root, reported by name,
    // and a root that is not a FrameLayout, which fails the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }


    return new FragmentHomeBinding((FrameLayout) rootView);
  }
}
