package com.dallatia.camviewplus.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.dallatia.camviewplus.AppTestSupport;
import com.dallatia.camviewplus.MainActivity;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.db.room.DbHelper;
import com.dallatia.camviewplus.live.manualalarm.ManualAlarmSettingActivity;
import com.dallatia.camviewplus.utils.ClickUtils;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;

/**
 * Live extras from the live screen. Cast: Live's cast button connects to the stand-in receiver,
 * and casting a tile's channel loads the device's live stream into the stand-in's session.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = AppTestSupport.SurfaceViewWithSurface.class)
public class LiveExtrasTest {

    /** A tap is dropped within 500 ms of the last one; the clock restarts with each test, the guard doesn't. */
    @Before
    public void clearTapGuard() throws Exception {
        Field last = ClickUtils.class.getDeclaredField("sLastClickTime");
        last.setAccessible(true);
        last.setLong(null, 0L);
    }

    @Test
    public void castFromLiveReachesTheSession() {
        MainActivity main = AppTestSupport.startMain();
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

    @Test
    public void manualAlarmSwitchesAnOutputOnAndOff() {
        MainActivity main = AppTestSupport.startMain();
        RSDevice device = AppTestSupport.addDevice("admin123");
        LiveFragment live = (LiveFragment) main.getSupportFragmentManager().findFragmentByTag("Live");

        // The recorder reports manual alarm: its row offers it, and the tap opens the outputs.
        assertTrue(device.manualAlarmObservable.get());
        LiveViewTest.itemOf(live, device).onManualAlarm();
        ManualAlarmSettingActivity outputs = Robolectric.buildActivity(ManualAlarmSettingActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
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

    /** utilcode toasts carry their own view. */
    static String toastText() {
        return String.valueOf(((TextView) ShadowToast.getLatestToast().getView().findViewById(android.R.id.message)).getText());
    }
}
