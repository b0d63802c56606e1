/*
 * Gives typed access to layout_not_blinking_tips, a ConstraintLayout root with one MaterialButton.
 * inflate builds the tree and passes it to bind. bind succeeds only if btn_pos is found under the
 * root.
 */
package com.dallatia.camviewplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.dallatia.camviewplus.AppResources;

public final class LayoutNotBlinkingTipsBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final MaterialButton btnPos;

    private LayoutNotBlinkingTipsBinding(@NonNull ConstraintLayout rootView,
                                         @NonNull MaterialButton btnPos) {
        this.rootView = rootView;
        this.btnPos = btnPos;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutNotBlinkingTipsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutNotBlinkingTipsBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so the parent only supplies layout params; with attachToParent true
        // a null parent would throw NullPointerException at addView.
        View view = inflater.inflate(AppResources.layout.layout_not_blinking_tips, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static LayoutNotBlinkingTipsBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            id = AppResources.id.btn_pos;
            // The result is cast to MaterialButton by type inference; a view of another type with
            // this id throws ClassCastException rather than taking the missing-view path.
            MaterialButton btnPos = ViewBindings.findChildViewById(rootView, id);
            if (btnPos == null) {
                break missingId;
            }
            // The root must be a ConstraintLayout for this cast to succeed.
            return new LayoutNotBlinkingTipsBinding((ConstraintLayout) rootView, btnPos);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // The message carries the resource name found for the failed id, here btn_pos.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
