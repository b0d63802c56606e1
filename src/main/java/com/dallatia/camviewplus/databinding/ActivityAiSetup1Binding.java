/*
 * View binding for the activity_ai_setup1 layout. Inflation produces the root ConstraintLayout and
 * bind resolves its required FrameLayout child by id into a new instance. A layout without that
 * child makes bind throw a NullPointerException that carries the resource name.
 */
package com.dallatia.camviewplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dallatia.camviewplus.AppResources;

/**
 * A view binding class for the {@code activity_ai_setup1.xml} layout.
 */
public final class ActivityAiSetup1Binding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final FrameLayout frameLayout;

    private ActivityAiSetup1Binding(@NonNull ConstraintLayout rootView,
            @NonNull FrameLayout frameLayout) {
        this.rootView = rootView;
        this.frameLayout = frameLayout;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityAiSetup1Binding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent, so the inflated root has no container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAiSetup1Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Adds the root to parent only after inflating, so bind always gets the layout root; when
        // attachToParent is true, parent must not be null.
        View root = inflater.inflate(AppResources.layout.activity_ai_setup1, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityAiSetup1Binding bind(@NonNull View rootView) {
        int id;
        // Falling out of this block by break is the only way to reach the exception; the found
        // case returns inside it.
        missingId: {
            id = AppResources.id.frame_layout;
            FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
            if (frameLayout == null) {
                break missingId;
            }

            // The cast assumes the root view is a ConstraintLayout, otherwise it throws
            // ClassCastException.
            return new ActivityAiSetup1Binding((ConstraintLayout) rootView, frameLayout);
        }
        // Looks up the name of the missing id to build the error message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
