/*
 * Wraps an inflated search-result card and hands out typed references to its title and description
 * text views, four guidelines, lock image and the view over the lock. Both inflate overloads end
 * in bind, and a caller can also pass an already inflated root straight to bind. Bind checks each
 * required child in a fixed order and fails on the first one that is absent. The root must itself
 * be a CardView, and cvParent holds that same root.
 */
package com.lanridor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanridor.R;

public final class AdapterItemSearchResultBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView adapterItemSearchResultTextViewDescription;

  @NonNull
  public final TextView adapterItemSearchResultTextViewTitle;

  /**
   * Holds the same CardView object as rootView, because bind casts the root for it rather than
   * searching the children.
   */
  @NonNull
  public final CardView cvParent;

  @NonNull
  public final Guideline glBottom;

  @NonNull
  public final Guideline glEnd;

  @NonNull
  public final Guideline glStart;

  @NonNull
  public final Guideline glTop;

  @NonNull
  public final ImageView ivLock;

  @NonNull
  public final View vLockForeground;

  /**
   * Private, so instances come only from bind, after every view has been found non-null.
   */
  private AdapterItemSearchResultBinding(@NonNull CardView rootView,
      @NonNull TextView adapterItemSearchResultTextViewDescription,
      @NonNull TextView adapterItemSearchResultTextViewTitle, @NonNull CardView cvParent,
      @NonNull Guideline glBottom, @NonNull Guideline glEnd, @NonNull Guideline glStart,
      @NonNull Guideline glTop, @NonNull ImageView ivLock, @NonNull View vLockForeground) {
    this.rootView = rootView;
    this.adapterItemSearchResultTextViewDescription = adapterItemSearchResultTextViewDescription;
    this.adapterItemSearchResultTextViewTitle = adapterItemSearchResultTextViewTitle;
    this.cvParent = cvParent;
    this.glBottom = glBottom;
    this.glEnd = glEnd;
    this.glStart = glStart;
    this.glTop = glTop;
    this.ivLock = ivLock;
    this.vLockForeground = vLockForeground;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterItemSearchResultBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root's layout params are not built from any container and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterItemSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached and adds the root by hand afterwards, so bind gets the layout
    // root either way; a given parent only supplies layout params.
    View root = inflater.inflate(R.layout.adapter_item_search_result, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterItemSearchResultBinding bind(@NonNull View rootView) {
    // Holds the id of the latest lookup, so after a break it names the view that was missing.
    int id;
    // Any null lookup breaks out of this labelled block, which skips the constructor and reaches
    // the exception below. For example, if the title is found but glBottom is not, id is still
    // R.id.glBottom when the block exits.
    missingId: {
      id = R.id.adapterItemSearchResult_textView_description;
      TextView adapterItemSearchResultTextViewDescription = ViewBindings.findChildViewById(rootView, id);
      if (adapterItemSearchResultTextViewDescription == null) {
        break missingId;
      }

      id = R.id.adapterItemSearchResult_textView_title;
      TextView adapterItemSearchResultTextViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (adapterItemSearchResultTextViewTitle == null) {
        break missingId;
      }

      // This is not a lookup: the root itself is cast, so a root that is not a CardView throws
      // ClassCastException here instead of the missing-view exception.
      CardView cvParent = (CardView) rootView;

      id = R.id.glBottom;
      Guideline glBottom = ViewBindings.findChildViewById(rootView, id);
      if (glBottom == null) {
        break missingId;
      }

      id = R.id.glEnd;
      Guideline glEnd = ViewBindings.findChildViewById(rootView, id);
      if (glEnd == null) {
        break missingId;
      }

      id = R.id.glStart;
      Guideline glStart = ViewBindings.findChildViewById(rootView, id);
      if (glStart == null) {
        break missingId;
      }

      id = R.id.glTop;
      Guideline glTop = ViewBindings.findChildViewById(rootView, id);
      if (glTop == null) {
        break missingId;
      }

      id = R.id.ivLock;
      ImageView ivLock = ViewBindings.findChildViewById(rootView, id);
      if (ivLock == null) {
        break missingId;
      }

      id = R.id.vLockForeground;
      View vLockForeground = ViewBindings.findChildViewById(rootView, id);
      if (vLockForeground == null) {
        break missingId;
      }

      return new AdapterItemSearchResultBinding((CardView) rootView,
          adapterItemSearchResultTextViewDescription, adapterItemSearchResultTextViewTitle,
          cvParent, glBottom, glEnd, glStart, glTop, ivLock, vLockForeground);
    }
    // getResourceName turns the failing id into its full resource name, so the message shows which
    // child the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
