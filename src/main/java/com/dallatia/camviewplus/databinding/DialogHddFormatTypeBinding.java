/*
 * Wraps the format-type choice dialog layout, exposing its two buttons, the list of format types
 * and the title as typed fields. Both inflate overloads feed bind, which looks up the four
 * children in order. It builds the object only when all are found and otherwise throws an
 * exception naming the first absent id. The root view must be a ConstraintLayout.
 */
package com.dallatia.camviewplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dallatia.camviewplus.AppResources;

public final class DialogHddFormatTypeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnNeg;

  @NonNull
  public final Button btnPos;

  @NonNull
  public final RecyclerView formatTypeRecycler;

  @NonNull
  public final TextView tvFormatTitle;

  private DialogHddFormatTypeBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnNeg,
      @NonNull Button btnPos, @NonNull RecyclerView formatTypeRecycler,
      @NonNull TextView tvFormatTitle) {
    this.rootView = rootView;
    this.btnNeg = btnNeg;
    this.btnPos = btnPos;
    this.formatTypeRecycler = formatTypeRecycler;
    this.tvFormatTitle = tvFormatTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogHddFormatTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root detached and without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogHddFormatTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the inflater can build matching layout params; the addView below
    // attaches the root when attachToParent is true.
    View root = inflater.inflate(AppResources.layout.dialog_hdd_format_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogHddFormatTypeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // With format_type_recycler and tv_format_title both absent, id is left at
    // format_type_recycler's value, so only that name appears in the message.
    missingId: {
      id = AppResources.id.btn_neg;
      Button btnNeg = ViewBindings.findChildViewById(rootView, id);
      if (btnNeg == null) {
        break missingId;
      }

      id = AppResources.id.btn_pos;
      Button btnPos = ViewBindings.findChildViewById(rootView, id);
      if (btnPos == null) {
        break missingId;
      }

      id = AppResources.id.format_type_recycler;
      RecyclerView formatTypeRecycler = ViewBindings.findChildViewById(rootView, id);
      if (formatTypeRecycler == null) {
        break missingId;
      }

      id = AppResources.id.tv_format_title;
      TextView tvFormatTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFormatTitle == null) {
        break missingId;
      }

      // A root of any other class fails this cast with ClassCastException.
      return new DialogHddFormatTypeBinding((ConstraintLayout) rootView, btnNeg, btnPos,
          formatTypeRecycler, tvFormatTitle);
    }
    // Resolves the numeric id to its package:type/name resource name so the exception text is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
