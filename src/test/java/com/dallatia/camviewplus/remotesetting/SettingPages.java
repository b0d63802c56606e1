package com.dallatia.camviewplus.remotesetting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import org.robolectric.RuntimeEnvironment;

import com.blankj.utilcode.util.FragmentUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dallatia.camviewplus.AppTestSupport;
import com.dallatia.camviewplus.MainActivity;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.model.data.DeviceRepostiory;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.camviewplus.remotesetting.nat.menu.RemoteSettingNativeActivity;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.BaseRemoteSettingFragment;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.BaseSettingItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.SpinnerItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.schedules.guide.ScheduleGuideFragment;
import com.dallatia.camviewplus.remotesetting.nat.sub.schedules.guide.ScheduleGuideListener;

import org.json.JSONObject;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Method;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

import app.settings.ExpandableSupTitleItem;
import app.settings.SupTitleItem;
import app.settings.TextSettingItem;

/** What the remote setting page tests share: a page opened as the settings menu opens it. */
public final class SettingPages {

    private SettingPages() {
    }

    /** Starts the page with the extras the settings menu puts: the device key, and the given pairs. */
    public static <A extends Activity> A open(Class<A> page, RSDevice device, Object... extras) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), page);
        intent.putExtra("DevicePrimaryKey", device.getModel().getPrimaryKey());
        for (int i = 0; i < extras.length; i += 2) {
            Object value = extras[i + 1];
            if (value instanceof Boolean) intent.putExtra((String) extras[i], (Boolean) value);
            else intent.putExtra((String) extras[i], String.valueOf(value));
        }
        A activity = Robolectric.buildActivity(page, intent).setup().get();
        AppTestSupport.waitFor(() -> true);
        return activity;
    }

    /**
     * As a user goes, with a device added on the stand-in: MainActivity's remote setting section,
     * the device's row, the section's entry in the settings menu, the header holding the page, the
     * page's entry; the page it starts, once its list has rows.
     */
    public static Activity openFromMain(int section, int page, Class<? extends Activity> type) {
        MainActivity main = AppTestSupport.startMain();
        RSDevice device = AppTestSupport.addDevice("admin123");
        AppTestSupport.waitFor(device.isConnected::get);
        Activity shown = openFromMain(main, device, section, page, type);
        AppTestSupport.waitFor(() -> rows(shown).size() > 0);
        return shown;
    }

    /** openFromMain for a device already added: the page that the entry starts. */
    public static <A extends Activity> A openFromMain(MainActivity main, RSDevice device, int section, int page, Class<A> type) {
        RemoteSettingNativeActivity menu = menu(main, device);
        tapRow(menu, item -> item instanceof TextSettingItem && ((TextSettingItem) item).getId() == section);
        tapRow(menu, item -> item instanceof ExpandableSupTitleItem && ((ExpandableSupTitleItem) item).getSubItems().stream()
                .anyMatch(sub -> sub.getId() == page));
        tapRow(menu, item -> item instanceof SupTitleItem && ((SupTitleItem) item).getId() == page);
        A shown = started(menu);
        assertEquals(type, shown.getClass());
        return shown;
    }

    /**
     * As a user goes through a whole section: its entry in the device's settings menu, then each
     * page that a row of it starts, in turn (past a first-use schedule guide). Each page's row
     * label with the rows its lists show once loaded (0 for a screen without a list); a page that
     * shows the query-failed dialog fails the test. Given row ids, only those pages are opened.
     */
    public static Map<String, Integer> walk(MainActivity main, RSDevice device, int section, Integer... only) {
        RemoteSettingNativeActivity menu = menu(main, device);
        tapRow(menu, item -> item instanceof TextSettingItem && ((TextSettingItem) item).getId() == section);
        Fragment shown = ((NavHostFragment) menu.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment))
                .getChildFragmentManager().findFragmentById(R.id.nav_host_fragment);
        @SuppressWarnings("unchecked")
        BaseQuickAdapter<Object, ?> rows = (BaseQuickAdapter<Object, ?>) ((RecyclerView) shown.requireView().findViewById(R.id.list)).getAdapter();
        rows.expandAll();
        String failed = main.getString(R.string.ALERT_QUERY_DATA_FAILED);
        Map<String, Integer> pages = new LinkedHashMap<>();
        for (int i = 0; i < rows.getData().size(); i++) {
            if (!(rows.getItem(i) instanceof SupTitleItem) || rows.getItem(i) instanceof ExpandableSupTitleItem
                    || only.length > 0 && !Arrays.asList(only).contains(((SupTitleItem) rows.getItem(i)).getId())) continue;
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(700));
            ((BaseQuickAdapter.OnItemClickListener) shown).onItemClick(rows, null, i);
            Intent started = shadowOf(menu).getNextStartedActivity();
            if (started == null) continue;
            ShadowDialog.reset();
            Activity page = AppTestSupport.start(started).get();
            if (page instanceof ScheduleGuideListener && FragmentUtils.findFragment(((FragmentActivity) page).getSupportFragmentManager(),
                    ScheduleGuideFragment.class) != null) ((ScheduleGuideListener) page).onGotIt();
            AppTestSupport.waitFor(() -> shows(failed) || count(page.getWindow().getDecorView()) > 0);
            String label = ((SupTitleItem) rows.getItem(i)).getSubTitle();
            assertFalse(label + " (" + page.getLocalClassName() + ") failed its query", shows(failed));
            pages.put(label, count(page.getWindow().getDecorView()));
            page.finish();
        }
        return pages;
    }

    /** Whether the dialog shown last is showing this text. */
    private static boolean shows(String text) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        ArrayList<View> found = new ArrayList<>();
        if (dialog != null && dialog.isShowing()) dialog.getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        return !found.isEmpty();
    }

    /** The rows that the lists under this view show. */
    private static int count(View view) {
        int rows = 0;
        if (view instanceof RecyclerView && ((RecyclerView) view).getAdapter() != null) rows += ((RecyclerView) view).getAdapter().getItemCount();
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) rows += count(((ViewGroup) view).getChildAt(i));
        return rows;
    }

    /** The settings menu of the device, as its row in MainActivity's remote setting section opens it. */
    private static RemoteSettingNativeActivity menu(MainActivity main, RSDevice device) {
        main.changeFragmentCallback("remote_setting", null);
        AppTestSupport.waitFor(() -> main.findViewById(R.id.recycler) != null);
        RecyclerView devices = main.findViewById(R.id.recycler);
        tap(devices.getChildAt(DeviceRepostiory.INSTANCE.getList().indexOf(device)).findViewById(R.id.rl_channel));
        return started(main);
    }

    /** The page opened again as it was opened, once its list has rows. */
    public static Activity reopen(Activity page) {
        Activity again = Robolectric.buildActivity(page.getClass(), page.getIntent()).setup().get();
        AppTestSupport.waitFor(() -> rows(again).size() > 0);
        return again;
    }

    /** The screen that the page started last, created from its intent as Android creates it. */
    @SuppressWarnings("unchecked")
    public static <A extends Activity> A started(Activity page) {
        A activity = (A) AppTestSupport.start(shadowOf(page).getNextStartedActivity()).get();
        AppTestSupport.waitFor(() -> true);
        return activity;
    }

    /** Taps the row of the first item that matches in the list of the menu's shown fragment. */
    private static void tapRow(RemoteSettingNativeActivity menu, Predicate<Object> which) {
        AppTestSupport.waitFor(() -> true);
        NavHostFragment host = (NavHostFragment) menu.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        RecyclerView list = host.getChildFragmentManager().findFragmentById(R.id.nav_host_fragment).requireView().findViewById(R.id.list);
        List<?> items = ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData();
        int row = 0;
        while (!which.test(items.get(row))) row++;
        int at = row;
        AppTestSupport.waitFor(() -> list.findViewHolderForAdapterPosition(at) != null);
        tap(list.findViewHolderForAdapterPosition(at).itemView);
    }

    /**
     * Back (the view given) tapped with changes unsaved: the page stays and asks whether to save,
     * and the question's Save is tapped.
     */
    public static void saveFromTheBackQuestion(Activity page, int back) {
        page.findViewById(back).performClick();
        AppTestSupport.waitFor(() -> ShadowDialog.getLatestDialog() != null);
        assertFalse(page.isFinishing());
        Dialog asked = ShadowDialog.getLatestDialog();
        assertEquals(1, views(asked, page.getString(R.string.IDS_DATA_CHANGE)).size());
        press(page.getString(R.string.IDS_SAVE));
        AppTestSupport.waitFor(() -> false);
    }

    /** The dialog's views that show just this text ("Save", not "Don't save"). */
    public static List<View> views(Dialog dialog, String text) {
        ArrayList<View> found = new ArrayList<>();
        dialog.getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        found.removeIf(view -> !text.contentEquals(((TextView) view).getText()));
        return found;
    }

    /** The rows of the page's settings list. */
    public static List<?> rows(Activity page) {
        RecyclerView list = page.findViewById(R.id.recycler_view);
        return list == null || list.getAdapter() == null ? Collections.emptyList() : ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData();
    }

    /** The page's row with this label. */
    @SuppressWarnings("unchecked")
    public static BaseSettingItem<Object> row(Activity page, int label) {
        for (Object item : rows(page)) {
            if (page.getString(label).equals(((BaseSettingItem<?>) item).getLabelText())) return (BaseSettingItem<Object>) item;
        }
        throw new AssertionError("no row " + page.getString(label));
    }

    public static SpinnerItem spinner(Activity page, int label) {
        return (SpinnerItem) (Object) row(page, label);
    }

    /** What the stand-in holds for one input or channel of a page (under "channel_info"). */
    public static JSONObject channel(String get, String key) {
        return ((JSONObject) standIn("api", get)).optJSONObject("channel_info").optJSONObject(key);
    }

    /** Taps the view once BaseActivity's 300 ms guard against a second screen start has passed. */
    public static void tap(View view) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(700));
        view.performClick();
        AppTestSupport.waitFor(() -> true);
    }

    /**
     * A finger's tap at the middle of the view as its window shows it, laid out at the window's
     * size (the view must be shown whole there): whatever lies at that place on the screen gets it.
     */
    public static void touch(View view) {
        View window = view.getRootView();
        window.measure(View.MeasureSpec.makeMeasureSpec(window.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(window.getHeight(), View.MeasureSpec.EXACTLY));
        window.layout(0, 0, window.getWidth(), window.getHeight());
        Rect shown = new Rect();
        assertTrue("shown whole in its window", view.getGlobalVisibleRect(shown)
                && shown.width() == view.getWidth() && shown.height() == view.getHeight());
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() / 2f;
        float y = at[1] + view.getHeight() / 2f;
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(700));
        long now = SystemClock.uptimeMillis();
        window.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        window.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        AppTestSupport.waitFor(() -> true);
    }

    /** The row of the list (its child) that shows exactly this text, once the list shows it. */
    public static View row(RecyclerView list, String text) {
        View[] row = new View[1];
        AppTestSupport.waitFor(() -> (row[0] = shownRow(list, text)) != null);
        if (row[0] == null) throw new AssertionError("no row shows " + text);
        return row[0];
    }

    private static View shownRow(RecyclerView list, String text) {
        ArrayList<View> found = new ArrayList<>();
        list.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        for (View view : found) {
            if (!text.equals(((TextView) view).getText().toString())) continue;
            while (view != null && view.getParent() != list) view = (View) view.getParent();
            if (view != null) return view;
        }
        return null;
    }

    /** Presses the button of the dialog shown last that shows this text. */
    public static void press(String button) {
        views(ShadowDialog.getLatestDialog(), button).get(0).performClick();
        AppTestSupport.waitFor(() -> true);
    }

    /** The view model of the setting fragment that the page put in its frame. */
    @SuppressWarnings("unchecked")
    public static <VM> VM pageModel(FragmentActivity page) {
        for (Fragment fragment : page.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof BaseRemoteSettingFragment) {
                return (VM) ((BaseRemoteSettingFragment<?, ?>) fragment).mViewModel;
            }
        }
        throw new AssertionError("no setting fragment in " + page);
    }

    /** What the device stand-in holds under a section ("api": stored sets, "actions": commands). */
    public static Object standIn(String section, String path) {
        return standIn("127.0.0.1", section, path);
    }

    /** standIn for the device at this address. */
    public static Object standIn(String address, String section, String path) {
        try {
            Class<?> type = Class.forName("com.secur.sdkwrapper.functions.StandInDevice");
            Method at = type.getDeclaredMethod("at", String.class);
            Method sectionOf = type.getDeclaredMethod("section", String.class);
            at.setAccessible(true);
            sectionOf.setAccessible(true);
            return ((JSONObject) sectionOf.invoke(at.invoke(null, address), section)).opt(path);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }
}
