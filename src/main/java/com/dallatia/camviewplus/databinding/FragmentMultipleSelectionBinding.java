/*
 * Gives typed access to the views of a multiple-selection fragment layout. The inflate methods
 * build the view tree. bind then looks up the list and the included toolbar by id, and throws if
 * either one is missing. The included toolbar is wrapped in its own ToolbarLayoutBinding.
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

import com.dallatia.camviewplus.R_2;

public final class FragmentMultipleSelectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView multipleSelectionRv;

  @NonNull
  public final ToolbarLayoutBinding toolbarLayout;

  private FragmentMultipleSelectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView multipleSelectionRv, @NonNull ToolbarLayoutBinding toolbarLayout) {
    this.rootView = rootView;
    this.multipleSelectionRv = multipleSelectionRv;
    this.toolbarLayout = toolbarLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMultipleSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params from the XML are not applied and the view is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMultipleSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attach set to false, so the parent only supplies layout
    // params and addView does the attaching. parent must be non-null whenever attachToParent is
    // true.
    View root = inflater.inflate(R_2.layout.fragment_multiple_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMultipleSelectionBinding bind(@NonNull View rootView) {
    // id holds the view that is looked up; on a missing view it names the error
    int id;
    // Any failed lookup breaks out of this block while id still holds the missing view's id, which
    // then names that view in the error.
    missingId: {
      id = R_2.id.multiple_selection_rv;
      RecyclerView multipleSelectionRv = ViewBindings.findChildViewById(rootView, id);
      if (multipleSelectionRv == null) {
        break missingId;
      }

      id = R_2.id.toolbar_layout;
      View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }
      // The included layout's own views are resolved by ToolbarLayoutBinding.bind, which can fail
      // on its own.
      ToolbarLayoutBinding binding_toolbarLayout = ToolbarLayoutBinding.bind(toolbarLayout);

      // The cast requires the layout's root to be a ConstraintLayout.
      return new FragmentMultipleSelectionBinding((ConstraintLayout) rootView, multipleSelectionRv,
          binding_toolbarLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message ends with the full resource name of the first view that was not found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
