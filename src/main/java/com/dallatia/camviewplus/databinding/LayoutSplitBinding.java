/*
 * Declares the data-binding contract for the split-selection layout. It holds twelve ImageView
 * buttons and twelve LinearLayout rows, a portrait and a landscape variant for each of the counts
 * 1, 4, 6, 8, 9 and 16, plus six container layouts, four plain views and a bindable
 * SplitViewModel. The class is abstract: a concrete binding comes from ViewDataBinding's
 * inflateInternal or bind using layout_split and a binding component, and that subclass implements
 * setViewmodel. Callers inflate or bind first, then assign a view model.
 */
package com.dallatia.camviewplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dallatia.camviewplus.AppResources;
import com.dallatia.camviewplus.customwidget.split.SplitViewModel;

public abstract class LayoutSplitBinding extends ViewDataBinding {
  @NonNull
  public final ImageView split1Button;

  @NonNull
  public final ImageView split16Button;

  @NonNull
  public final ImageView split16LandButton;

  @NonNull
  public final ImageView split1LandButton;

  @NonNull
  public final ImageView split4Button;

  @NonNull
  public final ImageView split4LandButton;

  @NonNull
  public final ImageView split6Button;

  @NonNull
  public final ImageView split6LandButton;

  @NonNull
  public final ImageView split8Button;

  @NonNull
  public final ImageView split8LandButton;

  @NonNull
  public final ImageView split9Button;

  @NonNull
  public final ImageView split9LandButton;

  @NonNull
  public final LinearLayout split1Layout;

  @NonNull
  public final LinearLayout split16Layout;

  @NonNull
  public final LinearLayout split16LandLayout;

  @NonNull
  public final LinearLayout split1LandLayout;

  @NonNull
  public final LinearLayout split4Layout;

  @NonNull
  public final LinearLayout split4LandLayout;

  @NonNull
  public final LinearLayout split6Layout;

  @NonNull
  public final LinearLayout split6LandLayout;

  @NonNull
  public final LinearLayout split8Layout;

  @NonNull
  public final LinearLayout split8LandLayout;

  @NonNull
  public final LinearLayout split9Layout;

  @NonNull
  public final LinearLayout split9LandLayout;

  @NonNull
  public final LinearLayout splitContainer;

  @NonNull
  public final LinearLayout split1Container;

  @NonNull
  public final LinearLayout split2Container;

  @NonNull
  public final LinearLayout landSplitContainer;

  @NonNull
  public final LinearLayout landSplit1Container;

  @NonNull
  public final LinearLayout landSplit2Container;

  /**
   * The four generic views come from the parameters view1, view3, view5 and view6. So splitView2
   * holds view3 and splitView4 holds view6; the field numbers do not match the parameter names.
   */
  @NonNull
  public final View splitView1;

  @NonNull
  public final View splitView2;

  @NonNull
  public final View splitView3;

  @NonNull
  public final View splitView4;

  @Bindable
  protected SplitViewModel mViewmodel;

  protected LayoutSplitBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnSplit1, ImageView btnSplit16, ImageView btnSplit16Land, ImageView btnSplit1Land,
      ImageView btnSplit4, ImageView btnSplit4Land, ImageView btnSplit6, ImageView btnSplit6Land,
      ImageView btnSplit8, ImageView btnSplit8Land, ImageView btnSplit9, ImageView btnSplit9Land,
      LinearLayout layoutSplit1, LinearLayout layoutSplit16, LinearLayout layoutSplit16Land,
      LinearLayout layoutSplit1Land, LinearLayout layoutSplit4, LinearLayout layoutSplit4Land,
      LinearLayout layoutSplit6, LinearLayout layoutSplit6Land, LinearLayout layoutSplit8,
      LinearLayout layoutSplit8Land, LinearLayout layoutSplit9, LinearLayout layoutSplit9Land,
      LinearLayout llSplit, LinearLayout llSplit1, LinearLayout llSplit2, LinearLayout llSplitLand,
      LinearLayout llSplitLand1, LinearLayout llSplitLand2, View view1, View view3,
      View view5, View view6) {
    // The binding component, root and local field count go to ViewDataBinding first. Each view
    // reference below is final, so it is stored once and fixed for the binding's life.
    super(_bindingComponent, _root, _localFieldCount);
    this.split1Button = btnSplit1;
    this.split16Button = btnSplit16;
    this.split16LandButton = btnSplit16Land;
    this.split1LandButton = btnSplit1Land;
    this.split4Button = btnSplit4;
    this.split4LandButton = btnSplit4Land;
    this.split6Button = btnSplit6;
    this.split6LandButton = btnSplit6Land;
    this.split8Button = btnSplit8;
    this.split8LandButton = btnSplit8Land;
    this.split9Button = btnSplit9;
    this.split9LandButton = btnSplit9Land;
    this.split1Layout = layoutSplit1;
    this.split16Layout = layoutSplit16;
    this.split16LandLayout = layoutSplit16Land;
    this.split1LandLayout = layoutSplit1Land;
    this.split4Layout = layoutSplit4;
    this.split4LandLayout = layoutSplit4Land;
    this.split6Layout = layoutSplit6;
    this.split6LandLayout = layoutSplit6Land;
    this.split8Layout = layoutSplit8;
    this.split8LandLayout = layoutSplit8Land;
    this.split9Layout = layoutSplit9;
    this.split9LandLayout = layoutSplit9Land;
    this.splitContainer = llSplit;
    this.split1Container = llSplit1;
    this.split2Container = llSplit2;
    this.landSplitContainer = llSplitLand;
    this.landSplit1Container = llSplitLand1;
    this.landSplit2Container = llSplitLand2;
    this.splitView1 = view1;
    this.splitView2 = view3;
    this.splitView3 = view5;
    this.splitView4 = view6;
  }

  public abstract void setViewmodel(@Nullable SplitViewModel viewmodel);

  @Nullable
  public SplitViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static LayoutSplitBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component held by DataBindingUtil, which is null unless one has been set,
    // and passes it to the deprecated overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutSplitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overloads take an explicit component. The non-deprecated ones reach them by passing
   * DataBindingUtil.getDefaultComponent().
   */
  @Deprecated
  @NonNull
  public static LayoutSplitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates layout_split into root, attaching it when attachToRoot is true, and
    // returns the binding created for that layout, typed here as LayoutSplitBinding.
    return ViewDataBinding.<LayoutSplitBinding>inflateInternal(inflater, AppResources.layout.layout_split, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LayoutSplitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the overload above but with no parent and no attaching, so the returned binding's
    // root is detached.
    return ViewDataBinding.<LayoutSplitBinding>inflateInternal(inflater, AppResources.layout.layout_split, null, false, component);
  }

  /**
   * For a view already inflated from layout_split. It uses the default component in the same way
   * as the inflate overloads.
   */
  public static LayoutSplitBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutSplitBinding bind(@NonNull View view, @Nullable Object component) {
    // The three-argument bind is ViewDataBinding's static helper, chosen over this class's
    // overloads by its (Object, View, int) signature. The layout ID tells it which binding to
    // create for the view.
    return (LayoutSplitBinding)bind(component, view, AppResources.layout.layout_split);
  }
}
