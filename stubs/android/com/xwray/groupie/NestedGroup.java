// Stand-in for Groupie (com.xwray.groupie, not served by the registry here): what Section and
// ExpandableGroup share, a group that shows the items of the groups it holds, one after another.
package com.xwray.groupie;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.List;

public abstract class NestedGroup implements Group, GroupDataObserver {
  @Nullable
  private GroupDataObserver observer;

  /** The groups whose items show now, in order. */
  @NonNull
  protected abstract List<Group> shownGroups();

  @Override
  public int getItemCount() {
    int count = 0;
    for (Group group : shownGroups()) {
      count += group.getItemCount();
    }
    return count;
  }

  @NonNull
  @Override
  public Item getItem(int position) {
    int index = position;
    for (Group group : shownGroups()) {
      int count = group.getItemCount();
      if (index < count) {
        return group.getItem(index);
      }
      index -= count;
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
    notifyChanged();
  }

  protected void notifyChanged() {
    if (observer != null) {
      observer.onChanged(this);
    }
  }
}
