package com.dallatia.camviewplus.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.dallatia.camviewplus.AppTestSupport;
import com.dallatia.camviewplus.MainActivity;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.db.room.DbHelper;
import com.dallatia.camviewplus.live.fling.FlingListener;
import com.dallatia.camviewplus.live.fling.FlingManager;
import com.dallatia.camviewplus.live.ipspeaker.IpSpeakerEditActivity;
import com.dallatia.camviewplus.live.manualalarm.ManualAlarmSettingActivity;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.camviewplus.remotesetting.RemoteSettingChannelPairDetailActivity;
import com.amazon.whisperplay.fling.media.controller.impl.e_2;
import com.amazon.whisperplay.fling.media.service.CustomMediaPlayer;
import com.amazon.whisperplay.fling.media.service.MediaPlayerStatus;
import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

import app.fling.FlingDiscovery;
import app.fling.FlingPlayer;


/**
 * Live extras from the live screen. Cast: Live's cast button connects to the stand-in receiver,
 * and casting a tile's channel loads the device's live stream into the stand-in's session. Manual
 * alarm and IP speakers from the device's row in Live's list.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = AppTestSupport.SurfaceViewWithSurface.class)
public class LiveExtrasTest {

    /** The app that a test starts, left after it so that its Live hears no later test's events. */
    private ActivityController<MainActivity> app;

    @After
    public void leaveApp() {
        app.pause().stop();
    }

    @Test
    public void castFromLiveReachesTheSession() {
        app = AppTestSupport.launchMain();
        MainActivity main = app.get();
        AppTestSupport.waitFor(DbHelper.INSTANCE::isOpen);
        RSDevice device = AppTestSupport.addDevice("admin123");
        LiveFragment live = (LiveFragment) main.getSupportFragmentManager().findFragmentByTag("Live");
        LiveViewTest.itemOf(live, device).onDeviceClick();
        AppTestSupport.waitFor(() -> live.mLiveViewModel.currentVideoView.get() != null
                && live.mLiveViewModel.currentVideoView.get().getRsChannel() != null);

        assertNotNull(LiveFragment.getGoogleCastBtn(live));
        LiveFragment.getGoogleCastBtn(live).performClick();
        AppTestSupport.waitFor(live.mLiveViewModel.castConnected::get);
        assertTrue(live.mLiveViewModel.castConnected.get());

        // Shown alone, the tile offers the cast of its channel: the recorder serves HLS.
        LiveFragment.getLiveGridAdapter(live).onDoubleTap(0);
        ShadowLooper.idleMainLooper();
        ImageView cast = live.mLiveViewModel.currentVideoView.get().getVideoView().mBindingView.channelCastBtn;
        assertEquals(View.VISIBLE, cast.getVisibility());
        cast.performClick();
        RemoteMediaClient client = CastContext.getSharedInstance(main).getSessionManager()
                .getCurrentCastSession().getRemoteMediaClient();
        AppTestSupport.waitFor(() -> client.getMediaInfo() != null);
        assertTrue(client.getMediaInfo().getContentId().contains("/hls/live/CH1/"));
        assertTrue(client.isPlaying());
    }

    /** A Fire TV player picked in the cast list tells Live's listener when its playback changes state. */
    @Test
    public void aPickedFlingPlayerReportsItsStatus() {
        app = AppTestSupport.launchMain();
        FlingManager fling = FlingManager.getInstance(app.get());
        fling.start();
        List<CustomMediaPlayer.StatusListener> listeners = new ArrayList<>();
        FlingPlayer player = (FlingPlayer) Proxy.newProxyInstance(FlingPlayer.class.getClassLoader(), new Class<?>[]{FlingPlayer.class},
                (proxy, method, args) -> {
                    if (method.getName().equals("addListener")) listeners.add((CustomMediaPlayer.StatusListener) args[0]);
                    if (method.getName().equals("removeListener")) listeners.remove(args[0]);
                    return method.getName().equals("equals") ? proxy == args[0] : null;
                });
        int[] heard = {0};
        fling.setFlingListener(new FlingListener() {
            public void onDiscovered() { }
            public void onLost() { }
            public void onDiscoverFailed() { }
            public void onStatusChange() { heard[0]++; }
        });
        fling.setCurrentDevice(player);
        for (CustomMediaPlayer.StatusListener listener : new ArrayList<>(listeners)) {
            listener.onStatusChange(new MediaPlayerStatus(MediaPlayerStatus.MediaState.Playing), 0);
        }
        fling.setCurrentDevice(null);
        fling.setFlingListener(null);
        assertEquals(1, heard[0]);
    }

    /** A Fire TV player that discovery finds is in the player list by the time the listener hears of it. */
    @Test
    public void aFoundFlingPlayerIsListedWhenItsListenerHears() throws Exception {
        app = AppTestSupport.launchMain();
        FlingManager fling = FlingManager.getInstance(app.get());
        fling.start();
        Field discovering = e_2.class.getDeclaredField("listener");
        discovering.setAccessible(true);
        FlingDiscovery.DiscoveryListener discovery = (FlingDiscovery.DiscoveryListener) discovering.get(null);
        FlingPlayer player = (FlingPlayer) Proxy.newProxyInstance(FlingPlayer.class.getClassLoader(), new Class<?>[]{FlingPlayer.class},
                (proxy, method, args) -> method.getName().equals("equals") ? proxy == args[0] : null);
        boolean[] listed = {false};
        fling.setFlingListener(new FlingListener() {
            public void onDiscovered() { listed[0] = fling.getDeviceList().contains(player); }
            public void onLost() { }
            public void onDiscoverFailed() { }
            public void onStatusChange() { }
        });
        discovery.playerDiscovered(player);
        discovery.playerLost(player);
        fling.setFlingListener(null);
        assertTrue(listed[0]);
    }

    /** A Fire TV player that can't load the channel: the user, told the cast started, is told it failed when the player answers. */
    @Test
    @SuppressWarnings("unchecked")
    public void aFlingLoadThatFailsIsToldToTheUser() throws Exception {
        app = AppTestSupport.launchMain();
        FlingManager fling = FlingManager.getInstance(app.get());
        List<FlingPlayer.FutureListener<Void>> answers = new ArrayList<>();
        Future<Void> loading = (Future<Void>) Proxy.newProxyInstance(FlingPlayer.class.getClassLoader(), new Class<?>[]{FlingPlayer.PlayerFuture.class},
                (proxy, method, args) -> {
                    if (method.getName().equals("addCallback")) answers.add((FlingPlayer.FutureListener<Void>) args[0]);
                    if (method.getName().equals("get")) throw new ExecutionException(new IOException("the player can't open the stream"));
                    return null;
                });
        FlingPlayer player = (FlingPlayer) Proxy.newProxyInstance(FlingPlayer.class.getClassLoader(), new Class<?>[]{FlingPlayer.class},
                (proxy, method, args) -> method.getName().equals("load") ? loading : method.getName().equals("equals") ? proxy == args[0] : null);
        fling.setCurrentDevice(player);
        fling.fling("http://127.0.0.1/hls/live/CH1/index.m3u8", "recorder  CH1");
        assertEquals(app.get().getString(R.string.CAST_START_PLAY), toastText());
        // the player answers the load later, on its own thread
        Thread answering = new Thread(() -> answers.get(0).futureIsNow(loading));
        answering.start();
        answering.join();
        ShadowLooper.idleMainLooper();
        fling.setCurrentDevice(null);
        assertEquals(app.get().getString(R.string.ALERT_PLAY_FAILED), toastText());
    }

    @Test
    public void manualAlarmSwitchesAnOutputOnAndOff() {
        app = AppTestSupport.launchMain();
        MainActivity main = app.get();
        RSDevice device = AppTestSupport.addDevice("admin123");
        LiveFragment live = (LiveFragment) main.getSupportFragmentManager().findFragmentByTag("Live");

        // The recorder reports manual alarm: its row offers it, and the tap opens the outputs.
        assertTrue(device.manualAlarmObservable.get());
        LiveViewTest.itemOf(live, device).onManualAlarm();
        ManualAlarmSettingActivity outputs = (ManualAlarmSettingActivity) AppTestSupport.start(shadowOf(main.getApplication()).getNextStartedActivity()).get();
        RecyclerView list = outputs.findViewById(R.id.rv_manual_alarm);
        AppTestSupport.waitFor(() -> list.getChildCount() > 0);
        SwitchCompat local = list.getChildAt(list.getChildCount() - 1).findViewById(R.id.alarm_out_switch);
        assertFalse(local.isChecked());

        local.performClick();
        AppTestSupport.waitFor(() -> ShadowToast.getLatestToast() != null);
        assertEquals(outputs.getString(R.string.LIVE_MANUAL_ALARM_OPEN_SUCCESS), toastText());
        assertTrue(local.isChecked());
        ShadowToast.reset();
        local.performClick();
        AppTestSupport.waitFor(() -> ShadowToast.getLatestToast() != null);
        assertEquals(outputs.getString(R.string.LIVE_MANUAL_ALARM_COLSE_SUCCES), toastText());
        assertFalse(local.isChecked());
    }

    /** Manual alarm opened for no device in the list: the screen shows no outputs and closes again. */
    @Test
    public void manualAlarmForNoListedDeviceShowsNoOutputs() {
        app = AppTestSupport.launchMain();
        ActivityController<ManualAlarmSettingActivity> outputs = Robolectric.buildActivity(ManualAlarmSettingActivity.class,
                new Intent(app.get(), ManualAlarmSettingActivity.class)).setup();
        assertEquals(0, ((RecyclerView) outputs.get().findViewById(R.id.rv_manual_alarm)).getChildCount());
        outputs.pause().stop().destroy();
    }

    @Test
    public void ipSpeakerIsRenamedAndAnEmptyNameRefused() {
        app = AppTestSupport.launchMain();
        MainActivity main = app.get();
        RSDevice device = AppTestSupport.addDevice("admin123");
        LiveFragment live = (LiveFragment) main.getSupportFragmentManager().findFragmentByTag("Live");

        // The recorder has an IP speaker: its row offers the list, whose edit opens the speaker's name.
        assertTrue(device.supportIpSpeaker.get());
        LiveViewTest.itemOf(live, device).onIpSpeaker();
        RecyclerView speakers = main.findViewById(R.id.rv_speaker_list);
        AppTestSupport.waitFor(() -> speakers.getChildCount() > 0);
        assertEquals("Speaker 1", ((TextView) speakers.getChildAt(0).findViewById(R.id.tv_name)).getText().toString());
        ShadowLooper.idleMainLooper(700, TimeUnit.MILLISECONDS);
        speakers.getChildAt(0).findViewById(R.id.iv_edit).performClick();
        IpSpeakerEditActivity edit = (IpSpeakerEditActivity) AppTestSupport.start(shadowOf(main.getApplication()).getNextStartedActivity()).get();
        EditText name = edit.findViewById(R.id.et_name);
        assertEquals("Speaker 1", name.getText().toString());

        name.setText("");
        edit.findViewById(R.id.tv_save).performClick();
        assertEquals(edit.getString(R.string.LIVE_FAVORITE_EDITGROUP_NOTICE_NULL), toastText());
        assertFalse(edit.isFinishing());
        name.setText("Porch");
        edit.findViewById(R.id.tv_save).performClick();
        AppTestSupport.waitFor(edit::isFinishing);
        assertEquals(edit.getString(R.string.IDS_SAVE_SUCCESS), toastText());
        // The recorder tells the app of the changed list: the open list shows the new name.
        TextView shown = speakers.getChildAt(0).findViewById(R.id.tv_name);
        AppTestSupport.waitFor(() -> "Porch".contentEquals(shown.getText()));
        assertEquals("Porch", shown.getText().toString());
        // The recorder keeps the name: a new login reports the speaker under it.
        assertEquals("Porch", AppTestSupport.addDevice("admin123").speakerAlarmListLive.getValue().get(0).getSpeakerDevName());
    }

    /** A channel's pairing page opened, left and opened again: a pair result that the channel then hears is told once. */
    @Test
    public void aPairResultIsToldOnceAfterThePairingPageIsOpenedAgain() {
        app = AppTestSupport.launchMain();
        RSDevice device = AppTestSupport.addDevice("admin123");
        Intent pairing = new Intent(app.get(), RemoteSettingChannelPairDetailActivity.class)
                .putExtra("DevicePrimaryKey", device.getModel().getPrimaryKey()).putExtra("ChannelPosition", 0);
        Robolectric.buildActivity(RemoteSettingChannelPairDetailActivity.class, pairing).setup().pause().stop().destroy();
        ActivityController<RemoteSettingChannelPairDetailActivity> again = Robolectric.buildActivity(RemoteSettingChannelPairDetailActivity.class, pairing).setup();
        ShadowToast.reset();
        // The pair state that the device reports for the channel, as its alarm report hands it on.
        device.getChannelList().get(0).pairStateObservable.set("Pair success");
        ShadowLooper.idleMainLooper();
        assertEquals(1, ShadowToast.shownToastCount());
        assertEquals(again.get().getString(R.string.LIVE_WIRELESS_PAIR_SUCCESS), toastText());
        again.pause().stop().destroy();
    }

    /** utilcode toasts carry their own view. */
    public static String toastText() {
        return String.valueOf(((TextView) ShadowToast.getLatestToast().getView().findViewById(android.R.id.message)).getText());
    }
}
