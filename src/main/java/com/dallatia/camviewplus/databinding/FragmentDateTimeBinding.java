/*
 * Declares the data-binding type for the fragment_date_time layout. It holds the toolbar's back,
 * refresh and save images, a RecyclerView, the toolbar layout and a mask view, plus a bindable
 * DateTimeViewModel. A subclass supplies setViewModel and the rebinding logic. Every static
 * inflate and bind overload here ends in ViewDataBinding.inflateInternal or bind, which create the
 * concrete binding for R.layout.fragment_date_time. The non-deprecated overloads pass
 * DataBindingUtil's default component to the deprecated ones that take an explicit component.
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
import androidx.recyclerview.widget.RecyclerView;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.remotesetting.nat.sub.system.general.viewmodel.DateTimeViewModel;

public abstract class FragmentDateTimeBinding extends ViewDataBinding {
    @NonNull
    public final ImageView dateTimeIvBack;

    @NonNull
    public final ImageView dateTimeIvRefresh;

    @NonNull
    public final ImageView dateTimeIvSave;

    @NonNull
    public final RecyclerView remoteSettingDateTimeRv;

    @NonNull
    public final ConstraintLayout toolbarLayout;

    @NonNull
    public final View viewMask;

    /**
     * Written by setViewModel in the subclass and read back by getViewModel. It stays null until a
     * view model is set.
     */
    @Bindable
    protected DateTimeViewModel mViewModel;

    /**
     * _localFieldCount tells the base class how many observable fields this binding can track.
     */
    protected FragmentDateTimeBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView dateTimeIvBack, ImageView dateTimeIvRefresh, ImageView dateTimeIvSave,
            RecyclerView remoteSettingDateTimeRv, ConstraintLayout toolbarLayout, View viewMask) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dateTimeIvBack = dateTimeIvBack;
        this.dateTimeIvRefresh = dateTimeIvRefresh;
        this.dateTimeIvSave = dateTimeIvSave;
        this.remoteSettingDateTimeRv = remoteSettingDateTimeRv;
        this.toolbarLayout = toolbarLayout;
        this.viewMask = viewMask;
    }

    public abstract void setViewModel(@Nullable DateTimeViewModel viewModel);

    @Nullable
    public DateTimeViewModel getViewModel() {
        return this.mViewModel;
    }

    @NonNull
    public static FragmentDateTimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentDateTimeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentDateTimeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentDateTimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // Passing root together with attachToRoot lets the base class attach the inflated tree
        // while still returning the binding rather than the parent.
        return ViewDataBinding.<FragmentDateTimeBinding>inflateInternal(inflater, R.layout.fragment_date_time, root,
                attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static FragmentDateTimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentDateTimeBinding>inflateInternal(inflater, R.layout.fragment_date_time, null, false, component);
    }

    @Deprecated
    public static FragmentDateTimeBinding bind(@NonNull View view, @Nullable Object component) {
        // view must be the root of an inflated fragment_date_time layout; the base lookup's result
        // is cast to this type.
        return (FragmentDateTimeBinding)bind(component, view, R.layout.fragment_date_time);
    }
}
