/*
 * Declares the typed binding for the landscape record playback layout. It holds final references
 * to that layout's views and the bindable viewmodel, and it offers static factories that inflate
 * or bind activity_record_play_land. A subclass has to supply setViewmodel. The constructor only
 * stores the views it is given, in the order of its parameters, so callers must pass them in
 * exactly that order.
 */
package com.dallatia.camviewplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dallatia.camviewplus.AppResources;
import com.dallatia.camviewplus.file.RecordPlayViewModel;

abstract public class ActivityRecordPlayLandBinding extends ViewDataBinding {
    // views
    @NonNull
    public final android.widget.LinearLayout bottomBar;
    @NonNull
    public final android.widget.LinearLayout bottomLayout;
    @NonNull
    public final android.widget.ImageView fast;
    @NonNull
    public final android.widget.FrameLayout frameRecord;
    @NonNull
    public final android.widget.LinearLayout llPlayControl;
    @NonNull
    public final android.widget.RelativeLayout llRecordPlay;
    @NonNull
    public final android.widget.ImageView nextFrame;
    @NonNull
    public final android.widget.ImageView playOrPause;
    @NonNull
    public final android.widget.SeekBar sbPlay;
    @NonNull
    public final android.widget.ImageView slow;
    @NonNull
    public final android.widget.TextView tvPlayCurrentTime;
    // variables
    @Bindable
    protected RecordPlayViewModel mViewmodel;

    /**
     * _localFieldCount sets the number of observable slots in the base class. The view arguments
     * are stored as they are, and nothing here checks them for null.
     */
    protected ActivityRecordPlayLandBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout bottomBar
        , android.widget.LinearLayout bottomLayout
        , android.widget.ImageView fast
        , android.widget.FrameLayout frameRecord
        , android.widget.LinearLayout llPlayControl
        , android.widget.RelativeLayout llRecordPlay
        , android.widget.ImageView nextFrame
        , android.widget.ImageView playOrPause
        , android.widget.SeekBar sbPlay
        , android.widget.ImageView slow
        , android.widget.TextView tvPlayCurrentTime
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomBar = bottomBar;
        this.bottomLayout = bottomLayout;
        this.fast = fast;
        this.frameRecord = frameRecord;
        this.llPlayControl = llPlayControl;
        this.llRecordPlay = llRecordPlay;
        this.nextFrame = nextFrame;
        this.playOrPause = playOrPause;
        this.sbPlay = sbPlay;
        this.slow = slow;
        this.tvPlayCurrentTime = tvPlayCurrentTime;
    }
    /**
     * This is abstract here. getViewmodel below returns mViewmodel, which stays null until
     * something assigns it.
     */
    public abstract void setViewmodel(@Nullable RecordPlayViewModel viewmodel);
    @Nullable
    public RecordPlayViewModel getViewmodel() {
        return mViewmodel;
    }
    @NonNull
    public static ActivityRecordPlayLandBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component. attachToRoot decides whether the inflated view is
        // added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityRecordPlayLandBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates by layout id. The deprecated overloads let the caller choose the component
        // explicitly.
        return ViewDataBinding.inflateInternal(inflater, AppResources.layout.activity_record_play_land, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityRecordPlayLandBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityRecordPlayLandBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Uses no parent and does not attach, so the caller has to place the returned root view
        // itself.
        return ViewDataBinding.inflateInternal(inflater, AppResources.layout.activity_record_play_land, null, false, component);
    }
    public static ActivityRecordPlayLandBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityRecordPlayLandBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view that is already inflated. The cast assumes the view came from
        // activity_record_play_land.
        return (ActivityRecordPlayLandBinding)bind(component, view, AppResources.layout.activity_record_play_land);
    }
}
