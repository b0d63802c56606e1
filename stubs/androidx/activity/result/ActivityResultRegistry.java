/*
 * Stand-in for AndroidX Activity (androidx.activity:activity), written for this project: keeps
 * the contracts and callbacks registered on an activity by request code, starts their activities
 * and hands each result back through its contract.
 */
package androidx.activity.result;

import android.app.Activity;
import android.content.Intent;
import android.util.SparseArray;

import androidx.activity.result.contract.ActivityResultContract;
import androidx.activity.result.contract.ActivityResultContracts;

public class ActivityResultRegistry {
  private static final int FIRST_REQUEST_CODE = 0xA000;
  private final Activity mActivity;
  private final SparseArray<Entry<?, ?>> mEntries = new SparseArray<>();
  private int mNextRequestCode = FIRST_REQUEST_CODE;

  public ActivityResultRegistry(Activity activity) {
    mActivity = activity;
  }

  public <I, O> ActivityResultLauncher<I> register(final ActivityResultContract<I, O> contract,
      final ActivityResultCallback<O> callback) {
    final int requestCode = mNextRequestCode++;
    mEntries.put(requestCode, new Entry<>(contract, callback));
    return new ActivityResultLauncher<I>() {
      @Override
      public void launch(I input) {
        Intent intent = contract.createIntent(mActivity, input);
        // A permission contract asks the activity for the permissions; the answer comes back
        // through onRequestPermissionsResult.
        if (ActivityResultContracts.RequestMultiplePermissions.ACTION_REQUEST_PERMISSIONS.equals(intent.getAction())) {
          mActivity.requestPermissions(intent.getStringArrayExtra(
              ActivityResultContracts.RequestMultiplePermissions.EXTRA_PERMISSIONS), requestCode);
        } else {
          mActivity.startActivityForResult(intent, requestCode);
        }
      }

      @Override
      public void unregister() {
        mEntries.remove(requestCode);
      }
    };
  }

  /** True if the request code was one of this registry's, whose callback then got the result. */
  public boolean dispatchResult(int requestCode, int resultCode, Intent data) {
    Entry<?, ?> entry = mEntries.get(requestCode);
    if (entry == null) {
      return false;
    }
    entry.deliver(resultCode, data);
    return true;
  }

  private static final class Entry<I, O> {
    final ActivityResultContract<I, O> contract;
    final ActivityResultCallback<O> callback;

    Entry(ActivityResultContract<I, O> contract, ActivityResultCallback<O> callback) {
      this.contract = contract;
      this.callback = callback;
    }

    void deliver(int resultCode, Intent data) {
      callback.onActivityResult(contract.parseResult(resultCode, data));
    }
  }
}
