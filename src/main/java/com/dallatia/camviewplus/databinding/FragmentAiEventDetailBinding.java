/*
 * Declares the typed handles for the AI event detail fragment layout: a detail list, a picture
 * switcher, a play button, previous and next labels, a guideline and the included toolbar's own
 * binding. Alongside them sit the bindable EventDetailViewModel and the static bind and inflate
 * entry points. A concrete subclass supplies the views through the constructor and implements
 * setViewModel. The static methods resolve the fragment_ai_event_detail layout through the base
 * class and cast the result to this type.
 */
package com.dallatia.camviewplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageSwitcher;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dallatia.camviewplus.remotesetting.nat.sub.ai.event.EventDetailViewModel;

public abstract class FragmentAiEventDetailBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView detailRecycler;
    @NonNull
    public final Guideline guideline;
    @NonNull
    public final ImageSwitcher pictureSwitcher;
    @NonNull
    public final ImageView playButton;
    /**
     * Set only through the subclass's setViewModel; getViewModel returns null before that.
     */
    @Bindable
    protected EventDetailViewModel mViewModel;
    /**
     * The included toolbar layout is exposed as its own binding object rather than as a plain
     * view.
     */
    @NonNull
    public final ToolbarLayoutBinding toolbarLayout;
    @NonNull
    public final TextView nextText;
    @NonNull
    public final TextView previousText;

    /**
     * The layout names isPicture, ivPlay, tvNext and tvPrevious are stored as pictureSwitcher,
     * playButton, nextText and previousText.
     */
    protected FragmentAiEventDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
            , RecyclerView detailRecycler
            , Guideline guideline
            , ImageSwitcher isPicture
            , ImageView ivPlay
            , ToolbarLayoutBinding toolbarLayout
            , TextView tvNext
            , TextView tvPrevious
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.detailRecycler = detailRecycler;
        this.guideline = guideline;
        this.pictureSwitcher = isPicture;
        this.playButton = ivPlay;
        this.toolbarLayout = toolbarLayout;
        this.nextText = tvNext;
        this.previousText = tvPrevious;
    }

    @Nullable
    public EventDetailViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setViewModel(@Nullable EventDetailViewModel viewModel);

    /**
     * Uses DataBindingUtil's default component; the deprecated overload accepts an explicit
     * component.
     */
    public static FragmentAiEventDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentAiEventDetailBinding bind(@NonNull View view, @Nullable Object component) {
        // The base bind resolves the binding for this layout id on the supplied view, and the cast
        // narrows it to this type.
        return (FragmentAiEventDetailBinding)bind(component, view, com.dallatia.camviewplus.AppResources.layout.fragment_ai_event_detail);
    }

    @NonNull
    public static FragmentAiEventDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentAiEventDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent and unattached, leaving the caller to place the returned root.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentAiEventDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (FragmentAiEventDetailBinding)inflateInternal(inflater, com.dallatia.camviewplus.AppResources.layout.fragment_ai_event_detail, null, false, component);
    }

    @Deprecated
    @NonNull
    public static FragmentAiEventDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // All inflate paths reach inflateInternal with the same layout id, differing only in the
        // parent, the attach flag and the component.
        return (FragmentAiEventDetailBinding)inflateInternal(inflater, com.dallatia.camviewplus.AppResources.layout.fragment_ai_event_detail, root, attachToRoot, component);
    }
}
