/*
 * Declares the data-bound holder for the add-license-plate screen: back, refresh and save icons, a
 * RecyclerView, a MarqueeTextView title and a toolbar layout, plus a bindable
 * AddLicensePlateViewModel. The static inflate and bind methods delegate to ViewDataBinding with
 * the fragment_ai_add_license_plate layout ID, and the shorter overloads supply DataBindingUtil's
 * default component. setViewModel is abstract, so assigning the model and requesting a rebind are
 * left to the implementing class, while getViewModel just returns the stored field.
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

import com.dallatia.camviewplus.AppResources;
import com.dallatia.camviewplus.customwidget.MarqueeTextView;
import com.dallatia.camviewplus.remotesetting.nat.sub.ai.addgroup.AddLicensePlateViewModel;

public abstract class FragmentAiAddLicensePlateBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivRefresh;

  @NonNull
  public final ImageView ivSave;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final MarqueeTextView tvTitle;

  @NonNull
  public final ConstraintLayout toolbarLayout;

  /**
   * Held for the implementing class and returned by getViewModel; it stays null until a model is
   * assigned.
   */
  @Bindable
  protected AddLicensePlateViewModel mViewModel;

  protected FragmentAiAddLicensePlateBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView aiAddLicensePlateIvBack, ImageView aiAddLicensePlateIvRefresh,
      ImageView aiAddLicensePlateIvSave, RecyclerView aiAddLicensePlateRv,
      MarqueeTextView aiAddLicensePlateTvTitle, ConstraintLayout toolbarLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = aiAddLicensePlateIvBack;
    this.ivRefresh = aiAddLicensePlateIvRefresh;
    this.ivSave = aiAddLicensePlateIvSave;
    this.rv = aiAddLicensePlateRv;
    this.tvTitle = aiAddLicensePlateTvTitle;
    this.toolbarLayout = toolbarLayout;
  }

  public abstract void setViewModel(@Nullable AddLicensePlateViewModel viewModel);

  @Nullable
  public AddLicensePlateViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentAiAddLicensePlateBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, through the component-taking overload below that
    // uses the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentAiAddLicensePlateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes root and attachToRoot through unchanged and adds the default component, so attaching
    // is decided by the caller.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAiAddLicensePlateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout ID given here decides which binding class the library builds for the inflated
    // view. The type argument only states the expected result.
    return ViewDataBinding.<FragmentAiAddLicensePlateBinding>inflateInternal(inflater, AppResources.layout.fragment_ai_add_license_plate, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentAiAddLicensePlateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAiAddLicensePlateBinding>inflateInternal(inflater, AppResources.layout.fragment_ai_add_license_plate, null, false, component);
  }

  public static FragmentAiAddLicensePlateBinding bind(@NonNull View view) {
    // Binds an existing view using the default component, through the deprecated overload below.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAiAddLicensePlateBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast expects view to be the root of an inflated add-license-plate layout; a view from
    // another layout does not fit this type.
    return (FragmentAiAddLicensePlateBinding)bind(component, view, AppResources.layout.fragment_ai_add_license_plate);
  }
}
