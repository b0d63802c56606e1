package com.dallatia.camviewplus.notification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.dallatia.camviewplus.AppTestSupport;
import com.dallatia.camviewplus.MainActivity;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.StartupActivity;
import com.dallatia.camviewplus.customwidget.opengl.RSSurfaceView;
import com.dallatia.camviewplus.databinding.NotificationFragBinding;
import com.dallatia.camviewplus.db.room.DbHelper;
import com.dallatia.camviewplus.db.room.dao.DallaTiaPushQueryResultDao;
import com.dallatia.camviewplus.model.AlarmInfoModel;
import com.dallatia.camviewplus.model.DallaTiaPushQueryResultModel;
import com.dallatia.camviewplus.model.data.AlarmInfoRepostiory;
import com.dallatia.camviewplus.model.data.DallaTiaPushQueryResultRepository;
import com.dallatia.camviewplus.model.data.DallaTiaPushTokenRepository;
import com.dallatia.camviewplus.model.data.DeviceRepostiory;
import com.dallatia.camviewplus.model.data.RSChannel;
import com.dallatia.camviewplus.model.data.RSDefine;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.camviewplus.notification.service.PNotificationService;
import com.dallatia.camviewplus.notification.service.PushRegisterIntentService;
import com.dallatia.camviewplus.notification.service.firebaseservice.MyFirebaseMessagingService;
import com.dallatia.camviewplus.playback.RemotePlayActivity;
import com.dallatia.camviewplus.remotesetting.SettingPages;
import com.dallatia.camviewplus.utils.GsonUtil;
import com.google.firebase.messaging.RemoteMessage;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowLooper;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * The device's push switched on in the Notifications settings subscribes the app on the device; an
 * alarm it then pushes while the app is in the background is stored and notified, the Notifications
 * section lists it, and tapping the notification opens, through StartupActivity, MainActivity's Live
 * with the alarm's channel. Switched off, the push unsubscribes.
 */
@RunWith(RobolectricTestRunner.class)
public class NotificationTest {

    @Test
    public void alarmPushIsNotifiedOpensLiveAndIsListed() {
        ActivityController<MainActivity> controller = AppTestSupport.launchMain();
        RSDevice device = AppTestSupport.addDevice("admin123");
        RSChannel channel = device.getChannelList().get(0);
        // The Notifications section's settings switch the device's push on: it subscribes to it.
        ActivityController<NotificationSettingActivity> settings = settings(controller.get());
        pushSwitch(settings.get(), device);
        assertEquals(1, device.getModel().getPushOn());
        // The device holds the subscription, with the filter built from its defaults.
        assertNotNull(((JSONObject) SettingPages.standIn("push", "tokens")).optJSONObject(token(device)).optJSONObject("filter"));
        settings.pause().stop();
        int alarmsBefore = AlarmInfoRepostiory.INSTANCE.getListSize();

        controller.pause().stop();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        Map<String, String> data = new HashMap<>();
        data.put("Type", "Motion");
        data.put("PushID", device.getModel().getPushID());
        data.put("Channel", String.valueOf(channel.getModel().getChannelNO()));
        data.put("ChannelName", "CH1");
        data.put("Time", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(new Date()));
        MyFirebaseMessagingService push = Robolectric.setupService(MyFirebaseMessagingService.class);
        push.onMessageReceived(new RemoteMessage("device", data, null));
        ShadowLooper.idleMainLooper();

        assertEquals(alarmsBefore + 1, AlarmInfoRepostiory.INSTANCE.getListSize());
        NotificationManager manager = RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class);
        List<Notification> posted = shadowOf(manager).getAllNotifications();
        assertEquals(1, posted.size());

        // Back in the app, the Notifications section lists the alarm.
        controller.restart().start().resume();
        MainActivity main = controller.get();
        main.changeFragmentCallback("Notifications", null);
        ShadowLooper.idleMainLooper();
        RecyclerView list = main.getSupportFragmentManager().findFragmentByTag("Notifications").getView()
                .findViewById(R.id.notification_recyclerview);
        assertTrue(list.getAdapter().getItemCount() >= 1);

        // Tapping the notification opens StartupActivity, which hands the alarm on to MainActivity:
        // Live opens on the channel.
        Intent tap = shadowOf(posted.get(0).contentIntent).getSavedIntent();
        assertEquals(StartupActivity.class.getName(), tap.getComponent().getClassName());
        controller.pause().newIntent(AppTestSupport.handOn(Robolectric.buildActivity(StartupActivity.class, tap).setup())).resume();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        View live = main.getSupportFragmentManager().findFragmentByTag("Live").getView();
        // Live was empty; it now holds one tile, the alarm's channel.
        assertEquals(1, surfaces(live, new ArrayList<>()).size());

        // Switched off, the push unsubscribes: the device drops the subscription.
        String token = token(device);
        settings.start().resume();
        pushSwitch(settings.get(), device);
        assertEquals(0, device.getModel().getPushOn());
        assertFalse(((JSONObject) SettingPages.standIn("push", "tokens")).has(token));
    }

    /** The Notifications section's settings, as the button of its title bar opens them. */
    private static ActivityController<NotificationSettingActivity> settings(MainActivity main) {
        main.changeFragmentCallback("Notifications", null);
        ShadowLooper.idleMainLooper();
        NotificationFragBinding section = DataBindingUtil.findBinding(main.getSupportFragmentManager()
                .findFragmentByTag("Notifications").requireView().findViewById(R.id.notification_recyclerview));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(700));
        section.toolbarLayout.ivTitleNext.performClick();
        Intent settingsIntent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        return Robolectric.buildActivity(NotificationSettingActivity.class, settingsIntent).setup();
    }

    /** The device's row in the Notifications settings. */
    private static View row(NotificationSettingActivity settings, RSDevice device) {
        AppTestSupport.layOut(settings);
        return ((RecyclerView) settings.findViewById(R.id.alarmsetting_recycler)).getChildAt(DeviceRepostiory.INSTANCE.getList().indexOf(device));
    }

    /**
     * The light camera's push settings, from the alarm button of its row in the Notifications
     * settings, list the PIR alarm that its channel and device declare: ticked and saved, the
     * device keeps it, and the settings opened again show it ticked.
     */
    @Test
    public void theLightCamerasPirPushIsTickedSavedAndReadBack() {
        MainActivity main = AppTestSupport.startMain();
        RSDevice camera = AppTestSupport.addDevice("127.0.0.3", "admin123");
        AppTestSupport.waitFor(camera.isConnected::get);
        NotificationSettingActivity settings = settings(main).get();
        SettingPages.touch(row(settings, camera).findViewById(R.id.iv_alarm_type_setting));
        PushSubscriptionActivity push = (PushSubscriptionActivity) AppTestSupport.start(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).get();
        boolean ticked = pirTick(push).isChecked();
        SettingPages.touch(pirTick(push));
        SettingPages.touch(push.findViewById(R.id.tv_title_next));
        String flags = "{\"ChnFlags\":[" + (ticked ? 0 : 1) + "]}";
        AppTestSupport.waitFor(() -> flags.equals(String.valueOf(((JSONObject) SettingPages.standIn("127.0.0.3", "api", "/API/PushSubscribe/Get")).opt("PIRAlarm"))));
        assertEquals(flags, String.valueOf(((JSONObject) SettingPages.standIn("127.0.0.3", "api", "/API/PushSubscribe/Get")).opt("PIRAlarm")));
        assertEquals(!ticked, pirTick(Robolectric.buildActivity(PushSubscriptionActivity.class, push.getIntent()).setup().get()).isChecked());
    }

    /** The tick of the PIR row of the push settings, once the list shows it. */
    private static CheckBox pirTick(PushSubscriptionActivity push) {
        AppTestSupport.layOut(push);
        return SettingPages.row(push.findViewById(R.id.pushsubscription_recycer), push.getString(R.string.NOTIFICATIONS_PUSH_PIR)).findViewById(R.id.cb_level0_check);
    }

    /**
     * The storage alerts of the default device's alarm types, unticked and saved, still show when the
     * alarm types open again, and ticked and saved there, the device subscribes them once more.
     */
    @Test
    public void storageAlertsUntickedAndSavedCanBeTickedAgain() {
        ActivityController<MainActivity> controller = AppTestSupport.launchMain();
        RSDevice device = AppTestSupport.addDevice("admin123");
        NotificationSettingActivity settings = settings(controller.get()).get();
        pushSwitch(settings, device);
        SettingPages.touch(row(settings, device).findViewById(R.id.iv_alarm_type_setting));
        Intent alarmTypes = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        for (boolean subscribed : new boolean[] {true, false}) {
            NotificationSubscriptionActivity alarms = Robolectric.buildActivity(NotificationSubscriptionActivity.class, alarmTypes).setup().get();
            AppTestSupport.layOut(alarms);
            SettingPages.touch(SettingPages.row(alarms.findViewById(R.id.notification_type_setting_recycler),
                    alarms.getString(R.string.NOTIFICATIONS_SERVICE_ALARM_NAME_HDD)).findViewById(R.id.cb_level0_check));
            SettingPages.touch(alarms.findViewById(R.id.tv_title_next));
            AppTestSupport.waitFor(() -> subscribed != filter(device).has("StorageFull"));
            assertEquals(!subscribed, filter(device).has("StorageFull"));
        }
    }

    /** The filter that the device holds for the app's push subscription. */
    private static JSONObject filter(RSDevice device) {
        return ((JSONObject) SettingPages.standIn("push", "tokens")).optJSONObject(token(device)).optJSONObject("filter");
    }

    /** Touches and flips the device's push switch; the push service it starts has its outcome. */
    private static void pushSwitch(NotificationSettingActivity settings, RSDevice device) {
        View toggle = row(settings, device).findViewById(R.id.alarm_setting_switch);
        toggle.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
        int pushOn = device.getModel().getPushOn();
        toggle.performClick();
        Intent service = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(PushRegisterIntentService.class.getName(), service.getComponent().getClassName());
        Robolectric.buildService(PushRegisterIntentService.class, service).create().startCommand(0, 1);
        for (int i = 0; i < 10 && device.getModel().getPushOn() == pushOn; i++) AppTestSupport.waitFor(() -> device.getModel().getPushOn() != pushOn);
    }

    /** The access token that the device issued to this app for the device's push. */
    private static String token(RSDevice device) {
        return DallaTiaPushTokenRepository.INSTANCE.getModelByDeviceKey(device.getModel().getPrimaryKey()).getAccessToken();
    }

    /**
     * A background alarm handed to MainActivity goes through PNotificationService, which picks the
     * mode by the alarm's age: a motion alarm two minutes old opens remote playback, a doorbell
     * alarm of the same age still opens Live.
     */
    @Test
    public void oldAlarmOpensPlaybackButDoorbellStaysLive() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        ShadowLooper.idleMainLooper();
        AppTestSupport.waitFor(DbHelper.INSTANCE::isOpen);
        RSDevice device = AppTestSupport.addDevice("admin123");
        device.getModel().setPushID("00:00:00:00:00:02");
        int channelNo = device.getChannelList().get(0).getModel().getChannelNO();

        assertEquals(RemotePlayActivity.class.getName(), openAlarm(controller, RSDefine.RSAlarmType.INTF_MOTION_ALARM_E, channelNo));
        assertNull(openAlarm(controller, RSDefine.RSAlarmType.INTF_DOORBELL_ALARM_E, channelNo));
        View live = controller.get().getSupportFragmentManager().findFragmentByTag("Live").getView();
        assertEquals(1, surfaces(live, new ArrayList<>()).size());
    }

    /**
     * An alarm that names no channel is still notified, and a fresh doorbell alarm that names a channel the
     * device no longer has opens Live.
     */
    @Test
    public void alarmWithoutAKnownChannelIsNotifiedAndOpensLive() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        ShadowLooper.idleMainLooper();
        AppTestSupport.waitFor(DbHelper.INSTANCE::isOpen);
        RSDevice device = AppTestSupport.addDevice("admin123");
        device.getModel().setPushID("00:00:00:00:00:02");
        device.getModel().setPushOn(1);
        Map<String, String> data = new HashMap<>();
        data.put("Type", "Doorbell");
        data.put("PushID", "00:00:00:00:00:02");
        data.put("Time", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(new Date()));
        Robolectric.setupService(MyFirebaseMessagingService.class).onMessageReceived(new RemoteMessage("device", data, null));
        ShadowLooper.idleMainLooper();
        NotificationManager manager = RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class);
        assertEquals(1, shadowOf(manager).getAllNotifications().size());

        assertNull(openAlarm(controller, RSDefine.RSAlarmType.INTF_DOORBELL_ALARM_E, 99, 1_000));
    }

    /** A doorbell alarm pushed with a notification whose text carries one argument is notified. */
    @Test
    public void alarmWithAOneArgumentNotificationIsNotified() {
        AppTestSupport.startMain();
        RSDevice device = AppTestSupport.addDevice("admin123");
        device.getModel().setPushID("00:00:00:00:00:02");
        device.getModel().setPushOn(1);
        String time = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(new Date());
        Map<String, String> data = new HashMap<>();
        data.put("Type", "Doorbell");
        data.put("PushID", "00:00:00:00:00:02");
        data.put("Time", time);
        RemoteMessage.Notification shown = new RemoteMessage.Notification("recorder", "Doorbell", new String[] {"CH1 - " + time});
        Robolectric.setupService(MyFirebaseMessagingService.class).onMessageReceived(new RemoteMessage("device", data, shown));
        ShadowLooper.idleMainLooper();
        NotificationManager manager = RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class);
        assertEquals(1, shadowOf(manager).getAllNotifications().size());
    }

    /** Push query results deleted through their repository leave the database, so no later load brings them back. */
    @Test
    public void deletedPushQueryResultsLeaveTheDatabase() {
        AppTestSupport.startMain();
        DallaTiaPushQueryResultDao dao = DbHelper.INSTANCE.getRoomDatabase$camviewplus().rsPushQueryResultModelDao();
        DallaTiaPushQueryResultModel model = new DallaTiaPushQueryResultModel(null, 7L, "{}", null, null);
        model.setPrimaryKey(dao.insert(Collections.singletonList(model)).get(0));
        DallaTiaPushQueryResultRepository.INSTANCE.deleteQueryResultModelList(Collections.singletonList(model));
        AppTestSupport.waitFor(() -> dao.loadAll().stream().noneMatch(stored -> stored.getDeviceKey() == 7L));
        assertTrue(dao.loadAll().stream().noneMatch(stored -> stored.getDeviceKey() == 7L));
    }

    /** Delivers a two-minute-old background alarm to MainActivity; returns the screen it starts, if any. */
    private static String openAlarm(ActivityController<MainActivity> controller, RSDefine.RSAlarmType type, int channelNo) {
        return openAlarm(controller, type, channelNo, 120_000);
    }

    private static String openAlarm(ActivityController<MainActivity> controller, RSDefine.RSAlarmType type, int channelNo, long ageMillis) {
        AlarmInfoModel model = new AlarmInfoModel();
        model.setAlarmType(type.getValue());
        model.setPushID("00:00:00:00:00:02");
        model.setChannelID(String.valueOf(channelNo));
        model.setAlarmTime(System.currentTimeMillis() - ageMillis);
        Intent alarm = new Intent(RSDefine.ActionEventType.ProcessPlayBackgroudAlarmVideo.getValue())
                .putExtra("AlarmInfoModel", GsonUtil.toJson(model));
        controller.pause().newIntent(alarm).resume();
        ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());
        Intent service = app.getNextStartedService();
        assertEquals(PNotificationService.class.getName(), service.getComponent().getClassName());
        Robolectric.buildService(PNotificationService.class, service).create().startCommand(0, 1);
        Intent back = app.getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), back.getComponent().getClassName());
        controller.pause().newIntent(back).resume();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        Intent next = app.getNextStartedActivity();
        return next == null ? null : next.getComponent().getClassName();
    }

    private static List<RSSurfaceView> surfaces(View view, List<RSSurfaceView> out) {
        if (view instanceof RSSurfaceView) out.add((RSSurfaceView) view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                surfaces(((ViewGroup) view).getChildAt(i), out);
            }
        }
        return out;
    }
}
