package com.dallatia.camviewplus.serverlist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.dallatia.camviewplus.AppTestSupport;
import com.dallatia.camviewplus.MainActivity;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.deviceedit.DeviceAddActivity;
import com.dallatia.camviewplus.serverlist.carddevice.apmode.CardDeviceActivity;
import com.dallatia.camviewplus.serverlist.carddevice.apmode.SetWorkWifiActivity;
import com.dallatia.camviewplus.serverlist.scan.DeviceType;
import com.dallatia.camviewplus.serverlist.scan.QrCodeScanActivity;
import com.dallatia.camviewplus.serverlist.stationdevice.SetStationWorkWifiActivity;
import com.dallatia.camviewplus.serverlist.stationdevice.StationDeviceActivity;
import com.google.mlkit.vision.barcode.common.Barcode;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;

/**
 * The other ways to add a device, each started as the app starts it: the LAN search, a QR code
 * seen by the scanner for a plain, a station and a card (AP mode) device.
 */
@RunWith(RobolectricTestRunner.class)
public class AddDeviceWaysTest {

    /** Opens the scanner as the server list's add button does, and shows it one QR code. */
    private static Intent scan(DeviceType type, String code) {
        MainActivity main = AppTestSupport.startMain();
        Intent intent = new Intent(main, QrCodeScanActivity.class);
        intent.putExtra("deviceType", type);
        QrCodeScanActivity scanner = Robolectric.buildActivity(QrCodeScanActivity.class, intent).setup().get();
        scanner.getCameraScan().onResult(Collections.singletonList(new Barcode(Barcode.FORMAT_QR_CODE, code)));
        AppTestSupport.waitFor(() -> false);
        return shadowOf(scanner).getNextStartedActivity();
    }

    private static Intent next(Class<? extends Activity> screen, Intent intent) {
        Activity activity = Robolectric.buildActivity(screen, intent).setup().get();
        activity.findViewById(R.id.cube_next).performClick();
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void lanSearchListsTheStandInAndOpensTheAddScreen() {
        MainActivity main = AppTestSupport.startMain();
        OnlineDeviceActivity search = Robolectric.buildActivity(OnlineDeviceActivity.class,
                new Intent(main, OnlineDeviceActivity.class)).setup().get();
        RecyclerView list = search.findViewById(R.id.online_recycview);
        AppTestSupport.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        list.getChildAt(0).findViewById(R.id.online_tab).performClick();
        Intent add = shadowOf(search).getNextStartedActivity();
        assertEquals(DeviceAddActivity.class.getName(), add.getComponent().getClassName());
        assertEquals("127.0.0.1", add.getStringExtra("ip"));
        assertEquals("80", add.getStringExtra("port"));
    }

    @Test
    public void qrCodeOfAPlainDeviceOpensTheAddScreenWithIt() {
        Intent add = scan(DeviceType.NORMAL_DEVICE, "RSV1804000414041");
        assertEquals(DeviceAddActivity.class.getName(), add.getComponent().getClassName());
        assertEquals("RSV1804000414041", add.getStringExtra("decode_content"));
    }

    @Test
    public void stationDeviceGoesToItsWifiSetup() {
        Intent station = scan(DeviceType.STATION_DEVICE, "RSV1804000414041");
        assertEquals(StationDeviceActivity.class.getName(), station.getComponent().getClassName());
        // The stand-in has no P2P service, so the station is set up on a work Wi-Fi.
        Intent wifi = next(StationDeviceActivity.class, station);
        assertEquals(SetStationWorkWifiActivity.class.getName(), wifi.getComponent().getClassName());
        assertEquals("RSV1804000414041", wifi.getStringExtra("deviceId"));
    }

    @Test
    public void cardDeviceGoesToItsApModeWifiSetup() {
        Intent card = scan(DeviceType.CARD_DEVICE, "RSV1804000414041");
        assertEquals(CardDeviceActivity.class.getName(), card.getComponent().getClassName());
        Intent wifi = next(CardDeviceActivity.class, card);
        assertNotNull(wifi);
        assertEquals(SetWorkWifiActivity.class.getName(), wifi.getComponent().getClassName());
    }
}
