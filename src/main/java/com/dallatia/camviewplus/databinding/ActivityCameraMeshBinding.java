/*
 * Declares the views of activity_camera_mesh and supplies static inflate and bind factories for
 * it. The views are a RecyclerView, an included LayoutRemoteTitleBinding and a TextView, together
 * with a bindable NatSettingPage title. Each factory substitutes DataBindingUtil's default
 * component when none is given, then delegates to ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with the layout id. A subclass implements setTitle.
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

import com.dallatia.camviewplus.remotesetting.nat.sub.NatSettingPage;

public abstract class ActivityCameraMeshBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;
    /**
     * The included title layout is exposed as its own binding object rather than as a plain view.
     */
    @NonNull
    public final LayoutRemoteTitleBinding toolbarLayout;
    @NonNull
    public final TextView tvMeshNote;

    @Bindable
    protected NatSettingPage mTitle;

    /**
     * All view references arrive already resolved and are stored once in final fields;
     * _localFieldCount is passed through to the base class.
     */
    protected ActivityCameraMeshBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                        RecyclerView recyclerView, LayoutRemoteTitleBinding toolbarLayout, TextView tvMeshNote) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.toolbarLayout = toolbarLayout;
        this.tvMeshNote = tvMeshNote;
    }

    public abstract void setTitle(@Nullable NatSettingPage title);

    @Nullable
    public NatSettingPage getTitle() {
        return mTitle;
    }

    @NonNull
    public static ActivityCameraMeshBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component and delegates to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityCameraMeshBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityCameraMeshBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and false for attach, the caller must add the returned root view to a
        // hierarchy itself.
        return ViewDataBinding.<ActivityCameraMeshBinding>inflateInternal(inflater, com.dallatia.camviewplus.AppResources.layout.activity_camera_mesh, null, false, component);
    }

    @Deprecated
    @NonNull
    public static ActivityCameraMeshBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot only takes effect when root is non-null.
        return ViewDataBinding.<ActivityCameraMeshBinding>inflateInternal(inflater, com.dallatia.camviewplus.AppResources.layout.activity_camera_mesh, root, attachToRoot, component);
    }

    @Deprecated
    public static ActivityCameraMeshBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from activity_camera_mesh.
        return (ActivityCameraMeshBinding) ViewDataBinding.bind(component, view, com.dallatia.camviewplus.AppResources.layout.activity_camera_mesh);
    }

    public static ActivityCameraMeshBinding bind(@NonNull View view) {
        // Binds an already inflated view using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
}
