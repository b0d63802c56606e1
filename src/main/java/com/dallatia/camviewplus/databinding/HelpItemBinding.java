/*
 * Abstract base for a help list row binding: it holds the row's LinearLayout and TextView plus the
 * bindable item model. Its static factories inflate the help_item layout or bind an already
 * inflated view, and the data binding library supplies the concrete subclass. The shorter forms
 * fill in the default binding component and delegate to the longer ones.
 */
package com.dallatia.camviewplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dallatia.camviewplus.AppResources;
import com.dallatia.camviewplus.help.HelpItemModel;

public abstract class HelpItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout helpTab;

  @NonNull
  public final TextView helpText;

  @Bindable
  protected HelpItemModel mHelpitemmodel;

  protected HelpItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout helpTab, TextView helpText) {
    // The local field count fixes how many observables the subclass can register.
    super(_bindingComponent, _root, _localFieldCount);
    this.helpTab = helpTab;
    this.helpText = helpText;
  }

  @Nullable
  public HelpItemModel getHelpitemmodel() {
    return mHelpitemmodel;
  }

  public abstract void setHelpitemmodel(@Nullable HelpItemModel helpitemmodel);

  @NonNull
  public static HelpItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the app-wide default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HelpItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HelpItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent and unattached, so the row gets no parent layout params.
    return ViewDataBinding.<HelpItemBinding>inflateInternal(inflater, AppResources.layout.help_item, null, false, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static HelpItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<HelpItemBinding>inflateInternal(inflater, AppResources.layout.help_item, root, attachToRoot, bindingComponent);
  }

  public static HelpItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HelpItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Passes the help_item layout id so the library builds the matching binding for an existing
    // view; the result is cast to this type.
    return (HelpItemBinding)bind(bindingComponent, view, AppResources.layout.help_item);
  }
}
