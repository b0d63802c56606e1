/*
 * Stand-in for AndroidX Fragment (androidx.fragment:fragment), written for this project: a list of
 * fragment operations that its FragmentManager runs together when it is committed.
 */
package androidx.fragment.app;

import java.util.ArrayList;

public class FragmentTransaction {
  public static final int TRANSIT_NONE = 0;
  public static final int TRANSIT_FRAGMENT_OPEN = 1 | 0x1000;
  public static final int TRANSIT_FRAGMENT_CLOSE = 2 | 0x2000;
  public static final int TRANSIT_FRAGMENT_FADE = 3 | 0x1000;

  static final int OP_ADD = 1;
  static final int OP_REPLACE = 2;
  static final int OP_REMOVE = 3;
  static final int OP_HIDE = 4;
  static final int OP_SHOW = 5;
  static final int OP_DETACH = 6;
  static final int OP_ATTACH = 7;

  static final class Op {
    final int cmd;
    final Fragment fragment;
    /** For a replace: the fragments it took out, put back when the back stack pops it. */
    final ArrayList<Fragment> removed = new ArrayList<>();

    Op(int cmd, Fragment fragment) {
      this.cmd = cmd;
      this.fragment = fragment;
    }
  }

  private final FragmentManager mManager;
  final ArrayList<Op> mOps = new ArrayList<>();
  boolean mAddToBackStack;
  String mName;
  boolean mCommitted;
  int mTransition;

  FragmentTransaction(FragmentManager manager) {
    mManager = manager;
  }

  public FragmentTransaction add(Fragment fragment, String tag) {
    return doAdd(0, fragment, tag, OP_ADD);
  }

  public FragmentTransaction add(int containerViewId, Fragment fragment) {
    return doAdd(containerViewId, fragment, null, OP_ADD);
  }

  public FragmentTransaction add(int containerViewId, Fragment fragment, String tag) {
    return doAdd(containerViewId, fragment, tag, OP_ADD);
  }

  public FragmentTransaction replace(int containerViewId, Fragment fragment) {
    return replace(containerViewId, fragment, null);
  }

  public FragmentTransaction replace(int containerViewId, Fragment fragment, String tag) {
    if (containerViewId == 0) {
      throw new IllegalArgumentException("Must use non-zero containerViewId");
    }
    return doAdd(containerViewId, fragment, tag, OP_REPLACE);
  }

  private FragmentTransaction doAdd(int containerViewId, Fragment fragment, String tag, int cmd) {
    if (fragment.mFragmentManager != null && fragment.mFragmentManager != mManager) {
      throw new IllegalStateException("Fragment " + fragment
          + " is already attached to a FragmentManager.");
    }
    // Unlike the library, which throws IllegalStateException when a fragment that already has a
    // different tag or container id gets a new one, this stub overwrites both.
    if (tag != null) {
      fragment.mTag = tag;
    }
    if (containerViewId != 0) {
      fragment.mContainerId = fragment.mFragmentId = containerViewId;
    }
    mOps.add(new Op(cmd, fragment));
    return this;
  }

  public FragmentTransaction remove(Fragment fragment) {
    // Unlike the library, remove, hide, show and detach here do not check whether the fragment is
    // attached to another FragmentManager.
    mOps.add(new Op(OP_REMOVE, fragment));
    return this;
  }

  public FragmentTransaction hide(Fragment fragment) {
    mOps.add(new Op(OP_HIDE, fragment));
    return this;
  }

  public FragmentTransaction show(Fragment fragment) {
    mOps.add(new Op(OP_SHOW, fragment));
    return this;
  }

  public FragmentTransaction detach(Fragment fragment) {
    mOps.add(new Op(OP_DETACH, fragment));
    return this;
  }

  public FragmentTransaction attach(Fragment fragment) {
    mOps.add(new Op(OP_ATTACH, fragment));
    return this;
  }

  public FragmentTransaction addToBackStack(String name) {
    mAddToBackStack = true;
    mName = name;
    return this;
  }

  public FragmentTransaction setTransition(int transition) {
    mTransition = transition;
    return this;
  }

  /** The views change at once: the given enter and exit animations are not played. */
  public FragmentTransaction setCustomAnimations(int enter, int exit, int popEnter, int popExit) {
    return this;
  }

  /** Runs the operations on the main thread soon after; returns the back stack index or -1. */
  public int commit() {
    return commitInternal(false);
  }

  public int commitAllowingStateLoss() {
    return commitInternal(true);
  }

  public void commitNow() {
    // Unlike the library, which throws once the host's state is saved, commitNow here runs just
    // like commitNowAllowingStateLoss.
    commitNowAllowingStateLoss();
  }

  public void commitNowAllowingStateLoss() {
    if (mAddToBackStack) {
      throw new IllegalStateException("This transaction is already being added to the back "
          + "stack");
    }
    markCommitted();
    mManager.execute(this);
  }

  private int commitInternal(boolean allowStateLoss) {
    markCommitted();
    return mManager.enqueue(this, allowStateLoss);
  }

  private void markCommitted() {
    if (mCommitted) {
      throw new IllegalStateException("commit already called");
    }
    mCommitted = true;
  }
}
