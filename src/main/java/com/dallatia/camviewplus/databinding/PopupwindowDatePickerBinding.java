/*
 * Holds typed references to the views of the popupwindow_date_picker layout: two buttons, four
 * wheel views, four text views and the linear layouts that group them. A caller gets an instance
 * from one of the inflate methods, which inflate the layout and hand the root to bind, or by
 * calling bind on a root that is already inflated. bind looks up each required view by id in a
 * fixed order and stops at the first one it cannot find, throwing with that id's resource name.
 * Because of this, a constructed binding never holds a null field.
 */
package com.dallatia.camviewplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dallatia.camviewplus.AppResources;
import com.dallatia.camviewplus.customwidget.popupwindow.WheelView;

public final class PopupwindowDatePickerBinding implements ViewBinding {
  /**
   * Root of the inflated layout; bind casts the view it receives to LinearLayout, so the layout's
   * top element must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnDate;

  @NonNull
  public final Button btnTime;

  @NonNull
  public final LinearLayout datePickerLayout;

  @NonNull
  public final LinearLayout llSwitchDateOrTime;

  @NonNull
  public final TextView popupwindowDatePickerCancelTv;

  @NonNull
  public final WheelView popupwindowDatePickerHourWv;

  /**
   * Not looked up by id: bind assigns the root itself here, so this field and getRoot() refer to
   * the same LinearLayout.
   */
  @NonNull
  public final LinearLayout popupwindowDatePickerLl;

  @NonNull
  public final WheelView popupwindowDatePickerMinuteWv;

  @NonNull
  public final TextView popupwindowDatePickerNowTv;

  @NonNull
  public final WheelView popupwindowDatePickerSecondWv;

  @NonNull
  public final TextView popupwindowDatePickerSureTv;

  @NonNull
  public final WheelView popupwindowDatePickerTimeformatWv;

  @NonNull
  public final TextView popupwindowDatePickerTitleTv;

  @NonNull
  public final LinearLayout timePickerLayout;

  /**
   * Private, so bind is the only way an instance is built, and only after every lookup has
   * succeeded.
   */
  private PopupwindowDatePickerBinding(@NonNull LinearLayout rootView, @NonNull Button btnDate,
      @NonNull Button btnTime, @NonNull LinearLayout datePickerLayout,
      @NonNull LinearLayout llSwitchDateOrTime, @NonNull TextView popupwindowDatePickerCancelTv,
      @NonNull WheelView popupwindowDatePickerHourWv, @NonNull LinearLayout popupwindowDatePickerLl,
      @NonNull WheelView popupwindowDatePickerMinuteWv,
      @NonNull TextView popupwindowDatePickerNowTv,
      @NonNull WheelView popupwindowDatePickerSecondWv,
      @NonNull TextView popupwindowDatePickerSureTv,
      @NonNull WheelView popupwindowDatePickerTimeformatWv,
      @NonNull TextView popupwindowDatePickerTitleTv, @NonNull LinearLayout timePickerLayout) {
    this.rootView = rootView;
    this.btnDate = btnDate;
    this.btnTime = btnTime;
    this.datePickerLayout = datePickerLayout;
    this.llSwitchDateOrTime = llSwitchDateOrTime;
    this.popupwindowDatePickerCancelTv = popupwindowDatePickerCancelTv;
    this.popupwindowDatePickerHourWv = popupwindowDatePickerHourWv;
    this.popupwindowDatePickerLl = popupwindowDatePickerLl;
    this.popupwindowDatePickerMinuteWv = popupwindowDatePickerMinuteWv;
    this.popupwindowDatePickerNowTv = popupwindowDatePickerNowTv;
    this.popupwindowDatePickerSecondWv = popupwindowDatePickerSecondWv;
    this.popupwindowDatePickerSureTv = popupwindowDatePickerSureTv;
    this.popupwindowDatePickerTimeformatWv = popupwindowDatePickerTimeformatWv;
    this.popupwindowDatePickerTitleTv = popupwindowDatePickerTitleTv;
    this.timePickerLayout = timePickerLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root gets no layout params from a parent and
   * the caller must add getRoot() to a view hierarchy itself.
   */
  @NonNull
  public static PopupwindowDatePickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupwindowDatePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the parent only supplies the root's
    // layout params and the view is added afterwards by addView. attachToParent true therefore
    // needs a non-null parent, or addView throws NullPointerException.
    View root = inflater.inflate(AppResources.layout.popupwindow_date_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also usable on a root inflated elsewhere, as long as the views below it carry the expected
   * ids.
   */
  @NonNull
  public static PopupwindowDatePickerBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found
    int id;
    // Each lookup stores its id before searching, so a break leaves id at the view that failed;
    // the return at the end of the block is reached only if all lookups succeed.
    missingId: {
      id = AppResources.id.btn_date;
      Button btnDate = ViewBindings.findChildViewById(rootView, id);
      if (btnDate == null) {
        break missingId;
      }

      id = AppResources.id.btn_time;
      Button btnTime = ViewBindings.findChildViewById(rootView, id);
      if (btnTime == null) {
        break missingId;
      }

      id = AppResources.id.date_picker_layout;
      LinearLayout datePickerLayout = ViewBindings.findChildViewById(rootView, id);
      if (datePickerLayout == null) {
        break missingId;
      }

      id = AppResources.id.ll_switch_date_or_time;
      LinearLayout llSwitchDateOrTime = ViewBindings.findChildViewById(rootView, id);
      if (llSwitchDateOrTime == null) {
        break missingId;
      }

      id = AppResources.id.popupwindow_date_picker_cancel_tv;
      TextView popupwindowDatePickerCancelTv = ViewBindings.findChildViewById(rootView, id);
      if (popupwindowDatePickerCancelTv == null) {
        break missingId;
      }

      id = AppResources.id.popupwindow_date_picker_hour_wv;
      WheelView popupwindowDatePickerHourWv = ViewBindings.findChildViewById(rootView, id);
      if (popupwindowDatePickerHourWv == null) {
        break missingId;
      }

      // Reuses the root instead of doing a lookup; a root that is not a LinearLayout fails here
      // with ClassCastException rather than with the missing-view exception.
      LinearLayout popupwindowDatePickerLl = (LinearLayout) rootView;

      id = AppResources.id.popupwindow_date_picker_minute_wv;
      WheelView popupwindowDatePickerMinuteWv = ViewBindings.findChildViewById(rootView, id);
      if (popupwindowDatePickerMinuteWv == null) {
        break missingId;
      }

      id = AppResources.id.popupwindow_date_picker_now_tv;
      TextView popupwindowDatePickerNowTv = ViewBindings.findChildViewById(rootView, id);
      if (popupwindowDatePickerNowTv == null) {
        break missingId;
      }

      id = AppResources.id.popupwindow_date_picker_second_wv;
      WheelView popupwindowDatePickerSecondWv = ViewBindings.findChildViewById(rootView, id);
      if (popupwindowDatePickerSecondWv == null) {
        break missingId;
      }

      id = AppResources.id.popupwindow_date_picker_sure_tv;
      TextView popupwindowDatePickerSureTv = ViewBindings.findChildViewById(rootView, id);
      if (popupwindowDatePickerSureTv == null) {
        break missingId;
      }

      id = AppResources.id.popupwindow_date_picker_timeformat_wv;
      WheelView popupwindowDatePickerTimeformatWv = ViewBindings.findChildViewById(rootView, id);
      if (popupwindowDatePickerTimeformatWv == null) {
        break missingId;
      }

      id = AppResources.id.popupwindow_date_picker_title_tv;
      TextView popupwindowDatePickerTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (popupwindowDatePickerTitleTv == null) {
        break missingId;
      }

      id = AppResources.id.time_picker_layout;
      LinearLayout timePickerLayout = ViewBindings.findChildViewById(rootView, id);
      if (timePickerLayout == null) {
        break missingId;
      }

      return new PopupwindowDatePickerBinding((LinearLayout) rootView, btnDate, btnTime,
          datePickerLayout, llSwitchDateOrTime, popupwindowDatePickerCancelTv,
          popupwindowDatePickerHourWv, popupwindowDatePickerLl, popupwindowDatePickerMinuteWv,
          popupwindowDatePickerNowTv, popupwindowDatePickerSecondWv, popupwindowDatePickerSureTv,
          popupwindowDatePickerTimeformatWv, popupwindowDatePickerTitleTv, timePickerLayout);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // shows which view the layout lacks. For example, if btn_date was found but btn_time was not,
    // the message ends with btn_time's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
