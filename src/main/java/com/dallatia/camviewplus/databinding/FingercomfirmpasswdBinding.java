/*
 * Binds the fingercomfirmpasswd layout to typed fields. The root is a LinearLayout holding a back
 * image inside a frame, a toolbar and a help text view. Both inflate overloads end in bind, and
 * bind can also be given an already inflated view. bind looks each child up by id and either
 * builds the binding with all four views or throws, so a constructed binding never holds a null
 * view.
 */
package com.dallatia.camviewplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dallatia.camviewplus.AppResources;

public final class FingercomfirmpasswdBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, typed as LinearLayout because bind casts the view it
   * was given.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivTitleGoback;

  @NonNull
  public final FrameLayout llTitleGoback;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvShowHelp;

  private FingercomfirmpasswdBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivTitleGoback,
      @NonNull FrameLayout llTitleGoback, @NonNull Toolbar toolbar, @NonNull TextView tvShowHelp) {
    this.rootView = rootView;
    this.ivTitleGoback = ivTitleGoback;
    this.llTitleGoback = llTitleGoback;
    this.toolbar = toolbar;
    this.tvShowHelp = tvShowHelp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FingercomfirmpasswdBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the XML root's layout parameters are not resolved against any
    // container and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FingercomfirmpasswdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false even when attaching, so the parent still supplies layout
    // parameters while the add happens on the next line. A true attachToParent requires a non-null
    // parent.
    View root = inflater.inflate(AppResources.layout.fingercomfirmpasswd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FingercomfirmpasswdBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // The labeled block lets the first failed lookup jump past the constructor to the error path,
    // with id still holding the failed lookup's value; later lookups are skipped.
    missingId: {
      id = AppResources.id.iv_title_goback;
      ImageView ivTitleGoback = ViewBindings.findChildViewById(rootView, id);
      if (ivTitleGoback == null) {
        break missingId;
      }

      id = AppResources.id.ll_title_goback;
      FrameLayout llTitleGoback = ViewBindings.findChildViewById(rootView, id);
      if (llTitleGoback == null) {
        break missingId;
      }

      id = AppResources.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = AppResources.id.tv_show_help;
      TextView tvShowHelp = ViewBindings.findChildViewById(rootView, id);
      if (tvShowHelp == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other view passed to bind
      // throws ClassCastException here.
      return new FingercomfirmpasswdBinding((LinearLayout) rootView, ivTitleGoback, llTitleGoback,
          toolbar, tvShowHelp);
    }
    // Reached only through a break. getResourceName turns the numeric id into its resource name,
    // so the exception text names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
