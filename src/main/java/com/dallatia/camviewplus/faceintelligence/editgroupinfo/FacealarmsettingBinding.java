/*
 * Declares the typed binding for the activity_facealarmsetting layout. It exposes the alarm
 * setting container, the recycler and the toolbar as final fields, and it keeps the bindable view
 * model that subclasses assign through setViewModel. The static inflate and bind helpers resolve
 * the layout through ViewDataBinding, and the short overloads forward the default
 * DataBindingComponent to the overloads that take a component.
 */
package com.dallatia.camviewplus.faceintelligence.editgroupinfo;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dallatia.camviewplus.AppResources;
import com.dallatia.camviewplus.customwidget.toolbar.RSToolbar;

public abstract class FacealarmsettingBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout alarmsettingContainer;
    @NonNull
    public final RecyclerView facealarmsettingRecycler;
    @NonNull
    public final RSToolbar toolbar;
    @Bindable
    protected FaceAlarmSettingViewModel mViewModel;

    /**
     * Views arrive already cast by the subclass constructor, which takes them from its mapped
     * bindings array; _localFieldCount tells the parent how many observable fields to track.
     */
    protected FacealarmsettingBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout alarmsettingContainer
        , RecyclerView facealarmsettingRecycler
        , RSToolbar toolbar
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.alarmsettingContainer = alarmsettingContainer;
        this.facealarmsettingRecycler = facealarmsettingRecycler;
        this.toolbar = toolbar;
    }
    /**
     * Implemented by subclasses, which store the model in mViewModel so getViewModel can return
     * it.
     */
    public abstract void setViewModel(@Nullable FaceAlarmSettingViewModel viewModel);

    @Nullable
    public FaceAlarmSettingViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FacealarmsettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated view is added to root at once; with false, root only
        // supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FacealarmsettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FacealarmsettingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FacealarmsettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FacealarmsettingBinding>inflateInternal(inflater, AppResources.layout.activity_facealarmsetting, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static FacealarmsettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // This form inflates with no parent and does not attach, so the caller places the returned
        // root view itself.
        return ViewDataBinding.<FacealarmsettingBinding>inflateInternal(inflater, AppResources.layout.activity_facealarmsetting, null, false, component);
    }
    @Deprecated
    @NonNull
    public static FacealarmsettingBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must already be inflated from activity_facealarmsetting, since the cast assumes
        // that layout maps to this binding type.
        return (FacealarmsettingBinding)bind(component, view, AppResources.layout.activity_facealarmsetting);
    }
}
