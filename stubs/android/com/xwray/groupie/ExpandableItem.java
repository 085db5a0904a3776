// Stand-in for Groupie (com.xwray.groupie, not served by the registry here): a header item that is
// handed the ExpandableGroup it heads.
package com.xwray.groupie;

import androidx.annotation.NonNull;

public interface ExpandableItem {
  void setExpandableGroup(@NonNull ExpandableGroup onToggleListener);
}
