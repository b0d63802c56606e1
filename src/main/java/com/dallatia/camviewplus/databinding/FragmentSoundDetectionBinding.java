/*
 * Declares the data-binding contract for the fragment_sound_detection layout: typed handles to its
 * icons, title, list and toolbar, plus a bindable SoundDetectionViewModel. The class is abstract;
 * a concrete subclass fills the view fields through the protected constructor and implements
 * setViewModel. Every bind and inflate overload funnels into the ViewDataBinding helpers with this
 * layout's resource ID, and falls back to the default binding component when none is given.
 */
package com.dallatia.camviewplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dallatia.camviewplus.R_2;
import com.dallatia.camviewplus.remotesetting.nat.sub.ai.setup.SoundDetectionViewModel;

public abstract class FragmentSoundDetectionBinding extends ViewDataBinding {

    @NonNull
    public final ImageView soundDetectionIvBack;

    @NonNull
    public final ImageView soundDetectionIvRefresh;

    /**
     * Written by the concrete setViewModel; getViewModel returns whatever was last set, which may
     * be null.
     */
    @Bindable
    protected SoundDetectionViewModel mViewModel;

    @NonNull
    public final RecyclerView soundDetectionRv;

    @NonNull
    public final ImageView soundDetectionIvSave;

    @NonNull
    public final ConstraintLayout toolbar;

    @NonNull
    public final TextView soundDetectionTvTitle;

    /**
     * _localFieldCount tells the base class how many observable fields it tracks. The view
     * parameters are not in field-declaration order, so subclasses must pass views in this
     * parameter order.
     */
    protected FragmentSoundDetectionBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView soundDetectionIvBack, ImageView soundDetectionIvRefresh, ImageView soundDetectionIvSave, RecyclerView soundDetectionRv, TextView soundDetectionTvTitle, ConstraintLayout toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.soundDetectionIvBack = soundDetectionIvBack;
        this.soundDetectionIvRefresh = soundDetectionIvRefresh;
        this.soundDetectionIvSave = soundDetectionIvSave;
        this.soundDetectionRv = soundDetectionRv;
        this.soundDetectionTvTitle = soundDetectionTvTitle;
        this.toolbar = toolbar;
    }

    @Nullable
    public SoundDetectionViewModel getViewModel() {
        return this.mViewModel;
    }

    public abstract void setViewModel(@Nullable SoundDetectionViewModel viewModel);

    public static FragmentSoundDetectionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentSoundDetectionBinding bind(@NonNull View view, @Nullable Object obj) {
        // Delegates to ViewDataBinding's static bind with this layout's ID and casts the result to
        // this type.
        return (FragmentSoundDetectionBinding) bind(obj, view, R_2.layout.fragment_sound_detection);
    }

    @NonNull
    public static FragmentSoundDetectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentSoundDetectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout and creates the binding, and attachToRoot is passed
        // through unchanged.
        return (FragmentSoundDetectionBinding) ViewDataBinding.inflateInternal(inflater, R_2.layout.fragment_sound_detection, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentSoundDetectionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentSoundDetectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates detached with no parent, the same as inflate(inflater, null, false) with the
        // given component.
        return (FragmentSoundDetectionBinding) ViewDataBinding.inflateInternal(inflater, R_2.layout.fragment_sound_detection, null, false, component);
    }
}
