/*
 * Stand-in for AndroidX Activity (androidx.activity:activity), written for this project: receives
 * the parsed result of a launch.
 */
package androidx.activity.result;

public interface ActivityResultCallback<O> {
  void onActivityResult(O result);
}
