/*
 * Declares the binding for the help screen layout. It exposes the screen's image, frame, list,
 * toolbar and title text views as final fields that are filled once at construction. It also keeps
 * a bindable help item model whose setter is left to a subclass. Callers get an instance through
 * the static inflate or bind overloads, which all resolve the same layout resource. The short
 * forms fall back to the default component from DataBindingUtil, and the deprecated forms take a
 * component from the caller.
 */
package com.dallatia.camviewplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dallatia.camviewplus.AppResources;
import com.dallatia.camviewplus.help.HelpItemModel;

public abstract class ActivityHelpBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivTitleGoback;

  @NonNull
  public final FrameLayout llTitleGoback;

  @NonNull
  public final RecyclerView rvImageviewWall;

  @NonNull
  public final Toolbar showHelp;

  @NonNull
  public final TextView tvShowHelp;

  @Bindable
  protected HelpItemModel helpItemModel;

  protected ActivityHelpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivTitleGoback, FrameLayout llTitleGoback, RecyclerView rvImageviewWall,
      Toolbar showHelp, TextView tvShowHelp) {
    // _localFieldCount sizes the base class's table of observed fields; the subclass passes the
    // number of observable values it watches.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivTitleGoback = ivTitleGoback;
    this.llTitleGoback = llTitleGoback;
    this.rvImageviewWall = rvImageviewWall;
    this.showHelp = showHelp;
    this.tvShowHelp = tvShowHelp;
  }

  public abstract void setHelpitemmodel(@Nullable HelpItemModel helpitemmodel);

  @Nullable
  public HelpItemModel getHelpitemmodel() {
    return helpItemModel;
  }

  @NonNull
  public static ActivityHelpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component, so this form and the deprecated one below inflate the
    // same layout in the same way.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityHelpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityHelpBinding>inflateInternal(inflater, AppResources.layout.activity_help, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHelpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent and false inflates the root detached, so it gets no layout parameters
    // from a parent.
    return ViewDataBinding.<ActivityHelpBinding>inflateInternal(inflater, AppResources.layout.activity_help, null, false, component);
  }

  public static ActivityHelpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHelpBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityHelpBinding)bind(component, view, AppResources.layout.activity_help);
  }
}
