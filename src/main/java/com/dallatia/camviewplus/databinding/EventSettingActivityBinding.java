/*
 * Declares the data-binding type for the event-setting screen: a label, a multi-choice spinner, a
 * list and an included title layout, plus one bindable value, the title page. Subclasses must
 * implement setTitle so that a new page reaches the included title layout, and getTitle returns
 * the page last stored. Instances come from the static bind and inflate methods. The undeprecated
 * forms supply the default binding component and forward to the deprecated ones, which pass this
 * screen's layout id to the data-binding library and cast its result.
 */
package com.dallatia.camviewplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dallatia.camviewplus.AppResources;
import com.dallatia.camviewplus.customwidget.schedulesview.RSSpinner;
import com.dallatia.camviewplus.remotesetting.nat.sub.NatSettingPage;

public abstract class EventSettingActivityBinding extends ViewDataBinding {
  @NonNull
  public final TextView labelTv;

  @NonNull
  public final RSSpinner multiSpinner;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Nested binding for the included title layout, exposed so callers can reach that layout's own
   * views.
   */
  @NonNull
  public final LayoutRemoteTitleBinding titleLayout;

  @Bindable
  protected NatSettingPage mTitle;

  protected EventSettingActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView labelTv, RSSpinner multiSpinner, RecyclerView recyclerView,
      LayoutRemoteTitleBinding titleLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.labelTv = labelTv;
    this.multiSpinner = multiSpinner;
    this.recyclerView = recyclerView;
    this.titleLayout = titleLayout;
  }

  @Nullable
  public NatSettingPage getTitle() {
    return mTitle;
  }

  /**
   * An implementation must store the page in mTitle for getTitle to return it.
   */
  public abstract void setTitle(@Nullable NatSettingPage title);

  public static EventSettingActivityBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static EventSettingActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static EventSettingActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EventSettingActivityBinding bind(@NonNull View view, @Nullable Object component) {
    return (EventSettingActivityBinding)bind(component, view, AppResources.layout.event_setting_activity);
  }

  @Deprecated
  @NonNull
  public static EventSettingActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (EventSettingActivityBinding)inflateInternal(inflater, AppResources.layout.event_setting_activity, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static EventSettingActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent.
    return (EventSettingActivityBinding)inflateInternal(inflater, AppResources.layout.event_setting_activity, null, false, component);
  }
}
