/*
 * Keeps the password-with-tip row in sync with its UserPasswordTipItem. Setting the model, or a
 * change in its errorText, disable or labelValue LiveData, sets a bit in mDirtyFlags and requests
 * a rebind. executeBindings later reads only the model values behind the set bits and writes them
 * into the views. Text typed into the password field flows back through textChangeListener into
 * labelValue, so that field is two-way. The tips line shows the error text in red when there is
 * one, and otherwise the model's tips text. Every read and write of mDirtyFlags is synchronized on
 * the binding, so flag updates and the snapshot taken by executeBindings never interleave.
 */
package com.dallatia.camviewplus.databinding;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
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
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.dallatia.camviewplus.AppResources;
import com.dallatia.camviewplus.customwidget.PasswordView;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.BaseSettingItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.system.user.UserPasswordTipItem;

import app.ui.binding.BindingAdapters;

public class LayoutRemoteItemPasswordWithTipBindingImpl extends LayoutRemoteItemPasswordWithTipBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Both are null because this layout has no included layouts and no views located only by
        // id, so every entry in the bindings array is a view that gets bound.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    // listeners
    private InverseBindingListener textChangeListener = new InverseBindingListener() {
        // Inverse side of the password field binding. On a text change it copies the field's
        // current text into viewmodel.labelValue, and writes nothing if either the model or that
        // LiveData is null.
        @Override
        public void onChange() {
            // Inverse of viewmodel.labelValue.getValue
            String targetView = TextViewBindingAdapter.getTextString(passwordView);
            // viewmodel
            BaseSettingItem viewmodel = mViewmodel;
            // viewmodel != null
            boolean viewmodelLabelValueJavaLangObjectNull = false;
            // viewmodel.labelValue
            MutableLiveData<String> viewmodelLabelValue = null;
            // viewmodel.labelValue != null
            boolean viewmodelLabelValueSetValueCallbackArg0JavaLangObjectNull = false;

            viewmodelLabelValueJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelLabelValueJavaLangObjectNull) {


                viewmodelLabelValue = viewmodel.getLabelValue();

                viewmodelLabelValueSetValueCallbackArg0JavaLangObjectNull = (viewmodelLabelValue) != (null);
                if (viewmodelLabelValueSetValueCallbackArg0JavaLangObjectNull) {
                    // If this binding observes labelValue, the new value comes back through
                    // onFieldChange as flag 0x4 and the field is rebound with the text it already
                    // shows.
                    viewmodelLabelValue.setValue(((String) (targetView)));
                }
            }
        }
    };
    // state
    private long mDirtyFlags = -1L;
    /**
     * Bits of mDirtyFlags: 0x1 is errorText, 0x2 disable, 0x4 labelValue, 0x8 a new model and 0x10
     * a full refresh. Higher bits are set only on the local copy inside executeBindings, to record
     * which branch a conditional took. mapBindings collects 4 entries: index 0 is the root, 1 the
     * label, 2 the password field and 3 the tips view.
     */
    public LayoutRemoteItemPasswordWithTipBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LayoutRemoteItemPasswordWithTipBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observable slots, matching the ids used by updateLiveDataRegistration and
        // onFieldChange: 0 is errorText, 1 disable and 2 labelValue.
        super(bindingComponent, root, 3
            , (TextView) bindings[1]
            , (PasswordView) bindings[2]
            , (TextView) bindings[3]
            );
        // Clears the tags the layout used to mark these views, now that they are held in fields.
        this.labelTv.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.passwordView.setTag(null);
        this.tipsTv.setTag(null);
        setRootTag(root);
        // Makes the first pass fill every view even before a model is set. With a null model the
        // label and tips texts end up null, the field stays enabled and the label black.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so the initial -1L (all bits) narrows to the
                // full-refresh bit. The 0x18, 0x19, 0x1a and 0x1c masks all contain that bit.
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
        boolean variableSet = true;
        // Only variable id 31 is handled, and it is routed to setViewmodel. Any other id returns
        // false so the caller knows the value was not taken. A value of another type throws
        // ClassCastException.
        if (31 == variableId) {
            setViewmodel((UserPasswordTipItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable UserPasswordTipItem Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // 0x8 alone selects every model-dependent group, because each of the masks 0x18, 0x19,
            // 0x1a and 0x1c contains it.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration. An unknown slot returns
        // false and marks nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelErrorText(((MutableLiveData<String>) object), fieldId);
            case 1 :
                return onChangeViewmodelDisable(((MutableLiveData<Boolean>) object), fieldId);
            case 2 :
                return onChangeViewmodelLabelValue(((MutableLiveData<String>) object), fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelErrorText(MutableLiveData<String> ViewmodelErrorText, int fieldId) {
        // fieldId 0 means the LiveData value itself changed. Only then is the bit set and true
        // returned, which makes the base class request a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelDisable(MutableLiveData<Boolean> ViewmodelDisable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelLabelValue(MutableLiveData<String> ViewmodelLabelValue, int fieldId) {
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
        synchronized(this) {
            // Takes a snapshot and clears the flags under the lock. A change arriving during this
            // pass therefore sets fresh bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewmodelInputLength = 0;
        String viewmodelLabelText = null;
        LiveData<String> viewmodelErrorText = null;
        String viewmodelErrorTextGetValue = null;
        UserPasswordTipItem viewmodel = mViewmodel;
        UserPasswordTipItem.TipsAfterTextChanged viewmodelAfterTextChanged = null;
        LiveData<Boolean> viewmodelDisable = null;
        boolean viewmodelDisableGetValue = false;
        Drawable passwordViewBackground = null;
        int labelTvTextColor = 0;
        boolean passwordViewEnabled = false;
        LiveData<String> viewmodelLabelValue = null;
        String viewmodelLabelValueGetValue = null;
        int tipsTvTextColor = 0;
        String viewmodelTipsText = null;
        boolean isEmpty = false;

        // 0x1f covers every externally set bit; when none is set, no model value is read.
        if ((dirtyFlags & 0x1fL) != 0) {


                // Label text, max length and the after-text callback are plain properties, so only
                // a new model or a full refresh (0x18) re-reads them.
                if ((dirtyFlags & 0x18L) != 0) {

                        if (viewmodel != null) {
                            // read viewmodel.inputLength
                            viewmodelInputLength = viewmodel.getInputLength();
                            // read viewmodel.labelText
                            viewmodelLabelText = viewmodel.getLabelText();
                            // read viewmodel.afterTextChanged
                            viewmodelAfterTextChanged = viewmodel.getAfterTextChanged();
                        }
                }
                if ((dirtyFlags & 0x19L) != 0) {


                    if (viewmodel != null) {
                        // read viewmodel.errorText
                        viewmodelErrorText = viewmodel.getErrorText();
                    }
                    // Moves slot 0 to the current model's errorText, or to nothing when the model
                    // or the LiveData is null. Changes from a previously bound model no longer
                    // mark this binding.
                    updateLiveDataRegistration(0, viewmodelErrorText);


                    if (viewmodelErrorText != null) {
                        // read viewmodel.errorText.getValue()
                        viewmodelErrorTextGetValue = viewmodelErrorText.getValue();
                    }


                    // TextUtils.isEmpty treats null and zero-length text alike, so a missing error
                    // value counts as no error.
                    isEmpty = TextUtils.isEmpty(viewmodelErrorTextGetValue);
                    // 0x1000 is set only when there is no error, and it is what later allows
                    // tipsText to be read.
                    if((dirtyFlags & 0x19L) != 0) {
                        if(isEmpty) {
                                dirtyFlags |= 0x40L;
                                dirtyFlags |= 0x1000L;
                        }
                        else {
                                dirtyFlags |= 0x20L;
                                dirtyFlags |= 0x800L;
                        }
                    }


                    // read viewmodel.errorText.getValue().empty ? @color/dev_text_color : @color/red
                    tipsTvTextColor = isEmpty ? ViewDataBinding.getColorFromResource(tipsTv, AppResources.color.dev_text_color) : ViewDataBinding.getColorFromResource(tipsTv, AppResources.color.red);
                }
                if ((dirtyFlags & 0x1aL) != 0) {


                    if (viewmodel != null) {
                        // read viewmodel.disable
                        viewmodelDisable = viewmodel.getDisable();
                    }
                    // Same slot switch as for errorText, here on slot 1 for disable.
                    updateLiveDataRegistration(1, viewmodelDisable);


                    // read viewmodel.disable.getValue()
                    viewmodelDisableGetValue = ViewDataBinding.safeUnbox(viewmodelDisable != null ? viewmodelDisable.getValue() : null);
                    // safeUnbox turns a null value into false. For example, disable holding null
                    // or false gives a black label, the default border drawable and an enabled
                    // field. true gives the graybg label, the disable border and a disabled field.
                    if((dirtyFlags & 0x1aL) != 0) {
                        if(viewmodelDisableGetValue) {
                                dirtyFlags |= 0x100L;
                                dirtyFlags |= 0x400L;
                        }
                        else {
                                dirtyFlags |= 0x80L;
                                dirtyFlags |= 0x200L;
                        }
                    }


                    // read viewmodel.disable.getValue() ? @color/graybg : @color/black
                    labelTvTextColor = ViewDataBinding.getColorFromResource(labelTv, viewmodelDisableGetValue ? AppResources.color.graybg : AppResources.color.black);
                    if(viewmodelDisableGetValue) {
                            passwordViewBackground = AppCompatResources.getDrawable(passwordView.getContext(), AppResources.drawable.shape_remote_edit_broder_disable);
                    } else {
                            passwordViewBackground = AppCompatResources.getDrawable(passwordView.getContext(), AppResources.drawable.shape_remote_edit_broder_default);
                    }
                    // read !viewmodel.disable.getValue()
                    passwordViewEnabled = ViewDataBinding.safeUnbox(Boolean.valueOf(!viewmodelDisableGetValue));
                }

                if ((dirtyFlags & 0x1cL) != 0) {



                    if (viewmodel != null) {
                        // read viewmodel.labelValue
                        viewmodelLabelValue = viewmodel.getLabelValue();
                    }
                    // Slot 2 keeps the password field updated when labelValue changes elsewhere,
                    // including writes made by textChangeListener.
                    updateLiveDataRegistration(2, viewmodelLabelValue);


                    if (viewmodelLabelValue != null) {
                        // read viewmodel.labelValue.getValue()
                        viewmodelLabelValueGetValue = viewmodelLabelValue.getValue();
                    }
                }
        }
        // tipsText is read only when 0x1000 was set above, that is when the error text is empty.
        // Otherwise it stays null.
        if ((dirtyFlags & 0x1000L) != 0 && viewmodel != null) {
                // read viewmodel.tipsText
                viewmodelTipsText = viewmodel.getTipsText();
        }

        // the tips text is shown while there is no error text
        if ((dirtyFlags & 0x19L) != 0) {
                // The error-text variable is reused as the tips line text. An errorText of "Too
                // short" stays and is shown in red. A null or empty error is replaced by tipsText,
                // shown in dev_text_color.
                if (isEmpty) {
                        viewmodelErrorTextGetValue = viewmodelTipsText;
                }
        } else {
                // Reached only when the tips group is not dirty, and then nothing is written to
                // tipsTv.
                viewmodelErrorTextGetValue = null;
        }
        // Views are written only for dirty groups, so a labelValue change (0x4 alone) touches just
        // the password field's text.
        if ((dirtyFlags & 0x18L) != 0) {

            TextViewBindingAdapter.setText(this.labelTv, viewmodelLabelText);
            TextViewBindingAdapter.setMaxLength(this.passwordView, viewmodelInputLength);
            // Hooks the model's after-text callback together with textChangeListener, so edits
            // both reach the model's callback and update labelValue.
            TextViewBindingAdapter.setTextWatcher(this.passwordView, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)viewmodelAfterTextChanged, textChangeListener);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            BindingAdapters.setTextColor(this.labelTv, labelTvTextColor);
            ViewBindingAdapter.setBackground(this.passwordView, passwordViewBackground);
            this.passwordView.setEnabled(passwordViewEnabled);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // This is the value textChangeListener writes back when the user edits the field.
            TextViewBindingAdapter.setText(this.passwordView, viewmodelLabelValueGetValue);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // Text and colour come from the same isEmpty result in one pass, so an error always
            // appears in red and tips text in the neutral colour.
            TextViewBindingAdapter.setText(this.tipsTv, viewmodelErrorTextGetValue);
            BindingAdapters.setTextColor(this.tipsTv, tipsTvTextColor);
        }
    }
}
