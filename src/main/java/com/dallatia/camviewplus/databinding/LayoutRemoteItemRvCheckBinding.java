/*
 * Declares the three view handles and the viewmodel slot for the check-row layout, plus static
 * factories that inflate the layout or attach to an already inflated view. The short inflate and
 * bind overloads fill in DataBindingUtil's default component and pass on to the deprecated ones.
 * Those name the layout resource and hand off to ViewDataBinding, which returns the concrete
 * subclass that implements setViewmodel.
 */
package com.dallatia.camviewplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.dallatia.camviewplus.AppResources;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.RvCheckItem;

/**
 * Binding for the layout_remote_item_rv_check layout.
 */
public abstract class LayoutRemoteItemRvCheckBinding extends ViewDataBinding {
  @NonNull
  public final ImageView cbSelect;

  @NonNull
  public final TextView labelTv;

  @NonNull
  public final RecyclerView rvCheck;

  /**
   * Holds the last row model passed to setViewmodel; it is null until then, and getViewmodel
   * returns it as is.
   */
  @Bindable
  protected RvCheckItem mViewmodel;

  /**
   * The local field count is the number of observable slots the subclass tracks; this class passes
   * it to ViewDataBinding unchanged and only stores the views.
   */
  protected LayoutRemoteItemRvCheckBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView cbSelect, TextView labelTv, RecyclerView rvCheck) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbSelect = cbSelect;
    this.labelTv = labelTv;
    this.rvCheck = rvCheck;
  }

  public abstract void setViewmodel(@Nullable RvCheckItem viewmodel);

  @Nullable
  public RvCheckItem getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static LayoutRemoteItemRvCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutRemoteItemRvCheckBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutRemoteItemRvCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies the layout parameters; with attachToRoot true the inflated view is also added
    // to it.
    return ViewDataBinding.<LayoutRemoteItemRvCheckBinding>inflateInternal(inflater, AppResources.layout.layout_remote_item_rv_check, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LayoutRemoteItemRvCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must attach the returned root view itself.
    return ViewDataBinding.<LayoutRemoteItemRvCheckBinding>inflateInternal(inflater, AppResources.layout.layout_remote_item_rv_check, null, false, component);
  }

  public static LayoutRemoteItemRvCheckBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutRemoteItemRvCheckBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding found for view is cast to this type, so view should be the root of
    // layout_remote_item_rv_check.
    return (LayoutRemoteItemRvCheckBinding)bind(component, view, AppResources.layout.layout_remote_item_rv_check);
  }
}
