/*
 * Binds one CheckableItem to a row made of a check box and a name label, keeping both in step with
 * the item's observable checked flag and label. setData (or setVariable with id 6) stores the item
 * and sets a dirty bit, and change callbacks from the two registered observables set their own
 * bits. requestRebind then leads to executeBindings, which takes a copy of the bits under the
 * lock, clears them, and refreshes only the views those bits touch. The item's click handler goes
 * through a single reused OnClickListenerImpl attached to the check box, and mDirtyFlags is the
 * shared state, guarded by synchronizing on this.
 */
package com.dallatia.camviewplus.databinding;

import app.channel.CheckableItem;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;

import com.dallatia.camviewplus.AppResources;

public class LayoutWirelessChannelSwitchLevel1BindingImpl extends LayoutWirelessChannelSwitchLevel1Binding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // listeners
    private OnClickListenerImpl mDataOnCheckBoxClickAndroidViewViewOnClickListener;

    public LayoutWirelessChannelSwitchLevel1BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 3 views; the private constructor reads slot 0 as the root
        // ConstraintLayout, slot 1 as the name TextView and slot 2 as the CheckBox.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LayoutWirelessChannelSwitchLevel1BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observables this binding can register, matching local ids 0
        // (checked flag) and 1 (label) used in onFieldChange and executeBindings.
        super(bindingComponent, root, 2
            , (android.widget.CheckBox) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            );
        this.cbLevel1Check.setTag(null);
        this.clLevel1Parent.setTag(null);
        this.tvLevel1Name.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the catch-all bit: every mask tested in executeBindings (0xf, 0xd, 0xe,
                // 0xc) contains it, so setting only this bit refreshes the drawable, checked
                // state, listener and label.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the all-ones starting value, counts as a pending rebind.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than 6 is left alone and reported with false so the caller knows the
        // variable does not belong to this layout.
        if (6 == variableId) {
            setData((CheckableItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable CheckableItem Data) {
        // The item itself is not registered as an observable; only its checked and label fields
        // are, in executeBindings. Bit 0x4 falls inside 0xd, 0xe and 0xc, so a new item refreshes
        // all three groups of views.
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Returning true from a handler tells the framework a rebind is needed; an unknown
                // local id returns false and changes nothing.
                return onChangeDataObserSelected((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeDataObserLevelName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDataObserSelected(androidx.databinding.ObservableBoolean DataObserSelected, int fieldId) {
        // Only fieldId 0, the whole-object change id, marks the check box dirty; other field ids
        // are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataObserLevelName(androidx.databinding.ObservableField<java.lang.String> DataObserLevelName, int fieldId) {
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
            // Copying then clearing under the lock means a change arriving while views are being
            // updated sets fresh bits for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean dataObserSelectedBoolean0 = false;
        CheckableItem data = mData;
        java.lang.String dataObserLevelNameGet = null;
        androidx.databinding.ObservableField<java.lang.String> dataObserLevelName = null;
        android.graphics.drawable.Drawable androidxDatabindingViewDatabindingConverterConvertBooleanToDrawableDataObserSelectedCbLevel1CheckAndroidAttrButtonDrawableAppResourcesDrawableIcSelectOnAppResourcesDrawableIcSelectOff = null;
        androidx.databinding.ObservableBoolean dataObserSelected = null;
        com.dallatia.camviewplus.databinding.LayoutWirelessChannelSwitchLevel1BindingImpl.OnClickListenerImpl dataOnCheckBoxClickAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0xfL) != 0) {


                // 0xd is the checked bit 0x1, the item bit 0x4 or the catch-all 0x8; for example a
                // label-only change sets 0x2, and 0x2 & 0xd is 0, so the check box is left
                // untouched.
                if ((dirtyFlags & 0xdL) != 0) {

                        if (data != null) {
                            // read data.observeSelected
                            dataObserSelected = data.checked;
                        }
                        // Moves local registration 0 to the current flag, dropping any earlier
                        // one; with a null item or flag the registration is cleared and the box
                        // ends up unchecked with the ic_select_off drawable.
                        updateRegistration(0, dataObserSelected);


                        if (dataObserSelected != null) {
                            // read data.observeSelected.get()
                            dataObserSelectedBoolean0 = dataObserSelected.get();
                        }
                    if((dirtyFlags & 0xdL) != 0) {
                        if(dataObserSelectedBoolean0) {
                                dirtyFlags |= 0x20L;
                        }
                        else {
                                dirtyFlags |= 0x10L;
                        }
                    }

                        // read data.observeSelected.get() ? @drawable/ic_select_on : @drawable/ic_select_off
                        androidxDatabindingViewDatabindingConverterConvertBooleanToDrawableDataObserSelectedCbLevel1CheckAndroidAttrButtonDrawableAppResourcesDrawableIcSelectOnAppResourcesDrawableIcSelectOff = dataObserSelectedBoolean0 ? AppCompatResources.getDrawable(cbLevel1Check.getContext(), AppResources.drawable.ic_select_on) : AppCompatResources.getDrawable(cbLevel1Check.getContext(), AppResources.drawable.ic_select_off);
                }
                // 0xe is the label bit 0x2, the item bit 0x4 or the catch-all 0x8, so a
                // checked-flag change alone skips the label.
                if ((dirtyFlags & 0xeL) != 0) {

                        if (data != null) {
                            // read data.observeLevelName
                            dataObserLevelName = data.label;
                        }
                        // Moves local registration 1 to the current label field; null clears it.
                        updateRegistration(1, dataObserLevelName);


                        if (dataObserLevelName != null) {
                            // read data.observeLevelName.get()
                            dataObserLevelNameGet = dataObserLevelName.get();
                        }
                }
        }
        // The click listener depends only on the item, so only 0x4 or 0x8 re-wire it.
        if ((dirtyFlags & 0xcL) != 0) {



                // One listener object is created on first use and reused; setValue returns it only
                // for a non-null item, so a null item yields a null listener and the later
                // setOnClickListener removes the click handler.
                if (data != null) {
                    // read data::onCheckBoxClick
                    dataOnCheckBoxClickAndroidViewViewOnClickListener = (((mDataOnCheckBoxClickAndroidViewViewOnClickListener == null) ? (mDataOnCheckBoxClickAndroidViewViewOnClickListener = new com.dallatia.camviewplus.databinding.LayoutWirelessChannelSwitchLevel1BindingImpl.OnClickListenerImpl()) : mDataOnCheckBoxClickAndroidViewViewOnClickListener).setValue(data));
                }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // The drawable follows the checked value: true gives ic_select_on and a checked box,
            // false gives ic_select_off and an unchecked box.
            this.cbLevel1Check.setButtonDrawable(androidxDatabindingViewDatabindingConverterConvertBooleanToDrawableDataObserSelectedCbLevel1CheckAndroidAttrButtonDrawableAppResourcesDrawableIcSelectOnAppResourcesDrawableIcSelectOff);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbLevel1Check, dataObserSelectedBoolean0);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // Passing null here detaches any earlier handler.
            this.cbLevel1Check.setOnClickListener(dataOnCheckBoxClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // A null label leaves the name view with no text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLevel1Name, dataObserLevelNameGet);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private CheckableItem value;
        /**
         * Returning null for a null item keeps the binding from installing a listener whose
         * onClick would have no item to call.
         */
        public OnClickListenerImpl setValue(CheckableItem value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the item's own handler; value is whatever item was last
            // passed to setValue.
            this.value.onCheckBoxClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data.observeSelected
        flag 1 (0x2L): data.observeLevelName
        flag 2 (0x4L): data
        flag 3 (0x8L): null
    flag mapping end*/
}
