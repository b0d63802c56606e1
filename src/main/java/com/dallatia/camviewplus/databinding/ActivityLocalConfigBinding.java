/*
 * Binds the local-config layout, a LinearLayout root holding a FrameLayout container and an
 * included toolbar. bind finds the container first, then the toolbar view, and wraps the toolbar
 * in a ToolbarLayoutNoBindBinding. The first child it fails to find ends the process with an
 * exception naming that id.
 */
package com.dallatia.camviewplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dallatia.camviewplus.AppResources;

public final class ActivityLocalConfigBinding implements ViewBinding {
  @NonNull
  private final LinearLayout a;

  /**
   * b is the FrameLayout found under fragment_container.
   */
  @NonNull
  public final FrameLayout b;

  /**
   * c is the toolbar's own binding, so the toolbar's children are reached through it.
   */
  @NonNull
  public final ToolbarLayoutNoBindBinding c;

  private ActivityLocalConfigBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout fragmentContainer,
      @NonNull ToolbarLayoutNoBindBinding toolbarLayout) {
    this.a = rootView;
    this.b = fragmentContainer;
    this.c = toolbarLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return a;
  }

  @NonNull
  public static ActivityLocalConfigBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLocalConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching happens by hand after inflation, so attachToParent true with a null parent fails
    // at addView.
    View root = inflater.inflate(AppResources.layout.activity_local_config, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLocalConfigBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in order and the first null one leaves the block, so if both children are
    // missing only fragment_container is reported.
    missingId: {
      id = AppResources.id.fragment_container;
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = AppResources.id.toolbar_layout;
      View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }
      // The nested bind can throw for children the toolbar layout requires, before this binding is
      // built.
      ToolbarLayoutNoBindBinding binding_toolbarLayout = ToolbarLayoutNoBindBinding.bind(toolbarLayout);

      // The cast requires the layout root to be a LinearLayout; any other type throws
      // ClassCastException.
      return new ActivityLocalConfigBinding((LinearLayout) rootView, fragmentContainer,
          binding_toolbarLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
