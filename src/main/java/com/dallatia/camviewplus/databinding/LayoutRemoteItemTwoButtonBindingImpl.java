/*
 * Binds a two-button row to a DoubleButtonSettingItem: both buttons are enabled exactly when the
 * view model's disable LiveData holds false or null, and taps call onLeftClick or onRightClick on
 * it. Setting the view model or a change in disable marks a bit in mDirtyFlags and requests a
 * rebind; executeBindings consumes the bits, re-observes the LiveData and updates both buttons,
 * attaching click listeners only on a full invalidation. The two click listeners are created once
 * and route through _internalCallbackOnClick by source id.
 */
package com.dallatia.camviewplus.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class LayoutRemoteItemTwoButtonBindingImpl extends LayoutRemoteItemTwoButtonBinding implements com.dallatia.camviewplus.generated.callback.OnClickListener.Listener {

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
    private final android.widget.RelativeLayout rootLayout;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener leftClickListener;
    @Nullable
    private final android.view.View.OnClickListener rightClickListener;

    public LayoutRemoteItemTwoButtonBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three views: index 0 is the root RelativeLayout, 1 the left button and 2 the right
        // button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LayoutRemoteItemTwoButtonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local slot, slot 0, for the disable LiveData.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[1]
            , (android.widget.Button) bindings[2]
            );
        this.leftButton.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.rightButton.setTag(null);
        setRootTag(root);
        // listeners
        leftClickListener = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 1);
        // Source ids 1 and 2 tell _internalCallbackOnClick which button was tapped; these
        // listeners stay the same when the view model changes.
        rightClickListener = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 2);
        // Runs after the listeners exist, so the first pass, driven by bit 0x4, can attach them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the invalidate-all bit and the only one that attaches click listeners.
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
        // 31 is the id of the viewmodel variable; other ids return false.
        if (31 == variableId) {
            setViewmodel((com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.DoubleButtonSettingItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.DoubleButtonSettingItem Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // 0x2 marks a new view model, which rereads disable but leaves the click listeners as
            // they are.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelDisable((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelDisable(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewmodelDisable, int fieldId) {
        // Only fieldId 0 marks bit 0x1; other ids cause no rebind.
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
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the bits under the lock lets a change made during this pass
            // schedule another pass.
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.Boolean> viewmodelDisable = null;
        com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.BaseSettingItem viewmodel = mViewmodel;
        boolean viewmodelDisableGetValueNot = false;
        boolean viewmodelDisableGetValue = false;
        java.lang.Boolean viewmodelDisableGetValueBooleanValueOfViewmodelDisableGetValueNot = null;

        // 0x7 covers every bit, so any recorded change recomputes the enabled state.
        if ((dirtyFlags & 0x7L) != 0) {


                if (viewmodel != null) {
                    // read viewmodel.disable
                    viewmodelDisable = viewmodel.getDisable();
                }
            // Re-points slot 0 at the current LiveData, or gives it null when there is no view
            // model.
            updateLiveDataRegistration(0, viewmodelDisable);


                // A null LiveData or a null value unboxes to false, so both buttons end up
                // enabled; true disables both.
                if (viewmodelDisable != null) {
                    // read viewmodel.disable.getValue()
                    viewmodelDisableGetValue = safeUnbox(viewmodelDisable.getValue());
                }


                // read !viewmodel.disable.getValue()
                viewmodelDisableGetValueBooleanValueOfViewmodelDisableGetValueNot = !viewmodelDisableGetValue;
            if (viewmodelDisableGetValueBooleanValueOfViewmodelDisableGetValueNot != null) {
                // read !viewmodel.disable.getValue()
                viewmodelDisableGetValueNot = viewmodelDisableGetValueBooleanValueOfViewmodelDisableGetValueNot.booleanValue();
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            this.leftButton.setEnabled(viewmodelDisableGetValueNot);
            this.rightButton.setEnabled(viewmodelDisableGetValueNot);
        }
        // Reached only after invalidateAll, such as the constructor's first pass.
        if ((dirtyFlags & 0x4L) != 0) {

            this.leftButton.setOnClickListener(leftClickListener);
            this.rightButton.setOnClickListener(rightClickListener);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Reads mViewmodel at tap time, so a tap goes to whichever view model is set now; with
        // none set the tap is ignored.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewmodel
                com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.DoubleButtonSettingItem viewmodel = mViewmodel;
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;



                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {


                    viewmodel.onLeftClick();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewmodel
                com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.DoubleButtonSettingItem viewmodel1 = mViewmodel;
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;



                viewmodelJavaLangObjectNull = (viewmodel1) != (null);
                if (viewmodelJavaLangObjectNull) {


                    viewmodel1.onRightClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
