/*
 * Holds the view handles of the activity_smarthome_content layout and a SmartHomeContentViewModel
 * variable, with static inflate and bind factories that all reach ViewDataBinding with this
 * layout's resource id. A layout-specific subclass fills the fields through the protected
 * constructor and supplies setViewModel.
 */
package com.dallatia.camviewplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dallatia.camviewplus.serverlist.smarthome.SmartHomeContentViewModel;

public abstract class ActivitySmarthomeContentBinding extends ViewDataBinding {

    @NonNull
    public final Button mainButton;

    @NonNull
    public final Button settingButton;

    @NonNull
    public final Button subButton;

    @NonNull
    public final android.widget.FrameLayout bindFrame;

    @NonNull
    public final TextView emailView;
    @NonNull
    public final TextView emailTextView;

    @NonNull
    public final TextView bindView;

    @NonNull
    public final TextView contentView;

    @NonNull
    public final TextView unbindView;

    /**
     * Written by the subclass's setViewModel and returned by getViewModel; null until a model is
     * set.
     */
    @Bindable
    protected SmartHomeContentViewModel mViewModel;
    /**
     * Binding object of the included toolbar, received as the constructor's include parameter.
     */
    @NonNull
    public final com.dallatia.camviewplus.databinding.ToolbarLayoutBinding toolbarLayout;

    /**
     * Parameter order differs from field order: include, the fifth, becomes toolbarLayout, and
     * each bt or tv view maps to a shorter name, for example btSmarthomeSettting to settingButton
     * and tvEmailText to emailTextView. A subclass must pass its views in exactly this order.
     */
    protected ActivitySmarthomeContentBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btSmarthomeMain, Button btSmarthomeSettting, Button btSmarthomeSub, android.widget.FrameLayout frameBind, com.dallatia.camviewplus.databinding.ToolbarLayoutBinding include, TextView tvEmail, TextView tvEmailText, TextView tvSmarthomeBind, TextView tvSmarthomeContent, TextView tvSmarthomeUnbind) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mainButton = btSmarthomeMain;
        this.settingButton = btSmarthomeSettting;
        this.subButton = btSmarthomeSub;
        this.bindFrame = frameBind;
        this.toolbarLayout = include;
        this.emailView = tvEmail;
        this.emailTextView = tvEmailText;
        this.bindView = tvSmarthomeBind;
        this.contentView = tvSmarthomeContent;
        this.unbindView = tvSmarthomeUnbind;
    }

    public abstract void setViewModel(@Nullable SmartHomeContentViewModel viewModel);

    @Nullable
    public SmartHomeContentViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivitySmarthomeContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the component set globally through DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySmarthomeContentBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root is not attached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivitySmarthomeContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The deprecated overloads take the binding component directly; the others forward here
        // with the global default.
        return ViewDataBinding.<ActivitySmarthomeContentBinding>inflateInternal(inflater, com.dallatia.camviewplus.AppResources.layout.activity_smarthome_content, null, false, component);
    }

    @Deprecated
    @NonNull
    public static ActivitySmarthomeContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivitySmarthomeContentBinding>inflateInternal(inflater, com.dallatia.camviewplus.AppResources.layout.activity_smarthome_content, root, attachToRoot, component);
    }

    /**
     * Valid only for a view inflated from activity_smarthome_content; the result is cast from the
     * generic binding.
     */
    public static ActivitySmarthomeContentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitySmarthomeContentBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivitySmarthomeContentBinding)bind(component, view, com.dallatia.camviewplus.AppResources.layout.activity_smarthome_content);
    }
}
