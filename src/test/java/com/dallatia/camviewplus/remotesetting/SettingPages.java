package com.dallatia.camviewplus.remotesetting;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import android.view.View;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dallatia.camviewplus.AppTestSupport;
import com.dallatia.camviewplus.MainActivity;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.model.data.DeviceRepostiory;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.camviewplus.remotesetting.nat.menu.RemoteSettingNativeActivity;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.BaseRemoteSettingFragment;

import org.json.JSONObject;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Method;
import java.time.Duration;
import java.util.List;
import java.util.function.Predicate;

import app.settings.ExpandableSupTitleItem;
import app.settings.SupTitleItem;
import app.settings.TextSettingItem;
import java.util.ArrayList;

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
     * As a user goes: MainActivity's remote setting section, the device's row, the section's entry
     * in the settings menu, the header holding the page, the page's entry; the page it starts.
     */
    public static <A extends Activity> A openFromMain(MainActivity main, RSDevice device, int section, int page, Class<A> type) {
        main.changeFragmentCallback("remote_setting", null);
        AppTestSupport.waitFor(() -> main.findViewById(R.id.recycler) != null);
        RecyclerView devices = main.findViewById(R.id.recycler);
        devices.getChildAt(DeviceRepostiory.INSTANCE.getList().indexOf(device)).findViewById(R.id.rl_channel).performClick();
        RemoteSettingNativeActivity menu = Robolectric.buildActivity(RemoteSettingNativeActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        tap(menu, item -> item instanceof TextSettingItem && ((TextSettingItem) item).getId() == section);
        tap(menu, item -> item instanceof ExpandableSupTitleItem && ((ExpandableSupTitleItem) item).getSubItems().stream()
                .anyMatch(sub -> sub.getId() == page));
        tap(menu, item -> item instanceof SupTitleItem && ((SupTitleItem) item).getId() == page);
        Intent started = shadowOf(menu).getNextStartedActivity();
        assertEquals(type.getName(), started.getComponent().getClassName());
        A activity = Robolectric.buildActivity(type, started).setup().get();
        AppTestSupport.waitFor(() -> true);
        return activity;
    }

    /** The screen that the page started last, created from its intent as Android creates it. */
    @SuppressWarnings("unchecked")
    public static <A extends Activity> A started(Activity page) {
        A activity = (A) AppTestSupport.start(shadowOf(page).getNextStartedActivity()).get();
        AppTestSupport.waitFor(() -> true);
        return activity;
    }

    /** Taps the row of the first item that matches in the list of the menu's shown fragment. */
    private static void tap(RemoteSettingNativeActivity menu, Predicate<Object> which) {
        AppTestSupport.waitFor(() -> true);
        NavHostFragment host = (NavHostFragment) menu.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        RecyclerView list = host.getChildFragmentManager().findFragmentById(R.id.nav_host_fragment).requireView().findViewById(R.id.list);
        List<?> items = ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData();
        int row = 0;
        while (!which.test(items.get(row))) row++;
        int at = row;
        AppTestSupport.waitFor(() -> list.findViewHolderForAdapterPosition(at) != null);
        // A screen start within 300 ms of the last one is dropped; the clock stands still here.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(700));
        list.findViewHolderForAdapterPosition(at).itemView.performClick();
        AppTestSupport.waitFor(() -> true);
    }

    /** Taps the view once BaseActivity's 300 ms guard against a second screen start has passed. */
    public static void tap(View view) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(700));
        view.performClick();
        AppTestSupport.waitFor(() -> true);
    }

    /** The row of the list (its child) that shows exactly this text, once the list shows it. */
    public static View row(RecyclerView list, String text) {
        ArrayList<View> found = new ArrayList<>();
        AppTestSupport.waitFor(() -> {
            list.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
            return !found.isEmpty();
        });
        for (View view : found) {
            if (!text.equals(((TextView) view).getText().toString())) continue;
            while (view.getParent() != list) view = (View) view.getParent();
            return view;
        }
        throw new AssertionError("no row shows " + text);
    }

    /** Presses the button of the dialog shown last that shows this text. */
    public static void press(String button) {
        ArrayList<View> found = new ArrayList<>();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.getWindow().getDecorView().findViewsWithText(found, button, View.FIND_VIEWS_WITH_TEXT);
        found.get(0).performClick();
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
        try {
            Class<?> type = Class.forName("com.secur.sdkwrapper.functions.StandInDevice");
            Method at = type.getDeclaredMethod("at", String.class);
            Method sectionOf = type.getDeclaredMethod("section", String.class);
            at.setAccessible(true);
            sectionOf.setAccessible(true);
            return ((JSONObject) sectionOf.invoke(at.invoke(null, "127.0.0.1"), section)).opt(path);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }
}
