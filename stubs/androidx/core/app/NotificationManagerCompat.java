/*
 * Stand-in for AndroidX Core (androidx.core:core), written for this project: the members the
 * PermissionX library calls, answered by the framework NotificationManager.
 */
package androidx.core.app;

import android.app.NotificationManager;
import android.content.Context;

public final class NotificationManagerCompat {
  private final NotificationManager mManager;

  private NotificationManagerCompat(Context context) {
    mManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
  }

  public static NotificationManagerCompat from(Context context) {
    return new NotificationManagerCompat(context);
  }

  public boolean areNotificationsEnabled() {
    return mManager == null || mManager.areNotificationsEnabled();
  }
}
