/*
 * Concrete binding for fling_device_item rows. It maps three views from the inflated layout and
 * tracks pending changes as bits in dirtyFlags. executeBindings writes a FlingDeviceItem's name
 * into the text view and picks the checkbox background from the item's observable selected flag.
 * setData and invalidateAll set bits and request a rebind. Changes to the selected flag arrive
 * through onFieldChange and set their own bit, so toggling selection refreshes only the
 * background.
 */
package com.dallatia.camviewplus.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dallatia.camviewplus.AppResources;

public class FlingDeviceItemBindingImpl extends FlingDeviceItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public FlingDeviceItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // sIncludes and sViewsWithIds are both null, so mapBindings fills the three slots only
        // from the views' binding tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FlingDeviceItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves slot 0 for the observed data.selected. Slots 0, 1 and 2
        // hold the content view, the name text and the checkbox.
        super(bindingComponent, root, 1
            , (android.widget.CheckBox) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            );
        // The binding tags are only needed while mapping, so they are cleared. setRootTag then
        // tags the root with this binding.
        this.cbFlingConnected.setTag(null);
        this.contentview.setTag(null);
        this.tvFlingName.setTag(null);
        setRootTag(root);
        // Makes the first executeBindings apply every view even if setData is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is assigned rather than OR-ed. It falls inside both masks used by
                // executeBindings (0x7 and 0x6), so every view is refreshed.
                dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 6 is the data variable's id. Any other id leaves the binding untouched and returns
        // false.
        if (6 == variableId) {
            setData((com.dallatia.camviewplus.live.fling.FlingDeviceItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.dallatia.camviewplus.live.fling.FlingDeviceItem Data) {
        this.data = Data;
        synchronized(this) {
            // Bit 0x2 lies inside both masks, so a new item recomputes both the name and the
            // background.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the ObservableBoolean registered in executeBindings; there are no
                // other slots.
                return onChangeDataSelected((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDataSelected(androidx.databinding.ObservableBoolean DataSelected, int fieldId) {
        switch (fieldId) {
            // Bit 0x1 is only in mask 0x7. For example, toggling selected refreshes the background
            // but skips re-reading the name, because 0x1 & 0x6 is 0. Returning true lets the base
            // class schedule the rebind.
            case 0: {
                synchronized(this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock, so a change that arrives during binding
        // sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        boolean dataSelected = false;
        android.graphics.drawable.Drawable backgroundDrawable = null;
        com.dallatia.camviewplus.live.fling.FlingDeviceItem data = this.data;
        java.lang.String dataName = null;
        androidx.databinding.ObservableBoolean dataSelected1 = null;

        if ((dirtyFlags & 0x7L) != 0) {



                if (data != null) {
                    // read data.selected
                    dataSelected1 = data.selected;
                }
                // Registration runs on every pass, so the listener follows the current item's
                // selected field, or is dropped when the item or field is null.
                updateRegistration(0, dataSelected1);


                if (dataSelected1 != null) {
                    // read data.selected.get()
                    dataSelected = dataSelected1.get();
                }
            if((dirtyFlags & 0x7L) != 0) {
                if(dataSelected) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

            // A null item or null selected flag leaves dataSelected false, which gives
            // ic_selected_on_green; true gives ic_selected.
            backgroundDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(cbFlingConnected.getContext(), dataSelected ? AppResources.drawable.ic_selected: AppResources.drawable.ic_selected_on_green);
        }
        if ((dirtyFlags & 0x6L) != 0) {

                if (data != null) {
                    // read data.name
                    dataName = data.getName();
                }
        }
        // Views are written only after all values are read, and each only when its own mask
        // matches.
        if ((dirtyFlags & 0x7L) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.cbFlingConnected, backgroundDrawable);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFlingName, dataName);
        }
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
}
