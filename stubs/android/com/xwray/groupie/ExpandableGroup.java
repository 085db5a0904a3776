// Stand-in for Groupie (com.xwray.groupie, not served by the registry here), holding only the
// members the app calls: a header group that always shows, followed by its children while
// expanded.
package com.xwray.groupie;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

public class ExpandableGroup implements Group, GroupDataObserver {
  private final Group header;
  private final List<Group> children = new ArrayList<>();
  private boolean isExpanded;
  @Nullable
  private GroupDataObserver observer;

  /** A header that is an ExpandableItem is given this group here, before anything binds it. */
  public ExpandableGroup(@NonNull Group expandableItem, boolean isExpanded) {
    this.header = expandableItem;
    this.isExpanded = isExpanded;
    expandableItem.registerGroupDataObserver(this);
    if (expandableItem instanceof ExpandableItem) {
      ((ExpandableItem) expandableItem).setExpandableGroup(this);
    }
  }

  public void add(@NonNull Group group) {
    group.registerGroupDataObserver(this);
    children.add(group);
    if (isExpanded) {
      notifyChanged();
    }
  }

  public boolean isExpanded() {
    return isExpanded;
  }

  /** Shows the children if hidden, hides them if shown, and tells the adapter. */
  public void onToggleExpanded() {
    isExpanded = !isExpanded;
    notifyChanged();
  }

  /** Asks for the item at position within this group to be bound again. */
  public void notifyItemChanged(int position) {
    notifyChanged();
  }

  @Override
  public int getItemCount() {
    int count = header.getItemCount();
    if (isExpanded) {
      for (Group child : children) {
        count += child.getItemCount();
      }
    }
    return count;
  }

  @NonNull
  @Override
  public Item getItem(int position) {
    int index = position;
    int headerCount = header.getItemCount();
    if (index < headerCount) {
      return header.getItem(index);
    }
    index -= headerCount;
    if (isExpanded) {
      for (Group child : children) {
        int childCount = child.getItemCount();
        if (index < childCount) {
          return child.getItem(index);
        }
        index -= childCount;
      }
    }
    throw new IndexOutOfBoundsException("Wanted item at " + position + " but there are only " + getItemCount() + " items");
  }

  @Override
  public void registerGroupDataObserver(@NonNull GroupDataObserver observer) {
    this.observer = observer;
  }

  @Override
  public void unregisterGroupDataObserver(@NonNull GroupDataObserver observer) {
    if (this.observer == observer) {
      this.observer = null;
    }
  }

  @Override
  public void onChanged(@NonNull Group group) {
    // A hidden child's change does not alter what is shown.
    if (group == header || isExpanded) {
      notifyChanged();
    }
  }

  private void notifyChanged() {
    if (observer != null) {
      observer.onChanged(this);
    }
  }
}
