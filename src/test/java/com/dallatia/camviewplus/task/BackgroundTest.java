package com.dallatia.camviewplus.task;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;

import com.dallatia.camviewplus.AppTestSupport;
import com.dallatia.camviewplus.DallaTiaApplication;
import com.dallatia.camviewplus.MainActivity;
import com.dallatia.camviewplus.db.room.DbHelper;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.camviewplus.utils.NetworkStateUtil;
import com.module.config.ConfigStore;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowNetwork;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import java.time.Duration;
import java.util.Set;

/**
 * The background jobs DallaTiaApplication starts: the network state callback it registers at start,
 * and the workers it enqueues when the app goes to the background (LogoutWorker, then
 * ReleaseP2PWorker, after 10 s), which log the devices out; back in the foreground they log in again;
 * the device report that AnalyticsWorker sends 10 s after the start.
 */
@RunWith(RobolectricTestRunner.class)
public class BackgroundTest {

    @Test
    public void networkChangesReachTheAppsNetworkState() {
        Application app = RuntimeEnvironment.getApplication();
        Set<ConnectivityManager.NetworkCallback> callbacks =
                shadowOf(app.getSystemService(ConnectivityManager.class)).getNetworkCallbacks();
        if (callbacks.isEmpty()) {
            // NetworkStateUtil registers once a process; an earlier test in this JVM holds it.
            NetworkStateUtil.INSTANCE.unregister();
            NetworkStateUtil.INSTANCE.init(app);
        }
        assertFalse(callbacks.isEmpty());

        NetworkCapabilities cellular = ShadowNetworkCapabilities.newInstance();
        shadowOf(cellular).addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR);
        shadowOf(cellular).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        for (ConnectivityManager.NetworkCallback callback : callbacks) {
            callback.onCapabilitiesChanged(ShadowNetwork.newInstance(1), cellular);
        }
        assertEquals("cellular", NetworkStateUtil.INSTANCE.getNetState().getValue().getType());

        for (ConnectivityManager.NetworkCallback callback : callbacks) {
            callback.onLost(ShadowNetwork.newInstance(1));
        }
        assertEquals("unknown", NetworkStateUtil.INSTANCE.getNetState().getValue().getType());
    }

    @Test
    public void deviceInfoIsReportedTenSecondsAfterTheStart() throws Exception {
        AppTestSupport.startMain();
        // AnalyticsWorker waits 10 s, then reports with the app's id from the config that
        // ConfigProvider set up before the application started.
        for (int i = 0; i < 150 && ShadowLog.getLogsForTag("FirebaseAnalytics").isEmpty(); i++) {
            Thread.sleep(100);
        }
        assertTrue(ShadowLog.getLogsForTag("FirebaseAnalytics").get(0).msg
                .contains("app_uuid=" + ConfigStore.Companion.getUserConfig().getAppUuid()));
    }

    @Test
    public void goingToBackgroundLogsDevicesOutAndForegroundLogsThemIn() throws Exception {
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        ShadowLooper.idleMainLooper();
        assertFalse(DallaTiaApplication.isAppBackgrounded);
        AppTestSupport.waitFor(DbHelper.INSTANCE::isOpen);
        RSDevice device = AppTestSupport.addDevice("admin123");
        assertEquals("success", device.mConnectState.get());

        // The last activity stops: the process lifecycle reports ON_STOP after its short delay.
        main.pause().stop();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(DallaTiaApplication.isAppBackgrounded);

        // The workers wait 10 s, then LogoutWorker logs every device out.
        for (int i = 0; i < 150 && !"close".equals(device.mConnectState.get()); i++) {
            Thread.sleep(100);
        }
        assertEquals("close", device.mConnectState.get());

        main.start().resume();
        AppTestSupport.waitFor(() -> "success".equals(device.mConnectState.get()));
        assertFalse(DallaTiaApplication.isAppBackgrounded);
        assertEquals("success", device.mConnectState.get());
    }
}
