/*
 * Stand-in for AndroidX AppCompat (androidx.appcompat:appcompat), written for this project: a
 * context with the given theme.
 */
package androidx.appcompat.view;

import android.content.Context;

public class ContextThemeWrapper extends android.view.ContextThemeWrapper {
  public ContextThemeWrapper(Context base, int themeResId) {
    super(base, themeResId);
  }

  public ContextThemeWrapper(Context base, android.content.res.Resources.Theme theme) {
    super(base, theme);
  }
}
