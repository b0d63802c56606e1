/*
 * Binds the item_stream_item layout, a RelativeLayout holding a checkbox and a text view, to typed
 * fields. inflate inflates the layout detached, attaches it only when asked, and passes the root
 * to bind. bind looks up cb_select and then tv_stream_item, and throws a NullPointerException
 * naming the first one it cannot find.
 */
package com.dallatia.camviewplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dallatia.camviewplus.AppResources;

public final class ItemStreamItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckBox cbSelect;

  @NonNull
  public final TextView tvStreamItem;

  private ItemStreamItemBinding(@NonNull RelativeLayout rootView, @NonNull CheckBox cbSelect,
      @NonNull TextView tvStreamItem) {
    this.rootView = rootView;
    this.cbSelect = cbSelect;
    this.tvStreamItem = tvStreamItem;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStreamItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is returned detached without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStreamItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is added to parent below only when attachToParent is true; parent must be non-null
    // in that case.
    View root = inflater.inflate(AppResources.layout.item_stream_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStreamItemBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's id for the error.
    int id;
    missingId: {
      id = AppResources.id.cb_select;
      // cb_select is looked up first, so if both views are missing the error names cb_select.
      CheckBox cbSelect = ViewBindings.findChildViewById(rootView, id);
      if (cbSelect == null) {
        break missingId;
      }

      id = AppResources.id.tv_stream_item;
      TextView tvStreamItem = ViewBindings.findChildViewById(rootView, id);
      if (tvStreamItem == null) {
        break missingId;
      }

      // The root cast assumes the layout's top element is a RelativeLayout; any other type throws
      // ClassCastException here.
      return new ItemStreamItemBinding((RelativeLayout) rootView, cbSelect, tvStreamItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
