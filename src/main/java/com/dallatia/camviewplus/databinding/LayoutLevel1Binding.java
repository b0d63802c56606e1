/*
 * Declares the level-1 row binding: the check box, parent layout and name text as public final
 * fields, a bindable model field, and static factories that inflate layout_level_1 or bind a view
 * already built from it. The shorter factories supply the default binding component and forward to
 * the deprecated overloads, which pass the layout id to ViewDataBinding. The concrete subclass
 * supplies setData, the only code shown that assigns mData.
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
import com.dallatia.camviewplus.notification.leveldata.Level1ItemViewModel;

public abstract class LayoutLevel1Binding extends ViewDataBinding {
  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final ConstraintLayout parentLayout;

  @NonNull
  public final TextView nameText;

  /**
   * Returned by getData and assigned only by the subclass's setData; it is null until a model is
   * set.
   */
  @Bindable
  protected Level1ItemViewModel mData;

  /**
   * _localFieldCount is how many observables the subclass can register; ViewDataBinding receives
   * it unchanged.
   */
  protected LayoutLevel1Binding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox cbLevel1Check, ConstraintLayout clLevel1Parent, TextView tvLevel1Name) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBox = cbLevel1Check;
    this.parentLayout = clLevel1Parent;
    this.nameText = tvLevel1Name;
  }

  public abstract void setData(@Nullable Level1ItemViewModel data);

  @Nullable
  public Level1ItemViewModel getData() {
    return mData;
  }

  @NonNull
  public static LayoutLevel1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default binding component; the row joins root only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutLevel1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static LayoutLevel1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutLevel1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates layout_level_1 and returns its binding; the cast relies on that
    // layout producing this type.
    return ViewDataBinding.<LayoutLevel1Binding>inflateInternal(inflater, AppResources.layout.layout_level_1, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutLevel1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller has to add the view itself.
    return ViewDataBinding.<LayoutLevel1Binding>inflateInternal(inflater, AppResources.layout.layout_level_1, null, false, component);
  }

  @Deprecated
  public static LayoutLevel1Binding bind(@NonNull View view, @Nullable Object component) {
    // Fetches the binding for an existing view; the cast assumes the view came from
    // layout_level_1.
    return (LayoutLevel1Binding) bind(component, view, AppResources.layout.layout_level_1);
  }
}
