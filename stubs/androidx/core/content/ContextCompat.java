/*
 * Stand-in for AndroidX Core (androidx.core:core), written for this project: the Context helpers the app calls, on the framework's own methods.
 */
package androidx.core.content;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.os.Process;

import java.util.concurrent.Executor;

/**
 * Each helper calls the framework method directly, with no API-level branch, unlike AndroidX,
 * which falls back on older platforms.
 */
public class ContextCompat {
  public static final int RECEIVER_EXPORTED = Context.RECEIVER_EXPORTED;
  public static final int RECEIVER_NOT_EXPORTED = Context.RECEIVER_NOT_EXPORTED;

  protected ContextCompat() {
  }

  public static int getColor(Context context, int id) {
    return context.getColor(id);
  }

  public static Drawable getDrawable(Context context, int id) {
    return context.getDrawable(id);
  }

  public static ColorStateList getColorStateList(Context context, int id) {
    return context.getColorStateList(id);
  }

  public static Executor getMainExecutor(Context context) {
    return context.getMainExecutor();
  }

  public static int checkSelfPermission(Context context, String permission) {
    return context.checkPermission(permission, Process.myPid(), Process.myUid());
  }

  public static Intent registerReceiver(Context context, BroadcastReceiver receiver,
      IntentFilter filter, int flags) {
    return context.registerReceiver(receiver, filter, flags);
  }
}
