/*
 * Stand-in for AndroidX Navigation (androidx.navigation:navigation-runtime), written for this project: a graph of destinations and the one it starts at.
 */
package androidx.navigation;

import java.util.LinkedHashMap;
import java.util.Map;

public class NavGraph extends NavDestination {
  final Map<Integer, NavDestination> mNodes = new LinkedHashMap<>();
  private int mStartDestId;

  public void setStartDestination(int startDestId) {
    mStartDestId = startDestId;
  }

  public int getStartDestinationId() {
    return mStartDestId;
  }

  void addDestination(NavDestination node) {
    node.mParent = this;
    mNodes.put(node.getId(), node);
  }

  /** The destination with this id in this graph or a nested one (or this graph itself). */
  NavDestination findNode(int id) {
    if (id == getId()) {
      return this;
    }
    NavDestination node = mNodes.get(id);
    if (node != null) {
      return node;
    }
    for (NavDestination child : mNodes.values()) {
      if (child instanceof NavGraph) {
        NavDestination found = ((NavGraph) child).findNode(id);
        if (found != null) {
          return found;
        }
      }
    }
    return null;
  }
}
