/*
 * Declares the typed view fields and the viewModel variable for the fragment_email data-binding
 * layout, and leaves setViewModel and the binding logic to a subclass. Every static factory routes
 * to ViewDataBinding.inflateInternal or the base bind with this layout's id. Overloads without a
 * component use DataBindingUtil.getDefaultComponent().
 */
package com.dallatia.camviewplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dallatia.camviewplus.AppResources;
import com.dallatia.camviewplus.remotesetting.nat.sub.network.viewmodel.RemoteSettingEmailViewModel;

public abstract class FragmentEmailBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView emailRv;

  @NonNull
  public final ImageView networkEmailIvBack;

  @NonNull
  public final ImageView networkEmailIvRefresh;

  /**
   * The save control; the subclass sets both its enabled state and its drawable from the view
   * model.
   */
  @NonNull
  public final ImageButton networkEmailIvSave;

  @NonNull
  public final ConstraintLayout toolbar;

  @Bindable
  protected RemoteSettingEmailViewModel mViewModel;

  /**
   * _localFieldCount is forwarded to the base class as the number of observable slots the subclass
   * uses.
   */
  protected FragmentEmailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView emailRv, ImageView networkEmailIvBack, ImageView networkEmailIvRefresh,
      ImageButton networkEmailIvSave, ConstraintLayout toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emailRv = emailRv;
    this.networkEmailIvBack = networkEmailIvBack;
    this.networkEmailIvRefresh = networkEmailIvRefresh;
    this.networkEmailIvSave = networkEmailIvSave;
    this.toolbar = toolbar;
  }

  /**
   * The subclass stores the model, marks it dirty and schedules a rebind.
   */
  public abstract void setViewModel(@Nullable RemoteSettingEmailViewModel viewModel);

  @Nullable
  public RemoteSettingEmailViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the deprecated four-argument form with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentEmailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must come from fragment_email, whose layout id the base bind uses to pick the
   * binding.
   */
  public static FragmentEmailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot pass through unchanged; root may be null when attachToRoot is false.
    return ViewDataBinding.<FragmentEmailBinding>inflateInternal(inflater, AppResources.layout.fragment_email, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentEmailBinding>inflateInternal(inflater, AppResources.layout.fragment_email, null, false, component);
  }

  @Deprecated
  public static FragmentEmailBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base result to this binding type.
    return (FragmentEmailBinding)bind(component, view, AppResources.layout.fragment_email);
  }
}
