/*
 * Binding class for the activity_ai_statistics layout, exposing its FrameLayout statisticsContent.
 * The two-argument and one-argument inflate methods and the one-argument bind pass the default
 * data-binding component to their deprecated overloads. Those overloads do the actual inflation or
 * binding against that layout.
 */
package com.dallatia.camviewplus.faceintelligence.statistics;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dallatia.camviewplus.AppResources;

public abstract class StatisticsActivityBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout statisticsContent;

  protected StatisticsActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout statisticsContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.statisticsContent = statisticsContent;
  }

  @NonNull
  public static StatisticsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static StatisticsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_ai_statistics into root, attaching the result only when attachToRoot is
    // true.
    return ViewDataBinding.<StatisticsActivityBinding>inflateInternal(inflater, AppResources.layout.activity_ai_statistics, root, attachToRoot, component);
  }

  @NonNull
  public static StatisticsActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static StatisticsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view itself.
    return ViewDataBinding.<StatisticsActivityBinding>inflateInternal(inflater, AppResources.layout.activity_ai_statistics, null, false, component);
  }

  public static StatisticsActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StatisticsActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from this layout; the result is cast to this type.
    return (StatisticsActivityBinding)bind(component, view, AppResources.layout.activity_ai_statistics);
  }
}
