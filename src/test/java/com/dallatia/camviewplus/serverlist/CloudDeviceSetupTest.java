package com.dallatia.camviewplus.serverlist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.DhcpInfo;
import android.net.wifi.WifiManager;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.dallatia.accountserver.AccountServerStandIn;
import com.dallatia.camviewplus.AppTestSupport;
import com.dallatia.camviewplus.DallaTiaApplication;
import com.dallatia.camviewplus.MainActivity;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.model.data.DeviceRepostiory;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.camviewplus.serverlist.clouddevice.AddDeviceActivity;
import com.dallatia.camviewplus.serverlist.clouddevice.set.SetFirstParamActivity;
import com.dallatia.camviewplus.serverlist.scan.DeviceType;
import com.dallatia.camviewplus.serverlist.scan.QrCodeScanActivity;
import com.dallatia.camviewplus.usermanager.register.activity.LoginActivity;
import com.dallatia.camviewplus.utils.configapp.CloudAccountConfig;
import com.dallatia.camviewplus.utils.configapp.ProductConfigs;
import com.google.mlkit.vision.barcode.common.Barcode;
import com.module.config.ConfigProvider;
import com.obrora.uikit.edittext.CustomEditLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowScanResult;

import java.util.Arrays;
import java.util.Collections;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

/**
 * A wired recorder added from its cloud QR code, signed in to an account on the account stand-in:
 * the setup finds it on the LAN (the device stand-in's "lan_search"), sets its admin password (a
 * new recorder) or logs in (one already set up, first with a wrong password), binds it to the
 * cloud, adds it, then names it and sets its time zone. Its steps are shared with the setup tests
 * of the devices near the phone (the device stand-in's "nearby"), each in a class of its own: the
 * app keeps its devices in statics.
 */
@RunWith(RobolectricTestRunner.class)
public class CloudDeviceSetupTest {

    static void pause() {
        ShadowLooper.idleMainLooper(700, TimeUnit.MILLISECONDS);
    }

    static NavController nav(FragmentActivity activity) {
        return ((NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment)).getNavController();
    }

    static void type(Activity activity, int id, String text) {
        ((CustomEditLayout) activity.findViewById(id)).setText(text);
    }

    static void next(Activity activity, int screen) {
        activity.findViewById(R.id.btn_next).performClick();
        reach(activity, screen);
    }

    static void reach(Activity activity, int screen) {
        until(() -> nav((FragmentActivity) activity).getCurrentDestination().getId() == screen);
        assertEquals(screen, nav((FragmentActivity) activity).getCurrentDestination().getId());
    }

    /**
     * Lets the phone run until the condition holds (at most about five seconds), its time passing
     * at about its frame rate, and a frame more once it holds.
     */
    static void until(BooleanSupplier condition) {
        for (int i = 0; i < 500; i++) {
            boolean held = condition.getAsBoolean();
            ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS);
            if (held) return;
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** A finger's tap where the view shows on the laid-out screen: it reaches whatever lies there. */
    static void tap(Activity activity, int id) {
        AppTestSupport.layOut(activity);
        View view = activity.findViewById(id);
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() / 2f, y = at[1] + view.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            MotionEvent event = MotionEvent.obtain(now, now, action, x, y, 0);
            activity.getWindow().getDecorView().dispatchTouchEvent(event);
            event.recycle();
        }
        ShadowLooper.idleMainLooper();
    }

    /** Taps a row of the list, once the list is laid out. */
    static void pick(Activity activity, int list, int row) {
        RecyclerView rows = activity.findViewById(list);
        AppTestSupport.waitFor(() -> rows.getAdapter().getItemCount() > row);
        rows.measure(0, 0);
        rows.layout(0, 0, 1080, 1920);
        rows.getChildAt(row).performClick();
    }

    /** Scans the QR code from the server list's cloud device entry; the setup opens at the given start. */
    static AddDeviceActivity scan(MainActivity main, String code, int start) {
        Intent intent = new Intent(main, QrCodeScanActivity.class).putExtra("deviceType", DeviceType.CLOUD_DEVICE);
        QrCodeScanActivity scanner = Robolectric.buildActivity(QrCodeScanActivity.class, intent).setup().get();
        scanner.getCameraScan().onResult(Collections.singletonList(new Barcode(Barcode.FORMAT_QR_CODE, code)));
        AppTestSupport.waitFor(() -> false);
        AddDeviceActivity setup = Robolectric.buildActivity(AddDeviceActivity.class, shadowOf(scanner).getNextStartedActivity()).setup().get();
        assertEquals(start, nav(setup).getCurrentDestination().getId());
        return setup;
    }

    /** Agrees to the cloud service; the device is bound and added, and its first settings open. */
    private static SetFirstParamActivity connect(AddDeviceActivity setup) {
        assertFalse(setup.findViewById(R.id.btn_next).isEnabled()); // until the terms are agreed to
        ((CheckBox) setup.findViewById(R.id.cb_terms)).setChecked(true);
        pause();
        next(setup, R.id.ConnectServer);
        AppTestSupport.waitFor(setup::isFinishing);
        Intent first = shadowOf(setup).getNextStartedActivity();
        assertEquals(SetFirstParamActivity.class.getName(), first.getComponent().getClassName());
        return Robolectric.buildActivity(SetFirstParamActivity.class, first).setup().get();
    }

    static RSDevice added(String p2pId) {
        for (RSDevice device : DeviceRepostiory.INSTANCE.getList()) {
            if (p2pId.equals(device.getModel().getAddress())) return device;
        }
        return null;
    }

    /** The app started, signed in to an account on the account stand-in, the phone on the recorder's LAN over Wi-Fi. */
    private static MainActivity signedIn() throws Exception {
        AccountServerStandIn.get().addAccount("owner@loopback.test", "Right-pass1");
        ProductConfigs.currentConfig = new CloudAccountConfig(); // a product with user accounts
        Robolectric.setupContentProvider(ConfigProvider.class, "com.dallatia.camviewplus.config");
        MainActivity main = AppTestSupport.startMain();
        shadowOf((WifiManager) main.getApplicationContext().getSystemService(Context.WIFI_SERVICE)).setDhcpInfo(new DhcpInfo());
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(login, R.id.il_login_email, "owner@loopback.test");
        type(login, R.id.il_login_password, "Right-pass1");
        login.findViewById(R.id.btn_login).performClick();
        AppTestSupport.waitFor(() -> DallaTiaApplication.getInstance().getLogined());
        pause();
        return main;
    }

    /** A new recorder's setup at its set-password page, reached from its QR code. */
    private static AddDeviceActivity atSetPassword(MainActivity main) {
        AddDeviceActivity setup = scan(main, "R:RC0051;M:X1;C:X10051;P:RSV1804000414051;", R.id.CheckNetworkConnection);
        setup.findViewById(R.id.btn_next).performClick(); // the setup looks for the device on the LAN
        AppTestSupport.waitFor(() -> nav(setup).getCurrentDestination().getId() == R.id.SetLoginPassword);
        assertEquals(R.id.SetLoginPassword, nav(setup).getCurrentDestination().getId());
        return setup;
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp") // a phone's screen: the password page is taller than Robolectric's default one
    public void wiredRecorderIsSetUpFromItsQrCode() throws Exception {
        MainActivity main = signedIn();

        // A new recorder: its admin password is set, the same one for its cameras.
        AddDeviceActivity setup = atSetPassword(main);
        type(setup, R.id.ed_new_password, "Cloud-pass1");
        type(setup, R.id.ed_confirm_password, "Cloud-pass1");
        tap(setup, R.id.iv_select); // the same password as the recorder's for its cameras
        assertTrue(setup.findViewById(R.id.btn_next).isEnabled());
        next(setup, R.id.EnableCloudService);
        SetFirstParamActivity first = connect(setup);
        assertEquals(R.id.set_device_name, nav(first).getCurrentDestination().getId());
        assertFalse(first.findViewById(R.id.btn_next).isEnabled()); // until a name is typed

        type(first, R.id.et_device_name, "Garage recorder");
        next(first, R.id.set_time_zone);
        pick(first, R.id.time_settings_rv, 3);
        first.findViewById(R.id.btn_next).performClick();
        AppTestSupport.waitFor(first::isFinishing);
        assertTrue(first.isFinishing());
        RSDevice recorder = added("RSV1804000414051");
        assertEquals("Garage recorder", recorder.getModel().getDevName());
        assertTrue(recorder.isConnected.get());

        // A recorder already set up: the wrong password is refused, the setup goes back to login.
        pause();
        AddDeviceActivity second = scan(main, "R:RC0052;M:X1;C:X10052;P:RSV1804000414052;", R.id.CheckNetworkConnection);
        second.findViewById(R.id.btn_next).performClick();
        AppTestSupport.waitFor(() -> nav(second).getCurrentDestination().getId() == R.id.LoginDevice);
        assertEquals(R.id.LoginDevice, nav(second).getCurrentDestination().getId());
        type(second, R.id.ed_login_password, "Wrong-pass1");
        next(second, R.id.EnableCloudService);
        ((CheckBox) second.findViewById(R.id.cb_terms)).setChecked(true);
        next(second, R.id.ConnectServer);
        AppTestSupport.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        ShadowDialog.getLatestDialog().findViewById(R.id.positive_button).performClick();
        AppTestSupport.waitFor(() -> false);
        assertEquals(R.id.LoginDevice, nav(second).getCurrentDestination().getId());
        type(second, R.id.ed_login_password, "admin123");
        next(second, R.id.EnableCloudService);
        connect(second);
        assertTrue(added("RSV1804000414052").isConnected.get());
        assertEquals(2, DeviceRepostiory.INSTANCE.getList().size());
    }

    /** The new password field as the set-password page shows it: its hint, then what is typed, masked, clear of the Del button. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(qualifiers = "w411dp-h891dp-xxhdpi")
    public void setPasswordFieldShowsItsHintThenTheTypedPasswordMasked() throws Exception {
        AddDeviceActivity setup = atSetPassword(signedIn());
        AppTestSupport.layOut(setup);
        View layout = setup.findViewById(R.id.ed_new_password);
        EditText field = layout.findViewById(R.id.et_password_input).isShown() ? layout.findViewById(R.id.et_password_input) : layout.findViewById(R.id.et_input);
        assertEquals(setup.getString(R.string.add_device_new_password), field.getHint().toString());
        assertTrue("the hint is drawn", inked(field));
        field.requestFocus();
        field.getText().append("Cloud-pass1");
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        AppTestSupport.layOut(setup);
        assertEquals("\u2022".repeat(11), field.getLayout().getText().toString());
        assertTrue("the masked password is drawn", inked(field));
        View del = layout.findViewById(R.id.iv_delete);
        assertTrue("the typed password stops before Del", del.isShown() && field.getRight() - field.getPaddingRight() <= del.getLeft());
    }

    /** Whether the view draws anything above its lowest third (where a field's underline lies). */
    private static boolean inked(View view) {
        Bitmap drawn = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(drawn));
        for (int y = 0; y < view.getHeight() * 2 / 3; y++) {
            for (int x = 0; x < view.getWidth(); x++) {
                if (Color.alpha(drawn.getPixel(x, y)) != 0) return true;
            }
        }
        return false;
    }

    /**
     * The phone: location, Wi-Fi and nearby-device permissions granted, two Wi-Fi networks in
     * range; its screen animates only as the test lets time pass (a search animation would
     * otherwise run the clock past the setup's time-outs while a device answers).
     */
    static void phone(MainActivity main) {
        ShadowChoreographer.setPaused(true);
        shadowOf(main.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_WIFI_STATE, Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT);
        shadowOf((WifiManager) main.getApplicationContext().getSystemService(Context.WIFI_SERVICE)).setScanResults(Arrays.asList(
                ShadowScanResult.newInstance("HomeNet", "02:00:00:00:00:01", "[WPA2-PSK-CCMP]", -40, 2412),
                ShadowScanResult.newInstance("Neighbour", "02:00:00:00:00:02", "[WPA2-PSK-CCMP]", -70, 2437)));
    }

    /** Leaves the setup for the device's first settings, whose intent it returns; the device is added and online. */
    static Intent finished(AddDeviceActivity setup, String p2pId) {
        until(setup::isFinishing);
        Intent first = shadowOf(setup).getNextStartedActivity();
        assertEquals(SetFirstParamActivity.class.getName(), first.getComponent().getClassName());
        assertTrue(added(p2pId).isConnected.get());
        return first;
    }

    /**
     * From the PoE indicator light (flashing red) the device is found over BLE and connected; it is
     * given the home Wi-Fi and a new admin password over BLE, logs in and is added.
     */
    static void overBle(AddDeviceActivity setup) {
        pause();
        setup.findViewById(R.id.layout_red_flashing).performClick();
        reach(setup, R.id.poe_wifi_configuration);
        type(setup, R.id.edit_ssid, "HomeNet");
        type(setup, R.id.edit_password, "home-wifi-1");
        next(setup, R.id.poe_set_login_password);
        type(setup, R.id.ed_new_password, "Door-pass1");
        type(setup, R.id.ed_confirm_password, "Door-pass1");
        next(setup, R.id.add_device_successful);
    }
}
