/*
 * Keeps the state shared across the holiday screens: login info for requests, the device, the
 * fetched range and list, and the index of the entry being edited. The list view model fills in
 * the range and the list after loading and sets the edit position on a tap. getEditHolidayData and
 * setEditHolidayData then read and overwrite that entry in place, so setHolidayBean and
 * setEditPosition must be called first.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.system.general;

import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.network.dallatia.api.ApiLoginInfo;
import com.dallatia.network.dallatia.bean.remotesetting.system.general.holiday.HolidayBean;
import com.dallatia.network.dallatia.bean.remotesetting.system.general.holiday.HolidayRangeBean;

public class HolidayRepository {

    private static final String TAG = "HolidayRepository";

    private ApiLoginInfo apiLoginInfo;
    private RSDevice rsDevice;
    private HolidayRangeBean holidayRangeBean;
    private HolidayBean holidayBean;
    /**
     * The index defaults to the first entry of the list.
     */
    private int editPosition = 0;

    /**
     * The position must be a valid index in the currently stored list, or List.get throws
     * IndexOutOfBoundsException.
     */
    public HolidayBean.HolidayInfoBean getEditHolidayData() {
        return holidayBean.getHolidayInfo().get(editPosition);
    }


    public RSDevice getRsDevice() {
        return rsDevice;
    }


    public ApiLoginInfo getmApiLoginInfo() {
        return apiLoginInfo;
    }

    public HolidayBean getmHolidayBean() {
        return holidayBean;
    }

    public HolidayRangeBean getmHolidayRangeBean() {
        return holidayRangeBean;
    }


    public void setApiLoginInfo(ApiLoginInfo mApiLoginInfo) {
        this.apiLoginInfo = mApiLoginInfo;
    }


    /**
     * Copies the switch, name, mode and all date, month, week and weekday fields onto the entry
     * already in the list instead of replacing the element. The stored HolidayBean therefore holds
     * the edit directly, and data is only read.
     */
    public void setEditHolidayData(HolidayBean.HolidayInfoBean data) {
        HolidayBean.HolidayInfoBean editHolidayBean = getEditHolidayData();
        editHolidayBean.setHolidaySwitch(data.getHolidaySwitch());
        editHolidayBean.setHolidayName(data.getHolidayName());
        editHolidayBean.setHolidayMode(data.getHolidayMode());
        editHolidayBean.setStartDate(data.getStartDate());
        editHolidayBean.setEndDate(data.getEndDate());
        editHolidayBean.setStartMonth(data.getStartMonth());
        editHolidayBean.setStartWeek(data.getStartWeek());
        editHolidayBean.setStartWeekday(data.getStartWeekday());
        editHolidayBean.setEndMonth(data.getEndMonth());
        editHolidayBean.setEndWeek(data.getEndWeek());
        editHolidayBean.setEndWeekday(data.getEndWeekday());
    }

    public void setEditPosition(int position) {
        this.editPosition = position;
    }

    public void setHolidayBean(HolidayBean mHolidayBean) {
        this.holidayBean = mHolidayBean;
    }

    public void setHolidayRangeBean(HolidayRangeBean mHolidayRangeBean) {
        this.holidayRangeBean = mHolidayRangeBean;
    }

    public void setRsDevice(RSDevice rsDevice) {
        this.rsDevice = rsDevice;
    }

}
