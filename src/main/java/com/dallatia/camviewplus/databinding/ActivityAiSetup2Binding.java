/*
 * View binding for the activity_ai_setup2 layout. It inflates that layout, finds the FrameLayout
 * child by its id and wraps it with the ConstraintLayout root. bind is the single place where
 * views are resolved, and it throws a NullPointerException naming the id when the child is absent.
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
 * A view binding class for the {@code activity_ai_setup2.xml} layout.
 */
public final class ActivityAiSetup2Binding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final FrameLayout frameLayout;

    private ActivityAiSetup2Binding(@NonNull ConstraintLayout rootView,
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
    public static ActivityAiSetup2Binding inflate(@NonNull LayoutInflater inflater) {
        // Uses no parent and no attach, so the root has no layout params from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAiSetup2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used for layout params only, and the root is added manually afterwards;
        // attachToParent true with a null parent fails in addView.
        View root = inflater.inflate(AppResources.layout.activity_ai_setup2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityAiSetup2Binding bind(@NonNull View rootView) {
        int id;
        // The labelled block keeps id set to the lookup that failed, so the message after it names
        // the exact view.
        missingId: {
            id = AppResources.id.frame_layout;
            FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
            if (frameLayout == null) {
                break missingId;
            }

            // Casting the root requires the layout's top element to be a ConstraintLayout.
            return new ActivityAiSetup2Binding((ConstraintLayout) rootView, frameLayout);
        }
        // Produces a readable resource name for the id that was not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
