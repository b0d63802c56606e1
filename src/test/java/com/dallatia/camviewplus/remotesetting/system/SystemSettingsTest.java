package com.dallatia.camviewplus.remotesetting.system;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static com.dallatia.camviewplus.remotesetting.SettingPages.open;
import static com.dallatia.camviewplus.remotesetting.SettingPages.pageModel;
import static com.dallatia.camviewplus.remotesetting.SettingPages.standIn;

import com.dallatia.camviewplus.AppTestSupport;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.RemoteSettingEditTipsItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.system.general.GeneralActivity;
import com.dallatia.camviewplus.remotesetting.nat.sub.system.general.viewmodel.GeneralViewModel;
import com.dallatia.camviewplus.remotesetting.nat.sub.system.maintenance.DeviceUpgradeActivity;
import com.dallatia.camviewplus.remotesetting.nat.sub.system.maintenance.DeviceUpgradeViewModel;
import com.dallatia.camviewplus.remotesetting.nat.sub.system.maintenance.LoadDefaultActivity;
import com.dallatia.camviewplus.remotesetting.nat.sub.system.maintenance.autoreboot.RemoteSettingAutoRebootActivity;
import com.dallatia.camviewplus.remotesetting.nat.sub.system.maintenance.autoreboot.RemoteSettingAutoRebootViewModel;

import androidx.recyclerview.widget.RecyclerView;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;


/**
 * The system settings as the settings menu opens them for a logged-in device: the general page
 * reads the stand-in's device name, a new name is saved and read back by the page opened again;
 * the maintenance pages' auto-reboot schedule and upgrade command reach the stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class SystemSettingsTest {

    @Test
    public void generalPageReadsSavesAndReadsBackTheDeviceName() {
        AppTestSupport.startMain();
        RSDevice device = AppTestSupport.addDevice("admin123");
        GeneralActivity page = open(GeneralActivity.class, device, "Date and Time", true);
        GeneralViewModel model = pageModel(page);
        AppTestSupport.waitFor(() -> model.getGeneralItemList().getValue() != null);
        RecyclerView rows = page.findViewById(R.id.remote_setting_general_rv);
        AppTestSupport.waitFor(() -> rows.getChildCount() > 0);
        assertTrue(rows.getChildAt(0).getHeight() > 0);
        RemoteSettingEditTipsItem name = (RemoteSettingEditTipsItem) model.getGeneralItemList().getValue().get(0);
        String old = name.getLabelValue().getValue();
        assertNotNull(old);

        String renamed = old.equals("Hall NVR") ? "Gate NVR" : "Hall NVR";
        model.setNewData(GeneralViewModel.ItemId.deviceName, renamed);
        model.saveGeneralParameter();
        AppTestSupport.waitFor(() -> !model.checkDataChanged());
        page.finish();

        GeneralViewModel reopened = pageModel(open(GeneralActivity.class, device, "Date and Time", true));
        AppTestSupport.waitFor(() -> reopened.getGeneralItemList().getValue() != null);
        RemoteSettingEditTipsItem again = (RemoteSettingEditTipsItem) reopened.getGeneralItemList().getValue().get(0);
        assertEquals(renamed, again.getLabelValue().getValue());
    }

    @Test
    public void maintenanceCommandsReachTheDevice() throws Exception {
        AppTestSupport.startMain();
        RSDevice device = AppTestSupport.addDevice("admin123");

        // Auto reboot: the stand-in's weekly schedule is shown; switched off and saved, the device
        // holds it. (Reboot-now and load-default wait on the
        // Bouncy Castle and page-layout faults named in the report.)
        RemoteSettingAutoRebootViewModel rebootModel = pageModel(open(RemoteSettingAutoRebootActivity.class, device));
        AppTestSupport.waitFor(() -> rebootModel.getAutoRebootParamData().getValue() != null);
        assertEquals(4, rebootModel.getAutoRebootParamData().getValue().size());
        rebootModel.updateSwitchItemValue(R.string.IDS_SETTINGS_SYS_AUTO_REBOOT, false);
        rebootModel.saveAutoRebootData(false);
        AppTestSupport.waitFor(() -> !((JSONObject) standIn("api", "/API/Maintenance/AutoReboot/Get")).optBoolean("auto_reboot"));
        assertEquals(false, ((JSONObject) standIn("api", "/API/Maintenance/AutoReboot/Get")).getBoolean("auto_reboot"));

        DeviceUpgradeActivity upgrade = open(DeviceUpgradeActivity.class, device);
        DeviceUpgradeViewModel upgradeModel = pageModel(upgrade);
        upgradeModel.checkPassword("admin123");
        AppTestSupport.waitFor(() -> standIn("actions", "/API/Maintenance/FtpUpgrade/Upgrade") != null);
        assertNotNull(standIn("actions", "/API/Maintenance/FtpUpgrade/Upgrade"));
    }

    @Test
    public void loadDefaultOpensWithItsSectionsLaidOut() {
        AppTestSupport.startMain();
        RSDevice device = AppTestSupport.addDevice("admin123");
        RecyclerView list = open(LoadDefaultActivity.class, device).findViewById(R.id.rv_selections);
        AppTestSupport.waitFor(() -> list.getChildCount() > 0);
        assertTrue(list.getChildCount() > 0);
        assertTrue(list.getChildAt(0).getHeight() > 0);
    }
}
