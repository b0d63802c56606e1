/*
 * Binds a layout whose ConstraintLayout root holds one required TextView, using the same
 * inflate-then-bind flow and the same missing-view exception as the other plain bindings.
 */
package com.dallatia.camviewplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dallatia.camviewplus.AppResources;

public final class LayoutPswTextBinding implements ViewBinding {

   @NonNull
   private final ConstraintLayout rootView;

   @NonNull
   public final TextView textView;

   private LayoutPswTextBinding(@NonNull ConstraintLayout rootView, @NonNull TextView textView) {
     this.rootView = rootView;
     this.textView = textView;
   }

   @Override
   @NonNull
   public ConstraintLayout getRoot() {
     return rootView;
   }

   @NonNull
   public static LayoutPswTextBinding inflate(@NonNull LayoutInflater inflater) {
     return inflate(inflater, null, false);
   }

   @NonNull
   public static LayoutPswTextBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup parent, boolean attachToParent) {
     // The parent only provides layout params here; attaching is done separately below, and it
     // needs a non-null parent when attachToParent is true.
     View root = inflater.inflate(AppResources.layout.layout_psw_text, parent, false);
     if (attachToParent) {
       parent.addView(root);
     }
     return bind(root);
   }

   @NonNull
   public static LayoutPswTextBinding bind(@NonNull View rootView) {
     int id;
     // With a single required view, the labeled block has one exit: text_view is missing and the
     // code throws using its resource name.
     missingId: {
       id = AppResources.id.text_view;
       TextView textView = ViewBindings.findChildViewById(rootView, AppResources.id.text_view);
       if (textView == null) {
         break missingId;
       }

       // The root must be a ConstraintLayout or the cast fails.
       return new LayoutPswTextBinding((ConstraintLayout) rootView, textView);
     }
     String missingId = rootView.getResources().getResourceName(id);
     throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
