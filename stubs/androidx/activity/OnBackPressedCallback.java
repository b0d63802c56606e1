/*
 * Stand-in for AndroidX Activity (androidx.activity:activity), written for this project: a back
 * press handler that an OnBackPressedDispatcher calls while it is enabled.
 */
package androidx.activity;

import java.util.ArrayList;
import java.util.List;

public abstract class OnBackPressedCallback {
  private boolean mEnabled;
  private final List<Runnable> mRemovers = new ArrayList<>();

  public OnBackPressedCallback(boolean enabled) {
    mEnabled = enabled;
  }

  public final void setEnabled(boolean enabled) {
    mEnabled = enabled;
  }

  public final boolean isEnabled() {
    return mEnabled;
  }

  /** Takes this callback off every dispatcher it was added to. */
  public final void remove() {
    for (Runnable remover : new ArrayList<>(mRemovers)) {
      remover.run();
    }
    mRemovers.clear();
  }

  public abstract void handleOnBackPressed();

  void addRemover(Runnable remover) {
    mRemovers.add(remover);
  }
}
