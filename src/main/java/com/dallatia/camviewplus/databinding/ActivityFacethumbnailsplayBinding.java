/*
 * Holds typed references to the views of the activity_facethumbnailsplay layout, along with a
 * bindable FaceThumbnailsPlayViewModel slot. The views are the pager and timebar containers, the
 * playback ImageViews, a date TextView, a ViewPager, a video FrameLayout and two included
 * bindings. A subclass implements setViewModel and passes every view in through the protected
 * constructor. Every static inflate and bind method ends in ViewDataBinding's inflateInternal or
 * bind with this layout id, and the shorter overloads fill in DataBindingUtil's default component.
 */
package com.dallatia.camviewplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.dallatia.camviewplus.R_2;
import com.dallatia.camviewplus.faceintelligence.search.FaceThumbnailsPlayViewModel;

public abstract class ActivityFacethumbnailsplayBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout clPager;

    @NonNull
    public final ConstraintLayout clTimebar;

    @NonNull
    public final View dividingLine1;

    @NonNull
    public final View dividingLine2;

    @NonNull
    public final ImageView audioButton;

    @NonNull
    public final TextView dateText;

    @NonNull
    public final ImageView fastButton;

    @NonNull
    public final ImageView frameButton;

    @NonNull
    public final ConstraintLayout parentView;

    @NonNull
    public final ImageView pauseButton;

    @NonNull
    public final ImageView recordButton;

    @NonNull
    public final ImageView rewindButton;

    @NonNull
    public final ImageView snapButton;

    @NonNull
    public final FrameLayout facethumbnailsplayVideoviwer;

    @NonNull
    public final ViewPager facethumbnailsplayViewpager;

    @NonNull
    public final FrameLayout timebarFrame;

    /**
     * Included layouts are exposed as their own binding objects, so their views are reached
     * through timebarInclude and toolbarLayoutBinding.
     */
    @NonNull
    public final LayoutScalabletimebarviewBinding timebarInclude;

    /**
     * The field is named toolbarLayoutBinding, while the constructor parameter that fills it is
     * named toolbarLayout.
     */
    @NonNull
    public final ToolbarLayoutBinding toolbarLayoutBinding;

    /**
     * getViewModel returns this field, and no code here assigns it, so it stays null until a
     * subclass sets it.
     */
    @Bindable
    protected FaceThumbnailsPlayViewModel mViewModel;

    /**
     * Arguments are stored one-to-one in order; dividing1 and dividing2 go to dividingLine1 and
     * dividingLine2. _localFieldCount is handed to the base class, which sizes its observed-field
     * slots from it.
     */
    protected ActivityFacethumbnailsplayBinding(Object _bindingComponent, View _root,
        int _localFieldCount, ConstraintLayout clPager, ConstraintLayout clTimebar,
        View dividing1, View dividing2, ImageView audioButton,
        TextView dateText, ImageView fastButton,
        ImageView frameButton, ConstraintLayout parentView,
        ImageView pauseButton, ImageView recordButton,
        ImageView rewindButton, ImageView snapButton,
        FrameLayout facethumbnailsplayVideoviwer, ViewPager facethumbnailsplayViewpager,
        FrameLayout timebarFrame, LayoutScalabletimebarviewBinding timebarInclude,
        ToolbarLayoutBinding toolbarLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clPager = clPager;
        this.clTimebar = clTimebar;
        this.dividingLine1 = dividing1;
        this.dividingLine2 = dividing2;
        this.audioButton = audioButton;
        this.dateText = dateText;
        this.fastButton = fastButton;
        this.frameButton = frameButton;
        this.parentView = parentView;
        this.pauseButton = pauseButton;
        this.recordButton = recordButton;
        this.rewindButton = rewindButton;
        this.snapButton = snapButton;
        this.facethumbnailsplayVideoviwer = facethumbnailsplayVideoviwer;
        this.facethumbnailsplayViewpager = facethumbnailsplayViewpager;
        this.timebarFrame = timebarFrame;
        this.timebarInclude = timebarInclude;
        this.toolbarLayoutBinding = toolbarLayout;
    }

    /**
     * getViewModel returns mViewModel, so an implementation has to store the model there for the
     * getter to see it.
     */
    public abstract void setViewModel(@Nullable FaceThumbnailsPlayViewModel viewModel);

    @Nullable
    public FaceThumbnailsPlayViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityFacethumbnailsplayBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // This keeps the caller's root and attach choice and fills in the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityFacethumbnailsplayBinding inflate(@NonNull LayoutInflater inflater) {
        // The model is inflated with no parent and not attached, going through the component
        // overload below.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityFacethumbnailsplayBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout and returns its binding, adding the view to root
        // only when attachToRoot is true.
        return ViewDataBinding.<ActivityFacethumbnailsplayBinding>inflateInternal(inflater, R_2.layout.activity_facethumbnailsplay, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ActivityFacethumbnailsplayBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // With a null parent, LayoutInflater has no parent to resolve the root view's layout
        // parameters against.
        return ViewDataBinding.<ActivityFacethumbnailsplayBinding>inflateInternal(inflater, R_2.layout.activity_facethumbnailsplay, null, false, component);
    }

    public static ActivityFacethumbnailsplayBinding bind(@NonNull View view) {
        // This binds a view that already exists instead of inflating a new one, using the default
        // component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityFacethumbnailsplayBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The layout id tells the base bind which layout the given view is expected to come from.
        return (ActivityFacethumbnailsplayBinding)bind(component, view, R_2.layout.activity_facethumbnailsplay);
    }
}
