/*
 * Binds the fragment_welcome layout's button, dot row and ViewPager to typed fields, with the root
 * ConstraintLayout also serving as the parent field. The inflate methods inflate the layout and
 * pass its root to bind. bind checks each required child id in order and throws, naming the first
 * absent one, so a returned instance never holds a null view.
 */
package com.lanridor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.button.MaterialButton;
import com.lanridor.R;

public final class FragmentWelcomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton fragmentWelcomeButtonNextSlide;

  @NonNull
  public final ConstraintLayout fragmentWelcomeConstraintLayoutParent;

  @NonNull
  public final LinearLayout fragmentWelcomeLinearLayoutDots;

  @NonNull
  public final ViewPager fragmentWelcomeViewPagerSlideContainer;

  /**
   * Private, and bind is its only caller. bind passes the root twice, once as rootView and once as
   * the parent field.
   */
  private FragmentWelcomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton fragmentWelcomeButtonNextSlide,
      @NonNull ConstraintLayout fragmentWelcomeConstraintLayoutParent,
      @NonNull LinearLayout fragmentWelcomeLinearLayoutDots,
      @NonNull ViewPager fragmentWelcomeViewPagerSlideContainer) {
    this.rootView = rootView;
    this.fragmentWelcomeButtonNextSlide = fragmentWelcomeButtonNextSlide;
    this.fragmentWelcomeConstraintLayoutParent = fragmentWelcomeConstraintLayoutParent;
    this.fragmentWelcomeLinearLayoutDots = fragmentWelcomeLinearLayoutDots;
    this.fragmentWelcomeViewPagerSlideContainer = fragmentWelcomeViewPagerSlideContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is passed as false so that inflate returns the layout root rather than the
    // parent. A given parent only supplies layout parameters, and attaching happens on the next
    // lines.
    View root = inflater.inflate(R.layout.fragment_welcome, parent, false);
    // Requires a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWelcomeBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which names it in the error.
    int id;
    missingId: {
      id = R.id.fragmentWelcome_button_nextSlide;
      MaterialButton fragmentWelcomeButtonNextSlide = ViewBindings.findChildViewById(rootView, id);
      if (fragmentWelcomeButtonNextSlide == null) {
        break missingId;
      }

      // Taken by cast, not searched, because the child search never returns the root itself. A
      // root that is not a ConstraintLayout but holds the button throws ClassCastException here.
      ConstraintLayout fragmentWelcomeConstraintLayoutParent = (ConstraintLayout) rootView;

      id = R.id.fragmentWelcome_linearLayout_dots;
      LinearLayout fragmentWelcomeLinearLayoutDots = ViewBindings.findChildViewById(rootView, id);
      if (fragmentWelcomeLinearLayoutDots == null) {
        break missingId;
      }

      id = R.id.fragmentWelcome_viewPager_slideContainer;
      // Typed as the androidx ViewPager, so the element with this id must be that class or a
      // subclass, or this line throws ClassCastException.
      ViewPager fragmentWelcomeViewPagerSlideContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentWelcomeViewPagerSlideContainer == null) {
        break missingId;
      }

      return new FragmentWelcomeBinding((ConstraintLayout) rootView, fragmentWelcomeButtonNextSlide,
          fragmentWelcomeConstraintLayoutParent, fragmentWelcomeLinearLayoutDots,
          fragmentWelcomeViewPagerSlideContainer);
    }
    // Example: a tree that has the button but no dots row breaks at the second check, so the
    // message ends with the resource name of fragmentWelcome_linearLayout_dots.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
