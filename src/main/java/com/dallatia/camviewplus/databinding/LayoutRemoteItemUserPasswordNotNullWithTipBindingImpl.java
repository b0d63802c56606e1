/*
 * Binds a password entry row to a UserPasswordNotNullTipItem. The row has a label, a password
 * field with a maximum length and two-way text, a strength indicator inside a container, and a tip
 * line that shows either the error or the normal tip. Five LiveData values (selectCount,
 * errorText, showPwdStrength, disable, labelValue) are observed as local fields 0 to 4; their
 * changes, setViewmodel and invalidateAll set bits in mDirtyFlags, and executeBindings turns those
 * bits into view updates. Typed text flows the other way through passwordTextListener into
 * labelValue. Plain getters on the viewmodel are read only when bit 0x20 or 0x40 is set.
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
import androidx.lifecycle.MutableLiveData;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.customwidget.PasswordStrengthView;
import com.dallatia.camviewplus.customwidget.PasswordView;
import com.dallatia.camviewplus.remotesetting.nat.sub.system.user.UserPasswordNotNullTipItem;

@SuppressWarnings("unchecked")
public class LayoutRemoteItemUserPasswordNotNullWithTipBindingImpl extends LayoutRemoteItemUserPasswordNotNullWithTipBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // With no id-only views, every slot of the bindings array is a view that this class
        // updates or clears the tag of.
        sViewsWithIds = null;
    }
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * The container whose visibility follows the viewmodel's getShowPwdStrength value.
     */
    @NonNull
    private final ConstraintLayout mboundView4;
    // Writes the typed password back into viewmodel.labelValue
    private InverseBindingListener passwordTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads the field's current text as a String and stores it in labelValue. Nothing is
            // written when the viewmodel or labelValue is null. If labelValue is being observed,
            // this write sets flag 0x10, and the next pass pushes the value back into
            // passwordView.
            String callbackArg_0 = TextViewBindingAdapter.getTextString(passwordView);
            // localize variables for thread safety
            // viewmodel != null
            boolean viewmodelJavaLangObjectNull = false;
            // viewmodel
            UserPasswordNotNullTipItem viewmodel = mViewmodel;
            // viewmodel.labelValue
            MutableLiveData<String> viewmodelLabelValue = null;



            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {

                viewmodelLabelValue = viewmodel.getLabelValue();
                if (viewmodelLabelValue != null) {
                    viewmodelLabelValue.setValue(callbackArg_0);
                }
            }
        }
    };

    /**
     * The constructor's call to invalidateAll overwrites this with 0x40.
     */
    private long mDirtyFlags = -1L;

    public LayoutRemoteItemUserPasswordNotNullWithTipBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots: the root, the inner container at slot 4 and five bound views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private LayoutRemoteItemUserPasswordNotNullWithTipBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of LiveData local fields, ids 0 to 4, shared with onFieldChange.
        super(bindingComponent, root, 5
            , (TextView) bindings[1]
            , (PasswordStrengthView) bindings[6]
            , (TextView) bindings[5]
            , (PasswordView) bindings[2]
            , (TextView) bindings[3]
            );
        this.labelTv.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (ConstraintLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.passwordStrength.setTag(null);
        this.passwordStrengthTv.setTag(null);
        this.passwordView.setTag(null);
        this.tipsTv.setTag(null);
        setRootTag(root);
        // Schedules the first full bind, which also attaches the text watcher and
        // passwordTextListener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x40 belongs to every group mask in executeBindings (0x61, 0x60, 0x62, 0x64,
                // 0x68, 0x70), so every view is refreshed.
                mDirtyFlags = 0x40L;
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
        // Only variable id 31 is accepted; any other id returns false.
        if (31 == variableId) {
            setViewmodel((com.dallatia.camviewplus.remotesetting.nat.sub.system.user.UserPasswordNotNullTipItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewmodel(@Nullable com.dallatia.camviewplus.remotesetting.nat.sub.system.user.UserPasswordNotNullTipItem Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // 0x20 also lies in every group mask. For example, 0x20 & 0x60 = 0x20, so inputLength,
            // labelText and afterTextChanged are read again on this path.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index given to updateLiveDataRegistration: 0 selectCount, 1
        // errorText, 2 showPwdStrength, 3 disable, 4 labelValue.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelSelectCount((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewmodelErrorText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewmodelGetShowPwdStrength((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeViewmodelDisable((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewmodelLabelValue((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelSelectCount(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewmodelSelectCount, int fieldId) {
        // Only fieldId 0, a change of the LiveData value, sets bit 0x1 and returns true to request
        // a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelErrorText(androidx.lifecycle.MutableLiveData<java.lang.String> ViewmodelErrorText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelGetShowPwdStrength(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewmodelGetShowPwdStrength, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelDisable(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewmodelDisable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelLabelValue(androidx.lifecycle.MutableLiveData<java.lang.String> ViewmodelLabelValue, int fieldId) {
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
        // Flags are copied and cleared in one locked step, so a change arriving mid-pass sets a
        // fresh bit and triggers another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Integer viewmodelSelectCountGetValue = null;
        MutableLiveData<Integer> viewmodelGetShowPwdStrength = null;
        String viewmodelErrorTextGetValue = null;
        String viewmodelTipsText = null;
        Integer viewmodelGetShowPwdStrengthGetValue = null;
        MutableLiveData<Boolean> viewmodelDisable = null;
        String viewmodelLabelValueGetValue = null;
        MutableLiveData<String> viewmodelErrorText = null;
        boolean viewmodelErrorTextIsEmpty = false;
        Boolean viewmodelDisableGetValue = null;
        MutableLiveData<String> viewmodelLabelValue = null;
        UserPasswordNotNullTipItem viewmodel = mViewmodel;
        int viewmodelSelectCountInt = 0;
        String viewmodelLabelText = null;
        int viewmodelInputLength = 0;
        MutableLiveData<Integer> viewmodelSelectCount = null;
        String tipsTvText = null;
        int tipsTvTextColor = 0;
        boolean viewmodelDisableBoolean = false;
        boolean passwordViewEnabled = false;
        int passwordViewTextColor = 0;
        int labelTvTextColor = 0;
        int passwordStrengthTvTextColor = 0;
        Drawable passwordViewBackground = null;
        UserPasswordNotNullTipItem.TipsAfterTextChanged viewmodelAfterTextChanged = null;
        int viewmodelGetShowPwdStrengthInt = 0;

        // 0x7f covers flags 0 to 6; the branch flags above 0x40 are only added inside this block.
        if ((dirtyFlags & 0x7fL) != 0) {


            if ((dirtyFlags & 0x61L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.selectCount
                        viewmodelSelectCount = viewmodel.getSelectCount();
                    }
                    // null selectCount becomes 0 through safeUnbox below.
                    updateLiveDataRegistration(0, viewmodelSelectCount);


                    if (viewmodelSelectCount != null) {
                        // read viewmodel.selectCount.getValue()
                        viewmodelSelectCountGetValue = viewmodelSelectCount.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.selectCount.getValue())
                    viewmodelSelectCountInt = ViewDataBinding.safeUnbox(viewmodelSelectCountGetValue);
            }
            // No observer is registered for these three values. A change to them only appears
            // after setViewmodel or invalidateAll sets 0x20 or 0x40.
            if ((dirtyFlags & 0x60L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.inputLength
                        viewmodelInputLength = viewmodel.getInputLength();
                        // read viewmodel.labelText
                        viewmodelLabelText = viewmodel.getLabelText();
                        // read viewmodel.afterTextChanged
                        viewmodelAfterTextChanged = viewmodel.getAfterTextChanged();
                    }
            }
            if ((dirtyFlags & 0x62L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.errorText
                        viewmodelErrorText = viewmodel.getErrorText();
                    }
                    // Registered even when null, so local field 1 always tracks the current
                    // viewmodel's errorText.
                    updateLiveDataRegistration(1, viewmodelErrorText);


                    if (viewmodelErrorText != null) {
                        // read viewmodel.errorText.getValue()
                        viewmodelErrorTextGetValue = viewmodelErrorText.getValue();
                    }
                    // read android.text.TextUtils.isEmpty(viewmodel.errorText.getValue())
                    viewmodelErrorTextIsEmpty = TextUtils.isEmpty(viewmodelErrorTextGetValue);
                // Records which side of isEmpty was taken in bits above 0x40. Bit 0x40000, set on
                // the empty side, decides below whether tipsText is fetched.
                if((dirtyFlags & 0x62L) != 0) {
                    if(viewmodelErrorTextIsEmpty) {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x20000L;
                    }
                }


                    // read android.text.TextUtils.isEmpty(viewmodel.errorText.getValue()) ? @color/dev_text_color : @color/red
                    tipsTvTextColor = ((viewmodelErrorTextIsEmpty) ? (ViewDataBinding.getColorFromResource(tipsTv, R.color.dev_text_color)) : (ViewDataBinding.getColorFromResource(tipsTv, R.color.red)));
            }
            if ((dirtyFlags & 0x64L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.getShowPwdStrength
                        viewmodelGetShowPwdStrength = viewmodel.getShowPwdStrength();
                    }
                    updateLiveDataRegistration(2, viewmodelGetShowPwdStrength);


                    if (viewmodelGetShowPwdStrength != null) {
                        // read viewmodel.getShowPwdStrength.getValue()
                        viewmodelGetShowPwdStrengthGetValue = viewmodelGetShowPwdStrength.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.getShowPwdStrength.getValue())
                    viewmodelGetShowPwdStrengthInt = ViewDataBinding.safeUnbox(viewmodelGetShowPwdStrengthGetValue);
            }
            if ((dirtyFlags & 0x68L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.disable
                        viewmodelDisable = viewmodel.getDisable();
                    }
                    updateLiveDataRegistration(3, viewmodelDisable);


                    if (viewmodelDisable != null) {
                        // read viewmodel.disable.getValue()
                        viewmodelDisableGetValue = viewmodelDisable.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.disable.getValue())
                    viewmodelDisableBoolean = ViewDataBinding.safeUnbox(viewmodelDisableGetValue);
                // safeUnbox maps a null disable to false, so a missing viewmodel or value leaves
                // the field enabled, with black text and the default border. When disable is true,
                // the label, field and strength text turn graybg, the field gets the disable
                // border and it is no longer enabled.
                if((dirtyFlags & 0x68L) != 0) {
                    if(viewmodelDisableBoolean) {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x4000L;
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x2000L;
                            dirtyFlags |= 0x8000L;
                    }
                }


                        // read viewmodel.disable.getValue() ? @color/graybg : @color/black
                        passwordViewTextColor = ViewDataBinding.getColorFromResource(passwordView, ((viewmodelDisableBoolean) ? (R.color.graybg) : (R.color.black)));
                        // read viewmodel.disable.getValue() ? @color/graybg : @color/black
                        labelTvTextColor = ((viewmodelDisableBoolean) ? (ViewDataBinding.getColorFromResource(labelTv, R.color.graybg)) : (ViewDataBinding.getColorFromResource(labelTv, R.color.black)));
                        // read androidx.appcompat.content.res.AppCompatResources.getDrawable(passwordView.getContext(), viewmodel.disable.getValue() ? R.drawable.shape_remote_edit_broder_disable : R.drawable.shape_remote_edit_broder_default)
                        passwordViewBackground = AppCompatResources.getDrawable(passwordView.getContext(), ((viewmodelDisableBoolean) ? (R.drawable.shape_remote_edit_broder_disable) : (R.drawable.shape_remote_edit_broder_default)));
                        // read viewmodel.disable.getValue() ? @color/graybg : @color/black
                        passwordStrengthTvTextColor = ((viewmodelDisableBoolean) ? (ViewDataBinding.getColorFromResource(passwordStrengthTv, R.color.graybg)) : (ViewDataBinding.getColorFromResource(passwordStrengthTv, R.color.black)));
                        // read androidx.databinding.ViewDataBinding.safeUnbox(!viewmodel.disable.getValue())
                        passwordViewEnabled = ViewDataBinding.safeUnbox(Boolean.valueOf(!viewmodelDisableBoolean));
                }

                    if ((dirtyFlags & 0x70L) != 0) {

                            if (viewmodel != null) {
                                // read viewmodel.labelValue
                                viewmodelLabelValue = viewmodel.getLabelValue();
                            }
                            updateLiveDataRegistration(4, viewmodelLabelValue);


                            if (viewmodelLabelValue != null) {
                                // read viewmodel.labelValue.getValue()
                                viewmodelLabelValueGetValue = viewmodelLabelValue.getValue();
                            }
                    }
        }
                        // tipsText is read only when errorText was empty in this pass. Without
                        // 0x62 bits, tipsText stays null, but tipsTv is not written in that pass
                        // either.
                        if ((dirtyFlags & 0x40000L) != 0) {

                            if (viewmodel != null) {
                                // read viewmodel.tipsText
                                viewmodelTipsText = viewmodel.getTipsText();
                            }
                        }

                    // Example: errorText null shows tipsText; errorText "Weak" shows "Weak"
                    // instead of the tip.
                    if ((dirtyFlags & 0x62L) != 0) {

                            // read android.text.TextUtils.isEmpty(viewmodel.errorText.getValue()) ? viewmodel.tipsText : viewmodel.errorText.getValue()
                            tipsTvText = ((viewmodelErrorTextIsEmpty) ? (viewmodelTipsText) : (viewmodelErrorTextGetValue));
                    }
                    if ((dirtyFlags & 0x60L) != 0) {

                        // Label text, maximum length and the watcher all come from plain getters,
                        // so they are refreshed together only when bit 0x20 or 0x40 is set.
                        TextViewBindingAdapter.setText(this.labelTv, viewmodelLabelText);
                        TextViewBindingAdapter.setMaxLength(this.passwordView, viewmodelInputLength);
                        // The watcher carries the viewmodel's afterTextChanged callback together
                        // with passwordTextListener, which copies edits back into labelValue. Both
                        // are attached again whenever the viewmodel is replaced.
                        TextViewBindingAdapter.setTextWatcher(this.passwordView, null, null, viewmodelAfterTextChanged, this.passwordTextListener);
                    }
                    if ((dirtyFlags & 0x68L) != 0) {

                        // All colours, the background and the enabled state below come from the
                        // single disable value computed above.
                        app.ui.binding.BindingAdapters.setTextColor(this.labelTv, labelTvTextColor);
                        app.ui.binding.BindingAdapters.setTextColor(this.passwordStrengthTv, passwordStrengthTvTextColor);
                        ViewBindingAdapter.setBackground(this.passwordView, passwordViewBackground);
                        // Enabled is the inverse of disable.
                        this.passwordView.setEnabled(passwordViewEnabled);
                        app.ui.binding.BindingAdapters.setTextColor(this.passwordView, passwordViewTextColor);
                    }
                    if ((dirtyFlags & 0x64L) != 0) {

                        // The showPwdStrength value goes straight to setVisibility.
                        this.mboundView4.setVisibility(viewmodelGetShowPwdStrengthInt);
                    }
                    if ((dirtyFlags & 0x61L) != 0) {

                        // A static adapter on PasswordStrengthView; a null selectCount arrives
                        // here as 0.
                        PasswordStrengthView.setSelectCount(this.passwordStrength, viewmodelSelectCountInt);
                    }
                    if ((dirtyFlags & 0x70L) != 0) {

                        // Writing labelValue into the field completes the two-way loop with
                        // passwordTextListener.
                        TextViewBindingAdapter.setText(this.passwordView, viewmodelLabelValueGetValue);
                    }
                    if ((dirtyFlags & 0x62L) != 0) {

                        // Text and colour are set together under the same mask, so the colour
                        // always matches whether the error or the tip is shown.
                        TextViewBindingAdapter.setText(this.tipsTv, tipsTvText);
                        app.ui.binding.BindingAdapters.setTextColor(this.tipsTv, tipsTvTextColor);
                    }
    }
    /* flag mapping
        flag 0 (0x1L): viewmodel.selectCount
        flag 1 (0x2L): viewmodel.errorText
        flag 2 (0x4L): viewmodel.getShowPwdStrength
        flag 3 (0x8L): viewmodel.disable
        flag 4 (0x10L): viewmodel.labelValue
        flag 5 (0x20L): viewmodel
        flag 6 (0x40L): null
        flags 7, 8, 17, 18: branches of android.text.TextUtils.isEmpty(viewmodel.errorText.getValue())
        flags 9 to 16: branches of viewmodel.disable.getValue()
    flag mapping end*/
}
