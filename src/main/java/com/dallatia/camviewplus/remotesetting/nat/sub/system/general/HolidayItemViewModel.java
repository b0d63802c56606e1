/*
 * Holds one row of the holiday list as four observable text fields (name, mode, start and end)
 * that the list view model fills from the device data. The row's position goes to the base item. A
 * resource id is returned as the item type for the multi-type adapter.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.system.general;

import androidx.lifecycle.MutableLiveData;

import com.dallatia.camviewplus.AppResources;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.BaseSettingItem;

public class HolidayItemViewModel extends BaseSettingItem<String> {


    /**
     * Starts empty and has no setter, so the list view model writes the translated mode text into
     * this same holder through setValue.
     */
    private final MutableLiveData<String> holidayModel = new MutableLiveData<>("");

    private MutableLiveData<String> holidayName = new MutableLiveData<>("");

    private MutableLiveData<String> holidayStartDate = new MutableLiveData<>("");

    private MutableLiveData<String> holidayEndDate = new MutableLiveData<>("");

    /**
     * The list view model passes the entry's index in the device's holiday list here.
     */
    public HolidayItemViewModel(int position) {
        super(position);
    }


    @Override
    public int getItemType() {
        return AppResources.id.remote_setting_holiday_item;
    }

    public MutableLiveData<String> getHolidayEndDate() {
        return holidayEndDate;
    }

    public MutableLiveData<String> getHolidayModel() {
        return holidayModel;
    }

    public MutableLiveData<String> getHolidayName() {
        return holidayName;
    }

    public MutableLiveData<String> getHolidayStartDate() {
        return holidayStartDate;
    }

    /**
     * These setters swap out the whole LiveData holder, and an observer of the old holder keeps
     * watching the old one. The list view model therefore sets values through the getters instead.
     */
    public void setHolidayEndDate(MutableLiveData<String> holidayEndDate) {
        this.holidayEndDate = holidayEndDate;
    }

    public void setHolidayName(MutableLiveData<String> holidayName) {
        this.holidayName = holidayName;
    }

    public void setHolidayStartDate(MutableLiveData<String> userStatus) {
        this.holidayStartDate = userStatus;
    }

}
