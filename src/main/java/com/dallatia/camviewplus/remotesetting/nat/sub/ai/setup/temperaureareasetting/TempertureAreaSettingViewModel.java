/*
 * Holds the temperature rule screen's settings state, typed by the rule range and rules response,
 * with loading and saving inherited from BaseSettingViewModel.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.ai.setup.temperaureareasetting;

import com.dallatia.camviewplus.remotesetting.nat.sub.base.BaseSettingViewModel;
import com.dallatia.network.dallatia.bean.remotesetting.ai.setup.TempertureRulesRange;
import com.dallatia.network.dallatia.bean.remotesetting.ai.setup.TempertureRulesResponse;

public class TempertureAreaSettingViewModel extends BaseSettingViewModel<TempertureRulesRange, TempertureRulesResponse> {
    public static final String TO_SCHEDULE_FRAGMENT = "to_schedule_fragment";

    /**
     * Only delegates; the fragment calls it on every item edit.
     */
    @Override
    public void setItemData(int id, Object data) {
        super.setItemData(id, data);
    }
}
