/*
 * Fetches the device's holiday range and holiday list, turns the list into row items for the
 * adapter, and stores both raw results in the shared repository. The repository must be injected
 * before loadData or setEditData runs, since both read it. Outcomes are reported through the
 * inherited loading flag, the row LiveData and view events.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.system.general;

import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.Utils;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dallatia.camviewplus.base.ViewEvent;
import com.dallatia.camviewplus.remotesetting.nat.sub.RemoteSettingUtils;
import com.dallatia.camviewplus.remotesetting.nat.sub.system.user.BaseUserViewModel;
import com.dallatia.camviewplus.utils.NullCheckUtils;
import com.dallatia.network.dallatia.bean.remotesetting.system.general.holiday.HolidayBean;
import com.dallatia.network.dallatia.function.HolidayFunction;

import java.util.ArrayList;
import java.util.List;

public class HolidayListViewModel extends BaseUserViewModel {

    /**
     * Holds the latest built rows. Each successful load replaces the whole list, and the value
     * stays unset until the first one.
     */
    private final MutableLiveData<List<MultiItemEntity>> holidayItemList = new MutableLiveData<>();

    private HolidayRepository holidayRepository;

    /**
     * Builds one row per non-null entry and gives each row its index in the device list. That
     * keeps edit taps mapped to the right entry when null entries are skipped. For example,
     * entries [A, null, C] produce two rows with positions 0 and 2.
     */
    public void generateHolidayList(HolidayBean holidayBean) {
        List<MultiItemEntity> list = new ArrayList<>();
        for (int i = 0; i < holidayBean.getHolidayInfo().size(); i++) {
            HolidayBean.HolidayInfoBean holidayInfoBean = holidayBean.getHolidayInfo().get(i);
            if (NullCheckUtils.isNotNull(holidayInfoBean)) {
                HolidayItemViewModel item = new HolidayItemViewModel(i);
                item.getHolidayName().setValue(holidayInfoBean.getHolidayName());
                item.getHolidayModel().setValue(RemoteSettingUtils.getResource(holidayInfoBean.getHolidayMode()));
                // Week mode shows each date as week.weekday.month, with every part translated to a
                // resource string and joined by dots. Any other mode shows the raw start and end
                // date strings.
                if (holidayInfoBean.getHolidayMode().equals("Week")) {
                    item.getHolidayStartDate().setValue(RemoteSettingUtils.getResource(holidayInfoBean.getStartWeek()) + "." + RemoteSettingUtils.getResource(holidayInfoBean.getStartWeekday()) + "." + RemoteSettingUtils.getResource(holidayInfoBean.getStartMonth()));
                    item.getHolidayEndDate().setValue(RemoteSettingUtils.getResource(holidayInfoBean.getEndWeek()) + "." + RemoteSettingUtils.getResource(holidayInfoBean.getEndWeekday()) + "." + RemoteSettingUtils.getResource(holidayInfoBean.getEndMonth()));
                } else {
                    item.getHolidayStartDate().setValue(holidayInfoBean.getStartDate());
                    item.getHolidayEndDate().setValue(holidayInfoBean.getEndDate());
                }
                list.add(item);
            }

        }
        holidayItemList.setValue(list);
    }

    public MutableLiveData<List<MultiItemEntity>> getHolidayItemList() {
        return holidayItemList;
    }

    /**
     * Loading is dismissed after the list response arrives, after a non-success range response, or
     * when the range call reports an error.
     */
    public void loadData() {
        showLoading();
        // The holiday range is fetched first, then the holiday list itself.
        HolidayFunction.getRange(Utils.getApp(), holidayRepository.getmApiLoginInfo()).subscribe(apiResponse -> {
            // Only the exact result string "success" counts. Any other result becomes
            // queryFailedEvent, while an error from the range call becomes queryExceptionEvent.
            if ("success".equals(apiResponse.getResult())) {
                // The range is stored before the list is requested, so once rows appear the
                // repository already holds it.
                holidayRepository.setHolidayRangeBean(apiResponse.getData());
                HolidayFunction.getData(Utils.getApp(), holidayRepository.getmApiLoginInfo()).subscribe(apiResponse2 -> {
                    dismissLoading();
                    if ("success".equals(apiResponse2.getResult())) {
                        // The same bean feeds the rows and the repository, so row positions index
                        // straight into the stored list used for editing.
                        generateHolidayList(apiResponse2.getData());
                        holidayRepository.setHolidayBean(apiResponse2.getData());
                    } else {
                        setViewEvent(new ViewEvent<>(HolidayViewModel.queryFailedEvent));
                    }
                });
            } else {
                dismissLoading();
                setViewEvent(new ViewEvent<>(HolidayViewModel.queryFailedEvent));
            }
        }, throwable -> {
            dismissLoading();
            setViewEvent(new ViewEvent<>(HolidayViewModel.queryExceptionEvent));
        });
    }


    /**
     * getEditHolidayData later reads the entry at this position from the stored list.
     */
    public void setEditData(int pos){
        holidayRepository.setEditPosition(pos);
    }

    public void setHolidayRepository(HolidayRepository holidayRepository) {
        this.holidayRepository = holidayRepository;
    }
}
