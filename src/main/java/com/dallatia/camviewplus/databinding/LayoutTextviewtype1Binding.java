/*
 * Declares the binding for a swipeable row whose content area holds a left label, a right image
 * and a right text, next to a right menu with a delete image. Each view is exposed as a final
 * field, and one TextViewType1ItemViewModel is held as the bound value. inflate builds the views
 * from the layout resource, and bind wraps views already inflated from it; both end in the data
 * binding library, which returns the concrete subclass. setData is abstract so that subclass can
 * flag the change and request a refresh.
 */
package com.dallatia.camviewplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.dallatia.camviewplus.faceintelligence.multiitemmodel.TextViewType1ItemViewModel;

public abstract class LayoutTextviewtype1Binding extends ViewDataBinding {
  @NonNull
  public final LinearLayout contentView;

  @NonNull
  public final TextView tvLeftType;

  @NonNull
  public final ImageView tvRight;

  @NonNull
  public final TextView tvRightContent;

  @NonNull
  public final RelativeLayout rightMenu;

  @NonNull
  public final ImageView swipDelete;

  /**
   * Only setData in a subclass assigns this field, and getData returns it as is, so it reads null
   * until a model is set.
   */
  @Bindable
  protected TextViewType1ItemViewModel mData;

  /**
   * Parameter names differ from the fields: contentview fills contentView, and item2TvLeftType,
   * item2TvRight and item2TvRightContent fill tvLeftType, tvRight and tvRightContent.
   */
  protected LayoutTextviewtype1Binding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout contentview, TextView item2TvLeftType, ImageView item2TvRight,
      TextView item2TvRightContent, RelativeLayout rightMenu, ImageView swipDelete) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentView = contentview;
    this.tvLeftType = item2TvLeftType;
    this.tvRight = item2TvRight;
    this.tvRightContent = item2TvRightContent;
    this.rightMenu = rightMenu;
    this.swipDelete = swipDelete;
  }

  public abstract void setData(@Nullable TextViewType1ItemViewModel data);

  @Nullable
  public TextViewType1ItemViewModel getData() {
    return mData;
  }

  @NonNull
  public static LayoutTextviewtype1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutTextviewtype1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false mean the layout root's layout_* attributes are not resolved
    // against any container.
    return ViewDataBinding.<LayoutTextviewtype1Binding>inflateInternal(inflater, AppResources.layout.layout_textviewtype1, null, false, component);
  }

  @NonNull
  public static LayoutTextviewtype1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutTextviewtype1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutTextviewtype1Binding>inflateInternal(inflater, AppResources.layout.layout_textviewtype1, root, attachToRoot, component);
  }

  public static LayoutTextviewtype1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutTextviewtype1Binding bind(@NonNull View view, @Nullable Object component) {
    // The base bind resolves the binding registered for this layout id, so the cast only holds for
    // a view inflated from that layout.
    return (LayoutTextviewtype1Binding)bind(component, view, com.dallatia.camviewplus.AppResources.layout.layout_textviewtype1);
  }
}
