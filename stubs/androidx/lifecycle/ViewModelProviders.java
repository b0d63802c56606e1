/*
 * Stand-in for the old AndroidX Lifecycle Extensions (androidx.lifecycle:lifecycle-extensions),
 * written for this project: a ViewModelProvider for an activity or a fragment.
 */
package androidx.lifecycle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

@Deprecated
public class ViewModelProviders {
  public static ViewModelProvider of(Fragment fragment) {
    return new ViewModelProvider(fragment);
  }

  public static ViewModelProvider of(FragmentActivity activity) {
    return new ViewModelProvider(activity);
  }
}
