// Stand-in for PhotoView (com.github.chrisbanes.photoview, not served by the registry here),
// holding only what the app uses: the view type itself, inflated from a layout and used as a Glide
// target. It is a plain image view; pinch-to-zoom is not provided.
package com.github.chrisbanes.photoview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

public class PhotoView extends AppCompatImageView {

  public PhotoView(@NonNull Context context) {
    super(context);
  }

  public PhotoView(@NonNull Context context, @Nullable AttributeSet attr) {
    super(context, attr);
  }
}
