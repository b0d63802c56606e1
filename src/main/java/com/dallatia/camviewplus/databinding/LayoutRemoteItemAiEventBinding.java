/*
 * Declares the typed binding for an AI event list row. The row is a parent ConstraintLayout
 * holding an image, plus channel, content, plate and snapedTime text views, together with a
 * bindable AiEventItemData that a subclass pushes into them. The constructor only stores the six
 * view references it is handed. inflate creates the row from its layout resource, and bind
 * attaches to one already inflated. The overloads that omit a component use
 * DataBindingUtil.getDefaultComponent().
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

import aievent.AiEventItemData;

public abstract class LayoutRemoteItemAiEventBinding extends ViewDataBinding {
  /**
   * Root of the row; the subclass maps it from the same slot as the binding root.
   */
  @NonNull
  public final ConstraintLayout itemParent;

  @NonNull
  public final ImageView itemImage;

  @NonNull
  public final TextView channelText;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView plateText;

  @NonNull
  public final TextView snapedTimeText;

  /**
   * Null until setData is called. The subclass reads its LiveData fields on each binding pass.
   */
  @Bindable
  protected AiEventItemData data;

  /**
   * _localFieldCount is the number of observable fields the base class tracks; the subclass passes
   * six, one per LiveData of the data item.
   */
  protected LayoutRemoteItemAiEventBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clItemParent, ImageView ivItemImage, TextView tvChannel,
      TextView tvContent, TextView tvPlate, TextView tvSnapedTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemParent = clItemParent;
    this.itemImage = ivItemImage;
    this.channelText = tvChannel;
    this.contentText = tvContent;
    this.plateText = tvPlate;
    this.snapedTimeText = tvSnapedTime;
  }

  public abstract void setData(@Nullable AiEventItemData data);

  @Nullable
  public AiEventItemData getData() {
    return data;
  }

  @NonNull
  public static LayoutRemoteItemAiEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutRemoteItemAiEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the parent supplies layout params but adding the view is left to
    // the caller.
    return ViewDataBinding.<LayoutRemoteItemAiEventBinding>inflateInternal(inflater, AppResources.layout.layout_remote_item_ai_event, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutRemoteItemAiEventBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutRemoteItemAiEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so the row gets no layout params from a container.
    return ViewDataBinding.<LayoutRemoteItemAiEventBinding>inflateInternal(inflater, AppResources.layout.layout_remote_item_ai_event, null, false, component);
  }

  public static LayoutRemoteItemAiEventBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutRemoteItemAiEventBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Succeeds only for a view inflated from this layout; the layout id selects the matching
    // binding.
    return (LayoutRemoteItemAiEventBinding)bind(component, view, AppResources.layout.layout_remote_item_ai_event);
  }
}
