package com.dallatia.camviewplus.faceintelligence;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import app.settings.ExpandableSupTitleItem;
import app.settings.SupTitleItem;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dallatia.camviewplus.AppTestSupport;
import com.dallatia.camviewplus.MainActivity;
import com.dallatia.camviewplus.customwidget.faceintelligence.facevideoviewer.FacePlaybackInfo;
import com.dallatia.camviewplus.customwidget.timebar.VideoHourOfDayInfo;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.databinding.ActivityAiaddfacesBinding;
import com.dallatia.camviewplus.databinding.ActivitySearchbynameBinding;
import com.dallatia.camviewplus.databinding.ActivitySearchsnapedfacesBinding;
import com.dallatia.camviewplus.databinding.FragmentAiAddFaceBinding;
import com.dallatia.camviewplus.databinding.LiveDeviceItemBinding;
import com.dallatia.camviewplus.databinding.LiveFragBinding;
import com.dallatia.camviewplus.db.room.DbHelper;
import com.dallatia.camviewplus.faceintelligence.addnewmembers.AIAddFacesActivity;
import com.dallatia.camviewplus.faceintelligence.addnewmembers.FaceCameraActivity;
import com.dallatia.camviewplus.faceintelligence.addnewmembers.PersonalPolicyActivity;
import com.dallatia.camviewplus.faceintelligence.data.AlbumRepostiory;
import com.dallatia.camviewplus.faceintelligence.editgroupinfo.AIAddExtFaceInfosActivity;
import com.dallatia.camviewplus.faceintelligence.editgroupinfo.FaceAlarmSettingActivity;
import com.dallatia.camviewplus.faceintelligence.editgroupinfo.FaceGroupModifyActivity;
import com.dallatia.camviewplus.faceintelligence.editgroupinfo.FaceGroupsActivity;
import com.dallatia.camviewplus.faceintelligence.editgroupinfo.FaceListActivity;
import com.dallatia.camviewplus.faceintelligence.manager.PlayBackManager;
import com.dallatia.camviewplus.faceintelligence.search.FaceSearchSnapedFacesActivity;
import com.dallatia.camviewplus.faceintelligence.search.FaceSearchSnapedFacesViewModel;
import com.dallatia.camviewplus.faceintelligence.search.SearchByNameActivity;
import com.dallatia.camviewplus.faceintelligence.statistics.StatisticsActivity;
import com.dallatia.camviewplus.faceintelligence.statistics.StatisticsFragmentBinding;
import com.dallatia.camviewplus.faceintelligence.statistics.StatisticsViewModel;
import com.dallatia.camviewplus.model.data.DeviceRepostiory;
import com.dallatia.camviewplus.model.data.RSDefine;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.camviewplus.remotesetting.nat.menu.RemoteSettingNativeActivity;
import com.dallatia.camviewplus.remotesetting.nat.menu.view.RemoteAiSettingFragment;
import com.dallatia.camviewplus.remotesetting.nat.sub.ai.addgroup.AddFaceActivity;
import com.dallatia.camviewplus.utils.FaceIntelligenceUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.function.BooleanSupplier;

/**
 * Face intelligence on a recorder logged in on the device stand-in: the screens the live view's
 * face panel opens (with the panel's Intents), answered by the stand-in's face AI /API state.
 */
@RunWith(RobolectricTestRunner.class)
public class FaceIntelligenceTest {

    private MainActivity main;
    private RSDevice device;

    @Before
    public void faceSessionOnFirstChannel() throws Exception {
        main = AppTestSupport.startMain();
        // the start opens the device database in the background; the device is stored there
        AppTestSupport.waitFor(DbHelper.INSTANCE::isOpen);
        device = AppTestSupport.addDevice("admin123");
        // the face panel of the live view opens the session on the selected channel
        FaceIntelligenceUtil.INSTANCE.startHumanFaceParam(device.getChannelList().get(0), null);
    }

    @After
    public void closeFacePanel() {
        // as the face panel does when it closes: the session and what it kept are released
        FaceIntelligenceUtil.INSTANCE.stopHumanFaceParam();
    }

    private static <T extends Activity> T start(Class<T> screen, Intent intent) {
        return Robolectric.buildActivity(screen, intent.setClass(RuntimeEnvironment.getApplication(), screen)).setup().get();
    }

    /** Runs the app until the condition holds, for at most about twenty seconds (the device answers on its own threads). */
    private static void await(BooleanSupplier condition) {
        for (int i = 0; i < 10 && !condition.getAsBoolean(); i++) AppTestSupport.waitFor(condition);
    }

    private static int rows(Activity screen, int recyclerId, int expected) {
        RecyclerView list = screen.findViewById(recyclerId);
        await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() >= expected);
        return list.getAdapter().getItemCount();
    }

    private static <T extends View> T first(View view, Class<T> type) {
        if (type.isInstance(view)) return type.cast(view);
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            T found = first(((ViewGroup) view).getChildAt(i), type);
            if (found != null) return found;
        }
        return null;
    }

    @Test
    @SuppressWarnings("unchecked")
    public void groupsMembersSearchAndStatisticsComeFromTheDevice() throws Exception {
        // search: the snapped faces the device finds are listed on the result screen
        FaceSearchSnapedFacesActivity search = start(FaceSearchSnapedFacesActivity.class,
                new Intent().putExtra("requestCode", 1286).putExtra("mTitle", "all"));
        ActivitySearchsnapedfacesBinding binding = DataBindingUtil.findBinding(search.findViewById(R.id.container));
        // the day of the device's snapped faces, picked as its date pickers hand it on
        Calendar day = Calendar.getInstance();
        day.set(2025, Calendar.JUNE, 5, 0, 0, 0);
        binding.getViewModel().resultHandler.handle(day.getTimeInMillis(), FaceSearchSnapedFacesViewModel.REQUESTCODE_STARTTIME);
        day.set(Calendar.HOUR_OF_DAY, 23);
        binding.getViewModel().resultHandler.handle(day.getTimeInMillis(), FaceSearchSnapedFacesViewModel.REQUESTCODE_ENDTIME);
        binding.startSearchButton.performClick();
        ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());
        await(() -> app.peekNextStartedActivity() != null);
        Intent shown = app.getNextStartedActivity();
        assertNotNull(shown);
        Activity results = start((Class<Activity>) Class.forName(shown.getComponent().getClassName()), shown);
        assertEquals(3, rows(results, R.id.showgetsnapedfaces_recycler, 3));

        // statistics: the people counts of the channel
        StatisticsActivity statistics = start(StatisticsActivity.class, new Intent().putExtra("requestCode", 1288));
        StatisticsViewModel counts = new ViewModelProvider(statistics).get(StatisticsViewModel.class);
        await(() -> counts.observeData.get() != null);
        assertEquals(Arrays.asList(0, 2, 5, 1), counts.observeData.get().subList(0, 4));

        // groups and members
        FaceGroupsActivity groups = start(FaceGroupsActivity.class, new Intent());
        assertEquals(2, rows(groups, R.id.recycler_view, 2));
        // the second group ("Block list", Id 2) is opened: its screens work on that group
        RecyclerView list = groups.findViewById(R.id.recycler_view);
        list.getChildAt(1).findViewById(R.id.contentview).performClick();

        // the face camera hands its picture and the group on to the add-member screen
        Activity add = start(AIAddFacesActivity.class, new Intent().putExtra("imagePath", picture().getPath()).putExtra("Group id", 2L));
        rows(add, R.id.aiaddfaces_recycler, 1);
        first(((RecyclerView) add.findViewById(R.id.aiaddfaces_recycler)).getChildAt(0), EditText.class).setText("Alice");
        ((ActivityAiaddfacesBinding) DataBindingUtil.findBinding(add.findViewById(R.id.aiaddfaces_recycler))).startSearch.performClick();
        await(add::isFinishing);
        assertTrue(add.isFinishing());

        Activity members = start(FaceListActivity.class, new Intent());
        RecyclerView faces = members.findViewById(R.id.facelist_recycler);
        await(() -> shows(faces, "Alice"));
        assertTrue(shows(faces, "Alice"));
    }

    /** Search by name, after groups are picked for it, lists only the faces of those groups. */
    @Test
    public void searchByNameListsOnlyThePickedGroupsFaces() throws Exception {
        for (String name : new String[] {"Alan", "Alice"}) { // Alan in the first group, Alice in the second
            Activity add = start(AIAddFacesActivity.class, new Intent().putExtra("imagePath", picture().getPath()).putExtra("Group id", "Alan".equals(name) ? 1L : 2L));
            rows(add, R.id.aiaddfaces_recycler, 1);
            first(((RecyclerView) add.findViewById(R.id.aiaddfaces_recycler)).getChildAt(0), EditText.class).setText(name);
            ((ActivityAiaddfacesBinding) DataBindingUtil.findBinding(add.findViewById(R.id.aiaddfaces_recycler))).startSearch.performClick();
            await(add::isFinishing);
        }
        SearchByNameActivity screen = start(SearchByNameActivity.class, new Intent());
        ActivitySearchbynameBinding page = DataBindingUtil.findBinding(screen.findViewById(R.id.recycler));
        AppTestSupport.waitFor(() -> false); // the page loads the device's groups and faces
        page.searchView.setQuery("Al", false);
        assertEquals(2, rows(screen, R.id.recycler, 2));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(700));
        page.group.performClick(); // the group list that opens hands back the second group only
        shadowOf(screen).receiveResult(shadowOf(screen).getNextStartedActivityForResult().intent,
                Activity.RESULT_OK, new Intent().putExtra("selectedList", new ArrayList<>(Arrays.asList(2L))));
        page.searchView.setQuery("", false);
        page.searchView.setQuery("Al", false);
        AppTestSupport.waitFor(() -> false);
        assertEquals(1, page.recycler.getAdapter().getItemCount());
    }

    /** The statistics page that the face panel opens (its Intent) on the AI camera's channel (127.0.0.4). */
    private static ActivityController<StatisticsActivity> aiCameraStatistics(int requestCode) {
        RSDevice camera = AppTestSupport.addDevice("127.0.0.4", "admin123");
        FaceIntelligenceUtil.INSTANCE.stopHumanFaceParam();
        FaceIntelligenceUtil.INSTANCE.startHumanFaceParam(camera.getChannelList().get(0), null);
        return Robolectric.buildActivity(StatisticsActivity.class, new Intent(RuntimeEnvironment.getApplication(), StatisticsActivity.class)
                .putExtra("requestCode", requestCode)).setup();
    }

    /** Closes the page and deletes the camera, as a user would, so that the next tests meet only their own device. */
    private static void close(ActivityController<StatisticsActivity> opened) {
        opened.pause().stop().destroy();
        for (RSDevice added : new ArrayList<>(DeviceRepostiory.INSTANCE.getList())) {
            if ("127.0.0.4".equals(added.getModel().getAddress())) DeviceRepostiory.INSTANCE.deleteDevice(added);
        }
        AppTestSupport.waitFor(() -> DeviceRepostiory.INSTANCE.getList().size() == 1);
    }

    /** Taps the page's row that opens a selection list, then the list's row at this place; the row's word. */
    public static String choose(Activity screen, ViewDataBinding page, View opener, int row) {
        // the page's bindings run on the next frame
        page.executePendingBindings();
        opener.performClick();
        await(() -> {
            AppTestSupport.layOut(screen);
            RecyclerView list = screen.findViewById(R.id.selection_recycler);
            return list != null && list.getChildCount() > row;
        });
        View picked = ((RecyclerView) screen.findViewById(R.id.selection_recycler)).getChildAt(row);
        picked.performClick();
        ShadowLooper.idleMainLooper();
        page.executePendingBindings();
        return first(picked, TextView.class).getText().toString();
    }

    @Test
    public void peopleCountListsTheAiCameraAndShowsItsCountsOfTheWeekAsked() {
        ActivityController<StatisticsActivity> opened = aiCameraStatistics(1288);
        StatisticsActivity screen = opened.get();
        StatisticsViewModel counts = new ViewModelProvider(screen).get(StatisticsViewModel.class);
        StatisticsFragmentBinding page = DataBindingUtil.findBinding(screen.findViewById(R.id.rl_channel));
        assertEquals("AI camera", choose(screen, page, page.tvChannel, 0));
        // a weekly report (Monday first) of the people that crossed in, then out, then in again
        choose(screen, page, page.tvReportType, 1);
        await(() -> Arrays.asList(81, 97, 0, 120, 0, 0, 0).equals(counts.observeData.get()));
        choose(screen, page, page.tvType, 1);
        await(() -> Arrays.asList(0, 0, 0, 111, 0, 0, 0).equals(counts.observeData.get()));
        choose(screen, page, page.tvType, 0);
        await(() -> Arrays.asList(81, 97, 0, 120, 0, 0, 0).equals(counts.observeData.get()));
        assertEquals(Arrays.asList(81, 97, 0, 120, 0, 0, 0), counts.observeData.get());
        close(opened);
    }

    @Test
    public void heatMapShowsTheAiCamerasSpaceAndTimeMapsOfTheDay() {
        ActivityController<StatisticsActivity> opened = aiCameraStatistics(1289);
        StatisticsFragmentBinding page = DataBindingUtil.findBinding(opened.get().findViewById(R.id.rl_channel));
        // the space map (16 x 9 places) over the camera's picture, its hottest place at column 5, row 4
        await(() -> page.ivBackground.getDrawable() != null);
        Bitmap map = ((BitmapDrawable) page.ivBackground.getDrawable()).getBitmap();
        assertEquals(16 * 9, map.getWidth() * map.getHeight());
        assertTrue(Color.red(map.getPixel(5, 4)) > Color.blue(map.getPixel(5, 4)));
        // the time map: the figures of each hour of the day in the chart
        choose(opened.get(), page, page.tvType, 0);
        await(() -> page.barChart.isShown());
        assertEquals(Arrays.asList(0, 0, 0, 0, 0, 1, 3, 6, 9, 12, 10, 8, 11, 14, 9, 7, 8, 12, 15, 10, 6, 3, 1, 0),
                new ViewModelProvider(opened.get()).get(StatisticsViewModel.class).getApiHeatMapResult().getTimeHeatMap());
        close(opened);
    }

    /**
     * In Live, the device's channels opened, the AI button of a recorder that recognises faces opens
     * its AI settings, whose database management entry leads to the face screens.
     */
    @Test
    public void liveAiButtonOpensFaceDatabaseManagement() {
        LiveFragBinding live = DataBindingUtil.findBinding(main.getSupportFragmentManager()
                .findFragmentByTag("Live").requireView().findViewById(R.id.account_text));
        RecyclerView devices = live.devChannelLayout.recyclerView;
        devices.layout(0, 0, 1080, 1920);
        for (int i = 0; i < devices.getChildCount(); i++) {
            ViewDataBinding row = DataBindingUtil.getBinding(devices.getChildAt(i));
            if (row instanceof LiveDeviceItemBinding && ((LiveDeviceItemBinding) row).getViewModel().getRsDevice() == device) {
                ((LiveDeviceItemBinding) row).rlDevice.performClick();
            }
        }
        await(() -> live.devChannelLayout.faceIntelligenceButton.getVisibility() == View.VISIBLE);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(700));
        live.devChannelLayout.faceIntelligenceButton.performClick();
        Intent opened = shadowOf(main).getNextStartedActivity();
        assertEquals(RemoteSettingNativeActivity.class.getName(), opened.getComponent().getClassName());

        RemoteSettingNativeActivity settings = Robolectric.buildActivity(RemoteSettingNativeActivity.class, opened).setup().get();
        AppTestSupport.waitFor(() -> true);
        Fragment ai = settings.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment)
                .getChildFragmentManager().findFragmentById(R.id.nav_host_fragment);
        assertTrue(ai instanceof RemoteAiSettingFragment);
        RecyclerView menu = ai.requireView().findViewById(R.id.list);
        BaseQuickAdapter<?, ?> entries = (BaseQuickAdapter<?, ?>) menu.getAdapter();
        row(menu, position(entries.getData(), true)).performClick(); // the Recognition header opens its entries
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(700));
        row(menu, position(entries.getData(), false)).performClick();
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(PersonalPolicyActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(1793, next.getIntExtra("requestCode", -1));
    }

    /** The face camera that the personal policy's Agree opens: its album picture, tapped where it shows, opens the album. */
    @Test
    public void theFaceCamerasAlbumPictureOpensTheAlbum() {
        Activity policy = start(PersonalPolicyActivity.class, new Intent().putExtra("requestCode", 1793)
                .putExtra("DevicePrimaryKey", device.getModel().getPrimaryKey()));
        ((CheckBox) policy.findViewById(R.id.cb_agree)).setChecked(true);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(700));
        policy.findViewById(R.id.btn_agree).performClick();
        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        FaceCameraActivity camera = Robolectric.buildActivity(FaceCameraActivity.class, opened).setup().get();
        AppTestSupport.layOut(camera);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(700));
        View album = camera.findViewById(R.id.iv_rightimage1);
        int[] at = new int[2];
        album.getLocationInWindow(at);
        float x = at[0] + album.getWidth() / 2f, y = at[1] + album.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        for (int action : new int[] {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            camera.getWindow().getDecorView().dispatchTouchEvent(MotionEvent.obtain(now, now, action, x, y, 0));
        }
        shadowOf(Looper.getMainLooper()).idle();
        Intent pick = shadowOf(camera).peekNextStartedActivity();
        assertNotNull(pick);
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        assertEquals("image/*", pick.getType());
    }

    /** The list's row at this position, once the list is laid out. */
    private static View row(RecyclerView list, int position) {
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        return list.getChildAt(position);
    }

    /** Where the database management entry (or the header holding it) stands in the menu. */
    private static int position(List<?> entries, boolean header) {
        for (int i = 0; i < entries.size(); i++) {
            Object entry = entries.get(i);
            if (header && entry instanceof ExpandableSupTitleItem && position(((ExpandableSupTitleItem) entry).getSubItems(), false) >= 0) return i;
            if (!header && entry instanceof SupTitleItem && ((SupTitleItem) entry).getId() == R.id.setting_item_ai_database_management) return i;
        }
        return -1;
    }

    /**
     * The groups screen adds a group (an empty name refused) that the device stores with its
     * policy configs, so it opens; the edit screen renames it on the device, and a swipe deletes it.
     */
    @Test
    public void aGroupIsAddedOpenedRenamedAndDeleted() {
        FaceGroupsActivity groups = start(FaceGroupsActivity.class, new Intent());
        rows(groups, R.id.recycler_view, 2);
        addGroup(groups, "");
        await(() -> toast() != null);
        assertEquals(groups.getString(R.string.FACE_GROUP_ADD_ALERT_TITLE), toast());
        addGroup(groups, "Visitors");
        assertEquals(3, rows(groups, R.id.recycler_view, 3));

        row(groups.findViewById(R.id.recycler_view), 2).findViewById(R.id.contentview).performClick();
        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        Activity modify = Robolectric.buildActivity(FaceGroupModifyActivity.class, opened).setup().get();
        first(row(modify.findViewById(R.id.facegroupmodify_recycler), 0), EditText.class).setText("Guests");
        modify.findViewById(R.id.tv_title_next).performClick();
        await(() -> modify.getString(R.string.FACE_GROUP_EDIT_MODIFYSUCCESS).equals(toast()));
        assertEquals(modify.getString(R.string.FACE_GROUP_EDIT_MODIFYSUCCESS), toast());

        FaceGroupsActivity reopened = start(FaceGroupsActivity.class, new Intent());
        RecyclerView names = reopened.findViewById(R.id.recycler_view);
        await(() -> shows(names, "Guests"));
        assertTrue(shows(names, "Guests"));
        row(names, 2).findViewById(R.id.swip_delete).performClick();
        await(() -> names.getAdapter().getItemCount() == 2);
        FaceGroupsActivity after = start(FaceGroupsActivity.class, new Intent());
        assertEquals(2, rows(after, R.id.recycler_view, 2));
        assertFalse(shows(after.findViewById(R.id.recycler_view), "Guests"));
    }

    /**
     * The add-face form, as the face camera opens it with a picture: a new group is added on the
     * device, which then lists it among the form's groups; a face saved in it closes the form, and
     * the face groups screen shows the group with its new member (the group is then deleted there).
     */
    @Test
    public void theAddFaceFormAddsAGroupAndAFaceInIt() throws Exception {
        Activity form = start(AddFaceActivity.class, new Intent().putExtra("imagePath", picture().getPath())
                .putExtra("DevicePrimaryKey", device.getModel().getPrimaryKey()));
        RecyclerView rows = form.findViewById(R.id.ai_add_face_rv);
        rows(form, R.id.ai_add_face_rv, 3);
        row(rows, 2).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.iv_add).performClick();
        Dialog naming = ShadowDialog.getLatestDialog();
        first(naming.getWindow().getDecorView(), EditText.class).setText("Visitors");
        press(naming, form.getString(R.string.FACE_GROUP_ADD_ALERT_CONFIRM));
        await(() -> toast() != null);
        assertEquals(form.getString(R.string.FACE_FACES_ADD_SUCCESS), toast());
        // the form then asks the device for its groups again, its loading dialog holding off taps till the answer
        Dialog loading = ShadowDialog.getLatestDialog();
        await(() -> !loading.isShowing());
        row(rows, 2).performClick();
        RecyclerView offered = ShadowDialog.getLatestDialog().findViewById(R.id.rv_group_list);
        await(() -> shows(row(offered, 2), "Visitors"));
        assertTrue(shows(row(offered, 2), "Visitors"));
        row(offered, 2).findViewById(R.id.tv_group_name).performClick();

        first(row(rows, 0), EditText.class).setText("Bob");
        ShadowToast.reset();
        ((FragmentAiAddFaceBinding) DataBindingUtil.findBinding(rows)).ivSave.performClick();
        await(form::isFinishing);
        assertEquals(form.getString(R.string.IDS_SAVE_SUCCESS), toast());

        FaceGroupsActivity groups = start(FaceGroupsActivity.class, new Intent());
        RecyclerView names = groups.findViewById(R.id.recycler_view);
        await(() -> names.getAdapter().getItemCount() == 3);
        assertTrue(shows(row(names, 2), "Visitors"));
        row(names, 2).findViewById(R.id.contentview).performClick();
        RecyclerView members = start(FaceListActivity.class, new Intent()).findViewById(R.id.facelist_recycler);
        await(() -> shows(members, "Bob"));
        assertTrue(shows(members, "Bob"));
        row(names, 2).findViewById(R.id.swip_delete).performClick();
        await(() -> names.getAdapter().getItemCount() == 2);
    }

    /** A member's extra picture, taken and confirmed, is added on the device and listed on the member's pictures screen. */
    @Test
    public void anExtraPictureIsAddedToAMember() throws Exception {
        Activity photos = start(AIAddExtFaceInfosActivity.class, new Intent().putExtra("faceId", 1L));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(700));
        photos.findViewById(R.id.addextfaceinfo_add).performClick();
        Intent taking = shadowOf(photos).getNextStartedActivityForResult().intent;
        shadowOf(photos).receiveResult(taking, Activity.RESULT_OK, new Intent().putExtra("imagePath", picture().getPath()));
        press(ShadowDialog.getLatestDialog(), photos.getString(R.string.NOTIFICATIONS_DELETE_CONFORM));
        assertEquals(1, rows(photos, R.id.addextfaceinfo_recyclerview, 1));
    }

    /** Back on a group's alarm settings closes their open channel list, not the screen with its unsaved settings. */
    @Test
    public void backClosesTheAlarmSettingsChannelListAndKeepsTheScreen() {
        FaceGroupsActivity groups = start(FaceGroupsActivity.class, new Intent());
        rows(groups, R.id.recycler_view, 2);
        row(groups.findViewById(R.id.recycler_view), 0).findViewById(R.id.contentview).performClick();
        Activity modify = Robolectric.buildActivity(FaceGroupModifyActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get();
        tapRow(modify.findViewById(R.id.facegroupmodify_recycler), modify.getString(R.string.FACE_GROUP_EDIT_ALARM));
        FaceAlarmSettingActivity alarms = Robolectric.buildActivity(FaceAlarmSettingActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get();
        tapRow(alarms.findViewById(R.id.facealarmsetting_recycler), alarms.getString(R.string.FACE_GROUP_EDIT_ALARM_CHANNEL));
        ShadowLooper.idleMainLooper();
        assertNotNull(alarms.getSupportFragmentManager().findFragmentById(R.id.alarmsetting_container));
        alarms.onBackPressed();
        ShadowLooper.idleMainLooper();
        assertNull(alarms.getSupportFragmentManager().findFragmentById(R.id.alarmsetting_container));
        assertFalse(alarms.isFinishing());
    }

    /** Taps the list's row whose label reads this text. */
    private static void tapRow(RecyclerView list, String label) {
        row(list, 0);
        ArrayList<View> found = new ArrayList<>();
        list.findViewsWithText(found, label, View.FIND_VIEWS_WITH_TEXT);
        View view = found.stream().filter(v -> label.equals(((TextView) v).getText().toString())).findFirst().get();
        while (!view.isClickable()) view = (View) view.getParent();
        view.performClick();
    }

    /**
     * The face video's HD switch when no recording plays (none covers the snapshot's moment, 10:00,
     * on a day with recordings): the other stream's search is reported as a failed switch.
     */
    @Test
    public void theFaceVideosStreamSwitchWithoutPlaybackReportsTheSearch() {
        PlayBackManager playback = new PlayBackManager(new FacePlaybackInfo(device.getChannelList().get(0), "2025-06-03 00:00:00",
                "2025-06-03 23:59:59", RSDefine.StreamType.SubStream, -1, new ArrayList<>(), "2025-06-03 10:00:00"), false);
        List<Object> reported = new ArrayList<>();
        playback.setPlayResultCallback(new PlayBackManager.PlayResultCallback() {
            public void frameArrieved() {}
            public void openStreamError(String str) {}
            public void playbackEnd() {}
            public void startOpenStream() {}
            public void result(RSDefine.RSErrorCode code, List<VideoHourOfDayInfo> list) {
                reported.add(code);
                reported.add(list.size());
            }
        });
        playback.changeStreamType();
        await(() -> !reported.isEmpty());
        assertEquals(Arrays.asList(RSDefine.RSErrorCode.rs_fail, 2), reported);
    }

    /** A picture of a face, as the face camera saves it. */
    private static File picture() throws Exception {
        File picture = File.createTempFile("face", ".jpg");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return picture;
    }

    /** Presses the dialog's button that shows this text. */
    private static void press(Dialog dialog, String button) {
        ArrayList<View> found = new ArrayList<>();
        dialog.getWindow().getDecorView().findViewsWithText(found, button, View.FIND_VIEWS_WITH_TEXT);
        found.get(0).performClick();
    }

    private static void addGroup(FaceGroupsActivity groups, String name) {
        groups.findViewById(R.id.iv_rightimage1).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        first(dialog.getWindow().getDecorView(), EditText.class).setText(name);
        ArrayList<View> confirm = new ArrayList<>();
        dialog.getWindow().getDecorView().findViewsWithText(confirm,
                groups.getString(R.string.FACE_FACES_SEARCH_TIME_CONFIRM), View.FIND_VIEWS_WITH_TEXT);
        confirm.get(0).performClick();
    }

    private static String toast() {
        Toast toast = ShadowToast.getLatestToast();
        TextView text = toast == null ? null : first(toast.getView(), TextView.class);
        return text == null ? null : text.getText().toString();
    }

    private static boolean shows(View view, String text) {
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(text)) return true;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            if (shows(((ViewGroup) view).getChildAt(i), text)) return true;
        }
        return false;
    }

    /** In edit mode the members' select-all checks every member; tapped again, it unchecks them. */
    @Test
    public void theMembersSelectAllTappedAgainUnchecksThem() throws Exception {
        Activity add = start(AIAddFacesActivity.class, new Intent().putExtra("imagePath", picture().getPath()).putExtra("Group id", 1L));
        rows(add, R.id.aiaddfaces_recycler, 1);
        first(((RecyclerView) add.findViewById(R.id.aiaddfaces_recycler)).getChildAt(0), EditText.class).setText("Alan");
        ((ActivityAiaddfacesBinding) DataBindingUtil.findBinding(add.findViewById(R.id.aiaddfaces_recycler))).startSearch.performClick();
        await(add::isFinishing);
        FaceGroupsActivity groups = start(FaceGroupsActivity.class, new Intent());
        rows(groups, R.id.recycler_view, 2);
        row(groups.findViewById(R.id.recycler_view), 0).findViewById(R.id.contentview).performClick();
        Activity members = start(FaceListActivity.class, new Intent());
        RecyclerView faces = members.findViewById(R.id.facelist_recycler);
        await(() -> shows(faces, "Alan"));
        members.findViewById(R.id.tv_righttext1).performClick();
        members.findViewById(R.id.facelist_select).performClick();
        CheckBox check = first(faces.getChildAt(0), CheckBox.class);
        await(check::isChecked);
        assertTrue(check.isChecked());
        members.findViewById(R.id.facelist_select).performClick();
        await(() -> !check.isChecked());
        assertFalse(check.isChecked());
    }

    /** The album's pictures, once read, are reported loaded to the receiver that asked for them. */
    @Test
    public void theAlbumReportsItsPicturesLoaded() {
        List<String> heard = new ArrayList<>();
        AlbumRepostiory.INSTANCE.loadAllAlbumImage(RuntimeEnvironment.getApplication(), intent -> heard.add(intent.getAction()));
        await(() -> !heard.isEmpty());
        assertEquals(Arrays.asList(RSDefine.ActionEventType.InitDataFinished.getValue()), heard);
    }

    /** The face search's similarity, 70 at first, is changed to 80 by typing over it selected. */
    @Test
    public void theSearchSimilarityIsRetypedOverItsSelection() {
        FaceSearchSnapedFacesActivity search = start(FaceSearchSnapedFacesActivity.class,
                new Intent().putExtra("requestCode", 1282).putExtra("mTitle", "face"));
        RecyclerView form = ((ActivitySearchsnapedfacesBinding) DataBindingUtil.findBinding(search.findViewById(R.id.container))).facesRecycler;
        await(() -> { AppTestSupport.layOut(search); return form.getChildCount() > 0; });
        EditText similarity = first(form.getChildAt(0), EditText.class);
        assertEquals("70", similarity.getText().toString());
        similarity.selectAll();
        similarity.getText().replace(similarity.getSelectionStart(), similarity.getSelectionEnd(), "8");
        similarity.append("0");
        assertEquals("80", similarity.getText().toString());
    }
}
