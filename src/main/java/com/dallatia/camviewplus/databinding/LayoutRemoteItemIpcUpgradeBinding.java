/*
 * Gives callers a typed handle on the layout_remote_item_ipc_upgrade row, with fifteen view
 * references and one IpcUpgradeItem variable. The views are a select ImageView, two
 * ConstraintLayouts, a Guideline, an upgrade TextView, and five pairs of TextViews named for
 * channel, IP address, software version, status and upgrade state. All static factories resolve to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout id. They use
 * DataBindingUtil.getDefaultComponent when no component is passed. A subclass implements
 * setViewmodel.
 */
package com.dallatia.camviewplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.dallatia.camviewplus.AppResources;
import com.dallatia.camviewplus.remotesetting.nat.sub.system.ipcmaintenance.IpcUpgradeItem;

/**
 * Binding for the layout_remote_item_ipc_upgrade layout. The view fields are set once in the constructor and never
 * change; the variables are pushed to the views by LayoutRemoteItemIpcUpgradeBindingImpl.
 */
public abstract class LayoutRemoteItemIpcUpgradeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final ConstraintLayout infoCl;

  @NonNull
  public final TextView tvChannel;

  @NonNull
  public final TextView tvChannelText;

  @NonNull
  public final TextView tvIpAddress;

  @NonNull
  public final TextView tvIpAddressText;

  @NonNull
  public final TextView tvSoftwareVersion;

  @NonNull
  public final TextView tvSoftwareVersionText;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvStatusText;

  @NonNull
  public final TextView tvUpgradeState;

  @NonNull
  public final TextView tvUpgradeStateText;

  /**
   * btnUpgrade is declared as a TextView, so code using it can rely only on TextView methods.
   */
  @NonNull
  public final TextView btnUpgrade;

  /**
   * Holds the item last passed to the subclass setViewmodel. getViewmodel returns it, and it is
   * null until that first call.
   */
  @Bindable
  protected IpcUpgradeItem viewmodel;

  /**
   * Each view is stored in the field at the same position, so a subclass must pass them in exactly
   * this order. Swapping two TextView arguments would still compile and would put the wrong view
   * behind a field.
   */
  protected LayoutRemoteItemIpcUpgradeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivSelect,
      ConstraintLayout rootLayout,
      Guideline guideline2,
      ConstraintLayout infoCl,
      TextView tvChannel,
      TextView tvChannelText,
      TextView tvIpAddress,
      TextView tvIpAddressText,
      TextView tvSoftwareVersion,
      TextView tvSoftwareVersionText,
      TextView tvStatus,
      TextView tvStatusText,
      TextView tvUpgradeState,
      TextView tvUpgradeStateText,
      TextView btnUpgrade) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivSelect = ivSelect;
    this.rootLayout = rootLayout;
    this.guideline2 = guideline2;
    this.infoCl = infoCl;
    this.tvChannel = tvChannel;
    this.tvChannelText = tvChannelText;
    this.tvIpAddress = tvIpAddress;
    this.tvIpAddressText = tvIpAddressText;
    this.tvSoftwareVersion = tvSoftwareVersion;
    this.tvSoftwareVersionText = tvSoftwareVersionText;
    this.tvStatus = tvStatus;
    this.tvStatusText = tvStatusText;
    this.tvUpgradeState = tvUpgradeState;
    this.tvUpgradeStateText = tvUpgradeStateText;
    this.btnUpgrade = btnUpgrade;
  }

  public abstract void setViewmodel(@Nullable IpcUpgradeItem viewmodel);

  @Nullable
  public IpcUpgradeItem getViewmodel() {
    return viewmodel;
  }

  @NonNull
  public static LayoutRemoteItemIpcUpgradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutRemoteItemIpcUpgradeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and attachToRoot false, so the caller must add the returned root
    // to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutRemoteItemIpcUpgradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutRemoteItemIpcUpgradeBinding>inflateInternal(inflater, AppResources.layout.layout_remote_item_ipc_upgrade, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LayoutRemoteItemIpcUpgradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutRemoteItemIpcUpgradeBinding>inflateInternal(inflater, AppResources.layout.layout_remote_item_ipc_upgrade, null, false, component);
  }

  public static LayoutRemoteItemIpcUpgradeBinding bind(@NonNull View view) {
    // Binds an existing view inflated from layout_remote_item_ipc_upgrade instead of inflating
    // again.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutRemoteItemIpcUpgradeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the layout id yielding this binding type.
    return (LayoutRemoteItemIpcUpgradeBinding)bind(component, view, AppResources.layout.layout_remote_item_ipc_upgrade);
  }
}
