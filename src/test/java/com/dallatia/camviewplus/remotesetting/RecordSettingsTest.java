package com.dallatia.camviewplus.remotesetting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.dallatia.camviewplus.AppTestSupport;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.db.room.DbHelper;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.camviewplus.remotesetting.nat.sub.record.setting.RemoteSettingRecordSettingActivity;
import com.dallatia.camviewplus.remotesetting.nat.sub.record.setting.RemoteSettingRecordSettingFragment;
import com.dallatia.camviewplus.remotesetting.nat.sub.record.setting.RemoteSettingRecordSettingViewModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The record page as the settings menu opens it for a logged-in device: it reads the stand-in's
 * record parameters of the first channel, a switched-off record is saved, and the page opened
 * again reads it back.
 */
@RunWith(RobolectricTestRunner.class)
public class RecordSettingsTest {

    private static RemoteSettingRecordSettingViewModel open(RSDevice device) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RemoteSettingRecordSettingActivity.class);
        intent.putExtra("DevicePrimaryKey", device.getModel().getPrimaryKey());
        RemoteSettingRecordSettingActivity page = Robolectric.buildActivity(RemoteSettingRecordSettingActivity.class, intent).setup().get();
        RemoteSettingRecordSettingFragment fragment = (RemoteSettingRecordSettingFragment) page.getSupportFragmentManager()
                .findFragmentById(R.id.remote_setting_record_setting_frame_layout);
        RemoteSettingRecordSettingViewModel model = fragment.mViewModel;
        AppTestSupport.waitFor(() -> model.getRecordSettingParamData().getValue() != null);
        return model;
    }

    @Test
    public void recordSwitchIsReadSavedAndReadBack() {
        AppTestSupport.startMain();
        // The app opens its database at start; devices are added once it is open.
        AppTestSupport.waitFor(DbHelper.INSTANCE::isOpen);
        RSDevice device = AppTestSupport.addDevice("admin123");
        AppTestSupport.waitFor(device.isConnected::get);
        RemoteSettingRecordSettingViewModel model = open(device);
        assertNotNull(model.getCurrentChannelData());
        assertEquals("CH1", model.getCurrentChannel());
        assertTrue(model.getCurrentChannelData().getRecordSwitch());
        assertEquals("MainStream", model.getCurrentChannelData().getStreamMode());
        // Channel, stream mode, record and pre-record rows.
        assertEquals(4, model.getRecordSettingParamData().getValue().size());

        model.updateSwitchItemValue(R.string.IDS_SETTINGS_REC_RECORD, false);
        model.updateSpinnerItem(R.string.IDS_SETTINGS_REC_STREAM_MODE, 1);
        assertTrue(model.checkRecordSettingDataChanged());
        model.saveRecordSettingData(false);
        AppTestSupport.waitFor(() -> Boolean.FALSE.equals(model.getLoadingEvent().getValue()));

        RemoteSettingRecordSettingViewModel reopened = open(device);
        assertFalse(reopened.getCurrentChannelData().getRecordSwitch());
        assertEquals("SubStream", reopened.getCurrentChannelData().getStreamMode());
        assertFalse(reopened.checkRecordSettingDataChanged());
    }
}
