/*
 * Fills one device import row from a DeviceImportBean and keeps it current. setItem registers the
 * bean in observed slot 0, sets a dirty bit and requests a rebind, and property changes from the
 * bean come back through onFieldChange and set further bits. Later, executeBindings takes and
 * clears the bits. Depending on which bits were set, it copies the bean's name, id, address, type
 * and port into the text views and its checked state into the checkbox. Apart from the initial
 * value, dirtyFlags is only read or written inside synchronized blocks.
 */
package com.dallatia.camviewplus.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dallatia.camviewplus.R_2;
import com.dallatia.camviewplus.serverlist.DeviceImportBean;

public class ImportDeviceListItemBindingImpl extends ImportDeviceListItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Views 7 to 13 are found by resource id, not by layout tag; these indices fix where each
        // lands in the bindings array that the private constructor reads.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R_2.id.guideline, 7);
        sViewsWithIds.put(R_2.id.guideline2, 8);
        sViewsWithIds.put(R_2.id.tv_text_dev_name, 9);
        sViewsWithIds.put(R_2.id.tv_text_dev_type, 10);
        sViewsWithIds.put(R_2.id.tv_text_dev_address, 11);
        sViewsWithIds.put(R_2.id.tv_text_dev_port, 12);
        sViewsWithIds.put(R_2.id.tv_text_dev_id, 13);
    }
    @NonNull
    private final ConstraintLayout rootLayout;
    // dirty flags of the pending bindings
    private long dirtyFlags = -1;

    public ImportDeviceListItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 14 views: index 0 is the root, 1 to 6 are the views found by tag,
        // and 7 to 13 are those listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private ImportDeviceListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed fields, which matches the single slot 0 that setItem
        // registers the bean in.
        super(bindingComponent, root, 1
                , (CheckBox) bindings[6]
                , (Guideline) bindings[7]
                , (Guideline) bindings[8]
                , (TextView) bindings[3]
                , (TextView) bindings[5]
                , (TextView) bindings[1]
                , (TextView) bindings[4]
                , (TextView) bindings[2]
                , (TextView) bindings[11]
                , (TextView) bindings[13]
                , (TextView) bindings[9]
                , (TextView) bindings[12]
                , (TextView) bindings[10]
                );
        // Clears the tags that let mapBindings find these views by tag, so the tags no longer stay
        // on the views.
        this.checkBox.setTag(null);
        this.devAddress.setTag(null);
        this.devId.setTag(null);
        this.devName.setTag(null);
        this.devPort.setTag(null);
        this.devType.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Queues a first full binding so the row gets filled even if no item is ever set: the
        // texts are null, the port shows 0 and the checkbox is unchecked.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only invalidateAll sets 0x4. That bit passes both the 0x7 and the 0x5 tests in
                // executeBindings, so every view is rewritten.
                dirtyFlags = 0x4L;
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
        // id of the "item" variable
        if (13 == variableId) {
            setItem((DeviceImportBean) variable);
        }
        else {
            // Any other variable id returns false, which tells the caller this layout has no such
            // variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable DeviceImportBean Item) {
        // Moves the change listener from any previous bean to this one in slot 0, so the bean's
        // later property changes reach onFieldChange.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        // 13 is the item variable id, the same as in setVariable, so observers of this binding
        // learn that item changed.
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItem((DeviceImportBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(DeviceImportBean Item, int fieldId) {
        // 0 stands for all properties
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 3) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        // Other field ids return false, so they do not schedule a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags in one locked step; any bits set while the views are being
        // written stay for the next pass.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        int javaLangStringValueOfDevicePort = 0;
        String devName = null;
        String devId = null;
        String javaLangStringValueOfDevicePort1 = null;
        String devAddress = null;
        boolean checkedItemIsChecked = false;
        String devType = null;
        DeviceImportBean item = mItem;

        // After construction the flags are 0x4 and after setItem they are 0x1; both values match
        // 0x7 and 0x5, so all six views are written.
        if ((dirtyFlags & 0x7L) != 0) {

            if ((dirtyFlags & 0x5L) != 0) {

                // With a null item the strings stay null and the port int stays 0, so the port
                // view shows "0" while the other texts are cleared.
                if (item != null) {
                    // read item.deviceName
                    devName = item.getDeviceName();
                    // read item.deviceP2PID
                    devId = item.getDeviceP2PID();
                    // read item.deviceAddress
                    devAddress = item.getDeviceAddress();
                    // read item.deviceType
                    devType = item.getDeviceType();
                    // read item.devicePort
                    javaLangStringValueOfDevicePort = item.getDevicePort();
                }
                // read String.valueOf(item.devicePort)
                javaLangStringValueOfDevicePort1 = String.valueOf(javaLangStringValueOfDevicePort);
            }

            // The checked state is read for every flag set that reaches this block, 0x2 alone
            // included.
            if (item != null) {
                // read item.checked
                checkedItemIsChecked = item.isChecked();
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            CompoundButtonBindingAdapter.setChecked(this.checkBox, checkedItemIsChecked);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            TextViewBindingAdapter.setText(this.devAddress, devAddress);
            TextViewBindingAdapter.setText(this.devId, devId);
            TextViewBindingAdapter.setText(this.devName, devName);
            TextViewBindingAdapter.setText(this.devPort, javaLangStringValueOfDevicePort1);
            TextViewBindingAdapter.setText(this.devType, devType);
        }
    }
}
