/*
 * Android screen for editing one device's motion-detection alarm settings. onCreate looks up the
 * device by the primary key in the intent, gives the view model a MotionAlarmRepository, starts a
 * load and then subscribes to the list and save results. Each loaded item goes to the multi-type
 * adapter, and its LiveData is observed so every edit reaches the view model through setItemData
 * keyed by item id. Skip items open sub-pages, and onActivityResult writes their results into the
 * repository's current channel info. Leaving with unsaved changes, as reported by checkDataChange,
 * first shows a save prompt.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.motion;

import ApiModels.ApiResponse;
import ApiModels.EmptyResponse;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.lifecycle.Observer;

import app.statusbar.StatusBarUtil;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.base.OperationResult;
import com.dallatia.camviewplus.databinding.AlarmMotionSettingActivityBinding;
import com.dallatia.camviewplus.model.data.DeviceRepostiory;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.camviewplus.remotesetting.nat.sub.NatSettingPage;
import com.dallatia.camviewplus.remotesetting.nat.sub.RemoteSettingDialogs;
import com.dallatia.camviewplus.remotesetting.nat.sub.RemoteSettingUtils;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.BaseRemoteSettingActivity;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.adapter.AlarmSettingMultiAdapter;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.SkipItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.SpinnerItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.BaseSettingItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.RecordChannelItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.component.copy.ParameterCopyActivity;
import com.dallatia.camviewplus.remotesetting.nat.sub.component.regionsetting.RegionSettingActivity;
import com.dallatia.camviewplus.remotesetting.nat.sub.component.select.SelectActivity;
import com.dallatia.camviewplus.remotesetting.nat.sub.schedules.CommonScheduleActivity;
import com.dallatia.camviewplus.remotesetting.nat.sub.voice.VoicePromptsActivity;
import com.dallatia.camviewplus.utils.ErrorMessages;
import com.dallatia.network.dallatia.bean.remotesetting.alarm.motion.AlarmMotionConfig;

import java.util.ArrayList;
import java.util.List;

public class AlarmMotionActivity extends BaseRemoteSettingActivity<AlarmMotionSettingActivityBinding, AlarmMotionViewModel> {

    /**
     * Request codes for the sub-pages opened in switchPage; onActivityResult routes on them, so
     * they only need to be distinct.
     */
    private final static int REQ_CODE_COPY = 1;
    private final static int REQ_CODE_VOICE = 2;
    private final static int REQ_CODE_REGION = 3;
    private final static int REQ_CODE_ALARM_OUT = 4;
    private final static int REQ_CODE_SCHEDULE = 5;

    /**
     * Read from the intent in onCreate, with -1 when the extra is absent, and passed on to the
     * voice prompts page.
     */
    private long deviceKey;
    /**
     * Created with no data in initView; each successful load replaces its contents.
     */
    private AlarmSettingMultiAdapter adapter;

    @Override
    public int getLayoutResId() {
        return R.layout.alarm_motion_setting_activity;
    }

    @Override
    protected Class getModelClass() {
        return AlarmMotionViewModel.class;
    }

    @Override
    protected void bindViewModel() {
        // Toolbar callbacks; onBack uses the same unsaved-change check as onBackPressed.
        mDataBinding.setTitle(new NatSettingPage() {
            @Override
            public int getTitleName() {
                return R.string.REMOTESETTING_DEVICE_MOTION;
            }

            @Override
            public void onBack() {
                if (mViewModel.checkDataChange()) {
                    showTipsDialog();
                } else {
                    finish();
                }
            }

            @Override
            public void onRefresh() {
                // A manual refresh passes true, while the first load in onCreate passes false.
                mViewModel.loadData(true);
            }

            @Override
            public void onSave() {
                mViewModel.saveData();
            }
        });
    }

    private void addObserver() {
        // A result that is not finished shows the progress dialog; a finished one dismisses it and
        // then handles success or failure.
        mViewModel.getSettingList().observe(this, result -> {
            if (result.isFinished()) {
                dismissProgressDialog();
                if (result.isSucceeded()) {
                    // The adapter update is posted to the RecyclerView's queue, so it runs later
                    // than the checks below, even when the list is empty and the screen is
                    // finishing.
                    mDataBinding.recyclerView.post(() -> adapter.replaceData(result.getData()));
                    // A successful but empty list means the device offers none of these settings,
                    // so a toast is shown and the screen closes before any observers are
                    // registered.
                    if (CollectionUtils.isEmpty(result.getData())) {
                        ToastUtils.showShort(R.string.IDS_NODEVICE_SUPPORT);
                        finish();
                        return;
                    }
                    // Each item type exposes a different LiveData for edits. All observers are
                    // bound to this activity's lifecycle and forward the new value with the item's
                    // id, so the view model can tell which setting changed.
                    for (BaseSettingItem item : result.getData()) {
                        if (item instanceof SpinnerItem) {
                            ((SpinnerItem) item).getCheckedPosition().observe(this, new Observer<Integer>() {
                                @Override
                                public void onChanged(Integer integer) {
                                    mViewModel.setItemData(item.getId(), integer);
                                }
                            });
                        } else if (item instanceof SkipItem) {
                            ((SkipItem) item).getClickListener().observe(this, new Observer<SkipItem>() {
                                @Override
                                public void onChanged(SkipItem clickItem) {
                                    // Navigation items send no value; their id picks the sub-page
                                    // in switchPage.
                                    switchPage(clickItem.getId());
                                }
                            });
                        } else if (item instanceof RecordChannelItem) {
                            ((RecordChannelItem) item).getSelectChannelKeyEvent().observe(this, new Observer<List<String>>() {
                                @Override
                                public void onChanged(List<String> list) {
                                    mViewModel.setItemData(item.getId(), list);
                                }
                            });
                        } else {
                            // Any other item type is observed through its label value with a raw
                            // Observer, so the value reaches the view model untyped.
                            item.getLabelValue().observe(this, new Observer() {
                                @Override
                                public void onChanged(Object o) {
                                    mViewModel.setItemData(item.getId(), o);
                                }
                            });
                        }
                    }
                } else {
                    // A failed query offers the choice of leaving the screen or reloading with the
                    // same flag as a manual refresh.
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
        // Save results follow the same finished or pending pattern as the list; on failure the
        // response data goes to ErrorMessages for display.
        mViewModel.getSaveLiveData().observe(this, new Observer<OperationResult<ApiResponse<EmptyResponse>>>() {
            @Override
            public void onChanged(OperationResult<ApiResponse<EmptyResponse>> apiResponseOperationResult) {
                if (apiResponseOperationResult.isFinished()) {
                    dismissProgressDialog();
                    if (apiResponseOperationResult.isSucceeded()) {
                        ToastUtils.showShort(R.string.IDS_SAVE_SUCCESS);
                    } else {
                        ErrorMessages.showError(AlarmMotionActivity.this, apiResponseOperationResult.getData());
                    }
                } else {
                    showProgressDialog();
                }

            }
        });
    }

    private void initView() {
        // Sets the status bar background from a drawable resolved with the current theme.
        StatusBarUtil.setDrawable(this, getResources().getDrawable(R.drawable.shape_statusbar_bg, getTheme()));
        this.adapter = new AlarmSettingMultiAdapter(null);
        mDataBinding.recyclerView.setAdapter(adapter);
    }

    /**
     * Choosing save here only starts the save and leaves the screen open, with feedback coming
     * from the save observer; choosing not to save closes the screen and discards the edits.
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

    private void switchPage(int id) {
        // The cast relies on onCreate having installed a MotionAlarmRepository; this path is only
        // reached from loaded items, which need that repository.
        MotionAlarmRepository repository = (MotionAlarmRepository) mViewModel.getRepository();
        Intent intent;
        // The ids must match those given to the items by the view model; an id with no case here
        // does nothing.
        switch (id) {
            case 13:
                intent = new Intent(this, ParameterCopyActivity.class);
                intent.putExtra("CurrentChannel", repository.getCurChannel());
                intent.putExtra("Channels", repository.getCopyEnableChannel());
                startActivityForResult(intent, REQ_CODE_COPY);
                break;
            case 15:
                intent = new Intent(this, VoicePromptsActivity.class);
                intent.putExtra("DevicePrimaryKey", deviceKey);
                AlarmMotionConfig.ChannelInfo curChannelInfo = repository.getCurChannelInfo();
                // These casts need the channel info to hold ArrayList instances, because the
                // Intent methods accept only ArrayList. Channel selections are sent as long arrays
                // and turned back into lists on return.
                intent.putIntegerArrayListExtra("Voice Audio", (ArrayList<Integer>) curChannelInfo.getVoicePromptsIndex());
                intent.putExtra("Voice Channel", RemoteSettingUtils.List2longArray(curChannelInfo.getVoicePromptsSelect()));
                // The speaker selection is optional, so the extra is sent only when the channel
                // has one; on return it is written back only if both the stored list and the
                // returned extra exist.
                if (curChannelInfo.getVoicePromptsSpeakerSelect() != null) {
                    intent.putExtra("Voice Speaker Channel", RemoteSettingUtils.List2longArray(curChannelInfo.getVoicePromptsSpeakerSelect()));
                }
                intent.putParcelableArrayListExtra("Voice Time", (ArrayList<? extends Parcelable>) curChannelInfo.getVoicePromptsTime());
                startActivityForResult(intent, REQ_CODE_VOICE);
                break;
            case 16:
                intent = new Intent(this, RegionSettingActivity.class);
                intent.putExtra("data", repository.getRegionSettingBundle());
                startActivityForResult(intent, REQ_CODE_REGION);
                break;
            case 14:
                intent = new Intent(this, SelectActivity.class);
                // The available alarm outputs come from the current channel's range, and the
                // current selection from its info. Both are copied into new lists before being put
                // in the intent.
                ArrayList<String> range = new ArrayList<>(repository.getCurChannelRange().getItems().getAlarmOut().getItems().getItems());
                ArrayList<String> select = new ArrayList<>(repository.getCurChannelInfo().getAlarmOut());
                intent.putStringArrayListExtra("range", range);
                intent.putStringArrayListExtra("select", select);
                intent.putExtra("title", StringUtils.getString(R.string.IDS_TRIGGER_ALARMOUT));
                startActivityForResult(intent, REQ_CODE_ALARM_OUT);
                break;
            case 21:
                intent = new Intent(this, CommonScheduleActivity.class);
                // The schedule list is passed as a Serializable ArrayList and read back the same
                // way when the result arrives.
                intent.putExtra("SCHEDULE_DATA", (ArrayList) repository.getCurChannelInfo().getScheduleList());
                intent.putExtra("TYPE", "Alarm");
                startActivityForResult(intent, REQ_CODE_SCHEDULE);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        MotionAlarmRepository repository = (MotionAlarmRepository) mViewModel.getRepository();
        // Every result case writes into the current channel info, so when there is none, all
        // results are ignored.
        if (repository.getCurChannelInfo() == null) {
            return;
        }
        switch (requestCode) {
            case REQ_CODE_COPY:
                if (resultCode == RESULT_OK && data != null) {
                    ArrayList<String> channels = data.getStringArrayListExtra("Channels");
                    String currentChannel = data.getStringExtra("CurrentChannel");
                    // Copying goes through the view model rather than the repository, passing the
                    // source channel and the target channels chosen on the copy page.
                    mViewModel.copy(currentChannel, channels);
                }
                break;
            case REQ_CODE_REGION:
                // Unlike the other cases, this one does not check resultCode: any returned intent
                // is used to update the block region.
                if (data != null) {
                    repository.setRegionSetting(data.getIntegerArrayListExtra("BlockRegion"));
                }
                break;
            case REQ_CODE_VOICE:
                if (resultCode == RESULT_OK && data != null) {
                    // The raw list holds the Parcelable timing entries that were sent out under
                    // the same key.
                    ArrayList timings = data.getParcelableArrayListExtra("Voice Time");
                    long[] channels = data.getLongArrayExtra("Voice Channel");
                    ArrayList<Integer> voiceAudio = data.getIntegerArrayListExtra("Voice Audio");
                    repository.getCurChannelInfo().setVoicePromptsTime(timings);
                    repository.getCurChannelInfo().setVoicePromptsIndex(voiceAudio);
                    repository.getCurChannelInfo().setVoicePromptsSelect(RemoteSettingUtils.longArray2List(channels));
                    // The speaker extra is read twice, once for the null check and once for the
                    // value.
                    if (repository.getCurChannelInfo().getVoicePromptsSpeakerSelect() != null && data.getLongArrayExtra("Voice Speaker Channel") != null) {
                        long[] speakerChannels = data.getLongArrayExtra("Voice Speaker Channel");
                        repository.getCurChannelInfo().setVoicePromptsSpeakerSelect(RemoteSettingUtils.longArray2List(speakerChannels));
                    }
                }
                break;
            case REQ_CODE_ALARM_OUT:
                if (resultCode == RESULT_OK && data != null) {
                    ArrayList<String> alarmOutList = data.getStringArrayListExtra("select");
                    repository.getCurChannelInfo().setAlarmOut(alarmOutList);
                }
                break;
            case REQ_CODE_SCHEDULE:
                if (resultCode == RESULT_OK && data != null) {
                    ArrayList scheduleItems = (ArrayList) data.getSerializableExtra("SCHEDULE_DATA");
                    repository.getCurChannelInfo().setScheduleList(scheduleItems);
                }
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // Same check as the toolbar back action; only when nothing changed does the default back
        // handling close the screen.
        if (mViewModel.checkDataChange()) {
            showTipsDialog();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The bottom padding is the navigation bar's inset height, so a 48px bar gives 48px of
        // padding. The insets are returned as-is, so other views still receive them.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(android.R.id.content), new OnApplyWindowInsetsListener() {
            @Override
            public WindowInsetsCompat onApplyWindowInsets(View v, WindowInsetsCompat insets) {
                //设置底部导航条padding
                v.setPadding(0, 0, 0, insets.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom);
                return insets;
            }
        });
        // The adapter must exist before any load result arrives, since the list observer calls
        // replaceData on it.
        initView();

        // A missing extra gives -1, which in practice makes the lookup below return null.
        deviceKey = getIntent().getLongExtra("DevicePrimaryKey", -1);
        RSDevice device = DeviceRepostiory.INSTANCE.getDeviceByPrimaryKey(deviceKey);
        // Without a device or its login info, onCreate stops early: no repository is set, nothing
        // loads, no observers are added, and the list stays empty.
        if (device == null) {
            return;
        }
        if (device.getApiLoginInfo() == null) {
            return;
        }
        // The repository must be set before loadData. Observers are added after the load starts,
        // and a LiveData gives its latest value to a new observer once it becomes active, so an
        // early result is still delivered.
        mViewModel.setRepository(new MotionAlarmRepository(this, device));
        mViewModel.loadData(false);
        addObserver();
        initBadge(this, mDataBinding.toolbarLayout.badgeView);
    }

}
