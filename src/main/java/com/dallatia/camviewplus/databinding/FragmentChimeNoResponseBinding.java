/*
 * Gives typed access to the views of the fragment_chime_no_response layout: an app bar wrapped in
 * its own LayoutAddDeviceAppbarBinding, a next button, a title and three tip texts. inflate
 * inflates the layout and hands the root to bind. Callers that already hold a root can call bind
 * directly. bind resolves each child by ID in a fixed order and throws with the first ID it cannot
 * find.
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

import com.google.android.material.button.MaterialButton;
import com.dallatia.camviewplus.R;

/**
 * Every field is final and set once in the private constructor, so instances come only from
 * inflate or bind and keep pointing at the tree they were bound to.
 */
public final class FragmentChimeNoResponseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LayoutAddDeviceAppbarBinding appbarBinding;

  @NonNull
  public final MaterialButton btnNext;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final AppCompatTextView tvNoResponseTips1;

  @NonNull
  public final AppCompatTextView tvNoResponseTips2;

  @NonNull
  public final AppCompatTextView tvNoResponseTips3;

  private FragmentChimeNoResponseBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutAddDeviceAppbarBinding appbarBinding, @NonNull MaterialButton btnNext,
      @NonNull AppCompatTextView title, @NonNull AppCompatTextView tvNoResponseTips1,
      @NonNull AppCompatTextView tvNoResponseTips2, @NonNull AppCompatTextView tvNoResponseTips3) {
    this.rootView = rootView;
    this.appbarBinding = appbarBinding;
    this.btnNext = btnNext;
    this.title = title;
    this.tvNoResponseTips1 = tvNoResponseTips1;
    this.tvNoResponseTips2 = tvNoResponseTips2;
    this.tvNoResponseTips3 = tvNoResponseTips3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChimeNoResponseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChimeNoResponseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false so the root, not the parent, is returned, then adds it to the
    // parent itself. If attachToParent is true, parent must be non-null or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_chime_no_response, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChimeNoResponseBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the ID last looked up. A break out of this block, or falling past the if
    // when appbar is null, reports that ID in the exception below.
    missingId: {
      id = R.id.appbar;
      View appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar != null) {
        // The app bar view is wrapped in its own binding instead of being stored raw, so its
        // children are reached through appbarBinding.
        LayoutAddDeviceAppbarBinding appbarBinding = LayoutAddDeviceAppbarBinding.bind(appbar);
        id = R.id.btn_next;
        MaterialButton btnNext = ViewBindings.findChildViewById(rootView, id);
        if (btnNext == null) {
          break missingId;
        }

        id = R.id.title;
        AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
        if (title == null) {
          break missingId;
        }

        id = R.id.tv_no_response_tips_1;
        AppCompatTextView tvNoResponseTips1 = ViewBindings.findChildViewById(rootView, id);
        if (tvNoResponseTips1 == null) {
          break missingId;
        }

        id = R.id.tv_no_response_tips_2;
        AppCompatTextView tvNoResponseTips2 = ViewBindings.findChildViewById(rootView, id);
        if (tvNoResponseTips2 == null) {
          break missingId;
        }

        id = R.id.tv_no_response_tips_3;
        AppCompatTextView tvNoResponseTips3 = ViewBindings.findChildViewById(rootView, id);
        if (tvNoResponseTips3 == null) {
          break missingId;
        }

        // The cast requires the root to be a ConstraintLayout; any other root type throws
        // ClassCastException here.
        return new FragmentChimeNoResponseBinding((ConstraintLayout) rootView, appbarBinding,
            btnNext, title, tvNoResponseTips1, tvNoResponseTips2, tvNoResponseTips3);
      }
    }
    // getResourceName turns the failing ID into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
