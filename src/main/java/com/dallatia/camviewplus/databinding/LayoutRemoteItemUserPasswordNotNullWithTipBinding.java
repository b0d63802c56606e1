/*
 * Declares the typed binding for the password-with-tip layout. It holds the five views the layout
 * exposes and the UserPasswordNotNullTipItem viewmodel. Its static inflate and bind entry points
 * all end in the library's inflateInternal or bind for the same layout resource, and the concrete
 * subclass supplies setViewmodel and the view updates.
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

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.remotesetting.nat.sub.system.user.UserPasswordNotNullTipItem;

@SuppressWarnings("unchecked")
public abstract class LayoutRemoteItemUserPasswordNotNullWithTipBinding extends ViewDataBinding {

    /**
     * Marked Bindable so that notifyPropertyChanged for the viewmodel id reaches listeners. The
     * subclass writes it in setViewmodel and getViewmodel reads it.
     */
    @Bindable
    protected UserPasswordNotNullTipItem mViewmodel;

    protected LayoutRemoteItemUserPasswordNotNullWithTipBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView labelTv
        , com.dallatia.camviewplus.customwidget.PasswordStrengthView passwordStrength
        , TextView passwordStrengthTv
        , com.dallatia.camviewplus.customwidget.PasswordView passwordView
        , TextView tipsTv
        ) {
        // _localFieldCount tells the base class how many observable fields the subclass will
        // register.
        super(_bindingComponent, _root, _localFieldCount);
        this.labelTv = labelTv;
        this.passwordStrength = passwordStrength;
        this.passwordStrengthTv = passwordStrengthTv;
        this.passwordView = passwordView;
        this.tipsTv = tipsTv;
    }
    /**
     * The implementation shown stores the viewmodel, sets its dirty bit and requests a rebind.
     */
    public abstract void setViewmodel(@Nullable UserPasswordNotNullTipItem viewmodel);

    @Nullable
    public UserPasswordNotNullTipItem getViewmodel() {
        return mViewmodel;
    }

    @NonNull
    public static LayoutRemoteItemUserPasswordNotNullWithTipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent. When attachToRoot is false, root only supplies
        // layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LayoutRemoteItemUserPasswordNotNullWithTipBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and does not attach the result.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutRemoteItemUserPasswordNotNullWithTipBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Always inflates with no parent, whatever component is passed.
        return ViewDataBinding.<LayoutRemoteItemUserPasswordNotNullWithTipBinding>inflateInternal(inflater, R.layout.layout_remote_item_user_password_not_null_with_tip, null, false, component);
    }
    @NonNull
    @Deprecated
    public static LayoutRemoteItemUserPasswordNotNullWithTipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<LayoutRemoteItemUserPasswordNotNullWithTipBinding>inflateInternal(inflater, R.layout.layout_remote_item_user_password_not_null_with_tip, root, attachToRoot, component);
    }
    public static LayoutRemoteItemUserPasswordNotNullWithTipBinding bind(@NonNull View view) {
        // Binds an already inflated view using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LayoutRemoteItemUserPasswordNotNullWithTipBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the result of binding the view as this layout, so the view must come from the same
        // layout resource.
        return (LayoutRemoteItemUserPasswordNotNullWithTipBinding)bind(component, view, R.layout.layout_remote_item_user_password_not_null_with_tip);
    }
    @NonNull
    public final TextView labelTv;
    @NonNull
    public final com.dallatia.camviewplus.customwidget.PasswordStrengthView passwordStrength;
    @NonNull
    public final TextView passwordStrengthTv;
    @NonNull
    public final com.dallatia.camviewplus.customwidget.PasswordView passwordView;
    @NonNull
    public final TextView tipsTv;
}
