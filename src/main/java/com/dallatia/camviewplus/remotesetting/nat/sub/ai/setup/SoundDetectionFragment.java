/*
 * Shows the sound-detection settings for a camera channel as a list of typed rows in a
 * RecyclerView, and sends every change the user makes back to SoundDetectionViewModel. Each row
 * exposes LiveData, and the fragment observes it and forwards the new value to the view model,
 * keyed by a string resource id. Skip rows open the schedule, parameter-copy or alarm-out
 * sub-pages, and their results are written back in onActivityResult. The host
 * SoundDetectionActivity routes back presses here, and leaving with unsaved edits brings up a save
 * prompt first. getViewModel runs before the observers are registered, so the sub type is set on
 * the view model before any data is queried.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.ai.setup;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.customwidget.dialog.CustomDialog;
import com.dallatia.camviewplus.customwidget.dialog.CustomDialogAction;
import com.dallatia.camviewplus.customwidget.dialog.DialogBuilder;
import com.dallatia.camviewplus.databinding.FragmentSoundDetectionBinding;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.BaseRemoteSettingFragment;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.adapter.RemoteSettingAIMultiAdapter;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.adapter.RemoteSettingMultiAdapter;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.SkipItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.SpinnerItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.SwitchItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.RecordChannelItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.SeekBarItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.component.copy.ParameterCopyActivity;
import com.dallatia.camviewplus.remotesetting.nat.sub.component.select.SelectActivity;
import com.dallatia.camviewplus.remotesetting.nat.sub.RemoteSettingDialogs;
import com.dallatia.camviewplus.utils.ErrorMessages;
import com.dallatia.network.dallatia.bean.remotesetting.ai.setup.SoundDetectionResponseBean;

import app.ui.nav.BackNavigation;
import app.ui.nav.BackListener;

import java.util.ArrayList;

/**
 * Bound to FragmentSoundDetectionBinding and driven by SoundDetectionViewModel; implementing
 * BackListener lets the host activity hand back presses to this fragment.
 */
public class SoundDetectionFragment extends BaseRemoteSettingFragment<FragmentSoundDetectionBinding, SoundDetectionViewModel>
        implements BackListener {
    private static final String TAG = "SoundDetectionFragment";
    /**
     * The three request codes are distinct, so onActivityResult can tell which sub-page has
     * returned.
     */
    private static final int REQ_CODE_SCHEDULE = 1;
    private static final int REQUEST_CODE_COPY = 2;
    private static final int REQ_CODE_ALARM_OUT = 3;
    /**
     * Read from the "SubType" argument in getViewModel, then passed to the view model and to the
     * schedule page under the "isThermal" key.
     */
    String subType = "";
    /**
     * Stays null until registerUIChangeLiveDataCallBack builds it; the channel-data observer
     * checks for null before using it.
     */
    private RemoteSettingMultiAdapter mSetupAdapter;
    /**
     * Set in onAttach and cleared in onDetach, so showErrorDialog only works while the fragment is
     * attached.
     */
    private SoundDetectionActivity mSoundDetectionActivity;

    @Override
    public void bindViewModel() {
        initBadge(getActivity(), mDataBinding.soundDetectionIvBack);
        mDataBinding.setViewModel(mViewModel);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_sound_detection;
    }

    @Override
    public String getLogTag() {
        return TAG;
    }

    @Override
    public void initListener() {
        setUpToolBarListener();
    }

    /**
     * Each branch acts only on RESULT_OK with a non-null Intent, so a cancelled sub-page leaves
     * the current settings unchanged.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case REQ_CODE_SCHEDULE:
                if (resultCode == Activity.RESULT_OK && data != null) {
                    // The schedule page returns a whole response bean, which replaces the page
                    // data instead of patching a single field.
                    SoundDetectionResponseBean data1 = (SoundDetectionResponseBean) data.getSerializableExtra("data");
                    mViewModel.setPageData(data1);
                }
                break;
            case REQUEST_CODE_COPY:
                if (resultCode == Activity.RESULT_OK && data != null) {
                    // The copy page returns the target channel list and the source channel, and
                    // the view model copies the parameters between them.
                    ArrayList<String> channels = data.getStringArrayListExtra("Channels");
                    String currentChannel = data.getStringExtra("CurrentChannel");
                    mViewModel.copyChannelAiParams(currentChannel, channels);
                }
                break;
            case REQ_CODE_ALARM_OUT:
                if (resultCode == Activity.RESULT_OK && data != null) {
                    // Uses the same "select" key that switchPage used to send the starting
                    // selection, and the result overwrites the alarm-out list of the current
                    // channel.
                    ArrayList<String> selected = data.getStringArrayListExtra("select");
                    mViewModel.getCurrentChannelData().setAlarmOut(selected);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The cast throws ClassCastException if this fragment is hosted by any other activity.
        mSoundDetectionActivity = (SoundDetectionActivity) context;
        mSoundDetectionActivity.setFragmentBackListener(this);
    }

    @Override
    public void onBackForward() {
        checkDataChangedGoBack();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Unregistering before dropping the reference stops the activity from sending back events
        // to a detached fragment.
        mSoundDetectionActivity.setFragmentBackListener(null);
        mSoundDetectionActivity = null;

    }

    @Override
    public boolean onInterceptBack() {
        return BackNavigation.isBackInterceptedBy(this);
    }

    @Override
    public void registerUIChangeLiveDataCallBack() {
        super.registerUIChangeLiveDataCallBack();
        // The layout manager is set before the adapter so the list can lay out its first rows.
        mDataBinding.soundDetectionRv.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));

        // Init adapter
        if (mViewModel == null) {
            AppLog.Logger.e(TAG, "SoundDetectionViewModel is null");
            return;
        }
        // Seeded with the current value of the channel data; later emissions reach the adapter
        // through the observer in initUiObserver.
        mSetupAdapter = new RemoteSettingAIMultiAdapter(mViewModel.getChannelParamData().getValue(), getViewLifecycleOwner());
        mDataBinding.soundDetectionRv.setAdapter(mSetupAdapter);
        initUiObserver();
    }

    @Override
    public SoundDetectionViewModel getViewModel() {
        SoundDetectionViewModel viewModel = getFragmentViewModel(SoundDetectionViewModel.class);
        // Requires arguments to be present, otherwise getArguments() returns null and this line
        // throws; if the "SubType" key is missing, subType becomes null.
        subType = getArguments().getString("SubType");
        viewModel.setSubType(subType);
        return viewModel;
    }

    private void checkDataChangedGoBack() {
        // Edits that differ from the loaded data lead to the save prompt; with no changes the
        // activity finishes at once.
        if (mViewModel.checkDataChanged())
            showTipsDialog();
        else
            requireActivity().finish();
    }

    private void initUiObserver() {
        // All observers are tied to the view lifecycle, so they stop when the view is destroyed,
        // not when the fragment is.
        mViewModel.getAppearQueryException().observe(getViewLifecycleOwner(), aBoolean -> {
            if (aBoolean)
                showQueryExceptionTipsDialog();
        });

        mViewModel.getNoChannelSupportAiSet().observe(getViewLifecycleOwner(), isNoSupport -> {
            if (isNoSupport) {
                requireActivity().finish();
                ToastUtils.showShort(R.string.IDS_NODEVICE_SUPPORT);
            }

        });

        // Each emission replaces the adapter contents and then attaches value observers to every
        // row in the new list.
        mViewModel.getChannelParamData().observe(getViewLifecycleOwner(), data -> {
            if (mSetupAdapter != null) {
                // Changing adapter data while the RecyclerView is computing a layout makes
                // RecyclerView throw IllegalStateException, so in that case the update is posted
                // to run after the current pass.
                if (mDataBinding.soundDetectionRv.isComputingLayout()) {
                    mDataBinding.soundDetectionRv.post(() -> mSetupAdapter.setNewData(data));
                } else {
                    mSetupAdapter.setNewData(data);
                }
                for (MultiItemEntity item : data) {
                    if (item instanceof SpinnerItem) {
                        ((SpinnerItem) item).getCheckedPosition().observe(getViewLifecycleOwner(), position -> {
                            // Rows are told apart by comparing their label to localized strings.
                            // For example, a spinner labelled with the IDS_CHANNEL text that moves
                            // to position 2 calls updateSpinnerItem(R.string.IDS_CHANNEL, 2). A
                            // label that matches none of the three cases is ignored.
                            String labelText = ((SpinnerItem) item).getLabelText();
                            if (labelText.equals(getString(R.string.IDS_CHANNEL))) {
                                mViewModel.updateSpinnerItem(R.string.IDS_CHANNEL, position);
                            } else if (labelText.equals(getString(R.string.IDS_POST_RECORD))) {
                                mViewModel.updateSpinnerItem(R.string.IDS_POST_RECORD, position);
                            } else if (labelText.equals(getString(R.string.IDS_LATCH_TIME))) {
                                mViewModel.updateSpinnerItem(R.string.IDS_LATCH_TIME, position);
                            }
                        });
                    } else if (item instanceof SwitchItem) {
                        ((SwitchItem) item).getLabelValue().observe(getViewLifecycleOwner(), isChecked -> {
                            // Each switch label is mapped back to its resource id so the view
                            // model knows which field the new checked state belongs to; labels
                            // that are not listed are ignored.
                            String labelText = ((SwitchItem) item).getLabelText();
                            if (labelText.equals(getString(R.string.IDS_ENABLE))) {
                                mViewModel.updateSwitchItemValue(R.string.IDS_ENABLE, isChecked);
                            } else if (labelText.equals(getString(R.string.IDS_RISE))) {
                                mViewModel.updateSwitchItemValue(R.string.IDS_RISE, isChecked);
                            } else if (labelText.equals(getString(R.string.IDS_FTP_VIDEO_UPLOAD))) {
                                mViewModel.updateSwitchItemValue(R.string.IDS_FTP_VIDEO_UPLOAD, isChecked);
                            } else if (labelText.equals(getString(R.string.IDS_SEND_EMAIL))) {
                                mViewModel.updateSwitchItemValue(R.string.IDS_SEND_EMAIL, isChecked);
                            } else if (labelText.equals(getString(R.string.IDS_EVENT_PUSH_PLATFORM))) {
                                mViewModel.updateSwitchItemValue(R.string.IDS_EVENT_PUSH_PLATFORM, isChecked);
                            } else if (labelText.equals(getString(R.string.IDS_ALARM_OUT))) {
                                mViewModel.updateSwitchItemValue(R.string.IDS_ALARM_OUT, isChecked);
                            } else if (labelText.equals(getString(R.string.IDS_FTP_PICTURE_UPLOAD))) {
                                mViewModel.updateSwitchItemValue(R.string.IDS_FTP_PICTURE_UPLOAD, isChecked);
                            } else if (labelText.equals(getString(R.string.IDS_ENABLE_RECORD))) {
                                mViewModel.updateSwitchItemValue(R.string.IDS_ENABLE_RECORD, isChecked);
                            }  else if(labelText.equals(getString(R.string.IDS_DECLINE))) {
                                mViewModel.updateSwitchItemValue(R.string.IDS_DECLINE, isChecked);
                            } else if(labelText.equals(getString(R.string.IDS_CLOUD_PICTURE))) {
                                mViewModel.updateSwitchItemValue(R.string.IDS_CLOUD_PICTURE, isChecked);
                            } else if(labelText.equals(getString(R.string.IDS_CLOUD_VIDEO))) {
                                mViewModel.updateSwitchItemValue(R.string.IDS_CLOUD_VIDEO, isChecked);
                            }
                        });
                    } else if (item instanceof SeekBarItem) {
                        ((SeekBarItem) item).getProgress().observe(getViewLifecycleOwner(), progress -> {
                            // Progress from the sensitivity and intensity sliders is forwarded the
                            // same way, by label; any other slider is ignored.
                            String labelText = ((SeekBarItem) item).getLabelText();
                            if (labelText.equals(getString(R.string.IDS_RISE_SENSITIVITY))) {
                                mViewModel.updateSeekBarItem(R.string.IDS_RISE_SENSITIVITY, progress);
                            }
                            else if (labelText.equals(getString(R.string.IDS_SOUND_INTENSITY))) {
                                mViewModel.updateSeekBarItem(R.string.IDS_SOUND_INTENSITY, progress);
                            }
                            else if (labelText.equals(getString(R.string.IDS_DECLINE_SENSITIVITY))) {
                                mViewModel.updateSeekBarItem(R.string.IDS_DECLINE_SENSITIVITY, progress);
                            }
                        });
                    } else if (item instanceof RecordChannelItem) {
                        ((RecordChannelItem) item).getSelectChannelKeyEvent().observe(getViewLifecycleOwner(), channels -> {
                            // Record-channel rows are identified by their numeric id rather than
                            // by label, and the selected channels are passed along as they are.
                            int id = ((RecordChannelItem) item).getId();
                            mViewModel.updateRecChannelItemItem(id, channels);
                        });
                    } else if (item instanceof SkipItem) {
                        ((SkipItem) item).getClickListener().observe(getViewLifecycleOwner(), new Observer<SkipItem>() {
                            @Override
                            public void onChanged(SkipItem itemClick) {
                                // Skip rows carry no value; the label only chooses which sub-page
                                // switchPage opens.
                                String labelText = itemClick.getLabelText();
                                // schedule
                                if (labelText.equals(getString(R.string.IDS_SCHEDULE))) {
                                    switchPage(R.string.IDS_SCHEDULE);
                                }
                                // copy
                                else if (labelText.equals(getString(R.string.IDS_SETTINGS_PARAMETER_COPY))) {
                                    switchPage(R.string.IDS_SETTINGS_PARAMETER_COPY);
                                }
                                // alarm out
                                else if (labelText.equals(getString(R.string.IDS_TRIGGER_ALARMOUT))) {
                                    switchPage(R.string.IDS_TRIGGER_ALARMOUT);
                                }
                            }
                        });
                    }
                }
            }
        });
        mViewModel.getResult().observe(getViewLifecycleOwner(), error -> {
            // Every result emitted by the view model is passed to ErrorMessages for display in the
            // current activity.
            ErrorMessages.showError(requireActivity(), error);
        });
    }

    private void setUpToolBarListener() {
        // The toolbar back button uses the same unsaved-changes check as a system back press.
        mDataBinding.soundDetectionIvBack.setOnClickListener(view -> checkDataChangedGoBack());
        // Refresh passes true here, while the retry in the query-exception dialog passes false.
        mDataBinding.soundDetectionIvRefresh.setOnClickListener(view -> mViewModel.queryDataRange(true));
        // Saving from the toolbar passes false, while saving from the leave prompt passes true.
        mDataBinding.soundDetectionIvSave.setOnClickListener(view -> mViewModel.saveChannelData(false));
    }

    /**
     * Builds a message dialog that cannot be cancelled and has a single confirm action, which only
     * dismisses it.
     */
    private void showErrorDialog(String title, String content) {
        DialogBuilder<CustomDialog.MessageDialogBuilder> builder = new CustomDialog.MessageDialogBuilder(mSoundDetectionActivity);
        builder.setTitle(title)
                .setMessage(content)
                .setCancelable(false)
                .addAction(0, R.string.IDS_CONFIRM, 0, new CustomDialogAction.ActionListener() {
                    @Override
                    public void onClick(CustomDialog dialog, int tag) {
                        dialog.dismiss();
                    }
                });

        builder.show();
    }

    private void showQueryExceptionTipsDialog() {
        // Refresh queries the data again and exit closes the activity, so the page never stays
        // open on a failed query without a choice being made.
        RemoteSettingDialogs.showQueryExceptionTipsDialog(requireActivity(), new RemoteSettingDialogs.QueryCallback() {
            @Override
            public void onRefresh() {
                mViewModel.queryDataRange(false);
            }

            @Override
            public void onExit() {
                requireActivity().finish();
            }
        });
    }

    private void showTipsDialog() {
        // Save hands over to the view model, and discarding closes the activity without writing
        // the edits.
        RemoteSettingDialogs.showSaveTipsDialog(requireActivity(), new RemoteSettingDialogs.SaveCallback() {
            @Override
            public void onSave() {
                mViewModel.saveChannelData(true);
            }

            @Override
            public void onUnSave() {
                requireActivity().finish();
            }
        });
    }

    /**
     * The id is one of the three skip-row label resources; any other id does nothing.
     */
    private void switchPage(int id) {
        if (id == R.string.IDS_SCHEDULE) {
            Intent intent = new Intent(getActivity(), SoundDetectionScheduleActivity.class);
            Bundle bundle = new Bundle();
            // The schedule page receives the whole response plus the current channel inside a
            // bundle under "data", and it returns an updated bean under the same "data" key, which
            // is handled in the REQ_CODE_SCHEDULE branch.
            bundle.putSerializable("schedule_data", mViewModel.getResponseData());
            bundle.putString("isThermal", subType);
            bundle.putString("curChannel", mViewModel.getCurrentChannel());
            intent.putExtra("data", bundle);
            intent.putExtra("TYPE", "Alarm");
            startActivityForResult(intent, REQ_CODE_SCHEDULE);
        } else if (id == R.string.IDS_SETTINGS_PARAMETER_COPY) {
            Intent intent = new Intent(getActivity(), ParameterCopyActivity.class);
            intent.putExtra("CurrentChannel", mViewModel.getCurrentChannel());
            // The cast requires getSupportCopyChannels to return an ArrayList, otherwise it throws
            // ClassCastException. NotSchedule is sent as true for this page.
            intent.putExtra("Channels", (ArrayList<String>) mViewModel.getSupportCopyChannels());
            intent.putExtra("NotSchedule", true);
            startActivityForResult(intent, REQUEST_CODE_COPY);
        } else if (id == R.string.IDS_TRIGGER_ALARMOUT) {
            Intent intent = new Intent(getActivity(), SelectActivity.class);
            // Both lists are copied into new ArrayLists because putStringArrayListExtra needs an
            // ArrayList. The range is the list of allowed outputs and the selection is what is
            // currently chosen for this channel.
            ArrayList<String> alarmOutRange = new ArrayList<>(mViewModel.getCurrentChannelRangeData().getAlarmOut().getItems().getItems());
            ArrayList<String> alarmOutSelectData = new ArrayList<>(mViewModel.getCurrentChannelData().getAlarmOut());
            intent.putStringArrayListExtra("range", alarmOutRange);
            intent.putStringArrayListExtra("select", alarmOutSelectData);
            // The title is resolved to a string here because the extra carries text, not a
            // resource id.
            intent.putExtra("title", StringUtils.getString(R.string.IDS_TRIGGER_ALARMOUT));
            startActivityForResult(intent, REQ_CODE_ALARM_OUT);
        }
    }
}
