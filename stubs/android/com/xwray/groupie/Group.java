// Stand-in for Groupie (com.xwray.groupie, not served by the registry here), holding only the
// members the app calls: a group is a run of items that the adapter shows in a flat list.
package com.xwray.groupie;

import androidx.annotation.NonNull;

public interface Group {
  /** Number of items this group shows now. */
  int getItemCount();

  /** The item shown at position within this group, 0-based. */
  @NonNull
  Item getItem(int position);

  /** Sets the one observer (the enclosing group or adapter) told when this group changes. */
  void registerGroupDataObserver(@NonNull GroupDataObserver observer);

  /** Clears the observer if it is the given one. */
  void unregisterGroupDataObserver(@NonNull GroupDataObserver observer);
}
