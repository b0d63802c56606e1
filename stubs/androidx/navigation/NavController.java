/*
 * Stand-in for AndroidX Navigation (androidx.navigation:navigation-runtime), written for this project: keeps the back stack of a graph's destinations and shows the top one as a fragment in its
 * NavHostFragment (the ones below stay, detached, until popped back to). Each change of the shown
 * fragment is a fragment transaction that runs after the calling code returns; a back press pops
 * one destination while there is one to pop, once a dispatcher is given (the default nav host).
 */
package androidx.navigation;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.OnBackPressedCallback;
import androidx.activity.OnBackPressedDispatcher;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleOwner;

import java.util.ArrayList;
import java.util.Map;

public class NavController {
  private final Context mContext;
  private final FragmentManager mFragmentManager;
  private final int mContainerId;
  private final ArrayList<NavBackStackEntry> mBackStack = new ArrayList<>();
  private NavGraph mGraph;
  private NavInflater mNavInflater;
  private OnBackPressedCallback mOnBackPressedCallback;

  /** A controller that shows destinations in the container with the given id of a manager. */
  public NavController(Context context, FragmentManager fragmentManager, int containerId) {
    mContext = context;
    mFragmentManager = fragmentManager;
    mContainerId = containerId;
  }

  /** Back presses that reach the dispatcher while the owner is started pop one destination. */
  public void setOnBackPressedDispatcher(LifecycleOwner owner, OnBackPressedDispatcher dispatcher) {
    mOnBackPressedCallback = new OnBackPressedCallback(false) {
      @Override
      public void handleOnBackPressed() {
        popBackStack();
      }
    };
    dispatcher.addCallback(owner, mOnBackPressedCallback);
    updateOnBackPressedCallback();
  }

  private void updateOnBackPressedCallback() {
    if (mOnBackPressedCallback != null) {
      mOnBackPressedCallback.setEnabled(mBackStack.size() > 1);
    }
  }

  public NavInflater getNavInflater() {
    if (mNavInflater == null) {
      mNavInflater = new NavInflater(mContext);
    }
    return mNavInflater;
  }

  public NavGraph getGraph() {
    if (mGraph == null) {
      throw new IllegalStateException("You must call setGraph() before calling getGraph()");
    }
    return mGraph;
  }

  public void setGraph(int graphResId) {
    setGraph(getNavInflater().inflate(graphResId));
  }

  /** Replaces the graph; the back stack starts again at the graph's start destination. */
  public void setGraph(NavGraph graph) {
    while (!mBackStack.isEmpty()) {
      removeTop();
    }
    mGraph = graph;
    NavDestination start = graph.findNode(graph.getStartDestinationId());
    if (start != null && start != graph) {
      push(start, null);
    }
  }

  public NavDestination getCurrentDestination() {
    NavBackStackEntry entry = getCurrentBackStackEntry();
    return entry == null ? null : entry.getDestination();
  }

  public NavBackStackEntry getCurrentBackStackEntry() {
    return mBackStack.isEmpty() ? null : mBackStack.get(mBackStack.size() - 1);
  }

  public NavBackStackEntry getBackStackEntry(int destinationId) {
    for (int i = mBackStack.size() - 1; i >= 0; i--) {
      if (mBackStack.get(i).getDestination().getId() == destinationId) {
        return mBackStack.get(i);
      }
    }
    throw new IllegalArgumentException("No destination with ID " + destinationId
        + " is on the NavController's back stack.");
  }

  public void navigate(int resId) {
    navigate(resId, null, null);
  }

  public void navigate(int resId, Bundle args) {
    navigate(resId, args, null);
  }

  /** resId is an action of the current destination (or of its graphs) or a destination id. */
  public void navigate(int resId, Bundle args, NavOptions navOptions) {
    // navOptions is never read here, so its pop-up-to, single-top and animation settings have no
    // effect, unlike in the library.
    NavDestination current = getCurrentDestination() != null ? getCurrentDestination() : mGraph;
    NavDestination.NavAction action = current == null ? null : current.findAction(resId);
    int destId = action != null ? action.destinationId : resId;
    if (action != null && action.popUpTo != 0) {
      popBackStackInternal(action.popUpTo, action.popUpToInclusive);
    }
    if (destId == 0) {
      return; // an action that only pops
    }
    NavDestination node = getGraph().findNode(destId);
    if (node == null) {
      throw new IllegalArgumentException("Navigation action/destination "
          + mContext.getResources().getResourceName(resId)
          + " cannot be found from the current destination " + current);
    }
    if (node instanceof NavGraph) {
      node = ((NavGraph) node).findNode(((NavGraph) node).getStartDestinationId());
    }
    push(node, args);
  }

  public void navigate(NavDirections directions) {
    navigate(directions.getActionId(), directions.getArguments(), null);
  }

  public boolean popBackStack() {
    if (mBackStack.size() <= 1) {
      return false;
    }
    removeTop();
    showTop();
    return true;
  }

  public boolean popBackStack(int destinationId, boolean inclusive) {
    boolean popped = popBackStackInternal(destinationId, inclusive);
    if (popped) {
      showTop();
    }
    return popped;
  }

  public boolean navigateUp() {
    return popBackStack();
  }

  private boolean popBackStackInternal(int destinationId, boolean inclusive) {
    int index = -1;
    for (int i = mBackStack.size() - 1; i >= 0; i--) {
      if (mBackStack.get(i).getDestination().getId() == destinationId) {
        index = i;
        break;
      }
    }
    if (index < 0) {
      return false;
    }
    int keep = inclusive ? index : index + 1;
    boolean popped = false;
    while (mBackStack.size() > keep) {
      removeTop();
      popped = true;
    }
    return popped;
  }

  private void push(NavDestination node, Bundle args) {
    Bundle all = new Bundle();
    for (Map.Entry<String, NavArgument> e : node.getArguments().entrySet()) {
      Object value = e.getValue().getDefaultValue();
      // Only String defaults reach the arguments here, whereas the library puts in the defaults of
      // every argument type.
      if (value instanceof String) {
        all.putString(e.getKey(), (String) value);
      }
    }
    if (args != null) {
      all.putAll(args);
    }
    NavBackStackEntry entry = new NavBackStackEntry(node, all);
    Fragment fragment = instantiate(node);
    fragment.setArguments(all);
    entry.mFragment = fragment;
    NavBackStackEntry previous = getCurrentBackStackEntry();
    androidx.fragment.app.FragmentTransaction t = mFragmentManager.beginTransaction();
    if (previous != null) {
      t.detach((Fragment) previous.mFragment);
    }
    t.add(mContainerId, fragment);
    t.commitAllowingStateLoss();
    mBackStack.add(entry);
    updateOnBackPressedCallback();
  }

  private void removeTop() {
    NavBackStackEntry top = mBackStack.remove(mBackStack.size() - 1);
    mFragmentManager.beginTransaction().remove((Fragment) top.mFragment)
        .commitAllowingStateLoss();
    updateOnBackPressedCallback();
  }

  private void showTop() {
    NavBackStackEntry top = getCurrentBackStackEntry();
    if (top != null) {
      mFragmentManager.beginTransaction().attach((Fragment) top.mFragment)
          .commitAllowingStateLoss();
    }
  }

  private static Fragment instantiate(NavDestination node) {
    if (node.mClassName == null) {
      throw new IllegalStateException("Fragment class was not set for destination " + node.getId());
    }
    try {
      // This calls the no-argument constructor directly, so a FragmentFactory set on the manager
      // is not used, unlike the library's fragment navigator.
      return (Fragment) Class.forName(node.mClassName).getDeclaredConstructor().newInstance();
    } catch (ReflectiveOperationException e) {
      throw new RuntimeException("Unable to instantiate fragment " + node.mClassName, e);
    }
  }
}
