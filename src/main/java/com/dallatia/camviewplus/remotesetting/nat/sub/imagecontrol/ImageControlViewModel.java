/*
 * View model for the channel image control settings, built on BaseSettingViewModel with
 * ImageControlRange limits and ImageControlBean data. Item edits either raise navigation events
 * that ImageControlSetActivity handles or are stored through the ImageControlRepository, which
 * also supplies the exposure-mutex data.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.imagecontrol;

import androidx.lifecycle.MutableLiveData;

import com.dallatia.camviewplus.base.ViewEvent;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.BaseSettingViewModel;
import com.dallatia.network.dallatia.bean.remotesetting.channel.imagecontrol.ImageControlBean;
import com.dallatia.network.dallatia.bean.remotesetting.channel.imagecontrol.ImageControlRange;

import java.util.List;

public class ImageControlViewModel extends BaseSettingViewModel<ImageControlRange, ImageControlBean> {

    public static final String SCHEDULE_EVENT = "to_schedule";
    public static final String SCHEDULE_LIST_EVENT = "to_schedule_list";

    public List<String> getExposureMutexChannels() {
        return ((ImageControlRepository) getRepository()).getExposureMutexChannels();
    }

    public MutableLiveData<Boolean> getIsShowExposureMutexDialog() {
        return ((ImageControlRepository) getRepository()).getIsShowExposureMutexDialog();
    }

    /**
     * Offset 0 is only stored. Every other offset is also saved through the repository with the
     * current settingList and saveEvent, followed by a reload.
     */
    public void setItemDataAndReload(int offset, Object value) {
        setItemData(offset, value);
        if (offset == 0) {
            return;
        }
        ((ImageControlRepository) getRepository()).saveDataAndReload(saveEvent, settingList);
    }

    @Override
    public void setItemData(int offset, Object value) {
        // The base class handles every offset first, including the schedule offsets below.
        super.setItemData(offset, value);
        ImageControlRepository repository = (ImageControlRepository) getRepository();
        switch (offset) {
            // schedule-related items open the schedule pages instead of being stored directly
            case 65:
            case 71:
            case 85:
            case 88:
            case 401:
            case 91:
            case 92:
                // Schedule data is checked before time data. When both are null, no event is
                // raised.
                if (repository.getChannelScheduleData() != null) {
                    setViewEvent(new ViewEvent<>(SCHEDULE_EVENT));
                } else if (repository.getChannelScheduleTimeData() != null) {
                    setViewEvent(new ViewEvent<>(SCHEDULE_LIST_EVENT));
                }
                break;
            default:
                // Any offset not listed above is stored in settingList through the repository.
                repository.setItemData(offset, value, settingList, new MutableLiveData<>(false));
        }
    }
}
