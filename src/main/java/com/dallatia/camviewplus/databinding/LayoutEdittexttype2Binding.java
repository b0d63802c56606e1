/*
 * Declares the views and the bindable EditTextType2ItemViewModel for the layout_edittexttype2 row,
 * plus static factories that inflate or bind that layout. The constructor only stores the five
 * views a subclass passes in. setData is left to that subclass, while getData returns the stored
 * mData. The factories without a component fill in DataBindingUtil's default component and forward
 * to the deprecated overloads, which hand the layout id to ViewDataBinding.
 */
package com.dallatia.camviewplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dallatia.camviewplus.AppResources;
import com.dallatia.camviewplus.faceintelligence.multiitemmodel.EditTextType2ItemViewModel;

public abstract class LayoutEdittexttype2Binding extends ViewDataBinding {
    @NonNull
    public final LinearLayout contentView;
    @NonNull
    public final EditText rightContentEdit;
    @NonNull
    public final TextView leftTypeText;
    @NonNull
    public final RelativeLayout rightMenu;
    @NonNull
    public final ImageView swipeDelete;
    /**
     * Protected so the subclass's setData can assign it; getData only returns whatever was last
     * stored.
     */
    @Bindable
    protected EditTextType2ItemViewModel mData;

    /**
     * _localFieldCount is passed to ViewDataBinding as the number of observable slots the subclass
     * will register.
     */
    protected LayoutEdittexttype2Binding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout contentview, EditText item1EtRightContent, TextView item1TvLeftType, RelativeLayout rightMenu
        , ImageView swipDelete) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentView = contentview;
        this.rightContentEdit = item1EtRightContent;
        this.leftTypeText = item1TvLeftType;
        this.rightMenu = rightMenu;
        this.swipeDelete = swipDelete;
    }
    public abstract void setData(@Nullable EditTextType2ItemViewModel data);
    @Nullable
    public EditTextType2ItemViewModel getData() {
        return mData;
    }

    @NonNull
    public static LayoutEdittexttype2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LayoutEdittexttype2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * view is expected to be the root of a layout_edittexttype2 inflation.
     */
    public static LayoutEdittexttype2Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static LayoutEdittexttype2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<LayoutEdittexttype2Binding>inflateInternal(inflater, AppResources.layout.layout_edittexttype2, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static LayoutEdittexttype2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with a null parent and attachToRoot false, so the row is not attached and has
        // no parent layout params applied.
        return ViewDataBinding.<LayoutEdittexttype2Binding>inflateInternal(inflater, AppResources.layout.layout_edittexttype2, null, false, component);
    }
    @Deprecated
    public static LayoutEdittexttype2Binding bind(@NonNull View view, @Nullable Object component) {
        return (LayoutEdittexttype2Binding)bind(component, view, AppResources.layout.layout_edittexttype2);
    }
}
