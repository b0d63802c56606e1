/*
 * Holds typed references to the four views of the remote multiple-check item layout, along with
 * the bindable MultipleCheckboxItem that feeds them. Every static inflate and bind overload ends
 * in ViewDataBinding.inflateInternal or bind with the layout_remote_multiple_check_item resource
 * and casts the result to this type. When no component is given, DataBindingUtil's default
 * component is used. setViewmodel is left abstract, so the concrete subclass decides how a new
 * item reaches the views.
 */
package com.dallatia.camviewplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.MultipleCheckboxItem;

public abstract class LayoutRemoteMultipleCheckItemBinding extends ViewDataBinding {
    /**
     * Public view fields are filled once from the constructor and never reassigned, so callers may
     * hold them for the binding's lifetime.
     */
    @NonNull
    public final RecyclerView choiceList;
    @NonNull
    public final TextView labelText;
    @NonNull
    public final LinearLayout selectLayout;
    @NonNull
    public final ImageView selectImage;
    /**
     * Changed only through the subclass's setViewmodel, which also schedules a rebind; writing the
     * field directly would leave the views showing the old item.
     */
    @Bindable
    protected MultipleCheckboxItem viewmodel;

    /**
     * Arguments arrive in the order the subclass reads them from its mapped bindings, not in field
     * order. Two of them share no type, but matching is purely positional.
     */
    protected LayoutRemoteMultipleCheckItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView cbSelect, TextView labelTv, LinearLayout llSelect, RecyclerView rvMultipleChoice) {
        super(_bindingComponent, _root, _localFieldCount);
        this.selectImage = cbSelect;
        this.labelText = labelTv;
        this.selectLayout = llSelect;
        this.choiceList = rvMultipleChoice;
    }

    /**
     * Implementations store the item and schedule a rebind; null is accepted.
     */
    public abstract void setViewmodel(@Nullable MultipleCheckboxItem viewmodel);

    @Nullable
    public MultipleCheckboxItem getViewmodel() {
        return viewmodel;
    }

    @NonNull
    public static LayoutRemoteMultipleCheckItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutRemoteMultipleCheckItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Wraps views of an already inflated layout_remote_multiple_check_item instead of creating new
     * ones.
     */
    public static LayoutRemoteMultipleCheckItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutRemoteMultipleCheckItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds because inflateInternal builds the binding registered for this layout
        // resource id.
        return (LayoutRemoteMultipleCheckItemBinding)ViewDataBinding.inflateInternal(inflater, com.dallatia.camviewplus.AppResources.layout.layout_remote_multiple_check_item, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static LayoutRemoteMultipleCheckItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (LayoutRemoteMultipleCheckItemBinding)ViewDataBinding.inflateInternal(inflater, com.dallatia.camviewplus.AppResources.layout.layout_remote_multiple_check_item, null, false, component);
    }

    @Deprecated
    public static LayoutRemoteMultipleCheckItemBinding bind(@NonNull View view, @Nullable Object component) {
        return (LayoutRemoteMultipleCheckItemBinding)bind(component, view, com.dallatia.camviewplus.AppResources.layout.layout_remote_multiple_check_item);
    }
}
