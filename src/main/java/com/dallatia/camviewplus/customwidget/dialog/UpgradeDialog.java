/*
 * Upgrade progress dialog with a progress bar and a message line, sized from the screen on a
 * transparent window background. show() starts with the bar visible and the message hidden.
 * setMessage shows text beside the bar, and dismiss(String) replaces the bar with a final message
 * and closes the dialog 300 ms later.
 */
package com.dallatia.camviewplus.customwidget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ScreenUtils;
import com.dallatia.camviewplus.AppResources;

public class UpgradeDialog extends Dialog {
    private final ProgressBar mProgressbar;
    private final TextView mLoadingMsg;

    public UpgradeDialog(@NonNull Context context) {
        // A theme id of 0 makes Dialog use the context's default dialog theme.
        this(context, 0);
    }

    public UpgradeDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        setContentView(AppResources.layout.view_upgrade_dialog);
        mProgressbar = findViewById(AppResources.id.view_progressbar);
        mLoadingMsg = findViewById(AppResources.id.view_msg);

        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        // Size is 40% of ScreenUtils.getScreenWidth() wide and 40% of ScreenUtils.getScreenHeight() high. A value of 2000 gives 800.
        params.width = (int) (ScreenUtils.getScreenWidth() * 0.4);
        params.height = (int) (ScreenUtils.getScreenHeight() * 0.4);
        getWindow().setAttributes(params);
        // The transparent background leaves only the layout's own drawing on screen.
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
    }

    public void dismiss(String msg) {
        mProgressbar.setVisibility(View.GONE);
        mLoadingMsg.setVisibility(View.VISIBLE);
        mLoadingMsg.setText(msg == null ? "" : msg);
        // The close is posted on the message view 300 ms later, so the final text stays readable
        // for that time. A null msg shows an empty line.
        mLoadingMsg.postDelayed(this::dismiss, 300);
    }

    public void setMessage(String message) {
        mLoadingMsg.setText(message);
        mLoadingMsg.setVisibility(View.VISIBLE);
    }

    @Override
    public void show() {
        // Resetting after super.show() clears any message left from an earlier dismiss(String)
        // when the dialog is shown again.
        super.show();
        mProgressbar.setVisibility(View.VISIBLE);
        mLoadingMsg.setVisibility(View.GONE);
    }
}
