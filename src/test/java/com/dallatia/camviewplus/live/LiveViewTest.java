package com.dallatia.camviewplus.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import ApiModels.ApiResponse;
import ApiModels.EmptyResponse;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.dallatia.camviewplus.AppTestSupport;
import com.dallatia.camviewplus.MainActivity;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.customwidget.PanoramaView;
import com.dallatia.camviewplus.customwidget.RSGridView.RSGridView;
import com.dallatia.camviewplus.customwidget.StreamTypeView;
import com.dallatia.camviewplus.customwidget.faceintelligence.faceintelligenceview.FaceIntelligenceManager;
import com.dallatia.camviewplus.customwidget.faceintelligence.faceintelligenceview.FaceIntelligenceToolbarItemViewModel;
import com.dallatia.camviewplus.customwidget.faceintelligence.faceintelligenceview.FaceIntelligenceView;
import com.dallatia.camviewplus.customwidget.faceintelligence.faceintelligenceview.LoadInterface;
import com.dallatia.camviewplus.customwidget.faceintelligence.faceintelligenceview.OnRequestCallback;
import com.dallatia.camviewplus.customwidget.fisheye.FishEyeView;
import com.dallatia.camviewplus.customwidget.opengl.RSSurfaceView;
import com.dallatia.camviewplus.customwidget.ptz.PtzToolView;
import com.dallatia.camviewplus.customwidget.split.SplitView;
import com.dallatia.camviewplus.customwidget.talk.TalkType;
import com.dallatia.camviewplus.customwidget.talk.TalkView;
import com.dallatia.camviewplus.customwidget.tutorialview.TutorialView;
import com.dallatia.camviewplus.databinding.ItemPtzPresetBinding;
import com.dallatia.camviewplus.databinding.LayoutSplitBinding;
import com.dallatia.camviewplus.databinding.LiveFragBinding;
import com.dallatia.camviewplus.databinding.LivePtzToolBinding;
import com.dallatia.camviewplus.databinding.LivevideoviewerBinding;
import com.dallatia.camviewplus.databinding.PanoramaViewBinding;
import com.dallatia.camviewplus.databinding.TalkViewBinding;
import com.dallatia.camviewplus.faceintelligence.FaceIntelligenceTest;
import com.dallatia.camviewplus.faceintelligence.statistics.StatisticsActivity;
import com.dallatia.camviewplus.faceintelligence.statistics.StatisticsFragmentBinding;
import com.dallatia.camviewplus.faceintelligence.statistics.StatisticsViewModel;
import com.dallatia.camviewplus.file.LocalFilesTest;
import com.dallatia.camviewplus.functions.RSRemoteSetting;
import com.dallatia.camviewplus.model.data.FileItemData;
import com.dallatia.camviewplus.model.data.RSChannel;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.camviewplus.remotesetting.SettingPages;
import com.dallatia.camviewplus.remotesetting.nat.sub.live.LiveSettingActivity;
import com.dallatia.camviewplus.utils.AppUtil;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSurfaceView;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.TimeUnit;

/**
 * Live view from the app's start: a logged-in device's row in Live's device list opens its channels
 * in the grid, the first tile streams from the device stand-in once its surface exists, and the
 * bottom toolbar and the tile's tools act on that stream: snapshot, sound, talk, fisheye, PTZ, full
 * screen (the rotation handed to Live); a light camera's tile switches its floodlight, siren and
 * privacy mode on the device, and its device talk and panorama work.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = AppTestSupport.SurfaceViewWithSurface.class)
public class LiveViewTest {

    @Test
    public void deviceOpenedInGridStreamsAndToolsActOnIt() {
        MainActivity main = AppTestSupport.startMain();
        RSDevice device = AppTestSupport.addDevice("admin123");
        LiveFragment live = (LiveFragment) main.getSupportFragmentManager().findFragmentByTag("Live");
        LiveVideoViewViewModel tile = stream(live, device);
        assertEquals(device.getChannelList().size(), LiveFragment.getLiveGridAdapter(live).getChannelMap().size());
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

    /** The light camera talks both ways: the bottom bar's Talk opens a talk to the device, its End closes it. */
    @Test
    public void deviceTalkStartsFromTheBottomBarAndEnds() {
        MainActivity main = AppTestSupport.startMain();
        LiveFragment live = (LiveFragment) main.getSupportFragmentManager().findFragmentByTag("Live");
        stream(live, AppTestSupport.addDevice("127.0.0.3", "admin123"));
        shadowOf(main.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        ShadowLooper.idleMainLooper(700, TimeUnit.MILLISECONDS);
        LiveFragment.getBindingView(live).talkImage.performClick();
        AppTestSupport.waitFor(() -> !find(main.getWindow().getDecorView(), TalkView.class).isEmpty());
        TalkViewBinding talk = DataBindingUtil.findBinding(find(main.getWindow().getDecorView(), TalkView.class).get(0).getChildAt(0));
        assertTrue(talk.getViewModel().isTalking);
        assertEquals(TalkType.DEVICE, talk.getViewModel().getTalkType());

        talk.talkDevEndCall.performClick();
        AppTestSupport.waitFor(() -> !talk.getViewModel().isTalking);
        assertFalse(talk.getViewModel().isTalking);
        assertTrue(find(main.getWindow().getDecorView(), TalkView.class).isEmpty());
    }

    /** The light camera's Pano tool makes a panorama: the camera's views, taken in turn, show stitched left to right. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(qualifiers = "w411dp-h891dp-xxhdpi")
    public void panoramaShowsTheCamerasViewsStitched() {
        MainActivity main = AppTestSupport.startMain();
        LiveFragment live = (LiveFragment) main.getSupportFragmentManager().findFragmentByTag("Live");
        LiveVideoViewViewModel tile = stream(live, AppTestSupport.addDevice("127.0.0.3", "admin123"));
        showTools(live, tile);
        ImageView pano = tile.getVideoView().mBindingView.panoramaBtn;
        AppTestSupport.layOut(main);
        assertTrue(AppTestSupport.inWindow(pano));
        ShadowLooper.idleMainLooper(700, TimeUnit.MILLISECONDS);
        pano.performClick();
        AppTestSupport.waitFor(() -> !find(main.getWindow().getDecorView(), PanoramaView.class).isEmpty());
        PanoramaViewBinding panel = find(main.getWindow().getDecorView(), PanoramaView.class).get(0).getBinding();
        panel.btnStart.performClick();
        AppTestSupport.waitFor(() -> panel.pivPanorama.getDrawable() != null);
        AppTestSupport.layOut(main);
        assertTrue(AppTestSupport.inWindow(panel.pivPanorama));
        Bitmap picture = ((BitmapDrawable) panel.pivPanorama.getDrawable()).getBitmap();
        int first = picture.getPixel(picture.getWidth() / 20, picture.getHeight() / 2);
        int last = picture.getPixel(picture.getWidth() * 19 / 20, picture.getHeight() / 2);
        assertTrue(Color.red(first) > Color.blue(first) && Color.blue(last) > Color.red(last));
    }

    /** A recording made with Live's record button holds the tile's stream: the file section lists it. */
    @Test
    public void aRecordingMadeOnLiveIsListedInFiles() {
        MainActivity main = AppTestSupport.startMain();
        LiveFragment live = (LiveFragment) main.getSupportFragmentManager().findFragmentByTag("Live");
        LiveVideoViewViewModel tile = stream(live, AppTestSupport.addDevice("admin123"));
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS); // Live settles before the user leaves it
        LiveFragBinding toolbar = LiveFragment.getBindingView(live);
        toolbar.recordImage.performClick();
        assertTrue(tile.getRsChannel().isPreviewRecording.get());
        toolbar.recordImage.performClick();
        assertFalse(tile.getRsChannel().isPreviewRecording.get());

        assertTrue(LocalFilesTest.listedFiles(main).stream().anyMatch(FileItemData::isVideoFile));
    }

    /** A device's first tile on Live recorded with the toolbar's record button, started and, the given time later, stopped. */
    public static void recordOnLive(MainActivity main, long millis) {
        LiveFragment live = (LiveFragment) main.getSupportFragmentManager().findFragmentByTag("Live");
        stream(live, AppTestSupport.addDevice("admin123"));
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        LiveFragBinding toolbar = LiveFragment.getBindingView(live);
        toolbar.recordImage.performClick();
        ShadowLooper.idleMainLooper(millis, TimeUnit.MILLISECONDS);
        toolbar.recordImage.performClick();
    }

    @Test
    public void toolbarShowsItsButtonsAndTheirStatesApart() {
        MainActivity main = AppTestSupport.startMain();
        LiveFragment live = (LiveFragment) main.getSupportFragmentManager().findFragmentByTag("Live");
        stream(live, AppTestSupport.addDevice("admin123"));
        LiveFragBinding toolbar = LiveFragment.getBindingView(live);
        ImageView[] buttons = {toolbar.snapshotImage, toolbar.recordImage, toolbar.soundImage, toolbar.splitImage, toolbar.talkImage};
        Set<Integer> colours = new HashSet<>();
        for (ImageView button : buttons) colours.add(colour(button));
        assertEquals(buttons.length, colours.size());

        int soundOff = colour(toolbar.soundImage);
        toolbar.soundImage.performClick();
        ShadowLooper.idleMainLooper();
        assertNotEquals(soundOff, colour(toolbar.soundImage));
    }

    @Test
    public void ptzOpensOnTheChannelAndSendsItsCommands() {
        MainActivity main = AppTestSupport.startMain();
        LiveFragment live = (LiveFragment) main.getSupportFragmentManager().findFragmentByTag("Live");
        LiveVideoViewViewModel tile = stream(live, AppTestSupport.addDevice("admin123"));
        LiveFragment.getLiveGridAdapter(live).onDoubleTap(0);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        tap(main, tile.getVideoView().mBindingView.videoPtz);
        AppTestSupport.waitFor(() -> !find(main.getWindow().getDecorView(), PtzToolView.class).isEmpty());
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        PtzToolView ptz = find(main.getWindow().getDecorView(), PtzToolView.class).get(0);
        LivePtzToolBinding panel = DataBindingUtil.findBinding(ptz.findViewById(R.id.iv_left));

        // An arrow and zoom +, pressed where they show and let go, start and then stop their moves on the camera.
        press(main, ptz.findViewById(R.id.iv_left));
        AppTestSupport.waitFor(() -> "Ptz_Cmd_Left Stop".equals(lastPtz()));
        assertEquals("Ptz_Cmd_Left Stop", lastPtz());
        press(main, ptz.findViewById(R.id.iv_plus_zoom));
        AppTestSupport.waitFor(() -> "Ptz_Cmd_ZoomAdd Stop".equals(lastPtz()));
        assertEquals("Ptz_Cmd_ZoomAdd Stop", lastPtz());

        // The camera's first preset is called; its second, not yet set, is set there.
        panel.presetButton.performClick();
        AppTestSupport.waitFor(() -> panel.presetContainer.getChildCount() > 1);
        ItemPtzPresetBinding first = DataBindingUtil.getBinding(panel.presetContainer.getChildAt(0));
        assertEquals("Gate", first.pointText.getText().toString());
        first.setPointButton.performClick();
        AppTestSupport.waitFor(() -> "Ptz_Cmd_CallPreset null".equals(lastPtz()));
        assertEquals(1, ((JSONObject) SettingPages.standIn("actions", "/API/PreviewChannel/PTZ/Control")).optInt("preset_point_no"));
        ItemPtzPresetBinding second = DataBindingUtil.getBinding(panel.presetContainer.getChildAt(1));
        second.addPointButton.performClick();
        JSONArray presets = ((JSONObject) SettingPages.standIn("api", "/API/PreviewChannel/PTZ/Get")).optJSONArray("preset_point_obj");
        AppTestSupport.waitFor(() -> presets.optJSONObject(1).optBoolean("add"));
        assertTrue(presets.optJSONObject(1).optBoolean("add"));
    }

    /** PTZ's first-use guide points only at buttons its panel shows: it cuts no hole where the hidden Adjust button sits. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(qualifiers = "w411dp-h891dp-xxhdpi")
    public void ptzGuideLeavesTheButtonsThePanelHidesShaded() {
        MainActivity main = AppTestSupport.startMain();
        LiveFragment live = (LiveFragment) main.getSupportFragmentManager().findFragmentByTag("Live");
        ShadowLooper.idleMainLooper(700, TimeUnit.MILLISECONDS);
        SettingPages.touch(main.getTutorialView().getEndBtn());
        LiveVideoViewViewModel tile = stream(live, AppTestSupport.addDevice("admin123"));
        LiveFragment.getLiveGridAdapter(live).onDoubleTap(0);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        tap(main, tile.getVideoView().mBindingView.videoPtz);
        AppTestSupport.waitFor(() -> main.getTutorialView() != null);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        View adjust = main.findViewById(R.id.iv_adjustment);
        assertFalse(adjust.isShown());
        float[] at = centre(main, adjust);
        TutorialView guide = main.getTutorialView();
        Bitmap shade = Bitmap.createBitmap(guide.getWidth(), guide.getHeight(), Bitmap.Config.ARGB_8888);
        guide.draw(new Canvas(shade));
        assertNotEquals(0, Color.alpha(shade.getPixel((int) at[0], (int) at[1])));
    }

    /**
     * The light camera (127.0.0.3, one channel, shown whole) shows its floodlight and siren on its
     * tile: a tap on the floodlight turns it on, a tap on the siren once its question is confirmed
     * turns that on; the device holds each on, and the icons follow.
     */
    @Test
    public void lightCameraTileTurnsItsFloodlightAndSirenOnAtTheDevice() {
        MainActivity main = AppTestSupport.startMain();
        LiveFragment live = (LiveFragment) main.getSupportFragmentManager().findFragmentByTag("Live");
        LiveVideoViewViewModel tile = stream(live, AppTestSupport.addDevice("127.0.0.3", "admin123"));
        LivevideoviewerBinding tools = tile.getVideoView().mBindingView;
        tap(main, tools.videoLight);
        AppTestSupport.waitFor(() -> tile.flashlightIcon.get() == R.drawable.ic_flashlighton);
        assertEquals(R.drawable.ic_flashlighton, tile.flashlightIcon.get());
        assertTrue(lightOn("floodlight_switch"));

        tap(main, tools.videoAlert);
        SettingPages.press(main.getString(R.string.LIVE_ALERT_TURNON_SIREN_CONFIRM));
        AppTestSupport.waitFor(() -> tile.alertIcon.get() == R.drawable.ic_alerton);
        assertEquals(R.drawable.ic_alerton, tile.alertIcon.get());
        assertTrue(lightOn("audio_alarm_switch"));
    }

    /**
     * The light camera's privacy button, among the tools that a tap on its tile shows, turns
     * privacy mode on at the device: the tile shows its close button, and the channel's live
     * settings page reads its privacy switch on.
     */
    @Test
    public void lightCameraPrivacyTurnedOnOnItsTileIsReadBackInItsLiveSettings() {
        MainActivity main = AppTestSupport.startMain();
        LiveFragment live = (LiveFragment) main.getSupportFragmentManager().findFragmentByTag("Live");
        RSDevice device = AppTestSupport.addDevice("127.0.0.3", "admin123");
        LiveVideoViewViewModel tile = stream(live, device);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS); // Live settles before the user leaves it
        showTools(live, tile);
        LivevideoviewerBinding tools = tile.getVideoView().mBindingView;
        tap(main, tools.privacyProtection);
        AppTestSupport.waitFor(tile.privacyShown::get);
        assertTrue(AppTestSupport.inWindow(tools.privacyClose));

        Activity page = SettingPages.openFromMain(main, device, R.string.IDS_SETTINGS_CONTENT_CHANNEL, R.id.setting_item_channel_live, LiveSettingActivity.class);
        AppTestSupport.waitFor(() -> SettingPages.rows(page).size() > 0);
        assertEquals(Boolean.TRUE, SettingPages.row(page, R.string.IDS_PRIVACY_MODE).getLabelValue().getValue());
    }

    /** The tile's tools shown afresh by taps on the tile (shown, they hide 5 s later on the wall clock). */
    private static void showTools(LiveFragment live, LiveVideoViewViewModel tile) {
        if (tile.toolsShown.get()) LiveFragment.getLiveGridAdapter(live).onSingleTap();
        LiveFragment.getLiveGridAdapter(live).onSingleTap();
    }

    /** Whether the light camera holds this switch of its floodlight and siren on. */
    private static boolean lightOn(String key) {
        Object held = SettingPages.standIn("127.0.0.3", "api", "/API/PreviewChannel/Floodlight2AudioAlarm/Get");
        return held instanceof JSONObject && ((JSONObject) held).optBoolean(key);
    }

    /** The light camera's tile offers its mobile stream in the stream panel: chosen there, the camera streams it. */
    @Test
    public void theMobileStreamChosenInTheStreamPanelIsWhatTheCameraStreams() {
        MainActivity main = AppTestSupport.startMain();
        LiveFragment live = (LiveFragment) main.getSupportFragmentManager().findFragmentByTag("Live");
        LiveVideoViewViewModel tile = stream(live, AppTestSupport.addDevice("127.0.0.3", "admin123"));
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        tap(main, tile.getVideoView().mBindingView.videoResolution);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        tap(main, find(main.getWindow().getDecorView(), StreamTypeView.class).get(0).findViewById(R.id.tv_mobile_stream));
        AppTestSupport.waitFor(() -> "mobile stream".equals(SettingPages.standIn("127.0.0.3", "previews", "CH1")));
        assertEquals("mobile stream", SettingPages.standIn("127.0.0.3", "previews", "CH1"));
    }

    /** The split menu's buttons are tapped where they show: 1 shows the tile alone, then 4 shows four tiles. */
    @Test
    public void splitMenuButtonsTappedWhereTheyShowSetTheGrid() {
        MainActivity main = AppTestSupport.startMain();
        LiveFragment live = (LiveFragment) main.getSupportFragmentManager().findFragmentByTag("Live");
        stream(live, AppTestSupport.addDevice("admin123"));
        LiveFragBinding screen = LiveFragment.getBindingView(live);
        for (int split : new int[] {1, 4}) {
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
            screen.splitImage.performClick();
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
            LayoutSplitBinding menu = DataBindingUtil.findBinding(find(main.getWindow().getDecorView(), SplitView.class).get(0).getChildAt(0));
            tap(main, split == 1 ? menu.split1Button : menu.split4Button);
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
            AppTestSupport.layOut(main);
            assertEquals(split, find(screen.liveFrame, LiveVideoView.class).stream().filter(AppTestSupport::inWindow).count());
        }
    }

    @Test
    public void rotatingToLandscapeLoadsTheLandscapeLayout() {
        ActivityController<MainActivity> controller = AppTestSupport.launchMain();
        LiveFragment live = (LiveFragment) controller.get().getSupportFragmentManager().findFragmentByTag("Live");
        LiveFragment.getBindingView(live).orientationImage.performClick();

        // The system turns the screen as asked and tells the activity, which hands it to Live.
        RuntimeEnvironment.setQualifiers("+land");
        controller.configurationChange();
        assertTrue(live.mLiveViewModel.bottomToolbarState.isLandscape.get());
        assertEquals(null, LiveFragment.getBindingView(live));
        assertTrue(live.getView().findViewById(R.id.frame_live) != null);
    }

    @Test
    public void liveShowsItsGridInTheWindowAndTheMenuOnlyWhenAsked() {
        MainActivity main = AppTestSupport.startMain();
        LiveFragment live = (LiveFragment) main.getSupportFragmentManager().findFragmentByTag("Live");
        LiveFragBinding screen = LiveFragment.getBindingView(live);
        AppTestSupport.layOut(main);
        assertTrue(AppTestSupport.inWindow(screen.liveFrame));
        assertTrue(AppTestSupport.inWindow(screen.bottomToolbar));
        assertFalse(screen.navList.isShown());

        // The title bar's menu button opens the side menu, its entries inside the window.
        screen.toolbarLayout.flTitleMenu.performClick();
        AppTestSupport.layOut(main);
        assertTrue(AppTestSupport.inWindow(screen.navList.getChildAt(0)));
    }

    /** Live's first-use guide, over Live as the app starts, shades it but for the playback button its hint names; its button closes it. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(qualifiers = "w411dp-h891dp-xxhdpi")
    public void firstUseGuideShowsThePlaybackButtonThroughItsShade() {
        MainActivity main = AppTestSupport.startMain();
        ShadowLooper.idleMainLooper(700, TimeUnit.MILLISECONDS);
        AppTestSupport.layOut(main);
        View playback = LiveFragment.getBindingView((LiveFragment) main.getSupportFragmentManager().findFragmentByTag("Live")).devChannelLayout.playbackButton;
        assertTrue(AppTestSupport.inWindow(playback));
        TutorialView guide = main.getTutorialView();
        Bitmap shade = Bitmap.createBitmap(guide.getWidth(), guide.getHeight(), Bitmap.Config.ARGB_8888);
        guide.draw(new Canvas(shade));
        float[] at = centre(main, playback);
        assertNotEquals(0, Color.alpha(shade.getPixel((int) at[0], (int) at[1] - 2 * playback.getHeight())));
        assertEquals(0, Color.alpha(shade.getPixel((int) at[0], (int) at[1])));
        SettingPages.touch(guide.getEndBtn());
        assertNull(main.getTutorialView());
    }

    /**
     * The media-protocol AI camera's Face panel (from its tile's AI button) reads each function's
     * setting from the camera: pedestrian/vehicle and people counting are on, so their entries
     * show under their switches; people counting turned off is stored where the panel reads it again.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(qualifiers = "w411dp-h891dp-xxhdpi")
    public void aiCameraFacePanelTabsReadTheChannelsSettings() throws Exception {
        FaceIntelligenceView panel = facePanel(AppTestSupport.startMain());
        assertEquals(4, tab(panel, R.drawable.selector_figure_vehicle));
        assertEquals(3, tab(panel, R.drawable.selector_cc));
        RecyclerView rows = find(panel, RecyclerView.class).get(0);
        rows.getChildAt(0).findViewById(R.id.switchcompat).performClick();
        AppTestSupport.waitFor(() -> rows.getAdapter().getItemCount() == 1);
        tab(panel, R.drawable.selector_heat_map);
        assertEquals(1, tab(panel, R.drawable.selector_cc));
    }

    /** The media AI camera, an IPC, shows all six Face panel tabs; its stationary object tab reads its setting (on) from the camera. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(qualifiers = "w411dp-h891dp-xxhdpi")
    public void aiCameraFacePanelHasItsStationaryObjectTab() throws Exception {
        FaceIntelligenceView panel = facePanel(AppTestSupport.startMain());
        assertEquals(6, panel.getFaceIntelligenceViewModel().toolbarItemViewModelList.size());
        assertEquals(2, tab(panel, R.drawable.selector_sod));
    }

    /**
     * The media AI camera's face session is up, so a Face panel row opens its page: people counting's
     * statistics. Each change of the day or the report there shows the loading dialog until the camera
     * answers; the answer closes it and puts the counts in the chart, even when it comes in before the
     * page next runs.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(qualifiers = "w411dp-h891dp-xxhdpi")
    public void aiCameraFacePanelRowOpensItsPage() throws Exception {
        FaceIntelligenceView panel = facePanel(AppTestSupport.startMain());
        tab(panel, R.drawable.selector_cc);
        ShadowLooper.idleMainLooper(700, TimeUnit.MILLISECONDS);
        SettingPages.touch(find(panel, RecyclerView.class).get(0).getChildAt(2));
        AppTestSupport.waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(StatisticsActivity.class.getName(), opened.getComponent().getClassName());
        StatisticsActivity screen = Robolectric.buildActivity(StatisticsActivity.class, opened).setup().get();
        StatisticsViewModel counts = new ViewModelProvider(screen).get(StatisticsViewModel.class);
        StatisticsFragmentBinding page = DataBindingUtil.findBinding(screen.findViewById(R.id.rl_channel));
        // the camera's counts of the people that crossed in on the day picked in the page's calendar
        answered(page, counts, () -> counts.updateDate(2025, 6, 5), Arrays.asList(0, 0, 0, 0, 0, 1, 2, 4, 9, 12, 8, 5, 10, 7, 5, 6, 9, 11, 8, 3, 2, 1, 0, 0));
        // then the weekly report (Monday first), picked in the page's report list
        answered(page, counts, () -> FaceIntelligenceTest.choose(screen, page, page.tvReportType, 1), Arrays.asList(0, 0, 55, 103, 0, 0, 0));
    }

    /**
     * The media AI camera's heat map, read and switched off as the Face panel does when its heat map
     * tab is the first it reads: the save ends with its loading closed and its success reported.
     */
    @Test
    public void aiCameraHeatMapSaveEndsWithItsOutcome() {
        AppTestSupport.startMain();
        RSChannel channel = AppTestSupport.addDevice("127.0.0.5", "admin123").getChannelList().get(0);
        List<String> heard = new ArrayList<>();
        FaceIntelligenceManager manager = heardManager(channel, heard);
        manager.queryHeatMap();
        AppTestSupport.waitFor(() -> heard.contains("getHeatMapInfo"));
        manager.setHeatMapEnable(false);
        manager.saveHeatMap();
        AppTestSupport.waitFor(() -> heard.get(heard.size() - 1).endsWith("setHeatMapInfo"));
        assertEquals(Arrays.asList("dismissed", "setHeatMapInfo"), heard.subList(heard.size() - 2, heard.size()));
    }

    /** The camera's face data lists another channel only: a face save on this channel is sent and reported saved, not failed. */
    @Test
    public void aiCameraFaceSaveWithoutItsChannelsEntryIsReportedSaved() {
        AppTestSupport.startMain();
        RSChannel channel = AppTestSupport.addDevice("127.0.0.5", "admin123").getChannelList().get(0);
        RSRemoteSetting.setParameter(channel.getmDevice(), 429, 2000, "{\"msgType\": \"setFaceInfo\", \"data\": {\"Channel\": [{\"Channel\": 1, \"ChnSwitch\": 1}]}}");
        List<String> heard = new ArrayList<>();
        FaceIntelligenceManager manager = heardManager(channel, heard);
        manager.queryFaceInfo();
        AppTestSupport.waitFor(() -> heard.contains("getParamIntInfo"));
        manager.saveFaceInfo();
        AppTestSupport.waitFor(() -> heard.get(heard.size() - 1).endsWith("setFaceInfo"));
        assertEquals("setFaceInfo", heard.get(heard.size() - 1));
    }

    /** The media AI camera's line crossing read first, then its perimeter zone: the zone's read ends with the status read, its loading closed. */
    @Test
    public void aiCameraZoneReadAfterTheLineReadEndsWithTheStatus() {
        AppTestSupport.startMain();
        List<String> heard = new ArrayList<>();
        FaceIntelligenceManager manager = heardManager(AppTestSupport.addDevice("127.0.0.5", "admin123").getChannelList().get(0), heard);
        manager.queryLCD();
        AppTestSupport.waitFor(() -> heard.contains("dismissed"));
        heard.clear();
        manager.queryPID();
        AppTestSupport.waitFor(() -> heard.contains("dismissed"));
        assertEquals(Arrays.asList("getPerimeterZoneInfo", "getParamIntInfo", "dismissed"), heard);
    }

    /** A manager for the channel whose loading closes and outcomes go into heard ("dismissed", the type, or "failed " and the type). */
    private static FaceIntelligenceManager heardManager(RSChannel channel, List<String> heard) {
        FaceIntelligenceManager manager = new FaceIntelligenceManager(new LoadInterface() {
            public void showLoading() {}
            public void dismissLoading() { heard.add("dismissed"); }
        }, new OnRequestCallback() {
            public void onSuccess(String type) { heard.add(type); }
            public void onFailed(String type) { heard.add("failed " + type); }
            public void onFailed(String type, ApiResponse<EmptyResponse> answer) {}
        });
        manager.setRsChannel(channel);
        return manager;
    }

    /** Makes the change; once the camera's answer is in, the page runs on: its loading dialog shown for the change is closed, its chart holds the counts. */
    private static void answered(StatisticsFragmentBinding page, StatisticsViewModel counts, Runnable change, List<Integer> shown) throws InterruptedException {
        ShadowDialog.reset();
        change.run();
        ShadowLooper.idleMainLooper();
        for (int i = 0; i < 500 && !shown.equals(counts.observeData.get()); i++) Thread.sleep(10);
        Thread.sleep(100);
        ShadowLooper.idleMainLooper();
        assertNotNull("no loading dialog for the change", ShadowDialog.getLatestDialog());
        assertFalse("the loading dialog stays up", ShadowDialog.getLatestDialog().isShowing());
        List<Integer> drawn = new ArrayList<>();
        for (int i = 0; i < page.barChart.getData().size(); i++) drawn.add(page.barChart.getData().get(i));
        assertEquals(shown, drawn);
    }

    /** The Face panel of the media AI camera's tile, opened with the tile's AI button. */
    private static FaceIntelligenceView facePanel(MainActivity main) {
        LiveFragment live = (LiveFragment) main.getSupportFragmentManager().findFragmentByTag("Live");
        itemOf(live, AppTestSupport.addDevice("127.0.0.5", "admin123")).onDeviceClick();
        AppTestSupport.waitFor(() -> live.mLiveViewModel.currentVideoView.get() != null);
        SettingPages.touch(LiveFragment.getBindingView(live).devChannelLayout.faceIntelligenceButton);
        return find(main.getWindow().getDecorView(), FaceIntelligenceView.class).get(0);
    }

    /** Taps the panel's tab with this picture; the rows it then lists from the camera (its switch, and the entries under it when on). */
    private static int tab(FaceIntelligenceView panel, int picture) {
        List<FaceIntelligenceToolbarItemViewModel> tabs = panel.getFaceIntelligenceViewModel().toolbarItemViewModelList;
        TabLayout.Tab tab = null;
        for (int i = 0; i < tabs.size(); i++) if (tabs.get(i).viewStatus.obserImage.get() == picture) tab = find(panel, TabLayout.class).get(0).getTabAt(i);
        ((View) tab.getCustomView().getParent()).performClick();
        RecyclerView rows = find(panel, RecyclerView.class).get(0);
        AppTestSupport.waitFor(() -> rows.getAdapter().getItemCount() > 1);
        AppTestSupport.layOut((Activity) panel.getContext());
        return rows.getAdapter().getItemCount();
    }

    /**
     * Opens the device's channels in Live's grid from its row; the window system creates and sizes
     * each tile's surface, and the selected tile's preview then streams.
     */
    private static LiveVideoViewViewModel stream(LiveFragment live, RSDevice device) {
        itemOf(live, device).onDeviceClick();
        AppTestSupport.waitFor(() -> !find(live.getView(), RSSurfaceView.class).isEmpty());
        for (RSSurfaceView surface : find(live.getView(), RSSurfaceView.class)) {
            ShadowSurfaceView.FakeSurfaceHolder holder = (ShadowSurfaceView.FakeSurfaceHolder) surface.getHolder();
            for (SurfaceHolder.Callback callback : new ArrayList<>(holder.getCallbacks())) {
                callback.surfaceCreated(holder);
                callback.surfaceChanged(holder, 0, 320, 180);
            }
        }
        LiveVideoViewViewModel tile = live.mLiveViewModel.currentVideoView.get();
        AppTestSupport.waitFor(() -> !tile.progressShown.get());
        return tile;
    }

    /** The colour of the button's picture, inside its shape beside the word. */
    private static int colour(ImageView button) {
        Bitmap picture = ((BitmapDrawable) button.getDrawable()).getBitmap();
        return picture.getPixel(2, picture.getHeight() / 2);
    }

    /** A finger put on the window where the button shows, and lifted. */
    private static void press(MainActivity main, View button) {
        float[] at = centre(main, button);
        View window = main.getWindow().getDecorView();
        window.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, at[0], at[1], 0));
        // Held until the camera has the start, as a finger is: the stop is sent apart from it.
        AppTestSupport.waitFor(() -> String.valueOf(lastPtz()).endsWith("Start"));
        window.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, at[0], at[1], 0));
    }

    /** A tap on the window where the view shows. */
    private static void tap(MainActivity main, View view) {
        float[] at = centre(main, view);
        View window = main.getWindow().getDecorView();
        window.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, at[0], at[1], 0));
        window.dispatchTouchEvent(MotionEvent.obtain(0, 50, MotionEvent.ACTION_UP, at[0], at[1], 0));
        ShadowLooper.idleMainLooper();
    }

    /** The centre of the view in the laid-out window. */
    private static float[] centre(MainActivity main, View view) {
        AppTestSupport.layOut(main);
        int[] at = new int[2];
        view.getLocationInWindow(at);
        return new float[] {at[0] + view.getWidth() / 2f, at[1] + view.getHeight() / 2f};
    }

    /** The last PTZ command the camera took, as "cmd state". */
    private static String lastPtz() {
        JSONObject command = (JSONObject) SettingPages.standIn("actions", "/API/PreviewChannel/PTZ/Control");
        return command == null ? null : command.optString("cmd") + " " + command.opt("state");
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

    /** A tile dragged onto the trash closes; the next tile held and let go where it lies stays open. */
    @Test
    public void onlyTheTileDroppedOnTheTrashCloses() {
        MainActivity main = AppTestSupport.startMain();
        LiveFragment live = (LiveFragment) main.getSupportFragmentManager().findFragmentByTag("Live");
        stream(live, AppTestSupport.addDevice("admin123"));
        int open = LiveFragment.getLiveGridAdapter(live).getChannelMap().size();
        RSGridView grid = find(main.getWindow().getDecorView(), RSGridView.class).get(0);
        hold(grid, 0, true);
        assertEquals(open - 1, LiveFragment.getLiveGridAdapter(live).getChannelMap().size());
        hold(grid, 1, false);
        assertEquals(open - 1, LiveFragment.getLiveGridAdapter(live).getChannelMap().size());
    }

    /** A finger held on the grid's tile until the long press, then moved to the top (the trash) or not, and lifted. */
    private static void hold(RSGridView grid, int tile, boolean toTrash) {
        View cell = null;
        for (int i = 0; i < grid.getChildCount(); i++) {
            if (Integer.valueOf(tile).equals(grid.getChildAt(i).getTag())) cell = grid.getChildAt(i);
        }
        float x = cell.getLeft() + cell.getWidth() / 2f - grid.getScrollX(), y = cell.getTop() + cell.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        grid.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        ShadowLooper.idleMainLooper(700, TimeUnit.MILLISECONDS);
        if (toTrash) grid.dispatchTouchEvent(MotionEvent.obtain(t, SystemClock.uptimeMillis(), MotionEvent.ACTION_MOVE, x, 1, 0));
        grid.dispatchTouchEvent(MotionEvent.obtain(t, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x, toTrash ? 1 : y, 0));
        ShadowLooper.idleMainLooper();
    }
}
