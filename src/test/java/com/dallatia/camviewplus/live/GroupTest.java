package com.dallatia.camviewplus.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dallatia.camviewplus.AppTestSupport;
import com.dallatia.camviewplus.MainActivity;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.customwidget.GroupChannelView;
import com.dallatia.camviewplus.db.room.DbHelper;
import com.dallatia.camviewplus.live.group.EditGroupFragment;
import com.dallatia.camviewplus.live.group.GroupChannelItem;
import com.dallatia.camviewplus.live.group.GroupDeviceItem;
import com.dallatia.camviewplus.model.data.GroupRepository;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.camviewplus.model.data.RSGroup;
import com.dallatia.camviewplus.remotesetting.SettingPages;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * Device groups from Live: the favourites panel's add-group row asks for a name and creates the
 * group; its edit entry opens the edit-group section, where marking a channel puts it in the group;
 * back in Live the group keeps its name beside the default group. A group's row, swiped, shows
 * its Delete, which deletes the group.
 */
@RunWith(RobolectricTestRunner.class)
public class GroupTest {

    @Test
    public void groupCreatedFromLiveAndChannelAddedInEditGroup() {
        MainActivity main = AppTestSupport.startMain();
        AppTestSupport.waitFor(DbHelper.INSTANCE::isOpen);
        RSDevice device = AppTestSupport.addDevice("admin123");
        GroupChannelView panel = addGroup(main, "Garden");
        RSGroup garden = group("Garden");
        assertTrue(garden != null);

        // The new group's row in the panel: its edit icon opens the edit-group section.
        row(panel, "Garden").findViewById(R.id.iv_edit).performClick();
        AppTestSupport.waitFor(() -> main.getSupportFragmentManager().findFragmentByTag("edit_group") != null
                && main.getSupportFragmentManager().findFragmentByTag("edit_group").getView() != null);
        EditGroupFragment edit = (EditGroupFragment) main.getSupportFragmentManager().findFragmentByTag("edit_group");
        RecyclerView rows = find(edit.getView(), RecyclerView.class).get(0);
        // The device's row in the edit list holds a row per channel; the first is marked.
        GroupChannelItem first = null;
        for (Object item : ((BaseQuickAdapter<?, ?>) rows.getAdapter()).getData()) {
            if (item instanceof GroupDeviceItem && ((GroupDeviceItem) item).getRsDevice() == device) {
                first = ((GroupDeviceItem) item).getSubItems().get(0);
            }
        }
        first.onFavoriteClick();
        AppTestSupport.waitFor(() -> garden.isChannelInGroup(device.getChannelList().get(0)));
        assertTrue(garden.isChannelInGroup(device.getChannelList().get(0)));
        assertEquals(1, garden.getChannelList().size());

        // Back in Live, the first group is the default one, and the group made keeps its name.
        main.onBackPressed();
        AppTestSupport.waitFor(() -> false);
        assertTrue(main.getSupportFragmentManager().findFragmentByTag("Live").getView().isShown());
        assertEquals(main.getString(R.string.LIVE_FAVORITE_DEFAULT_GROUP), GroupRepository.INSTANCE.getList().get(0).getModel().getGroupName());
        assertEquals(garden, group("Garden"));
    }

    /** A finger's drag to the left on a group's row slides out its Delete, as tall as the row; a touch on it deletes the group. */
    @Test
    public void aSwipedGroupRowsDeleteDeletesTheGroup() {
        MainActivity main = AppTestSupport.startMain();
        AppTestSupport.waitFor(DbHelper.INSTANCE::isOpen);
        AppTestSupport.addDevice("admin123");
        View swiped = row(addGroup(main, "Garden"), "Garden");
        AppTestSupport.layOut(main);
        int[] at = new int[2];
        swiped.getLocationInWindow(at);
        float y = at[1] + swiped.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        View window = main.getWindow().getDecorView();
        window.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, at[0] + swiped.getWidth() * 0.9f, y, 0));
        for (int i = 1; i <= 10; i++) {
            window.dispatchTouchEvent(MotionEvent.obtain(now, now + i * 10, MotionEvent.ACTION_MOVE, at[0] + swiped.getWidth() * (0.9f - 0.08f * i), y, 0));
        }
        window.dispatchTouchEvent(MotionEvent.obtain(now, now + 120, MotionEvent.ACTION_UP, at[0] + swiped.getWidth() * 0.1f, y, 0));
        View delete = null;
        for (TextView text : find(swiped, TextView.class)) {
            if ("Delete".contentEquals(text.getText())) delete = text;
        }
        assertEquals(swiped.getHeight(), delete.getHeight());
        SettingPages.touch(delete);
        AppTestSupport.waitFor(() -> group("Garden") == null);
        assertEquals(null, group("Garden"));
    }

    /**
     * Past Live's first-use guide (a user taps its button, as it takes every touch), opens Live's
     * group panel and adds a group there through its add-group row's dialog; the panel then lists it.
     */
    private static GroupChannelView addGroup(MainActivity main, String name) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(700));
        SettingPages.touch(main.getTutorialView().getEndBtn());
        LiveFragment live = (LiveFragment) main.getSupportFragmentManager().findFragmentByTag("Live");
        live.mLiveViewModel.onFavor();
        AppTestSupport.waitFor(() -> !find(main.getWindow().getDecorView(), GroupChannelView.class).isEmpty());
        GroupChannelView panel = find(main.getWindow().getDecorView(), GroupChannelView.class).get(0);
        panel.onClick(panel);
        AppTestSupport.waitFor(() -> ShadowDialog.getLatestDialog() != null && !find(
                ShadowDialog.getLatestDialog().getWindow().getDecorView(), EditText.class).isEmpty());
        Dialog dialog = ShadowDialog.getLatestDialog();
        find(dialog.getWindow().getDecorView(), EditText.class).get(0).setText(name);
        clickText(dialog.getWindow().getDecorView(), main.getString(R.string.LIVE_ALERT_NEWGROUP_CONFIRM));
        AppTestSupport.waitFor(() -> group(name) != null && row(panel, name) != null);
        return panel;
    }

    private static RSGroup group(String name) {
        for (RSGroup group : GroupRepository.INSTANCE.getList()) {
            if (name.equals(group.getModel().getGroupName())) return group;
        }
        return null;
    }

    private static View row(GroupChannelView panel, String name) {
        RecyclerView list = find(panel, RecyclerView.class).get(0);
        for (int i = 0; i < list.getChildCount(); i++) {
            for (TextView text : find(list.getChildAt(i), TextView.class)) {
                // The row shows the name with its channel count, e.g. "Garden(0)".
                if (text.getText().toString().startsWith(name + "(")) return list.getChildAt(i);
            }
        }
        return null;
    }

    private static void clickText(View root, String text) {
        for (TextView view : find(root, TextView.class)) {
            if (text.contentEquals(view.getText())) {
                View target = view;
                while (!target.hasOnClickListeners() && target.getParent() instanceof View) target = (View) target.getParent();
                target.performClick();
                return;
            }
        }
        throw new AssertionError("no " + text);
    }

    private static <T extends View> List<T> find(View view, Class<T> type) {
        List<T> out = new ArrayList<>();
        if (type.isInstance(view)) out.add(type.cast(view));
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                out.addAll(find(((ViewGroup) view).getChildAt(i), type));
            }
        }
        return out;
    }
}
