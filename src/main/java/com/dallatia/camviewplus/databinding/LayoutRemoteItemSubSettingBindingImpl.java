/*
 * Keeps a sub-setting row's label and value texts, and their colors, in step with a SubItem.
 * setViewmodel and the two LiveData callbacks set bits in mDirtyFlags and request a rebind.
 * executeBindings then takes and clears those bits and rewrites only the affected views. Bit 0x4
 * marks a new view model and 0x8 marks invalidateAll; 0x1 marks the disable LiveData (slot 0) and
 * 0x2 the labelValue LiveData (slot 1). The next icon and the spacer are held but receive no
 * values here.
 */
package com.dallatia.camviewplus.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dallatia.camviewplus.AppResources;

public class LayoutRemoteItemSubSettingBindingImpl extends LayoutRemoteItemSubSettingBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The icon and spacer have no binding tag, so they are found by id and placed in slots 3
        // and 4; the root and the two text views fill slots 0 to 2.
        sViewsWithIds.put(AppResources.id.iv_item_next, 3);
        sViewsWithIds.put(AppResources.id.recycle_item_space, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * invalidateAll in the constructor overwrites this start value with 0x8.
     */
    private long mDirtyFlags = -1L;

    public LayoutRemoteItemSubSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private LayoutRemoteItemSubSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of LiveData slots registered in executeBindings.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        this.labelView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.valueView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 alone is enough, because the 0xc, 0xd and 0xe masks all contain it.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set means executeBindings has changes left to apply.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 31 is accepted; other ids return false.
        if (31 == variableId) {
            setViewmodel((com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.SubItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.SubItem Viewmodel) {
        // A null view model is allowed. executeBindings then clears both texts and picks black for
        // both colors.
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot numbers must match the updateLiveDataRegistration calls: 0 is disable and 1 is
        // labelValue.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelDisable((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewmodelLabelValue((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelDisable(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewmodelDisable, int fieldId) {
        // Any fieldId other than 0 is ignored and returns false, so no rebind is requested.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelLabelValue(androidx.lifecycle.MutableLiveData<java.lang.String> ViewmodelLabelValue, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x2 is picked up only by the 0xe mask, which updates the value text.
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
            // The flags are copied and cleared under the lock so that a change arriving mid-pass
            // triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewmodelDisable = null;
        java.lang.Boolean viewmodelDisableGetValue = null;
        java.lang.String viewmodelLabelValueGetValue = null;
        int viewmodelDisableJavaLangFalseBooleanJavaLangTrueBooleanLabelViewAndroidColorGrayLabelViewAndroidColorBlack = 0;
        boolean viewmodelDisableGetValueBoolean = false;
        com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.SubItem viewmodel = mViewmodel;
        int valueViewColorJavaLangFalseBooleanJavaLangTrueBooleanValueViewAndroidColorGrayValueViewAndroidColorBlack = 0;
        java.lang.String viewmodelLeftText = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelLabelValue = null;

        // 0xf covers the four input bits; with none set, no view is touched.
        if ((dirtyFlags & 0xfL) != 0) {


            // leftText is a plain getter, read only when the view model is replaced or everything
            // is invalidated (mask 0xc). A later change to it inside the same SubItem therefore
            // does not reach labelView.
            if (((dirtyFlags & 0xcL) != 0) && (viewmodel != null)) {
                    // read viewmodel.leftText
                    viewmodelLeftText = viewmodel.getLeftText();
            }
            // For example, when disable posts true, bit 0x1 is set. 0x1 & 0xd is nonzero while 0x1
            // & 0xc and 0x1 & 0xe are zero, so both views are recolored to graybg and neither text
            // is rewritten.
            if ((dirtyFlags & 0xdL) != 0) {



                    if (viewmodel != null) {
                        // read viewmodel.disable
                        viewmodelDisable = viewmodel.getDisable();
                    }
                    updateLiveDataRegistration(0, viewmodelDisable);


                    // A null LiveData or null value unboxes to false, giving black to both views.
                    if (viewmodelDisable != null) {
                        // read viewmodel.disable.getValue()
                        viewmodelDisableGetValue = viewmodelDisable.getValue();
                    }


                    // read viewmodel.disable.getValue()
                    viewmodelDisableGetValueBoolean = ViewDataBinding.safeUnbox(viewmodelDisableGetValue);
                if((dirtyFlags & 0xdL) != 0) {
                    if(viewmodelDisableGetValueBoolean) {
                            dirtyFlags |= 0xa0L;
                    }
                    else {
                            dirtyFlags |= 0x50L;
                    }
                }


                    // read viewmodel.disable.getValue() ? @color/graybg : @color/black
                    viewmodelDisableJavaLangFalseBooleanJavaLangTrueBooleanLabelViewAndroidColorGrayLabelViewAndroidColorBlack = viewmodelDisableGetValueBoolean ? ViewDataBinding.getColorFromResource(labelView, AppResources.color.graybg) : ViewDataBinding.getColorFromResource(labelView, AppResources.color.black);

                    // read viewmodel.disable.getValue() ? @color/graybg : @color/black
                    valueViewColorJavaLangFalseBooleanJavaLangTrueBooleanValueViewAndroidColorGrayValueViewAndroidColorBlack = viewmodelDisableGetValueBoolean ? ViewDataBinding.getColorFromResource(valueView, AppResources.color.graybg) : ViewDataBinding.getColorFromResource(valueView, AppResources.color.black);
            }
            // labelValue is observed in slot 1 and its current value becomes the value view's
            // text; a null LiveData or value clears that text.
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
            }
        }
        // leftText goes to labelView, while labelValue goes to valueView further down.
        if ((dirtyFlags & 0xcL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelView, viewmodelLeftText);
        }
        // Both views get the same color, derived from the disable value.
        if ((dirtyFlags & 0xdL) != 0) {

            app.ui.binding.BindingAdapters.setTextColor(this.labelView, viewmodelDisableJavaLangFalseBooleanJavaLangTrueBooleanLabelViewAndroidColorGrayLabelViewAndroidColorBlack);
            app.ui.binding.BindingAdapters.setTextColor(this.valueView, valueViewColorJavaLangFalseBooleanJavaLangTrueBooleanValueViewAndroidColorGrayValueViewAndroidColorBlack);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.valueView, viewmodelLabelValueGetValue);
        }
    }
}
