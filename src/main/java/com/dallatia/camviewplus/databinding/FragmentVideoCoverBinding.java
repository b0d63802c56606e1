/*
 * Declares the data-binding contract for the fragment_video_cover layout: final handles to its
 * toolbar, icons and list, plus a bindable VideoCoverViewModel slot. A concrete subclass fills the
 * fields through the protected constructor and supplies setViewModel. Each bind and inflate
 * overload delegates to ViewDataBinding's helpers with this layout's resource ID, and uses the
 * default binding component when the caller gives none.
 */
package com.dallatia.camviewplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dallatia.camviewplus.R_2;
import com.dallatia.camviewplus.remotesetting.nat.sub.channel.videocover.viewmodel.VideoCoverViewModel;

public abstract class FragmentVideoCoverBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivRefresh;

    /**
     * Written only by the subclass's setViewModel and may be null.
     */
    @Bindable
    protected VideoCoverViewModel mViewModel;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final ImageView ivSave;

    @NonNull
    public final ConstraintLayout toolbar;

    /**
     * The parameters start with recyclerView rather than following field order, so subclasses must
     * pass views matching this signature.
     */
    protected FragmentVideoCoverBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView, ImageView ivBack, ImageView ivRefresh, ImageView ivSave, ConstraintLayout toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.ivBack = ivBack;
        this.ivRefresh = ivRefresh;
        this.ivSave = ivSave;
        this.toolbar = toolbar;
    }

    @Nullable
    public VideoCoverViewModel getViewModel() {
        return this.mViewModel;
    }

    public abstract void setViewModel(@Nullable VideoCoverViewModel viewModel);

    public static FragmentVideoCoverBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentVideoCoverBinding bind(@NonNull View view, @Nullable Object obj) {
        // Delegates to ViewDataBinding's static bind with this layout's ID and casts the result to
        // this type.
        return (FragmentVideoCoverBinding) bind(obj, view, R_2.layout.fragment_video_cover);
    }

    @NonNull
    public static FragmentVideoCoverBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentVideoCoverBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot goes to inflateInternal unchanged, and the layout ID tells it which layout
        // to inflate.
        return (FragmentVideoCoverBinding) ViewDataBinding.inflateInternal(inflater, R_2.layout.fragment_video_cover, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentVideoCoverBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentVideoCoverBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Detached inflation with no parent and no attach.
        return (FragmentVideoCoverBinding) ViewDataBinding.inflateInternal(inflater, R_2.layout.fragment_video_cover, null, false, component);
    }
}
