/*
 * Stand-in for AndroidX VectorDrawable (androidx.vectordrawable:vectordrawable), written for this project:
 * loads a vector drawable with the framework, which draws vectors itself on every supported
 * version, and wraps it under the compat name.
 */
package androidx.vectordrawable.graphics.drawable;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.DrawableWrapper;

public class VectorDrawableCompat extends DrawableWrapper {
  private VectorDrawableCompat(Drawable drawable) {
    super(drawable);
  }

  public static VectorDrawableCompat create(Resources res, int resId, Resources.Theme theme) {
    try {
      return new VectorDrawableCompat(res.getDrawable(resId, theme));
    } catch (Resources.NotFoundException e) {
      return null;
    }
  }
}
