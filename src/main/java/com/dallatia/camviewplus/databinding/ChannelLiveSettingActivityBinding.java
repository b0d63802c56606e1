/*
 * Declares the typed binding for channel_live_setting_activity, holding the RecyclerView, the
 * binding of the included title layout, and a NatSettingPage variable named title. Callers get an
 * instance through the static inflate and bind methods. Their short forms pass the default
 * component on to the long forms, which call the data binding library with this layout's id.
 * setTitle is left to a subclass, and getTitle only returns the protected title field.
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

/**
 * Binding for the channel_live_setting_activity layout. The view fields are set once in the constructor and never
 * change; the variables are pushed to the views by ChannelLiveSettingActivityBindingImpl.
 */
public abstract class ChannelLiveSettingActivityBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LayoutRemoteTitleBinding toolbarLayout;

  @Bindable
  protected NatSettingPage title;

  protected ChannelLiveSettingActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView,
      LayoutRemoteTitleBinding toolbarLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.toolbarLayout = toolbarLayout;
  }

  /**
   * Abstract, so the concrete binding decides how a new title reaches the views.
   */
  public abstract void setTitle(@Nullable NatSettingPage title);

  @Nullable
  public NatSettingPage getTitle() {
    return title;
  }

  @NonNull
  public static ChannelLiveSettingActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ChannelLiveSettingActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ChannelLiveSettingActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes this layout's resource id, and inflateInternal inflates that layout and returns the
    // binding created for it.
    return ViewDataBinding.<ChannelLiveSettingActivityBinding>inflateInternal(inflater, AppResources.layout.channel_live_setting_activity, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ChannelLiveSettingActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the view is not added anywhere and no parent
    // layout params are applied, so the caller must place the root itself.
    return ViewDataBinding.<ChannelLiveSettingActivityBinding>inflateInternal(inflater, AppResources.layout.channel_live_setting_activity, null, false, component);
  }

  public static ChannelLiveSettingActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChannelLiveSettingActivityBinding bind(@NonNull View view, @Nullable Object component) {
    return (ChannelLiveSettingActivityBinding)bind(component, view, AppResources.layout.channel_live_setting_activity);
  }
}
