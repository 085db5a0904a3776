/*
 * Collects the views of the fragment_signin_email layout into final fields of one object. These
 * include email and password inputs, each with its TextInputLayout wrapper, plus a MaterialButton,
 * a LinearLayout group and several TextViews. Callers get an instance from inflate or bind;
 * inflate creates the layout, optionally adds it to a parent, and hands the root to bind. bind
 * looks up twelve children by resource ID and throws a NullPointerException naming the first one
 * missing; only when all are found does it call the private constructor. The root, a
 * ConstraintLayout, is also stored as the parent field.
 */
package com.lanridor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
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

public final class FragmentSigninEmailBinding implements ViewBinding {
  /**
   * Root returned by getRoot; filled by casting the view passed to bind, so that view must be a
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton fragmentSignInEmailButtonSignIn;

  /**
   * Refers to the root itself; bind takes it without a lookup, so it is identical to what getRoot
   * returns.
   */
  @NonNull
  public final ConstraintLayout fragmentSignInEmailConstraintLayoutParent;

  @NonNull
  public final ImageView fragmentSignInEmailImageViewLogo;

  /**
   * Bound as a LinearLayout, so a view of another class under this ID makes bind throw
   * ClassCastException rather than the missing-view error.
   */
  @NonNull
  public final LinearLayout fragmentSignInEmailLinearLayoutSignUpGroup;

  @NonNull
  public final ProgressBar fragmentSignInEmailProgressBar;

  /**
   * The edit texts and their TextInputLayout wrappers are separate fields with separate IDs; an
   * edit text is not reached through its wrapper.
   */
  @NonNull
  public final TextInputEditText fragmentSignInEmailTextInputEditTextEmail;

  @NonNull
  public final TextInputEditText fragmentSignInEmailTextInputEditTextPassword;

  @NonNull
  public final TextInputLayout fragmentSignInEmailTextInputLayoutEmail;

  @NonNull
  public final TextInputLayout fragmentSignInEmailTextInputLayoutPassword;

  @NonNull
  public final TextView fragmentSignInEmailTextViewForgotPassword;

  @NonNull
  public final TextView fragmentSignInEmailTextViewNeedAccount;

  @NonNull
  public final TextView fragmentSignInEmailTextViewSighInText;

  @NonNull
  public final TextView fragmentSignInEmailTextViewSignUpNow;

  /**
   * Private constructor; bind is its only caller and passes only views it has already found.
   */
  private FragmentSigninEmailBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton fragmentSignInEmailButtonSignIn,
      @NonNull ConstraintLayout fragmentSignInEmailConstraintLayoutParent,
      @NonNull ImageView fragmentSignInEmailImageViewLogo,
      @NonNull LinearLayout fragmentSignInEmailLinearLayoutSignUpGroup,
      @NonNull ProgressBar fragmentSignInEmailProgressBar,
      @NonNull TextInputEditText fragmentSignInEmailTextInputEditTextEmail,
      @NonNull TextInputEditText fragmentSignInEmailTextInputEditTextPassword,
      @NonNull TextInputLayout fragmentSignInEmailTextInputLayoutEmail,
      @NonNull TextInputLayout fragmentSignInEmailTextInputLayoutPassword,
      @NonNull TextView fragmentSignInEmailTextViewForgotPassword,
      @NonNull TextView fragmentSignInEmailTextViewNeedAccount,
      @NonNull TextView fragmentSignInEmailTextViewSighInText,
      @NonNull TextView fragmentSignInEmailTextViewSignUpNow) {
    this.rootView = rootView;
    this.fragmentSignInEmailButtonSignIn = fragmentSignInEmailButtonSignIn;
    this.fragmentSignInEmailConstraintLayoutParent = fragmentSignInEmailConstraintLayoutParent;
    this.fragmentSignInEmailImageViewLogo = fragmentSignInEmailImageViewLogo;
    this.fragmentSignInEmailLinearLayoutSignUpGroup = fragmentSignInEmailLinearLayoutSignUpGroup;
    this.fragmentSignInEmailProgressBar = fragmentSignInEmailProgressBar;
    this.fragmentSignInEmailTextInputEditTextEmail = fragmentSignInEmailTextInputEditTextEmail;
    this.fragmentSignInEmailTextInputEditTextPassword = fragmentSignInEmailTextInputEditTextPassword;
    this.fragmentSignInEmailTextInputLayoutEmail = fragmentSignInEmailTextInputLayoutEmail;
    this.fragmentSignInEmailTextInputLayoutPassword = fragmentSignInEmailTextInputLayoutPassword;
    this.fragmentSignInEmailTextViewForgotPassword = fragmentSignInEmailTextViewForgotPassword;
    this.fragmentSignInEmailTextViewNeedAccount = fragmentSignInEmailTextViewNeedAccount;
    this.fragmentSignInEmailTextViewSighInText = fragmentSignInEmailTextViewSighInText;
    this.fragmentSignInEmailTextViewSignUpNow = fragmentSignInEmailTextViewSignUpNow;
  }

  /**
   * Returns the root as a ConstraintLayout, narrowing ViewBinding's View return type.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and does not attach, so the caller must add the returned root wherever
   * it belongs.
   */
  @NonNull
  public static FragmentSigninEmailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Setting attachToParent to true needs a non-null parent, which receives the root through
   * addView.
   */
  @NonNull
  public static FragmentSigninEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so it returns the layout root that bind needs, while a non-null
    // parent still lets it build layout params for that root.
    View root = inflater.inflate(R.layout.fragment_signin_email, parent, false);
    if (attachToParent) {
      // addView with no index appends the root after the parent's existing children.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Usable on a root inflated elsewhere; lookups run in a fixed order and stop at the first
   * missing view.
   */
  @NonNull
  public static FragmentSigninEmailBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its ID.
    int id;
    // Each lookup assigns id first, so breaking out leaves the failed ID in id for the message.
    missingId: {
      id = R.id.fragmentSignInEmail_button_signIn;
      // findChildViewById looks below the root for this ID; a different view class under it fails
      // the assignment with ClassCastException.
      MaterialButton fragmentSignInEmailButtonSignIn = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSignInEmailButtonSignIn == null) {
        break missingId;
      }

      // Runs only after the sign-in button was found, so a root of the wrong type fails here with
      // ClassCastException rather than with a missing-view message.
      ConstraintLayout fragmentSignInEmailConstraintLayoutParent = (ConstraintLayout) rootView;

      id = R.id.fragmentSignInEmail_imageView_logo;
      ImageView fragmentSignInEmailImageViewLogo = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSignInEmailImageViewLogo == null) {
        break missingId;
      }

      id = R.id.fragmentSignInEmail_linearLayout_signUpGroup;
      LinearLayout fragmentSignInEmailLinearLayoutSignUpGroup = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSignInEmailLinearLayoutSignUpGroup == null) {
        break missingId;
      }

      id = R.id.fragmentSignInEmail_progressBar;
      ProgressBar fragmentSignInEmailProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSignInEmailProgressBar == null) {
        break missingId;
      }

      id = R.id.fragmentSignInEmail_textInputEditText_email;
      TextInputEditText fragmentSignInEmailTextInputEditTextEmail = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSignInEmailTextInputEditTextEmail == null) {
        break missingId;
      }

      id = R.id.fragmentSignInEmail_textInputEditText_password;
      TextInputEditText fragmentSignInEmailTextInputEditTextPassword = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSignInEmailTextInputEditTextPassword == null) {
        break missingId;
      }

      id = R.id.fragmentSignInEmail_textInputLayout_email;
      TextInputLayout fragmentSignInEmailTextInputLayoutEmail = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSignInEmailTextInputLayoutEmail == null) {
        break missingId;
      }

      id = R.id.fragmentSignInEmail_textInputLayout_password;
      TextInputLayout fragmentSignInEmailTextInputLayoutPassword = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSignInEmailTextInputLayoutPassword == null) {
        break missingId;
      }

      id = R.id.fragmentSignInEmail_textView_forgotPassword;
      TextView fragmentSignInEmailTextViewForgotPassword = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSignInEmailTextViewForgotPassword == null) {
        break missingId;
      }

      id = R.id.fragmentSignInEmail_textView_needAccount;
      TextView fragmentSignInEmailTextViewNeedAccount = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSignInEmailTextViewNeedAccount == null) {
        break missingId;
      }

      id = R.id.fragmentSignInEmail_textView_sighInText;
      TextView fragmentSignInEmailTextViewSighInText = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSignInEmailTextViewSighInText == null) {
        break missingId;
      }

      // Example: if only this view is absent, all eleven earlier lookups pass, id stays
      // R.id.fragmentSignInEmail_textView_signUpNow, and the message ends with
      // com.lanridor:id/fragmentSignInEmail_textView_signUpNow.
      id = R.id.fragmentSignInEmail_textView_signUpNow;
      TextView fragmentSignInEmailTextViewSignUpNow = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSignInEmailTextViewSignUpNow == null) {
        break missingId;
      }

      // Casts the root once more; the result is the same object as the parent local.
      return new FragmentSigninEmailBinding((ConstraintLayout) rootView,
          fragmentSignInEmailButtonSignIn, fragmentSignInEmailConstraintLayoutParent,
          fragmentSignInEmailImageViewLogo, fragmentSignInEmailLinearLayoutSignUpGroup,
          fragmentSignInEmailProgressBar, fragmentSignInEmailTextInputEditTextEmail,
          fragmentSignInEmailTextInputEditTextPassword, fragmentSignInEmailTextInputLayoutEmail,
          fragmentSignInEmailTextInputLayoutPassword, fragmentSignInEmailTextViewForgotPassword,
          fragmentSignInEmailTextViewNeedAccount, fragmentSignInEmailTextViewSighInText,
          fragmentSignInEmailTextViewSignUpNow);
    }
    // Produces the package:type/entry name of the ID; an ID the resources do not contain throws
    // Resources.NotFoundException here.
    String missingId = rootView.getResources().getResourceName(id);
    // No binding exists on this path, so no caller can observe one with views missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
