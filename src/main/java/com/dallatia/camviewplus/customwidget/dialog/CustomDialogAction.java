package com.dallatia.camviewplus.customwidget.dialog;

import android.content.Context;
import android.view.Gravity;
import android.widget.Button;

import com.dallatia.camviewplus.AppResources;

/**
 * A button of a CustomDialog: its text, its kind (prop: 0 the confirming action, 2 cancel) and the
 * listener told which button of the dialog was pressed.
 */
public class CustomDialogAction {

    public interface ActionListener {
        void onClick(CustomDialog dialog, int index);
    }

    private final Context mContext;
    private final CharSequence mText;
    private final int mIconRes;
    private final int mActionProp;
    private final ActionListener mListener;
    private Button mButton;

    public CustomDialogAction(Context context, int iconRes, CharSequence text, int actionProp, ActionListener listener) {
        mContext = context;
        mIconRes = iconRes;
        mText = text;
        mActionProp = actionProp;
        mListener = listener;
    }

    public int getActionProp() {
        return mActionProp;
    }

    public Button getButton() {
        return mButton;
    }

    /**
     * Makes the action's button; a press tells the listener with this action's index.
     */
    public Button buildActionView(final CustomDialog dialog, final int index) {
        mButton = new Button(mContext);
        mButton.setText(mText);
        mButton.setGravity(Gravity.CENTER);
        mButton.setAllCaps(false);
        if (mIconRes != 0) {
            mButton.setCompoundDrawablesRelativeWithIntrinsicBounds(mIconRes, 0, 0, 0);
        }
        changeButtonBackground(mButton, true);
        mButton.setOnClickListener(v -> {
            if (mListener != null && mButton.isEnabled()) {
                mListener.onClick(dialog, index);
            }
        });
        return mButton;
    }

    /**
     * The background of an enabled or a disabled button.
     */
    public void changeButtonBackground(Button button, boolean enabled) {
        if (button == null) {
            return;
        }
        button.setBackground(ResHelper.getAttrDrawable(mContext, enabled
                ? AppResources.attr.dialog_action_text_bg
                : AppResources.attr.dialog_action_text_unable_click_bg));
    }
}
