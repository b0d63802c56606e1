/*
 * Holds direct references to the two images and two titles of the guide_page_view layout, so
 * callers reach them without repeated lookups. Both inflate overloads build the layout and pass
 * its root to bind, which looks up each required child once and either constructs the binding or
 * throws a NullPointerException naming the first id it could not find; getRoot then returns that
 * same root.
 */
package com.dallatia.camviewplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dallatia.camviewplus.AppResources;

public final class GuidePageViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView pic1;

  @NonNull
  public final ImageView pic2;

  @NonNull
  public final TextView tvGuideTitle1;

  @NonNull
  public final TextView tvGuideTitle2;

  private GuidePageViewBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView pic1,
      @NonNull ImageView pic2, @NonNull TextView tvGuideTitle1, @NonNull TextView tvGuideTitle2) {
    this.rootView = rootView;
    this.pic1 = pic1;
    this.pic2 = pic2;
    this.tvGuideTitle1 = tvGuideTitle1;
    this.tvGuideTitle2 = tvGuideTitle2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GuidePageViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GuidePageViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the parent supply layout parameters while attaching is done
    // separately below; when attachToParent is true, parent must be non-null for addView to
    // succeed.
    View root = inflater.inflate(AppResources.layout.guide_page_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GuidePageViewBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept so a missing view can be reported by name.
    int id;
    // A null lookup breaks out of this labeled block, skipping construction with id still set to
    // the failed lookup; lookups run in a fixed order, so with several children missing only the
    // first is reported.
    missingId: {
      id = AppResources.id.iv_pic1;
      ImageView pic1 = ViewBindings.findChildViewById(rootView, id);
      if (pic1 == null) {
        break missingId;
      }

      id = AppResources.id.iv_pic2;
      ImageView pic2 = ViewBindings.findChildViewById(rootView, id);
      if (pic2 == null) {
        break missingId;
      }

      id = AppResources.id.tv_guide_title1;
      TextView tvGuideTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (tvGuideTitle1 == null) {
        break missingId;
      }

      id = AppResources.id.tv_guide_title2;
      TextView tvGuideTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (tvGuideTitle2 == null) {
        break missingId;
      }

      // The root is cast without a check, so a root that is not a ConstraintLayout makes bind
      // throw ClassCastException instead.
      return new GuidePageViewBinding((ConstraintLayout) rootView, pic1, pic2, tvGuideTitle1,
          tvGuideTitle2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
