// Stand-in for Heap analytics (com.heapanalytics.android, not served by the registry here),
// holding only the member the app calls: the library's instrumented TextView.setText, which here
// just sets the text.
package com.heapanalytics.android.internal;

import android.widget.TextView;

import androidx.annotation.NonNull;

public final class HeapInternal {
  private HeapInternal() {
  }

  public static void suppress_android_widget_TextView_setText(@NonNull TextView textView, CharSequence text) {
    textView.setText(text);
  }
}
