/*
 * Describes the views of the face detail item layout and holds the FaceSearchResultItemViewModel
 * shown in them, leaving the copying of values into the views to a concrete subclass. Callers get
 * an instance from inflate, which builds the layout, or from bind, which wraps a view already
 * inflated from that same layout. Callers then pass a view model to setData. Every inflate and
 * bind path ends in a library call that takes the layout resource
 * R_2.layout.layout_face_snaped_detial_item.
 */
package com.dallatia.camviewplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dallatia.camviewplus.R_2;
import com.dallatia.camviewplus.faceintelligence.search.FaceSearchResultItemViewModel;

public abstract class LayoutFaceSnapedDetialItemBinding extends ViewDataBinding {
  @Bindable
  protected FaceSearchResultItemViewModel data;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final Guideline line;

  @NonNull
  public final TextView tvAge;

  @NonNull
  public final TextView tvAgeText;

  @NonNull
  public final TextView tvChannel;

  @NonNull
  public final TextView tvGroup;

  @NonNull
  public final TextView tvGroupText;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNameText;

  @NonNull
  public final TextView tvSimilarity;

  @NonNull
  public final TextView tvSimilarityText;

  @NonNull
  public final TextView tvSnapedTime;

  protected LayoutFaceSnapedDetialItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivImage, Guideline line, TextView tvAge, TextView tvAgeText,
      TextView tvChannel, TextView tvGroup, TextView tvGroupText, TextView tvName,
      TextView tvNameText, TextView tvSimilarity, TextView tvSimilarityText, TextView tvSnapedTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImage = ivImage;
    this.line = line;
    this.tvAge = tvAge;
    this.tvAgeText = tvAgeText;
    this.tvChannel = tvChannel;
    this.tvGroup = tvGroup;
    this.tvGroupText = tvGroupText;
    this.tvName = tvName;
    this.tvNameText = tvNameText;
    this.tvSimilarity = tvSimilarity;
    this.tvSimilarityText = tvSimilarityText;
    this.tvSnapedTime = tvSnapedTime;
  }

  /**
   * Implementations must store the value in data and also schedule a rebind; otherwise the views
   * keep showing the previous item.
   */
  public abstract void setData(@Nullable FaceSearchResultItemViewModel data);

  @Nullable
  public FaceSearchResultItemViewModel getData() {
    return data;
  }

  @NonNull
  public static LayoutFaceSnapedDetialItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the application-wide default binding component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutFaceSnapedDetialItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutFaceSnapedDetialItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and returns its binding. With attachToRoot false, root only supplies
    // layout parameters and the view is not added to it.
    return ViewDataBinding.<LayoutFaceSnapedDetialItemBinding>inflateInternal(inflater, R_2.layout.layout_face_snaped_detial_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LayoutFaceSnapedDetialItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutFaceSnapedDetialItemBinding>inflateInternal(inflater, R_2.layout.layout_face_snaped_detial_item, null, false, component);
  }

  public static LayoutFaceSnapedDetialItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutFaceSnapedDetialItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view is the root of this layout; a view from another layout yields a
    // different binding type.
    return (LayoutFaceSnapedDetialItemBinding)bind(component, view, R_2.layout.layout_face_snaped_detial_item);
  }
}
