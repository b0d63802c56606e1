/*
 * View model for the event area screen, typed by BaseSettingViewModel over the rule range and area
 * response types. Its setItemData override only delegates to the base class, and the fragment
 * routes every item edit through it.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.eventsetting.subView;

import com.dallatia.camviewplus.remotesetting.nat.sub.base.BaseSettingViewModel;
import com.dallatia.network.dallatia.bean.remotesetting.ai.event.EventAreaResponse;
import com.dallatia.network.dallatia.bean.remotesetting.ai.setup.TempertureRulesRange;

public class EventAreaSettingViewModel extends BaseSettingViewModel<TempertureRulesRange, EventAreaResponse> {
    public static final String TO_SCHEDULE_FRAGMENT = "to_schedule_fragment";

    @Override
    public void setItemData(int itemKey, Object data) {
        super.setItemData(itemKey, data);
    }
}
