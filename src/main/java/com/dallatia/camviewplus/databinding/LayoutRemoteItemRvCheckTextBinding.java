/*
 * Declares the label and list handles and the viewmodel slot for the check-text row layout, plus
 * static factories that inflate the layout or attach to an existing view. The short overloads
 * supply DataBindingUtil's default component and pass on to the deprecated ones. Those name the
 * layout resource and let ViewDataBinding build the concrete subclass, which implements
 * setViewmodel and binds the views.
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
import androidx.recyclerview.widget.RecyclerView;
import com.dallatia.camviewplus.AppResources;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.CheckTextItem;

/**
 * Binding for the layout_remote_item_rv_check_text layout.
 */
public abstract class LayoutRemoteItemRvCheckTextBinding extends ViewDataBinding {
  @NonNull
  public final TextView labelView;

  @NonNull
  public final RecyclerView rvCheck;

  /**
   * Holds the last row model given to setViewmodel; it is null until one is set, and getViewmodel
   * returns it unchanged.
   */
  @Bindable
  protected CheckTextItem mViewmodel;

  /**
   * The two views arrive already found by the subclass and are stored once; the field count goes
   * straight to ViewDataBinding.
   */
  protected LayoutRemoteItemRvCheckTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView labelView,
      RecyclerView rvCheck) {
    super(_bindingComponent, _root, _localFieldCount);
    this.labelView = labelView;
    this.rvCheck = rvCheck;
  }

  public abstract void setViewmodel(@Nullable CheckTextItem viewmodel);

  @Nullable
  public CheckTextItem getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static LayoutRemoteItemRvCheckTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutRemoteItemRvCheckTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutRemoteItemRvCheckTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root gives the layout parameters; only with attachToRoot true is the new view also added to
    // it.
    return ViewDataBinding.<LayoutRemoteItemRvCheckTextBinding>inflateInternal(inflater, AppResources.layout.layout_remote_item_rv_check_text, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LayoutRemoteItemRvCheckTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is used here, so the returned root is unattached and the caller must add it to a
    // hierarchy.
    return ViewDataBinding.<LayoutRemoteItemRvCheckTextBinding>inflateInternal(inflater, AppResources.layout.layout_remote_item_rv_check_text, null, false, component);
  }

  public static LayoutRemoteItemRvCheckTextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutRemoteItemRvCheckTextBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding found for view is cast to this type, so view should be the root of
    // layout_remote_item_rv_check_text.
    return (LayoutRemoteItemRvCheckTextBinding)bind(component, view, AppResources.layout.layout_remote_item_rv_check_text);
  }
}
