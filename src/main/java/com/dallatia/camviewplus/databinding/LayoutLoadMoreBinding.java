/*
 * Gives typed access to the views of layout_load_more: a LinearLayout root with three
 * ConstraintLayout sections for loading, load failed and load ended. The loading section has a
 * progress bar, and each section has its own text view. inflate builds the view tree and passes it
 * to bind, which needs all seven children and names the first one it cannot find. Which section is
 * visible is not set here; callers work through the public fields.
 */
package com.dallatia.camviewplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dallatia.camviewplus.AppResources;

public final class LayoutLoadMoreBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ConstraintLayout loadEnd;

    @NonNull
    public final ConstraintLayout loadFail;

    @NonNull
    public final ConstraintLayout loading;

    @NonNull
    public final ProgressBar progressLoading;

    @NonNull
    public final TextView tvLoadEnd;

    @NonNull
    public final TextView tvLoadFail;

    @NonNull
    public final TextView tvLoading;

    private LayoutLoadMoreBinding(@NonNull LinearLayout rootView, @NonNull ConstraintLayout loadEnd,
                                  @NonNull ConstraintLayout loadFail, @NonNull ConstraintLayout loading,
                                  @NonNull ProgressBar progressLoading, @NonNull TextView tvLoadEnd,
                                  @NonNull TextView tvLoadFail, @NonNull TextView tvLoading) {
        this.rootView = rootView;
        this.loadEnd = loadEnd;
        this.loadFail = loadFail;
        this.loading = loading;
        this.progressLoading = progressLoading;
        this.tvLoadEnd = tvLoadEnd;
        this.tvLoadFail = tvLoadFail;
        this.tvLoading = tvLoading;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutLoadMoreBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutLoadMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                boolean attachToParent) {
        // attachToRoot stays false so the parent only supplies layout params; attaching, when
        // asked for, is done by addView below and needs a non-null parent.
        View root = inflater.inflate(AppResources.layout.layout_load_more, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutLoadMoreBinding bind(@NonNull View rootView) {
        int id;
        // Children are looked up in a fixed order: load_end, load_fail, loading, progress_loading,
        // tv_load_end, tv_load_fail, tv_loading; the first one missing ends the search.
        missingId:
        {
            id = AppResources.id.load_end;
            ConstraintLayout loadEnd = ViewBindings.findChildViewById(rootView, id);
            if (loadEnd == null) {
                // For example, if both loading and tv_loading are absent, id still holds loading
                // when the block is left, so the message names loading.
                break missingId;
            }

            id = AppResources.id.load_fail;
            ConstraintLayout loadFail = ViewBindings.findChildViewById(rootView, id);
            if (loadFail == null) {
                break missingId;
            }

            id = AppResources.id.loading;
            ConstraintLayout loading = ViewBindings.findChildViewById(rootView, id);
            if (loading == null) {
                break missingId;
            }

            id = AppResources.id.progress_loading;
            ProgressBar progressLoading = ViewBindings.findChildViewById(rootView, id);
            if (progressLoading == null) {
                // Generic inference casts the result to ProgressBar; a view of another type under
                // this id would throw ClassCastException instead of reaching the error path.
                break missingId;
            }

            id = AppResources.id.tv_load_end;
            TextView tvLoadEnd = ViewBindings.findChildViewById(rootView, id);
            if (tvLoadEnd == null) {
                break missingId;
            }

            id = AppResources.id.tv_load_fail;
            TextView tvLoadFail = ViewBindings.findChildViewById(rootView, id);
            if (tvLoadFail == null) {
                break missingId;
            }

            id = AppResources.id.tv_loading;
            TextView tvLoading = ViewBindings.findChildViewById(rootView, id);
            if (tvLoading == null) {
                break missingId;
            }

            // Reached only when all seven lookups succeeded; the cast requires the root to be a
            // LinearLayout.
            return new LayoutLoadMoreBinding((LinearLayout) rootView, loadEnd, loadFail, loading, progressLoading, tvLoadEnd, tvLoadFail, tvLoading);
        }
        // getResourceName turns the failed id into its resource name, so the NullPointerException
        // below names the view that was not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
