package com.dallatia.camviewplus.remotesetting.system;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static com.dallatia.camviewplus.remotesetting.SettingPages.open;
import static com.dallatia.camviewplus.remotesetting.SettingPages.pageModel;
import static com.dallatia.camviewplus.remotesetting.SettingPages.standIn;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dallatia.camviewplus.MainActivity;
import com.dallatia.camviewplus.remotesetting.RemoteSettingFTPUpgradesActivity;
import com.dallatia.camviewplus.remotesetting.SettingPages;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.BaseSettingItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.CheckSettingItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.SpinnerItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.system.general.DateTimeActivity;
import com.dallatia.camviewplus.remotesetting.nat.sub.system.general.viewmodel.DateTimeViewModel;
import com.dallatia.camviewplus.remotesetting.nat.sub.system.user.PolicyItemFactory;
import com.dallatia.camviewplus.remotesetting.nat.sub.system.user.UserActivity;
import com.dallatia.camviewplus.remotesetting.nat.sub.system.user.UserPasswordFragment;
import com.dallatia.camviewplus.remotesetting.nat.sub.system.user.UserPasswordViewModel;
import com.dallatia.camviewplus.remotesetting.nat.sub.system.user.UserPolicyFragment;
import com.dallatia.camviewplus.remotesetting.nat.sub.system.user.UserPolicyViewModel;
import com.dallatia.camviewplus.AppTestSupport;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.RemoteSettingEditTipsItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.system.general.GeneralActivity;
import com.dallatia.camviewplus.remotesetting.nat.sub.system.general.HolidayActivity;
import com.dallatia.camviewplus.remotesetting.nat.sub.system.general.HolidayViewModel;
import com.dallatia.camviewplus.remotesetting.nat.sub.system.general.viewmodel.GeneralViewModel;
import com.dallatia.camviewplus.remotesetting.nat.sub.system.maintenance.DeviceUpgradeActivity;
import com.dallatia.camviewplus.remotesetting.nat.sub.system.maintenance.DeviceUpgradeViewModel;
import com.dallatia.camviewplus.remotesetting.nat.sub.system.maintenance.LoadDefaultActivity;
import com.dallatia.camviewplus.remotesetting.nat.sub.system.maintenance.autoreboot.RemoteSettingAutoRebootActivity;
import com.dallatia.camviewplus.remotesetting.nat.sub.system.maintenance.autoreboot.RemoteSettingAutoRebootViewModel;

import androidx.recyclerview.widget.RecyclerView;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Map;


/**
 * The system settings as the settings menu opens them for a logged-in device: the general page
 * reads the stand-in's device name, a new name is saved and read back by the page opened again;
 * the maintenance pages' auto-reboot schedule and upgrade command reach the stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class SystemSettingsTest {

    @Test
    public void generalPageReadsSavesAndReadsBackTheDeviceName() {
        AppTestSupport.startMain();
        RSDevice device = AppTestSupport.addDevice("admin123");
        // The same two extras are passed again when the page is reopened, so both pages are built
        // the same way and only the device's stored name can differ.
        GeneralActivity page = open(GeneralActivity.class, device, "Date and Time", true);
        GeneralViewModel model = pageModel(page);
        AppTestSupport.waitFor(() -> model.getGeneralItemList().getValue() != null);
        RecyclerView rows = page.findViewById(R.id.remote_setting_general_rv);
        AppTestSupport.waitFor(() -> rows.getChildCount() > 0);
        // A positive height shows the first row was laid out, not only bound.
        assertTrue(rows.getChildAt(0).getHeight() > 0);
        RemoteSettingEditTipsItem name = (RemoteSettingEditTipsItem) model.getGeneralItemList().getValue().get(0);
        String old = name.getLabelValue().getValue();
        assertNotNull(old);

        // Picks a name that differs from the current one so the save is a real change: if the page
        // shows "Hall NVR" it becomes "Gate NVR", and any other name becomes "Hall NVR".
        String renamed = old.equals("Hall NVR") ? "Gate NVR" : "Hall NVR";
        model.setNewData(GeneralViewModel.ItemId.deviceName, renamed);
        model.saveGeneralParameter();
        // Waits until the model no longer reports unsaved changes, which is how the test knows the
        // save has finished.
        AppTestSupport.waitFor(() -> !model.checkDataChanged());
        // The first page is finished, so the name checked below comes from a new page reading the
        // device.
        page.finish();

        GeneralViewModel reopened = pageModel(open(GeneralActivity.class, device, "Date and Time", true));
        AppTestSupport.waitFor(() -> reopened.getGeneralItemList().getValue() != null);
        RemoteSettingEditTipsItem again = (RemoteSettingEditTipsItem) reopened.getGeneralItemList().getValue().get(0);
        assertEquals(renamed, again.getLabelValue().getValue());
    }

    @Test
    public void maintenanceCommandsReachTheDevice() throws Exception {
        AppTestSupport.startMain();
        RSDevice device = AppTestSupport.addDevice("admin123");

        // Auto reboot: the stand-in's weekly schedule is shown; switched off and saved, the device
        // holds it.
        RemoteSettingAutoRebootViewModel rebootModel = pageModel(open(RemoteSettingAutoRebootActivity.class, device));
        AppTestSupport.waitFor(() -> rebootModel.getAutoRebootParamData().getValue() != null);
        assertEquals(4, rebootModel.getAutoRebootParamData().getValue().size());
        rebootModel.updateSwitchItemValue(R.string.IDS_SETTINGS_SYS_AUTO_REBOOT, false);
        rebootModel.saveAutoRebootData(false);
        // optBoolean also reads false when the key is absent, so this wait alone cannot tell a
        // saved false from a missing field.
        AppTestSupport.waitFor(() -> !((JSONObject) standIn("api", "/API/Maintenance/AutoReboot/Get")).optBoolean("auto_reboot"));
        assertEquals(false, ((JSONObject) standIn("api", "/API/Maintenance/AutoReboot/Get")).getBoolean("auto_reboot"));

        DeviceUpgradeActivity upgrade = open(DeviceUpgradeActivity.class, device);
        DeviceUpgradeViewModel upgradeModel = pageModel(upgrade);
        // Giving the device's password is the step that leads to the upgrade request; nothing else
        // on the page is touched.
        upgradeModel.checkPassword("admin123");
        AppTestSupport.waitFor(() -> standIn("actions", "/API/Maintenance/FtpUpgrade/Upgrade") != null);
        assertNotNull(standIn("actions", "/API/Maintenance/FtpUpgrade/Upgrade"));
    }

    /** IP camera upgrade: the camera that the recorder has a new version for is listed under the title of its group, the cameras without MCU. */
    @Test
    public void ipCameraUpgradeShowsItsGroupsTitle() {
        AppTestSupport.startMain();
        RSDevice device = AppTestSupport.addDevice("admin123");
        RemoteSettingFTPUpgradesActivity page = open(RemoteSettingFTPUpgradesActivity.class, device);
        RecyclerView list = page.findViewById(R.id.rv_upgrade_channel);
        AppTestSupport.waitFor(() -> list.getChildCount() > 0);
        // The first row of the channel list must be the group title, not a camera row.
        assertEquals(page.getString(R.string.FTP_NOMCU_IPCS), ((TextView) list.getChildAt(0).findViewById(R.id.title)).getText().toString());
    }

    @Test
    public void loadDefaultOpensWithItsSectionsLaidOut() {
        AppTestSupport.startMain();
        RSDevice device = AppTestSupport.addDevice("admin123");
        RecyclerView list = open(LoadDefaultActivity.class, device).findViewById(R.id.rv_selections);
        AppTestSupport.waitFor(() -> list.getChildCount() > 0);
        assertTrue(list.getChildCount() > 0);
        assertTrue(list.getChildAt(0).getHeight() > 0);
    }

    /**
     * The string id of the System section of the settings menu, shared by walk and openFromMain in
     * the tests below.
     */
    private static final int SYSTEM = R.string.IDS_SETTINGS_CONTENT_SYSTEM;

    @Test
    public void everySystemPageOpensFromItsMenuEntryWithTheDevicesValues() {
        MainActivity main = AppTestSupport.startMain();
        RSDevice device = AppTestSupport.addDevice("admin123");
        Map<String, Integer> pages = SettingPages.walk(main, device, SYSTEM);
        // General, date and time, NTP, daylight saving, holidays, eco mode, users, information,
        // load default (recorder and camera), auto reboot, upgrade, IP camera upgrade and disks:
        // 14 rows under 11 labels (date and time, load default and upgrade are each two pages).
        assertEquals(11, pages.size());
        // The page's label is the assertion message, so a failure names the page that showed no
        // rows.
        pages.forEach((page, rows) -> assertTrue(page, rows > 0));
    }

    /** The date and time page that the system section's row opens, once its rows are built. */
    private static DateTimeViewModel dateTime(MainActivity main, RSDevice device, int row) {
        // The row id picks which menu entry opens the date and time page, so the NTP, daylight
        // saving and date and time entries each build their own page.
        DateTimeViewModel model = pageModel(SettingPages.openFromMain(main, device, SYSTEM, row, DateTimeActivity.class));
        // Both null and an empty list count as not yet read.
        AppTestSupport.waitFor(() -> model.getDateTimeItemList().getValue() != null && !model.getDateTimeItemList().getValue().isEmpty());
        return model;
    }

    private static BaseSettingItem<?> item(DateTimeViewModel model, int id) {
        // Each entry is cast to BaseSettingItem, so a list holding any other item type fails with
        // a ClassCastException rather than being skipped.
        for (MultiItemEntity item : model.getDateTimeItemList().getValue()) {
            if (((BaseSettingItem<?>) item).getId() == id) return (BaseSettingItem<?>) item;
        }
        throw new AssertionError("no item " + id);
    }

    @Test
    public void dateTimeWithNtpAndDaylightSavingIsReadSavedAndReadBack() {
        MainActivity main = AppTestSupport.startMain();
        RSDevice device = AppTestSupport.addDevice("admin123");
        DateTimeActivity page = SettingPages.openFromMain(main, device, SYSTEM, R.id.setting_item_system_date_and_time, DateTimeActivity.class);
        DateTimeViewModel model = pageModel(page);
        AppTestSupport.waitFor(() -> model.getDateTimeItemList().getValue() != null && !model.getDateTimeItemList().getValue().isEmpty());
        // The starting switch values are kept so the checks after the reload can expect their
        // opposites.
        boolean ntp = (Boolean) item(model, DateTimeViewModel.ItemId.ITEM_NTP_ENABLE).getLabelValue().getValue();
        boolean dst = (Boolean) item(model, DateTimeViewModel.ItemId.ITEM_DST_ENABLE).getLabelValue().getValue();
        // Both switches tapped: each rebuilds the list, whose rows are bound again.
        RecyclerView rows = page.findViewById(R.id.remote_setting_date_time_rv);
        // The switch is tapped through its view, so the page's own listener updates the model.
        SettingPages.row(rows, page.getString(R.string.IDS_ENABLE_NTP)).findViewById(R.id.switchcompat).performClick();
        AppTestSupport.waitFor(() -> true);
        // The row is looked up again from the list because the first tap rebuilt the rows.
        SettingPages.row(rows, page.getString(R.string.IDS_SETTINGS_SYS_DAYTIME_SAVING_TIME)).findViewById(R.id.switchcompat).performClick();
        AppTestSupport.waitFor(() -> true);
        // A changed time zone is added, and the next line confirms the model now sees unsaved
        // changes.
        model.setNewData(DateTimeViewModel.ItemId.ITEM_TIME_ZONE, "GMT+08:00", 0);
        assertTrue(model.checkDataChanged());
        page.findViewById(R.id.date_time_iv_save).performClick();
        // The save is done once the model reports no changes left.
        AppTestSupport.waitFor(() -> !model.checkDataChanged());
        // The formats that no one touched are sent as the device had them.
        JSONObject sent = (JSONObject) standIn("api", "/API/SystemConfig/DateTime/Get");
        assertEquals("MM/DD/YYYY", sent.optString("date_format"));
        assertEquals(24, sent.optInt("time_format"));

        // The NTP page, the daylight saving page and the date and time page show what was saved.
        assertEquals(!ntp, item(dateTime(main, device, R.id.setting_item_system_date_ntp), DateTimeViewModel.ItemId.ITEM_NTP_ENABLE).getLabelValue().getValue());
        assertEquals(!dst, item(dateTime(main, device, R.id.setting_item_system_daylight_saving_time), DateTimeViewModel.ItemId.ITEM_DST_ENABLE).getLabelValue().getValue());
        SpinnerItem zone = (SpinnerItem) item(dateTime(main, device, R.id.setting_item_system_date_and_time), DateTimeViewModel.ItemId.ITEM_TIME_ZONE);
        // The checked position indexes the spinner's items, so the zone shown is the string at
        // that position.
        assertEquals("GMT+08:00", zone.getItems().get(zone.getCheckedPosition().getValue()));
    }

    /** System -> date and time: a device on the 24-hour clock has its daylight saving hours shown on that clock as the page opens. */
    @Test
    public void daylightSavingHoursShowOnTheDevices24HourClock() {
        MainActivity main = AppTestSupport.startMain();
        RSDevice device = AppTestSupport.addDevice("admin123");
        DateTimeActivity page = SettingPages.openFromMain(main, device, SYSTEM, R.id.setting_item_system_date_and_time, DateTimeActivity.class);
        RecyclerView rows = page.findViewById(R.id.remote_setting_date_time_rv);
        ArrayList<View> hour = new ArrayList<>();
        // FIND_VIEWS_WITH_TEXT matches text that contains the search string, ignoring case, so the
        // search is limited to the start time row.
        SettingPages.row(rows, page.getString(R.string.IDS_START_TIME)).findViewsWithText(hour, "02:00:00", View.FIND_VIEWS_WITH_TEXT);
        assertEquals(1, hour.size());
        // Trimming and comparing the whole text shows the field holds only the hour, not a longer
        // text that contains it.
        assertEquals("02:00:00", ((TextView) hour.get(0)).getText().toString().trim());
    }

    /** The users page's fragment of this type, once shown. */
    private static Fragment shown(UserActivity users, Class<?> type) {
        // Lets pending work, such as a fragment being added, run before the fragment manager is
        // searched.
        AppTestSupport.waitFor(() -> true);
        for (Fragment fragment : users.getSupportFragmentManager().getFragments()) {
            // isInstance also matches subclasses, and the first match in the manager's order wins.
            if (type.isInstance(fragment)) return fragment;
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    /** The users page as the system section opens it, and a tap on a text of the second user's row. */
    private static UserActivity tapUserRow(MainActivity main, RSDevice device, int text) {
        UserActivity users = SettingPages.openFromMain(main, device, SYSTEM, R.id.setting_item_system_account, UserActivity.class);
        RecyclerView list = users.findViewById(R.id.recycler_view);
        // Adapter position 1 is the second user; the wait lasts until that row has a view holder.
        AppTestSupport.waitFor(() -> list.findViewHolderForAdapterPosition(1) != null);
        list.findViewHolderForAdapterPosition(1).itemView.findViewById(text).performClick();
        return users;
    }

    private static boolean toastShows(String text) {
        ArrayList<View> found = new ArrayList<>();
        // Only the latest toast is searched, and the match is a case-insensitive substring, so an
        // earlier toast with the same text cannot satisfy it.
        if (ShadowToast.getLatestToast() != null) ShadowToast.getLatestToast().getView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        return !found.isEmpty();
    }

    @Test
    public void aUsersPasswordIsChangedAMismatchRefusedAndItsPolicyChanged() {
        MainActivity main = AppTestSupport.startMain();
        RSDevice device = AppTestSupport.addDevice("admin123");
        UserActivity users = tapUserRow(main, device, R.id.tv_password);
        // The password view model comes from the fragment's own scope, not the activity's.
        UserPasswordViewModel password = new ViewModelProvider(shown(users, UserPasswordFragment.class)).get(UserPasswordViewModel.class);
        AppTestSupport.waitFor(() -> password.getNewPasswordTipItem() != null);
        String changed = "user123".equals(standIn("users", "user1")) ? "user456" : "user123";
        password.getNewPasswordTipItem().getLabelValue().setValue(changed);
        // The confirmation has an extra "x", for example "user456x", so the two fields differ and
        // the mismatch must be refused.
        password.getConfirmPasswordItem().getLabelValue().setValue(changed + "x");
        SettingPages.tap(users.findViewById(R.id.iv_save));
        // Checked at once, without waiting, right after the tap.
        assertTrue(toastShows(main.getString(R.string.SERVERLIST_MODIFY_DEVICE_VERIFY_NEW_PASSWORD_ERROR_TIP)));

        // Confirmed, and the administrator's password given: the device's user logs in with it.
        password.getConfirmPasswordItem().getLabelValue().setValue(changed);
        // With both fields matching, Save opens the dialog that asks for the administrator's
        // password.
        SettingPages.tap(users.findViewById(R.id.iv_save));
        ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.password_input)).setText("admin123");
        // The dialog's confirm button is pressed by its text, not by an id.
        SettingPages.press(main.getString(R.string.IDS_CONFIRM));
        AppTestSupport.waitFor(() -> changed.equals(standIn("users", "user1")));
        assertEquals(changed, standIn("users", "user1"));

        // The policy page keeps its view model with the users page.
        UserActivity policyPage = tapUserRow(main, device, R.id.tv_policy);
        // Waits for the policy fragment before its model is read, so the model is read from the
        // page that is showing.
        shown(policyPage, UserPolicyFragment.class);
        UserPolicyViewModel policy = new ViewModelProvider(policyPage).get(UserPolicyViewModel.class);
        AppTestSupport.waitFor(() -> !policy.getSettingCheckItems().isEmpty());
        CheckSettingItem disk = diskPolicy(policy);
        // The new value is the opposite of the current one, so the save is always a change.
        boolean allowed = !disk.getLabelValue().getValue();
        disk.getLabelValue().setValue(allowed);
        assertTrue(policy.isDataChanged());
        SettingPages.tap(policyPage.findViewById(R.id.iv_save));
        // The model reports no changes once the save has gone through.
        AppTestSupport.waitFor(() -> !policy.isDataChanged());

        // A new users page is opened, so the policy it shows comes from the device, not from the
        // model that was just edited.
        UserPolicyViewModel again = new ViewModelProvider(tapUserRow(main, device, R.id.tv_policy)).get(UserPolicyViewModel.class);
        AppTestSupport.waitFor(() -> !again.getSettingCheckItems().isEmpty());
        assertEquals(allowed, diskPolicy(again).getLabelValue().getValue());
    }

    private static CheckSettingItem diskPolicy(UserPolicyViewModel policy) {
        for (CheckSettingItem item : policy.getSettingCheckItems()) {
            // The id is compared with the enum's ordinal, so changing the order of PolicyItemType
            // would change which item this finds.
            if (item.getId() == PolicyItemFactory.PolicyItemType.DISK_MANAGEMENT.ordinal()) return item;
        }
        throw new AssertionError("no disk policy");
    }

    /** The device name that the general page, opened from the system section, shows. */
    private static GeneralViewModel general(MainActivity main, RSDevice device) {
        GeneralViewModel model = pageModel(SettingPages.openFromMain(main, device, SYSTEM, R.id.setting_item_system_general, GeneralActivity.class));
        // Only waits for the list to exist; callers read its first entry as the device name.
        AppTestSupport.waitFor(() -> model.getGeneralItemList().getValue() != null);
        return model;
    }

    @Test
    public void loadDefaultRestoresTheDevicesDefaultsAfterItsPassword() {
        MainActivity main = AppTestSupport.startMain();
        RSDevice device = AppTestSupport.addDevice("admin123");
        GeneralViewModel renaming = general(main, device);
        // The device is renamed first, so a name changed back after the reset shows that the
        // defaults were loaded.
        renaming.setNewData(GeneralViewModel.ItemId.deviceName, "Hall NVR");
        renaming.saveGeneralParameter();
        AppTestSupport.waitFor(() -> !renaming.checkDataChanged());

        LoadDefaultActivity page = SettingPages.openFromMain(main, device, SYSTEM, R.id.setting_item_maintain_default, LoadDefaultActivity.class);
        RecyclerView sections = page.findViewById(R.id.rv_selections);
        // Picks the System section as the part to reset before Save is pressed.
        SettingPages.row(sections, main.getString(R.string.IDS_SETTINGS_CONTENT_SYSTEM)).performClick();
        // Save opens the password dialog whose field is read next.
        page.findViewById(R.id.iv_save).performClick();
        TextView verify = (TextView) ShadowDialog.getLatestDialog().getWindow().getDecorView().findViewById(R.id.dev_verify_password);
        // A wrong password comes first; the same field is used again below, so the dialog must
        // stay open after the refusal.
        verify.setText("wrong1");
        SettingPages.press(main.getString(R.string.IDS_OK));
        assertTrue(toastShows(main.getString(R.string.IDS_PASSWORD_ERROR)));
        verify.setText("admin123");
        SettingPages.press(main.getString(R.string.IDS_OK));
        // Success is judged by the reset toast, which appears only after the right password.
        AppTestSupport.waitFor(() -> toastShows(main.getString(R.string.IDS_SETTINGS_SYS_LOAD_DEFAULT_RESET_SUCCESS)));

        RemoteSettingEditTipsItem name = (RemoteSettingEditTipsItem) general(main, device).getGeneralItemList().getValue().get(0);
        assertEquals("Stand-in NVR", name.getLabelValue().getValue());
    }

    /** The text field of the list's row that shows this label. */
    private static EditText field(RecyclerView rows, String label) {
        ViewGroup row = (ViewGroup) SettingPages.row(rows, label);
        // Only the row's direct children are searched, and the first EditText wins.
        for (int i = 0; i < row.getChildCount(); i++) {
            if (row.getChildAt(i) instanceof EditText) return (EditText) row.getChildAt(i);
        }
        throw new AssertionError("no field in " + label);
    }

    /** System -> general: a device name too long turns Save off, and it stays off when the session timeout is then typed right. */
    @Test
    public void aNameTooLongKeepsSaveOffWhenAnotherFieldIsTypedRight() {
        MainActivity main = AppTestSupport.startMain();
        RSDevice device = AppTestSupport.addDevice("admin123");
        GeneralActivity page = SettingPages.openFromMain(main, device, SYSTEM, R.id.setting_item_system_general, GeneralActivity.class);
        GeneralViewModel model = pageModel(page);
        RecyclerView rows = page.findViewById(R.id.remote_setting_general_rv);
        // A 37-character name, which the test expects to be over the limit.
        field(rows, page.getString(R.string.IDS_DEVICENAME)).setText("Stand-in NVR of the hall and the gate");
        // Comparing with Boolean.FALSE means a value that was never set (null) also fails.
        assertEquals(Boolean.FALSE, model.getSaveEnable().getValue());
        field(rows, page.getString(R.string.IDS_SETTINGS_SYS_GENERAL_WEB_SESSION_TIMEOUT)).setText("20");
        // Save must stay off after a valid timeout, so its state has to depend on every field and
        // not only on the one typed last.
        assertEquals(Boolean.FALSE, model.getSaveEnable().getValue());
    }

    /** System -> auto reboot: the reboot hour, all deleted, turns Save off, and the hour typed again turns it back on. */
    @Test
    public void rebootHourDeletedAndTypedAgainTurnsSaveOffAndOn() {
        MainActivity main = AppTestSupport.startMain();
        RSDevice device = AppTestSupport.addDevice("admin123");
        RemoteSettingAutoRebootActivity page = SettingPages.openFromMain(main, device, SYSTEM, R.id.setting_item_maintain_reboot,
                RemoteSettingAutoRebootActivity.class);
        // Waits for the hour field to exist before it is typed into.
        AppTestSupport.waitFor(() -> page.findViewById(R.id.et_hour) != null);
        EditText hour = page.findViewById(R.id.et_hour);
        RemoteSettingAutoRebootViewModel model = pageModel(page);
        // An empty hour is invalid, so Save turns off at once.
        hour.setText("");
        assertEquals(Boolean.FALSE, model.getSaveEnable().getValue());
        // A valid hour turns it back on, which shows that Save follows the current text and is not
        // off for good.
        hour.setText("15");
        assertEquals(Boolean.TRUE, model.getSaveEnable().getValue());
    }

    /** System -> auto reboot: a minute out of range keeps Save off when a valid hour is typed after it. */
    @Test
    public void rebootMinuteOutOfRangeKeepsSaveOffWhenTheHourIsTyped() {
        MainActivity main = AppTestSupport.startMain();
        RSDevice device = AppTestSupport.addDevice("admin123");
        RemoteSettingAutoRebootActivity page = SettingPages.openFromMain(main, device, SYSTEM, R.id.setting_item_maintain_reboot,
                RemoteSettingAutoRebootActivity.class);
        AppTestSupport.waitFor(() -> page.findViewById(R.id.et_minute) != null);
        ((EditText) page.findViewById(R.id.et_minute)).setText("75");
        ((EditText) page.findViewById(R.id.et_hour)).setText("15");
        RemoteSettingAutoRebootViewModel model = pageModel(page);
        assertEquals("Save with minute 75", Boolean.FALSE, model.getSaveEnable().getValue());
    }

    /** System -> auto reboot -> Reboot: the password dialog's Ok, tapped where it shows, reboots the device. */
    @Test
    public void rebootAsksThePasswordAndItsOkRebootsTheDevice() {
        MainActivity main = AppTestSupport.startMain();
        RSDevice device = AppTestSupport.addDevice("admin123");
        RemoteSettingAutoRebootActivity page = SettingPages.openFromMain(main, device, SYSTEM, R.id.setting_item_maintain_reboot,
                RemoteSettingAutoRebootActivity.class);
        // A tap on this view opens the password dialog read next.
        SettingPages.tap(page.findViewById(R.id.auto_reboot));
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        ((TextView) dialog.findViewById(R.id.dev_verify_password)).setText("admin123");
        // The first view that shows the OK text is touched, as a finger would touch it.
        SettingPages.touch(SettingPages.views(ShadowDialog.getLatestDialog(), main.getString(R.string.IDS_OK)).get(0));
        AppTestSupport.waitFor(() -> toastShows(main.getString(R.string.IDS_SETTINGS_SYS_REBOOT_SUCCESS)));
        assertTrue(toastShows(main.getString(R.string.IDS_SETTINGS_SYS_REBOOT_SUCCESS)));
        assertNotNull(standIn("api", "/API/Maintenance/DeviceReboot/Get"));
    }

    /** System -> holidays, the device's list holding an empty entry first: a row's edit opens that row's holiday. */
    @Test
    public void holidayEditPastAnEmptyEntryOpensTheTappedRowsHoliday() throws Exception {
        MainActivity main = AppTestSupport.startMain();
        RSDevice device = AppTestSupport.addDevice("admin123");
        JSONArray holidays = ((JSONObject) standIn("api", "/API/SystemConfig/Holidays/Get")).getJSONArray("holiday_info");
        Object first = holidays.get(0);
        // JSON null stands in for the empty entry at the front of the list.
        holidays.put(0, JSONObject.NULL);
        try {
            HolidayActivity page = SettingPages.openFromMain(main, device, SYSTEM, R.id.setting_item_system_holiday, HolidayActivity.class);
            RecyclerView list = page.findViewById(R.id.recycler_view);
            // The test expects the null entry to give no row, so position 0 holds the device's
            // second holiday.
            AppTestSupport.waitFor(() -> list.findViewHolderForAdapterPosition(0) != null);
            list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_edit).performClick();
            AppTestSupport.waitFor(() -> true);
            // The holiday opened for editing must be the tapped row's, Holiday2, not the entry at
            // the same index in the device's list.
            assertEquals("Holiday2", new ViewModelProvider(page).get(HolidayViewModel.class).getHolidayRepository().getEditHolidayData().getHolidayName());
        } finally {
            holidays.put(0, first);
        }
    }
}
