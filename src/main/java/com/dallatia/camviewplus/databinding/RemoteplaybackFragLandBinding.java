/*
 * Holds typed references to the views of the remoteplayback_frag_land layout and to the same
 * RemotePlayBackViewModel type that RemoteplaybackFragBinding uses, but with a smaller set of
 * views and some differently named containers. Each static inflate and bind method ends in
 * ViewDataBinding with the layout id R_2.layout.remoteplayback_frag_land, and the constructor
 * fills every final view field once. The two binding classes share no supertype below
 * ViewDataBinding. Code that handles both layouts must therefore treat each class separately, even
 * where the field names match.
 */
package com.dallatia.camviewplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dallatia.camviewplus.R_2;
import com.dallatia.camviewplus.customwidget.calendar.CalendarView;
import com.dallatia.camviewplus.customwidget.timebar.ScalableTimebarView;
import com.dallatia.camviewplus.playback.RemotePlayBackViewModel;

public abstract class RemoteplaybackFragLandBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout buttomToolLayout;

    @NonNull
    public final CalendarView calendar;

    @NonNull
    public final ImageView cancelSelect;

    @NonNull
    public final FrameLayout frameRemoteplay;

    @NonNull
    public final ImageView ivDeviceLand;

    @NonNull
    public final LinearLayout llCalendarAndProgressbar;

    @NonNull
    public final LinearLayout llOpenedCanlendar;

    @NonNull
    public final LinearLayout llProgressBar;

    @NonNull
    public final LinearLayout llRemoteplayTool;

    @NonNull
    public final RelativeLayout llRightOpenedCanlendar;

    @NonNull
    public final ImageView record;

    @NonNull
    public final RelativeLayout remotePlaybackLayoutContainer;

    /**
     * This field and rlRemoteDevChannelLayout are nested bindings of included layouts, as in the
     * portrait binding, and their views are reached through these objects.
     */
    @NonNull
    public final RecordtypeLayoutBinding rlRecordTypeLayout;

    @NonNull
    public final RemoteDevChannelLayoutBinding rlRemoteDevChannelLayout;

    @NonNull
    public final ImageView snapShoots;

    @NonNull
    public final ScalableTimebarView timebar;

    @NonNull
    public final TextView tvOpenedTime;

    @NonNull
    public final TextView tvShowTime;

    @Bindable
    protected RemotePlayBackViewModel mPlaybackmodel;

    /**
     * Argument order matches field order after the three ViewDataBinding arguments; several
     * arguments share a type, so a swap would compile and bind the wrong view.
     */
    protected RemoteplaybackFragLandBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout buttomToolLayout, CalendarView calendar, ImageView cancelSelect, FrameLayout frameRemoteplay, ImageView ivDeviceLand
        , LinearLayout llCalendarAndProgressbar, LinearLayout llOpenedCanlendar, LinearLayout llProgressBar, LinearLayout llRemoteplayTool
        , RelativeLayout llRightOpenedCanlendar, ImageView record, RelativeLayout remotePlaybackLayoutContainer, RecordtypeLayoutBinding rlRecordTypeLayout
        , RemoteDevChannelLayoutBinding rlRemoteDevChannelLayout, ImageView snapShoots, ScalableTimebarView timebar, TextView tvOpenedTime
        , TextView tvShowTime) {
        // The superclass must be constructed first, so ViewDataBinding is ready before the view
        // fields are set.
        super(_bindingComponent, _root, _localFieldCount);
        this.buttomToolLayout = buttomToolLayout;
        this.calendar = calendar;
        this.cancelSelect = cancelSelect;
        this.frameRemoteplay = frameRemoteplay;
        this.ivDeviceLand = ivDeviceLand;
        this.llCalendarAndProgressbar = llCalendarAndProgressbar;
        this.llOpenedCanlendar = llOpenedCanlendar;
        this.llProgressBar = llProgressBar;
        this.llRemoteplayTool = llRemoteplayTool;
        this.llRightOpenedCanlendar = llRightOpenedCanlendar;
        this.record = record;
        this.remotePlaybackLayoutContainer = remotePlaybackLayoutContainer;
        this.rlRecordTypeLayout = rlRecordTypeLayout;
        this.rlRemoteDevChannelLayout = rlRemoteDevChannelLayout;
        this.snapShoots = snapShoots;
        this.timebar = timebar;
        this.tvOpenedTime = tvOpenedTime;
        this.tvShowTime = tvShowTime;
    }

    /**
     * Left abstract, so a concrete subclass decides how the model is stored and applied; null is
     * allowed.
     */
    public abstract void setPlaybackmodel(@Nullable RemotePlayBackViewModel playbackmodel);

    @Nullable
    public RemotePlayBackViewModel getPlaybackmodel() {
        return mPlaybackmodel;
    }

    /**
     * Uses DataBindingUtil.getDefaultComponent(), which is null unless a default component has
     * been set.
     */
    @NonNull
    public static RemoteplaybackFragLandBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static RemoteplaybackFragLandBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast relies on inflateInternal returning the binding for remoteplayback_frag_land;
        // any other class would fail with ClassCastException.
        return (RemoteplaybackFragLandBinding) ViewDataBinding.inflateInternal(inflater, R_2.layout.remoteplayback_frag_land, root, attachToRoot, component);
    }

    @NonNull
    public static RemoteplaybackFragLandBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static RemoteplaybackFragLandBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null root and false yield a detached view tree without parent layout parameters.
        return (RemoteplaybackFragLandBinding) ViewDataBinding.inflateInternal(inflater, R_2.layout.remoteplayback_frag_land, null,
                false, component);
    }

    /**
     * Binds an existing view rather than inflating one, using the default component.
     */
    public static RemoteplaybackFragLandBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RemoteplaybackFragLandBinding bind(@NonNull View view, @Nullable Object component) {
        // ViewDataBinding's static bind looks up the binding for this layout id and view, and the
        // cast assumes it is this class.
        return (RemoteplaybackFragLandBinding) bind(component, view, R_2.layout.remoteplayback_frag_land);
    }
}
