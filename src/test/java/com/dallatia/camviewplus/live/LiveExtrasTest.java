package com.dallatia.camviewplus.live;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.dallatia.camviewplus.AppTestSupport;
import com.dallatia.camviewplus.MainActivity;
import com.dallatia.camviewplus.db.room.DbHelper;
import com.dallatia.camviewplus.utils.ClickUtils;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;

/**
 * Live extras from the live screen. Cast: Live's cast button connects to the stand-in receiver,
 * and casting a tile's channel loads the device's live stream into the stand-in's session.
 */
@RunWith(RobolectricTestRunner.class)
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

        live.mLiveViewModel.currentVideoView.get().onClickCast();
        RemoteMediaClient client = CastContext.getSharedInstance(main).getSessionManager()
                .getCurrentCastSession().getRemoteMediaClient();
        AppTestSupport.waitFor(() -> client.getMediaInfo() != null);
        assertTrue(client.getMediaInfo().getContentId().contains("/hls/live/CH1/"));
        assertTrue(client.isPlaying());
    }
}
