/*
 * Stand-in for AndroidX Core (androidx.core:core), written for this project: a listener for the window insets a view receives.
 */
package androidx.core.view;

import android.view.View;

public interface OnApplyWindowInsetsListener {
  WindowInsetsCompat onApplyWindowInsets(View v, WindowInsetsCompat insets);
}
