/*
 * Stand-in for AndroidX Navigation (androidx.navigation:navigation-runtime), written for this project: an action id with the arguments to navigate with.
 */
package androidx.navigation;

import android.os.Bundle;

public interface NavDirections {
  int getActionId();

  Bundle getArguments();
}
