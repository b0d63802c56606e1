/*
 * Abstract data-binding base for the cloud variant of the default-load screen. It exposes the
 * selection RecyclerView and the included title binding, and carries two bindable variables: a
 * LoadDefaultCloudViewModel and a NatSettingPage. The setters are left abstract for the
 * implementation. The static inflate and bind helpers create or attach the binding for the
 * remote_setting_activity_system_default_cloud layout through ViewDataBinding.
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

import com.dallatia.camviewplus.R_2;
import com.dallatia.camviewplus.remotesetting.nat.sub.NatSettingPage;
import com.dallatia.camviewplus.remotesetting.nat.sub.system.maintenance.loaddefault.LoadDefaultCloudViewModel;

public abstract class RemoteSettingActivitySystemDefaultCloudBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView selectionList;

  /**
   * Nested binding for the included title layout; the implementation feeds it from titleVm.
   */
  @NonNull
  public final LayoutRemoteTitleBinding titleLayout;

  /**
   * Readable through getState. Whether setting it changes any view depends on the implementation's
   * setter.
   */
  @Bindable
  protected LoadDefaultCloudViewModel state;

  @Bindable
  protected NatSettingPage titleVm;

  /**
   * The implementation passes a _localFieldCount of 1, for the title binding.
   */
  protected RemoteSettingActivitySystemDefaultCloudBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView selectionList, LayoutRemoteTitleBinding titleLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.selectionList = selectionList;
    this.titleLayout = titleLayout;
  }

  public abstract void setState(@Nullable LoadDefaultCloudViewModel state);

  @Nullable
  public LoadDefaultCloudViewModel getState() {
    return state;
  }

  public abstract void setTitleVm(@Nullable NatSettingPage titleVm);

  @Nullable
  public NatSettingPage getTitleVm() {
    return titleVm;
  }

  @NonNull
  public static RemoteSettingActivitySystemDefaultCloudBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RemoteSettingActivitySystemDefaultCloudBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RemoteSettingActivitySystemDefaultCloudBinding>inflateInternal(inflater, R_2.layout.remote_setting_activity_system_default_cloud, root, attachToRoot, component);
  }

  @NonNull
  public static RemoteSettingActivitySystemDefaultCloudBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RemoteSettingActivitySystemDefaultCloudBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must attach the root itself.
    return ViewDataBinding.<RemoteSettingActivitySystemDefaultCloudBinding>inflateInternal(inflater, R_2.layout.remote_setting_activity_system_default_cloud, null, false, component);
  }

  public static RemoteSettingActivitySystemDefaultCloudBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RemoteSettingActivitySystemDefaultCloudBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must have been inflated from this layout, because the layout id decides which
    // binding class is built.
    return (RemoteSettingActivitySystemDefaultCloudBinding)bind(component, view, R_2.layout.remote_setting_activity_system_default_cloud);
  }
}
