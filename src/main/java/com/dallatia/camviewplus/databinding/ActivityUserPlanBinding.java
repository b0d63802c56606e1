/*
 * Gives direct references to the views of the activity_user_plan layout, a switch and an included
 * toolbar wrapped in its own binding, with no data binding involved. inflate builds the view tree
 * and passes its root to bind, which looks up each required child by id and throws if one is
 * absent.
 */
package com.dallatia.camviewplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dallatia.camviewplus.AppResources;
import com.dallatia.camviewplus.customwidget.SwitchCompat;

public final class ActivityUserPlanBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SwitchCompat switchUserPlan;

  @NonNull
  public final ToolbarLayoutNoBindBinding toolbarLayout;

  private ActivityUserPlanBinding(@NonNull LinearLayout rootView,
      @NonNull SwitchCompat switchUserPlan, @NonNull ToolbarLayoutNoBindBinding toolbarLayout) {
    this.rootView = rootView;
    this.switchUserPlan = switchUserPlan;
    this.toolbarLayout = toolbarLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserPlanBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false and then added by hand, so the returned root is the layout's root
    // rather than the parent; attachToParent true with a null parent throws NullPointerException
    // at addView.
    View root = inflater.inflate(AppResources.layout.activity_user_plan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserPlanBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so a break leaves id naming the first view not
    // found.
    missingId: {
      id = AppResources.id.switch_user_plan;
      SwitchCompat switchUserPlan = ViewBindings.findChildViewById(rootView, id);
      if (switchUserPlan == null) {
        break missingId;
      }

      id = AppResources.id.toolbar_layout;
      View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }
      // The toolbar view is wrapped by its own binding's bind, which makes its own lookups.
      ToolbarLayoutNoBindBinding binding_toolbarLayout = ToolbarLayoutNoBindBinding.bind(toolbarLayout);

      // The root must be a LinearLayout or the cast fails.
      return new ActivityUserPlanBinding((LinearLayout) rootView, switchUserPlan,
          binding_toolbarLayout);
    }
    // Turns the failing id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
