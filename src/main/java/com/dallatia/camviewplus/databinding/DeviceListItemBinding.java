/*
 * Base binding for one device list item: it holds final references to the item's frame, icons and
 * text views, plus three bindable variables for the item's view model, RSDevice and DeviceModel.
 * The static inflate and bind factories all resolve to R.layout.device_list_item. The
 * non-deprecated overloads pass the default DataBindingComponent into the deprecated Object-typed
 * overloads, which call the library's inflateInternal or bind. Subclasses supply the variable
 * setters, while the getters here only read the protected fields.
 */
package com.dallatia.camviewplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.model.DeviceModel;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.camviewplus.serverlist.DeviceItemViewModel;

public abstract class DeviceListItemBinding extends ViewDataBinding {
    /**
     * Each view field is final and is assigned once by the constructor, in the order of its
     * parameters.
     */
    @NonNull
    public final FrameLayout googleHomeFrame;
    @NonNull
    public final ImageView alarmTipIcon;
    @NonNull
    public final ImageView deleteIcon;
    @NonNull
    public final ImageView qrCodeIcon;
    @NonNull
    public final ImageView editIcon;
    @NonNull
    public final ImageView googleHomeIcon;
    @NonNull
    public final ImageView modifyPasswordIcon;
    @NonNull
    public final ImageView previewIcon;
    @NonNull
    public final ImageView stickyIcon;
    @NonNull
    public final TextView connectionStatusText;
    @NonNull
    public final TextView connectionText;
    @NonNull
    public final TextView ipIdText;
    @NonNull
    public final TextView deviceNameText;
    /**
     * The three bindable fields are written only through the abstract setters or by subclasses, so
     * each getter returns null until its setter has run.
     */
    @Bindable
    protected DeviceItemViewModel viewModel;
    @Bindable
    protected RSDevice device;
    @Bindable
    protected DeviceModel deviceModel;

    /**
     * Inflates a {@link DeviceListItemBinding} and binds it with root view.
     * @param inflater the layout inflater of root view
     * @return the binding
     */
    @NonNull
    public static DeviceListItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to inflating with no parent and no attachment, using the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates a {@link DeviceListItemBinding} and binds it with root view.
     * @param inflater the layout inflater of root view
     * @param root the viewGroup of inflated root
     * @param attachToRoot whether attach root to parent
     * @return the binding
     */
    @NonNull
    public static DeviceListItemBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup root,
                                                boolean attachToRoot) {
        // With attachToRoot false, root is used for layout parameters but the item view is not
        // added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DeviceListItemBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable Object unused) {
        // With a null root the inflater has no parent to build layout parameters from, so the
        // item's root layout attributes are not applied.
        return inflateInternal(inflater, R.layout.device_list_item, null, false, unused);
    }

    @NonNull
    @Deprecated
    public static DeviceListItemBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup root,
                                                boolean attachToRoot,
                                                @Nullable Object unused) {
        // Although named unused, the Object argument is passed through as the binding component.
        return inflateInternal(inflater, R.layout.device_list_item, root, attachToRoot, unused);
    }

    /**
     * Binds the {@link DeviceListItemBinding} with view recursively.
     * @param view the view
     * @return the binding
     */
    public static DeviceListItemBinding bind(@NonNull View view) {
        // Binds an already inflated view using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DeviceListItemBinding bind(@NonNull View view, @Nullable Object unused) {
        // The static ViewDataBinding.bind builds the binding registered for this layout id, and
        // the cast depends on that binding being a DeviceListItemBinding.
        return (DeviceListItemBinding)bind(unused, view, R.layout.device_list_item);
    }

    protected DeviceListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                    FrameLayout googleHomeFrame, ImageView alarmTipIcon, ImageView deleteIcon,
                                    ImageView qrCodeIcon, ImageView editIcon, ImageView googleHomeIcon,
                                    ImageView modifyPasswordIcon, ImageView previewIcon, ImageView stickyIcon,
                                    TextView connectionStatusText, TextView connectionText, TextView ipIdText,
                                    TextView deviceNameText) {
        // _localFieldCount tells the base class how many observable fields the subclass tracks for
        // change callbacks.
        super(_bindingComponent, _root, _localFieldCount);
        this.googleHomeFrame = googleHomeFrame;
        this.alarmTipIcon = alarmTipIcon;
        this.deleteIcon = deleteIcon;
        this.qrCodeIcon = qrCodeIcon;
        this.editIcon = editIcon;
        this.googleHomeIcon = googleHomeIcon;
        this.modifyPasswordIcon = modifyPasswordIcon;
        this.previewIcon = previewIcon;
        this.stickyIcon = stickyIcon;
        this.connectionStatusText = connectionStatusText;
        this.connectionText = connectionText;
        this.ipIdText = ipIdText;
        this.deviceNameText = deviceNameText;
    }

    /**
     * The concrete subclass implements this setter; nothing in this class writes viewModel.
     */
    public abstract void setViewModel(@Nullable DeviceItemViewModel viewModel);

    @Nullable
    public DeviceItemViewModel getViewModel() {
        return viewModel;
    }

    /**
     * The concrete subclass implements this setter; getDevice returns whatever value it stores.
     */
    public abstract void setDevice(@Nullable RSDevice device);

    @Nullable
    public RSDevice getDevice() {
        return device;
    }

    /**
     * The concrete subclass implements this setter; getDeviceModel stays null until it runs.
     */
    public abstract void setDeviceModel(@Nullable DeviceModel deviceModel);

    @Nullable
    public DeviceModel getDeviceModel() {
        return deviceModel;
    }
}
