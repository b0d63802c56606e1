/*
 * Declares the views and the viewmodel of the round selection row, and offers static factories
 * that either inflate layout_remote_item_select_round or attach to a view already inflated from
 * it. The constructor receives five views already looked up by a subclass, which also supplies
 * setViewmodel and the update logic. getViewmodel only returns the last item stored in the
 * protected field.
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

import com.dallatia.camviewplus.AppResources;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.SelectionItem;

public abstract class LayoutRemoteItemSelectRoundBinding extends ViewDataBinding {
    @NonNull
    public final ImageView selectionIcon;

    @NonNull
    public final TextView labelText;

    @NonNull
    public final LinearLayout selectAllLayout;

    @NonNull
    public final RecyclerView selectionsList;

    @NonNull
    public final TextView selectionText;

    /**
     * Bindable field that the subclass writes in setViewmodel and reads during its bind pass.
     */
    @Bindable
    protected SelectionItem viewmodel;

    protected LayoutRemoteItemSelectRoundBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                                 ImageView ivSelection, TextView labelTv, LinearLayout layoutSelectAll,
                                                 RecyclerView rvSelections, TextView tvSelection) {
        super(_bindingComponent, _root, _localFieldCount);
        this.selectionIcon = ivSelection;
        this.labelText = labelTv;
        this.selectAllLayout = layoutSelectAll;
        this.selectionsList = rvSelections;
        this.selectionText = tvSelection;
    }

    public abstract void setViewmodel(@Nullable SelectionItem viewmodel);

    @Nullable
    public SelectionItem getViewmodel() {
        return viewmodel;
    }

    @NonNull
    public static LayoutRemoteItemSelectRoundBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default component and passes it on to the overload that inflates with no
        // parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutRemoteItemSelectRoundBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                             boolean attachToRoot) {
        // Fills in the default component and keeps the caller's parent and attach choice.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutRemoteItemSelectRoundBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent and without attaching, so the caller must add the root view
        // itself.
        return (LayoutRemoteItemSelectRoundBinding) ViewDataBinding.inflateInternal(inflater, AppResources.layout.layout_remote_item_select_round, null, false, component);
    }

    @Deprecated
    @NonNull
    public static LayoutRemoteItemSelectRoundBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                             boolean attachToRoot, @Nullable Object component) {
        // attachToRoot decides whether the inflated root is added to root; root may be null.
        return (LayoutRemoteItemSelectRoundBinding) ViewDataBinding.inflateInternal(inflater, AppResources.layout.layout_remote_item_select_round, root, attachToRoot, component);
    }

    public static LayoutRemoteItemSelectRoundBinding bind(@NonNull View view) {
        // Binds a view already inflated from this layout instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutRemoteItemSelectRoundBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells the library which binding class to build for this view.
        return (LayoutRemoteItemSelectRoundBinding) ViewDataBinding.bind(component, view, AppResources.layout.layout_remote_item_select_round);
    }
}
