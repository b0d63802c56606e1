/*
 * Stand-in for the AndroidX data binding runtime (androidx.databinding:databinding-runtime), written
 * for this project: a float that tells its callbacks when it is set to a different value.
 */
package androidx.databinding;

import java.io.Serializable;

public class ObservableFloat extends BaseObservable implements Serializable {
  private float mValue;

  public ObservableFloat() {
  }

  public ObservableFloat(float value) {
    mValue = value;
  }

  public float get() {
    return mValue;
  }

  public void set(float value) {
    if (value != mValue) {
      mValue = value;
      notifyChange();
    }
  }
}
