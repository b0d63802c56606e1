/*
 * Stand-in for AndroidX Activity (androidx.activity:activity), written for this project: an
 * Activity that is a LifecycleOwner (its lifecycle follows the activity's callbacks), keeps its
 * ViewModels, hands back presses to an OnBackPressedDispatcher and activity results to the
 * callbacks registered for them.
 */
package androidx.activity;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultCaller;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.ActivityResultRegistry;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.viewmodel.MutableCreationExtras;

public class ComponentActivity extends Activity implements LifecycleOwner, ViewModelStoreOwner,
    HasDefaultViewModelProviderFactory, ActivityResultCaller {
  private final LifecycleRegistry mLifecycleRegistry = new LifecycleRegistry(this);
  private final ActivityResultRegistry mActivityResultRegistry = new ActivityResultRegistry(this);
  private final OnBackPressedDispatcher mOnBackPressedDispatcher =
      new OnBackPressedDispatcher(new Runnable() {
        @Override
        public void run() {
          ComponentActivity.super.onBackPressed();
        }
      });
  private ViewModelStore mViewModelStore;
  private ViewModelProvider.Factory mDefaultFactory;

  public ComponentActivity() {
    // The lifecycle moves up after each callback has run and down before it runs, as the real
    // ComponentActivity does.
    registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
      @Override
      public void onActivityPostCreated(Activity activity, Bundle savedInstanceState) {
        mLifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_CREATE);
      }

      @Override
      public void onActivityPostStarted(Activity activity) {
        mLifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_START);
      }

      @Override
      public void onActivityPostResumed(Activity activity) {
        mLifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
      }

      @Override
      public void onActivityPrePaused(Activity activity) {
        mLifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE);
      }

      @Override
      public void onActivityPreStopped(Activity activity) {
        mLifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
      }

      @Override
      public void onActivityPreDestroyed(Activity activity) {
        mLifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY);
        if (!isChangingConfigurations() && mViewModelStore != null) {
          mViewModelStore.clear();
        }
      }

      @Override
      public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
      }

      @Override
      public void onActivityStarted(Activity activity) {
      }

      @Override
      public void onActivityResumed(Activity activity) {
      }

      @Override
      public void onActivityPaused(Activity activity) {
      }

      @Override
      public void onActivityStopped(Activity activity) {
      }

      @Override
      public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
      }

      @Override
      public void onActivityDestroyed(Activity activity) {
      }
    });
  }

  @Override
  public Lifecycle getLifecycle() {
    return mLifecycleRegistry;
  }

  @Override
  public ViewModelStore getViewModelStore() {
    if (getApplication() == null) {
      throw new IllegalStateException("Your activity is not yet attached to the Application "
          + "instance. You can't request ViewModel before onCreate call.");
    }
    if (mViewModelStore == null) {
      Object last = getLastNonConfigurationInstance();
      mViewModelStore = last instanceof ViewModelStore ? (ViewModelStore) last : new ViewModelStore();
    }
    return mViewModelStore;
  }

  @Override
  public final Object onRetainNonConfigurationInstance() {
    // The store itself is retained here, with no call to onRetainCustomNonConfigurationInstance.
    // AndroidX instead retains a wrapper that holds both that custom object and the store.
    return mViewModelStore;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    if (mDefaultFactory == null) {
      // This stub makes a plain AndroidViewModelFactory, so ViewModels that take a
      // SavedStateHandle can't be made. AndroidX's default factory is a SavedStateViewModelFactory
      // built from the application, the activity and its intent extras.
      mDefaultFactory = new ViewModelProvider.AndroidViewModelFactory(getApplication());
    }
    return mDefaultFactory;
  }

  @Override
  public CreationExtras getDefaultViewModelCreationExtras() {
    // Only the application key is set in this stub. AndroidX also adds the saved-state registry
    // owner, the ViewModel store owner and the intent extras as default arguments.
    MutableCreationExtras extras = new MutableCreationExtras();
    if (getApplication() != null) {
      extras.set(ViewModelProvider.AndroidViewModelFactory.APPLICATION_KEY, getApplication());
    }
    return extras;
  }

  public final OnBackPressedDispatcher getOnBackPressedDispatcher() {
    return mOnBackPressedDispatcher;
  }

  @Override
  public void onBackPressed() {
    mOnBackPressedDispatcher.onBackPressed();
  }

  public final ActivityResultRegistry getActivityResultRegistry() {
    return mActivityResultRegistry;
  }

  @Override
  public final <I, O> ActivityResultLauncher<I> registerForActivityResult(
      ActivityResultContract<I, O> contract, ActivityResultCallback<O> callback) {
    return mActivityResultRegistry.register(contract, callback);
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    if (!mActivityResultRegistry.dispatchResult(requestCode, resultCode, data)) {
      super.onActivityResult(requestCode, resultCode, data);
    }
  }

  @Override
  public void onRequestPermissionsResult(int requestCode, String[] permissions,
      int[] grantResults) {
    Intent data = new Intent()
        .putExtra(ActivityResultContracts.RequestMultiplePermissions.EXTRA_PERMISSIONS, permissions)
        .putExtra(ActivityResultContracts.RequestMultiplePermissions.EXTRA_PERMISSION_GRANT_RESULTS,
            grantResults);
    if (!mActivityResultRegistry.dispatchResult(requestCode, Activity.RESULT_OK, data)) {
      super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }
  }
}
