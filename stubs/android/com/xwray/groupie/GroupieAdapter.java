// Stand-in for Groupie (com.xwray.groupie, not served by the registry here), holding only the
// members the app calls: a RecyclerView adapter showing its top-level groups as one flat list of
// items. Any change in any group redraws the whole list (notifyDataSetChanged); nothing is diffed.
package com.xwray.groupie;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Collection;
import java.util.Collections;

public class GroupieAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>
    implements GroupDataObserver {
  // The top-level groups, held as a section without header.
  private final Section root = new Section();

  public GroupieAdapter() {
    root.registerGroupDataObserver(this);
  }

  public void add(@NonNull Group group) {
    root.add(group);
  }

  public void clear() {
    root.update(Collections.<Group>emptyList());
  }

  /** Replaces all top-level groups with newGroups. */
  public void update(@NonNull Collection<? extends Group> newGroups) {
    root.update(newGroups);
  }

  @NonNull
  public Group getTopLevelGroup(int position) {
    return root.getGroup(position);
  }

  @NonNull
  public Item getItem(int position) {
    return root.getItem(position);
  }

  @Override
  public int getItemCount() {
    return root.getItemCount();
  }

  @Override
  public int getItemViewType(int position) {
    return getItem(position).getLayout();
  }

  @NonNull
  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    // The view type is a layout id; any shown item with that layout makes the holder.
    Item creator = null;
    int count = getItemCount();
    for (int position = 0; position < count && creator == null; position++) {
      Item item = getItem(position);
      if (item.getLayout() == viewType) {
        creator = item;
      }
    }
    if (creator == null) {
      throw new IllegalStateException("No item with layout " + viewType + " is in the list");
    }
    View itemView = LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false);
    return creator.createViewHolder(itemView);
  }

  @Override
  public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
    getItem(position).bindViewHolder(holder, position);
  }

  @Override
  public void onChanged(@NonNull Group group) {
    notifyDataSetChanged();
  }
}
