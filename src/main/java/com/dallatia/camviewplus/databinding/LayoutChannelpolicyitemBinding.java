/*
 * Base data binding for the channel policy item layout. It exposes the parent ConstraintLayout,
 * the collapse icon, the left and right text views and the bound ChannelPolicyItemModel. getData
 * returns policyItem, so a subclass's setData has to write that field for the getter to return the
 * model. Every static inflate and bind entry point goes through ViewDataBinding with the
 * layout_channelpolicyitem resource, adding the default component where none is given.
 */
package com.dallatia.camviewplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dallatia.camviewplus.AppResources;
import com.dallatia.camviewplus.faceintelligence.editgroupinfo.multiitem.ChannelPolicyItemModel;

public abstract class LayoutChannelpolicyitemBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout itemParent;

  @NonNull
  public final ImageView ivCollapsed;

  @NonNull
  public final TextView tvLeft;

  @NonNull
  public final TextView tvRight;

  @Bindable
  protected ChannelPolicyItemModel policyItem;

  /**
   * _localFieldCount tells the base class how many observable slots the subclass registers. The
   * four views arrive already found in the inflated root.
   */
  protected LayoutChannelpolicyitemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout itemParent, ImageView ivCollapsed, TextView tvLeft,
      TextView tvRight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemParent = itemParent;
    this.ivCollapsed = ivCollapsed;
    this.tvLeft = tvLeft;
    this.tvRight = tvRight;
  }

  /**
   * The argument may be null. The subclass decides how the views look without a model.
   */
  public abstract void setData(@Nullable ChannelPolicyItemModel Data);

  @Nullable
  public ChannelPolicyItemModel getData() {
    return policyItem;
  }

  @NonNull
  public static LayoutChannelpolicyitemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutChannelpolicyitemBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes to the deprecated overload with a null parent, so the root is returned unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutChannelpolicyitemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, AppResources.layout.layout_channelpolicyitem, null, false, component);
  }

  @Deprecated
  @NonNull
  public static LayoutChannelpolicyitemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal returns the binding created for this layout id, so the layout and this class
    // must match.
    return ViewDataBinding.inflateInternal(inflater, AppResources.layout.layout_channelpolicyitem, root, attachToRoot, component);
  }

  public static LayoutChannelpolicyitemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutChannelpolicyitemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on ViewDataBinding picking the binding class from layout_channelpolicyitem.
    // The view must come from that layout.
    return (LayoutChannelpolicyitemBinding)bind(component, view, AppResources.layout.layout_channelpolicyitem);
  }
}
