/*
 * Shows a square dialog with a transparent window background, a spinner and a message line. The
 * window is sized once in the constructor. show resets to spinner only, setMessage reveals text,
 * and dismiss(String) swaps the spinner for a final message before closing.
 */
package com.dallatia.camviewplus.customwidget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Rect;
import android.os.Build;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.dallatia.camviewplus.R;

public class ProgressDialog extends Dialog {

    private ProgressBar viewProgressbar;
    private TextView viewMsg;
    private WindowManager.LayoutParams params;

    public ProgressDialog(@NonNull Context context) {
        this(context,0);
    }

    public ProgressDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        setContentView(R.layout.view_progressdialog);
        viewProgressbar = findViewById(R.id.view_progressbar);
        viewMsg = findViewById(R.id.view_msg);
        // The shorter screen side sets the size: on a 1080 by 1920 screen both sides become 432
        // pixels.
        params = getWindow().getAttributes();
        int len = 0;
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        // API 30 and above read the current window bounds; older releases use the default
        // display's size.
        if (Build.VERSION.SDK_INT >= 30) {
            Rect metrics =  windowManager.getCurrentWindowMetrics().getBounds();
            len = metrics.height() > metrics.width() ? metrics.width() : metrics.height();
        } else {
            Display display = windowManager.getDefaultDisplay();
            len = display.getHeight() > display.getWidth() ? display.getWidth() : display.getHeight();
        }
        params.width = (int)(len * 0.4); // 默认展示为比较短的一边的40%
        params.height = (int)(len * 0.4); // 默认为比较短的一边的40%
        getWindow().setAttributes(params);
        // A transparent window background leaves only the layout's own background visible.
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
    }

    public void dismiss(String message) {
        // A null message shows as empty text, and the dialog closes 300 ms later through a post on
        // the message view.
        viewProgressbar.setVisibility(View.GONE);
        viewMsg.setVisibility(View.VISIBLE);
        viewMsg.setText(message == null ? "" : message);
        viewMsg.postDelayed(new Runnable() {
            @Override
            public void run() {
                ProgressDialog.this.dismiss();
            }
        }, 300);
    }

    public void setMessage(String message) {
        viewMsg.setText(message);
        viewMsg.setVisibility(View.VISIBLE);
    }

    @Override
    public void show() {
        // The message is hidden on every show, so setMessage has to follow show for text to
        // appear.
        super.show();
        viewProgressbar.setVisibility(View.VISIBLE);
        viewMsg.setVisibility(View.GONE);
    }
}
