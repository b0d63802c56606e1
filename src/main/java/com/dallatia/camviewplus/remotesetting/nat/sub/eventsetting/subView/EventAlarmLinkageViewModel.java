/*
 * Adds alarm-linkage calls to the generic setting view model by casting its repository to
 * EventAlarmLinkageRepository. A repository of that type must therefore be set before any method
 * here runs.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.eventsetting.subView;

import androidx.lifecycle.MutableLiveData;

import com.dallatia.camviewplus.remotesetting.nat.sub.base.BaseSettingViewModel;
import com.dallatia.network.dallatia.bean.remotesetting.ai.event.EventAlarmLinkageRange;
import com.dallatia.network.dallatia.bean.remotesetting.ai.event.EventAlarmLinkageRequest;

import java.util.List;

public class EventAlarmLinkageViewModel
        extends BaseSettingViewModel<EventAlarmLinkageRange, EventAlarmLinkageRequest> {
    public static final String toScheduleFragment = "to_schedule_fragment";

    public List<String> getAlarmOutRangeList() {
        return ((EventAlarmLinkageRepository)getRepository()).getAlarmOutRangeList();
    }

    public List<String> getAlarmOut() {
        return ((EventAlarmLinkageRepository)getRepository()).getAlarmOut();
    }

    @Override
    public void setItemData(int id, Object value) {
        super.setItemData(id, value);
        ((EventAlarmLinkageRepository)getRepository()).setItemData(id,value,settingList,new MutableLiveData<>(false));
    }

    /**
     * Applies the value, then has the repository save and reload, reporting through saveEvent.
     */
    public void setItemDataAndReload(int id, Object value) {
        setItemData(id, value);
        ((EventAlarmLinkageRepository)getRepository()).saveDataAndReload(saveEvent, settingList);
    }
}
