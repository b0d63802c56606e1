/*
 * Declares the abstract binding for the live_frag layout. It holds one final field per view, two
 * included bindings for the device-channel and cast-toolbar layouts, and two bindable variables: a
 * cast toolbar click handler and a live view model. Subclasses supply the constructor arguments
 * and the setters for the two variables, while the getters here read the protected fields those
 * setters fill. The static inflate and bind methods are the entry points. Each overload without a
 * component delegates to one that takes DataBindingUtil's default component, and those resolve to
 * the live_frag layout id.
 */
package com.dallatia.camviewplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dallatia.camviewplus.live.CastToolbarHandler;
import com.dallatia.camviewplus.live.LiveViewModel;

/**
 * Views are exposed as public final fields, so callers reach them directly without findViewById;
 * every field is assigned once in the constructor.
 */
public abstract class LiveFragBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout bottomToolbar;

    @NonNull
    public final ConstraintLayout accountLayout;

    @NonNull
    public final ConstraintLayout menuLayout;

    @NonNull
    public final ConstraintLayout constraintLayout;

    @NonNull
    public final FrameLayout accountFrame;

    @NonNull
    public final FrameLayout liveFrame;

    @NonNull
    public final Guideline guideline;

    @NonNull
    public final ImageView logoImage;

    @NonNull
    public final ImageView alarmImage;

    @NonNull
    public final ImageView avatarImage;

    @NonNull
    public final ImageView orientationImage;

    @NonNull
    public final ImageView recordImage;

    @NonNull
    public final ImageView rightImage;

    @NonNull
    public final ImageView snapshotImage;

    @NonNull
    public final ImageView soundImage;

    @NonNull
    public final ImageView splitImage;

    @NonNull
    public final ImageView talkImage;

    @NonNull
    public final View line;

    @NonNull
    public final ListView navList;

    /**
     * Nested binding for an included layout, held as a binding object rather than a plain view.
     */
    @NonNull
    public final DevChannelLayoutBinding devChannelLayout;

    /**
     * Also a nested binding, for the included cast toolbar layout.
     */
    @NonNull
    public final ToolbarLayoutCastBinding toolbarLayout;

    @NonNull
    public final TextView accountText;

    /**
     * Filled by the subclass's setClickListener and returned by getClickListener; it stays null
     * until set.
     */
    @Bindable
    protected CastToolbarHandler mClickListener;

    /**
     * Same pattern for the view model: written by setViewmodel, returned by getViewmodel, null
     * until set.
     */
    @Bindable
    protected LiveViewModel mViewmodel;

    protected LiveFragBinding(Object _bindingComponent, View _root, int _localFieldCount,
                              LinearLayout bottomToolbar, ConstraintLayout accountLayout, ConstraintLayout menuLayout,
                              ConstraintLayout constraintLayout, FrameLayout accountFrame, FrameLayout liveFrame,
                              Guideline guideline, ImageView logoImage, ImageView alarmImage, ImageView avatarImage,
                              ImageView orientationImage, ImageView recordImage, ImageView rightImage,
                              ImageView snapshotImage, ImageView soundImage, ImageView splitImage, ImageView talkImage,
                              View line, ListView navList, DevChannelLayoutBinding devChannelLayout,
                              ToolbarLayoutCastBinding toolbarLayout, TextView accountText) {
        // _localFieldCount tells the base class how many observable objects the subclass will
        // track.
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomToolbar = bottomToolbar;
        this.accountLayout = accountLayout;
        this.menuLayout = menuLayout;
        this.constraintLayout = constraintLayout;
        this.accountFrame = accountFrame;
        this.liveFrame = liveFrame;
        this.guideline = guideline;
        this.logoImage = logoImage;
        this.alarmImage = alarmImage;
        this.avatarImage = avatarImage;
        this.orientationImage = orientationImage;
        this.recordImage = recordImage;
        this.rightImage = rightImage;
        this.snapshotImage = snapshotImage;
        this.soundImage = soundImage;
        this.splitImage = splitImage;
        this.talkImage = talkImage;
        this.line = line;
        this.navList = navList;
        this.devChannelLayout = devChannelLayout;
        this.toolbarLayout = toolbarLayout;
        this.accountText = accountText;
    }

    /**
     * Left to the subclass, which must store the handler in mClickListener for getClickListener to
     * return it.
     */
    public abstract void setClickListener(@Nullable CastToolbarHandler clickListener);

    @Nullable
    public CastToolbarHandler getClickListener() {
        return mClickListener;
    }

    @Nullable
    public LiveViewModel getViewmodel() {
        return mViewmodel;
    }

    /**
     * Left to the subclass, which must store the value in mViewmodel for getViewmodel to return
     * it.
     */
    public abstract void setViewmodel(@Nullable LiveViewModel viewmodel);

    @NonNull
    public static LiveFragBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates to the component overload below, which inflates with no parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LiveFragBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                          boolean attachToRoot) {
        // Lets the caller choose the parent and whether the inflated view is attached to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LiveFragBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null root and attachToRoot false, so the inflated view stays detached and the
        // caller must add it to a parent.
        return ViewDataBinding.<LiveFragBinding>inflateInternal(inflater, com.dallatia.camviewplus.AppResources.layout.live_frag, null, false, component);
    }

    @NonNull
    @Deprecated
    public static LiveFragBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                          boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates live_frag through the data binding library and returns its
        // binding typed as LiveFragBinding.
        return ViewDataBinding.<LiveFragBinding>inflateInternal(inflater, com.dallatia.camviewplus.AppResources.layout.live_frag, root, attachToRoot, component);
    }

    public static LiveFragBinding bind(@NonNull View view) {
        // For a view already inflated from live_frag; it binds using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LiveFragBinding bind(@NonNull View view, @Nullable Object component) {
        // The base bind builds the binding for the given layout id, and the cast assumes the view
        // was inflated from live_frag.
        return (LiveFragBinding)bind(component, view, com.dallatia.camviewplus.AppResources.layout.live_frag);
    }
}
