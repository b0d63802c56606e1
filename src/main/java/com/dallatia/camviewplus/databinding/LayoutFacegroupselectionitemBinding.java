/*
 * Declares the binding type for a face-group selection list item. It exposes the item's checkbox,
 * content container, four vertical guidelines, left and right image views and center text view as
 * final fields, along with the bound FaceGroupSelectionItemViewModel. The view fields are set once
 * by the constructor from views the concrete subclass locates. setData is abstract, so storing the
 * model and refreshing views happen in that subclass. The static bind and inflate methods pass the
 * default component to deprecated overloads, which call ViewDataBinding with the layout id and
 * cast the result.
 */
package com.dallatia.camviewplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dallatia.camviewplus.R_2;
import com.dallatia.camviewplus.faceintelligence.search.FaceGroupSelectionItemViewModel;

public abstract class LayoutFacegroupselectionitemBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox checkboxRightIcon;

  @NonNull
  public final ConstraintLayout contentView;

  /**
   * The guidelines are positioning anchors with no binding of their own in this type.
   */
  @NonNull
  public final Guideline guidelineVerticalMarginLeft12;

  @NonNull
  public final Guideline guidelineVerticalMarginRight12;

  @NonNull
  public final Guideline guidelineVerticalPercent1;

  @NonNull
  public final Guideline guidelineVerticalPercent9;

  @NonNull
  public final ImageView ivLeftIcon;

  @NonNull
  public final ImageView ivRightIcon;

  @NonNull
  public final TextView tvCenterContent;

  /**
   * Protected so the subclass's setData can store the model; getData returns it, or null before
   * any model is set.
   */
  @Bindable
  protected FaceGroupSelectionItemViewModel mData;

  /**
   * Assigns each view to its field; _localFieldCount goes to ViewDataBinding as the number of
   * observable slots the subclass tracks.
   */
  protected LayoutFacegroupselectionitemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CheckBox checkboxRightIcon, ConstraintLayout contentview,
      Guideline guidelineVerticalMarginleft12, Guideline guidelineVerticalMarginright12,
      Guideline guidelineVerticalPercent1, Guideline guidelineVerticalPercent9,
      ImageView ivLeftIcon, ImageView ivRightIcon, TextView tvCenterContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkboxRightIcon = checkboxRightIcon;
    this.contentView = contentview;
    this.guidelineVerticalMarginLeft12 = guidelineVerticalMarginleft12;
    this.guidelineVerticalMarginRight12 = guidelineVerticalMarginright12;
    this.guidelineVerticalPercent1 = guidelineVerticalPercent1;
    this.guidelineVerticalPercent9 = guidelineVerticalPercent9;
    this.ivLeftIcon = ivLeftIcon;
    this.ivRightIcon = ivRightIcon;
    this.tvCenterContent = tvCenterContent;
 }

  public static LayoutFacegroupselectionitemBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default component.
    return bind( view, DataBindingUtil.getDefaultComponent());
 }

  @NonNull
  public static LayoutFacegroupselectionitemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate( inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
 }

  @Nullable
  public FaceGroupSelectionItemViewModel getData() {
    return mData;
  }

  public abstract void setData(@Nullable FaceGroupSelectionItemViewModel data);

  @Deprecated
  public static LayoutFacegroupselectionitemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Passes this layout's id so ViewDataBinding can build the matching binding for the view
    // before the cast.
    return (LayoutFacegroupselectionitemBinding)ViewDataBinding.bind( component, view, R_2.layout.layout_facegroupselectionitem);
 }

  @Deprecated
  @NonNull
  public static LayoutFacegroupselectionitemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (LayoutFacegroupselectionitemBinding)ViewDataBinding.inflateInternal( inflater, R_2.layout.layout_facegroupselectionitem, root, attachToRoot, component);
 }

  @NonNull
  public static LayoutFacegroupselectionitemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate( inflater, DataBindingUtil.getDefaultComponent());
 }

  @Deprecated
  @NonNull
  public static LayoutFacegroupselectionitemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached from any parent, so the caller must add the returned root view to a
    // hierarchy itself.
    return (LayoutFacegroupselectionitemBinding)ViewDataBinding.inflateInternal( inflater, R_2.layout.layout_facegroupselectionitem, null, false, component);
 }
}
