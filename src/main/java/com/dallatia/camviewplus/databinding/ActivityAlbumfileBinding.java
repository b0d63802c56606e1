/*
 * Declares the views and the bindable model of the activity_albumfile layout, which are a
 * RecyclerView and an included toolbar binding, and offers static inflate and bind factories for
 * it. Every factory funnels into ViewDataBinding.inflateInternal or ViewDataBinding.bind with the
 * layout id and a binding component. When no component is given, DataBindingUtil's default
 * component is used. The concrete subclass supplies setViewModel.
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

import com.dallatia.camviewplus.faceintelligence.addnewmembers.AlbumFileViewModel;

public abstract class ActivityAlbumfileBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView albumfileRecycler;
    @NonNull
    public final ToolbarLayoutBinding toolbarLayout;

    @Bindable
    protected AlbumFileViewModel mViewModel;

    /**
     * The views arrive already located, so the fields are final for the life of the binding.
     * _localFieldCount tells the base class how many observed fields the subclass registers.
     */
    protected ActivityAlbumfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                       RecyclerView albumfileRecycler, ToolbarLayoutBinding toolbarLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.albumfileRecycler = albumfileRecycler;
        this.toolbarLayout = toolbarLayout;
    }

    public abstract void setViewModel(@Nullable AlbumFileViewModel viewModel);

    @Nullable
    public AlbumFileViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityAlbumfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default component, then delegates to the four-argument form.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAlbumfileBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates to the overload that inflates with no parent and no attach.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityAlbumfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false for attach, so the returned root view is left detached
        // and the caller must add it to a hierarchy.
        return ViewDataBinding.<ActivityAlbumfileBinding>inflateInternal(inflater, com.dallatia.camviewplus.AppResources.layout.activity_albumfile, null, false, component);
    }

    @Deprecated
    @NonNull
    public static ActivityAlbumfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot only takes effect when root is non-null; in that case the inflated tree is
        // added to root.
        return ViewDataBinding.<ActivityAlbumfileBinding>inflateInternal(inflater, com.dallatia.camviewplus.AppResources.layout.activity_albumfile, root, attachToRoot, component);
    }

    @Deprecated
    public static ActivityAlbumfileBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from activity_albumfile.
        return (ActivityAlbumfileBinding) ViewDataBinding.bind(component, view, com.dallatia.camviewplus.AppResources.layout.activity_albumfile);
    }

    public static ActivityAlbumfileBinding bind(@NonNull View view) {
        // Binds an existing view using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
}
