/*
 * Holds typed references to the six controls of the remoteplaybackvideoviewer layout and to a
 * RemotePlaybackVideoViewViewModel stored in mViewModel. The static inflate and bind methods all
 * end in ViewDataBinding with the layout id R_2.layout.remoteplaybackvideoviewer. The constructor
 * fills each final view field once, setViewModel is left abstract, and getViewModel only reads the
 * field.
 */
package com.dallatia.camviewplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dallatia.camviewplus.R_2;
import com.dallatia.camviewplus.playback.RemotePlaybackVideoViewViewModel;

public abstract class RemoteplaybackvideoviewerBinding extends ViewDataBinding {

    @NonNull
    public final ImageView playbackDownloadRecord;

    @NonNull
    public final ImageView playbackResolution;

    @NonNull
    public final ImageView videoFishEye;

    /**
     * The only control here that is not an ImageView.
     */
    @NonNull
    public final ProgressBar videoProgress;

    @NonNull
    public final ImageView videoRecording;

    @NonNull
    public final ImageView videoStart;

    @Bindable
    protected RemotePlaybackVideoViewViewModel mViewModel;

    /**
     * Arguments follow field order; five share the ImageView type, so swapping two would compile
     * but wire the wrong view.
     */
    protected RemoteplaybackvideoviewerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView playbackDownloadRecord, ImageView playbackResolution, ImageView videoFishEye, ProgressBar videoProgress, ImageView videoRecording, ImageView videoStart) {
        super(_bindingComponent, _root, _localFieldCount);
        this.playbackDownloadRecord = playbackDownloadRecord;
        this.playbackResolution = playbackResolution;
        this.videoFishEye = videoFishEye;
        this.videoProgress = videoProgress;
        this.videoRecording = videoRecording;
        this.videoStart = videoStart;
    }

    @NonNull
    public static RemoteplaybackvideoviewerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static RemoteplaybackvideoviewerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast assumes inflateInternal returns the binding class for
        // remoteplaybackvideoviewer, else ClassCastException is thrown.
        return (RemoteplaybackvideoviewerBinding) ViewDataBinding.inflateInternal(inflater, R_2.layout.remoteplaybackvideoviewer, root, attachToRoot, component);
    }

    @NonNull
    public static RemoteplaybackvideoviewerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static RemoteplaybackvideoviewerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null root and false give a detached view tree without parent layout parameters.
        return (RemoteplaybackvideoviewerBinding) ViewDataBinding.inflateInternal(inflater, R_2.layout.remoteplaybackvideoviewer, null, false, component);
    }

    @Deprecated
    public static RemoteplaybackvideoviewerBinding bind(@NonNull View view, @Nullable Object component) {
        // Relies on ViewDataBinding's static bind to find the binding for this view and layout id
        // before casting.
        return (RemoteplaybackvideoviewerBinding)bind(component, view, R_2.layout.remoteplaybackvideoviewer);
    }

    public static RemoteplaybackvideoviewerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Abstract here, so storing the model and any view update are left to a concrete subclass;
     * null is accepted.
     */
    public abstract void setViewModel(@Nullable RemotePlaybackVideoViewViewModel viewModel);

    @Nullable
    public RemotePlaybackVideoViewViewModel getViewModel() {
        return mViewModel;
    }
}
