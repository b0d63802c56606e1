/*
 * Binds a level-0 item view model to a row with a check box, a name text and a parent layout.
 * setData and the two observable callbacks set bits in mDirtyFlags and request a rebind;
 * executeBindings then reads and clears those bits and updates the button drawable, the name and
 * the click listener according to which bits were set. The check box drawable depends on an
 * integer selection type, not a boolean: type 2 or type 1 shows ic_selected and anything else
 * shows ic_unselected. Clicks go through one reusable OnClickListenerImpl to the model's
 * onCheckBoxClick.
 */
package com.dallatia.camviewplus.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dallatia.camviewplus.AppResources;
import com.dallatia.camviewplus.notification.leveldata.Level0ItemViewModel;

public class LayoutLevel0BindingImpl extends LayoutLevel0Binding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * With no id map, mapBindings finds all three views through their binding tags alone.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  // reused click listener delegating to the view model
  private OnClickListenerImpl mDataOnCheckBoxClickListener;

  // dirty flag
  private long mDirtyFlags = -1L;

  public LayoutLevel0BindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 3 slots: parent layout in 0, name text in 1, check box in 2, matching the casts in the
    // constructor.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private LayoutLevel0BindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // 2 local fields: slot 0 for the selection-type ObservableInt and slot 1 for the name
    // observable.
    super(bindingComponent, root, 2
        , (android.widget.CheckBox) bindings[2]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (android.widget.TextView) bindings[1]
        );
    this.checkBox.setTag(null);
    this.parentLayout.setTag(null);
    this.nameText.setTag(null);
    setRootTag(root);
    // Leaves flag 0x8 pending, which makes the first pass bind the drawable, the name and the
    // listener.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x8 is part of every mask used in executeBindings (0xd, 0xe, 0xc).
      mDirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 6 is the data variable id, also announced by setData; other ids return false.
    if (6 == variableId) {
      setData((com.dallatia.camviewplus.notification.leveldata.Level0ItemViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setData(@Nullable Level0ItemViewModel Data) {
    this.mData = Data;
    synchronized(this) {
      // 0x4 is part of 0xd, 0xe and 0xc, so a new model refreshes the drawable, the name and the
      // click listener.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(6);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slot 0 holds an ObservableInt, slot 1 an ObservableField of String; any other slot reports
    // no change.
    switch (localFieldId) {
      case 0 :
      return onChangeDataObserLevelSelectedType((androidx.databinding.ObservableInt) object, fieldId);
      case 1 :
      return onChangeDataObserLevelName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
    }
    return false;
  }

  private boolean onChangeDataObserLevelSelectedType(
      androidx.databinding.ObservableInt DataObserLevelSelectedType, int fieldId) {
    // Only field id 0 sets the flag and returns true, which makes the base class request a rebind.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeDataObserLevelName(
      androidx.databinding.ObservableField<java.lang.String> DataObserLevelName, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Snapshot-and-clear under the lock keeps changes that arrive during this pass for the next
      // one.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.dallatia.camviewplus.notification.leveldata.Level0ItemViewModel data = mData;
    int dataObserLevelSelectedTypeGet = 0;
    boolean dataObserLevelSelectedTypeGet1 = false;
    android.graphics.drawable.Drawable dataObserLevelSelectedTypeGet1Drawable = null;
    androidx.databinding.ObservableField<java.lang.String> dataObserLevelName = null;
    boolean dataObserLevelSelectedTypeGet2 = false;
    androidx.databinding.ObservableInt dataObserLevelSelectedType = null;
    OnClickListenerImpl dataOnCheckBoxClick = null;
    java.lang.String dataObserLevelNameGet = null;
    android.graphics.drawable.Drawable checkBoxButtonDrawable = null;

    if ((dirtyFlags & 0xfL) != 0) {

      // 0xd = type 0x1 + data 0x4 + invalidate 0x8, which are the flags the check box drawable
      // depends on.
      if ((dirtyFlags & 0xdL) != 0) {

        if (data != null) {
          // read data.obserLevelSelectedType
          dataObserLevelSelectedType = data.obserLevelSelectedType;
        }
        // Points slot 0 at the current model's type observable, or at null when the model is null.
        updateRegistration(0, dataObserLevelSelectedType);

        if (dataObserLevelSelectedType != null) {
          // read data.obserLevelSelectedType.get()
          dataObserLevelSelectedTypeGet = dataObserLevelSelectedType.get();
        }
        // read (data.obserLevelSelectedType.get() == 2)
        dataObserLevelSelectedTypeGet2 = (dataObserLevelSelectedTypeGet) == (2);
        // 0x20 marks type 2 and 0x10 marks any other type; only 0x10 leads to the type-1 lookup
        // below, so for type 2 no second drawable is fetched.
        if((dirtyFlags & 0xdL) != 0) {
          if(dataObserLevelSelectedTypeGet2) {
            dirtyFlags |= 0x20L;
          }
          else {
            dirtyFlags |= 0x10L;
          }
        }
      }
      if ((dirtyFlags & 0xeL) != 0) {

        if (data != null) {
          // read data.obserLevelName
          dataObserLevelName = data.obserLevelName;
        }
        updateRegistration(1, dataObserLevelName);

        if (dataObserLevelName != null) {
          // read data.obserLevelName.get()
          dataObserLevelNameGet = dataObserLevelName.get();
        }
      }
      // 0xc = data 0x4 + invalidate 0x8: the listener depends on which model is set, not on its
      // observables.
      if ((dirtyFlags & 0xcL) != 0) {

        if (data != null) {
          // read (data)::onCheckBoxClick
          if (mDataOnCheckBoxClickListener == null) {
            // Created once and reused on later passes; setValue re-targets it at the current
            // model.
            mDataOnCheckBoxClickListener = new OnClickListenerImpl();
          }
          dataOnCheckBoxClick = mDataOnCheckBoxClickListener.setValue(data);
        }
      }
    }

    // 0x10 is set only in this pass's local copy, and only when the type was read and is not 2.
    if ((dirtyFlags & 0x10L) != 0) {

      // read (data.obserLevelSelectedType.get() == 1)
      dataObserLevelSelectedTypeGet1 = (dataObserLevelSelectedTypeGet) == (1);
      // 0x80 or 0x40 records in the local copy whether the type equals 1.
      if((dirtyFlags & 0x10L) != 0) {
        if(dataObserLevelSelectedTypeGet1) {
          dirtyFlags |= 0x80L;
        }
        else {
          dirtyFlags |= 0x40L;
        }
      }

      // read (data.obserLevelSelectedType.get() == 1) ? @drawable/ic_selected : @drawable/ic_unselected
      dataObserLevelSelectedTypeGet1Drawable = AppCompatResources.getDrawable(checkBox.getContext(), dataObserLevelSelectedTypeGet1 ? AppResources.drawable.ic_selected : AppResources.drawable.ic_unselected);
    }

    // Worked cases: type 2 gives ic_selected directly; type 1 takes the 0x10 path and also gives
    // ic_selected; type 0, or a null model whose type reads as 0, gives ic_unselected.
    if ((dirtyFlags & 0xdL) != 0) {

      // read (data.obserLevelSelectedType.get() == 2) ? @drawable/ic_selected : the type 1 drawable
      checkBoxButtonDrawable = dataObserLevelSelectedTypeGet2 ? AppCompatResources.getDrawable(checkBox.getContext(), AppResources.drawable.ic_selected) : dataObserLevelSelectedTypeGet1Drawable;
    }
    if ((dirtyFlags & 0xdL) != 0) {

      // Runs only when a 0xd bit was set, so a name-only change keeps the current drawable.
      this.checkBox.setButtonDrawable(checkBoxButtonDrawable);
    }
    if ((dirtyFlags & 0xcL) != 0) {

      // dataOnCheckBoxClick stays null when the model is null, so the check box ends up with no
      // listener.
      this.checkBox.setOnClickListener(dataOnCheckBoxClick);
    }
    if ((dirtyFlags & 0xeL) != 0) {

      // The name is null when the model or its name observable is null.
      app.ui.binding.BindingAdapters.setText(this.nameText, dataObserLevelNameGet);
    }
  }
  // Listener Stub Implementations
  public static class OnClickListenerImpl implements android.view.View.OnClickListener{
    /**
     * The model that clicks are forwarded to; setValue replaces it on each rebind that touches the
     * listener.
     */
    private Level0ItemViewModel value;
    public OnClickListenerImpl setValue(Level0ItemViewModel value) {
      this.value = value;
      // Returns null for a null model, so the check box is given no listener instead of one with
      // no target.
      return value == null ? null : this;
    }
    @Override
    public void onClick(android.view.View arg0) {
      // Passes the clicked view to onCheckBoxClick of whichever model setValue stored last.
      value.onCheckBoxClick(arg0); 
    }
  }
  /* flag mapping
      flag 0 (0x1L): data.obserLevelSelectedType
      flag 1 (0x2L): data.obserLevelName
      flag 2 (0x4L): data
      flag 3 (0x8L): null
      flag 4 (0x10L): data.obserLevelSelectedType.get() != 2
      flag 5 (0x20L): data.obserLevelSelectedType.get() == 2
      flag 6 (0x40L): data.obserLevelSelectedType.get() != 1
      flag 7 (0x80L): data.obserLevelSelectedType.get() == 1
  flag mapping end*/
}
