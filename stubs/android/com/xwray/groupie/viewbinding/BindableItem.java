// Stand-in for Groupie's viewbinding module (com.xwray.groupie.viewbinding, not served by the
// registry here), holding only the members the app calls: an item whose view, inflated from
// getLayout(), is bound through a ViewBinding made once per view by initializeViewBinding.
package com.xwray.groupie.viewbinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.xwray.groupie.Item;

public abstract class BindableItem<T extends ViewBinding> extends Item {

  public BindableItem() {
    super();
  }

  public abstract void bind(@NonNull T viewBinding, int position);

  @NonNull
  protected abstract T initializeViewBinding(@NonNull View view);

  @NonNull
  @Override
  public RecyclerView.ViewHolder createViewHolder(@NonNull View itemView) {
    return new GroupieViewHolder<T>(initializeViewBinding(itemView));
  }

  @Override
  @SuppressWarnings("unchecked")
  public void bindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
    // The holder was made by an item with the same layout, so its binding is of type T.
    bind(((GroupieViewHolder<T>) viewHolder).binding, position);
  }
}
