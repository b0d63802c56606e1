package com.dallatia.camviewplus.remotesetting.ai;

import static com.dallatia.camviewplus.remotesetting.SettingPages.open;
import static com.dallatia.camviewplus.remotesetting.SettingPages.pageModel;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dallatia.camviewplus.AppTestSupport;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.camviewplus.remotesetting.nat.sub.ai.setup.AiSetup1Activity;
import com.dallatia.camviewplus.remotesetting.nat.sub.ai.setup.AiSetup1ViewModel;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.SkipItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.component.polygons.PolygonsSetActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The face detection setup as the AI settings menu opens it (title and the Range/Get/Set API paths
 * as extras) for a device logged in on the stand-in: it reads the channel's sensitivity and zone,
 * the zone row opens the polygon editor with the stand-in's rectangle, and a new sensitivity is
 * saved and read back by the page opened again.
 */
@RunWith(RobolectricTestRunner.class)
public class AiSettingsTest {

    private static AiSetup1Activity openSetup(RSDevice device) {
        return open(AiSetup1Activity.class, device,
                "AIRemoteSettingTitle", RuntimeEnvironment.getApplication().getString(R.string.NOTIFICATIONS_PUSH_FD),
                "AIRemoteSettingRangeApi", "/API/AI/Setup/FD/Range",
                "AIRemoteSettingGetApi", "/API/AI/Setup/FD/Get",
                "AIRemoteSettingSetApi", "/API/AI/Setup/FD/Set");
    }

    @Test
    public void setupAndZoneAreReadAndSensitivityIsSavedAndReadBack() {
        AppTestSupport.startMain();
        RSDevice device = AppTestSupport.addDevice("admin123");
        AiSetup1Activity page = openSetup(device);
        AiSetup1ViewModel model = pageModel(page);
        AppTestSupport.waitFor(() -> model.getChannelParamData().getValue() != null);
        assertEquals("CH1", model.getCurrentChannel());
        int old = model.getCurrentChannelData().getSensitivity();

        SkipItem zoneRow = null;
        for (MultiItemEntity item : model.getChannelParamData().getValue()) {
            if (item instanceof SkipItem) zoneRow = (SkipItem) item;
        }
        assertNotNull(zoneRow);
        zoneRow.getClickListener().setValue(zoneRow);
        Intent editor = shadowOf(page).getNextStartedActivity();
        assertEquals(PolygonsSetActivity.class.getName(), editor.getComponent().getClassName());
        Bundle zone = editor.getBundleExtra("zone_data");
        assertEquals(1000, zone.getInt("maxWidth"));
        assertEquals(1, zone.getParcelableArrayList("polygons").size());

        int changed = old == 70 ? 80 : 70;
        model.updateSeekBarItem(R.string.IDS_SENSITIVITY, changed);
        model.saveChannelData(false);
        AppTestSupport.waitFor(() -> !model.checkDataChanged());
        page.finish();

        AiSetup1ViewModel reopened = pageModel(openSetup(device));
        AppTestSupport.waitFor(() -> reopened.getChannelParamData().getValue() != null);
        assertEquals(changed, reopened.getCurrentChannelData().getSensitivity().intValue());
    }
}
