/*
 * Binds the test_chime_guide_page_view layout, a ConstraintLayout with one image and one
 * description text. inflate builds the tree and passes it to bind. bind finds both children by id
 * and throws a NullPointerException naming the first missing id.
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

public final class TestChimeGuidePageViewBinding implements ViewBinding {

  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView picImage;

  @NonNull
  public final TextView picDescText;

  /**
   * The constructor's ivPic and tvPicDesc arguments become picImage and picDescText.
   */
  private TestChimeGuidePageViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivPic, @NonNull TextView tvPicDesc) {
    this.rootView = rootView;
    this.picImage = ivPic;
    this.picDescText = tvPicDesc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TestChimeGuidePageViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TestChimeGuidePageViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here. When attachToParent is true, the root is added afterwards, so
    // parent must then be non-null.
    View root = inflater.inflate(AppResources.layout.test_chime_guide_page_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TestChimeGuidePageViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The image is checked first, so if both views are absent the error names iv_pic.
      id = AppResources.id.iv_pic;
      ImageView ivPic = ViewBindings.findChildViewById(rootView, id);
      if (ivPic == null) {
        break missingId;
      }

      id = AppResources.id.tv_pic_desc;
      TextView tvPicDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvPicDesc == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or the cast fails.
      return new TestChimeGuidePageViewBinding((ConstraintLayout) rootView, ivPic, tvPicDesc);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
