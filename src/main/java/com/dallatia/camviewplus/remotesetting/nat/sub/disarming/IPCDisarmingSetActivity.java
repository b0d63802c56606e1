/*
 * Hosts the disarming settings screen and switches one container between three fragments: the
 * settings list, a schedule editor and a schedule guide. On create it reads the device key from
 * the intent, gives the shared view model a repository when the device has login info, and shows
 * the settings fragment. The fragment posts view events through the view model, and showView
 * either opens the schedule list activity or shows the guide or the schedule editor. The title
 * object drives the toolbar binding, and each show method resets its back, refresh and title
 * fields; currentFragment decides what back does.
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

import java.util.List;

public class IPCDisarmingSetActivity extends BaseRemoteSettingActivity<RemoteSettingFragmentContainerBinding, IPCDisarmingViewModel> implements ScheduleDataSource, ScheduleGuideListener {
    /**
     * The visible page; back() compares it by identity with disarmingSetFragment to decide between
     * leaving the activity and returning to settings.
     */
    private BaseFragment currentFragment;
    private IPCDisarmingSetFragment disarmingSetFragment;
    private CommonSchedulesFragment schedulesFragment;
    private ScheduleGuideFragment scheduleGuideFragment;
    /**
     * Device primary key from the launching intent, -1 when the extra is absent; it is passed on
     * to the schedule list activity.
     */
    private long deviceKey;
    @Override
    public int getLayoutResId() {
        return R.layout.remote_setting_fragment_container;
    }

    @Override
    protected Class<IPCDisarmingViewModel> getModelClass() {
        return IPCDisarmingViewModel.class;
    }

    @Override
    protected void bindViewModel() {
        mDataBinding.setTitle(title);
        mDataBinding.setLifecycleOwner(this);
    }

    @Override
    public void onBackPressed() {
        back();
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setDrawable(this, getResources().getDrawable(R.drawable.shape_statusbar_bg, getTheme()));
        deviceKey = getIntent().getLongExtra("DevicePrimaryKey", -1L);
        RSDevice rsDevice = DeviceRepostiory.INSTANCE.getDeviceByPrimaryKey( deviceKey);
        // The repository is set only when the device is found and has login info; otherwise the
        // view model gets no repository here.
        if(rsDevice != null && rsDevice.getApiLoginInfo() != null) {
            mViewModel.setRepository(new IPCDisarmingRepository(IPCDisarmingSetActivity.this, rsDevice));
        }
        // Runs after the repository is set, because the settings fragment calls loadData on the
        // view model once its view is created.
        showSettingFragment();
        initBadge(this,mDataBinding.toolbarLayout.backIcon);
    }

    /**
     * Toolbar model bound in bindViewModel; refresh and save go straight to the view model, and
     * the toolbar back goes through back() like the system back button.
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
        public void onRefresh() {
            mViewModel.loadData(true);
        }

        @Override
        public void onSave() {
            mViewModel.saveData();
        }

        @Override
        public void onBack() {
            back();
        }
    };

    // From the settings page, leave (asking to save unsaved changes); from schedule pages, return to settings.
    private void back() {
        if (currentFragment == disarmingSetFragment) {
            // A change means unsaved edits, so the dialog asks first; choosing save only saves and
            // stays, while choosing not to save finishes.
            if (mViewModel.checkDataChange()) {
                showTipsDialog();
            } else {
                finish();
            }
        } else {
            showSettingFragment();
        }
    }
    /**
     * Removes and forgets any schedule or guide fragment so they are rebuilt next time, then
     * creates the settings fragment on first use or shows the hidden one, and turns back and
     * refresh on again.
     */
    private void showSettingFragment() {
        if(schedulesFragment != null){
            FragmentUtils.remove(schedulesFragment);
            schedulesFragment = null;
        }

        if(scheduleGuideFragment != null){
            FragmentUtils.remove(scheduleGuideFragment);
            scheduleGuideFragment = null;
        }

        if (disarmingSetFragment == null) {
            disarmingSetFragment = new IPCDisarmingSetFragment();
            // Replace is used only for the first creation; the schedule pages are later added on
            // top while this fragment is only hidden, so its state and observers survive.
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

    /**
     * Events are matched by type string; any other type is ignored, and the method returns true in
     * every case.
     */
    @Override
    protected boolean showView(ViewEvent viewEvent) {

        switch (viewEvent.getType()){
            case "to_schedule_list_aty":{
                Intent intent = new Intent(this, SchedTimeActivity.class);
                intent.putExtra("device_primary_key", deviceKey);
                intent.putExtra("what_page", SchedTimePage.IPC_DISARM);
                startActivity(intent);
            }break;
            case "to_schedule_fragment":{
                // When the guide is due it is shown first, and its onGotIt callback then leads to
                // the schedule editor.
                if(ScheduleGuideFragment.isNeedShowGuide(this)){
                    showSchedulesGuide();
                }else{
                    showSchedulesFragment();
                }
            }break;
        }

        return true;
    }

    @Override
    public List<ScheduleBean> getChannelScheduleData(String selectedChannelKey) {
        return null;
    }

    @Override
    public void setChannelScheduleData(String selectedChannelKey, List<ScheduleBean> scheduleBeans) {

    }

    @Override
    public List<String> getAllScheduleChannelKey() {
        return null;
    }

    @Override
    public String getImageSetting() {
        return null;
    }

    /**
     * Guide listener callback: going to the schedule editor also removes the guide fragment.
     */
    @Override
    public void onGotIt() {
        showSchedulesFragment();
    }


    /**
     * Hides the settings fragment instead of removing it, reuses a held schedule fragment, and
     * turns off toolbar back and refresh while a schedule page is showing.
     */
    public void showSchedulesFragment() {
        if (disarmingSetFragment != null) {
            FragmentUtils.hide(disarmingSetFragment);
        }
        if(scheduleGuideFragment != null){
            FragmentUtils.remove(scheduleGuideFragment);
            scheduleGuideFragment = null;
        }

        if (schedulesFragment == null) {
            schedulesFragment = CommonSchedulesFragment.newInstance();
            FragmentUtils.add(getSupportFragmentManager(), schedulesFragment, R.id.frame_layout);
        } else {
            FragmentUtils.show(schedulesFragment);
        }
        currentFragment = schedulesFragment;
        title.backEnable.set(false);
            title.refreshEnable.set(false);
        title.titleResId.set(R.string.IDS_SCHEDULE);
    }

    /**
     * Each call builds a new guide fragment and adds it over the hidden settings page.
     */
    public void showSchedulesGuide(){
        if (disarmingSetFragment != null) {
            FragmentUtils.hide(disarmingSetFragment);
        }
            scheduleGuideFragment = ScheduleGuideFragment.newInstance("",false);
        FragmentUtils.add(getSupportFragmentManager(), scheduleGuideFragment, R.id.frame_layout);
        title.backEnable.set(false);
        title.refreshEnable.set(false);
        title.titleResId.set(R.string.IDS_SCHEDULE);
        currentFragment = scheduleGuideFragment;
    }
}
