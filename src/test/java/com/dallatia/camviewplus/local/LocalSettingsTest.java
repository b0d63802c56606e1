package com.dallatia.camviewplus.local;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.hardware.biometrics.BiometricManager;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.dallatia.camviewplus.AppTestSupport;
import com.dallatia.camviewplus.MainActivity;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.customwidget.SwitchCompat;
import com.dallatia.camviewplus.customwidget.gridpasswordview.GridPasswordView;
import com.dallatia.camviewplus.local.config.LocalConfigActivity;
import com.dallatia.camviewplus.model.data.GroupRepository;
import com.dallatia.camviewplus.utils.ClickUtils;
import com.dallatia.camviewplus.utils.PrefsHelper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowBiometricManager;

import java.lang.reflect.Field;
import java.time.Duration;

import app.statusbar.StatusBarUtil;

/**
 * The local settings job from MainActivity's "local_setting" section: the app password is set on
 * the password screen (entered twice), the next start asks for it and lets only the right one
 * through, and the fingerprint switch, where biometrics are usable, makes the next start ask for a
 * fingerprint instead.
 */
@RunWith(RobolectricTestRunner.class)
public class LocalSettingsTest {

    private static <T extends Activity> T start(Intent intent, Class<T> type) {
        assertEquals(type.getName(), intent.getComponent().getClassName());
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        AppTestSupport.waitFor(() -> true);
        return activity;
    }

    private static void enter(Activity screen, int id, String code) {
        ((GridPasswordView) screen.findViewById(id)).setPassword(code);
        AppTestSupport.waitFor(() -> false); // the screens take the code after 800 ms
    }

    /** Lets time pass before a screen is opened: the app drops a launch within 300 ms of the last. */
    private static void later() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /** The app's repeat-tap guard keeps the last launch's uptime in a static, and uptime restarts with each test. */
    @Before
    public void forgetLastLaunch() throws Exception {
        Field last = ClickUtils.class.getDeclaredField("sLastClickTime");
        last.setAccessible(true);
        last.setLong(null, 0L);
    }

    @Test
    public void localSettingsShowItsRowsInTheWindow() {
        MainActivity main = AppTestSupport.startMain();
        main.changeFragmentCallback("local_setting", null);
        AppTestSupport.waitFor(() -> main.getSupportFragmentManager().findFragmentByTag("local_setting") != null);
        AppTestSupport.layOut(main);
        RecyclerView list = main.findViewById(R.id.local_recycler);
        assertTrue(AppTestSupport.inWindow(list));
        assertTrue(AppTestSupport.inWindow(list.getChildAt(0)));
    }

    @Test
    public void passwordPageKeepsItsTitleBarBelowTheStatusBarAfterSettingAPasscode() {
        MainActivity main = AppTestSupport.startMain();
        main.changeFragmentCallback("local_setting", null);
        AppTestSupport.waitFor(() -> main.getSupportFragmentManager().findFragmentByTag("local_setting") != null);
        AppTestSupport.layOut(main);
        later();
        ((RecyclerView) main.findViewById(R.id.local_recycler)).getChildAt(0).findViewById(R.id.ll_tab).performClick();
        ActivityController<? extends Activity> page = AppTestSupport.start(shadowOf(main).getNextStartedActivity());
        later();
        page.get().findViewById(R.id.switch_protect).performClick();
        Intent next = shadowOf(page.get()).getNextStartedActivity();
        page.pause().stop();
        InputPassWordActivity input = start(next, InputPassWordActivity.class);
        enter(input, R.id.update_password, "1357");
        enter(input, R.id.update_check_password, "1357");
        // Back on the page, whose window takes a new insets pass.
        page.restart().start().resume();
        AppTestSupport.layOut(page.get());
        int[] at = new int[2];
        page.get().findViewById(R.id.toolbar_layout).getLocationInWindow(at);
        assertTrue("title bar at " + at[1], at[1] >= StatusBarUtil.getStatusBarHeight(page.get()));
    }

    @Test
    public void appPasswordLocksTheNextStartAndFingerprintReplacesIt() {
        Context app = RuntimeEnvironment.getApplication();
        MainActivity main = AppTestSupport.startMain();
        main.changeFragmentCallback("local_setting", null);
        AppTestSupport.waitFor(() -> main.getSupportFragmentManager().findFragmentByTag("local_setting") != null);
        RecyclerView list = main.getSupportFragmentManager().findFragmentByTag("local_setting")
                .getView().findViewById(R.id.local_recycler);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        // The first row is the password row while no account is logged in.
        later();
        list.getChildAt(0).findViewById(R.id.ll_tab).performClick();
        PassWordActivity settings = start(shadowOf(main).getNextStartedActivity(), PassWordActivity.class);

        // Protection on: the code is entered twice.
        later();
        settings.findViewById(R.id.switch_protect).performClick();
        InputPassWordActivity input = start(shadowOf(settings).getNextStartedActivity(), InputPassWordActivity.class);
        enter(input, R.id.update_password, "1357");
        enter(input, R.id.update_check_password, "1357");
        assertTrue(input.isFinishing());
        assertTrue(PrefsHelper.getBoolean(app, "isSetPassword", false));

        // The next start asks for the code: a wrong one is refused, the right one lets the user in.
        later();
        MainActivity next = AppTestSupport.startMain();
        PassWordChangeActivity lock = start(shadowOf(next).getNextStartedActivity(), PassWordChangeActivity.class);
        enter(lock, R.id.update_check_password, "2468");
        assertFalse(lock.isFinishing());
        enter(lock, R.id.update_check_password, "1357");
        assertTrue(lock.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(lock).getResultCode());

        // Fingerprint on, where the phone can authenticate: the next start asks for it instead.
        ((ShadowBiometricManager) Shadow.extract(app.getSystemService(BiometricManager.class))).setCanAuthenticate(true);
        settings = start(new Intent(main, PassWordActivity.class), PassWordActivity.class);
        SwitchCompat finger = settings.findViewById(R.id.finger_print);
        finger.performClick();
        assertTrue(finger.isChecked());
        assertTrue(PrefsHelper.getBoolean(app, "isSetFinger", false));
        later();
        MainActivity third = AppTestSupport.startMain();
        start(shadowOf(third).getNextStartedActivity(), FingerPasswdActivity.class);
    }

    @Test
    public void launchByGroupStoresTheGroupThatItsListShowsChosen() {
        Context app = RuntimeEnvironment.getApplication();
        MainActivity main = AppTestSupport.startMain();
        AppTestSupport.waitFor(() -> !GroupRepository.INSTANCE.getList().isEmpty());
        // The launch setting page, as the local settings section opens it; nothing chosen yet.
        LocalConfigActivity launch = start(new Intent(main, LocalConfigActivity.class).putExtra("localConfigType", 2), LocalConfigActivity.class);
        AppTestSupport.layOut(launch);
        later();
        // Row 1 is launch by group: its first group is shown chosen, and so stored.
        ((RecyclerView) launch.findViewById(R.id.rv_config)).getChildAt(1).findViewById(R.id.rl_tab).performClick();
        assertEquals(1, PrefsHelper.getInt(app, "configLaunch", -1));
        assertEquals((long) GroupRepository.INSTANCE.getList().get(0).getModel().getPrimaryKey(),
                PrefsHelper.getLong(app, "configLaunchGroupId", -1L));
    }
}
