// Stand-in for Groupie (com.xwray.groupie, not served by the registry here), holding only the
// members the app calls: one row of the list, itself a group of one item.
package com.xwray.groupie;

import android.view.View;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.concurrent.atomic.AtomicLong;

public abstract class Item implements Group {
  private static final AtomicLong ID_COUNTER = new AtomicLong(0);

  private final long id;

  public Item() {
    // Negative, so an automatic id never equals an id an item gives itself from its data.
    this.id = ID_COUNTER.decrementAndGet();
  }

  /** The row's layout; it is also the row's view type. */
  @LayoutRes
  public abstract int getLayout();

  public long getId() {
    return id;
  }

  /** Makes the view holder for a view inflated from getLayout(). */
  @NonNull
  public abstract RecyclerView.ViewHolder createViewHolder(@NonNull View itemView);

  /** Binds a view holder made by createViewHolder of an item with the same layout. */
  public abstract void bindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position);

  @Override
  public int getItemCount() {
    return 1;
  }

  @NonNull
  @Override
  public Item getItem(int position) {
    if (position != 0) {
      throw new IndexOutOfBoundsException("Wanted item at position " + position + " but an Item is a Group of size 1");
    }
    return this;
  }

  // An item's row count never changes, so it has nothing to report.
  @Override
  public void registerGroupDataObserver(@NonNull GroupDataObserver observer) {
  }

  @Override
  public void unregisterGroupDataObserver(@NonNull GroupDataObserver observer) {
  }
}
