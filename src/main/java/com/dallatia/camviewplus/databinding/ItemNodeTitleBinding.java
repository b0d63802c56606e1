/*
 * Wraps the item_node_title layout, a ConstraintLayout root with one AppCompatTextView, and
 * refuses to bind if that text view is absent.
 */
package com.dallatia.camviewplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dallatia.camviewplus.R_2;

public final class ItemNodeTitleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView itemNodeTitle;

  private ItemNodeTitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView itemNodeTitle) {
    this.rootView = rootView;
    this.itemNodeTitle = itemNodeTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNodeTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNodeTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params; the view is attached afterwards when attachToParent is
    // true.
    View root = inflater.inflate(R_2.layout.item_node_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNodeTitleBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the missing view.
    int id;
    // The single lookup sets id before searching, so a missing text view is named in the
    // exception.
    missingId: {
      id = R_2.id.item_node_title;
      AppCompatTextView itemNodeTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemNodeTitle == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout.
      return new ItemNodeTitleBinding((ConstraintLayout) rootView, itemNodeTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
