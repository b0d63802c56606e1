/*
 * Base data binding for a record-type group header row, holding an all-select check box, an
 * expand/collapse image, a spacer and a label, plus a PlaybackGroupItem view model as its bindable
 * property. Static inflate and bind methods pass the header layout id and a binding component to
 * ViewDataBinding, which creates the concrete binding. The concrete subclass implements
 * setViewmodel and renders the header from the item's observable flags.
 */
package com.dallatia.camviewplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dallatia.camviewplus.AppResources;
import com.dallatia.camviewplus.playback.PlaybackGroupItem;

public abstract class LayoutRecordTypeItemHeaderBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbAllSelect;

  @NonNull
  public final ImageView ivItemExpandImage;

  @NonNull
  public final View recycleItemSpace;

  @NonNull
  public final TextView tvSettingHeaderItemLabel;

  /**
   * Set only through the subclass's setViewmodel; null until then.
   */
  @Bindable
  protected PlaybackGroupItem mViewmodel;

  /**
   * _localFieldCount is passed to ViewDataBinding and sets how many observable fields the subclass
   * may register listeners for.
   */
  protected LayoutRecordTypeItemHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CheckBox cbAllSelect, ImageView ivItemExpandImage, View recycleItemSpace,
      TextView tvSettingHeaderItemLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbAllSelect = cbAllSelect;
    this.ivItemExpandImage = ivItemExpandImage;
    this.recycleItemSpace = recycleItemSpace;
    this.tvSettingHeaderItemLabel = tvSettingHeaderItemLabel;
  }

  /**
   * Implementations store the group item and schedule a rebind; null is accepted.
   */
  public abstract void setViewmodel(@Nullable PlaybackGroupItem viewmodel);

  @Nullable
  public PlaybackGroupItem getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static LayoutRecordTypeItemHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, using the default binding component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutRecordTypeItemHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component and attaches to root only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutRecordTypeItemHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the header layout and returns the binding created for it.
    return ViewDataBinding.<LayoutRecordTypeItemHeaderBinding>inflateInternal(inflater, AppResources.layout.layout_record_type_item_header, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutRecordTypeItemHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as above with no parent and no attachment.
    return ViewDataBinding.<LayoutRecordTypeItemHeaderBinding>inflateInternal(inflater, AppResources.layout.layout_record_type_item_header, null, false, component);
  }

  public static LayoutRecordTypeItemHeaderBinding bind(@NonNull View view) {
    // Binds an existing header view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutRecordTypeItemHeaderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding for the view and the header layout id, then casts it to this type.
    return (LayoutRecordTypeItemHeaderBinding)bind(component, view, AppResources.layout.layout_record_type_item_header);
  }
}
