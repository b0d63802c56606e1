/*
 * Stand-in for AndroidX Core (androidx.core:core), written for this project: the framework GestureDetector under the compat name.
 */
package androidx.core.view;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;

public final class GestureDetectorCompat {
  private final GestureDetector mDetector;

  public GestureDetectorCompat(Context context, GestureDetector.OnGestureListener listener) {
    mDetector = new GestureDetector(context, listener);
  }

  public boolean onTouchEvent(MotionEvent event) {
    return mDetector.onTouchEvent(event);
  }
}
