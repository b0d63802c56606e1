/*
 * Defines the typed binding for layout_facesearchresultitem, which holds one
 * FaceSearchResultItemViewModel in the data field and leaves setData to the implementing class.
 * Every static inflate overload ends in inflateInternal with this layout's id, and every bind
 * overload ends in ViewDataBinding.bind with the same id. The overloads without a component
 * argument fill it in from DataBindingUtil.getDefaultComponent.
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

import com.dallatia.camviewplus.AppResources;
import com.dallatia.camviewplus.faceintelligence.search.FaceSearchResultItemViewModel;

public abstract class LayoutFacesearchresultitemBinding extends ViewDataBinding {
    @Bindable
    protected FaceSearchResultItemViewModel data;

    protected LayoutFacesearchresultitemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setData(@Nullable FaceSearchResultItemViewModel data);

    @Nullable
    public FaceSearchResultItemViewModel getData() {
        return data;
    }

    @NonNull
    public static LayoutFacesearchresultitemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutFacesearchresultitemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutFacesearchresultitemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the root view
        // somewhere itself.
        return (LayoutFacesearchresultitemBinding)inflateInternal(inflater, AppResources.layout.layout_facesearchresultitem, null, false, component);
    }

    @Deprecated
    @NonNull
    public static LayoutFacesearchresultitemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (LayoutFacesearchresultitemBinding)inflateInternal(inflater, AppResources.layout.layout_facesearchresultitem, root, attachToRoot, component);
    }

    /**
     * Wraps a view that has already been inflated from this layout, instead of inflating a new
     * one.
     */
    public static LayoutFacesearchresultitemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutFacesearchresultitemBinding bind(@NonNull View view, @Nullable Object component) {
        return (LayoutFacesearchresultitemBinding)bind(component, view, AppResources.layout.layout_facesearchresultitem);
    }
}
