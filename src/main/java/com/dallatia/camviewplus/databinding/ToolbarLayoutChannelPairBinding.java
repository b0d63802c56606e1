/*
 * Declares the typed view holder for toolbar_layout_channel_pair. It has fields for a Toolbar,
 * menu and next frames, a title image and menu icon, a MarqueeTextView title and a save text view.
 * It also holds a bindable AlarmInfoRepostiory in mViewModel. The static factories inflate or bind
 * against AppResources.layout.toolbar_layout_channel_pair. Because this class is abstract, they
 * always hand back a concrete subclass, which implements setViewModel.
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

public abstract class ToolbarLayoutChannelPairBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flTitleMenu;

  @NonNull
  public final FrameLayout flTitleNext;

  @NonNull
  public final ImageView ivTitle;

  @NonNull
  public final ImageView ivTitleMenu;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final MarqueeTextView tvTitle;

  @NonNull
  public final TextView tvTitleSave;

  /**
   * Exposed through getViewModel and written by the subclass's setViewModel.
   */
  @Bindable
  protected AlarmInfoRepostiory mViewModel;

  /**
   * Each view is passed in already resolved and stored once. The field set differs from
   * ToolbarLayoutBinding: it has tvTitleSave and has no export-device or next-icon views.
   */
  protected ToolbarLayoutChannelPairBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout flTitleMenu, FrameLayout flTitleNext, ImageView ivTitle,
      ImageView ivTitleMenu, LinearLayout llTitle, Toolbar toolbar, MarqueeTextView tvTitle,
      TextView tvTitleSave) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flTitleMenu = flTitleMenu;
    this.flTitleNext = flTitleNext;
    this.ivTitle = ivTitle;
    this.ivTitleMenu = ivTitleMenu;
    this.llTitle = llTitle;
    this.toolbar = toolbar;
    this.tvTitle = tvTitle;
    this.tvTitleSave = tvTitleSave;
  }

  /**
   * Subclasses store the model in mViewModel.
   */
  public abstract void setViewModel(@Nullable AlarmInfoRepostiory viewModel);

  @Nullable
  public AlarmInfoRepostiory getViewModel() {
    return mViewModel;
  }

  /**
   * Fills in the default component. attachToRoot decides whether the inflated view is added to
   * root or root only lends layout params.
   */
  @NonNull
  public static ToolbarLayoutChannelPairBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes no parent, so the caller attaches the returned root view.
   */
  @NonNull
  public static ToolbarLayoutChannelPairBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes an explicit binding component; the shorter overloads delegate here or to the no-parent
   * form below.
   */
  @Deprecated
  @NonNull
  public static ToolbarLayoutChannelPairBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ToolbarLayoutChannelPairBinding>inflateInternal(inflater, AppResources.layout.toolbar_layout_channel_pair, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ToolbarLayoutChannelPairBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ToolbarLayoutChannelPairBinding>inflateInternal(inflater, AppResources.layout.toolbar_layout_channel_pair, null, false, component);
  }

  /**
   * Binds a view already inflated from this layout, using the default component.
   */
  public static ToolbarLayoutChannelPairBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ToolbarLayoutChannelPairBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view having been inflated from toolbar_layout_channel_pair.
    return (ToolbarLayoutChannelPairBinding)bind(component, view, AppResources.layout.toolbar_layout_channel_pair);
  }
}
