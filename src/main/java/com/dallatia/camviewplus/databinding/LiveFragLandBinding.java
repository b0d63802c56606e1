/*
 * Abstract data-binding base for the live_frag_land layout. It exposes the bottom toolbar include,
 * the constraint and frame views, the dev channel include and a bindable viewmodel. A subclass
 * passes the views into the constructor and implements setViewmodel. The static inflate and bind
 * methods pass this layout's id and a component, by default DataBindingUtil's default component,
 * to ViewDataBinding.
 */
package com.dallatia.camviewplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dallatia.camviewplus.AppResources;
import com.dallatia.camviewplus.live.LiveViewModel;

public abstract class LiveFragLandBinding extends ViewDataBinding {
    @NonNull
    public final LiveToolLandNavBinding bottomToolbar;

    @NonNull
    public final ConstraintLayout constraint;

    @NonNull
    public final FrameLayout frameLive;

    @NonNull
    public final DevChannelLayoutBinding rlDevChannelLayout;

    /**
     * Written only through the subclass's setViewmodel and read back by getViewmodel; it is null
     * until set.
     */
    @Bindable
    protected LiveViewModel viewmodel;

    /**
     * The subclass supplies the four view references found in the inflated tree. _localFieldCount
     * sizes ViewDataBinding's table of observable registrations.
     */
    protected LiveFragLandBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LiveToolLandNavBinding bottomToolbar, ConstraintLayout constraint,
            FrameLayout frameLive, DevChannelLayoutBinding rlDevChannelLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomToolbar = bottomToolbar;
        this.constraint = constraint;
        this.frameLive = frameLive;
        this.rlDevChannelLayout = rlDevChannelLayout;
    }

    /**
     * Implementations store the value in viewmodel and schedule a rebind; null is accepted.
     */
    public abstract void setViewmodel(@Nullable LiveViewModel viewmodel);

    @Nullable
    public LiveViewModel getViewmodel() {
        return viewmodel;
    }

    @NonNull
    public static LiveFragLandBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses whatever component DataBindingUtil holds as default, which may be null.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LiveFragLandBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LiveFragLandBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates live_frag_land and returns the binding for it, attaching to
        // root only when attachToRoot is true.
        return ViewDataBinding.<LiveFragLandBinding>inflateInternal(inflater, AppResources.layout.live_frag_land, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static LiveFragLandBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<LiveFragLandBinding>inflateInternal(inflater, AppResources.layout.live_frag_land, null, false, component);
    }

    public static LiveFragLandBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LiveFragLandBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an already inflated view as live_frag_land; the cast assumes the view came from
        // that layout.
        return (LiveFragLandBinding)bind(component, view, AppResources.layout.live_frag_land);
    }
}
