/*
 * Declares the level-0 row binding: the three views as public final fields, a bindable model
 * field, and static factories that either inflate layout_level_0 or bind a view already inflated
 * from it. The shorter factories fill in the default binding component and forward to the
 * deprecated overloads, which hand the layout id to ViewDataBinding. The concrete subclass
 * implements setData, the only code shown that writes mData.
 */
package com.dallatia.camviewplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dallatia.camviewplus.AppResources;
import com.dallatia.camviewplus.notification.leveldata.Level0ItemViewModel;

public abstract class LayoutLevel0Binding extends ViewDataBinding {
  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final ConstraintLayout parentLayout;

  @NonNull
  public final TextView nameText;

  /**
   * Read by getData and assigned by the subclass's setData; it stays null until a model is set.
   */
  @Bindable
  protected Level0ItemViewModel mData;

  /**
   * _localFieldCount is the number of observables the subclass may register, passed on unchanged
   * to ViewDataBinding.
   */
  protected LayoutLevel0Binding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox cbLevel0Check, ConstraintLayout clLevel0Parent, TextView tvLevel0Name) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBox = cbLevel0Check;
    this.parentLayout = clLevel0Parent;
    this.nameText = tvLevel0Name;
  }

  public abstract void setData(@Nullable Level0ItemViewModel data);

  @Nullable
  public Level0ItemViewModel getData() {
    return mData;
  }

  @NonNull
  public static LayoutLevel0Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; the result is attached to root only when attachToRoot is
    // true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutLevel0Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static LayoutLevel0Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutLevel0Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates layout_level_0 and returns the binding built for it; the cast
    // relies on that layout producing this binding type.
    return ViewDataBinding.<LayoutLevel0Binding>inflateInternal(inflater, AppResources.layout.layout_level_0, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutLevel0Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The view is inflated with no parent and is not attached, so the caller must add it to a
    // hierarchy.
    return ViewDataBinding.<LayoutLevel0Binding>inflateInternal(inflater, AppResources.layout.layout_level_0, null, false, component);
  }

  @Deprecated
  public static LayoutLevel0Binding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for layout_level_0 on an existing view; the cast assumes the view was
    // inflated from that layout.
    return (LayoutLevel0Binding) bind(component, view, AppResources.layout.layout_level_0);
  }
}
