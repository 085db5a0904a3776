/*
 * Gives typed access to the views of a two-button dialog layout: a title, a description, positive
 * and negative buttons, and start and end guidelines. Callers either inflate the layout through an
 * inflate overload or pass an already inflated root to bind. Both paths return a binding only when
 * every required child was found. Otherwise they raise a NullPointerException naming the missing
 * id.
 */
package com.lanridor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
 * A view binding for the layout file dialog_fragment_simple.xml.
 */
public final class DialogFragmentSimpleBinding implements ViewBinding {

  /**
   * The inflated layout root, cast to ConstraintLayout in bind. getRoot returns it so callers can
   * attach or show the tree.
   */
  private final ConstraintLayout rootView;

  public final MaterialButton btnNegative;

  public final MaterialButton btnPositive;

  public final Guideline glEnd;

  public final Guideline glStart;

  public final TextView tvDescription;

  public final TextView tvTitle;

  private DialogFragmentSimpleBinding(final ConstraintLayout rootView,
      final MaterialButton btnNegative, final MaterialButton btnPositive, final Guideline glEnd,
      final Guideline glStart, final TextView tvDescription, final TextView tvTitle) {
    this.rootView = rootView;
    this.btnNegative = btnNegative;
    this.btnPositive = btnPositive;
    this.glEnd = glEnd;
    this.glStart = glStart;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentSimpleBinding inflate(@NonNull final LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the returned root has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentSimpleBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // The root is inflated detached and added manually only if asked. attachToParent true
    // therefore requires a non-null parent.
    final View root = inflater.inflate(R.layout.dialog_fragment_simple, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentSimpleBinding bind(@NonNull final View rootView) {
    // A missing child breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Six lookups run in declaration order. Each stores its id before searching, so the failure
      // path can report it.
      id = R.id.btnNegative;
      final MaterialButton btnNegative = ViewBindings.findChildViewById(rootView, id);
      if (btnNegative == null) {
        break missingId;
      }

      id = R.id.btnPositive;
      final MaterialButton btnPositive = ViewBindings.findChildViewById(rootView, id);
      if (btnPositive == null) {
        break missingId;
      }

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

      id = R.id.tvDescription;
      final TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      final TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // All six children exist at this point. The root is cast to ConstraintLayout only here, so a
      // wrong root type surfaces as a ClassCastException rather than a missing-view error.
      return new DialogFragmentSimpleBinding((ConstraintLayout) rootView, btnNegative, btnPositive,
          glEnd, glStart, tvDescription, tvTitle);
    }
    final String missingId = rootView.getResources().getResourceName(id);
    // The message holds the full resource name, such as "Missing required view with ID:
    // com.lanridor:id/tvTitle".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
