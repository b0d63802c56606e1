/*
 * Holds typed references to the views of the fragment_ai_statistics layout, one final field per
 * view, plus the StatisticsViewModel bound to it. The class is abstract: a concrete subclass
 * supplies setViewModel. Instances come from the static inflate and bind methods, each of which
 * ends in ViewDataBinding's inflateInternal or bind with that layout id. StatisticsFragment uses
 * these fields to drive its charts, calendar, heat-map image and toolbar.
 */
package com.dallatia.camviewplus.faceintelligence.statistics;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.customwidget.calendar.CalendarView;
import com.dallatia.camviewplus.customwidget.charts.BarChart;
import com.dallatia.camviewplus.customwidget.charts.LineChart;
import com.dallatia.camviewplus.customwidget.toolbar.RSToolbar;

public abstract class StatisticsFragmentBinding extends ViewDataBinding {
  /**
   * The bar and line charts always receive the same data and mode from the fragment.
   */
  @NonNull
  public final BarChart barChart;

  @NonNull
  public final CalendarView calendar;

  @NonNull
  public final Guideline guideline;

  /**
   * Takes the decoded background as its background and the space heat map as its image, so the two
   * are drawn in layers.
   */
  @NonNull
  public final ImageView ivBackground;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivHistogram;

  @NonNull
  public final ImageView ivLineChart;

  @NonNull
  public final LineChart lineChart;

  @NonNull
  public final LinearLayout llCalendar;

  @NonNull
  public final RelativeLayout rlCalendar;

  @NonNull
  public final RelativeLayout rlChannel;

  @NonNull
  public final RelativeLayout rlDetect;

  @NonNull
  public final RelativeLayout rlReport;

  @NonNull
  public final RelativeLayout rlType;

  /**
   * Holds the selection lists that the fragment adds under R.id.statistics_container.
   */
  @NonNull
  public final FrameLayout statisticsContainer;

  @NonNull
  public final RSToolbar toolbar;

  @NonNull
  public final TextView tvCalendar;

  @NonNull
  public final TextView tvChannel;

  @NonNull
  public final TextView tvChannelText;

  @NonNull
  public final TextView tvDetectType;

  @NonNull
  public final TextView tvDetectTypeText;

  @NonNull
  public final TextView tvOpenedTime;

  @NonNull
  public final TextView tvReportType;

  @NonNull
  public final TextView tvReportTypeText;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView tvTypeText;

  /**
   * The bound model, read through getViewModel and set only by the subclass's setViewModel.
   */
  @Bindable
  protected StatisticsViewModel mViewModel;

  /**
   * Each view reference is assigned exactly once here, and _localFieldCount is handed to
   * ViewDataBinding unchanged.
   */
  protected StatisticsFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BarChart barChart, CalendarView calendar, Guideline guideline, ImageView ivBackground,
      ImageView ivClose, ImageView ivHistogram, ImageView ivLineChart, LineChart lineChart,
      LinearLayout llCalendar, RelativeLayout rlCalendar, RelativeLayout rlChannel,
      RelativeLayout rlDetect, RelativeLayout rlReport, RelativeLayout rlType,
      FrameLayout statisticsContainer, RSToolbar toolbar, TextView tvCalendar, TextView tvChannel,
      TextView tvChannelText, TextView tvDetectType, TextView tvDetectTypeText,
      TextView tvOpenedTime, TextView tvReportType, TextView tvReportTypeText, TextView tvType,
      TextView tvTypeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barChart = barChart;
    this.calendar = calendar;
    this.guideline = guideline;
    this.ivBackground = ivBackground;
    this.ivClose = ivClose;
    this.ivHistogram = ivHistogram;
    this.ivLineChart = ivLineChart;
    this.lineChart = lineChart;
    this.llCalendar = llCalendar;
    this.rlCalendar = rlCalendar;
    this.rlChannel = rlChannel;
    this.rlDetect = rlDetect;
    this.rlReport = rlReport;
    this.rlType = rlType;
    this.statisticsContainer = statisticsContainer;
    this.toolbar = toolbar;
    this.tvCalendar = tvCalendar;
    this.tvChannel = tvChannel;
    this.tvChannelText = tvChannelText;
    this.tvDetectType = tvDetectType;
    this.tvDetectTypeText = tvDetectTypeText;
    this.tvOpenedTime = tvOpenedTime;
    this.tvReportType = tvReportType;
    this.tvReportTypeText = tvReportTypeText;
    this.tvType = tvType;
    this.tvTypeText = tvTypeText;
  }

  public abstract void setViewModel(@Nullable StatisticsViewModel viewModel);

  @Nullable
  public StatisticsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static StatisticsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and the default binding component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static StatisticsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false returns a detached view for the caller to place.
    return ViewDataBinding.<StatisticsFragmentBinding>inflateInternal(inflater, R.layout.fragment_ai_statistics, null, false, component);
  }

  @NonNull
  public static StatisticsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the given parent for layout parameters and attaches to it only when attachToRoot is
    // true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static StatisticsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<StatisticsFragmentBinding>inflateInternal(inflater, R.layout.fragment_ai_statistics, root, attachToRoot, component);
  }

  /**
   * Binds a view that already exists; the view must come from the fragment_ai_statistics layout.
   */
  public static StatisticsFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StatisticsFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because bind is given this class's layout id.
    return (StatisticsFragmentBinding)bind(component, view, R.layout.fragment_ai_statistics);
  }
}
