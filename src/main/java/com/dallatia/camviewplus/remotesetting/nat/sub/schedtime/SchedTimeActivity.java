/*
 * Hosts the schedule-time screens: it copies the launch intent's extras into an activity-scoped
 * SchedTimeActivityViewModel, then switches a home fragment and an edit fragment inside one frame
 * layout. The view model's edit event carries a schedule index and opens the edit fragment, and
 * Back from the edit fragment returns to home. Fragments share their state only through that view
 * model. The view model is filled before any fragment is shown, so fragments can read the page,
 * device and external data as soon as they attach.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.schedtime;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.blankj.utilcode.util.FragmentUtils;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.base.BaseActivity;
import com.dallatia.camviewplus.base.BaseFragment;
import com.dallatia.camviewplus.model.data.DeviceRepostiory;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.network.dallatia.bean.remotesetting.ai.event.EventSettingData;
import com.dallatia.network.dallatia.bean.schedtime.SchedTimeChannelData;
import com.dallatia.network.dallatia.bean.schedtime.SchedTimeRange;

public class SchedTimeActivity extends BaseActivity {

    public static final String NAME_DEVICE_KEY = "device_primary_key";
    public static final String NAME_PAGE = "what_page";
    public static final String NAME_SELECT_CHANNEL = "channel";
    public static final String NAME_EX_DATA = "data_from_external";
    public static final String NAME_EX_RANGE = "range_from_external";
    public static final String CURRENT_SCHEDULE_ITEM_KEY = "current_schedule_item_key";

    private SchedTimeHomeFragment schedTimeHomeFragment;
    private SchedTimeEditFragment schedTimeEditFragment;
    private BaseFragment currentFragment;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_sched_time;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Scoped to this activity, so both fragments get this same instance through
        // getActivityViewModel.
        SchedTimeActivityViewModel activityViewModel = new ViewModelProvider(this).get(SchedTimeActivityViewModel.class);

        // A missing page extra selects the else branch below, which stores SchedTimePage.NONE and
        // keeps only the external data.
        SchedTimePage page = (SchedTimePage) getIntent().getSerializableExtra(NAME_PAGE);
        // -1 when the extra is absent; the value is stored unconditionally after both branches.
        Integer currentScheduleItemKey = getIntent().getIntExtra(CURRENT_SCHEDULE_ITEM_KEY,-1);
        if (page != null) {
            // A missing extra gives -1, which is passed to the repository unchanged.
            long devKey = getIntent().getLongExtra(NAME_DEVICE_KEY, -1);
            RSDevice device = DeviceRepostiory.INSTANCE.getDeviceByPrimaryKey(devKey);

            activityViewModel.setPage(page);
            activityViewModel.setRsDevice(device);

            // Read under the literal key "data", not one of the NAME_ constants, so callers must
            // use that exact key.
            EventSettingData requestParam = (EventSettingData) getIntent().getSerializableExtra("data");
            if (requestParam != null) {
                activityViewModel.setRequestParam(requestParam);
            }
            // Only IMAGE_CONTROL reads the channel and external data; other pages receive just the
            // page, device and optional request parameter.
            if (page == SchedTimePage.IMAGE_CONTROL) {
                SchedTimeChannelData dataFromEx = (SchedTimeChannelData) getIntent().getSerializableExtra(NAME_EX_DATA);
                SchedTimeRange range = (SchedTimeRange) getIntent().getSerializableExtra(NAME_EX_RANGE);
                // Defaults to channel 0 when the caller sends none.
                int channel = getIntent().getIntExtra(NAME_SELECT_CHANNEL, 0);
                activityViewModel.setChannelPos(channel);
                activityViewModel.setExternalData(dataFromEx, range);
            }

        } else {
            SchedTimeChannelData dataFromEx = (SchedTimeChannelData) getIntent().getSerializableExtra(NAME_EX_DATA);
            SchedTimeRange range = (SchedTimeRange) getIntent().getSerializableExtra(NAME_EX_RANGE);

            activityViewModel.setPage(SchedTimePage.NONE);
            activityViewModel.setExternalData(dataFromEx, range);
        }
        activityViewModel.setCurrentScheduleItemKey(currentScheduleItemKey);

        // After recreation the fragment manager has already re-added the fragments, so the fields
        // are recovered by type instead of adding duplicates.
        if (savedInstanceState != null) {
            for (Fragment f : getSupportFragmentManager().getFragments()) {
                if (f instanceof SchedTimeHomeFragment) {
                    schedTimeHomeFragment = (SchedTimeHomeFragment) f;
                } else if (f instanceof SchedTimeEditFragment) {
                    schedTimeEditFragment = (SchedTimeEditFragment) f;
                }
            }
        }

        // Both present means the edit screen was on top, so the hidden home stays hidden; in every
        // other case showSchedTimeHome removes any leftover edit fragment and adds or shows home.
        if (schedTimeEditFragment != null && schedTimeHomeFragment != null) {
            currentFragment = schedTimeEditFragment;
        } else {
            showSchedTimeHome();
        }

        // Registered on each creation; every event value is cast to an int index and opens a fresh
        // edit fragment.
        activityViewModel.getEditEvent().observe(this, it -> showSchedTimeEdit((int) it));

    }

    /**
     * Home is hidden, not removed, so its views and state survive while the edit fragment is on
     * top.
     */
    private void showSchedTimeEdit(int index) {

        if (schedTimeHomeFragment != null) {
            FragmentUtils.hide(schedTimeHomeFragment);
        }

        schedTimeEditFragment = SchedTimeEditFragment.newInstance(index);
        FragmentUtils.add(getSupportFragmentManager(), schedTimeEditFragment, R.id.frame_layout);

        currentFragment = schedTimeEditFragment;

    }

    /**
     * Clearing the field makes the next edit event build a new instance; home is created lazily on
     * the first call and only shown afterwards.
     */
    private void showSchedTimeHome() {
        if (schedTimeEditFragment != null) {
            FragmentUtils.remove(schedTimeEditFragment);
            schedTimeEditFragment = null;
        }

        if (schedTimeHomeFragment == null) {
            schedTimeHomeFragment = new SchedTimeHomeFragment();
            FragmentUtils.add(getSupportFragmentManager(), schedTimeHomeFragment, R.id.frame_layout);
        } else {
            FragmentUtils.show(schedTimeHomeFragment);
        }

        currentFragment = schedTimeHomeFragment;
    }


    @Override
    public void onBackPressed() {
        // Identity check: once showSchedTimeHome has nulled the edit field, currentFragment is
        // home, so the next Back falls through to super.
        if (currentFragment == schedTimeEditFragment) {
            showSchedTimeHome();
        } else {
            super.onBackPressed();
        }
    }
}
