/*
 * Stand-in for AndroidX Navigation (androidx.navigation:navigation-runtime), written for this project: a destination on the back stack, with its arguments and the handle that other screens
 * leave results in.
 */
package androidx.navigation;

import android.os.Bundle;

import androidx.lifecycle.SavedStateHandle;

public final class NavBackStackEntry {
  private final NavDestination mDestination;
  private final Bundle mArguments;
  private final SavedStateHandle mSavedStateHandle = new SavedStateHandle();
  Object mFragment;

  NavBackStackEntry(NavDestination destination, Bundle arguments) {
    mDestination = destination;
    mArguments = arguments;
  }

  public NavDestination getDestination() {
    return mDestination;
  }

  public Bundle getArguments() {
    return mArguments;
  }

  public SavedStateHandle getSavedStateHandle() {
    return mSavedStateHandle;
  }
}
