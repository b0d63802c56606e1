/*
 * Declares final references to the toolbar, the back, refresh and save icons, a RecyclerView, a
 * MarqueeTextView title and a plain masking View from the fragment_license_plate layout, plus a
 * bindable LicensePlateViewModel slot. The static inflate and bind overloads either create that
 * layout or wrap a view that already exists. The overloads without a component fill in
 * DataBindingUtil's default component and pass the layout id to ViewDataBinding, which returns the
 * concrete subclass that implements setViewModel.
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
import com.dallatia.camviewplus.customwidget.MarqueeTextView;
import com.dallatia.camviewplus.remotesetting.nat.sub.ai.setup.LicensePlateViewModel;

public abstract class FragmentLicensePlateBinding extends ViewDataBinding {
  @NonNull
  public final ImageView licensePlateIvBack;

  @NonNull
  public final ImageView licensePlateIvRefresh;

  @NonNull
  public final ImageView licensePlateIvSave;

  @NonNull
  public final RecyclerView licensePlateRv;

  /**
   * Declared as the custom MarqueeTextView type, so callers can use its methods without casting.
   */
  @NonNull
  public final MarqueeTextView licensePlateTvTitle;

  @NonNull
  public final ConstraintLayout toolbarLayout;

  /**
   * Typed only as View, so just the generic View API is available on it.
   */
  @NonNull
  public final View viewMask;

  /**
   * Named with an m prefix, unlike the viewModel field in the other bindings; getViewModel reads
   * it and the subclass writes it.
   */
  @Bindable
  protected LicensePlateViewModel mViewModel;

  /**
   * Only stores views the subclass has already resolved; _localFieldCount goes to the base class
   * to size its observer slots.
   */
  protected FragmentLicensePlateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView licensePlateIvBack, ImageView licensePlateIvRefresh, ImageView licensePlateIvSave,
      RecyclerView licensePlateRv, MarqueeTextView licensePlateTvTitle,
      ConstraintLayout toolbarLayout, View viewMask) {
    super(_bindingComponent, _root, _localFieldCount);
    this.licensePlateIvBack = licensePlateIvBack;
    this.licensePlateIvRefresh = licensePlateIvRefresh;
    this.licensePlateIvSave = licensePlateIvSave;
    this.licensePlateRv = licensePlateRv;
    this.licensePlateTvTitle = licensePlateTvTitle;
    this.toolbarLayout = toolbarLayout;
    this.viewMask = viewMask;
  }

  /**
   * Abstract because storing the view model, and any rebind it causes, is left to the subclass.
   */
  public abstract void setViewModel(@Nullable LicensePlateViewModel viewModel);

  @Nullable
  public LicensePlateViewModel getViewModel() {
    // Returns null until a view model has been set.
    return mViewModel;
  }

  @NonNull
  public static FragmentLicensePlateBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes the default component so callers do not need one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentLicensePlateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLicensePlateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_license_plate; when attachToRoot is false, root only supplies layout
    // parameters.
    return ViewDataBinding.<FragmentLicensePlateBinding>inflateInternal(inflater, R_2.layout.fragment_license_plate, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentLicensePlateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false give detached views with no parent layout parameters.
    return ViewDataBinding.<FragmentLicensePlateBinding>inflateInternal(inflater, R_2.layout.fragment_license_plate, null, false, component);
  }

  public static FragmentLicensePlateBinding bind(@NonNull View view) {
    // Wraps an already inflated view tree instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLicensePlateBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from fragment_license_plate, because the lookup is keyed on
    // that layout id.
    return (FragmentLicensePlateBinding)bind(component, view, R_2.layout.fragment_license_plate);
  }
}
