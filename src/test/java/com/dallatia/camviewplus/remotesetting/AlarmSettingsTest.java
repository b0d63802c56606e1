package com.dallatia.camviewplus.remotesetting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.EditText;

import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import androidx.lifecycle.ViewModelProvider;

import com.dallatia.camviewplus.AppTestSupport;
import com.dallatia.camviewplus.MainActivity;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.base.OperationResult;
import com.dallatia.camviewplus.databinding.LayoutRemoteItemSwitchBinding;
import com.dallatia.camviewplus.databinding.LayoutRemoteItemTwoButtonBinding;
import com.dallatia.camviewplus.databinding.LiveDeviceItemBinding;
import com.dallatia.camviewplus.databinding.LiveFragBinding;
import com.dallatia.camviewplus.databinding.RemoteSettingFragmentDeterrenceBinding;
import com.dallatia.camviewplus.db.room.DbHelper;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.BaseSettingItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.SeekBarItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.SpinnerItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.SwitchItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.deterrence.RemoteSettingDeterrenceActivity;
import com.dallatia.camviewplus.remotesetting.nat.sub.deterrence.RemoteSettingDeterrenceViewModel;
import com.dallatia.network.dallatia.bean.remotesetting.channel.deterrence.DeterrenceResponseBean;
import com.dallatia.camviewplus.remotesetting.nat.sub.disarming.DisarmingRepository.DisarmingItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.disarming.DisarmingSetActivity;
import com.dallatia.camviewplus.remotesetting.nat.sub.disarming.DisarmingViewModel;
import com.dallatia.camviewplus.remotesetting.nat.sub.io.AlarmIoActivity;
import com.dallatia.camviewplus.remotesetting.nat.sub.motion.AlarmMotionActivity;
import com.dallatia.camviewplus.remotesetting.nat.sub.pir.AlarmPirActivity;
import com.dallatia.camviewplus.remotesetting.nat.sub.siren.RemoteSettingSirenActivity;
import com.dallatia.camviewplus.remotesetting.nat.sub.siren.RemoteSettingSirenScheduleActivity;
import com.dallatia.camviewplus.remotesetting.nat.sub.siren.RemoteSettingSirenViewModel;

import org.json.JSONObject;
import com.dallatia.camviewplus.remotesetting.nat.sub.chimetype.SelectChimeTypeActivity;
import com.dallatia.camviewplus.remotesetting.nat.sub.eventsetting.EventSettingActivity;
import com.dallatia.camviewplus.remotesetting.nat.sub.eventsetting.multselection.MultipleSelectionActivity;
import com.dallatia.camviewplus.remotesetting.nat.sub.eventsetting.subView.EventAlarmLinkageViewModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

/**
 * The disarming page as the disarm icon of a logged-in device's row in Live opens it: it reads the
 * stand-in's disarming state, turning disarming on is saved, and the page opened again reads it
 * back. The
 * I/O, motion and PIR alarm pages, opened from MainActivity through the Alarm section of the
 * settings menu, show the stand-in's values of their first input or channel; two changes, left
 * with back before saving, are first asked about, saved from that question, held by the stand-in
 * and shown again when the page is opened again. The event settings, from the Event section: an
 * event's switch (turned on only once its conflict is confirmed), its alarm linkage (the output
 * picked through the row's setting button), its area rule and a rule added with the area page's
 * add button, each held by the stand-in and shown again; the chime type, from More Settings,
 * sent. The siren page's volume is saved and read back, the camera siren page's schedule is switched
 * off and saved, and every page of the alarm section opens from its entry with the stand-in's values.
 */
@RunWith(RobolectricTestRunner.class)
public class AlarmSettingsTest {

    /** The disarming page as the disarm icon of the device's row in Live opens it. */
    private static DisarmingViewModel open(MainActivity main, RSDevice device) {
        LiveFragBinding live = DataBindingUtil.findBinding(main.getSupportFragmentManager()
                .findFragmentByTag("Live").requireView().findViewById(R.id.account_text));
        RecyclerView devices = live.devChannelLayout.recyclerView;
        devices.layout(0, 0, 1080, 1920);
        View icon = null;
        for (int i = 0; i < devices.getChildCount(); i++) {
            ViewDataBinding row = DataBindingUtil.getBinding(devices.getChildAt(i));
            if (row instanceof LiveDeviceItemBinding && ((LiveDeviceItemBinding) row).getViewModel().getRsDevice() == device) {
                icon = ((LiveDeviceItemBinding) row).ivDisarming;
            }
        }
        assertEquals(View.VISIBLE, icon.getVisibility());
        SettingPages.tap(icon);
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(DisarmingSetActivity.class.getName(), intent.getComponent().getClassName());
        DisarmingSetActivity page = Robolectric.buildActivity(DisarmingSetActivity.class, intent).setup().get();
        DisarmingViewModel model = new ViewModelProvider(page,
                ViewModelProvider.AndroidViewModelFactory.getInstance(page.getApplication())).get(DisarmingViewModel.class);
        AppTestSupport.waitFor(() -> model.getSettingList().getValue() != null && model.getSettingList().getValue().isFinished());
        return model;
    }

    private static BaseSettingItem<?> item(DisarmingViewModel model, DisarmingItem id) {
        OperationResult<List<BaseSettingItem<?>>> result = model.getSettingList().getValue();
        assertTrue(result.isSucceeded());
        for (BaseSettingItem<?> item : result.getData()) {
            if (item.getId() == id.ordinal()) return item;
        }
        throw new AssertionError("no item " + id);
    }

    @Test
    public void disarmingIsReadSavedAndReadBack() {
        MainActivity main = AppTestSupport.startMain();
        // The app opens its database at start; devices are added once it is open.
        AppTestSupport.waitFor(DbHelper.INSTANCE::isOpen);
        RSDevice device = AppTestSupport.addDevice("admin123");
        AppTestSupport.waitFor(device.isConnected::get);
        DisarmingViewModel model = open(main, device);
        assertEquals(Boolean.FALSE, item(model, DisarmingItem.DISARMING_SWITCH).getLabelValue().getValue());

        model.setItemData(DisarmingItem.DISARMING_SWITCH.ordinal(), true);
        assertTrue(model.checkDataChange());
        model.saveData();
        AppTestSupport.waitFor(() -> model.getSaveLiveData().getValue() != null && model.getSaveLiveData().getValue().isFinished());
        assertTrue(model.getSaveLiveData().getValue().isSucceeded());
        assertFalse(model.checkDataChange());

        DisarmingViewModel reopened = open(main, device);
        assertEquals(Boolean.TRUE, item(reopened, DisarmingItem.DISARMING_SWITCH).getLabelValue().getValue());
    }

    @Test
    public void ioAlarmIsShownSavedAndShownAgain() {
        Activity page = openAlarmPage(R.id.setting_item_alarm_io, AlarmIoActivity.class);
        assertEquals(Integer.valueOf(0), SettingPages.spinner(page, R.string.IDS_LATCH_TIME).getCheckedPosition().getValue());
        assertEquals(Boolean.FALSE, SettingPages.row(page, R.string.IDS_SEND_EMAIL).getLabelValue().getValue());

        SettingPages.spinner(page, R.string.IDS_LATCH_TIME).getCheckedPosition().setValue(2);
        SettingPages.row(page, R.string.IDS_SEND_EMAIL).getLabelValue().setValue(true);
        Activity again = saveFromTheBackQuestion(page);

        JSONObject held = SettingPages.channel("/API/AlarmConfig/IO/Get", "Local<-1");
        assertEquals("40", held.optString("latch_time"));
        assertTrue(held.optBoolean("send_email"));
        assertEquals(Integer.valueOf(2), SettingPages.spinner(again, R.string.IDS_LATCH_TIME).getCheckedPosition().getValue());
        assertEquals(Boolean.TRUE, SettingPages.row(again, R.string.IDS_SEND_EMAIL).getLabelValue().getValue());
    }

    @Test
    public void motionAlarmIsShownSavedAndShownAgain() {
        Activity page = openAlarmPage(R.id.setting_item_alarm_motion, AlarmMotionActivity.class);
        assertEquals(Integer.valueOf(0), SettingPages.spinner(page, R.string.IDS_POST_RECORD).getCheckedPosition().getValue());
        assertEquals(Boolean.TRUE, SettingPages.row(page, R.string.IDS_SHOW_MESSAGE).getLabelValue().getValue());

        SettingPages.spinner(page, R.string.IDS_POST_RECORD).getCheckedPosition().setValue(1);
        SettingPages.row(page, R.string.IDS_SHOW_MESSAGE).getLabelValue().setValue(false);
        Activity again = saveFromTheBackQuestion(page);

        JSONObject held = SettingPages.channel("/API/AlarmConfig/Motion/Get", "CH1");
        assertEquals("60", held.optString("post_recording"));
        assertFalse(held.optBoolean("show_message"));
        assertEquals(Integer.valueOf(1), SettingPages.spinner(again, R.string.IDS_POST_RECORD).getCheckedPosition().getValue());
        assertEquals(Boolean.FALSE, SettingPages.row(again, R.string.IDS_SHOW_MESSAGE).getLabelValue().getValue());
    }

    @Test
    public void pirAlarmIsShownSavedAndShownAgain() {
        Activity page = openAlarmPage(R.id.setting_item_alarm_pir, AlarmPirActivity.class);
        assertEquals(Integer.valueOf(0), SettingPages.spinner(page, R.string.IDS_BUZZER).getCheckedPosition().getValue());
        assertEquals(Boolean.FALSE, SettingPages.row(page, R.string.IDS_FULL_SCREEN).getLabelValue().getValue());

        SettingPages.spinner(page, R.string.IDS_BUZZER).getCheckedPosition().setValue(3);
        SettingPages.row(page, R.string.IDS_FULL_SCREEN).getLabelValue().setValue(true);
        Activity again = saveFromTheBackQuestion(page);

        JSONObject held = SettingPages.channel("/API/AlarmConfig/PIR/Get", "CH1");
        assertEquals("40", held.optString("buzzer"));
        assertTrue(held.optBoolean("full_screen"));
        assertEquals(Integer.valueOf(3), SettingPages.spinner(again, R.string.IDS_BUZZER).getCheckedPosition().getValue());
        assertEquals(Boolean.TRUE, SettingPages.row(again, R.string.IDS_FULL_SCREEN).getLabelValue().getValue());
    }

    private static Activity openAlarmPage(int entry, Class<? extends Activity> type) {
        return SettingPages.openFromMain(R.string.IDS_SETTINGS_CONTENT_ALARM, entry, type);
    }

    /** Back with the changes unsaved asks first, and its Save saves; the page opened again. */
    private static Activity saveFromTheBackQuestion(Activity page) {
        SettingPages.saveFromTheBackQuestion(page, R.id.iv_back);
        return SettingPages.reopen(page);
    }

    private static Activity eventSettings() {
        return SettingPages.openFromMain(R.string.IDS_SETTINGS_CONTENT_EVENT, R.id.setting_item_chn_smart, EventSettingActivity.class);
    }

    /** An event's page: on the event settings (CH1), the event's row, then the page's row. */
    private static <A extends Activity> A eventPage(int event, String page) {
        Activity events = eventSettings();
        SettingPages.tap(SettingPages.row(events.findViewById(R.id.recycler_view), events.getString(event)));
        Activity pages = SettingPages.started(events);
        SettingPages.tap(SettingPages.row(pages.findViewById(R.id.recycler_view), page));
        return SettingPages.started(pages);
    }

    private static SwitchCompat eventSwitch(Activity events, int label) {
        return SettingPages.row(events.findViewById(R.id.recycler_view), events.getString(label)).findViewById(R.id.switchcompat);
    }

    /** The switch toggled by a finger, as the page tells it from the code's own changes. */
    private static void toggle(SwitchCompat view) {
        view.setPressed(true);
        view.performClick();
        AppTestSupport.waitFor(() -> true);
    }

    @Test
    public void anEventSwitchInConflictIsSavedOnlyOnceConfirmed() {
        Activity events = eventSettings();
        assertFalse(eventSwitch(events, R.string.REMOTESETTING_DEVICE_PIR).isChecked());
        assertTrue(eventSwitch(events, R.string.IDS_MEASUREMENT).isChecked());

        // PIR conflicts with temperature measurement: turning it on asks first, and Cancel keeps it off.
        toggle(eventSwitch(events, R.string.REMOTESETTING_DEVICE_PIR));
        SettingPages.press(events.getString(R.string.IDS_CANCEL));
        assertFalse(eventSwitch(events, R.string.REMOTESETTING_DEVICE_PIR).isChecked());
        toggle(eventSwitch(events, R.string.REMOTESETTING_DEVICE_PIR));
        SettingPages.press(events.getString(R.string.IDS_CONFIRM));
        AppTestSupport.waitFor(() -> !eventSwitch(events, R.string.IDS_MEASUREMENT).isChecked());

        Activity again = SettingPages.reopen(events);
        assertTrue(eventSwitch(again, R.string.REMOTESETTING_DEVICE_PIR).isChecked());
        assertFalse(eventSwitch(again, R.string.IDS_MEASUREMENT).isChecked());

        // The other way round: measurement turned on while PIR is on asks as well, and Cancel keeps it off.
        toggle(eventSwitch(again, R.string.IDS_MEASUREMENT));
        SettingPages.press(again.getString(R.string.IDS_CANCEL));
        assertFalse(eventSwitch(again, R.string.IDS_MEASUREMENT).isChecked());
        assertTrue(eventSwitch(again, R.string.REMOTESETTING_DEVICE_PIR).isChecked());
    }

    private static LayoutRemoteItemSwitchBinding switchRow(Activity page, int label) {
        return DataBindingUtil.getBinding(SettingPages.row(page.findViewById(R.id.recycler_view), page.getString(label)));
    }

    @Test
    public void anEventsAlarmLinkageIsSavedAndReadBack() {
        Activity linkage = eventPage(R.string.NOTIFICATIONS_PUSH_MOTION, RuntimeEnvironment.getApplication().getString(R.string.IDS_ALARM_LINKAGE));
        assertFalse(switchRow(linkage, R.string.IDS_BUZZER).switchView.isChecked());
        assertTrue(switchRow(linkage, R.string.IDS_SHOW_MESSAGE).switchView.isChecked());

        // The buzzer turned on, and the alarm output turned on with its output picked on its own page.
        switchRow(linkage, R.string.IDS_BUZZER).switchView.performClick();
        switchRow(linkage, R.string.IDS_ALARM_LINKAGE_OUTPUT).switchView.performClick();
        SettingPages.touch(switchRow(linkage, R.string.IDS_ALARM_LINKAGE_OUTPUT).settingIcon);
        Intent pick = shadowOf(linkage).peekNextStartedActivity();
        MultipleSelectionActivity outputs = SettingPages.started(linkage);
        SettingPages.row(outputs.findViewById(R.id.multiple_selection_rv), "Local->1").performClick();
        outputs.getOnBackPressedDispatcher().onBackPressed();
        shadowOf(linkage).receiveResult(pick, shadowOf(outputs).getResultCode(), shadowOf(outputs).getResultIntent());
        linkage.findViewById(R.id.iv_save).performClick();
        AppTestSupport.waitFor(() -> SettingPages.standIn("api", "/API/Event/AlarmLinkage/Get").toString().contains("Local->1"));

        FragmentActivity again = (FragmentActivity) SettingPages.reopen(linkage);
        assertTrue(switchRow(again, R.string.IDS_BUZZER).switchView.isChecked());
        assertTrue(switchRow(again, R.string.IDS_ALARM_LINKAGE_OUTPUT).switchView.isChecked());
        assertEquals(Collections.singletonList("Local->1"), new ViewModelProvider(again).get(EventAlarmLinkageViewModel.class).getAlarmOut());
    }

    @Test
    public void anEventsAreaRuleIsSavedAndReadBackAndAValueOutOfRangeIsNotSaved() {
        Activity area = eventPage(R.string.IDS_MEASUREMENT, "Area");
        EditText alarmTemp = ruleField(area, R.string.IDS_ALARM_TEMP);
        assertEquals("60", alarmTemp.getText().toString());

        // 999 is past the stand-in's range (-40 to 500): the field shows it and the save button takes no tap.
        alarmTemp.setText("999");
        AppTestSupport.waitFor(() -> true);
        assertFalse(area.findViewById(R.id.iv_save).isClickable());
        alarmTemp.setText("75");
        AppTestSupport.waitFor(() -> true);
        assertTrue(area.findViewById(R.id.iv_save).isClickable());
        area.findViewById(R.id.iv_save).performClick();
        AppTestSupport.waitFor(() -> SettingPages.standIn("api", "/API/Event/Area/Get").toString().contains("\"alarm_temp\":75"));

        Activity again = Robolectric.buildActivity(area.getClass(), area.getIntent()).setup().get();
        assertEquals("75", ruleField(again, R.string.IDS_ALARM_TEMP).getText().toString());
    }

    @Test
    public void theAreaPagesAddButtonAddsARuleThatTheDeviceKeeps() {
        Activity area = eventPage(R.string.IDS_MEASUREMENT, "Area");
        RecyclerView rows = area.findViewById(R.id.recycler_view_item);
        AppTestSupport.waitFor(() -> rows.getChildCount() > 1);
        LayoutRemoteItemTwoButtonBinding buttons = null;
        for (int i = 0; i < rows.getChildCount(); i++) {
            ViewDataBinding row = DataBindingUtil.getBinding(rows.getChildAt(i));
            if (row instanceof LayoutRemoteItemTwoButtonBinding) buttons = (LayoutRemoteItemTwoButtonBinding) row;
        }
        SettingPages.touch(buttons.leftButton);
        AppTestSupport.waitFor(() -> SettingPages.channel("/API/Event/Area/Get", "CH1").optJSONArray("id_info").length() == 2);
        assertEquals(2, SettingPages.channel("/API/Event/Area/Get", "CH1").optJSONArray("id_info").length());
    }

    /** The area's rule 1 picked, the edit field of one of its values. */
    private static EditText ruleField(Activity area, int label) {
        AppTestSupport.waitFor(() -> area.findViewById(R.id.channel_list) != null);
        ((RecyclerView) area.findViewById(R.id.channel_list)).getChildAt(0).performClick();
        AppTestSupport.waitFor(() -> true);
        View row = SettingPages.row(area.findViewById(R.id.recycler_view_detail), area.getString(label));
        return (EditText) ((ViewGroup) row).getChildAt(1);
    }

    /** The siren page as the alarm section's siren row opens it, once its rows are built. */
    private static RemoteSettingSirenViewModel siren(MainActivity main, RSDevice device) {
        RemoteSettingSirenViewModel model = SettingPages.pageModel(SettingPages.openFromMain(main, device, R.string.IDS_SETTINGS_CONTENT_ALARM,
                R.id.setting_item_alarm_siren, RemoteSettingSirenActivity.class));
        AppTestSupport.waitFor(() -> model.getSirenParamData().getValue() != null);
        return model;
    }

    @Test
    public void sirenIsReadSavedAndReadBackAndEveryAlarmEventAndMorePageOpensFromItsMenuEntry() {
        MainActivity main = AppTestSupport.startMain();
        RSDevice device = AppTestSupport.addDevice("admin123");
        RemoteSettingSirenViewModel model = siren(main, device);
        assertEquals("CH1", model.getChannelName());
        int volume = model.getCurrentChannelData().getSirenValue() == 8 ? 3 : 8;
        model.updateSeekBarItemValue(RemoteSettingSirenViewModel.SirenItemType.SIREN_VALUE.ordinal(), volume);
        assertTrue(model.checkSirenDataChanged());
        model.saveSirenData(false);
        AppTestSupport.waitFor(() -> !model.checkSirenDataChanged());
        assertEquals(volume, (int) siren(main, device).getCurrentChannelData().getSirenValue());

        // Alarm schedule, motion, I/O, PIR and the siren rows of recorder and camera (one label).
        Map<String, Integer> pages = SettingPages.walk(main, device, R.string.IDS_SETTINGS_CONTENT_ALARM);
        assertEquals(5, pages.size());
        pages.forEach((page, rows) -> assertTrue(page, rows > 0 || page.equals(main.getString(R.string.FACE_GROUP_EDIT_ALARMSCHEDULE))));
        // The event section (its events, sound and occlusion detection, voice alarm) and the more
        // settings (status LED, chime type) as well.
        pages = SettingPages.walk(main, device, R.string.IDS_SETTINGS_CONTENT_EVENT);
        pages.putAll(SettingPages.walk(main, device, R.string.IDS_SETTINGS_MORE_SETTING));
        assertEquals(6, pages.size());
        pages.forEach((page, rows) -> assertTrue(page, rows > 0));
    }

    /**
     * The camera's siren page (the alarm section's second siren row) offers its siren schedule:
     * the row opens it, past its guide, with the stand-in's week and its switch on; the switch,
     * touched where it shows, turns off, and Save stores the schedule off on the device.
     */
    @Test
    @Config(qualifiers = "w411dp-h891dp") // a phone's screen: the schedule row lies below Robolectric's default one
    public void theSirenScheduleFromItsRowIsSwitchedOffAndSaved() {
        MainActivity main = AppTestSupport.startMain();
        RSDevice device = AppTestSupport.addDevice("admin123");
        RemoteSettingSirenActivity siren = SettingPages.openFromMain(main, device, R.string.IDS_SETTINGS_CONTENT_ALARM,
                R.id.setting_item_alarm_siren_cloud, RemoteSettingSirenActivity.class);
        SettingPages.touch(SettingPages.row((RecyclerView) siren.findViewById(R.id.remote_setting_siren_rv), siren.getString(R.string.IDS_SCHEDULE_SIREN)));
        RemoteSettingSirenScheduleActivity page = SettingPages.started(siren);
        SettingPages.touch(page.findViewById(R.id.btn_got_it));
        AppTestSupport.waitFor(() -> page.findViewById(R.id.type_switch_layout).getVisibility() == View.VISIBLE);
        CompoundButton scheduleSwitch = page.findViewById(R.id.select_type_switch);
        assertTrue(scheduleSwitch.isChecked());
        SettingPages.touch(scheduleSwitch);
        assertFalse(scheduleSwitch.isChecked());
        SettingPages.touch(page.findViewById(R.id.alarm_schedule_iv_save));
        BooleanSupplier stored = () -> SettingPages.channel("/API/AlarmConfig/SirenSchedule/Get", "CH1")
                .optJSONArray("time_schedule").optJSONObject(0).optBoolean("open", true);
        AppTestSupport.waitFor(() -> !stored.getAsBoolean());
        assertFalse(stored.getAsBoolean());
    }

    /** The floodlight (deterrence) page of the light camera, from its channel settings, once its rows are built. */
    private static RemoteSettingDeterrenceActivity floodlight(MainActivity main, RSDevice camera) {
        RemoteSettingDeterrenceActivity page = SettingPages.openFromMain(main, camera,
                R.string.IDS_SETTINGS_CONTENT_CHANNEL, R.id.setting_item_channel_deterrence, RemoteSettingDeterrenceActivity.class);
        AppTestSupport.waitFor(() -> SettingPages.<RemoteSettingDeterrenceViewModel>pageModel(page).getDeterrenceParamData().getValue() != null);
        return page;
    }

    private static BaseSettingItem<?> floodlightRow(RemoteSettingDeterrenceViewModel model, int label) {
        AppTestSupport.waitFor(() -> true);
        for (Object row : model.getDeterrenceParamData().getValue()) {
            if (RuntimeEnvironment.getApplication().getString(label).equals(((BaseSettingItem<?>) row).getLabelText())) return (BaseSettingItem<?>) row;
        }
        throw new AssertionError("no row " + RuntimeEnvironment.getApplication().getString(label));
    }

    /**
     * The light camera's channel has the floodlight: its floodlight rows are enabled; a new level,
     * the strobe mode and the strobe frequency that the mode shows, saved, are read back.
     */
    @Test
    public void theFloodlightLevelAndStrobeModeAreSavedAndReadBack() {
        MainActivity main = AppTestSupport.startMain();
        RSDevice camera = AppTestSupport.addDevice("127.0.0.3", "admin123");
        RemoteSettingDeterrenceActivity page = floodlight(main, camera);
        RemoteSettingDeterrenceViewModel model = SettingPages.pageModel(page);
        int level = model.getCurrentChannelData().getFloodLightValue() == 30 ? 60 : 30;
        assertFalse(floodlightRow(model, R.string.IDS_FLOODLIGHT_LEVEL).getDisable().getValue());
        ((SeekBarItem) floodlightRow(model, R.string.IDS_FLOODLIGHT_LEVEL)).getProgress().setValue(level);
        ((SpinnerItem) floodlightRow(model, R.string.IDS_FLOODLIGHT_MODE)).getCheckedPosition().setValue(1);
        ((SpinnerItem) floodlightRow(model, R.string.IDS_STROBE_FREQUENCY)).getCheckedPosition().setValue(2);
        SettingPages.touch(DataBindingUtil.<RemoteSettingFragmentDeterrenceBinding>findBinding(page.findViewById(R.id.deterrence_iv_back)).deterrenceIvSave);
        AppTestSupport.waitFor(() -> SettingPages.standIn("127.0.0.3", "api", "/API/AlarmConfig/Deterrence/Get").toString().contains("\"flood_light_value\":" + level));

        DeterrenceResponseBean.ChannelBean again = SettingPages.<RemoteSettingDeterrenceViewModel>pageModel(floodlight(main, camera)).getCurrentChannelData();
        assertEquals(level, (int) again.getFloodLightValue());
        assertEquals("Strobe", again.getFloodLightMode());
        assertEquals("High", again.getStrobeFrequency());
    }

    /** The light camera's siren, turned on on the floodlight page, asks first; confirmed and saved, the device holds it on. */
    @Test
    public void theSirenTurnedOnOnTheFloodlightPageIsConfirmedAndSaved() {
        MainActivity main = AppTestSupport.startMain();
        RSDevice camera = AppTestSupport.addDevice("127.0.0.3", "admin123");
        RemoteSettingDeterrenceActivity page = floodlight(main, camera);
        ((SwitchItem) floodlightRow(SettingPages.pageModel(page), R.string.IDS_SIREN)).getLabelValue().setValue(true);
        SettingPages.press(page.getString(R.string.LIVE_ALERT_TURNON_SIREN_CONFIRM));
        SettingPages.touch(DataBindingUtil.<RemoteSettingFragmentDeterrenceBinding>findBinding(page.findViewById(R.id.deterrence_iv_back)).deterrenceIvSave);
        AppTestSupport.waitFor(() -> SettingPages.standIn("127.0.0.3", "api", "/API/AlarmConfig/Deterrence/Get").toString().contains("\"siren_switch\":true"));
        assertTrue(SettingPages.standIn("127.0.0.3", "api", "/API/AlarmConfig/Deterrence/Get").toString().contains("\"siren_switch\":true"));
    }

    @Test
    public void theChimeTypePickedInMoreSettingsIsSentToTheDevice() {
        Activity chime = SettingPages.openFromMain(R.string.IDS_SETTINGS_MORE_SETTING, R.id.setting_item_more_setting_chime_type,
                SelectChimeTypeActivity.class);
        RecyclerView types = chime.findViewById(R.id.rv_recycler_view);
        // A doorbell already added chooses between a mechanical and an electronic chime; "not installed" is for adding one.
        assertEquals(2, types.getAdapter().getItemCount());
        SettingPages.tap(SettingPages.row(types, chime.getString(R.string.add_device_poe_chime_mechanical)));
        AppTestSupport.waitFor(() -> chime.findViewById(R.id.btn_install) != null);
        chime.findViewById(R.id.btn_install).performClick();
        AppTestSupport.waitFor(() -> ((JSONObject) SettingPages.standIn("api", "/API/DoorBellConfig/Get")).optBoolean("use_mechanical_bell"));
        assertTrue(((JSONObject) SettingPages.standIn("api", "/API/DoorBellConfig/Get")).optBoolean("use_mechanical_bell"));
        // The install page goes back to the choice.
        AppTestSupport.waitFor(() -> chime.findViewById(R.id.btn_install) == null);
        assertTrue(chime.findViewById(R.id.rv_recycler_view) != null);
    }
}
