/*
 * Declares the data-bound holder for the add-face screen: six views from the layout plus a
 * bindable AddFaceViewModel. The static inflate and bind methods delegate to ViewDataBinding with
 * the fragment_ai_add_face layout ID, which the data binding library uses to produce the concrete
 * binding. The shorter overloads fill in DataBindingUtil's default component. setViewModel is
 * abstract, so storing the model and scheduling a rebind are up to the implementing class.
 */
package com.dallatia.camviewplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dallatia.camviewplus.AppResources;
import com.dallatia.camviewplus.remotesetting.nat.sub.ai.addgroup.AddFaceViewModel;

public abstract class FragmentAiAddFaceBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivRefresh;

  @NonNull
  public final ImageView ivSave;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ConstraintLayout toolbarLayout;

  /**
   * Returned by getViewModel and read by the implementing class when it rebinds; null until a
   * model is set.
   */
  @Bindable
  protected AddFaceViewModel viewModel;

  protected FragmentAiAddFaceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView aiAddFaceIvBack, ImageView aiAddFaceIvRefresh, ImageView aiAddFaceIvSave,
      RecyclerView aiAddFaceRv, TextView aiAddFaceTvTitle, ConstraintLayout toolbarLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = aiAddFaceIvBack;
    this.ivRefresh = aiAddFaceIvRefresh;
    this.ivSave = aiAddFaceIvSave;
    this.rv = aiAddFaceRv;
    this.tvTitle = aiAddFaceTvTitle;
    this.toolbarLayout = toolbarLayout;
  }

  public abstract void setViewModel(@Nullable AddFaceViewModel viewModel);

  @Nullable
  public AddFaceViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static FragmentAiAddFaceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, by way of the component-taking overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentAiAddFaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAiAddFaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout ID given here decides which binding class the library builds; the type argument
    // only states the expected result.
    return ViewDataBinding.<FragmentAiAddFaceBinding>inflateInternal(inflater, AppResources.layout.fragment_ai_add_face, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentAiAddFaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAiAddFaceBinding>inflateInternal(inflater, AppResources.layout.fragment_ai_add_face, null, false, component);
  }

  public static FragmentAiAddFaceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAiAddFaceBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects view to be the root of an inflated add-face layout.
    return (FragmentAiAddFaceBinding)bind(component, view, AppResources.layout.fragment_ai_add_face);
  }
}
