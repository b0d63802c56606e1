/*
 * Handles taps in the more-settings list. Group rows expand or collapse in place, and the status
 * LED and chime type rows open their own screens with the device key. onItemChildClick and
 * onItemClick share the same toggle; only onItemClick goes on to match row ids. Unlike the event
 * section, no subtitle is copied to children on expand.
 */
package com.dallatia.camviewplus.remotesetting.nat.menu.view;

import app.settings.SupTitleItem;
import app.settings.ExpandableSupTitleItem;

import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.remotesetting.nat.menu.viewmodel.MoreSettingViewModel;
import com.dallatia.camviewplus.remotesetting.nat.sub.chimetype.SelectChimeTypeActivity;
import com.dallatia.camviewplus.remotesetting.nat.sub.ledstatus.LedStatusActivity;

public class RemoteMoreSettingFragment extends BaseSettingSubContentsFragment<MoreSettingViewModel> {

    private static final String TAG = "RemoteMoreSettingFragment";

    @Override
    public String getLogTag() {
        return TAG;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        Object item = adapter.getItem(position);
        if (item instanceof ExpandableSupTitleItem) {
            ExpandableSupTitleItem expandableItem = (ExpandableSupTitleItem) item;
            boolean isExpanded = expandableItem.isExpanded();
            // -1 is the no-position value, so no toggle is attempted for it.
            if (position != -1) {
                if (isExpanded) {
                    // 收起
                    mSettingAdapter.collapse(position, false);
                    // checked tracks expansion: false after a collapse, true after an expand.
                    expandableItem.checked.set(false);
                } else {
                    // 展开
                    mSettingAdapter.expand(position, true);
                    expandableItem.checked.set(true);
                }
            }
        }
    }

    /**
     * Toggles group rows like onItemChildClick, then matches SupTitleItem rows by id; both checks
     * can apply to the same item.
     */
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        Object item = adapter.getItem(position);
        if (item instanceof ExpandableSupTitleItem) {
            ExpandableSupTitleItem expandableItem = (ExpandableSupTitleItem) item;
            boolean isExpanded = expandableItem.isExpanded();
            if (position != -1) {
                if (isExpanded) {
                    // 收起
                    mSettingAdapter.collapse(position, false);
                    expandableItem.checked.set(false);
                } else {
                    // 展开
                    mSettingAdapter.expand(position, true);
                    expandableItem.checked.set(true);
                }
            }
        }

        if (item instanceof SupTitleItem) {
            SupTitleItem expandableItem = (SupTitleItem) item;
            int id = expandableItem.getId();

            // Only these two ids lead anywhere; any other SupTitleItem tap does nothing here.
            if (id == R.id.setting_item_more_setting_status_led) {
                Intent intent = new Intent(getContext(), LedStatusActivity.class);
                intent.putExtra("DevicePrimaryKey", getDevicePrimaryKey());
                requireContext().startActivity(intent);
            } else if (id == R.id.setting_item_more_setting_chime_type) {
                Intent intent = new Intent(getContext(), SelectChimeTypeActivity.class);
                intent.putExtra("DevicePrimaryKey", getDevicePrimaryKey());
                requireContext().startActivity(intent);
            }
        }
    }

    /**
     * Binds this section to MoreSettingViewModel through the base fragment's helper.
     */
    @Override
    protected MoreSettingViewModel getViewModel() {
        return getFragmentViewModel(MoreSettingViewModel.class);
    }
}
