/*
 * Wraps the NFC pairing dialog layout in a binding that holds its cancel button, state icon, state
 * title and two guidelines, and exposes the root as a ConstraintLayout. inflate builds the tree
 * and hands it to bind. bind resolves each required child by id and throws a NullPointerException
 * naming the first one it cannot find. The clParent field and getRoot refer to the same root view.
 */
package com.lanridor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.lanridor.R;

/**
 * A view binding for the layout file dialog_fragment_nfc_pair_tag.xml.
 */
public final class DialogFragmentNfcPairTagBinding implements ViewBinding {

  private final ConstraintLayout rootView;

  public final MaterialButton btnCancel;

  /**
   * Not looked up by id. bind sets it to the root itself, so it cannot be missing and is the same
   * object getRoot returns.
   */
  public final ConstraintLayout clParent;

  public final Guideline glEnd;

  public final Guideline glStart;

  public final ImageView ivNfcPairStateIcon;

  public final TextView tvNfcPairStateTitle;

  private DialogFragmentNfcPairTagBinding(final ConstraintLayout rootView,
      final MaterialButton btnCancel, final ConstraintLayout clParent, final Guideline glEnd,
      final Guideline glStart, final ImageView ivNfcPairStateIcon,
      final TextView tvNfcPairStateTitle) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.clParent = clParent;
    this.glEnd = glEnd;
    this.glStart = glStart;
    this.ivNfcPairStateIcon = ivNfcPairStateIcon;
    this.tvNfcPairStateTitle = tvNfcPairStateTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentNfcPairTagBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentNfcPairTagBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // attachToParent true requires a non-null parent, because the root is added to it by hand
    // after a detached inflation.
    final View root = inflater.inflate(R.layout.dialog_fragment_nfc_pair_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentNfcPairTagBinding bind(@NonNull final View rootView) {
    // A missing child breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // The fixed order of the checks decides which id the error names. If both btnCancel and
      // glEnd are absent, the message names btnCancel.
      id = R.id.btnCancel;
      final MaterialButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      // This cast runs before the remaining lookups. A root that is not a ConstraintLayout throws
      // ClassCastException here, ahead of any missing-view check for the views after it.
      final ConstraintLayout clParent = (ConstraintLayout) rootView;

      id = R.id.glEnd;
      final Guideline glEnd = ViewBindings.findChildViewById(rootView, id);
      if (glEnd == null) {
        break missingId;
      }

      id = R.id.glStart;
      final Guideline glStart = ViewBindings.findChildViewById(rootView, id);
      if (glStart == null) {
        break missingId;
      }

      id = R.id.ivNfcPairStateIcon;
      final ImageView ivNfcPairStateIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivNfcPairStateIcon == null) {
        break missingId;
      }

      id = R.id.tvNfcPairStateTitle;
      final TextView tvNfcPairStateTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNfcPairStateTitle == null) {
        break missingId;
      }

      return new DialogFragmentNfcPairTagBinding((ConstraintLayout) rootView, btnCancel, clParent,
          glEnd, glStart, ivNfcPairStateIcon, tvNfcPairStateTitle);
    }
    // Reached only through a break, so id is the id of the failed lookup. getResourceName turns it
    // into the package:type/entry form used in the message.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
