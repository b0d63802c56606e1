package com.dallatia.camviewplus.remotesetting.ai;

import static com.dallatia.camviewplus.remotesetting.SettingPages.open;
import static com.dallatia.camviewplus.remotesetting.SettingPages.pageModel;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.PointF;
import android.os.Bundle;
import android.os.Parcel;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dallatia.camviewplus.AppTestSupport;
import com.dallatia.camviewplus.MainActivity;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.customwidget.polygon.PolygonView;
import com.dallatia.camviewplus.customwidget.polygon.TemptureAreaSettingPolygon;
import com.dallatia.camviewplus.databinding.FragmentAiAlarmSettingBinding;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.camviewplus.remotesetting.SettingPages;
import com.dallatia.camviewplus.remotesetting.nat.sub.ai.alarm.AiAlarmSettingActivity;
import com.dallatia.camviewplus.remotesetting.nat.sub.ai.event.EventListFragment;
import com.dallatia.camviewplus.remotesetting.nat.sub.ai.event.EventSearchActivity;
import com.dallatia.camviewplus.remotesetting.nat.sub.ai.event.EventSearchViewModel;
import com.dallatia.camviewplus.remotesetting.nat.sub.ai.setup.AiScheduleActivity;
import com.dallatia.camviewplus.remotesetting.nat.sub.ai.setup.AiScheduleViewModel;
import com.dallatia.camviewplus.remotesetting.nat.sub.ai.setup.AiSetup1Activity;
import com.dallatia.camviewplus.remotesetting.nat.sub.ai.setup.AiSetup1ViewModel;
import com.dallatia.camviewplus.remotesetting.nat.sub.ai.setup.AiSetup2Activity;
import com.dallatia.camviewplus.remotesetting.nat.sub.ai.setup.MeasurementActivity;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.SkipItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.component.polygons.PolygonsSetActivity;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;
import java.util.function.Supplier;

/**
 * The face detection setup as the AI settings menu opens it (title and the Range/Get/Set API paths
 * as extras) for a device logged in on the stand-in: it reads the channel's sensitivity and zone,
 * the zone row opens the polygon editor with the stand-in's rectangle, drawn see-through over the video, and a new sensitivity is
 * saved and read back by the page opened again.
 */
@RunWith(RobolectricTestRunner.class)
public class AiSettingsTest {

    private static AiSetup1Activity openSetup(RSDevice device) {
        return open(AiSetup1Activity.class, device,
                "AIRemoteSettingTitle", RuntimeEnvironment.getApplication().getString(R.string.NOTIFICATIONS_PUSH_FD),
                "AIRemoteSettingRangeApi", "/API/AI/Setup/FD/Range",
                "AIRemoteSettingGetApi", "/API/AI/Setup/FD/Get",
                "AIRemoteSettingSetApi", "/API/AI/Setup/FD/Set");
    }

    /** The AI camera's face detection, from its AI menu entry: its rule is a line, with no kind to choose, and its Rule row opens the editor in line mode. */
    @Test
    public void aLineRuleWithoutAKindChoiceOpensTheEditorInLineMode() {
        AiSetup1Activity page = SettingPages.openFromMain(AppTestSupport.startMain(), AppTestSupport.addDevice("127.0.0.4", "admin123"),
                R.string.IDS_SETTINGS_CONTENT_AI, R.id.setting_item_chn_ai_fd, AiSetup1Activity.class);
        SettingPages.touch(SettingPages.row((RecyclerView) page.findViewById(R.id.remote_setting_setup_rv), page.getString(R.string.IDS_RULE)));
        assertEquals(2, shadowOf(page).getNextStartedActivity().getBundleExtra("zone_data").getInt("key_rule_data_type"));
    }

    /** The face detection setup of a device whose range has no entry for its channel: the page says that its query failed. */
    @Test
    public void aSetupWhoseRangeMissesTheChannelSaysItsQueryFailed() {
        AiSetup1Activity page = SettingPages.openFromMain(AppTestSupport.startMain(), AppTestSupport.addDevice("127.0.0.3", "admin123"),
                R.string.IDS_SETTINGS_CONTENT_AI, R.id.setting_item_chn_ai_fd, AiSetup1Activity.class);
        String failed = page.getString(R.string.ALERT_QUERY_DATA_FAILED);
        AppTestSupport.waitFor(() -> ShadowDialog.getLatestDialog() != null && SettingPages.views(ShadowDialog.getLatestDialog(), failed).size() == 1);
        assertEquals(1, SettingPages.views(ShadowDialog.getLatestDialog(), failed).size());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void setupAndZoneAreReadAndSensitivityIsSavedAndReadBack() {
        AppTestSupport.startMain();
        RSDevice device = AppTestSupport.addDevice("admin123");
        AiSetup1Activity page = openSetup(device);
        AiSetup1ViewModel model = pageModel(page);
        AppTestSupport.waitFor(() -> model.getChannelParamData().getValue() != null);
        assertEquals("CH1", model.getCurrentChannel());
        int old = model.getCurrentChannelData().getSensitivity();

        SkipItem zoneRow = null;
        for (MultiItemEntity item : model.getChannelParamData().getValue()) {
            if (item instanceof SkipItem) zoneRow = (SkipItem) item;
        }
        assertNotNull(zoneRow);
        zoneRow.getClickListener().setValue(zoneRow);
        Intent editor = shadowOf(page).getNextStartedActivity();
        assertEquals(PolygonsSetActivity.class.getName(), editor.getComponent().getClassName());
        Bundle zone = editor.getBundleExtra("zone_data");
        assertEquals(1000, zone.getInt("maxWidth"));
        assertEquals(1, zone.getParcelableArrayList("polygons").size());
        // The editor draws the zone over the channel's video, which shows through the zone's fill.
        View area = AppTestSupport.start(editor).get().findViewById(R.id.polygon_view);
        Bitmap drawn = Bitmap.createBitmap(area.getWidth(), area.getHeight(), Bitmap.Config.ARGB_8888);
        area.draw(new Canvas(drawn));
        int alpha = Color.alpha(drawn.getPixel(area.getWidth() / 2, area.getHeight() / 2));
        assertTrue("the zone's fill alpha " + alpha, alpha > 0 && alpha < 255);

        int changed = old == 70 ? 80 : 70;
        model.updateSeekBarItem(R.string.IDS_SENSITIVITY, changed);
        model.saveChannelData(false);
        AppTestSupport.waitFor(() -> !model.checkDataChanged());
        page.finish();

        AiSetup1ViewModel reopened = pageModel(openSetup(device));
        AppTestSupport.waitFor(() -> reopened.getChannelParamData().getValue() != null);
        assertEquals(changed, reopened.getCurrentChannelData().getSensitivity().intValue());
    }

    /**
     * The JSON-API AI camera's PVD page, from its AI menu entry: Vehicle unticked where it shows
     * and saved leaves the device with Pedestrian only, and the page opened again shows it unticked.
     */
    @Test
    @Config(qualifiers = "w411dp-h891dp-xxhdpi")
    public void pvdVehicleUntickedIsSavedAndReadBackUnticked() {
        MainActivity main = AppTestSupport.startMain();
        RSDevice device = AppTestSupport.addDevice("127.0.0.4", "admin123");
        AiSetup1Activity page = SettingPages.openFromMain(main, device, R.string.IDS_SETTINGS_CONTENT_AI,
                R.id.setting_item_chn_ai_pvd, AiSetup1Activity.class);
        SettingPages.touch(vehicleBox(page));
        SettingPages.touch(page.findViewById(R.id.setup_iv_save));
        Supplier<String> stored = () -> String.valueOf(((JSONObject) SettingPages.standIn("127.0.0.4", "api", "/API/AI/Setup/PVD/Get"))
                .optJSONObject("channel_info").optJSONObject("CH1").opt("detection_type"));
        AppTestSupport.waitFor(() -> !stored.get().contains("Vehicle"));
        assertEquals("[\"Pedestrian\"]", stored.get());
        page.finish();
        assertFalse(vehicleBox(SettingPages.reopen(page)).isSelected());
    }

    /**
     * A setup page for a detection that the device does not have (its range query answered "not
     * supported"): the page says that its query failed.
     */
    @Test
    public void aSetupPageWhoseRangeTheDeviceLacksSaysItsQueryFailed() {
        AppTestSupport.startMain();
        RSDevice device = AppTestSupport.addDevice("admin123");
        AiSetup2Activity page = open(AiSetup2Activity.class, device,
                "AIRemoteSettingTitle", RuntimeEnvironment.getApplication().getString(R.string.IDS_AI_SD),
                "AIRemoteSettingRangeApi", "/API/AlarmConfig/Intelligent/SoundDetection/Range",
                "AIRemoteSettingGetApi", "/API/AlarmConfig/Intelligent/SoundDetection/Get",
                "AIRemoteSettingSetApi", "/API/AlarmConfig/Intelligent/SoundDetection/Set");
        String failed = page.getString(R.string.ALERT_QUERY_DATA_FAILED);
        AppTestSupport.waitFor(() -> ShadowDialog.getLatestDialog() != null && !SettingPages.views(ShadowDialog.getLatestDialog(), failed).isEmpty());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertEquals(1, SettingPages.views(ShadowDialog.getLatestDialog(), failed).size());
    }

    /** The thermal Fire detection alarm page, from its menu entry: its Alarm out switch, turned on and saved, is kept by the device. */
    @Test
    @Config(qualifiers = "w411dp-h891dp-xxhdpi")
    public void fireDetectionAlarmOutSwitchedOnIsSaved() {
        MainActivity main = AppTestSupport.startMain();
        RSDevice device = AppTestSupport.addDevice("admin123");
        Activity page = SettingPages.openFromMain(main, device, R.string.PLAYBACK_TOOLBAR_THERMAL,
                R.id.setting_item_alarm_fire_detection, AiAlarmSettingActivity.class);
        RecyclerView list = page.findViewById(R.id.ai_alarm_setting_rv);
        SettingPages.touch(SettingPages.row(list, page.getString(R.string.IDS_ALARM_OUT)).findViewById(R.id.switchcompat));
        SettingPages.touch(DataBindingUtil.<FragmentAiAlarmSettingBinding>findBinding(list).saveButton);
        Supplier<String> stored = () -> String.valueOf(SettingPages.channel("/API/Thermal/Setup/FireDetection/Get", "CH1").opt("alarm_out"));
        AppTestSupport.waitFor(() -> stored.get().contains("Local->1"));
        assertEquals("[\"Local->1\"]", stored.get());
    }

    /** The Vehicle box of the page's detection types, once the list shows it. */
    private static View vehicleBox(Activity page) {
        AppTestSupport.waitFor(() -> page.findViewById(R.id.rv_multiple_choice) != null);
        return SettingPages.row((RecyclerView) page.findViewById(R.id.rv_multiple_choice), page.getString(R.string.IDS_VEHICLE))
                .findViewById(R.id.cb_select);
    }

    @Test
    public void everyAiAndThermalPageOpensFromItsMenuEntryWithTheDevicesValues() {
        MainActivity main = AppTestSupport.startMain();
        RSDevice device = AppTestSupport.addDevice("admin123");
        Map<String, Integer> pages = SettingPages.walk(main, device, R.string.IDS_SETTINGS_CONTENT_AI);
        pages.putAll(SettingPages.walk(main, device, R.string.PLAYBACK_TOOLBAR_THERMAL));
        // Setups and alarms of each detection, license plates, measurement and fire detection show
        // their rows; the schedules are week grids, and adding faces starts with the privacy terms.
        List<String> noList = Arrays.asList(main.getString(R.string.IDS_SCHEDULE), main.getString(R.string.IDS_ADD_FACE));
        assertTrue(pages.size() > 20);
        pages.forEach((page, rows) -> assertTrue(page, rows > 0 || noList.contains(page)));
    }

    /**
     * The AI schedule, past its guide, shows the stand-in's week with its switch on; the switch,
     * touched where it shows, turns off, and Save stores the schedule off on the device.
     */
    @Test
    public void aiScheduleSwitchTouchedTurnsOffAndIsSaved() {
        MainActivity main = AppTestSupport.startMain();
        RSDevice device = AppTestSupport.addDevice("admin123");
        AiScheduleActivity page = SettingPages.openFromMain(main, device, R.string.IDS_SETTINGS_CONTENT_AI,
                R.id.setting_item_ai_schedules, AiScheduleActivity.class);
        SettingPages.touch(page.findViewById(R.id.btn_got_it));
        AiScheduleViewModel schedule = pageModel(page);
        AppTestSupport.waitFor(() -> schedule.getCurrentChannelData() != null);
        assertEquals(Boolean.TRUE, schedule.getCurrentChannelData().getAISchedule());
        assertEquals(7, schedule.getCurrentChannelData().getCategory().get(0).getWeek().size());
        CompoundButton scheduleSwitch = page.findViewById(R.id.select_type_switch);
        assertTrue(scheduleSwitch.isChecked());
        SettingPages.touch(scheduleSwitch);
        assertFalse(scheduleSwitch.isChecked());
        SettingPages.touch(page.findViewById(R.id.ai_schedule_iv_save));
        BooleanSupplier stored = () -> SettingPages.channel("/API/AI/Setup/AISchedule/Get", "CH1").optBoolean("ai_schedule", true);
        AppTestSupport.waitFor(() -> !stored.getAsBoolean());
        assertFalse(stored.getAsBoolean());
    }

    /**
     * Thermal's Measurement page offers its area setting row, which opens the device's measurement
     * rules; a rule added with the page's + button, picked, switched on and given an alarm
     * temperature where they show, and saved, is kept by the device.
     */
    @Test
    @Config(qualifiers = "w411dp-h891dp-xxhdpi") // a phone's screen: the page's rule rows lie below Robolectric's default one
    public void aMeasurementRuleAddedOnTheAreaSettingPageIsKeptByTheDevice() {
        Activity area = openAreaSetting();
        RecyclerView rows = area.findViewById(R.id.recycler_view_item);
        SettingPages.row(rows, "1");
        SettingPages.touch(SettingPages.row(rows, "+").findViewById(R.id.two_button_left));
        SettingPages.touch(SettingPages.row(area.findViewById(R.id.channel_list), "2"));
        RecyclerView rule = area.findViewById(R.id.recycler_view_detail);
        SettingPages.touch(SettingPages.row(rule, area.getString(R.string.IDS_ENABLE)).findViewById(R.id.switchcompat));
        View alarmTemp = SettingPages.row(rule, area.getString(R.string.IDS_ALARM_TEMP));
        rule.scrollBy(0, alarmTemp.getTop());
        SettingPages.touch(((ViewGroup) alarmTemp).getChildAt(1));
        ((EditText) ((ViewGroup) alarmTemp).getChildAt(1)).setText("75");
        SettingPages.touch(area.findViewById(R.id.iv_save));
        AppTestSupport.waitFor(() -> SettingPages.channel("/API/Thermal/Setup/MeasurementRules/Get", "CH1").optJSONArray("idinfo").length() == 2);
        JSONObject added = SettingPages.channel("/API/Thermal/Setup/MeasurementRules/Get", "CH1").optJSONArray("idinfo").optJSONObject(1);
        assertEquals(2, added.optInt("id"));
        assertTrue(added.optBoolean("idswitch"));
        assertEquals(75, added.optDouble("alarmtemp"), 0);
    }

    /**
     * The area setting page opened again once its rules were deleted: a rule added there,
     * switched on, gets an area from the page's Add button, and Save keeps it on the device.
     */
    @Test
    @Config(qualifiers = "w411dp-h891dp-xxhdpi")
    public void aMeasurementRuleAddedToNoRulesGetsTheAreaThatAddDraws() {
        Activity area = openAreaSetting();
        for (int left = SettingPages.channel("/API/Thermal/Setup/MeasurementRules/Get", "CH1").optJSONArray("idinfo").length(); left > 0; left--) {
            SettingPages.touch(((ViewGroup) SettingPages.row(area.findViewById(R.id.recycler_view_item), "-")).getChildAt(1));
        }
        AppTestSupport.waitFor(() -> SettingPages.channel("/API/Thermal/Setup/MeasurementRules/Get", "CH1").optJSONArray("idinfo").length() == 0);
        Activity again = Robolectric.buildActivity(area.getClass(), area.getIntent()).setup().get();
        SettingPages.touch(SettingPages.row(again.findViewById(R.id.recycler_view_item), "+").findViewById(R.id.two_button_left));
        SettingPages.touch(SettingPages.row(again.findViewById(R.id.recycler_view_detail), again.getString(R.string.IDS_ENABLE)).findViewById(R.id.switchcompat));
        SettingPages.touch(again.findViewById(R.id.iv_add_rule));
        SettingPages.touch(again.findViewById(R.id.iv_save));
        AppTestSupport.waitFor(() -> SettingPages.channel("/API/Thermal/Setup/MeasurementRules/Get", "CH1").optJSONArray("idinfo").length() == 1);
        JSONObject point = SettingPages.channel("/API/Thermal/Setup/MeasurementRules/Get", "CH1").optJSONArray("idinfo").optJSONObject(0)
                .optJSONObject("ruleinfo").optJSONObject("rule_point");
        assertTrue(point.optInt("x") >= 0 && point.optInt("y") >= 0);
    }

    /** Thermal's Measurement page as the settings menu opens it, and the Area setting page that its row opens. */
    private static Activity openAreaSetting() {
        MainActivity main = AppTestSupport.startMain();
        RSDevice device = AppTestSupport.addDevice("admin123");
        MeasurementActivity measurement = SettingPages.openFromMain(main, device, R.string.PLAYBACK_TOOLBAR_THERMAL,
                R.id.setting_item_chn_measurement, MeasurementActivity.class);
        SettingPages.touch(SettingPages.row(measurement.findViewById(R.id.measurement_rv), measurement.getString(R.string.IDS_AREA_SETTING)));
        return SettingPages.started(measurement);
    }

    /**
     * The face event search, from its AI menu entry, lists the device's face groups (in the form
     * that the device's face AI sends) under a select-all row whose mark, tapped, clears and ticks
     * every group, and searches them: the snapped faces found are listed.
     */
    @Test
    public void faceEventSearchListsTheGroupsAndFindsTheSnappedFaces() {
        MainActivity main = AppTestSupport.startMain();
        RSDevice device = AppTestSupport.addDevice("admin123");
        EventSearchActivity search = openSearch(main, device, R.id.setting_item_ai_event_face);
        RecyclerView form = search.findViewById(R.id.remote_setting_setup_rv);
        View groups = SettingPages.row(form, search.getString(R.string.FACE_FACES_SEARCH_ALARMGROUP));
        View all = groups.findViewById(R.id.cb_select);
        View block = SettingPages.row(groups.findViewById(R.id.rv_check), "Block list").findViewById(R.id.cb_select);
        assertTrue(all.isSelected() && block.isSelected());
        SettingPages.touch(all);
        assertFalse(all.isSelected() || block.isSelected());
        SettingPages.touch(all);
        assertTrue(all.isSelected() && block.isSelected());
        assertEquals(3, searchOn(search, null).getAdapter().getItemCount());
    }

    /**
     * The pedestrian search keeps the snapped objects of the pedestrian kind on the chosen day;
     * the license plate search, with the device's plate groups, finds a plate typed with one
     * character wrong (within the tolerance) and shows it, and a plate unlike any finds nothing.
     */
    @Test
    public void objectAndPlateEventSearchesKeepWhatIsAsked() {
        MainActivity main = AppTestSupport.startMain();
        RSDevice device = AppTestSupport.addDevice("admin123");
        EventSearchActivity search = openSearch(main, device, R.id.setting_item_ai_event_pedestrian);
        RecyclerView found = searchOn(search, null);
        assertEquals(2, found.getAdapter().getItemCount());
        SettingPages.row(found, "Pedestrian");

        EventSearchActivity plates = openSearch(main, device, R.id.setting_item_ai_event_license_plate);
        SettingPages.row(plates.findViewById(R.id.remote_setting_setup_rv), "Block list");
        ShadowToast.reset();
        typePlateAndSearch(plates, "XYZ9999");
        AppTestSupport.waitFor(() -> ShadowToast.getLatestToast() != null);
        assertEquals(plates.getString(R.string.FACE_FACES_SEARCHADDEDFACES_NODATA),
                String.valueOf(((TextView) ShadowToast.getLatestToast().getView().findViewById(android.R.id.message)).getText()));
        found = searchOn(plates, "ABC1284");
        assertEquals(1, found.getAdapter().getItemCount());
        SettingPages.row(found, "ABC1234");
    }

    private static EventSearchActivity openSearch(MainActivity main, RSDevice device, int page) {
        return SettingPages.openFromMain(main, device, R.string.IDS_SETTINGS_CONTENT_AI, page, EventSearchActivity.class);
    }

    /** Searches the day of the stand-in's snapped objects (the date as its picker sets it), a plate typed if given: the list found. */
    private static RecyclerView searchOn(EventSearchActivity search, String plate) {
        typePlateAndSearch(search, plate);
        AppTestSupport.waitFor(() -> search.getSupportFragmentManager().findFragmentById(R.id.frame_layout) instanceof EventListFragment);
        RecyclerView found = search.findViewById(R.id.event_rv);
        AppTestSupport.waitFor(() -> found.getAdapter().getItemCount() > 0);
        return found;
    }

    private static void typePlateAndSearch(EventSearchActivity search, String plate) {
        EventSearchViewModel form = new ViewModelProvider(search).get(EventSearchViewModel.class);
        form.startDate.set(2025, Calendar.JUNE, 5);
        form.endDate.set(2025, Calendar.JUNE, 5);
        if (plate != null) {
            View row = SettingPages.row(search.findViewById(R.id.remote_setting_setup_rv), search.getString(R.string.IDS_SETTINGS_SYS_USER_LICENSE_PLATE));
            ((EditText) ((ViewGroup) row).getChildAt(1)).setText(plate);
        }
        SettingPages.tap(search.findViewById(R.id.setup_iv_save));
    }

    /** The zone editor's zone, dragged sideways by a finger on it, moves sideways with the finger. */
    @Test
    public void theZoneDraggedSidewaysMovesWithTheFinger() {
        AppTestSupport.startMain();
        AiSetup1Activity page = openSetup(AppTestSupport.addDevice("admin123"));
        AiSetup1ViewModel model = pageModel(page);
        AppTestSupport.waitFor(() -> model.getChannelParamData().getValue() != null);
        for (MultiItemEntity item : model.getChannelParamData().getValue()) {
            if (item instanceof SkipItem) ((SkipItem) item).getClickListener().setValue((SkipItem) item);
        }
        PolygonView zone = AppTestSupport.start(shadowOf(page).getNextStartedActivity()).get().findViewById(R.id.polygon_view);
        float x = zone.mPolygonList.get(0).getPoints().get(0).x, y = zone.mPolygonList.get(0).getPoints().get(0).y;
        float cx = zone.getWidth() / 2f, cy = zone.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        zone.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, cx, cy, 0));
        zone.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_MOVE, cx + 30, cy, 0));
        zone.dispatchTouchEvent(MotionEvent.obtain(t, t + 40, MotionEvent.ACTION_UP, cx + 30, cy, 0));
        assertEquals(x + 30, zone.mPolygonList.get(0).getPoints().get(0).x, 0.5);
        assertEquals(y, zone.mPolygonList.get(0).getPoints().get(0).y, 0.5);
    }

    /** A temperature area parcelled, as a saved state carries it, comes back as a temperature area with its points and direction. */
    @Test
    public void aTemperatureAreaParcelledComesBackAsItself() {
        List<PointF> points = Arrays.asList(new PointF(10, 20), new PointF(300, 20), new PointF(300, 200));
        Parcel parcel = Parcel.obtain();
        new TemptureAreaSettingPolygon(points, new ArrayList<>(), "A->B").writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        Object back = TemptureAreaSettingPolygon.CREATOR.createFromParcel(parcel);
        assertEquals(TemptureAreaSettingPolygon.class, back.getClass());
        assertEquals(points, ((TemptureAreaSettingPolygon) back).getPoints());
        assertEquals("A->B", ((TemptureAreaSettingPolygon) back).getRuleDirection());
    }

    /** The AI camera's heat map, from its AI menu entry: its range has nothing for the camera's channel, and the page says that its query failed. */
    @Test
    public void aSetupPageWhoseRangeLacksTheChannelSaysItsQueryFailed() {
        AiSetup2Activity page = aiCameraPage(R.id.setting_item_chn_heat_map);
        String failed = page.getString(R.string.ALERT_QUERY_DATA_FAILED);
        AppTestSupport.waitFor(() -> ShadowDialog.getLatestDialog() != null && !SettingPages.views(ShadowDialog.getLatestDialog(), failed).isEmpty());
        assertEquals(1, SettingPages.views(ShadowDialog.getLatestDialog(), failed).size());
    }

    /** The AI camera's cross counting, from its AI menu entry: its channel has a line rule and no switch, and the page offers the rule's drawing row. */
    @Test
    public void aLineRuleOfAChannelWithoutASwitchOffersItsDrawingRow() {
        AiSetup2Activity page = aiCameraPage(R.id.setting_item_chn_ai_cc);
        SettingPages.row((RecyclerView) page.findViewById(R.id.ai_setup_rv), page.getString(R.string.IDS_RULE));
    }

    /** The JSON-API AI camera's setup page that this entry of its AI menu opens. */
    private static AiSetup2Activity aiCameraPage(int entry) {
        MainActivity main = AppTestSupport.startMain();
        return SettingPages.openFromMain(main, AppTestSupport.addDevice("127.0.0.4", "admin123"), R.string.IDS_SETTINGS_CONTENT_AI,
                entry, AiSetup2Activity.class);
    }
}
