/*
 * Stand-in for AndroidX Fragment (androidx.fragment:fragment), written for this project: a part
 * of an activity's screen with its own lifecycle, view, child fragments and ViewModels, driven by
 * the FragmentManager it was added to.
 */
package androidx.fragment.app;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultCaller;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.viewmodel.MutableCreationExtras;

public class Fragment implements LifecycleOwner, ViewModelStoreOwner,
    HasDefaultViewModelProviderFactory, ActivityResultCaller {
  static final int INITIALIZING = -1;
  static final int ATTACHED = 0;
  static final int CREATED = 1;
  static final int VIEW_CREATED = 2;
  static final int STARTED = 3;
  static final int RESUMED = 4;

  int mState = INITIALIZING;
  FragmentActivity mHost;
  FragmentManager mFragmentManager;
  FragmentManager mChildFragmentManager;
  Fragment mParentFragment;
  Bundle mArguments;
  View mView;
  ViewGroup mContainer;
  int mContainerId;
  int mFragmentId;
  String mTag;
  boolean mAdded;
  boolean mRemoving;
  boolean mHidden;
  boolean mDetached;
  boolean mHasMenu;
  boolean mUserVisibleHint = true;
  boolean mCalled;
  int mBackStackNesting;
  private LifecycleRegistry mLifecycleRegistry = new LifecycleRegistry(this);
  private ViewLifecycleOwner mViewLifecycleOwner;
  private ViewModelStore mViewModelStore;
  private ViewModelProvider.Factory mDefaultFactory;

  public Fragment() {
  }

  public Fragment(int contentLayoutId) {
    mContentLayoutId = contentLayoutId;
  }

  private int mContentLayoutId;

  // ---- state and host ----

  @Override
  public Lifecycle getLifecycle() {
    return mLifecycleRegistry;
  }

  /** The lifecycle of the fragment's view: from onViewCreated to onDestroyView. */
  public LifecycleOwner getViewLifecycleOwner() {
    if (mViewLifecycleOwner == null) {
      throw new IllegalStateException("Can't access the Fragment View's LifecycleOwner when "
          + "getView() is null i.e., before onCreateView() or after onDestroyView()");
    }
    return mViewLifecycleOwner;
  }

  @Override
  public ViewModelStore getViewModelStore() {
    if (mFragmentManager == null) {
      throw new IllegalStateException("Can't access ViewModels from detached fragment");
    }
    if (mViewModelStore == null) {
      mViewModelStore = new ViewModelStore();
    }
    return mViewModelStore;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    if (mDefaultFactory == null) {
      mDefaultFactory = new ViewModelProvider.AndroidViewModelFactory(
          requireActivity().getApplication());
    }
    return mDefaultFactory;
  }

  @Override
  public CreationExtras getDefaultViewModelCreationExtras() {
    MutableCreationExtras extras = new MutableCreationExtras();
    Application application = mHost == null ? null : mHost.getApplication();
    if (application != null) {
      extras.set(ViewModelProvider.AndroidViewModelFactory.APPLICATION_KEY, application);
    }
    return extras;
  }

  public final FragmentActivity getActivity() {
    return mHost;
  }

  public final FragmentActivity requireActivity() {
    if (mHost == null) {
      throw new IllegalStateException("Fragment " + this + " not attached to an activity.");
    }
    return mHost;
  }

  public Context getContext() {
    return mHost;
  }

  public final Context requireContext() {
    if (mHost == null) {
      throw new IllegalStateException("Fragment " + this + " not attached to a context.");
    }
    return mHost;
  }

  public final Object getHost() {
    return mHost;
  }

  public final Resources getResources() {
    return requireContext().getResources();
  }

  public final CharSequence getText(int resId) {
    return getResources().getText(resId);
  }

  public final String getString(int resId) {
    return getResources().getString(resId);
  }

  public final String getString(int resId, Object... formatArgs) {
    return getResources().getString(resId, formatArgs);
  }

  public void setArguments(Bundle args) {
    if (mFragmentManager != null && mFragmentManager.isStateSaved()) {
      throw new IllegalStateException("Fragment already added and state has been saved");
    }
    mArguments = args;
  }

  public final Bundle getArguments() {
    return mArguments;
  }

  public final Bundle requireArguments() {
    if (mArguments == null) {
      throw new IllegalStateException("Fragment " + this + " does not have any arguments.");
    }
    return mArguments;
  }

  public final FragmentManager getParentFragmentManager() {
    if (mFragmentManager == null) {
      throw new IllegalStateException("Fragment " + this + " not associated with a fragment "
          + "manager.");
    }
    return mFragmentManager;
  }

  @Deprecated
  public final FragmentManager getFragmentManager() {
    return mFragmentManager;
  }

  public final FragmentManager getChildFragmentManager() {
    if (mChildFragmentManager == null) {
      if (mHost == null) {
        throw new IllegalStateException("Fragment " + this + " has not been attached yet.");
      }
      mChildFragmentManager = new FragmentManager(mHost, this);
      if (mState >= CREATED) {
        mChildFragmentManager.dispatchCreate();
      }
      if (mState >= VIEW_CREATED && mView != null) {
        mChildFragmentManager.dispatchActivityCreated();
      }
      if (mState >= STARTED) {
        mChildFragmentManager.dispatchStart();
      }
      if (mState >= RESUMED) {
        mChildFragmentManager.dispatchResume();
      }
    }
    return mChildFragmentManager;
  }

  public final Fragment getParentFragment() {
    return mParentFragment;
  }

  public final int getId() {
    return mFragmentId;
  }

  public final String getTag() {
    return mTag;
  }

  public View getView() {
    return mView;
  }

  public final View requireView() {
    if (mView == null) {
      throw new IllegalStateException("Fragment " + this + " did not return a View from "
          + "onCreateView() or this was called before onCreateView().");
    }
    return mView;
  }

  public final boolean isAdded() {
    return mHost != null && mAdded;
  }

  public final boolean isDetached() {
    return mDetached;
  }

  public final boolean isRemoving() {
    return mRemoving;
  }

  public final boolean isResumed() {
    return mState >= RESUMED;
  }

  public final boolean isHidden() {
    return mHidden;
  }

  public final boolean isVisible() {
    return isAdded() && !isHidden() && mView != null && mView.getWindowToken() != null
        && mView.getVisibility() == View.VISIBLE;
  }

  public final boolean isStateSaved() {
    return mFragmentManager != null && mFragmentManager.isStateSaved();
  }

  @Deprecated
  public void setUserVisibleHint(boolean isVisibleToUser) {
    mUserVisibleHint = isVisibleToUser;
  }

  @Deprecated
  public boolean getUserVisibleHint() {
    return mUserVisibleHint;
  }

  public void setHasOptionsMenu(boolean hasMenu) {
    mHasMenu = hasMenu;
  }

  public LayoutInflater getLayoutInflater() {
    return requireActivity().getLayoutInflater();
  }

  // ---- actions through the host ----

  public void startActivity(Intent intent) {
    requireActivity().startActivity(intent);
  }

  public void startActivity(Intent intent, Bundle options) {
    requireActivity().startActivity(intent, options);
  }

  @Deprecated
  public void startActivityForResult(Intent intent, int requestCode) {
    requireActivity().startActivityFromFragment(this, intent, requestCode);
  }

  @Deprecated
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
  }

  @Deprecated
  public final void requestPermissions(String[] permissions, int requestCode) {
    requireActivity().requestPermissionsFromFragment(this, permissions, requestCode);
  }

  @Deprecated
  public void onRequestPermissionsResult(int requestCode, String[] permissions,
      int[] grantResults) {
  }

  public final boolean shouldShowRequestPermissionRationale(String permission) {
    return mHost != null && mHost.shouldShowRequestPermissionRationale(permission);
  }

  /** Registers on the host activity when the launcher is first used (it may not be attached yet). */
  @Override
  public final <I, O> ActivityResultLauncher<I> registerForActivityResult(
      final ActivityResultContract<I, O> contract, final ActivityResultCallback<O> callback) {
    return new ActivityResultLauncher<I>() {
      private ActivityResultLauncher<I> mDelegate;

      @Override
      public void launch(I input) {
        if (mDelegate == null) {
          mDelegate = requireActivity().registerForActivityResult(contract, callback);
        }
        mDelegate.launch(input);
      }

      @Override
      public void unregister() {
        if (mDelegate != null) {
          mDelegate.unregister();
        }
      }
    };
  }

  // ---- callbacks for subclasses ----

  /** Called when the fragment is made from a layout, with the layout's attributes. */
  public void onInflate(Context context, android.util.AttributeSet attrs,
      Bundle savedInstanceState) {
    mCalled = true;
  }

  public void onAttach(Context context) {
    mCalled = true;
    if (context instanceof Activity) {
      onAttach((Activity) context);
    }
  }

  @Deprecated
  public void onAttach(Activity activity) {
    mCalled = true;
  }

  public void onCreate(Bundle savedInstanceState) {
    mCalled = true;
  }

  public View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    if (mContentLayoutId != 0) {
      return inflater.inflate(mContentLayoutId, container, false);
    }
    return null;
  }

  public void onViewCreated(View view, Bundle savedInstanceState) {
  }

  @Deprecated
  public void onActivityCreated(Bundle savedInstanceState) {
    mCalled = true;
  }

  public void onViewStateRestored(Bundle savedInstanceState) {
    mCalled = true;
  }

  public void onStart() {
    mCalled = true;
  }

  public void onResume() {
    mCalled = true;
  }

  public void onSaveInstanceState(Bundle outState) {
  }

  public void onConfigurationChanged(Configuration newConfig) {
    mCalled = true;
  }

  public void onHiddenChanged(boolean hidden) {
  }

  public void onPause() {
    mCalled = true;
  }

  public void onStop() {
    mCalled = true;
  }

  public void onLowMemory() {
    mCalled = true;
  }

  public void onDestroyView() {
    mCalled = true;
  }

  public void onDestroy() {
    mCalled = true;
  }

  public void onDetach() {
    mCalled = true;
  }

  public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
  }

  public boolean onOptionsItemSelected(MenuItem item) {
    return false;
  }

  // ---- driven by the FragmentManager ----

  void performAttach(FragmentActivity host, FragmentManager manager) {
    mHost = host;
    mFragmentManager = manager;
    mParentFragment = manager.mParent;
    mCalled = false;
    onAttach((Context) host);
    checkCalled("onAttach");
    mState = ATTACHED;
  }

  void performCreate(Bundle savedInstanceState) {
    mCalled = false;
    onCreate(savedInstanceState);
    checkCalled("onCreate");
    mState = CREATED;
    mLifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_CREATE);
    if (mChildFragmentManager != null) {
      mChildFragmentManager.dispatchCreate();
    }
  }

  void performCreateView(LayoutInflater inflater, ViewGroup container) {
    mContainer = container;
    mViewLifecycleOwner = new ViewLifecycleOwner();
    mView = onCreateView(inflater, container, null);
    if (mView != null) {
      if (container != null) {
        container.addView(mView);
      }
      if (mHidden) {
        mView.setVisibility(View.GONE);
      }
      onViewCreated(mView, null);
      mViewLifecycleOwner.mRegistry.handleLifecycleEvent(Lifecycle.Event.ON_CREATE);
    } else {
      mViewLifecycleOwner = null;
    }
    mState = VIEW_CREATED;
    mCalled = false;
    onActivityCreated(null);
    checkCalled("onActivityCreated");
    if (mView != null) {
      mCalled = false;
      onViewStateRestored(null);
      checkCalled("onViewStateRestored");
    }
    if (mChildFragmentManager != null) {
      mChildFragmentManager.dispatchActivityCreated();
    }
  }

  void performStart() {
    mCalled = false;
    onStart();
    checkCalled("onStart");
    mState = STARTED;
    mLifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_START);
    if (mViewLifecycleOwner != null) {
      mViewLifecycleOwner.mRegistry.handleLifecycleEvent(Lifecycle.Event.ON_START);
    }
    if (mChildFragmentManager != null) {
      mChildFragmentManager.dispatchStart();
    }
  }

  void performResume() {
    mCalled = false;
    onResume();
    checkCalled("onResume");
    mState = RESUMED;
    mLifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
    if (mViewLifecycleOwner != null) {
      mViewLifecycleOwner.mRegistry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
    }
    if (mChildFragmentManager != null) {
      mChildFragmentManager.dispatchResume();
    }
  }

  void performPause() {
    if (mChildFragmentManager != null) {
      mChildFragmentManager.dispatchPause();
    }
    if (mViewLifecycleOwner != null) {
      mViewLifecycleOwner.mRegistry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE);
    }
    mLifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE);
    mState = STARTED;
    mCalled = false;
    onPause();
    checkCalled("onPause");
  }

  void performStop() {
    if (mChildFragmentManager != null) {
      mChildFragmentManager.dispatchStop();
    }
    if (mViewLifecycleOwner != null) {
      mViewLifecycleOwner.mRegistry.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
    }
    mLifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
    mState = VIEW_CREATED;
    mCalled = false;
    onStop();
    checkCalled("onStop");
  }

  void performDestroyView() {
    if (mChildFragmentManager != null) {
      mChildFragmentManager.dispatchDestroyView();
    }
    if (mViewLifecycleOwner != null) {
      mViewLifecycleOwner.mRegistry.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY);
    }
    mState = CREATED;
    mCalled = false;
    onDestroyView();
    checkCalled("onDestroyView");
    if (mContainer != null && mView != null) {
      mContainer.removeView(mView);
    }
    mContainer = null;
    mView = null;
    mViewLifecycleOwner = null;
  }

  void performDestroy() {
    if (mChildFragmentManager != null) {
      mChildFragmentManager.dispatchDestroy();
    }
    mLifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY);
    mState = ATTACHED;
    mCalled = false;
    onDestroy();
    checkCalled("onDestroy");
    if (mViewModelStore != null) {
      mViewModelStore.clear();
      mViewModelStore = null;
    }
  }

  void performDetach() {
    mState = INITIALIZING;
    mCalled = false;
    onDetach();
    checkCalled("onDetach");
    mHost = null;
    mChildFragmentManager = null;
    mParentFragment = null;
    mLifecycleRegistry = new LifecycleRegistry(this);
  }

  private void checkCalled(String method) {
    if (!mCalled) {
      throw new IllegalStateException("Fragment " + this + " did not call through to super."
          + method + "()");
    }
  }

  @Override
  public String toString() {
    return getClass().getSimpleName() + "{" + Integer.toHexString(System.identityHashCode(this))
        + (mFragmentId != 0 ? " id=0x" + Integer.toHexString(mFragmentId) : "")
        + (mTag != null ? " tag=" + mTag : "") + "}";
  }

  /** The lifecycle of the fragment's view. */
  private final class ViewLifecycleOwner implements LifecycleOwner {
    final LifecycleRegistry mRegistry = new LifecycleRegistry(this);

    @Override
    public Lifecycle getLifecycle() {
      return mRegistry;
    }
  }
}
