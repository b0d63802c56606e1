/*
 * Declares the public views and the model slot of the online-device screen binding: two buttons,
 * two LinearLayouts, a RecyclerView and the included toolbar's binding. A concrete subclass fills
 * these through the constructor and implements setOnlinemodel. The static inflate and bind methods
 * create that subclass for this layout using the default DataBindingComponent.
 */
package com.dallatia.camviewplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dallatia.camviewplus.AppResources;
import com.dallatia.camviewplus.serverlist.OnlineSearchModel;

/**
 * Base binding for activity_online_device: the list of devices found on the LAN, the searching
 * view, the scan/add buttons and the binding of the included toolbar.
 */
public abstract class ActivityOnlineDeviceBinding extends ViewDataBinding {
  @NonNull
  public final Button btnAdd;

  @NonNull
  public final Button btnScan;

  @NonNull
  public final LinearLayout layoutFun;

  @NonNull
  public final LinearLayout layoutSearching;

  @NonNull
  public final RecyclerView onlineRecycview;

  @NonNull
  public final ToolbarLayoutBinding toolbarLayout;

  @Bindable
  protected OnlineSearchModel mOnlinemodel;

  protected ActivityOnlineDeviceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnAdd, Button btnScan, LinearLayout layoutFun,
      LinearLayout layoutSearching, RecyclerView onlineRecycview,
      ToolbarLayoutBinding toolbarLayout) {
    // The fields are final, so they are set once here and keep the views found when the layout was
    // mapped.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAdd = btnAdd;
    this.btnScan = btnScan;
    this.layoutFun = layoutFun;
    this.layoutSearching = layoutSearching;
    this.onlineRecycview = onlineRecycview;
    this.toolbarLayout = toolbarLayout;
  }

  public abstract void setOnlinemodel(@Nullable OnlineSearchModel onlinemodel);

  @Nullable
  public OnlineSearchModel getOnlinemodel() {
    return mOnlinemodel;
  }

  @NonNull
  public static ActivityOnlineDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // inflateInternal inflates the layout and returns its binding. root is only attached to when
    // attachToRoot is true.
    return ViewDataBinding.<ActivityOnlineDeviceBinding>inflateInternal(inflater, AppResources.layout.activity_online_device, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityOnlineDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root view is returned detached.
    return inflate(inflater, null, false);
  }

  public static ActivityOnlineDeviceBinding bind(@NonNull View view) {
    // The view must come from activity_online_device; the cast fails if a different binding class
    // comes back.
    return (ActivityOnlineDeviceBinding)bind(DataBindingUtil.getDefaultComponent(), view, AppResources.layout.activity_online_device);
  }
}
