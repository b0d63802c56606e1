/*
 * Shows one remote device's event-detection switches for a channel picked in a spinner, and saves
 * each toggle through EventSettingViewModel. onCreate builds the placeholder adapters, resolves
 * the device from the "DevicePrimaryKey" extra, gives the view model a repository, starts loadData
 * and then registers observers on the spinner, setting-list and save LiveData. A loaded setting
 * list rebuilds the grouped recycler adapter. A switch toggle is checked against the abilities it
 * conflicts with, and may need a confirmation dialog before saveData runs. Each successful save
 * reloads the data, and saveData keeps the scroll position so the rebuilt list returns to it.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.eventsetting;

import app.settings.SwitchSettingItem;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.widget.AdapterView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.lifecycle.LiveData;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.base.OperationResult;
import com.dallatia.camviewplus.customwidget.dialog.CustomDialog;
import com.dallatia.camviewplus.customwidget.dialog.DialogBuilder;
import com.dallatia.camviewplus.databinding.EventSettingActivityBinding;
import com.dallatia.camviewplus.model.data.DeviceRepostiory;
import com.dallatia.camviewplus.model.data.RSChannel;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.camviewplus.remotesetting.nat.menu.adapter.BaseSettingSubContentsAdapter;
import com.dallatia.camviewplus.remotesetting.nat.sub.NatSettingPage;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.BaseRemoteSettingActivity;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.ChannelSpinnerAdapter;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.adapter.RemoteSettingMultiAdapter;
import com.dallatia.camviewplus.remotesetting.nat.sub.RemoteSettingDialogs;
import com.dallatia.camviewplus.utils.ErrorMessages;
import com.dallatia.network.dallatia.bean.remotesetting.ai.event.EventSettingRequest;

import java.util.ArrayList;
import java.util.List;

import app.statusbar.StatusBarUtil;

/**
 * Serves as the list's item-click, child-click and switch-toggle listener, so clicks and toggles
 * from the settings adapter all come back here.
 */
public class EventSettingActivity extends BaseRemoteSettingActivity<EventSettingActivityBinding, EventSettingViewModel>
        implements BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.OnItemChildClickListener, EventSwitchListener {
    /**
     * Request code for EventSettingSubActivity; its result reloads the data only when the
     * IS_REQUIRE_LOAD extra is true.
     */
    public static final int REQ_CODE_RELOAD = 18;
    public static final String IS_REQUIRE_LOAD = "isRequireLoad";
    /**
     * Rebuilt on every successful setting-list load and then set on the recycler view, replacing
     * the earlier adapter.
     */
    protected BaseSettingSubContentsAdapter mSettingAdapter;
    private RemoteSettingMultiAdapter adapter;
    private ChannelSpinnerAdapter spinnerAdapter;
    /**
     * LayoutManager scroll state captured just before a save and reapplied when the list is
     * rebuilt after the reload that follows.
     */
    private Parcelable mRecyclerViewState;
    /**
     * Label of the selected spinner entry; used as the key into the request's channel-info map
     * when rows are clicked or toggled.
     */
    private String mCurrentChannel;

    private static final String STATE_ON = "On";
    private static final String STATE_OFF = "Off";
    private static final int REQ_CODE_COPY = 17;
    /**
     * Device primary key from the launching intent (-1 when absent), passed on to the sub-setting
     * screen.
     */
    long deviceKey;
    private RSDevice rsDevice;
    private String mAbility;
    /**
     * The title bar's refresh and back controls are switched off here, so the title object's
     * onRefresh and onBack hooks depend on those flags.
     */
    @Override
    protected void bindViewModel() {
        mDataBinding.setTitle(title);
        title.refreshEnable.set(false);
        title.backEnable.set(false);
        mDataBinding.setLifecycleOwner(this);
    }

    /**
     * Registered after loadData has already been called in onCreate; LiveData hands each observer
     * the latest value when it starts observing.
     */
    private void addObserver() {
        mViewModel.getSpinnerData().observe(this, result -> {
            // Acts only on a finished result with non-null data; a failed load with data gets no
            // message here.
            if (result.isFinished() && result.getData() != null) {
                dismissProgressDialog();
                if (result.isSucceeded()) {
                    spinnerAdapter.setNewData(result.getData());
                    // Uses the view model's channel number directly as the spinner position, so
                    // channel numbers must match adapter indices.
                    mDataBinding.multiSpinner.setSelection(mViewModel.getCurChannelNo());
                    if (spinnerAdapter.getCount() > 0) {
                        // E.g. channel number 0 selects item 0, and that item's label becomes the
                        // key for getChannelInfo lookups.
                        mCurrentChannel = spinnerAdapter.getItem(mViewModel.getCurChannelNo()).getLabel();
                        spinnerAdapter.notifyDataSetChanged();
                    } else {
                        // An empty channel list means nothing on this device supports the page, so
                        // the screen closes.
                        ToastUtils.showShort(R.string.IDS_NODEVICE_SUPPORT);
                        finish();
                    }
                }
            }
        });
        // Not finished means a load is running, so a progress dialog is shown until a finished
        // result arrives.
        mViewModel.getSettingList().observe(this, result -> {
            if (result.isFinished()) {
                dismissProgressDialog();
                if (result.isSucceeded()) {
                    // A successful but empty list (or null, which CollectionUtils.isEmpty also
                    // accepts) closes the screen instead of showing an empty list.
                    if (CollectionUtils.isEmpty(result.getData())) {
                        ToastUtils.showShort(R.string.IDS_NODEVICE_SUPPORT);
                        finish();
                    } else {
                        initRecyclerView();
                    }
                } else {
                    // On a failed load the user can exit or retry; retry simply calls loadData
                    // again.
                    RemoteSettingDialogs.showQueryExceptionTipsDialog(this, new RemoteSettingDialogs.QueryCallback() {
                        @Override
                        public void onExit() {
                            finish();
                        }

                        @Override
                        public void onRefresh() {
                            mViewModel.loadData();
                        }
                    });
                }
            } else {
                showProgressDialog();
            }
        });
        // Each successful save triggers loadData, which leads back to initRecyclerView through the
        // setting-list observer.
        mViewModel.getSaveLiveData().observe(this,result -> {
            if (result.isFinished()){
                dismissProgressDialog();
                if (result.isSucceeded()){
                    ToastUtils.showShort(R.string.LIVE_SAVE_SUCCESS);
                    mViewModel.loadData();
                }else {
                    ErrorMessages.showError(this,result.getData());
                }
            }else {
                showProgressDialog();
            }
        });
    }

    /**
     * The recycler starts with an empty multi-type adapter until a setting list loads and
     * initRecyclerView swaps in mSettingAdapter.
     */
    private void initView() {
        adapter = new RemoteSettingMultiAdapter(null);
        mDataBinding.recyclerView.setAdapter(adapter);
        spinnerAdapter = new ChannelSpinnerAdapter(R.layout.remote_setting_spinner_channel, R.layout.remote_setting_spinner_channel_list);
        mDataBinding.multiSpinner.setAdapter(spinnerAdapter);
    }

    /**
     * Asks before turning face detection off. Confirm saves the "Off" state; cancel turns the
     * switch back on, because the user had switched it off.
     */
    private void showIsAdDialog(SwitchSettingItem bean, SwitchCompat switchCompat) {
        DialogBuilder builder = new CustomDialog.MessageDialogBuilder(this);
        ((CustomDialog.MessageDialogBuilder) builder.setTitle(R.string.AUTHORITY_NOTICE_TITLE)).setMessage(StringUtils.getString(R.string.remote_setting_disable_face_detection)).setCancelable(false)
                .addAction(0, R.string.IDS_CONFIRM, 0, (di, positon) -> {
                    di.dismiss();
                    saveData(false, bean);
                })
                .setLeftAction(R.string.IDS_CANCEL, 2, (di, positon) -> {
                    di.dismiss();
                    switchCompat.setChecked(true);
                });
        builder.show();
    }

    /**
     * Used when exactly one conflicting ability exists. The ability names are joined with commas
     * and no trailing comma: ["A","B"] becomes "TitleA,TitleB". Confirm saves the requested state;
     * cancel sets the switch to unchecked.
     */
    private void showMutualAbilityDialog(boolean isChecked, SwitchSettingItem bean, SwitchCompat switchCompat, List<String> mutualAbility) {
        DialogBuilder builder = new CustomDialog.MessageDialogBuilder(this);
        StringBuilder mutualAbilityStr = new StringBuilder();
        for (int i = 0; i < mutualAbility.size(); i++) {
            if (i == mutualAbility.size() - 1)
                mutualAbilityStr.append(mViewModel.getTitleName(mutualAbility.get(i)));
            else {
                mutualAbilityStr.append(mViewModel.getTitleName(mutualAbility.get(i)))
                        .append(",");
            }
        }
        ((CustomDialog.MessageDialogBuilder) builder.setTitle(R.string.AUTHORITY_NOTICE_TITLE)).setMessage(StringUtils.getString(R.string.IDS_LIGHT_WARNING_WDR_CONFLICT, mViewModel.getTitleName(bean.getAbility()), mutualAbilityStr.toString())).setCancelable(false)
                .addAction(0, R.string.IDS_CONFIRM, 0, (di, positon) -> {
                    di.dismiss();
                    saveData(isChecked, bean);
                })
                .setLeftAction(R.string.IDS_CANCEL, 2, (di, positon) -> {
                    di.dismiss();
                    switchCompat.setChecked(false);
                });
        builder.show();
    }

    /**
     * Used when more than one conflicting ability exists. Each entry is described together with
     * its channel through getMutualAbilityAndChannel, and the toggled ability's title gets the
     * current channel label appended.
     */
    private void showMutualAbilityListDialog(boolean isChecked, SwitchSettingItem bean, SwitchCompat switchCompat, List<EventSettingRequest.ChannelInfoBean.AbilitiesBean.AbilityInfoBean.MutualAbilityBean> mutualAbility) {
        DialogBuilder builder = new CustomDialog.MessageDialogBuilder(this);
        StringBuilder mutualAbilityStr = new StringBuilder();
        for (int i = 0; i < mutualAbility.size(); i++) {
            if (i == mutualAbility.size() - 1)
                mutualAbilityStr.append(mViewModel.getMutualAbilityAndChannel(mutualAbility.get(i)));
            else {
                mutualAbilityStr.append(mViewModel.getMutualAbilityAndChannel(mutualAbility.get(i)))
                        .append(",");
            }
        }
        ((CustomDialog.MessageDialogBuilder) builder.setTitle(R.string.AUTHORITY_NOTICE_TITLE)).setMessage(StringUtils.getString(R.string.IDS_LIGHT_WARNING_WDR_CONFLICT, mViewModel.getTitleName(bean.getAbility()) + " " + mCurrentChannel, mutualAbilityStr.toString())).setCancelable(false)
                .addAction(0, R.string.IDS_CONFIRM, 0, (di, positon) -> {
                    di.dismiss();
                    saveData(isChecked, bean);
                })
                .setLeftAction(R.string.IDS_CANCEL, 2, (di, positon) -> {
                    di.dismiss();
                    switchCompat.setChecked(false);
                });
        builder.show();
    }

    /**
     * Maps the switch state to "On" or "Off" (true gives "On") and saves the scroll position
     * before the save and reload replace the adapter.
     */
    private void saveData(boolean isChecked, MultiItemEntity item) {
        String state;
        state = isChecked ? STATE_ON : STATE_OFF;
        mRecyclerViewState = mDataBinding.recyclerView.getLayoutManager().onSaveInstanceState();
        mViewModel.saveData((SwitchSettingItem) item, state);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.event_setting_activity;
    }

    @Override
    protected Class<EventSettingViewModel> getModelClass() {
        return EventSettingViewModel.class;
    }


    /**
     * Runs after every successful load. The spinner listener is set again each time, and the
     * adapter is built from the setting list's current value, which the caller has just checked is
     * non-empty.
     */
    protected void initRecyclerView() {
        if (mViewModel != null) {
            mDataBinding.multiSpinner.setBackgroundResource(R.drawable.shape_spinner);
            mDataBinding.multiSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                    // The programmatic setSelection from the spinner observer matches the current
                    // channel number, so it does not call selectChannel again; only a real change
                    // of channel does.
                    if (mViewModel.getCurChannelNo() != position) {
                        mViewModel.selectChannel(position);
                    }
                }

                @Override
                public void onNothingSelected(AdapterView<?> adapterView) {

                }
            });
            mSettingAdapter = new BaseSettingSubContentsAdapter(mViewModel.getSettingList().getValue().getData());
            // Groups start expanded so every switch row shows without tapping its header.
            mSettingAdapter.expandAll();
            mSettingAdapter.setOnItemClickListener(this);
            mSettingAdapter.setOnItemChildClickListener(this);
            mSettingAdapter.onCheckedListener(this);
            mDataBinding.recyclerView.setAdapter(mSettingAdapter);
            // Reapplies the scroll state saved in saveData so the list does not jump to the top
            // after a save reloads it.
            if (mDataBinding.recyclerView.getLayoutManager() != null){
                mDataBinding.recyclerView.getLayoutManager().onRestoreInstanceState(mRecyclerViewState);
            }
        }
    }


    /**
     * Ignores results that are not RESULT_OK or that carry no intent; unknown request codes are
     * ignored as well.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && data != null) {
            // The copy result gives the target channel list under "Channels" and the source
            // channel under "CurrentChannel", both handed to the view model's copy.
            if (requestCode == REQ_CODE_COPY) {
                ArrayList<String> channels = data.getStringArrayListExtra("Channels");
                String currentChannel = data.getStringExtra("CurrentChannel");
                mViewModel.copy(currentChannel, channels);
            } else if (requestCode == REQ_CODE_RELOAD) {
                if (data.getBooleanExtra(IS_REQUIRE_LOAD, false)) {
                    mViewModel.loadData();
                }
            }
        }
    }

    /**
     * Non-switch rows such as group headers do nothing. A switch row is matched first by its
     * parent title against the ability groups, then by its ability name inside that group.
     */
    @Override
    public void onItemClick(BaseQuickAdapter adapter2, View view, int position) {
        Object data = adapter2.getItem(position);
        if (data instanceof SwitchSettingItem) {
            // Looks up the channel info by the spinner label, so the label must be a key in the
            // request's channel map.
            EventSettingRequest.ChannelInfoBean currentChannel = mViewModel.getRequest().getChannelInfo().get(mCurrentChannel);
            for (int i = 0; i < currentChannel.getAbilities().size(); i++) {
                if (currentChannel.getAbilities().get(i).getTitle().equals(((SwitchSettingItem) data).getParentTitle())){
                    List<EventSettingRequest.ChannelInfoBean.AbilitiesBean.AbilityInfoBean> abilityInfo = currentChannel.getAbilities().get(i).getAbilityInfo();
                    for (int j = 0; j < abilityInfo.size(); j++) {
                        if (abilityInfo.get(j).getAbility().equals(((SwitchSettingItem) data).getAbility())){
                            Intent intent = new Intent(this, EventSettingSubActivity.class);
                            intent.putExtra("DevicePrimaryKey", deviceKey);
                            intent.putExtra("abilityInfo", abilityInfo.get(j));
                            intent.putExtra("curChannel", mCurrentChannel);
                            intent.putExtra("type", ((SwitchSettingItem) data).getAbility());
                            intent.putExtra("state", abilityInfo.get(j).getState());
                            // Stops at the first matching ability; when nothing matches, no screen
                            // opens.
                            startActivityForResult(intent, REQ_CODE_RELOAD);
                            return;
                        }
                    }
                }
            }
        }

    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * Title-bar callbacks for this page. Save does nothing here; the save-enable state comes
     * straight from the view model.
     */
    private final NatSettingPage title = new NatSettingPage() {
        @Override
        public void onSave() {

        }


        @Override
        public int getTitleName() {
            return R.string.IDS_EVENT_SETTINGS;
        }

        @Override
        public void onBack() {
            finish();
        }

        @Override
        public void onRefresh() {
            mViewModel.loadData();
        }

        @Override
        public LiveData<Boolean> getSaveEnable() {
            return mViewModel.getSaveEnable();
        }
    };

    /**
     * Order matters: initView must create the adapters before the observers can fill them, and the
     * repository is set before loadData.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Pads the content root by the navigation-bar inset so the bottom of the layout stays
        // above the system navigation bar.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(android.R.id.content), new OnApplyWindowInsetsListener() {
            @Override
            public WindowInsetsCompat onApplyWindowInsets(View v, WindowInsetsCompat insets) {
                v.setPadding(0, 0, 0, insets.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom);
                return insets;
            }
        });
        StatusBarUtil.setDrawable(this, getResources().getDrawable(R.drawable.shape_statusbar_bg, getTheme()));
        initView();
        Intent intent = getIntent();
        deviceKey = intent.getLongExtra("DevicePrimaryKey", -1L);
        rsDevice = DeviceRepostiory.INSTANCE.getDeviceByPrimaryKey(deviceKey);
        // A repository is installed only for a found device that has API login info; otherwise
        // loadData runs without one being set here.
        if (rsDevice != null && rsDevice.getApiLoginInfo() != null) {
            mViewModel.setRepository(new EventSettingRepository(this, rsDevice));
        }
        mViewModel.loadData();
        addObserver();
    }

    /**
     * Picks the path from the conflicting abilities of the toggled row in the current channel:
     * none leads to a direct save or the face-detection prompt, several to the list dialog,
     * exactly one to the single dialog.
     */
    @Override
    public void onCheckedChanged(boolean isChecked, MultiItemEntity data, SwitchCompat compat) {
        EventSettingRequest.ChannelInfoBean channelInfo = mViewModel.getRequest().getChannelInfo().get(mCurrentChannel);
        List<String> mutualAbility = mViewModel.getMutualAbility(channelInfo, (SwitchSettingItem) data);
        List<EventSettingRequest.ChannelInfoBean.AbilitiesBean.AbilityInfoBean.MutualAbilityBean> mutualAbilityBeanList = mViewModel.getMutualAbilityInfoBeanList(channelInfo, (SwitchSettingItem) data);
        // The single-conflict dialog gets its names from getMutualAbility, and the other paths use
        // the bean list from getMutualAbilityInfoBeanList.
        if (CollectionUtils.isEmpty(mutualAbilityBeanList)) {
            RSChannel rsChannel = rsDevice.getChannelByNo(mViewModel.getCurChannelNo());
            // Turning face detection off on a door-control channel asks for confirmation first
            if (!isChecked && "FaceDetection".equals(((SwitchSettingItem) data).getAbility()) && rsChannel.isDoorControlStatus()) {
                showIsAdDialog((SwitchSettingItem) data, compat);
            } else {
                saveData(isChecked, data);
            }
        } else if (mutualAbilityBeanList.size() > 1) {
            // Several conflicts, e.g. two abilities on other channels, give one message listing
            // each ability with its channel.
            showMutualAbilityListDialog(isChecked, (SwitchSettingItem) data, compat, mutualAbilityBeanList);
        } else {
            showMutualAbilityDialog(isChecked, (SwitchSettingItem) data, compat, mutualAbility);
        }

    }

    /**
     * Leaving without saving closes the screen; choosing save only closes the dialog and takes no
     * other action.
     */
    private void showTipsDialog() {
        RemoteSettingDialogs.showSaveTipsDialog(this, new RemoteSettingDialogs.SaveCallback() {
            @Override
            public void onSave() {

            }

            @Override
            public void onUnSave() {
                finish();
            }
        });
    }


}
