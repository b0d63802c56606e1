/*
 * Exposes the smart-home option screen's included toolbar binding and RecyclerView, plus a
 * bindable SmarthomeOptionViewModel. It offers static factories that inflate the
 * activity_smarthome_option layout or bind an existing view to it. The overloads without a
 * component supply the default one and pass through to the deprecated overloads, which give the
 * layout id to ViewDataBinding. The subclass decides how setViewModel stores the model, and
 * getViewModel just returns the field.
 */
package com.dallatia.camviewplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dallatia.camviewplus.serverlist.smarthome.SmarthomeOptionViewModel;

public abstract class ActivitySmarthomeOptionBinding extends ViewDataBinding {

    @NonNull
    public final com.dallatia.camviewplus.databinding.ToolbarLayoutBinding toolbarLayout;

    @NonNull
    public final RecyclerView recyclerView;

    @Bindable
    protected SmarthomeOptionViewModel viewModel;

    protected ActivitySmarthomeOptionBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.dallatia.camviewplus.databinding.ToolbarLayoutBinding toolbarLayout
        , RecyclerView recyclerView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbarLayout = toolbarLayout;
        this.recyclerView = recyclerView;
    }
    /**
     * Subclasses store the model here; whether this also triggers a rebind depends on the
     * subclass.
     */
    public abstract void setViewModel(@Nullable SmarthomeOptionViewModel viewModel);

    @Nullable
    public SmarthomeOptionViewModel getViewModel() {
        return viewModel;
    }

    @NonNull
    public static ActivitySmarthomeOptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivitySmarthomeOptionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivitySmarthomeOptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and never attaches, so layout params from a parent are not
        // applied to the root.
        return ViewDataBinding.<ActivitySmarthomeOptionBinding>inflateInternal(inflater, com.dallatia.camviewplus.AppResources.layout.activity_smarthome_option, null, false, component);
    }
    @Deprecated
    @NonNull
    public static ActivitySmarthomeOptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Passing root with attachToRoot true adds the inflated layout to that parent.
        return ViewDataBinding.<ActivitySmarthomeOptionBinding>inflateInternal(inflater, com.dallatia.camviewplus.AppResources.layout.activity_smarthome_option, root, attachToRoot, component);
    }

    public static ActivitySmarthomeOptionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivitySmarthomeOptionBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an activity_smarthome_option layout for the cast to hold.
        return (ActivitySmarthomeOptionBinding)bind(component, view, com.dallatia.camviewplus.AppResources.layout.activity_smarthome_option);
    }
}
