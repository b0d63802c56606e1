/*
 * Holiday settings screen that looks up the device by the primary key in its intent, builds a
 * HolidayRepository for it and stores it in the activity-scoped HolidayViewModel, then shows the
 * holiday list. Child fragments switch between list and edit through "holiday_list" and
 * "holiday_edit" view events, each handled by replacing the content with a new fragment instance.
 * The shared view model's loading flag drives the progress dialog.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.system.general;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.FragmentUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.base.ViewEvent;
import com.dallatia.camviewplus.databinding.RemoteSettingActivitySystemHolidayBinding;
import com.dallatia.camviewplus.model.data.DeviceRepostiory;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.BaseRemoteSettingActivity;

public class HolidayActivity extends BaseRemoteSettingActivity<RemoteSettingActivitySystemHolidayBinding, HolidayViewModel> {

    private long mDeviceKey;

    /**
     * Observers are added only when the device is found, so a failed lookup never shows the
     * progress dialog. HolidayEditFragment forwards its own loading state into this same LiveData.
     */
    private void addObserver() {
        mViewModel.loading.observe(this, isShown -> {
            if (isShown) {
                showProgressDialog();
            } else {
                dismissProgressDialog();
            }
        });
    }

    @Override
    public int getLayoutResId() {
        return R.layout.remote_setting_activity_system_holiday;
    }

    @Override
    protected Class<HolidayViewModel> getModelClass() {
        return HolidayViewModel.class;
    }

    @Override
    protected void handleIntent() {
        super.handleIntent();
        mDeviceKey = getIntent().getLongExtra("DevicePrimaryKey", -1);
    }

    @Override
    protected void bindViewModel() {
        // do nothing
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // If the key is missing (-1) or unknown and the lookup returns null, only a toast is shown
        // and the content area stays empty.
        RSDevice device = DeviceRepostiory.INSTANCE.getDeviceByPrimaryKey(mDeviceKey);
        if (device != null) {
            HolidayRepository holidayRepository = new HolidayRepository();
            holidayRepository.setRsDevice(device);
            holidayRepository.setApiLoginInfo(device.getApiLoginInfo());
            mViewModel.setHolidayRepository(holidayRepository);

            showListFragment();
            addObserver();
        } else {
            ToastUtils.showShort(R.string.PLAYBACK_DEVICE_ERROR);
        }
    }

    @Override
    protected boolean showView(ViewEvent viewEvent) {
        String type = viewEvent.getType();
        switch (type) {
            case "holiday_list":
                showListFragment();
                break;
            case "holiday_edit":
                showEditFragment();
                break;
        }
        // Other event types are left to the base class, which also receives the two handled types.
        return super.showView(viewEvent);
    }

    private void showListFragment() {
        FragmentUtils.replace(getSupportFragmentManager(), new HolidayListFragment(), R.id.holiday_content);
    }

    private void showEditFragment() {
        FragmentUtils.replace(getSupportFragmentManager(), new HolidayEditFragment(), R.id.holiday_content);
    }
}
