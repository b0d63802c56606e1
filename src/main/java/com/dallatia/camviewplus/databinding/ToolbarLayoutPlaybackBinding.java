/*
 * An abstract holder for the toolbar_layout_playback layout that exposes eleven views as final
 * fields and a bindable AlarmInfoRepostiory view model, and leaves setViewModel to a subclass.
 * Each static bind and inflate method passes a binding component, DataBindingUtil's default when
 * none is given, along with this layout's resource id to the base class's bind or inflateInternal.
 * It then casts the result to this type.
 */
package com.dallatia.camviewplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dallatia.camviewplus.R_2;
import com.dallatia.camviewplus.model.data.AlarmInfoRepostiory;

public abstract class ToolbarLayoutPlaybackBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout flTitleMenu;
    @NonNull
    public final FrameLayout flTitleNext;
    @NonNull
    public final FrameLayout flTitleSubNext;
    @NonNull
    public final ImageView ivTitleMenu;
    @NonNull
    public final ImageView ivTitleNext;
    @NonNull
    public final ImageView ivTitleSubNext;
    @NonNull
    public final LinearLayout llTitle;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final TextView tvTitleNext;
    @NonNull
    public final TextView tvTitleSubNext;
    /**
     * Read through getViewModel and written only by a subclass in setViewModel; it stays null
     * until a view model is set.
     */
    @Bindable
    protected AlarmInfoRepostiory mViewModel;

    /**
     * _localFieldCount tells the base class how many observables the subclass tracks; the views
     * arrive already found and are only stored here.
     */
    protected ToolbarLayoutPlaybackBinding(Object _bindingComponent, View _root, int _localFieldCount,
                 FrameLayout flTitleMenu, FrameLayout flTitleNext, FrameLayout flTitleSubNext, ImageView ivTitleMenu,
                 ImageView ivTitleNext, ImageView ivTitleSubNext, LinearLayout llTitle, Toolbar toolbar, TextView tvTitle,
                 TextView tvTitleNext, TextView tvTitleSubNext) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flTitleMenu = flTitleMenu;
        this.flTitleNext = flTitleNext;
        this.flTitleSubNext = flTitleSubNext;
        this.ivTitleMenu = ivTitleMenu;
        this.ivTitleNext = ivTitleNext;
        this.ivTitleSubNext = ivTitleSubNext;
        this.llTitle = llTitle;
        this.toolbar = toolbar;
        this.tvTitle = tvTitle;
        this.tvTitleNext = tvTitleNext;
        this.tvTitleSubNext = tvTitleSubNext;
    }

    public static ToolbarLayoutPlaybackBinding bind(@NonNull View view) {
        // Uses the default component, so this is the same as the two-argument overload with
        // DataBindingUtil's default.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ToolbarLayoutPlaybackBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The layout id selects the binding class that is built for the view; the cast holds only
        // if that class extends this one.
        return (ToolbarLayoutPlaybackBinding)bind(bindingComponent, view, R_2.layout.toolbar_layout_playback);
    }

    @NonNull
    public static ToolbarLayoutPlaybackBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the new root is not attached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ToolbarLayoutPlaybackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ToolbarLayoutPlaybackBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null parent with attach set to false gives a detached root with no layout params taken
        // from a parent.
        return (ToolbarLayoutPlaybackBinding)inflateInternal(inflater, R_2.layout.toolbar_layout_playback, null, false, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static ToolbarLayoutPlaybackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot true, the new views are added to root, and root must then be non-null.
        return (ToolbarLayoutPlaybackBinding)inflateInternal(inflater, R_2.layout.toolbar_layout_playback, root, attachToRoot, bindingComponent);
    }

    @Nullable
    public AlarmInfoRepostiory getViewModel() {
        return mViewModel;
    }

    public abstract void setViewModel(@Nullable AlarmInfoRepostiory ViewModel);
}
