/*
 * Declares the typed binding for fragment_alarm_linkage, which exposes one RecyclerView field that
 * the constructor sets once. The four inflate overloads and the two bind overloads all end in the
 * data binding library with this layout's id. The overloads without a component supply
 * DataBindingUtil.getDefaultComponent().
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

import com.dallatia.camviewplus.AppResources;

/**
 * Binding for the fragment_alarm_linkage layout: the list of alarm linkage items. The layout binds
 * no variables; the fragment sets the list's adapter itself.
 */
public abstract class FragmentAlarmLinkageBinding extends ViewDataBinding {
  /**
   * Final and non-null, assigned from the mapped views when the binding is built.
   */
  @NonNull
  public final RecyclerView recyclerView;

  protected FragmentAlarmLinkageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static FragmentAlarmLinkageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent, so nothing is attached and no parent layout params are applied.
   */
  @NonNull
  public static FragmentAlarmLinkageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAlarmLinkageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root, and in either case the binding
    // returned is for the inflated layout.
    return ViewDataBinding.<FragmentAlarmLinkageBinding>inflateInternal(inflater, AppResources.layout.fragment_alarm_linkage, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentAlarmLinkageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAlarmLinkageBinding>inflateInternal(inflater, AppResources.layout.fragment_alarm_linkage, null, false, component);
  }

  /**
   * The view passed must be the root of this layout, because the library picks the binding from
   * the layout id and the cast in the other overload expects this class.
   */
  public static FragmentAlarmLinkageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAlarmLinkageBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentAlarmLinkageBinding)bind(component, view, AppResources.layout.fragment_alarm_linkage);
  }
}
