/*
 * Base type for a toolbar binding that exposes the layout's eight views. It holds a ClickHandler
 * and an EditGroupViewModel for the layout's expressions. It also provides static factories that
 * inflate or bind groupchannel_toolbar_layout. The subclass supplies the setters, which mark
 * pending work and schedule a rebind.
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
import com.dallatia.camviewplus.base.ClickHandler;
import com.dallatia.camviewplus.live.group.EditGroupViewModel;

public abstract class GroupchannelToolbarLayoutBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout titleMenuLayout;

  @NonNull
  public final FrameLayout titleNextLayout;

  @NonNull
  public final ImageView titleIcon;

  @NonNull
  public final ImageView titleMenuIcon;

  @NonNull
  public final ImageView titleNextIcon;

  @NonNull
  public final LinearLayout titleLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView titleText;

  /**
   * Set only through the subclass's setClickListener; getClickListener returns it as is.
   */
  @Bindable
  protected ClickHandler mClickListener;

  /**
   * Source of the title text and target of the title long press; assigned only through
   * setViewModel.
   */
  @Bindable
  protected EditGroupViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass registers. Each view argument
   * is stored unchanged in its public final field, and these fields are the only public handles on
   * the views.
   */
  protected GroupchannelToolbarLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout titleMenuLayout, FrameLayout titleNextLayout,
      ImageView titleIcon, ImageView titleMenuIcon, ImageView titleNextIcon,
      LinearLayout titleLayout, Toolbar toolbar, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleMenuLayout = titleMenuLayout;
    this.titleNextLayout = titleNextLayout;
    this.titleIcon = titleIcon;
    this.titleMenuIcon = titleMenuIcon;
    this.titleNextIcon = titleNextIcon;
    this.titleLayout = titleLayout;
    this.toolbar = toolbar;
    this.titleText = titleText;
  }

  public abstract void setClickListener(@Nullable ClickHandler clickListener);

  @Nullable
  public ClickHandler getClickListener() {
    return mClickListener;
  }

  public abstract void setViewModel(@Nullable EditGroupViewModel viewModel);

  @Nullable
  public EditGroupViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static GroupchannelToolbarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GroupchannelToolbarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the caller places the returned root
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GroupchannelToolbarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, AppResources.layout.groupchannel_toolbar_layout, null, false, component);
  }

  @Deprecated
  @NonNull
  public static GroupchannelToolbarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, AppResources.layout.groupchannel_toolbar_layout, root, attachToRoot, component);
  }

  public static GroupchannelToolbarLayoutBinding bind(@NonNull View view) {
    // Binds a view already inflated from this layout, using the default binding component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GroupchannelToolbarLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (GroupchannelToolbarLayoutBinding)bind(component, view, AppResources.layout.groupchannel_toolbar_layout);
  }
}
