/*
 * Holds typed references to the change-password layout. These are a ConstraintLayout root, the
 * included app bar's binding, a save button, several label texts, three CustomEditLayout inputs
 * and the password-rules texts. inflate always inflates without attaching, adds the root to the
 * parent only when requested, then calls bind. bind resolves all eleven required children by id in
 * a fixed order and wraps the app bar include with ToolbarLayoutBinding.bind. If a child is
 * missing, bind throws a NullPointerException naming the first missing id.
 */
package com.dallatia.camviewplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dallatia.camviewplus.AppResources;
import com.obrora.uikit.edittext.CustomEditLayout;
import com.obrora.uikit.textview.UnderlineTextView;

public final class ActivityChangePasswordBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * This is the included toolbar layout's binding, not a view; its views are reached through it.
     */
    @NonNull
    public final ToolbarLayoutBinding appBar;

    @NonNull
    public final AppCompatButton btnSave;

    @NonNull
    public final TextView confirmPwdText;

    @NonNull
    public final TextView currPasswordTipText;

    @NonNull
    public final TextView currentPasswordText;

    /**
     * The three password inputs are CustomEditLayout containers, not plain text fields.
     */
    @NonNull
    public final CustomEditLayout edConfirmPassword;

    @NonNull
    public final CustomEditLayout edCurrPassword;

    @NonNull
    public final CustomEditLayout edNewPassword;

    @NonNull
    public final TextView newPasswordText;

    @NonNull
    public final TextView personCenterPasswordRulesContentTv;

    /**
     * The password-rules heading is an UnderlineTextView, while the rules content next to it is a
     * plain TextView.
     */
    @NonNull
    public final UnderlineTextView personCenterPasswordRulesTv;

    /**
     * The constructor is private, so instances come only from bind, after every child has been
     * found.
     */
    private ActivityChangePasswordBinding(@NonNull ConstraintLayout rootView,
            @NonNull ToolbarLayoutBinding appBar, @NonNull AppCompatButton btnSave,
            @NonNull TextView confirmPwdText, @NonNull TextView currPasswordTipText,
            @NonNull TextView currentPasswordText, @NonNull CustomEditLayout edConfirmPassword,
            @NonNull CustomEditLayout edCurrPassword, @NonNull CustomEditLayout edNewPassword,
            @NonNull TextView newPasswordText, @NonNull TextView personCenterPasswordRulesContentTv,
            @NonNull UnderlineTextView personCenterPasswordRulesTv) {
        this.rootView = rootView;
        this.appBar = appBar;
        this.btnSave = btnSave;
        this.confirmPwdText = confirmPwdText;
        this.currPasswordTipText = currPasswordTipText;
        this.currentPasswordText = currentPasswordText;
        this.edConfirmPassword = edConfirmPassword;
        this.edCurrPassword = edCurrPassword;
        this.edNewPassword = edNewPassword;
        this.newPasswordText = newPasswordText;
        this.personCenterPasswordRulesContentTv = personCenterPasswordRulesContentTv;
        this.personCenterPasswordRulesTv = personCenterPasswordRulesTv;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached, with no parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false makes the return value the layout's root, which is what bind expects. When
        // attachToParent is true, parent must be non-null, since addView is called on it.
        View root = inflater.inflate(AppResources.layout.activity_change_password, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityChangePasswordBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup stores its id before searching, so a break leaves id naming the view that
        // was not found.
        missingId: {
            id = AppResources.id.app_bar;
            View appBar = ViewBindings.findChildViewById(rootView, id);
            if (appBar == null) {
                break missingId;
            }
            // The include's root view is wrapped in its own binding and stored instead of the raw
            // view.
            ToolbarLayoutBinding binding_appBar = ToolbarLayoutBinding.bind(appBar);

            id = AppResources.id.btn_save;
            // findChildViewById infers its type from the assignment, so a view of another class
            // under this id fails there with a ClassCastException rather than being skipped.
            AppCompatButton btnSave = ViewBindings.findChildViewById(rootView, id);
            if (btnSave == null) {
                break missingId;
            }

            id = AppResources.id.confirm_pwd_text;
            TextView confirmPwdText = ViewBindings.findChildViewById(rootView, id);
            if (confirmPwdText == null) {
                break missingId;
            }

            id = AppResources.id.curr_password_tip_text;
            TextView currPasswordTipText = ViewBindings.findChildViewById(rootView, id);
            if (currPasswordTipText == null) {
                break missingId;
            }

            id = AppResources.id.current_password_text;
            TextView currentPasswordText = ViewBindings.findChildViewById(rootView, id);
            if (currentPasswordText == null) {
                break missingId;
            }

            id = AppResources.id.ed_confirm_password;
            // The three edit layouts are checked the same way, in the order confirm, current, new.
            CustomEditLayout edConfirmPassword = ViewBindings.findChildViewById(rootView, id);
            if (edConfirmPassword == null) {
                break missingId;
            }

            id = AppResources.id.ed_curr_password;
            CustomEditLayout edCurrPassword = ViewBindings.findChildViewById(rootView, id);
            if (edCurrPassword == null) {
                break missingId;
            }

            id = AppResources.id.ed_new_password;
            CustomEditLayout edNewPassword = ViewBindings.findChildViewById(rootView, id);
            if (edNewPassword == null) {
                break missingId;
            }

            id = AppResources.id.new_password_text;
            TextView newPasswordText = ViewBindings.findChildViewById(rootView, id);
            if (newPasswordText == null) {
                break missingId;
            }

            id = AppResources.id.person_center_password_rules_content_tv;
            TextView personCenterPasswordRulesContentTv = ViewBindings.findChildViewById(rootView, id);
            if (personCenterPasswordRulesContentTv == null) {
                break missingId;
            }

            // This is the last lookup; only after it succeeds is the binding built.
            id = AppResources.id.person_center_password_rules_tv;
            UnderlineTextView personCenterPasswordRulesTv = ViewBindings.findChildViewById(rootView, id);
            if (personCenterPasswordRulesTv == null) {
                break missingId;
            }

            // The cast assumes the layout's root is a ConstraintLayout.
            return new ActivityChangePasswordBinding((ConstraintLayout) rootView, binding_appBar,
                    btnSave, confirmPwdText, currPasswordTipText, currentPasswordText,
                    edConfirmPassword, edCurrPassword, edNewPassword, newPasswordText,
                    personCenterPasswordRulesContentTv, personCenterPasswordRulesTv);
        }
        // Only reached through a break, so id holds the first id that resolved to no view.
        String missingId = rootView.getResources().getResourceName(id);
        // The exception message is the fixed prefix followed by the resource name, for example the
        // package:id/btn_save form when the save button is absent.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
