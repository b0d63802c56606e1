/*
 * Declares the face-camera binding type, which exposes the FaceDetectionView and RSToolbar and
 * holds a FaceCameraViewModel variable. A concrete subclass supplies the views and implements
 * setViewModel. The inflate overloads all end in inflateInternal with activity_facecamera, and
 * those without a component use the default component from DataBindingUtil. bind wraps a view tree
 * that has already been inflated.
 */
package com.dallatia.camviewplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dallatia.camviewplus.AppResources;
import com.dallatia.camviewplus.customwidget.faceintelligence.facedetection.FaceDetectionView;
import com.dallatia.camviewplus.customwidget.toolbar.RSToolbar;
import com.dallatia.camviewplus.faceintelligence.addnewmembers.FaceCameraViewModel;

public abstract class ActivityFacecameraBinding extends ViewDataBinding {
  @NonNull
  public final FaceDetectionView faceDetectionView;

  @NonNull
  public final RSToolbar toolbar;

  @Bindable
  protected FaceCameraViewModel mViewModel;

  /**
   * The parameter facecameraFacedetectionview is stored in the faceDetectionView field. Subclasses
   * must pass the views in this order.
   */
  protected ActivityFacecameraBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FaceDetectionView facecameraFacedetectionview, RSToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.faceDetectionView = facecameraFacedetectionview;
    this.toolbar = toolbar;
  }

  /**
   * The subclass decides whether setting the model marks anything dirty.
   */
  public abstract void setViewModel(@Nullable FaceCameraViewModel viewModel);

  @Nullable
  public FaceCameraViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityFacecameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component may be null when none was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityFacecameraBinding inflate(@NonNull LayoutInflater inflater) {
    // Chains through the component overload, with a null parent and no attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFacecameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the layout params of the root element are not applied against any
    // container.
    return ViewDataBinding.<ActivityFacecameraBinding>inflateInternal(inflater, AppResources.layout.activity_facecamera, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ActivityFacecameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated tree is added to root.
    return ViewDataBinding.<ActivityFacecameraBinding>inflateInternal(inflater, AppResources.layout.activity_facecamera, root, attachToRoot, component);
  }

  public static ActivityFacecameraBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFacecameraBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for activity_facecamera and casts it to this type.
    return (ActivityFacecameraBinding)bind(component, view, AppResources.layout.activity_facecamera);
  }
}
