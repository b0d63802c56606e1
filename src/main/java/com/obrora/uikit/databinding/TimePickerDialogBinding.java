/*
 * Binds layout time_picker_dialog, whose root is a LinearLayout, to eleven id'd descendants: three
 * WheelViews, two Buttons, two LinearLayouts, three plain Views and a TextView. The inflate
 * overloads create the tree and forward it to bind. bind checks every id before calling the
 * private constructor, so each instance holds non-null fields.
 */
package com.obrora.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dallatia.camviewplus.R;

/**
 * The view binding of layout time_picker_dialog: its root and each view with an id.
 */
public final class TimePickerDialogBinding {

    /**
     * The root is a LinearLayout rather than a FrameLayout, and getRoot returns that type, so code
     * that handles these bindings by a FrameLayout root cannot take this one.
     */
    private final android.widget.LinearLayout rootView;

    public final android.widget.TextView timePickerTitle;

    public final android.widget.LinearLayout pickerCl;

    /**
     * The assignment in bind casts to this WheelView class, as for minuteWheel and secondWheel, so
     * another class at the wheel ids throws ClassCastException.
     */
    public final com.dallatia.camviewplus.customwidget.wheelview.WheelView hourWheel;

    public final android.view.View pickerDivider;

    public final com.dallatia.camviewplus.customwidget.wheelview.WheelView minuteWheel;

    public final android.view.View pickerDivider2;

    public final com.dallatia.camviewplus.customwidget.wheelview.WheelView secondWheel;

    public final android.widget.LinearLayout llDialog;

    /**
     * Typed as Button, as is btnConfirm, while ProgressDialogBinding types the same btn_cancel and
     * btn_confirm ids as TextView; Button is a TextView subclass, so TextView methods work on
     * both.
     */
    public final android.widget.Button btnCancel;

    public final android.view.View btnDivider;

    public final android.widget.Button btnConfirm;

    private TimePickerDialogBinding(android.widget.LinearLayout rootView, android.widget.TextView timePickerTitle, android.widget.LinearLayout pickerCl, com.dallatia.camviewplus.customwidget.wheelview.WheelView hourWheel, android.view.View pickerDivider, com.dallatia.camviewplus.customwidget.wheelview.WheelView minuteWheel, android.view.View pickerDivider2, com.dallatia.camviewplus.customwidget.wheelview.WheelView secondWheel, android.widget.LinearLayout llDialog, android.widget.Button btnCancel, android.view.View btnDivider, android.widget.Button btnConfirm) {
        this.rootView = rootView;
        this.timePickerTitle = timePickerTitle;
        this.pickerCl = pickerCl;
        this.hourWheel = hourWheel;
        this.pickerDivider = pickerDivider;
        this.minuteWheel = minuteWheel;
        this.pickerDivider2 = pickerDivider2;
        this.secondWheel = secondWheel;
        this.llDialog = llDialog;
        this.btnCancel = btnCancel;
        this.btnDivider = btnDivider;
        this.btnConfirm = btnConfirm;
    }

    public android.widget.LinearLayout getRoot() {
        return rootView;
    }

    public static TimePickerDialogBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent supplies layout parameters only, because inflation never attaches; the explicit
     * addView attaches the root once. attachToParent true with a null parent throws
     * NullPointerException.
     */
    public static TimePickerDialogBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.time_picker_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Casts the root to LinearLayout, so any other root type throws ClassCastException before a
     * lookup. The ids are checked in field declaration order, not alphabetically, and the first
     * absent one throws NullPointerException naming it: with btn_cancel and hour_wheel both
     * missing, the message names hour_wheel, because it is checked earlier.
     */
    public static TimePickerDialogBinding bind(View view) {
        android.widget.LinearLayout rootView = (android.widget.LinearLayout) view;
        android.widget.TextView timePickerTitle = rootView.findViewById(R.id.time_picker_title);
        if (timePickerTitle == null) {
            throw new NullPointerException("Missing required view with ID: time_picker_title");
        }
        android.widget.LinearLayout pickerCl = rootView.findViewById(R.id.picker_cl);
        if (pickerCl == null) {
            throw new NullPointerException("Missing required view with ID: picker_cl");
        }
        com.dallatia.camviewplus.customwidget.wheelview.WheelView hourWheel = rootView.findViewById(R.id.hour_wheel);
        if (hourWheel == null) {
            throw new NullPointerException("Missing required view with ID: hour_wheel");
        }
        android.view.View pickerDivider = rootView.findViewById(R.id.picker_divider);
        if (pickerDivider == null) {
            throw new NullPointerException("Missing required view with ID: picker_divider");
        }
        com.dallatia.camviewplus.customwidget.wheelview.WheelView minuteWheel = rootView.findViewById(R.id.minute_wheel);
        if (minuteWheel == null) {
            throw new NullPointerException("Missing required view with ID: minute_wheel");
        }
        android.view.View pickerDivider2 = rootView.findViewById(R.id.picker_divider2);
        if (pickerDivider2 == null) {
            throw new NullPointerException("Missing required view with ID: picker_divider2");
        }
        com.dallatia.camviewplus.customwidget.wheelview.WheelView secondWheel = rootView.findViewById(R.id.second_wheel);
        if (secondWheel == null) {
            throw new NullPointerException("Missing required view with ID: second_wheel");
        }
        android.widget.LinearLayout llDialog = rootView.findViewById(R.id.ll_dialog);
        if (llDialog == null) {
            throw new NullPointerException("Missing required view with ID: ll_dialog");
        }
        // findViewById searches the whole tree below the root, so btn_cancel and btn_confirm are
        // found even though llDialog, checked before them, may be their container.
        android.widget.Button btnCancel = rootView.findViewById(R.id.btn_cancel);
        if (btnCancel == null) {
            throw new NullPointerException("Missing required view with ID: btn_cancel");
        }
        android.view.View btnDivider = rootView.findViewById(R.id.btn_divider);
        if (btnDivider == null) {
            throw new NullPointerException("Missing required view with ID: btn_divider");
        }
        android.widget.Button btnConfirm = rootView.findViewById(R.id.btn_confirm);
        if (btnConfirm == null) {
            throw new NullPointerException("Missing required view with ID: btn_confirm");
        }
        return new TimePickerDialogBinding(rootView, timePickerTitle, pickerCl, hourWheel, pickerDivider, minuteWheel, pickerDivider2, secondWheel, llDialog, btnCancel, btnDivider, btnConfirm);
    }
}
