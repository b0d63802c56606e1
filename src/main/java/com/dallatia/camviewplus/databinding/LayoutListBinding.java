/*
 * Gives typed access to the views of layout_list: a LinearLayout root holding an agree button, a
 * RecyclerView and a title text view. inflate builds the view tree and passes it to bind. bind
 * looks up each required child by id and builds the binding only if all three exist. It holds
 * fixed view references and has no observable state or rebind step.
 */
package com.dallatia.camviewplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dallatia.camviewplus.AppResources;

public final class LayoutListBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button btnAgree;

    @NonNull
    public final RecyclerView recycler;

    @NonNull
    public final TextView tvTitle;

    private LayoutListBinding(@NonNull LinearLayout rootView, @NonNull Button btnAgree,
                              @NonNull RecyclerView recycler, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.btnAgree = btnAgree;
        this.recycler = recycler;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with attachToRoot false even when a parent is given, so the parent still
        // supplies layout params; attachToParent true with a null parent throws
        // NullPointerException at addView.
        View root = inflater.inflate(AppResources.layout.layout_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutListBinding bind(@NonNull View rootView) {
        int id;
        // Any missing child breaks out of this labelled block to the shared error path, with id
        // still holding the id that was not found.
        missingId:
        {
            id = AppResources.id.btn_agree;
            Button btnAgree = ViewBindings.findChildViewById(rootView, id);
            if (btnAgree == null) {
                // Lookups stop at the first failure, so if both the button and the title are
                // absent the message names btn_agree.
                break missingId;
            }
            id = AppResources.id.recycler;
            RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
            if (recycler == null) {
                break missingId;
            }
            id = AppResources.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }
            // The cast requires the root to be a LinearLayout; any other root type throws
            // ClassCastException.
            return new LayoutListBinding((LinearLayout) rootView, btnAgree, recycler, tvTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // A missing view is reported as NullPointerException carrying the resource name of the
        // failed id.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
