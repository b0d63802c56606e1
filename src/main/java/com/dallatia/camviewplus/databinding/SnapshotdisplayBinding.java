/*
 * Declares the typed handle for the snapshotdisplay layout: the gallery, rotate and share buttons,
 * the menu container, the pager, the included toolbar binding and a bindable
 * SnapShotDisPlayViewModel. Every inflate overload funnels into ViewDataBinding.inflateInternal
 * with the snapshotdisplay layout, and bind goes through the base-class bind, so the data-binding
 * component decides which concrete subclass is built. Callers supply the view model through
 * setViewModel after creation, and getViewModel returns whatever was last stored.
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

import com.dallatia.camviewplus.AppResources;
import com.dallatia.camviewplus.customwidget.ViewPagerFixed;
import com.dallatia.camviewplus.file.SnapShotDisPlayViewModel;

public abstract class SnapshotdisplayBinding extends ViewDataBinding {
  @NonNull
  public final ImageView fileToGallery;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final ConstraintLayout snapshotMenuLayout;

  @NonNull
  public final ViewPagerFixed snapshotViewpager;

  /**
   * Written only by the subclass's setViewModel, and read back by getViewModel and the click
   * handling; it stays null until a model is set.
   */
  @Bindable
  protected SnapShotDisPlayViewModel mViewModel;

  /**
   * Binding for the included toolbar_layout, not a plain view, so its own views and bindings are
   * reached through it.
   */
  @NonNull
  public final ToolbarLayoutBinding toolbarLayout;

  protected SnapshotdisplayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView fileToGallery, ImageView ivLeft, ImageView ivRight, ImageView ivShare,
      ConstraintLayout snapshotMenuLayout, ViewPagerFixed snapshotViewpager,
      ToolbarLayoutBinding toolbarLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fileToGallery = fileToGallery;
    this.ivLeft = ivLeft;
    this.ivRight = ivRight;
    this.ivShare = ivShare;
    this.snapshotMenuLayout = snapshotMenuLayout;
    this.snapshotViewpager = snapshotViewpager;
    this.toolbarLayout = toolbarLayout;
  }

  /**
   * The concrete subclass stores the model and schedules a rebind.
   */
  public abstract void setViewModel(@Nullable SnapShotDisPlayViewModel viewModel);

  @Nullable
  public SnapShotDisPlayViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static SnapshotdisplayBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the process-wide default component, which may be null when none has been installed.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SnapshotdisplayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SnapshotdisplayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout through the data-binding machinery and returns the
    // binding built for it; root and attachToRoot behave as in LayoutInflater.inflate.
    return ViewDataBinding.<SnapshotdisplayBinding>inflateInternal(inflater, AppResources.layout.snapshotdisplay, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static SnapshotdisplayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, leaving the view detached and without parent layout params.
    return ViewDataBinding.<SnapshotdisplayBinding>inflateInternal(inflater, AppResources.layout.snapshotdisplay, null, false, component);
  }

  public static SnapshotdisplayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SnapshotdisplayBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind looks up the binding for this layout id on an existing view; the cast assumes
    // the view really is a snapshotdisplay root.
    return (SnapshotdisplayBinding)bind(component, view, AppResources.layout.snapshotdisplay);
  }
}
