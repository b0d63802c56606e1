/*
 * Gives callers a typed handle on the layout_remote_item_holiday row: four TextViews for the
 * holiday name, model, start date and end date, plus one HolidayItemViewModel variable. The static
 * inflate and bind methods all pass this layout id to ViewDataBinding. When no component is given,
 * they add DataBindingUtil.getDefaultComponent. LayoutRemoteItemHolidayBindingImpl implements
 * setViewmodel and fills each view from its own LiveData getter on the model.
 */
package com.dallatia.camviewplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.dallatia.camviewplus.AppResources;
import com.dallatia.camviewplus.remotesetting.nat.sub.system.general.HolidayItemViewModel;

/**
 * Binding for the layout_remote_item_holiday layout.
 */
public abstract class LayoutRemoteItemHolidayBinding extends ViewDataBinding {
  @NonNull
  public final TextView holidayEndDate;

  @NonNull
  public final TextView holidayModel;

  @NonNull
  public final TextView holidayName;

  @NonNull
  public final TextView holidayStartDate;

  /**
   * Set by LayoutRemoteItemHolidayBindingImpl.setViewmodel, which also marks dirty bit 0x10 and
   * notifies property id 31. A null value leaves all four texts null after the next pass.
   */
  @Bindable
  protected HolidayItemViewModel mViewmodel;

  /**
   * The four views come in the order end date, model, name, start date. These are binding array
   * indices 1 to 4 in LayoutRemoteItemHolidayBindingImpl. _localFieldCount is 4 there, one slot
   * per LiveData.
   */
  protected LayoutRemoteItemHolidayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView holidayEndDate,
      TextView holidayModel,
      TextView holidayName,
      TextView holidayStartDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.holidayEndDate = holidayEndDate;
    this.holidayModel = holidayModel;
    this.holidayName = holidayName;
    this.holidayStartDate = holidayStartDate;
  }

  public abstract void setViewmodel(@Nullable HolidayItemViewModel viewmodel);

  @Nullable
  public HolidayItemViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static LayoutRemoteItemHolidayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutRemoteItemHolidayBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and attachToRoot false, so the returned root starts out detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutRemoteItemHolidayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutRemoteItemHolidayBinding>inflateInternal(inflater, AppResources.layout.layout_remote_item_holiday, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LayoutRemoteItemHolidayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutRemoteItemHolidayBinding>inflateInternal(inflater, AppResources.layout.layout_remote_item_holiday, null, false, component);
  }

  public static LayoutRemoteItemHolidayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutRemoteItemHolidayBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutRemoteItemHolidayBinding)bind(component, view, AppResources.layout.layout_remote_item_holiday);
  }
}
