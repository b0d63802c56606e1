/*
 * Stand-in for AndroidX AppCompat (androidx.appcompat:appcompat), written for this project: a
 * Dialog with the given theme.
 */
package androidx.appcompat.app;

import android.app.Dialog;
import android.content.Context;

public class AppCompatDialog extends Dialog {
  public AppCompatDialog(Context context) {
    super(context);
  }

  public AppCompatDialog(Context context, int theme) {
    super(context, theme);
  }
}
