/*
 * ViewBinding holder for a connecting screen that shows a CircleProgress and a waiting TextView.
 * inflate creates the layout and passes its root to bind. bind resolves both children by id,
 * checked in the order shown, and throws NullPointerException naming the first missing one.
 */
package com.dallatia.camviewplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dallatia.camviewplus.AppResources;
import com.obrora.uikit.progress.CircleProgress;

/**
 * A view Binding object can inflate xml layout_setup_connecting.xml file into a LayoutSetupConnectingBinding
 * instance.
 */
public final class LayoutSetupConnectingBinding implements ViewBinding {

    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final CircleProgress progressBind;

    @NonNull
    public final TextView tvWaiting;

    private LayoutSetupConnectingBinding(@NonNull RelativeLayout rootView,
                                         @NonNull CircleProgress progressBind, @NonNull TextView tvWaiting) {
        this.rootView = rootView;
        this.progressBind = progressBind;
        this.tvWaiting = tvWaiting;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutSetupConnectingBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root is never attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutSetupConnectingBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params to the inflater, and attaching is done afterwards only
        // on request. A null parent together with attachToParent set to true fails at addView.
        View root = inflater.inflate(AppResources.layout.layout_setup_connecting, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutSetupConnectingBinding bind(@NonNull View rootView) {
        int id;
        // The id is assigned before each lookup so the exception below names the view that was not
        // found, for example tv_waiting when only the progress view exists.
        missingId: {
            id = AppResources.id.progress_bind;
            CircleProgress progressBind = ViewBindings.findChildViewById(rootView, id);
            if (progressBind == null) {
                break missingId;
            }

            id = AppResources.id.tv_waiting;
            TextView tvWaiting = ViewBindings.findChildViewById(rootView, id);
            if (tvWaiting == null) {
                break missingId;
            }

            // The root is cast to RelativeLayout, so a layout with a different root type throws
            // ClassCastException.
            return new LayoutSetupConnectingBinding((RelativeLayout) rootView, progressBind,
                    tvWaiting);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
