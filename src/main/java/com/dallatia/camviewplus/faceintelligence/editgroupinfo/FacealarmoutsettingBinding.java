/*
 * Gives typed access to the RecyclerView and RSToolbar of layout fragment_facealarmoutsetting,
 * plus a bindable FaceAlarmOutSettingViewModel. It is an abstract ViewDataBinding, and a concrete
 * subclass provides setViewModel. The inflate and bind overloads without a component argument pass
 * DataBindingUtil's default component to the deprecated overloads that take one. Those call
 * ViewDataBinding's inflateInternal or bind with this layout id.
 */
package com.dallatia.camviewplus.faceintelligence.editgroupinfo;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.customwidget.toolbar.RSToolbar;

public abstract class FacealarmoutsettingBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView facealarmoutsettingRecycler;

  @NonNull
  public final RSToolbar toolbar;

  /**
   * Returned by getViewModel. Null until a subclass's setViewModel stores a value.
   */
  @Bindable
  protected FaceAlarmOutSettingViewModel mViewModel;

  /**
   * Stores the two views found in the layout root; the superclass keeps the binding component,
   * root and local field count.
   */
  protected FacealarmoutsettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView facealarmoutsettingRecycler, RSToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.facealarmoutsettingRecycler = facealarmoutsettingRecycler;
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(@Nullable FaceAlarmOutSettingViewModel viewModel);

  @Nullable
  public FaceAlarmOutSettingViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FacealarmoutsettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated layout is added to root or only uses root for its
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FacealarmoutsettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FacealarmoutsettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FacealarmoutsettingBinding>inflateInternal(inflater, R.layout.fragment_facealarmoutsetting, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FacealarmoutsettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view itself.
    return ViewDataBinding.<FacealarmoutsettingBinding>inflateInternal(inflater, R.layout.fragment_facealarmoutsetting, null, false, component);
  }

  public static FacealarmoutsettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FacealarmoutsettingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding returned for this view belongs to fragment_facealarmoutsetting.
    return (FacealarmoutsettingBinding)ViewDataBinding.bind(component, view, R.layout.fragment_facealarmoutsetting);
  }
}
