/*
 * Binds the login-device layout to typed view fields, with no data expressions. inflate builds the
 * view tree and hands its root to bind. bind looks up each required child by id and either returns
 * a binding holding all of them or throws. The nested title bar is wrapped in its own
 * LayoutAddDeviceAppbarBinding, and the layout's root must be a RelativeLayout.
 */
package com.dallatia.camviewplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.dallatia.camviewplus.R_2;
import com.obrora.uikit.edittext.CustomEditLayout;
import com.obrora.uikit.textview.UnderlineTextView;

/**
 * Instances come only from bind, which checks every view before construction, so each field is
 * non-null once a binding exists.
 */
public final class FragmentLoginDeviceBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final MaterialButton btnNext;

    @NonNull
    public final CustomEditLayout edLoginPassword;

    @NonNull
    public final LinearLayout llLoginPassword;

    @NonNull
    public final RelativeLayout rlUserName;

    /**
     * Holds a binding for the included app bar rather than a plain view, so the app bar's children
     * are reached through it.
     */
    @NonNull
    public final LayoutAddDeviceAppbarBinding titleBar;

    @NonNull
    public final UnderlineTextView tvForgotPassword;

    @NonNull
    public final AppCompatTextView tvLoginDevice;

    @NonNull
    public final AppCompatTextView tvLoginPassword;

    @NonNull
    public final AppCompatTextView tvUserName;

    @NonNull
    public final AppCompatTextView tvUserNameContent;

    /**
     * Private so that construction always passes through the lookups and checks in bind.
     */
    private FragmentLoginDeviceBinding(@NonNull RelativeLayout rootView,
            @NonNull MaterialButton btnNext, @NonNull CustomEditLayout edLoginPassword,
            @NonNull LinearLayout llLoginPassword, @NonNull RelativeLayout rlUserName,
            @NonNull LayoutAddDeviceAppbarBinding titleBar,
            @NonNull UnderlineTextView tvForgotPassword, @NonNull AppCompatTextView tvLoginDevice,
            @NonNull AppCompatTextView tvLoginPassword, @NonNull AppCompatTextView tvUserName,
            @NonNull AppCompatTextView tvUserNameContent) {
        this.rootView = rootView;
        this.btnNext = btnNext;
        this.edLoginPassword = edLoginPassword;
        this.llLoginPassword = llLoginPassword;
        this.rlUserName = rlUserName;
        this.titleBar = titleBar;
        this.tvForgotPassword = tvForgotPassword;
        this.tvLoginDevice = tvLoginDevice;
        this.tvLoginPassword = tvLoginPassword;
        this.tvUserName = tvUserName;
        this.tvUserNameContent = tvUserNameContent;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentLoginDeviceBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentLoginDeviceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false still lets the parent supply layout params, and it
        // makes inflate return the layout's own root, which is what bind needs.
        View root = inflater.inflate(R_2.layout.fragment_login_device, parent, false);
        if (attachToParent) {
            // A non-null parent is required whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentLoginDeviceBinding bind(@NonNull View rootView) {
        // id is set before each lookup so that, when a lookup fails, it still holds the id of the
        // missing view.
        int id;
        // A failed lookup breaks out of this labeled block and falls through to the exception
        // below; when every view is found, the method returns from inside the block.
        missingId: {
            id = R_2.id.btn_next;
            MaterialButton btnNext = ViewBindings.findChildViewById(rootView, id);
            if (btnNext == null) {
                break missingId;
            }

            id = R_2.id.ed_login_password;
            CustomEditLayout edLoginPassword = ViewBindings.findChildViewById(rootView, id);
            if (edLoginPassword == null) {
                break missingId;
            }

            id = R_2.id.ll_login_password;
            LinearLayout llLoginPassword = ViewBindings.findChildViewById(rootView, id);
            if (llLoginPassword == null) {
                break missingId;
            }

            id = R_2.id.rl_user_name;
            RelativeLayout rlUserName = ViewBindings.findChildViewById(rootView, id);
            if (rlUserName == null) {
                break missingId;
            }

            id = R_2.id.title_bar;
            // Looked up as a plain View because it is the root of an included layout; it is
            // wrapped in a binding on the next step.
            View titleBar = ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }
            // Binding the included layout applies that class's own lookups to the app bar's
            // children.
            LayoutAddDeviceAppbarBinding binding_titleBar = LayoutAddDeviceAppbarBinding.bind(titleBar);

            id = R_2.id.tv_forgot_password;
            UnderlineTextView tvForgotPassword = ViewBindings.findChildViewById(rootView, id);
            if (tvForgotPassword == null) {
                break missingId;
            }

            id = R_2.id.tv_login_device;
            AppCompatTextView tvLoginDevice = ViewBindings.findChildViewById(rootView, id);
            if (tvLoginDevice == null) {
                break missingId;
            }

            id = R_2.id.tv_login_password;
            AppCompatTextView tvLoginPassword = ViewBindings.findChildViewById(rootView, id);
            if (tvLoginPassword == null) {
                break missingId;
            }

            id = R_2.id.tv_user_name;
            AppCompatTextView tvUserName = ViewBindings.findChildViewById(rootView, id);
            if (tvUserName == null) {
                break missingId;
            }

            id = R_2.id.tv_user_name_content;
            AppCompatTextView tvUserNameContent = ViewBindings.findChildViewById(rootView, id);
            if (tvUserNameContent == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the layout's root is not a RelativeLayout.
            return new FragmentLoginDeviceBinding((RelativeLayout) rootView, btnNext,
                    edLoginPassword, llLoginPassword, rlUserName, binding_titleBar, tvForgotPassword, tvLoginDevice,
                    tvLoginPassword, tvUserName, tvUserNameContent);
        }
        // Turns the numeric id into its resource name, e.g. one ending in id/tv_user_name when
        // that view is absent, so the message names the layout entry.
        String missingId = rootView.getResources().getResourceName(id);
        // A missing view is reported as a NullPointerException carrying that resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
