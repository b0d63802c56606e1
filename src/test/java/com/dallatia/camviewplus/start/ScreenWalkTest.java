package com.dallatia.camviewplus.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.HorizontalScrollView;
import android.widget.ScrollView;
import android.widget.TextView;

import com.dallatia.camviewplus.AppTestSupport;
import com.dallatia.camviewplus.MainActivity;
import com.dallatia.camviewplus.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * A phone of 360 x 740 dp, walked by touch from the start: the start's dialogs, Live, its side menu,
 * each section the menu opens and a page one touch further. On each window every control and every
 * text shown has a size above 0 and lies inside the window (or inside the list or scroll view that
 * holds it), and each touch lands on the control it is meant for.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp-xxhdpi")
public class ScreenWalkTest {

    @Test
    public void screensWithinThreeTouchesOfTheStartCanBeSeenAndTapped() {
        MainActivity main = AppTestSupport.startMain();
        AppTestSupport.addDevice("admin123");
        // The start's dialogs (user plan, battery whitelist) and Live's first-use guide, each closed by a touch.
        for (int text : new int[]{R.string.FACE_DATA_POLICY_ALLOW, R.string.IDS_CANCEL, R.string.GUIDEPAGE_ALREADY_KNOW}) {
            tap(withText(main.getString(text)));
        }
        assertEquals(null, main.getTutorialView());
        assertSeen(main.getWindow().getDecorView(), "Live");
        // Live's Stream opens its panel over the page (a second touch closes it); More and Playback open theirs.
        tap(main.findViewById(R.id.fl_stream));
        assertSeen(main.getWindow().getDecorView(), "Live's stream panel");
        tap(main.findViewById(R.id.fl_stream));
        for (int id : new int[]{R.id.fl_title_next, R.id.btn_playback}) {
            opens(main, main.findViewById(id), "Live");
        }
        String[] sections = {"remote_setting", "local_setting", "file", "server_list", "Notifications", "help", "about"};
        // In each section, what a third touch opens: a list's first row, or a title bar or tool button.
        int[] next = {R.id.recycler, R.id.local_recycler, R.id.file_list, R.id.iv_title_next, R.id.iv_title_next,
                R.id.help_recycler, R.id.about_recyc_view};
        for (int i = 0; i < sections.length; i++) {
            tap(main.findViewById(R.id.fl_title_menu));
            AbsListView menu = main.findViewById(R.id.nav_list);
            assertSeen(menu, "the side menu");
            tap(menu.getChildAt(i));
            assertNotNull(sections[i], main.getSupportFragmentManager().findFragmentByTag(sections[i]));
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
            if (main.getTutorialView() != null) tap(main.getTutorialView().getEndBtn()); // a section's first-use guide
            assertSeen(main.getWindow().getDecorView(), sections[i]);
            View target = main.findViewById(next[i]);
            if (target instanceof ViewGroup && !target.isClickable()) target = ((ViewGroup) target).getChildAt(0);
            if (target != null) opens(main, target, sections[i]);
            main.onBackPressed();
            ShadowLooper.idleMainLooper();
        }
    }

    /** A touch on the view opens a page or a window whose controls can all be seen; it is then closed. */
    private static void opens(MainActivity main, View target, String from) {
        int shown = windows().size();
        tap(target);
        Intent started = Shadows.shadowOf(main).getNextStartedActivity();
        if (started != null) {
            ActivityController<? extends Activity> page = AppTestSupport.start(started);
            assertSeen(page.get().getWindow().getDecorView(), started.getComponent().getShortClassName());
            page.pause().stop().destroy();
        } else {
            assertTrue(from + ": a touch on " + describe(target, new int[2]) + " opened nothing", windows().size() > shown);
            View window = windows().get(windows().size() - 1);
            assertSeen(window, from + "'s window");
            window.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
            window.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
            ShadowLooper.idleMainLooper();
        }
    }

    /** Every control and text of the window that holds the view is above 0 px and inside what shows it. */
    private static void assertSeen(View view, String screen) {
        ShadowLooper.idleMainLooper();
        View root = view.getRootView();
        root.measure(View.MeasureSpec.makeMeasureSpec(root.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(root.getHeight(), View.MeasureSpec.EXACTLY));
        root.layout(root.getLeft(), root.getTop(), root.getRight(), root.getBottom());
        List<String> faults = new ArrayList<>();
        collect(view.getRootView(), faults);
        assertTrue(screen + ": " + faults, faults.isEmpty());
    }

    private static void collect(View view, List<String> faults) {
        if (!view.isShown()) return;
        if ((view.isClickable() && view.isEnabled()) || (view instanceof TextView && ((TextView) view).getText().length() > 0)) {
            int[] at = new int[2];
            view.getLocationInWindow(at);
            View holder = view.getRootView();
            for (View p = (View) view.getParent(); p.getParent() instanceof View; p = (View) p.getParent()) {
                if (p instanceof ScrollView || p instanceof HorizontalScrollView || p instanceof AbsListView
                        || p.getClass().getName().matches(".*(RecyclerView|ViewPager|NestedScrollView)")) {
                    holder = null;
                    break;
                }
            }
            if (view.getWidth() == 0 || view.getHeight() == 0 || holder != null && (at[0] < 0 || at[1] < 0
                    || at[0] + view.getWidth() > holder.getWidth() || at[1] + view.getHeight() > holder.getHeight())) {
                faults.add(describe(view, at));
            }
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), faults);
        }
    }

    private static String describe(View view, int[] at) {
        String id = view.getId() == View.NO_ID ? "" : "#" + view.getResources().getResourceEntryName(view.getId());
        String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
        return view.getClass().getSimpleName() + id + text + " at " + at[0] + "," + at[1] + " " + view.getWidth() + "x" + view.getHeight();
    }

    /** A finger's touch at the view's middle: the view (or one inside it) must be the one the window gives it to. */
    private static void tap(View view) {
        assertNotNull(view);
        ShadowLooper.idleMainLooper(700, TimeUnit.MILLISECONDS);
        assertSeen(view, "before a touch");
        assertTrue(describe(view, new int[2]) + " is not inside its window", AppTestSupport.inWindow(view));
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() / 2f;
        float y = at[1] + view.getHeight() / 2f;
        View target = topAt(view.getRootView(), (int) x, (int) y);
        assertTrue("a touch on " + describe(view, at) + " lands on " + (target == null ? "nothing" : describe(target, new int[2])),
                isIn(target, view) || isIn(view, target));
        long now = SystemClock.uptimeMillis();
        MotionEvent down = MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0);
        MotionEvent up = MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0);
        view.getRootView().dispatchTouchEvent(down);
        view.getRootView().dispatchTouchEvent(up);
        ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS); // a list row's click follows its pressed state
    }

    /** The last-drawn shown view under the point that takes touches. */
    private static View topAt(View view, int x, int y) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        if (!view.isShown() || x < at[0] || y < at[1] || x >= at[0] + view.getWidth() || y >= at[1] + view.getHeight()) return null;
        if (view instanceof ViewGroup) {
            for (int i = ((ViewGroup) view).getChildCount() - 1; i >= 0; i--) {
                View hit = topAt(((ViewGroup) view).getChildAt(i), x, y);
                if (hit != null) return hit;
            }
        }
        return view.isClickable() ? view : null;
    }

    private static boolean isIn(View view, View parent) {
        for (View v = view; v != null; v = v.getParent() instanceof View ? (View) v.getParent() : null) {
            if (v == parent) return true;
        }
        return false;
    }

    /** The app's windows, in the order they were opened. */
    @SuppressWarnings("unchecked")
    private static List<View> windows() {
        try {
            Object global = Class.forName("android.view.WindowManagerGlobal").getMethod("getInstance").invoke(null);
            java.lang.reflect.Field views = global.getClass().getDeclaredField("mViews");
            views.setAccessible(true);
            return new ArrayList<>((List<View>) views.get(global));
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** The shown view with that text in any window of the app, the last-opened window first. */
    private static View withText(String text) {
        List<View> windows = windows();
        for (int i = windows.size() - 1; i >= 0; i--) {
            View found = findText(windows.get(i), text);
            if (found != null) return found;
        }
        throw new AssertionError("no window shows " + text);
    }

    private static View findText(View view, String text) {
        if (!view.isShown()) return null;
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = findText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }
}
