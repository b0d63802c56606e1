/*
 * Shows the event-area settings screen for one remote device. onCreate looks up the device by the
 * primary key in the intent and builds a repository from it, the passed event data and a refresh
 * flag. It gives that repository to the view model, then puts a single settings fragment in the
 * container. The toolbar binding object sends save, refresh and back to the view model or to
 * back(). Both toolbar back and the system back button go through back(), which asks about unsaved
 * changes before closing.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.eventsetting.subView;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.FragmentUtils;
import com.dallatia.camviewplus.AppResources;
import com.dallatia.camviewplus.base.BaseFragment;
import com.dallatia.camviewplus.base.ViewEvent;
import com.dallatia.camviewplus.databinding.RemoteSettingFragmentContainerBinding;
import com.dallatia.camviewplus.model.data.DeviceRepostiory;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.camviewplus.remotesetting.nat.sub.NatSettingPage;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.BaseRemoteSettingActivity;
import com.dallatia.camviewplus.remotesetting.nat.sub.RemoteSettingDialogs;
import com.dallatia.camviewplus.utils.FitsKeyboardUtils;
import com.dallatia.network.dallatia.bean.remotesetting.ai.event.EventSettingData;

import app.statusbar.StatusBarUtil;

public class EventAreaSettingActivity extends BaseRemoteSettingActivity<RemoteSettingFragmentContainerBinding, EventAreaSettingViewModel> {

    /**
     * Tracks the shown fragment; back() acts only while this is the settings fragment.
     */
    private BaseFragment currentFragment;
    private EventAreaSettingFragment eventAreaSettingFragment;

    /**
     * Handed to the repository so it can request reloads. Because it starts with a value, the
     * observer in addObserver fires once as soon as the activity becomes active, so the first load
     * happens without any other trigger.
     */
    private final MutableLiveData<Boolean> refresh = new MutableLiveData<>(false);

    /**
     * Bound to the toolbar layout; save enablement comes straight from the view model's LiveData,
     * so the save button follows its state.
     */
    private final NatSettingPage title = new NatSettingPage() {
        @Override
        public LiveData<Boolean> getSaveEnable() {
            return mViewModel.getSaveEnable();
        }

        @Override
        public int getTitleName() {
            return AppResources.string.IDS_DISARMING;
        }

        @Override
        public void onSave() {
            mViewModel.saveData();
        }

        @Override
        public void onBack() {
            EventAreaSettingActivity.this.back();
        }

        @Override
        public void onRefresh() {
            mViewModel.loadData(true);
        }
    };

    private void addObserver() {
        // Every value delivered triggers a forced reload, whatever the Boolean is.
        refresh.observe(this, b -> mViewModel.loadData(true));
    }

    private void back() {
        // onCreate always sets currentFragment to the settings fragment, so after creation this
        // check passes.
        if (currentFragment == eventAreaSettingFragment) {
            // With changes, the dialog decides: saving calls saveData without closing here, and
            // declining closes the screen.
            if (mViewModel.checkDataChange()) {
                showTipsDialog();
            } else {
                finish();
            }
        }
    }

    private void showSettingFragment() {
        // The first call puts the fragment in the container; later calls only show the existing
        // instance, so its state is kept.
        if (null == eventAreaSettingFragment) {
            eventAreaSettingFragment = new EventAreaSettingFragment();
            FragmentUtils.replace(getSupportFragmentManager(), eventAreaSettingFragment, AppResources.id.frame_layout);
        } else {
            FragmentUtils.show(eventAreaSettingFragment);
        }
        currentFragment = eventAreaSettingFragment;
        // Enables the toolbar back and refresh actions and sets the screen title.
        title.backEnable.set(true);
        title.refreshEnable.set(true);
        title.titleResId.set(AppResources.string.REMOTE_SETTING_EVENT_AREA);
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

    @Override
    public int getLayoutResId() {
        return AppResources.layout.remote_setting_fragment_container;
    }

    @Override
    protected Class<EventAreaSettingViewModel> getModelClass() {
        return EventAreaSettingViewModel.class;
    }

    @Override
    protected void bindViewModel() {
        initBadge(this, mDataBinding.toolbarLayout.badgeView);
        mDataBinding.setTitle(title);
        mDataBinding.setLifecycleOwner(this);
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setDrawable(this, getResources().getDrawable(AppResources.drawable.shape_statusbar_bg, getTheme()));
        addObserver();
        // Falls back to -1 when the extra is missing.
        long devicePrimaryKey = getIntent().getLongExtra("DevicePrimaryKey", -1);
        EventSettingData info = (EventSettingData) getIntent().getSerializableExtra("data");
        RSDevice rsDevice = DeviceRepostiory.INSTANCE.getDeviceByPrimaryKey(devicePrimaryKey);
        // With no matching device or no login info, no repository is set, but the fragment is
        // still shown.
        if (null != rsDevice && null != rsDevice.getApiLoginInfo()) {
            EventAreaSettingRepository repository = new EventAreaSettingRepository(this,
                    rsDevice, info, refresh);
            mViewModel.setRepository(repository);
        }
        showSettingFragment();
        FitsKeyboardUtils.assistActivity(this);
    }

    @Override
    public void onBackPressed() {
        back();
    }


    @Override
    protected boolean showView(ViewEvent event) {
        return super.showView(event);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }
}
