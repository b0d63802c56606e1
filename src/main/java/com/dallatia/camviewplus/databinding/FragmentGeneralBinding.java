/*
 * Holds data-binding references for the general remote-setting screen: the toolbar, the back,
 * refresh and save icons, and the settings list. It also holds a bindable GeneralViewModel, which
 * a concrete subclass stores through setViewModel. The non-deprecated inflate and bind overloads
 * pass DataBindingUtil's default component to the deprecated ones. Those delegate to
 * ViewDataBinding with this screen's layout id to create and bind the object.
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
import com.dallatia.camviewplus.remotesetting.nat.sub.system.general.viewmodel.GeneralViewModel;

public abstract class FragmentGeneralBinding extends ViewDataBinding {
  @NonNull
  public final ImageView generalIvBack;

  @NonNull
  public final ImageView generalIvRefresh;

  @NonNull
  public final ImageView generalIvSave;

  @NonNull
  public final RecyclerView remoteSettingGeneralRv;

  @NonNull
  public final ConstraintLayout toolbar;

  /**
   * Read by getViewModel and written only by subclasses, since setViewModel is abstract here; it
   * is null until a view model is set.
   */
  @Bindable
  protected GeneralViewModel mViewModel;

  protected FragmentGeneralBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView generalIvBack, ImageView generalIvRefresh, ImageView generalIvSave,
      RecyclerView remoteSettingGeneralRv, ConstraintLayout toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.generalIvBack = generalIvBack;
    this.generalIvRefresh = generalIvRefresh;
    this.generalIvSave = generalIvSave;
    this.remoteSettingGeneralRv = remoteSettingGeneralRv;
    this.toolbar = toolbar;
  }

  /**
   * In FragmentGeneralBindingImpl this stores the model, marks it dirty and requests a rebind.
   */
  public abstract void setViewModel(@Nullable GeneralViewModel viewModel);

  @Nullable
  public GeneralViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentGeneralBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentGeneralBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentGeneralBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentGeneralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_general and returns the binding that ViewDataBinding creates for it; the
    // type argument only fixes the return type.
    return ViewDataBinding.<FragmentGeneralBinding>inflateInternal(inflater, AppResources.layout.fragment_general, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentGeneralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentGeneralBinding>inflateInternal(inflater, AppResources.layout.fragment_general, null, false, component);
  }

  @Deprecated
  public static FragmentGeneralBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to ViewDataBinding's bind with this layout id; the result is cast because that
    // method returns the base binding type.
    return (FragmentGeneralBinding)bind(component, view, AppResources.layout.fragment_general);
  }
}
