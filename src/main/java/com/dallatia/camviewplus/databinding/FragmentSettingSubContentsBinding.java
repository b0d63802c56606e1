/*
 * Abstract data-binding class for the fragment_setting_sub_contents layout, whose only exposed
 * view is the RecyclerView list. Each static factory ends in ViewDataBinding.bind or
 * inflateInternal with this layout id, and the result is cast to this type. The shorter overloads
 * fill in DataBindingUtil.getDefaultComponent() and call the deprecated ones that take a
 * component.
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

public abstract class FragmentSettingSubContentsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView list;

  protected FragmentSettingSubContentsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView list) {
    // The parent keeps the component and root; list is stored here so callers reach the
    // RecyclerView without a lookup.
    super(_bindingComponent, _root, _localFieldCount);
    this.list = list;
  }

  public static FragmentSettingSubContentsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSettingSubContentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSettingSubContentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSettingSubContentsBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentSettingSubContentsBinding)bind(component, view, R_2.layout.fragment_setting_sub_contents);
  }

  @Deprecated
  @NonNull
  public static FragmentSettingSubContentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentSettingSubContentsBinding)inflateInternal(inflater, R_2.layout.fragment_setting_sub_contents, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentSettingSubContentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attach set to false, the view tree comes back unattached, and the
    // caller adds it to a parent itself.
    return (FragmentSettingSubContentsBinding)inflateInternal(inflater, R_2.layout.fragment_setting_sub_contents, null, false, component);
  }
}
