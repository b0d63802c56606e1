/*
 * Base binding for one row in the AI group list. It holds the row's name TextView and the
 * AiTextHolder model that fills it. The factories inflate or bind the ai_group_item layout, using
 * DataBindingUtil's default component when none is given. The subclass supplies setGroupItemModel,
 * which stores the model and triggers the text update.
 */
package com.dallatia.camviewplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dallatia.camviewplus.AppResources;
import com.dallatia.camviewplus.remotesetting.nat.sub.ai.addgroup.AiTextHolder;

/**
 * Data-binding base for ai_group_item: one group name, shown from the bound AiTextHolder.
 */
public abstract class AiGroupItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvGroupName;

  @Bindable
  protected AiTextHolder mGroupItemModel;

  protected AiGroupItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvGroupName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvGroupName = tvGroupName;
  }

  @Nullable
  public AiTextHolder getGroupItemModel() {
    // Returns null until a model has been set, or after null has been set.
    return mGroupItemModel;
  }

  /**
   * Implementations store the model and schedule a rebind, so the label is refreshed on the next
   * pass.
   */
  public abstract void setGroupItemModel(@Nullable AiTextHolder groupItemModel);

  @NonNull
  public static AiGroupItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. The parent supplies layout params, and attachToRoot decides
    // whether the row is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AiGroupItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AiGroupItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the row layout and creates its binding in one step.
    return ViewDataBinding.<AiGroupItemBinding>inflateInternal(inflater, AppResources.layout.ai_group_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static AiGroupItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the row stays detached until an adapter or caller adds it.
    return ViewDataBinding.<AiGroupItemBinding>inflateInternal(inflater, AppResources.layout.ai_group_item, null, false, component);
  }

  public static AiGroupItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AiGroupItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the row binding for an already inflated view, and the result is cast
    // to this type.
    return (AiGroupItemBinding)bind(component, view, AppResources.layout.ai_group_item);
  }
}
