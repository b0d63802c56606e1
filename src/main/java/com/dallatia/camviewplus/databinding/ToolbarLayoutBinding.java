/*
 * Declares the typed view holder for the toolbar_layout resource. It has one final field for each
 * view that carries an id, plus a bindable AlarmInfoRepostiory held in mViewModel. All the static
 * inflate and bind factories resolve against AppResources.layout.toolbar_layout. Because this
 * class is abstract, what they return is always a concrete subclass such as
 * ToolbarLayoutBindingImpl. Callers then supply the view model through the abstract setViewModel,
 * which that subclass implements by storing it and scheduling a rebind.
 */
package com.dallatia.camviewplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dallatia.camviewplus.AppResources;
import com.dallatia.camviewplus.customwidget.MarqueeTextView;
import com.dallatia.camviewplus.model.data.AlarmInfoRepostiory;

public abstract class ToolbarLayoutBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flExportDevice;

  @NonNull
  public final FrameLayout flTitleMenu;

  @NonNull
  public final FrameLayout flTitleNext;

  @NonNull
  public final ImageView ivExportDevice;

  @NonNull
  public final ImageView ivTitle;

  @NonNull
  public final ImageView ivTitleMenu;

  @NonNull
  public final ImageView ivTitleNext;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final MarqueeTextView tvTitle;

  @NonNull
  public final TextView tvTitleNext;

  /**
   * Exposed through getViewModel. In the code here only ToolbarLayoutBindingImpl.setViewModel
   * writes it.
   */
  @Bindable
  protected AlarmInfoRepostiory mViewModel;

  /**
   * _localFieldCount is the number of observable slots the base class keeps for
   * updateRegistration. The views arrive already looked up, so each final field is assigned
   * exactly once.
   */
  protected ToolbarLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flExportDevice, FrameLayout flTitleMenu, FrameLayout flTitleNext,
      ImageView ivExportDevice, ImageView ivTitle, ImageView ivTitleMenu, ImageView ivTitleNext,
      LinearLayout llTitle, Toolbar toolbar, MarqueeTextView tvTitle, TextView tvTitleNext) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flExportDevice = flExportDevice;
    this.flTitleMenu = flTitleMenu;
    this.flTitleNext = flTitleNext;
    this.ivExportDevice = ivExportDevice;
    this.ivTitle = ivTitle;
    this.ivTitleMenu = ivTitleMenu;
    this.ivTitleNext = ivTitleNext;
    this.llTitle = llTitle;
    this.toolbar = toolbar;
    this.tvTitle = tvTitle;
    this.tvTitleNext = tvTitleNext;
  }

  /**
   * The implementation stores the model in mViewModel and queues a rebind of the unselected-count
   * text.
   */
  public abstract void setViewModel(@Nullable AlarmInfoRepostiory viewModel);

  @Nullable
  public AlarmInfoRepostiory getViewModel() {
    return mViewModel;
  }

  /**
   * Fills in DataBindingUtil.getDefaultComponent(). With attachToRoot false, root only lends
   * layout params; with true, the inflated toolbar is added to root.
   */
  @NonNull
  public static ToolbarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes no parent and does not attach, so the caller must add the returned root view to a
   * hierarchy itself.
   */
  @NonNull
  public static ToolbarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes an explicit binding component; the shorter overloads end up here or in the no-parent
   * form below.
   */
  @Deprecated
  @NonNull
  public static ToolbarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ToolbarLayoutBinding>inflateInternal(inflater, AppResources.layout.toolbar_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ToolbarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ToolbarLayoutBinding>inflateInternal(inflater, AppResources.layout.toolbar_layout, null, false, component);
  }

  /**
   * Binds a view that was already inflated from toolbar_layout, using the default component.
   */
  public static ToolbarLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ToolbarLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the binding made for AppResources.layout.toolbar_layout is a subclass
    // of this type.
    return (ToolbarLayoutBinding)bind(component, view, AppResources.layout.toolbar_layout);
  }
}
