/*
 * Holds typed references for the remote_setting_fragment_deterrence layout: back, refresh and save
 * icons, a RecyclerView, a toolbar layout, and one bindable RemoteSettingDeterrenceViewModel
 * variable. The factories follow the same pattern as the other bindings: component-free overloads
 * pass DataBindingUtil's default component to deprecated overloads, which call the ViewDataBinding
 * helpers with this layout id and cast the result. setViewModel is abstract, so the subclass
 * controls how a model reaches the views. getViewModel returns the last stored model, or null
 * before any set.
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
import com.dallatia.camviewplus.remotesetting.nat.sub.deterrence.RemoteSettingDeterrenceViewModel;

public abstract class RemoteSettingFragmentDeterrenceBinding extends ViewDataBinding {
  @NonNull
  public final ImageView deterrenceIvBack;

  @NonNull
  public final ImageView deterrenceIvRefresh;

  @NonNull
  public final ImageView deterrenceIvSave;

  /**
   * The binding only holds the list view; nothing in this binding fills it with items.
   */
  @NonNull
  public final RecyclerView remoteSettingDeterrenceRv;

  @NonNull
  public final ConstraintLayout toolbar;

  @Bindable
  protected RemoteSettingDeterrenceViewModel mViewModel;

  /**
   * The view arguments are stored in the order given, so the caller must match each argument to
   * its field.
   */
  protected RemoteSettingFragmentDeterrenceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView deterrenceIvBack, ImageView deterrenceIvRefresh,
      ImageView deterrenceIvSave, RecyclerView remoteSettingDeterrenceRv, ConstraintLayout toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deterrenceIvBack = deterrenceIvBack;
    this.deterrenceIvRefresh = deterrenceIvRefresh;
    this.deterrenceIvSave = deterrenceIvSave;
    this.remoteSettingDeterrenceRv = remoteSettingDeterrenceRv;
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(@Nullable RemoteSettingDeterrenceViewModel viewModel);

  @Nullable
  public RemoteSettingDeterrenceViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default component; the cast in the next overload assumes the view came from the
   * deterrence layout.
   */
  public static RemoteSettingFragmentDeterrenceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RemoteSettingFragmentDeterrenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RemoteSettingFragmentDeterrenceBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Resolves the binding for this layout id through the base helper.
    return (RemoteSettingFragmentDeterrenceBinding)bind(component, view, AppResources.layout.remote_setting_fragment_deterrence);
  }

  @Deprecated
  @NonNull
  public static RemoteSettingFragmentDeterrenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes root and attachToRoot through to the inflater.
    return (RemoteSettingFragmentDeterrenceBinding)inflateInternal(inflater, AppResources.layout.remote_setting_fragment_deterrence, root, attachToRoot, component);
  }

  @NonNull
  public static RemoteSettingFragmentDeterrenceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RemoteSettingFragmentDeterrenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and attachToRoot false return the layout detached.
    return (RemoteSettingFragmentDeterrenceBinding)inflateInternal(inflater, AppResources.layout.remote_setting_fragment_deterrence, null, false, component);
  }
}
