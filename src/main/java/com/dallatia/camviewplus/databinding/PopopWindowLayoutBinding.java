/*
 * Binds the popop_window_layout layout, a ConstraintLayout root that holds one required
 * RecyclerView located by id, and exposes both through typed fields. inflate delegates to bind,
 * which throws rather than return a binding with a missing view.
 */
package com.dallatia.camviewplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dallatia.camviewplus.AppResources;

public final class PopopWindowLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView popupRv;

  private PopopWindowLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView popupRv) {
    this.rootView = rootView;
    this.popupRv = popupRv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopopWindowLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopopWindowLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A true attachToParent needs a non-null parent, otherwise addView throws
    // NullPointerException.
    View root = inflater.inflate(AppResources.layout.popop_window_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopopWindowLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = AppResources.id.popup_rv;
      // findChildViewById searches the root's descendants and never matches the root itself, so
      // the RecyclerView must sit below the root.
      RecyclerView popupRv = ViewBindings.findChildViewById(rootView, id);
      if (popupRv == null) {
        break missingId;
      }

      // Throws ClassCastException if the root view is not a ConstraintLayout.
      return new PopopWindowLayoutBinding((ConstraintLayout) rootView, popupRv);
    }
    // Reached only through break missingId, so the message carries the resource name of the id
    // that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
