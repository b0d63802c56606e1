/*
 * Keeps a settings row in step with a RemoteSettingEditTipsItem: the label text, the input's text,
 * length limit, type, enabled state and colours, and a tips line that shows either the item's
 * error text or its tips text. Setting the viewmodel, or any change in one of its observed
 * LiveData values (red and green tips flags, error text, disabled flag, input value), sets a bit
 * in mDirtyFlags and requests a rebind. executeBindings then copies and clears those bits and
 * refreshes only the views whose inputs changed. Text typed into the input flows back to the
 * viewmodel through inputChangeListener.
 */
package com.dallatia.camviewplus.databinding;

import android.graphics.drawable.Drawable;
import android.text.InputType;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;


import com.dallatia.camviewplus.AppResources;
import com.dallatia.camviewplus.BR;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.BaseSettingItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.RemoteSettingEditTipsItem;

public class LayoutRemoteItemEditTipsBindingImpl extends LayoutRemoteItemEditTipsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no included layouts and no id map, each bound view is located through its binding
        // tag.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    // listeners
    private InverseBindingListener inputChangeListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Writes the edited text back into viewmodel.getLabelValue()
            boolean viewmodelJavaLangObjectNull = false;
            // The viewmodel is read at each change instead of being captured, so an edit goes to
            // whichever item is bound when the user types.
            BaseSettingItem viewmodel = LayoutRemoteItemEditTipsBindingImpl.this.viewmodel;
            MutableLiveData<String> viewmodelLabelValue = null;
            String callbackArg0 = TextViewBindingAdapter.getTextString(inputEditText);
            boolean viewmodelLabelValueJavaLangObjectNull = false;

            // With no viewmodel, or with a viewmodel whose labelValue LiveData is null, the typed
            // text is dropped and nothing is written.
            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {
                viewmodelLabelValue = viewmodel.getLabelValue();

                viewmodelLabelValueJavaLangObjectNull = (viewmodelLabelValue) != (null);
                if (viewmodelLabelValueJavaLangObjectNull) {
                    viewmodelLabelValue.setValue(callbackArg0);
                }
            }
        }
    };
    // Dirty flags
    private  long mDirtyFlags = -1L;

    public LayoutRemoteItemEditTipsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: index 0 is the ConstraintLayout root, 1 the label, 2 the input and 3 the
        // tips view, matching the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LayoutRemoteItemEditTipsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Five local fields are reserved, one per LiveData the row observes; onFieldChange numbers
        // them 0 to 4.
        super(bindingComponent, root, 5
            , (EditText) bindings[2]
            , (TextView) bindings[1]
            , (TextView) bindings[3]
            );
        // Clearing the tags removes the binding markers left on the views by inflation once the
        // views have been captured.
        this.inputEditText.setTag(null);
        this.labelView.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tipsView.setTag(null);
        setRootTag(root);
        // Starts with a full refresh, so the first executeBindings writes every view even if no
        // setter is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is the full-refresh bit, and every block mask in executeBindings (0xc0,
                // 0xc2, 0xc4, 0xc8, 0xd3) includes it, so all views are rewritten.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any change bit is still waiting for executeBindings, which resets the
            // word to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 12 is routed to setInputType and id 31 to setViewmodel, the same id that setViewmodel
        // notifies; any other id is refused by returning false.
        if (12 == variableId) {
            setInputType((InputType) variable);
        }
        else if (31 == variableId) {
            setViewmodel((RemoteSettingEditTipsItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the value: no dirty bit is set, no rebind is requested, and executeBindings does
     * not read this field.
     */
    @Override
    public void setInputType(@Nullable InputType InputType) {
        this.inputType = InputType;
    }
    @Override
    public void setViewmodel(@Nullable RemoteSettingEditTipsItem Viewmodel) {
        this.viewmodel = Viewmodel;
        synchronized(this) {
            // 0x40 marks a new item; it is part of every block mask, so all views are refreshed
            // and each LiveData registration moves to the new item's sources.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    /**
     * Each LiveData registered through updateLiveDataRegistration reports here with its slot
     * number; returning true makes the binding request a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelGetmTipsTextIsRed((MutableLiveData<Boolean>) object, fieldId);
            case 1 :
                return onChangeViewmodelErrorText((MutableLiveData<String>) object, fieldId);
            case 2 :
                return onChangeViewmodelDisable((MutableLiveData<Boolean>) object, fieldId);
            case 3 :
                return onChangeViewmodelLabelValue((MutableLiveData<String>) object, fieldId);
            case 4 :
                return onChangeViewmodelGetmTipsTextIsGreen((MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Each change handler reacts only to BR._all, the id a LiveData change is reported with, and
     * sets one bit: 0x1 red flag, 0x2 error text, 0x4 disabled flag, 0x8 input value, 0x10 green
     * flag.
     */
    private boolean onChangeViewmodelGetmTipsTextIsRed(MutableLiveData<Boolean> ViewmodelGetmTipsTextIsRed, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelErrorText(MutableLiveData<String> ViewmodelErrorText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelDisable(MutableLiveData<Boolean> ViewmodelDisable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelLabelValue(MutableLiveData<String> ViewmodelLabelValue, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelGetmTipsTextIsGreen(MutableLiveData<Boolean> ViewmodelGetmTipsTextIsGreen, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Taking and clearing the pending bits under the lock means a change that arrives while
        // the views are being updated sets fresh bits and triggers another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        RemoteSettingEditTipsItem viewmodel = this.viewmodel;
        int viewmodelInputLength = 0;
        MutableLiveData<String> viewmodelErrorText = null;
        String viewmodelErrorTextGetValue = null;
        boolean viewmodelErrorTextGetValueIsEmpty = false;
        int inputEditTextTextColor = 0;
        Drawable inputEditTextBackground = null;
        boolean inputEditTextEnabled = false;
        String viewmodelLabelValueGetValue = null;
        int viewmodelLabelValueGetValueLength = 0;
        boolean viewmodelGetmTipsTextIsGreenGetValue = false;
        String viewmodelLabelText = null;
        int viewmodelInputType = 0;
        RemoteSettingEditTipsItem.TipsAfterTextChanged viewmodelAfterTextChanged = null;
        int labelViewTextColor = 0;

        // 0xdf covers every source bit (0x1 to 0x10, 0x40, 0x80). The nested blocks read only the
        // properties whose bits changed, and they set higher bits (0x1000 and up) in the local
        // copy to choose branches further down.
        if ((dirtyFlags & 0xdfL) != 0) {


            // Plain, non-LiveData properties are read only for a new item or a full refresh; a
            // null item leaves the length limit and input type at 0 and the label text and watcher
            // at null.
            if ((dirtyFlags & 0xc0L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.InputLength
                        viewmodelInputLength = viewmodel.getInputLength();
                        // read viewmodel.LabelText
                        viewmodelLabelText = viewmodel.getLabelText();
                        // read viewmodel.InputType
                        viewmodelInputType = viewmodel.getInputType();
                        // read viewmodel.AfterTextChanged
                        viewmodelAfterTextChanged = viewmodel.getAfterTextChanged();
                    }
            }
            // Registering slot 1 on each pass moves the observer to the current item's error
            // LiveData, or clears it when the item or its LiveData is null.
            if ((dirtyFlags & 0xc2L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.ErrorText
                        viewmodelErrorText = viewmodel.getErrorText();
                    }
                    updateLiveDataRegistration(1, viewmodelErrorText);


                    if (viewmodelErrorText != null) {
                        // read viewmodel.ErrorText.getValue()
                        viewmodelErrorTextGetValue = viewmodelErrorText.getValue();
                    }
                // read isEmpty(viewmodel.ErrorText.getValue())
                viewmodelErrorTextGetValueIsEmpty = TextUtils.isEmpty(viewmodelErrorTextGetValue);
                if((dirtyFlags & 0x4000L) != 0) {
                    if(viewmodelErrorTextGetValueIsEmpty) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
                // Bit 0x200000 is set only when the error text is null or empty, and it gates
                // reading the tips text below; 0x100000 records that the error text will be shown
                // instead.
                if((dirtyFlags & 0xc2L) != 0) {
                    if(viewmodelErrorTextGetValueIsEmpty) {
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                    }
                }
            }
            // A null item, a null LiveData or a null value all unbox to false, so by default the
            // row is enabled with black text.
            if ((dirtyFlags & 0xc4L) != 0) {
                    MutableLiveData<Boolean> viewmodelDisable = null;

                    if (viewmodel != null) {
                        // read viewmodel.Disable
                        viewmodelDisable = viewmodel.getDisable();
                    }
                    updateLiveDataRegistration(2, viewmodelDisable);

                // read safeUnbox(viewmodel.Disable.getValue())
                boolean viewmodelDisableSafeUnbox = ViewDataBinding.safeUnbox(viewmodelDisable != null ? viewmodelDisable.getValue() : null);
                if((dirtyFlags & 0xc4L) != 0) {
                    if(viewmodelDisableSafeUnbox) {
                            dirtyFlags |= 0x80a00L;
                    }
                    else {
                            dirtyFlags |= 0x40500L;
                    }
                }


                    // read safeUnbox(viewmodel.Disable.getValue()) ? @color/graybg : @color/black
                    labelViewTextColor = getColorFromResource(labelView, viewmodelDisableSafeUnbox ? AppResources.color.graybg : AppResources.color.black);
                    inputEditTextTextColor = getColorFromResource(inputEditText, viewmodelDisableSafeUnbox ? AppResources.color.graybg : AppResources.color.black);

                    // A disabled row uses graybg for both the label and the input text, the
                    // disabled border drawable, and setEnabled(false); an enabled row uses black
                    // and the default border.
                    if (viewmodelDisableSafeUnbox) {
                        inputEditTextBackground = AppCompatResources.getDrawable(inputEditText.getContext(), AppResources.drawable.shape_remote_edit_broder_disable);
                    }
                    else {
                        inputEditTextBackground = AppCompatResources.getDrawable(inputEditText.getContext(), AppResources.drawable.shape_remote_edit_broder_default);
                    }
                // read !safeUnbox(viewmodel.Disable.getValue())
                inputEditTextEnabled = ViewDataBinding.safeUnbox(!viewmodelDisableSafeUnbox);
            }
            if ((dirtyFlags & 0xc8L) != 0) {
                    MutableLiveData<String> viewmodelLabelValue = null;

                    if (viewmodel != null) {
                        // read viewmodel.LabelValue
                        viewmodelLabelValue = viewmodel.getLabelValue();
                    }
                    // Slot 3 follows the input's value LiveData, so a change made elsewhere to
                    // labelValue is pushed back into the EditText.
                    updateLiveDataRegistration(3, viewmodelLabelValue);


                    if (viewmodelLabelValue != null) {
                        // read viewmodel.LabelValue.getValue()
                        viewmodelLabelValueGetValue = viewmodelLabelValue.getValue();
                    }


                    // A null value leaves the length at 0, which puts the cursor at the start of
                    // the empty input.
                    if (viewmodelLabelValueGetValue != null) {
                        // read viewmodel.LabelValue.getValue().length()
                        viewmodelLabelValueGetValueLength = viewmodelLabelValueGetValue.length();
                    }
            }
            // 0xd3 collects everything the tips colour depends on: the item, a full refresh, the
            // green flag, the red flag and the error text.
            if ((dirtyFlags & 0xd3L) != 0) {
                    MutableLiveData<Boolean> viewmodelGetmTipsTextIsGreen = null;

                    if (viewmodel != null) {
                        // read viewmodel.getmTipsTextIsGreen
                        viewmodelGetmTipsTextIsGreen = viewmodel.getmTipsTextIsGreen();
                    }
                    updateLiveDataRegistration(4, viewmodelGetmTipsTextIsGreen);

                // read safeUnbox(viewmodel.getmTipsTextIsGreen.getValue())
                viewmodelGetmTipsTextIsGreenGetValue = ViewDataBinding.safeUnbox(viewmodelGetmTipsTextIsGreen != null ? viewmodelGetmTipsTextIsGreen.getValue() : null);
                // Green sets 0x8000; not green sets 0x4000, which drives the error-text and
                // red-flag reads below.
                if((dirtyFlags & 0xd3L) != 0) {
                    if(viewmodelGetmTipsTextIsGreenGetValue) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }
            }
        }
        // When the tips are not green, the error text is read here as well, so the colour choice
        // has its empty or non-empty result even when only a flag bit such as 0x10 or 0x1 changed
        // and the 0xc2 block did not run.
        if ((dirtyFlags & 0x4000L) != 0) {

                if (viewmodel != null) {
                    // read viewmodel.ErrorText
                    viewmodelErrorText = viewmodel.getErrorText();
                }
                updateLiveDataRegistration(1, viewmodelErrorText);


                if (viewmodelErrorText != null) {
                    // read viewmodel.ErrorText.getValue()
                    viewmodelErrorTextGetValue = viewmodelErrorText.getValue();
                }
            // read isEmpty(viewmodel.ErrorText.getValue())
            viewmodelErrorTextGetValueIsEmpty = TextUtils.isEmpty(viewmodelErrorTextGetValue);
            if((dirtyFlags & 0x4000L) != 0) {
                if(viewmodelErrorTextGetValueIsEmpty) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
            if((dirtyFlags & 0xc2L) != 0) {
                if(viewmodelErrorTextGetValueIsEmpty) {
                        dirtyFlags |= 0x200000L;
                }
                else {
                        dirtyFlags |= 0x100000L;
                }
            }
        }
        boolean viewmodelGetmTipsTextIsRedNot = false;
        // The red flag is consulted only when the tips are not green and the error text is empty
        // (0x2000), and slot 0's registration is refreshed only on this path; otherwise redNot
        // stays false.
        if ((dirtyFlags & 0x2000L) != 0) {
                MutableLiveData<Boolean> viewmodelGetmTipsTextIsRed = null;

                if (viewmodel != null) {
                    // read viewmodel.getmTipsTextIsRed
                    viewmodelGetmTipsTextIsRed = viewmodel.getmTipsTextIsRed();
                }
                updateLiveDataRegistration(0, viewmodelGetmTipsTextIsRed);

            // read !safeUnbox(viewmodel.getmTipsTextIsRed.getValue())
            viewmodelGetmTipsTextIsRedNot = !ViewDataBinding.safeUnbox(viewmodelGetmTipsTextIsRed != null ? viewmodelGetmTipsTextIsRed.getValue() : null);
        }
        // The tips text is read only when it will be displayed, which is when the error text is
        // empty.
        String viewmodelTipsText = null;
        if ((dirtyFlags & 0x200000L) != 0 && viewmodel != null) {
            // read viewmodel.TipsText
            viewmodelTipsText = viewmodel.getTipsText();
        }
        int tipsViewTextColor = 0;
        if ((dirtyFlags & 0x4000L) != 0) {
            // normal tips color only without error text and without the red flag
            if (!viewmodelErrorTextGetValueIsEmpty) {
                viewmodelGetmTipsTextIsRedNot = false;
            }
            if((dirtyFlags & 0x4000L) != 0) {
                if(viewmodelGetmTipsTextIsRedNot) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }
            // Example: empty error text and a false red flag give redNot true and dev_text_color;
            // an error text of "x" forces redNot false and the colour red, whatever the red flag
            // says.
            tipsViewTextColor = getColorFromResource(tipsView, viewmodelGetmTipsTextIsRedNot ? AppResources.color.dev_text_color : AppResources.color.red);
        }
        String tipsViewText = null;
        // Error text takes precedence over tips text: an error value "bad" shows "bad", while a
        // null or "" error value shows the item's tips text.
        if ((dirtyFlags & 0xc2L) != 0) {

                // read isEmpty(viewmodel.ErrorText.getValue()) ? viewmodel.TipsText : viewmodel.ErrorText.getValue()
                tipsViewText = ((viewmodelErrorTextGetValueIsEmpty) ? (viewmodelTipsText) : (viewmodelErrorTextGetValue));
        }
        // A true green flag replaces the red or normal colour with timebarNormalRecord, even while
        // error text is shown.
        if ((dirtyFlags & 0xd3L) != 0) {
            if (viewmodelGetmTipsTextIsGreenGetValue) {
                tipsViewTextColor = getColorFromResource(tipsView, AppResources.color.timebarNormalRecord);
            }
        }
        else {
            // Outside the 0xd3 mask the colour is not applied below, so this 0 never reaches the
            // view.
            tipsViewTextColor = 0;
        }

        if ((dirtyFlags & 0xc0L) != 0) {
            // The length limit, watcher and input type change only with the item; the watcher runs
            // the item's afterTextChanged callback and also calls inputChangeListener, so each
            // edit reaches both.
            TextViewBindingAdapter.setMaxLength(this.inputEditText, viewmodelInputLength);
            TextViewBindingAdapter.setTextWatcher(this.inputEditText, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)viewmodelAfterTextChanged, inputChangeListener);
            TextViewBindingAdapter.setText(this.labelView, viewmodelLabelText);
            // EditText.setInputType is available from API level 3, which this check guards.
            if (getBuildSdkInt() >= 3) {

                this.inputEditText.setInputType(viewmodelInputType);
            }
        }
        if ((dirtyFlags & 0xc8L) != 0) {
            // Setting the text from labelValue and then moving the selection to its length leaves
            // the cursor after the last character; for example, the value "abc" gives selection 3.
            TextViewBindingAdapter.setText(this.inputEditText, viewmodelLabelValueGetValue);
            this.inputEditText.setSelection(viewmodelLabelValueGetValueLength);
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            // The background, enabled state and both text colours all come from the disabled flag,
            // so they share the 0xc4 mask.
            ViewBindingAdapter.setBackground(this.inputEditText, inputEditTextBackground);
            this.inputEditText.setEnabled(inputEditTextEnabled);
            app.ui.binding.BindingAdapters.setTextColor(this.inputEditText, inputEditTextTextColor);
            app.ui.binding.BindingAdapters.setTextColor(this.labelView, labelViewTextColor);
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            TextViewBindingAdapter.setText(this.tipsView, tipsViewText);
        }
        if ((dirtyFlags & 0xd3L) != 0) {
            app.ui.binding.BindingAdapters.setTextColor(this.tipsView, tipsViewTextColor);
        }
    }
}
