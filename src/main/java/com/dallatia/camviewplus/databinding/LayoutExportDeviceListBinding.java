/*
 * Binds the layout_export_device_list tree to typed fields: a ConstraintLayout root with a button,
 * a select-all checkbox and its container, a cancel image, a RecyclerView and two text views.
 * Callers either inflate, which inflates without attaching and then calls bind, or call bind on a
 * view they already have. bind checks all seven children in a fixed order and builds the binding
 * only if every one is found. Otherwise it throws NullPointerException naming the resource of the
 * first missing child.
 */
package com.dallatia.camviewplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dallatia.camviewplus.AppResources;

public final class LayoutExportDeviceListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnSharp;

  @NonNull
  public final CheckBox cbAllSelect;

  @NonNull
  public final ImageView ivCancel;

  @NonNull
  public final LinearLayout llSelectAll;

  @NonNull
  public final RecyclerView recyclerSharpDeviceList;

  @NonNull
  public final TextView tvSelectAdd;

  @NonNull
  public final TextView tvTitle;

  private LayoutExportDeviceListBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnSharp, @NonNull CheckBox cbAllSelect, @NonNull ImageView ivCancel,
      @NonNull LinearLayout llSelectAll, @NonNull RecyclerView recyclerSharpDeviceList,
      @NonNull TextView tvSelectAdd, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnSharp = btnSharp;
    this.cbAllSelect = cbAllSelect;
    this.ivCancel = ivCancel;
    this.llSelectAll = llSelectAll;
    this.recyclerSharpDeviceList = recyclerSharpDeviceList;
    this.tvSelectAdd = tvSelectAdd;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutExportDeviceListBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent and false means the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutExportDeviceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is never attached during inflation. When requested, it is added afterwards with
    // addView, which throws if parent is null.
    View root = inflater.inflate(AppResources.layout.layout_export_device_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutExportDeviceListBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in declaration order. As soon as one returns null the block exits, and id
    // still holds the failing id.
    missingId: {
      // findChildViewById searches the descendants of rootView, so a view with this id elsewhere
      // in the window is not found.
      id = AppResources.id.btn_sharp;
      Button btnSharp = ViewBindings.findChildViewById(rootView, id);
      if (btnSharp == null) {
        break missingId;
      }

      id = AppResources.id.cb_all_select;
      CheckBox cbAllSelect = ViewBindings.findChildViewById(rootView, id);
      if (cbAllSelect == null) {
        break missingId;
      }

      id = AppResources.id.iv_cancel;
      ImageView ivCancel = ViewBindings.findChildViewById(rootView, id);
      if (ivCancel == null) {
        break missingId;
      }

      id = AppResources.id.ll_select_all;
      LinearLayout llSelectAll = ViewBindings.findChildViewById(rootView, id);
      if (llSelectAll == null) {
        break missingId;
      }

      id = AppResources.id.recycler_sharp_device_list;
      RecyclerView recyclerSharpDeviceList = ViewBindings.findChildViewById(rootView, id);
      if (recyclerSharpDeviceList == null) {
        break missingId;
      }

      id = AppResources.id.tv_select_add;
      TextView tvSelectAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectAdd == null) {
        break missingId;
      }

      id = AppResources.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so binding a root of another type throws
      // ClassCastException after all children were found.
      return new LayoutExportDeviceListBinding((ConstraintLayout) rootView, btnSharp, cbAllSelect,
          ivCancel, llSelectAll, recyclerSharpDeviceList, tvSelectAdd, tvTitle);
    }
    // getResourceName turns the numeric id into its resource name for the message. It can itself
    // throw if the id is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
