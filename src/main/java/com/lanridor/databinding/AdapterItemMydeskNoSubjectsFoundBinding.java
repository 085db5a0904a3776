/*
 * Wraps the adapter_item_mydesk_no_subjects_found layout, whose root is a LinearLayout with one
 * required TextView below it. Both inflate overloads build the view tree and pass it to bind. bind
 * can also take a view that already exists. bind checks for the child and only then calls the
 * private constructor.
 */
package com.lanridor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanridor.R;

public final class AdapterItemMydeskNoSubjectsFoundBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the same object as rootView, because bind passes its single cast of the root for both
   * arguments.
   */
  @NonNull
  public final LinearLayout adapterItemMyDeskNoSubjectsFoundLinearLayoutParent;

  @NonNull
  public final TextView tvSearchAllOfLanridor;

  private AdapterItemMydeskNoSubjectsFoundBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout adapterItemMyDeskNoSubjectsFoundLinearLayoutParent,
      @NonNull TextView tvSearchAllOfLanridor) {
    this.rootView = rootView;
    this.adapterItemMyDeskNoSubjectsFoundLinearLayoutParent = adapterItemMyDeskNoSubjectsFoundLinearLayoutParent;
    this.tvSearchAllOfLanridor = tvSearchAllOfLanridor;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterItemMydeskNoSubjectsFoundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterItemMydeskNoSubjectsFoundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned view is the layout root that bind casts, not
    // parent. If parent is given, it only supplies layout params here.
    View root = inflater.inflate(R.layout.adapter_item_mydesk_no_subjects_found, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterItemMydeskNoSubjectsFoundBinding bind(@NonNull View rootView) {
    // The cast comes first, so a root that is not a LinearLayout throws ClassCastException before
    // the child lookup runs.
    LinearLayout adapterItemMyDeskNoSubjectsFoundLinearLayoutParent = (LinearLayout) rootView;

    int id;
    // A break out of this block leaves id set to the lookup that failed and goes on to the throw
    // below.
    missingId: {
      id = R.id.tvSearchAllOfLanridor;
      TextView tvSearchAllOfLanridor = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchAllOfLanridor == null) {
        break missingId;
      }

      return new AdapterItemMydeskNoSubjectsFoundBinding((LinearLayout) rootView,
          adapterItemMyDeskNoSubjectsFoundLinearLayoutParent, tvSearchAllOfLanridor);
    }
    // getResourceName turns the int ID back into a package:id/entry name, so the message names
    // tvSearchAllOfLanridor.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
