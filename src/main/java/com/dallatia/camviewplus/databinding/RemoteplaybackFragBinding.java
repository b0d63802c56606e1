/*
 * Holds typed references to the views of the remoteplayback_frag layout and to the
 * RemotePlayBackViewModel the layout is bound to. Callers get an instance through the static
 * inflate or bind methods. Each of them ends in ViewDataBinding.inflateInternal or bind with the
 * layout id R_2.layout.remoteplayback_frag, so every instance built this way is tied to that
 * layout. The constructor receives all view references at once and stores each in a final field,
 * so they cannot be reassigned afterwards. The model lives in mPlaybackmodel: setPlaybackmodel is
 * left abstract for a concrete subclass, and getPlaybackmodel only reads the field.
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

/**
 * Abstract because setPlaybackmodel has no body here, and the constructor is protected, so callers
 * rely on the static factories rather than new.
 */
public abstract class RemoteplaybackFragBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout buttomToolLayout;

    @NonNull
    public final CalendarView calendar;

    @NonNull
    public final ImageView cancelSelect;

    @NonNull
    public final ImageView deviceList;

    @NonNull
    public final ImageView fast;

    @NonNull
    public final FrameLayout flCalendar;

    @NonNull
    public final FrameLayout frameRemoteplay;

    @NonNull
    public final ImageView ivTimePicker;

    @NonNull
    public final LinearLayout llLayout;

    @NonNull
    public final LinearLayout llOpenedCanlendar;

    @NonNull
    public final LinearLayout llProgressBar;

    @NonNull
    public final LinearLayout llShowCanlendar;

    @NonNull
    public final RelativeLayout lllOpenedCanlendar;

    @NonNull
    public final ImageView nextFrame;

    @NonNull
    public final ImageView playOrPause;

    @NonNull
    public final ImageView record;

    @NonNull
    public final ImageView recordType;

    @NonNull
    public final RelativeLayout remotePlaybackLayoutContainer;

    @NonNull
    public final LinearLayout remoteplaybackPlaybar;

    /**
     * Unlike the plain view fields, this field, rlRemoteDevChannelLayout and toolbarLayout hold
     * bindings of nested layouts, so their own views are reached through these objects.
     */
    @NonNull
    public final RecordtypeLayoutBinding rlRecordTypeLayout;

    @NonNull
    public final RemoteDevChannelLayoutBinding rlRemoteDevChannelLayout;

    @NonNull
    public final ImageView slow;

    @NonNull
    public final ImageView snapShoots;

    @NonNull
    public final ImageView sound;

    @NonNull
    public final ImageView stopAll;

    @NonNull
    public final ScalableTimebarView timebar;

    @NonNull
    public final ToolbarLayoutPlaybackBinding toolbarLayout;

    @NonNull
    public final TextView tvOpenedTime;

    @NonNull
    public final TextView tvShowTime;

    @NonNull
    public final ImageView usbBackup;

    @NonNull
    public final View viewMask;

    @Bindable
    protected RemotePlayBackViewModel mPlaybackmodel;

    /**
     * Takes the binding component, root view and local field count for ViewDataBinding, then one
     * argument per view or nested binding in field order; many arguments share a type, so swapping
     * two of the same type would compile but wire the wrong view.
     */
    protected RemoteplaybackFragBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout buttomToolLayout, CalendarView calendar, ImageView cancelSelect, ImageView deviceList, ImageView fast, FrameLayout flCalendar
        , FrameLayout frameRemoteplay, ImageView ivTimePicker, LinearLayout llLayout, LinearLayout llOpenedCanlendar, LinearLayout llProgressBar
        , LinearLayout llShowCanlendar, RelativeLayout lllOpenedCanlendar, ImageView nextFrame, ImageView playOrPause
        , ImageView record, ImageView recordType, RelativeLayout remotePlaybackLayoutContainer, LinearLayout remoteplaybackPlaybar
        , RecordtypeLayoutBinding rlRecordTypeLayout, RemoteDevChannelLayoutBinding rlRemoteDevChannelLayout, ImageView slow, ImageView snapShoots
        , ImageView sound, ImageView stopAll, ScalableTimebarView timebar, ToolbarLayoutPlaybackBinding toolbarLayout
        , TextView tvOpenedTime, TextView tvShowTime, ImageView usbBackup, View viewMask) {
        // Java requires the superclass constructor first, so ViewDataBinding is set up before any
        // view field is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.buttomToolLayout = buttomToolLayout;
        this.calendar = calendar;
        this.cancelSelect = cancelSelect;
        this.deviceList = deviceList;
        this.fast = fast;
        this.flCalendar = flCalendar;
        this.frameRemoteplay = frameRemoteplay;
        this.ivTimePicker = ivTimePicker;
        this.llLayout = llLayout;
        this.llOpenedCanlendar = llOpenedCanlendar;
        this.llProgressBar = llProgressBar;
        this.llShowCanlendar = llShowCanlendar;
        this.lllOpenedCanlendar = lllOpenedCanlendar;
        this.nextFrame = nextFrame;
        this.playOrPause = playOrPause;
        this.record = record;
        this.recordType = recordType;
        this.remotePlaybackLayoutContainer = remotePlaybackLayoutContainer;
        this.remoteplaybackPlaybar = remoteplaybackPlaybar;
        this.rlRecordTypeLayout = rlRecordTypeLayout;
        this.rlRemoteDevChannelLayout = rlRemoteDevChannelLayout;
        this.slow = slow;
        this.snapShoots = snapShoots;
        this.sound = sound;
        this.stopAll = stopAll;
        this.timebar = timebar;
        this.toolbarLayout = toolbarLayout;
        this.tvOpenedTime = tvOpenedTime;
        this.tvShowTime = tvShowTime;
        this.usbBackup = usbBackup;
        this.viewMask = viewMask;
    }

    /**
     * Abstract here, so storing the model and any view update are left to a concrete subclass; the
     * parameter may be null.
     */
    public abstract void setPlaybackmodel(@Nullable RemotePlayBackViewModel playbackmodel);

    @Nullable
    public RemotePlayBackViewModel getPlaybackmodel() {
        return mPlaybackmodel;
    }

    /**
     * Convenience form passing DataBindingUtil.getDefaultComponent(); with attachToRoot false the
     * inflated tree is not added to root, which then only supplies layout parameters.
     */
    @NonNull
    public static RemoteplaybackFragBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static RemoteplaybackFragBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast relies on inflateInternal returning the binding for remoteplayback_frag; a
        // binding of another class would make it throw ClassCastException.
        return (RemoteplaybackFragBinding) ViewDataBinding.inflateInternal(inflater, R_2.layout.remoteplayback_frag, root, attachToRoot, component);
    }

    @NonNull
    public static RemoteplaybackFragBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with the default component, so the resulting view tree has no parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static RemoteplaybackFragBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null root and false, so the view tree is created detached and without parent
        // layout parameters.
        return (RemoteplaybackFragBinding) ViewDataBinding.inflateInternal(inflater, R_2.layout.remoteplayback_frag, null, false, component);
    }

    /**
     * Wraps a view that was already inflated instead of creating one; the cast in the overload
     * below assumes the view's binding is of this class.
     */
    public static RemoteplaybackFragBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RemoteplaybackFragBinding bind(@NonNull View view, @Nullable Object component) {
        // ViewDataBinding's static bind looks up the binding for this view and layout id, and the
        // result is cast to this class.
        return (RemoteplaybackFragBinding)bind(component, view, R_2.layout.remoteplayback_frag);
    }
}
