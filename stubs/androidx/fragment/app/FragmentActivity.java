/*
 * Stand-in for AndroidX Fragment (androidx.fragment:fragment), written for this project: an
 * activity that hosts fragments. Its FragmentManager follows the activity's lifecycle and hears of
 * its configuration changes; results and permission answers for a fragment's requests go back to
 * that fragment; a back press pops the fragment back stack first.
 */
package androidx.fragment.app;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.util.SparseArray;

import androidx.activity.ComponentActivity;
import androidx.activity.OnBackPressedCallback;

public class FragmentActivity extends ComponentActivity {
  private final FragmentManager mFragments = new FragmentManager(this, null);
  private final SparseArray<Fragment> mRequests = new SparseArray<>();
  private int mNextRequestIndex;
  private boolean mCreated;
  private final OnBackPressedCallback mBackStackCallback = new OnBackPressedCallback(false) {
    @Override
    public void handleOnBackPressed() {
      mFragments.popBackStackImmediate();
    }
  };

  public FragmentActivity() {
    getOnBackPressedDispatcher().addCallback(this, mBackStackCallback);
  }

  public FragmentManager getSupportFragmentManager() {
    return mFragments;
  }

  /** Called when a fragment is attached to this activity's fragment manager. */
  public void onAttachFragment(Fragment fragment) {
  }

  void onFragmentBackStackChanged() {
    mBackStackCallback.setEnabled(mFragments.getBackStackEntryCount() > 0);
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    mFragments.dispatchCreate();
  }

  @Override
  public void onConfigurationChanged(Configuration newConfig) {
    super.onConfigurationChanged(newConfig);
    mFragments.dispatchConfigurationChanged(newConfig);
  }

  @Override
  protected void onStart() {
    super.onStart();
    if (!mCreated) {
      mCreated = true;
      mFragments.dispatchActivityCreated();
    }
    mFragments.dispatchStart();
  }

  @Override
  protected void onPostResume() {
    super.onPostResume();
    mFragments.dispatchResume();
  }

  @Override
  protected void onPause() {
    super.onPause();
    mFragments.dispatchPause();
  }

  @Override
  protected void onStop() {
    super.onStop();
    mFragments.dispatchStop();
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    mFragments.dispatchDestroy();
  }

  /** Starts the activity for the fragment; the request code carries the fragment in its top bits. */
  void startActivityFromFragment(Fragment fragment, Intent intent, int requestCode) {
    if (requestCode == -1) {
      startActivityForResult(intent, -1);
      return;
    }
    if ((requestCode & 0xffff0000) != 0) {
      throw new IllegalArgumentException("Can only use lower 16 bits for requestCode");
    }
    startActivityForResult(intent, (allocateRequestIndex(fragment) + 1 << 16)
        + (requestCode & 0xffff));
  }

  void requestPermissionsFromFragment(Fragment fragment, String[] permissions, int requestCode) {
    if ((requestCode & 0xffff0000) != 0) {
      throw new IllegalArgumentException("Can only use lower 16 bits for requestCode");
    }
    requestPermissions(permissions, (allocateRequestIndex(fragment) + 1 << 16)
        + (requestCode & 0xffff));
  }

  private int allocateRequestIndex(Fragment fragment) {
    int index = mNextRequestIndex;
    mNextRequestIndex = (mNextRequestIndex + 1) % 0xfffe;
    mRequests.put(index, fragment);
    return index;
  }

  private Fragment takeRequestFragment(int requestCode) {
    int index = (requestCode >> 16) - 1;
    Fragment fragment = mRequests.get(index);
    mRequests.remove(index);
    return fragment;
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    if ((requestCode >> 16) != 0) {
      Fragment fragment = takeRequestFragment(requestCode);
      if (fragment != null) {
        fragment.onActivityResult(requestCode & 0xffff, resultCode, data);
      }
      return;
    }
    super.onActivityResult(requestCode, resultCode, data);
  }

  @Override
  public void onRequestPermissionsResult(int requestCode, String[] permissions,
      int[] grantResults) {
    if ((requestCode >> 16) != 0) {
      Fragment fragment = takeRequestFragment(requestCode);
      if (fragment != null) {
        fragment.onRequestPermissionsResult(requestCode & 0xffff, permissions, grantResults);
      }
      return;
    }
    super.onRequestPermissionsResult(requestCode, permissions, grantResults);
  }
}
