/*
 * Declares the typed view holder for toolbar_layout_cast. It has final fields for the cast,
 * force-preview, stream, menu and next frames with their icons and title texts. It also has two
 * bindable values: a CastToolbarHandler for taps and an AlarmInfoRepostiory view model. Both are
 * set through abstract setters that ToolbarLayoutCastBindingImpl implements, and read back through
 * plain getters. Every inflate and bind factory resolves to
 * AppResources.layout.toolbar_layout_cast; the overloads without a component fill in
 * DataBindingUtil.getDefaultComponent().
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dallatia.camviewplus.AppResources;
import com.dallatia.camviewplus.live.CastToolbarHandler;
import com.dallatia.camviewplus.model.data.AlarmInfoRepostiory;

public abstract class ToolbarLayoutCastBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flCast;

  @NonNull
  public final FrameLayout flForcePreview;

  @NonNull
  public final FrameLayout flStream;

  @NonNull
  public final FrameLayout flTitleMenu;

  @NonNull
  public final FrameLayout flTitleNext;

  @NonNull
  public final ImageView ivForcePreview;

  @NonNull
  public final ImageView ivStream;

  @NonNull
  public final ImageView ivTitleMenu;

  @NonNull
  public final ImageView ivTitleNext;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleNext;

  /**
   * Read by the implementation at the moment of each tap, so it may be null. When it is null, taps
   * do nothing.
   */
  @Bindable
  protected CastToolbarHandler mClickListener;

  /**
   * Supplies obserUnselectedCount, which the implementation shows in its count text.
   */
  @Bindable
  protected AlarmInfoRepostiory mViewModel;

  /**
   * Views arrive already resolved and stay fixed for the life of the binding. Only mClickListener
   * and mViewModel change afterwards.
   */
  protected ToolbarLayoutCastBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flCast, FrameLayout flForcePreview, FrameLayout flStream,
      FrameLayout flTitleMenu, FrameLayout flTitleNext, ImageView ivForcePreview,
      ImageView ivStream, ImageView ivTitleMenu, ImageView ivTitleNext, LinearLayout llTitle,
      TextView tvTitle, TextView tvTitleNext) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flCast = flCast;
    this.flForcePreview = flForcePreview;
    this.flStream = flStream;
    this.flTitleMenu = flTitleMenu;
    this.flTitleNext = flTitleNext;
    this.ivForcePreview = ivForcePreview;
    this.ivStream = ivStream;
    this.ivTitleMenu = ivTitleMenu;
    this.ivTitleNext = ivTitleNext;
    this.llTitle = llTitle;
    this.tvTitle = tvTitle;
    this.tvTitleNext = tvTitleNext;
  }

  /**
   * Replacing the handler needs no view update, because the implementation's click wrappers look
   * up mClickListener on each tap.
   */
  public abstract void setClickListener(@Nullable CastToolbarHandler clickListener);

  @Nullable
  public CastToolbarHandler getClickListener() {
    return mClickListener;
  }

  /**
   * The implementation stores the model and schedules a rebind of the count text.
   */
  public abstract void setViewModel(@Nullable AlarmInfoRepostiory viewModel);

  @Nullable
  public AlarmInfoRepostiory getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot false, root only lends layout params; with true, the inflated toolbar is
   * added to root.
   */
  @NonNull
  public static ToolbarLayoutCastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes no parent, so the caller must attach the returned root view.
   */
  @NonNull
  public static ToolbarLayoutCastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes an explicit binding component; the shorter overloads delegate here or to the no-parent
   * form below.
   */
  @Deprecated
  @NonNull
  public static ToolbarLayoutCastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ToolbarLayoutCastBinding>inflateInternal(inflater, AppResources.layout.toolbar_layout_cast, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ToolbarLayoutCastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ToolbarLayoutCastBinding>inflateInternal(inflater, AppResources.layout.toolbar_layout_cast, null, false, component);
  }

  /**
   * Binds a view already inflated from toolbar_layout_cast, using the default component.
   */
  public static ToolbarLayoutCastBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ToolbarLayoutCastBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only when the view came from AppResources.layout.toolbar_layout_cast.
    return (ToolbarLayoutCastBinding)bind(component, view, AppResources.layout.toolbar_layout_cast);
  }
}
