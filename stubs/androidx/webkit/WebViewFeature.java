/*
 * Stand-in for AndroidX WebKit (androidx.webkit:webkit), written for this project: which WebView features
 * the framework WebView offers here. Force dark is the framework's own (API 29 and up); the
 * force-dark strategy has no framework form, so it is not supported.
 */
package androidx.webkit;

import android.os.Build;

public class WebViewFeature {
  public static final String FORCE_DARK = "FORCE_DARK";
  public static final String FORCE_DARK_STRATEGY = "FORCE_DARK_STRATEGY";

  private WebViewFeature() {
  }

  public static boolean isFeatureSupported(String feature) {
    if (FORCE_DARK.equals(feature)) {
      return Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q;
    }
    return false;
  }
}
