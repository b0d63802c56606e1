/*
 * Dialog that shows a CompletedView progress ring from the dialog_hdd_process binding; setProgress
 * passes values straight to that ring. The window is a square at 85% of the shorter screen side
 * with a transparent background, and onTouchEvent returns true so touches do not run Dialog's
 * usual outside-touch cancel handling.
 */
package com.dallatia.camviewplus.customwidget;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;
import androidx.databinding.DataBindingUtil;

import com.dallatia.camviewplus.AppResources;
import com.dallatia.camviewplus.databinding.DialogHddProcessBinding;

public class HddProgressDialog extends Dialog {
    private DialogHddProcessBinding mBinding;
    private WindowManager.LayoutParams params;

    public HddProgressDialog(@NonNull Context context) {
        // Theme id 0 lets Dialog fall back to the context's default dialog theme.
        this(context, 0);
    }

    public void setMessage(@StringRes int id) {
    }

    public void setProgress(int progress) {
        this.mBinding.completedView.setProgress(progress);
    }

    public HddProgressDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(context), AppResources.layout.dialog_hdd_process, null, false);
        setContentView(mBinding.getRoot());
        params = getWindow().getAttributes();
        // 以屏幕较短边的 85% 作为对话框的宽高
        Display display = ((Activity) context).getWindowManager().getDefaultDisplay();
        int width = display.getHeight() > display.getWidth() ? display.getWidth() : display.getHeight();
        params.width = width;
        params.height = width;
        // Truncated to int: a 1080 by 1920 display gives a 1080 side and an 918 by 918 window.
        params.width = (int) (params.width * 0.85);
        params.height = (int) (params.height * 0.85);
        getWindow().setAttributes(params);
        // A transparent window background leaves only the inflated layout visible.
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
    }

    @Override
    public boolean onTouchEvent(@NonNull MotionEvent event) {
        // Returning true skips Dialog's own touch handling, so a tap outside the window does not
        // cancel it.
        return true;
    }
}
