/*
 * Declares the typed handles for the about screen, which are the entry list, the logo, the nested
 * toolbar binding and the version text, together with the bindable about model. The short inflate
 * and bind overloads fill in DataBindingUtil's default component and delegate to the deprecated
 * overloads. Those overloads pass the about_frag layout id to the ViewDataBinding runtime. The
 * concrete subclass supplies the views through the protected constructor and implements
 * setAboutmodel, which stores the model in mAboutmodel.
 */
package com.dallatia.camviewplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dallatia.camviewplus.AppResources;
import com.dallatia.camviewplus.about.AboutViewModel;

/**
 * Data-binding base for about_frag: the toolbar include, the logo, the version text and the list
 * of about entries. A subclass supplies setAboutmodel.
 */
public abstract class AboutFragBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView aboutRecycView;

  @NonNull
  public final ImageView ivAboutLogo;

  /**
   * A nested binding object, not a View.
   */
  @NonNull
  public final ToolbarLayoutBinding toolbarLayout;

  @NonNull
  public final TextView tvVersionInfo;

  /**
   * Written by the subclass's setter; it stays null until a model is set, and getAboutmodel
   * returns it as is.
   */
  @Bindable
  protected AboutViewModel mAboutmodel;

  /**
   * toolbarLayout is the binding of the included toolbar layout, so its own views are reached
   * through it, not through this class.
   */
  protected AboutFragBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView aboutRecycView, ImageView ivAboutLogo, ToolbarLayoutBinding toolbarLayout,
      TextView tvVersionInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aboutRecycView = aboutRecycView;
    this.ivAboutLogo = ivAboutLogo;
    this.toolbarLayout = toolbarLayout;
    this.tvVersionInfo = tvVersionInfo;
  }

  @Nullable
  public AboutViewModel getAboutmodel() {
    return mAboutmodel;
  }

  /**
   * Implementations store the model, mark it dirty and request a rebind, so the views update on
   * the next binding pass.
   */
  public abstract void setAboutmodel(@Nullable AboutViewModel aboutmodel);

  @NonNull
  public static AboutFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AboutFragBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AboutFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters and the inflated view is
    // not added to it.
    return ViewDataBinding.<AboutFragBinding>inflateInternal(inflater, AppResources.layout.about_frag, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static AboutFragBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates detached, with no parent and no parent layout parameters.
    return ViewDataBinding.<AboutFragBinding>inflateInternal(inflater, AppResources.layout.about_frag, null, false, component);
  }

  public static AboutFragBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AboutFragBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds when the view came from about_frag, since the runtime picks the binding class
    // by that layout id.
    return (AboutFragBinding)bind(component, view, AppResources.layout.about_frag);
  }
}
