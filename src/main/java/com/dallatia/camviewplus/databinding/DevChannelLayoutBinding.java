/*
 * Declares the data-binding base for dev_channel_layout: nine view references plus a bindable
 * LiveViewModel that a subclass must set through setViewmodel. The static inflate and bind helpers
 * pass the layout id to ViewDataBinding, using DataBindingUtil's default component unless one is
 * given, and cast the result to this type.
 */
package com.dallatia.camviewplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dallatia.camviewplus.AppResources;
import com.dallatia.camviewplus.live.LiveViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class DevChannelLayoutBinding extends ViewDataBinding {
    @NonNull
    public final ImageView closeButton;
    @NonNull
    public final ImageView faceIntelligenceButton;
    @NonNull
    public final ImageView playbackButton;
    @NonNull
    public final LinearLayout devStatusLayout;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final RelativeLayout devLayout;
    @NonNull
    public final RelativeLayout devChannelLayout;
    @NonNull
    public final TextView selectedDevText;
    /**
     * Written by the subclass's setViewmodel; getViewmodel returns null until that has happened.
     */
    @Bindable
    protected LiveViewModel mViewmodel;

    /**
     * _localFieldCount is passed straight to ViewDataBinding, which uses it to size the
     * observed-field slots; the views come in already resolved by the subclass.
     */
    protected DevChannelLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView closeButton
        , ImageView faceIntelligenceButton
        , ImageView playbackButton
        , LinearLayout devStatusLayout
        , RecyclerView recyclerView
        , SmartRefreshLayout refreshLayout
        , RelativeLayout devLayout
        , RelativeLayout devChannelLayout
        , TextView selectedDevText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closeButton = closeButton;
        this.faceIntelligenceButton = faceIntelligenceButton;
        this.playbackButton = playbackButton;
        this.devStatusLayout = devStatusLayout;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.devLayout = devLayout;
        this.devChannelLayout = devChannelLayout;
        this.selectedDevText = selectedDevText;
    }

    @Nullable
    public LiveViewModel getViewmodel() {
        return mViewmodel;
    }

    /**
     * The subclass that implements this is expected to store the model in mViewmodel and schedule
     * a rebind.
     */
    public abstract void setViewmodel(@Nullable LiveViewModel viewmodel);

    @NonNull
    public static DevChannelLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component, so callers need not supply one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DevChannelLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Whether the root is attached is left to inflateInternal; the cast assumes the layout
        // maps to a subclass of this type.
        return (DevChannelLayoutBinding) ViewDataBinding.inflateInternal(inflater, AppResources.layout.dev_channel_layout, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static DevChannelLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DevChannelLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Passes a null root with attach false, so the returned root has no parent.
        return (DevChannelLayoutBinding) ViewDataBinding.inflateInternal(inflater, AppResources.layout.dev_channel_layout, null, false, bindingComponent);
    }

    public static DevChannelLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DevChannelLayoutBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view must be the root of an already inflated dev_channel_layout, since it is bound
        // against that layout id.
        return (DevChannelLayoutBinding) ViewDataBinding.bind(bindingComponent, view, AppResources.layout.dev_channel_layout);
    }
}
