/*
 * Defines the typed binding for layout_facethumbnailsitem. It exposes a CheckBox, a CardView
 * content view and an ImageView thumbnail, together with a FaceThumbnailsItemViewModel held in
 * mData. The implementing class supplies setData, while getData simply returns mData. The static
 * inflate and bind overloads all pass this layout's id to inflateInternal or ViewDataBinding.bind,
 * and use the default DataBindingComponent when none is given.
 */
package com.dallatia.camviewplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dallatia.camviewplus.AppResources;
import com.dallatia.camviewplus.faceintelligence.search.FaceThumbnailsItemViewModel;

public abstract class LayoutFacethumbnailsitemBinding extends ViewDataBinding {
    @NonNull
    public final CheckBox checkBox;
    @NonNull
    public final CardView contentView;
    @NonNull
    public final ImageView thumbnail;
    @Bindable
    protected FaceThumbnailsItemViewModel mData;

    /**
     * The views arrive from the implementing class's bindings array; the parameters checkbox,
     * contentview and ivThumbnail go into the fields checkBox, contentView and thumbnail.
     */
    protected LayoutFacethumbnailsitemBinding(Object _bindingComponent, View _root, int _localFieldCount, CheckBox checkbox, CardView contentview, ImageView ivThumbnail) {
        super(_bindingComponent, _root, _localFieldCount);
        checkBox = checkbox;
        contentView = contentview;
        thumbnail = ivThumbnail;
    }

    public abstract void setData(@Nullable FaceThumbnailsItemViewModel data);

    @Nullable
    public FaceThumbnailsItemViewModel getData() {
        return mData;
    }

    @NonNull
    public static LayoutFacethumbnailsitemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutFacethumbnailsitemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutFacethumbnailsitemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the root view
        // itself.
        return (LayoutFacethumbnailsitemBinding)inflateInternal(inflater, AppResources.layout.layout_facethumbnailsitem, null, false, component);
    }

    @Deprecated
    @NonNull
    public static LayoutFacethumbnailsitemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true and a non-null root, the inflated layout is added to root as it
        // is created.
        return (LayoutFacethumbnailsitemBinding)inflateInternal(inflater, AppResources.layout.layout_facethumbnailsitem, root, attachToRoot, component);
    }

    public static LayoutFacethumbnailsitemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutFacethumbnailsitemBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view that already exists, using this layout's id rather than inflating it again.
        return (LayoutFacethumbnailsitemBinding)bind(component, view, AppResources.layout.layout_facethumbnailsitem);
    }
}
