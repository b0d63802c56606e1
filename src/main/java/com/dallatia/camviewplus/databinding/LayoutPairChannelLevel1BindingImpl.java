/*
 * Binds a CheckableItem to the level 1 row. Its checked observable sets both the check box state
 * and its ic_select_on or ic_select_off image. Its label observable fills the name text, and
 * clicks on the check box go to the item's onCheckBoxClick. Changes set bits in mDirtyFlags and
 * request a rebind; executeBindings takes and clears those bits under the lock and redoes only the
 * outputs whose masks match. One OnClickListenerImpl is created on first need and pointed at each
 * new item, instead of a new listener on every bind.
 */
package com.dallatia.camviewplus.databinding;

import app.channel.CheckableItem;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class LayoutPairChannelLevel1BindingImpl extends LayoutPairChannelLevel1Binding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // listeners
    private OnClickListenerImpl mDataOnCheckBoxClickAndroidViewViewOnClickListener;

    // dirty flags, see the flag mapping below
    private long mDirtyFlags = -1L;
    public LayoutPairChannelLevel1BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects the three views, bindings slots 0 to 2, for the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LayoutPairChannelLevel1BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The two local field slots are for checked and label. bindings[2] is the check box, [0]
        // the layout and [1] the name text, ordered to fit the base constructor's arguments.
        super(bindingComponent, root, 2
            , (android.widget.CheckBox) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            );
        this.checkBox.setTag(null);
        this.parentLayout.setTag(null);
        this.nameText.setTag(null);
        setRootTag(root);
        // Overwrites the starting -1 with bit 3, so the first pass binds everything.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 3 lies in every output mask, so this alone forces a full pass.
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
        // Variable id 6 is the data variable; any other id returns false.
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
        this.mData = Data;
        synchronized(this) {
            // Bit 2 recomputes the check state, image, label and click listener from the new item.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is data.checked and slot 1 is data.label, as registered in executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeDataObserSelected((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeDataObserLevelName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDataObserSelected(androidx.databinding.ObservableBoolean DataObserSelected, int fieldId) {
        // Only field id 0, used by observable fields when a value is set, marks bit 0 and returns
        // true to schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataObserLevelName(androidx.databinding.ObservableField<java.lang.String> DataObserLevelName, int fieldId) {
        // Marks bit 1, so only the label text rebinds.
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
        // Takes and clears the flags in one locked step, so a change made during the pass
        // schedules another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataObserLevelNameGet = null;
        OnClickListenerImpl dataOnCheckBoxClickAndroidViewViewOnClickListener = null;
        androidx.databinding.ObservableField<java.lang.String> dataObserLevelName = null;
        CheckableItem data = mData;
        androidx.databinding.ObservableBoolean dataObserSelected = null;
        boolean dataObserSelectedGet = false;
        android.graphics.drawable.Drawable dataObserSelectedCheckBoxAndroidxAppcompatContentResAppCompatResourcesGetDrawableCheckBoxContextDataObserSelectedIcSelectOnIcSelectOff = null;

        if ((dirtyFlags & 0xfL) != 0) {

        // The check state and image update on bits 0, 2 or 3. Example: checked.set(true) gives
        // 0x1, 0x1 & 0xd is nonzero, get() returns true, ic_select_on is loaded and the box is
        // checked; a null item or null checked field gives false, ic_select_off and unchecked.
        if ((dirtyFlags & 0xdL) != 0) {

            if (data != null) {
                // read data.observeSelected
                dataObserSelected = data.checked;
            }
            // Registering even a null value drops the listener left on the previous item's checked
            // field.
            updateRegistration(0, dataObserSelected);


            if (dataObserSelected != null) {
                // read data.observeSelected.get()
                dataObserSelectedGet = dataObserSelected.get();
            }
        if((dirtyFlags & 0xdL) != 0) {
            if(dataObserSelectedGet) {
                    dirtyFlags |= 0x20L;
            }
            else {
                    dirtyFlags |= 0x10L;
            }
        }


            // read data.observeSelected.get() ? @drawable/ic_select_on : @drawable/ic_select_off
            dataObserSelectedCheckBoxAndroidxAppcompatContentResAppCompatResourcesGetDrawableCheckBoxContextDataObserSelectedIcSelectOnIcSelectOff = ((dataObserSelectedGet) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(checkBox.getContext(), com.dallatia.camviewplus.AppResources.drawable.ic_select_on)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(checkBox.getContext(), com.dallatia.camviewplus.AppResources.drawable.ic_select_off)));
        }
        // The label text updates on bits 1, 2 or 3; a label change alone (0x2) fails 0xd and 0xc,
        // so only the text is touched.
        if ((dirtyFlags & 0xeL) != 0) {

                if (data != null) {
                    // read data.label
                    dataObserLevelName = data.label;
                }
                // Slot 1 now watches the current item's label, replacing the previous one.
                updateRegistration(1, dataObserLevelName);


                if (dataObserLevelName != null) {
                    // read data.label.get()
                    dataObserLevelNameGet = dataObserLevelName.get();
                }
        }
        // The listener depends only on which item is bound, so it is refreshed on bits 2 or 3
        // only.
        if ((dirtyFlags & 0xcL) != 0) {

                // Reuses one OnClickListenerImpl: it is created when the field is null, then
                // setValue points it at data and returns it.
                if (data != null) {
                    // read (data::onCheckBoxClick)
                    dataOnCheckBoxClickAndroidViewViewOnClickListener = (((mDataOnCheckBoxClickAndroidViewViewOnClickListener == null) ? (mDataOnCheckBoxClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mDataOnCheckBoxClickAndroidViewViewOnClickListener).setValue(data));
                }
        }
        }
        // batch finished
        if ((dirtyFlags & 0xdL) != 0) {

            // The image and the checked state both come from the same get() result, so they cannot
            // disagree; setChecked from CompoundButtonBindingAdapter calls through only when the
            // state differs.
            this.checkBox.setButtonDrawable(dataObserSelectedCheckBoxAndroidxAppcompatContentResAppCompatResourcesGetDrawableCheckBoxContextDataObserSelectedIcSelectOnIcSelectOff);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkBox, dataObserSelectedGet);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // A null item leaves the local listener null, which clears any listener on the check
            // box.
            this.checkBox.setOnClickListener(dataOnCheckBoxClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, dataObserLevelNameGet);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private CheckableItem value;
        /**
         * Returning this lets the caller assign the result straight to the view; a null item
         * returns null, so no listener is attached.
         */
        public OnClickListenerImpl setValue(CheckableItem value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards to the item last passed to setValue, with the clicked view.
            this.value.onCheckBoxClick(arg0); 
        }
    }
    /* flag mapping
        flag 0 (0x1L): data.observeSelected
        flag 1 (0x2L): data.label
        flag 2 (0x4L): data
        flag 3 (0x8L): null
        flag 4 (0x10L): data.observeSelected.get() ? @drawable/ic_select_on : @drawable/ic_select_off
        flag 5 (0x20L): data.observeSelected.get() ? @drawable/ic_select_on : @drawable/ic_select_off
    flag mapping end*/
}
