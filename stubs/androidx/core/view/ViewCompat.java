/*
 * Stand-in for AndroidX Core (androidx.core:core), written for this project: the View helpers the app calls, on the framework's own methods.
 */
package androidx.core.view;

import android.view.View;
import android.view.WindowInsets;

public class ViewCompat {
  protected ViewCompat() {
  }

  public static void setOnApplyWindowInsetsListener(View v,
      final OnApplyWindowInsetsListener listener) {
    if (listener == null) {
      v.setOnApplyWindowInsetsListener(null);
      return;
    }
    v.setOnApplyWindowInsetsListener(new View.OnApplyWindowInsetsListener() {
      @Override
      public WindowInsets onApplyWindowInsets(View view, WindowInsets insets) {
        WindowInsetsCompat result = listener.onApplyWindowInsets(view,
            WindowInsetsCompat.toWindowInsetsCompat(insets));
        return result == null ? null : result.toWindowInsets();
      }
    });
  }

  public static boolean isAttachedToWindow(View view) {
    return view.isAttachedToWindow();
  }

  public static boolean isNestedScrollingEnabled(View view) {
    return view.isNestedScrollingEnabled();
  }

  public static void setAlpha(View view, float value) {
    view.setAlpha(value);
  }

  public static void setPivotX(View view, float value) {
    view.setPivotX(value);
  }

  public static void setPivotY(View view, float value) {
    view.setPivotY(value);
  }

  public static void setScaleX(View view, float value) {
    view.setScaleX(value);
  }

  public static void setScaleY(View view, float value) {
    view.setScaleY(value);
  }
}
