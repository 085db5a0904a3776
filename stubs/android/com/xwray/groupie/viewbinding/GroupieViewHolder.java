// Stand-in for Groupie's viewbinding module (com.xwray.groupie.viewbinding, not served by the
// registry here): a view holder keeping the binding made for its view.
package com.xwray.groupie.viewbinding;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public class GroupieViewHolder<T extends ViewBinding> extends RecyclerView.ViewHolder {
  @NonNull
  public final T binding;

  public GroupieViewHolder(@NonNull T binding) {
    super(binding.getRoot());
    this.binding = binding;
  }
}
