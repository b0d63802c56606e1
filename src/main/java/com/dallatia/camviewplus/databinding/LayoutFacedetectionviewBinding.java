/*
 * Declares the binding type for the face detection layout. It holds the layout's change-face,
 * light and take-photo image views and its surface view as final fields, plus the bound
 * FaceDetectionViewModel. The static bind and inflate entry points pass the default component to
 * the deprecated overloads, which call into ViewDataBinding with the layout id and cast the
 * result. setViewModel is left to the concrete subclass.
 */
package com.dallatia.camviewplus.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dallatia.camviewplus.R_2;
import com.dallatia.camviewplus.customwidget.faceintelligence.facedetection.FaceDetectionViewModel;

public abstract class LayoutFacedetectionviewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView changeFace;

  @NonNull
  public final ImageView light;

  @NonNull
  public final SurfaceView surface;

  @NonNull
  public final ImageView takePhoto;

  @Bindable
  protected FaceDetectionViewModel viewModel;

  /**
   * Stores the views located by the subclass; _localFieldCount is forwarded unchanged as the
   * number of observable slots.
   */
  protected LayoutFacedetectionviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView facedetectionviewChangeface, ImageView facedetectionviewLight,
      SurfaceView facedetectionviewSurface, ImageView facedetectionviewTakephoto) {
    super(_bindingComponent, _root, _localFieldCount);
    this.changeFace = facedetectionviewChangeface;
    this.light = facedetectionviewLight;
    this.surface = facedetectionviewSurface;
    this.takePhoto = facedetectionviewTakephoto;
 }

  public static LayoutFacedetectionviewBinding bind(@NonNull View view) {
    return bind( view, DataBindingUtil.getDefaultComponent());
 }

  @NonNull
  public static LayoutFacedetectionviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate( inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
 }

  @Nullable
  public FaceDetectionViewModel getViewModel() {
    // Returns whatever setViewModel last stored, or null before the first call.
    return viewModel;
  }

  public abstract void setViewModel(@Nullable FaceDetectionViewModel viewModel);

  @Deprecated
  public static LayoutFacedetectionviewBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutFacedetectionviewBinding)ViewDataBinding.bind( component, view, R_2.layout.layout_facedetectionview);
 }

  @Deprecated
  @NonNull
  public static LayoutFacedetectionviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters and is attached to only when attachToRoot is true.
    return (LayoutFacedetectionviewBinding)ViewDataBinding.inflateInternal( inflater, R_2.layout.layout_facedetectionview, root, attachToRoot, component);
 }

  @NonNull
  public static LayoutFacedetectionviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate( inflater, DataBindingUtil.getDefaultComponent());
 }

  @Deprecated
  @NonNull
  public static LayoutFacedetectionviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the returned root view to
    // a hierarchy itself.
    return (LayoutFacedetectionviewBinding)ViewDataBinding.inflateInternal( inflater, R_2.layout.layout_facedetectionview, null, false, component);
 }
}
