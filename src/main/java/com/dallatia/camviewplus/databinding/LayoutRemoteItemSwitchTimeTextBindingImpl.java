/*
 * Binds a switch-and-time-text row to a SwitchTimeItem through two two-way links: the switch to
 * the checked LiveData, and contentTextView's text to the observableLabelValue ObservableField.
 * The disable LiveData greys the three text views and dims and disables the switch, while
 * labelText is read only when the whole row rebinds. Observers on local ids 0 to 2 set bits in
 * mDirtyFlags, setViewmodel sets 0x8 and invalidateAll sets 0x10. executeBindings consumes those
 * bits and updates only the affected views, and installs the inverse listeners that write user
 * edits back into the item.
 */
package com.dallatia.camviewplus.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class LayoutRemoteItemSwitchTimeTextBindingImpl extends LayoutRemoteItemSwitchTimeTextBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Gives switch_rv slot 5 of the bindings array, found by its id rather than by a binding
        // tag.
        sViewsWithIds.put(com.dallatia.camviewplus.AppResources.id.switch_rv, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener switchCompatandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when the switch is toggled. With no item, or a null checked LiveData, the state is
        // dropped. Otherwise setValue notifies slot 1, which sets bit 0x2 and rebinds the switch
        // to the state it already shows.
        @Override
        public void onChange() {
            // Writes the switch state back to viewmodel.checked
            boolean callbackArg_0 = switchCompat.isChecked();
            // localize variables for thread safety
            // viewmodel
            com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.SwitchTimeItem viewmodel = mViewmodel;
            // viewmodel.checked != null
            boolean viewmodelCheckedJavaLangObjectNull = false;
            // viewmodel.checked
            androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewmodelChecked = null;



            viewmodelCheckedJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelCheckedJavaLangObjectNull) {



                viewmodelChecked = viewmodel.getChecked();

                viewmodelCheckedJavaLangObjectNull = (viewmodelChecked) != (null);
                if (viewmodelCheckedJavaLangObjectNull) {




                    viewmodelChecked.setValue(((boolean) callbackArg_0));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener contentTextViewandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs on each text change reported by the watcher installed in executeBindings. The
        // current text goes into observableLabelValue. That change returns through slot 0 as bit
        // 0x1 and rebinds the same text, which the text adapter skips when the content is
        // unchanged.
        @Override
        public void onChange() {
            // Writes the edited text back to viewmodel.observableLabelValue
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(contentTextView);
            // localize variables for thread safety
            // viewmodel
            com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.SwitchTimeItem viewmodel = mViewmodel;
            // viewmodel.observableLabelValue
            androidx.databinding.ObservableField<java.lang.String> viewmodelContentText1 = null;



            // A null item or a null field means the edit is simply not stored.
            if ((viewmodel) != (null)) {



                viewmodelContentText1 = viewmodel.getObservableLabelValue();

                if ((viewmodelContentText1) != (null)) {

                    viewmodelContentText1.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    public LayoutRemoteItemSwitchTimeTextBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private LayoutRemoteItemSwitchTimeTextBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed fields: observableLabelValue, checked and disable. The
        // array indexes map to switch_rv 5, switchCompat 2, timeTextView 3, labelTextView 1 and
        // contentTextView 4.
        super(bindingComponent, root, 3
            , (android.widget.RelativeLayout) bindings[5]
            , (androidx.appcompat.widget.SwitchCompat) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.switchCompat.setTag(null);
        this.timeTextView.setTag(null);
        this.labelTextView.setTag(null);
        this.contentTextView.setTag(null);
        // Clears the binding tags read by mapBindings, and tags the root so this binding can be
        // found from it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 appears in every mask tested in executeBindings, so assigning it alone
                // refreshes all views and reinstalls both listeners.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 31 is accepted, and the object must be a SwitchTimeItem or the cast throws. Any
        // other id returns false and changes nothing.
        if (31 == variableId) {
            setViewmodel((com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.SwitchTimeItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewmodel(@Nullable com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.SwitchTimeItem Viewmodel) {
        // Bit 0x8 makes the next pass re-read and re-register everything taken from the item. A
        // null item unregisters the old observers and binds defaults.
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is an ObservableField, mapped to bit 0x1; slot 1 is checked, mapped to 0x2; slot
        // 2 is disable, mapped to 0x4. Unknown slots return false and schedule nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelObservableLabelValue((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewmodelChecked((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewmodelDisable((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelObservableLabelValue(androidx.databinding.ObservableField<java.lang.String> ViewmodelObservableLabelValue, int fieldId) {
        // fieldId 0 means the whole value changed. ObservableField.set and LiveData both report
        // changes with that id.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelChecked(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewmodelChecked, int fieldId) {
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

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the bits under the lock, so changes made during the pass raise fresh
        // bits and cause another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String stringObservableLabelValueGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewmodelObservableLabelValue = null;
        com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.SwitchTimeItem viewmodel = mViewmodel;
        java.lang.String stringViewmodelLabelText = null;
        boolean viewmodelCheckedGetValue = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewmodelChecked = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewmodelDisable = null;
        int viewmodelDisableViewmodelDisableGetValueViewTimeTextViewGetContextColorObjectObjectViewIntGraybgViewIntBlack = 0;
        android.graphics.drawable.Drawable viewmodelDisableViewmodelDisableGetValueViewSwitchCompatGetContextDrawableJavaLangAnyNullViewDrawableShapeSwitchtrackDisable = null;
        boolean viewmodelDisableJavaLangObjectViewmodelDisableGetValue = false;
        int viewmodelDisableViewmodelDisableGetValueViewContentTextViewGetContextColorObjectObjectViewIntGraybgViewIntBlack = 0;
        float viewmodelDisableViewmodelDisableGetValueViewFloat1ViewFloat13f = 0f;
        int viewmodelDisableViewmodelDisableGetValueViewLabelTextViewGetContextColorObjectObjectViewIntGraybgViewIntBlack = 0;

        if ((dirtyFlags & 0x1fL) != 0) {



                // Worked case: a text edit leaves 0x1. 0x1 & 0x19 is nonzero, so contentTextView
                // is rebound. 0x1 & 0x1a and 0x1 & 0x1c are zero, so the switch and the colors are
                // untouched.
                if ((dirtyFlags & 0x19L) != 0) {

                        if (viewmodel != null) {
                            // read viewmodel.observableLabelValue
                            viewmodelObservableLabelValue = viewmodel.getObservableLabelValue();
                        }
                        // Uses updateRegistration rather than the LiveData variant because this is
                        // an ObservableField. A null field unregisters the previous one.
                        updateRegistration(0, viewmodelObservableLabelValue);


                        if (viewmodelObservableLabelValue != null) {
                            // read viewmodel.observableLabelValue.get()
                            stringObservableLabelValueGet = viewmodelObservableLabelValue.get();
                        } else {
                            stringObservableLabelValueGet = null;
                        }
                }
                // labelText is not observed, so labelTextView updates only for a new item or a
                // full invalidation (0x18).
                if ((dirtyFlags & 0x18L) != 0) {

                        if (viewmodel != null) {
                            // read viewmodel.labelText
                            stringViewmodelLabelText = viewmodel.getLabelText();
                        }
                }
                if ((dirtyFlags & 0x1aL) != 0) {

                        if (viewmodel != null) {
                            // read viewmodel.checked
                            viewmodelChecked = viewmodel.getChecked();
                        }
                        // LiveData in slots 1 and 2 is observed only while the binding has a
                        // lifecycle owner.
                        updateLiveDataRegistration(1, viewmodelChecked);


                        // read viewmodel.checked.getValue()
                        viewmodelCheckedGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelChecked != null ? viewmodelChecked.getValue() : null);
                }
                // Worked values: when disable is true, the switch gets alpha 0.3 and the time,
                // content and label text get graybg. When it is null or false, safeUnbox gives
                // false, so the result is alpha 1.0 and black.
                if ((dirtyFlags & 0x1cL) != 0) {

                        if (viewmodel != null) {
                            // read viewmodel.disable
                            viewmodelDisable = viewmodel.getDisable();
                        }
                        updateLiveDataRegistration(2, viewmodelDisable);


                        // read viewmodel.disable.getValue()
                        viewmodelDisableJavaLangObjectViewmodelDisableGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelDisable != null ? viewmodelDisable.getValue() : null);
                        if((dirtyFlags & 0x1cL) != 0) {
                            if(viewmodelDisableJavaLangObjectViewmodelDisableGetValue) {
                                dirtyFlags |= 0x1540L;
                            }
                            else {
                                dirtyFlags |= 0xaa0L;
                            }
                        }

                        // read viewmodel.disable.getValue() ? 0.3f : 1.0f
                        viewmodelDisableViewmodelDisableGetValueViewFloat1ViewFloat13f = ((viewmodelDisableJavaLangObjectViewmodelDisableGetValue) ? (0.3f) : (1.0f));
                        // read viewmodel.disable.getValue() ? @color/graybg : @color/black
                        viewmodelDisableViewmodelDisableGetValueViewTimeTextViewGetContextColorObjectObjectViewIntGraybgViewIntBlack = ((viewmodelDisableJavaLangObjectViewmodelDisableGetValue) ? (getColorFromResource(timeTextView, com.dallatia.camviewplus.AppResources.color.graybg)) : (getColorFromResource(timeTextView, com.dallatia.camviewplus.AppResources.color.black)));
                        // read viewmodel.disable.getValue() ? @color/graybg : @color/black
                        viewmodelDisableViewmodelDisableGetValueViewContentTextViewGetContextColorObjectObjectViewIntGraybgViewIntBlack = ((viewmodelDisableJavaLangObjectViewmodelDisableGetValue) ? (getColorFromResource(contentTextView, com.dallatia.camviewplus.AppResources.color.graybg)) : (getColorFromResource(contentTextView, com.dallatia.camviewplus.AppResources.color.black)));
                        // read viewmodel.disable.getValue() ? @color/graybg : @color/black
                        viewmodelDisableViewmodelDisableGetValueViewLabelTextViewGetContextColorObjectObjectViewIntGraybgViewIntBlack = ((viewmodelDisableJavaLangObjectViewmodelDisableGetValue) ? (getColorFromResource(labelTextView, com.dallatia.camviewplus.AppResources.color.graybg)) : (getColorFromResource(labelTextView, com.dallatia.camviewplus.AppResources.color.black)));
                        // read !viewmodel.disable.getValue()
                        viewmodelDisableJavaLangObjectViewmodelDisableGetValue = !viewmodelDisableJavaLangObjectViewmodelDisableGetValue;
                        // The boolean now holds !disable. setEnabled receives it, and it also
                        // selects the switch background below.
                        if((dirtyFlags & 0x1cL) != 0) {
                            if(viewmodelDisableJavaLangObjectViewmodelDisableGetValue) {
                                dirtyFlags |= 0x4000L;
                            }
                            else {
                                dirtyFlags |= 0x2000L;
                            }
                        }

                        // read viewmodel.disable.getValue() ? AppCompatResources.getDrawable(switchCompat.getContext(), @drawable/shape_switchtrack_disable) : null
                        viewmodelDisableViewmodelDisableGetValueViewSwitchCompatGetContextDrawableJavaLangAnyNullViewDrawableShapeSwitchtrackDisable = ((viewmodelDisableJavaLangObjectViewmodelDisableGetValue) ? (null) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(switchCompat.getContext(), com.dallatia.camviewplus.AppResources.drawable.shape_switchtrack_disable)));
                }
        }
        // batch finished
        if ((dirtyFlags & 0x1cL) != 0) {

            // All disable-driven properties are applied together, whenever disable, the item or
            // everything changed.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.switchCompat, viewmodelDisableViewmodelDisableGetValueViewSwitchCompatGetContextDrawableJavaLangAnyNullViewDrawableShapeSwitchtrackDisable);
            this.switchCompat.setEnabled(viewmodelDisableJavaLangObjectViewmodelDisableGetValue);
            app.ui.binding.BindingAdapters.setTextColor(this.timeTextView, viewmodelDisableViewmodelDisableGetValueViewTimeTextViewGetContextColorObjectObjectViewIntGraybgViewIntBlack);
            app.ui.binding.BindingAdapters.setTextColor(this.labelTextView, viewmodelDisableViewmodelDisableGetValueViewLabelTextViewGetContextColorObjectObjectViewIntGraybgViewIntBlack);
            app.ui.binding.BindingAdapters.setTextColor(this.contentTextView, viewmodelDisableViewmodelDisableGetValueViewContentTextViewGetContextColorObjectObjectViewIntGraybgViewIntBlack);
            // setAlpha is called only when the build SDK reported by the library is 11 or higher.
            if(androidx.databinding.ViewDataBinding.getBuildSdkInt() >= 11) {

                this.switchCompat.setAlpha(viewmodelDisableViewmodelDisableGetValueViewFloat1ViewFloat13f);
            }
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // The adapter skips the set when the switch already shows this state, which keeps the
            // write-back from looping.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchCompat, viewmodelCheckedGetValue);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // Installed only on a full invalidation, normally once after construction. With a null
            // user callback, toggles reach the item only through the inverse listener.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.switchCompat, (android.widget.CompoundButton.OnCheckedChangeListener)null, switchCompatandroidCheckedAttrChanged);
            // The three user text callbacks are null, so every change goes only to the inverse
            // listener that fills observableLabelValue.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.contentTextView, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, contentTextViewandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // A null item leaves labelText null, which the adapter treats as empty text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelTextView, stringViewmodelLabelText);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // Sets the content from observableLabelValue. A null item or null field gives null,
            // which clears the text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contentTextView, stringObservableLabelValueGet);
        }
    }
}
