/*
 * Binding base for notification_frag. It holds final references to its image buttons, the bottom
 * view and the recycler, plus child bindings for the included alarm-type, calendar, dev-channel,
 * top-navigation and toolbar layouts. It also holds the NotificationViewModel, stored in
 * mViewModel. Through devChannelLayout, callers reach the panel bound by
 * NotificationDevChannelLayoutBinding without looking its views up again. The inflate and bind
 * overloads pass the notification_frag layout id to ViewDataBinding, and the short forms use
 * DataBindingUtil's default component.
 */
package com.dallatia.camviewplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class NotificationFragBinding extends ViewDataBinding {

    /**
     * Implementations store the model in mViewModel, the field that getViewModel returns.
     */
    public abstract void setViewModel(@Nullable com.dallatia.camviewplus.notification.NotificationViewModel viewModel);

    @Nullable
    public com.dallatia.camviewplus.notification.NotificationViewModel getViewModel() {
        return mViewModel;
    }

    @Bindable
    protected com.dallatia.camviewplus.notification.NotificationViewModel mViewModel;

    @NonNull
    public final android.widget.ImageView ivAllCheck;
    @NonNull
    public final android.widget.ImageView ivCalendar;
    @NonNull
    public final android.widget.ImageView ivChannel;
    @NonNull
    public final android.widget.ImageView ivFilter;
    /**
     * Child binding for an included layout; its own views and variables belong to it, and this
     * field gives access to them.
     */
    @NonNull
    public final NotificationAlarmTypeLayoutBinding alarmTypeLayout;
    @NonNull
    public final android.view.View bottomView;
    @NonNull
    public final NotificationCalendarLayoutBinding calendarLayout;
    /**
     * The same panel type whose views and click handling are bound by
     * NotificationDevChannelLayoutBinding and its subclass.
     */
    @NonNull
    public final NotificationDevChannelLayoutBinding devChannelLayout;
    @NonNull
    public final android.widget.ImageView ivClearAll;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final NotificationTopNavigationBinding topNavigation;
    @NonNull
    public final ToolbarLayoutBinding toolbarLayout;

    /**
     * Arguments are assigned by position to the fields below, so a subclass must pass views and
     * child bindings in exactly this order. The parameter names differ from the names of the
     * fields they fill.
     */
    protected NotificationFragBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView notificaitonIvAllcheck, ImageView notificaitonIvCalendar, ImageView notificaitonIvChannel,
        ImageView notificaitonIvFilter, NotificationAlarmTypeLayoutBinding notificationAlarmTypeLayout,
        View notificationBottomView, NotificationCalendarLayoutBinding notificationCalendarLayout,
        NotificationDevChannelLayoutBinding notificationDevChannelLayout, ImageView notificationIvClearall,
        RecyclerView notificationRecyclerview, NotificationTopNavigationBinding notificationTopNav,
        ToolbarLayoutBinding toolbarLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivAllCheck = notificaitonIvAllcheck;
        this.ivCalendar = notificaitonIvCalendar;
        this.ivChannel = notificaitonIvChannel;
        this.ivFilter = notificaitonIvFilter;
        this.alarmTypeLayout = notificationAlarmTypeLayout;
        this.bottomView = notificationBottomView;
        this.calendarLayout = notificationCalendarLayout;
        this.devChannelLayout = notificationDevChannelLayout;
        this.ivClearAll = notificationIvClearall;
        this.recyclerView = notificationRecyclerview;
        this.topNavigation = notificationTopNav;
        this.toolbarLayout = toolbarLayout;
    }

    @NonNull
    public static NotificationFragBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static NotificationFragBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root is used only for layout parameters; with true, the
        // inflated screen is also added to root.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static NotificationFragBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflating without a parent gives the root view no container layout parameters; the cast
        // relies on the layout being bound to this class.
        return (NotificationFragBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.dallatia.camviewplus.AppResources.layout.notification_frag, null, false, component);
    }

    @NonNull
    @Deprecated
    public static NotificationFragBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (NotificationFragBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.dallatia.camviewplus.AppResources.layout.notification_frag, root, attachToRoot, component);
    }

    /**
     * Binds to an existing view tree that was inflated from notification_frag.
     */
    public static NotificationFragBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static NotificationFragBinding bind(@NonNull View view, @Nullable Object component) {
        return (NotificationFragBinding)bind(component, view, com.dallatia.camviewplus.AppResources.layout.notification_frag);
    }
}
