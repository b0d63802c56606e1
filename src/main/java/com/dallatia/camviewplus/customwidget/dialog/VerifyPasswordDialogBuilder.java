/*
 * Dialog builder whose content area holds a password entry view inflated from a layout.
 * onCreateContent wraps that view in a RelativeLayout with margins taken from theme attributes,
 * then adds it to the parent supplied by the DialogBuilder base. getVerifyPasswordView gives
 * callers the PasswordView, which stays null until onCreateContent has run.
 */
package com.dallatia.camviewplus.customwidget.dialog;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.dallatia.camviewplus.AppResources;
import com.dallatia.camviewplus.customwidget.PasswordView;

public class VerifyPasswordDialogBuilder extends DialogBuilder<VerifyPasswordDialogBuilder> {

    private PasswordView verifyPasswordView;
    public VerifyPasswordDialogBuilder(Activity context) {
        super(context);
    }

    public PasswordView getVerifyPasswordView() {
        return verifyPasswordView;
    }

    @Override
    protected void onCreateContent(CustomDialog dialog, ViewGroup parent) {
        RelativeLayout layout = new RelativeLayout(mContext);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

        // The top margin comes from a different theme attribute depending on hasTitle(), so
        // content without a title gets its own spacing.
        int topMarginAttr = hasTitle() ? AppResources.attr.dialog_edit_content_padding_top : AppResources.attr.dialog_content_padding_top_when_no_title;
        params.topMargin = ResHelper.getAttrDimen(mContext, topMarginAttr);
        params.bottomMargin = ResHelper.getAttrDimen(mContext, AppResources.attr.dialog_edit_content_padding_bottom);
        params.leftMargin = ResHelper.getAttrDimen(mContext, AppResources.attr.dialog_padding_horizontal);
        params.rightMargin = ResHelper.getAttrDimen(mContext, AppResources.attr.dialog_padding_horizontal);

        layout.setLayoutParams(params);

        // Inflated with no parent, so the root params from the layout file are dropped and the
        // explicit MATCH_PARENT by WRAP_CONTENT params below apply instead.
        View view = LayoutInflater.from(mContext).inflate(AppResources.layout.dialog_verify_psw, null);
        verifyPasswordView = view.findViewById(AppResources.id.dev_verify_password);
        // Focusable in touch mode, so the view can take focus from a touch and not only from keys.
        verifyPasswordView.setFocusable(true);
        verifyPasswordView.setFocusableInTouchMode(true);
        layout.addView(view, new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT));

        parent.addView(layout);
    }
}
