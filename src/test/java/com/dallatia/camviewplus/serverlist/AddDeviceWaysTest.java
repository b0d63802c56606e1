package com.dallatia.camviewplus.serverlist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dallatia.camviewplus.AppTestSupport;
import com.dallatia.camviewplus.MainActivity;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.deviceedit.DeviceAddActivity;
import com.dallatia.camviewplus.model.data.DeviceRepostiory;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.camviewplus.remotesetting.SettingPages;
import com.dallatia.camviewplus.serverlist.carddevice.apmode.CardDeviceActivity;
import com.dallatia.camviewplus.serverlist.carddevice.apmode.DeviceWifiActivity;
import com.dallatia.camviewplus.serverlist.carddevice.apmode.SetPasswordActivity;
import com.dallatia.camviewplus.serverlist.carddevice.apmode.SetWorkWifiActivity;
import com.dallatia.camviewplus.serverlist.scan.DeviceType;
import com.dallatia.camviewplus.serverlist.scan.QrCodeScanActivity;
import com.dallatia.camviewplus.serverlist.stationdevice.SetStationWorkWifiActivity;
import com.dallatia.camviewplus.serverlist.stationdevice.StationDeviceActivity;
import com.google.mlkit.vision.barcode.common.Barcode;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetwork;
import org.robolectric.shadows.ShadowWifiInfo;

import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

/**
 * The other ways to add a device, each started as the app starts it: the LAN search, a QR code
 * seen by the scanner for a plain, a station and a card (AP mode) device; the station and the card
 * device are set up on the phone's Wi-Fi until they are in the server list.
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
        return nextStarted(activity);
    }

    @Test
    public void lanSearchListsTheStandInAndOpensTheAddScreen() {
        MainActivity main = AppTestSupport.startMain();
        OnlineDeviceActivity search = Robolectric.buildActivity(OnlineDeviceActivity.class,
                new Intent(main, OnlineDeviceActivity.class)).setup().get();
        RecyclerView list = search.findViewById(R.id.online_recycview);
        // The list comes when the search ends, after its 5 s.
        for (int i = 0; i < 3 && list.getAdapter() == null; i++) {
            AppTestSupport.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        }
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        // The devices' rows, and nothing blank: less than one more row besides them.
        int rows = ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size();
        assertTrue(list.getMeasuredHeight() < (rows + 1) * list.getChildAt(0).getHeight());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(700));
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
    public void oldDeviceListCodeIsImportedAndOpensNoAddScreen() {
        String list = "{\"name\":\"DevList\",\"data\":[[0,\"127.0.0.46\",80,\"admin\",\"admin123\"]]}";
        Intent add = scan(DeviceType.NORMAL_DEVICE, Base64.getEncoder().encodeToString(list.getBytes(StandardCharsets.UTF_8)));
        assertNull(add);
        AppTestSupport.waitFor(() -> DeviceRepostiory.INSTANCE.getList().size() == 1);
        assertEquals("127.0.0.46", DeviceRepostiory.INSTANCE.getList().get(0).getModel().getAddress());
        // The other cases of this JVM look for their device alone in the list.
        DeviceRepostiory.INSTANCE.deleteDevice(DeviceRepostiory.INSTANCE.getList().get(0));
    }

    @Test
    public void stationDeviceIsSetUpOnTheWorkWifiAndAdded() {
        Intent station = scan(DeviceType.STATION_DEVICE, "RSV1804000414041");
        assertEquals(StationDeviceActivity.class.getName(), station.getComponent().getClassName());
        // The stand-in has no P2P service, so the station is set up on a work Wi-Fi.
        Intent wifi = next(StationDeviceActivity.class, station);
        assertEquals(SetStationWorkWifiActivity.class.getName(), wifi.getComponent().getClassName());
        assertEquals("RSV1804000414041", wifi.getStringExtra("deviceId"));

        // The phone, on its home Wi-Fi, does not join the device's network by itself: the notice
        // shows once and leads to joining it by hand.
        joinWifi("Home");
        Activity set = open(wifi);
        set.findViewById(R.id.sww_next_button).performClick();
        AppTestSupport.waitFor(() -> false);
        List<Dialog> joinFailed = dialogsWith(set.getString(R.string.SERVERLIST_CARD_DEVICE_SET_NETWORK_NOTICE_JOIN_FAIL));
        assertEquals(1, joinFailed.size());
        click(joinFailed.get(0), set.getString(R.string.SERVERLIST_CARD_DEVICE_SET_NETWORK_NOTICE_CONFIRM));
        Activity manual = open(nextStarted(set));
        // Still on the home Wi-Fi, the Wi-Fi settings open and a check is armed for 15 s later; the
        // phone joins the device's network meanwhile, so the check reports no failure.
        TestScheduler clock = new TestScheduler();
        RxJavaPlugins.setComputationSchedulerHandler(scheduler -> clock);
        manual.findViewById(R.id.finish_connect_device_wifi).performClick();
        RxJavaPlugins.setComputationSchedulerHandler(null);
        joinWifi("CARD_RSV1804000414041");
        clock.advanceTimeBy(15, TimeUnit.SECONDS);
        AppTestSupport.waitFor(() -> false);
        assertEquals(0, dialogsWith(manual.getString(R.string.SERVERLIST_CARD_DEVICE_AP_MODE_CONNECTED_DEVICE_WIFI_FAILED)).size());
        manual.findViewById(R.id.finish_connect_device_wifi).performClick();
        Activity connect = open(nextStarted(manual));

        // The device refuses the default password; the user gives its own, and the device is set
        // onto the home Wi-Fi and added by its P2P id.
        Activity login = open(nextStarted(connect));
        ((EditText) login.findViewById(R.id.carddevice_user_name)).setText("admin");
        ((EditText) login.findViewById(R.id.carddevice_password)).setText("admin123");
        login.findViewById(R.id.done_login).performClick();
        open(nextStarted(login));
        assertAdded();
    }

    @Test
    public void cardDeviceIsSetUpInApModeAndAdded() {
        Intent card = scan(DeviceType.CARD_DEVICE, "RSV1804000414041");
        assertEquals(CardDeviceActivity.class.getName(), card.getComponent().getClassName());
        Intent wifi = next(CardDeviceActivity.class, card);
        assertNotNull(wifi);
        assertEquals(SetWorkWifiActivity.class.getName(), wifi.getComponent().getClassName());

        // The phone asks for the device's own network, and the system joins it.
        joinWifi("Home");
        Activity set = open(wifi);
        ConnectivityManager system = set.getSystemService(ConnectivityManager.class);
        int callbacks = shadowOf(system).getNetworkCallbacks().size();
        set.findViewById(R.id.sww_next_button).performClick();
        AppTestSupport.waitFor(() -> shadowOf(system).getNetworkCallbacks().size() > callbacks);
        joinWifi("CARD_RSV1804000414041");
        for (ConnectivityManager.NetworkCallback callback : new ArrayList<>(shadowOf(system).getNetworkCallbacks())) {
            callback.onAvailable(ShadowNetwork.newInstance(2));
        }
        Activity connect = open(nextStarted(set));

        // The device found on its network asks for its user and password.
        Intent asked = nextStarted(connect);
        Activity login = open(asked);
        ((EditText) login.findViewById(R.id.carddevice_user_name)).setText("admin");
        ((EditText) login.findViewById(R.id.carddevice_password)).setText("admin123");
        login.findViewById(R.id.done_login).performClick();
        shadowOf(connect).receiveResult(asked, shadowOf(login).getResultCode(), shadowOf(login).getResultIntent());
        assertAdded();
    }

    /** Off the card device's hotspot, finish opens the Wi-Fi settings; 15 s on, behind them, the hotspot is checked and the join prompt waits. */
    @Test
    public void cardDeviceHotspotIsCheckedWhileTheWifiSettingsAreOpen() {
        joinWifi("Home");
        Intent intent = new Intent(AppTestSupport.startMain(), DeviceWifiActivity.class).putExtra("deviceId", "RSV1804000414041");
        ActivityController<DeviceWifiActivity> screen = Robolectric.buildActivity(DeviceWifiActivity.class, intent).setup();
        TestScheduler clock = new TestScheduler();
        RxJavaPlugins.setComputationSchedulerHandler(scheduler -> clock);
        screen.get().findViewById(R.id.finish_connect_device_wifi).performClick();
        RxJavaPlugins.setComputationSchedulerHandler(null);
        screen.pause().stop(); // the Wi-Fi settings cover the screen
        clock.advanceTimeBy(15, TimeUnit.SECONDS);
        AppTestSupport.waitFor(() -> false);
        assertEquals(1, dialogsWith(screen.get().getString(R.string.SERVERLIST_CARD_DEVICE_AP_MODE_CONNECTED_DEVICE_WIFI_FAILED)).size());
    }

    @Test
    public void cardDeviceLogsInWithTheNewPasswordSetOnItsPasswordPage() {
        AppTestSupport.startMain();
        RSDevice device = AppTestSupport.addDevice("127.0.0.45", "admin123");
        // The page as the card device's setup opens it once the device is added.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SetPasswordActivity.class);
        intent.putExtra("primaryKey", device.getModel().getPrimaryKey());
        Activity page = open(intent);
        ((EditText) page.findViewById(R.id.card_dev_new_password)).setText("Card-pass1");
        ((EditText) page.findViewById(R.id.card_dev_verify_password)).setText("Card-pass1");
        SettingPages.touch(page.findViewById(R.id.done_login_device));
        assertEquals(MainActivity.class.getName(), nextStarted(page).getComponent().getClassName());
        AppTestSupport.waitFor(() -> !"connecting".equals(device.mConnectState.get()));
        assertEquals("success", device.mConnectState.get());
        assertTrue(device.isConnected.get());
        // The other cases of this JVM look for their device alone in the list.
        DeviceRepostiory.INSTANCE.deleteDevice(device);
    }

    /** Starts the screen as Android does, once the clock is past BaseActivity's guard against a double start. */
    private static Activity open(Intent intent) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(700));
        try {
            return Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** The phone's Wi-Fi as the system reports it: connected to this network, the one in range. */
    private static void joinWifi(String ssid) {
        WifiManager wifi = RuntimeEnvironment.getApplication().getSystemService(WifiManager.class);
        WifiInfo info = ShadowWifiInfo.newInstance();
        shadowOf(info).setSSID(ssid);
        shadowOf(info).setBSSID("02:00:00:00:00:01");
        shadowOf(wifi).setConnectionInfo(info);
        ScanResult seen = new ScanResult();
        seen.SSID = ssid;
        seen.BSSID = "02:00:00:00:00:01";
        shadowOf(wifi).setScanResults(Collections.singletonList(seen));
    }

    /** The next of the app's own screens that the activity starts (system screens such as the Wi-Fi settings pass by). */
    private static Intent nextStarted(Activity activity) {
        Intent[] next = {null};
        for (int i = 0; i < 4 && (next[0] == null || next[0].getComponent() == null); i++) {
            AppTestSupport.waitFor(() -> (next[0] = shadowOf(activity).getNextStartedActivity()) != null && next[0].getComponent() != null);
        }
        return next[0];
    }

    private static List<Dialog> dialogsWith(String text) {
        List<Dialog> found = new ArrayList<>();
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            ArrayList<View> views = new ArrayList<>();
            dialog.getWindow().getDecorView().findViewsWithText(views, text, View.FIND_VIEWS_WITH_TEXT);
            if (!views.isEmpty()) found.add(dialog);
        }
        return found;
    }

    private static void click(Dialog dialog, String text) {
        ArrayList<View> views = new ArrayList<>();
        dialog.getWindow().getDecorView().findViewsWithText(views, text, View.FIND_VIEWS_WITH_TEXT);
        View view = views.get(0);
        while (!view.hasOnClickListeners()) view = (View) view.getParent();
        view.performClick();
    }

    /** Within about a minute (the setup waits for the device to move onto the home Wi-Fi), the device is in the server list, connected by its P2P id. */
    private static void assertAdded() {
        BooleanSupplier added = () -> DeviceRepostiory.INSTANCE.getList().size() == 1
                && "RSV1804000414041".equals(DeviceRepostiory.INSTANCE.getList().get(0).getModel().getAddress())
                && DeviceRepostiory.INSTANCE.getList().get(0).isConnected.get();
        for (int i = 0; i < 12 && !added.getAsBoolean(); i++) {
            AppTestSupport.waitFor(added);
        }
        assertTrue(added.getAsBoolean());
        // The other cases of this JVM scan the same id, which an added device would refuse.
        DeviceRepostiory.INSTANCE.deleteDevice(DeviceRepostiory.INSTANCE.getList().get(0));
    }
}
