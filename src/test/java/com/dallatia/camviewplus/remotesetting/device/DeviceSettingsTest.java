package com.dallatia.camviewplus.remotesetting.device;

import static com.dallatia.camviewplus.remotesetting.SettingPages.open;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dallatia.camviewplus.AppTestSupport;
import com.dallatia.camviewplus.MainActivity;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.camviewplus.remotesetting.SettingPages;
import com.dallatia.camviewplus.remotesetting.nat.sub.device.HddSettingsViewModel;
import com.dallatia.camviewplus.remotesetting.nat.sub.device.RemoteSettingDiskGroupActivity;
import com.dallatia.camviewplus.remotesetting.nat.sub.device.RemoteSettingHddActivity;
import com.dallatia.network.dallatia.bean.remotesetting.device.disk.DiskResponseBean;
import com.dallatia.network.dallatia.util.JsonUtils;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Map;

/**
 * The disk page as the device settings menu opens it for a device logged in on the stand-in: it
 * lists the stand-in's disk and its overwrite choice; another overwrite choice is picked in the
 * spinner and saved with the toolbar button, and the page opened again shows it from the device;
 * its disk's Format, a format type and the password format the disk. The disk group page, left
 * with a change unsaved, asks and saves it.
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

    /** The disk group page, its overwrite switched off, left with the phone's back: the page stays and asks, and its Save saves. */
    @Test
    public void diskGroupChangeLeftWithBackIsAskedAboutAndSaved() {
        MainActivity main = AppTestSupport.startMain();
        RSDevice device = AppTestSupport.addDevice("admin123");
        Activity page = SettingPages.openFromMain(main, device, R.string.IDS_SETTINGS_CONTENT_DEVICE,
                R.id.setting_item_device_disk_group, RemoteSettingDiskGroupActivity.class);
        AppTestSupport.waitFor(() -> !SettingPages.rows(page).isEmpty());
        SettingPages.row(page, R.string.IDS_OVERWRITE_ENABLE).getLabelValue().setValue(false);
        page.onBackPressed();
        AppTestSupport.waitFor(() -> SettingPages.views(ShadowDialog.getLatestDialog(), page.getString(R.string.IDS_DATA_CHANGE)).size() == 1);
        assertFalse(page.isFinishing());
        SettingPages.press(page.getString(R.string.IDS_SAVE));
        AppTestSupport.waitFor(() -> !((JSONObject) SettingPages.standIn("api", "/API/StorageConfig/DiskGroup/Get")).optBoolean("over_write_enable"));
        assertFalse(((JSONObject) SettingPages.standIn("api", "/API/StorageConfig/DiskGroup/Get")).optBoolean("over_write_enable"));
    }

    /** Disks -> the disk's Format -> the first format type -> the password: the page says the format succeeded. */
    @Test
    public void formatWithThePasswordFormatsTheDisk() {
        MainActivity main = AppTestSupport.startMain();
        RSDevice device = AppTestSupport.addDevice("admin123");
        RemoteSettingHddActivity page = SettingPages.openFromMain(main, device, R.string.IDS_SETTINGS_CONTENT_DEVICE,
                R.id.setting_item_device_disk, RemoteSettingHddActivity.class);
        RecyclerView disks = page.findViewById(R.id.rv_hdd);
        AppTestSupport.waitFor(() -> disks.getChildCount() > 0);
        SettingPages.touch(disks.getChildAt(0).findViewById(R.id.tv_format));
        SettingPages.touch(ShadowDialog.getLatestDialog().findViewById(R.id.btn_pos));
        Dialog password = ShadowDialog.getLatestDialog();
        ((TextView) password.findViewById(R.id.dev_verify_password)).setText("admin123");
        SettingPages.touch(SettingPages.views(password, main.getString(R.string.IDS_OK)).get(0));
        String done = main.getString(R.string.IDS_FORMAT_SUC);
        ArrayList<View> said = new ArrayList<>();
        AppTestSupport.waitFor(() -> {
            if (ShadowToast.getLatestToast() != null) ShadowToast.getLatestToast().getView().findViewsWithText(said, done, View.FIND_VIEWS_WITH_TEXT);
            return !said.isEmpty();
        });
        assertFalse(said.isEmpty());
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

    /** A device whose disk range offers no overwrite choices: the disk page reports its query failed, as for a range missing its data. */
    @Test
    public void diskRangeWithoutOverwriteReportsTheQueryFailed() throws Exception {
        AppTestSupport.startMain();
        RSDevice device = AppTestSupport.addDevice("admin123");
        JSONObject range = (JSONObject) SettingPages.standIn("api", "/API/StorageConfig/Disk/Range");
        Object overwrite = range.remove("over_write");
        try {
            RemoteSettingHddActivity page = open(RemoteSettingHddActivity.class, device);
            String failed = page.getString(R.string.ALERT_QUERY_DATA_FAILED);
            AppTestSupport.waitFor(() -> ShadowDialog.getLatestDialog() != null && SettingPages.views(ShadowDialog.getLatestDialog(), failed).size() == 1);
            assertEquals(1, SettingPages.views(ShadowDialog.getLatestDialog(), failed).size());
        } finally {
            range.put("over_write", overwrite);
        }
    }

    /** A disk that the device lists without a status: the disk list still holds it, with no state shown. */
    @Test
    public void aDiskListedWithoutAStatusIsStillListed() {
        MainActivity main = AppTestSupport.startMain();
        RSDevice device = AppTestSupport.addDevice("admin123");
        HddSettingsViewModel disks = new HddSettingsViewModel(main, device);
        AppTestSupport.waitFor(() -> disks.getHddItemData().getValue() != null);
        DiskResponseBean reply = JsonUtils.getGson().fromJson("{\"over_write\":\"Auto\",\"disk_info\":[{\"id\":2,"
                + "\"device_type\":\"HDD\",\"serial_no\":\"HDD-2\",\"free_size\":10,\"total_size\":20}]}", DiskResponseBean.class);
        disks.setNewApiDiskParam(reply);
        assertEquals("HDD-2", disks.getHddItemData().getValue().get(0).getSdInfo());
        assertNull(disks.getHddItemData().getValue().get(0).getSdState());
    }
}
