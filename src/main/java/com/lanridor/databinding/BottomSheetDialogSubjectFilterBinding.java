/*
 * Binds the bottom-sheet filter layout to typed references for its header, its cancel view and
 * five filter text views. Both inflate overloads end in bind, which looks up each child by id and
 * either returns a fully populated binding or throws. Callers may also call bind directly on a
 * view already inflated from the same layout. Every field is final, so a binding keeps the views
 * it found for its whole life.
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

public final class BottomSheetDialogSubjectFilterBinding implements ViewBinding {

  /**
   * Returned by getRoot. bind casts the view it is given to LinearLayout, so a root of another
   * type fails with a ClassCastException instead of producing a binding.
   */
  private final LinearLayout rootView;

  public final TextView tvCancel;

  public final TextView tvFilterAll;

  public final TextView tvFilterComplete;

  public final TextView tvFilterFavorites;

  public final TextView tvFilterIncomplete;

  public final TextView tvFilterReference;

  public final TextView tvHeader;

  private BottomSheetDialogSubjectFilterBinding(final LinearLayout rootView,
      final TextView tvCancel, final TextView tvFilterAll, final TextView tvFilterComplete,
      final TextView tvFilterFavorites, final TextView tvFilterIncomplete,
      final TextView tvFilterReference, final TextView tvHeader) {
    this.rootView = rootView;
    this.tvCancel = tvCancel;
    this.tvFilterAll = tvFilterAll;
    this.tvFilterComplete = tvFilterComplete;
    this.tvFilterFavorites = tvFilterFavorites;
    this.tvFilterIncomplete = tvFilterIncomplete;
    this.tvFilterReference = tvFilterReference;
    this.tvHeader = tvHeader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetDialogSubjectFilterBinding inflate(
      @NonNull final LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetDialogSubjectFilterBinding inflate(
      @NonNull final LayoutInflater inflater, @Nullable final ViewGroup parent,
      final boolean attachToParent) {
    // The parent only lets the inflater build layout params for it, and false keeps the root
    // detached. The attach is done by hand below, so attachToParent true requires a non-null
    // parent.
    final View root = inflater.inflate(R.layout.bottom_sheet_dialog_subject_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetDialogSubjectFilterBinding bind(@NonNull final View rootView) {
    // A missing child breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.tvCancel;
      // The search runs over rootView's descendants. A null result means the layout has no view
      // with this id.
      final TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvFilterAll;
      final TextView tvFilterAll = ViewBindings.findChildViewById(rootView, id);
      if (tvFilterAll == null) {
        break missingId;
      }

      id = R.id.tvFilterComplete;
      final TextView tvFilterComplete = ViewBindings.findChildViewById(rootView, id);
      if (tvFilterComplete == null) {
        break missingId;
      }

      id = R.id.tvFilterFavorites;
      final TextView tvFilterFavorites = ViewBindings.findChildViewById(rootView, id);
      if (tvFilterFavorites == null) {
        break missingId;
      }

      id = R.id.tvFilterIncomplete;
      final TextView tvFilterIncomplete = ViewBindings.findChildViewById(rootView, id);
      if (tvFilterIncomplete == null) {
        break missingId;
      }

      id = R.id.tvFilterReference;
      final TextView tvFilterReference = ViewBindings.findChildViewById(rootView, id);
      if (tvFilterReference == null) {
        break missingId;
      }

      id = R.id.tvHeader;
      final TextView tvHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvHeader == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded. The root cast comes after every id check.
      return new BottomSheetDialogSubjectFilterBinding((LinearLayout) rootView, tvCancel,
          tvFilterAll, tvFilterComplete, tvFilterFavorites, tvFilterIncomplete, tvFilterReference,
          tvHeader);
    }
    // If tvCancel is found and tvFilterAll is absent, the block exits with id equal to
    // R.id.tvFilterAll, and later ids are never checked.
    final String missingId = rootView.getResources().getResourceName(id);
    // The message carries the full resource name, such as "Missing required view with ID:
    // com.lanridor:id/tvFilterAll".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
