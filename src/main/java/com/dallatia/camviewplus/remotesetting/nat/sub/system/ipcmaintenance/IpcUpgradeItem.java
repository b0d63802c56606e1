/*
 * One row of the IPC upgrade list: per-channel fields are held as LiveData so a bound view can
 * observe them, and the view model fills them when it builds the list. The generic type String is
 * only passed through to BaseSettingItem.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.system.ipcmaintenance;

import androidx.lifecycle.MutableLiveData;

import com.dallatia.camviewplus.AppResources;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.BaseSettingItem;

public class IpcUpgradeItem extends BaseSettingItem<String> {

    /**
     * Each field starts with a non-null default (false or empty string), so observers get a value
     * before the view model fills the row; a row the view model leaves unfilled keeps
     * upgradeStatus empty and upgrade disabled.
     */
    private MutableLiveData<Boolean> isSelected = new MutableLiveData<>(false);
    private MutableLiveData<String> channel = new MutableLiveData<>("");
    private MutableLiveData<String> ipAddress = new MutableLiveData<>("");
    private MutableLiveData<String> status = new MutableLiveData<>("");
    private MutableLiveData<String> softwareVersion = new MutableLiveData<>("");
    private MutableLiveData<String> upgradeStatus = new MutableLiveData<>("");
    private MutableLiveData<Boolean> isUpgradeEnable = new MutableLiveData<>(false);

    public IpcUpgradeItem(int order) {
        // The order is the row's position among the IPC rows, counted by the view model from 0.
        super(order);
    }

    public MutableLiveData<String> getChannel() {
        return channel;
    }

    public MutableLiveData<String> getIpAddress() {
        return ipAddress;
    }

    public MutableLiveData<Boolean> getIsSelected() {
        return isSelected;
    }

    public MutableLiveData<Boolean> getIsUpgradeEnable() {
        return isUpgradeEnable;
    }

    @Override
    public int getItemType() {
        // A fixed layout resource id is returned, so every instance reports the same item type to
        // the multi-type adapter.
        return AppResources.id.remote_setting_ipc_maintenance_upgrade_item;
    }

    public MutableLiveData<String> getSoftwareVersion() {
        return softwareVersion;
    }

    public MutableLiveData<String> getStatus() {
        return status;
    }

    public MutableLiveData<String> getUpgradeStatus() {
        return upgradeStatus;
    }

    public void setChannel(MutableLiveData<String> channel) {
        // Each setter swaps the whole LiveData object, so observers already attached to the
        // previous object keep watching that object and miss later values set on the new one.
        this.channel = channel;
    }

    public void setIpAddress(MutableLiveData<String> ipAddress) {
        this.ipAddress = ipAddress;
    }

    public void setIsSelected(MutableLiveData<Boolean> isSelected) {
        this.isSelected = isSelected;
    }

    public void setIsUpgradeEnable(MutableLiveData<Boolean> isUpgradeEnable) {
        this.isUpgradeEnable = isUpgradeEnable;
    }

    public void setSoftwareVersion(MutableLiveData<String> softwareVersion) {
        this.softwareVersion = softwareVersion;
    }

    public void setStatus(MutableLiveData<String> status) {
        this.status = status;
    }

    public void setUpgradeStatus(MutableLiveData<String> upgradeStatus) {
        this.upgradeStatus = upgradeStatus;
    }
}
