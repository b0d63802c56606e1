package com.dallatia.camviewplus.serverlist;

import static com.dallatia.camviewplus.serverlist.CloudDeviceSetupTest.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.widget.TextView;

import com.dallatia.camviewplus.AppTestSupport;
import com.dallatia.camviewplus.MainActivity;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.customwidget.ProgressDialog;
import com.dallatia.camviewplus.serverlist.clouddevice.AddDeviceActivity;
import com.dallatia.camviewplus.serverlist.scan.DeviceType;
import com.dallatia.camviewplus.serverlist.scan.QrCodeScanActivity;
import com.google.mlkit.vision.barcode.common.Barcode;
import com.obrora.uikit.edittext.CustomEditLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowNetwork;

import java.util.ArrayList;
import java.util.Collections;

/**
 * A wireless camera added from its QR code through its access point: the phone joins it, the home
 * Wi-Fi is chosen from a scan, and its admin password is set, first refused as too short.
 */
@RunWith(RobolectricTestRunner.class)
public class WirelessCameraSetupTest {

    @Test
    public void wirelessCameraIsSetUpThroughItsAccessPoint() {
        MainActivity main = AppTestSupport.startMain();
        phone(main);
        AddDeviceActivity setup = scan(main, "R:RC0061;M:W3;C:X30061;P:RSV1804000414061;", R.id.indicator_light);
        pause();
        setup.findViewById(R.id.layout_red_flashing).performClick();
        reach(setup, R.id.ap_wifi_configuration);
        pause();
        // Android asks to join the camera's access point RC-W3-X30061; the user lets it.
        setup.findViewById(R.id.btn_next).performClick();
        ConnectivityManager connectivity = (ConnectivityManager) main.getSystemService(Context.CONNECTIVITY_SERVICE);
        until(() -> !shadowOf(connectivity).getNetworkCallbacks().isEmpty());
        for (ConnectivityManager.NetworkCallback joined : new ArrayList<>(shadowOf(connectivity).getNetworkCallbacks())) {
            joined.onAvailable(ShadowNetwork.newInstance(1));
        }
        reach(setup, R.id.wifi_scan);
        // The Wi-Fi step's progress is gone once the phone joined the camera.
        assertTrue(ShadowDialog.getShownDialogs().stream().noneMatch(shown -> shown instanceof ProgressDialog && shown.isShowing()));
        // The home Wi-Fi is chosen from the phone's scan once the list is in, and its password typed.
        CustomEditLayout ssid = setup.findViewById(R.id.edit_ssid);
        until(() -> {
            ssid.onItemClick(null, null, 0, 0);
            return "HomeNet".equals(ssid.getInputText());
        });
        type(setup, R.id.edit_password, "home-wifi-1");
        next(setup, R.id.activate_password);
        // The camera is new: its admin password is set, refused while too short.
        type(setup, R.id.il_login_password, "Cam1");
        assertEquals(setup.getString(R.string.device_pwd_too_length), ((TextView) ((CustomEditLayout) setup.findViewById(R.id.il_login_password)).getErrorTextView()).getText().toString());
        assertFalse(setup.findViewById(R.id.btn_next).isEnabled());
        type(setup, R.id.il_login_password, "Cam-pass12");
        type(setup, R.id.il_confirm_password, "Cam-pass12");
        next(setup, R.id.device_init_setup);
        until(() -> setup.findViewById(R.id.tv_successful) != null); // the camera joined the home Wi-Fi and was added
        setup.findViewById(R.id.btn_next).performClick();
        finished(setup, "RSV1804000414061");
        // The transfer key that the passwords were sealed with is not written to the app's log.
        assertTrue(ShadowLog.getLogsForTag("RetrofitClient").stream().noneMatch(line -> line.msg.contains("\"key\"")));
    }

    /** The Wi-Fi chosen and its password typed are kept when the user leaves the app at that step (to look the password up) and comes back. */
    @Test
    public void wifiStepKeepsWhatWasTypedWhenTheUserComesBack() {
        MainActivity main = AppTestSupport.startMain();
        phone(main);
        QrCodeScanActivity scanner = Robolectric.buildActivity(QrCodeScanActivity.class,
                new Intent(main, QrCodeScanActivity.class).putExtra("deviceType", DeviceType.CLOUD_DEVICE)).setup().get();
        scanner.getCameraScan().onResult(Collections.singletonList(new Barcode(Barcode.FORMAT_QR_CODE, "R:RC0061;M:W3;C:X30061;P:RSV1804000414061;")));
        AppTestSupport.waitFor(() -> false);
        ActivityController<AddDeviceActivity> controller = Robolectric.buildActivity(AddDeviceActivity.class, shadowOf(scanner).getNextStartedActivity()).setup();
        AddDeviceActivity setup = controller.get();
        reach(setup, R.id.indicator_light);
        pause();
        setup.findViewById(R.id.layout_red_flashing).performClick();
        reach(setup, R.id.ap_wifi_configuration);
        pause();
        setup.findViewById(R.id.btn_next).performClick();
        ConnectivityManager connectivity = (ConnectivityManager) main.getSystemService(Context.CONNECTIVITY_SERVICE);
        until(() -> !shadowOf(connectivity).getNetworkCallbacks().isEmpty());
        for (ConnectivityManager.NetworkCallback joined : new ArrayList<>(shadowOf(connectivity).getNetworkCallbacks())) {
            joined.onAvailable(ShadowNetwork.newInstance(1));
        }
        reach(setup, R.id.wifi_scan);
        CustomEditLayout ssid = setup.findViewById(R.id.edit_ssid);
        until(() -> {
            ssid.onItemClick(null, null, 0, 0);
            return "HomeNet".equals(ssid.getInputText());
        });
        type(setup, R.id.edit_password, "home-wifi-1");
        controller.pause().stop().restart().resume();
        pause();
        assertEquals("HomeNet", ssid.getInputText());
        assertEquals("home-wifi-1", ((CustomEditLayout) setup.findViewById(R.id.edit_password)).getInputText());
    }
}
