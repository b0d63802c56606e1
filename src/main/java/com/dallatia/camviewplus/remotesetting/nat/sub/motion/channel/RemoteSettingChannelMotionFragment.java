/*
 * Shows one channel's motion-detection settings as a RecyclerView list built from the view model's
 * channel motion LiveData, and pushes each row edit back to the view model, keyed by the string
 * resource of the row's label. The area setting and copy rows start other activities for a result,
 * and onActivityResult hands their data back to the view model. The host activity sends back
 * presses here once onAttach has registered this fragment, and leaving with changed data goes
 * through a save prompt. The observers are wired only in registerUIChangeLiveDataCallBack, after
 * the adapter is built.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.motion.channel;

import ApiModels.ApiResponse;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.customwidget.dialog.CustomDialog;
import com.dallatia.camviewplus.customwidget.dialog.CustomDialogAction;
import com.dallatia.camviewplus.customwidget.dialog.DialogBuilder;
import com.dallatia.camviewplus.databinding.RemoteSettingFragmentChannelMotionBinding;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.BaseRemoteSettingFragment;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.adapter.RemoteSettingMultiAdapter;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.SkipItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.SpinnerItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.SwitchItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.SeekBarItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.component.copy.ParameterCopyActivity;
import com.dallatia.camviewplus.remotesetting.nat.sub.component.regionsetting.RegionSettingActivity;
import com.dallatia.camviewplus.remotesetting.nat.sub.RemoteSettingDialogs;
import com.dallatia.camviewplus.utils.ErrorMessages;

import app.ui.nav.BackNavigation;
import app.ui.nav.BackListener;
import logger.AppLog;

import java.util.ArrayList;
import java.util.List;

public class RemoteSettingChannelMotionFragment extends BaseRemoteSettingFragment<RemoteSettingFragmentChannelMotionBinding, RemoteSettingChannelMotionViewModel> implements BackListener {

    private static final String TAG = "RemoteSettingChannelMotionFragment";

    /**
     * Request codes told apart in onActivityResult. Each matches one startActivityForResult call
     * below, so changing one without the other drops that result.
     */
    private static final int REQ_CHANNEL_MOTION_REGION_SETTING = 1;
    private static final int REQ_CHANNEL_MOTION_COPY = 2;

    private RemoteSettingMultiAdapter mChannelMotionAdapter;
    /**
     * Held from onAttach to onDetach so the back listener can be cleared on the same host it was
     * set on.
     */
    private RemoteSettingChannelMotionActivity mChannelMotionActivity;

    @Override
    public RemoteSettingChannelMotionViewModel getViewModel() {
        return getFragmentViewModel(RemoteSettingChannelMotionViewModel.class);
    }

    @Override
    public void bindViewModel() {
        mDataBinding.setViewModel(mViewModel);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.remote_setting_fragment_channel_motion;
    }

    @Override
    public void initListener() {
        setUpToolBarListener();
        initBadge(getActivity(), mDataBinding.backButton);
    }

    @Override
    public String getLogTag() {
        return TAG;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results, and results that carry no Intent, are ignored and leave the view
        // model's data as it was.
        if (resultCode == Activity.RESULT_OK) {
            if (data == null) {
                return;
            }
            switch (requestCode) {
                case REQ_CHANNEL_MOTION_REGION_SETTING: {
                    // Reads the same BlockRegion key that getRegionSettingBundle sends, and
                    // replaces the current channel's region list with what the region screen
                    // returns.
                    ArrayList<Integer> regionSettingList = data.getIntegerArrayListExtra("BlockRegion");
                    mViewModel.getCurrentChannelData().setRegionSetting(regionSettingList);
                    break;
                }
                case REQ_CHANNEL_MOTION_COPY: {
                    // The copy screen returns the source channel and the chosen target channels,
                    // and the view model applies the copy.
                    ArrayList<String> channelLists = data.getStringArrayListExtra("Channels");
                    String currentChannel = data.getStringExtra("CurrentChannel");
                    mViewModel.copyChannelMotionParams(currentChannel, channelLists);
                    break;
                }
            }
        }
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // This cast throws ClassCastException if the fragment is added to any other activity,
        // because back handling depends on this host.
        mChannelMotionActivity = (RemoteSettingChannelMotionActivity) context;
        mChannelMotionActivity.setFragmentBackListener(this);
    }

    @Override
    public void onBackForward() {
        checkDataChangedGoBack();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Unregisters before dropping the reference, so the host's back press no longer calls into
        // a detached fragment.
        mChannelMotionActivity.setFragmentBackListener(null);
        mChannelMotionActivity = null;
    }

    @Override
    public boolean onInterceptBack() {
        return BackNavigation.isBackInterceptedBy(this);
    }

    @Override
    public void registerUIChangeLiveDataCallBack() {
        super.registerUIChangeLiveDataCallBack();

        mDataBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));

        // Without a view model the list stays empty and no observers are registered.
        if (mViewModel == null) {
            AppLog.log(TAG, "RemoteSettingChannelMotionViewModel is null");
            return;
        }
        // The adapter starts from whatever list the LiveData holds now. Later emissions replace
        // that list through the observer in initUiObserver.
        mChannelMotionAdapter = new RemoteSettingMultiAdapter(mViewModel.getChannelMotionParamData().getValue(), getViewLifecycleOwner());
        mDataBinding.recyclerView.setAdapter(mChannelMotionAdapter);
        initUiObserver();
    }

    private void initUiObserver() {
        // A true value opens the exit-or-refresh dialog; false is ignored.
        mViewModel.getAppearQueryException().observe(getViewLifecycleOwner(), isExit -> {
            if (isExit) {
                showQueryExceptionTipsDialog();
            }
        });

        // When no channel supports this setting, the screen shows a toast and closes at once.
        mViewModel.getNoChannelSupportChannelMotionSet().observe(getViewLifecycleOwner(), isNoSupport -> {
            if (isNoSupport) {
                ToastUtils.showShort(R.string.IDS_NODEVICE_SUPPORT);
                requireActivity().finish();
            }
        });

        mViewModel.getChannelMotionParamData().observe(getViewLifecycleOwner(), data -> {

            if (mChannelMotionAdapter != null) {
                // If the RecyclerView is in a layout pass, the new list is posted to run after it,
                // because RecyclerView rejects adapter changes made during layout.
                if (mDataBinding.recyclerView.isComputingLayout()) {
                    mDataBinding.recyclerView.post(() -> {
                        mChannelMotionAdapter.setNewData(data);
                    });
                } else {
                    mChannelMotionAdapter.setNewData(data);
                }

                // Observe every item so edits are pushed back into the view model
                List<MultiItemEntity> adapterData = data;
                for (MultiItemEntity itemEntity : adapterData) {
                    // Rows carry no id, so each one is identified by comparing its label text with
                    // the localized string, and the view model is then given that resource id. For
                    // example, a Sensitivity spinner moved to position 2 becomes
                    // updateSpinnerItem(R.string.IDS_SENSITIVITY, 2). A label that matches none of
                    // the branches is ignored.
                    if (itemEntity instanceof SpinnerItem) {
                        ((SpinnerItem) itemEntity).getCheckedPosition().observe(getViewLifecycleOwner(), position -> {
                            String labelText = ((SpinnerItem) itemEntity).getLabelText();
                            if (labelText.equals(getString(R.string.IDS_CHANNEL))) {
                                mViewModel.updateSpinnerItem(R.string.IDS_CHANNEL, position);

                            } else if (labelText.equals(getString(R.string.IDS_SENSITIVITY))) {
                                mViewModel.updateSpinnerItem(R.string.IDS_SENSITIVITY, position);

                            } else if (labelText.equals(getString(R.string.IDS_SMD_CAMERA))) {
                                mViewModel.updateSpinnerItem(R.string.IDS_SMD_CAMERA, position);

                            } else if (labelText.equals(getString(R.string.IDS_SMD_RECORDER))) {
                                mViewModel.updateSpinnerItem(R.string.IDS_SMD_RECORDER, position);

                            } else if (labelText.equals(getString(R.string.SERVERLIST_CARD_DEVICE_SET_NETWORK_SWITCH))) {
                                mViewModel.updateSpinnerItem(R.string.SERVERLIST_CARD_DEVICE_SET_NETWORK_SWITCH, position);
                            }
                        });

                    } else if (itemEntity instanceof SwitchItem) {
                        ((SwitchItem) itemEntity).getLabelValue().observe(getViewLifecycleOwner(), isChecked -> {
                            String labelText = ((SwitchItem) itemEntity).getLabelText();
                            if (labelText.equals(getString(R.string.IDS_ENABLE))) {
                                mViewModel.updateSwitchItemValue(R.string.IDS_ENABLE, isChecked);

                            } else if (labelText.equals(getString(R.string.IDS_SETTINGS_CH_MOTION_LIGHT_LINKAGE))) {
                                mViewModel.updateSwitchItemValue(R.string.IDS_SETTINGS_CH_MOTION_LIGHT_LINKAGE, isChecked);
                            }
                        });

                    } else if (itemEntity instanceof SkipItem) {
                        SkipItem skipItem = (SkipItem) itemEntity;
                        String labelText = skipItem.getLabelText();
                        // The skip row exposes its clicks as LiveData, and each emission opens the
                        // screen that matches the row's label.
                        skipItem.getClickListener().observe(getViewLifecycleOwner(), result -> {
                            if (labelText.equals(getString(R.string.IDS_AREA_SETTING))) {
                                // The region list and the column and row counts must all be
                                // present. getRegionSettingBundle unboxes the counts into putInt,
                                // which would throw NullPointerException on null.
                                if (mViewModel.getCurrentChannelData().getRegionSetting() == null
                                        || mViewModel.getCurrentChannelData().getMbcol() == null
                                        || mViewModel.getCurrentChannelData().getMbrow() == null) {
                                    showDataParseErrorDialog();
                                } else {
                                    Intent intent = new Intent(requireActivity(), RegionSettingActivity.class);
                                    Bundle regionSettingBundle = getRegionSettingBundle();
                                    intent.putExtra("data", regionSettingBundle);
                                    // The result comes back in onActivityResult under
                                    // REQ_CHANNEL_MOTION_REGION_SETTING.
                                    startActivityForResult(intent, REQ_CHANNEL_MOTION_REGION_SETTING);
                                }

                            } else if (labelText.equals(getString(R.string.IDS_COPY))) {
                                Intent intent = new Intent(requireActivity(), ParameterCopyActivity.class);
                                // The copy screen gets the current channel and the channels the
                                // view model allows as targets, and returns its selection under
                                // the same extra names.
                                intent.putExtra("CurrentChannel", mViewModel.getCurrentChannel());
                                intent.putExtra("Channels", (ArrayList<String>) mViewModel.getSupportCopyChannels());
                                startActivityForResult(intent, REQ_CHANNEL_MOTION_COPY);
                            }
                        });

                    } else if (itemEntity instanceof SeekBarItem) {
                        SeekBarItem seekBarItem = (SeekBarItem) itemEntity;
                        String labelText = seekBarItem.getLabelText();
                        // Only the distance seek bar is relayed, and its progress goes to the view
                        // model unchanged.
                        seekBarItem.getProgress().observe(getViewLifecycleOwner(), position -> {
                            if (labelText.equals(getString(R.string.IDS_DISTANCE))) {
                                mViewModel.updateSeekBarItem(R.string.IDS_DISTANCE, position);
                            }
                        });
                    }
                }
            }

        });

        // Every API response from the view model is passed to ErrorMessages for display.
        mViewModel.getResult().observe(getViewLifecycleOwner(), apiResponse -> {
            ErrorMessages.showError(requireActivity(), apiResponse);
        });
    }

    private void checkDataChangedGoBack() {
        // With unsaved changes the user must choose save or discard; otherwise the activity closes
        // straight away. Both the toolbar back button and the system back press arrive here.
        if (mViewModel.checkChannelMotionDataChanged()) {
            showTipsDialog();

        } else {
            requireActivity().finish();
        }
    }

    private void setUpToolBarListener() {
        mDataBinding.backButton.setOnClickListener(view -> checkDataChangedGoBack());

        // The toolbar refresh passes true, while the retry in showQueryExceptionTipsDialog passes
        // false.
        mDataBinding.refreshButton.setOnClickListener(view -> mViewModel.queryChannelMotionRangeData(true));

        // The toolbar save passes false, while the save chosen from the leave prompt passes true.
        mDataBinding.saveButton.setOnClickListener(view -> mViewModel.saveChannelMotionData(false));
    }

    private void showTipsDialog() {
        RemoteSettingDialogs.showSaveTipsDialog(requireActivity(), new RemoteSettingDialogs.SaveCallback() {
            @Override
            public void onSave() {
                mViewModel.saveChannelMotionData(true);
            }

            @Override
            public void onUnSave() {
                // Discarding closes the activity without saving, so the edits held in the view
                // model are dropped.
                requireActivity().finish();
            }
        });
    }

    private void showQueryExceptionTipsDialog() {
        RemoteSettingDialogs.showQueryExceptionTipsDialog(requireActivity(),
                new RemoteSettingDialogs.QueryCallback() {
                    @Override
                    public void onExit() {
                        requireActivity().finish();
                    }

                    @Override
                    public void onRefresh() {
                        mViewModel.queryChannelMotionRangeData(false);
                    }
                });
    }

    /**
     * Builds a non-cancelable message dialog whose only action is a confirm button that dismisses
     * it.
     */
    private void showErrorDialog(String title, String content) {
        DialogBuilder<CustomDialog.MessageDialogBuilder> builder = new CustomDialog.MessageDialogBuilder(getActivity());
        builder.setTitle(title)
                .setMessage(content)
                .setCancelable(false)
                .addAction(0, R.string.IDS_CONFIRM, 0, new CustomDialogAction.ActionListener() {
                    @Override
                    public void onClick(CustomDialog dialog, int which) {
                        dialog.dismiss();
                    }
                });
        builder.show();
    }

    private void showDataParseErrorDialog() {
        // Same single-confirm, non-cancelable pattern, shown when the area setting row is tapped
        // while region data is incomplete.
        DialogBuilder<CustomDialog.MessageDialogBuilder> builder = new CustomDialog.MessageDialogBuilder(getActivity(), 1);
        builder.setTitle(R.string.LIVE_ALERT_TURNON_SIREN_TITLE)
                .setCancelable(false)
                .setMessage(R.string.IDS_DATA_PARSE_ERROR)
                .addAction(0, R.string.LIVE_ALERT_TURNON_SIREN_CONFIRM, 0, (dialog, which) -> dialog.dismiss());
        builder.show();
    }

    /**
     * Packs what RegionSettingActivity reads: the current region list, channel index, device key
     * and grid size. The list cast requires the view model to hold an ArrayList.
     */
    private Bundle getRegionSettingBundle() {
        Bundle bundle = new Bundle();
        bundle.putIntegerArrayList("BlockRegion", (ArrayList<Integer>) mViewModel.getCurrentChannelData().getRegionSetting());
        bundle.putInt("ChannelNo", mViewModel.getChannelIndex());
        bundle.putLong("deviceKey", mRsDevice.getModel().getPrimaryKey());
        bundle.putInt("MbCol", mViewModel.getCurrentChannelData().getMbcol());
        bundle.putInt("MbRow", mViewModel.getCurrentChannelData().getMbrow());
        return bundle;
    }
}
