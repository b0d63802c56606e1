package com.dallatia.camviewplus.serverlist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.DhcpInfo;
import android.net.wifi.WifiManager;
import android.view.View;
import android.widget.CheckBox;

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
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.Collections;

/**
 * A wired recorder added from its cloud QR code, signed in to an account on the account stand-in:
 * the setup finds it on the LAN (the device stand-in's "lan_search"), sets its admin password (a
 * new recorder) or logs in (one already set up, first with a wrong password), binds it to the
 * cloud, adds it, then names it and sets its time zone.
 */
@RunWith(RobolectricTestRunner.class)
public class CloudDeviceSetupTest {

    private static void pause() {
        ShadowLooper.idleMainLooper(700, java.util.concurrent.TimeUnit.MILLISECONDS);
    }

    private static NavController nav(FragmentActivity activity) {
        return ((NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment)).getNavController();
    }

    private static void type(Activity activity, int id, String text) {
        ((CustomEditLayout) activity.findViewById(id)).setText(text);
    }

    private static void next(Activity activity, int screen) {
        activity.findViewById(R.id.btn_next).performClick();
        AppTestSupport.waitFor(() -> nav((FragmentActivity) activity).getCurrentDestination().getId() == screen);
        assertEquals(screen, nav((FragmentActivity) activity).getCurrentDestination().getId());
    }

    /** Scans the QR code from the server list's cloud device entry; the setup opens at its start. */
    private static AddDeviceActivity scan(MainActivity main, String code) {
        Intent intent = new Intent(main, QrCodeScanActivity.class).putExtra("deviceType", DeviceType.CLOUD_DEVICE);
        QrCodeScanActivity scanner = Robolectric.buildActivity(QrCodeScanActivity.class, intent).setup().get();
        scanner.getCameraScan().onResult(Collections.singletonList(new Barcode(Barcode.FORMAT_QR_CODE, code)));
        AppTestSupport.waitFor(() -> false);
        AddDeviceActivity setup = Robolectric.buildActivity(AddDeviceActivity.class, shadowOf(scanner).getNextStartedActivity()).setup().get();
        assertEquals(R.id.CheckNetworkConnection, nav(setup).getCurrentDestination().getId());
        setup.findViewById(R.id.btn_next).performClick(); // the setup looks for the device on the LAN
        return setup;
    }

    /** Agrees to the cloud service; the device is bound and added, and its first settings open. */
    private static SetFirstParamActivity connect(AddDeviceActivity setup) {
        ((CheckBox) setup.findViewById(R.id.cb_terms)).setChecked(true);
        pause();
        next(setup, R.id.ConnectServer);
        AppTestSupport.waitFor(setup::isFinishing);
        Intent first = shadowOf(setup).getNextStartedActivity();
        assertEquals(SetFirstParamActivity.class.getName(), first.getComponent().getClassName());
        return Robolectric.buildActivity(SetFirstParamActivity.class, first).setup().get();
    }

    private static RSDevice added(String p2pId) {
        for (RSDevice device : DeviceRepostiory.INSTANCE.getList()) {
            if (p2pId.equals(device.getModel().getAddress())) return device;
        }
        return null;
    }

    @Test
    public void wiredRecorderIsSetUpFromItsQrCode() throws Exception {
        AccountServerStandIn.get().addAccount("owner@loopback.test", "Right-pass1");
        ProductConfigs.currentConfig = new CloudAccountConfig(); // a product with user accounts
        Robolectric.setupContentProvider(ConfigProvider.class, "com.dallatia.camviewplus.config");
        MainActivity main = AppTestSupport.startMain();
        // The phone is on the recorder's LAN over Wi-Fi.
        shadowOf((WifiManager) main.getApplicationContext().getSystemService(Context.WIFI_SERVICE)).setDhcpInfo(new DhcpInfo());
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(login, R.id.il_login_email, "owner@loopback.test");
        type(login, R.id.il_login_password, "Right-pass1");
        login.findViewById(R.id.btn_login).performClick();
        AppTestSupport.waitFor(() -> DallaTiaApplication.getInstance().getLogined());
        pause();

        // A new recorder: its admin password is set, the same one for its cameras.
        AddDeviceActivity setup = scan(main, "R:RC0051;M:X1;C:X10051;P:RSV1804000414051;");
        AppTestSupport.waitFor(() -> nav(setup).getCurrentDestination().getId() == R.id.SetLoginPassword);
        assertEquals(R.id.SetLoginPassword, nav(setup).getCurrentDestination().getId());
        type(setup, R.id.ed_new_password, "Cloud-pass1");
        type(setup, R.id.ed_confirm_password, "Cloud-pass1");
        setup.findViewById(R.id.iv_select).performClick();
        assertTrue(setup.findViewById(R.id.btn_next).isEnabled());
        next(setup, R.id.EnableCloudService);
        SetFirstParamActivity first = connect(setup);
        assertEquals(R.id.set_device_name, nav(first).getCurrentDestination().getId());

        type(first, R.id.et_device_name, "Garage recorder");
        next(first, R.id.set_time_zone);
        RecyclerView zones = first.findViewById(R.id.time_settings_rv);
        AppTestSupport.waitFor(() -> zones.getAdapter().getItemCount() > 0);
        zones.measure(0, 0);
        zones.layout(0, 0, 1080, 1920);
        zones.getChildAt(3).performClick();
        first.findViewById(R.id.btn_next).performClick();
        AppTestSupport.waitFor(first::isFinishing);
        assertTrue(first.isFinishing());
        RSDevice recorder = added("RSV1804000414051");
        assertEquals("Garage recorder", recorder.getModel().getDevName());
        assertTrue(recorder.isConnected.get());

        // A recorder already set up: the wrong password is refused, the setup goes back to login.
        pause();
        AddDeviceActivity second = scan(main, "R:RC0052;M:X1;C:X10052;P:RSV1804000414052;");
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
}
