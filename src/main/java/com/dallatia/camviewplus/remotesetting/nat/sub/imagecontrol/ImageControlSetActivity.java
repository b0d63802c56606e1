/*
 * Hosts the channel image control page and its schedule pages in one frame layout, moving between
 * ImageControlFragment, a one-time schedule guide and ImageControlSchedulesFragment.
 * currentFragment records which page is visible, and the toolbar's refresh, save and back actions
 * branch on it. Events from ImageControlViewModel either open the schedule page or launch
 * SchedTimeActivity, and that activity's result triggers a reload. Schedule data requests from the
 * fragments are answered by delegating to the view model's ImageControlRepository.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.imagecontrol;

import android.content.Intent;
import android.os.Bundle;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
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
import com.dallatia.camviewplus.remotesetting.nat.sub.RemoteSettingDialogs;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.BaseRemoteSettingActivity;
import com.dallatia.camviewplus.remotesetting.nat.sub.schedtime.SchedTimeActivity;
import com.dallatia.camviewplus.remotesetting.nat.sub.schedtime.SchedTimePage;
import com.dallatia.camviewplus.remotesetting.nat.sub.schedules.ScheduleDataSource;
import com.dallatia.camviewplus.remotesetting.nat.sub.schedules.guide.ScheduleGuideFragment;
import com.dallatia.camviewplus.remotesetting.nat.sub.schedules.guide.ScheduleGuideListener;
import com.dallatia.network.dallatia.bean.remotesetting.schedules.ScheduleBean;
import com.dallatia.network.dallatia.bean.schedtime.SchedTimeChannelData;
import com.dallatia.network.dallatia.bean.schedtime.SchedTimeRange;

import java.util.ArrayList;
import java.util.List;

import app.statusbar.StatusBarUtil;

public class ImageControlSetActivity extends BaseRemoteSettingActivity<RemoteSettingFragmentContainerBinding, ImageControlViewModel>
        implements ScheduleDataSource, ScheduleGuideListener {

    /**
     * Read from the intent with -1 when it is absent, and passed on to SchedTimeActivity.
     */
    long deviceKey;

    private ImageControlSchedulesFragment schedulesFragment;
    private ImageControlFragment imageControlFragment;
    /**
     * Set by each show method and read by back, refresh, save and the save dialog to decide which
     * page's rules apply.
     */
    private BaseFragment currentFragment;
    private ScheduleGuideFragment scheduleGuideFragment;

    /**
     * Reloads the view model data on any result from SchedTimeActivity, whether that activity
     * saved or was cancelled.
     */
    private ActivityResultLauncher<Intent> schedResultLauncher;

    /**
     * Toolbar model bound through data binding. The save button follows the view model's
     * save-enable LiveData, and the back, refresh and title fields are changed by the show
     * methods.
     */
    private final NatSettingPage title = new NatSettingPage() {
        @Override
        public LiveData<Boolean> getSaveEnable() {
            return mViewModel.getSaveEnable();
        }

        @Override
        public int getTitleName() {
            return R.string.IDS_CHANNNEL_IMAGE_CONTROL;
        }

        @Override
        public void onBack() {
            back();
        }

        // The schedule page refreshes its own data; every other page reloads through the view
        // model. The guide page turns refresh off, so this branch is normally reached from the
        // settings page.
        @Override
        public void onRefresh() {
            if (currentFragment instanceof ImageControlSchedulesFragment) {
                if (schedulesFragment != null) {
                    schedulesFragment.refresh();
                }
            } else {
                mViewModel.loadData(true);
            }
        }

        // On the schedule page the fragment first saves its edits, and then the view model save
        // runs on every page.
        @Override
        public void onSave() {
            if (currentFragment instanceof ImageControlSchedulesFragment) {
                if (schedulesFragment != null) {
                    schedulesFragment.saveData();
                }
            }
            mViewModel.saveData();
        }
    };

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setDrawable(this, getResources().getDrawable(R.drawable.shape_statusbar_bg, getTheme()));
        // The repository is set only when the device is found and has login info. The casts to
        // ImageControlRepository elsewhere depend on it being set.
        deviceKey = getIntent().getLongExtra("DevicePrimaryKey", -1);
        RSDevice device = DeviceRepostiory.INSTANCE.getDeviceByPrimaryKey(deviceKey);
        int titleResId = getIntent().getIntExtra("title", 1);
        if (device != null && device.getApiLoginInfo() != null) {
            mViewModel.setRepository(new ImageControlRepository(this, device));
        }

        showSettingFragment();

        // Activity Result launchers must be registered before the activity is started, which is
        // why this is done in onCreate.
        schedResultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                result -> mViewModel.loadData(false));

        initBadge(this, mDataBinding.toolbarLayout.badgeView);
        // Runs after showSettingFragment, so the title passed in the intent replaces the image
        // control title that method set.
        title.titleResId.set(titleResId);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.remote_setting_fragment_container;
    }

    @Override
    protected Class<ImageControlViewModel> getModelClass() {
        return ImageControlViewModel.class;
    }

    @Override
    protected void bindViewModel() {
        mDataBinding.setTitle(title);
        mDataBinding.setLifecycleOwner(this);
    }

    /**
     * A schedule event shows the guide while isNeedShowGuide says so, and otherwise the schedule
     * page; it returns true without calling super. A schedule list event packs the channel's time
     * data, range, device key, page type, channel position and current item key into an intent for
     * SchedTimeActivity. It then breaks, so super.showView still sees that event.
     */
    @Override
    protected boolean showView(ViewEvent event) {

        String what = event.getType();
        switch (what) {
            case ImageControlViewModel.SCHEDULE_EVENT:
                if (ScheduleGuideFragment.isNeedShowGuide(this)) {
                    showSchedulesGuide();
                } else {
                    showSchedulesFragment();
                }
                return true;
            case ImageControlViewModel.SCHEDULE_LIST_EVENT:
                ImageControlRepository repository = (ImageControlRepository) mViewModel.getRepository();
                SchedTimeRange range = repository.getChannelScheduleTimeRange();
                // Copies the repository's list into a new ArrayList that becomes the scheduleList
                // of the extra sent to SchedTimeActivity.
                ArrayList list = new ArrayList<>(repository.getChannelScheduleTimeData());
                SchedTimeChannelData data = new SchedTimeChannelData();
                data.scheduleList = list;
                Intent intent = new Intent(this, SchedTimeActivity.class);
                intent.putExtra("data_from_external", data);
                intent.putExtra("range_from_external", range);
                intent.putExtra("device_primary_key", deviceKey);
                intent.putExtra("what_page", SchedTimePage.IMAGE_CONTROL);
                intent.putExtra("channel", ((ImageControlRepository) mViewModel.getRepository()).getCurChPosition());
                intent.putExtra("current_schedule_item_key", repository.getCurrentScheduleItemKey());
                schedResultLauncher.launch(intent);
                break;
        }

        return super.showView(event);
    }

    /**
     * Hides the settings fragment without removing it and adds the guide on top. Back and refresh
     * are switched off, so the user leaves the guide through onGotIt.
     */
    public void showSchedulesGuide() {
        if (imageControlFragment != null) {
            FragmentUtils.hide(imageControlFragment);
        }

        scheduleGuideFragment = ScheduleGuideFragment.newInstance("", false);
        FragmentUtils.add(getSupportFragmentManager(), scheduleGuideFragment, R.id.frame_layout);
        title.backEnable.set(false);
        title.refreshEnable.set(false);
        title.titleResId.set(R.string.IDS_SCHEDULE);
        currentFragment = scheduleGuideFragment;
    }

    @Override
    public void onGotIt() {
        showSchedulesFragment();
    }

    /**
     * Removes the guide if it is present, then creates the schedule fragment the first time or
     * shows the hidden one. This makes back and refresh active again.
     */
    public void showSchedulesFragment() {
        if (imageControlFragment != null) {
            FragmentUtils.hide(imageControlFragment);
        }

        if (scheduleGuideFragment != null) {
            FragmentUtils.remove(scheduleGuideFragment);
            scheduleGuideFragment = null;
        }

        if (schedulesFragment == null) {
            schedulesFragment = ImageControlSchedulesFragment.newInstance();
            FragmentUtils.add(getSupportFragmentManager(), schedulesFragment, R.id.frame_layout);
        } else {
            FragmentUtils.show(schedulesFragment);
        }
        currentFragment = schedulesFragment;
        title.backEnable.set(true);
        title.refreshEnable.set(true);
        title.titleResId.set(R.string.IDS_SCHEDULE);
    }

    /**
     * Removes both schedule fragments, so the next visit to the schedule page builds a new
     * fragment. The first creation uses replace, which clears whatever the container held; after
     * that the existing settings fragment is only shown again.
     */
    private void showSettingFragment() {
        if (schedulesFragment != null) {
            FragmentUtils.remove(schedulesFragment);
            schedulesFragment = null;
        }

        if (scheduleGuideFragment != null) {
            FragmentUtils.remove(scheduleGuideFragment);
            scheduleGuideFragment = null;
        }

        if (imageControlFragment == null) {
            imageControlFragment = new ImageControlFragment();
            FragmentUtils.replace(getSupportFragmentManager(), imageControlFragment, R.id.frame_layout);
        } else {
            FragmentUtils.show(imageControlFragment);
        }
        currentFragment = imageControlFragment;
        title.backEnable.set(true);
        title.refreshEnable.set(true);
        title.titleResId.set(R.string.IDS_CHANNNEL_IMAGE_CONTROL);
    }

    /**
     * On the settings page, unsaved changes open the save dialog and otherwise the activity
     * finishes. On the schedule page, checkData decides between the dialog and going back to
     * settings. Any other page, which is the guide, goes back to settings.
     */
    private void back() {
        if (currentFragment == imageControlFragment) {
            if (mViewModel.checkDataChange()) {
                showTipsDialog();
            } else {
                finish();
            }
        } else if (currentFragment instanceof ImageControlSchedulesFragment) {
            if (schedulesFragment != null) {
                if (schedulesFragment.checkData()) {
                    showTipsDialog();
                } else {
                    showSettingFragment();
                }
            }
        } else {
            showSettingFragment();
        }
    }

    /**
     * Saving repeats the toolbar save path. Discarding leaves the schedule page for settings,
     * while on other pages it finishes the activity.
     */
    private void showTipsDialog() {
        RemoteSettingDialogs.showSaveTipsDialog(this, new RemoteSettingDialogs.SaveCallback() {
            @Override
            public void onSave() {
                if (currentFragment instanceof ImageControlSchedulesFragment) {
                    if (schedulesFragment != null) {
                        schedulesFragment.saveData();
                    }
                }
                mViewModel.saveData();
            }

            @Override
            public void onUnSave() {
                if (currentFragment instanceof ImageControlSchedulesFragment) {
                    showSettingFragment();
                } else {
                    finish();
                }
            }
        });
    }

    @Override
    public void onBackPressed() {
        back();
    }

    @Override
    public List<String> getAllScheduleChannelKey() {
        return ((ImageControlRepository) mViewModel.getRepository()).getAllScheduleChannelKey();
    }

    /**
     * channelKey is not used; the repository's data for its current channel is always returned.
     */
    @Override
    public List<ScheduleBean> getChannelScheduleData(String channelKey) {
        return ((ImageControlRepository) mViewModel.getRepository()).getChannelScheduleData();
    }

    @Override
    public void setChannelScheduleData(String channelKey, List<ScheduleBean> data) {
        ((ImageControlRepository) mViewModel.getRepository()).setChannelScheduleData(channelKey, data);
    }

    @Override
    public String getImageSetting() {
        return ((ImageControlRepository) mViewModel.getRepository()).getImageSetting();
    }
}
