/*
 * Abstract data binding base for the activity_alarm_io layout. It holds the RecyclerView, the
 * binding of an included remote-title layout and a bindable NatSettingPage title. All inflate and
 * bind overloads pass that layout id to ViewDataBinding, using the default component unless one is
 * given. Storing and applying the title is left to a subclass through setTitle.
 */
package com.dallatia.camviewplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dallatia.camviewplus.AppResources;
import com.dallatia.camviewplus.remotesetting.nat.sub.NatSettingPage;

public abstract class ActivityAlarmIoBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Null until a subclass's setTitle stores a page; getTitle returns it as is.
   */
  @Bindable
  protected NatSettingPage mTitle;

  /**
   * The nested binding of the included layout; its views are reached through this object and not
   * as fields here.
   */
  @NonNull
  public final LayoutRemoteTitleBinding toolbarLayout;

  /**
   * The subclass supplies its observable-field count and the views resolved from its bindings
   * array.
   */
  protected ActivityAlarmIoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, LayoutRemoteTitleBinding toolbarLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.toolbarLayout = toolbarLayout;
  }

  @Nullable
  public NatSettingPage getTitle() {
    return mTitle;
  }

  public abstract void setTitle(@Nullable NatSettingPage natSettingConnect);

  @NonNull
  public static ActivityAlarmIoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent) {
    // Uses the default DataBindingComponent for the app.
    return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAlarmIoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAlarmIoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent, @Nullable Object component) {
    // Inflates activity_alarm_io with the given component; the generic argument fixes the return
    // type.
    return ViewDataBinding.<ActivityAlarmIoBinding>inflateInternal(inflater, AppResources.layout.activity_alarm_io, root, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static ActivityAlarmIoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attach false means the root gets no container layout params.
    return ViewDataBinding.<ActivityAlarmIoBinding>inflateInternal(inflater, AppResources.layout.activity_alarm_io, null, false, component);
  }

  public static ActivityAlarmIoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAlarmIoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires a view inflated from activity_alarm_io.
    return (ActivityAlarmIoBinding)bind(component, view, AppResources.layout.activity_alarm_io);
  }
}
