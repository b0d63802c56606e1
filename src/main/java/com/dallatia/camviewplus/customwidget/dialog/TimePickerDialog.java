/*
 * Shows hour, minute and optional second wheels in a dialog and hands the chosen time to a
 * callback. The constructor inflates the view through view binding, hides the second wheel when it
 * is not wanted, and sizes and places the window. builder() then fills each wheel with 0 up to its
 * limit, sets the title and buttons, and wires the listeners. All three wheel listeners write
 * straight into the TimeBean passed to builder(), and the hour and minute listeners allow hour 24
 * only together with minute 0. Confirm dismisses the dialog and passes that same TimeBean to
 * OnTimeClickListener.
 */
package com.dallatia.camviewplus.customwidget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.StringRes;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.DeviceUtils;
import com.dallatia.camviewplus.AppResources;
import com.dallatia.camviewplus.customwidget.wheelview.ArrayWheelAdapter;
import com.dallatia.camviewplus.customwidget.wheelview.OnItemSelectedListener;
import com.dallatia.camviewplus.customwidget.wheelview.WheelView;
import com.dallatia.camviewplus.databinding.TimePickerDialogBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * description:时间选择对话框
 */
public class TimePickerDialog {

    private final TimePickerDialogBinding mBinding;
    private final Dialog mDialog;
    /**
     * Holds the caller's own TimeBean, not a copy. Scrolling the wheels therefore changes the
     * caller's object even if Cancel is pressed.
     */
    private TimeBean mTimeBean;
    private final Context context;
    /**
     * Inclusive upper bounds for the hour, minute and second wheels. A limit of 23 gives 24
     * entries, 0 through 23.
     */
    private final int hourLimit;
    private final int minuteLimit;
    private final int secondLimit;

    private final boolean secondVisible;

    public interface OnTimeClickListener {

        void getTime(TimeBean timeBean);

    }

    public TimePickerDialog(Context context, int gravity, int hourLimit, int minuteLimit, int secondLimit, boolean secondVisible) {
        this.context = context;
        this.hourLimit = hourLimit;
        this.minuteLimit = minuteLimit;
        this.secondLimit = secondLimit;
        this.secondVisible = secondVisible;


        mBinding = TimePickerDialogBinding.bind(View.inflate(context, AppResources.layout.time_picker_dialog, null));

        // 隐藏一些控件
        mBinding.secondWheel.setVisibility(secondVisible ? View.VISIBLE : View.GONE);
        // pickerDivider2 is shown or hidden together with the second wheel.
        mBinding.pickerDivider2.setVisibility(secondVisible ? View.VISIBLE : View.GONE);

        mDialog = new Dialog(context, AppResources.style.CustomDialogStyle);
        mDialog.setContentView(mBinding.getRoot());

        // The gravity argument, for example Gravity.BOTTOM, decides where on screen the window
        // sits.
        mDialog.getWindow().setGravity(gravity);
        mDialog.getWindow().setWindowAnimations(AppResources.style.CustomDialogAnimStyle);

        //设置对话框的宽度
        int dialogWidth;
        // Both DeviceUtils.isTablet() and the fallback give half of ScreenUtils.getScreenWidth(). The full value is used only when
        // DeviceUtils.isTablet() is false and ScreenUtils.isPortrait() is true.
        if (DeviceUtils.isTablet()) {
            dialogWidth = ScreenUtils.getScreenWidth() / 2;
        } else if (ScreenUtils.isPortrait()) {
            dialogWidth = ScreenUtils.getScreenWidth();
        } else {
            dialogWidth = ScreenUtils.getScreenWidth() / 2;
        }
        // The root was inflated with no parent and only receives layout params once setContentView
        // has added it, so the width must be set after that call.
        mBinding.getRoot().getLayoutParams().width = dialogWidth;

    }


    /**
     * 生成0到num的数字集合
     *
     * @param num 时分秒临界值
     * @return list
     */
    private List<Integer> getList(int num) {
        List<Integer> list = new ArrayList<>();
        // The loop is inclusive, so num 59 gives 60 values from 0 to 59, and a negative num gives
        // an empty list.
        for (int i = 0; i <= num; i++) {
            list.add(i);
        }
        return list;
    }

    /**
     * Fills the wheels and buttons and returns this dialog so show() can be chained. times must be
     * non-null. confirmClickListener must also be non-null because confirm calls it without a
     * check, while cancelClickListener may be null.
     */
    public TimePickerDialog builder(@StringRes int title,
                                    TimeBean times,
                                    @StringRes int cancelButtonRsdId,
                                    View.OnClickListener cancelClickListener,
                                    @StringRes int confirmButtonRsdId,
                                    OnTimeClickListener confirmClickListener,
                                    boolean cancelable) {
        mDialog.setCancelable(cancelable);
        //设置标题
        String titleStr = context.getResources().getString(title);
        // An empty resource string keeps the title already in the layout. The button labels below
        // follow the same rule.
        if (!TextUtils.isEmpty(titleStr)) {
            mBinding.timePickerTitle.setText(titleStr);
        }
        //设置时分秒控件
        mTimeBean = times;

        // The index doubles as the value, because every list starts at 0.
        mBinding.hourWheel.setCurrentItem(times.getHour());
        mBinding.hourWheel.setTextSize(24);
        mBinding.hourWheel.setDividerType(WheelView.DividerType.RECT);
        mBinding.hourWheel.setLineSpacingMultiplier(2);
        mBinding.hourWheel.setItemsVisibleCount(5);
        mBinding.hourWheel.setGravity(Gravity.END);
        mBinding.hourWheel.setAdapter(new ArrayWheelAdapter<>(getList(hourLimit)));
        mBinding.hourWheel.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {

                // Hour 24 is valid only with minute 0. Choosing 24 while the minute is 15 resets
                // both the minute wheel and the bean to 0, giving 24:00. This index exists only
                // when hourLimit is at least 24.
                if (index == 24) {

                    if (mTimeBean.getMinute() > 0) {

                        mBinding.minuteWheel.setCurrentItem(0);
                        mTimeBean.setMinute(0);
                    }
                }
                mTimeBean.setHour(index);
            }
        });

        mBinding.minuteWheel.setCurrentItem(mTimeBean.getMinute());
        mBinding.minuteWheel.setTextSize(24);
        mBinding.minuteWheel.setDividerType(WheelView.DividerType.RECT);
        mBinding.minuteWheel.setLineSpacingMultiplier(2);
        mBinding.minuteWheel.setItemsVisibleCount(5);
        // With seconds shown, the minute wheel is centered between the other two. Otherwise it
        // aligns to the start, next to the end-aligned hour wheel.
        mBinding.minuteWheel.setGravity(secondVisible ? Gravity.CENTER : Gravity.START);
        mBinding.minuteWheel.setAdapter(new ArrayWheelAdapter<>(getList(minuteLimit)));
        mBinding.minuteWheel.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {

                // This is the reverse rule: with hour 24, picking minute 30 moves the hour wheel
                // and the bean to 23, giving 23:30.
                if (mTimeBean.getHour() == 24 && index > 0) {
                    mBinding.hourWheel.setCurrentItem(23);
                    mTimeBean.setHour(23);
                }

                mTimeBean.setMinute(index);
            }
        });
        mBinding.secondWheel.setCurrentItem(mTimeBean.getSecond());
        mBinding.secondWheel.setTextSize(24);
        mBinding.secondWheel.setDividerType(WheelView.DividerType.RECT);
        mBinding.secondWheel.setLineSpacingMultiplier(2);
        mBinding.secondWheel.setItemsVisibleCount(5);
        mBinding.secondWheel.setGravity(Gravity.START);
        mBinding.secondWheel.setAdapter(new ArrayWheelAdapter<>(getList(secondLimit)));
        mBinding.secondWheel.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                mTimeBean.setSecond(index);

            }
        });
        //设置取消按钮
        String cancelStr = context.getResources().getString(cancelButtonRsdId);
        if (!TextUtils.isEmpty(cancelStr)) {
            mBinding.btnCancel.setText(cancelStr);
        }
        mBinding.btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel dismisses first, then calls the optional listener with the clicked view.
                mDialog.dismiss();
                if (cancelClickListener != null) {
                    cancelClickListener.onClick(v);
                }
            }
        });
        //设置确定按钮
        String confirmStr = context.getResources().getString(confirmButtonRsdId);
        if (!TextUtils.isEmpty(confirmStr)) {
            mBinding.btnConfirm.setText(confirmStr);
        }
        mBinding.btnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDialog.dismiss();

                // Runs after the dismiss, with the bean as the wheels left it.
                confirmClickListener.getTime(mTimeBean);
            }
        });
        return this;
    }


    public void dismiss() {
        // The isShowing check makes a call on a hidden dialog do nothing.
        if (mDialog.isShowing()) {
            mDialog.dismiss();
        }
    }

    public void show() {
        mDialog.show();
    }


    /**
     * Mutable holder for hour, minute and second with no range checks. The wheel listeners update
     * it in place, and hour may hold 24.
     */
    public static class TimeBean {
        private int hour;
        private int minute;
        private int second;

        public TimeBean(int hour, int minute, int second) {
            this.hour = hour;
            this.minute = minute;
            this.second = second;
        }

        public int getHour() {
            return hour;
        }

        public int getMinute() {
            return minute;
        }

        public int getSecond() {
            return second;
        }

        public void setHour(int hour) {
            this.hour = hour;
        }

        public void setMinute(int minute) {
            this.minute = minute;
        }

        public void setSecond(int second) {
            this.second = second;
        }
    }


}
