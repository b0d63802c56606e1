/*
 * Declares the six view handles and the viewmodel slot for the seek-bar row layout, plus static
 * factories that inflate it or attach to an existing root. The short inflate and bind overloads
 * add DataBindingUtil's default component and pass on to the deprecated ones. Those give
 * ViewDataBinding this layout's resource id and return the concrete subclass, which implements
 * setViewmodel.
 */
package com.dallatia.camviewplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.dallatia.camviewplus.AppResources;
import com.dallatia.camviewplus.customwidget.seekbar.IndicatorSeekBar;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.SeekBarItem;

/**
 * Binding for the layout_remote_item_seekbar layout. The view fields are set once in the constructor and never
 * change; the variables are pushed to the views by LayoutRemoteItemSeekbarBindingImpl.
 */
public abstract class LayoutRemoteItemSeekbarBinding extends ViewDataBinding {
  @NonNull
  public final TextView labelText;

  @NonNull
  public final TextView maxText;

  @NonNull
  public final TextView minText;

  @NonNull
  public final ConstraintLayout multiSeekbarLayout;

  @NonNull
  public final TextView progressText;

  @NonNull
  public final IndicatorSeekBar seekBar;

  /**
   * Unlike the other bindings this slot has no m prefix; getViewmodel returns it, and it is null
   * until a viewmodel is set.
   */
  @Bindable
  protected SeekBarItem viewmodel;

  /**
   * The parameter order differs from the field order, so a subclass must pass the views as listed
   * here: label, seek bar, layout, max, min, progress. Swapping two TextViews would compile but
   * point each field at the wrong view.
   */
  protected LayoutRemoteItemSeekbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView labelText,
      IndicatorSeekBar seekBar,
      ConstraintLayout multiSeekbarLayout,
      TextView maxText,
      TextView minText,
      TextView progressText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.labelText = labelText;
    this.maxText = maxText;
    this.minText = minText;
    this.multiSeekbarLayout = multiSeekbarLayout;
    this.progressText = progressText;
    this.seekBar = seekBar;
  }

  public abstract void setViewmodel(@Nullable SeekBarItem viewmodel);

  @Nullable
  public SeekBarItem getViewmodel() {
    return viewmodel;
  }

  @NonNull
  public static LayoutRemoteItemSeekbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutRemoteItemSeekbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutRemoteItemSeekbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; otherwise root supplies only its
    // layout parameters.
    return ViewDataBinding.<LayoutRemoteItemSeekbarBinding>inflateInternal(inflater, AppResources.layout.layout_remote_item_seekbar, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LayoutRemoteItemSeekbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller attaches the returned root.
    return ViewDataBinding.<LayoutRemoteItemSeekbarBinding>inflateInternal(inflater, AppResources.layout.layout_remote_item_seekbar, null, false, component);
  }

  public static LayoutRemoteItemSeekbarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutRemoteItemSeekbarBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding found for view is cast to this type, so view should be the root of
    // layout_remote_item_seekbar.
    return (LayoutRemoteItemSeekbarBinding)bind(component, view, AppResources.layout.layout_remote_item_seekbar);
  }
}
