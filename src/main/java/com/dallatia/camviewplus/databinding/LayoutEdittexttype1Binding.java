/*
 * Declares the data-binding class for the first edit-text row layout. It holds the row's views,
 * including a right-hand menu with a swipe delete icon, plus an EditTextType1ItemViewModel in the
 * bindable data field. The class is abstract: a concrete subclass supplies setData and the binding
 * logic. The static inflate and bind methods route through ViewDataBinding's inflateInternal and
 * bind using this layout's resource ID.
 */
package com.dallatia.camviewplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dallatia.camviewplus.AppResources;
import com.dallatia.camviewplus.faceintelligence.multiitemmodel.EditTextType1ItemViewModel;

public abstract class LayoutEdittexttype1Binding extends ViewDataBinding {
  @NonNull
  public final LinearLayout contentView;

  @NonNull
  public final EditText rightContentEdit;

  @NonNull
  public final ImageView rightIcon;

  @NonNull
  public final TextView leftTypeText;

  @NonNull
  public final TextView rightText;

  /**
   * Bindable and protected, so it changes only through a subclass's setData. It is null until
   * setData is called.
   */
  @Bindable
  protected EditTextType1ItemViewModel data;

  @NonNull
  public final RelativeLayout rightMenu;

  @NonNull
  public final ImageView swipeDeleteIcon;

  /**
   * _localFieldCount is passed to ViewDataBinding so it can size its tracking of observed fields.
   * The views are taken as arguments rather than looked up here.
   */
  protected LayoutEdittexttype1Binding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout contentView, EditText rightContentEdit, ImageView rightIcon,
      TextView leftTypeText, TextView rightText, RelativeLayout rightMenu,
      ImageView swipeDeleteIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentView = contentView;
    this.rightContentEdit = rightContentEdit;
    this.rightIcon = rightIcon;
    this.leftTypeText = leftTypeText;
    this.rightText = rightText;
    this.rightMenu = rightMenu;
    this.swipeDeleteIcon = swipeDeleteIcon;
  }

  /**
   * Abstract: the concrete binding stores the model in data and applies it to the views. Passing
   * null is allowed.
   */
  public abstract void setData(@Nullable EditTextType1ItemViewModel data);

  @Nullable
  public EditTextType1ItemViewModel getData() {
    // Returns whatever setData last stored, or null if it was never called.
    return data;
  }

  @NonNull
  public static LayoutEdittexttype1Binding inflate(@NonNull LayoutInflater inflater) {
    // Uses the process-wide default binding component set through DataBindingUtil, which may be
    // null.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutEdittexttype1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutEdittexttype1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates layout_edittexttype1 and creates the concrete binding for it. The
    // explicit type argument casts the result to this class.
    return ViewDataBinding.<LayoutEdittexttype1Binding>inflateInternal(inflater, AppResources.layout.layout_edittexttype1, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutEdittexttype1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with no parent and no attach, so the caller must place
    // getRoot() itself.
    return ViewDataBinding.<LayoutEdittexttype1Binding>inflateInternal(inflater, AppResources.layout.layout_edittexttype1, null, false, component);
  }

  public static LayoutEdittexttype1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutEdittexttype1Binding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind returns the base type; the cast assumes the view was inflated from
    // layout_edittexttype1.
    return (LayoutEdittexttype1Binding)bind(component, view, AppResources.layout.layout_edittexttype1);
  }
}
