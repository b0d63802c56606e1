/*
 * Binds the activity_parameter_copy layout through data binding and exposes eleven of its views as
 * public final fields. All inflate overloads go through ViewDataBinding.inflateInternal, and all
 * bind overloads go through ViewDataBinding.bind, each keyed on that layout resource. The object
 * returned is therefore created by the data binding library and is a concrete subclass, not this
 * abstract type. Overloads without a component argument pass DataBindingUtil's default component,
 * so most callers never supply one.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dallatia.camviewplus.AppResources;
import com.dallatia.camviewplus.customwidget.schedulesview.RSSpinner;

public abstract class ActivityParameterCopyBinding extends ViewDataBinding {
    @NonNull
    public final ImageView backImage;

    @NonNull
    public final ImageView saveImage;

    @NonNull
    public final ImageView selectionImage;

    @NonNull
    public final TextView labelText;

    @NonNull
    public final ConstraintLayout channelSelectLayout;

    @NonNull
    public final LinearLayout selectAllLayout;

    @NonNull
    public final RecyclerView selectionsRecycler;

    @NonNull
    public final RSSpinner spinner;

    @NonNull
    public final ConstraintLayout toolbarLayout;

    @NonNull
    public final TextView selectionText;

    @NonNull
    public final TextView titleText;

    /**
     * Receives views the subclass has already located and stores them under names that differ from
     * the layout ids, e.g. ivBack becomes backImage and rvSelections becomes selectionsRecycler.
     * _localFieldCount goes unchanged to ViewDataBinding, which uses it to size its
     * observable-field tracking.
     */
    protected ActivityParameterCopyBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                           ImageView ivBack, ImageView ivSave, ImageView ivSelection, TextView labelTv,
                                           ConstraintLayout layoutChannelSelect, LinearLayout layoutSelectAll,
                                           RecyclerView rvSelections, RSSpinner spinner, ConstraintLayout toolbarLayout,
                                           TextView tvSelection, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backImage = ivBack;
        this.saveImage = ivSave;
        this.selectionImage = ivSelection;
        this.labelText = labelTv;
        this.channelSelectLayout = layoutChannelSelect;
        this.selectAllLayout = layoutSelectAll;
        this.selectionsRecycler = rvSelections;
        this.spinner = spinner;
        this.toolbarLayout = toolbarLayout;
        this.selectionText = tvSelection;
        this.titleText = tvTitle;
    }

    @NonNull
    public static ActivityParameterCopyBinding inflate(@NonNull LayoutInflater inflater) {
        // Shortest entry point: no parent, not attached, default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityParameterCopyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attachment, so the returned root gets no layout params
        // from a container. The cast succeeds only because the library maps this layout id to a
        // subclass of this type.
        return (ActivityParameterCopyBinding)ViewDataBinding.inflateInternal(inflater, AppResources.layout.activity_parameter_copy, (ViewGroup)null, false, component);
    }

    @NonNull
    public static ActivityParameterCopyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityParameterCopyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Passes root and attachToRoot through unchanged, so the library decides whether the view
        // is added to root. When root is given, it supplies layout params even if attachToRoot is
        // false.
        return (ActivityParameterCopyBinding)ViewDataBinding.inflateInternal(inflater, AppResources.layout.activity_parameter_copy, root, attachToRoot, component);
    }

    public static ActivityParameterCopyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityParameterCopyBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an already-inflated tree instead of inflating one. The view must come from
        // activity_parameter_copy, because the layout id passed here is what selects the binding
        // class.
        return (ActivityParameterCopyBinding)ViewDataBinding.bind(component, view, AppResources.layout.activity_parameter_copy);
    }
}
