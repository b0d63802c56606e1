/*
 * Holds the rows of the local settings list and rebuilds them from the local_config_values string
 * array. initData clears localItems and then adds one LocalItemModel for each kept array entry.
 * Switch rows (type 1) carry their saved on/off state, and plain rows (type 0) are filtered by
 * product configuration and login state.
 */
package com.dallatia.camviewplus.local;

import androidx.databinding.BaseObservable;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.Utils;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.DallaTiaApplication;
import com.dallatia.camviewplus.model.LocalItemModel;
import com.dallatia.camviewplus.model.data.AlarmInfoRepostiory;
import com.dallatia.camviewplus.utils.PrefsHelper;
import com.dallatia.camviewplus.utils.configapp.ProductConfigs;

import java.util.ArrayList;
import java.util.List;

public class LocalViewModel extends BaseObservable {

    /**
     * The same list instance is kept for the model's lifetime; initData clears it and refills it,
     * so calling it twice does not duplicate rows.
     */
    public List<LocalItemModel> localItems;
    /**
     * alarm info repository.
     */
    public AlarmInfoRepostiory alarmInfoRepository = AlarmInfoRepostiory.INSTANCE;

    public LocalViewModel() {
        localItems = new ArrayList<>();
    }

    public void initData() {
        localItems.clear();
        String[] localConfigValue = Utils.getApp().getResources().getStringArray(R.array.local_config_values);
        for (String value : localConfigValue) {
            LocalItemModel localItemModel;
            // Lock screen and hardware decode are switch rows whose state comes from preferences;
            // when nothing is stored, lock screen falls back to the product configuration and
            // hardware decode to false.
            if (StringUtils.getString(R.string.LOCALSETTING_LOCKED_SCREEN).equals(value)) {
                //screen locking
                boolean isOpen = PrefsHelper.getBoolean(Utils.getApp(), "configLockScreen", ProductConfigs.currentConfig.isLockScreen());
                localItemModel = new LocalItemModel(value, 1);
                localItemModel.isOpenSwitch.set(isOpen);
            } else if (StringUtils.getString(R.string.LOCALSETTING_HARDWARE_DECODE).equals(value)) {
                boolean isOpen = PrefsHelper.getBoolean(Utils.getApp(), "configHardwareDecode", false);
                localItemModel = new LocalItemModel(value, 1);
                localItemModel.isOpenSwitch.set(isOpen);
            } else {
                // skip the launch setting when disabled, the password item when logged in,
                // and the battery whitelist item for bascom
                if (!ProductConfigs.currentConfig.enableLaunchSetting() &&
                        StringUtils.getString(R.string.LOCALSETTING_LAUNCH_SETTING).equals(value) ||
                        DallaTiaApplication.getInstance().getLogined() && StringUtils.getString(R.string.LOCALSETTING_PASSWORD).equals(value) ||
                        ProductConfigs.isBascomApp() && StringUtils.getString(R.string.LOCALSETTING_BATTERY_WHITELIST).equals(value)) {
                    continue;
                }
                localItemModel = new LocalItemModel(value, 0);
            }
            localItems.add(localItemModel);
        }
        // The cache-cleaning switch is added after the array rows only for the CDoubles build, and
        // it is on by default when no preference is stored.
        if (ProductConfigs.isCDoublesApp()){
            boolean isOpen = PrefsHelper.getBoolean(Utils.getApp(),"configClearCache",true);
            LocalItemModel localItemModel = new LocalItemModel(StringUtils.getString(R.string.ids_clean_cache), 1);
            localItemModel.isOpenSwitch.set(isOpen);
            localItems.add(localItemModel);
        }
    }

}
