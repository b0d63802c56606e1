/*
 * Thin class under the shortened name the app was built against (PLAN point 8): the app makes its
 * notification channels through it; it forwards to the framework's NotificationChannel.
 */
package androidx.media3.common.util;

import android.app.NotificationChannel;

public final class l_2 {
  private l_2() {
  }

  public static NotificationChannel a(String id, CharSequence name, int importance) {
    return new NotificationChannel(id, name, importance);
  }
}
