/*
 * Stand-in for AndroidX Navigation (androidx.navigation:navigation-runtime), written for this project: an argument of a destination, with its default value.
 */
package androidx.navigation;

public final class NavArgument {
  private final Object mDefaultValue;

  NavArgument(Object defaultValue) {
    mDefaultValue = defaultValue;
  }

  public Object getDefaultValue() {
    return mDefaultValue;
  }

  public static final class Builder {
    private Object mDefaultValue;

    public Builder setDefaultValue(Object defaultValue) {
      mDefaultValue = defaultValue;
      return this;
    }

    public NavArgument build() {
      return new NavArgument(mDefaultValue);
    }
  }
}
