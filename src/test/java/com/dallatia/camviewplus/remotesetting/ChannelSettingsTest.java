package com.dallatia.camviewplus.remotesetting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;

import com.dallatia.camviewplus.AppTestSupport;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.base.OperationResult;
import com.dallatia.camviewplus.db.room.DbHelper;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.BaseSettingItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.SpinnerItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.channel.battery.BatteryPowerActivity;
import com.dallatia.camviewplus.remotesetting.nat.sub.channel.battery.BatteryPowerRepository.ItemKey;
import com.dallatia.camviewplus.remotesetting.nat.sub.channel.battery.BatteryPowerViewModel;
import com.dallatia.camviewplus.remotesetting.nat.sub.live.LiveSettingActivity;
import com.dallatia.camviewplus.remotesetting.nat.sub.live.LiveSettingRepository.SettingItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.live.LiveSettingViewModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/**
 * Channel pages as the channel settings menu opens them for a logged-in device: the battery page
 * and the live (OSD) page read the stand-in's values of the first channel, changed values are
 * saved, and the page opened again reads them back.
 */
@RunWith(RobolectricTestRunner.class)
public class ChannelSettingsTest {

    private static RSDevice loggedInDevice() {
        AppTestSupport.startMain();
        // The app opens its database at start; devices are added once it is open.
        AppTestSupport.waitFor(DbHelper.INSTANCE::isOpen);
        RSDevice device = AppTestSupport.addDevice("admin123");
        AppTestSupport.waitFor(device.isConnected::get);
        return device;
    }

    /** Starts the page with the menu's extras and waits for its list to load; returns its view model. */
    private static <VM extends androidx.lifecycle.ViewModel> VM open(Class<? extends FragmentActivity> page, Class<VM> model,
                                                                    RSDevice device, LiveDataOf<VM> list) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), page);
        intent.putExtra("DevicePrimaryKey", device.getModel().getPrimaryKey());
        intent.putExtra("title", R.string.REMOTESETTING_DEVICE_LIVE);
        FragmentActivity activity = Robolectric.buildActivity(page, intent).setup().get();
        VM vm = new ViewModelProvider(activity, ViewModelProvider.AndroidViewModelFactory.getInstance(activity.getApplication())).get(model);
        AppTestSupport.waitFor(() -> list.of(vm).getValue() != null && list.of(vm).getValue().isFinished());
        return vm;
    }

    private interface LiveDataOf<VM> {
        LiveData<OperationResult<List<BaseSettingItem<?>>>> of(VM vm);
    }

    private static BaseSettingItem<?> item(LiveData<OperationResult<List<BaseSettingItem<?>>>> list, int id) {
        assertTrue(list.getValue().isSucceeded());
        for (BaseSettingItem<?> item : list.getValue().getData()) {
            if (item.getId() == id) return item;
        }
        throw new AssertionError("no item " + id);
    }

    @Test
    public void batteryPowerModeAndSleepDelayAreSavedAndReadBack() {
        RSDevice device = loggedInDevice();
        BatteryPowerViewModel model = open(BatteryPowerActivity.class, BatteryPowerViewModel.class, device, BatteryPowerViewModel::getSettingList);
        assertEquals(Boolean.FALSE, item(model.getSettingList(), ItemKey.POWER_MODE.ordinal()).getLabelValue().getValue());
        assertEquals(Integer.valueOf(1), ((SpinnerItem) item(model.getSettingList(), ItemKey.SLEEP_DELAY.ordinal())).getCheckedPosition().getValue());

        model.setItemData(ItemKey.SLEEP_DELAY.ordinal(), 2);
        model.setItemData(ItemKey.POWER_MODE.ordinal(), true);
        assertTrue(model.checkDataChange());
        model.saveData();
        AppTestSupport.waitFor(() -> model.getSaveLiveData().getValue() != null && model.getSaveLiveData().getValue().isFinished());
        assertTrue(model.getSaveLiveData().getValue().isSucceeded());
        assertFalse(model.checkDataChange());

        BatteryPowerViewModel reopened = open(BatteryPowerActivity.class, BatteryPowerViewModel.class, device, BatteryPowerViewModel::getSettingList);
        assertEquals(Boolean.TRUE, item(reopened.getSettingList(), ItemKey.POWER_MODE.ordinal()).getLabelValue().getValue());
        assertEquals(Integer.valueOf(2), ((SpinnerItem) item(reopened.getSettingList(), ItemKey.SLEEP_DELAY.ordinal())).getCheckedPosition().getValue());
    }

    @Test
    public void liveChannelNameAndTimeAreSavedAndReadBack() {
        RSDevice device = loggedInDevice();
        LiveSettingViewModel model = open(LiveSettingActivity.class, LiveSettingViewModel.class, device, LiveSettingViewModel::getSettingList);
        assertEquals("CH1", model.getRepository().getCurChannel());
        String oldName = (String) item(model.getSettingList(), SettingItem.NAME.ordinal()).getLabelValue().getValue();
        assertEquals(Boolean.TRUE, item(model.getSettingList(), SettingItem.SHOW_TIME.ordinal()).getLabelValue().getValue());

        String newName = "Camera 1".equals(oldName) ? "Front Door" : "Camera 1";
        model.setItemData(SettingItem.NAME.ordinal(), newName);
        model.setItemData(SettingItem.SHOW_TIME.ordinal(), false);
        assertTrue(model.checkDataChange());
        model.saveData();
        AppTestSupport.waitFor(() -> model.getSaveLiveData().getValue() != null && model.getSaveLiveData().getValue().isFinished());
        assertTrue(model.getSaveLiveData().getValue().isSucceeded());

        LiveSettingViewModel reopened = open(LiveSettingActivity.class, LiveSettingViewModel.class, device, LiveSettingViewModel::getSettingList);
        assertEquals(newName, item(reopened.getSettingList(), SettingItem.NAME.ordinal()).getLabelValue().getValue());
        assertEquals(Boolean.FALSE, item(reopened.getSettingList(), SettingItem.SHOW_TIME.ordinal()).getLabelValue().getValue());
        assertFalse(reopened.checkDataChange());
    }
}
