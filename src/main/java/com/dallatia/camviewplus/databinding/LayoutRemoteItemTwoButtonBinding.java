/*
 * Abstract binding for a settings row with two buttons, holding the left and right Button views
 * and the DoubleButtonSettingItem view model that its generated subclass binds. Its static inflate
 * and bind methods create the binding from the layout_remote_item_two_button layout, with the
 * shorter overloads passing DataBindingUtil's default component to the deprecated ones.
 */
package com.dallatia.camviewplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dallatia.camviewplus.AppResources;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.DoubleButtonSettingItem;

public abstract class LayoutRemoteItemTwoButtonBinding extends ViewDataBinding {

    @NonNull
    public final Button leftButton;

    @NonNull
    public final Button rightButton;

    /**
     * Read through getViewmodel; written by the subclass's setViewmodel, which also schedules a
     * rebind.
     */
    @Bindable
    protected DoubleButtonSettingItem mViewmodel;

    /**
     * _localFieldCount is the number of observable slots the subclass watches; the buttons arrive
     * already found in the inflated layout.
     */
    protected LayoutRemoteItemTwoButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,
          Button leftbtn, Button rightbtn) {
        super(_bindingComponent, _root, _localFieldCount);
        this.leftButton = leftbtn;
        this.rightButton = rightbtn;
    }

    public abstract void setViewmodel(@Nullable DoubleButtonSettingItem viewmodel);

    @Nullable
    public DoubleButtonSettingItem getViewmodel() {
        return mViewmodel;
    }

    @NonNull
    public static LayoutRemoteItemTwoButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passing the default component from DataBindingUtil makes any binding adapters registered
        // there apply to this layout.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LayoutRemoteItemTwoButtonBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static LayoutRemoteItemTwoButtonBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutRemoteItemTwoButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout and returns the binding tied to it; with
        // attachToRoot false the root only supplies layout parameters.
        return ViewDataBinding.<LayoutRemoteItemTwoButtonBinding>inflateInternal(inflater, AppResources.layout.layout_remote_item_two_button, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static LayoutRemoteItemTwoButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<LayoutRemoteItemTwoButtonBinding>inflateInternal(inflater, AppResources.layout.layout_remote_item_two_button, null, false, component);
    }
    @Deprecated
    public static LayoutRemoteItemTwoButtonBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an already inflated view; the cast assumes the view came from
        // layout_remote_item_two_button.
        return (LayoutRemoteItemTwoButtonBinding)bind(component, view, AppResources.layout.layout_remote_item_two_button);
    }
}
