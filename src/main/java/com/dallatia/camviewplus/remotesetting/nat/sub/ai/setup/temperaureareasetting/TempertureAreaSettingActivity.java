/*
 * Hosts the temperature area settings screen for one device. On creation it looks up the device by
 * the primary key from the intent, gives the view model a repository for that device when the
 * device has API login info, and adds the settings fragment into the container layout. A toolbar
 * page object links the toolbar to the activity and view model: back closes the activity while the
 * settings fragment is current, refresh reloads data, save calls the view model's save, and the
 * save button follows the view model's enable LiveData.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.ai.setup.temperaureareasetting;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;

import com.blankj.utilcode.util.FragmentUtils;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.base.BaseFragment;
import com.dallatia.camviewplus.base.ViewEvent;
import com.dallatia.camviewplus.databinding.RemoteSettingFragmentContainerBinding;
import com.dallatia.camviewplus.model.data.DeviceRepostiory;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.camviewplus.remotesetting.nat.sub.NatSettingPage;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.BaseRemoteSettingActivity;
import com.dallatia.camviewplus.remotesetting.nat.sub.RemoteSettingDialogs;
import com.dallatia.camviewplus.utils.FitsKeyboardUtils;

import app.statusbar.StatusBarUtil;

public class TempertureAreaSettingActivity extends BaseRemoteSettingActivity<RemoteSettingFragmentContainerBinding, TempertureAreaSettingViewModel> {

    private TempertureAreaSettingFragment tempertureAreaSettingFragment;
    /**
     * Tracks which fragment is on screen. back() compares it by reference with the settings
     * fragment, the only fragment assigned here.
     */
    private BaseFragment currentFragment;

    @Override
    public int getLayoutResId() {
        return R.layout.remote_setting_fragment_container;
    }

    /**
     * Bound to the layout in bindViewModel. Its backEnable, refreshEnable and titleResId fields
     * are set later in showSettingFragment.
     */
    private final NatSettingPage title = new NatSettingPage() {
        @Override
        public int getTitleName() {
            return R.string.IDS_DISARMING;
        }

        @Override
        public LiveData<Boolean> getSaveEnable() {
            return mViewModel.getSaveEnable();
        }

        @Override
        public void onBack() {
            TempertureAreaSettingActivity.this.back();
        }

        @Override
        public void onRefresh() {
            mViewModel.loadData(true);
        }

        @Override
        public void onSave() {
            mViewModel.saveData();
        }
    };

    private void back() {
        // When any other fragment is current, back does nothing, so the system back press is
        // swallowed.
        if (currentFragment == tempertureAreaSettingFragment) {
            finish();
        }
    }

    @Override
    protected Class<TempertureAreaSettingViewModel> getModelClass() {
        return TempertureAreaSettingViewModel.class;
    }

    @Override
    protected void bindViewModel() {
        initBadge(this, mDataBinding.toolbarLayout.backIcon);
        mDataBinding.setTitle(title);
        mDataBinding.setLifecycleOwner(this);
    }

    @Override
    protected boolean showView(ViewEvent viewEvent) {
        return super.showView(viewEvent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setDrawable(this, getResources().getDrawable(R.drawable.shape_statusbar_bg, getTheme()));

        // Falls back to -1 when the intent carries no key.
        long devicePrimaryKey = getIntent().getLongExtra("DevicePrimaryKey", -1);

        RSDevice device = DeviceRepostiory.INSTANCE.getDeviceByPrimaryKey(devicePrimaryKey);
        // Without a device or its login info no repository is set, but the fragment is still shown
        // below.
        if (device != null && device.getApiLoginInfo() != null) {
            mViewModel.setRepository(new TempertureAreaSettingRepository(this, device));
        }

        showSettingFragment();
        FitsKeyboardUtils.assistActivity(this);
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onBackPressed() {
        back();
    }

    private void showSettingFragment() {
        // The first call adds the fragment into the frame layout. Later calls only show the
        // existing instance, so it is never added twice.
        if (tempertureAreaSettingFragment == null) {
            tempertureAreaSettingFragment = new TempertureAreaSettingFragment();
            FragmentUtils.add(getSupportFragmentManager(), tempertureAreaSettingFragment, R.id.frame_layout);
        } else {
            FragmentUtils.show(tempertureAreaSettingFragment);
        }
        currentFragment = tempertureAreaSettingFragment;
        title.backEnable.set(true);
        title.refreshEnable.set(true);
        title.titleResId.set(R.string.IDS_AREA_SETTING);
    }

    /**
     * Asks whether to keep pending changes. Saving goes through the view model and leaves the
     * activity open, while declining finishes it without saving.
     */
    private void showTipsDialog() {
        RemoteSettingDialogs.showSaveTipsDialog(this, new RemoteSettingDialogs.SaveCallback() {
            @Override
            public void onSave() {
                mViewModel.saveData();
            }

            @Override
            public void onUnSave() {
                finish();
            }
        });
    }
}
