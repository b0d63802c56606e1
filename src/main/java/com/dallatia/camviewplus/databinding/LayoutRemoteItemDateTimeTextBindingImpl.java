/*
 * Keeps the date-time setting row in step with a DateTimeTextItem and writes user edits back to
 * it. Three observables are watched as local fields: observableLabelValue (0) feeds timeView,
 * disable (1) picks gray or black text for all three views, and labelValue (2) feeds dateView.
 * labelText and the plain needBackground field are read only when the item is set or everything is
 * invalidated. Each change ORs a bit into mDirtyFlags and requests a rebind, and executeBindings
 * tests masks to redo only the affected views, while watchers installed on a full bind push edits
 * back.
 */
package com.dallatia.camviewplus.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dallatia.camviewplus.AppResources;

public class LayoutRemoteItemDateTimeTextBindingImpl extends LayoutRemoteItemDateTimeTextBinding {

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
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener dateTextListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Text typed into dateView is written back to viewmodel.labelValue
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(dateView);
            com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.DateTimeTextItem viewmodel = LayoutRemoteItemDateTimeTextBindingImpl.this.viewmodel;
            // viewmodel != null
            boolean viewmodelJavaLangObjectNull = false;
            // viewmodel.getLabelValue()
            androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelLabelValueGetValue = null;



            // With a null item or a null labelValue the edited text is dropped; setValue leads to
            // onChangeViewmodelLabelValue, and the rebind writes the same text back, which the
            // adapter's setText leaves alone when nothing differs.
            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {


                // read viewmodel.getLabelValue()
                viewmodelLabelValueGetValue = viewmodel.getLabelValue();
                if (viewmodelLabelValueGetValue != null) {
                    viewmodelLabelValueGetValue.setValue((java.lang.String) (callbackArg_0));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener timeTextListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Text typed into timeView is written back to viewmodel.observableLabelValue
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(timeView);
            com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.DateTimeTextItem viewmodel = LayoutRemoteItemDateTimeTextBindingImpl.this.viewmodel;
            // viewmodel.observableLabelValue != null
            boolean viewmodelObservableLabelValueJavaLangObjectNull = false;
            // viewmodel.getObservableLabelValue()
            androidx.databinding.ObservableField<java.lang.String> viewmodelObservableLabelValue = null;



            // Same null handling as the date listener, but the value goes into the
            // ObservableField, whose set reaches onChangeViewmodelObservableLabelValue.
            if ((viewmodel) != (null)) {


                // read viewmodel.getObservableLabelValue()
                viewmodelObservableLabelValue = viewmodel.getObservableLabelValue();


                viewmodelObservableLabelValueJavaLangObjectNull = (viewmodelObservableLabelValue) != (null);
                if (viewmodelObservableLabelValueJavaLangObjectNull) {




                    viewmodelObservableLabelValue.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * mapBindings fills four slots: 0 root layout, 1 labelView, 2 dateView, 3 timeView.
     */
    public LayoutRemoteItemDateTimeTextBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LayoutRemoteItemDateTimeTextBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local field slots match the ids used in onFieldChange; arguments follow the
        // superclass order, so dateView comes from slot 2 and labelView from slot 1.
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Tags used to find the views are cleared once they are mapped.
        this.mboundView0.setTag(null);
        this.dateView.setTag(null);
        this.labelView.setTag(null);
        this.timeView.setTag(null);
        setRootTag(root);
        // The first pass runs with bit 0x10, which is also the bit that installs the two text
        // watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 alone suffices because every mask tested in executeBindings includes
                // it; a later call also attaches the text watchers again.
                mDirtyFlags = 0x10L;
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
        // Only id 31 is accepted; other ids return false and leave the binding unchanged.
        boolean variableSet = true;
        // 31 is the id of the "viewmodel" variable
        if (31 == variableId) {
            setViewmodel((com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.DateTimeTextItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.DateTimeTextItem Viewmodel) {
        this.viewmodel = Viewmodel;
        synchronized(this) {
            // Bit 0x8 is part of the 0x19, 0x18, 0x1a and 0x1c masks, so a new item rereads every
            // value and moves all three registrations to it.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers are those passed to updateRegistration and updateLiveDataRegistration in
        // executeBindings; an unknown slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelObservableLabelValue((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewmodelDisable((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewmodelLabelValue((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelObservableLabelValue(androidx.databinding.ObservableField<java.lang.String> ViewmodelObservableLabelValue, int fieldId) {
        // Only fieldId 0 counts as a change; returning true tells the library a rebind is needed,
        // and bit 0x1 then redoes only timeView text.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelDisable(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewmodelDisable, int fieldId) {
        // Bit 0x2 recolors the three views without touching any text or background.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelLabelValue(androidx.lifecycle.MutableLiveData<java.lang.String> ViewmodelLabelValue, int fieldId) {
        // Bit 0x4 redoes only the dateView text.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copy and clear under the lock so a change landing mid-pass sets a new bit and schedules
        // another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.String> viewmodelObservableLabelValue = null;
        java.lang.String viewmodelObservableLabelValueGet = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewmodelDisable = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelLabelValue = null;
        java.lang.String viewmodelLabelValueGetValue = null;
        android.graphics.drawable.Drawable viewmodelNeedBackgroundViewDateViewAndroidDrawableDrawableMboundView0AndroidDrawableDrawableDateViewAndroidxAppCompatContentResResourcesGetDrawableContextAndroidDrawableShapeRemoteEditBroderDefault = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewmodelDisableGetValue = false;
        int androidxDatabindingViewDataBindingSafeUnboxViewmodelDisableGetValueColorGrayBgColorBlack = 0;
        boolean viewmodelNeedBackground = false;
        // The item is read once into a local so the whole pass works on one reference even if
        // setViewmodel runs meanwhile.
        com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.DateTimeTextItem viewmodel = this.viewmodel;
        int androidxDatabindingViewDatabindingGetColorFromResourceMboundView0AndroidRColorBlack = 0;
        java.lang.String viewmodelLabelText = null;
        android.graphics.drawable.Drawable androidxAppCompatContentResResourcesGetDrawableTimeViewContextAndroidDrawableShapeRemoteEditBroderDefault = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewmodelDisableGetValueViewTimeViewAndroidRColorColorGraybgAndroidRColorColorBlack = 0;

        // Example: after disable becomes true the copy is 0x2; it passes 0x1f and 0x1a only, so
        // just the three text colors are recomputed and applied.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 covers observableLabelValue, the item and invalidateAll.
            if ((dirtyFlags & 0x19L) != 0) {
                    if (viewmodel != null) {
                        // read viewmodel.getObservableLabelValue()
                        viewmodelObservableLabelValue = viewmodel.getObservableLabelValue();
                    }
                    // Registration runs even with null so slot 0 stops watching the field of a
                    // previous item.
                    updateRegistration(0, viewmodelObservableLabelValue);

                    if (viewmodelObservableLabelValue != null) {
                        // read viewmodel.getObservableLabelValue().get()
                        viewmodelObservableLabelValueGet = viewmodelObservableLabelValue.get();
                    }
            }
            // labelText and needBackground are plain reads with no observer, so a change to them
            // alone shows only after the item is set again or invalidateAll runs.
            if ((dirtyFlags & 0x18L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.labelText
                        viewmodelLabelText = viewmodel.getLabelText();
                        // read viewmodel.needBackground
                        viewmodelNeedBackground = viewmodel.needBackground;
                    }
                if((dirtyFlags & 0x18L) != 0) {
                    if(viewmodelNeedBackground) {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x2000L;
                    }
                }


                    // with needBackground the date and time views get the edit border, otherwise no background
                    viewmodelNeedBackgroundViewDateViewAndroidDrawableDrawableMboundView0AndroidDrawableDrawableDateViewAndroidxAppCompatContentResResourcesGetDrawableContextAndroidDrawableShapeRemoteEditBroderDefault = ((viewmodelNeedBackground) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(dateView.getContext(), AppResources.drawable.shape_remote_edit_broder_default)) : (null));
                    androidxAppCompatContentResResourcesGetDrawableTimeViewContextAndroidDrawableShapeRemoteEditBroderDefault = ((viewmodelNeedBackground) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(timeView.getContext(), AppResources.drawable.shape_remote_edit_broder_default)) : (null));
            }
            // A null LiveData or null value unboxes to false, so the views get black text as
            // enabled.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.disable
                        viewmodelDisable = viewmodel.getDisable();
                    }


                    // Slot 1 follows the disable LiveData of the current item.
                    updateLiveDataRegistration(1, viewmodelDisable);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.disable.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewmodelDisableGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelDisable != null ? viewmodelDisable.getValue() : null);
                if((dirtyFlags & 0x1aL) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewmodelDisableGetValue) {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x800L;
                    }
                }


                    // disabled items are drawn gray, enabled ones black
                    androidxDatabindingViewDataBindingSafeUnboxViewmodelDisableGetValueColorGrayBgColorBlack = androidx.databinding.ViewDataBinding.getColorFromResource(dateView, (androidxDatabindingViewDataBindingSafeUnboxViewmodelDisableGetValue) ? (AppResources.color.graybg) : (AppResources.color.black));
                    androidxDatabindingViewDatabindingGetColorFromResourceMboundView0AndroidRColorBlack = androidxDatabindingViewDataBindingSafeUnboxViewmodelDisableGetValue ? androidx.databinding.ViewDataBinding.getColorFromResource(labelView, AppResources.color.graybg) : androidx.databinding.ViewDataBinding.getColorFromResource(labelView, AppResources.color.black);
                    androidxDatabindingViewDataBindingSafeUnboxViewmodelDisableGetValueViewTimeViewAndroidRColorColorGraybgAndroidRColorColorBlack = androidx.databinding.ViewDataBinding.getColorFromResource(timeView, (androidxDatabindingViewDataBindingSafeUnboxViewmodelDisableGetValue) ? (AppResources.color.graybg) : (AppResources.color.black));
            }
            // 0x1c covers labelValue, the item and invalidateAll; the value read here goes to
            // dateView, not to labelView.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.labelValue
                        viewmodelLabelValue = viewmodel.getLabelValue();
                    }
                    // Slot 2 is moved to the current item's labelValue, so edits that
                    // dateTextListener writes there come back through this path.
                    updateLiveDataRegistration(2, viewmodelLabelValue);

                    if (viewmodelLabelValue != null) {
                        // read viewmodel.labelValue.getValue()
                        viewmodelLabelValueGetValue = viewmodelLabelValue.getValue();
                    }
            }
        }
        // Applied only on item change or full invalidation: the label text and the two
        // backgrounds, where a null drawable removes any background.
        if ((dirtyFlags & 0x18L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.dateView, viewmodelNeedBackgroundViewDateViewAndroidDrawableDrawableMboundView0AndroidDrawableDrawableDateViewAndroidxAppCompatContentResResourcesGetDrawableContextAndroidDrawableShapeRemoteEditBroderDefault);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelView, viewmodelLabelText);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.timeView, androidxAppCompatContentResResourcesGetDrawableTimeViewContextAndroidDrawableShapeRemoteEditBroderDefault);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateView, viewmodelLabelValueGetValue);
        }
        // Passes the already resolved color ints to the app's BindingAdapters.setTextColor for
        // each view.
        if ((dirtyFlags & 0x1aL) != 0) {

            app.ui.binding.BindingAdapters.setTextColor(this.dateView, androidxDatabindingViewDataBindingSafeUnboxViewmodelDisableGetValueColorGrayBgColorBlack);
            app.ui.binding.BindingAdapters.setTextColor(this.labelView, androidxDatabindingViewDatabindingGetColorFromResourceMboundView0AndroidRColorBlack);
            app.ui.binding.BindingAdapters.setTextColor(this.timeView, androidxDatabindingViewDataBindingSafeUnboxViewmodelDisableGetValueViewTimeViewAndroidRColorColorGraybgAndroidRColorColorBlack);
        }
        // Watchers are attached only under bit 0x10, not on a plain item change, because the
        // listeners read the current item each time they fire.
        if ((dirtyFlags & 0x10L) != 0) {

            // With no other callbacks each text change only calls dateTextListener.onChange; the
            // adapter tracks the watcher per view, so a repeat call replaces it rather than adding
            // a second.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.dateView, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, dateTextListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.timeView, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, timeTextListener);
        }
        // timeView shows observableLabelValue; example: setting it to "08:30" gives dirty 0x1,
        // which passes only 0x1f and 0x19, so only the timeView text changes.
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeView, viewmodelObservableLabelValueGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel.observableLabelValue
        flag 1 (0x2L): viewmodel.disable
        flag 2 (0x4L): viewmodel.labelValue
        flag 3 (0x8L): viewmodel
        flag 4 (0x10L): invalidateAll
        higher bits: branches taken on viewmodel.needBackground and on viewmodel.disable
    flag mapping end*/
}
