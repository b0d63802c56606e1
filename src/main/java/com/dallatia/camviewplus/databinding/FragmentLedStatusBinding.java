/*
 * Declares typed fields for the toolbar, the back, refresh and save icons, and the RecyclerView of
 * the fragment_led_status layout, together with a bindable LedStatusViewModel slot. The inflate
 * and bind overloads without a component argument add DataBindingUtil's default component and pass
 * the layout id to ViewDataBinding. A concrete subclass such as FragmentLedStatusBindingImpl
 * resolves the views, hands them to the protected constructor and implements setViewModel.
 */
package com.dallatia.camviewplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dallatia.camviewplus.R_2;
import com.dallatia.camviewplus.remotesetting.nat.sub.ledstatus.LedStatusViewModel;

public abstract class FragmentLedStatusBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ledStatusIvBack;

  @NonNull
  public final ImageView ledStatusIvRefresh;

  @NonNull
  public final ImageView ledStatusIvSave;

  @NonNull
  public final RecyclerView ledStatusRv;

  @NonNull
  public final ConstraintLayout toolbar;

  /**
   * Written by the subclass in setViewModel; it stays null until a view model is set.
   */
  @Bindable
  protected LedStatusViewModel viewModel;

  /**
   * Only stores views the subclass has already resolved; _localFieldCount is passed straight to
   * the base class.
   */
  protected FragmentLedStatusBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ledStatusIvBack, ImageView ledStatusIvRefresh, ImageView ledStatusIvSave,
      RecyclerView ledStatusRv, ConstraintLayout toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ledStatusIvBack = ledStatusIvBack;
    this.ledStatusIvRefresh = ledStatusIvRefresh;
    this.ledStatusIvSave = ledStatusIvSave;
    this.ledStatusRv = ledStatusRv;
    this.toolbar = toolbar;
  }

  /**
   * Abstract so the subclass decides whether storing a view model also triggers a rebind.
   */
  public abstract void setViewModel(@Nullable LedStatusViewModel viewModel);

  @Nullable
  public LedStatusViewModel getViewModel() {
    // Returns the stored reference as it is, and may be null.
    return viewModel;
  }

  @NonNull
  public static FragmentLedStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentLedStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLedStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_led_status; if attachToRoot is false, root only supplies layout
    // parameters.
    return ViewDataBinding.<FragmentLedStatusBinding>inflateInternal(inflater, R_2.layout.fragment_led_status, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentLedStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false create the views detached, without parent layout parameters.
    return ViewDataBinding.<FragmentLedStatusBinding>inflateInternal(inflater, R_2.layout.fragment_led_status, null, false, component);
  }

  public static FragmentLedStatusBinding bind(@NonNull View view) {
    // Binds to a view tree that already exists instead of inflating one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLedStatusBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from fragment_led_status, because the
    // lookup uses that layout id.
    return (FragmentLedStatusBinding)bind(component, view, R_2.layout.fragment_led_status);
  }
}
