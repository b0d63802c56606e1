/*
 * Robolectric tests that open channel setting pages and check the values they load, save and show
 * again. Battery and live tests start the page directly through open, which passes the device's
 * primary key, waits for the view model's list to finish and finds rows by id with item. The
 * remaining tests reach pages through SettingPages helpers from MainActivity and read saved values
 * back as JSON per API path and channel. The drag helpers turn slider values and zone corners into
 * touch events, while coverEditor and backFrom start an editor and hand its result to the page
 * that opened it.
 */
package com.dallatia.camviewplus.remotesetting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Point;
import android.graphics.RectF;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.dallatia.camviewplus.AppTestSupport;
import com.dallatia.camviewplus.MainActivity;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.base.OperationResult;
import com.dallatia.camviewplus.db.room.DbHelper;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.camviewplus.customwidget.seekbar.IndicatorSeekBar;
import com.dallatia.camviewplus.customwidget.AreaSetView;
import com.dallatia.camviewplus.customwidget.videocoversetview.VideoCoverSetView;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.BaseSettingItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.SeekBarItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.SkipItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.SpinnerItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.channel.battery.BatteryPowerActivity;
import com.dallatia.camviewplus.remotesetting.nat.sub.channel.battery.BatteryPowerRepository.ItemKey;
import com.dallatia.camviewplus.remotesetting.nat.sub.channel.battery.BatteryPowerViewModel;
import com.dallatia.camviewplus.remotesetting.nat.sub.channel.mesh.CameraMeshActivity;
import com.dallatia.camviewplus.remotesetting.nat.sub.channel.roi.RoiActivity;
import com.dallatia.camviewplus.remotesetting.nat.sub.channel.videocover.VideoCoverActivity;
import com.dallatia.camviewplus.remotesetting.nat.sub.channel.videocover.VideoCoverSetViewActivity;
import com.dallatia.camviewplus.remotesetting.nat.sub.component.regionsetting.RegionSettingActivity;
import com.dallatia.camviewplus.remotesetting.nat.sub.imagecontrol.ImageControlSetActivity;
import com.dallatia.camviewplus.remotesetting.nat.sub.live.LiveSettingActivity;
import com.dallatia.camviewplus.remotesetting.nat.sub.live.LiveSettingRepository.SettingItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.live.LiveSettingViewModel;
import com.dallatia.camviewplus.remotesetting.nat.sub.motion.channel.RemoteSettingChannelMotionActivity;
import com.dallatia.camviewplus.remotesetting.nat.sub.pir.ChannelPirActivity;

import org.json.JSONObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Map;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

/**
 * Channel pages as the channel settings menu opens them for a logged-in device: the battery page
 * and the live (OSD) page read the stand-in's values of the first channel, changed values are
 * saved, and the page opened again reads them back. The image control, video cover and motion
 * pages, opened from MainActivity through the Channel section of the settings menu, show the
 * stand-in's values of the first channel; changes are saved, held by the stand-in and shown again
 * when the page is opened again, and a mistake the page checks for is not sent.
 */
@RunWith(RobolectricTestRunner.class)
public class ChannelSettingsTest {

    /**
     * Each call starts a fresh MainActivity and adds a new device, then blocks until its
     * isConnected flag reads true, so the pages opened next find a connected device by its primary
     * key.
     */
    private static RSDevice loggedInDevice() {
        AppTestSupport.startMain();
        // The app opens its database at start; devices are added once it is open.
        AppTestSupport.waitFor(DbHelper.INSTANCE::isOpen);
        RSDevice device = AppTestSupport.addDevice("admin123");
        AppTestSupport.waitFor(device.isConnected::get);
        return device;
    }

    /** Starts the page with the menu's extras and waits for its list to load; returns its view model. */
    private static <VM extends androidx.lifecycle.ViewModel> VM open(Class<? extends FragmentActivity> page, Class<VM> model,
                                                                    RSDevice device, LiveDataOf<VM> list) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), page);
        // The page finds its device only through this key, so the device must already be stored
        // and connected.
        intent.putExtra("DevicePrimaryKey", device.getModel().getPrimaryKey());
        // The same title extra is passed to every page opened this way, whichever page it is.
        intent.putExtra("title", R.string.REMOTESETTING_DEVICE_LIVE);
        FragmentActivity activity = Robolectric.buildActivity(page, intent).setup().get();
        // Asking a provider owned by the started activity returns the model already held in its
        // store for this class if the page made one, so the test watches the page's own list
        // rather than a new one.
        VM vm = new ViewModelProvider(activity, ViewModelProvider.AndroidViewModelFactory.getInstance(activity.getApplication())).get(model);
        // The list is read through list.of on each check; waiting only for non-null would also
        // accept a result that has not yet finished loading.
        AppTestSupport.waitFor(() -> list.of(vm).getValue() != null && list.of(vm).getValue().isFinished());
        return vm;
    }

    /**
     * Lets a method reference such as BatteryPowerViewModel::getSettingList choose which LiveData
     * open waits on, for any view model type.
     */
    private interface LiveDataOf<VM> {
        LiveData<OperationResult<List<BaseSettingItem<?>>>> of(VM vm);
    }

    /**
     * Requires a loaded list: a failed load fails here before the search, and an id with no row
     * throws an AssertionError naming it. Callers pass enum ordinals as ids, so the search is a
     * linear scan over the rows.
     */
    private static BaseSettingItem<?> item(LiveData<OperationResult<List<BaseSettingItem<?>>>> list, int id) {
        assertTrue(list.getValue().isSucceeded());
        for (BaseSettingItem<?> item : list.getValue().getData()) {
            if (item.getId() == id) return item;
        }
        throw new AssertionError("no item " + id);
    }

    @Test
    public void batteryPowerModeAndSleepDelayAreSavedAndReadBack() {
        RSDevice device = loggedInDevice();
        BatteryPowerViewModel model = open(BatteryPowerActivity.class, BatteryPowerViewModel.class, device, BatteryPowerViewModel::getSettingList);
        assertEquals(Boolean.FALSE, item(model.getSettingList(), ItemKey.POWER_MODE.ordinal()).getLabelValue().getValue());
        // Sleep delay is a spinner row; its checked position, not a label, holds the value, and it
        // starts at position 1.
        assertEquals(Integer.valueOf(1), ((SpinnerItem) item(model.getSettingList(), ItemKey.SLEEP_DELAY.ordinal())).getCheckedPosition().getValue());

        model.setItemData(ItemKey.SLEEP_DELAY.ordinal(), 2);
        model.setItemData(ItemKey.POWER_MODE.ordinal(), true);
        // The model compares its rows with the values it loaded, so after the two edits it must
        // report a change.
        assertTrue(model.checkDataChange());
        model.saveData();
        AppTestSupport.waitFor(() -> model.getSaveLiveData().getValue() != null && model.getSaveLiveData().getValue().isFinished());
        assertTrue(model.getSaveLiveData().getValue().isSucceeded());
        // After a successful save the loaded values are replaced by the saved ones, so nothing
        // counts as changed any more.
        assertFalse(model.checkDataChange());

        // A second activity with its own model reads from the device again, so the expected true
        // and position 2 come from what was saved.
        BatteryPowerViewModel reopened = open(BatteryPowerActivity.class, BatteryPowerViewModel.class, device, BatteryPowerViewModel::getSettingList);
        assertEquals(Boolean.TRUE, item(reopened.getSettingList(), ItemKey.POWER_MODE.ordinal()).getLabelValue().getValue());
        assertEquals(Integer.valueOf(2), ((SpinnerItem) item(reopened.getSettingList(), ItemKey.SLEEP_DELAY.ordinal())).getCheckedPosition().getValue());
    }

    @Test
    public void liveChannelNameAndTimeAreSavedAndReadBack() {
        RSDevice device = loggedInDevice();
        LiveSettingViewModel model = open(LiveSettingActivity.class, LiveSettingViewModel.class, device, LiveSettingViewModel::getSettingList);
        // The repository's current channel is the first one, CH1, for which values are read and
        // saved.
        assertEquals("CH1", model.getRepository().getCurChannel());
        String oldName = (String) item(model.getSettingList(), SettingItem.NAME.ordinal()).getLabelValue().getValue();
        assertEquals(Boolean.TRUE, item(model.getSettingList(), SettingItem.SHOW_TIME.ordinal()).getLabelValue().getValue());

        // The new name always differs from the old one, so the change is seen whatever a previous
        // save left: "Camera 1" becomes "Front Door", and any other name becomes "Camera 1".
        String newName = "Camera 1".equals(oldName) ? "Front Door" : "Camera 1";
        model.setItemData(SettingItem.NAME.ordinal(), newName);
        model.setItemData(SettingItem.SHOW_TIME.ordinal(), false);
        assertTrue(model.checkDataChange());
        model.saveData();
        AppTestSupport.waitFor(() -> model.getSaveLiveData().getValue() != null && model.getSaveLiveData().getValue().isFinished());
        assertTrue(model.getSaveLiveData().getValue().isSucceeded());

        LiveSettingViewModel reopened = open(LiveSettingActivity.class, LiveSettingViewModel.class, device, LiveSettingViewModel::getSettingList);
        assertEquals(newName, item(reopened.getSettingList(), SettingItem.NAME.ordinal()).getLabelValue().getValue());
        assertEquals(Boolean.FALSE, item(reopened.getSettingList(), SettingItem.SHOW_TIME.ordinal()).getLabelValue().getValue());
        // Freshly loaded and unedited, the reopened model reports no change.
        assertFalse(reopened.checkDataChange());
    }

    /**
     * API paths under which SettingPages.channel reads the held values of a channel as JSON.
     */
    private static final String IMAGE = "/API/ChannelConfig/ImageControl/Get";
    private static final String COVER = "/API/ChannelConfig/VideoCover/Get";

    @Test
    public void imageControlIsShownSavedAndShownAgain() {
        // The section's title string selects the Channel section of the menu, and the item id
        // selects the entry that starts ImageControlSetActivity.
        Activity page = SettingPages.openFromMain(R.string.IDS_SETTINGS_CONTENT_CHANNEL, R.id.setting_item_channel_image_control, ImageControlSetActivity.class);
        assertEquals(Integer.valueOf(0), SettingPages.spinner(page, R.string.IDS_CHANNNEL_MIRROR).getCheckedPosition().getValue());
        assertEquals(Integer.valueOf(50), seekBar(page, R.string.IDS_2D_NOISE_REDUCTION).getProgress().getValue());

        // A mirror mode picked is saved at once and the page reloaded; a noise level dragged on its
        // slider is saved with the toolbar's save.
        Object shown = SettingPages.spinner(page, R.string.IDS_CHANNNEL_MIRROR);
        SettingPages.spinner(page, R.string.IDS_CHANNNEL_MIRROR).getCheckedPosition().setValue(1);
        // The page rebuilds its rows when it reloads, so a spinner row that is no longer the
        // captured object shows that the mirror change was saved and the page reloaded.
        AppTestSupport.waitFor(() -> SettingPages.spinner(page, R.string.IDS_CHANNNEL_MIRROR) != shown);
        // Spinner position 1 is stored as the string VerticalMirroring.
        assertEquals("VerticalMirroring", SettingPages.channel(IMAGE, "CH1").optString("mirror_mode"));
        drag(page, R.string.IDS_2D_NOISE_REDUCTION, 70);
        page.findViewById(R.id.iv_save).performClick();
        // The toolbar save is sent without the test waiting, so the check repeats until the held
        // level reaches 70.
        AppTestSupport.waitFor(() -> SettingPages.channel(IMAGE, "CH1").optInt("de_noising2_dlevel") == 70);
        assertEquals(70, SettingPages.channel(IMAGE, "CH1").optInt("de_noising2_dlevel"));

        // A smallest iris not below the largest (8) is refused with a message and not sent.
        seekBar(page, R.string.IDS_IRIS_MIN).getProgress().setValue(9);
        page.findViewById(R.id.iv_save).performClick();
        // The condition never holds, so this serves only to let pending work run before the toast
        // and held values are checked.
        AppTestSupport.waitFor(() -> false);
        ArrayList<View> told = new ArrayList<>();
        // Collects the views of the latest toast that show the iris error text; exactly one must
        // match.
        ShadowToast.getLatestToast().getView().findViewsWithText(told, page.getString(R.string.IDS_CHANNNEL_IRIS_ERROR), View.FIND_VIEWS_WITH_TEXT);
        assertEquals(1, told.size());
        // The held daylight iris_min stays at 2, showing that the refused value 9 was never sent.
        assertEquals(2, SettingPages.channel(IMAGE, "CH1").optJSONObject("daylight").optInt("iris_min"));

        Activity again = SettingPages.reopen(page);
        assertEquals(Integer.valueOf(1), SettingPages.spinner(again, R.string.IDS_CHANNNEL_MIRROR).getCheckedPosition().getValue());
        assertEquals(Integer.valueOf(70), seekBar(again, R.string.IDS_2D_NOISE_REDUCTION).getProgress().getValue());
        // The iris slider also shows 2 again, not the refused 9.
        assertEquals(Integer.valueOf(2), seekBar(again, R.string.IDS_IRIS_MIN).getProgress().getValue());
    }

    /** ROI: a level picked, then the level shown before picked again, and the region switched on: Save keeps the level shown. */
    @Test
    public void roiLevelPickedBackIsSavedAsShown() {
        Activity page = SettingPages.openFromMain(R.string.IDS_SETTINGS_CONTENT_CHANNEL, R.id.setting_item_channel_roi, RoiActivity.class);
        SpinnerItem level = SettingPages.spinner(page, R.string.IDS_ROI_LEVEL);
        // The level starts at position 1; it goes to 2 and back to 1, so the value shown equals
        // the value first loaded.
        assertEquals(Integer.valueOf(1), level.getCheckedPosition().getValue());
        level.getCheckedPosition().setValue(2);
        level.getCheckedPosition().setValue(1);
        SettingPages.row(page, R.string.IDS_ENABLE_REGION).getLabelValue().setValue(true);
        page.findViewById(R.id.iv_save).performClick();
        // Saving is asynchronous; the region switch turning true shows the save arrived, and the
        // level saved with it must be Middle.
        AppTestSupport.waitFor(() -> roiRegion().optBoolean("roi_switch"));
        assertEquals("Middle", roiRegion().optString("roi_level"));
    }

    private static JSONObject roiRegion() {
        // Reads the first region of the main stream under the ROI path for CH1.
        return SettingPages.channel("/API/ChannelConfig/ROI/Get", "CH1").optJSONObject("main_stream_info").optJSONObject("region_id_1");
    }

    @Test
    public void videoCoverZoneIsAddedSavedAndCleared() {
        Activity page = SettingPages.openFromMain(R.string.IDS_SETTINGS_CONTENT_CHANNEL, R.id.setting_item_channel_video_cover, VideoCoverActivity.class);
        assertEquals(Boolean.TRUE, SettingPages.row(page, R.string.IDS_ENABLE).getLabelValue().getValue());

        // A zone drawn in the cover editor comes back to the page; back asks first, and Save saves.
        Activity editor = coverEditor(page);
        // Pressing at (20, 20) and lifting at (120, 100) draws a zone 100 by 80 pixels in the
        // editor's view.
        drag((VideoCoverSetView) editor.findViewById(R.id.video_cover_view), 20, 20, 120, 100);
        backFrom(editor, page);
        // Backing out of the page with unsaved changes raises a question, whose save choice sends
        // the zone.
        SettingPages.saveFromTheBackQuestion(page, R.id.iv_back);
        // The first entry of zone_info holds the drawn zone.
        JSONObject zone = SettingPages.channel(COVER, "CH1").optJSONArray("zone_info").optJSONObject(0);
        assertTrue(zone.optBoolean("zone_enable"));
        assertTrue(zone.optJSONObject("rect").optInt("width") > 0);

        // Opened again, the editor shows the zone; picked and deleted, it is cleared once saved.
        Activity again = SettingPages.reopen(page);
        editor = coverEditor(again);
        VideoCoverSetView cover = editor.findViewById(R.id.video_cover_view);
        // The first rectangle of the reopened editor is the saved zone, shown with a size.
        assertFalse(cover.getRectFList().get(0).isEmpty());
        // Press and lift on the same point is a tap; (60, 60) lies inside the zone spanning 20 to
        // 120 by 20 to 100, so it picks that zone.
        drag(cover, 60, 60, 60, 60);
        // With the zone picked, the tv_select_all control is clicked; the held first zone is
        // expected to read disabled once saved.
        editor.findViewById(R.id.tv_select_all).performClick();
        backFrom(editor, again);
        // Here Save is the toolbar button, not the back question, so the test waits for the held
        // zone to read disabled.
        again.findViewById(R.id.iv_save).performClick();
        AppTestSupport.waitFor(() -> !SettingPages.channel(COVER, "CH1").optJSONArray("zone_info").optJSONObject(0).optBoolean("zone_enable"));
        assertFalse(SettingPages.channel(COVER, "CH1").optJSONArray("zone_info").optJSONObject(0).optBoolean("zone_enable"));
    }

    /** A cover zone picked, then a second one drawn leftwards beside it: the picked zone stays where it was. */
    @Test
    public void aSecondCoverZoneDrawnLeavesThePickedOneInPlace() {
        Activity page = SettingPages.openFromMain(R.string.IDS_SETTINGS_CONTENT_CHANNEL, R.id.setting_item_channel_video_cover, VideoCoverActivity.class);
        VideoCoverSetView cover = coverEditor(page).findViewById(R.id.video_cover_view);
        drag(cover, 20, 20, 120, 100);
        // A tap at (60, 60), inside the zone just drawn, picks it.
        drag(cover, 60, 60, 60, 60);
        RectF picked = null;
        // Keeps the last zone containing the tapped point.
        for (RectF zone : cover.getRectFList()) if (zone.contains(60, 60)) picked = zone;
        // A copy taken now keeps the zone's coordinates before the next drag, because the listed
        // RectF is the view's own object and could change in place.
        RectF was = new RectF(picked);
        // The second drag starts at x 300 and ends at x 150, right of the picked zone, so the zone
        // is drawn leftwards and downwards from (300, 150) to (150, 200).
        drag(cover, 300, 150, 150, 200);
        assertEquals(was, new RectF(picked));
    }

    @Test
    public void channelMotionIsShownSavedAndShownAgain() {
        Activity page = SettingPages.openFromMain(R.string.IDS_SETTINGS_CONTENT_CHANNEL, R.id.setting_item_channel_motion, RemoteSettingChannelMotionActivity.class);
        // Sensitivity starts at spinner position 2, and light linkage is off.
        assertEquals(Integer.valueOf(2), SettingPages.spinner(page, R.string.IDS_SENSITIVITY).getCheckedPosition().getValue());
        assertEquals(Boolean.FALSE, SettingPages.row(page, R.string.IDS_SETTINGS_CH_MOTION_LIGHT_LINKAGE).getLabelValue().getValue());

        SettingPages.spinner(page, R.string.IDS_SENSITIVITY).getCheckedPosition().setValue(4);
        SettingPages.row(page, R.string.IDS_SETTINGS_CH_MOTION_LIGHT_LINKAGE).getLabelValue().setValue(true);
        // Back with changes asks first; the back button here is back_button, not iv_back as on the
        // cover page.
        SettingPages.saveFromTheBackQuestion(page, R.id.back_button);
        JSONObject held = SettingPages.channel("/API/ChannelConfig/Motion/Get", "CH1");
        // Spinner position 4 is held as sensitivity 5, and on reopening it reads back as position
        // 4.
        assertEquals(5, held.optInt("sensitivity"));
        assertTrue(held.optBoolean("light_linkage"));

        Activity again = SettingPages.reopen(page);
        assertEquals(Integer.valueOf(4), SettingPages.spinner(again, R.string.IDS_SENSITIVITY).getCheckedPosition().getValue());
        assertEquals(Boolean.TRUE, SettingPages.row(again, R.string.IDS_SETTINGS_CH_MOTION_LIGHT_LINKAGE).getLabelValue().getValue());
    }

    private static SeekBarItem seekBar(Activity page, int label) {
        // Casting through Object lets the row, whose declared type cannot be cast to SeekBarItem
        // directly, be cast at run time, where it must really be one.
        return (SeekBarItem) (Object) SettingPages.row(page, label);
    }

    /**
     * The slider of the page's row with this label dragged by a finger, which lands on whole
     * pixels: lifted on the pixel where the value lies on the bar's track.
     */
    private static void drag(Activity page, int label, int value) {
        // Rows must be laid out so the bar has a width and lies in the window before touches are
        // sent.
        AppTestSupport.layOut(page);
        View row = SettingPages.row((RecyclerView) page.findViewById(R.id.recycler_view), page.getString(label));
        // Takes the row's second child as its slider.
        IndicatorSeekBar bar = (IndicatorSeekBar) ((ViewGroup) row).getChildAt(1);
        assertTrue(AppTestSupport.inWindow(bar));
        // The track is the bar's width less its paddings, on which min and max lie at the two
        // ends.
        int track = bar.getWidth() - bar.getPaddingLeft() - bar.getPaddingRight();
        // Maps value onto the track and rounds to a whole pixel: with width 300, paddings 20, min
        // 0 and max 100, value 70 gives 20 + 260 × 70 / 100 = 202.
        float x = Math.round(bar.getPaddingLeft() + track * (value - bar.getMin()) / (float) (bar.getMax() - bar.getMin()));
        // The finger goes down at the track's left end and moves along the bar's vertical middle
        // to x.
        drag(bar, bar.getPaddingLeft(), bar.getHeight() / 2f, x, bar.getHeight() / 2f);
    }

    /** The page's cover row tapped: the cover editor it starts. */
    private static Activity coverEditor(Activity page) {
        // Advances the paused main looper by 700 ms so tasks posted or delayed by the page run
        // before its cover row is tapped.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(700));
        ((SkipItem) (Object) SettingPages.row(page, R.string.REMOTESETTING_VIDEO_COVER)).onClick(null);
        // Returns the activity the page started, as the cover editor.
        VideoCoverSetViewActivity editor = SettingPages.started(page);
        // Touches are sent in view coordinates, so the editor's cover view must be laid out with a
        // width first.
        AppTestSupport.waitFor(() -> ((View) editor.findViewById(R.id.video_cover_view)).getWidth() > 0);
        return editor;
    }

    /** A finger pressed at one point of the view, moved to another and lifted. */
    private static void drag(View view, float x1, float y1, float x2, float y2) {
        // Times 0, 10 and 20 ms rise from down to move to up, and the single move jumps straight
        // to the end point; equal start and end points make a tap.
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x1, y1, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_MOVE, x2, y2, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(0, 20, MotionEvent.ACTION_UP, x2, y2, 0));
    }

    /** The editor's back tapped: its result handed to the page that started it. */
    private static void backFrom(Activity editor, Activity page) {
        editor.findViewById(R.id.iv_back).performClick();
        // Back must finish the editor; otherwise it has no result to hand over.
        assertTrue(editor.isFinishing());
        // Robolectric does not pass a finished activity's result back on its own, so the editor's
        // result code and intent are handed to the page, matched by the intent that started the
        // editor.
        shadowOf(page).receiveResult(editor.getIntent(), shadowOf(editor).getResultCode(), shadowOf(editor).getResultIntent());
        AppTestSupport.waitFor(() -> true);
    }

    /** The camera mesh page left unchanged (the stand-in's channels send no password or sync button): back closes it, asking nothing. */
    @Test
    public void meshPageLeftUnchangedClosesOnBack() {
        Activity page = SettingPages.openFromMain(R.string.IDS_SETTINGS_CONTENT_CHANNEL, R.id.setting_item_network_mesh, CameraMeshActivity.class);
        // With nothing changed, back finishes the page without asking.
        page.onBackPressed();
        assertTrue(page.isFinishing());
    }

    /** A PIR channel with a region grid: the area editor shows the device's cells, and back with none changed leaves nothing to save. */
    @Test
    public void pirRegionGridIsShownAndComesBackUnchanged() throws Exception {
        // This test adds its device without the database wait used by loggedInDevice and opens the
        // page through the overload that takes main and the device.
        MainActivity main = AppTestSupport.startMain();
        RSDevice device = AppTestSupport.addDevice("admin123");
        AppTestSupport.waitFor(device.isConnected::get);
        Activity page = SettingPages.openFromMain(main, device, R.string.IDS_SETTINGS_CONTENT_CHANNEL, R.id.setting_item_channel_pir, ChannelPirActivity.class);
        // Waits until the page's list has at least one row before its area row is looked up.
        AppTestSupport.waitFor(() -> SettingPages.rows(page).size() > 0);

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(700));
        ((SkipItem) (Object) SettingPages.row(page, R.string.IDS_AREA_SETTING)).onClick(null);
        RegionSettingActivity editor = SettingPages.started(page);
        AreaSetView cells = editor.findViewById(R.id.region_set_view);
        // Compared as sets, so order does not count: exactly cells (0, 0) and (1, 2) are selected.
        assertEquals(new HashSet<>(Arrays.asList(new Point(0, 0), new Point(1, 2))), cells.getSelectRect());
        // The editor returns with no cells changed, so the page has nothing unsaved and back
        // closes it at once.
        backFrom(editor, page);
        page.onBackPressed();
        assertTrue(page.isFinishing());
    }

    @Test
    public void theChannelSectionsDetectionPagesOpenFromTheirMenuEntriesWithTheDevicesValues() {
        MainActivity main = AppTestSupport.startMain();
        RSDevice device = AppTestSupport.addDevice("admin123");
        // Opens each listed entry of the Channel section in turn; the map keys are page titles and
        // the values row counts, going by their use below.
        Map<String, Integer> pages = SettingPages.walk(main, device, R.string.IDS_SETTINGS_CONTENT_CHANNEL, R.id.setting_item_channel_roi,
                R.id.setting_item_channel_pir, R.id.setting_item_channel_deterrence, R.id.setting_item_channel_pid, R.id.setting_item_channel_lcd,
                R.id.setting_item_channel_pd, R.id.setting_item_channel_fd, R.id.setting_item_channel_cc, R.id.setting_item_chn_sod,
                R.id.setting_item_schedule_intelligent, R.id.setting_item_network_mesh, R.id.setting_item_channel_image_control);
        // ROI, PIR, flood light, five intelligent detections and SOD, their schedule (a week grid),
        // the camera mesh and image control.
        assertEquals(12, pages.size());
        // Each page must show at least one row, the title serving as failure message; only the
        // schedule page is spared.
        pages.forEach((page, rows) -> assertTrue(page, rows > 0 || page.equals(main.getString(R.string.IDS_SCHEDULE))));
    }
}
