/*
 * Binds one list row, a LinearLayout holding a help TextView and a SwitchCompat, to a
 * LocalItemModel. setModel stores the model and sets a dirty bit. Changes inside the model's
 * observable title and isOpenSwitch set their own bits through onFieldChange. requestRebind then
 * leads to executeBindings, which snapshots and clears the bits and updates only the views those
 * bits affect. Touch and checked-change events on the switch go to the model through two listener
 * objects that are kept across binds and repointed at the current model.
 */
package com.dallatia.camviewplus.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemLocalType2BindingImpl extends ItemLocalType2Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Both tables are null, so mapBindings finds the three views by their binding tags alone.
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Created on the first bind with a model, then repointed at each new model by setValue, so the
     * switch keeps the same listener objects across rebinds.
     */
    private OnCheckedChangeListenerImpl mModelOnSwitchChangeAndroidWidgetCompoundButtonOnCheckedChangeListener;
    private OnTouchListenerImpl mModelOnSwitchTouchAndroidViewViewOnTouchListener;

    public ItemLocalType2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the three tagged views into an array: index 0 is the layout, 1 the
        // help text and 2 the switch.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemLocalType2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields: slot 0 is model.title and slot 1 is
        // model.isOpenSwitch, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.appcompat.widget.SwitchCompat) bindings[2]
            );
        // The tags were only needed by mapBindings to locate these views, so they are cleared once
        // the views are held in fields.
        this.helpText.setTag(null);
        this.localLayout.setTag(null);
        this.localSwitch.setTag(null);
        setRootTag(root);
        // Sets the full-rebind bit, so the first executeBindings fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 matches every mask tested in executeBindings (0xe, 0xc and 0xd), so all
                // three view updates run; overwriting the other bits loses nothing because 0x8
                // already covers them.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 16 is the same id that setModel announces through notifyPropertyChanged; any other id is
        // refused with false.
        if (16 == variableId) {
            setModel((com.dallatia.camviewplus.model.LocalItemModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.dallatia.camviewplus.model.LocalItemModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // 0x4 marks a new model object and appears in masks 0xe, 0xc and 0xd, so swapping the
            // model refreshes the text, the checked state and both listeners.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings; returning true
        // marks the binding dirty, and false leaves it untouched.
        switch (localFieldId) {
            case 0 :
                return onChangeModelTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeModelIsOpenSwitch((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelTitle(androidx.databinding.ObservableField<java.lang.String> ModelTitle, int fieldId) {
        // Only fieldId 0, the whole-value change these observables report, sets bit 0x1. That bit
        // is in mask 0xd only, so a title change rewrites the help text alone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelIsOpenSwitch(androidx.databinding.ObservableBoolean ModelIsOpenSwitch, int fieldId) {
        // Bit 0x2 is in mask 0xe only, so a change of isOpenSwitch updates the checked state and
        // nothing else.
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
            // Reading and clearing under the lock means a change that arrives during binding sets
            // fresh bits for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelTitleGet = null;
        boolean modelIsOpenSwitchGet = false;
        com.dallatia.camviewplus.model.LocalItemModel model = mModel;
        android.view.View.OnTouchListener modelOnSwitchTouchAndroidViewViewOnTouchListener = null;
        androidx.databinding.ObservableBoolean modelIsOpenSwitch = null;
        androidx.databinding.ObservableField<java.lang.String> modelTitle = null;
        OnCheckedChangeListenerImpl modelOnSwitchChangeAndroidWidgetCompoundButtonOnCheckedChangeListener = null;

        // 0xf covers all four bits; with none set, nothing is read.
        if ((dirtyFlags & 0xfL) != 0) {

                // Mask 0xe is 0x2 | 0x4 | 0x8. Example: only the switch field changed, so
                // dirtyFlags is 0x2. Then 0x2 & 0xe is nonzero and this block runs, while 0x2 &
                // 0xc and 0x2 & 0xd are zero, so the text and the listeners are left as they are.
                if ((dirtyFlags & 0xeL) != 0) {

                    if (model != null) {
                        // read model.isOpenSwitch
                        modelIsOpenSwitch = model.isOpenSwitch;
                    }
                    // Registers the current observable in slot 1, so its later changes come back
                    // through onFieldChange case 1.
                    updateRegistration(1, modelIsOpenSwitch);


                    // With no model or no observable, the switch is bound to false.
                    if (modelIsOpenSwitch != null) {
                        // read model.isOpenSwitch.get()
                        modelIsOpenSwitchGet = modelIsOpenSwitch.get();
                    }
                }
                // Mask 0xc is 0x4 | 0x8. The listeners depend only on which model object is set,
                // so changes to fields inside the model skip this block.
                if ((dirtyFlags & 0xcL) != 0) {
                    // With a null model both listener locals stay null, so the switch below ends
                    // up with no touch or checked-change listener.
                    if (model != null) {
                        // read model::onSwitchTouch
                        modelOnSwitchTouchAndroidViewViewOnTouchListener = (((mModelOnSwitchTouchAndroidViewViewOnTouchListener == null) ? (mModelOnSwitchTouchAndroidViewViewOnTouchListener = new OnTouchListenerImpl()) : mModelOnSwitchTouchAndroidViewViewOnTouchListener).setValue(model));
                        // read model::onSwitchChange
                        modelOnSwitchChangeAndroidWidgetCompoundButtonOnCheckedChangeListener = (((mModelOnSwitchChangeAndroidWidgetCompoundButtonOnCheckedChangeListener == null) ? (mModelOnSwitchChangeAndroidWidgetCompoundButtonOnCheckedChangeListener = new OnCheckedChangeListenerImpl()) : mModelOnSwitchChangeAndroidWidgetCompoundButtonOnCheckedChangeListener).setValue(model));
                    }
                }
                // Mask 0xd is 0x1 | 0x4 | 0x8; with no model or no title field, the help text is
                // set from null.
                if ((dirtyFlags & 0xdL) != 0) {


                        if (model != null) {
                            // read model.title
                            modelTitle = model.getTitle();
                        }
                        // Slot 0 holds the title observable, matching onFieldChange case 0.
                        updateRegistration(0, modelTitle);

                    if (modelTitle != null) {
                        // read model.title.get()
                        modelTitleGet = modelTitle.get();
                    }
                }
        }
        // Uses the same mask that guarded the title read above, so the text written here is the
        // one computed in this pass.
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.helpText, modelTitleGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.localSwitch, modelIsOpenSwitchGet);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            this.localSwitch.setOnTouchListener(modelOnSwitchTouchAndroidViewViewOnTouchListener);
            // The null third argument attaches no inverse listener, so the adapter does not write
            // checked changes back into isOpenSwitch; only the model's onSwitchChange receives
            // them.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.localSwitch, modelOnSwitchChangeAndroidWidgetCompoundButtonOnCheckedChangeListener, null);
        }
    }
    // Listener Stub Implementations
    public static class OnTouchListenerImpl implements android.view.View.OnTouchListener{
        private com.dallatia.camviewplus.model.LocalItemModel value;
        /**
         * Returns null for a null model so the caller hands the view no listener; otherwise
         * returns this, now pointing at the new model.
         */
        public OnTouchListenerImpl setValue(com.dallatia.camviewplus.model.LocalItemModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public boolean onTouch(android.view.View arg0, android.view.MotionEvent arg1) {
            // The model's result decides whether the touch event is consumed.
            return this.value.onSwitchTouch(arg0, arg1);
        }
    }
    public static class OnCheckedChangeListenerImpl implements android.widget.CompoundButton.OnCheckedChangeListener{
        private com.dallatia.camviewplus.model.LocalItemModel value;
        public OnCheckedChangeListenerImpl setValue(com.dallatia.camviewplus.model.LocalItemModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onCheckedChanged(android.widget.CompoundButton arg0, boolean arg1) {
            // Forwards the button and its new checked state to the model.
            this.value.onSwitchChange(arg0, arg1);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.title
        flag 1 (0x2L): model.isOpenSwitch
        flag 2 (0x4L): model
        flag 3 (0x8L): null
    flag mapping end*/
}
