/*
 * Binds a CheckSettingItem to a row with an ImageView used as a check and a label. The labelValue
 * LiveData drives the image's selected state, and the inverse of disable drives its enabled state.
 * Disable also picks the label colour, and the label text comes from getLabelText. No click
 * listener is installed here. setViewmodel and the two LiveData callbacks OR bits into
 * mDirtyFlags, and executeBindings refreshes only the affected views. The bits are 0x1 for
 * disable, 0x2 for labelValue, 0x4 for a new item and 0x8 for invalidation; 0x10 and 0x20 mark the
 * colour branch.
 */
package com.dallatia.camviewplus.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dallatia.camviewplus.AppResources;

public class LayoutRemoteItemCheckBindingImpl extends LayoutRemoteItemCheckBinding {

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

    public LayoutRemoteItemCheckBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Locates 3 views: index 0 is the root, 1 the check image and 2 the label.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private LayoutRemoteItemCheckBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots, 0 for disable and 1 for labelValue; bindings[1] becomes checkBox
        // and bindings[2] becomes labelView.
        super(bindingComponent, root, 2
                , (android.widget.ImageView) bindings[1]
                , (android.widget.TextView) bindings[2]
        );
        this.checkBox.setTag(null);
        this.labelView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 alone is enough, since the masks 0xc, 0xd and 0xe tested in executeBindings all
            // include it.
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
            setViewmodel((com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.CheckSettingItem) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.CheckSettingItem Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized (this) {
            // 0x4 is in every refresh mask, so a new item rereads the label, disable and
            // labelValue.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot ids follow the updateLiveDataRegistration calls: 0 is disable and 1 is labelValue;
        // returning true requests a rebind.
        switch (localFieldId) {
            case 0:
                return onChangeViewmodelDisable((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1:
                return onChangeViewmodelLabelValue((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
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

    private boolean onChangeViewmodelLabelValue(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewmodelLabelValue, int fieldId) {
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
            // Take and clear under the lock so changes made during the view updates start another
            // pass instead of being lost.
            mDirtyFlags = 0;
        }
        int viewmodelDisableInt0Int1 = 0;
        java.lang.Boolean viewmodelDisableGetValue = null;
        java.lang.Boolean viewmodelLabelValueGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewmodelDisableGetValue = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewmodelLabelValueGetValue = false;
        com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.CheckSettingItem viewmodel = mViewmodel;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewmodelDisable = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewmodelLabelValue = null;
        boolean viewmodelDisableGetValueBoolean = false;
        java.lang.String viewmodelLabelText = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // The label text has no observer, so only 0xc (new item or invalidation) rereads it.
            if ((dirtyFlags & 0xcL) != 0) {


                if (viewmodel != null) {
                    // read viewmodel.label
                    viewmodelLabelText = viewmodel.getLabelText();
                }
            }
            // 0xd adds the disable-value bit; a lone 0x1 recomputes only the enabled state and the
            // label colour.
            if ((dirtyFlags & 0xdL) != 0) {


                if (viewmodel != null) {
                    // read viewmodel.disable
                    viewmodelDisable = viewmodel.getDisable();
                }
                // Moves slot 0 onto the current disable LiveData, or drops it when null, so value
                // changes reach onFieldChange.
                updateLiveDataRegistration(0, viewmodelDisable);


                if (viewmodelDisable != null) {
                    // read viewmodel.disable.getValue()
                    viewmodelDisableGetValue = viewmodelDisable.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.disable.getValue())
                viewmodelDisableGetValueBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelDisableGetValue);
                // Disable true picks graybg for the label and adds 0x20 to the local flags; false,
                // null or no item picks textDetail and adds 0x10.
                if ((dirtyFlags & 0xdL) != 0) {
                    if (viewmodelDisableGetValueBoolean) {
                        dirtyFlags |= 0x20L;
                    } else {
                        dirtyFlags |= 0x10L;
                    }
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.disable.getValue()) ? @color/graybg : @color/textDetail
                viewmodelDisableInt0Int1 = androidx.databinding.ViewDataBinding.getColorFromResource(this.labelView, ((viewmodelDisableGetValueBoolean) ? (AppResources.color.graybg) : (AppResources.color.textDetail)));


                // read !androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.disable.getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewmodelDisableGetValue = androidx.databinding.ViewDataBinding.safeUnbox(!viewmodelDisableGetValueBoolean);
            }
            // 0xe adds the labelValue bit, so a labelValue change by itself touches only the
            // image's selected state.
            if ((dirtyFlags & 0xeL) != 0) {


                if (viewmodel != null) {
                    // read viewmodel.labelValue
                    viewmodelLabelValue = viewmodel.getLabelValue();
                }
                updateLiveDataRegistration(1, viewmodelLabelValue);


                // A null LiveData or unset value becomes false through safeUnbox, so the image is
                // not selected.
                if (viewmodelLabelValue != null) {
                    // read viewmodel.labelValue.getValue()
                    viewmodelLabelValueGetValue = viewmodelLabelValue.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.labelValue.getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewmodelLabelValueGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelLabelValueGetValue);
            }
        }
        // batch finished
        if ((dirtyFlags & 0xeL) != 0) {

            // For example, labelValue true makes the image selected, and false or null clears the
            // selection.
            this.checkBox.setSelected(androidxDatabindingViewDataBindingSafeUnboxViewmodelLabelValueGetValue);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Enabled is the inverse of disable, so disable true gives enabled false; the label
            // colour below is refreshed in the same case.
            this.checkBox.setEnabled(androidxDatabindingViewDataBindingSafeUnboxViewmodelDisableGetValue);
            app.ui.binding.BindingAdapters.setTextColor(this.labelView, viewmodelDisableInt0Int1);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // Sets the label text read in the 0xc branch, which is null when no item is bound.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelView, viewmodelLabelText);
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /* flag mapping
        flag 0 (0x1L): viewmodel.disable
        flag 1 (0x2L): viewmodel.labelValue
        flag 2 (0x4L): viewmodel
        flag 3 (0x8L): null
        flag 4 (0x10L): viewmodel.disable ? @color/graybg : @color/textDetail
        flag 5 (0x20L): viewmodel.disable ? @color/graybg : @color/textDetail
    flag mapping end*/
}
