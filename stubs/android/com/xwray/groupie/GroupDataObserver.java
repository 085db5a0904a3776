// Stand-in for Groupie (com.xwray.groupie, not served by the registry here): how a group tells its
// parent, and finally the adapter, that the items it shows have changed.
package com.xwray.groupie;

import androidx.annotation.NonNull;

public interface GroupDataObserver {
  void onChanged(@NonNull Group group);
}
