// Stand-in for Groupie (com.xwray.groupie, not served by the registry here), holding only the
// members the app calls: an optional header group followed by child groups.
package com.xwray.groupie;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class Section extends NestedGroup {
  @Nullable
  private Group header;
  private final List<Group> children = new ArrayList<>();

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

  /** The child group at position, header not counted. */
  @NonNull
  Group getGroup(int position) {
    return children.get(position);
  }

  @NonNull
  @Override
  protected List<Group> shownGroups() {
    List<Group> shown = new ArrayList<>();
    if (header != null) {
      shown.add(header);
    }
    shown.addAll(children);
    return shown;
  }
}
