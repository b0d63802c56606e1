/*
 * View binding for the layout_appbar_rx layout. It makes the same lookups in the same order as
 * LayoutAppbarBinding, and its root is again a Toolbar. bind finds the start, middle and end
 * containers, both icons, the end text and the marquee title, and gives up at the first one that
 * is absent. Because the constructor is private and only bind calls it, every instance has all of
 * these views. The toolbar field is the root view cast, not a separate child.
 */
package com.dallatia.camviewplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dallatia.camviewplus.AppResources;
import com.dallatia.camviewplus.customwidget.MarqueeTextView;

public final class LayoutAppbarRxBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final ImageView ivEnd;

  @NonNull
  public final ImageView ivStart;

  @NonNull
  public final FrameLayout layoutEnd;

  @NonNull
  public final FrameLayout layoutMiddle;

  @NonNull
  public final FrameLayout layoutStart;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvEnd;

  @NonNull
  public final MarqueeTextView tvTitle;

  /**
   * Callable only from bind, after every required view has been found.
   */
  private LayoutAppbarRxBinding(@NonNull Toolbar rootView, @NonNull ImageView ivEnd,
      @NonNull ImageView ivStart, @NonNull FrameLayout layoutEnd, @NonNull FrameLayout layoutMiddle,
      @NonNull FrameLayout layoutStart, @NonNull Toolbar toolbar, @NonNull TextView tvEnd,
      @NonNull MarqueeTextView tvTitle) {
    this.rootView = rootView;
    this.ivEnd = ivEnd;
    this.ivStart = ivStart;
    this.layoutEnd = layoutEnd;
    this.layoutMiddle = layoutMiddle;
    this.layoutStart = layoutStart;
    this.toolbar = toolbar;
    this.tvEnd = tvEnd;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    // Returns the same object as the public toolbar field.
    return rootView;
  }

  @NonNull
  public static LayoutAppbarRxBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the caller places the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAppbarRxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching still applies the parent's layout params.
    // attachToParent as true needs a non-null parent, since addView is called on it directly.
    View root = inflater.inflate(AppResources.layout.layout_appbar_rx, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAppbarRxBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each search, so on a break it names the first child not found, and
    // later lookups are skipped. For example, a layout lacking layout_end stops there and reports
    // layout_end.
    missingId: {
      id = AppResources.id.iv_end;
      ImageView ivEnd = ViewBindings.findChildViewById(rootView, id);
      if (ivEnd == null) {
        break missingId;
      }

      id = AppResources.id.iv_start;
      ImageView ivStart = ViewBindings.findChildViewById(rootView, id);
      if (ivStart == null) {
        break missingId;
      }

      id = AppResources.id.layout_end;
      FrameLayout layoutEnd = ViewBindings.findChildViewById(rootView, id);
      if (layoutEnd == null) {
        break missingId;
      }

      id = AppResources.id.layout_middle;
      FrameLayout layoutMiddle = ViewBindings.findChildViewById(rootView, id);
      if (layoutMiddle == null) {
        break missingId;
      }

      id = AppResources.id.layout_start;
      FrameLayout layoutStart = ViewBindings.findChildViewById(rootView, id);
      if (layoutStart == null) {
        break missingId;
      }

      // Casting the root gives the toolbar field. A non-Toolbar root throws ClassCastException
      // rather than the missing-id exception.
      Toolbar toolbar = (Toolbar) rootView;

      id = AppResources.id.tv_end;
      TextView tvEnd = ViewBindings.findChildViewById(rootView, id);
      if (tvEnd == null) {
        break missingId;
      }

      id = AppResources.id.tv_title;
      MarqueeTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new LayoutAppbarRxBinding((Toolbar) rootView, ivEnd, ivStart, layoutEnd, layoutMiddle,
          layoutStart, toolbar, tvEnd, tvTitle);
    }
    // Only a break reaches this point. The id of the missing child becomes its resource name in
    // the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
