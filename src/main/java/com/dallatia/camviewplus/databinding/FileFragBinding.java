/*
 * Declares the abstract binding contract for the file_frag layout. Its final fields expose the
 * search field, file list, save icon, empty-state stub proxy, root, included toolbar binding and
 * top bar. It also holds two bindable variables: a click listener and a FileViewModel. A subclass
 * implements the setters, and the getters just return the stored fields. Each static factory ends
 * in inflateInternal or bind with the file_frag layout id, using DataBindingUtil's default
 * component when none is given.
 */
package com.dallatia.camviewplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.recyclerview.widget.RecyclerView;

import com.dallatia.camviewplus.AppResources;
import com.dallatia.camviewplus.file.FileViewModel;

public abstract class FileFragBinding extends ViewDataBinding {
  @NonNull
  public final EditText etSearch;

  @NonNull
  public final RecyclerView fileList;

  @NonNull
  public final ImageView ivSaveImg;

  /**
   * The empty state is a ViewStub, so it has no views or binding until it is inflated. The
   * implementation checks getBinding() for null before using it.
   */
  @NonNull
  public final ViewStubProxy layoutEmpty;

  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ToolbarLayoutBinding toolbarLayout;

  @NonNull
  public final LinearLayout topBar;

  /**
   * Protected so the implementation's setter can store it. The getter returns it without causing a
   * rebind.
   */
  @Bindable
  protected View.OnClickListener click;

  /**
   * The implementation also observes this object, so changes the view model reports cause a
   * rebind.
   */
  @Bindable
  protected FileViewModel viewmodel;

  /**
   * Only stores the mapped views. Tags, the include and listeners are set up by the subclass
   * constructor.
   */
  protected FileFragBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etSearch, RecyclerView fileList, ImageView ivSaveImg, ViewStubProxy layoutEmpty,
      RelativeLayout rootView, ToolbarLayoutBinding toolbarLayout, LinearLayout topBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearch = etSearch;
    this.fileList = fileList;
    this.ivSaveImg = ivSaveImg;
    this.layoutEmpty = layoutEmpty;
    this.rootView = rootView;
    this.toolbarLayout = toolbarLayout;
    this.topBar = topBar;
  }

  public abstract void setClick(@Nullable View.OnClickListener click);

  @Nullable
  public View.OnClickListener getClick() {
    return click;
  }

  public abstract void setViewmodel(@Nullable FileViewModel viewmodel);

  @Nullable
  public FileViewModel getViewmodel() {
    return viewmodel;
  }

  @NonNull
  public static FileFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component and defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FileFragBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FileFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FileFragBinding>inflateInternal(inflater, AppResources.layout.file_frag, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FileFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false returns a view tree that is not attached to any parent.
    return ViewDataBinding.<FileFragBinding>inflateInternal(inflater, AppResources.layout.file_frag, null, false, component);
  }

  public static FileFragBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FileFragBinding bind(@NonNull View view, @Nullable Object component) {
    // Checks the given view against the file_frag layout id and casts the shared result to this
    // type.
    return (FileFragBinding)bind(component, view, AppResources.layout.file_frag);
  }
}
