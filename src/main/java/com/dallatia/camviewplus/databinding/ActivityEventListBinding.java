/*
 * Declares the typed view fields and the factory methods for the event-list layout, whose concrete
 * subclass wires in the view references and the EventListViewModel variable. Every inflate
 * overload ends in inflateInternal with the activity_event_list layout. The no-component overloads
 * pass the default component from DataBindingUtil. bind attaches to a view tree that has already
 * been inflated, instead of inflating a new one.
 */
package com.dallatia.camviewplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dallatia.camviewplus.AppResources;
import com.dallatia.camviewplus.customwidget.toolbar.RSToolbar;
import com.dallatia.camviewplus.faceintelligence.search.EventListViewModel;

public abstract class ActivityEventListBinding extends ViewDataBinding {
  /**
   * Holds the last view model passed to setViewModel. getViewModel returns it, and it is null
   * until one is set.
   */
  @Bindable
  protected EventListViewModel mViewModel;

  @NonNull
  public final TextView eventChannelName;

  @NonNull
  public final LinearLayout eventListLayout;

  @NonNull
  public final RecyclerView eventRecycler;

  @NonNull
  public final TextView eventTime;

  @NonNull
  public final RSToolbar toolbar;

  /**
   * The parameter eventListLl is stored in the eventListLayout field. Subclasses pass the views in
   * this exact order.
   */
  protected ActivityEventListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView eventChannelName, LinearLayout eventListLl, RecyclerView eventRecycler,
      TextView eventTime, RSToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.eventChannelName = eventChannelName;
    this.eventListLayout = eventListLl;
    this.eventRecycler = eventRecycler;
    this.eventTime = eventTime;
    this.toolbar = toolbar;
  }

  /**
   * Implemented by the subclass, which decides whether setting the model triggers any rebind.
   */
  public abstract void setViewModel(@Nullable EventListViewModel viewModel);

  @Nullable
  public EventListViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityEventListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which may be null when no component was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityEventListBinding inflate(@NonNull LayoutInflater inflater) {
    // Chains through the two-argument overload below, which inflates with a null parent and does
    // not attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityEventListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means layout params from the root element of the layout are not applied
    // against any container.
    return ViewDataBinding.<ActivityEventListBinding>inflateInternal(inflater, AppResources.layout.activity_event_list, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ActivityEventListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated tree is added to root.
    return ViewDataBinding.<ActivityEventListBinding>inflateInternal(inflater, AppResources.layout.activity_event_list, root, attachToRoot, component);
  }

  public static ActivityEventListBinding bind(@NonNull View view) {
    // Same default-component path as the inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEventListBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for the activity_event_list layout and casts it to this type.
    return (ActivityEventListBinding)bind(component, view, AppResources.layout.activity_event_list);
  }
}
