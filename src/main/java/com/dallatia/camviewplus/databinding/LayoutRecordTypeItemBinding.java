/*
 * Base data binding for a record-type list row, holding its check box, spacer and label views plus
 * a PlaybackRecordItem view model exposed as a bindable property. Static inflate and bind methods
 * pass the row's layout id and a binding component to ViewDataBinding, which builds the concrete
 * binding for that layout. The concrete subclass implements setViewmodel and pushes the item's
 * values onto the views.
 */
package com.dallatia.camviewplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dallatia.camviewplus.AppResources;
import com.dallatia.camviewplus.playback.PlaybackRecordItem;

public abstract class LayoutRecordTypeItemBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbSelect;

  @NonNull
  public final View recycleItemSpace;

  @NonNull
  public final TextView tvSettingItemLabel;

  /**
   * Written only by the subclass's setViewmodel; getViewmodel returns it as is, so it is null
   * until a view model is set.
   */
  @Bindable
  protected PlaybackRecordItem mViewmodel;

  /**
   * _localFieldCount is passed to ViewDataBinding and sets how many observable fields the subclass
   * can register listeners for.
   */
  protected LayoutRecordTypeItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox cbSelect, View recycleItemSpace, TextView tvSettingItemLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbSelect = cbSelect;
    this.recycleItemSpace = recycleItemSpace;
    this.tvSettingItemLabel = tvSettingItemLabel;
  }

  /**
   * Implementations store the item and schedule a rebind; null is accepted and shows an empty row
   * state.
   */
  public abstract void setViewmodel(@Nullable PlaybackRecordItem viewmodel);

  @Nullable
  public PlaybackRecordItem getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static LayoutRecordTypeItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the app-wide default binding component, so callers need not pass one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutRecordTypeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutRecordTypeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the row layout and returns the binding created for it, attaching to
    // root only when attachToRoot is true.
    return ViewDataBinding.<LayoutRecordTypeItemBinding>inflateInternal(inflater, AppResources.layout.layout_record_type_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutRecordTypeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, matching the single-argument inflate.
    return ViewDataBinding.<LayoutRecordTypeItemBinding>inflateInternal(inflater, AppResources.layout.layout_record_type_item, null, false, component);
  }

  public static LayoutRecordTypeItemBinding bind(@NonNull View view) {
    // Binds an already inflated row view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutRecordTypeItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for the given view and the row layout id, then casts the result to this
    // type.
    return (LayoutRecordTypeItemBinding)bind(component, view, AppResources.layout.layout_record_type_item);
  }
}
