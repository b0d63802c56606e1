/*
 * Declares the binding type for the item_ptz_preset layout. It holds the five views that
 * expressions or listeners use, plus the model and view-model variables. Static factories inflate
 * or bind the layout through the data-binding runtime. The setters are abstract, and
 * ItemPtzPresetBindingImpl implements them by storing the value and marking the affected bindings
 * dirty.
 */
package com.dallatia.camviewplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dallatia.camviewplus.AppResources;
import com.dallatia.camviewplus.customwidget.ptz.PresetItemViewModel;
import com.dallatia.camviewplus.model.PtzPresetPointModel;

public abstract class ItemPtzPresetBinding extends ViewDataBinding {
    @NonNull
    public final ImageButton addPointButton;
    @NonNull
    public final ImageButton deleteButton;
    @NonNull
    public final ImageButton setPointButton;
    @NonNull
    public final ImageView pageImage;
    @NonNull
    public final TextView pointText;

    /**
     * ItemPtzPresetBindingImpl's click handlers read these fields when a click happens. The
     * getters return them as last set, which may be null.
     */
    @Bindable
    protected PtzPresetPointModel mModel;

    @Bindable
    protected PresetItemViewModel mViewmodel;

    /**
     * _localFieldCount is the number of observable slots the subclass can register;
     * ItemPtzPresetBindingImpl passes 5.
     */
    protected ItemPtzPresetBinding(Object _bindingComponent, View _root, int _localFieldCount,
          ImageButton addPointButton, ImageButton deleteButton, ImageButton setPointButton,
          ImageView pageImage, TextView pointText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addPointButton = addPointButton;
        this.deleteButton = deleteButton;
        this.setPointButton = setPointButton;
        this.pageImage = pageImage;
        this.pointText = pointText;
    }

    public abstract void setModel(@Nullable PtzPresetPointModel Model);

    @Nullable
    public PtzPresetPointModel getModel() {
        return mModel;
    }

    public abstract void setViewmodel(@Nullable PresetItemViewModel Viewmodel);

    @Nullable
    public PresetItemViewModel getViewmodel() {
        return mViewmodel;
    }

    @NonNull
    public static ItemPtzPresetBinding inflate(@NonNull LayoutInflater inflater,
          @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument overload with DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemPtzPresetBinding inflate(@NonNull LayoutInflater inflater,
          @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates item_ptz_preset under the given parent and returns the binding
        // the runtime creates for it, cast to this type.
        return ViewDataBinding.<ItemPtzPresetBinding>inflateInternal(inflater, AppResources.layout.item_ptz_preset, root, attachToRoot, component);
    }

    @NonNull
    public static ItemPtzPresetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemPtzPresetBinding inflate(@NonNull LayoutInflater inflater,
          @Nullable Object component) {
        // With a null parent and attach set to false, the new root is not added to any container.
        return ViewDataBinding.<ItemPtzPresetBinding>inflateInternal(inflater, AppResources.layout.item_ptz_preset, null, false, component);
    }

    public static ItemPtzPresetBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemPtzPresetBinding bind(@NonNull View view, @Nullable Object component) {
        // Works on a view that is already inflated and casts the binding the runtime creates for
        // item_ptz_preset.
        return (ItemPtzPresetBinding)bind(component, view, AppResources.layout.item_ptz_preset);
    }
}
