/*
 * Stand-in for the AndroidX data binding runtime (androidx.databinding:databinding-runtime), written
 * for this project: a value that tells its callbacks when it is set to a different value.
 */
package androidx.databinding;

import java.io.Serializable;

public class ObservableField<T> extends BaseObservable implements Serializable {
  private T mValue;

  public ObservableField() {
  }

  public ObservableField(T value) {
    mValue = value;
  }

  /** A field whose value is worked out from others: it tells its callbacks when any of them changes. */
  public ObservableField(Observable... dependencies) {
    if (dependencies != null) {
      OnPropertyChangedCallback forward = new OnPropertyChangedCallback() {
        @Override
        public void onPropertyChanged(Observable sender, int propertyId) {
          notifyChange();
        }
      };
      for (Observable dependency : dependencies) {
        dependency.addOnPropertyChangedCallback(forward);
      }
    }
  }

  public T get() {
    return mValue;
  }

  public void set(T value) {
    if (value != mValue) {
      mValue = value;
      notifyChange();
    }
  }
}
