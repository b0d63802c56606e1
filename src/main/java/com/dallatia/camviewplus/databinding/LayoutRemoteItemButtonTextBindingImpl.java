/*
 * Binds a ButtonTextSettingItem to a row with a clickable label and a tip line. Label text and the
 * inverse of disable go to labelView, the tipText LiveData's value goes to tipView, and clicks on
 * labelView call the item's onClick. setViewmodel and the two LiveData callbacks OR bits into
 * mDirtyFlags and request a rebind. executeBindings then takes the bits and refreshes only the
 * affected views. The bits are 0x1 for a disable value, 0x2 for a tip value, 0x4 for a new item
 * and 0x8 for a full invalidation.
 */
package com.dallatia.camviewplus.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class LayoutRemoteItemButtonTextBindingImpl extends LayoutRemoteItemButtonTextBinding implements com.dallatia.camviewplus.generated.callback.OnClickListener.OnClickCallback {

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
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback4;

    public LayoutRemoteItemButtonTextBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Locates 3 views: index 0 is the root, 1 the tip text and 2 the label, matching the order
        // passed to the superclass below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private LayoutRemoteItemButtonTextBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots, 0 for disable and 1 for tipText; bindings[2] becomes labelView and
        // bindings[1] becomes tipView.
        super(bindingComponent, root, 2
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[1]
        );
        this.labelView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tipView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback4 = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 alone is enough, since each mask tested in executeBindings (0xc, 0xd, 0xe, 0x8)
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
        // Only variable id 31, the viewmodel, is accepted; other ids return false.
        if (31 == variableId) {
            setViewmodel((com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.ButtonTextSettingItem) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.ButtonTextSettingItem Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized (this) {
            // 0x4 appears in the 0xc, 0xd and 0xe masks, so a new item rereads the label, disable
            // and tip together.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId matches the slot given to updateLiveDataRegistration: 0 is disable and 1 is
        // tipText.
        switch (localFieldId) {
            case 0:
                return onChangeViewmodelDisable((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1:
                return onChangeViewmodelTipText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewmodelDisable(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewmodelDisable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewmodelTipText(androidx.lifecycle.MutableLiveData<java.lang.String> ViewmodelTipText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Take and clear under the lock so a change that arrives during the view updates sets
            // new bits and causes another pass.
            mDirtyFlags = 0;
        }
        java.lang.String viewmodelTipTextGetValue = null;
        java.lang.String viewmodelLabelText = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewmodelDisableGetValue = false;
        com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.ButtonTextSettingItem viewmodel = mViewmodel;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelTipText = null;
        java.lang.Boolean viewmodelDisableGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewmodelDisable = null;
        boolean viewmodelDisableGetValueBoolean = false;

        if ((dirtyFlags & 0xfL) != 0) {


            // The label is a plain value with no observer, so only a new item or an invalidation
            // (0xc) rereads it.
            if ((dirtyFlags & 0xcL) != 0) {


                if (viewmodel != null) {
                    // read viewmodel.label
                    viewmodelLabelText = viewmodel.getLabelText();
                }
            }
            // 0xd adds the disable-value bit; for example, a lone 0x1 refreshes the enabled state
            // but leaves the label and tip alone.
            if ((dirtyFlags & 0xdL) != 0) {


                if (viewmodel != null) {
                    // read viewmodel.disable
                    viewmodelDisable = viewmodel.getDisable();
                }
                // Moves slot 0 onto the current disable LiveData, or drops it when null, so value
                // changes reach onFieldChange.
                updateLiveDataRegistration(0, viewmodelDisable);


                // A null LiveData or unset value becomes false through safeUnbox, leaving
                // labelView enabled; disable true disables it.
                if (viewmodelDisable != null) {
                    // read viewmodel.disable.getValue()
                    viewmodelDisableGetValue = viewmodelDisable.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.disable.getValue())
                viewmodelDisableGetValueBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelDisableGetValue);
                // read androidx.databinding.ViewDataBinding.safeUnbox(!androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.disable.getValue()))
                androidxDatabindingViewDataBindingSafeUnboxViewmodelDisableGetValue = androidx.databinding.ViewDataBinding.safeUnbox(!viewmodelDisableGetValueBoolean);
            }
            // 0xe adds the tip-value bit, so a tip change by itself updates only tipView.
            if ((dirtyFlags & 0xeL) != 0) {


                if (viewmodel != null) {
                    // read viewmodel.tipText
                    viewmodelTipText = viewmodel.getTipText();
                }
                // Keeps slot 1 observing the current tipText LiveData.
                updateLiveDataRegistration(1, viewmodelTipText);


                // With no item, no LiveData or no value yet, viewmodelTipTextGetValue stays null
                // and that null is passed to tipView.
                if (viewmodelTipText != null) {
                    // read viewmodel.tipText.getValue()
                    viewmodelTipTextGetValue = viewmodelTipText.getValue();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xdL) != 0) {

            this.labelView.setEnabled(androidxDatabindingViewDataBindingSafeUnboxViewmodelDisableGetValue);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Installed only on invalidation, since mCallback4 never changes.
            this.labelView.setOnClickListener(mCallback4);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelView, viewmodelLabelText);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tipView, viewmodelTipTextGetValue);
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewmodel
        com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.ButtonTextSettingItem viewmodel = mViewmodel;
        // viewmodel != null
        boolean viewmodelJavaLangObjectNull = false;


        viewmodelJavaLangObjectNull = (viewmodel) != (null);
        // With no item bound, the click is ignored.
        if (viewmodelJavaLangObjectNull) {


            viewmodel.onClick();
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /* flag mapping
        flag 0 (0x1L): viewmodel.disable
        flag 1 (0x2L): viewmodel.tipText
        flag 2 (0x4L): viewmodel
        flag 3 (0x8L): null
    flag mapping end*/
}
