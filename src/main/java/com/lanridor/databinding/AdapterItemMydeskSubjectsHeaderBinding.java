/*
 * Binds the adapter_item_mydesk_subjects_header layout: a ConstraintLayout root with a TextView
 * and a plain View below it. inflate creates the tree and passes it to bind. bind requires both
 * children and throws, naming the first one absent.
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

public final class AdapterItemMydeskSubjectsHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vDivider;

  private AdapterItemMydeskSubjectsHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvTitle, @NonNull View vDivider) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
    this.vDivider = vDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterItemMydeskSubjectsHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterItemMydeskSubjectsHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so that the returned view is the layout root. Any attach
    // is done below and needs parent to be non-null.
    View root = inflater.inflate(R.layout.adapter_item_mydesk_subjects_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterItemMydeskSubjectsHeaderBinding bind(@NonNull View rootView) {
    // id tracks the lookup in progress, so a break reaches the throw with the ID that failed.
    // tvTitle is checked before vDivider, so if both are absent only tvTitle is reported.
    int id;
    missingId: {
      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vDivider;
      View vDivider = ViewBindings.findChildViewById(rootView, id);
      if (vDivider == null) {
        break missingId;
      }

      // The root is cast only here, after both lookups. A wrong root type therefore shows up as
      // ClassCastException only when both children were found.
      return new AdapterItemMydeskSubjectsHeaderBinding((ConstraintLayout) rootView, tvTitle,
          vDivider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
