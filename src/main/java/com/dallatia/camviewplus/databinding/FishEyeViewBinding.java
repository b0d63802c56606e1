/*
 * Declares the data-binding base for the fish_eye_view layout: four ConstraintLayout containers
 * and thirteen image views, plus a bindable FishEyeViewModel. The constructor only stores views
 * that arrive already found, and the superclass receives the component, the root and the count of
 * observed fields. The inflate and bind overloads without a component pass
 * DataBindingUtil.getDefaultComponent() on to the component overloads. Those overloads hand the
 * layout id to ViewDataBinding, which creates the concrete binding. setViewModel is abstract, so
 * the subclass decides how storing the model schedules a rebind, while getViewModel simply returns
 * the stored field.
 */
package com.dallatia.camviewplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dallatia.camviewplus.AppResources;
import com.dallatia.camviewplus.customwidget.fisheye.FishEyeViewModel;

public abstract class FishEyeViewBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constraintDisplay;

  @NonNull
  public final ConstraintLayout constraintFishEye;

  @NonNull
  public final ConstraintLayout constraintFishTool;

  @NonNull
  public final ConstraintLayout constraintInstall;

  @NonNull
  public final ImageView iv2way;

  @NonNull
  public final ImageView iv4way;

  @NonNull
  public final ImageView ivAutoCruise;

  @NonNull
  public final ImageView ivCeil;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivCylinder;

  @NonNull
  public final ImageView ivDesktop;

  @NonNull
  public final ImageView ivFish;

  @NonNull
  public final ImageView ivFlat;

  @NonNull
  public final ImageView ivInitFish;

  @NonNull
  public final ImageView ivInitial;

  @NonNull
  public final ImageView ivTilt;

  @NonNull
  public final ImageView ivWall;

  @Bindable
  protected FishEyeViewModel mViewModel;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields the subclass watches. Every
   * view argument is stored as given.
   */
  protected FishEyeViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout constraintDisplay, ConstraintLayout constraintFishEye,
      ConstraintLayout constraintFishTool, ConstraintLayout constraintInstall, ImageView iv2way,
      ImageView iv4way, ImageView ivAutoCruise, ImageView ivCeil, ImageView ivClose,
      ImageView ivCylinder, ImageView ivDesktop, ImageView ivFish, ImageView ivFlat,
      ImageView ivInitFish, ImageView ivInitial, ImageView ivTilt, ImageView ivWall) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintDisplay = constraintDisplay;
    this.constraintFishEye = constraintFishEye;
    this.constraintFishTool = constraintFishTool;
    this.constraintInstall = constraintInstall;
    this.iv2way = iv2way;
    this.iv4way = iv4way;
    this.ivAutoCruise = ivAutoCruise;
    this.ivCeil = ivCeil;
    this.ivClose = ivClose;
    this.ivCylinder = ivCylinder;
    this.ivDesktop = ivDesktop;
    this.ivFish = ivFish;
    this.ivFlat = ivFlat;
    this.ivInitFish = ivInitFish;
    this.ivInitial = ivInitial;
    this.ivTilt = ivTilt;
    this.ivWall = ivWall;
  }

  public abstract void setViewModel(@Nullable FishEyeViewModel viewModel);

  @Nullable
  public FishEyeViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FishEyeViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Chains through the component overload with the default component, so the layout is inflated
    // with no parent and not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FishEyeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the component overload, with DataBindingUtil's default component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FishEyeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fish_eye_view under the given parent and binds the result,
    // returning it as this type.
    return ViewDataBinding.<FishEyeViewBinding>inflateInternal(inflater, AppResources.layout.fish_eye_view, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FishEyeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to the four-argument overload with a null parent and attach false.
    return ViewDataBinding.<FishEyeViewBinding>inflateInternal(inflater, AppResources.layout.fish_eye_view, null, false, component);
  }

  /**
   * Uses the default component for binding an existing view.
   */
  public static FishEyeViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FishEyeViewBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding's static bind maps the view using the fish_eye_view layout id. The cast
    // assumes the view was inflated from that layout.
    return (FishEyeViewBinding)bind(component, view, AppResources.layout.fish_eye_view);
  }
}
