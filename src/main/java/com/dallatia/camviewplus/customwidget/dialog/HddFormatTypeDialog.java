/*
 * Builds a centered dialog that lets the user pick one disk format type from a list and then
 * confirm or cancel. setItems installs a FormatTypeAdapter in the RecyclerView, and the adapter's
 * click callback copies the tapped position into mCurrentCheck, which confirm passes to
 * OnListener.onConfirm. Both the adapter and the builder start their selection at 0, so confirming
 * without a tap reports the first item. create() registers the builder as its own show and dismiss
 * listener before the base builder makes the dialog.
 */
package com.dallatia.camviewplus.customwidget.dialog;

import android.app.Dialog;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;

import androidx.annotation.StringRes;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ScreenUtils;
import com.dallatia.camviewplus.AppResources;

import java.util.List;

public class HddFormatTypeDialog {
    public static final class Builder extends BaseDialogFragment.Builder<Builder> implements BaseDialog.OnShowListener, BaseDialog.OnDismissListener, View.OnClickListener, CompoundButton.OnCheckedChangeListener {

        private FormatTypeAdapter mAdapter;

        private OnListener mListener;

        /**
         * Mirrors the adapter's checked position. Only the adapter callback set up in setItems
         * updates it.
         */
        private int mCurrentCheck = 0;

        private final RecyclerView mRecyclerView;
        private final Button cancelBtn;
        private final Button confirmBtn;

        public Builder(FragmentActivity activity) {
            super(activity);

            setContentView(AppResources.layout.dialog_hdd_format_type);
            setGravity(Gravity.CENTER);
            // Width is 80% of ScreenUtils.getScreenWidth(), truncated. A value of 1080 gives 864.
            setWidth((int) (ScreenUtils.getScreenWidth() * 0.8));

            mRecyclerView = findViewById(AppResources.id.format_type_recycler);
            cancelBtn = findViewById(AppResources.id.btn_neg);
            confirmBtn = findViewById(AppResources.id.btn_pos);

            cancelBtn.setSelected(false);
            confirmBtn.setSelected(true);

            cancelBtn.setOnClickListener(this);
            confirmBtn.setOnClickListener(this);
        }

        @Override
        public BaseDialog create() {
            addOnShowListener(this);
            addOnDismissListener(this);
            return super.create();
        }

        @Override
        public void onClick(View v) {
            // With no listener set, both buttons are ignored and neither one closes the dialog.
            if (mListener == null) {
                return;
            }

            // Confirm reports the selection before dismissing. Cancel dismisses first and then
            // notifies the listener.
            if (v == confirmBtn) {
                mListener.onConfirm(getDialog(), mCurrentCheck);
                dismiss();
            } else if (v == cancelBtn) {
                dismiss();
                mListener.onCancel(getDialog());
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
         * 设置取消按钮
         */
        public Builder setCancel(@StringRes int id) {
            // Resolves the string resource and hands it to setCancel(CharSequence).
            return setCancel(getText(id));
        }

        /**
         * 设置确定按钮
         */
        public Builder setConfirm(@StringRes int id) {
            // Resolves the string resource and hands it to setConfirm(CharSequence).
            return setConfirm(getText(id));
        }

        /**
         * 设置条目集合
         */
        public Builder setItems(List<String> data) {
            // Only the first call builds the adapter and the layout manager. Later calls return
            // without touching the list, so the items cannot be replaced afterwards.
            if (mAdapter == null) {
                mAdapter = new FormatTypeAdapter(data);
                mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
                mRecyclerView.setAdapter(mAdapter);
                // Keeps the builder's index in step with the adapter, which has already stored the
                // same position itself.
                mAdapter.setOnItemClickListener((view, position) -> mCurrentCheck = position);
            }
            return this;
        }

        public Builder setListener(OnListener listener) {
            mListener = listener;
            return this;
        }

        /**
         * 设置取消按钮的文本
         */
        public Builder setCancel(CharSequence text) {
            cancelBtn.setText(text);
            return this;
        }

        /**
         * 设置确定按钮的文本
         */
        public Builder setConfirm(CharSequence text) {
            confirmBtn.setText(text);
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

            /**
             * 点击取消时回调
             *
             * @param dialog 对话框对象
             */
            void onCancel(Dialog dialog);

        }
    }
}
