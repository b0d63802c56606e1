/*
 * Stand-in for AndroidX AppCompat (androidx.appcompat:appcompat), written for this project: holds
 * the app's night mode, which AppCompatActivity applies to each activity's configuration.
 */
package androidx.appcompat.app;

public abstract class AppCompatDelegate {
  public static final int MODE_NIGHT_FOLLOW_SYSTEM = -1;
  public static final int MODE_NIGHT_NO = 1;
  public static final int MODE_NIGHT_YES = 2;

  private static int sDefaultNightMode = MODE_NIGHT_FOLLOW_SYSTEM;

  public static void setDefaultNightMode(int mode) {
    sDefaultNightMode = mode;
  }

  public static int getDefaultNightMode() {
    return sDefaultNightMode;
  }
}
