/*
 * Builds a centred dialog that asks for a password, on top of BaseDialogFragment.Builder. create
 * disables the confirm button and adds a text watcher that enables it only while the trimmed
 * password is not empty. Button clicks go to an OnListener: confirm passes the trimmed password
 * and then dismisses, while cancel dismisses and then reports. Because the builder registers
 * itself as show and dismiss listener in create, setListener and the text setters must be called
 * before the dialog is shown.
 */
package com.dallatia.camviewplus.customwidget;

import android.app.Dialog;
import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.ToggleButton;

import androidx.annotation.StringRes;
import androidx.fragment.app.FragmentActivity;

import com.blankj.utilcode.util.ScreenUtils;
import com.dallatia.camviewplus.AppResources;
import com.dallatia.camviewplus.customwidget.dialog.BaseDialog;
import com.dallatia.camviewplus.customwidget.dialog.BaseDialogFragment;

public class HddFormatDialog {

    public static final class Builder extends BaseDialogFragment.Builder<Builder>
            implements BaseDialog.OnShowListener,
            BaseDialog.OnDismissListener,
            View.OnClickListener,
            CompoundButton.OnCheckedChangeListener {

        private InputMethodManager mInputManager;//软键盘管理类
        private PasswordView mPassword;
        private ToggleButton pwdVisible;
        private Button cancelBtn, confirmBtn;
        private OnListener mListener;

        public Builder(FragmentActivity activity) {
            super(activity);

            // The content view must be set before the findViewById calls below, or they have
            // nothing to search.
            setContentView(AppResources.layout.dialog_hdd_format);
            setGravity(Gravity.CENTER);
            // Width is 80% of ScreenUtils.getScreenWidth(), truncated to an int.
            setWidth((int) (ScreenUtils.getScreenWidth() * 0.8));

            mPassword = findViewById(AppResources.id.et_format_pwd);


            cancelBtn = findViewById(AppResources.id.btn_neg);
            confirmBtn = findViewById(AppResources.id.btn_pos);

            cancelBtn.setSelected(false);
            confirmBtn.setSelected(true);
            cancelBtn.setOnClickListener(this);
            confirmBtn.setOnClickListener(this);

            mInputManager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        }

        /**
         * Trimming means whitespace alone never enables confirm: "   " becomes "" and gives false.
         */
        private boolean isApplyReady() {
            String password = mPassword.getText().toString().trim();
            return !TextUtils.isEmpty(password);
        }

        @Override
        public BaseDialog create() {
            // Listeners are added here, not in the constructor, so they attach when the dialog is
            // actually created.
            addOnShowListener(this);
            addOnDismissListener(this);

            TextWatcher watcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Re-evaluated after every edit, so deleting the last character disables
                    // confirm again.
                    confirmBtn.setEnabled(isApplyReady());
                }
            };

            mPassword.addTextChangedListener(watcher);
            // Confirm stays disabled until the first edit produces a non-blank password.
            confirmBtn.setEnabled(false);
            return super.create();
        }

        @Override
        public void onClick(View v) {

            // With no listener set, taps on either button do nothing, dismissal included.
            if (mListener == null) {
                return;
            }
            if (v == confirmBtn) {
                // Trimmed the same way as in isApplyReady, so the listener gets the value that
                // enabled the button: " 1234 " arrives as "1234".
                String password = mPassword.getText().toString().trim();
                mListener.onConfirm(getDialog(), password);
                dismiss();
            } else if (v == cancelBtn) {
                // Cancel dismisses before calling back, the reverse of the confirm order above.
                dismiss();
                mListener.onCancel(getDialog());
            }
        }

        @Override
        public void onShow(BaseDialog dialog) {
            postDelayed(new Runnable() {

                @Override
                public void run() {
                }
            }, 500);
        }

        @Override
        public void onDismiss(BaseDialog dialog) {
        }

        /**
         * 设置取消按钮文本
         */
        public Builder setCancel(@StringRes int id) {
            // Resolves the string resource and delegates to the CharSequence overload.
            return setCancel(getText(id));
        }

        /**
         * 设置确定按钮文本
         */
        public Builder setConfirm(@StringRes int id) {
            return setConfirm(getText(id));
        }

        /**
         * 设置点击监听
         */
        public Builder setListener(OnListener listener) {
            mListener = listener;
            return this;
        }

        /**
         * 设置取消按钮文本
         */
        public Builder setCancel(CharSequence text) {
            cancelBtn.setText(text);
            return this;
        }

        /**
         * 设置确定按钮文本
         */
        public Builder setConfirm(CharSequence text) {
            confirmBtn.setText(text);
            return this;
        }

        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        }

        /**
         * 按钮点击监听
         */
        public interface OnListener {

            /**
             * 点击取消时回调
             */
            void onCancel(Dialog dialog);

            /**
             * 点击确定时回调
             */
            void onConfirm(Dialog dialog, String password);
        }
    }
}
