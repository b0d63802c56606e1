/*
 * Declares the views of the password setting row, a label TextView and a PasswordView, together
 * with the PasswordItemViewModel they display, and offers static inflate and bind entry points for
 * that layout. Each entry point either passes an explicit binding component or substitutes
 * DataBindingUtil.getDefaultComponent(). It then lets ViewDataBinding create the binding for
 * AppResources.layout.layout_remote_item_password and casts the result to this type. The concrete
 * subclass implements setViewmodel, storing the value into mViewmodel and scheduling the view
 * updates.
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
import com.dallatia.camviewplus.customwidget.PasswordView;
import com.dallatia.camviewplus.remotesetting.nat.sub.system.user.PasswordItemViewModel;

public abstract class LayoutRemoteItemPasswordBinding extends ViewDataBinding {
    @NonNull
    public final TextView labelTv;
    @NonNull
    public final PasswordView passwordView;
    @Bindable
    protected PasswordItemViewModel mViewmodel;

    /**
     * The concrete class passes in the views it located in the inflated layout, so both fields are
     * set once and stay fixed for the life of the binding.
     */
    protected LayoutRemoteItemPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                              TextView labelTv, PasswordView passwordView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.labelTv = labelTv;
        this.passwordView = passwordView;
    }

    public abstract void setViewmodel(@Nullable PasswordItemViewModel Viewmodel);

    @Nullable
    public PasswordItemViewModel getViewmodel() {
        return mViewmodel;
    }

    @NonNull
    public static LayoutRemoteItemPasswordBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot decides whether the inflated row is added to root. When root is null,
        // LayoutInflater ignores attachToRoot and returns the row unattached.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutRemoteItemPasswordBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (LayoutRemoteItemPasswordBinding) ViewDataBinding.inflateInternal(inflater, AppResources.layout.layout_remote_item_password, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static LayoutRemoteItemPasswordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutRemoteItemPasswordBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable Object bindingComponent) {
        // With no parent, the row is not attached, and LayoutInflater ignores the layout
        // parameters declared on the layout's root element.
        return (LayoutRemoteItemPasswordBinding) ViewDataBinding.inflateInternal(inflater, AppResources.layout.layout_remote_item_password, null, false, bindingComponent);
    }

    public static LayoutRemoteItemPasswordBinding bind(@NonNull View view) {
        // Shorthand for the deprecated overload, using the default binding component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutRemoteItemPasswordBinding bind(@NonNull View view,
                                                       @Nullable Object bindingComponent) {
        return (LayoutRemoteItemPasswordBinding) ViewDataBinding.bind(bindingComponent, view, AppResources.layout.layout_remote_item_password);
    }
}
