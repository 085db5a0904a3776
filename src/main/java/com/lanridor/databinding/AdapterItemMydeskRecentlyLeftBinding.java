/*
 * Holds typed references to the eight descendant views of the adapter_item_mydesk_recently_left
 * layout, whose root is a ConstraintLayout. inflate creates the view tree under an optional parent
 * and hands its root to bind. bind looks up each child by ID in a fixed order and constructs the
 * instance only when every lookup succeeds. The first ID it cannot find ends the lookups and
 * surfaces as a NullPointerException naming that resource, so a constructed instance has every
 * field set.
 */
package com.lanridor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanridor.R;

public final class AdapterItemMydeskRecentlyLeftBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This ConstraintLayout is found by ID below the root, not taken from the root itself as
   * rootView is.
   */
  @NonNull
  public final ConstraintLayout clRecentlyLeftGroup;

  @NonNull
  public final CardView cvRecentlyLeftGroup;

  @NonNull
  public final TextView tvItemTitle;

  @NonNull
  public final TextView tvLetsGo;

  @NonNull
  public final TextView tvTopicDescription;

  @NonNull
  public final TextView tvTopicPath;

  @NonNull
  public final TextView tvTopicTitle;

  /**
   * It is typed as plain View, so any view class in the layout can carry this ID and still pass
   * the lookup.
   */
  @NonNull
  public final View vDivider;

  private AdapterItemMydeskRecentlyLeftBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clRecentlyLeftGroup, @NonNull CardView cvRecentlyLeftGroup,
      @NonNull TextView tvItemTitle, @NonNull TextView tvLetsGo,
      @NonNull TextView tvTopicDescription, @NonNull TextView tvTopicPath,
      @NonNull TextView tvTopicTitle, @NonNull View vDivider) {
    this.rootView = rootView;
    this.clRecentlyLeftGroup = clRecentlyLeftGroup;
    this.cvRecentlyLeftGroup = cvRecentlyLeftGroup;
    this.tvItemTitle = tvItemTitle;
    this.tvLetsGo = tvLetsGo;
    this.tvTopicDescription = tvTopicDescription;
    this.tvTopicPath = tvTopicPath;
    this.tvTopicTitle = tvTopicTitle;
    this.vDivider = vDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterItemMydeskRecentlyLeftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterItemMydeskRecentlyLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned view is the layout root. If parent is given, it
    // only supplies layout params here.
    View root = inflater.inflate(R.layout.adapter_item_mydesk_recently_left, parent, false);
    // The attach is done by hand and needs a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterItemMydeskRecentlyLeftBinding bind(@NonNull View rootView) {
    // Holds the ID currently being looked up, so that after a break the throw below can name the
    // view that was not found.
    int id;
    missingId: {
      // Lookups run in field order. For example, if cvRecentlyLeftGroup is absent, the block exits
      // at its check with id still equal to R.id.cvRecentlyLeftGroup, and tvItemTitle and every
      // later lookup are never searched.
      id = R.id.clRecentlyLeftGroup;
      ConstraintLayout clRecentlyLeftGroup = ViewBindings.findChildViewById(rootView, id);
      if (clRecentlyLeftGroup == null) {
        break missingId;
      }

      id = R.id.cvRecentlyLeftGroup;
      CardView cvRecentlyLeftGroup = ViewBindings.findChildViewById(rootView, id);
      if (cvRecentlyLeftGroup == null) {
        break missingId;
      }

      id = R.id.tvItemTitle;
      TextView tvItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvItemTitle == null) {
        break missingId;
      }

      id = R.id.tvLetsGo;
      TextView tvLetsGo = ViewBindings.findChildViewById(rootView, id);
      if (tvLetsGo == null) {
        break missingId;
      }

      id = R.id.tvTopicDescription;
      TextView tvTopicDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvTopicDescription == null) {
        break missingId;
      }

      id = R.id.tvTopicPath;
      TextView tvTopicPath = ViewBindings.findChildViewById(rootView, id);
      if (tvTopicPath == null) {
        break missingId;
      }

      id = R.id.tvTopicTitle;
      TextView tvTopicTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTopicTitle == null) {
        break missingId;
      }

      id = R.id.vDivider;
      View vDivider = ViewBindings.findChildViewById(rootView, id);
      if (vDivider == null) {
        break missingId;
      }

      // Reached only when all eight lookups return views. The cast assumes the layout root is a
      // ConstraintLayout and throws ClassCastException otherwise.
      return new AdapterItemMydeskRecentlyLeftBinding((ConstraintLayout) rootView,
          clRecentlyLeftGroup, cvRecentlyLeftGroup, tvItemTitle, tvLetsGo, tvTopicDescription,
          tvTopicPath, tvTopicTitle, vDivider);
    }
    // Maps the failed int ID to its package:id/entry resource name, so the message names the
    // absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
