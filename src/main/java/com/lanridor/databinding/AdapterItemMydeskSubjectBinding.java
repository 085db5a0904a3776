/*
 * Binds the adapter_item_mydesk_subject layout. It exposes the ConstraintLayout root both as
 * rootView and as clParent, plus ten descendant views fetched by ID. Either inflate overload
 * creates the tree and calls bind, and bind can also be called on a view inflated elsewhere. bind
 * fills the fields in one pass, stops at the first ID it cannot find and throws with that
 * resource's name. As a result, the constructor only ever receives views that were found.
 */
package com.lanridor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanridor.R;

public final class AdapterItemMydeskSubjectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the same object as rootView, because bind casts the root once and passes it for both.
   */
  @NonNull
  public final ConstraintLayout clParent;

  @NonNull
  public final CardView cvSubjectGroup;

  /**
   * This is a ConstraintLayout Group helper: setting its visibility applies to the views it
   * references. It is still looked up like any other child, so the layout must contain it.
   */
  @NonNull
  public final Group gScoreGroup;

  @NonNull
  public final ImageView ivStar;

  @NonNull
  public final LinearLayout llSubjectDescriptionGroup;

  @NonNull
  public final TextView tvScoreTitle;

  @NonNull
  public final TextView tvScoreValue;

  @NonNull
  public final TextView tvSubjectDescription;

  @NonNull
  public final TextView tvSubjectReferenceTag;

  @NonNull
  public final TextView tvSubjectTitle;

  /**
   * It is typed as plain View, so any view class under this ID satisfies the lookup.
   */
  @NonNull
  public final View vDivider;

  private AdapterItemMydeskSubjectBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clParent, @NonNull CardView cvSubjectGroup,
      @NonNull Group gScoreGroup, @NonNull ImageView ivStar,
      @NonNull LinearLayout llSubjectDescriptionGroup, @NonNull TextView tvScoreTitle,
      @NonNull TextView tvScoreValue, @NonNull TextView tvSubjectDescription,
      @NonNull TextView tvSubjectReferenceTag, @NonNull TextView tvSubjectTitle,
      @NonNull View vDivider) {
    this.rootView = rootView;
    this.clParent = clParent;
    this.cvSubjectGroup = cvSubjectGroup;
    this.gScoreGroup = gScoreGroup;
    this.ivStar = ivStar;
    this.llSubjectDescriptionGroup = llSubjectDescriptionGroup;
    this.tvScoreTitle = tvScoreTitle;
    this.tvScoreValue = tvScoreValue;
    this.tvSubjectDescription = tvSubjectDescription;
    this.tvSubjectReferenceTag = tvSubjectReferenceTag;
    this.tvSubjectTitle = tvSubjectTitle;
    this.vDivider = vDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterItemMydeskSubjectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterItemMydeskSubjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so that the result is the item's ConstraintLayout root,
    // not parent. parent still informs the root's layout params.
    View root = inflater.inflate(R.layout.adapter_item_mydesk_subject, parent, false);
    if (attachToParent) {
      // This is only valid with a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterItemMydeskSubjectBinding bind(@NonNull View rootView) {
    // The root is cast before any lookup, so a root of another type throws ClassCastException
    // before the ID checks run.
    ConstraintLayout clParent = (ConstraintLayout) rootView;

    int id;
    // Each failed lookup breaks out with id set to its own ID. For example, a layout lacking
    // ivStar stops right after gScoreGroup succeeds, with id equal to R.id.ivStar, and the later
    // views are not searched.
    missingId: {
      id = R.id.cvSubjectGroup;
      CardView cvSubjectGroup = ViewBindings.findChildViewById(rootView, id);
      if (cvSubjectGroup == null) {
        break missingId;
      }

      id = R.id.gScoreGroup;
      Group gScoreGroup = ViewBindings.findChildViewById(rootView, id);
      if (gScoreGroup == null) {
        break missingId;
      }

      id = R.id.ivStar;
      ImageView ivStar = ViewBindings.findChildViewById(rootView, id);
      if (ivStar == null) {
        break missingId;
      }

      id = R.id.llSubjectDescriptionGroup;
      LinearLayout llSubjectDescriptionGroup = ViewBindings.findChildViewById(rootView, id);
      if (llSubjectDescriptionGroup == null) {
        break missingId;
      }

      id = R.id.tvScoreTitle;
      TextView tvScoreTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvScoreTitle == null) {
        break missingId;
      }

      id = R.id.tvScoreValue;
      TextView tvScoreValue = ViewBindings.findChildViewById(rootView, id);
      if (tvScoreValue == null) {
        break missingId;
      }

      id = R.id.tvSubjectDescription;
      TextView tvSubjectDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvSubjectDescription == null) {
        break missingId;
      }

      id = R.id.tvSubjectReferenceTag;
      TextView tvSubjectReferenceTag = ViewBindings.findChildViewById(rootView, id);
      if (tvSubjectReferenceTag == null) {
        break missingId;
      }

      id = R.id.tvSubjectTitle;
      TextView tvSubjectTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubjectTitle == null) {
        break missingId;
      }

      id = R.id.vDivider;
      View vDivider = ViewBindings.findChildViewById(rootView, id);
      if (vDivider == null) {
        break missingId;
      }

      // Reached only if all ten lookups returned views. The root is cast again for the rootView
      // parameter and is the same object as clParent.
      return new AdapterItemMydeskSubjectBinding((ConstraintLayout) rootView, clParent,
          cvSubjectGroup, gScoreGroup, ivStar, llSubjectDescriptionGroup, tvScoreTitle, tvScoreValue,
          tvSubjectDescription, tvSubjectReferenceTag, tvSubjectTitle, vDivider);
    }
    // The message is built from the resource name of the first ID that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
