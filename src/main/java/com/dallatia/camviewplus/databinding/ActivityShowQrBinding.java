/*
 * Declares the typed handles for the share-QR screen: the QR image, two text views, two guidelines
 * and the included toolbar binding, plus a bindable AppShareHelper model. A concrete subclass
 * implements setViewModel to store the model and refresh the expressions that read it. Every
 * inflate and bind overload passes the activity_show_qr layout id to the data binding library,
 * which creates that subclass and supplies the views to the protected constructor.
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

import com.dallatia.camviewplus.AppResources;
import com.dallatia.camviewplus.about.AppShareHelper;

public abstract class ActivityShowQrBinding extends ViewDataBinding {
  @NonNull
  public final ImageView aboutIvQr;

  @NonNull
  public final TextView aboutTvSharePicTips;

  @NonNull
  public final TextView aboutTvVersionInfo;

  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final ToolbarLayoutNoBindBinding toolbarLayout;

  @Bindable
  protected AppShareHelper mViewModel;

  /**
   * The guidelines are exposed like the other views, although they only position other views
   * inside a ConstraintLayout.
   */
  protected ActivityShowQrBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView aboutIvQr, TextView aboutTvSharePicTips, TextView aboutTvVersionInfo,
      Guideline guideline1, Guideline guideline2, ToolbarLayoutNoBindBinding toolbarLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aboutIvQr = aboutIvQr;
    this.aboutTvSharePicTips = aboutTvSharePicTips;
    this.aboutTvVersionInfo = aboutTvVersionInfo;
    this.guideline1 = guideline1;
    this.guideline2 = guideline2;
    this.toolbarLayout = toolbarLayout;
  }

  public abstract void setViewModel(@Nullable AppShareHelper viewModel);

  @Nullable
  public AppShareHelper getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityShowQrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityShowQrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, the root only supplies layout params and the caller must add the
    // view itself.
    return ViewDataBinding.<ActivityShowQrBinding>inflateInternal(inflater, AppResources.layout.activity_show_qr, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityShowQrBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityShowQrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityShowQrBinding>inflateInternal(inflater, AppResources.layout.activity_show_qr, null, false, component);
  }

  public static ActivityShowQrBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityShowQrBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from activity_show_qr, because the library picks the
    // binding class by that layout id.
    return (ActivityShowQrBinding)bind(component, view, AppResources.layout.activity_show_qr);
  }
}
