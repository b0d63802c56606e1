/*
 * Collects dialog settings on a chainable Builder and turns them into a BaseDialog with the
 * CustomDialog style. The content view is inflated as soon as setContentView is called, so
 * findViewById and postDelayed work before any dialog exists. create copies the cancel flags and
 * listeners onto the dialog and sets width and gravity on its window. show creates a dialog only
 * when none exists yet, so setter calls made after that do not reach the dialog unless create is
 * called again.
 */
package com.dallatia.camviewplus.customwidget.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.LayoutRes;
import androidx.annotation.StringRes;
import androidx.fragment.app.FragmentActivity;

import com.dallatia.camviewplus.AppResources;

import java.util.ArrayList;
import java.util.List;

/**
 * The home of Builder: a dialog made from a layout, placed and sized in its window, shown over the
 * given activity.
 */
public class BaseDialogFragment {

    /**
     * Setters return this cast to B, so chains stay typed as the subclass. This holds only when a
     * subclass passes its own type as B.
     */
    @SuppressWarnings("unchecked")
    public static class Builder<B extends Builder> {

        private final FragmentActivity mActivity;
        private View mContentView;
        private int mGravity = Gravity.CENTER;
        /**
         * Holds a window width in pixels or a LayoutParams constant such as WRAP_CONTENT, and is
         * applied to the window in create.
         */
        private int mWidth = WindowManager.LayoutParams.WRAP_CONTENT;
        private boolean mCancelable = true;
        private boolean mCanceledOnTouchOutside = true;
        private BaseDialog mDialog;
        private final List<BaseDialog.OnShowListener> mShowListeners = new ArrayList<>();
        private final List<BaseDialog.OnDismissListener> mDismissListeners = new ArrayList<>();

        public Builder(FragmentActivity activity) {
            mActivity = activity;
        }

        public Context getContext() {
            return mActivity;
        }

        public B setContentView(@LayoutRes int layoutId) {
            // The view is inflated with no parent, so the layout_ attributes on the layout's root
            // are not applied; the window width and gravity set in create govern placement.
            mContentView = LayoutInflater.from(mActivity).inflate(layoutId, null, false);
            return (B) this;
        }

        public B setGravity(int gravity) {
            mGravity = gravity;
            return (B) this;
        }

        public B setWidth(int width) {
            mWidth = width;
            return (B) this;
        }

        public B setCancelable(boolean cancelable) {
            mCancelable = cancelable;
            return (B) this;
        }

        public B setCanceledOnTouchOutside(boolean cancel) {
            mCanceledOnTouchOutside = cancel;
            return (B) this;
        }

        /**
         * Needs setContentView first, since mContentView is null until then.
         */
        public <V extends View> V findViewById(int id) {
            return mContentView.findViewById(id);
        }

        public CharSequence getText(@StringRes int id) {
            return mActivity.getText(id);
        }

        public B addOnShowListener(BaseDialog.OnShowListener listener) {
            mShowListeners.add(listener);
            return (B) this;
        }

        public B addOnDismissListener(BaseDialog.OnDismissListener listener) {
            mDismissListeners.add(listener);
            return (B) this;
        }

        /**
         * Posts through the inflated content view, so setContentView must come first.
         */
        public void postDelayed(Runnable runnable, long delayMillis) {
            mContentView.postDelayed(runnable, delayMillis);
        }

        public BaseDialog create() {
            // Each call builds a new dialog and replaces mDialog; a dialog made earlier is not
            // dismissed here.
            mDialog = new BaseDialog(mActivity, AppResources.style.CustomDialog);
            mDialog.setContentView(mContentView);
            mDialog.setCancelable(mCancelable);
            mDialog.setCanceledOnTouchOutside(mCanceledOnTouchOutside);
            // Listeners are copied in the order they were added. Ones added to the builder after
            // create do not reach this dialog.
            for (BaseDialog.OnShowListener listener : mShowListeners) {
                mDialog.addOnShowListener(listener);
            }
            for (BaseDialog.OnDismissListener listener : mDismissListeners) {
                mDialog.addOnDismissListener(listener);
            }
            // getWindow can return null, in which case width and gravity are left as the style
            // sets them.
            Window window = mDialog.getWindow();
            if (window != null) {
                WindowManager.LayoutParams params = window.getAttributes();
                params.width = mWidth;
                params.gravity = mGravity;
                window.setAttributes(params);
            }
            return mDialog;
        }

        public BaseDialog show() {
            // Reuses the dialog from an earlier create or show, so calling show again after a
            // dismiss brings back that same dialog.
            if (mDialog == null) {
                create();
            }
            mDialog.show();
            return mDialog;
        }

        public BaseDialog getDialog() {
            return mDialog;
        }

        public void dismiss() {
            // Does nothing before create or while the dialog is not showing.
            if (mDialog != null && mDialog.isShowing()) {
                mDialog.dismiss();
            }
        }
    }
}
