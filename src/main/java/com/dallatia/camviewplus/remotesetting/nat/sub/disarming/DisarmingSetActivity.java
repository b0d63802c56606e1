/*
 * Hosts the disarming remote-setting screen for one device, switching a single frame container
 * between the disarming setting list, a schedule guide and a schedule editor. The activity and its
 * fragments share one DisarmingViewModel. The activity attaches a DisarmingRepository to it on
 * creation, then acts as the ScheduleDataSource by forwarding channel schedule reads and writes to
 * that repository. Toolbar actions arrive through the title page object, and navigation requests
 * from the list arrive as ViewEvent types in showView. Back navigation returns from either
 * schedule page to the setting list, and only the list can close the activity, after an
 * unsaved-changes check.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.disarming;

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
import com.dallatia.camviewplus.remotesetting.nat.sub.RemoteSettingDialogs;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.BaseRemoteSettingActivity;
import com.dallatia.camviewplus.remotesetting.nat.sub.schedtime.SchedTimeActivity;
import com.dallatia.camviewplus.remotesetting.nat.sub.schedtime.SchedTimePage;
import com.dallatia.camviewplus.remotesetting.nat.sub.schedules.CommonSchedulesFragment;
import com.dallatia.camviewplus.remotesetting.nat.sub.schedules.ScheduleDataSource;
import com.dallatia.camviewplus.remotesetting.nat.sub.schedules.guide.ScheduleGuideFragment;
import com.dallatia.camviewplus.remotesetting.nat.sub.schedules.guide.ScheduleGuideListener;
import com.dallatia.network.dallatia.bean.remotesetting.schedules.ScheduleBean;

import app.statusbar.StatusBarUtil;

import java.util.ArrayList;
import java.util.List;

public class DisarmingSetActivity extends BaseRemoteSettingActivity<RemoteSettingFragmentContainerBinding, DisarmingViewModel>
        implements ScheduleDataSource, ScheduleGuideListener {
    /**
     * Primary key read from the launching intent, or -1 when the extra is absent; it is also
     * forwarded to SchedTimeActivity.
     */
    private long deviceKey;
    /**
     * Whichever fragment is currently in the container; back() compares it with
     * disarmingSetFragment to decide between leaving and returning to the list.
     */
    private BaseFragment currentFragment;
    private DisarmingSetFragment disarmingSetFragment;
    /**
     * Schedule fragments are set to null when removed, so the next visit builds fresh instances,
     * while the setting fragment is kept and only hidden.
     */
    private CommonSchedulesFragment schedulesFragment;
    private ScheduleGuideFragment scheduleGuideFragment;

    /**
     * Toolbar model bound to the layout; its backEnable, refreshEnable and titleResId fields are
     * rewritten on every page switch.
     */
    private final NatSettingPage title = new NatSettingPage() {
        @Override
        public int getTitleName() {
            return R.string.IDS_DISARMING;
        }

        @Override
        public void onSave() {
            mViewModel.saveData();
        }

        @Override
        public void onBack() {
            back();
        }

        @Override
        public void onRefresh() {
            // true forces a reload, unlike the false the fragment passes on its first load.
            mViewModel.loadData(true);
        }

        @Override
        public LiveData<Boolean> getSaveEnable() {
            return mViewModel.getSaveEnable();
        }
    };

    @Override
    public int getLayoutResId() {
        return R.layout.remote_setting_fragment_container;
    }

    @Override
    protected Class<DisarmingViewModel> getModelClass() {
        return DisarmingViewModel.class;
    }

    @Override
    protected void bindViewModel() {
        mDataBinding.setTitle(title);
        // A lifecycle owner is needed for the binding to observe LiveData such as getSaveEnable.
        mDataBinding.setLifecycleOwner(this);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setDrawable(this, getResources().getDrawable(R.drawable.shape_statusbar_bg, getTheme()));
        deviceKey = getIntent().getLongExtra("DevicePrimaryKey", -1);
        RSDevice deviceByPrimaryKey = DeviceRepostiory.INSTANCE.getDeviceByPrimaryKey(deviceKey);
        // A repository is attached only when the device is found and carries API login info.
        if(deviceByPrimaryKey != null && deviceByPrimaryKey.getApiLoginInfo() != null) {
            mViewModel.setRepository(new DisarmingRepository(this, deviceByPrimaryKey));
        }

        // The setting list is shown first; showSettingFragment also sets the toolbar state for it.
        showSettingFragment();

        initBadge(this,  mDataBinding.toolbarLayout.backIcon);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results for request code 17 are acted on only when OK with data: the current channel and
        // the channel list are handed to the repository's copyChannelScheduleParams.
        if (requestCode == 17) {
            if (resultCode == RESULT_OK && data != null) {
                ArrayList<String> channelList = data.getStringArrayListExtra("Channels");
                String currentChannel = data.getStringExtra("CurrentChannel");
                DisarmingRepository repository = (DisarmingRepository) mViewModel.getRepository();
                repository.copyChannelScheduleParams(currentChannel, channelList);
            }
        }
    }

    @Override
    public void onBackPressed() {
        back();
    }

    @Override
    public List<String> getAllScheduleChannelKey() {
        DisarmingRepository repository = (DisarmingRepository) mViewModel.getRepository();
        return repository.getAllScheduleChannelKey();
    }

    @Override
    public List<ScheduleBean> getChannelScheduleData(String chlKey) {
        DisarmingRepository repository = (DisarmingRepository) mViewModel.getRepository();
        return repository.getChannelScheduleData(chlKey);
    }

    @Override
    public void setChannelScheduleData(String chlKey, List<ScheduleBean> scheduleBeans) {
        DisarmingRepository repository = (DisarmingRepository) mViewModel.getRepository();
        repository.setChannelScheduleData(chlKey, scheduleBeans);
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    private void back() {
        // On the setting list, a dialog appears if checkDataChange reports edits, otherwise the
        // activity finishes; from the guide or the schedule page, back returns to the list
        // instead.
        if(currentFragment == disarmingSetFragment) {
            if(mViewModel.checkDataChange()) {
                showTipsDialog();
            } else {
                finish();
            }
        } else {
            showSettingFragment();
        }
    }

    private void showSettingFragment() {
        // Schedule pages are removed, not hidden, so their state is discarded when returning to
        // the list.
        if(schedulesFragment != null) {
            FragmentUtils.remove(schedulesFragment);
            schedulesFragment = null;
        }

        if(scheduleGuideFragment != null) {
            FragmentUtils.remove(scheduleGuideFragment);
            scheduleGuideFragment = null;
        }

        // The first call replaces the container contents with a new setting fragment; later calls
        // reveal the instance that the schedule pages hid.
        if(disarmingSetFragment == null) {
            disarmingSetFragment = new DisarmingSetFragment();
            FragmentUtils.replace(getSupportFragmentManager(), disarmingSetFragment, R.id.frame_layout);
        } else {
            FragmentUtils.show(disarmingSetFragment);
        }
        currentFragment = disarmingSetFragment;
        title.backEnable.set(true);
        title.refreshEnable.set(true);
        title.titleResId.set(R.string.IDS_DISARMING);
    }

    private void showTipsDialog() {
        // Saving from this dialog leaves the activity open; only the unsave choice finishes it.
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

    @Override
    public void onGotIt() {
        showSchedulesFragment();
    }

    public void showSchedulesFragment() {
        // The setting fragment is hidden rather than removed so its state survives, and the
        // schedule fragment is added over it in the same container.
        if(disarmingSetFragment != null) FragmentUtils.hide(disarmingSetFragment);

        if(scheduleGuideFragment != null) {
            FragmentUtils.remove(scheduleGuideFragment);
            scheduleGuideFragment = null;
        }

        if(schedulesFragment == null) {
            schedulesFragment = CommonSchedulesFragment.newInstance();
            FragmentUtils.add(getSupportFragmentManager(), schedulesFragment, R.id.frame_layout);
        } else {
            FragmentUtils.show(schedulesFragment);
        }
        currentFragment = schedulesFragment;
        title.titleResId.set(R.string.IDS_SCHEDULE);
        // Toolbar back and refresh are disabled on schedule pages; system back still reaches
        // back() and returns to the list.
        title.backEnable.set(false);
        title.refreshEnable.set(false);
    }

    public void showSchedulesGuide() {
        if(disarmingSetFragment != null) FragmentUtils.hide(disarmingSetFragment);

        // A new guide instance is added on each call and replaces the field's reference.
        scheduleGuideFragment = ScheduleGuideFragment.newInstance("", false);
        FragmentUtils.add(getSupportFragmentManager(), scheduleGuideFragment, R.id.frame_layout);
        currentFragment = scheduleGuideFragment;
        title.titleResId.set(R.string.IDS_SCHEDULE);
        title.backEnable.set(false);
        title.refreshEnable.set(false);
    }

    @Override
    protected boolean showView(ViewEvent viewEvent) {
        // to_schedule_fragment shows the guide first when ScheduleGuideFragment reports it is
        // still needed, else the editor directly; to_schedule_list_aty opens SchedTimeActivity
        // with the device key and the DISARM page. Other types are ignored, and true is returned
        // for every event.
        switch (viewEvent.getType()) {
            case "to_schedule_fragment":
                if(ScheduleGuideFragment.isNeedShowGuide(this)) {
                    showSchedulesGuide();
                } else {
                    showSchedulesFragment();
                }
                break;
            case "to_schedule_list_aty":
                Intent intent = new Intent(this, SchedTimeActivity.class);
                intent.putExtra("device_primary_key", deviceKey);
                intent.putExtra("what_page", SchedTimePage.DISARM);
                startActivity(intent);
                break;
        }
        return true;
    }

    @Override
    public String getImageSetting() {
        return null;
    }
}
