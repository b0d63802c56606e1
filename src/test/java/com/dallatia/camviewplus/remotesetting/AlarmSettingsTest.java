package com.dallatia.camviewplus.remotesetting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.lifecycle.ViewModelProvider;

import com.dallatia.camviewplus.AppTestSupport;
import com.dallatia.camviewplus.base.OperationResult;
import com.dallatia.camviewplus.db.room.DbHelper;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.BaseSettingItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.disarming.DisarmingRepository.DisarmingItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.disarming.DisarmingSetActivity;
import com.dallatia.camviewplus.remotesetting.nat.sub.disarming.DisarmingViewModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/**
 * The disarming page as live view opens it for a logged-in device: it reads the stand-in's
 * disarming state, turning disarming on is saved, and the page opened again reads it back.
 */
@RunWith(RobolectricTestRunner.class)
public class AlarmSettingsTest {

    private static DisarmingViewModel open(RSDevice device) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DisarmingSetActivity.class);
        intent.putExtra("DevicePrimaryKey", device.getModel().getPrimaryKey());
        DisarmingSetActivity page = Robolectric.buildActivity(DisarmingSetActivity.class, intent).setup().get();
        DisarmingViewModel model = new ViewModelProvider(page,
                ViewModelProvider.AndroidViewModelFactory.getInstance(page.getApplication())).get(DisarmingViewModel.class);
        AppTestSupport.waitFor(() -> model.getSettingList().getValue() != null && model.getSettingList().getValue().isFinished());
        return model;
    }

    private static BaseSettingItem<?> item(DisarmingViewModel model, DisarmingItem id) {
        OperationResult<List<BaseSettingItem<?>>> result = model.getSettingList().getValue();
        assertTrue(result.isSucceeded());
        for (BaseSettingItem<?> item : result.getData()) {
            if (item.getId() == id.ordinal()) return item;
        }
        throw new AssertionError("no item " + id);
    }

    @Test
    public void disarmingIsReadSavedAndReadBack() {
        AppTestSupport.startMain();
        // The app opens its database at start; devices are added once it is open.
        AppTestSupport.waitFor(DbHelper.INSTANCE::isOpen);
        RSDevice device = AppTestSupport.addDevice("admin123");
        AppTestSupport.waitFor(device.isConnected::get);
        DisarmingViewModel model = open(device);
        assertEquals(Boolean.FALSE, item(model, DisarmingItem.DISARMING_SWITCH).getLabelValue().getValue());

        model.setItemData(DisarmingItem.DISARMING_SWITCH.ordinal(), true);
        assertTrue(model.checkDataChange());
        model.saveData();
        AppTestSupport.waitFor(() -> model.getSaveLiveData().getValue() != null && model.getSaveLiveData().getValue().isFinished());
        assertTrue(model.getSaveLiveData().getValue().isSucceeded());
        assertFalse(model.checkDataChange());

        DisarmingViewModel reopened = open(device);
        assertEquals(Boolean.TRUE, item(reopened, DisarmingItem.DISARMING_SWITCH).getLabelValue().getValue());
    }
}
