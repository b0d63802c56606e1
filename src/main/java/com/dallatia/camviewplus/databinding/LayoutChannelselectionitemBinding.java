/*
 * Declares the binding type for the channel selection item layout. It exposes the root
 * ConstraintLayout and the bound ChannelSelectionItemModel, and leaves setData to a subclass. The
 * static bind and inflate methods pass the layout id to the data binding framework, which builds
 * the concrete binding, and cast the result to this type.
 */
package com.dallatia.camviewplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dallatia.camviewplus.AppResources;
import com.dallatia.camviewplus.faceintelligence.base.ChannelSelectionItemModel;

public abstract class LayoutChannelselectionitemBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout itemParent;

    @Bindable
    protected ChannelSelectionItemModel data;

    protected LayoutChannelselectionitemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout itemParent) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemParent = itemParent;
    }

    @Nullable
    public ChannelSelectionItemModel getData() {
        return data;
    }

    /**
     * The implementation stores the model and schedules a rebind; getData only returns the stored
     * reference.
     */
    public abstract void setData(@Nullable ChannelSelectionItemModel data);



    public static LayoutChannelselectionitemBinding bind(@NonNull View view) {
        // Uses the app-wide default binding component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }


    @Deprecated
    public static LayoutChannelselectionitemBinding bind(@NonNull View view,
      @Nullable Object component) {
        // The cast relies on the view having been inflated from layout_channelselectionitem.
        return (LayoutChannelselectionitemBinding)bind(component, view, AppResources.layout.layout_channelselectionitem);
    }


    @NonNull
    public static LayoutChannelselectionitemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component, same as bind.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutChannelselectionitemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }


    @Deprecated
    @NonNull
    public static LayoutChannelselectionitemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (LayoutChannelselectionitemBinding)inflateInternal(inflater, AppResources.layout.layout_channelselectionitem, root, attachToRoot, component);
    }


    @Deprecated
    @NonNull
    public static LayoutChannelselectionitemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
        // Inflates with no parent, so the root comes back detached and no parent's layout params
        // are applied to it.
        return (LayoutChannelselectionitemBinding)inflateInternal(inflater, AppResources.layout.layout_channelselectionitem, null, false, component);
    }

}
