/*
 * Drives the deterrence settings list for one device channel. The view model publishes a list of
 * item entities. On each new list, the fragment gives it to the multi-type adapter and observes
 * every item's live data, sending spinner, text, switch, seek-bar and click changes to view model
 * update calls or to other setting screens. Results from those screens come back through
 * onActivityResult or the schedule launcher and are written into the view model. Toolbar buttons
 * refresh, save and go back, and going back offers to save first when the view model reports
 * unsaved changes.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.deterrence;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.customwidget.dialog.CustomDialog;
import com.dallatia.camviewplus.customwidget.dialog.DialogBuilder;
import com.dallatia.camviewplus.databinding.RemoteSettingFragmentDeterrenceBinding;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.BaseRemoteSettingFragment;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.adapter.RemoteSettingMultiAdapter;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.SkipItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.SpinnerItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.SwitchItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.EditTextItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.SeekBarItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.component.copy.ParameterCopyActivity;
import com.dallatia.camviewplus.remotesetting.nat.sub.component.regionsetting.RegionSettingActivity;
import com.dallatia.camviewplus.remotesetting.nat.sub.RemoteSettingDialogs;
import com.dallatia.camviewplus.remotesetting.nat.sub.schedtime.SchedTimeActivity;
import com.dallatia.camviewplus.remotesetting.nat.sub.schedules.alarm.RemoteSettingAlarmScheduleActivity;
import com.dallatia.camviewplus.remotesetting.nat.sub.schedules.deterrence.DeterrenceScheduleActivity;
import com.dallatia.camviewplus.utils.ErrorMessages;
import com.dallatia.network.dallatia.bean.schedtime.SchedTimeChannelData;
import com.dallatia.network.dallatia.bean.schedtime.SchedTimeData;
import com.dallatia.network.dallatia.bean.schedtime.SchedTimeRange;

import ApiModels.ApiResponse;
import app.ui.nav.BackNavigation;
import app.ui.nav.BackListener;
import log.AppLog;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class RemoteSettingDeterrenceFragment extends BaseRemoteSettingFragment<RemoteSettingFragmentDeterrenceBinding, RemoteSettingDeterrenceViewModel> implements BackListener {
    private static final String TAG = "RemoteSettingDeterrenceFragment";
    /**
     * Set in onAttach and cleared in onDetach; the fragment registers itself on it as the back
     * listener.
     */
    private RemoteSettingDeterrenceActivity mDeterrenceActivity;
    /**
     * Null until registerUIChangeLiveDataCallBack runs; the data observer ignores emissions while
     * it is null.
     */
    private RemoteSettingMultiAdapter mDeterrenceAdapter;
    /**
     * These request codes tell onActivityResult which screen returned; the schedule-time screen
     * reports through schedResultLauncher instead.
     */
    private static final int REQ_DETERRENCE_SCHEDULE_SETTING = 2;
    private static final int REQ_DETERRENCE_REGION_SETTING = 1;
    private static final int REQUEST_CODE_COPY = 3;
    /**
     * Registered in onAttach, which meets the activity-result rule that launchers be registered
     * before the fragment is created.
     */
    private ActivityResultLauncher<Intent> schedResultLauncher;

    @Override
    public int getLayoutResId() {
        return R.layout.remote_setting_fragment_deterrence;
    }

    @Override
    public void bindViewModel() {
        mDataBinding.setViewModel(mViewModel);
        initBadge(getActivity(), mDataBinding.deterrenceIvBack);
    }

    @Override
    public void initListener() {
        setUpToolBarListener();
    }

    @Override
    public void registerUIChangeLiveDataCallBack() {
        super.registerUIChangeLiveDataCallBack();
        // The vertical layout manager is set even when the view model turns out to be missing
        // below.
        mDataBinding.remoteSettingDeterrenceRv.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        if (mViewModel == null) {
            AppLog.e(TAG, "RemoteSettingDeterrenceViewModel is null");
            return;
        }
        // Seeded with the list's current value, which may not be loaded yet; the data observer
        // replaces it through setNewData on every emission.
        mDeterrenceAdapter = new RemoteSettingMultiAdapter(mViewModel.getDeterrenceParamData().getValue(), getViewLifecycleOwner());
        mDataBinding.remoteSettingDeterrenceRv.setAdapter(mDeterrenceAdapter);
        initUiObserver();
    }

    private void initUiObserver() {
        // The save button follows saveEnable, which the edit-text observer below also writes.
        mViewModel.getSaveEnable().observe(getViewLifecycleOwner(), state -> mDataBinding.deterrenceIvSave.setEnabled(state));

        // A failed query opens a dialog that offers exit or a fresh query.
        mViewModel.getAppearQueryException().observe(getViewLifecycleOwner(), aBoolean -> {
            if (aBoolean) {
                showQueryExceptionTipsDialog();
            }
        });

        // When no channel supports deterrence, a toast is shown and the host activity closes.
        mViewModel.getNoChannelSupportDeterrence().observe(getViewLifecycleOwner(), aBoolean -> {
            if (aBoolean) {
                ToastUtils.showShort(R.string.IDS_NODEVICE_SUPPORT);
                requireActivity().finish();
            }
        });

        // Only finished events are reported: success shows a toast, failure hands the event data
        // to ErrorMessages as an ApiResponse.
        mViewModel.getSaveEvent().observe(getViewLifecycleOwner(), resultValueSingleEvent -> {
            if (resultValueSingleEvent.isFinished()) {
                if (resultValueSingleEvent.isSucceeded()) {
                    ToastUtils.showShort(R.string.IDS_SAVE_SUCCESS);
                } else {
                    ErrorMessages.showError(requireContext(), (ApiResponse) resultValueSingleEvent.getData());
                }
            }
        });

        // Each emission rebinds the adapter and attaches fresh observers to every item of the new
        // list; they are tied to the view lifecycle, so they stop when the view is destroyed.
        mViewModel.getDeterrenceParamData().observe(getViewLifecycleOwner(), deterrenceParams -> {
            if (mDeterrenceAdapter == null) {
                return;
            }

            // The adapter data cannot be replaced while the list is computing its layout
            if (mDataBinding.remoteSettingDeterrenceRv.isComputingLayout()) {
                mDataBinding.remoteSettingDeterrenceRv.post(() -> mDeterrenceAdapter.setNewData(deterrenceParams));
            } else {
                mDeterrenceAdapter.setNewData(deterrenceParams);
            }

            // Items are dispatched by concrete type, and each observer reports the item's id with
            // its new value.
            for (MultiItemEntity entity : deterrenceParams) {
                // Spinner items report the selected position to updateSpinnerItem.
                if (entity instanceof SpinnerItem) {
                    ((SpinnerItem) entity).getCheckedPosition().observe(getViewLifecycleOwner(), position -> mViewModel.updateSpinnerItem(((SpinnerItem) entity).getId(), position));
                } else if (entity instanceof EditTextItem) {
                    ((EditTextItem) entity).getLabelValue().observe(getViewLifecycleOwner(), s -> {
                        // Empty text only disables save; the view model value is not updated.
                        if (TextUtils.isEmpty(s)) {
                            mViewModel.getSaveEnable().setValue(false);
                        } else {
                            // Values from 5 to 180 inclusive enable save, so "4" disables it and
                            // "180" enables it; the parsed number is sent to the view model either
                            // way, but the save button stays disabled while it is out of range.
                            int time = Integer.parseInt(s.trim());
                            if (time >= 5 && time <= 180) {
                                mViewModel.getSaveEnable().setValue(true);
                            } else {
                                mViewModel.getSaveEnable().setValue(false);
                            }
                            mViewModel.updateEditTextValue(((EditTextItem) entity).getId(), time);
                        }
                    });
                } else if (entity instanceof SwitchItem) {
                    ((SwitchItem) entity).getLabelValue().observe(getViewLifecycleOwner(), isChecked -> {
                        // Switch ids are ItemKey ordinals, so fromOrdinal maps them back; keys not
                        // listed here do nothing.
                        int id = ((SwitchItem) entity).getId();
                        switch (RemoteSettingDeterrenceViewModel.ItemKey.fromOrdinal(id)) {
                            case FLOOD_LIGHT_SWITCH: {
                                // Live data delivers its current value when an observer attaches,
                                // so comparing with the stored channel value skips writes that
                                // would change nothing.
                                if (Objects.equals(isChecked, mViewModel.getCurrentChannelData().getFloodLightSwitch())) {
                                    return;
                                }
                                mViewModel.updateSwitchItemValue(id, isChecked);
                            }
                            break;

                            case SIREN_SWITCH: {
                                // The stored siren value is the receiver of equals, and the new
                                // state is its argument.
                                if (mViewModel.getCurrentChannelData().getSirenSwitch().equals(isChecked)) {
                                    return;
                                }
                                // Turning the siren on waits for the dialog to be confirmed;
                                // turning it off is written at once.
                                if (isChecked) {
                                    showSirenSwitchTipsDialog();
                                } else {
                                    mViewModel.updateSwitchItemValue(id, false);
                                }
                            }
                            break;

                            // The color image switch has no comparison, so every emission is
                            // written, including the one delivered on attach.
                            case COLOR_IMAGE_CTRL: {
                                mViewModel.updateSwitchItemValue(id, isChecked);
                            }
                            break;

                            case ENFORCER_LIGHT_SWITCH: {
                                if (Objects.equals(isChecked, mViewModel.getCurrentChannelData().getEnforcerLightSwitch())) {
                                    return;
                                }
                                mViewModel.updateSwitchItemValue(id, isChecked);
                            }
                            break;

                            case SMART_ILLUMINATION_SWITCH: {
                                // The new value is unboxed here and compared with the primitive
                                // stored flag.
                                if (isChecked == mViewModel.getCurrentChannelData().isSmartIlluminationSwitch()) {
                                    return;
                                }
                                mViewModel.updateSwitchItemValue(id, isChecked);
                            }
                            break;
                        }
                    });
                } else if (entity instanceof SkipItem) {
                    ((SkipItem) entity).getLabelText();
                    ((SkipItem) entity).getClickListener().observe(getViewLifecycleOwner(), s -> {
                        // Click ids are ItemKey ordinals as well.
                        int id = ((SkipItem) entity).getId();
                        switch (RemoteSettingDeterrenceViewModel.ItemKey.fromOrdinal(id)) {

                            case REGION_SETTING: {
                                // The region screen needs the block list and both grid dimensions;
                                // if any is null an error dialog is shown instead of launching.
                                if (mViewModel.getCurrentChannelData().getRegionSetting() == null
                                        || mViewModel.getCurrentChannelData().getMbcol() == null
                                        || mViewModel.getCurrentChannelData().getMbrow() == null) {
                                    showDataParseErrorDialog();
                                } else {
                                    Intent intent = new Intent(requireActivity(), RegionSettingActivity.class);
                                    intent.putExtra("data", getRegionSettingBundle());
                                    startActivityForResult(intent, REQ_DETERRENCE_REGION_SETTING);
                                }
                            }
                            break;

                            case SCHEDULE_LIST: {
                                // Sends the channel's allowed time range and a new list copied
                                // from its schedule; the edited list comes back through
                                // schedResultLauncher.
                                SchedTimeRange range = mViewModel.getCurrentChannelRange().getSchedTimeRange();
                                List<SchedTimeData> schedTimeDataList = new ArrayList<>(mViewModel.getCurrentChannelData().getSchedTimeDataList());
                                SchedTimeChannelData data = new SchedTimeChannelData();
                                data.scheduleList = schedTimeDataList;

                                Intent intent = new Intent(requireActivity(), SchedTimeActivity.class);
                                intent.putExtra("data_from_external", data);
                                intent.putExtra("range_from_external", range);
                                schedResultLauncher.launch(intent);
                            }
                            break;

                            case WARN_LIGHT_SCHED: {
                                // This case and the siren and flood light cases below open the
                                // same alarm schedule screen, differing only in the FragmentKey
                                // string; no result is read back.
                                Intent intent = new Intent(requireActivity(), RemoteSettingAlarmScheduleActivity.class);
                                intent.putExtra("DevicePrimaryKey", mRsDevice.getModel().getPrimaryKey());
                                intent.putExtra("FragmentKey", "EnforcerLight");
                                intent.putExtra("select_channel", mViewModel.getChannelName());
                                startActivity(intent);
                            }
                            break;

                            case SIREN_SCHED: {
                                Intent intent = new Intent(requireActivity(), RemoteSettingAlarmScheduleActivity.class);
                                intent.putExtra("DevicePrimaryKey", mRsDevice.getModel().getPrimaryKey());
                                intent.putExtra("FragmentKey", "Siren");
                                intent.putExtra("select_channel", mViewModel.getChannelName());
                                startActivity(intent);
                            }
                            break;

                            case FLOOD_LIGHT_SCHED: {
                                Intent intent = new Intent(requireActivity(), RemoteSettingAlarmScheduleActivity.class);
                                intent.putExtra("DevicePrimaryKey", mRsDevice.getModel().getPrimaryKey());
                                intent.putExtra("FragmentKey", "FloodLight");
                                intent.putExtra("select_channel", mViewModel.getChannelName());
                                startActivity(intent);
                            }
                            break;

                            case TIME_SCHEDULE: {
                                // The edited schedule returns under
                                // REQ_DETERRENCE_SCHEDULE_SETTING.
                                Intent intent = new Intent(requireActivity(), DeterrenceScheduleActivity.class);
                                intent.putExtra("data", getDeterrenceScheduleBundle());
                                startActivityForResult(intent, REQ_DETERRENCE_SCHEDULE_SETTING);
                            }
                            break;

                            case COPY: {
                                // The copy screen gets the current channel and the channels that
                                // can receive a copy; the cast requires that
                                // getSupportCopyChannels returns an ArrayList at runtime.
                                Intent intent = new Intent(getActivity(), ParameterCopyActivity.class);
                                intent.putExtra("CurrentChannel", mViewModel.getCurrentChannel());
                                intent.putExtra("Channels", (ArrayList<String>) mViewModel.getSupportCopyChannels());
                                intent.putExtra("NotSchedule", true);
                                startActivityForResult(intent, REQUEST_CODE_COPY);
                            }
                            break;
                        }
                    });
                } else if (entity instanceof SeekBarItem) {
                    ((SeekBarItem) entity).getProgress().observe(getViewLifecycleOwner(), ratio -> {
                        int id = ((SeekBarItem) entity).getId();
                        mViewModel.updateSeekBarItemValue(id, ratio);
                    });
                }
            }
        });

    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The host must be RemoteSettingDeterrenceActivity, or this cast throws
        // ClassCastException.
        mDeterrenceActivity = (RemoteSettingDeterrenceActivity) context;
        // Only an OK result with a non-null intent, extra and schedule list reaches
        // updateSchedTimeData; any other result leaves the schedule as it was.
        schedResultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            if (result.getResultCode() == Activity.RESULT_OK) {
                Intent data = result.getData();
                if (null != data) {
                    SchedTimeChannelData schedTimeChannelData = (SchedTimeChannelData) data.getSerializableExtra("data_from_external");
                    if (schedTimeChannelData != null) {
                        List<SchedTimeData> scheduleList = schedTimeChannelData.scheduleList;
                        if (null != scheduleList) {
                            mViewModel.updateSchedTimeData(scheduleList);
                        }
                    }
                }
            }
        });
        // From here on the activity's back presses call onBackForward.
        mDeterrenceActivity.setFragmentBackListener(this);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Unregistering the launcher and clearing the listener leave the activity with no
        // reference to this fragment after detach.
        schedResultLauncher.unregister();
        mDeterrenceActivity.setFragmentBackListener(null);
        mDeterrenceActivity = null;
    }

    private Bundle getRegionSettingBundle() {
        Bundle bundle = new Bundle();
        // The cast requires the stored region list to be an ArrayList at runtime; the grid values
        // are unboxed, which the null check before launching covers.
        bundle.putIntegerArrayList("BlockRegion", (ArrayList<Integer>) mViewModel.getCurrentChannelData().getRegionSetting());
        bundle.putInt("ChannelNo", mViewModel.getChannelIndex());
        bundle.putLong("deviceKey", mRsDevice.getModel().getPrimaryKey());
        bundle.putInt("MbCol", mViewModel.getCurrentChannelData().getMbcol());
        bundle.putInt("MbRow", mViewModel.getCurrentChannelData().getMbrow());
        return bundle;
    }

    private Bundle getDeterrenceScheduleBundle() {
        Bundle bundle = new Bundle();
        bundle.putString("select channel", mViewModel.getChannelName());
        // The schedule data is cast to Serializable, so the value held by the view model must be
        // serializable at runtime.
        bundle.putSerializable("schedule_data", (Serializable) mViewModel.getDeterrenceScheduleData());
        return bundle;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Canceled results and OK results without an intent are ignored.
        if (Activity.RESULT_OK == resultCode) {
            if (null == data) {
                return;
            }
            switch (requestCode) {
                case REQ_DETERRENCE_REGION_SETTING: {
                    // The returned block list replaces the channel's region setting; a missing
                    // extra stores null.
                    ArrayList<Integer> integerArrayListExtra = data.getIntegerArrayListExtra("BlockRegion");
                    mViewModel.getCurrentChannelData().setRegionSetting(integerArrayListExtra);
                    break;
                }
                case REQ_DETERRENCE_SCHEDULE_SETTING: {
                    // The raw list is stored only when the extra is present.
                    Serializable serializable = data.getSerializableExtra("data");
                    List dataBeans = (List) serializable;
                    if (null != dataBeans) {
                        mViewModel.setDeterrenceScheduleData(dataBeans);
                    }
                    break;
                }
                case REQUEST_CODE_COPY:
                    if (resultCode == Activity.RESULT_OK) {
                        // The channel names returned by the copy screen and the source channel are
                        // passed on to copyChannelAiParams.
                        ArrayList<String> copyChannels = data.getStringArrayListExtra("Channels");
                        String currentChannel = data.getStringExtra("CurrentChannel");
                        mViewModel.copyChannelAiParams(currentChannel, copyChannels);
                    }
                    break;
            }
        }
    }

    private void setUpToolBarListener() {
        mDataBinding.deterrenceIvBack.setOnClickListener((v) -> checkDataChangedGoBack());
        // Refresh calls queryDeterrenceDataRange with true, while the query-failure retry calls it
        // with false; the toolbar save passes false and the leave dialog's save passes true.
        mDataBinding.deterrenceIvRefresh.setOnClickListener(v -> mViewModel.queryDeterrenceDataRange(true));
        mDataBinding.deterrenceIvSave.setOnClickListener(v -> mViewModel.saveDeterrenceData(false));
    }

    private void showDataParseErrorDialog() {
        // Not cancelable, so the single confirm button, which only dismisses, is the only way to
        // close it.
        DialogBuilder builder = new CustomDialog.MessageDialogBuilder(getActivity(), 1);
        ((CustomDialog.MessageDialogBuilder) builder.setTitle(R.string.LIVE_ALERT_TURNON_SIREN_TITLE))
                .setCancelable(false)
                .setMessage(R.string.IDS_DATA_PARSE_ERROR)
                .addAction(0, R.string.LIVE_ALERT_TURNON_SIREN_CONFIRM, 0, (dialog, index) -> dialog.dismiss());
        builder.show();
    }

    private void showQueryExceptionTipsDialog() {
        // Exit closes the host activity; refresh queries the data again.
        RemoteSettingDialogs.showQueryExceptionTipsDialog(requireActivity(), new RemoteSettingDialogs.QueryCallback() {
            @Override
            public void onExit() {
                requireActivity().finish();
            }

            @Override
            public void onRefresh() {
                mViewModel.queryDeterrenceDataRange(false);
            }
        });
    }

    private void showSirenSwitchTipsDialog() {
        // Not cancelable, so the user must confirm or cancel.
        DialogBuilder builder = new CustomDialog.MessageDialogBuilder(requireActivity());
        ((CustomDialog.MessageDialogBuilder) builder.setTitle(R.string.LIVE_ALERT_TURNON_SIREN_TITLE))
                .setMessage(R.string.LIVE_ALERT_TURNON_SIREN_INFORM)
                .setCancelable(false)
                .addAction(0, R.string.LIVE_ALERT_TURNON_SIREN_CONFIRM, 0, (dialog, index) -> {
                    dialog.dismiss();
                    // Confirming writes the siren on. The key here is the siren item id.
                    mViewModel.updateSwitchItemValue(RemoteSettingDeterrenceViewModel.ItemKey.SIREN_SWITCH.ordinal(), true);
                })
                .setLeftAction(R.string.LIVE_ALERT_TURNON_SIREN_CANCEL, 2, (dialog, index) -> {
                    // Cancel writes nothing and calls notifySirenSwitchItemStatus.
                    dialog.dismiss();
                    mViewModel.notifySirenSwitchItemStatus();
                });
        builder.show();
    }

    @Override
    public boolean onInterceptBack() {
        // The decision is left to BackNavigation for this fragment.
        return BackNavigation.isBackInterceptedBy(this);
    }

    @Override
    public void onBackForward() {
        // Hardware back and the toolbar back button both end up in checkDataChangedGoBack.
        checkDataChangedGoBack();
    }

    private void checkDataChangedGoBack() {
        // With unsaved changes the save prompt is shown; otherwise the host activity closes at
        // once.
        if (mViewModel.checkDeterrenceDataChanged()) {
            showTipsDialog();
        } else {
            requireActivity().finish();
        }
    }

    private void showTipsDialog() {
        RemoteSettingDialogs.showSaveTipsDialog(requireActivity(), new RemoteSettingDialogs.SaveCallback() {
            @Override
            public void onSave() {
                // The activity is not finished here; onSave only starts the save, passing true.
                mViewModel.saveDeterrenceData(true);
            }

            @Override
            public void onUnSave() {
                // Choosing not to save discards the edits by closing the host activity.
                Objects.requireNonNull(requireActivity()).finish();
            }
        });
    }

    @Override
    public RemoteSettingDeterrenceViewModel getViewModel() {
        // The view model comes from getFragmentViewModel using this class.
        return getFragmentViewModel(RemoteSettingDeterrenceViewModel.class);
    }

    @Override
    public String getLogTag() {
        return TAG;
    }
}
