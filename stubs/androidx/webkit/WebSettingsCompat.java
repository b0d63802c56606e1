/*
 * Stand-in for AndroidX WebKit (androidx.webkit:webkit), written for this project: sets force dark on the
 * framework WebSettings. The force-dark strategy is reported unsupported by WebViewFeature.
 */
package androidx.webkit;

import android.webkit.WebSettings;

public class WebSettingsCompat {
  public static final int FORCE_DARK_OFF = WebSettings.FORCE_DARK_OFF;
  public static final int FORCE_DARK_ON = WebSettings.FORCE_DARK_ON;
  public static final int DARK_STRATEGY_WEB_THEME_DARKENING_ONLY = 1;

  private WebSettingsCompat() {
  }

  @SuppressWarnings("deprecation")
  public static void setForceDark(WebSettings settings, int forceDarkMode) {
    settings.setForceDark(forceDarkMode);
  }

  public static void setForceDarkStrategy(WebSettings settings, int forceDarkBehavior) {
    throw new UnsupportedOperationException("This method is not supported by the current "
        + "version of the framework and the current WebView APK");
  }
}
