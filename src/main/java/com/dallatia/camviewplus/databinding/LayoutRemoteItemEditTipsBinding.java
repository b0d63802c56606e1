/*
 * Declares the view handles and bindable values for a settings row that holds a label, a text
 * input and a tips line, plus the static entry points that create or attach the binding. The
 * inflate overloads build the row from its layout, while bind attaches to a view already inflated
 * from that layout. Each overload without a component argument passes
 * DataBindingUtil.getDefaultComponent() on to its deprecated twin. The concrete subclass
 * implements the setters and decides how viewmodel changes reach the three views.
 */
package com.dallatia.camviewplus.databinding;

import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dallatia.camviewplus.AppResources;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.RemoteSettingEditTipsItem;

public abstract class LayoutRemoteItemEditTipsBinding extends ViewDataBinding {
  @NonNull
  public final EditText inputEditText;

  @NonNull
  public final TextView labelView;

  @NonNull
  public final TextView tipsView;

  /**
   * Filled only through the subclass's setViewmodel, which also schedules a rebind of the views,
   * and read back with getViewmodel().
   */
  @Bindable
  protected RemoteSettingEditTipsItem viewmodel;

  /**
   * Returned by getInputType(); the EditText's input type is set from the viewmodel's own
   * getInputType() and not from this field.
   */
  @Bindable
  protected InputType inputType;

  /**
   * _localFieldCount is how many observable sources the subclass may register; the three views
   * arrive already resolved from the layout.
   */
  protected LayoutRemoteItemEditTipsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText inputEditText, TextView labelView, TextView tipsView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.inputEditText = inputEditText;
    this.labelView = labelView;
    this.tipsView = tipsView;
  }

  public abstract void setViewmodel(@Nullable RemoteSettingEditTipsItem viewmodel);

  public abstract void setInputType(@Nullable InputType inputType);

  @Nullable
  public RemoteSettingEditTipsItem getViewmodel() {
    return viewmodel;
  }

  @Nullable
  public InputType getInputType() {
    return inputType;
  }

  /**
   * When attachToRoot is true the new row is added to root; when false, root only supplies layout
   * parameters for the row's root view.
   */
  @NonNull
  public static LayoutRemoteItemEditTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutRemoteItemEditTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutRemoteItemEditTipsBinding>inflateInternal(inflater, AppResources.layout.layout_remote_item_edit_tips, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the row's root view gets no parent layout parameters at inflation.
   */
  @NonNull
  public static LayoutRemoteItemEditTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutRemoteItemEditTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutRemoteItemEditTipsBinding>inflateInternal(inflater, AppResources.layout.layout_remote_item_edit_tips, null, false, component);
  }

  /**
   * Attaches to a view already inflated from the row layout instead of creating new views; the
   * cast relies on that layout resolving to this binding class.
   */
  public static LayoutRemoteItemEditTipsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutRemoteItemEditTipsBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (LayoutRemoteItemEditTipsBinding)bind(component, view, AppResources.layout.layout_remote_item_edit_tips);
  }
}
