/*
 * Gives typed access to layout_no_more_data, a ConstraintLayout root holding one text view for the
 * end of a list. inflate builds the tree and hands it to bind. bind needs tv_load_end to be
 * present under the root and fails otherwise.
 */
package com.dallatia.camviewplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dallatia.camviewplus.AppResources;

public final class LayoutNoMoreDataBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView tvLoadEnd;

    private LayoutNoMoreDataBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvLoadEnd) {
        this.rootView = rootView;
        this.tvLoadEnd = tvLoadEnd;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutNoMoreDataBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutNoMoreDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                  boolean attachToParent) {
        // attachToRoot false keeps attaching explicit: the parent only supplies layout params, and
        // addView below runs only when attachToParent is true.
        View root = inflater.inflate(AppResources.layout.layout_no_more_data, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutNoMoreDataBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // This is the layout's only required child, so id holds it whenever the error path is
            // taken.
            id = AppResources.id.tv_load_end;
            TextView tvLoadEnd = ViewBindings.findChildViewById(rootView, id);
            if (tvLoadEnd == null) {
                break missingId;
            }

            // The cast requires the root of the view to be a ConstraintLayout; any other type
            // throws ClassCastException.
            return new LayoutNoMoreDataBinding((ConstraintLayout) rootView, tvLoadEnd);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // A missing child is reported as NullPointerException naming the resource, not by
        // returning null.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
