/*
 * Binds the search-result header layout: a ConstraintLayout root with two TextViews, one for the
 * all-results text and one for the result-for text. Either inflate overload ends in bind, which
 * finds both text views under the root and throws, naming the first one that is absent.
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

public final class AdapterItemSearchResultHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView adapterItemSearchResultHeaderAllResultsText;

  @NonNull
  public final TextView adapterItemSearchResultHeaderResultForText;

  private AdapterItemSearchResultHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView adapterItemSearchResultHeaderAllResultsText,
      @NonNull TextView adapterItemSearchResultHeaderResultForText) {
    this.rootView = rootView;
    this.adapterItemSearchResultHeaderAllResultsText = adapterItemSearchResultHeaderAllResultsText;
    this.adapterItemSearchResultHeaderResultForText = adapterItemSearchResultHeaderResultForText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterItemSearchResultHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root gets no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterItemSearchResultHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; the root is added by hand below only when asked, so bind always
    // receives the layout's own root view.
    View root = inflater.inflate(R.layout.adapter_item_search_result_header, parent, false);
    if (attachToParent) {
      // parent must be non-null here whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterItemSearchResultHeaderBinding bind(@NonNull View rootView) {
    // Set before each lookup, so the exception after the block can name the id that failed.
    int id;
    missingId: {
      id = R.id.adapterItemSearchResultHeader_allResultsText;
      TextView adapterItemSearchResultHeaderAllResultsText = ViewBindings.findChildViewById(rootView, id);
      if (adapterItemSearchResultHeaderAllResultsText == null) {
        break missingId;
      }

      id = R.id.adapterItemSearchResultHeader_resultForText;
      TextView adapterItemSearchResultHeaderResultForText = ViewBindings.findChildViewById(rootView, id);
      if (adapterItemSearchResultHeaderResultForText == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the given root is not a ConstraintLayout.
      return new AdapterItemSearchResultHeaderBinding((ConstraintLayout) rootView,
          adapterItemSearchResultHeaderAllResultsText, adapterItemSearchResultHeaderResultForText);
    }
    // Reached only through a break, when one of the two lookups returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
