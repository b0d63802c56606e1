/*
 * Binds the layout_face_load_more tree, a LinearLayout root holding three ConstraintLayout panels
 * for loading, load-failed and load-ended, each with its own text, plus a progress bar. inflate
 * inflates without attaching, attaches by hand if asked and then calls bind. bind looks up all
 * seven children by id in a fixed order and throws naming the first one it cannot find. The
 * binding only holds the views; which panel is visible is left to the code that uses it.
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

public final class LayoutFaceLoadMoreBinding implements ViewBinding {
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

  private LayoutFaceLoadMoreBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout loadEnd, @NonNull ConstraintLayout loadFail,
      @NonNull ConstraintLayout loading, @NonNull ProgressBar progressLoading,
      @NonNull TextView tvLoadEnd, @NonNull TextView tvLoadFail, @NonNull TextView tvLoading) {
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
  public static LayoutFaceLoadMoreBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form inflates with no parent and does not attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFaceLoadMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching by hand instead of through inflate means bind always receives the layout's own
    // root, not the parent.
    View root = inflater.inflate(AppResources.layout.layout_face_load_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFaceLoadMoreBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block returns a complete binding or falls through to the exception with id set
    // to the first child that was not found.
    missingId: {
      id = AppResources.id.load_end;
      ConstraintLayout loadEnd = ViewBindings.findChildViewById(rootView, id);
      if (loadEnd == null) {
        break missingId;
      }

      id = AppResources.id.load_fail;
      ConstraintLayout loadFail = ViewBindings.findChildViewById(rootView, id);
      if (loadFail == null) {
        break missingId;
      }

      // This child's id is named loading, like its field. It is a different view from
      // progress_loading and tv_loading.
      id = AppResources.id.loading;
      ConstraintLayout loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = AppResources.id.progress_loading;
      ProgressBar progressLoading = ViewBindings.findChildViewById(rootView, id);
      if (progressLoading == null) {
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

      // The cast requires the root to be a LinearLayout, unlike the ConstraintLayout roots of the
      // other layouts.
      return new LayoutFaceLoadMoreBinding((LinearLayout) rootView, loadEnd, loadFail, loading,
          progressLoading, tvLoadEnd, tvLoadFail, tvLoading);
    }
    // The message is built from the resource name of the missing id, for example the name of
    // tv_loading if only that child is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
