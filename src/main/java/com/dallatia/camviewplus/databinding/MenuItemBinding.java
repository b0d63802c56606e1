/*
 * Declares the typed binding for the menu_item layout: three public view fields (alarmCount, icon,
 * title) and a bindable MenuItem held in mData. Callers get an instance through the static inflate
 * or bind factories, which all lead into the AndroidX ViewDataBinding base with the menu_item
 * layout id. A concrete subclass implements setData and pushes the MenuItem's values into the
 * views.
 */
package com.dallatia.camviewplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dallatia.camviewplus.AppResources;
import com.dallatia.camviewplus.model.MenuItem;

public abstract class MenuItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView alarmCount;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView title;

  /**
   * Written only by the subclass's setData and returned as is by getData, so it stays null until a
   * MenuItem is supplied.
   */
  @Bindable
  protected MenuItem mData;

  /**
   * _localFieldCount tells the base class how many observable slots the subclass will register;
   * the three views must already be resolved from the inflated layout.
   */
  protected MenuItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView alarmCount, ImageView icon, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.alarmCount = alarmCount;
    this.icon = icon;
    this.title = title;
  }

  public abstract void setData(@Nullable MenuItem data);

  @Nullable
  public MenuItem getData() {
    return mData;
  }

  @NonNull
  public static MenuItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The overloads that take no component pass the default one from DataBindingUtil and delegate
    // to the component-taking variants below, so both paths build the same binding.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MenuItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static MenuItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MenuItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object _component) {
    // With a null root the inflated view gets no layout params from a parent, and attachToRoot has
    // no parent to attach to.
    return ViewDataBinding.<MenuItemBinding>inflateInternal(inflater, AppResources.layout.menu_item, root, attachToRoot, _component);
  }

  @Deprecated
  @NonNull
  public static MenuItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _component) {
    return ViewDataBinding.<MenuItemBinding>inflateInternal(inflater, AppResources.layout.menu_item, null, false, _component);
  }

  @Deprecated
  public static MenuItemBinding bind(@NonNull View view, @Nullable Object _component) {
    // The view must be the root of an inflated menu_item layout; the cast assumes the binding
    // resolved for that layout id is of this type.
    return (MenuItemBinding)bind(_component, view, AppResources.layout.menu_item);
  }
}
