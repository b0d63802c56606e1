/*
 * Keeps a spinner row's label, unit and tip text views in step with a SpinnerItem view model.
 * setViewmodel and the LiveData callbacks routed through onFieldChange only set bits in
 * mDirtyFlags and request a rebind. executeBindings later takes and clears those bits and rewrites
 * just the views whose inputs changed. Bit 0x10 marks a new view model and 0x20 marks
 * invalidateAll; 0x1, 0x2, 0x4 and 0x8 mark tipText, isErrorMessage, showTipText and disable,
 * which are also LiveData slots 0 to 3. The spinner view is held by the binding but receives no
 * values here.
 */
package com.dallatia.camviewplus.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dallatia.camviewplus.AppResources;

/**
 * Every read and write of mDirtyFlags happens under the lock on this instance, so a bit set by an
 * observer callback while executeBindings runs is kept for the next pass.
 */
public class LayoutRemoteItemSpinnerBindingImpl extends LayoutRemoteItemSpinnerBinding  {

    /**
     * This layout has no included layouts, so null is passed to mapBindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The spinner has no binding tag, so it is found by id and placed in slot 4 of the
        // bindings array; the root and the three tagged text views fill slots 0 to 3.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(AppResources.id.multi_spinner, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * invalidateAll in the constructor overwrites this start value with 0x20.
     */
    private long mDirtyFlags = -1L;

    public LayoutRemoteItemSpinnerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree into an array of 5 slots, which the private
        // constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private LayoutRemoteItemSpinnerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of LiveData slots that executeBindings registers; the array entries
        // are cast to the view types the parent class expects.
        super(bindingComponent, root, 4
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (com.dallatia.camviewplus.customwidget.schedulesview.RSSpinner) bindings[4]
            );
        // The tags used to locate these views are cleared once the views have been mapped.
        this.labelTv.setTag(null);
        this.labelTvTip.setTag(null);
        this.labelTvUnit.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Links the root view to this binding so a later bind call on that view can find this
        // instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR: every mask checked in executeBindings contains
                // 0x20, so this one bit refreshes all views on the first pass.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set, whether from a new view model or from a LiveData change, means a
            // rebind is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 31 is accepted; any other id leaves the binding unchanged and returns
        // false.
        if (31 == variableId) {
            setViewmodel((com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.SpinnerItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.SpinnerItem Viewmodel) {
        // A null view model is allowed. executeBindings then writes null texts, keeps the label at
        // visibility 0, hides the unit view and picks black and dev_text_color for the colors.
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number passed to updateLiveDataRegistration in executeBindings,
        // so this switch must follow that numbering: 0 tipText, 1 isErrorMessage, 2 showTipText, 3
        // disable.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelTipText((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewmodelIsErrorMessage((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewmodelShowTipText((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewmodelDisable((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelTipText(androidx.lifecycle.LiveData<java.lang.String> ViewmodelTipText, int fieldId) {
        // Only fieldId 0 sets the tipText bit. Returning true asks the base class to rebind, while
        // false ignores the event.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 reaches executeBindings through the 0x32 mask and changes only the tip view's text
     * color.
     */
    private boolean onChangeViewmodelIsErrorMessage(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewmodelIsErrorMessage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 reaches executeBindings through the 0x34 mask and changes only the tip view's
     * visibility.
     */
    private boolean onChangeViewmodelShowTipText(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewmodelShowTipText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 reaches executeBindings through the 0x38 mask and changes only the label's text
     * color.
     */
    private boolean onChangeViewmodelDisable(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewmodelDisable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock. A change that arrives while the views
        // are being written therefore sets a fresh bit and triggers another pass instead of being
        // wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewmodelVisible = 0;
        java.lang.String viewmodelUnitText = null;
        androidx.lifecycle.LiveData<java.lang.String> viewmodelTipText = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewmodelIsErrorMessage = null;
        java.lang.Boolean viewmodelIsErrorMessageGetValue = null;
        int viewmodelIsErrorMessageGetValueLabelTvTipAndroidColorRedLabelTvTipAndroidColorDevTextColor = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewmodelShowTipText = null;
        java.lang.Boolean viewmodelShowTipTextGetValue = null;
        int viewmodelDisableJavaLangFalseBooleanFalseLabelTvJavaLangFalseBooleanFalseLabelTvAndroidColorGrayLabelTvAndroidColorBlack = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewmodelDisable = null;
        java.lang.Boolean viewmodelDisableGetValue = null;
        // The view model is read once into a local, so every step of this pass uses the same model
        // even if setViewmodel runs meanwhile.
        com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.SpinnerItem viewmodel = mViewmodel;
        java.lang.String viewmodelLabelText = null;
        java.lang.String viewmodelTipTextGetValue1 = null;
        boolean viewmodelIsErrorMessageGetValueBoolean = false;
        boolean viewmodelUnitTextIsNull = false;
        int viewmodelUnitTextIsNullViewGONEViewVISIBLE = 0;
        boolean viewmodelShowTipTextGetValueBoolean = false;
        boolean viewmodelDisableGetValueBoolean = false;

        // 0x3f covers all six input bits; with none set, nothing is read and no view is touched.
        if ((dirtyFlags & 0x3fL) != 0) {


            // For example, when tipText posts a new string, onFieldChange sets 0x1. 0x1 & 0x31 is
            // nonzero, but 0x1 matches none of 0x30, 0x32, 0x34 or 0x38, so only the tip text is
            // read and written. Registering slot 0 on each such pass moves the observer to
            // whatever LiveData the current view model returns.
            if ((dirtyFlags & 0x31L) != 0) {
                    // read viewmodel != null ? viewmodel.tipText : null
                    viewmodelTipText = ((viewmodel) != null) ? viewmodel.getTipText() : null;
                    // read viewmodel.tipText.getValue()
                    viewmodelTipTextGetValue1 = null;
                    // read viewmodel.tipText
                    updateLiveDataRegistration(0, viewmodelTipText);


                    // A null LiveData or an unset value leaves the tip text null, which clears the
                    // tip view's text.
                    if (viewmodelTipText != null) {
                        // read viewmodel.tipText.getValue()
                        viewmodelTipTextGetValue1 = viewmodelTipText.getValue();
                    }
            }
            // visible, unitText and labelText are plain getters, not LiveData. They are re-read
            // only when the view model is replaced or invalidateAll runs, which is what the 0x30
            // mask covers.
            if ((dirtyFlags & 0x30L) != 0) {


                    // With no view model, visible stays 0, which equals View.VISIBLE, and unitText
                    // stays null, so the unit view becomes GONE.
                    if (viewmodel != null) {
                        // read viewmodel.visible
                        viewmodelVisible = viewmodel.getVisible();
                        // read viewmodel.unitText
                        viewmodelUnitText = viewmodel.getUnitText();
                        // read viewmodel.labelText
                        viewmodelLabelText = viewmodel.getLabelText();
                    }


                    // read viewmodel.unitText == null
                    viewmodelUnitTextIsNull = viewmodelUnitText == null;
                if((dirtyFlags & 0x30L) != 0) {
                    if(viewmodelUnitTextIsNull) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                    // read viewmodel.unitText == null ? View.GONE : View.VISIBLE
                    viewmodelUnitTextIsNullViewGONEViewVISIBLE = viewmodelUnitTextIsNull ? android.view.View.GONE : android.view.View.VISIBLE;
            }
            // isErrorMessage is observed in slot 1. A null LiveData or null value unboxes to
            // false, which selects dev_text_color instead of red for the tip view.
            if ((dirtyFlags & 0x32L) != 0) {



                    if (viewmodel != null) {
                        // read viewmodel.isErrorMessage
                        viewmodelIsErrorMessage = viewmodel.getIsErrorMessage();
                    }
                    updateLiveDataRegistration(1, viewmodelIsErrorMessage);


                    if (viewmodelIsErrorMessage != null) {
                        // read viewmodel.isErrorMessage.getValue()
                        viewmodelIsErrorMessageGetValue = viewmodelIsErrorMessage.getValue();
                    }


                    // read viewmodel.isErrorMessage.getValue()
                    viewmodelIsErrorMessageGetValueBoolean = ViewDataBinding.safeUnbox(viewmodelIsErrorMessageGetValue);
                if((dirtyFlags & 0x32L) != 0) {
                    if(viewmodelIsErrorMessageGetValueBoolean) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }


                    // read viewmodel.isErrorMessage.getValue() ? @color/red : @color/dev_text_color
                    viewmodelIsErrorMessageGetValueLabelTvTipAndroidColorRedLabelTvTipAndroidColorDevTextColor = viewmodelIsErrorMessageGetValueBoolean ? ViewDataBinding.getColorFromResource(labelTvTip, AppResources.color.red) : ViewDataBinding.getColorFromResource(labelTvTip, AppResources.color.dev_text_color);
            }
            // showTipText is observed in slot 2 and unboxed to a boolean for bindVisibility on the
            // tip view; null counts as false.
            if ((dirtyFlags & 0x34L) != 0) {


                    if (viewmodel != null) {
                        // read viewmodel.showTipText
                        viewmodelShowTipText = viewmodel.getShowTipText();
                    }
                    updateLiveDataRegistration(2, viewmodelShowTipText);


                    if (viewmodelShowTipText != null) {
                        // read viewmodel.showTipText.getValue()
                        viewmodelShowTipTextGetValue = viewmodelShowTipText.getValue();
                    }


                    // read viewmodel.showTipText.getValue()
                    viewmodelShowTipTextGetValueBoolean = ViewDataBinding.safeUnbox(viewmodelShowTipTextGetValue);
            }
            // disable is observed in slot 3. true gives the label the graybg color, while false or
            // null gives black.
            if ((dirtyFlags & 0x38L) != 0) {


                    if (viewmodel != null) {
                        // read viewmodel.disable
                        viewmodelDisable = viewmodel.getDisable();
                    }
                    updateLiveDataRegistration(3, viewmodelDisable);


                    if (viewmodelDisable != null) {
                        // read viewmodel.disable.getValue()
                        viewmodelDisableGetValue = viewmodelDisable.getValue();
                    }


                    // read viewmodel.disable.getValue()
                    viewmodelDisableGetValueBoolean = ViewDataBinding.safeUnbox(viewmodelDisableGetValue);
                if((dirtyFlags & 0x38L) != 0) {
                    if(viewmodelDisableGetValueBoolean) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }


                    // read viewmodel.disable.getValue() ? @color/graybg : @color/black
                    viewmodelDisableJavaLangFalseBooleanFalseLabelTvJavaLangFalseBooleanFalseLabelTvAndroidColorGrayLabelTvAndroidColorBlack = viewmodelDisableGetValueBoolean ? ViewDataBinding.getColorFromResource(labelTv, AppResources.color.graybg) : ViewDataBinding.getColorFromResource(labelTv, AppResources.color.black);
            }
        }

        // The view writes are grouped by the same masks as the reads, so each view is touched only
        // when one of its inputs changed.
        if ((dirtyFlags & 0x30L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelTv, viewmodelLabelText);
            this.labelTv.setVisibility(viewmodelVisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelTvUnit, viewmodelUnitText);
            this.labelTvUnit.setVisibility(viewmodelUnitTextIsNullViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // Label color and label text depend on different masks, so a disable change recolors
            // the label without rewriting its text.
            app.ui.binding.BindingAdapters.setTextColor(this.labelTv, viewmodelDisableJavaLangFalseBooleanFalseLabelTvJavaLangFalseBooleanFalseLabelTvAndroidColorGrayLabelTvAndroidColorBlack);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelTvTip, viewmodelTipTextGetValue1);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            app.ui.binding.BindingAdapters.setTextColor(this.labelTvTip, viewmodelIsErrorMessageGetValueLabelTvTipAndroidColorRedLabelTvTipAndroidColorDevTextColor);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            app.ui.binding.BindingAdapters.bindVisibility(this.labelTvTip, viewmodelShowTipTextGetValueBoolean);
        }
    }
}
