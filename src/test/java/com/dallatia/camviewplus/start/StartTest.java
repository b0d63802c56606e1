package com.dallatia.camviewplus.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.dallatia.camviewplus.AppTestSupport;
import com.dallatia.camviewplus.DallaTiaApplication;
import com.dallatia.camviewplus.MainActivity;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.StartupActivity;
import com.dallatia.camviewplus.about.AboutFragment;
import com.dallatia.camviewplus.file.FileFragment;
import com.dallatia.camviewplus.help.HelpFragment;
import com.dallatia.camviewplus.live.LiveFragment;
import com.dallatia.camviewplus.live.group.EditGroupFragment;
import com.dallatia.camviewplus.local.LocalFragment;
import com.dallatia.camviewplus.model.data.GroupRepository;
import com.dallatia.camviewplus.model.data.RSGroup;
import com.dallatia.camviewplus.notification.NotificationFragment;
import com.dallatia.camviewplus.remotesetting.RemoteSettingFragment;
import com.dallatia.camviewplus.serverlist.ServerListFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/**
 * The app starts as Android starts it: the application from the manifest, then the launcher
 * StartupActivity, which hands on to MainActivity showing Live; each entry of Live's menu opens its section in the content frame
 * (through MainActivity.changeFragmentCallback), and back returns to Live.
 */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void appStartsOnLiveAndEachMenuEntryOpensItsSection() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof DallaTiaApplication);
        assertNotNull(DallaTiaApplication.getInstance());

        // The launcher is StartupActivity, which hands the start on to MainActivity.
        String pkg = RuntimeEnvironment.getApplication().getPackageName();
        assertEquals(StartupActivity.class.getName(), RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(pkg).getComponent().getClassName());
        MainActivity main = AppTestSupport.startMain();
        assertShown(main, "Live", LiveFragment.class);

        // Live's menu lists the sections; picking one switches MainActivity to it, back returns to Live.
        String[] tags = {"remote_setting", "local_setting", "file", "server_list", "Notifications", "help", "about"};
        Class<?>[] types = {RemoteSettingFragment.class, LocalFragment.class, FileFragment.class,
                ServerListFragment.class, NotificationFragment.class, HelpFragment.class, AboutFragment.class};
        for (int i = 0; i < tags.length; i++) {
            ListView menu = main.getSupportFragmentManager().findFragmentByTag("Live").getView().findViewById(R.id.nav_list);
            assertEquals(tags.length, menu.getAdapter().getCount());
            menu.performItemClick(null, i, i);
            ShadowLooper.idleMainLooper();
            assertShown(main, tags[i], types[i]);

            if (main.getTutorialView() != null) {
                main.onBackPressed(); // a section's first-run tutorial is closed by the first back
            }
            main.onBackPressed();
            ShadowLooper.idleMainLooper();
            assertShown(main, "Live", LiveFragment.class);
            // A section left is removed; Live is only detached and kept.
            assertNull(tags[i], main.getSupportFragmentManager().findFragmentByTag(tags[i]));
        }

        // A group's edit button in Live opens the edit-group section with that group.
        AppTestSupport.waitFor(() -> !GroupRepository.INSTANCE.getList().isEmpty());
        RSGroup group = GroupRepository.INSTANCE.getList().get(0);
        main.changeFragmentCallback("edit_group", group);
        ShadowLooper.idleMainLooper();
        assertShown(main, "edit_group", EditGroupFragment.class);
    }

    /** The section's fragment is added under its tag and its view stands in the content frame. */
    private static void assertShown(MainActivity main, String tag, Class<?> type) {
        FragmentManager fm = main.getSupportFragmentManager();
        Fragment fragment = fm.findFragmentByTag(tag);
        assertNotNull(tag, fragment);
        assertEquals(tag, type, fragment.getClass());
        View view = fragment.getView();
        assertNotNull(tag + " has no view", view);
        ViewGroup content = main.findViewById(R.id.contentFrame);
        assertTrue(tag + " not in the content frame", isIn(view, content));
        assertEquals(View.VISIBLE, view.getVisibility());
    }

    private static boolean isIn(View view, ViewGroup parent) {
        for (View v = view; v != null; v = v.getParent() instanceof View ? (View) v.getParent() : null) {
            if (v == parent) return true;
        }
        return false;
    }
}
