/*
 * Holds typed references to the views of the activity_image layout. The inflate methods build the
 * view tree and hand its root to bind, which looks up each required child by id in a fixed order.
 * bind either returns a binding holding all of them or throws an exception naming the first one
 * that is absent. The root ConstraintLayout also fills the parent-layout field, so both fields
 * hold the same object.
 */
package com.lanridor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.chrisbanes.photoview.PhotoView;
import com.lanridor.R;

public final class ActivityImageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView; bind takes it by casting the root rather than by an id lookup.
   */
  @NonNull
  public final ConstraintLayout activityImageConstraintLayoutParent;

  @NonNull
  public final FrameLayout activityImageFrameLayoutCloseBackground;

  @NonNull
  public final ImageView activityImageImageViewClose;

  @NonNull
  public final PhotoView activityImagePhotoViewImage;

  @NonNull
  public final ProgressBar activityImageProgressBar;

  /**
   * Private, so every instance comes from bind, which has already found each argument.
   */
  private ActivityImageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout activityImageConstraintLayoutParent,
      @NonNull FrameLayout activityImageFrameLayoutCloseBackground,
      @NonNull ImageView activityImageImageViewClose, @NonNull PhotoView activityImagePhotoViewImage,
      @NonNull ProgressBar activityImageProgressBar) {
    this.rootView = rootView;
    this.activityImageConstraintLayoutParent = activityImageConstraintLayoutParent;
    this.activityImageFrameLayoutCloseBackground = activityImageFrameLayoutCloseBackground;
    this.activityImageImageViewClose = activityImageImageViewClose;
    this.activityImagePhotoViewImage = activityImagePhotoViewImage;
    this.activityImageProgressBar = activityImageProgressBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always told not to attach, and attaching is done by hand below; passing
   * attachToParent true with a null parent therefore fails with a NullPointerException at addView.
   */
  @NonNull
  public static ActivityImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityImageBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The root is cast rather than searched for, because the child lookup does not match the
      // root view itself; a root that is not a ConstraintLayout fails here with ClassCastException
      // before any child is checked.
      ConstraintLayout activityImageConstraintLayoutParent = (ConstraintLayout) rootView;

      id = R.id.activityImage_frameLayout_closeBackground;
      // A view found under this id but of another type fails with ClassCastException at this
      // assignment instead of taking the missing-view path.
      FrameLayout activityImageFrameLayoutCloseBackground = ViewBindings.findChildViewById(rootView, id);
      if (activityImageFrameLayoutCloseBackground == null) {
        break missingId;
      }

      id = R.id.activityImage_imageView_close;
      ImageView activityImageImageViewClose = ViewBindings.findChildViewById(rootView, id);
      if (activityImageImageViewClose == null) {
        break missingId;
      }

      id = R.id.activityImage_photoView_image;
      PhotoView activityImagePhotoViewImage = ViewBindings.findChildViewById(rootView, id);
      if (activityImagePhotoViewImage == null) {
        break missingId;
      }

      id = R.id.activityImage_progressBar;
      ProgressBar activityImageProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (activityImageProgressBar == null) {
        break missingId;
      }

      return new ActivityImageBinding((ConstraintLayout) rootView, activityImageConstraintLayoutParent,
          activityImageFrameLayoutCloseBackground, activityImageImageViewClose,
          activityImagePhotoViewImage, activityImageProgressBar);
    }
    // id still holds the last id assigned, the one whose lookup returned null; for example, if the
    // close icon is absent, id is the close-icon id and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
