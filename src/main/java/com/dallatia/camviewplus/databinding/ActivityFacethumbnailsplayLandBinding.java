/*
 * Declares the landscape form of the face-thumbnail playback binding. It holds the root layout,
 * the date label and its container, the video frame, a vertical pager, the timebar frame, and the
 * included timebar and tool bindings, plus the bindable view model. Subclasses supply setViewModel
 * and the binding logic. Callers get an instance through the static inflate and bind methods,
 * which all resolve against activity_facethumbnailsplay_land.
 */
package com.dallatia.camviewplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.customwidget.verticalpager.VerticalViewPager;
import com.dallatia.camviewplus.faceintelligence.search.FaceThumbnailsPlayViewModel;

public abstract class ActivityFacethumbnailsplayLandBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout clTimebar;

    @NonNull
    public final TextView facethumbnailsplayDate;

    @NonNull
    public final ConstraintLayout facethumbnailsplayParentview;

    @NonNull
    public final FrameLayout facethumbnailsplayVideoviwer;

    @NonNull
    public final VerticalViewPager facethumbnailsplayViewpager;

    @NonNull
    public final LayoutScalabletimebarviewBinding includeTimebar;

    @NonNull
    public final LayoutFaceplayToolLandBinding landTool;

    @NonNull
    public final LinearLayout llDate;

    /**
     * Protected so a subclass's setViewModel can assign it; getViewModel returns null until one is
     * set.
     */
    @Bindable
    protected FaceThumbnailsPlayViewModel mViewModel;

    @Nullable
    public FaceThumbnailsPlayViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setViewModel(@Nullable FaceThumbnailsPlayViewModel viewModel);

    /**
     * The views arrive already found; this constructor only stores them. _localFieldCount tells
     * the base class how many observables the subclass will register.
     */
    protected ActivityFacethumbnailsplayLandBinding(Object _bindingComponent, View _root,
        int _localFieldCount, FrameLayout clTimebar, TextView facethumbnailsplayDate,
        ConstraintLayout facethumbnailsplayParentview, FrameLayout facethumbnailsplayVideoviwer,
        VerticalViewPager facethumbnailsplayViewpager,
        LayoutScalabletimebarviewBinding includeTimebar, LayoutFaceplayToolLandBinding landTool,
        LinearLayout llDate) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clTimebar = clTimebar;
        this.facethumbnailsplayDate = facethumbnailsplayDate;
        this.facethumbnailsplayParentview = facethumbnailsplayParentview;
        this.facethumbnailsplayVideoviwer = facethumbnailsplayVideoviwer;
        this.facethumbnailsplayViewpager = facethumbnailsplayViewpager;
        this.includeTimebar = includeTimebar;
        this.landTool = landTool;
        this.llDate = llDate;
    }

    @NonNull
    public static ActivityFacethumbnailsplayLandBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // The non-deprecated overloads pass DataBindingUtil's default component; the deprecated
        // ones let the caller supply its own.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityFacethumbnailsplayLandBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated tree is added to root; with false, root only
        // supplies layout parameters.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_facethumbnailsplay_land, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityFacethumbnailsplayLandBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityFacethumbnailsplayLandBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent, so the caller must attach the returned root view itself.
        return ViewDataBinding.<ActivityFacethumbnailsplayLandBinding>inflateInternal(inflater, R.layout.activity_facethumbnailsplay_land, null, false, component);
    }

    public static ActivityFacethumbnailsplayLandBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityFacethumbnailsplayLandBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The view is bound against the landscape layout id and the result is cast to this type.
        return (ActivityFacethumbnailsplayLandBinding)bind(component, view, R.layout.activity_facethumbnailsplay_land);
    }
}
