/*
 * Shows one channel's image-control settings as a RecyclerView list, fed by the
 * ImageControlViewModel returned by getActivityViewModel. After each successful load it attaches a
 * LiveData observer to every setting item, so user edits go back through setItemData or
 * setItemDataAndReload. Some spinner changes pass through conflict checks between white light mode
 * and WDR/DWDR exposure first. A second observer reports save results and reloads on baby or eco
 * mode errors. The area-setting item opens AreaSettingActivity and copies the returned rectangles
 * into the repository's current channel info. The three status strings and isNoShowSaveSuccess are
 * state shared between these observers and the dialogs.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.imagecontrol;

import ApiModels.ApiResponse;
import ApiModels.EmptyResponse;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.base.BaseFragment;
import com.dallatia.camviewplus.base.OperationResult;
import com.dallatia.camviewplus.customwidget.dialog.CustomDialog;
import com.dallatia.camviewplus.customwidget.dialog.CustomDialogAction;
import com.dallatia.camviewplus.customwidget.dialog.DialogBuilder;
import com.dallatia.camviewplus.databinding.FragmentImagecontrolBinding;
import com.dallatia.camviewplus.model.data.DeviceRepostiory;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.adapter.RemoteSettingMultiAdapter;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.BaseSettingItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.EditTimeItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.SeekBarItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.SkipItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.SpinnerItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.SwitchItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.RemoteSettingDialogs;
import com.dallatia.camviewplus.utils.ErrorMessages;
import com.dallatia.network.dallatia.bean.remotesetting.channel.imagecontrol.ImageControlBean;

import java.util.List;

/**
 * Screen fragment that takes its data from the activity's view model and shows progress through
 * ImageControlSetActivity when that is the host.
 */
public class ImageControlFragment extends BaseFragment {
    private ImageControlViewModel actViewModel;
    private FragmentImagecontrolBinding binding;
    private RemoteSettingMultiAdapter adapter;
    /**
     * Primary key read from the launching intent in initData; it is -1 when the extra is missing,
     * and it is passed on to the area-setting screen.
     */
    private long devicePrimaryKey;
    /**
     * Device looked up from devicePrimaryKey; the spinner conflict rules use isCloudDevice() to
     * choose between confirmation dialogs and a plain notice.
     */
    private RSDevice device;
    /**
     * Request code checked in onActivityResult so that only results from AreaSettingActivity
     * update the rule rectangles.
     */
    private static final int REQUEST_AREA_SETTING_DATA = 1;
    /**
     * Set to true just before the WDR close notice so the next finished save shows no success
     * toast; cleared after every finished save result, success or failure.
     */
    private boolean isNoShowSaveSuccess = false;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // Inflated with container but not attached, as fragments require; the binding is kept for
        // recyclerView access.
        binding = DataBindingUtil.inflate(LayoutInflater.from(requireContext()), R.layout.fragment_imagecontrol, container, false);
        return binding.getRoot();
    }

    @Override
    public String getLogTag() {
        return "ImageControlFragment";
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The activity-level view model holds the setting list, the save state and the repository
        // that the other screens of this activity also read.
        actViewModel = getActivityViewModel(ImageControlViewModel.class);
        adapter = new RemoteSettingMultiAdapter(null);
        binding.recyclerView.setAdapter(adapter);

        // Loading starts before the observers are registered; LiveData hands the latest result to
        // the observer once it is attached and the view lifecycle is active.
        actViewModel.loadData(false);

        addObserver();

        initData();

        initView();
    }

    /**
     * Puts a fresh empty adapter on the list; the posted replaceData reads the adapter field when
     * it runs, so it fills whichever adapter is current then.
     */
    private void initView() {
        adapter = new RemoteSettingMultiAdapter(null);
        binding.recyclerView.setAdapter(adapter);
    }

    /**
     * Text of the checked exposure compensation entry, captured on each successful load; the
     * string is compared against the literal "WDR" and "DWDR" values.
     */
    String exposureCompensationStatus = "";
    /**
     * Text of the checked white light mode entry from the last load; its index in the spinner
     * items is what Cancel restores in the conflict dialog.
     */
    String whiteLightModeStatus = "";
    /**
     * Text of the checked image setting entry; the conflict dialogs apply only on cloud devices
     * while this equals the full colour label.
     */
    String imageSetModeStatus = "";

    /**
     * Registers three observers: one for the loaded setting list, one for save results and one for
     * the exposure mutex flag.
     */
    private void addObserver() {
        actViewModel.getSettingList().observe(getViewLifecycleOwner(), result -> {
            if (result.isFinished()) {
                dismissProgressDialog();
                if (result.isSucceeded()) {
                    // Posting defers the adapter update to the view's message queue, so the
                    // empty-list check below runs before the list is actually replaced.
                    binding.recyclerView.post(new Runnable() {
                        @Override
                        public void run() {
                            adapter.replaceData(result.getData());
                        }
                    });

                    // An empty list means the channel exposes no supported settings: a toast is
                    // shown, the activity closes and no item observers are attached.
                    if (CollectionUtils.isEmpty(result.getData())) {
                        ToastUtils.showShort(R.string.IDS_NODEVICE_SUPPORT);
                        requireActivity().finish();
                        return;
                    }

                    // Each item gets an observer that matches its type. Only the first matching
                    // instanceof branch runs, so each item is wired exactly once per load.
                    for (BaseSettingItem setting : result.getData()) {
                        if (setting instanceof SpinnerItem) {
                            // The three special spinners are found by comparing their labels with
                            // localized strings, and the checked position value is used as an
                            // index into the items list.
                            if (StringUtils.getString(R.string.IDS_CHANNNEL_EXPOSURE_COMPENSATION).equals(setting.getLabelText())) {
                                exposureCompensationStatus = ((SpinnerItem) setting).getItems().get(((SpinnerItem) setting).getCheckedPosition().getValue());
                            } else if (StringUtils.getString(R.string.IDS_CHANNNEL_WHITE_LIGHT).equals(setting.getLabelText())) {
                                whiteLightModeStatus = ((SpinnerItem) setting).getItems().get(((SpinnerItem) setting).getCheckedPosition().getValue());
                            } else if (StringUtils.getString(R.string.IDS_CHANNNEL_IMAGE_SETTING).equals(setting.getLabelText())) {
                                imageSetModeStatus = ((SpinnerItem) setting).getItems().get(((SpinnerItem) setting).getCheckedPosition().getValue());
                            }
                            ((SpinnerItem) setting).getCheckedPosition().observe(getViewLifecycleOwner(), new Observer<Integer>() {
                                @Override
                                public void onChanged(Integer position) {
                                    // The generic spinner id sends the whole item object; every
                                    // other spinner id sends the selected position through the
                                    // conflict rules below.
                                    if (setting.getId() == R.id.remote_setting_spinner_item) {
                                        actViewModel.setItemData(setting.getId(), setting);
                                    } else {
                                        // Confirmation is needed on cloud devices in full colour
                                        // mode. Picking a white light mode other than auto or off
                                        // while exposure is WDR/DWDR triggers it, and so does
                                        // picking WDR/DWDR exposure while white light is manual or
                                        // schedule.
                                        if (device.isCloudDevice() && StringUtils.getString(R.string.IDS_CHANNNEL_FULL_COLOR).equals(imageSetModeStatus)) {
                                            if (setting.getLabelText().equals(StringUtils.getString(R.string.IDS_CHANNNEL_WHITE_LIGHT))
                                                    && ("WDR".equals(exposureCompensationStatus) || "DWDR".equals(exposureCompensationStatus))
                                                    && !((SpinnerItem) setting).getItems().get(position).equals(StringUtils.getString(R.string.IDS_AUTO_MODE))
                                                    && !((SpinnerItem) setting).getItems().get(position).equals(StringUtils.getString(R.string.IDS_OFF))
                                                    ) {
                                                // Example: white light items are auto, off, manual
                                                // and schedule, the status is auto and exposure is
                                                // WDR; picking manual (2) opens the dialog with
                                                // position 2 and previous index 0. indexOf gives -1
                                                // if the stored status is not in the list.
                                                showCustomDialog(setting, position, true, ((SpinnerItem) setting).getItems().indexOf(whiteLightModeStatus));
                                            } else if (setting.getLabelText().equals(StringUtils.getString(R.string.IDS_CHANNNEL_EXPOSURE_COMPENSATION))
                                                    && (StringUtils.getString(R.string.IDS_MANUAL).equals(whiteLightModeStatus) || StringUtils.getString(R.string.IDS_SCHEDULE).equals(whiteLightModeStatus))
                                                    && (((SpinnerItem) setting).getItems().get(position).equals("DWDR") || ((SpinnerItem) setting).getItems().get(position).equals("WDR"))
                                            ) {
                                                showCustomDialog(setting, position, false, ((SpinnerItem) setting).getItems().indexOf(exposureCompensationStatus));
                                            } else {
                                                // No conflict: the chosen position is sent and the
                                                // settings are reloaded straight away.
                                                actViewModel.setItemDataAndReload(setting.getId(), position);
                                            }
                                        } else {
                                            // On other devices or modes the same white light
                                            // conflict only shows a notice; the change is still
                                            // sent below, with no chance to cancel.
                                            if (setting.getLabelText().equals(StringUtils.getString(R.string.IDS_CHANNNEL_WHITE_LIGHT))
                                                    && ("WDR".equals(exposureCompensationStatus) || "DWDR".equals(exposureCompensationStatus))
                                                    && !((SpinnerItem) setting).getItems().get(position).equals(StringUtils.getString(R.string.IDS_AUTO_MODE))
                                                    && !((SpinnerItem) setting).getItems().get(position).equals(StringUtils.getString(R.string.IDS_OFF))
                                            ) {
                                                isNoShowSaveSuccess = true;
                                                showCloseWDROrDWDRDialog();
                                            }
                                            actViewModel.setItemDataAndReload(setting.getId(), position);
                                        }
                                    }
                                }
                            });
                        } else if (setting instanceof SeekBarItem) {
                            ((SeekBarItem) setting).getProgress().observe(getViewLifecycleOwner(), new Observer<Integer>() {
                                @Override
                                public void onChanged(Integer position) {
                                    if (setting.getId() == R.id.remote_setting_seekbar_item) {
                                        actViewModel.setItemData(setting.getId(), setting);
                                    } else {
                                        actViewModel.setItemData(setting.getId(), position);
                                    }
                                }
                            });
                        } else if (setting instanceof EditTimeItem) {
                            EditTimeItem editTime = (EditTimeItem) setting;
                            editTime.getEditHourValue().observe(getViewLifecycleOwner(), new Observer<String>() {
                                @Override
                                public void onChanged(String hour) {
                                    // The time is rebuilt from both fields whenever either one
                                    // changes. For example, hour "08" with stored minute "30"
                                    // sends "08:30"; the minute observer below does the same from
                                    // its side.
                                    String time = hour + ":" + editTime.getEditMinuteValue().getValue();
                                    actViewModel.setItemData(setting.getId(), time);
                                }
                            });
                            editTime.getEditMinuteValue().observe(getViewLifecycleOwner(), new Observer<String>() {
                                @Override
                                public void onChanged(String min) {
                                    String time = editTime.getEditHourValue().getValue() + ":" + min;
                                    actViewModel.setItemData(setting.getId(), time);
                                }
                            });
                        } else if (setting instanceof SeekBarItem) {
                            ((SeekBarItem) setting).getProgress().observe(getViewLifecycleOwner(), new Observer<Integer>() {
                                @Override
                                public void onChanged(Integer position) {
                                    if (setting.getId() == R.id.remote_setting_seekbar_item) {
                                        actViewModel.setItemData(setting.getId(), setting);
                                    } else {
                                        actViewModel.setItemData(setting.getId(), position);
                                    }
                                }
                            });
                        } else if (setting instanceof SkipItem) {
                            ((SkipItem) setting).getClickListener().observe(getViewLifecycleOwner(), new Observer<SkipItem>() {
                                @Override
                                public void onChanged(SkipItem clicked) {
                                    // item 81 opens the area setting screen
                                    if(setting.getId() == 81 ) {
                                        ImageControlRepository repository = (ImageControlRepository) actViewModel.getRepository();

                                        // Extras for the area screen: the channel, the device key,
                                        // the first rule's left and top maxima as drawing bounds,
                                        // and the current channel info as the starting rectangles.
                                        Intent intent = new Intent(getActivity(), AreaSettingActivity.class);
                                        Bundle bundle = new Bundle();
                                        bundle.putString("Channel", repository.getCurChannel());
                                        bundle.putLong("DevicePrimaryKey", devicePrimaryKey);
                                        // intValue truncates before widening back to float, so a
                                        // maximum of 99.9 is passed as 99.0.
                                        bundle.putFloat("MaxX", repository.getCurChannelRangeInfo().getItems().getRuleInfo().getRuleInfoitems().get(0).getRuleRect().getRuleRectItems().getLeft().getMax().intValue());
                                        bundle.putFloat("MaxY", repository.getCurChannelRangeInfo().getItems().getRuleInfo().getRuleInfoitems().get(0).getRuleRect().getRuleRectItems().getTop().getMax().intValue());
                                        bundle.putSerializable("AreaSettingChannelsBean", repository.getCurChannelInfo());
                                        intent.putExtra("data", bundle);
                                        // The edited rectangles come back through onActivityResult
                                        // under REQUEST_AREA_SETTING_DATA.
                                        startActivityForResult(intent, REQUEST_AREA_SETTING_DATA);
                                    } else {
                                        // Other skip items carry no value of their own, so null is
                                        // sent with their id.
                                        actViewModel.setItemData(setting.getId(), null);
                                    }
                                }
                            });
                        } else if (setting instanceof SwitchItem) {
                        // The repository gives the currently stored mirroring and corridor values
                        // that the switch values are compared against.
                        ImageControlRepository repository = (ImageControlRepository) actViewModel.getRepository();
                            // mirroring and corridor mode switches reload only when the value really changes
                            ((SwitchItem) setting).getLabelValue().observe(getViewLifecycleOwner(), value -> {
                                if (setting.getId() == 83) {
                                    if (value != repository.getCurChannelInfo().getVerticalMirroring()) {
                                        actViewModel.setItemDataAndReload(setting.getId(), value);
                                    }
                                } else if (setting.getId() == 84) {
                                    if (value != repository.getCurChannelInfo().getHorizontalMirroring()) {
                                        actViewModel.setItemDataAndReload(setting.getId(), value);
                                    }
                                } else if (setting.getId() == 82 ) {
                                    if (value != repository.getCurChannelInfo().getCorridorModeSwitch()){
                                        actViewModel.setItemDataAndReload(setting.getId(),value);
                                    }
                                } else {
                                    // Switch ids other than 82, 83 and 84 send every change
                                    // without a reload.
                                    actViewModel.setItemData(setting.getId(), value);
                                }
                            });
                        } else {
                            // Any other item type sends its label value whenever that value
                            // changes.
                            setting.getLabelValue().observe(getViewLifecycleOwner(), value ->  actViewModel.setItemData(setting.getId(), value));
                        }
                    }
                } else {
                    // A failed load offers two choices: Exit closes the activity, and Refresh
                    // reloads with true.
                    RemoteSettingDialogs.showQueryExceptionTipsDialog(requireActivity(), new RemoteSettingDialogs.QueryCallback() {
                        @Override
                        public void onExit() {
                            requireActivity().finish();
                        }

                        @Override
                        public void onRefresh() {
                            actViewModel.loadData(true);
                        }
                    });
                }
            } else {
                showProgressDialog();
            }
        });
        // Save results share the progress dialog with loading; an unfinished result shows it and a
        // finished one hides it.
        actViewModel.getSaveLiveData().observe(getViewLifecycleOwner(), new Observer<OperationResult<ApiResponse<EmptyResponse>>>() {
            @Override
            public void onChanged(OperationResult<ApiResponse<EmptyResponse>> result) {
                if (result.isFinished()) {
                    dismissProgressDialog();
                    if (result.isSucceeded()) {
                        if (!isNoShowSaveSuccess){
                            ToastUtils.showShort(R.string.IDS_SAVE_SUCCESS);
                        }
                    } else {
                        // Baby mode, eco mode, or eco mode reported for only some channels means
                        // the device refused the change, so the settings are reloaded to show the
                        // real values. The error message is shown either way.
                        if (result.getData() != null 
                                && result.getData().getErrorCode() != null 
                                && ("device_in_baby_mode".equals(result.getData().getErrorCode()) 
                                        || "err_device_in_eco_mode".equals(result.getData().getErrorCode())
                                        || isEcoModePartError(result.getData()))){
                            actViewModel.loadData(false);
                        }
                        ErrorMessages.showError(requireActivity(), result.getData());
                    }

                    // Cleared here so that suppressing the success toast affects only the save
                    // that followed the WDR notice.
                    isNoShowSaveSuccess = false;
                } else {
                    showProgressDialog();
                }
            }
        });

        // The view model raises this flag when exposure settings clash across channels; nothing is
        // shown when it is false.
        actViewModel.getIsShowExposureMutexDialog().observe(getViewLifecycleOwner(),value -> {
            if (value ){
                showExposureMutexDialog();
            }
        });
    }

    /**
     * Returns true only when the top-level code is "part_failed" and at least one per-channel
     * entry is "err_device_in_eco_mode". Null entries and null codes are skipped, so part_failed
     * with channel codes [null, "err_device_in_eco_mode"] gives true.
     */
    private boolean isEcoModePartError(ApiResponse<EmptyResponse> errorData) {
        if (!"part_failed".equals(errorData.getErrorCode())) {
            return false;
        }
        List<ApiResponse.ChannelErrorCode> chErrorCode = errorData.getChErrorCode();
        if (chErrorCode == null || chErrorCode.isEmpty()) {
            return false;
        }
        for (ApiResponse.ChannelErrorCode item : chErrorCode) {
            if (item != null && item.getErrorCode() != null && "err_device_in_eco_mode".equals(item.getErrorCode())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Progress is shown and hidden through the host activity; when the fragment sits in any other
     * activity, both calls do nothing.
     */
    private void dismissProgressDialog() {
        if (requireActivity() instanceof ImageControlSetActivity) {
            ((ImageControlSetActivity) requireActivity()).dismissProgressDialog();
        }
    }

    private void showProgressDialog() {
        if (requireActivity() instanceof ImageControlSetActivity) {
            ((ImageControlSetActivity) requireActivity()).showProgressDialog();
        }
    }

    /**
     * The key is read from the host activity's intent rather than fragment arguments; a missing
     * extra leaves -1, which is then passed to the device lookup.
     */
    private void initData() {
        if (getActivity().getIntent() != null) {
            devicePrimaryKey = getActivity().getIntent().getLongExtra("DevicePrimaryKey", -1);
            device = DeviceRepostiory.INSTANCE.getDeviceByPrimaryKey(devicePrimaryKey);

        }
    }

    /**
     * Copies left, top, width and height of each returned rule into the repository's current
     * channel info by index. Nothing is saved here; the values stay in memory until a later save
     * sends the channel info. With RESULT_OK, data must be non-null and the stored rule list must
     * be at least as long as the returned one.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        if (requestCode == REQUEST_AREA_SETTING_DATA && resultCode == Activity.RESULT_OK) {
            ImageControlRepository repository = (ImageControlRepository) actViewModel.getRepository();
            ImageControlBean.ChannelInfo serializableExtra = (ImageControlBean.ChannelInfo) data.getSerializableExtra("AreaSettingData");
            for (int i = 0; i < serializableExtra.getRuleInfo().size(); i++) {
                repository.getCurChannelInfo().getRuleInfo().get(i).getRuleRect().setLeft(serializableExtra.getRuleInfo().get(i).getRuleRect().getLeft());
                repository.getCurChannelInfo().getRuleInfo().get(i).getRuleRect().setTop(serializableExtra.getRuleInfo().get(i).getRuleRect().getTop());
                repository.getCurChannelInfo().getRuleInfo().get(i).getRuleRect().setWidth(serializableExtra.getRuleInfo().get(i).getRuleRect().getWidth());
                repository.getCurChannelInfo().getRuleInfo().get(i).getRuleRect().setHeight(serializableExtra.getRuleInfo().get(i).getRuleRect().getHeight());
            }
        }
    }

    /**
     * Message dialog with a single non-cancelable confirm button that dismisses the dialog and
     * then forces a reload with true.
     */
    private void showErrorDialog(@StringRes int title, String content, @StringRes int strConfirm) {
        DialogBuilder<CustomDialog.MessageDialogBuilder> builder = new CustomDialog.MessageDialogBuilder(requireActivity());
        builder.setTitle(title)
                .setMessage(content)
                .setCancelable(false)
                .addAction(0,
                        strConfirm,
                        0,
                        new CustomDialogAction.ActionListener() {
                            @Override
                            public void onClick(CustomDialog dialog, int index) {
                                dialog.dismiss();
                                actViewModel.loadData(true);

                            }
                        });
        builder.show();
    }

    /**
     * A notice only: its single button dismisses it, because the white light change has already
     * been sent by the caller.
     */
    private void showCloseWDROrDWDRDialog() {
        DialogBuilder<CustomDialog.MessageDialogBuilder> builder = new CustomDialog.MessageDialogBuilder(requireActivity(), 1);
        builder.setTitle(StringUtils.getString(R.string.ALERT_TITLE_NOTICE))
                .setMessage(StringUtils.getString(R.string.IDS_WDR_CLOSE))
                .setCancelable(false)
                .addAction(0,
                        R.string.ALERT_TITLE_CONFIRM,
                        0,
                        new CustomDialogAction.ActionListener() {
                            @Override
                            public void onClick(CustomDialog dialog, int index) {
                                dialog.dismiss();
                            }
                        });
        builder.show();
    }

    /**
     * The message names the newly chosen entry and the conflicting value of the other spinner.
     * Confirm sends the chosen position, while Cancel sends perPosition to put back the previous
     * choice; both reload the settings.
     */
    private void showCustomDialog(BaseSettingItem setting, Integer position, boolean isWdr, int perPosition) {
        SpinnerItem spinnerItem = (SpinnerItem) setting;
        String dialogContent = "";
        if (isWdr) {
            // Choosing a white light mode conflicts with the current exposure value, so
            // exposureCompensationStatus fills the second placeholder.
            dialogContent = StringUtils.getString(R.string.IDS_LIGHT_WARNING_WDR_CONFLICT, spinnerItem.getItems().get(position), exposureCompensationStatus);
        } else {
            // Choosing WDR/DWDR exposure conflicts with the current white light mode, so
            // whiteLightModeStatus fills the second placeholder.
            dialogContent = StringUtils.getString(R.string.IDS_LIGHT_WARNING_WDR_CONFLICT, spinnerItem.getItems().get(position), whiteLightModeStatus);
        }
        DialogBuilder<CustomDialog.MessageDialogBuilder> builder = new CustomDialog.MessageDialogBuilder(requireActivity());
        builder.setTitle(R.string.AUTHORITY_NOTICE_TITLE).setMessage(dialogContent)
                .setCancelable(false)
                .addAction(0,
                        R.string.IDS_CONFIRM,
                        0,
                        (dialog, index) -> {
                            dialog.dismiss();
                            actViewModel.setItemDataAndReload(setting.getId(), position);
                        })
                .setLeftAction(R.string.IDS_CANCEL, 2,
                        (dialog, index) -> {
                            // Cancel also goes through a save and reload, because the spinner
                            // already shows the new choice and has to be set back on the device
                            // and in the list.
                            actViewModel.setItemDataAndReload(setting.getId(), perPosition);
                            dialog.dismiss();
                        });
        builder.show();
    }

    /**
     * Lists the clashing channels, each followed by a comma, then the tip text. Channels [1, 3]
     * give "1,3," followed by the tip; a null list leaves only the tip.
     */
    private void showExposureMutexDialog(){
        StringBuilder sb = new StringBuilder();
        if (actViewModel.getExposureMutexChannels() != null){
            for (int i = 0; i < actViewModel.getExposureMutexChannels().size(); i++){
                sb.append(actViewModel.getExposureMutexChannels().get(i));
                sb.append(",");
            }
        }
        sb.append(StringUtils.getString(R.string.IDS_CHANNNEL_EXPOSURE_MUTEX_TIP));
        DialogBuilder<CustomDialog.MessageDialogBuilder> builder = new CustomDialog.MessageDialogBuilder(requireActivity(), 1);
        builder.setTitle(R.string.IDS_SETTINGS_AI_SETUP_NOTICE_TITLE).setMessage(sb).setCancelable(false).addAction(0, R.string.IDS_CONFIRM, 0, new CustomDialogAction.ActionListener() {
            @Override
            public void onClick(CustomDialog dialog, int index) {
                dialog.dismiss();
            }
        });
        builder.show();
    }
}
