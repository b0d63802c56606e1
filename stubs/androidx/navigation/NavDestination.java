/*
 * Stand-in for AndroidX Navigation (androidx.navigation:navigation-runtime), written for this project: one screen of a navigation graph (a fragment class), with its arguments and the actions
 * that lead from it.
 */
package androidx.navigation;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public class NavDestination {
  private int mId;
  String mClassName;
  final Map<String, NavArgument> mArguments = new LinkedHashMap<>();
  final Map<Integer, NavAction> mActions = new HashMap<>();
  NavGraph mParent;

  public int getId() {
    return mId;
  }

  void setId(int id) {
    mId = id;
  }

  public Map<String, NavArgument> getArguments() {
    return mArguments;
  }

  public void addArgument(String argumentName, NavArgument argument) {
    mArguments.put(argumentName, argument);
  }

  /** The action with this id here, or on a graph that holds this destination. */
  NavAction findAction(int actionId) {
    for (NavDestination d = this; d != null; d = d.mParent) {
      NavAction action = d.mActions.get(actionId);
      if (action != null) {
        return action;
      }
    }
    return null;
  }

  static final class NavAction {
    final int destinationId;
    final int popUpTo;
    final boolean popUpToInclusive;

    NavAction(int destinationId, int popUpTo, boolean popUpToInclusive) {
      this.destinationId = destinationId;
      this.popUpTo = popUpTo;
      this.popUpToInclusive = popUpToInclusive;
    }
  }
}
