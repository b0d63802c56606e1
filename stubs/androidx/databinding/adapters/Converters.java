/*
 * Stand-in for the AndroidX data binding adapters (androidx.databinding:databinding-adapters),
 * written for this project: the conversions that the generated bindings call.
 */
package androidx.databinding.adapters;

import android.graphics.drawable.ColorDrawable;

public class Converters {
  public static ColorDrawable convertColorToDrawable(int color) {
    return new ColorDrawable(color);
  }
}
