/*
 * Binds a MenuItem to the menu_item views through a bit set of dirty flags. setData, invalidateAll
 * and the two observable callbacks each set a bit, and executeBindings later reads and clears that
 * set, recomputes only the values whose inputs changed and writes them into the views. Bit 0x1
 * tracks the hasUpgradeDevice ObservableBoolean, 0x2 the obserCount ObservableInt, 0x4 a new
 * MenuItem and 0x8 a full invalidation. Both observables are registered again on each pass that
 * reads them, so replacing the MenuItem moves the listeners to the new item's fields, and every
 * flag read or write is guarded by the instance lock.
 */
package com.dallatia.camviewplus.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class MenuItemBindingImpl extends MenuItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * Starts with every bit set, so hasPendingBindings reports true even before the first binding
     * pass.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final View mboundView4;

    public MenuItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 5 bound views; the array holds the root layout at index 0, icon at
        // 1, title at 2, alarmCount at 3 and the extra view at 4, matching the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }


    private MenuItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 2 reserves the registration slots used for hasUpgradeDevice
        // (slot 0) and obserCount (slot 1).
        super(bindingComponent, root, 2
                , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.TextView) bindings[2]
        );
        // The tags are cleared once the views are mapped, and setRootTag then attaches this
        // binding to the root.
        this.alarmCount.setTag(null);
        this.icon.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (View) bindings[4];
        this.mboundView4.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // Forces a first full bind, so all four views get values even if setData is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 alone is enough, because each branch mask in executeBindings (0xd, 0xe, 0xc)
            // includes it.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Variable id 6 is the only id handled. Any other id returns false so the caller can tell
        // the variable was not taken.
        if (6 == variableId) {
            setData((com.dallatia.camviewplus.model.MenuItem) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setData(@Nullable com.dallatia.camviewplus.model.MenuItem Data) {
        // The MenuItem itself is not registered as an observable; only its two observable fields
        // are, during executeBindings.
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Property listeners of this binding hear id 6 at once, but the views change only on the
        // rebind that follows.
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration; returning true tells the base
        // class that a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeDataHasUpgradeDevice((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeDataObserCount((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDataHasUpgradeDevice(androidx.databinding.ObservableBoolean Data_hasUpgradeDevice, int fieldId) {
        // fieldId 0 means the observable's whole value changed; any other field id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataObserCount(androidx.databinding.ObservableInt Data_obserCount, int fieldId) {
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
        // Snapshotting and zeroing the flags under the lock means a change that arrives during the
        // bind sets fresh bits for the next pass and is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int dataHasUpgradeDeviceViewVISIBLEViewGONE = 0;
        boolean dataHasUpgradeDeviceGet = false;
        androidx.databinding.ObservableBoolean dataHasUpgradeDevice = null;
        com.dallatia.camviewplus.model.MenuItem data = mData;
        java.lang.String dataTitle = null;
        int dataResId = 0;
        int dataObserCountInt0ViewVISIBLEViewGONE = 0;
        int dataObserCountGet = 0;
        boolean dataObserCountInt0 = false;
        androidx.databinding.ObservableInt dataObserCount = null;
        java.lang.String dataObserCountString = null;

        // 0xf is the union of the four input bits; with none set, nothing is recomputed.
        if ((dirtyFlags & 0xfL) != 0) {


                // 0xd covers a hasUpgradeDevice change, a new MenuItem or a full invalidation.
                if ((dirtyFlags & 0xdL) != 0) {

                        if (data != null) {
                            // read data.hasUpgradeDevice
                            dataHasUpgradeDevice = data.getHasUpgradeDevice();
                        }
                        // Registering again on each pass points slot 0 at the current item's
                        // observable. A null item leaves the value false, so the view at index 4
                        // is GONE.
                        updateRegistration(0, dataHasUpgradeDevice);

                        if (dataHasUpgradeDevice != null) {
                            // read data.hasUpgradeDevice.get()
                            dataHasUpgradeDeviceGet = dataHasUpgradeDevice.get();
                        }
                    if((dirtyFlags & 0xdL) != 0) {
                        if(dataHasUpgradeDeviceGet) {
                                dirtyFlags |= 0x20L;
                        }
                        else {
                                dirtyFlags |= 0x10L;
                        }
                    }


                        // read data.hasUpgradeDevice.get() ? View.VISIBLE : View.GONE
                        dataHasUpgradeDeviceViewVISIBLEViewGONE = dataHasUpgradeDeviceGet
                            ? android.view.View.VISIBLE
                            : android.view.View.GONE;
                }
                // 0xe covers an obserCount change, a new MenuItem or invalidation. For example, a
                // count of 3 gives text "3" and VISIBLE, while 0 or a null item gives "0" and
                // GONE.
                if ((dirtyFlags & 0xeL) != 0) {

                        if (data != null) {
                            // read data.obserCount
                            dataObserCount = data.obserCount;
                        }
                        updateRegistration(1, dataObserCount);

                        if (dataObserCount != null) {
                            // read data.obserCount.get()
                            dataObserCountGet = dataObserCount.get();
                        }

                        // read String.valueOf(data.obserCount.get())
                        dataObserCountString = java.lang.String.valueOf(dataObserCountGet);

                        // read data.obserCount.get() > 0
                        dataObserCountInt0 = dataObserCountGet > 0;
                    if((dirtyFlags & 0xeL) != 0) {
                        if(dataObserCountInt0) {
                                dirtyFlags |= 0x80L;
                        }
                        else {
                                dirtyFlags |= 0x40L;
                        }
                    }


                        // read data.obserCount.get() > 0 ? View.VISIBLE : View.GONE
                        dataObserCountInt0ViewVISIBLEViewGONE = ((dataObserCountInt0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
                // Title and icon depend only on the MenuItem object, so only bits 0x4 or 0x8 (mask
                // 0xc) reload them; a null item yields resId 0 and a null title.
                if ((dirtyFlags & 0xcL) != 0) {

                        if (data != null) {
                            // read data.resId
                            dataResId = data.getResId();
                            // read data.title
                            dataTitle = data.getTitle();
                        }
                }
        }
        // Views are written only for the groups whose mask matched, so an obserCount change alone
        // touches only alarmCount.
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.alarmCount, dataObserCountString);
            app.ui.binding.BindingAdapters.setVisibility(this.alarmCount, dataObserCountInt0ViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            app.ui.binding.BindingAdapters.setImageViewResource(this.icon, dataResId);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, dataTitle);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // mboundView4 is visible only while hasUpgradeDevice is true.
            app.ui.binding.BindingAdapters.setVisibility(this.mboundView4, dataHasUpgradeDeviceViewVISIBLEViewGONE);
        }
    }
}
