// Stand-in for Groupie (com.xwray.groupie, not served by the registry here), holding only the
// members the app calls: a RecyclerView adapter showing its top-level groups as one flat list of
// items. Any change in any group redraws the whole list (notifyDataSetChanged); nothing is diffed.
package com.xwray.groupie;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class GroupieAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>
    implements GroupDataObserver {
  private final List<Group> groups = new ArrayList<>();

  public void add(@NonNull Group group) {
    group.registerGroupDataObserver(this);
    groups.add(group);
    notifyDataSetChanged();
  }

  public void clear() {
    for (Group group : groups) {
      group.unregisterGroupDataObserver(this);
    }
    groups.clear();
    notifyDataSetChanged();
  }

  /** Replaces all top-level groups with newGroups. */
  public void update(@NonNull Collection<? extends Group> newGroups) {
    List<Group> replacement = new ArrayList<Group>(newGroups);
    for (Group group : groups) {
      group.unregisterGroupDataObserver(this);
    }
    groups.clear();
    for (Group group : replacement) {
      group.registerGroupDataObserver(this);
      groups.add(group);
    }
    notifyDataSetChanged();
  }

  @NonNull
  public Group getTopLevelGroup(int position) {
    return groups.get(position);
  }

  @NonNull
  public Item getItem(int position) {
    int index = position;
    for (Group group : groups) {
      int count = group.getItemCount();
      if (index < count) {
        return group.getItem(index);
      }
      index -= count;
    }
    throw new IndexOutOfBoundsException("Wanted item at " + position + " but there are only " + getItemCount() + " items");
  }

  @Override
  public int getItemCount() {
    int count = 0;
    for (Group group : groups) {
      count += group.getItemCount();
    }
    return count;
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
