/*
 * Concrete binding that draws a PlaybackRecordItem on a record row: the label shows its subtitle,
 * and the check box's checked state and icon follow its observableSelected flag. Changes are kept
 * as bits in mDirtyFlags, always read and written under the instance lock: 0x1 means the
 * observable flag changed, 0x2 means the view model was replaced, and 0x4 means everything is
 * invalid. executeBindings takes and clears these bits, then updates only the views whose inputs
 * are covered by them. The observable is registered as local field 0, so its change events come
 * back through onFieldChange as bit 0x1.
 */
package com.dallatia.camviewplus.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dallatia.camviewplus.AppResources;
import com.dallatia.camviewplus.playback.PlaybackRecordItem;

public class LayoutRecordTypeItemBindingImpl extends LayoutRecordTypeItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The spacer is the only view located by id; it fills slot 3 of the array that mapBindings
        // builds. Slots 1 and 2 are the check box and label cast in the constructor, and slot 0 is
        // the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(AppResources.id.recycle_item_space, 3);
    }

    @NonNull
    private final ConstraintLayout mboundView0;

    public LayoutRecordTypeItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the size of the bindings array, covering slots 0 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LayoutRecordTypeItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is tracked: the item's observableSelected flag.
        super(bindingComponent, root, 1
            , (android.widget.CheckBox) bindings[1]
            , (android.view.View) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.cbSelect.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvSettingItemLabel.setTag(null);
        // Ties this binding to the root view so a later lookup on the same view can find it.
        setRootTag(root);
        // Marks everything dirty so the first rebind fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs because 0x4 on its own falls inside every mask
                // tested in executeBindings.
                mDirtyFlags = 0x4L;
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
        // Only variable id 31 belongs to this layout; any other id returns false so the caller
        // knows it was not applied.
        if (31 == variableId) {
            setViewmodel((PlaybackRecordItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable PlaybackRecordItem Viewmodel) {
        // The field is stored before the dirty bit is set, so any rebind triggered by the bit
        // reads the new item.
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Slot 0 matches the updateRegistration(0, ...) call in executeBindings.
            case 0 :
                return onChangeViewmodelObservableSelected((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelObservableSelected(androidx.databinding.ObservableBoolean ViewmodelObservableSelected, int fieldId) {
        // A fieldId of 0 means the whole observable changed; returning true tells the base class
        // to schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The bits are copied and cleared under the lock, so a change that arrives during this
        // pass sets fresh bits and causes another rebind.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewmodelSubTitle = null;
        boolean viewmodelObservableSelectedGet = false;
        ObservableBoolean viewmodelObservableSelected = null;
        Drawable viewmodelObservableSelectedGetDrawableCbSelectAndroidContentContextAppCompatResourcesGetDrawableCbSelectContextDrawableIc_selectedDrawableIc_unselected = null;
        PlaybackRecordItem viewmodel = mViewmodel;

        // Example: after setViewmodel the flags are 0x2, which passes both 0x7 and 0x6, so the
        // subtitle and the selection are read. After only the observable toggles, the flags are
        // 0x1: 0x1 & 0x6 is 0, so the label is left alone while the check box is refreshed.
        if ((dirtyFlags & 0x7L) != 0) {

            if ((dirtyFlags & 0x6L) != 0 && viewmodel != null) {
                // read viewmodel.subTitle
                viewmodelSubTitle = viewmodel.getSubTitle();
            }

            // If the view model is null, the observable stays null and the selected value stays
            // false, so the row shows the unselected icon and is unchecked.
            if (viewmodel != null) {
                // read viewmodel.observableSelected
                viewmodelObservableSelected = viewmodel.getObservableSelected();
            }
            // Registering in slot 0 moves the listener to the current observable, or drops it when
            // the observable is null, so events from a replaced item's flag no longer reach this
            // binding.
            updateRegistration(0, viewmodelObservableSelected);

            if (viewmodelObservableSelected != null) {
                // read viewmodel.observableSelected.get()
                viewmodelObservableSelectedGet = viewmodelObservableSelected.get();
            }
            if((dirtyFlags & 0x7L) != 0) {
                if(viewmodelObservableSelectedGet) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
                // The icon is picked from the same boolean that sets the checked state below, so
                // the two always agree.
                if(viewmodelObservableSelectedGet) {
                        viewmodelObservableSelectedGetDrawableCbSelectAndroidContentContextAppCompatResourcesGetDrawableCbSelectContextDrawableIc_selectedDrawableIc_unselected = AppCompatResources.getDrawable(cbSelect.getContext(), AppResources.drawable.ic_selected);
                }
                else {
                        viewmodelObservableSelectedGetDrawableCbSelectAndroidContentContextAppCompatResourcesGetDrawableCbSelectContextDrawableIc_selectedDrawableIc_unselected = AppCompatResources.getDrawable(cbSelect.getContext(), AppResources.drawable.ic_unselected);
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Both writes share the 0x7 guard because they depend only on the selected value,
            // which is computed whenever any bit is set.
            this.cbSelect.setButtonDrawable(viewmodelObservableSelectedGetDrawableCbSelectAndroidContentContextAppCompatResourcesGetDrawableCbSelectContextDrawableIc_selectedDrawableIc_unselected);
            CompoundButtonBindingAdapter.setChecked(this.cbSelect, viewmodelObservableSelectedGet);
        }
        // The label changes only when the view model is replaced (0x2) or everything is invalid
        // (0x4).
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.tvSettingItemLabel, viewmodelSubTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
