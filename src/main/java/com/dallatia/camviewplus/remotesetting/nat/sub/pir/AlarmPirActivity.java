/*
 * Shows the PIR alarm settings of one device as a list of setting items and lets the user edit,
 * copy and save them. onCreate looks up the device by the primary key in the intent, gives the
 * view model a PirAlarmRepository, starts a load and observes two results: the setting list and
 * the save outcome. Each loaded item's LiveData is wired back to the view model, or, for skip
 * items, to a sub-page opened for a result. onActivityResult writes what those sub-pages return
 * into the repository's current channel info. Back and save actions check checkDataChange first so
 * unsaved edits prompt a dialog.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.pir;

import ApiModels.ApiResponse;
import ApiModels.EmptyResponse;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import app.statusbar.StatusBarUtil;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.base.OperationResult;
import com.dallatia.camviewplus.databinding.AlarmPirSettingActivityBinding;
import com.dallatia.camviewplus.model.data.DeviceRepostiory;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.camviewplus.remotesetting.nat.sub.NatSettingPage;
import com.dallatia.camviewplus.remotesetting.nat.sub.RemoteSettingDialogs;
import com.dallatia.camviewplus.remotesetting.nat.sub.RemoteSettingUtils;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.BaseRemoteSettingActivity;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.adapter.AlarmSettingMultiAdapter;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.BaseSettingItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.SkipItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.SpinnerItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.component.copy.ParameterCopyActivity;
import com.dallatia.camviewplus.remotesetting.nat.sub.component.select.SelectActivity;
import com.dallatia.camviewplus.remotesetting.nat.sub.schedules.CommonScheduleActivity;
import com.dallatia.camviewplus.remotesetting.nat.sub.voice.VoicePromptsActivity;
import com.dallatia.camviewplus.utils.ErrorMessages;
import com.dallatia.network.dallatia.bean.remotesetting.alarm.pir.PirAlarmConfig;

import java.util.ArrayList;

/**
 * Binds the alarm PIR layout to AlarmPirViewModel; the adapter and deviceKey are set in onCreate
 * and used by the observers and page switches.
 */
public class AlarmPirActivity extends BaseRemoteSettingActivity<AlarmPirSettingActivityBinding, AlarmPirViewModel> {
    private AlarmSettingMultiAdapter adapter;
    /**
     * Primary key from the launching intent, or -1 when the extra is absent; it is passed on to
     * the voice prompts page.
     */
    private long deviceKey;

    /**
     * Request codes tell onActivityResult which sub-page returned, so each must stay distinct and
     * match a case there.
     */
    private static final int REQ_CODE_COPY = 1;
    private static final int REQ_CODE_VOICE = 2;
    private static final int REQ_CODE_ALARM_OUT = 3;
    private static final int REQ_CODE_SCHEDULE = 4;

    @Override
    public int getLayoutResId() {
        return R.layout.alarm_pir_setting_activity;
    }

    @Override
    protected Class getModelClass() {
        return AlarmPirViewModel.class;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The adapter is created before any early return, so the empty list is still attached when
        // the device lookup fails.
        initView();
        deviceKey = getIntent().getLongExtra("DevicePrimaryKey", -1);

        RSDevice rsDevice = DeviceRepostiory.INSTANCE.getDeviceByPrimaryKey(deviceKey);
        // With no device or no login info the method returns before any repository, load or
        // observer is set, so the screen stays empty.
        if (rsDevice == null) return;
        if (rsDevice.getApiLoginInfo() == null) return;

        mViewModel.setRepository(new PirAlarmRepository(this, rsDevice));
        // The repository must be set before this call; observing afterwards still works because
        // LiveData hands its latest value to a newly active observer.
        mViewModel.loadData(false);
        addObserver();
    }

    private void addObserver() {
        // A result that is not finished shows the progress dialog; a finished one either fills the
        // list or, on failure, offers exit or retry.
        mViewModel.getSettingList().observe(this, settings -> {
            if (settings.isFinished()) {
                dismissProgressDialog();
                if (settings.isSucceeded()) {
                    // The adapter update is posted to the RecyclerView's queue, so it runs after
                    // this callback returns rather than immediately.
                    mDataBinding.recyclerView.post(new Runnable() {
                        @Override
                        public void run() {
                            adapter.replaceData(settings.getData());
                        }
                    });

                    // An empty successful result is treated as the feature being unsupported: a
                    // toast is shown and the page closes.
                    if (CollectionUtils.isEmpty(settings.getData())) {
                        ToastUtils.showShort(R.string.IDS_NODEVICE_SUPPORT);
                        finish();
                        return;
                    }

                    // Each item gets one lifecycle-bound observer chosen by type: spinner
                    // positions and other label values go to setItemData under the item id, while
                    // skip items open a sub-page. A reload produces new items, which get their own
                    // observers.
                    for (BaseSettingItem item : settings.getData()) {
                        if (item instanceof SpinnerItem) {
                            ((SpinnerItem) item).getCheckedPosition().observe(this, new Observer<Integer>() {
                                @Override
                                public void onChanged(Integer value) {
                                    mViewModel.setItemData(item.getId(), value);
                                }
                            });
                        } else if (item instanceof SkipItem) {
                            ((SkipItem) item).getClickListener().observe(this, new Observer<SkipItem>() {
                                @Override
                                public void onChanged(SkipItem skipItem) {
                                    handleItemClick(skipItem.getId());
                                }
                            });
                        } else {
                            item.getLabelValue().observe(this, new Observer<Object>() {
                                @Override
                                public void onChanged(Object value) {
                                    mViewModel.setItemData(item.getId(), value);
                                }
                            });
                        }
                    }
                } else {
                    // On a failed query, exit closes the page and refresh reloads with the flag
                    // set to true.
                    RemoteSettingDialogs.showQueryExceptionTipsDialog(this, new RemoteSettingDialogs.QueryCallback() {
                        @Override
                        public void onExit() {
                            finish();
                        }

                        @Override
                        public void onRefresh() {
                            mViewModel.loadData(true);
                        }
                    });
                }
            } else {
                showProgressDialog();
            }
        });

        // The save result follows the same pattern: progress while pending, a success toast, or an
        // error built from the returned response.
        mViewModel.getSaveLiveData().observe(this, new Observer<OperationResult<ApiResponse<EmptyResponse>>>() {
            @Override
            public void onChanged(OperationResult<ApiResponse<EmptyResponse>> result) {
                if (result.isFinished()) {
                    dismissProgressDialog();
                    if (result.isSucceeded()) {
                        ToastUtils.showShort(R.string.IDS_SAVE_SUCCESS);
                    } else {
                        ErrorMessages.showError(AlarmPirActivity.this, result.getData());
                    }
                } else {
                    showProgressDialog();
                }
            }
        });
    }

    private void initView() {
        StatusBarUtil.setDrawable(this, getResources().getDrawable(R.drawable.shape_statusbar_bg, this.getTheme()));
        // Starts with no data; the list is filled only through replaceData after a successful
        // load.
        adapter = new AlarmSettingMultiAdapter(null);
        mDataBinding.recyclerView.setAdapter(adapter);
    }

    @Override
    protected void bindViewModel() {
        // Toolbar callbacks; refresh and save go straight to the view model, and back repeats the
        // unsaved-changes check of onBackPressed.
        mDataBinding.setTitle(new NatSettingPage() {
            @Override
            public int getTitleName() {
                return R.string.REMOTESETTING_DEVICE_PIR;
            }

            @Override
            public void onBack() {
                // With unsaved changes the dialog either saves, which leaves the page open, or
                // discards and finishes.
                if (mViewModel.checkDataChange()) {
                    RemoteSettingDialogs.showSaveTipsDialog(AlarmPirActivity.this, new RemoteSettingDialogs.SaveCallback() {
                        @Override
                        public void onSave() {
                            mViewModel.saveData();
                        }

                        @Override
                        public void onUnSave() {
                            finish();
                        }
                    });
                } else {
                    finish();
                }
            }

            @Override
            public void onRefresh() {
                mViewModel.loadData(true);
            }

            @Override
            public void onSave() {
                mViewModel.saveData();
            }
        });
        initBadge(this, mDataBinding.toolbarLayout.badgeView);

    }

    /**
     * Click handling for skip items goes only through switchPage.
     */
    private void handleItemClick(int id) {
        switchPage(id);
    }

    // Opens the sub-page for the clicked item id: 13 copy, 14 alarm out, 15 voice prompts, 18 schedule
    private void switchPage(int id) {
        // The cast relies on onCreate having set a PirAlarmRepository.
        PirAlarmRepository repository = (PirAlarmRepository) mViewModel.getRepository();
        if (id == 13) {
            Intent intent = new Intent(this, ParameterCopyActivity.class);
            // The copy page receives the current channel and the channels that copying is enabled
            // for, and returns the chosen channels under the same keys.
            intent.putExtra("CurrentChannel", repository.getCurChannel());
            intent.putExtra("Channels", repository.getCopyEnableChannel());
            startActivityForResult(intent, REQ_CODE_COPY);
        } else if (id == 15) {
            Intent intent = new Intent(this, VoicePromptsActivity.class);
            intent.putExtra("DevicePrimaryKey", deviceKey);
            PirAlarmConfig.ChannelInfo data = repository.getCurChannelInfo();
            // Voice data goes out under the same keys that onActivityResult reads back; selection
            // lists become long arrays, and the speaker selection is sent only when the channel
            // has one.
            intent.putIntegerArrayListExtra("Voice Audio", (ArrayList<Integer>) data.getVoicePromptsIndex());
            intent.putExtra("Voice Channel", RemoteSettingUtils.List2longArray(data.getVoicePromptsSelect()));
            intent.putParcelableArrayListExtra("Voice Time", (ArrayList) data.getVoicePromptsTime());
            if (data.getVoicePromptsSpeakerSelect() != null) {
                intent.putExtra("Voice Speaker Channel", RemoteSettingUtils.List2longArray(data.getVoicePromptsSpeakerSelect()));
            }
            startActivityForResult(intent, REQ_CODE_VOICE);
        } else if (id == 14) {
            Intent intent = new Intent(this, SelectActivity.class);
            // The selectable alarm outputs come from the channel's range, and the current
            // selection is copied into a new list before being passed.
            ArrayList<String> alarmOutRangeList = new ArrayList<>(repository.getCurChannelRange().getItems().getAlarmOut().getItems().getItems());
            ArrayList<String> alarmOutSelectList = new ArrayList<>(repository.getCurChannelInfo().getAlarmOut());
            intent.putStringArrayListExtra("range", alarmOutRangeList);
            intent.putStringArrayListExtra("select", alarmOutSelectList);
            intent.putExtra("title", StringUtils.getString(R.string.IDS_TRIGGER_ALARMOUT));
            startActivityForResult(intent, REQ_CODE_ALARM_OUT);
        } else if (id == 18) {
            Intent intent = new Intent(this, CommonScheduleActivity.class);
            // The schedule list is passed as a Serializable extra, and TYPE tells the shared
            // schedule page which kind of schedule it edits.
            ArrayList list = (ArrayList) repository.getCurChannelInfo().getScheduleList();
            intent.putExtra("SCHEDULE_DATA", list);
            intent.putExtra("TYPE", "Alarm");
            startActivityForResult(intent, REQ_CODE_SCHEDULE);
        }
    }

    @Override
    public void onBackPressed() {
        // Same unsaved-changes check as the toolbar back action.
        if (mViewModel.checkDataChange()) {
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
        } else {
            // Without changes the default back handling closes the page.
            super.onBackPressed();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        PirAlarmRepository repository = (PirAlarmRepository) mViewModel.getRepository();
        // Nothing is written back when there is no current channel info; in each case below the
        // returned data is applied only on RESULT_OK with a non-null intent.
        if (repository.getCurChannelInfo() == null) return;
        switch (requestCode) {
            case REQ_CODE_COPY:
                if (resultCode == Activity.RESULT_OK && data != null) {
                    ArrayList<String> selectList = data.getStringArrayListExtra("Channels");
                    String copyChannel = data.getStringExtra("CurrentChannel");
                    // Copying is delegated to the view model with the source channel and the
                    // selected target channels.
                    mViewModel.copy(copyChannel, selectList);
                }
                break;
            case REQ_CODE_VOICE:
                if (resultCode == Activity.RESULT_OK && data != null) {
                    ArrayList voiceTime = data.getParcelableArrayListExtra("Voice Time");
                    long[] channelSelect = data.getLongArrayExtra("Voice Channel");
                    ArrayList<Integer> voiceAudio = data.getIntegerArrayListExtra("Voice Audio");
                    // Time, audio index and channel selection are replaced on the current channel
                    // info; the selection arrives as long[] and is turned back into a list.
                    repository.getCurChannelInfo().setVoicePromptsTime(voiceTime);
                    repository.getCurChannelInfo().setVoicePromptsIndex(voiceAudio);
                    repository.getCurChannelInfo().setVoicePromptsSelect(RemoteSettingUtils.longArray2List(channelSelect));
                    // The speaker selection is replaced only when the channel already had one and
                    // the page returned one, so a channel without a speaker setting keeps none.
                    if (repository.getCurChannelInfo().getVoicePromptsSpeakerSelect() != null &&
                            data.getLongArrayExtra("Voice Speaker Channel") != null) {
                        long[] speakerChannelSelect = data.getLongArrayExtra("Voice Speaker Channel");
                        repository.getCurChannelInfo().setVoicePromptsSpeakerSelect(RemoteSettingUtils.longArray2List(speakerChannelSelect));
                    }
                }
                break;
            case REQ_CODE_ALARM_OUT:
                if (resultCode == Activity.RESULT_OK && data != null) {
                    ArrayList<String> selectList = data.getStringArrayListExtra("select");
                    // The returned selection replaces the channel's alarm outputs as a whole.
                    repository.getCurChannelInfo().setAlarmOut(selectList);
                }
                break;
            case REQ_CODE_SCHEDULE:
                if (resultCode == Activity.RESULT_OK && data != null) {
                    // The returned schedule list replaces the one on the current channel info.
                    ArrayList scheduleItemList = (ArrayList) data.getSerializableExtra("SCHEDULE_DATA");
                    repository.getCurChannelInfo().setScheduleList(scheduleItemList);
                }
                break;

        }
    }

}
