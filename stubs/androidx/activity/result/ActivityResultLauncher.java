/*
 * Stand-in for AndroidX Activity (androidx.activity:activity), written for this project: starts
 * the activity of a registered contract; the result goes to the registered callback.
 */
package androidx.activity.result;

public abstract class ActivityResultLauncher<I> {
  public abstract void launch(I input);

  public abstract void unregister();
}
