/*
 * Abstract binding for the device password-change layout. It keeps direct references to that
 * layout's checkboxes, password views, spinner, included toolbar and labels, plus one bindable
 * view model. The static inflate and bind methods inflate device_modify_psw, or attach to a view
 * of it, with either the default binding component or one passed in. The concrete subclass
 * implements setViewModel.
 */
package com.dallatia.camviewplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dallatia.camviewplus.AppResources;
import com.dallatia.camviewplus.customwidget.PasswordView;
import com.dallatia.camviewplus.customwidget.schedulesview.RSSpinner;
import com.dallatia.camviewplus.deviceedit.DeviceModifyPswViewModel;

/**
 * The public final view fields are filled once by the constructor from the views that the subclass
 * finds.
 */
public abstract class DeviceModifyPswBinding extends ViewDataBinding {
    @NonNull
    public final CheckBox cbSameAsIpcPsw;
    @NonNull
    public final CheckBox cbSameAsRecordPsw;
    @NonNull
    public final ConstraintLayout constraintLayout;
    @NonNull
    public final PasswordView devCameraActivationPsw;
    @NonNull
    public final PasswordView devNewPassword;
    @NonNull
    public final PasswordView devOriginalPassword;
    @NonNull
    public final PasswordView devVerifyPassword;
    @NonNull
    public final LinearLayout llMaxLoginNum;
    @NonNull
    public final LinearLayout llSameAsIpcPsw;
    @NonNull
    public final LinearLayout llSameAsRecordPsw;
    @NonNull
    public final RSSpinner spMaxLoginNum;
    @NonNull
    public final ToolbarLayoutBinding toolbarLayout;
    @NonNull
    public final TextView tvCameraActivationPsw;
    @NonNull
    public final TextView tvMaxLoginNum;
    @NonNull
    public final TextView tvNewPasswordText;
    @NonNull
    public final TextView tvOriginalText;
    @NonNull
    public final TextView tvRuleText;
    @NonNull
    public final TextView tvRuleText2;
    @NonNull
    public final TextView tvSameAsIpcPsw;
    @NonNull
    public final TextView tvSameAsRecordPsw;
    @NonNull
    public final TextView tvSaveDevice;
    @NonNull
    public final TextView tvVerifyText;
    /**
     * Backing field for getViewModel; it is written by the subclass's setViewModel.
     */
    @Bindable
    protected DeviceModifyPswViewModel mViewModel;

    /**
     * The subclass passes its count of observed fields and each view, and this constructor only
     * stores them. constraint is stored as constraintLayout.
     */
    protected DeviceModifyPswBinding(Object _bindingComponent, View _root, int _localFieldCount,
            CheckBox cbSameAsIpcPsw, CheckBox cbSameAsRecordPsw, ConstraintLayout constraint,
            PasswordView devCameraActivationPsw, PasswordView devNewPassword, PasswordView devOriginalPassword,
            PasswordView devVerifyPassword, LinearLayout llMaxLoginNum, LinearLayout llSameAsIpcPsw,
            LinearLayout llSameAsRecordPsw, RSSpinner spMaxLoginNum, ToolbarLayoutBinding toolbarLayout,
            TextView tvCameraActivationPsw, TextView tvMaxLoginNum, TextView tvNewPasswordText, TextView tvOriginalText,
            TextView tvRuleText, TextView tvRuleText2, TextView tvSameAsIpcPsw, TextView tvSameAsRecordPsw,
            TextView tvSaveDevice, TextView tvVerifyText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cbSameAsIpcPsw = cbSameAsIpcPsw;
        this.cbSameAsRecordPsw = cbSameAsRecordPsw;
        this.constraintLayout = constraint;
        this.devCameraActivationPsw = devCameraActivationPsw;
        this.devNewPassword = devNewPassword;
        this.devOriginalPassword = devOriginalPassword;
        this.devVerifyPassword = devVerifyPassword;
        this.llMaxLoginNum = llMaxLoginNum;
        this.llSameAsIpcPsw = llSameAsIpcPsw;
        this.llSameAsRecordPsw = llSameAsRecordPsw;
        this.spMaxLoginNum = spMaxLoginNum;
        this.toolbarLayout = toolbarLayout;
        this.tvCameraActivationPsw = tvCameraActivationPsw;
        this.tvMaxLoginNum = tvMaxLoginNum;
        this.tvNewPasswordText = tvNewPasswordText;
        this.tvOriginalText = tvOriginalText;
        this.tvRuleText = tvRuleText;
        this.tvRuleText2 = tvRuleText2;
        this.tvSameAsIpcPsw = tvSameAsIpcPsw;
        this.tvSameAsRecordPsw = tvSameAsRecordPsw;
        this.tvSaveDevice = tvSaveDevice;
        this.tvVerifyText = tvVerifyText;
    }

    /**
     * Implementations are expected to store the model and schedule a rebind.
     */
    public abstract void setViewModel(@Nullable DeviceModifyPswViewModel viewModel);

    /**
     * May return null before a view model has been set.
     */
    @Nullable
    public DeviceModifyPswViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Delegates to the component-taking overload with DataBindingUtil's default component.
     */
    @NonNull
    public static DeviceModifyPswBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and no attachment, using the default component.
     */
    @NonNull
    public static DeviceModifyPswBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Wraps a view that was already inflated from device_modify_psw, using the default component.
     */
    public static DeviceModifyPswBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DeviceModifyPswBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // Inflates the fixed device_modify_psw layout through ViewDataBinding.inflateInternal,
        // which also creates the binding for it.
        return ViewDataBinding.<DeviceModifyPswBinding>inflateInternal(inflater, AppResources.layout.device_modify_psw, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static DeviceModifyPswBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Same as the overload above, but with a null parent and attachToRoot set to false.
        return ViewDataBinding.<DeviceModifyPswBinding>inflateInternal(inflater, AppResources.layout.device_modify_psw, null, false, component);
    }

    @Deprecated
    public static DeviceModifyPswBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id is passed so the binding created for the view matches this layout, and the
        // result is cast to this type.
        return (DeviceModifyPswBinding)bind(component, view, AppResources.layout.device_modify_psw);
    }
}
