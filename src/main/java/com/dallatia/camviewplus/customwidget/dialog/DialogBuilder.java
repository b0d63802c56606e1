/*
 * Subclasses pass their own type as T so the setters chain, and they supply onCreateContent.
 * create runs a fixed order: title, content and button bar, then setContentView and the cancel
 * flags, then onAfter, so onAfter sees every view in place. Each create or show builds a fresh
 * CustomDialog and panel and overwrites mDialog and mWrap. The actions stay on the builder and
 * their buttons are rebuilt each time.
 */
package com.dallatia.camviewplus.customwidget.dialog;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.StringRes;

import com.dallatia.camviewplus.AppResources;

import java.util.ArrayList;
import java.util.List;

/**
 * Builds a CustomDialog: a vertical panel of title, content and a row of action buttons (the left
 * action first). Subclasses make the title and the content; onAfter runs once the panel is set.
 */
public abstract class DialogBuilder<T extends DialogBuilder> {

    protected final Context mContext;
    protected final int mTheme;
    protected CharSequence mTitle;
    protected TextView mTitleView;
    protected CustomDialog mDialog;
    protected LinearLayout mWrap;
    private boolean mCancelable = true;
    private boolean mCanceledOnTouchOutside = true;
    /**
     * Optional. When set, it sits first in the bar and takes index 0, which moves every added
     * action up by one.
     */
    private CustomDialogAction mLeftAction;
    private final List<CustomDialogAction> mActions = new ArrayList<>();

    public DialogBuilder(Context context) {
        this(context, AppResources.style.CustomDialog);
    }

    public DialogBuilder(Context context, int theme) {
        mContext = context;
        mTheme = theme;
    }

    @SuppressWarnings("unchecked")
    private T self() {
        return (T) this;
    }

    public T setTitle(CharSequence title) {
        mTitle = title;
        return self();
    }

    public T setTitle(@StringRes int resId) {
        return setTitle(mContext.getResources().getString(resId));
    }

    protected boolean hasTitle() {
        return mTitle != null && mTitle.length() != 0;
    }

    public T setCancelable(boolean cancelable) {
        mCancelable = cancelable;
        return self();
    }

    public T setCanceledOnTouchOutside(boolean canceledOnTouchOutside) {
        mCanceledOnTouchOutside = canceledOnTouchOutside;
        return self();
    }

    public T addAction(int iconRes, @StringRes int strRes, int prop, CustomDialogAction.ActionListener listener) {
        return addAction(iconRes, mContext.getResources().getString(strRes), prop, listener);
    }

    public T addAction(int iconRes, CharSequence text, int prop, CustomDialogAction.ActionListener listener) {
        mActions.add(new CustomDialogAction(mContext, iconRes, text, prop, listener));
        return self();
    }

    /**
     * Shortcut for an action with no icon and prop 0.
     */
    public T addAction(@StringRes int strRes, CustomDialogAction.ActionListener listener) {
        return addAction(0, strRes, 0, listener);
    }

    public T setLeftAction(@StringRes int strRes, int prop, CustomDialogAction.ActionListener listener) {
        return setLeftAction(mContext.getResources().getString(strRes), prop, listener);
    }

    public T setLeftAction(CharSequence text, int prop, CustomDialogAction.ActionListener listener) {
        return setLeftAction(0, text, prop, listener);
    }

    public T setLeftAction(int iconRes, CharSequence text, int prop, CustomDialogAction.ActionListener listener) {
        mLeftAction = new CustomDialogAction(mContext, iconRes, text, prop, listener);
        return self();
    }

    /**
     * The actions added with addAction, in order.
     */
    public List<CustomDialogAction> getPositiveAction() {
        // Returns the live list, so changes made through it show up in the next create.
        return mActions;
    }

    public CustomDialog create() {
        mDialog = new CustomDialog(mContext, mTheme);
        mWrap = new LinearLayout(mContext);
        mWrap.setOrientation(LinearLayout.VERTICAL);
        // These params are passed to setContentView below, so the panel fills the width and wraps
        // its height.
        mWrap.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        onCreateTitle(mDialog, mWrap);
        onCreateContent(mDialog, mWrap);
        onCreateHandlerBar(mDialog, mWrap);
        mDialog.setContentView(mWrap, mWrap.getLayoutParams());
        mDialog.setCancelable(mCancelable);
        mDialog.setCanceledOnTouchOutside(mCanceledOnTouchOutside);
        onAfter(mDialog, mWrap);
        return mDialog;
    }

    public CustomDialog show() {
        CustomDialog dialog = create();
        dialog.show();
        return dialog;
    }

    /**
     * Shows the dialog and dismisses it after the given time in milliseconds, if still showing.
     */
    public CustomDialog show(int dismissAfterMillis) {
        // show has just made mWrap this dialog's panel, so the timer is posted on the panel being
        // shown. For example, show(3000) dismisses after three seconds unless the dialog was
        // closed earlier.
        final CustomDialog dialog = show();
        mWrap.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
            }
        }, dismissAfterMillis);
        return dialog;
    }

    protected void onCreateTitle(CustomDialog dialog, ViewGroup parent) {
        // A null or empty title adds no view.
        if (!hasTitle()) {
            return;
        }
        mTitleView = new TextView(mContext);
        mTitleView.setText(mTitle);
        parent.addView(mTitleView);
    }

    protected abstract void onCreateContent(CustomDialog dialog, ViewGroup parent);

    /**
     * The row of buttons: the left action, then the added actions, sharing the width. Indexes
     * count from 0 in that order.
     */
    protected void onCreateHandlerBar(CustomDialog dialog, ViewGroup parent) {
        // For example, a left action plus two added actions give three buttons with indexes 0, 1
        // and 2. Without a left action, the added actions start at 0.
        List<CustomDialogAction> all = new ArrayList<>();
        if (mLeftAction != null) {
            all.add(mLeftAction);
        }
        all.addAll(mActions);
        if (all.isEmpty()) {
            return;
        }
        LinearLayout bar = new LinearLayout(mContext);
        bar.setOrientation(LinearLayout.HORIZONTAL);
        // A word that wraps to two lines must not push its button down to its neighbour's baseline.
        bar.setBaselineAligned(false);
        for (int i = 0; i < all.size(); i++) {
            View button = all.get(i).buildActionView(dialog, i);
            // A width of 0 with weight 1 splits the row equally among the buttons, whatever their
            // text length.
            bar.addView(button, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        }
        parent.addView(bar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    /**
     * Empty by default; it runs after the panel is set as the content and the cancel flags are
     * applied.
     */
    protected void onAfter(CustomDialog dialog, LinearLayout mWrap) {
    }
}
