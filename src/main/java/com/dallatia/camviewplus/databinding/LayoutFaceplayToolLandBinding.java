/*
 * Declares the landscape face playback toolbar binding: eight ImageView buttons and the
 * ConstraintLayout toolbar from layout_faceplay_tool_land, plus a FaceThumbnailsPlayViewModel. The
 * inflate and bind factories create or attach a binding to that layout, and a subclass supplies
 * setViewModel and the actual view updates.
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

import com.dallatia.camviewplus.AppResources;
import com.dallatia.camviewplus.faceintelligence.search.FaceThumbnailsPlayViewModel;

public abstract class LayoutFaceplayToolLandBinding extends ViewDataBinding {
    @NonNull
    public final ImageView thumbnailsButton;

    @NonNull
    public final ImageView audioButton;

    @NonNull
    public final ImageView fastButton;

    @NonNull
    public final ImageView frameButton;

    @NonNull
    public final ImageView pauseButton;

    @NonNull
    public final ImageView recordButton;

    @NonNull
    public final ImageView rewindButton;

    @NonNull
    public final ImageView snapButton;

    @NonNull
    public final ConstraintLayout toolbar;

    /**
     * This is written only by a subclass's setViewModel; getViewModel returns it, or null before
     * any model is set.
     */
    @Bindable
    protected FaceThumbnailsPlayViewModel mViewModel;

    /**
     * Each view argument is stored as given; _localFieldCount tells the base class how many
     * observable slots the subclass will register.
     */
    protected LayoutFaceplayToolLandBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView thumbnailsButton, ImageView audioButton, ImageView fastButton,
        ImageView frameButton, ImageView pauseButton, ImageView recordButton,
        ImageView rewindButton, ImageView snapButton, ConstraintLayout toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.thumbnailsButton = thumbnailsButton;
        this.audioButton = audioButton;
        this.fastButton = fastButton;
        this.frameButton = frameButton;
        this.pauseButton = pauseButton;
        this.recordButton = recordButton;
        this.rewindButton = rewindButton;
        this.snapButton = snapButton;
        this.toolbar = toolbar;
    }

    public abstract void setViewModel(@Nullable FaceThumbnailsPlayViewModel ViewModel);

    @Nullable
    public FaceThumbnailsPlayViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static LayoutFaceplayToolLandBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component from DataBindingUtil is filled in here, and the call falls through
        // to the four-argument form, which holds the layout id.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutFaceplayToolLandBinding inflate(@NonNull LayoutInflater inflater) {
        // This passes a null parent and false attach through the two-argument form, so the toolbar
        // comes back detached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static LayoutFaceplayToolLandBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutFaceplayToolLandBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Both inflate overloads end in inflateInternal with the same layout id, so the binding
        // class is fixed by that layout.
        return ViewDataBinding.<LayoutFaceplayToolLandBinding>inflateInternal(inflater, AppResources.layout.layout_faceplay_tool_land, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static LayoutFaceplayToolLandBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<LayoutFaceplayToolLandBinding>inflateInternal(inflater, AppResources.layout.layout_faceplay_tool_land, null, false, component);
    }

    @Deprecated
    public static LayoutFaceplayToolLandBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The cast relies on the view having been inflated from layout_faceplay_tool_land.
        return (LayoutFaceplayToolLandBinding)bind(component, view, AppResources.layout.layout_faceplay_tool_land);
    }
}
