/*
 * Builds a SelectionAdapter over three SelectionBeans in a two-column GridLayoutManager, shows it
 * in an activity and checks each row's label, the grid placement and the starting selection marks.
 * A click on the second row then runs the item click listener, which records the position, marks
 * the bean through onSelected and asks for that row's rebind, after which the row shows as
 * selected.
 */
package com.dallatia.camviewplus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dallatia.camviewplus.remotesetting.nat.sub.component.select.SelectionAdapter;
import com.dallatia.camviewplus.remotesetting.nat.sub.component.select.SelectionBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

/**
 * The channel selection list as SelectActivity builds it: a SelectionAdapter (a BaseQuickAdapter)
 * in a two-column RecyclerView shows one row per channel, and a tap on a row reaches the item click
 * listener, whose change shows after the rebind.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class QuickAdapterListTest {

    @Test
    public void selectionListShowsItsItemsAndReportsAClick() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<SelectionBean> beans = new ArrayList<>();
        beans.add(new SelectionBean("CH1", "Channel 1", false));
        beans.add(new SelectionBean("CH2", "Channel 2", false));
        // Only the third bean starts selected, so the grid shows one marked row and the later
        // click marks a row that was unmarked.
        beans.add(new SelectionBean("CH3", "Channel 3", true));

        SelectionAdapter adapter = new SelectionAdapter(R.layout.item_setting_selection, beans);
        List<Integer> clicked = new ArrayList<>();
        // The listener updates the bean and rebinds its row itself; without notifyItemChanged the
        // row would keep its old selected state and the last assertion would fail.
        adapter.setOnItemClickListener((a, view, position) -> {
            clicked.add(position);
            beans.get(position).onSelected();
            adapter.notifyItemChanged(position);
        });
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new GridLayoutManager(activity, 2));
        list.setAdapter(adapter);
        // Filling the window gives the layout pass room to create all three rows, which
        // getChildCount checks once the looper has run that pass.
        activity.setContentView(list, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(3, list.getChildCount());
        for (int i = 0; i < beans.size(); i++) {
            View row = list.getLayoutManager().findViewByPosition(i);
            assertEquals(beans.get(i).getLabel(), ((TextView) row.findViewById(R.id.tv_selection)).getText().toString());
        }
        View first = list.getLayoutManager().findViewByPosition(0);
        View second = list.getLayoutManager().findViewByPosition(1);
        View third = list.getLayoutManager().findViewByPosition(2);
        // With a span count of 2, positions 0 and 1 share the first row (same top, position 1
        // further right) and position 2 wraps to a second row at or below the first row's bottom.
        assertEquals("two columns", first.getTop(), second.getTop());
        assertTrue("second column", second.getLeft() > first.getLeft());
        assertTrue("next row", third.getTop() >= first.getBottom());
        assertTrue(third.findViewById(R.id.iv_selection).isSelected());

        assertFalse(second.findViewById(R.id.iv_selection).isSelected());
        // performClick returns true only if the row view has a click listener, which shows the
        // adapter attached one to it.
        assertTrue(second.performClick());
        shadowOf(Looper.getMainLooper()).idle();

        // Exactly one click, at position 1, reached the listener.
        assertEquals(List.of(1), clicked);
        assertTrue(beans.get(1).isSelected());
        assertTrue(list.getLayoutManager().findViewByPosition(1).findViewById(R.id.iv_selection).isSelected());
    }
}
