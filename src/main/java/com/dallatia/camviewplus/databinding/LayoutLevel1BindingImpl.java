/*
 * Binds a level-1 item view model to a row with a check box, a name text and a parent layout.
 * setData and the callbacks for the model's selection and name observables set bits in mDirtyFlags
 * and request a rebind. executeBindings takes and clears those bits, then updates the check box
 * drawable and checked state, the name text and the click listener as the bits require. Clicks
 * reach the model's onCheckBoxClick through a single OnClickListenerImpl that is reused across
 * passes.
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
import com.dallatia.camviewplus.notification.leveldata.Level1ItemViewModel;

public class LayoutLevel1BindingImpl extends LayoutLevel1Binding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * With no id map, all three views are located through their binding tags.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  // reused click listener delegating to the view model
  private OnClickListenerImpl mDataOnCheckBoxClickListener;

  // dirty flag
  private long mDirtyFlags = -1L;

  public LayoutLevel1BindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 3 slots: parent layout in 0, name text in 1, check box in 2.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private LayoutLevel1BindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // 2 local fields: slot 0 for the selection ObservableBoolean and slot 1 for the name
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
    // Leaves 0x8 pending so the first pass covers the drawable, the checked state, the name and
    // the listener.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x8 falls inside 0xd, 0xe and 0xc, so this single bit triggers every binding.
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
    // 6 is the data variable id, the one setData reports through notifyPropertyChanged; other ids
    // give false.
    if (6 == variableId) {
      setData((com.dallatia.camviewplus.notification.leveldata.Level1ItemViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setData(@Nullable Level1ItemViewModel Data) {
    this.mData = Data;
    synchronized(this) {
      // 0x4 lies in 0xd, 0xe and 0xc, so a new model refreshes all three bound outputs.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(6);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slot 0 carries the selection observable and slot 1 the name; unknown slots report no change.
    switch (localFieldId) {
      case 0 :
      return onChangeDataObserSelected((androidx.databinding.ObservableBoolean) object, fieldId);
      case 1 :
      return onChangeDataObserLevelName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
    }
    return false;
  }

  private boolean onChangeDataObserSelected(
      androidx.databinding.ObservableBoolean DataObserSelected, int fieldId) {
    // Only field id 0 sets the flag; returning true makes the base class schedule a rebind.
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
      // Taking and clearing the flags under the lock keeps any change made during this pass for
      // the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.dallatia.camviewplus.notification.leveldata.Level1ItemViewModel data = mData;
    java.lang.String dataObserLevelNameGet = null;
    androidx.databinding.ObservableField<java.lang.String> dataObserLevelName = null;
    boolean dataObserSelectedGet = false;
    androidx.databinding.ObservableBoolean dataObserSelected = null;
    OnClickListenerImpl dataOnCheckBoxClick = null;
    android.graphics.drawable.Drawable dataObserSelectedBooleanCheckBoxGetContextDrawableIcSelectOnDataObserSelectedBooleanCheckBoxGetContextDrawableIcSelectOff = null;

    if ((dirtyFlags & 0xfL) != 0) {


      // 0xd = selection 0x1 + data 0x4 + invalidate 0x8, which are the flags the check box depends
      // on.
      if ((dirtyFlags & 0xdL) != 0) {

        if (data != null) {
          // read data.obserSelected
          dataObserSelected = data.obserSelected;
        }
        // Moves slot 0's listener to the current model's selection observable, or to null when
        // there is no model.
        updateRegistration(0, dataObserSelected);

        if (dataObserSelected != null) {
          // read data.obserSelected.get()
          dataObserSelectedGet = dataObserSelected.get();
        }
        // Only the local copy gets 0x20 (selected) or 0x10 (not selected).
        if((dirtyFlags & 0xdL) != 0) {
          if(dataObserSelectedGet) {
            dirtyFlags |= 0x20L;
          }
          else {
            dirtyFlags |= 0x10L;
          }
        }


        // read data.obserSelected.get() ? @drawable/ic_select_on : @drawable/ic_select_off
        dataObserSelectedBooleanCheckBoxGetContextDrawableIcSelectOnDataObserSelectedBooleanCheckBoxGetContextDrawableIcSelectOff = dataObserSelectedGet ? AppCompatResources.getDrawable(checkBox.getContext(), AppResources.drawable.ic_select_on) : AppCompatResources.getDrawable(checkBox.getContext(), AppResources.drawable.ic_select_off);
      }
      // 0xe = name 0x2 + data 0x4 + invalidate 0x8, which are the flags the name text depends on.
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
      // 0xc = data 0x4 + invalidate 0x8: the listener changes only when a different model is set.
      if ((dirtyFlags & 0xcL) != 0) {

        if (data != null) {
          // read (data)::onCheckBoxClick
          if (mDataOnCheckBoxClickListener == null) {
            // Created on first need and reused afterwards; setValue points it at the current
            // model.
            mDataOnCheckBoxClickListener = new OnClickListenerImpl();
          }
          dataOnCheckBoxClick = mDataOnCheckBoxClickListener.setValue(data);
        }
      }
    }
    // Example: a selection change alone gives flags 0x1; 0x1 & 0xd is nonzero, so the drawable and
    // checked state update while 0x1 & 0xc is 0 and the listener is kept.
    if ((dirtyFlags & 0xdL) != 0) {

      this.checkBox.setButtonDrawable(dataObserSelectedBooleanCheckBoxGetContextDrawableIcSelectOnDataObserSelectedBooleanCheckBoxGetContextDrawableIcSelectOff);
      // For a null model the value stays false, so the box is unchecked and shows ic_select_off.
      androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkBox, dataObserSelectedGet);
    }
    if ((dirtyFlags & 0xcL) != 0) {

      // A null model leaves dataOnCheckBoxClick null, removing any listener from the check box.
      this.checkBox.setOnClickListener(dataOnCheckBoxClick);
    }
    if ((dirtyFlags & 0xeL) != 0) {

      // The name is passed as null when the model or its name observable is null.
      app.ui.binding.BindingAdapters.setText(this.nameText, dataObserLevelNameGet);
    }
  }
  // Listener Stub Implementations
  public static class OnClickListenerImpl implements android.view.View.OnClickListener{
    /**
     * Target model for clicks; replaced whenever setValue runs during a pass.
     */
    private Level1ItemViewModel value;
    public OnClickListenerImpl setValue(Level1ItemViewModel value) {
      this.value = value;
      // Returns null for a null model, so the check box gets no listener instead of one with no
      // target.
      return value == null ? null : this;
    }
    @Override
    public void onClick(android.view.View arg0) {
      // Hands the clicked view to onCheckBoxClick of the model most recently given to setValue.
      value.onCheckBoxClick(arg0); 
    }
  }
  /* flag mapping
      flag 0 (0x1L): data.obserSelected
      flag 1 (0x2L): data.obserLevelName
      flag 2 (0x4L): data
      flag 3 (0x8L): null
      flag 4 (0x10L): !data.obserSelected.get()
      flag 5 (0x20L): data.obserSelected.get()
  flag mapping end*/
}
