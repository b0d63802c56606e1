/*
 * Stand-in for AndroidX Navigation (androidx.navigation:navigation-runtime), written for this project: how a navigation runs: the animations of the fragments coming and going, and up to which
 * destination the back stack is popped first.
 */
package androidx.navigation;

public final class NavOptions {
  final int mEnterAnim;
  final int mExitAnim;
  final int mPopEnterAnim;
  final int mPopExitAnim;
  final int mPopUpTo;
  final boolean mPopUpToInclusive;

  NavOptions(int enterAnim, int exitAnim, int popEnterAnim, int popExitAnim, int popUpTo,
      boolean popUpToInclusive) {
    mEnterAnim = enterAnim;
    mExitAnim = exitAnim;
    mPopEnterAnim = popEnterAnim;
    mPopExitAnim = popExitAnim;
    mPopUpTo = popUpTo;
    mPopUpToInclusive = popUpToInclusive;
  }

  public static final class Builder {
    private int mEnterAnim = -1;
    private int mExitAnim = -1;
    private int mPopEnterAnim = -1;
    private int mPopExitAnim = -1;

    public Builder setEnterAnim(int enterAnim) {
      mEnterAnim = enterAnim;
      return this;
    }

    public Builder setExitAnim(int exitAnim) {
      mExitAnim = exitAnim;
      return this;
    }

    public Builder setPopEnterAnim(int popEnterAnim) {
      mPopEnterAnim = popEnterAnim;
      return this;
    }

    public Builder setPopExitAnim(int popExitAnim) {
      mPopExitAnim = popExitAnim;
      return this;
    }

    public NavOptions build() {
      return new NavOptions(mEnterAnim, mExitAnim, mPopEnterAnim, mPopExitAnim, 0, false);
    }
  }
}
