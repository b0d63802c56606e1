/*
 * Stand-in for the AndroidX data binding runtime (androidx.databinding:databinding-runtime), written
 * for this project: a long that tells its callbacks when it is set to a different value.
 */
package androidx.databinding;

import java.io.Serializable;

public class ObservableLong extends BaseObservable implements Serializable {
  private long mValue;

  public ObservableLong() {
  }

  public ObservableLong(long value) {
    mValue = value;
  }

  public long get() {
    return mValue;
  }

  public void set(long value) {
    if (value != mValue) {
      mValue = value;
      notifyChange();
    }
  }
}
