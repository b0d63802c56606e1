/*
 * Stand-in for AndroidX Activity (androidx.activity:activity), written for this project: what can
 * register a contract and a callback for an activity result.
 */
package androidx.activity.result;

import androidx.activity.result.contract.ActivityResultContract;

public interface ActivityResultCaller {
  <I, O> ActivityResultLauncher<I> registerForActivityResult(ActivityResultContract<I, O> contract,
      ActivityResultCallback<O> callback);
}
