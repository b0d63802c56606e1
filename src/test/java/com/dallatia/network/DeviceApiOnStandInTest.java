package com.dallatia.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.os.Looper;

import com.dallatia.network.dallatia.api.ApiLoginInfo;
import com.dallatia.network.dallatia.bean.remotesetting.channel.live.LiveSettingBean;
import com.dallatia.network.dallatia.function.LiveSettingFunction;
import com.secur.sdkwrapper.callback.DeviceCallback;
import com.secur.sdkwrapper.functions.JniHandler;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import ApiModels.ApiResponse;
import ApiModels.EmptyResponse;
import io.reactivex.Observable;

import static org.robolectric.Shadows.shadowOf;

/**
 * A device login through the SDK (as functions/P2PConnection makes it) on the device stand-in,
 * then the OSD settings through LiveSettingFunction over the stand-in's HTTP API.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DeviceApiOnStandInTest {

    /** The login report of se_device_login_ex, as RSDevice receives it. */
    private static JSONObject login(String address, String user, String password) throws Exception {
        // The login request goes to the SDK as one JSON string; the keys, including ones with
        // spaces, are passed as written, with media port 9000, an empty DDNS server and "ip" as
        // the p2p type.
        JSONObject loginParam = new JSONObject();
        loginParam.put("ip or id", address);
        loginParam.put("media port", 9000);
        loginParam.put("user", user);
        loginParam.put("password", password);
        loginParam.put("ddns id server addr", "");
        loginParam.put("p2p type", "ip");
        loginParam.put("protocol", "auto");
        // The callback may run on another thread, so the queue hands its report to the test
        // thread. Only the first report is read, and add throws once four are waiting.
        BlockingQueue<String> reports = new ArrayBlockingQueue<>(4);
        DeviceCallback callback = new DeviceCallback() {
            @Override
            public void alarm_callback_process(String alarmType, String param) {
            }

            @Override
            public void connction_callback_process(String param) {
                reports.add(param);
            }
        };
        long deviceId = JniHandler.se_create_device();
        // The call itself must return 0. Whether the login worked is read only from the first
        // callback report.
        assertEquals(0, JniHandler.se_device_login_ex(deviceId, loginParam.toString(), callback));
        // poll gives null once 10 seconds pass with no report, and the next assert turns that into
        // a failure.
        String report = reports.poll(10, TimeUnit.SECONDS);
        assertNotNull("no login report", report);
        return new JSONObject(report);
    }

    /**
     * Subscribes with only a value handler and loops until a value arrives or 10 seconds pass.
     * Each pass runs the queued main-looper tasks and sleeps 10 ms.
     */
    private static <T> T await(Observable<T> observable) throws InterruptedException {
        AtomicReference<T> result = new AtomicReference<>();
        // Each emitted value overwrites the last, so a stream emitting several items yields
        // whichever was stored when the loop checked.
        observable.subscribe(result::set);
        long end = System.currentTimeMillis() + 10000;
        while (result.get() == null && System.currentTimeMillis() < end) {
            // Tasks posted to the main looper are run here, because nothing else runs them while
            // the test thread waits.
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertNotNull("no reply", result.get());
        return result.get();
    }

    @Test
    public void loginThenOsdQueryAndSet() throws Exception {
        Application context = RuntimeEnvironment.getApplication();

        // A wrong password must give exactly this status text, not "success".
        assertEquals("user or password error", login("127.0.0.1", "admin", "wrong").getString("status"));

        JSONObject report = login("127.0.0.1", "admin", "admin123");
        assertEquals("success", report.getString("status"));
        JSONObject info = report.getJSONObject("info");
        ApiLoginInfo loginInfo = new ApiLoginInfo();
        loginInfo.setIp(info.optString("ip"));
        loginInfo.setPort(info.optInt("port"));
        loginInfo.setCookie(info.optString("cookie"));
        loginInfo.setToken(info.optString("token"));
        // optInt gives 0 when "is_https" is missing, so only an explicit 1 turns HTTPS on.
        loginInfo.setHttps(info.optInt("is_https") == 1);
        loginInfo.setProtocol(info.optString("protocol"));
        assertEquals("127.0.0.1", loginInfo.getIp());
        assertNotEquals("media", loginInfo.getProtocol());

        ApiResponse<LiveSettingBean> got = await(LiveSettingFunction.getPageData(context, loginInfo));
        assertEquals("success", got.getResult());
        LiveSettingBean setting = got.getData();
        assertEquals("Camera 1", setting.getChannelInfo().get("CH1").getName().getText());
        assertEquals("MM/DD/YYYY", setting.getChannelInfo().get("CH1").getDatetime().getDateFormat());

        // The fetched bean is changed in place, and the whole bean, not just the two fields, is
        // sent back.
        setting.getChannelInfo().get("CH1").getName().setText("Front door");
        setting.getChannelInfo().get("CH1").getDatetime().setDateFormat("YYYY-MM-DD");
        ApiResponse<EmptyResponse> saved = await(LiveSettingFunction.setPageData(context, loginInfo, setting));
        assertEquals("success", saved.getResult());

        // A fresh read shows the device kept the new values, and the CH1 name is still shown after
        // the write.
        LiveSettingBean again = await(LiveSettingFunction.getPageData(context, loginInfo)).getData();
        assertEquals("Front door", again.getChannelInfo().get("CH1").getName().getText());
        assertEquals("YYYY-MM-DD", again.getChannelInfo().get("CH1").getDatetime().getDateFormat());
        assertTrue(again.getChannelInfo().get("CH1").getName().isShow());
    }
}
