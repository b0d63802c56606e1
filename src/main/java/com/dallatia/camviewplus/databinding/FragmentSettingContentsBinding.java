/*
 * Abstract data-binding class for the fragment_setting_contents layout, exposing its single
 * RecyclerView as list. Its static bind and inflate methods go through ViewDataBinding's own
 * helpers with the layout id, and the result is cast to this type. The overloads without a
 * component fill in DataBindingUtil's default component and delegate to the deprecated ones that
 * take it explicitly.
 */
package com.dallatia.camviewplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dallatia.camviewplus.R_2;

public abstract class FragmentSettingContentsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView list;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks; the subclass in this
   * package passes 0.
   */
  protected FragmentSettingContentsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView list) {
    super(_bindingComponent, _root, _localFieldCount);
    this.list = list;
  }

  public static FragmentSettingContentsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSettingContentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSettingContentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSettingContentsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on ViewDataBinding.bind creating the binding class registered for this
    // layout id, so view must come from fragment_setting_contents.
    return (FragmentSettingContentsBinding)bind(component, view, R_2.layout.fragment_setting_contents);
  }

  @Deprecated
  @NonNull
  public static FragmentSettingContentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentSettingContentsBinding)inflateInternal(inflater, R_2.layout.fragment_setting_contents, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentSettingContentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentSettingContentsBinding)inflateInternal(inflater, R_2.layout.fragment_setting_contents, null, false, component);
  }
}
