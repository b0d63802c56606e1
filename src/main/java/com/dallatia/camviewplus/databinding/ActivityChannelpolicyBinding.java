/*
 * Gives typed access to the views of the activity_channelpolicy layout: a recycler view and an
 * RSToolbar. It also holds one bindable ChannelPolicyViewModel. The static inflate and bind
 * factories pass this layout's id to ViewDataBinding, which returns the concrete subclass that
 * supplies setViewModel.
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

import com.dallatia.camviewplus.AppResources;
import com.dallatia.camviewplus.customwidget.toolbar.RSToolbar;
import com.dallatia.camviewplus.faceintelligence.editgroupinfo.ChannelPolicyViewModel;

public abstract class ActivityChannelpolicyBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final RSToolbar toolbar;
    /**
     * Holds whatever the subclass's setViewModel last stored. getViewModel returns it unchanged,
     * and it stays null until a model is set.
     */
    @Bindable
    protected ChannelPolicyViewModel mViewModel;

    /**
     * The recycler argument arrives under its layout-id name and is exposed as recyclerView.
     */
    protected ActivityChannelpolicyBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView channelpolicyRecyclerview, RSToolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = channelpolicyRecyclerview;
        this.toolbar = toolbar;
    }

    @Nullable
    public ChannelPolicyViewModel getViewModel() {
        return this.mViewModel;
    }

    public abstract void setViewModel(@Nullable ChannelPolicyViewModel viewModel);

    @NonNull
    public static ActivityChannelpolicyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Convenience form that uses the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityChannelpolicyBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent by way of the overload that passes a null root and
        // attachToRoot false.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityChannelpolicyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the layout by its id with the given component, and returns the binding
        // registered for that layout cast to this type.
        return (ActivityChannelpolicyBinding)inflateInternal(inflater, AppResources.layout.activity_channelpolicy, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ActivityChannelpolicyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and attachToRoot false, the root comes back detached, and
        // LayoutInflater does not apply the root element's layout parameters.
        return (ActivityChannelpolicyBinding)inflateInternal(inflater, AppResources.layout.activity_channelpolicy, (ViewGroup)null, false, component);
    }

    public static ActivityChannelpolicyBinding bind(@NonNull View view) {
        // Binds an existing view using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityChannelpolicyBinding bind(@NonNull View view, @Nullable Object component) {
        // The lookup is keyed on this layout id, so the view must be the root of
        // activity_channelpolicy.
        return (ActivityChannelpolicyBinding)bind(component, view, AppResources.layout.activity_channelpolicy);
    }
}
