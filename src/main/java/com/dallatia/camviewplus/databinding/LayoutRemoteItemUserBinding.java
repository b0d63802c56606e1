/*
 * Abstract binding for a user row, holding the guideline and eight TextViews of the
 * layout_remote_item_user layout plus the UserItem view model its subclass binds. The static
 * inflate and bind methods create it from that layout; the shorter overloads pass
 * DataBindingUtil's default component to the deprecated ones.
 */
package com.dallatia.camviewplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dallatia.camviewplus.AppResources;
import com.dallatia.camviewplus.remotesetting.nat.sub.system.user.UserItem;

public abstract class LayoutRemoteItemUserBinding extends ViewDataBinding {

    /**
     * A ConstraintLayout guideline, exposed like the text views though it shows no content.
     */
    @NonNull
    public final Guideline guideline;

    @NonNull
    public final TextView password;

    @NonNull
    public final TextView policy;

    @NonNull
    public final TextView userLevel;

    @NonNull
    public final TextView userLevelText;

    @NonNull
    public final TextView userStatus;

    @NonNull
    public final TextView userStatusText;

    @NonNull
    public final TextView username;

    @NonNull
    public final TextView usernameText;

    /**
     * Read by getViewmodel; set through setViewmodel, which the subclass implements.
     */
    @Bindable
    protected UserItem mViewmodel;

    /**
     * Views must be passed in the parameter order shown; each is stored in its matching field, for
     * example tvUserLevelText into userLevelText and guideline2 into guideline.
     */
    protected LayoutRemoteItemUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
          Guideline guideline2, TextView tvPassword, TextView tvPolicy, TextView tvUserLevel,
          TextView tvUserLevelText, TextView tvUserStatus, TextView tvUserStatusText, TextView tvUsername,
          TextView tvUsernameText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.guideline = guideline2;
        this.password = tvPassword;
        this.policy = tvPolicy;
        this.userLevel = tvUserLevel;
        this.userLevelText = tvUserLevelText;
        this.userStatus = tvUserStatus;
        this.userStatusText = tvUserStatusText;
        this.username = tvUsername;
        this.usernameText = tvUsernameText;
    }

    public abstract void setViewmodel(@Nullable UserItem viewmodel);

    @Nullable
    public UserItem getViewmodel() {
        return mViewmodel;
    }

    @NonNull
    public static LayoutRemoteItemUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component, so binding adapters registered there apply to
        // this row.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LayoutRemoteItemUserBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static LayoutRemoteItemUserBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutRemoteItemUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates layout_remote_item_user and returns its binding; attachToRoot
        // decides whether the row is added to root.
        return ViewDataBinding.<LayoutRemoteItemUserBinding>inflateInternal(inflater, AppResources.layout.layout_remote_item_user, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static LayoutRemoteItemUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the view is returned unattached and without parent layout
        // parameters.
        return ViewDataBinding.<LayoutRemoteItemUserBinding>inflateInternal(inflater, AppResources.layout.layout_remote_item_user, null, false, component);
    }
    @Deprecated
    public static LayoutRemoteItemUserBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from layout_remote_item_user.
        return (LayoutRemoteItemUserBinding)bind(component, view, AppResources.layout.layout_remote_item_user);
    }
}
