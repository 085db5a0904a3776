// Stand-in for Groupie (com.xwray.groupie, not served by the registry here), holding only the
// members the app calls: an optional header group followed by child groups.
package com.xwray.groupie;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class Section implements Group, GroupDataObserver {
  @Nullable
  private Group header;
  private final List<Group> children = new ArrayList<>();
  @Nullable
  private GroupDataObserver observer;

  public Section() {
  }

  public Section(@NonNull Collection<? extends Group> children) {
    for (Group child : children) {
      child.registerGroupDataObserver(this);
      this.children.add(child);
    }
  }

  public void setHeader(@NonNull Group header) {
    if (this.header != null) {
      this.header.unregisterGroupDataObserver(this);
    }
    header.registerGroupDataObserver(this);
    this.header = header;
    notifyChanged();
  }

  public void add(@NonNull Group group) {
    group.registerGroupDataObserver(this);
    children.add(group);
    notifyChanged();
  }

  /** Replaces the children (the header stays) with newChildren. */
  public void update(@NonNull Collection<? extends Group> newChildren) {
    // Copied first, since the caller may pass the same list it passed before.
    List<Group> replacement = new ArrayList<Group>(newChildren);
    for (Group child : children) {
      child.unregisterGroupDataObserver(this);
    }
    children.clear();
    for (Group child : replacement) {
      child.registerGroupDataObserver(this);
      children.add(child);
    }
    notifyChanged();
  }

  @Override
  public int getItemCount() {
    int count = header == null ? 0 : header.getItemCount();
    for (Group child : children) {
      count += child.getItemCount();
    }
    return count;
  }

  @NonNull
  @Override
  public Item getItem(int position) {
    int index = position;
    if (header != null) {
      int headerCount = header.getItemCount();
      if (index < headerCount) {
        return header.getItem(index);
      }
      index -= headerCount;
    }
    for (Group child : children) {
      int childCount = child.getItemCount();
      if (index < childCount) {
        return child.getItem(index);
      }
      index -= childCount;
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

  private void notifyChanged() {
    if (observer != null) {
      observer.onChanged(this);
    }
  }
}
