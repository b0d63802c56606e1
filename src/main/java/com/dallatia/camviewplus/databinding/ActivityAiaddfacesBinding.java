/*
 * Abstract data binding base for the activity_aiaddfaces layout. It exposes the picture, recycler,
 * start-search text, view pager and toolbar views along with a bindable AIAddFacesViewModel. Every
 * inflate and bind overload ends in ViewDataBinding's inflateInternal or bind with that layout id,
 * which the data binding library resolves to the concrete subclass. setViewModel is abstract, and
 * the subclass stores the model and schedules a rebind.
 */
package com.dallatia.camviewplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.dallatia.camviewplus.AppResources;
import com.dallatia.camviewplus.customwidget.toolbar.RSToolbar;
import com.dallatia.camviewplus.faceintelligence.addnewmembers.AIAddFacesViewModel;

public abstract class ActivityAiaddfacesBinding extends ViewDataBinding {
  @NonNull
  public final ImageView picture;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView startSearch;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Holds the model last passed to setViewModel; getViewModel returns null until that happens.
   */
  @Bindable
  protected AIAddFacesViewModel mViewModel;

  @NonNull
  public final RSToolbar toolbar;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks. The views arrive in
   * this parameter order from the subclass's mapped bindings array.
   */
  protected ActivityAiaddfacesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView aiaddfacesPicture, RecyclerView aiaddfacesRecycler, TextView aiaddfacesStartsearch,
      ViewPager faceViewpager, RSToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.picture = aiaddfacesPicture;
    this.recycler = aiaddfacesRecycler;
    this.startSearch = aiaddfacesStartsearch;
    this.viewPager = faceViewpager;
    this.toolbar = toolbar;
  }

  @Nullable
  public AIAddFacesViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(@Nullable AIAddFacesViewModel aiAddFacesViewModel);

  @NonNull
  public static ActivityAiaddfacesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent) {
    // Uses the default DataBindingComponent set for the app.
    return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAiaddfacesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAiaddfacesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, AppResources.layout.activity_aiaddfaces, root, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static ActivityAiaddfacesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and false attach mean the inflated root has no container layout params.
    return ViewDataBinding.<ActivityAiaddfacesBinding>inflateInternal(inflater, AppResources.layout.activity_aiaddfaces, null, false, component);
  }

  public static ActivityAiaddfacesBinding bind(@NonNull View view) {
    // Binds an existing view hierarchy using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAiaddfacesBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from activity_aiaddfaces.
    return (ActivityAiaddfacesBinding)bind(component, view, AppResources.layout.activity_aiaddfaces);
  }
}
