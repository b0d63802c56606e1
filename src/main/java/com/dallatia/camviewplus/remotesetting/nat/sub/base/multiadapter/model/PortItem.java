/*
 * Row describing one port mapping: internal and external port strings, a disable flag for each,
 * and a checked flag, all observable. It extends BaseSettingItem without a type argument, so its
 * inherited value is untyped.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model;

import androidx.lifecycle.MutableLiveData;

import com.dallatia.camviewplus.AppResources;

public class PortItem extends BaseSettingItem {
    /**
     * Both ports start with no value; the two disable flags and checked start false.
     */
    private MutableLiveData<String> internalPort = new MutableLiveData<>();
    private MutableLiveData<String> externalPort = new MutableLiveData<>();

    private MutableLiveData<Boolean> internalPortDisable = new MutableLiveData<>(false);
    private MutableLiveData<Boolean> externalPortDisable = new MutableLiveData<>(false);

    private MutableLiveData<Boolean> checked = new MutableLiveData<>(false);


    /**
     * The first argument goes to the same two-argument super constructor that other rows call with
     * their id.
     */
    public PortItem(int labelId, String labelText) {
        super(labelId, labelText);
    }

    @Override
    public int getItemType() {
        return AppResources.id.remote_setting_port_item;
    }

    public MutableLiveData<String> getInternalPort() {
        return internalPort;
    }

    public MutableLiveData<String> getExternalPort() {
        return externalPort;
    }

    public MutableLiveData<Boolean> getIsInternalPortDisable() {
        return internalPortDisable;
    }

    public MutableLiveData<Boolean> getIsExternalPortDisable() {
        return externalPortDisable;
    }

    public MutableLiveData<Boolean> getIsChecked() {
        return checked;
    }

}
