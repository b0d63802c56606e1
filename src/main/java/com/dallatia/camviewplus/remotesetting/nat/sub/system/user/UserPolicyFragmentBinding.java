/*
 * Declares the view holder for the user policy layout. It holds final references to the guideline,
 * the select-all and clean-all icon and text views, the divider, the recycler and the included
 * toolbar binding, plus the bindable title and view model. The setters are abstract and
 * implemented by UserPolicyFragmentBindingImpl. The static inflate and bind methods pass this
 * layout's id, and the default component where none is given, to ViewDataBinding.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.system.user;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dallatia.camviewplus.AppResources;
import com.dallatia.camviewplus.databinding.LayoutRemoteTitleBinding;
import com.dallatia.camviewplus.remotesetting.nat.sub.NatSettingPage;

public abstract class UserPolicyFragmentBinding extends ViewDataBinding {
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView cleanAllIcon;

  @NonNull
  public final ImageView selectAllIcon;

  @NonNull
  public final View divider;

  @NonNull
  public final RecyclerView policyRecycler;

  /**
   * Nested binding for the included title layout; the fragment reaches the toolbar views through
   * it.
   */
  @NonNull
  public final LayoutRemoteTitleBinding toolbar;

  @NonNull
  public final TextView cleanAllText;

  @NonNull
  public final TextView selectAllText;

  /**
   * The page object that the binding passes to the toolbar.
   */
  @Bindable
  protected NatSettingPage title;

  /**
   * Read at click time to run select-all or clean-all.
   */
  @Bindable
  protected UserPolicyViewModel viewModel;

  /**
   * The view passed as line is stored in the divider field.
   */
  protected UserPolicyFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline guideline, ImageView cleanAllIcon, ImageView selectAllIcon, View line,
      RecyclerView policyRecycler, LayoutRemoteTitleBinding toolbar, TextView cleanAllText,
      TextView selectAllText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guideline = guideline;
    this.cleanAllIcon = cleanAllIcon;
    this.selectAllIcon = selectAllIcon;
    this.divider = line;
    this.policyRecycler = policyRecycler;
    this.toolbar = toolbar;
    this.cleanAllText = cleanAllText;
    this.selectAllText = selectAllText;
  }

  /**
   * Implementations must also mark the binding dirty so that the new title reaches the toolbar.
   */
  public abstract void setTitle(@Nullable NatSettingPage title);

  @Nullable
  public NatSettingPage getTitle() {
    return title;
  }

  public abstract void setViewModel(@Nullable UserPolicyViewModel viewModel);

  @Nullable
  public UserPolicyViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static UserPolicyFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UserPolicyFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static UserPolicyFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UserPolicyFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates this layout into root; attachToRoot decides whether the inflated view is added to
    // root.
    return ViewDataBinding.<UserPolicyFragmentBinding>inflateInternal(inflater, AppResources.layout.remote_setting_fragment_user_policy, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static UserPolicyFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<UserPolicyFragmentBinding>inflateInternal(inflater, AppResources.layout.remote_setting_fragment_user_policy, null, false, component);
  }

  @Deprecated
  public static UserPolicyFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to an already inflated view of this layout and casts the result.
    return (UserPolicyFragmentBinding)bind(component, view, AppResources.layout.remote_setting_fragment_user_policy);
  }
}
