package com.dallatia.camviewplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.dallatia.camviewplus.AppResources;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.ProgressBarItem;

/**
 * Holds the six views of layout_remote_item_progressbar and the ProgressBarItem they show. A
 * generated subclass performs the binding.
 */
public abstract class LayoutRemoteItemProgressbarBinding extends ViewDataBinding {
  @NonNull
  public final TextView labelText;

  @NonNull
  public final TextView maxText;

  @NonNull
  public final TextView minText;

  @NonNull
  public final LinearProgressIndicator progressBar;

  @NonNull
  public final ConstraintLayout progressLayout;

  @NonNull
  public final TextView ratioText;

  /**
   * Set this through setViewmodel so the subclass can react. getViewmodel returns whatever was
   * last stored.
   */
  @Bindable
  protected ProgressBarItem mViewmodel;

  /**
   * The subclass passes the views in this parameter order. Fields are assigned by name:
   * multiSeekbar goes to progressBar, multiSeekbarLayout to progressLayout, progressMax to
   * maxText, progressMin to minText and tvProgressRatio to ratioText.
   */
  protected LayoutRemoteItemProgressbarBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView labelTv, LinearProgressIndicator multiSeekbar,
      ConstraintLayout multiSeekbarLayout, TextView progressMax, TextView progressMin,
      TextView tvProgressRatio) {
    super(_bindingComponent, _root, _localFieldCount);
    this.labelText = labelTv;
    this.progressBar = multiSeekbar;
    this.progressLayout = multiSeekbarLayout;
    this.maxText = progressMax;
    this.minText = progressMin;
    this.ratioText = tvProgressRatio;
  }

  @Nullable
  public ProgressBarItem getViewmodel() {
    return mViewmodel;
  }

  public abstract void setViewmodel(@Nullable ProgressBarItem viewmodel);

  /**
   * Uses the default DataBindingComponent, which may be null.
   */
  public static LayoutRemoteItemProgressbarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent. In practice you will be passing a DataBindingComponent
   * instance to this method. For example:
   *
   *       LayoutRemoteItemProgressbarBinding.bind(viewRoot, dataBindingComponent);
   *
   * @param view The view corresponds to root view of the layout.
   * @param bindingComponent The Object corresponds to a DataBindingComponent.
   *
   * @return The binding for given view and dataBindingComponent.
   */
  @Deprecated
  public static LayoutRemoteItemProgressbarBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast holds only for a view inflated from layout_remote_item_progressbar, since that
    // layout id picks the binding class.
    return (LayoutRemoteItemProgressbarBinding)bind(bindingComponent, view, AppResources.layout.layout_remote_item_progressbar);
  }

  @NonNull
  public static LayoutRemoteItemProgressbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutRemoteItemProgressbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutRemoteItemProgressbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent and without attaching. The caller adds the root view to a container.
    return inflateInternal(inflater, AppResources.layout.layout_remote_item_progressbar, null, false, bindingComponent);
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent. In practice you will be passing a DataBindingComponent
   * instance to this method. For example:
   *
   *       LayoutRemoteItemProgressbarBinding.inflate(inflater, viewGroup, false, dataBindingComponent);
   *
   * @param inflater The LayoutInflater used to inflate the view.
   * @param root The parent view for the inflated view hierarchy.
   * @param attachToRoot true to attach the inflated view hierarchy with root,
   * otherwise false.
   * @param bindingComponent The Object corresponds to a DataBindingComponent.
   *
   * @return The binding for given view and dataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static LayoutRemoteItemProgressbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // When attachToRoot is true, root must be non-null to receive the inflated hierarchy.
    return inflateInternal(inflater, AppResources.layout.layout_remote_item_progressbar, root, attachToRoot, bindingComponent);
  }
}
