/*
 * Fills an online_item row from a DeviceDetailViewModel: deviceName goes to tvDevName, deviceType
 * to tvDevType, deviceP2P to tvDevId and addressText to tvDevIpPort. setOnlineModel and the four
 * observable callbacks only set bits in dirtyFlags, after which a rebind is requested.
 * executeBindings later takes those bits and updates only the affected text views. Bits 0x1 to 0x8
 * track deviceP2P, deviceType, addressText and deviceName in that order. 0x10 marks a new model
 * and 0x20 a full invalidation.
 */
package com.dallatia.camviewplus.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dallatia.camviewplus.serverlist.DeviceDetailViewModel;

public class OnlineItemBindingImpl extends OnlineItemBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;

    @Nullable
    private static final SparseIntArray viewIdMap = null;

    /**
     * All bits are set until the constructor's invalidateAll replaces them with 0x20. Later
     * changes are made under synchronized(this).
     */
    private long dirtyFlags = -1l;

    public OnlineItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects five tagged views: the root row at index 0, then name, type, id and
        // address at indexes 1 to 4.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includes, viewIdMap));
    }

    private OnlineItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four observable slots, one per ObservableField the row reads. The root row itself
        // becomes onlineTab, so no separate root field is kept.
        super(bindingComponent, root, 4
            , (LinearLayout) bindings[0]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            );
        this.onlineTab.setTag(null);
        this.tvDevId.setTag(null);
        this.tvDevIpPort.setTag(null);
        this.tvDevName.setTag(null);
        this.tvDevType.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 18 is the id that setOnlineModel announces. Any other variable id returns false.
        if (18 == variableId) {
            setOnlineModel((DeviceDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnlineModel(@Nullable DeviceDetailViewModel OnlineModel) {
        this.onlineModel = OnlineModel;
        synchronized(this) {
            // Bit 0x10 forces all four fields to be re-read from the new model and re-registered.
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots match the updateRegistration calls: 0 is deviceP2P, 1 deviceType, 2 addressText, 3
        // deviceName. Returning true tells the base class to schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeOnlineModelDeviceP2P((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeOnlineModelDeviceType((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeOnlineModelDeviceIpAndPort((ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeOnlineModelDeviceName((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeOnlineModelDeviceP2P(ObservableField<String> OnlineModelDeviceP2P, int fieldId) {
        // fieldId 0 reports a change of the whole value, as a set on the field does. Other ids are
        // ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeOnlineModelDeviceType(ObservableField<String> OnlineModelDeviceType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeOnlineModelDeviceIpAndPort(ObservableField<String> OnlineModelDeviceIpAndPort, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeOnlineModelDeviceName(ObservableField<String> OnlineModelDeviceName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears the flags together, so a change arriving during this pass sets new
        // bits and schedules another pass.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String onlineModelDeviceName = null;
        String onlineModelDeviceType = null;
        String onlineModelDeviceP2PGet = null;
        String onlineModelAddressTextGet = null;
        ObservableField<String> onlineModelDeviceName1 = null;
        ObservableField<String> onlineModelDeviceType1 = null;
        ObservableField<String> onlineModelDeviceP2P = null;
        ObservableField<String> onlineModelAddressText = null;
        DeviceDetailViewModel onlineModel = this.onlineModel;

        // 0x3f covers every input bit. With none set, there is nothing to read or write.
        if ((dirtyFlags & 0x3fL) != 0) {


            if ((dirtyFlags & 0x38L) != 0) {

                    if (onlineModel != null) {
                        // read onlineModel.deviceName
                        onlineModelDeviceName1 = onlineModel.deviceName;
                    }
                    // Points slot 3 at the current deviceName field, or clears it when the model
                    // or field is null. A replaced model then stops triggering updates.
                    updateRegistration(3, onlineModelDeviceName1);


                    if (onlineModelDeviceName1 != null) {
                        // read onlineModel.deviceName.get()
                        onlineModelDeviceName = onlineModelDeviceName1.get();
                    }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (onlineModel != null) {
                        // read onlineModel.deviceType
                        onlineModelDeviceType1 = onlineModel.deviceType;
                    }
                    // Slot 1 holds deviceType's listener and is re-registered the same way before
                    // its value is read.
                    updateRegistration(1, onlineModelDeviceType1);


                    if (onlineModelDeviceType1 != null) {
                        // read onlineModel.deviceType.get()
                        onlineModelDeviceType = onlineModelDeviceType1.get();
                    }
            }
            if ((dirtyFlags & 0x31L) != 0) {

                    if (onlineModel != null) {
                        // read onlineModel.deviceP2P
                        onlineModelDeviceP2P = onlineModel.deviceP2P;
                    }
                    updateRegistration(0, onlineModelDeviceP2P);


                    if (onlineModelDeviceP2P != null) {
                        // read onlineModel.deviceP2P.get()
                        onlineModelDeviceP2PGet = onlineModelDeviceP2P.get();
                    }
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    if (onlineModel != null) {
                        // read onlineModel.addressText
                        onlineModelAddressText = onlineModel.addressText;
                    }
                    // Slot 2 follows addressText. With a null model every registration is cleared,
                    // and each text view receives null.
                    updateRegistration(2, onlineModelAddressText);


                    if (onlineModelAddressText != null) {
                        // read onlineModel.addressText.get()
                        onlineModelAddressTextGet = onlineModelAddressText.get();
                    }
            }
        }
        // Each view checks its own bit together with 0x10 and 0x20. Example: if only deviceType
        // changed, the flags are 0x2. 0x2 & 0x32 is non-zero, while masks 0x31, 0x34 and 0x38 give
        // 0, so only tvDevType is rewritten.
        if ((dirtyFlags & 0x31L) != 0) {

            TextViewBindingAdapter.setText(this.tvDevId, onlineModelDeviceP2PGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            TextViewBindingAdapter.setText(this.tvDevIpPort, onlineModelAddressTextGet);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            TextViewBindingAdapter.setText(this.tvDevName, onlineModelDeviceName);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            TextViewBindingAdapter.setText(this.tvDevType, onlineModelDeviceType);
        }
    }
}
