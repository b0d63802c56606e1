/*
 * Exposes the email-entry screen's cancel and next buttons, email field and included toolbar
 * binding as public fields. It also offers static factories that inflate the
 * activity_smarthome_email layout or bind an existing view to it. The overloads without a
 * component supply the default one and pass through to the deprecated overloads, which give the
 * layout id to ViewDataBinding. Subclasses fill the fields once, through the protected
 * constructor.
 */
package com.dallatia.camviewplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ActivitySmarthomeEmailBinding extends ViewDataBinding {

    @NonNull
    public final Button buttonCancel;

    @NonNull
    public final Button buttonNext;

    @NonNull
    public final EditText editTextEmail;

    @NonNull
    public final com.dallatia.camviewplus.databinding.ToolbarLayoutBinding toolbarLayout;

    /**
     * _localFieldCount is the number of observable slots the subclass tracks; the view references
     * come from the subclass's mapped bindings array.
     */
    protected ActivitySmarthomeEmailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button buttonCancel
        , Button buttonNext
        , EditText editTextEmail
        , com.dallatia.camviewplus.databinding.ToolbarLayoutBinding toolbarLayout
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonCancel = buttonCancel;
        this.buttonNext = buttonNext;
        this.editTextEmail = editTextEmail;
        this.toolbarLayout = toolbarLayout;
    }

    @NonNull
    public static ActivitySmarthomeEmailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivitySmarthomeEmailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivitySmarthomeEmailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and never attaches, so layout params from a parent are not
        // applied to the root.
        return ViewDataBinding.<ActivitySmarthomeEmailBinding>inflateInternal(inflater, com.dallatia.camviewplus.AppResources.layout.activity_smarthome_email, null, false, component);
    }
    @Deprecated
    @NonNull
    public static ActivitySmarthomeEmailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Passing root with attachToRoot true adds the inflated layout to that parent.
        return ViewDataBinding.<ActivitySmarthomeEmailBinding>inflateInternal(inflater, com.dallatia.camviewplus.AppResources.layout.activity_smarthome_email, root, attachToRoot, component);
    }

    public static ActivitySmarthomeEmailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivitySmarthomeEmailBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an activity_smarthome_email layout for the cast to hold.
        return (ActivitySmarthomeEmailBinding)bind(component, view, com.dallatia.camviewplus.AppResources.layout.activity_smarthome_email);
    }
}
