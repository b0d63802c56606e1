/*
 * Stand-in for AndroidX Navigation Fragment (androidx.navigation:navigation-fragment), written for
 * this project: a fragment whose view is the container the NavController shows its destinations
 * in; the graph comes from the layout (app:navGraph) or is set in code. The default nav host
 * (app:defaultNavHost="true") takes the activity's back presses while it has a destination to pop.
 */
package androidx.navigation.fragment;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentContainerView;
import androidx.navigation.NavController;

public class NavHostFragment extends Fragment {
  private NavController mNavController;
  private int mGraphId;
  private boolean mDefaultNavHost;

  public static NavController findNavController(Fragment fragment) {
    for (Fragment f = fragment; f != null; f = f.getParentFragment()) {
      if (f instanceof NavHostFragment) {
        return ((NavHostFragment) f).getNavController();
      }
    }
    throw new IllegalStateException("Fragment " + fragment + " does not have a NavController set");
  }

  public final NavController getNavController() {
    if (mNavController == null) {
      throw new IllegalStateException("NavController is not available before onCreate()");
    }
    return mNavController;
  }

  @Override
  public void onInflate(Context context, AttributeSet attrs, Bundle savedInstanceState) {
    super.onInflate(context, attrs, savedInstanceState);
    for (int i = 0; i < attrs.getAttributeCount(); i++) {
      if ("navGraph".equals(attrs.getAttributeName(i))) {
        mGraphId = attrs.getAttributeResourceValue(i, 0);
      } else if ("defaultNavHost".equals(attrs.getAttributeName(i))) {
        mDefaultNavHost = attrs.getAttributeBooleanValue(i, false);
      }
    }
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    mNavController = new NavController(requireContext(), getChildFragmentManager(), getId());
    if (mDefaultNavHost) {
      mNavController.setOnBackPressedDispatcher(this, requireActivity().getOnBackPressedDispatcher());
    }
    if (mGraphId != 0) {
      mNavController.setGraph(mGraphId);
    }
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    FragmentContainerView view = new FragmentContainerView(inflater.getContext());
    view.setId(getId());
    return view;
  }
}
