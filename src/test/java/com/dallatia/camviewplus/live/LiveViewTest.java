package com.dallatia.camviewplus.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.pm.ActivityInfo;
import android.view.SurfaceHolder;
import android.view.View;
import android.view.ViewGroup;

import com.dallatia.camviewplus.AppTestSupport;
import com.dallatia.camviewplus.MainActivity;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.customwidget.fisheye.FishEyeView;
import com.dallatia.camviewplus.customwidget.opengl.RSSurfaceView;
import com.dallatia.camviewplus.customwidget.talk.TalkView;
import com.dallatia.camviewplus.databinding.LiveFragBinding;
import com.dallatia.camviewplus.databinding.LivevideoviewerBinding;
import com.dallatia.camviewplus.db.room.DbHelper;
import com.dallatia.camviewplus.utils.ClickUtils;
import com.dallatia.camviewplus.model.data.RSChannel;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.camviewplus.utils.AppUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSurfaceView;

import java.io.File;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/**
 * Live view from the app's start: a logged-in device's row in Live's device list opens its channels
 * in the grid, the first tile streams from the device stand-in once its surface exists, and the
 * bottom toolbar and the tile's tools act on that stream: snapshot, sound, talk, fisheye, full screen.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = AppTestSupport.SurfaceViewWithSurface.class)
public class LiveViewTest {

    /** A tap is dropped within 500 ms of the last one; the clock restarts with each test, the guard doesn't. */
    @Before
    public void clearTapGuard() throws Exception {
        Field last = ClickUtils.class.getDeclaredField("sLastClickTime");
        last.setAccessible(true);
        last.setLong(null, 0L);
    }

    @Test
    public void deviceOpenedInGridStreamsAndToolsActOnIt() {
        MainActivity main = AppTestSupport.startMain();
        AppTestSupport.waitFor(DbHelper.INSTANCE::isOpen);
        RSDevice device = AppTestSupport.addDevice("admin123");
        LiveFragment live = (LiveFragment) main.getSupportFragmentManager().findFragmentByTag("Live");
        itemOf(live, device).onDeviceClick();
        AppTestSupport.waitFor(() -> !find(live.getView(), RSSurfaceView.class).isEmpty());
        assertEquals(device.getChannelList().size(), LiveFragment.getLiveGridAdapter(live).getChannelMap().size());

        // The window system creates and sizes each tile's surface; the preview then streams.
        for (RSSurfaceView surface : find(live.getView(), RSSurfaceView.class)) {
            ShadowSurfaceView.FakeSurfaceHolder holder = (ShadowSurfaceView.FakeSurfaceHolder) surface.getHolder();
            for (SurfaceHolder.Callback callback : new ArrayList<>(holder.getCallbacks())) {
                callback.surfaceCreated(holder);
                callback.surfaceChanged(holder, 0, 320, 180);
            }
        }
        LiveVideoViewViewModel tile = live.mLiveViewModel.currentVideoView.get();
        AppTestSupport.waitFor(() -> !tile.progressShown.get());
        RSChannel channel = tile.getRsChannel();
        assertTrue(channel.isPreviewPlaying.get());
        assertFalse(tile.coverVisible.get());

        LiveFragBinding toolbar = LiveFragment.getBindingView(live);
        File pictures = new File(AppUtil.imageDir);
        int before = pictures.exists() ? pictures.list().length : 0;
        toolbar.snapshotImage.performClick();
        assertEquals(before + 1, pictures.list().length);

        toolbar.soundImage.performClick();
        assertTrue(tile.soundOn.get());
        assertEquals(R.drawable.ic_audioon, live.mLiveViewModel.bottomToolbarState.audioIcon.get());

        // A double tap shows the tile alone, with the tools that the channel reports.
        LiveFragment.getLiveGridAdapter(live).onDoubleTap(0);
        ShadowLooper.idleMainLooper();
        LivevideoviewerBinding tools = tile.getVideoView().mBindingView;
        assertEquals(View.VISIBLE, tools.videoTalk.getVisibility());
        assertEquals(View.VISIBLE, tools.videoFishEye.getVisibility());
        assertEquals(View.VISIBLE, tools.videoPtz.getVisibility());
        shadowOf(main.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        tools.videoTalk.performClick();
        AppTestSupport.waitFor(tile.talkMode::get);
        assertTrue(tile.talkMode.get());
        assertEquals(1, find(main.getWindow().getDecorView(), TalkView.class).size());

        tools.videoFishEye.performClick();
        AppTestSupport.waitFor(() -> !find(main.getWindow().getDecorView(), FishEyeView.class).isEmpty());
        assertEquals(1, find(main.getWindow().getDecorView(), FishEyeView.class).size());

        toolbar.orientationImage.performClick();
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, main.getRequestedOrientation());
    }

    @Test
    public void rotatingToLandscapeLoadsTheLandscapeLayout() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        AppTestSupport.waitFor(DbHelper.INSTANCE::isOpen);
        LiveFragment live = (LiveFragment) controller.get().getSupportFragmentManager().findFragmentByTag("Live");
        LiveFragment.getBindingView(live).orientationImage.performClick();

        // The system turns the screen as asked and tells the activity, which hands it to Live.
        RuntimeEnvironment.setQualifiers("+land");
        controller.configurationChange();
        assertTrue(live.mLiveViewModel.bottomToolbarState.isLandscape.get());
        assertEquals(null, LiveFragment.getBindingView(live));
        assertTrue(live.getView().findViewById(R.id.frame_live) != null);
    }

    /** The device's row in Live's device list (rows of earlier tests' devices may stand before it). */
    static DeviceItem itemOf(LiveFragment live, RSDevice device) {
        for (Object item : LiveFragment.getLiveDeviceItems(live)) {
            if (item instanceof DeviceItem && ((DeviceItem) item).getRsDevice() == device) return (DeviceItem) item;
        }
        throw new AssertionError("no row for " + device);
    }

    private static <T extends View> List<T> find(View view, Class<T> type) {
        List<T> out = new ArrayList<>();
        if (type.isInstance(view)) out.add(type.cast(view));
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                out.addAll(find(((ViewGroup) view).getChildAt(i), type));
            }
        }
        return out;
    }
}
