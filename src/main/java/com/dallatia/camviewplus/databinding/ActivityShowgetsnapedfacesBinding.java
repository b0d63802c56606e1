/*
 * Declares the view handles and the viewModel variable of the activity_showgetsnapedfaces layout,
 * and offers static inflate and bind factories. A layout-specific subclass fills the fields
 * through the protected constructor and supplies setViewModel. The factories all reach
 * ViewDataBinding with this layout's resource id.
 */
package com.dallatia.camviewplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dallatia.camviewplus.faceintelligence.search.FaceShowGetSnapedFacesViewModel;

public abstract class ActivityShowgetsnapedfacesBinding extends ViewDataBinding {

    @NonNull
    public final TextView cameraName;

    @NonNull
    public final android.widget.LinearLayout container;

    @NonNull
    public final RecyclerView recycler;

    @NonNull
    public final TextView similarity;

    @NonNull
    public final TextView snapshotTime;

    /**
     * Written by the subclass's setViewModel and returned by getViewModel; null until a model is
     * set.
     */
    @Bindable
    protected FaceShowGetSnapedFacesViewModel viewModel;
    /**
     * A full binding for the included toolbar, not just its root view.
     */
    @NonNull
    public final com.dallatia.camviewplus.databinding.ToolbarLayoutBinding toolbarLayout;

    /**
     * Parameters arrive in the order the subclass passes them; each showgetsnapedfaces view goes
     * to a shorter field name, for example showgetsnapedfacesLl to container and
     * showgetsnapedfacesRecycler to recycler.
     */
    protected ActivityShowgetsnapedfacesBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView showgetsnapedfacesCameraname, android.widget.LinearLayout showgetsnapedfacesLl, RecyclerView showgetsnapedfacesRecycler, TextView showgetsnapedfacesSimilarity, TextView showgetsnapedfacesSnapshottime, com.dallatia.camviewplus.databinding.ToolbarLayoutBinding toolbarLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cameraName = showgetsnapedfacesCameraname;
        this.container = showgetsnapedfacesLl;
        this.recycler = showgetsnapedfacesRecycler;
        this.similarity = showgetsnapedfacesSimilarity;
        this.snapshotTime = showgetsnapedfacesSnapshottime;
        this.toolbarLayout = toolbarLayout;
    }

    public abstract void setViewModel(@Nullable FaceShowGetSnapedFacesViewModel viewModel);

    @Nullable
    public FaceShowGetSnapedFacesViewModel getViewModel() {
        return viewModel;
    }

    @NonNull
    public static ActivityShowgetsnapedfacesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the component set globally through DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityShowgetsnapedfacesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityShowgetsnapedfacesBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The deprecated overloads take the binding component directly; the others forward here
        // with the global default.
        return ViewDataBinding.<ActivityShowgetsnapedfacesBinding>inflateInternal(inflater, com.dallatia.camviewplus.AppResources.layout.activity_showgetsnapedfaces, null, false, component);
    }

    @Deprecated
    @NonNull
    public static ActivityShowgetsnapedfacesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityShowgetsnapedfacesBinding>inflateInternal(inflater, com.dallatia.camviewplus.AppResources.layout.activity_showgetsnapedfaces, root, attachToRoot, component);
    }

    /**
     * Binds a view already inflated from this layout; the cast holds only for a view of
     * activity_showgetsnapedfaces.
     */
    public static ActivityShowgetsnapedfacesBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityShowgetsnapedfacesBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityShowgetsnapedfacesBinding)bind(component, view, com.dallatia.camviewplus.AppResources.layout.activity_showgetsnapedfaces);
    }
}
