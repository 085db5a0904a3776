/*
 * Binds the views of the fragment_signin_account layout to final fields of one object: an
 * AutoCompleteTextView, two Material TextInputLayout wrappers, a TextInputEditText, a
 * MaterialButton, an ImageButton, an ImageView, a ProgressBar and a TextView. The inflate
 * overloads create the layout and pass its root to bind. bind finds each child by resource ID and
 * throws a NullPointerException naming the first ID it cannot find; when every child is present,
 * it builds the object through the private constructor. The root ConstraintLayout is reachable
 * both through getRoot and as the parent field.
 */
package com.lanridor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.lanridor.R;

public final class FragmentSigninAccountBinding implements ViewBinding {
  /**
   * Must be a ConstraintLayout, since bind casts the given root to that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AutoCompleteTextView fragmentSignInAccountAutoCompleteTextViewAccount;

  @NonNull
  public final MaterialButton fragmentSignInAccountButtonSelect;

  /**
   * Holds the root itself, not a child; bind fills it with the same cast as rootView.
   */
  @NonNull
  public final ConstraintLayout fragmentSignInAccountConstraintLayoutParent;

  @NonNull
  public final ImageButton fragmentSignInAccountImageButtonBackButton;

  @NonNull
  public final ImageView fragmentSignInAccountImageViewLogo;

  @NonNull
  public final ProgressBar fragmentSignInAccountProgressBar;

  @NonNull
  public final TextInputEditText fragmentSignInAccountTextInputEditTextPassword;

  /**
   * The account wrapper and the AutoCompleteTextView are separate fields found by separate IDs;
   * either one missing aborts binding.
   */
  @NonNull
  public final TextInputLayout fragmentSignInAccountTextInputLayoutAccount;

  @NonNull
  public final TextInputLayout fragmentSignInAccountTextInputLayoutPassword;

  @NonNull
  public final TextView fragmentSignInAccountTextViewSighInText;

  /**
   * Only bind calls this, after every view has been found, so no argument arrives null.
   */
  private FragmentSigninAccountBinding(@NonNull ConstraintLayout rootView,
      @NonNull AutoCompleteTextView fragmentSignInAccountAutoCompleteTextViewAccount,
      @NonNull MaterialButton fragmentSignInAccountButtonSelect,
      @NonNull ConstraintLayout fragmentSignInAccountConstraintLayoutParent,
      @NonNull ImageButton fragmentSignInAccountImageButtonBackButton,
      @NonNull ImageView fragmentSignInAccountImageViewLogo,
      @NonNull ProgressBar fragmentSignInAccountProgressBar,
      @NonNull TextInputEditText fragmentSignInAccountTextInputEditTextPassword,
      @NonNull TextInputLayout fragmentSignInAccountTextInputLayoutAccount,
      @NonNull TextInputLayout fragmentSignInAccountTextInputLayoutPassword,
      @NonNull TextView fragmentSignInAccountTextViewSighInText) {
    this.rootView = rootView;
    this.fragmentSignInAccountAutoCompleteTextViewAccount = fragmentSignInAccountAutoCompleteTextViewAccount;
    this.fragmentSignInAccountButtonSelect = fragmentSignInAccountButtonSelect;
    this.fragmentSignInAccountConstraintLayoutParent = fragmentSignInAccountConstraintLayoutParent;
    this.fragmentSignInAccountImageButtonBackButton = fragmentSignInAccountImageButtonBackButton;
    this.fragmentSignInAccountImageViewLogo = fragmentSignInAccountImageViewLogo;
    this.fragmentSignInAccountProgressBar = fragmentSignInAccountProgressBar;
    this.fragmentSignInAccountTextInputEditTextPassword = fragmentSignInAccountTextInputEditTextPassword;
    this.fragmentSignInAccountTextInputLayoutAccount = fragmentSignInAccountTextInputLayoutAccount;
    this.fragmentSignInAccountTextInputLayoutPassword = fragmentSignInAccountTextInputLayoutPassword;
    this.fragmentSignInAccountTextViewSighInText = fragmentSignInAccountTextViewSighInText;
  }

  /**
   * Narrows ViewBinding's View return type to ConstraintLayout so callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attachment, leaving the caller to place the
   * returned root.
   */
  @NonNull
  public static FragmentSigninAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSigninAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag stays false so the inflater returns the layout root, which bind expects,
    // rather than the parent.
    View root = inflater.inflate(R.layout.fragment_signin_account, parent, false);
    // A true flag requires a non-null parent, because the root is added to it here as its last
    // child.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any attachment, so the same lookups run whether or not the root now
    // sits in a parent.
    return bind(root);
  }

  /**
   * Binds to a view that already holds this layout; the first absent view in lookup order is the
   * one reported.
   */
  @NonNull
  public static FragmentSigninAccountBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its ID.
    int id;
    // id holds the ID of the lookup in progress, so leaving this block by a break reports exactly
    // that lookup.
    missingId: {
      id = R.id.fragmentSignInAccount_autoCompleteTextView_account;
      // The lookup searches the views below the root; a view of a different class under this ID
      // throws ClassCastException on assignment.
      AutoCompleteTextView fragmentSignInAccountAutoCompleteTextViewAccount = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSignInAccountAutoCompleteTextViewAccount == null) {
        break missingId;
      }

      id = R.id.fragmentSignInAccount_button_select;
      MaterialButton fragmentSignInAccountButtonSelect = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSignInAccountButtonSelect == null) {
        break missingId;
      }

      // Coming after two lookups, this cast only runs if both views were found; a root that is not
      // a ConstraintLayout then throws ClassCastException instead of the missing-view error.
      ConstraintLayout fragmentSignInAccountConstraintLayoutParent = (ConstraintLayout) rootView;

      id = R.id.fragmentSignInAccount_imageButton_backButton;
      ImageButton fragmentSignInAccountImageButtonBackButton = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSignInAccountImageButtonBackButton == null) {
        break missingId;
      }

      id = R.id.fragmentSignInAccount_imageView_logo;
      ImageView fragmentSignInAccountImageViewLogo = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSignInAccountImageViewLogo == null) {
        break missingId;
      }

      id = R.id.fragmentSignInAccount_progressBar;
      ProgressBar fragmentSignInAccountProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSignInAccountProgressBar == null) {
        break missingId;
      }

      id = R.id.fragmentSignInAccount_textInputEditText_password;
      TextInputEditText fragmentSignInAccountTextInputEditTextPassword = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSignInAccountTextInputEditTextPassword == null) {
        break missingId;
      }

      id = R.id.fragmentSignInAccount_textInputLayout_account;
      TextInputLayout fragmentSignInAccountTextInputLayoutAccount = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSignInAccountTextInputLayoutAccount == null) {
        break missingId;
      }

      id = R.id.fragmentSignInAccount_textInputLayout_password;
      // Example: without this ID in the layout, id stays
      // R.id.fragmentSignInAccount_textInputLayout_password and the message ends with
      // com.lanridor:id/fragmentSignInAccount_textInputLayout_password.
      TextInputLayout fragmentSignInAccountTextInputLayoutPassword = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSignInAccountTextInputLayoutPassword == null) {
        break missingId;
      }

      id = R.id.fragmentSignInAccount_textView_sighInText;
      TextView fragmentSignInAccountTextViewSighInText = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSignInAccountTextViewSighInText == null) {
        break missingId;
      }

      // The first argument casts the root again; it and the parent local are the same object.
      return new FragmentSigninAccountBinding((ConstraintLayout) rootView,
          fragmentSignInAccountAutoCompleteTextViewAccount, fragmentSignInAccountButtonSelect,
          fragmentSignInAccountConstraintLayoutParent, fragmentSignInAccountImageButtonBackButton,
          fragmentSignInAccountImageViewLogo, fragmentSignInAccountProgressBar,
          fragmentSignInAccountTextInputEditTextPassword,
          fragmentSignInAccountTextInputLayoutAccount,
          fragmentSignInAccountTextInputLayoutPassword, fragmentSignInAccountTextViewSighInText);
    }
    // Turns the numeric ID into its package:type/entry name; an ID these resources do not know
    // raises Resources.NotFoundException here instead.
    String missingId = rootView.getResources().getResourceName(id);
    // No object is built on this path, so a caller never holds a binding with some views missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
