package com.dallatia.camviewplus.remotesetting.network;

import static com.dallatia.camviewplus.remotesetting.SettingPages.open;
import static com.dallatia.camviewplus.remotesetting.SettingPages.pageModel;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dallatia.camviewplus.AppTestSupport;
import com.dallatia.camviewplus.MainActivity;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.databinding.FragmentPortBinding;
import com.dallatia.camviewplus.databinding.FragmentWirelessBinding;
import com.dallatia.camviewplus.live.LiveExtrasTest;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.camviewplus.remotesetting.SettingPages;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.BaseSettingItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.SpinnerItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.network.RemoteSettingNetworkActivity;
import com.dallatia.camviewplus.remotesetting.nat.sub.network.RemoteSettingWirelessActivity;
import com.dallatia.camviewplus.remotesetting.nat.sub.network.viewmodel.RemoteSettingNetWorkViewModel;
import com.dallatia.camviewplus.remotesetting.nat.sub.network.viewmodel.RemoteSettingWirelessViewModel;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.ui.nav.ScheduleUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * The network page as the settings menu opens it ("DevicePrimaryKey" and the row's "title") for a
 * device logged in on the stand-in: it shows the stand-in's WAN address, a new static address is
 * saved, and the page opened again reads it back from the device; so does a new SSID on the
 * wireless page, opened from the settings menu, whose Save stays off while the SSID is empty.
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

    /** The wireless page's SSID row, once the page has read the device. */
    private static BaseSettingItem<Object> ssid(RemoteSettingWirelessActivity page) {
        RemoteSettingWirelessViewModel model = pageModel(page);
        AppTestSupport.waitFor(() -> model.getItemList().getValue() != null);
        for (MultiItemEntity item : model.getItemList().getValue()) {
            if (item instanceof BaseSettingItem && ((BaseSettingItem<?>) item).getId() == 44) return (BaseSettingItem<Object>) item;
        }
        throw new AssertionError("no SSID row");
    }

    @Test
    @SuppressWarnings("unchecked")
    public void wirelessSsidIsSavedAndReadBack() {
        MainActivity main = AppTestSupport.startMain();
        RSDevice device = AppTestSupport.addDevice("admin123");
        RemoteSettingWirelessActivity page = SettingPages.openFromMain(main, device, R.string.IDS_SETTINGS_CONTENT_NETWORK,
                R.id.setting_item_network_wireless, RemoteSettingWirelessActivity.class);
        assertEquals("StandIn-WiFi", ssid(page).getLabelValue().getValue());

        // An SSID typed empty shows its error and leaves Save off; a valid one turns it on.
        EditText field = (EditText) ((ViewGroup) SettingPages.row(page.findViewById(R.id.wireless_rv), page.getString(R.string.IDS_SSID))).getChildAt(1);
        FragmentWirelessBinding toolbar = DataBindingUtil.findBinding(page.findViewById(R.id.wireless_rv));
        field.setText("");
        AppTestSupport.waitFor(() -> true);
        assertFalse(toolbar.wirelessIvSave.isEnabled());
        field.setText("Barn-WiFi");
        AppTestSupport.waitFor(() -> true);
        assertTrue(toolbar.wirelessIvSave.isEnabled());
        toolbar.wirelessIvSave.performClick();
        AppTestSupport.waitFor(() -> false);
        assertEquals(page.getString(R.string.IDS_SAVE_SUCCESS), LiveExtrasTest.toastText());

        RemoteSettingWirelessActivity again = Robolectric.buildActivity(RemoteSettingWirelessActivity.class, page.getIntent()).setup().get();
        assertEquals("Barn-WiFi", ssid(again).getLabelValue().getValue());
    }

    /** The wireless page's row for an item id (45 password, 58 type), once the page has read the device. */
    @SuppressWarnings("unchecked")
    private static BaseSettingItem<Object> wirelessRow(RemoteSettingWirelessActivity page, int id) {
        ssid(page);
        for (MultiItemEntity item : ((RemoteSettingWirelessViewModel) pageModel(page)).getItemList().getValue()) {
            if (item instanceof BaseSettingItem && ((BaseSettingItem<?>) item).getId() == id) return (BaseSettingItem<Object>) item;
        }
        throw new AssertionError("no row " + id);
    }

    /**
     * The Wi-Fi type picked and saved keeps the device's password (the field's placeholder is not
     * sent); a new password typed, then the type picked back, is saved, though the rows are built anew.
     */
    @Test
    public void wirelessPasswordIsKeptOrSavedAsTypedAcrossATypePicked() {
        MainActivity main = AppTestSupport.startMain();
        RSDevice device = AppTestSupport.addDevice("admin123");
        RemoteSettingWirelessActivity page = SettingPages.openFromMain(main, device, R.string.IDS_SETTINGS_CONTENT_NETWORK,
                R.id.setting_item_network_wireless, RemoteSettingWirelessActivity.class);
        FragmentWirelessBinding toolbar = DataBindingUtil.findBinding(page.findViewById(R.id.wireless_rv));
        ((SpinnerItem) (Object) wirelessRow(page, 58)).getCheckedItem().setValue("Static");
        AppTestSupport.waitFor(() -> true);
        toolbar.wirelessIvSave.performClick();
        AppTestSupport.waitFor(() -> false);
        assertEquals("Static", wifi().optString("network_mode_type"));
        assertEquals("", wifi().optString("password"));

        wirelessRow(page, 45).getLabelValue().setValue("Barn-pass-1");
        ((SpinnerItem) (Object) wirelessRow(page, 58)).getCheckedItem().setValue("DHCP");
        AppTestSupport.waitFor(() -> true);
        assertEquals("Barn-pass-1", wirelessRow(page, 45).getLabelValue().getValue());
        toolbar.wirelessIvSave.performClick();
        AppTestSupport.waitFor(() -> false);
        assertEquals("Barn-pass-1", wifi().optString("password"));
    }

    /** What the device stand-in holds for its Wi-Fi. */
    private static JSONObject wifi() {
        return ((JSONObject) SettingPages.standIn("api", "/API/NetworkConfig/NetBase/Get")).optJSONObject("wifi");
    }

    /** The view of the page that shows exactly this text, or null. */
    private static TextView shown(Activity page, String text) {
        ArrayList<View> found = new ArrayList<>();
        page.getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        found.removeIf(view -> !text.contentEquals(((TextView) view).getText()));
        return found.isEmpty() ? null : (TextView) found.get(0);
    }

    /** The label of the port page's Client port row, the page opened from the settings menu. */
    private static TextView clientPort(MainActivity main, RSDevice device) {
        RemoteSettingNetworkActivity page = SettingPages.openFromMain(main, device, R.string.IDS_SETTINGS_CONTENT_NETWORK,
                R.id.setting_item_network_port_config, RemoteSettingNetworkActivity.class);
        AppTestSupport.waitFor(() -> shown(page, page.getString(R.string.IDS_CLIENT_PORT)) != null);
        return shown(page, page.getString(R.string.IDS_CLIENT_PORT));
    }

    /** The value that a row shows beside its label ("internal,external" for a port). */
    private static String value(TextView label) {
        return ((TextView) ((ViewGroup) label.getParent()).getChildAt(1)).getText().toString();
    }

    @Test
    public void clientPortRowTappedOpensItsEditorAndANewPortIsSavedAndReadBack() {
        MainActivity main = AppTestSupport.startMain();
        RSDevice device = AppTestSupport.addDevice("admin123");
        TextView row = clientPort(main, device);
        Activity page = (Activity) row.getContext();
        assertEquals("9000,9000", value(row));

        // A tap on the row, where the screen shows it, opens its editor: the internal port's field.
        String internal = page.getString(R.string.IDS_SETTINGS_NET_PORT_INTERNAL_PORT);
        SettingPages.touch(row);
        AppTestSupport.waitFor(() -> shown(page, internal) != null);
        assertNotNull("the Client port's editor opened", shown(page, internal));
        ViewGroup editor = (ViewGroup) shown(page, internal).getParent();
        EditText field = (EditText) editor.getChildAt(1);
        assertEquals("9000", field.getText().toString());
        field.setText("9100");
        FragmentPortBinding port = DataBindingUtil.findBinding((View) editor.getParent());
        port.networkPortIvSave.performClick();
        AppTestSupport.waitFor(() -> false);
        assertEquals(page.getString(R.string.IDS_SAVE_SUCCESS), LiveExtrasTest.toastText());

        assertEquals("9100,9000", value(clientPort(main, device)));
    }

    @Test
    public void everyNetworkPageOpensFromItsMenuEntryWithTheDevicesValues() {
        MainActivity main = AppTestSupport.startMain();
        RSDevice device = AppTestSupport.addDevice("admin123");
        Map<String, Integer> pages = SettingPages.walk(main, device, R.string.IDS_SETTINGS_CONTENT_NETWORK);
        // General, wireless, ports, PPPoE, e-mail, its schedule (a week grid), the camera's e-mail
        // schedule, cloud and RTMP.
        assertEquals(9, pages.size());
        String grid = main.getString(R.string.REMOTESETTING_DEVICE_EMAIL_SCHEDULES);
        pages.forEach((page, rows) -> assertTrue(page, rows > 0 || page.equals(grid)));
    }

    /** The e-mail schedule's motion and I/O tabs take the colours that the record schedule gives these types. */
    @Test
    public void emailScheduleTypesTakeTheirOwnColours() {
        for (String type : new String[]{"Motion", "Io"}) {
            assertEquals(type, ScheduleUtils.getScheduleTypeColor(type), ScheduleUtils.getEmailScheduleTypeColor(type));
        }
    }
}
