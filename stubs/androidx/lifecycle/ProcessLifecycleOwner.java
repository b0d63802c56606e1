/*
 * Stand-in for AndroidX Lifecycle Process (androidx.lifecycle:lifecycle-process), written for this
 * project: the lifecycle of the whole app. It is started while any activity is started, resumed
 * while any is resumed, and paused and stopped a short while after the last one is (so a screen
 * change does not count as leaving the app).
 */
package androidx.lifecycle;

import android.app.Activity;
import android.app.ActivityThread;
import android.app.Application;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

public final class ProcessLifecycleOwner implements LifecycleOwner {
  static final long TIMEOUT_MS = 700;
  private static ProcessLifecycleOwner sInstance;

  private final LifecycleRegistry mRegistry = new LifecycleRegistry(this);
  private Application mApplication;
  private final Handler mHandler = new Handler(Looper.getMainLooper());
  private int mStartedCounter;
  private int mResumedCounter;
  private boolean mPauseSent = true;
  private boolean mStopSent = true;
  private final Runnable mDelayedPauseRunnable = new Runnable() {
    @Override
    public void run() {
      if (mResumedCounter == 0) {
        mPauseSent = true;
        mRegistry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE);
      }
      if (mStartedCounter == 0 && mPauseSent) {
        mRegistry.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
        mStopSent = true;
      }
    }
  };

  private ProcessLifecycleOwner() {
  }

  public static synchronized ProcessLifecycleOwner get() {
    // One owner per application: a host that creates the application anew (a new process, or
    // each Robolectric test) gets a new owner attached to it.
    Application application = ActivityThread.currentApplication();
    if (sInstance == null || sInstance.mApplication != application) {
      sInstance = new ProcessLifecycleOwner();
      sInstance.mApplication = application;
      sInstance.attach(application);
    }
    return sInstance;
  }

  @Override
  public Lifecycle getLifecycle() {
    return mRegistry;
  }

  private void attach(Application application) {
    mRegistry.handleLifecycleEvent(Lifecycle.Event.ON_CREATE);
    if (application == null) {
      return;
    }
    application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
      @Override
      public void onActivityStarted(Activity activity) {
        mStartedCounter++;
        if (mStartedCounter == 1 && mStopSent) {
          mRegistry.handleLifecycleEvent(Lifecycle.Event.ON_START);
          mStopSent = false;
        }
      }

      @Override
      public void onActivityResumed(Activity activity) {
        mResumedCounter++;
        if (mResumedCounter == 1) {
          if (mPauseSent) {
            mRegistry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
            mPauseSent = false;
          } else {
            mHandler.removeCallbacks(mDelayedPauseRunnable);
          }
        }
      }

      @Override
      public void onActivityPaused(Activity activity) {
        mResumedCounter--;
        if (mResumedCounter == 0) {
          mHandler.postDelayed(mDelayedPauseRunnable, TIMEOUT_MS);
        }
      }

      @Override
      public void onActivityStopped(Activity activity) {
        mStartedCounter--;
        if (mStartedCounter == 0 && mPauseSent) {
          mRegistry.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
          mStopSent = true;
        }
      }

      @Override
      public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
      }

      @Override
      public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
      }

      @Override
      public void onActivityDestroyed(Activity activity) {
      }
    });
  }
}
