/*
 * Stand-in for AndroidX AppCompat (androidx.appcompat:appcompat), written for this project: loads
 * drawables and color lists through the context's theme.
 */
package androidx.appcompat.content.res;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;

public final class AppCompatResources {
  private AppCompatResources() {
  }

  public static Drawable getDrawable(Context context, int resId) {
    return context.getDrawable(resId);
  }

  public static ColorStateList getColorStateList(Context context, int resId) {
    return context.getColorStateList(resId);
  }
}
