/*
 * Binds one selection list row: a left icon, a centre text, a right icon or checkbox, a right menu
 * holding a swipe-delete image, and guidelines that position them. It also holds a
 * SelectionItemViewModel as its bindable variable. The view fields are fixed when the constructor
 * runs. The row's data is set through setData, which a subclass must supply, and read back through
 * getData. The static bind and inflate methods resolve layout_selectionitem through the data
 * binding library. The overloads without a component pass DataBindingUtil's default component and
 * delegate to the deprecated forms that take one.
 */
package com.dallatia.camviewplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dallatia.camviewplus.R_2;
import com.dallatia.camviewplus.faceintelligence.addnewmembers.SelectionItemViewModel;

public abstract class LayoutSelectionitemBinding extends ViewDataBinding {

  @Bindable
  protected SelectionItemViewModel mData;

  @NonNull
  public final CheckBox checkboxRightIcon;

  @NonNull
  public final ConstraintLayout contentView;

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
  public final RelativeLayout rightMenu;

  @NonNull
  public final ImageView swipeDelete;

  @NonNull
  public final TextView tvCenterContent;

  /**
   * Arguments are taken in this fixed order and assigned one to one, so a caller that swapped two
   * views of the same type, such as two guidelines, would bind the wrong ones.
   */
  protected LayoutSelectionitemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox checkboxRightIcon, ConstraintLayout contentview, Guideline guidelineVerticalMarginleft12,
      Guideline guidelineVerticalMarginright12, Guideline guidelineVerticalPercent1,
      Guideline guidelineVerticalPercent9, ImageView ivLeftIcon, ImageView ivRightIcon,
      RelativeLayout rightMenu, ImageView swipDelete, TextView tvCenterContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkboxRightIcon = checkboxRightIcon;
    this.contentView = contentview;
    this.guidelineVerticalMarginLeft12 = guidelineVerticalMarginleft12;
    this.guidelineVerticalMarginRight12 = guidelineVerticalMarginright12;
    this.guidelineVerticalPercent1 = guidelineVerticalPercent1;
    this.guidelineVerticalPercent9 = guidelineVerticalPercent9;
    this.ivLeftIcon = ivLeftIcon;
    this.ivRightIcon = ivRightIcon;
    this.rightMenu = rightMenu;
    // The parameter swipDelete is stored in the field swipeDelete.
    this.swipeDelete = swipDelete;
    this.tvCenterContent = tvCenterContent;
  }

  /**
   * Abstract because storing the value and scheduling a rebind happen in the concrete subclass.
   */
  public abstract void setData(@Nullable SelectionItemViewModel data);

  @Nullable
  public SelectionItemViewModel getData() {
    // Returns only what is currently in mData; it performs no lookup or binding of its own.
    return mData;
  }

  public static LayoutSelectionitemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutSelectionitemBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutSelectionitemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutSelectionitemBinding bind(@NonNull View view, @Nullable Object component) {
    // The result of ViewDataBinding.bind is cast, which assumes the view was inflated from
    // layout_selectionitem.
    return (LayoutSelectionitemBinding) bind(component, view, R_2.layout.layout_selectionitem);
  }

  @Deprecated
  @NonNull
  public static LayoutSelectionitemBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates layout_selectionitem and returns the binding built for it, which is
    // then cast to this type.
    return (LayoutSelectionitemBinding)inflateInternal(inflater, R_2.layout.layout_selectionitem, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LayoutSelectionitemBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable Object component) {
    // With a null parent and attachToRoot false, the row comes back detached and without parent
    // layout params, so the caller must add it to a container itself.
    return (LayoutSelectionitemBinding)inflateInternal(inflater, R_2.layout.layout_selectionitem, null, false, component);
  }
}
