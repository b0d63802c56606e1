/*
 * Shows a small menu of PopupItem rows next to a target view. Construction inflates a layout,
 * wires its RecyclerView to a PopupAdapter with a vertical divider, and wraps the layout in a
 * separate focusable PopupWindow held in mPopupWindow; that inner window is what gets displayed.
 * setData then loads the items and installs the click handler. It measures the list and places the
 * window so its right edge lines up near the target's, above or below the target depending on the
 * room left on screen.
 */
package com.dallatia.camviewplus.customwidget.listpopupwindow;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.dallatia.camviewplus.AppResources;
import com.dallatia.camviewplus.base.recyclerview.RecyclerViewDivider;

import java.util.List;

public class RSPopWindow extends PopupWindow {

    private RecyclerView mRecyclerView;
    private PopupAdapter mAdapter;
    /**
     * Inner window that is actually shown, updated and dismissed; this object's own PopupWindow
     * state is not used to display the menu.
     */
    private PopupWindow mPopupWindow;
    private Context context;

    public RSPopWindow(Context context) {
        this(context, null);
    }

    public RSPopWindow(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RSPopWindow(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        initPopWindow(context);
    }

    private void initPopWindow(Context context) {
        this.context = context;
        View view = View.inflate(context, AppResources.layout.popop_window_layout, null);
        mRecyclerView = view.findViewById(AppResources.id.popup_rv);

        mAdapter = new PopupAdapter(AppResources.layout.popop_window_normal_item, null);

        mRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        //添加分割线
        RecyclerViewDivider recyclerViewDivider = new RecyclerViewDivider(context, LinearLayoutManager.VERTICAL, AppResources.drawable.shape_line);
        mRecyclerView.addItemDecoration(recyclerViewDivider);
        mRecyclerView.setAdapter(mAdapter);

        mPopupWindow = new PopupWindow(view, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Being focusable and outside-touchable, with a background drawable set, lets a touch
        // outside the menu close it.
        mPopupWindow.setFocusable(true);
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.setBackgroundDrawable(ContextCompat.getDrawable(context, AppResources.drawable.shape_pop_window_bg));
    }

    public void setData(View targetView, List<PopupItem> data, PopupItemListener popupItemListener) {
        mAdapter.setNewData(data);
        // The listener is replaced on every call, so only the one from the latest setData is in
        // effect; a tap reports the item's text and then closes the menu if it is showing.
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            PopupItem popupItem = (PopupItem) adapter.getData().get(position);
            if (popupItemListener != null) {
                popupItemListener.itemClick(popupItem.getText());
            }

            if (mPopupWindow.isShowing()) {
                mPopupWindow.dismiss();
            }
        });
        // A view can have only one parent, so the list is detached from whatever holds it before
        // it becomes the window content; on the first call this takes it out of the inflated
        // layout.
        if (mRecyclerView.getParent() != null) {
            ViewGroup parentGroup = (ViewGroup) mRecyclerView.getParent();
            parentGroup.removeView(mRecyclerView);
        }
        mPopupWindow.setContentView(mRecyclerView);
        // 计算xoff
        mPopupWindow.getContentView().measure(0, 0);
        // This puts the popup's right edge 10px left of the target's right edge; for example, with
        // a 300px-wide popup and a 100px-wide target, xoff = -(300 - 100 + 10) = -210.
        int xoff = -(mPopupWindow.getContentView().getMeasuredWidth() - targetView.getWidth() + 10);
        // 计算yoff
        int yoff;
        int popupHeight = mPopupWindow.getContentView().getMeasuredHeight();
        // 获取targetView的坐标
        int[] location = new int[2];
        targetView.getLocationOnScreen(location);
        // When ScreenUtils.getScreenHeight() minus the target's top screen Y is less than popupHeight plus ConvertUtils.dp2px(88),
        // the menu opens above, its bottom 20px over the target's top; otherwise it opens 20px
        // below the target.
        if (ScreenUtils.getScreenHeight() - location[1] < ConvertUtils.dp2px(88.0F) + popupHeight) {
            // Drop-down offsets count from the target's bottom, so subtracting the target's height
            // as well moves the reference point up to its top.
            yoff = -popupHeight - targetView.getMeasuredHeight() - 20;
            mPopupWindow.showAsDropDown(targetView, xoff, yoff);
        } else {
            mPopupWindow.showAsDropDown(targetView, xoff, 20);
        }
        mPopupWindow.update();
    }
}
