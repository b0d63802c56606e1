/*
 * Declares the binding for a swipeable row holding a content area with a left label, a switch, and
 * a right menu that contains a delete image. Each view is exposed as a final field, and a
 * SwitchType1ItemViewModel is held as the bound value. inflate builds the views from the layout
 * resource, and bind wraps views already inflated from it; both return the concrete subclass from
 * the data binding library. setData is left abstract so the subclass can flag the change and
 * schedule a refresh.
 */
package com.dallatia.camviewplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dallatia.camviewplus.AppResources;
import com.dallatia.camviewplus.faceintelligence.multiitemmodel.SwitchType1ItemViewModel;

public abstract class LayoutSwitchtype1Binding extends ViewDataBinding {
  @NonNull
  public final LinearLayout contentView;

  @NonNull
  public final TextView tvLeftType;

  @NonNull
  public final RelativeLayout rightMenu;

  @NonNull
  public final ImageView swipDelete;

  @NonNull
  public final SwitchCompat swipeSwitch;

  /**
   * Only the subclass's setData writes this field, and getData returns it unchanged, so it is null
   * before any model is set.
   */
  @Bindable
  protected SwitchType1ItemViewModel mData;

  /**
   * Some parameter names differ from their fields: contentview fills contentView, item3TvLeftType
   * fills tvLeftType, and switchcompat fills swipeSwitch.
   */
  protected LayoutSwitchtype1Binding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout contentview, TextView item3TvLeftType, RelativeLayout rightMenu,
      ImageView swipDelete, SwitchCompat switchcompat) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentView = contentview;
    this.tvLeftType = item3TvLeftType;
    this.rightMenu = rightMenu;
    this.swipDelete = swipDelete;
    this.swipeSwitch = switchcompat;
  }

  public abstract void setData(@Nullable SwitchType1ItemViewModel data);

  @Nullable
  public SwitchType1ItemViewModel getData() {
    return mData;
  }

  @NonNull
  public static LayoutSwitchtype1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSwitchtype1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false inflates the layout standalone, so its root's layout_*
    // attributes are not applied to any container.
    return ViewDataBinding.<LayoutSwitchtype1Binding>inflateInternal(inflater, AppResources.layout.layout_switchtype1, null, false, component);
  }

  @NonNull
  public static LayoutSwitchtype1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSwitchtype1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutSwitchtype1Binding>inflateInternal(inflater, AppResources.layout.layout_switchtype1, root, attachToRoot, component);
  }

  public static LayoutSwitchtype1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutSwitchtype1Binding bind(@NonNull View view, @Nullable Object component) {
    // The base bind picks the binding registered for this layout id, so the cast is valid only for
    // a view from that layout.
    return (LayoutSwitchtype1Binding)bind(component, view, com.dallatia.camviewplus.AppResources.layout.layout_switchtype1);
  }
}
