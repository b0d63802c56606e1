/*
 * Declares the views of live_tool_land_nav, five ImageViews and a LinearLayout, as public fields,
 * together with a bindable LiveViewModel that a subclass writes into the views through the
 * abstract setViewmodel. Instances come from the static inflate and bind methods, which pass the
 * live_tool_land_nav layout id to the data binding library. LiveFragLandBindingImpl holds one of
 * these as its included bottomToolbar and passes its own LiveViewModel into it during its rebind
 * pass.
 */
package com.dallatia.camviewplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.dallatia.camviewplus.AppResources;
import com.dallatia.camviewplus.live.LiveViewModel;

/**
 * Binding for the live_tool_land_nav layout. The view fields are set once in the constructor and never
 * change; the variables are pushed to the views by LiveToolLandNavBindingImpl.
 */
public abstract class LiveToolLandNavBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageCapture;

  @NonNull
  public final ImageView imageDevice;

  @NonNull
  public final ImageView imageOrientation;

  @NonNull
  public final ImageView imageProportion;

  @NonNull
  public final ImageView imageRecord;

  @NonNull
  public final LinearLayout layoutToolNav;

  /**
   * Read by getViewmodel; it stays null until a view model has been stored.
   */
  @Bindable
  protected LiveViewModel mViewmodel;

  /**
   * Views are passed by position, so swapping two ImageView parameters would compile but store
   * each view in the other's field.
   */
  protected LiveToolLandNavBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageCapture,
      ImageView imageDevice,
      ImageView imageOrientation,
      ImageView imageProportion,
      ImageView imageRecord,
      LinearLayout layoutToolNav) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageCapture = imageCapture;
    this.imageDevice = imageDevice;
    this.imageOrientation = imageOrientation;
    this.imageProportion = imageProportion;
    this.imageRecord = imageRecord;
    this.layoutToolNav = layoutToolNav;
  }

  /**
   * LiveFragLandBindingImpl calls this with its own view model whenever its 0x1 or 0x2 dirty bit
   * is set.
   */
  public abstract void setViewmodel(@Nullable LiveViewModel viewmodel);

  @Nullable
  public LiveViewModel getViewmodel() {
    return mViewmodel;
  }

  /**
   * The parent supplies layout parameters, and the view is added to it only if attachToRoot is
   * true.
   */
  @NonNull
  public static LiveToolLandNavBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * No parent is given and nothing is attached.
   */
  @NonNull
  public static LiveToolLandNavBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Forwards the component and the live_tool_land_nav layout id to inflateInternal, which returns
   * the binding for that layout.
   */
  @Deprecated
  @NonNull
  public static LiveToolLandNavBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LiveToolLandNavBinding>inflateInternal(inflater, AppResources.layout.live_tool_land_nav, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LiveToolLandNavBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LiveToolLandNavBinding>inflateInternal(inflater, AppResources.layout.live_tool_land_nav, null, false, component);
  }

  public static LiveToolLandNavBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LiveToolLandNavBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the layout id passed is live_tool_land_nav.
    return (LiveToolLandNavBinding)bind(component, view, AppResources.layout.live_tool_land_nav);
  }
}
