/*
 * Stand-in for AndroidX Activity (androidx.activity:activity), written for this project: hands a
 * back press to the last added enabled callback whose owner is started, else to the fallback.
 */
package androidx.activity;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import java.util.ArrayList;
import java.util.List;

public final class OnBackPressedDispatcher {
  private final Runnable mFallbackOnBackPressed;
  private final List<OnBackPressedCallback> mCallbacks = new ArrayList<>();
  private final List<LifecycleOwner> mOwners = new ArrayList<>();

  public OnBackPressedDispatcher(Runnable fallbackOnBackPressed) {
    mFallbackOnBackPressed = fallbackOnBackPressed;
  }

  public void addCallback(OnBackPressedCallback onBackPressedCallback) {
    addCallback(null, onBackPressedCallback);
  }

  /** The callback takes part while the owner is started and is dropped when it is destroyed. */
  public void addCallback(LifecycleOwner owner, final OnBackPressedCallback onBackPressedCallback) {
    if (owner != null
        && owner.getLifecycle().getCurrentState() == Lifecycle.State.DESTROYED) {
      return;
    }
    // Unlike AndroidX, which adds an owner-bound callback at each ON_START and takes it out at
    // ON_STOP, this stub keeps it from now on and checks the owner's state in findEnabled, so a
    // restarted owner's callback stays behind callbacks added after it.
    mCallbacks.add(onBackPressedCallback);
    mOwners.add(owner);
    onBackPressedCallback.addRemover(new Runnable() {
      @Override
      public void run() {
        int index = mCallbacks.indexOf(onBackPressedCallback);
        if (index >= 0) {
          mCallbacks.remove(index);
          mOwners.remove(index);
        }
      }
    });
    if (owner != null) {
      owner.getLifecycle().addObserver(new LifecycleEventObserver() {
        @Override
        public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
          if (event == Lifecycle.Event.ON_DESTROY) {
            source.getLifecycle().removeObserver(this);
            onBackPressedCallback.remove();
          }
        }
      });
    }
  }

  public boolean hasEnabledCallbacks() {
    return findEnabled() != null;
  }

  public void onBackPressed() {
    OnBackPressedCallback callback = findEnabled();
    if (callback != null) {
      callback.handleOnBackPressed();
    } else if (mFallbackOnBackPressed != null) {
      mFallbackOnBackPressed.run();
    }
  }

  private OnBackPressedCallback findEnabled() {
    for (int i = mCallbacks.size() - 1; i >= 0; i--) {
      OnBackPressedCallback callback = mCallbacks.get(i);
      LifecycleOwner owner = mOwners.get(i);
      if (callback.isEnabled() && (owner == null
          || owner.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED))) {
        return callback;
      }
    }
    return null;
  }
}
