/*
 * Declares the abstract data-binding type for the layout_pager_thumbnails layout, which exposes a
 * CardView item and one FaceThumbnailsPagerViewModel variable. A subclass must implement
 * setPagerViewModel, and the getter returns whatever that setter stored. Every static inflate and
 * bind overload passes the layout id to ViewDataBinding, using the default DataBindingComponent
 * unless a component is given.
 */
package com.dallatia.camviewplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dallatia.camviewplus.AppResources;
import com.dallatia.camviewplus.faceintelligence.search.FaceThumbnailsPagerViewModel;

/**
 * Binding for the layout_pager_thumbnails layout resource file.
 */
public abstract class LayoutPagerThumbnailsBinding extends ViewDataBinding {
    /**
     * Written by the subclass's setter; it reads as null until one is set.
     */
    @Bindable
    protected FaceThumbnailsPagerViewModel mPagerViewModel;
    @NonNull
    public final CardView itemParent;

    /**
     * _localFieldCount is the number of observable slots the subclass will register.
     */
    protected LayoutPagerThumbnailsBinding(Object _bindingComponent, View _root, int _localFieldCount, CardView itemParent) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemParent = itemParent;
    }
    public abstract void setPagerViewModel(@Nullable FaceThumbnailsPagerViewModel pagerViewModel);

    @Nullable
    public FaceThumbnailsPagerViewModel getPagerViewModel() {
        return mPagerViewModel;
    }

    @NonNull
    public static LayoutPagerThumbnailsBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses no parent and no attach, so the returned root view is detached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutPagerThumbnailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutPagerThumbnailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return inflate(inflater, null, false, component);
    }

    @NonNull
    @Deprecated
    public static LayoutPagerThumbnailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates this layout id and returns the binding created for it.
        return ViewDataBinding.<LayoutPagerThumbnailsBinding>inflateInternal(inflater, AppResources.layout.layout_pager_thumbnails, root, attachToRoot, component);
    }

    public static LayoutPagerThumbnailsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutPagerThumbnailsBinding bind(@NonNull View view, @Nullable Object component) {
        // The result is cast to this type, so the view must come from this layout.
        return (LayoutPagerThumbnailsBinding)bind(component, view, AppResources.layout.layout_pager_thumbnails);
    }
}
