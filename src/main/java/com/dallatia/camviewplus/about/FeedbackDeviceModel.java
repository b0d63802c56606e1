/*
 * Backs the feedback device picker. getData turns every non-null device in DeviceRepostiory into a
 * list item carrying its name and address. next() hands the checked items back to the calling
 * screen as an activity result and finishes the Activity given to the constructor. setItemDataList
 * has to receive the list the screen shows before next() is called, because next() reads the
 * checked states from that list and returns at once while it is null.
 */
package com.dallatia.camviewplus.about;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.dallatia.camviewplus.about.feedbackbean.FeedbackDeviceBean;
import com.dallatia.camviewplus.base.LifecycleViewModel;
import com.dallatia.camviewplus.model.DeviceModel;
import com.dallatia.camviewplus.model.data.DeviceRepostiory;
import com.dallatia.camviewplus.model.data.RSDevice;

import java.util.ArrayList;
import java.util.List;

public class FeedbackDeviceModel extends LifecycleViewModel {

    private List<FeedbackDeviceItemData>itemDataList;
    private Activity activity;
    private FeedbackDeviceItemData itemData;

    public FeedbackDeviceModel(Activity activity){
        this.activity=activity;
    }

    public List<FeedbackDeviceItemData> getData() {
        List<FeedbackDeviceItemData> datas = new ArrayList<>();
        List<RSDevice> list = DeviceRepostiory.INSTANCE.getList();
        // A null or empty repository list yields an empty list, never null.
        if (list!=null&&!list.isEmpty()){
            for (RSDevice device : list) {
                if (device==null){
                    continue;
                }
                FeedbackDeviceItemData data=new FeedbackDeviceItemData();
                DeviceModel deviceModel = device.getModel();
                data.name.set(deviceModel.getDevName());
                data.address.set(deviceModel.getAddress());
                datas.add(data);
            }
        }
        return datas;
    }

    public FeedbackDeviceItemData getItemData() {
        return itemData;
    }

    public void next(){
        if (itemDataList==null){
            return;
        }
        ArrayList<FeedbackDeviceBean> devices=new ArrayList<>();
        List<FeedbackDeviceItemData> check=new ArrayList<>();
        // Example: with three items where only the second is checked, check holds that one item,
        // and devices gets one bean whose id is its address and whose name is its name.
        for (int i = 0; i < itemDataList.size(); i++) {
            if (itemDataList.get(i).checked.get()){
                check.add(itemDataList.get(i));
            }
        }
        for (FeedbackDeviceItemData itemData : check) {
            FeedbackDeviceBean device=new FeedbackDeviceBean();
            device.setId(itemData.address.get());
            device.setName(itemData.name.get());
            devices.add(device);
        }

        Bundle bundle=new Bundle();
        // Stored under the key "sendInfo". When nothing is checked, an empty list is still
        // returned with RESULT_OK.
        bundle.putSerializable("sendInfo",devices);
        // The component on this intent does not affect delivery; setResult returns it as data to
        // whichever activity started this one.
        Intent intent=new Intent(activity,FeedbackActivity.class);
        intent.putExtras(bundle);
        activity.setResult(Activity.RESULT_OK,intent);
        activity.finish();
    }
    public void setItemData(FeedbackDeviceItemData itemData) {
        this.itemData = itemData;
    }

    public void setItemDataList(List<FeedbackDeviceItemData> itemDataList) {
        this.itemDataList = itemDataList;
    }
}
