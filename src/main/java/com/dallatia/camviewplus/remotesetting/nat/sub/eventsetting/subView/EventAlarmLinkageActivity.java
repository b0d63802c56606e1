/*
 * Hosts the alarm-linkage settings screen. onCreate reads a device primary key and an
 * EventSettingData from the intent, gives the view model an EventAlarmLinkageRepository when the
 * device has login info, and then puts one EventAlarmLinkageFragment into frame_layout. The bound
 * title object passes back, save and refresh actions to this activity and its view model. Leaving
 * the screen with unsaved changes raises a save prompt.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.eventsetting.subView;

import android.os.Bundle;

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
import com.dallatia.network.dallatia.bean.remotesetting.ai.event.EventSettingData;

import app.statusbar.StatusBarUtil;

public class EventAlarmLinkageActivity
        extends BaseRemoteSettingActivity<RemoteSettingFragmentContainerBinding, EventAlarmLinkageViewModel> {
    private EventAlarmLinkageFragment imageControlFragment;
    private BaseFragment currentFragment;

    /**
     * The layout binds to this object, so its title text, enabled flags and button callbacks are
     * what the toolbar shows and triggers.
     */
    private final NatSettingPage title = new NatSettingPage() {

        @Override
        public int getTitleName() {
            return R.string.IDS_CHANNNEL_IMAGE_CONTROL;
        }

        @Override
        public LiveData<Boolean> getSaveEnable() {
            // The save button's enabled state follows the view model's LiveData; the binding
            // updates it because bindViewModel sets this activity as lifecycle owner.
            return mViewModel.getSaveEnable();
        }

        @Override
        public void onBack() {
            back();
        }

        @Override
        public void onSave() {
            mViewModel.saveData();
        }

        @Override
        public void onRefresh() {
            mViewModel.loadData(true);
        }
    };

    @Override
    protected Class<EventAlarmLinkageViewModel> getModelClass() {
        return EventAlarmLinkageViewModel.class;
    }

    @Override
    protected void bindViewModel() {
        mDataBinding.setTitle(title);
        mDataBinding.setLifecycleOwner(this);
    }

    @Override
    protected boolean showView(ViewEvent viewEvent) {
        return super.showView(viewEvent);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.remote_setting_fragment_container;
    }

    @Override
    public void onBackPressed() {
        back();
    }

    /**
     * When the settings fragment is current, checkDataChange decides between the save prompt and
     * finishing at once. Any other fragment is replaced by the settings fragment instead of
     * closing the activity.
     */
    private void back() {
        if (currentFragment == imageControlFragment) {
            if (mViewModel.checkDataChange()) {
                showTipsDialog();
            } else {
                finish();
            }
        } else {
            showSettingFragment();
        }
    }

    private void showSettingFragment() {
        // The fragment is created and put in place only on the first call. Later calls just show
        // that same instance, so its list and observers stay alive.
        if (imageControlFragment == null) {
            imageControlFragment = new EventAlarmLinkageFragment();
            FragmentUtils.replace(getSupportFragmentManager(), imageControlFragment, R.id.frame_layout);
        } else {
            FragmentUtils.show(imageControlFragment);
        }

        currentFragment = imageControlFragment;
        // Back and refresh are switched on, and the title is set to the alarm-linkage text, each
        // time the settings fragment becomes current.
        title.backEnable.set(true);
        title.refreshEnable.set(true);
        title.titleResId.set(R.string.IDS_ALARM_LINKAGE);
    }

    private void showTipsDialog() {
        // Choosing save calls saveData and leaves the activity open. Choosing not to save finishes
        // the activity and drops the edits.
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
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setDrawable(this, getResources().getDrawable(R.drawable.shape_statusbar_bg, getTheme()));

        // -1L is the value used when the extra is missing; it is passed straight to the repository
        // lookup.
        long primaryKey = getIntent().getLongExtra("DevicePrimaryKey", -1L);
        EventSettingData mPageData=(EventSettingData)getIntent().getSerializableExtra("data");
        RSDevice device = DeviceRepostiory.INSTANCE.getDeviceByPrimaryKey(primaryKey);
        // The repository is set only when the device exists and has login info. It is set before
        // the fragment is added, because the fragment calls loadData once its view is created.
        if (device != null && device.getApiLoginInfo() != null) {
            mViewModel.setRepository(new EventAlarmLinkageRepository(this, device,mPageData));
        }

        showSettingFragment();
    }
}
