/*
 * Edits a device's AI alarm settings as a list of rows. getIntentData reads the fragment arguments
 * and gives the view model the range, get and set API strings before super.getIntentData runs.
 * registerUIChangeLiveDataCallBack builds the adapter and the observers. Each time the row list is
 * emitted, every row's LiveData is observed, and changes are forwarded to the view model by
 * matching the row's label. Skip rows open sub-pages whose results onActivityResult writes back
 * into the current channel data. Leaving, whether by the toolbar back button or the host
 * activity's back press, first checks for unsaved changes.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.ai.alarm;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.databinding.FragmentAiAlarmSettingBinding;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.BaseRemoteSettingFragment;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.adapter.RemoteSettingAIMultiAdapter;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.adapter.RemoteSettingMultiAdapter;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.SkipItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.SpinnerItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.SwitchItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.RecordChannelItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.component.copy.ParameterCopyActivity;
import com.dallatia.camviewplus.remotesetting.nat.sub.component.select.SelectActivity;
import com.dallatia.camviewplus.remotesetting.nat.sub.RemoteSettingDialogs;
import com.dallatia.camviewplus.remotesetting.nat.sub.RemoteSettingUtils;
import com.dallatia.camviewplus.remotesetting.nat.sub.schedules.CommonScheduleActivity;
import com.dallatia.camviewplus.remotesetting.nat.sub.voice.VoicePromptsActivity;
import com.dallatia.network.dallatia.bean.remotesetting.ai.alarm.AiAlarmSettingResponseBean;

import logging.Logger;
import app.ui.nav.BackListener;
import app.ui.nav.BackNavigation;
import app.statusbar.StatusBarUtil;

import java.util.ArrayList;

/**
 * Implements BackListener so the host activity's back press reaches checkDataChangedGoBack.
 */
public class AiAlarmSettingFragment extends BaseRemoteSettingFragment<FragmentAiAlarmSettingBinding, AiAlarmSettingViewModel> implements BackListener {
    private static final String TAG = "AiAlarmSettingFragment";
    private String mTitle;
    /**
     * Held between onAttach and onDetach so the back listener can be registered and later removed.
     */
    private AiAlarmSettingActivity mAiAlarmSettingActivity;
    private RemoteSettingMultiAdapter mAiAlarmSettingAdapter;
    private String mRangeRequestInterface;
    private String mGetRequestInterface;
    private String mSetRequestInterface;

    /**
     * Each request code links a launched sub-page in switchPage to its branch in onActivityResult,
     * so the four values must stay distinct.
     */
    private static final int REQ_CODE_COPY = 1;
    private static final int REQ_CODE_VOICE = 2;
    private static final int REQ_CODE_ALARM_OUT = 3;
    private static final int REQ_CODE_SCHEDULE = 4;

    /**
     * -1 when the argument is absent; it is only forwarded to the voice prompts page.
     */
    private long deviceKey;

    @Override
    public void bindViewModel() {
        mDataBinding.setViewModel(mViewModel);
    }

    @Override
    protected void getIntentData() {
        // With no arguments, the title and API strings stay null, but super.getIntentData still
        // runs.
        if (getArguments() != null) {
            mTitle = getArguments().getString("AIRemoteSettingTitle");
            mRangeRequestInterface = getArguments().getString("AIRemoteSettingRangeApi");
            mGetRequestInterface = getArguments().getString("AIRemoteSettingGetApi");
            mSetRequestInterface = getArguments().getString("AIRemoteSettingSetApi");

            deviceKey = getArguments().getLong("DevicePrimaryKey", -1);
            mViewModel.setAiAlarmRequestInterface(mRangeRequestInterface, mGetRequestInterface, mSetRequestInterface);

            // Calling equals on the resource string keeps a null title from throwing. Alarm out
            // becomes a switch only for these three titles; any other title keeps the view model's
            // default.
            if (getString(R.string.IDS_AI_VT).equals(mTitle)
                    || getString(R.string.IDS_MEASUREMENT).equals(mTitle)
                    || getString(R.string.IDS_FlAME_DETECTION).equals(mTitle)) {
                mViewModel.setAlarmOutAsSwitch(true);
            }
        }
        super.getIntentData();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_ai_alarm_setting;
    }

    @Override
    public String getLogTag() {
        return TAG;
    }

    @Override
    public void initListener() {
        initBadge(getActivity(), mDataBinding.backButton);
        setUpToolBarListener();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Each branch applies a result only when the sub-page returned RESULT_OK (-1) with data;
        // otherwise the current channel data is left untouched.
        switch (requestCode) {
            case REQ_CODE_COPY: {
                if (resultCode == -1 && data != null) {
                    ArrayList<String> listStringExtra = data.getStringArrayListExtra("Channels");
                    String channelString = data.getStringExtra("CurrentChannel");
                    // The source channel and the chosen target channels go to the view model,
                    // which performs the copy.
                    mViewModel.copyChannelAiAlarmSettingParams(channelString, listStringExtra);
                }
                break;
            }
            case REQ_CODE_VOICE: {
                if (resultCode == -1 && data != null) {
                    // The extra names here match the ones switchPage used to send the voice prompt
                    // data, so a round trip replaces the time, audio index and channel selection
                    // together.
                    ArrayList timeList = data.getParcelableArrayListExtra("Voice Time");
                    long[] channelAlarmList = data.getLongArrayExtra("Voice Channel");
                    ArrayList<Integer> voiceAudioList = data.getIntegerArrayListExtra("Voice Audio");
                    mViewModel.getCurrentChannelData().setVoicePromptsTime(timeList);
                    mViewModel.getCurrentChannelData().setVoicePromptsIndex(voiceAudioList);
                    mViewModel.getCurrentChannelData().setVoicePromptsSelect(RemoteSettingUtils.longArray2List(channelAlarmList));
                    // The speaker selection is replaced only if the channel already had one and
                    // the result carries one, matching switchPage, which sends it only when
                    // present.
                    if (mViewModel.getCurrentChannelData().getVoicePromptsSpeakerSelect() != null && data.getLongArrayExtra("Voice Speaker Channel") != null) {
                        long[] channelSpeakerList = data.getLongArrayExtra("Voice Speaker Channel");
                        mViewModel.getCurrentChannelData().setVoicePromptsSpeakerSelect(RemoteSettingUtils.longArray2List(channelSpeakerList));
                    }
                }
                break;
            }
            case REQ_CODE_ALARM_OUT: {
                if (resultCode == -1 && data != null) {
                    ArrayList<String> selectString = data.getStringArrayListExtra("select");
                    // Replaces the channel's alarm out selection with the list the select page
                    // returned.
                    mViewModel.getCurrentChannelData().setAlarmOut(selectString);
                }
                break;
            }
            case REQ_CODE_SCHEDULE: {
                if (resultCode == Activity.RESULT_OK && data != null) {
                    // The schedule comes back as a Serializable ArrayList under the same extra
                    // name used to send it.
                    ArrayList scheduleList = (ArrayList) data.getSerializableExtra("SCHEDULE_DATA");
                    mViewModel.getCurrentChannelData().setSchedule(scheduleList);
                }
                break;
            }
        }
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The host must be an AiAlarmSettingActivity, otherwise this cast throws
        // ClassCastException. Registering here routes the activity's back press to onBackForward.
        mAiAlarmSettingActivity = ((AiAlarmSettingActivity) context);
        this.mAiAlarmSettingActivity.setFragmentBackListener(this);
    }

    @Override
    public void onBackForward() {
        checkDataChangedGoBack();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Unregisters before the reference is dropped, so the activity stops forwarding back
        // presses to a detached fragment.
        mAiAlarmSettingActivity.setFragmentBackListener(null);
        mAiAlarmSettingActivity = null;
    }

    @Override
    public boolean onInterceptBack() {
        return BackNavigation.isBackInterceptedBy(this);
    }

    @Override
    public void registerUIChangeLiveDataCallBack() {
        super.registerUIChangeLiveDataCallBack();
        // The layout manager is set before the null check, so the list is laid out vertically even
        // when no adapter is created.
        mDataBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
        if (mViewModel == null) {
            Logger.log(TAG, "AiAlarmSettingViewModel is null");
            return;
        }
        // The adapter starts with whatever the row LiveData holds now; later emissions reach it
        // through the observer set up in initUiObserver.
        mAiAlarmSettingAdapter = new RemoteSettingAIMultiAdapter(mViewModel.getChannelParamData().getValue(), getViewLifecycleOwner());

        mDataBinding.recyclerView.setAdapter(mAiAlarmSettingAdapter);
        // Observers are registered only after the adapter exists, because the row observer skips
        // its update while the adapter is null.
        initUiObserver();
    }

    @Override
    public AiAlarmSettingViewModel getViewModel() {
        return getFragmentViewModel(AiAlarmSettingViewModel.class);
    }

    private void checkDataChangedGoBack() {
        // With unsaved changes, a dialog offers to save or discard; otherwise the activity
        // finishes at once.
        if (mViewModel.checkDataChanged()) {
            showTipsDialog();
        } else {
            requireActivity().finish();
        }
    }

    private void initUiObserver() {
        // A true value means the query failed; the dialog lets the user exit or query again.
        mViewModel.getAppearQueryException().observe(this.getViewLifecycleOwner(), stringListBean -> {
            if (stringListBean) {
                showQueryExceptionTipsDialog();
            }
        });

        mViewModel.getNoChannelSupportAiSet().observe(this.getViewLifecycleOwner(), b -> {
            // When no channel supports AI settings, the page closes and a toast explains why.
            if (b) {
                requireActivity().finish();
                ToastUtils.showShort(R.string.IDS_NODEVICE_SUPPORT);
            }
        });

        // All observers use the view lifecycle owner, so they are removed when the view is
        // destroyed rather than when the fragment is.
        mViewModel.getChannelParamData().observe(getViewLifecycleOwner(), data -> {
            if (mAiAlarmSettingAdapter != null) {
                // Changing adapter data during a RecyclerView layout pass throws
                // IllegalStateException, so in that case the update is posted to run after the
                // pass.
                if (mDataBinding.recyclerView.isComputingLayout()) {
                    mDataBinding.recyclerView.post(() -> {
                        mAiAlarmSettingAdapter.setNewData(data);
                    });
                } else {
                    mAiAlarmSettingAdapter.setNewData(data);
                }
                // Rows are matched by comparing their label text with localized strings, so a row
                // whose label is not listed gets an observer that forwards nothing.
                for (MultiItemEntity multiItemEntity : data) {
                    if (multiItemEntity instanceof SpinnerItem) {
                        ((SpinnerItem) multiItemEntity).getCheckedPosition().observe(getViewLifecycleOwner(), position -> {
                            // For example, a spinner labelled with the channel string reports its
                            // new position as updateSpinnerItem(R.string.IDS_CHANNEL, position).
                            String type = ((SpinnerItem) multiItemEntity).getLabelText();
                            if (type.equals(getString(R.string.IDS_CHANNEL))) {
                                mViewModel.updateSpinnerItem(R.string.IDS_CHANNEL, position);
                            } else if (type.equals(getString(R.string.IDS_ALARM_TYPE))) {
                                mViewModel.updateSpinnerItem(R.string.IDS_ALARM_TYPE, position);
                            } else if (type.equals(getString(R.string.IDS_BUZZER))) {
                                mViewModel.updateSpinnerItem(R.string.IDS_BUZZER, position);
                            } else if (type.equals(getString(R.string.IDS_LATCH_TIME))) {
                                mViewModel.updateSpinnerItem(R.string.IDS_LATCH_TIME, position);
                            } else if (type.equals(getString(R.string.IDS_POST_RECORD))) {
                                mViewModel.updateSpinnerItem(R.string.IDS_POST_RECORD, position);
                            }
                        });
                    } else if (multiItemEntity instanceof SwitchItem) {
                        ((SwitchItem) multiItemEntity).getLabelValue().observe(getViewLifecycleOwner(), value -> {
                            // Each recognised switch label is forwarded with its resource id and
                            // the new value, so the view model can tell the switches apart without
                            // using text.
                            String labelText = ((SwitchItem) multiItemEntity).getLabelText();
                            if (labelText.equals(getString(R.string.IDS_SEND_EMAIL))) {
                                mViewModel.updateSwitchItemValue(R.string.IDS_SEND_EMAIL, value);
                            } else if (labelText.equals(getString(R.string.IDS_SHOW_MESSAGE))) {
                                mViewModel.updateSwitchItemValue(R.string.IDS_SHOW_MESSAGE, value);
                            } else if (labelText.equals(getString(R.string.IDS_FULL_SCREEN))) {
                                mViewModel.updateSwitchItemValue(R.string.IDS_FULL_SCREEN, value);
                            } else if (labelText.equals(getString(R.string.IDS_EVENT_PUSH_PLATFORM))) {
                                mViewModel.updateSwitchItemValue(R.string.IDS_EVENT_PUSH_PLATFORM, value);
                            } else if (labelText.equals(getString(R.string.IDS_ENABLE_RECORD))) {
                                mViewModel.updateSwitchItemValue(R.string.IDS_ENABLE_RECORD, value);
                            } else if (labelText.equals(getString(R.string.IDS_FTP_PICTURE_UPLOAD))) {
                                mViewModel.updateSwitchItemValue(R.string.IDS_FTP_PICTURE_UPLOAD, value);
                            } else if (labelText.equals(getString(R.string.IDS_CLOUD_PICTURE))) {
                                mViewModel.updateSwitchItemValue(R.string.IDS_CLOUD_PICTURE, value);
                            } else if (labelText.equals(getString(R.string.IDS_FTP_VIDEO_UPLOAD))) {
                                mViewModel.updateSwitchItemValue(R.string.IDS_FTP_VIDEO_UPLOAD, value);
                            } else if (labelText.equals(getString(R.string.IDS_CLOUD_VIDEO))) {
                                mViewModel.updateSwitchItemValue(R.string.IDS_CLOUD_VIDEO, value);
                            } else if (labelText.equals(getString(R.string.IDS_ALARM_OUT))) {
                                mViewModel.updateSwitchItemValue(R.string.IDS_ALARM_OUT, value);
                            } else if (labelText.equals(getString(R.string.IDS_SIREN))) {
                                mViewModel.updateSwitchItemValue(R.string.IDS_SIREN, value);
                            } else if (labelText.equals(getString(R.string.IDS_WARN_LIGHT))) {
                                mViewModel.updateSwitchItemValue(R.string.IDS_WARN_LIGHT, value);
                            } else if (labelText.equals(getString(R.string.IDS_FLOOD_LIGHT))) {
                                mViewModel.updateSwitchItemValue(R.string.IDS_FLOOD_LIGHT, value);
                            }
                        });
                    } else if (multiItemEntity instanceof RecordChannelItem) {
                        ((RecordChannelItem) multiItemEntity).getLabelValue().observe(getViewLifecycleOwner(), value -> {
                            // Record channel rows are forwarded by their id rather than by label,
                            // since several of them can exist.
                            mViewModel.updateRecChannelItemValue(((RecordChannelItem) multiItemEntity).getId(), value);
                        });
                    } else if (multiItemEntity instanceof SkipItem) {
                        ((SkipItem) multiItemEntity).getClickListener().observe(getViewLifecycleOwner(), new Observer<SkipItem>() {
                            @Override
                            public void onChanged(SkipItem skipItem) {
                                String labelText = skipItem.getLabelText();
                                if (labelText.equals(getString(R.string.IDS_COPY))) {
                                    switchPage(R.string.IDS_COPY);
                                } else if (labelText.equals(getString(R.string.IDS_TRIGGER_ALARMOUT))) {
                                    switchPage(R.string.IDS_TRIGGER_ALARMOUT);
                                } else if (labelText.equals(getString(R.string.IDS_SETTINGS_ALARM_VOICE_PROMPTS))) {
                                    switchPage(R.string.IDS_SETTINGS_ALARM_VOICE_PROMPTS);
                                } else if (labelText.equals(getString(R.string.IDS_SCHEDULE))) {
                                    switchPage(R.string.IDS_SCHEDULE);
                                }
                            }
                        });
                    }
                }
            }
        });
    }

    private void setUpToolBarListener() {
        StatusBarUtil.setDrawable(requireActivity(), ContextCompat.getDrawable(requireContext(), R.drawable.shape_statusbar_bg));
        // The title passed in through the arguments labels the toolbar; it may be null if no
        // arguments were given.
        mDataBinding.titleView.setText(mTitle);
        mDataBinding.backButton.setOnClickListener(view -> {
            checkDataChangedGoBack();
        });
        // The toolbar refresh passes true, while the refresh in the query-error dialog passes
        // false.
        mDataBinding.refreshButton.setOnClickListener(view -> mViewModel.queryDataRange(true));

        mDataBinding.saveButton.setOnClickListener(view -> {
            // The save button passes false, while saving from the unsaved-changes dialog passes
            // true.
            mViewModel.saveChannelData(false);
        });
    }

    private void showQueryExceptionTipsDialog() {
        RemoteSettingDialogs.showQueryExceptionTipsDialog(requireActivity(), new RemoteSettingDialogs.QueryCallback() {
            @Override
            public void onExit() {
                // Exiting after a failed query closes the whole host activity, not just this
                // fragment.
                requireActivity().finish();
            }

            @Override
            public void onRefresh() {
                mViewModel.queryDataRange(false);
            }
        });
    }

    private void showTipsDialog() {
        RemoteSettingDialogs.showSaveTipsDialog(requireActivity(), new RemoteSettingDialogs.SaveCallback() {
            @Override
            public void onSave() {
                mViewModel.saveChannelData(true);
            }

            @Override
            public void onUnSave() {
                // Discarding changes simply finishes the activity; nothing is written back.
                requireActivity().finish();
            }
        });
    }

    private void switchPage(int type) {
        // Each branch packs the current channel's data into extras and starts the page with the
        // request code whose branch in onActivityResult reads the same extra names back.
        if (type == R.string.IDS_TRIGGER_ALARMOUT) {
            Intent intent = new Intent(getActivity(), SelectActivity.class);
            // The range is the current channel's available alarm outputs and the selection is its
            // current choice; both are copied into new ArrayLists for the intent extras.
            ArrayList<String> rangeList = new ArrayList<>(mViewModel.getCurrentChannelRangeData().getAlarmOut().getAlarmOutItem().getAlarmOutItems());
            ArrayList<String> selectList = new ArrayList<>(mViewModel.getCurrentChannelData().getAlarmOut());
            intent.putStringArrayListExtra("range", rangeList);
            intent.putStringArrayListExtra("select", selectList);
            intent.putExtra("title", StringUtils.getString(R.string.IDS_TRIGGER_ALARMOUT));
            startActivityForResult(intent, REQ_CODE_ALARM_OUT);
        }else if (type == R.string.IDS_COPY) {
            Intent intent = new Intent(getActivity(), ParameterCopyActivity.class);
            // The copy page receives the current channel and the channels the view model reports
            // as valid copy targets.
            intent.putExtra("CurrentChannel", mViewModel.getCurChannel());
            intent.putExtra("Channels", mViewModel.getCopyEnableChannel());
            startActivityForResult(intent, REQ_CODE_COPY);
        } else if (type == R.string.IDS_SETTINGS_ALARM_VOICE_PROMPTS) {
            Intent intent = new Intent(getActivity(), VoicePromptsActivity.class);
            intent.putExtra("DevicePrimaryKey", this.deviceKey);
            AiAlarmSettingResponseBean.ChannelBean channelBean = mViewModel.getCurrentChannelData();
            // The cast requires the stored voice prompt index list to be an ArrayList; another
            // List type would throw ClassCastException here.
            intent.putIntegerArrayListExtra("Voice Audio", (ArrayList<Integer>) channelBean.getVoicePromptsIndex());
            intent.putExtra("Voice Channel", RemoteSettingUtils.List2longArray(channelBean.getVoicePromptsSelect()));
            intent.putParcelableArrayListExtra("Voice Time", (ArrayList) channelBean.getVoicePromptsTime());
            if (channelBean.getVoicePromptsSpeakerSelect() != null) {
                // Sent only when the channel has a speaker selection, which onActivityResult
                // mirrors when reading the result.
                intent.putExtra("Voice Speaker Channel", RemoteSettingUtils.List2longArray(channelBean.getVoicePromptsSpeakerSelect()));
            }
            startActivityForResult(intent, REQ_CODE_VOICE);
        } else if (type == R.string.IDS_SCHEDULE) {
            Intent intent = new Intent(getActivity(), CommonScheduleActivity.class);
            intent.putExtra("SCHEDULE_DATA", (ArrayList) mViewModel.getCurrentChannelData().getSchedule());
            // The "Alarm" type tells the shared schedule page which kind of schedule it is
            // editing.
            intent.putExtra("TYPE", "Alarm");
            startActivityForResult(intent, REQ_CODE_SCHEDULE);
        }
    }
}
