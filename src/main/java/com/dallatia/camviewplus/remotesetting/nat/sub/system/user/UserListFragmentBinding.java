/*
 * Abstract data binding for the user-list layout. It exposes the RecyclerView and the included
 * title-bar binding as final fields and holds the bindable title and viewModel variables. It also
 * supplies static bind and inflate factories, all tied to remote_setting_fragment_user_list. A
 * concrete subclass implements the setters and the binding pass.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.system.user;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dallatia.camviewplus.AppResources;
import com.dallatia.camviewplus.databinding.LayoutRemoteTitleBinding;
import com.dallatia.camviewplus.remotesetting.nat.sub.NatSettingPage;

public abstract class UserListFragmentBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView recycler;
    @NonNull
    public final LayoutRemoteTitleBinding toolbarLayout;
    /**
     * Read back by getTitle and written only by the subclass setter.
     */
    @Bindable
    protected NatSettingPage title;
    @Bindable
    protected UserListViewModel viewModel;

    /**
     * _localFieldCount is the number of observed fields the subclass tracks. The two views come
     * from the subclass's mapped binding array.
     */
    protected UserListFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recycler, LayoutRemoteTitleBinding toolbarLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recycler = recycler;
        this.toolbarLayout = toolbarLayout;
    }

    public static UserListFragmentBinding bind(@NonNull View view) {
        // Binds an already inflated view using the default binding component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static UserListFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        // The binding is created for the user-list layout id and cast to this type.
        return (UserListFragmentBinding) ViewDataBinding.bind(component, view, AppResources.layout.remote_setting_fragment_user_list);
    }

    @NonNull
    public static UserListFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static UserListFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                 boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is false, root only supplies layout parameters and the view is
        // returned unattached.
        return (UserListFragmentBinding) ViewDataBinding.inflateInternal(inflater, AppResources.layout.remote_setting_fragment_user_list, root, attachToRoot, component);

    }

    @NonNull
    public static UserListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static UserListFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the view itself.
        return (UserListFragmentBinding) ViewDataBinding.inflateInternal(inflater, AppResources.layout.remote_setting_fragment_user_list, null, false, component);
    }

    @Nullable
    public NatSettingPage getTitle() {
        return title;
    }

    public abstract void setTitle(@Nullable NatSettingPage title);

    @Nullable
    public UserListViewModel getViewModel() {
        return viewModel;
    }

    public abstract void setViewModel(@Nullable UserListViewModel viewModel);

}
