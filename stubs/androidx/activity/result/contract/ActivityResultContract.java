/*
 * Stand-in for AndroidX Activity (androidx.activity:activity), written for this project: how to
 * make the Intent for an input and read the output from the result.
 */
package androidx.activity.result.contract;

import android.content.Context;
import android.content.Intent;

public abstract class ActivityResultContract<I, O> {
  public abstract Intent createIntent(Context context, I input);

  public abstract O parseResult(int resultCode, Intent intent);
}
