/*
 * Abstract data-binding base for the system default-load screen. It holds final references to the
 * layout's views, including the toolbar's nested LayoutRemoteTitleBinding, and three bindable
 * variables: a LoadDefaultViewModel, a NatSettingPage title model and a click listener. The
 * setters are abstract so the implementation can set dirty flags and schedule a rebind, while the
 * getters only return the stored fields. The static inflate and bind methods build the concrete
 * class through ViewDataBinding for the remote_setting_activity_system_default layout. When no
 * component is passed, they use DataBindingUtil's default.
 */
package com.dallatia.camviewplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dallatia.camviewplus.R_2;
import com.dallatia.camviewplus.remotesetting.nat.sub.NatSettingPage;
import com.dallatia.camviewplus.remotesetting.nat.sub.system.maintenance.LoadDefaultViewModel;

public abstract class RemoteSettingActivitySystemDefaultBinding extends ViewDataBinding {
  @NonNull
  public final View divider;

  @NonNull
  public final ImageView selectionIcon;

  @NonNull
  public final LinearLayout selectAllLayout;

  @NonNull
  public final RecyclerView selectionList;

  @NonNull
  public final LayoutRemoteTitleBinding toolbarLayout;

  @NonNull
  public final TextView selectionText;

  /**
   * Assigned by setState in the implementation, which also schedules a rebind. Reading it through
   * getState has no side effect.
   */
  @Bindable
  protected LoadDefaultViewModel state;

  @Bindable
  protected NatSettingPage titleVm;

  @Bindable
  protected View.OnClickListener click;

  /**
   * _localFieldCount sizes the table of observed fields; the implementation passes 2.
   */
  protected RemoteSettingActivitySystemDefaultBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View divider, ImageView selectionIcon, LinearLayout selectAllLayout,
      RecyclerView selectionList, LayoutRemoteTitleBinding toolbarLayout, TextView selectionText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.selectionIcon = selectionIcon;
    this.selectAllLayout = selectAllLayout;
    this.selectionList = selectionList;
    this.toolbarLayout = toolbarLayout;
    this.selectionText = selectionText;
  }

  public abstract void setState(@Nullable LoadDefaultViewModel state);

  @Nullable
  public LoadDefaultViewModel getState() {
    return state;
  }

  public abstract void setTitleVm(@Nullable NatSettingPage titleVm);

  @Nullable
  public NatSettingPage getTitleVm() {
    return titleVm;
  }

  public abstract void setClick(@Nullable View.OnClickListener click);

  @Nullable
  public View.OnClickListener getClick() {
    return click;
  }

  @NonNull
  public static RemoteSettingActivitySystemDefaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses whatever default component DataBindingUtil holds, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RemoteSettingActivitySystemDefaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and has DataBindingUtil build the binding class mapped
    // to this layout id, so the returned object is a subclass of this type.
    return ViewDataBinding.<RemoteSettingActivitySystemDefaultBinding>inflateInternal(inflater, R_2.layout.remote_setting_activity_system_default, root, attachToRoot, component);
  }

  @NonNull
  public static RemoteSettingActivitySystemDefaultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RemoteSettingActivitySystemDefaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so layout params that a parent would supply
    // are not applied to the root.
    return ViewDataBinding.<RemoteSettingActivitySystemDefaultBinding>inflateInternal(inflater, R_2.layout.remote_setting_activity_system_default, null, false, component);
  }

  public static RemoteSettingActivitySystemDefaultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RemoteSettingActivitySystemDefaultBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view that is already inflated. The layout id tells DataBindingUtil which binding
    // class to build, so the view must come from that layout.
    return (RemoteSettingActivitySystemDefaultBinding)bind(component, view, R_2.layout.remote_setting_activity_system_default);
  }
}
