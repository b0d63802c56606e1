/*
 * Abstract typed holder for the group list item: a swipe-menu root with a content area, a
 * right-side panel, an edit icon and a group label, plus the LiveChannelGroupItemViewModel it
 * shows. Every static inflate and bind overload ends in ViewDataBinding.inflateInternal or bind
 * with the live_channel_group_item layout, so the object returned is whatever subclass the
 * framework pairs with that layout, such as LiveChannelGroupItemBindingImpl. That subclass
 * implements setViewModel and pushes model values into the views.
 */
package com.dallatia.camviewplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dallatia.camviewplus.AppResources;
import com.dallatia.camviewplus.customwidget.easyswipemenu.EasySwipeMenuLayout;
import com.dallatia.camviewplus.live.LiveChannelGroupItemViewModel;

public abstract class LiveChannelGroupItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout content;

  @NonNull
  public final ImageView ivEdit;

  @NonNull
  public final LinearLayout right;

  @NonNull
  public final EasySwipeMenuLayout swipeMenu;

  @NonNull
  public final TextView tvLiveGroup;

  @Bindable
  protected LiveChannelGroupItemViewModel mViewModel;

  /**
   * _localFieldCount is how many observables a subclass may register for change tracking.
   */
  protected LiveChannelGroupItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout content, ImageView ivEdit, LinearLayout right, EasySwipeMenuLayout swipeMenu,
      TextView tvLiveGroup) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.ivEdit = ivEdit;
    this.right = right;
    this.swipeMenu = swipeMenu;
    this.tvLiveGroup = tvLiveGroup;
  }

  public abstract void setViewModel(@Nullable LiveChannelGroupItemViewModel viewModel);

  @Nullable
  public LiveChannelGroupItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static LiveChannelGroupItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Overloads without a component argument use DataBindingUtil.getDefaultComponent().
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LiveChannelGroupItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LiveChannelGroupItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates live_channel_group_item into root, attaching only if attachToRoot is true, and
    // returns the binding paired with that layout.
    return ViewDataBinding.<LiveChannelGroupItemBinding>inflateInternal(inflater, AppResources.layout.live_channel_group_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LiveChannelGroupItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach; the caller adds the root view itself.
    return ViewDataBinding.<LiveChannelGroupItemBinding>inflateInternal(inflater, AppResources.layout.live_channel_group_item, null, false, component);
  }

  public static LiveChannelGroupItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LiveChannelGroupItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds to a view that is already inflated from live_channel_group_item instead of inflating a
    // new one.
    return (LiveChannelGroupItemBinding)bind(component, view, AppResources.layout.live_channel_group_item);
  }
}
