package com.dallatia.camviewplus.remotesetting.device;

import static com.dallatia.camviewplus.remotesetting.SettingPages.open;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.Spinner;

import androidx.recyclerview.widget.RecyclerView;

import com.dallatia.camviewplus.AppTestSupport;
import com.dallatia.camviewplus.MainActivity;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.camviewplus.remotesetting.SettingPages;
import com.dallatia.camviewplus.remotesetting.nat.sub.device.RemoteSettingHddActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Map;

/**
 * The disk page as the device settings menu opens it for a device logged in on the stand-in: it
 * lists the stand-in's disk and its overwrite choice; another overwrite choice is picked in the
 * spinner and saved with the toolbar button, and the page opened again shows it from the device.
 */
@RunWith(RobolectricTestRunner.class)
public class DeviceSettingsTest {

    private static RemoteSettingHddActivity openDisks(RSDevice device) {
        RemoteSettingHddActivity page = open(RemoteSettingHddActivity.class, device);
        RecyclerView disks = page.findViewById(R.id.rv_hdd);
        AppTestSupport.waitFor(() -> disks.getAdapter() != null && disks.getAdapter().getItemCount() > 0);
        return page;
    }

    @Test
    public void diskListIsReadAndOverwriteIsSavedAndReadBack() {
        AppTestSupport.startMain();
        RSDevice device = AppTestSupport.addDevice("admin123");
        RemoteSettingHddActivity page = openDisks(device);
        RecyclerView disks = page.findViewById(R.id.rv_hdd);
        assertEquals(1, disks.getAdapter().getItemCount());
        Spinner overwrite = page.findViewById(R.id.hdd_spinner);
        assertTrue(overwrite.getCount() >= 4);
        int old = overwrite.getSelectedItemPosition();
        assertTrue(old >= 0);

        int chosen = old == 2 ? 3 : 2;
        overwrite.setSelection(chosen);
        AppTestSupport.waitFor(() -> true);
        page.findViewById(R.id.iv_save).performClick();
        AppTestSupport.waitFor(() -> true);
        page.finish();

        RemoteSettingHddActivity reopened = openDisks(device);
        Spinner again = reopened.findViewById(R.id.hdd_spinner);
        AppTestSupport.waitFor(() -> again.getSelectedItemPosition() == chosen);
        assertEquals(chosen, again.getSelectedItemPosition());
    }

    @Test
    public void everyDevicePageOpensFromItsMenuEntryWithTheDevicesValues() {
        MainActivity main = AppTestSupport.startMain();
        RSDevice device = AppTestSupport.addDevice("admin123");
        Map<String, Integer> pages = SettingPages.walk(main, device, R.string.IDS_SETTINGS_CONTENT_DEVICE);
        // Disks, disk groups, cloud drive, audio and the camera's record schedule.
        assertEquals(5, pages.size());
        pages.forEach((page, rows) -> assertTrue(page, rows > 0));
    }
}
