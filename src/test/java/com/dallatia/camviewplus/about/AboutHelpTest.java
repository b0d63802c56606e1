/*
 * Drives MainActivity's about and help sections under Robolectric. section switches MainActivity
 * to a tagged fragment and lays out its list; clickRow finds a row by its text and taps it; open
 * takes the intent that the last tap started, checks its target class and builds that activity
 * from it. Since the app drops a launch that comes too soon after the last, the guard's static is
 * cleared before each test and later advances the looper clock before each further tap.
 */
package com.dallatia.camviewplus.about;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.Checkable;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.dallatia.camviewplus.AppTestSupport;
import com.dallatia.camviewplus.MainActivity;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.help.HelpActivity;
import com.dallatia.camviewplus.utils.AppUtil;
import com.dallatia.camviewplus.utils.ClickUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;

/**
 * The about and help jobs from MainActivity's "about" and "help" sections: feedback picks a
 * device, takes the form and hands a mail with the details and the zipped logs to a mail app; the
 * privacy policy opens from its row; a help topic opens its pages.
 */
@RunWith(RobolectricTestRunner.class)
public class AboutHelpTest {

    private static RecyclerView section(MainActivity main, String tag, int listId) {
        // The fragment shows up in the fragment manager only after the main looper runs the
        // transaction, so the test waits for it before reading its view.
        main.changeFragmentCallback(tag, null);
        AppTestSupport.waitFor(() -> main.getSupportFragmentManager().findFragmentByTag(tag) != null);
        Fragment fragment = main.getSupportFragmentManager().findFragmentByTag(tag);
        RecyclerView list = fragment.getView().findViewById(listId);
        // Spec 0 is UNSPECIFIED, and the fixed 1080x1920 layout gives the list a size, so it
        // creates the row views that findViewsWithText and getChildAt search.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        return list;
    }

    /** Lets time pass before a screen is opened: the app drops a launch within 300 ms of the last. */
    private static void later() {
        // One second on the main looper's clock is well past the drop window, so the next launch
        // counts.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /** Clicks the row of the about list that shows the given text. */
    private static void clickRow(RecyclerView list, String text) {
        ArrayList<View> found = new ArrayList<>();
        // The match is the row's text view; its parent holds about_tab, the view that takes the
        // tap.
        list.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        assertFalse(text, found.isEmpty());
        later();
        ((View) found.get(0).getParent()).findViewById(R.id.about_tab).performClick();
    }

    private static <T extends Activity> T open(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        // With a condition already true the loop runs no round, so this only idles the main looper
        // once, letting the new activity finish its posted start-up work.
        AppTestSupport.waitFor(() -> true);
        return activity;
    }

    /** The app's repeat-tap guard keeps the last launch's uptime in a static, and uptime restarts with each test. */
    @Before
    public void forgetLastLaunch() throws Exception {
        Field last = ClickUtils.class.getDeclaredField("sLastClickTime");
        last.setAccessible(true);
        // The field is static, so it is set with a null instance.
        last.setLong(null, 0L);
    }

    @Test
    public void feedbackPrivacyAndHelp() {
        MainActivity main = AppTestSupport.startMain();
        AppTestSupport.addDevice("admin123");
        RecyclerView about = section(main, "about", R.id.about_recyc_view);

        clickRow(about, main.getString(R.string.ABOUT_FEEDBACK));
        FeedbackActivity feedback = open(main, FeedbackActivity.class);
        FeedbackActivityBinding form = DataBindingUtil.findBinding(feedback.findViewById(R.id.et_name));
        later();
        form.tvSelectDevice.performClick();
        FeedbackDeviceActivity picker = open(feedback, FeedbackDeviceActivity.class);
        RecyclerView devices = picker.findViewById(R.id.feedback_recyclerview);
        devices.measure(0, 0);
        devices.layout(0, 0, 1080, 1920);
        // The first row is the device added above; tvNext then finishes the picker with its
        // choice.
        devices.getChildAt(0).performClick();
        ((FeedbackDeviceActivityBinding) DataBindingUtil.findBinding(devices)).tvNext.performClick();
        assertTrue(picker.isFinishing());
        // The picker's result code and intent are handed to the form by hand, with request code 1.
        feedback.onActivityResult(1, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        form.etName.setText("Pat Doe");
        form.etEmail.setText("pat@loopback.test");
        form.etProblem.setText("The recorder drops its stream");
        assertTrue(form.getViewModel().sendDisabled.get());
        later();
        form.tvSend.performClick();
        // Sending starts its chooser only after work on the main looper, so the test waits until
        // an activity start is recorded; the chooser's EXTRA_INTENT is the mail itself.
        AppTestSupport.waitFor(() -> shadowOf(feedback).peekNextStartedActivity() != null);
        Intent chooser = shadowOf(feedback).getNextStartedActivity();
        Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, mail.getAction());
        String text = mail.getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(text, text.contains("pat@loopback.test") && text.contains("recorder : 127.0.0.1")
                && text.contains("The recorder drops its stream"));
        assertNotNull(mail.getParcelableExtra(Intent.EXTRA_STREAM));

        clickRow(about, main.getString(R.string.ABOUT_PRIVACY_TITLE));
        assertFalse(open(main, PrivacyPolicyActivity.class).isFinishing());

        // Help: the first topic opens its pages.
        RecyclerView help = section(main, "help", R.id.help_recycler);
        later();
        // later comes first because the privacy policy launch just before would otherwise fall
        // inside the drop window and this tap would be dropped.
        help.getChildAt(0).findViewById(R.id.help_tab).performClick();
        HelpActivity pages = open(main, HelpActivity.class);
        RecyclerView wall = pages.findViewById(R.id.rv_imageview_wall);
        assertTrue(wall.getAdapter().getItemCount() > 0);
    }

    /** A log row long-pressed shares a copy of that log. */
    @Test
    public void longPressedLogRowSharesTheLog() throws Exception {
        AppTestSupport.startMain();
        // The log directory is made and the file written before LogManagerActivity is built, so
        // its list has the file to load.
        new File(AppUtil.logDir).mkdirs();
        Files.write(new File(AppUtil.logDir, "shared.log").toPath(), "a logged line".getBytes(StandardCharsets.UTF_8));
        LogManagerActivity logs = Robolectric.buildActivity(LogManagerActivity.class).setup().get();
        RecyclerView list = logs.findViewById(R.id.log_recyc_view);
        // The list fills in after start-up, so the test waits for a row before laying it out.
        AppTestSupport.waitFor(() -> list.getAdapter().getItemCount() > 0);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        ArrayList<View> found = new ArrayList<>();
        list.findViewsWithText(found, "shared.log", View.FIND_VIEWS_WITH_TEXT);
        ((View) found.get(0).getParent()).performLongClick();
        assertNotNull(shadowOf(logs).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT));
        File copy = new File(AppUtil.shareDir, "shared.log");
        // Sharing must leave a byte-for-byte copy of the log in the share directory.
        assertTrue(copy.getPath(), copy.exists());
        assertEquals("a logged line", new String(Files.readAllBytes(copy.toPath()), StandardCharsets.UTF_8));
    }

    /** The user plan, with this product's empty privacy policy URL: a tap turns it on, a second one off, and off it stays. */
    @Test
    public void userPlanTurnsOnAndOffAgain() {
        MainActivity main = AppTestSupport.startMain();
        RecyclerView about = section(main, "about", R.id.about_recyc_view);
        clickRow(about, main.getString(R.string.ABOUT_USER_PLAN));
        Checkable plan = open(main, UserPlanActivity.class).findViewById(R.id.switch_user_plan);
        ((View) plan).performClick();
        assertTrue(plan.isChecked());
        ((View) plan).performClick();
        // After the second tap the plan is reopened in a new UserPlanActivity, whose switch must
        // read back off.
        clickRow(about, main.getString(R.string.ABOUT_USER_PLAN));
        assertFalse(((Checkable) open(main, UserPlanActivity.class).findViewById(R.id.switch_user_plan)).isChecked());
    }
}
