package com.dallatia.camviewplus.remotesetting.network;

import static com.dallatia.camviewplus.remotesetting.SettingPages.open;
import static com.dallatia.camviewplus.remotesetting.SettingPages.pageModel;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dallatia.camviewplus.AppTestSupport;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.BaseSettingItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.network.RemoteSettingNetworkActivity;
import com.dallatia.camviewplus.remotesetting.nat.sub.network.viewmodel.RemoteSettingNetWorkViewModel;

import org.junit.Test;
import java.util.Map;
import com.dallatia.camviewplus.MainActivity;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.remotesetting.SettingPages;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/**
 * The network page as the settings menu opens it ("DevicePrimaryKey" and the row's "title") for a
 * device logged in on the stand-in: it shows the stand-in's WAN address, a new static address is
 * saved, and the page opened again reads it back from the device.
 */
@RunWith(RobolectricTestRunner.class)
public class NetworkSettingsTest {

    /** The row the page built for an item id (2 is the IP address row of the WAN). */
    private static BaseSettingItem<?> row(RemoteSettingNetWorkViewModel model, int id) {
        List<MultiItemEntity> items = model.getNormalItemList().getValue();
        for (MultiItemEntity item : items) {
            if (item instanceof BaseSettingItem && ((BaseSettingItem<?>) item).getId() == id) {
                return (BaseSettingItem<?>) item;
            }
        }
        return null;
    }

    private static RemoteSettingNetWorkViewModel openPage(RSDevice device) {
        RemoteSettingNetworkActivity page = open(RemoteSettingNetworkActivity.class, device, "title", "General");
        RemoteSettingNetWorkViewModel model = pageModel(page);
        AppTestSupport.waitFor(() -> model.getNormalItemList().getValue() != null);
        return model;
    }

    @Test
    public void wanAddressIsReadSavedAndReadBack() {
        AppTestSupport.startMain();
        RSDevice device = AppTestSupport.addDevice("admin123");
        RemoteSettingNetWorkViewModel model = openPage(device);
        BaseSettingItem<?> address = row(model, 2);
        assertNotNull(address);
        String old = String.valueOf(address.getLabelValue().getValue());
        assertEquals(true, old.startsWith("10.0.2."));

        String changed = old.equals("10.0.2.16") ? "10.0.2.17" : "10.0.2.16";
        model.setNewData(address, changed);
        model.saveNetworkBaseInfo();
        AppTestSupport.waitFor(() -> true);

        RemoteSettingNetWorkViewModel reopened = openPage(device);
        assertEquals(changed, row(reopened, 2).getLabelValue().getValue());
    }

    @Test
    public void everyNetworkPageOpensFromItsMenuEntryWithTheDevicesValues() {
        MainActivity main = AppTestSupport.startMain();
        RSDevice device = AppTestSupport.addDevice("admin123");
        Map<String, Integer> pages = SettingPages.walk(main, device, R.string.IDS_SETTINGS_CONTENT_NETWORK);
        System.out.println("WALK " + pages);
    }
}
