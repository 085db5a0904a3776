// Stand-in for Groupie (com.xwray.groupie, not served by the registry here), holding only the
// members the app calls: a header group that always shows, followed by its children while
// expanded.
package com.xwray.groupie;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

public class ExpandableGroup extends NestedGroup {
  private final Group header;
  private final List<Group> children = new ArrayList<>();
  private boolean isExpanded;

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

  @NonNull
  @Override
  protected List<Group> shownGroups() {
    List<Group> shown = new ArrayList<>();
    shown.add(header);
    if (isExpanded) {
      shown.addAll(children);
    }
    return shown;
  }

  @Override
  public void onChanged(@NonNull Group group) {
    // A hidden child's change does not alter what is shown.
    if (group == header || isExpanded) {
      notifyChanged();
    }
  }
}
