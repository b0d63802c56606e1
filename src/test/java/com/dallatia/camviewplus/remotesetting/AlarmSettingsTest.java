package com.dallatia.camviewplus.remotesetting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import androidx.lifecycle.ViewModelProvider;

import com.dallatia.camviewplus.AppTestSupport;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.base.OperationResult;
import com.dallatia.camviewplus.db.room.DbHelper;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.BaseSettingItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.disarming.DisarmingRepository.DisarmingItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.disarming.DisarmingSetActivity;
import com.dallatia.camviewplus.remotesetting.nat.sub.disarming.DisarmingViewModel;
import com.dallatia.camviewplus.remotesetting.nat.sub.io.AlarmIoActivity;
import com.dallatia.camviewplus.remotesetting.nat.sub.motion.AlarmMotionActivity;
import com.dallatia.camviewplus.remotesetting.nat.sub.pir.AlarmPirActivity;

import org.json.JSONObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/**
 * The disarming page as live view opens it for a logged-in device: it reads the stand-in's
 * disarming state, turning disarming on is saved, and the page opened again reads it back. The
 * I/O, motion and PIR alarm pages, opened from MainActivity through the Alarm section of the
 * settings menu, show the stand-in's values of their first input or channel; two changes, left
 * with back before saving, are first asked about, saved from that question, held by the stand-in
 * and shown again when the page is opened again.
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

    @Test
    public void ioAlarmIsShownSavedAndShownAgain() {
        Activity page = openAlarmPage(R.id.setting_item_alarm_io, AlarmIoActivity.class);
        assertEquals(Integer.valueOf(0), SettingPages.spinner(page, R.string.IDS_LATCH_TIME).getCheckedPosition().getValue());
        assertEquals(Boolean.FALSE, SettingPages.row(page, R.string.IDS_SEND_EMAIL).getLabelValue().getValue());

        SettingPages.spinner(page, R.string.IDS_LATCH_TIME).getCheckedPosition().setValue(2);
        SettingPages.row(page, R.string.IDS_SEND_EMAIL).getLabelValue().setValue(true);
        Activity again = saveFromTheBackQuestion(page);

        JSONObject held = SettingPages.channel("/API/AlarmConfig/IO/Get", "Local<-1");
        assertEquals("40", held.optString("latch_time"));
        assertTrue(held.optBoolean("send_email"));
        assertEquals(Integer.valueOf(2), SettingPages.spinner(again, R.string.IDS_LATCH_TIME).getCheckedPosition().getValue());
        assertEquals(Boolean.TRUE, SettingPages.row(again, R.string.IDS_SEND_EMAIL).getLabelValue().getValue());
    }

    @Test
    public void motionAlarmIsShownSavedAndShownAgain() {
        Activity page = openAlarmPage(R.id.setting_item_alarm_motion, AlarmMotionActivity.class);
        assertEquals(Integer.valueOf(0), SettingPages.spinner(page, R.string.IDS_POST_RECORD).getCheckedPosition().getValue());
        assertEquals(Boolean.TRUE, SettingPages.row(page, R.string.IDS_SHOW_MESSAGE).getLabelValue().getValue());

        SettingPages.spinner(page, R.string.IDS_POST_RECORD).getCheckedPosition().setValue(1);
        SettingPages.row(page, R.string.IDS_SHOW_MESSAGE).getLabelValue().setValue(false);
        Activity again = saveFromTheBackQuestion(page);

        JSONObject held = SettingPages.channel("/API/AlarmConfig/Motion/Get", "CH1");
        assertEquals("60", held.optString("post_recording"));
        assertFalse(held.optBoolean("show_message"));
        assertEquals(Integer.valueOf(1), SettingPages.spinner(again, R.string.IDS_POST_RECORD).getCheckedPosition().getValue());
        assertEquals(Boolean.FALSE, SettingPages.row(again, R.string.IDS_SHOW_MESSAGE).getLabelValue().getValue());
    }

    @Test
    public void pirAlarmIsShownSavedAndShownAgain() {
        Activity page = openAlarmPage(R.id.setting_item_alarm_pir, AlarmPirActivity.class);
        assertEquals(Integer.valueOf(0), SettingPages.spinner(page, R.string.IDS_BUZZER).getCheckedPosition().getValue());
        assertEquals(Boolean.FALSE, SettingPages.row(page, R.string.IDS_FULL_SCREEN).getLabelValue().getValue());

        SettingPages.spinner(page, R.string.IDS_BUZZER).getCheckedPosition().setValue(3);
        SettingPages.row(page, R.string.IDS_FULL_SCREEN).getLabelValue().setValue(true);
        Activity again = saveFromTheBackQuestion(page);

        JSONObject held = SettingPages.channel("/API/AlarmConfig/PIR/Get", "CH1");
        assertEquals("40", held.optString("buzzer"));
        assertTrue(held.optBoolean("full_screen"));
        assertEquals(Integer.valueOf(3), SettingPages.spinner(again, R.string.IDS_BUZZER).getCheckedPosition().getValue());
        assertEquals(Boolean.TRUE, SettingPages.row(again, R.string.IDS_FULL_SCREEN).getLabelValue().getValue());
    }

    private static Activity openAlarmPage(int entry, Class<? extends Activity> type) {
        return SettingPages.openFromMain(R.string.IDS_SETTINGS_CONTENT_ALARM, entry, type);
    }

    /** Back with the changes unsaved asks first, and its Save saves; the page opened again. */
    private static Activity saveFromTheBackQuestion(Activity page) {
        SettingPages.saveFromTheBackQuestion(page, R.id.iv_back);
        return SettingPages.reopen(page);
    }
}
