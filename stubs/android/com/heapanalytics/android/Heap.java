// Stand-in for Heap analytics (com.heapanalytics.android, not served by the registry here),
// holding only the member the app calls. Nothing is tracked or sent; init only records that it ran.
package com.heapanalytics.android;

import android.content.Context;

import androidx.annotation.NonNull;

public final class Heap {
  private static volatile String initializedAppId;

  private Heap() {
  }

  public static void init(@NonNull Context context, @NonNull String appId) {
    initializedAppId = appId;
  }
}
