/*
 * Declares the views of the password-strength setting row, a label TextView and a
 * PasswordStrengthView, and holds the PasswordStrengthItemViewModel that drives them. Each static
 * inflate and bind method resolves to ViewDataBinding.inflateInternal or ViewDataBinding.bind for
 * AppResources.layout.layout_remote_item_password_strength and casts the result to this type. The
 * overloads without a component argument pass DataBindingUtil.getDefaultComponent(). Setting the
 * view model goes through the abstract setViewmodel, whose implementation records it in mViewmodel
 * and schedules the view update.
 */
package com.dallatia.camviewplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dallatia.camviewplus.AppResources;
import com.dallatia.camviewplus.customwidget.PasswordStrengthView;
import com.dallatia.camviewplus.remotesetting.nat.sub.system.user.PasswordStrengthItemViewModel;

public abstract class LayoutRemoteItemPasswordStrengthBinding extends ViewDataBinding {
    @NonNull
    public final TextView labelTv;
    @NonNull
    public final PasswordStrengthView passwordStrength;
    /**
     * getViewmodel returns this slot. It is null until setViewmodel is called, and null is also
     * accepted there.
     */
    @Bindable
    protected PasswordStrengthItemViewModel mViewmodel;

    /**
     * Receives the views already found in the inflated layout, so labelTv and passwordStrength are
     * fixed for the life of the binding.
     */
    protected LayoutRemoteItemPasswordStrengthBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                                      TextView labelTv, PasswordStrengthView passwordStrength) {
        super(_bindingComponent, _root, _localFieldCount);
        this.labelTv = labelTv;
        this.passwordStrength = passwordStrength;
    }

    public abstract void setViewmodel(@Nullable PasswordStrengthItemViewModel Viewmodel);

    @Nullable
    public PasswordStrengthItemViewModel getViewmodel() {
        return mViewmodel;
    }

    @NonNull
    public static LayoutRemoteItemPasswordStrengthBinding inflate(@NonNull LayoutInflater inflater,
                                                                  @Nullable ViewGroup root,
                                                                  boolean attachToRoot) {
        // attachToRoot decides whether the inflated row is added to root. When root is null,
        // LayoutInflater ignores attachToRoot and returns the row unattached.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutRemoteItemPasswordStrengthBinding inflate(@NonNull LayoutInflater inflater,
                                                                  @Nullable ViewGroup root,
                                                                  boolean attachToRoot,
                                                                  @Nullable Object bindingComponent) {
        return (LayoutRemoteItemPasswordStrengthBinding)
                ViewDataBinding.inflateInternal(inflater, AppResources.layout.layout_remote_item_password_strength, root, attachToRoot,
                        bindingComponent);
    }

    @NonNull
    public static LayoutRemoteItemPasswordStrengthBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the row is returned unattached, and the layout parameters declared on
        // its root element are ignored.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutRemoteItemPasswordStrengthBinding inflate(@NonNull LayoutInflater inflater,
                                                                  @Nullable Object bindingComponent) {
        return (LayoutRemoteItemPasswordStrengthBinding)
                ViewDataBinding.inflateInternal(inflater, AppResources.layout.layout_remote_item_password_strength, null, false,
                        bindingComponent);
    }

    public static LayoutRemoteItemPasswordStrengthBinding bind(@NonNull View view) {
        // Binds an existing view inflated from this layout, using the default binding component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutRemoteItemPasswordStrengthBinding bind(@NonNull View view,
                                                               @Nullable Object bindingComponent) {
        return (LayoutRemoteItemPasswordStrengthBinding)
                ViewDataBinding.bind(bindingComponent, view, AppResources.layout.layout_remote_item_password_strength);
    }
}
