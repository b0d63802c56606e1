/*
 * An activity for editing one device's IO alarm settings. It looks up the device by the primary
 * key in its intent, gives the view model a repository for that device, and shows the view model's
 * setting items in a recycler view. Each loaded item is observed so that edits flow back to the
 * view model by item id. Skip items open sub-screens for copy, voice prompts, alarm outputs and
 * schedule; the copy result goes to the view model, and the other results are written into the
 * repository's current channel detail. Load and save results drive the progress dialog, toasts and
 * error dialogs, and leaving with unsaved changes asks whether to save first.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.io;

import ApiModels.ApiResponse;
import ApiModels.EmptyResponse;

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
import com.dallatia.camviewplus.databinding.ActivityAlarmIoBinding;
import com.dallatia.camviewplus.model.data.DeviceRepostiory;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.camviewplus.remotesetting.nat.sub.NatSettingPage;
import com.dallatia.camviewplus.remotesetting.nat.sub.RemoteSettingDialogs;
import com.dallatia.camviewplus.remotesetting.nat.sub.RemoteSettingUtils;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.BaseRemoteSettingActivity;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.adapter.AlarmSettingMultiAdapter;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.BaseSettingItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.RecordChannelItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.SkipItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.SpinnerItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.component.copy.ParameterCopyActivity;
import com.dallatia.camviewplus.remotesetting.nat.sub.component.select.SelectActivity;
import com.dallatia.camviewplus.remotesetting.nat.sub.schedules.CommonScheduleActivity;
import com.dallatia.camviewplus.remotesetting.nat.sub.voice.VoicePromptsActivity;
import com.dallatia.camviewplus.utils.ErrorMessages;
import com.dallatia.network.dallatia.bean.remotesetting.alarm.io.IoAlarmBean;

import java.util.ArrayList;
import java.util.List;

public class AlarmIoActivity extends BaseRemoteSettingActivity<ActivityAlarmIoBinding, AlarmIoViewModel> {

    /**
     * Request codes for the sub-screens started in switchPage; onActivityResult uses them to pick
     * which extras to read back.
     */
    private static final int REQ_CODE_COPY = 1;
    private static final int REQ_CODE_VOICE = 2;
    private static final int REQ_CODE_ALARM_OUT = 3;
    private static final int REQ_CODE_SCHEDULE = 4;

    /**
     * Created with no data in initView and filled only when a load succeeds.
     */
    private AlarmSettingMultiAdapter adapter;
    /**
     * Taken from the intent with a default of -1 and passed on to the voice prompts screen.
     */
    private long deviceKey;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_alarm_io;
    }

    @Override
    protected Class getModelClass() {
        return AlarmIoViewModel.class;
    }

    @Override
    protected void bindViewModel() {
        // Title bar callbacks. Choosing save in the unsaved-changes dialog only starts saveData
        // and leaves the screen open; only "don't save" or an unchanged state closes it.
        mDataBinding.setTitle(new NatSettingPage(){ // 标题栏相应设置
            @Override
            public int getTitleName() {
                return R.string.REMOTESETTING_DEVICE_IO_CONTROL;
            }

            @Override
            public void onBack() {
                if (mViewModel.checkDataChange()) {
                    RemoteSettingDialogs.showSaveTipsDialog(AlarmIoActivity.this, new RemoteSettingDialogs.SaveCallback() {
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
    }

    /**
     * Registered only after the repository is set and loading has started, so a device that fails
     * the checks in onCreate gets no observers at all.
     */
    private void addObserver() {

        mViewModel.getSettingList().observe(this, result -> {
            // An unfinished result means the request is still running, so the progress dialog
            // stays up until a finished result arrives.
            if (!result.isFinished()) {
                showProgressDialog();
            } else {
                dismissProgressDialog();
                if (result.isSucceeded()) {
                    // Posted to the recycler view, so the data swap runs after this callback
                    // returns, after the empty check and observer registration below.
                    mDataBinding.recyclerView.post(new Runnable() {
                           @Override
                           public void run() {
                               adapter.replaceData(result.getData());
                           }
                       });

                    // A null or empty list means nothing on the device supports this page, so the
                    // screen shows a toast and closes.
                    if (CollectionUtils.isEmpty(result.getData())) {
                        ToastUtils.showShort(R.string.IDS_NODEVICE_SUPPORT);
                        finish();
                        return;
                    }

                    // Each item type exposes a different LiveData, and the activity is its
                    // lifecycle owner. A spinner reports its checked index, a record-channel item
                    // reports its chosen channel keys, and any other item reports its label value.
                    // All of these go to setItemData under the item id, while skip item clicks go
                    // to switchPage.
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
                                public void onChanged(SkipItem click) {

                                    switchPage(click.getId());
                                }
                            });
                        } else if (item instanceof RecordChannelItem) {
                            ((RecordChannelItem) item).getSelectChannelKeyEvent().observe(this, new Observer<List<String>>() {
                                @Override
                                public void onChanged(List<String> chs) {
                                    mViewModel.setItemData(item.getId(), chs);
                                }
                            });
                        } else {
                            item.getLabelValue().observe(this, new Observer<Object>() {
                                @Override
                                public void onChanged(Object object) {
                                    mViewModel.setItemData(item.getId(), object);
                                }
                            });
                        }
                    }
                } else {
                    // A failed load offers a choice between leaving the screen and reloading.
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
            }
        });

        // While a save is running the progress dialog is shown. When it finishes, success shows a
        // toast and failure hands the response to ErrorMessages.
        mViewModel.getSaveLiveData().observe(this, new Observer<OperationResult<ApiResponse<EmptyResponse>>>() {
            @Override
            public void onChanged(OperationResult<ApiResponse<EmptyResponse>> result) {
                if (result.isFinished()) {
                    dismissProgressDialog();
                    if (result.isSucceeded()) {
                        ToastUtils.showShort(R.string.IDS_SAVE_SUCCESS);
                    } else {
                        ErrorMessages.showError(AlarmIoActivity.this, result.getData());
                    }
                } else {
                    showProgressDialog();
                }
            }
        });
    }

    /**
     * The status bar background is set first, then the adapter is attached with a null list so the
     * view is empty until data loads.
     */
    private void initView() {
        StatusBarUtil.setDrawable(this, getResources().getDrawable(R.drawable.shape_statusbar_bg, getTheme()));

        adapter = new AlarmSettingMultiAdapter(null);
        mDataBinding.recyclerView.setAdapter(adapter);
    }

    /**
     * Id is a skip item's id. 13, 14, 15 and 20 each open a sub-screen for result, and any other
     * id does nothing. The extra keys used here must match the keys onActivityResult and the
     * target screens read.
     */
    private void switchPage(final int Id) {
        AlarmIoRepository repostiory = ((AlarmIoRepository) mViewModel.getRepository());
        switch (Id) {
            case 13:// copy
            {
                Intent intent = new Intent(this, ParameterCopyActivity.class);
                // The copy screen gets the current channel plus the channels that copying is
                // allowed to.
                intent.putExtra("CurrentChannel", repostiory.getCurChannel());
                intent.putExtra("Channels", repostiory.getCopyEnableChannel());
                startActivityForResult(intent, REQ_CODE_COPY);
                break;
            }
            case 15:// trigger audio
            {
                Intent intent = new Intent(this, VoicePromptsActivity.class);
                intent.putExtra("DevicePrimaryKey", deviceKey);
                IoAlarmBean.ChannelDetail detail = repostiory.getCurChannelInfo();
                // The voice screen gets the prompt index list, the selected channels as a long
                // array and the prompt times as parcelables. Speaker channels are only sent when
                // the channel detail has them.
                intent.putIntegerArrayListExtra("Voice Audio", (ArrayList) detail.getVoicePromptsIndex());
                intent.putExtra("Voice Channel", RemoteSettingUtils.List2longArray(detail.getVoicePromptsSelect()));
                intent.putParcelableArrayListExtra("Voice Time", (ArrayList) detail.getVoicePromptsTime());
                if (null != detail.getVoicePromptsSpeakerSelect()) {
                    intent.putExtra("Voice Speaker Channel", RemoteSettingUtils.List2longArray(detail.getVoicePromptsSpeakerSelect()));
                }
                startActivityForResult(intent, REQ_CODE_VOICE);
                break;
            }
            case 14:// trigger alarm out
            {
                Intent intent = new Intent(this, SelectActivity.class);
                // The allowed alarm-out names come from the current channel's range and the
                // checked ones from its detail. Both are copied into new ArrayLists because
                // putStringArrayListExtra needs that type.
                ArrayList<String> range = new ArrayList(repostiory.getCurChannelRange().getItems().getAlarmOut().getItems().getItems());
                ArrayList<String> select = new ArrayList(repostiory.getCurChannelInfo().getAlarmOut());
                intent.putStringArrayListExtra("range", range);
                intent.putStringArrayListExtra("select", select);
                intent.putExtra("title", StringUtils.getString(R.string.IDS_TRIGGER_ALARMOUT));
                startActivityForResult(intent, REQ_CODE_ALARM_OUT);
                break;
            }
            case 20: //布防时间
            {
                Intent intent = new Intent(this, CommonScheduleActivity.class);
                // The schedule list is cast to ArrayList so it can be sent as a serializable
                // extra, and it comes back under the same key.
                intent.putExtra("SCHEDULE_DATA", (ArrayList) repostiory.getCurChannelInfo().getScheduleList());
                intent.putExtra("TYPE","Alarm");
                startActivityForResult(intent, REQ_CODE_SCHEDULE);
                break;
            }
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results only change the in-memory channel detail; nothing reaches the device until
        // saveData runs. If there is no current channel detail, every result is dropped.
        AlarmIoRepository repository = ((AlarmIoRepository) mViewModel.getRepository());
        if (null == repository.getCurChannelInfo()) return;
        switch (requestCode) {
            case REQ_CODE_COPY: {
                // A cancelled sub-screen or one that returns no intent leaves the settings as they
                // were; the same check guards every case.
                if (resultCode != RESULT_OK || data == null) break;
                ArrayList<String> items = data.getStringArrayListExtra("Channels");
                String mainChannelId = data.getStringExtra("CurrentChannel");
                // The current channel and target channels are returned by the copy screen, and the
                // view model applies the copy.
                mViewModel.copy(mainChannelId, items);

                break;
            }
            case REQ_CODE_VOICE: {
                if (resultCode != RESULT_OK || data == null) break;
                ArrayList trigger = data.getParcelableArrayListExtra("Voice Time");
                long[] channels = data.getLongArrayExtra("Voice Channel");
                ArrayList<Integer> index = data.getIntegerArrayListExtra("Voice Audio");
                repository.getCurChannelInfo().setVoicePromptsTime(trigger);
                repository.getCurChannelInfo().setVoicePromptsIndex(index);
                repository.getCurChannelInfo().setVoicePromptsSelect(RemoteSettingUtils.longArray2List(channels));
                // The speaker selection is replaced only when the channel already had one and the
                // result carries one, matching the condition used when it was sent.
                if (null != repository.getCurChannelInfo().getVoicePromptsSpeakerSelect()
                        && null != data.getLongArrayExtra("Voice Speaker Channel")) {
                    long[] speakerChannel = data.getLongArrayExtra("Voice Speaker Channel");
                    repository.getCurChannelInfo().setVoicePromptsSpeakerSelect(RemoteSettingUtils.longArray2List(speakerChannel));
                }
                break;
            }
            case REQ_CODE_ALARM_OUT: {
                if (resultCode != RESULT_OK || data == null) break;

                ArrayList<String> out = data.getStringArrayListExtra("select");
                repository.getCurChannelInfo().setAlarmOut(out);
                break;
            }
            case REQ_CODE_SCHEDULE: {
                if (resultCode != RESULT_OK || data == null) break;
                ArrayList range = (ArrayList) data.getSerializableExtra("SCHEDULE_DATA");
                repository.getCurChannelInfo().setScheduleList(range);
                break;
            }
        }
    }

    /**
     * Same unsaved-changes check as the title bar back button, except an unchanged screen falls
     * through to the default back handling.
     */
    @Override
    public void onBackPressed() {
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
            super.onBackPressed();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        initView();

        // With no key the lookup uses -1. If no device or no login info is found, onCreate returns
        // early, which leaves an empty screen with no repository and no observers.
        deviceKey = getIntent().getLongExtra("DevicePrimaryKey", -1);

        // get device
        RSDevice device = DeviceRepostiory.INSTANCE.getDeviceByPrimaryKey(deviceKey);
        if (device == null) return;

        // get api login info
        if (device.getApiLoginInfo() == null) return;

        // The repository must be set before loadData, and switchPage and onActivityResult later
        // cast it back to AlarmIoRepository.
        mViewModel.setRepository(new AlarmIoRepository(this, device));
        mViewModel.loadData(false);

        addObserver();

        initBadge(this,mDataBinding.toolbarLayout.badgeView);
    }
}
