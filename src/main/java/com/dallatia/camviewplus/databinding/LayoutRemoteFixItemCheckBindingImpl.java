/*
 * Concrete binding for the fix check item row: it maps the three views of the layout, keeps a bit
 * mask of changed inputs, and pushes FixCheckItem state into the views when executeBindings runs.
 * Two LiveData values of the viewmodel are observed: disable drives the check box enabled state
 * and the label colour, and labelValue drives the checked state. setViewmodel, the LiveData
 * callbacks through onFieldChange, and invalidateAll each set bits in mDirtyFlags and request a
 * rebind. executeBindings then takes and clears the mask under the lock and re-applies only the
 * views whose bits were set.
 */
package com.dallatia.camviewplus.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;


import com.dallatia.camviewplus.AppResources;

public class LayoutRemoteFixItemCheckBindingImpl extends LayoutRemoteFixItemCheckBinding  {

    /**
     * Both are null: the layout has no included layouts and no views mapped by id alone.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    private LayoutRemoteFixItemCheckBindingImpl.OnTouchListenerImpl mViewmodelOnTouchAndroidViewViewOnTouchListener;
    private LayoutRemoteFixItemCheckBindingImpl.OnCheckedChangeListenerImpl mViewmodelOnCheckChangedAndroidWidgetCompoundButtonOnCheckedChangeListener;

    public LayoutRemoteFixItemCheckBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the three tagged views into an array: index 0 is the root
        // ConstraintLayout, 1 the check box and 2 the label.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LayoutRemoteFixItemCheckBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields: the disable LiveData in slot 0 and the labelValue LiveData in slot 1,
        // matching updateLiveDataRegistration and onFieldChange below.
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tags the layout used to mark these views for mapping.
        this.selectCheckBox.setTag(null);
        this.labelView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The field initializer has already set mDirtyFlags to all ones. invalidateAll replaces
        // that with the single full-refresh bit, so the first executeBindings fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Bit layout of mDirtyFlags: 0x1 disable changed, 0x2 labelValue changed, 0x4 viewmodel
        // replaced, 0x8 full refresh.
        synchronized(this) {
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 31 is accepted, the same id setViewmodel notifies. Any other id returns
        // false so the caller knows this layout has no such variable.
        if (31 == variableId) {
            setViewmodel((com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.FixCheckItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewmodel(@Nullable com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.FixCheckItem Viewmodel) {
        this.viewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Tells observers of this binding that the viewmodel changed; requestRebind then schedules
        // executeBindings instead of running it inline.
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the registration slot given to updateLiveDataRegistration: 0 for
        // disable, 1 for labelValue. Unknown slots report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelDisable((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewmodelLabelValue((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelDisable(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewmodelDisable, int fieldId) {
        // Only fieldId 0, the whole-value change a LiveData reports, marks the disable bit.
        // Returning true lets the base class request a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelLabelValue(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewmodelLabelValue, int fieldId) {
        // Same rule as for disable; bit 0x2 makes the next pass re-apply only the checked state.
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
            // Copying and clearing the mask in one locked step means a change that arrives while
            // views are updated sets a fresh bit for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewmodelDisableViewColorFromResourceViewLabelViewColorGraybgViewLabelViewColorTextDetail = 0;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewmodelDisable = null;
        com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.FixCheckItem viewmodel = this.viewmodel;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewmodelLabelValue = null;
        java.lang.Boolean viewmodelDisableGetValue = null;
        boolean viewmodelDisableSafeUnboxViewmodelDisableGetValue = false;
        java.lang.String viewmodelLabelText = null;
        LayoutRemoteFixItemCheckBindingImpl.OnTouchListenerImpl viewmodelOnTouchAndroidViewViewOnTouchListener = null;
        java.lang.Boolean viewmodelLabelValueGetValue = null;
        boolean viewmodelLabelValueSafeUnboxViewmodelLabelValueGetValue = false;
        boolean viewmodelDisableSafeUnbox = false;
        LayoutRemoteFixItemCheckBindingImpl.OnCheckedChangeListenerImpl viewmodelOnCheckChangedAndroidWidgetCompoundButtonOnCheckedChangeListener = null;


        // 0xf covers every input bit, so with none set no value is read at all.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is disable, viewmodel and full refresh. After invalidateAll the mask is 0x8, and
            // 0x8 & 0xd is nonzero, so disable is read. After only a labelValue change the mask is
            // 0x2, and 0x2 & 0xd is zero, so this block is skipped.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.disable
                        viewmodelDisable = viewmodel.getDisable();
                    }
                    // Registering the current viewmodel's LiveData, or null when there is none,
                    // moves the observer off any earlier viewmodel so its changes stop reaching
                    // this row.
                    updateLiveDataRegistration(0, viewmodelDisable);


                    // A missing viewmodel, missing LiveData or unset value leaves the Boolean
                    // null, which safeUnbox turns into false. The check box then stays enabled and
                    // the label takes the textDetail colour.
                    if (viewmodelDisable != null) {
                        // read viewmodel.disable.getValue()
                        viewmodelDisableGetValue = viewmodelDisable.getValue();
                    }


                    // read safeUnbox(viewmodel.disable.getValue())
                    viewmodelDisableSafeUnboxViewmodelDisableGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelDisableGetValue);
                // Records in the local copy which colour branch applies: 0x20 for disabled
                // (graybg), 0x10 for enabled (textDetail). These bits lie above the four input
                // bits.
                if((dirtyFlags & 0xdL) != 0) {
                    if(viewmodelDisableSafeUnboxViewmodelDisableGetValue) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }


                    // read safeUnbox(viewmodel.disable.getValue()) ? @color/graybg : @color/textDetail
                    viewmodelDisableViewColorFromResourceViewLabelViewColorGraybgViewLabelViewColorTextDetail = viewmodelDisableSafeUnboxViewmodelDisableGetValue ? getColorFromResource(labelView, AppResources.color.graybg) : getColorFromResource(labelView, AppResources.color.textDetail);
                    // read !safeUnbox(viewmodel.disable.getValue())
                    viewmodelDisableSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(!viewmodelDisableSafeUnboxViewmodelDisableGetValue);
            }
            // 0xc is viewmodel and full refresh only. The listeners and labelText are read without
            // any observer, so a LiveData change never re-reads them and a new label text needs
            // setViewmodel or invalidateAll.
            if ((dirtyFlags & 0xcL) != 0) {

                    // With a null viewmodel both listener locals stay null and the label text is
                    // null, so the views below lose their listeners. The listener objects are
                    // cached in fields and retargeted rather than recreated on each pass.
                    if (viewmodel != null) {
                        // read viewmodel::onTouch
                        viewmodelOnTouchAndroidViewViewOnTouchListener = (((mViewmodelOnTouchAndroidViewViewOnTouchListener == null) ? (mViewmodelOnTouchAndroidViewViewOnTouchListener = new LayoutRemoteFixItemCheckBindingImpl.OnTouchListenerImpl()) : mViewmodelOnTouchAndroidViewViewOnTouchListener).setValue(viewmodel));
                        // read viewmodel::onCheckChanged
                        viewmodelOnCheckChangedAndroidWidgetCompoundButtonOnCheckedChangeListener = (((mViewmodelOnCheckChangedAndroidWidgetCompoundButtonOnCheckedChangeListener == null) ? (mViewmodelOnCheckChangedAndroidWidgetCompoundButtonOnCheckedChangeListener = new LayoutRemoteFixItemCheckBindingImpl.OnCheckedChangeListenerImpl()) : mViewmodelOnCheckChangedAndroidWidgetCompoundButtonOnCheckedChangeListener).setValue(viewmodel));
                        // read viewmodel.labelText
                        viewmodelLabelText = viewmodel.getLabelText();
                    }
            }

            // 0xe is labelValue, viewmodel and full refresh; this read feeds only the checked
            // state.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.labelValue
                        viewmodelLabelValue = viewmodel.getLabelValue();
                    }
                    updateLiveDataRegistration(1, viewmodelLabelValue);


                    if (viewmodelLabelValue != null) {
                        // read viewmodel.labelValue.getValue()
                        viewmodelLabelValueGetValue = viewmodelLabelValue.getValue();
                    }


                    // read safeUnbox(viewmodel.labelValue.getValue())
                    viewmodelLabelValueSafeUnboxViewmodelLabelValueGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelLabelValueGetValue);
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // setChecked runs before setListeners below. On a pass that also replaces the
            // viewmodel, a change of the checked state is reported to the listener still attached
            // from the previous pass.
            CompoundButtonBindingAdapter.setChecked(this.selectCheckBox, viewmodelLabelValueSafeUnboxViewmodelLabelValueGetValue);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            this.selectCheckBox.setOnTouchListener(viewmodelOnTouchAndroidViewViewOnTouchListener);
            // The third argument, the attribute-change listener used for two-way binding, is null
            // because the checked state is bound one way only.
            CompoundButtonBindingAdapter.setListeners(this.selectCheckBox, viewmodelOnCheckChangedAndroidWidgetCompoundButtonOnCheckedChangeListener, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelView, viewmodelLabelText);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Enabled is the inverse of disable, so a true disable both disables the check box and
            // greys the label.
            this.selectCheckBox.setEnabled(viewmodelDisableSafeUnbox);
            app.ui.binding.BindingAdapters.setTextColor(this.labelView, viewmodelDisableViewColorFromResourceViewLabelViewColorGraybgViewLabelViewColorTextDetail);
        }
    }
    // Listener Stub Implementations
    public static class OnTouchListenerImpl implements android.view.View.OnTouchListener{
        /**
         * Viewmodel that touch events are forwarded to; retargeted through setValue on each pass
         * with a non-null viewmodel.
         */
        private com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.FixCheckItem value;
        @Override
        public boolean onTouch(android.view.View arg0, android.view.MotionEvent arg1) {
            // value is non-null whenever this listener is installed, because it is only installed
            // from a setValue call with a non-null viewmodel.
            return this.value.onTouch(arg0, arg1); 
        }

        public OnTouchListenerImpl setValue(com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.FixCheckItem value) {
            this.value = value;
            // Returning null for a null value lets the caller install no listener instead of one
            // forwarding to null.
            return value == null ? null : this;
        }
    }
    public static class OnCheckedChangeListenerImpl implements android.widget.CompoundButton.OnCheckedChangeListener{
        private com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.FixCheckItem value;
        @Override
        public void onCheckedChanged(android.widget.CompoundButton arg0, boolean arg1) {
            // Forwards the check box and its new checked state to the viewmodel.
            this.value.onCheckChanged(arg0, arg1); 
        }

        public OnCheckedChangeListenerImpl setValue(com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.FixCheckItem value) {
            this.value = value;
            return value == null ? null : this;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
