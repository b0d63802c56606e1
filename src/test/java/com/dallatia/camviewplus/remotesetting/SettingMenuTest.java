package com.dallatia.camviewplus.remotesetting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dallatia.camviewplus.AppTestSupport;
import com.dallatia.camviewplus.MainActivity;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.db.room.DbHelper;
import com.dallatia.camviewplus.model.data.DeviceRepostiory;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.camviewplus.remotesetting.nat.menu.RemoteSettingNativeActivity;
import com.dallatia.camviewplus.remotesetting.nat.menu.view.RemoteChannelSettingFragment;
import com.dallatia.camviewplus.remotesetting.nat.menu.view.RemoteEventSettingFragment;
import com.dallatia.camviewplus.remotesetting.nat.menu.view.RemoteRecordSettingFragment;
import com.dallatia.camviewplus.remotesetting.nat.menu.view.SettingMainContentsFragment;
import com.dallatia.camviewplus.remotesetting.nat.sub.ai.setup.SoundDetectionActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.settings.ExpandableSupTitleItem;
import app.settings.TextSettingItem;

/**
 * The remote-setting section of MainActivity lists the logged-in stand-in device; a tap on its row
 * opens the settings menu for that device, which shows one entry per main page the device reports,
 * with its label, and a tap on an entry opens that section's menu, whose groups and pages show their
 * labels; the title bar's back arrow goes back one step. A doorbell's, opened from live view, open
 * at its Event section.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingMenuTest {

    @Test
    public void tappingTheDeviceOpensItsSettingsMenu() {
        MainActivity main = AppTestSupport.startMain();
        // The app opens its database at start; devices are added once it is open.
        AppTestSupport.waitFor(DbHelper.INSTANCE::isOpen);
        RSDevice device = AppTestSupport.addDevice("admin123");
        AppTestSupport.waitFor(device.isConnected::get);
        assertTrue(device.isConnected.get());
        main.changeFragmentCallback("remote_setting", null);
        AppTestSupport.waitFor(() -> main.findViewById(R.id.recycler) != null);

        RecyclerView devices = main.findViewById(R.id.recycler);
        int row = DeviceRepostiory.INSTANCE.getList().indexOf(device);
        assertEquals(DeviceRepostiory.INSTANCE.getList().size(), devices.getAdapter().getItemCount());
        SettingPages.tap(devices.getChildAt(row).findViewById(R.id.rl_channel));

        Intent opened = shadowOf(main).getNextStartedActivity();
        assertNotNull(opened);
        assertEquals(RemoteSettingNativeActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals(device.getModel().getPrimaryKey(), (Long) opened.getLongExtra("DevicePrimaryKey", -1L));

        RemoteSettingNativeActivity menu = Robolectric.buildActivity(RemoteSettingNativeActivity.class, opened).setup().get();
        AppTestSupport.waitFor(() -> true);
        NavHostFragment host = (NavHostFragment) menu.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        Fragment shown = host.getChildFragmentManager().findFragmentById(R.id.nav_host_fragment);
        assertTrue(shown instanceof SettingMainContentsFragment);

        RecyclerView list = shown.requireView().findViewById(R.id.list);
        List<Integer> entries = new ArrayList<>();
        for (Object entry : ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData()) {
            entries.add(((TextSettingItem) entry).getId());
        }
        // The stand-in reports every section that the menu knows, each shown with its label.
        assertEquals(Arrays.asList(R.string.IDS_SETTINGS_CONTENT_CHANNEL, R.string.IDS_SETTINGS_CONTENT_RECORD,
                R.string.IDS_SETTINGS_CONTENT_ALARM, R.string.IDS_SETTINGS_CONTENT_EVENT, R.string.IDS_SETTINGS_CONTENT_NETWORK,
                R.string.IDS_SETTINGS_CONTENT_DEVICE, R.string.IDS_SETTINGS_CONTENT_AI, R.string.PLAYBACK_TOOLBAR_THERMAL,
                R.string.IDS_SETTINGS_CONTENT_SYSTEM, R.string.IDS_SETTINGS_MORE_SETTING), entries);
        for (int entry : entries) SettingPages.row(list, menu.getString(entry));
        assertEquals(menu.getString(R.string.REMOTESETTING_TITLE),
                ((TextView) menu.findViewById(R.id.tv_title)).getText().toString());

        // A tap on the record entry shows its section menu in the same host.
        list.getChildAt(entries.indexOf(R.string.IDS_SETTINGS_CONTENT_RECORD)).performClick();
        AppTestSupport.waitFor(() -> true);
        Fragment section = host.getChildFragmentManager().findFragmentById(R.id.nav_host_fragment);
        assertTrue(section instanceof RemoteRecordSettingFragment);
        assertEquals(menu.getString(R.string.IDS_SETTINGS_CONTENT_RECORD),
                ((TextView) menu.findViewById(R.id.tv_title)).getText().toString());
        // Its groups and, a group opened, their pages show their labels.
        RecyclerView groups = section.requireView().findViewById(R.id.list);
        SettingPages.row(groups, menu.getString(R.string.IDS_SETTINGS_REC_ENCODE)).performClick();
        SettingPages.row(groups, menu.getString(R.string.IDS_SETTINGS_REC_ENCODE_SUB_STREAM));
    }

    /** The title bar's back arrow in a section goes back to the section list; there, it closes the menu. */
    @Test
    public void backInASectionGoesBackToTheSectionList() {
        MainActivity main = AppTestSupport.startMain();
        RSDevice device = AppTestSupport.addDevice("admin123");
        AppTestSupport.waitFor(device.isConnected::get);
        main.changeFragmentCallback("remote_setting", null);
        AppTestSupport.waitFor(() -> main.findViewById(R.id.recycler) != null);
        RecyclerView devices = main.findViewById(R.id.recycler);
        SettingPages.tap(devices.getChildAt(DeviceRepostiory.INSTANCE.getList().indexOf(device)).findViewById(R.id.rl_channel));
        RemoteSettingNativeActivity menu = SettingPages.started(main);
        NavHostFragment host = (NavHostFragment) menu.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        RecyclerView list = host.getChildFragmentManager().findFragmentById(R.id.nav_host_fragment).requireView().findViewById(R.id.list);
        SettingPages.tap(SettingPages.row(list, menu.getString(R.string.IDS_SETTINGS_CONTENT_CHANNEL)));
        assertTrue(host.getChildFragmentManager().findFragmentById(R.id.nav_host_fragment) instanceof RemoteChannelSettingFragment);

        SettingPages.tap(menu.findViewById(R.id.iv_title_menu));
        assertFalse(menu.isFinishing());
        assertTrue(host.getChildFragmentManager().findFragmentById(R.id.nav_host_fragment) instanceof SettingMainContentsFragment);
        SettingPages.tap(menu.findViewById(R.id.iv_title_menu));
        assertTrue(menu.isFinishing());
    }

    /** A doorbell's settings, opened as live view opens them, go straight to its Event section. */
    @Test
    public void aDoorbellsSettingsFromLiveOpenItsEventSection() {
        AppTestSupport.startMain();
        // The stand-in's device at this address is a doorbell.
        RSDevice doorbell = AppTestSupport.addDevice("127.0.0.2", "admin123");
        AppTestSupport.waitFor(doorbell.isConnected::get);
        RemoteSettingNativeActivity menu = SettingPages.open(RemoteSettingNativeActivity.class, doorbell, "isFromLive", true);
        NavHostFragment host = (NavHostFragment) menu.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        AppTestSupport.waitFor(() -> host.getChildFragmentManager().findFragmentById(R.id.nav_host_fragment) instanceof RemoteEventSettingFragment);
        Fragment shown = host.getChildFragmentManager().findFragmentById(R.id.nav_host_fragment);
        assertTrue(shown instanceof RemoteEventSettingFragment);
        assertEquals(menu.getString(R.string.IDS_SETTINGS_CONTENT_EVENT), ((TextView) menu.findViewById(R.id.tv_title)).getText().toString());
        // Its groups: the event settings, setup and alarm pages the device reports.
        List<?> groups = ((BaseQuickAdapter<?, ?>) ((RecyclerView) shown.requireView().findViewById(R.id.list)).getAdapter()).getData();
        assertTrue(groups.stream().anyMatch(group -> ((ExpandableSupTitleItem) group).getSubItems().stream()
                .anyMatch(page -> page.getId() == R.id.setting_item_chn_smart)));
    }

    /** A group of the Event section opened by its arrow: its Sound Detection opens for the alarm, as the group says. */
    @Test
    public void anEventGroupOpenedByItsArrowOpensItsSoundDetectionForThatGroup() {
        AppTestSupport.startMain();
        RSDevice device = AppTestSupport.addDevice("admin123");
        AppTestSupport.waitFor(device.isConnected::get);
        RemoteSettingNativeActivity menu = SettingPages.open(RemoteSettingNativeActivity.class, device);
        NavHostFragment host = (NavHostFragment) menu.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        SettingPages.row(host.getChildFragmentManager().findFragmentById(R.id.nav_host_fragment).requireView().findViewById(R.id.list),
                menu.getString(R.string.IDS_SETTINGS_CONTENT_EVENT)).performClick();
        AppTestSupport.waitFor(() -> true);
        RecyclerView groups = host.getChildFragmentManager().findFragmentById(R.id.nav_host_fragment).requireView().findViewById(R.id.list);
        String alarm = menu.getString(R.string.IDS_SETTINGS_CONTENT_ALARM);
        SettingPages.row(groups, alarm).findViewById(R.id.iv_item_expand_image).performClick();
        SettingPages.tap(SettingPages.row(groups, menu.getString(R.string.NOTIFICATIONS_PUSH_SD)));
        Intent opened = shadowOf(menu).getNextStartedActivity();
        assertEquals(SoundDetectionActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals(alarm, opened.getStringExtra("SubType"));
    }
}
