/*
 * Gives typed access to the views of the activity_channelselection layout: a recycler view, the
 * included toolbar_layout binding, and one bindable ChannelSelectionViewModel. The static inflate
 * and bind factories hand this layout's id to ViewDataBinding. ViewDataBinding builds the concrete
 * subclass, which implements setViewModel and forwards work to the included toolbar binding.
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
import com.dallatia.camviewplus.faceintelligence.base.ChannelSelectionViewModel;

public abstract class ActivityChannelselectionBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;
    /**
     * This is a binding rather than a view, because the toolbar comes from an included layout. Its
     * views are reached through that binding.
     */
    @NonNull
    public final ToolbarLayoutBinding toolbarLayout;
    /**
     * getViewModel returns this field, which stays null until the subclass's setViewModel stores a
     * model.
     */
    @Bindable
    protected ChannelSelectionViewModel mViewModel;

    protected ActivityChannelselectionBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView channelselectionRecycler, ToolbarLayoutBinding toolbarLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        // The parameter carries the layout-id name channelselection_recycler and is exposed as
        // recyclerView.
        this.recyclerView = channelselectionRecycler;
        this.toolbarLayout = toolbarLayout;
    }

    @Nullable
    public ChannelSelectionViewModel getViewModel() {
        return this.mViewModel;
    }

    public abstract void setViewModel(@Nullable ChannelSelectionViewModel viewModel);

    @NonNull
    public static ActivityChannelselectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component. Whether the inflated root is added to root follows
        // attachToRoot.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityChannelselectionBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent by way of the overload that passes a null root and
        // attachToRoot false.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityChannelselectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the layout by its id with the given component, and returns the binding
        // registered for that layout cast to this type.
        return (ActivityChannelselectionBinding)inflateInternal(inflater, AppResources.layout.activity_channelselection, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ActivityChannelselectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and attachToRoot false, the root comes back detached, and its layout
        // parameters are not applied.
        return (ActivityChannelselectionBinding)inflateInternal(inflater, AppResources.layout.activity_channelselection, (ViewGroup)null, false, component);
    }

    public static ActivityChannelselectionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityChannelselectionBinding bind(@NonNull View view, @Nullable Object component) {
        // The lookup is keyed on this layout id, so the view must be the root of
        // activity_channelselection.
        return (ActivityChannelselectionBinding)bind(component, view, AppResources.layout.activity_channelselection);
    }
}
