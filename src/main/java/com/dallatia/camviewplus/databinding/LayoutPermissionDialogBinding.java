/*
 * Binds the permission dialog layout to typed fields so callers can reach its two buttons,
 * divider, inner container and message text without repeated lookups. Both inflate overloads build
 * the view tree from the layout resource and pass its root to bind. bind looks up each required
 * child by id and hands all of them to the private constructor. The lookup stops at the first
 * missing child and throws, so any binding that is returned holds five non-null views.
 */
package com.dallatia.camviewplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dallatia.camviewplus.AppResources;

public final class LayoutPermissionDialogBinding implements ViewBinding {

   @NonNull
   private final LinearLayout rootView;

   @NonNull
   public final Button btnCancel;

   @NonNull
   public final Button btnConfirm;

   @NonNull
   public final View btnDivider;

   @NonNull
   public final LinearLayout llDialog;

   @NonNull
   public final TextView tvMessage;

   private LayoutPermissionDialogBinding(@NonNull LinearLayout rootView,
       @NonNull Button btnCancel, @NonNull Button btnConfirm, @NonNull View btnDivider,
       @NonNull LinearLayout llDialog, @NonNull TextView tvMessage) {
     this.rootView = rootView;
     this.btnCancel = btnCancel;
     this.btnConfirm = btnConfirm;
     this.btnDivider = btnDivider;
     this.llDialog = llDialog;
     this.tvMessage = tvMessage;
   }

   @Override
   @NonNull
   public LinearLayout getRoot() {
     return rootView;
   }

   @NonNull
   public static LayoutPermissionDialogBinding inflate(@NonNull LayoutInflater inflater) {
     // Inflates with no parent and no attachment, so the root gets no layout params from a
     // container.
     return inflate(inflater, null, false);
   }

   @NonNull
   public static LayoutPermissionDialogBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup parent, boolean attachToParent) {
     // Inflation never attaches here; the parent only supplies layout params. Attaching afterwards
     // with addView means bind gets the same root view whether or not it was attached. When
     // attachToParent is true, parent must be non-null.
     View root = inflater.inflate(AppResources.layout.layout_permission_dialog, parent, false);
     if (attachToParent) {
       parent.addView(root);
     }
     return bind(root);
   }

   @NonNull
   public static LayoutPermissionDialogBinding bind(@NonNull View rootView) {
     // id holds the last looked-up view id, reported if that view is missing
     int id;
     // Each failed lookup breaks out of this labeled block to the throw below, so the return
     // inside is reached only when all five views were found. Because id is assigned before each
     // lookup, the exception names the exact view that failed, for example btn_divider when the
     // two buttons exist but the divider does not.
     missingId: {
       id = AppResources.id.btn_cancel;
       Button btnCancel = ViewBindings.findChildViewById(rootView, AppResources.id.btn_cancel);
       if (btnCancel == null) {
         break missingId;
       }

       id = AppResources.id.btn_confirm;
       Button btnConfirm = ViewBindings.findChildViewById(rootView, AppResources.id.btn_confirm);
       if (btnConfirm == null) {
         break missingId;
       }

       id = AppResources.id.btn_divider;
       View btnDivider = ViewBindings.findChildViewById(rootView, AppResources.id.btn_divider);
       if (btnDivider == null) {
         break missingId;
       }

       id = AppResources.id.ll_dialog;
       LinearLayout llDialog = ViewBindings.findChildViewById(rootView, AppResources.id.ll_dialog);
       if (llDialog == null) {
         break missingId;
       }

       id = AppResources.id.tv_message;
       TextView tvMessage = ViewBindings.findChildViewById(rootView, AppResources.id.tv_message);
       if (tvMessage == null) {
         break missingId;
       }

       // The cast needs the root to be a LinearLayout; any other root type throws
       // ClassCastException instead of the missing-view error.
       return new LayoutPermissionDialogBinding((LinearLayout) rootView, btnCancel, btnConfirm,
           btnDivider, llDialog, tvMessage);
     }
     // getResourceName turns the numeric id into its package:type/name form so the message is
     // readable.
     String missingId = rootView.getResources().getResourceName(id);
     throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
