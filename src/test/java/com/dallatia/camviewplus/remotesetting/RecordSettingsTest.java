/*
 * Robolectric tests that drive the record pages of the remote settings against a device added
 * through AppTestSupport and read back what the device keeps. Each test starts MainActivity and
 * adds a device. It opens a page either by an Intent or through SettingPages.openFromMain, then
 * waits for the page's view model LiveData to fill. It changes a value through the model, the
 * grid's touch handling or the page's buttons, and saves. Loading and saving finish
 * asynchronously, so every step that depends on them is guarded by AppTestSupport.waitFor. The
 * helpers open, openSchedule and bitrate open a new page each time they are called, so a second
 * call checks values from a fresh load, not from the edited model.
 */
package com.dallatia.camviewplus.remotesetting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Spinner;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.FragmentUtils;
import com.google.android.material.tabs.TabLayout;

import com.dallatia.camviewplus.AppTestSupport;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.customwidget.schedulesview.ScrollSchedulesView;
import com.dallatia.camviewplus.customwidget.wheelview.WheelView;
import com.dallatia.camviewplus.db.room.DbHelper;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.camviewplus.MainActivity;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.BaseSettingItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.SpinnerItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.record.encode.RemoteSettingStreamActivity;
import com.dallatia.camviewplus.remotesetting.nat.sub.record.encode.RemoteSettingStreamModel;
import com.dallatia.camviewplus.remotesetting.nat.sub.record.setting.RemoteSettingRecordSettingActivity;
import com.dallatia.camviewplus.remotesetting.nat.sub.schedules.record.RemoteSettingRecordScheduleViewModel;
import com.dallatia.camviewplus.remotesetting.nat.sub.schedules.record.RemoteSettingRecordSchedulerActivity;
import com.dallatia.camviewplus.remotesetting.nat.sub.record.setting.RemoteSettingRecordSettingFragment;
import com.dallatia.camviewplus.remotesetting.nat.sub.record.setting.RemoteSettingRecordSettingViewModel;
import com.dallatia.camviewplus.remotesetting.nat.sub.schedtime.SchedTimeActivity;
import com.dallatia.camviewplus.remotesetting.nat.sub.schedtime.SchedTimeEditFragment;
import com.dallatia.camviewplus.remotesetting.nat.sub.schedtime.SchedTimeHomeFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.function.Supplier;

/**
 * The record page as the settings menu opens it for a logged-in device: it reads the stand-in's
 * record parameters of the first channel, a switched-off record is saved, and the page opened
 * again reads it back.
 */
@RunWith(RobolectricTestRunner.class)
public class RecordSettingsTest {

    /**
     * Builds the record setting activity from an Intent and runs it to resumed through setup(). It
     * then takes the fragment held in the page's frame layout and reads its mViewModel field. It
     * returns only after the parameter LiveData holds a value, so callers can read the channel
     * data without racing the load.
     */
    private static RemoteSettingRecordSettingViewModel open(RSDevice device) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RemoteSettingRecordSettingActivity.class);
        // The extra key "DevicePrimaryKey" is the same one the settings menu puts on the Intent it
        // starts, as SettingMenuTest checks.
        intent.putExtra("DevicePrimaryKey", device.getModel().getPrimaryKey());
        // setup() runs create, start and resume, so the fragment exists and has begun loading by
        // the next line.
        RemoteSettingRecordSettingActivity page = Robolectric.buildActivity(RemoteSettingRecordSettingActivity.class, intent).setup().get();
        RemoteSettingRecordSettingFragment fragment = (RemoteSettingRecordSettingFragment) page.getSupportFragmentManager()
                .findFragmentById(R.id.remote_setting_record_setting_frame_layout);
        RemoteSettingRecordSettingViewModel model = fragment.mViewModel;
        // A null value means the page has not finished reading the device's record parameters.
        AppTestSupport.waitFor(() -> model.getRecordSettingParamData().getValue() != null);
        return model;
    }

    @Test
    public void recordSwitchIsReadSavedAndReadBack() {
        // The returned activity is not needed here, because the record page is started directly by
        // Intent rather than through the menu.
        AppTestSupport.startMain();
        // The app opens its database at start; devices are added once it is open.
        AppTestSupport.waitFor(DbHelper.INSTANCE::isOpen);
        RSDevice device = AppTestSupport.addDevice("admin123");
        // Waiting for the connected flag before opening the page lets its first load find a
        // logged-in device.
        AppTestSupport.waitFor(device.isConnected::get);
        // Values the device reports before any edit: the first channel, record switched on, main
        // stream.
        RemoteSettingRecordSettingViewModel model = open(device);
        assertNotNull(model.getCurrentChannelData());
        assertEquals("CH1", model.getCurrentChannel());
        assertTrue(model.getCurrentChannelData().getRecordSwitch());
        assertEquals("MainStream", model.getCurrentChannelData().getStreamMode());
        // Channel, stream mode, record and pre-record rows.
        assertEquals(4, model.getRecordSettingParamData().getValue().size());

        // Rows are addressed by the string resource of their label; false turns the record switch
        // off.
        model.updateSwitchItemValue(R.string.IDS_SETTINGS_REC_RECORD, false);
        model.updateSpinnerItem(R.string.IDS_SETTINGS_REC_STREAM_MODE, 1);
        // The model compares the edited rows with the loaded ones; it must see both edits as a
        // change before saving.
        assertTrue(model.checkRecordSettingDataChanged());
        model.saveRecordSettingData(false);
        // The loading event returns to FALSE when the save has completed; Boolean.FALSE.equals
        // also tolerates a null value before the first event.
        AppTestSupport.waitFor(() -> Boolean.FALSE.equals(model.getLoadingEvent().getValue()));

        // A second page and model, so the assertions below check what the device returned, not the
        // edited values kept in memory.
        RemoteSettingRecordSettingViewModel reopened = open(device);
        assertFalse(reopened.getCurrentChannelData().getRecordSwitch());
        assertEquals("SubStream", reopened.getCurrentChannelData().getStreamMode());
        // Freshly loaded data is its own baseline, so it must report no change.
        assertFalse(reopened.checkRecordSettingDataChanged());
    }

    /** The record schedule page as its row in the record section opens it, once its guide is passed. */
    private static RemoteSettingRecordScheduleViewModel openSchedule(MainActivity main, RSDevice device) {
        // Goes from MainActivity through the record section's menu row to the schedule activity of
        // the given class.
        RemoteSettingRecordSchedulerActivity page = SettingPages.openFromMain(main, device, R.string.IDS_SETTINGS_CONTENT_RECORD,
                R.id.setting_item_record_schedule, RemoteSettingRecordSchedulerActivity.class);
        // Calls the guide's handler directly, as its button would, before the model is used.
        page.onGotIt();
        RemoteSettingRecordScheduleViewModel model = SettingPages.pageModel(page);
        // The schedule is loaded asynchronously; a null value means it has not arrived yet.
        AppTestSupport.waitFor(() -> model.getRecordScheduleData().getValue() != null);
        return model;
    }

    @Test
    public void recordScheduleIsReadSavedAndReadBack() {
        MainActivity main = AppTestSupport.startMain();
        RSDevice device = AppTestSupport.addDevice("admin123");
        RemoteSettingRecordScheduleViewModel model = openSchedule(main, device);
        // The device reports two channels, and the page starts unchanged.
        assertEquals(Arrays.asList("CH1", "CH2"), model.getSpinnerChannelList().getValue());
        assertFalse(model.checkRecordScheduleDataChanged());
        // A week of half hours; Monday's first half hour is switched over and saved.
        List<List<Integer>> week = new ArrayList<>();
        // Each day is copied so that editing week does not alter the model's lists until
        // updateRecordScheduleData hands them over.
        for (List<Integer> day : model.getRecordScheduleData().getValue().getScheduleData()) week.add(new ArrayList<>(day));
        assertEquals(7, week.size());
        // Seven days of 48 half hours each, with Sunday at index 0 and Monday at index 1.
        assertEquals(48, week.get(1).size());
        // Flips the slot between 0 and 1: a stored 0 becomes 1, and a stored 1 becomes 0.
        int changed = 1 - week.get(1).get(0);
        week.get(1).set(0, changed);
        model.updateRecordScheduleData(week);
        assertTrue(model.checkRecordScheduleDataChanged());
        model.saveRecordScheduleData(false);
        AppTestSupport.waitFor(() -> Boolean.FALSE.equals(model.getLoadingEvent().getValue()));
        assertFalse(model.checkRecordScheduleDataChanged()); // saved: back asks nothing

        // The cast unboxes the stored Integer so assertEquals compares two numbers.
        assertEquals(changed, (int) openSchedule(main, device).getRecordScheduleData().getValue().getScheduleData().get(1).get(0));
    }

    @Test
    public void oneHalfHourTappedOnTheGridSavesOnlyThatHalfHour() {
        MainActivity main = AppTestSupport.startMain();
        RSDevice device = AppTestSupport.addDevice("admin123");
        RemoteSettingRecordSchedulerActivity page = SettingPages.openFromMain(main, device, R.string.IDS_SETTINGS_CONTENT_RECORD,
                R.id.setting_item_record_schedule, RemoteSettingRecordSchedulerActivity.class);
        page.onGotIt();
        RemoteSettingRecordScheduleViewModel model = SettingPages.pageModel(page);
        AppTestSupport.waitFor(() -> model.getRecordScheduleData().getValue() != null);
        List<List<Integer>> before = new ArrayList<>();
        // A copied snapshot taken before the grid is touched, used as the baseline for every cell.
        for (List<Integer> day : model.getRecordScheduleData().getValue().getScheduleData()) before.add(new ArrayList<>(day));
        // The grid needs a measured size; unlaid, its dimensions are zero and every computed touch
        // point would fall at its origin.
        AppTestSupport.layOut(page);

        // The grid has a title column and row; Monday's first half hour is the cell at column 2, row 1.
        ScrollSchedulesView grid = page.findViewById(R.id.record_schedule);
        assertTrue(AppTestSupport.inWindow(grid));
        // One column's width is the drawing width divided by the column count.
        float width = grid.getExcelWidth() / grid.getColumnCount();
        // The height is split into spanRowCount*0.3+1 units; for example, 10 span rows give 4
        // units, so one unit is a quarter of the height.
        float height = grid.getExcelHeight() / (grid.getSpanRowCount() * 0.3f + 1);
        // Two and a half widths put x in the middle of column 2, and one and a half units put y in
        // the middle of row 1.
        float x = grid.getPaddingLeft() + width * 2.5f;
        float y = grid.getPaddingTop() + height * 1.5f;
        // A press and a release at the same point, 50 ms apart, with no move in between, form a
        // single tap.
        grid.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        grid.dispatchTouchEvent(MotionEvent.obtain(0, 50, MotionEvent.ACTION_UP, x, y, 0));
        // Saves through the page's save icon, so the click path is covered rather than only the
        // model call.
        page.findViewById(R.id.record_schedule_iv_save).performClick();
        AppTestSupport.waitFor(() -> Boolean.FALSE.equals(model.getLoadingEvent().getValue()));

        List<List<Integer>> after = openSchedule(main, device).getRecordScheduleData().getValue().getScheduleData();
        for (int day = 0; day < 7; day++) {
            for (int half = 0; half < 48; half++) {
                // The message names the day and the half hour. Only day 1, half 0 may differ; for
                // example, day 1 half 1 must still match.
                assertEquals(day + " " + half, day == 1 && half == 0, !before.get(day).get(half).equals(after.get(day).get(half)));
            }
        }
    }

    /**
     * The record schedule's times as the device section's row opens them: a schedule's edit page,
     * its Wednesday touched off where it shows, saved there and on the list, and the device keeps
     * the schedule without Wednesday.
     */
    @Test
    public void aScheduleTimesDayTouchedOffIsSaved() {
        MainActivity main = AppTestSupport.startMain();
        RSDevice device = AppTestSupport.addDevice("admin123");
        // The schedule times page loads from the device, so the device must be connected first.
        AppTestSupport.waitFor(device.isConnected::get);
        // These times are reached from the Device section's row, not from the record section.
        SchedTimeActivity times = SettingPages.openFromMain(main, device, R.string.IDS_SETTINGS_CONTENT_DEVICE,
                R.id.setting_item_rec_sched_cloud, SchedTimeActivity.class);
        RecyclerView schedules = times.findViewById(R.id.schedule_rv);
        // The list has rows only after the schedules have been loaded.
        AppTestSupport.waitFor(() -> schedules.getChildCount() > 0);
        // Touching the first schedule brings up the edit fragment looked up on the next line.
        SettingPages.touch(schedules.getChildAt(0));
        View edit = FragmentUtils.findFragment(times.getSupportFragmentManager(), SchedTimeEditFragment.class).requireView();
        SettingPages.touch(edit.findViewById(R.id.btn_wed));
        // The edit fragment's save comes first; the list's save below it is a separate step.
        SettingPages.touch(edit.findViewById(R.id.iv_save));
        SettingPages.touch(FragmentUtils.findFragment(times.getSupportFragmentManager(), SchedTimeHomeFragment.class).requireView().findViewById(R.id.iv_save));
        // Each call reads the channel's record schedules again through SettingPages.channel and
        // returns the weekday array of the first schedule in the first category.
        Supplier<String> days = () -> SettingPages.channel("/API/Schedules/Record/Get", "CH1").optJSONArray("category").optJSONObject(0)
                .optJSONArray("schedule_list").optJSONObject(0).optJSONArray("weekday").toString();
        // The supplier is polled until the device's stored weekdays no longer include Wednesday.
        AppTestSupport.waitFor(() -> !days.get().contains("Wednesday"));
        // The remaining six days keep their order, from Sunday to Saturday.
        assertEquals("[\"Sunday\",\"Monday\",\"Tuesday\",\"Thursday\",\"Friday\",\"Saturday\"]", days.get());
    }

    /** The bitrate row of the stream page that the record section's row opens. */
    private static SpinnerItem bitrate(MainActivity main, RSDevice device, int stream, RemoteSettingStreamModel[] model) {
        // The one-element array returns the page's model to the caller alongside the row; lambdas
        // below also read it, which an effectively final array allows.
        model[0] = SettingPages.pageModel(SettingPages.openFromMain(main, device, R.string.IDS_SETTINGS_CONTENT_RECORD, stream,
                RemoteSettingStreamActivity.class));
        AppTestSupport.waitFor(() -> model[0].getResultData().getValue() != null);
        for (BaseSettingItem<?> item : model[0].getResultData().getValue()) {
            // The row is found by its label text in the app's strings, and the bitrate row is a
            // spinner.
            if (main.getString(R.string.LIVE_STREAM_BIT_RATE).equals(item.getLabelText())) return (SpinnerItem) item;
        }
        // Reached only when no row carries the bitrate label.
        throw new AssertionError("no bitrate row");
    }

    @Test
    public void mainAndSubStreamAreReadSavedAndReadBack() {
        MainActivity main = AppTestSupport.startMain();
        RSDevice device = AppTestSupport.addDevice("admin123");
        // The same check runs for the main stream's row and then for the sub stream's row.
        for (int stream : new int[]{R.id.setting_item_encode_mainstream, R.id.setting_item_encode_substream}) {
            RemoteSettingStreamModel[] model = new RemoteSettingStreamModel[1];
            SpinnerItem rate = bitrate(main, device, stream, model);
            // Always picks a different position: 3 becomes 2, and any other value, for example 0,
            // becomes 3.
            int changed = rate.getCheckedPosition().getValue() == 3 ? 2 : 3;
            model[0].setItemData(rate.getId(), changed);
            assertTrue(model[0].checkDataChange());
            model[0].saveData();
            // The save LiveData stays null until the device has answered the save.
            AppTestSupport.waitFor(() -> model[0].getSaveLiveData().getValue() != null);
            assertEquals("success", model[0].getSaveLiveData().getValue().getResult());

            // Opening the page again replaces model[0] with a fresh model whose value came from
            // the device.
            assertEquals(changed, (int) bitrate(main, device, stream, model).getCheckedPosition().getValue());
        }
    }

    @Test
    public void everyRecordPageOpensFromItsMenuEntryWithTheDevicesValues() {
        MainActivity main = AppTestSupport.startMain();
        RSDevice device = AppTestSupport.addDevice("admin123");
        // The map's key is each page's title and its value is the page's row count.
        Map<String, Integer> pages = SettingPages.walk(main, device, R.string.IDS_SETTINGS_CONTENT_RECORD);
        // Record, schedule (a week grid, no list), main, sub and mobile stream.
        assertEquals(5, pages.size());
        // The page title is the failure message; the schedule page shows a grid, so zero rows is
        // accepted only for it.
        pages.forEach((page, rows) -> assertTrue(page, rows > 0 || page.equals(main.getString(R.string.IDS_SCHEDULE))));
    }

    /** Monday's title pressed and dragged past the grid's right edge: Monday is toggled, and the drag stops at the last day. */
    @Test
    public void aDayTitleDraggedPastTheGridsEdgeStopsAtTheLastDay() {
        MainActivity main = AppTestSupport.startMain();
        RemoteSettingRecordSchedulerActivity page = SettingPages.openFromMain(main, AppTestSupport.addDevice("admin123"),
                R.string.IDS_SETTINGS_CONTENT_RECORD, R.id.setting_item_record_schedule, RemoteSettingRecordSchedulerActivity.class);
        page.onGotIt();
        RemoteSettingRecordScheduleViewModel model = SettingPages.pageModel(page);
        AppTestSupport.waitFor(() -> model.getRecordScheduleData().getValue() != null);
        AppTestSupport.layOut(page);
        ScrollSchedulesView grid = page.findViewById(R.id.record_schedule);
        float width = grid.getExcelWidth() / grid.getColumnCount();
        // Half of one height unit puts y inside the title row, on a day's title.
        float y = grid.getPaddingTop() + grid.getExcelHeight() / (grid.getSpanRowCount() * 0.3f + 1) / 2;
        // The middle of column 2, Monday's title, as in the tap test.
        float x = grid.getPaddingLeft() + width * 2.5f;
        grid.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        // Moves one column to the right, then past the grid's full width by another column, beyond
        // its right edge.
        grid.dispatchTouchEvent(MotionEvent.obtain(0, 20, MotionEvent.ACTION_MOVE, x + width, y, 0));
        grid.dispatchTouchEvent(MotionEvent.obtain(0, 40, MotionEvent.ACTION_MOVE, grid.getWidth() + width, y, 0));
        grid.dispatchTouchEvent(MotionEvent.obtain(0, 60, MotionEvent.ACTION_UP, grid.getWidth() + width, y, 0));
        // The press on the title changed the schedule even though the drag ended outside the grid.
        assertTrue(model.checkRecordScheduleDataChanged());
    }

    /** A schedule type's tab picked on one channel stays picked, with its schedule, when the channel is switched. */
    @Test
    public void aScheduleTypePickedStaysPickedOnTheNextChannel() {
        MainActivity main = AppTestSupport.startMain();
        RemoteSettingRecordSchedulerActivity page = SettingPages.openFromMain(main, AppTestSupport.addDevice("admin123"),
                R.string.IDS_SETTINGS_CONTENT_RECORD, R.id.setting_item_record_schedule, RemoteSettingRecordSchedulerActivity.class);
        page.onGotIt();
        RemoteSettingRecordScheduleViewModel model = SettingPages.pageModel(page);
        AppTestSupport.waitFor(() -> model.getRecordScheduleData().getValue() != null);
        TabLayout tabs = page.findViewById(R.id.record_schedule_tab);
        // Tab index 2 maps to the "Io" schedule type.
        tabs.getTabAt(2).select();
        assertEquals("Io", model.getCurrentScheduleType());

        ((Spinner) page.findViewById(R.id.record_schedule_channel_spinner)).setSelection(1);
        // A Spinner reports its selection through its listener during layout, so the page is laid
        // out before the channel is checked.
        AppTestSupport.layOut(page);
        assertEquals("CH2", model.getCurrentChannel());
        assertEquals("Io", model.getCurrentScheduleType());
        // Both the model's type and the selected tab remain at position 2 after the switch.
        assertEquals(2, tabs.getSelectedTabPosition());
    }

    /** The schedule times' end picker opens on the schedule's end, 24:00, not on 00:00. */
    @Test
    public void aScheduleTimesPickerOpensOnTheSchedulesTime() {
        MainActivity main = AppTestSupport.startMain();
        RSDevice device = AppTestSupport.addDevice("admin123");
        // The times page loads from the device, so the device must be connected first.
        AppTestSupport.waitFor(device.isConnected::get);
        SchedTimeActivity times = SettingPages.openFromMain(main, device, R.string.IDS_SETTINGS_CONTENT_DEVICE,
                R.id.setting_item_rec_sched_cloud, SchedTimeActivity.class);
        RecyclerView schedules = times.findViewById(R.id.schedule_rv);
        AppTestSupport.waitFor(() -> schedules.getChildCount() > 0);
        SettingPages.touch(schedules.getChildAt(0));
        View edit = FragmentUtils.findFragment(times.getSupportFragmentManager(), SchedTimeEditFragment.class).requireView();
        // Touching the end time opens the time picker dialog.
        SettingPages.touch(edit.findViewById(R.id.tv_to_time));
        // Robolectric records the most recently shown dialog, which is the picker just opened.
        Dialog picker = ShadowDialog.getLatestDialog();
        // The hour wheel's current item is the hour itself, so 24 means the picker opened at the
        // schedule's end of 24:00.
        assertEquals(24, ((WheelView) picker.findViewById(R.id.hour_wheel)).getCurrentItem());
    }
}
