/*
 * Builds a centered, single-button dialog that shows a message and reports a confirm tap. The
 * constructor inflates the layout and binds the message text and the confirm button, and the
 * setters fill them in. create() registers the builder as its own show and dismiss listener before
 * the base builder makes the dialog. Tapping confirm calls the OnListener with the dialog and a
 * selection index, then dismisses it.
 */
package com.dallatia.camviewplus.customwidget.dialog;

import android.app.Dialog;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.annotation.StringRes;
import androidx.appcompat.app.AppCompatActivity;

import com.blankj.utilcode.util.ScreenUtils;
import com.dallatia.camviewplus.AppResources;

public class ForceUpgradeDialog {
    public static final class Builder extends BaseDialogFragment.Builder<Builder> implements BaseDialog.OnShowListener
            , BaseDialog.OnDismissListener, View.OnClickListener, CompoundButton.OnCheckedChangeListener {

        private OnListener mListener;
        /**
         * Passed as the which argument of onConfirm. Nothing in this builder changes it, so
         * confirm always reports 0.
         */
        private int mCurrentCheck = 0;

        private final TextView tvMsg;
        private final Button confirmBtn;

        public Builder(AppCompatActivity activity) {
            super(activity);

            setContentView(AppResources.layout.dialog_force_upgrade);
            setGravity(Gravity.CENTER);
            // Width is 80% of ScreenUtils.getScreenWidth(), truncated to an int. A value of 1080 gives 864.
            setWidth((int) (ScreenUtils.getScreenWidth() * 0.8));

            confirmBtn = findViewById(AppResources.id.btn_pos);

            confirmBtn.setSelected(true);

            confirmBtn.setOnClickListener(this);

            tvMsg = findViewById(AppResources.id.tv_upgrade_device);
        }

        @Override
        public BaseDialog create() {
            // Both listeners are registered before super.create() builds the dialog.
            addOnShowListener(this);
            addOnDismissListener(this);
            return super.create();
        }

        @Override
        public void onClick(View v) {
            // With no listener set, a confirm tap is ignored and the dialog stays open, so callers
            // must call setListener for the button to close it.
            if (mListener == null) {
                return;
            }

            if (v == confirmBtn) {
                // The listener runs before dismiss(), while the dialog is still showing.
                mListener.onConfirm(getDialog(), mCurrentCheck);
                dismiss();
            }
        }

        @Override
        public void onShow(BaseDialog dialog) {
            postDelayed(() -> {
            }, 500);
        }

        @Override
        public void onDismiss(BaseDialog dialog) {
        }

        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

        }


        /**
         * 设置确定按钮
         */
        public Builder setConfirm(@StringRes int id) {
            // Resolves the string resource through getText and hands the result to the
            // CharSequence overload.
            return setConfirm(getText(id));
        }

        /**
         * 设置确定按钮的文本
         */
        public Builder setConfirm(CharSequence text) {
            confirmBtn.setText(text);
            return this;
        }

        public Builder setListener(OnListener listener) {
            mListener = listener;
            return this;
        }

        public Builder setTextContent(String textContent) {
            // Replaces the message view's text with the given string.
            tvMsg.setText(textContent);
            return this;
        }

        /**
         * 点击事件监听器
         */
        public interface OnListener {
            /**
             * 点击确定时回调
             *
             * @param dialog 对话框对象
             */
            void onConfirm(Dialog dialog, int which);


        }

    }
}
