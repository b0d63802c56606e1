/*
 * Fills the four holiday TextViews from a HolidayItemViewModel and keeps them current by observing
 * its four LiveData values. setViewmodel and LiveData changes only set bits in mDirtyFlags and
 * request a rebind. executeBindings later reads and clears those bits and rewrites just the views
 * whose mask matches. Bits 0x1 to 0x8 track the name, start date, end date and model LiveData,
 * 0x10 means the model object was replaced, and 0x20 means everything is stale.
 */
package com.dallatia.camviewplus.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.dallatia.camviewplus.AppResources;

/**
 * Binding for the layout_remote_item_holiday layout: the views with ids and the included layouts are found by
 * mapBindings; each variable set here is handed on to the included layout that takes a value
 * of its type.
 */
public class LayoutRemoteItemHolidayBindingImpl extends LayoutRemoteItemHolidayBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(AppResources.id.holiday_end_date, 1);
        sViewsWithIds.put(AppResources.id.holiday_model, 2);
        sViewsWithIds.put(AppResources.id.holiday_name, 3);
        sViewsWithIds.put(AppResources.id.holiday_start_date, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LayoutRemoteItemHolidayBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the array size: slot 0 for the root ConstraintLayout and slots 1 to 4 for the four
        // mapped TextViews.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private LayoutRemoteItemHolidayBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 local fields, one per LiveData. Slot i is registered by updateLiveDataRegistration(i,
        // ...) and comes back to onFieldChange as localFieldId i.
        super(bindingComponent, root, 4
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the full-refresh bit, so the first pass writes null to the four texts even if
        // setViewmodel is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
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
        // 31 must match the id passed to notifyPropertyChanged in setViewmodel. Any other id
        // leaves the binding untouched and returns false.
        if (31 == variableId) {
            setViewmodel((com.dallatia.camviewplus.remotesetting.nat.sub.system.general.HolidayItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable com.dallatia.camviewplus.remotesetting.nat.sub.system.general.HolidayItemViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Only delegates to ViewDataBinding, which uses this owner when observing the LiveData
        // registered in executeBindings.
        super.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // local field i is the i-th shown value of viewmodel
        if (fieldId == 0 && localFieldId >= 0 && localFieldId < 4) {
            synchronized(this) {
                    mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // 0x31 is 0x1|0x10|0x20, so the name is re-read when its LiveData changed, the model was
        // replaced, or everything is stale. The blocks below follow the same pattern with 0x2, 0x4
        // and 0x8.
        if ((dirtyFlags & 0x31L) != 0) {
            androidx.lifecycle.LiveData<java.lang.String> value0 = null;
            if (mViewmodel != null) {
                // read viewmodel.getHolidayName()
                value0 = mViewmodel.getHolidayName();
            }
            // Moves the observer in slot 0 to the current model's LiveData, or drops it when there
            // is no model.
            updateLiveDataRegistration(0, value0);
            // A missing LiveData and one that holds no value yet both give setText a null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.holidayName, value0 != null ? value0.getValue() : null);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            androidx.lifecycle.LiveData<java.lang.String> value1 = null;
            if (mViewmodel != null) {
                // read viewmodel.getHolidayStartDate()
                value1 = mViewmodel.getHolidayStartDate();
            }
            updateLiveDataRegistration(1, value1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.holidayStartDate, value1 != null ? value1.getValue() : null);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            androidx.lifecycle.LiveData<java.lang.String> value2 = null;
            if (mViewmodel != null) {
                // read viewmodel.getHolidayEndDate()
                value2 = mViewmodel.getHolidayEndDate();
            }
            updateLiveDataRegistration(2, value2);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.holidayEndDate, value2 != null ? value2.getValue() : null);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            androidx.lifecycle.LiveData<java.lang.String> value3 = null;
            if (mViewmodel != null) {
                // read viewmodel.getHolidayModel()
                value3 = mViewmodel.getHolidayModel();
            }
            updateLiveDataRegistration(3, value3);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.holidayModel, value3 != null ? value3.getValue() : null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
