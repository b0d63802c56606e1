/*
 * Declares the views and view model slot of the face list layout binding, with static factories
 * that inflate or bind AppResources.layout.activity_facelist. A subclass receives the views
 * already located, stores them in the public final fields through this constructor and implements
 * setViewModel; getViewModel returns whatever was last written to viewModel. The inflate and bind
 * overloads without a component fill in DataBindingUtil's default component and forward to the
 * deprecated overloads, which do the work through ViewDataBinding.
 */
package com.dallatia.camviewplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dallatia.camviewplus.AppResources;
import com.dallatia.camviewplus.customwidget.toolbar.RSToolbar;
import com.dallatia.camviewplus.faceintelligence.editgroupinfo.FaceListViewModel;

public abstract class ActivityFacelistBinding extends ViewDataBinding {
  @NonNull
  public final TextView addText;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final TextView deleteText;

  @NonNull
  public final TextView moveText;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView selectAllText;

  @NonNull
  public final RSToolbar toolbar;

  @Bindable
  protected FaceListViewModel viewModel;

  /**
   * Parameter names differ from the fields they fill (facelistAdd goes to addText, facelistSelect
   * to selectAllText, and so on), so a subclass must pass the views in exactly this order.
   */
  protected ActivityFacelistBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView facelistAdd, FrameLayout facelistContainer, TextView facelistDelete,
      TextView facelistMove, RecyclerView facelistRecycler, TextView facelistSelect,
      RSToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addText = facelistAdd;
    this.container = facelistContainer;
    this.deleteText = facelistDelete;
    this.moveText = facelistMove;
    this.recycler = facelistRecycler;
    this.selectAllText = facelistSelect;
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(@Nullable FaceListViewModel viewModel);

  @Nullable
  public FaceListViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static ActivityFacelistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's parent and attach choice, adding only the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityFacelistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFacelistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the returned root is not added to any
    // view group.
    return ViewDataBinding.<ActivityFacelistBinding>inflateInternal(inflater, AppResources.layout.activity_facelist, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ActivityFacelistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityFacelistBinding>inflateInternal(inflater, AppResources.layout.activity_facelist, root, attachToRoot, component);
  }

  public static ActivityFacelistBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFacelistBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from activity_facelist; binding a view of
    // another layout would not yield this type.
    return (ActivityFacelistBinding)bind(component, view, AppResources.layout.activity_facelist);
  }
}
