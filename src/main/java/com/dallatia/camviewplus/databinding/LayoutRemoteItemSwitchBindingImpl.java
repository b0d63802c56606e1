/*
 * Binds one switch row of a remote-setting list to a SwitchItem. It shows label and tip text, lets
 * the tip be shown or hidden, shows or hides a settings icon that forwards clicks to the item, and
 * ties the switch's checked state to the item in both directions. Five LiveData properties of the
 * item are watched under local ids 0 to 4. Each change, a new item from setViewmodel, or
 * invalidateAll sets a bit in mDirtyFlags and schedules a rebind. executeBindings later takes and
 * clears those bits and refreshes only the views whose inputs changed. Toggling the switch runs
 * the inverse listener, which writes the new state back into labelValue.
 */
package com.dallatia.camviewplus.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class LayoutRemoteItemSwitchBindingImpl extends LayoutRemoteItemSwitchBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Gives switch_rv slot 5 of the bindings array, so mapBindings finds it by its id; slots 0
        // to 4 are the root and the views marked with binding tags.
        sViewsWithIds.put(com.dallatia.camviewplus.AppResources.id.switch_rv, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    private com.dallatia.camviewplus.databinding.LayoutRemoteItemSwitchBindingImpl.OnClickListenerImpl mViewmodelClickSettingAndroidViewViewBaseJavaLangObjectBaseJavaLangObject;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener switchViewandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when the switch's checked state changes, through the hook installed in
        // executeBindings. If there is no item, or its labelValue is null, the new state is
        // dropped. Otherwise setValue, which LiveData requires on the main thread, notifies this
        // binding's own observer in slot 3. That sets bit 0x8 and rebinds the switch to the value
        // it already shows.
        @Override
        public void onChange() {
            // Writes the switch state back to viewmodel.labelValue
            boolean callbackArg_0 = switchView.isChecked();
            // localize variables for thread safety
            // viewmodel
            com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.BaseSettingItem viewmodel = mViewmodel;
            // viewmodel.labelValue != null
            boolean viewmodelLabelValueJavaLangObjectNull = false;
            // viewmodel.labelValue
            androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewmodelLabelValue = null;



            // The same boolean is reused for both null checks: first the item, then its
            // labelValue.
            viewmodelLabelValueJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelLabelValueJavaLangObjectNull) {



                viewmodelLabelValue = viewmodel.getLabelValue();

                viewmodelLabelValueJavaLangObjectNull = (viewmodelLabelValue) != (null);
                if (viewmodelLabelValueJavaLangObjectNull) {




                    // The cast unboxes nothing; it only widens the primitive switch state into the
                    // Boolean the LiveData holds.
                    viewmodelLabelValue.setValue(((boolean) callbackArg_0));
                }
            }
        }
    };
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Collects the six views into an array by index: 0 is the root, 1 to 4 are the tagged views,
     * and 5 is switch_rv from sViewsWithIds. It then hands the array to the private constructor.
     */
    public LayoutRemoteItemSwitchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private LayoutRemoteItemSwitchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observed local fields and matches cases 0 to 4 in onFieldChange.
        // The array indexes map to settingIcon 3, labelView 1, tipView 4, switch_rv 5 and
        // switchView 2.
        super(bindingComponent, root, 5
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.RelativeLayout) bindings[5]
            , (androidx.appcompat.widget.SwitchCompat) bindings[2]
            );
        // Clears the binding tags once mapBindings has read them. The root is tagged with this
        // binding so it can be found from the view later.
        this.settingIcon.setTag(null);
        this.labelView.setTag(null);
        this.tipView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.switchView.setTag(null);
        setRootTag(root);
        // Only schedules the first full bind; the views are filled on the next executeBindings,
        // not in the constructor.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x40 alone is enough because every mask tested in
                // executeBindings includes 0x40, so all views refresh and the switch hooks are
                // installed again.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, including the all-ones starting value of the field.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 31 is accepted, and the object must then be a SwitchItem or the cast
        // throws ClassCastException. Any other id leaves everything unchanged and returns false.
        if (31 == variableId) {
            setViewmodel((com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.SwitchItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewmodel(@Nullable com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.SwitchItem Viewmodel) {
        // Stores the item and sets bit 0x20, so the next pass re-reads every item property and
        // re-registers every LiveData. It then notifies listeners of id 31 and schedules a rebind.
        // A null item is allowed: the pass unregisters the old LiveData and binds default values.
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Maps the local field that fired to its dirty bit: 0 tipText to 0x1, 1 showTipText to
        // 0x2, 2 disable to 0x4, 3 labelValue to 0x8, and 4 showLabelSetting to 0x10. Returning
        // true tells the base class to schedule a rebind; an unknown id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelTipText((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewmodelShowTipText((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewmodelDisable((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewmodelLabelValue((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewmodelShowLabelSetting((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelTipText(androidx.lifecycle.LiveData<java.lang.String> ViewmodelTipText, int fieldId) {
        // A LiveData change always arrives with fieldId 0, meaning the whole value changed; any
        // other id is ignored and triggers no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelShowTipText(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewmodelShowTipText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelDisable(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewmodelDisable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelLabelValue(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewmodelLabelValue, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelShowLabelSetting(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewmodelShowLabelSetting, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies the bits and clears them under the lock. A change that arrives while views are
        // being set then raises fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.String> viewmodelTipText = null;
        com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.SwitchItem viewmodel = mViewmodel;
        java.lang.Boolean viewmodelShowLabelSettingGetValue = null;
        android.graphics.drawable.Drawable viewmodelDisableJavaLangObjectViewViewSwitchViewGetContextDrawableJavaLangAnyNullViewViewDrawableShapeSwitchtrackDisable = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewmodelShowLabelSetting = null;
        int viewmodelDisableJavaLangObjectViewViewLabelViewGetContextColorObjectObjectViewViewIntColorBlackViewViewIntColorGraybg = 0;
        boolean viewmodelLabelValueGetValue = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewmodelDisable = null;
        java.lang.String stringViewmodelTipText = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewmodelShowTipText = null;
        boolean viewmodelShowTipTextGetValue = false;
        boolean viewmodelDisableJavaLangObjectViewmodelDisableGetValue = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewmodelLabelValue = null;
        boolean viewmodelShowLabelSettingBooleanValue = false;
        int viewmodelShowLabelSettingGetValueJavaLangObjectViewmodelShowLabelSettingGetValueViewViewIntVISIBLEViewViewIntGONE = 0;
        java.lang.String stringViewmodelLabelText = null;
        com.dallatia.camviewplus.databinding.LayoutRemoteItemSwitchBindingImpl.OnClickListenerImpl viewmodelClickSettingAndroidViewViewBaseJavaLangObjectBaseJavaLangObject = null;
        float viewmodelDisableJavaLangObjectViewViewFloat1ViewViewFloat13f = 0f;

        // 0x7f covers every input bit: the five observed fields, the item and full invalidation.
        if ((dirtyFlags & 0x7fL) != 0) {



                // Worked case: a tipText change leaves only 0x1, and 0x1 & 0x61 is nonzero, so
                // only this block and the tipView text update run. A new item (0x20) or a full
                // invalidation (0x40) matches as well.
                if ((dirtyFlags & 0x61L) != 0) {

                        if (viewmodel != null) {
                            // read viewmodel.tipText
                            viewmodelTipText = viewmodel.getTipText();
                        }
                        // Points slot 0 at the current tipText LiveData. With a null item this
                        // unregisters the old one, so a replaced item stops driving this row.
                        // LiveData is only observed while the binding has a lifecycle owner.
                        updateLiveDataRegistration(0, viewmodelTipText);

                        // read viewmodel.tipText.getValue()
                        if (viewmodelTipText != null) {
                            stringViewmodelTipText = viewmodelTipText.getValue();
                        } else {
                            stringViewmodelTipText = null;
                        }
                }
                // labelText and the click listener are not observed. They are refreshed only for a
                // new item or a full invalidation (0x60), not when the item changes them later.
                if ((dirtyFlags & 0x60L) != 0) {



                        // A single OnClickListenerImpl is created on first use, then pointed at
                        // the current item on every later pass.
                        if (viewmodel != null) {
                            // read viewmodel.labelText
                            stringViewmodelLabelText = viewmodel.getLabelText();
                            // read viewmodel::clickSetting
                            viewmodelClickSettingAndroidViewViewBaseJavaLangObjectBaseJavaLangObject = (((mViewmodelClickSettingAndroidViewViewBaseJavaLangObjectBaseJavaLangObject == null) ? (mViewmodelClickSettingAndroidViewViewBaseJavaLangObjectBaseJavaLangObject = new com.dallatia.camviewplus.databinding.LayoutRemoteItemSwitchBindingImpl.OnClickListenerImpl()) : mViewmodelClickSettingAndroidViewViewBaseJavaLangObjectBaseJavaLangObject).setValue(viewmodel));
                        }
                }
                if ((dirtyFlags & 0x62L) != 0) {

                        if (viewmodel != null) {
                            // read viewmodel.showTipText
                            viewmodelShowTipText = viewmodel.getShowTipText();
                        }
                        // safeUnbox below turns a null LiveData or a null value into false, which
                        // hides nothing in particular and simply passes false to the adapter.
                        updateLiveDataRegistration(1, viewmodelShowTipText);

                        // read viewmodel.showTipText.getValue()
                        viewmodelShowTipTextGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelShowTipText != null ? viewmodelShowTipText.getValue() : null);
                }
                // Worked values: when disable is true, the result is alpha 0.3 and the graybg
                // label color. When it is null or false, safeUnbox gives false, so the result is
                // alpha 1.0 and black.
                if ((dirtyFlags & 0x64L) != 0) {



                        if (viewmodel != null) {
                            // read viewmodel.disable
                            viewmodelDisable = viewmodel.getDisable();
                        }
                        updateLiveDataRegistration(2, viewmodelDisable);

                        // read viewmodel.disable.getValue()
                        viewmodelDisableJavaLangObjectViewmodelDisableGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelDisable != null ? viewmodelDisable.getValue() : null);
                        if((dirtyFlags & 0x64L) != 0) {
                            if(viewmodelDisableJavaLangObjectViewmodelDisableGetValue) {
                                    dirtyFlags |= 0x500L;
                            }
                            else {
                                    dirtyFlags |= 0x280L;
                            }
                        }

                        // read viewmodel.disable.getValue() ? 0.3f : 1.0f
                        viewmodelDisableJavaLangObjectViewViewFloat1ViewViewFloat13f = ((viewmodelDisableJavaLangObjectViewmodelDisableGetValue) ? (0.3f) : (1.0f));
                        // read viewmodel.disable.getValue() ? @color/graybg : @color/black
                        viewmodelDisableJavaLangObjectViewViewLabelViewGetContextColorObjectObjectViewViewIntColorBlackViewViewIntColorGraybg = ((viewmodelDisableJavaLangObjectViewmodelDisableGetValue) ? (getColorFromResource(labelView, com.dallatia.camviewplus.AppResources.color.graybg)) : (getColorFromResource(labelView, com.dallatia.camviewplus.AppResources.color.black)));
                        // read !viewmodel.disable.getValue()
                        viewmodelDisableJavaLangObjectViewmodelDisableGetValue = !viewmodelDisableJavaLangObjectViewmodelDisableGetValue;
                        // From here the boolean holds !disable. That is the value setEnabled
                        // receives below, and it also selects the switch background.
                        if((dirtyFlags & 0x64L) != 0) {
                            if(viewmodelDisableJavaLangObjectViewmodelDisableGetValue) {
                                    dirtyFlags |= 0x4000L;
                            }
                            else {
                                    dirtyFlags |= 0x2000L;
                            }
                        }

                        // read viewmodel.disable.getValue() ? AppCompatResources.getDrawable(switchView.getContext(), @drawable/shape_switchtrack_disable) : null
                        viewmodelDisableJavaLangObjectViewViewSwitchViewGetContextDrawableJavaLangAnyNullViewViewDrawableShapeSwitchtrackDisable = ((viewmodelDisableJavaLangObjectViewmodelDisableGetValue) ? (null) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(switchView.getContext(), com.dallatia.camviewplus.AppResources.drawable.shape_switchtrack_disable)));
                }
                // A null labelValue or a null value leaves the switch unchecked after safeUnbox.
                if ((dirtyFlags & 0x68L) != 0) {

                        if (viewmodel != null) {
                            // read viewmodel.labelValue
                            viewmodelLabelValue = viewmodel.getLabelValue();
                        }
                        updateLiveDataRegistration(3, viewmodelLabelValue);

                        // read viewmodel.labelValue.getValue()
                        viewmodelLabelValueGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelLabelValue != null ? viewmodelLabelValue.getValue() : null);
                }
                // A null or false showLabelSetting hides settingIcon with GONE, so the icon takes
                // no space; true makes it VISIBLE.
                if ((dirtyFlags & 0x70L) != 0) {

                        if (viewmodel != null) {
                            // read viewmodel.showLabelSetting
                            viewmodelShowLabelSetting = viewmodel.getShowLabelSetting();
                        }
                        updateLiveDataRegistration(4, viewmodelShowLabelSetting);

                        // read viewmodel.showLabelSetting.getValue()
                        if (viewmodelShowLabelSetting != null) {
                            viewmodelShowLabelSettingGetValue = viewmodelShowLabelSetting.getValue();
                        } else {
                            viewmodelShowLabelSettingGetValue = null;
                        }

                        // read viewmodel.showLabelSetting.getValue().booleanValue()
                        viewmodelShowLabelSettingBooleanValue = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelShowLabelSettingGetValue);
                        if((dirtyFlags & 0x70L) != 0) {
                            if(viewmodelShowLabelSettingBooleanValue) {
                                    dirtyFlags |= 0x1000L;
                            }
                            else {
                                    dirtyFlags |= 0x800L;
                            }
                        }

                        // read viewmodel.showLabelSetting.getValue().booleanValue() ? View.VISIBLE : View.GONE
                        viewmodelShowLabelSettingGetValueJavaLangObjectViewmodelShowLabelSettingGetValueViewViewIntVISIBLEViewViewIntGONE = ((viewmodelShowLabelSettingBooleanValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
        }
        // batch finished
        if ((dirtyFlags & 0x60L) != 0) {

            // With no item the listener is null, which clears any click handler left over from a
            // previous item.
            this.settingIcon.setOnClickListener(viewmodelClickSettingAndroidViewViewBaseJavaLangObjectBaseJavaLangObject);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelView, stringViewmodelLabelText);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            this.settingIcon.setVisibility(viewmodelShowLabelSettingGetValueJavaLangObjectViewmodelShowLabelSettingGetValueViewViewIntVISIBLEViewViewIntGONE);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            // Text color, background, enabled state and alpha change together. This happens only
            // when disable, the item or everything changed.
            app.ui.binding.BindingAdapters.setTextColor(this.labelView, viewmodelDisableJavaLangObjectViewViewLabelViewGetContextColorObjectObjectViewViewIntColorBlackViewViewIntColorGraybg);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.switchView, viewmodelDisableJavaLangObjectViewViewSwitchViewGetContextDrawableJavaLangAnyNullViewViewDrawableShapeSwitchtrackDisable);
            this.switchView.setEnabled(viewmodelDisableJavaLangObjectViewmodelDisableGetValue);
            // setAlpha is called only when the build SDK reported by the library is 11 or higher.
            if(androidx.databinding.ViewDataBinding.getBuildSdkInt() >= 11) {

                this.switchView.setAlpha(viewmodelDisableJavaLangObjectViewViewFloat1ViewViewFloat13f);
            }
        }
        if ((dirtyFlags & 0x61L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tipView, stringViewmodelTipText);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            app.ui.binding.BindingAdapters.bindVisibility(this.tipView, viewmodelShowTipTextGetValue);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            // The library adapter leaves the switch alone when it already has this state. This is
            // why the write-back from the inverse listener does not loop.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchView, viewmodelLabelValueGetValue);
        }
        if ((dirtyFlags & 0x40L) != 0) {

            // Installed only on a full invalidation (0x40), which normally means once after
            // construction. The user callback is null, so a toggle reaches the item only through
            // the inverse listener and labelValue.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.switchView, (android.widget.CompoundButton.OnCheckedChangeListener)null, switchViewandroidCheckedAttrChanged);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.SwitchItem value;
        /**
         * Returns null for a null item, so the icon gets no listener rather than one whose onClick
         * would dereference null. It returns this otherwise, so creation, repointing and
         * assignment fit in one expression.
         */
        public OnClickListenerImpl setValue(com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.SwitchItem value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the click to the item's clickSetting, passing the clicked view.
            this.value.clickSetting(arg0);
        }
    }
}
