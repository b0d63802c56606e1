/*
 * Abstract data binding for the help_frag layout, holding its RecyclerView, the binding of its
 * nested toolbar layout, and a bindable HelpListHandler variable. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with the help_frag layout, and each bind overload ends in the
 * bind method of ViewDataBinding. The overloads without a component argument fill it in with
 * DataBindingUtil.getDefaultComponent.
 */
package com.dallatia.camviewplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dallatia.camviewplus.AppResources;
import com.dallatia.camviewplus.help.HelpListHandler;

public abstract class HelpFragBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView helpRecycler;

  /**
   * Binding for the toolbar layout nested inside help_frag, reached through this object rather
   * than looked up separately.
   */
  @NonNull
  public final ToolbarLayoutBinding toolbarLayout;

  /**
   * Marked Bindable so layout expressions can refer to it; it stays null until setHelpmodel is
   * called, and getHelpmodel returns null until then.
   */
  @Bindable
  protected HelpListHandler mHelpmodel;

  protected HelpFragBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView helpRecycler, ToolbarLayoutBinding toolbarLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.helpRecycler = helpRecycler;
    this.toolbarLayout = toolbarLayout;
  }

  @Nullable
  public HelpListHandler getHelpmodel() {
    return mHelpmodel;
  }

  /**
   * Left abstract here; a concrete subclass stores the handler and carries the update through to
   * the bound views.
   */
  public abstract void setHelpmodel(@Nullable HelpListHandler helpmodel);

  @NonNull
  public static HelpFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component, so a caller with no custom binding component can use this
    // overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HelpFragBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HelpFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates help_frag and returns the data binding created for it, attaching to
    // root only when attachToRoot is true.
    return ViewDataBinding.<HelpFragBinding>inflateInternal(inflater, AppResources.layout.help_frag, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static HelpFragBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<HelpFragBinding>inflateInternal(inflater, AppResources.layout.help_frag, null, false, component);
  }

  public static HelpFragBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HelpFragBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from help_frag, the layout ID passed to
    // bind.
    return (HelpFragBinding)bind(component, view, AppResources.layout.help_frag);
  }
}
