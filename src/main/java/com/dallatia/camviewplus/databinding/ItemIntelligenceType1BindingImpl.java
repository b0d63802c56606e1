/*
 * Keeps a type-1 intelligence row in step with its IntelligenceTypeOneItem: the item's record-type
 * text fills tvStreamItem, its selected flag drives cbSelect, and taps on cbSelect call the item's
 * onCheckBoxClick. Changes to the item or to its two observable fields only raise bits in
 * mDirtyFlags and request a rebind. executeBindings then takes and resets those bits under the
 * instance lock and touches only the views they cover. Listener registrations on the observable
 * fields are redone on each pass, so they follow the current item.
 */
package com.dallatia.camviewplus.databinding;

import intelligence.IntelligenceTypeOneItem;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemIntelligenceType1BindingImpl extends ItemIntelligenceType1Binding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    private com.dallatia.camviewplus.databinding.ItemIntelligenceType1BindingImpl.OnClickListenerImpl mDataOnCheckBoxClickAndroidViewViewOnClickListener;

    public ItemIntelligenceType1BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns the three tagged views: index 0 is the root ConstraintLayout, 1 is
        // the TextView and 2 is the CheckBox, matching the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemIntelligenceType1BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two listener slots are reserved: 0 for observeRecordType and 1 for observeSelected, the
        // same numbers used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.CheckBox) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // Once the views are held, the tags mapBindings used to locate them are cleared.
        this.cbSelect.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvStreamItem.setTag(null);
        // The root is linked to this binding, and the whole row is marked dirty so the first pass
        // sets the text, the check state and the click handler.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR. 0x8 is included in 0xd, 0xe and 0xc, so every view
                // block in executeBindings runs.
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
        // Only id 6, the one setData announces through notifyPropertyChanged, is accepted; other
        // ids return false.
        if (6 == variableId) {
            setData((IntelligenceTypeOneItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable IntelligenceTypeOneItem Data) {
        // The item is stored before bit 0x4 is raised, so the triggered pass sees it. Because 0x4
        // is in every mask, swapping the item refreshes all three views.
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots follow the updateRegistration calls; an unknown slot is ignored and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeDataObserveRecordType((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeDataObserveSelected((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDataObserveRecordType(androidx.databinding.ObservableField<java.lang.String> DataObserveRecordType, int fieldId) {
        // fieldId 0 is the whole-value notification from an ObservableField set call. True asks
        // the base class for a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataObserveSelected(androidx.databinding.ObservableBoolean DataObserveSelected, int fieldId) {
        // Raising only 0x2 limits the next pass to the checkbox state, since 0x2 is inside 0xe and
        // outside both 0xd and 0xc.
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
            // Taking and zeroing the flags under the lock means bits raised during the pass
            // survive and lead to another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataObserveRecordTypeGet = null;
        com.dallatia.camviewplus.databinding.ItemIntelligenceType1BindingImpl.OnClickListenerImpl dataOnCheckBoxClickAndroidViewViewOnClickListener = null;
        androidx.databinding.ObservableField<java.lang.String> dataObserveRecordType = null;
        androidx.databinding.ObservableBoolean dataObserveSelected = null;
        com.dallatia.camviewplus.databinding.ItemIntelligenceType1BindingImpl.OnClickListenerImpl dataOnCheckBoxClickAndroidViewViewOnClickListener1 = null;
        IntelligenceTypeOneItem data = mData;
        boolean dataObserveSelected1 = false;

        // If none of the four flags is set, nothing is read and the locals keep their null or
        // false defaults.
        if ((dirtyFlags & 0xfL) != 0) {


            // This runs on invalidate-all, a new item or a record-type change. A null item yields
            // null text and no slot-0 registration.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (data != null) {
                        // read data.observeRecordType
                        dataObserveRecordType = data.observeRecordType;
                    }
                    // The slot-0 listener moves from the old item's field to the current one, so
                    // set calls on it keep reaching onFieldChange.
                    updateRegistration(0, dataObserveRecordType);


                    if (dataObserveRecordType != null) {
                        // read data.observeRecordType.get()
                        dataObserveRecordTypeGet = dataObserveRecordType.get();
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (data != null) {
                        // read data.observeSelected
                        dataObserveSelected = data.observeSelected;
                    }
                    updateRegistration(1, dataObserveSelected);


                    if (dataObserveSelected != null) {
                        // read data.observeSelected.get()
                        dataObserveSelected1 = dataObserveSelected.get();
                    }
            }
            // The click handler depends only on which item is bound, so only invalidate-all or a
            // new item (0xc) rebuilds it.
            if ((dirtyFlags & 0xcL) != 0) {



                    if (data != null) {
                        // read (data)::onCheckBoxClick
                        dataOnCheckBoxClickAndroidViewViewOnClickListener1 = (mDataOnCheckBoxClickAndroidViewViewOnClickListener == null) ? (mDataOnCheckBoxClickAndroidViewViewOnClickListener = new com.dallatia.camviewplus.databinding.ItemIntelligenceType1BindingImpl.OnClickListenerImpl()) : mDataOnCheckBoxClickAndroidViewViewOnClickListener;
                        dataOnCheckBoxClickAndroidViewViewOnClickListener = dataOnCheckBoxClickAndroidViewViewOnClickListener1.setValue(data);
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xeL) != 0) {

            // For example, a selection change alone gives dirtyFlags 0x2. Only this block runs,
            // because 0x2 & 0xc and 0x2 & 0xd are 0.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbSelect, dataObserveSelected1);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // A null item leaves this local null, which removes any handler set earlier.
            this.cbSelect.setOnClickListener(dataOnCheckBoxClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStreamItem, dataObserveRecordTypeGet);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private IntelligenceTypeOneItem value;
        public OnClickListenerImpl setValue(IntelligenceTypeOneItem value) {
            this.value = value;
            // A null result for a null item lets the caller clear the handler instead of
            // installing one with nothing to call.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // This runs only while installed, which follows a setValue call with a non-null item,
            // and passes the tapped view to that item.
            this.value.onCheckBoxClick(arg0);        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data.observeRecordType
        flag 1 (0x2L): data.observeSelected
        flag 2 (0x4L): data
        flag 3 (0x8L): invalidate all
    flag mapping end*/
}
