/*
 * Gives typed, final-field access to the views of the fragment_search layout. Both inflate
 * overloads create the layout and pass its root to bind. bind looks up each child by resource ID,
 * throws a NullPointerException naming the first ID it cannot find, and otherwise builds the
 * object through the private constructor. The root ConstraintLayout is reached in two ways,
 * through getRoot and through the parent field. Because every field is final, the references
 * cannot change after bind returns.
 */
package com.lanridor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanridor.R;

public final class FragmentSearchBinding implements ViewBinding {
  /**
   * Root exposed by getRoot; bind fills it by casting the passed view, so the root must be a
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout fragmentSearchConstraintLayoutNoSearchResultsFoundGroup;

  /**
   * Not a child lookup: bind stores the root itself here, so this field and getRoot return one
   * object.
   */
  @NonNull
  public final ConstraintLayout fragmentSearchConstraintLayoutParent;

  @NonNull
  public final ConstraintLayout fragmentSearchConstraintLayoutToolbarGroup;

  @NonNull
  public final ImageView fragmentSearchImageViewAvatar;

  @NonNull
  public final ImageView fragmentSearchImageViewThinkingWithMonocle;

  @NonNull
  public final ProgressBar fragmentSearchProgressBar;

  @NonNull
  public final RecyclerView fragmentSearchRecyclerViewSearchResult;

  @NonNull
  public final TextView fragmentSearchTextViewNoSearchResultsFoundText;

  @NonNull
  public final TextView fragmentSearchTextViewNotificationBadgeCounter;

  @NonNull
  public final TextView fragmentSearchTextViewSearchAgain;

  @NonNull
  public final TextView fragmentSearchTextViewSearchTermText;

  @NonNull
  public final Toolbar fragmentSearchToolbar;

  @NonNull
  public final View fragmentSearchViewDivider;

  /**
   * Private, so instances come only from bind, which has already confirmed every argument is
   * non-null; it just stores the references.
   */
  private FragmentSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout fragmentSearchConstraintLayoutNoSearchResultsFoundGroup,
      @NonNull ConstraintLayout fragmentSearchConstraintLayoutParent,
      @NonNull ConstraintLayout fragmentSearchConstraintLayoutToolbarGroup,
      @NonNull ImageView fragmentSearchImageViewAvatar,
      @NonNull ImageView fragmentSearchImageViewThinkingWithMonocle,
      @NonNull ProgressBar fragmentSearchProgressBar,
      @NonNull RecyclerView fragmentSearchRecyclerViewSearchResult,
      @NonNull TextView fragmentSearchTextViewNoSearchResultsFoundText,
      @NonNull TextView fragmentSearchTextViewNotificationBadgeCounter,
      @NonNull TextView fragmentSearchTextViewSearchAgain,
      @NonNull TextView fragmentSearchTextViewSearchTermText, @NonNull Toolbar fragmentSearchToolbar,
      @NonNull View fragmentSearchViewDivider) {
    this.rootView = rootView;
    this.fragmentSearchConstraintLayoutNoSearchResultsFoundGroup = fragmentSearchConstraintLayoutNoSearchResultsFoundGroup;
    this.fragmentSearchConstraintLayoutParent = fragmentSearchConstraintLayoutParent;
    this.fragmentSearchConstraintLayoutToolbarGroup = fragmentSearchConstraintLayoutToolbarGroup;
    this.fragmentSearchImageViewAvatar = fragmentSearchImageViewAvatar;
    this.fragmentSearchImageViewThinkingWithMonocle = fragmentSearchImageViewThinkingWithMonocle;
    this.fragmentSearchProgressBar = fragmentSearchProgressBar;
    this.fragmentSearchRecyclerViewSearchResult = fragmentSearchRecyclerViewSearchResult;
    this.fragmentSearchTextViewNoSearchResultsFoundText = fragmentSearchTextViewNoSearchResultsFoundText;
    this.fragmentSearchTextViewNotificationBadgeCounter = fragmentSearchTextViewNotificationBadgeCounter;
    this.fragmentSearchTextViewSearchAgain = fragmentSearchTextViewSearchAgain;
    this.fragmentSearchTextViewSearchTermText = fragmentSearchTextViewSearchTermText;
    this.fragmentSearchToolbar = fragmentSearchToolbar;
    this.fragmentSearchViewDivider = fragmentSearchViewDivider;
  }

  /**
   * Returns the root as its concrete ConstraintLayout type, narrowing the View return type of
   * ViewBinding.getRoot.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent and without attaching; with no parent the inflater cannot build
   * layout params for the root from the XML.
   */
  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, since it is used directly to add the
   * root.
   */
  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so it returns the layout root rather than parent,
    // which is the view bind must receive; parent still supplies layout params.
    View root = inflater.inflate(R.layout.fragment_search, parent, false);
    if (attachToParent) {
      // Attaching here, after inflation and before bind, appends the root as the parent's last
      // child.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts a root inflated by any means, as long as it holds this layout; views are checked in a
   * fixed order and the first missing one is the one reported.
   */
  @NonNull
  public static FragmentSearchBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its ID.
    int id;
    // Each step stores an ID in id before its lookup, so a break leaves id naming the view that
    // failed; the return at the end is the block's only normal exit.
    missingId: {
      id = R.id.fragmentSearch_constraintLayout_noSearchResultsFoundGroup;
      // findChildViewById searches the views below the root; a view of another class under this ID
      // fails the assignment with ClassCastException.
      ConstraintLayout fragmentSearchConstraintLayoutNoSearchResultsFoundGroup = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSearchConstraintLayoutNoSearchResultsFoundGroup == null) {
        break missingId;
      }

      // This cast runs only after the first lookup succeeds, so a root that is not a
      // ConstraintLayout but contains that first child throws ClassCastException here.
      ConstraintLayout fragmentSearchConstraintLayoutParent = (ConstraintLayout) rootView;

      id = R.id.fragmentSearch_constraintLayout_toolbarGroup;
      ConstraintLayout fragmentSearchConstraintLayoutToolbarGroup = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSearchConstraintLayoutToolbarGroup == null) {
        break missingId;
      }

      id = R.id.fragmentSearch_imageView_avatar;
      // Example: if the layout lacks this ID, the lookup returns null, id keeps
      // R.id.fragmentSearch_imageView_avatar, and the thrown message ends with
      // com.lanridor:id/fragmentSearch_imageView_avatar.
      ImageView fragmentSearchImageViewAvatar = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSearchImageViewAvatar == null) {
        break missingId;
      }

      id = R.id.fragmentSearch_imageView_thinkingWithMonocle;
      ImageView fragmentSearchImageViewThinkingWithMonocle = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSearchImageViewThinkingWithMonocle == null) {
        break missingId;
      }

      id = R.id.fragmentSearch_progressBar;
      ProgressBar fragmentSearchProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSearchProgressBar == null) {
        break missingId;
      }

      id = R.id.fragmentSearch_recyclerView_searchResult;
      RecyclerView fragmentSearchRecyclerViewSearchResult = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSearchRecyclerViewSearchResult == null) {
        break missingId;
      }

      id = R.id.fragmentSearch_textView_noSearchResultsFoundText;
      TextView fragmentSearchTextViewNoSearchResultsFoundText = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSearchTextViewNoSearchResultsFoundText == null) {
        break missingId;
      }

      id = R.id.fragmentSearch_textView_notificationBadgeCounter;
      TextView fragmentSearchTextViewNotificationBadgeCounter = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSearchTextViewNotificationBadgeCounter == null) {
        break missingId;
      }

      id = R.id.fragmentSearch_textView_searchAgain;
      TextView fragmentSearchTextViewSearchAgain = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSearchTextViewSearchAgain == null) {
        break missingId;
      }

      id = R.id.fragmentSearch_textView_searchTermText;
      TextView fragmentSearchTextViewSearchTermText = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSearchTextViewSearchTermText == null) {
        break missingId;
      }

      id = R.id.fragmentSearch_toolbar;
      Toolbar fragmentSearchToolbar = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSearchToolbar == null) {
        break missingId;
      }

      id = R.id.fragmentSearch_view_divider;
      View fragmentSearchViewDivider = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSearchViewDivider == null) {
        break missingId;
      }

      // The root is cast again instead of reusing the parent local; both name one object.
      return new FragmentSearchBinding((ConstraintLayout) rootView,
          fragmentSearchConstraintLayoutNoSearchResultsFoundGroup,
          fragmentSearchConstraintLayoutParent, fragmentSearchConstraintLayoutToolbarGroup,
          fragmentSearchImageViewAvatar, fragmentSearchImageViewThinkingWithMonocle,
          fragmentSearchProgressBar, fragmentSearchRecyclerViewSearchResult,
          fragmentSearchTextViewNoSearchResultsFoundText,
          fragmentSearchTextViewNotificationBadgeCounter, fragmentSearchTextViewSearchAgain,
          fragmentSearchTextViewSearchTermText, fragmentSearchToolbar, fragmentSearchViewDivider);
    }
    // getResourceName yields the package:type/entry form of the ID; an ID unknown to these
    // resources makes it throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Failure stops before any binding object exists, so a caller never sees a partly filled one.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
