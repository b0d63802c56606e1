/*
 * Abstract binding for the QR item layout: it exposes the QRCodeView and label TextView found in
 * that layout and holds the QrCodeItem view model, leaving the setter to the implementing class.
 * Every static inflate and bind overload ends in ViewDataBinding.inflateInternal or bind with
 * layout_remote_item_qr_view, and uses DataBindingUtil's default component when none is given.
 */
package com.dallatia.camviewplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dallatia.camviewplus.AppResources;
import com.dallatia.camviewplus.customwidget.QRCodeView;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.QrCodeItem;

public abstract class LayoutRemoteItemQrViewBinding extends ViewDataBinding {
  @NonNull
  public final QRCodeView qrCodeView;

  @NonNull
  public final TextView labelView;

  /**
   * Written by the subclass's setViewmodel; the getter returns whatever was last set, which may be
   * null.
   */
  @Bindable
  protected QrCodeItem mViewmodel;

  protected LayoutRemoteItemQrViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      QRCodeView qrCodeView, TextView labelView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.qrCodeView = qrCodeView;
    this.labelView = labelView;
  }

  public abstract void setViewmodel(@Nullable QrCodeItem viewmodel);

  @Nullable
  public QrCodeItem getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static LayoutRemoteItemQrViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutRemoteItemQrViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutRemoteItemQrViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent with attachToRoot false creates the view tree without adding it
    // anywhere.
    return ViewDataBinding.<LayoutRemoteItemQrViewBinding>inflateInternal(inflater, AppResources.layout.layout_remote_item_qr_view, null, false, component);
  }

  @Deprecated
  @NonNull
  public static LayoutRemoteItemQrViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutRemoteItemQrViewBinding>inflateInternal(inflater, AppResources.layout.layout_remote_item_qr_view, root, attachToRoot, component);
  }

  public static LayoutRemoteItemQrViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutRemoteItemQrViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from this layout.
    return (LayoutRemoteItemQrViewBinding)bind(component, view, AppResources.layout.layout_remote_item_qr_view);
  }
}
