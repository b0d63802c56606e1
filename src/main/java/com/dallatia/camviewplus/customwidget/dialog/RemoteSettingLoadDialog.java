/*
 * Loading dialog with a progress bar and a message line, sized from the screen and drawn on a
 * transparent window background. show() always starts in the spinner state with the message
 * hidden. setMessage adds text beside the spinner, and dismiss(String) swaps the spinner for a
 * final message and then closes the dialog after a short delay.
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

public class RemoteSettingLoadDialog extends Dialog {
    private final ProgressBar mProgressbar;
    private final TextView mLoadingMsg;

    public RemoteSettingLoadDialog(@NonNull Context context) {
        // A theme id of 0 makes Dialog use the context's default dialog theme.
        this(context, 0);
    }

    public RemoteSettingLoadDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        setContentView(AppResources.layout.view_loading_dialog);
        mProgressbar = findViewById(AppResources.id.view_progressbar);
        mLoadingMsg = findViewById(AppResources.id.view_msg);
        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        // Size is 40% of ScreenUtils.getScreenWidth() wide and 40% of ScreenUtils.getScreenHeight() high. A value of 1080 gives 432.
        params.width = (int) (ScreenUtils.getScreenWidth() * 0.4);
        params.height = (int) (ScreenUtils.getScreenHeight() * 0.4);
        getWindow().setAttributes(params);
        // The transparent window background leaves only the layout's own drawing visible.
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
    }

    public void dismiss(String msg) {
        mProgressbar.setVisibility(View.GONE);
        mLoadingMsg.setVisibility(View.VISIBLE);
        mLoadingMsg.setText(msg == null ? "" : msg);
        // The close is posted 300 ms later on the message view, so the final text stays visible
        // for that time. A null msg shows an empty line.
        mLoadingMsg.postDelayed(this::dismiss, 300);
    }

    public void setMessage(String message) {
        mLoadingMsg.setText(message);
        mLoadingMsg.setVisibility(View.VISIBLE);
    }

    @Override
    public void show() {
        // The visibility reset runs after super.show(), so a reused dialog drops any message left
        // over from an earlier dismiss(String).
        super.show();
        mProgressbar.setVisibility(View.VISIBLE);
        mLoadingMsg.setVisibility(View.GONE);
    }
}
