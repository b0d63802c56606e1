/*
 * Stand-in for AndroidX AppCompat (androidx.appcompat:appcompat), written for this project: the
 * framework CheckBox under the AppCompat name (the app's theme gives it its look).
 */
package androidx.appcompat.widget;

import android.content.Context;
import android.util.AttributeSet;

public class AppCompatCheckBox extends android.widget.CheckBox {
  public AppCompatCheckBox(Context context) {
    super(context);
  }

  public AppCompatCheckBox(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public AppCompatCheckBox(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }
}
