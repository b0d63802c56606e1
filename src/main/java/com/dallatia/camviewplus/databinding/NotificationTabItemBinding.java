/*
 * Declares the binding for the notification_tab_item layout. It holds the layout's two text views
 * and a bindable NotificationState variable. Every static inflate and bind overload passes this
 * layout's resource id to ViewDataBinding. The overloads without a component argument supply
 * DataBindingUtil's default component. A concrete subclass implements setData, which is where the
 * state is pushed into the views.
 */
package com.dallatia.camviewplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dallatia.camviewplus.AppResources;
import com.dallatia.camviewplus.notification.NotificationState;

public abstract class NotificationTabItemBinding extends ViewDataBinding {
    /**
     * State the row currently shows. It stays null until setData is called, and getData returns it
     * unchanged.
     */
    @Bindable
    protected NotificationState data;
    @NonNull
    public final TextView tvEvent;
    @NonNull
    public final AppCompatTextView tvEventCount;

    /**
     * The views arrive already located in the inflated layout. _localFieldCount tells the base
     * class how many observable slots the subclass will register.
     */
    protected NotificationTabItemBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvEvent,
            AppCompatTextView tvEventCount) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvEvent = tvEvent;
        this.tvEventCount = tvEventCount;
    }

    @Deprecated
    @NonNull
    public static NotificationTabItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<NotificationTabItemBinding>inflateInternal(inflater, AppResources.layout.notification_tab_item, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static NotificationTabItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates detached, with a null parent and attachToRoot false, so the caller must add the
        // returned root view itself.
        return ViewDataBinding.<NotificationTabItemBinding>inflateInternal(inflater, AppResources.layout.notification_tab_item, null, false, component);
    }

    @NonNull
    public static NotificationTabItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static NotificationTabItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static NotificationTabItemBinding bind(@NonNull View view, @Nullable Object component) {
        // Reuses a view already inflated from this layout instead of inflating a new one.
        return (NotificationTabItemBinding)bind(component, view, AppResources.layout.notification_tab_item);
    }

    public static NotificationTabItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public abstract void setData(@Nullable NotificationState Data);

    @Nullable
    public NotificationState getData() {
        return data;
    }
}
