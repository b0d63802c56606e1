/*
 * Drives the editable row from an EditTextItem. It reads the item's label, hint, length limit and
 * input type, observes two LiveData fields (disable and labelValue), and writes typed text back
 * into labelValue. Each change sets bits in mDirtyFlags under the object's lock, and requestRebind
 * schedules executeBindings, which takes and clears those bits and updates only the views they
 * select. The inverse listener completes the loop between firstEditText and labelValue.
 */
package com.dallatia.camviewplus.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.dallatia.camviewplus.AppResources;

public class LayoutRemoteItemEditBindingImpl extends LayoutRemoteItemEditBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LayoutRemoteItemEditBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three tagged views are mapped: index 0 is the root ConstraintLayout, 1 the label and 2
        // the first EditText, matching the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LayoutRemoteItemEditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The two local fields are the LiveData slots, 0 for disable and 1 for labelValue,
        // matching the slot numbers used by updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.EditText) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.firstEditText.setTag(null);
        this.labelTextView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-rebind bit; every mask tested in executeBindings includes it,
                // so the next pass reads and writes everything and also attaches the text watcher.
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
        // Only the inputType and viewmodel ids return true; any other id reports false, so the
        // caller knows the variable is not part of this layout.
        boolean variableSet = true;
        // 12 is the id of the "inputType" binding variable, 31 the id of "viewmodel"
        if (12 == variableId) {
            setInputType((android.text.InputType) variable);
        }
        else if (31 == variableId) {
            setViewmodel((com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.EditTextItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setInputType(@Nullable android.text.InputType InputType) {
        // Only stores the value: no dirty bit is set and no rebind is requested.
        this.inputType = InputType;
    }

    @Override
    public void setViewmodel(@Nullable com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.EditTextItem Viewmodel) {
        this.viewmodel = Viewmodel;
        synchronized(this) {
            // 0x8 marks a new viewmodel; every mask in executeBindings except the lone 0x10
            // includes it, so the registrations, texts, hint, length and input type are all
            // refreshed.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelDisable((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewmodelLabelValue((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelDisable(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewmodelDisable, int fieldId) {
        // Only fieldId 0 counts as a change; any other id sets no bit. Returning true lets the
        // base class schedule a rebind.
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            // A lone 0x1 selects only the enabled state, the background and both text colors in
            // executeBindings, leaving the texts and input attributes untouched.
            this.mDirtyFlags |= 0x1L;
        }
        return true;
    }
    private boolean onChangeViewmodelLabelValue(androidx.lifecycle.MutableLiveData<java.lang.String> ViewmodelLabelValue, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            // A lone 0x2 refreshes only the EditText text from labelValue.
            this.mDirtyFlags |= 0x2L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a bit set while this pass runs
            // is kept for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewmodelLabelValue = null;
        java.lang.Boolean viewmodelDisable = null;
        int viewmodelDisableViewColorBlackViewColorGrayBg = 0;
        android.graphics.drawable.Drawable viewmodelDisableFirstEditTextDrawableShapeRemoteEditBroderDisableFirstEditTextDrawableShapeRemoteEditBroderDefault = null;
        int viewmodelDisableFirstEditTextColorBlackFirstEditTextColorGray = 0;
        java.lang.String viewmodelHintStr = null;
        boolean viewmodelDisableViewModelDisableGet = false;
        java.lang.String viewmodelLabelText = null;
        com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.EditTextItem viewmodel = this.viewmodel;
        int viewmodelInputLength = 0;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelLabelValue1 = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewmodelDisable1 = null;
        int viewmodelInputType = 0;

        // 0x1b is 0x10|0x8|0x2|0x1, 0x19 leaves out the labelValue bit and 0x1a leaves out the
        // disable bit. A lone disable change (0x1) therefore passes 0x1b and 0x19 but not 0x1a or
        // 0x18.
        if ((dirtyFlags & 0x1bL) != 0) {

            if ((dirtyFlags & 0x19L) != 0) {

                if (viewmodel != null) {
                    // read viewmodel.disable
                    viewmodelDisable1 = viewmodel.getDisable();
                }
                // Observes the current disable LiveData in slot 0 and replaces any earlier
                // observation; a null viewmodel or a null getDisable() passes null, which drops
                // the observation.
                updateLiveDataRegistration(0, viewmodelDisable1);

                // A missing LiveData or a null value unboxes to false, so the row then counts as
                // enabled, with black text and the default border.
                if (viewmodelDisable1 != null) {
                    // read viewmodel.disable.getValue()
                    viewmodelDisable = viewmodelDisable1.getValue();
                }

                // read ViewModel.disable.getValue()
                viewmodelDisableViewModelDisableGet = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelDisable);
                if((dirtyFlags & 0x19L) != 0) {
                    // The bits 0x20 to 0x400 record which branch of the disable conditional was
                    // taken; they go only into the local copy, never back into mDirtyFlags.
                    if(viewmodelDisableViewModelDisableGet) {
                            dirtyFlags |= 0x140L;
                            dirtyFlags |= 0x500L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x200L;
                    }
                }

                // read ViewModel.disable.getValue() ? @color/graybg : @color/black
                viewmodelDisableViewColorBlackViewColorGrayBg = ViewDataBinding.getColorFromResource(labelTextView, viewmodelDisableViewModelDisableGet ? AppResources.color.graybg : AppResources.color.black);
                // read ViewModel.disable.getValue() ? @drawable/shape_remote_edit_broder_disable : @drawable/shape_remote_edit_broder_default
                viewmodelDisableFirstEditTextDrawableShapeRemoteEditBroderDisableFirstEditTextDrawableShapeRemoteEditBroderDefault = androidx.appcompat.content.res.AppCompatResources.getDrawable(firstEditText.getContext(), viewmodelDisableViewModelDisableGet ? AppResources.drawable.shape_remote_edit_broder_disable : AppResources.drawable.shape_remote_edit_broder_default);
                // read ViewModel.disable.getValue() ? @color/graybg : @color/black
                viewmodelDisableFirstEditTextColorBlackFirstEditTextColorGray = ViewDataBinding.getColorFromResource(firstEditText, viewmodelDisableViewModelDisableGet ? AppResources.color.graybg : AppResources.color.black);

                // read !ViewModel.disable.getValue()
                viewmodelDisableViewModelDisableGet = !viewmodelDisableViewModelDisableGet;
            }

            if ((dirtyFlags & 0x1aL) != 0) {

                if (viewmodel != null) {
                    // read viewmodel.labelValue
                    viewmodelLabelValue1 = viewmodel.getLabelValue();
                }
                // Slot 1 tracks labelValue the same way; a null LiveData or a null value leaves
                // viewmodelLabelValue null, and that null is what setText applies to the field.
                updateLiveDataRegistration(1, viewmodelLabelValue1);

                if (viewmodelLabelValue1 != null) {
                    // read viewmodel.labelValue.getValue()
                    viewmodelLabelValue = viewmodelLabelValue1.getValue();
                }
            }
        }

        // These plain getters are not observable, so they are read only when the viewmodel changed
        // or on a full rebind. With a null viewmodel the locals keep 0 and null, and those values
        // are applied.
        if ((dirtyFlags & 0x18l) != 0) {

                if (viewmodel != null) {
                    // read viewmodel.inputLength
                    viewmodelInputLength = viewmodel.getInputLength();
                    // read viewmodel.labelText
                    viewmodelLabelText = viewmodel.getLabelText();
                    // read viewmodel.hintStr
                    viewmodelHintStr = viewmodel.getHintStr();
                    // read viewmodel.inputType
                    viewmodelInputType = viewmodel.getInputType();
                }
        }
        if ((dirtyFlags & 0x18l) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setMaxLength(this.firstEditText, viewmodelInputLength);
            this.firstEditText.setHint(viewmodelHintStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelTextView, viewmodelLabelText);
            if (androidx.databinding.ViewDataBinding.getBuildSdkInt() >= 3) {
                this.firstEditText.setInputType(viewmodelInputType);
            }
        }
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.firstEditText, viewmodelDisableFirstEditTextDrawableShapeRemoteEditBroderDisableFirstEditTextDrawableShapeRemoteEditBroderDefault);
            // The flag was negated after the colors were chosen, so it now means enabled: a null
            // disable value unboxes to false and is negated to true, so the field stays editable.
            this.firstEditText.setEnabled(viewmodelDisableViewModelDisableGet);
            app.ui.binding.BindingAdapters.setTextColor(this.firstEditText, viewmodelDisableFirstEditTextColorBlackFirstEditTextColorGray);
            app.ui.binding.BindingAdapters.setTextColor(this.labelTextView, viewmodelDisableViewColorBlackViewColorGrayBg);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // After typing writes into labelValue, this writes the same string back;
            // TextViewBindingAdapter.setText returns early when the contents are unchanged, so the
            // cursor is not reset.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.firstEditText, viewmodelLabelValue);
        }
        // Only the full-rebind bit installs the watcher, so it is attached on the pass after
        // invalidateAll; a viewmodel change alone does not reinstall it.
        if ((dirtyFlags & 0x10L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.firstEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, labelChangeListener);
        }
    }
    /**
     * Inverse binding: after each text change it reads firstEditText as a String and sets it on
     * viewmodel.labelValue, doing nothing when the viewmodel or its LiveData is null. That
     * setValue fires the slot 1 observer, which marks 0x2 and leads back to setText in
     * executeBindings.
     */
    private InverseBindingListener labelChangeListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewmodel.labelValue.setValue(viewmodelLabelValue)
            //         is viewmodel.labelValue.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(firstEditText);
            // The viewmodel is read from the outer binding at call time, so a viewmodel swapped in
            // later is the one that receives the text.
            com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.EditTextItem viewmodel = LayoutRemoteItemEditBindingImpl.this.viewmodel;
            // viewmodel.labelValue != null
            boolean viewmodelLabelValueJavaLangObjectNull = false;
            // viewmodel.labelValue
            androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelLabelValue = null;



            viewmodelLabelValueJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelLabelValueJavaLangObjectNull) {


                viewmodelLabelValue = viewmodel.getLabelValue();

                viewmodelLabelValueJavaLangObjectNull = (viewmodelLabelValue) != (null);
                if (viewmodelLabelValueJavaLangObjectNull) {




                    viewmodelLabelValue.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: viewmodel.disable
        0x2L: viewmodel.labelValue
        0x8L: viewmodel
        0x10L: full rebind
    flag mapping end*/
}
