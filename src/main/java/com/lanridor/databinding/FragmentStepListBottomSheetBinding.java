/*
 * Gives typed access to the LinearLayout root of fragment_step_list_bottom_sheet and its two
 * required child layouts. It follows the same path of inflate, then bind, then a private
 * constructor that only stores the references.
 */
package com.lanridor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanridor.R;

public final class FragmentStepListBottomSheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as the root; bind takes it by casting the root, not by lookup.
   */
  @NonNull
  public final LinearLayout fragmentStepListBottomSheetLinearLayoutParent;

  @NonNull
  public final LinearLayout vPairToTagGroup;

  @NonNull
  public final LinearLayout vViewInBrowserGroup;

  private FragmentStepListBottomSheetBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout fragmentStepListBottomSheetLinearLayoutParent,
      @NonNull LinearLayout vPairToTagGroup, @NonNull LinearLayout vViewInBrowserGroup) {
    this.rootView = rootView;
    this.fragmentStepListBottomSheetLinearLayoutParent = fragmentStepListBottomSheetLinearLayoutParent;
    this.vPairToTagGroup = vPairToTagGroup;
    this.vViewInBrowserGroup = vViewInBrowserGroup;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStepListBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStepListBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so that bind receives the sheet's own root rather than parent.
    View root = inflater.inflate(R.layout.fragment_step_list_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStepListBottomSheetBinding bind(@NonNull View rootView) {
    // On the first missing view, leaves the block with its id set for the error message.
    int id;
    // With only two lookups, a missing vPairToTagGroup is reported even when vViewInBrowserGroup
    // is also absent.
    missingId: {
      // This cast runs before either lookup, so a root of another type fails with
      // ClassCastException before any missing-view error can be raised.
      LinearLayout fragmentStepListBottomSheetLinearLayoutParent = (LinearLayout) rootView;

      id = R.id.vPairToTagGroup;
      LinearLayout vPairToTagGroup = ViewBindings.findChildViewById(rootView, id);
      if (vPairToTagGroup == null) {
        break missingId;
      }

      id = R.id.vViewInBrowserGroup;
      LinearLayout vViewInBrowserGroup = ViewBindings.findChildViewById(rootView, id);
      if (vViewInBrowserGroup == null) {
        break missingId;
      }

      return new FragmentStepListBottomSheetBinding((LinearLayout) rootView,
          fragmentStepListBottomSheetLinearLayoutParent, vPairToTagGroup, vViewInBrowserGroup);
    }
    // id is always assigned here, because the block is left without returning only through a break
    // that follows an assignment.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
