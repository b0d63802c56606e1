/*
 * Filters the repository device list as search text changes and exposes the result in the bindable
 * deviceList. Each keystroke reloads the full list through initData and then narrows it, so
 * filters never stack on an earlier result.
 */
package com.dallatia.camviewplus.serverlist;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.dallatia.camviewplus.model.DeviceModel;
import com.dallatia.camviewplus.model.data.AlarmInfoRepostiory;
import com.dallatia.camviewplus.model.data.DeviceRepostiory;
import com.dallatia.camviewplus.model.data.RSDevice;

import java.util.ArrayList;
import java.util.List;

public class DeviceSearchViewModel {

    public final ObservableList<DeviceModel> deviceModels = new ObservableArrayList<>();
    public final ObservableField<DeviceModel> selectedDeviceModel = new ObservableField<>();
    public final ObservableField<List<RSDevice>> deviceList = new ObservableField<>();
    public AlarmInfoRepostiory alarmInfoRepository = AlarmInfoRepostiory.INSTANCE;

    public ObservableBoolean hasDevices = new ObservableBoolean(false);
    public ObservableBoolean searchActive = new ObservableBoolean(false);
    public ObservableBoolean selectAll = new ObservableBoolean(false);

    public void initData() {
        DeviceRepostiory deviceRepostiory = DeviceRepostiory.INSTANCE;
        // hasDevices is only ever set to true here and never reset, so it stays true after the
        // list empties.
        if (deviceRepostiory.getList().size() > 0) {
            hasDevices.set(true);
        }
        deviceList.set(deviceRepostiory.getList());
    }

    public void onTextChanged(CharSequence s, int start, int before, int count) {

        initData();

        // Empty text leaves the full list that initData just loaded.
        if (s.length() == 0) {
            return;
        }

        List<RSDevice> resultDeviceList = new ArrayList<>();
        String[] key = s.toString().toLowerCase().split("\\s");

        for (RSDevice device : deviceList.get()) {
            String deviceName = device.getModel().getDevName().toLowerCase();
            String address = device.getModel().getAddress().toLowerCase();
            boolean result = true;

            for (String k : key) {
                if (!deviceName.contains(k) && !address.contains(k)) {
                    result = false;
                    break;
                }
            }

            if (result) {
                resultDeviceList.add(device);
            }
        }

        deviceList.set(resultDeviceList);
    }

    public void setDeviceModel(DeviceModel deviceModel) {
        this.selectedDeviceModel.set(deviceModel);
    }

}
