/*
 * Lists the IPC channels of a device, lets the user select channels, run version detection and
 * start upgrades, and shows live progress per channel. The fragment and IpcUpgradeViewModel share
 * state: the selected-channel list, the map of items by channel and several LiveData flags. The
 * fragment writes the selection into them and renders what the view model emits. onAttach
 * registers the fragment as the back listener of its hosting IpcUpgradeActivity, onViewCreated
 * wires the adapter and observers through bindData, and onDetach undoes the registration and the
 * device property callback. Upgrading runs from the upgrade button through an optional "no new
 * version" dialog to the password dialog and then checkPassword.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.system.ipcmaintenance;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.Observable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.base.recyclerview.RecyclerViewDivider;
import com.dallatia.camviewplus.customwidget.dialog.CustomDialog;
import com.dallatia.camviewplus.customwidget.dialog.CustomDialogAction;
import com.dallatia.camviewplus.customwidget.dialog.VerifyPasswordDialogBuilder;
import com.dallatia.camviewplus.databinding.FragmentIpcUpgradeBinding;
import com.dallatia.camviewplus.remotesetting.nat.sub.NatSameChannelUtils;
import com.dallatia.camviewplus.remotesetting.nat.sub.RemoteSettingDialogs;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.BaseRemoteSettingFragment;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.adapter.RemoteSettingMultiAdapter;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.SwitchItem;
import com.dallatia.network.dallatia.bean.remotesetting.network.ftp.FtpProgressBean;

import app.ui.nav.BackListener;
import app.ui.nav.BackNavigation;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class IpcUpgradeFragment extends BaseRemoteSettingFragment<FragmentIpcUpgradeBinding, IpcUpgradeViewModel> implements BackListener {
    private static final String TAG = "IpcUpgradeFragment";

    /**
     * Created with no data in bindData; every item-list emission replaces its whole contents.
     */
    private RemoteSettingMultiAdapter mAdapter;
    /**
     * The row most recently tapped in its version area.
     */
    private IpcUpgradeItem curIpcUpgradeItem;
    /**
     * The host activity, held from onAttach until onDetach so the back listener can be
     * unregistered.
     */
    private IpcUpgradeActivity mIpcUpgradeActivity;
    /**
     * Values of the progress report's upgrade result, each mapped to a status text in the progress
     * observer.
     */
    private static final String DOWNLOADING = "downloading";
    private static final String WAIT_FOR_UPGRADING = "wait_for_upgrading";
    private static final String UPGRADING = "upgrading";
    private static final String SUCCESS = "success";
    private static final String DOWNLOAD_FAILED = "download_failed";

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_ipc_upgrade;
    }

    @Override
    public void bindViewModel() {
        mDataBinding.setViewModel(mViewModel);
    }

    /**
     * Uses getViewLifecycleOwner and the binding, so it must run once the view exists;
     * onViewCreated calls it, and every observer here ends with the view.
     */
    private void bindData() {
        mAdapter = new RemoteSettingMultiAdapter(null, getViewLifecycleOwner());

        mViewModel.getIpcUpgradeItemList().observe(getViewLifecycleOwner(), ipcUpgradeItems -> {
            // RecyclerView rejects adapter updates while it computes a layout, so in that case the
            // new list is posted to run after the pass.
            if (mDataBinding.ipcUpgradeRv.isComputingLayout()) {
                mDataBinding.ipcUpgradeRv.post(() -> {
                    mAdapter.setNewData(ipcUpgradeItems);
                });
            } else {
                mAdapter.setNewData(ipcUpgradeItems);
            }

            // Observers are attached to each switch item's value, and only the automatic detection
            // switch forwards its value to the view model.
            for (MultiItemEntity multiItemEntity : ipcUpgradeItems) {
                if (multiItemEntity instanceof SwitchItem) {
                    ((SwitchItem) multiItemEntity).getLabelValue().observe(getViewLifecycleOwner(), b -> {
                        if (((SwitchItem) multiItemEntity).getLabelText().equals(getString(R.string.IDS_AUTOMATIC_DETECTION))) {
                            mViewModel.updateSwitchItemValue(R.string.IDS_AUTOMATIC_DETECTION, b);
                        }
                    });
                }
            }

        });
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // Only taps on the version content area toggle selection.
            if (view.getId() == R.id.cl_version_content) {
                curIpcUpgradeItem = (IpcUpgradeItem) ((RemoteSettingMultiAdapter) adapter).getData().get(position);
                // A channel whose status equals the upgrading text cannot be toggled; the user
                // only gets a toast naming it.
                if (StringUtils.getString(R.string.IDS_UPGRADING).equals(curIpcUpgradeItem.getUpgradeStatus().getValue())) {
                    ToastUtils.showShort(curIpcUpgradeItem.getChannel().getValue() + " " + StringUtils.getString(R.string.FTP_UPGRADING));
                    return;
                }

                boolean isSelected;
                String channel = curIpcUpgradeItem.getChannel().getValue();
                if (null == channel) {
                    return;
                }

                // The row becomes selected only when its value is exactly false; a selected row or
                // a null value becomes false. For example, false turns to true, while true or null
                // turns to false.
                isSelected = Boolean.FALSE.equals(curIpcUpgradeItem.getIsSelected().getValue());
                curIpcUpgradeItem.getIsSelected().setValue(isSelected);

                if (isSelected) {
                    mViewModel.getSelectChannels().add(curIpcUpgradeItem.getChannel().getValue());
                } else {
                    mViewModel.getSelectChannels().remove(curIpcUpgradeItem.getChannel().getValue());
                }

                // Channels linked to the tapped one by the "channel_select" same-item rule take
                // the same new state. The tapped channel and unlinked channels are skipped, and
                // the contains check keeps a linked channel from being listed twice.
                List<String> sameItems = NatSameChannelUtils.getChannelsBySameItem(channel, "channel_select", mViewModel.getIpcUpgradeRange().getChannelSameItems());
                if (CollectionUtils.isNotEmpty(sameItems)) {
                    for (MultiItemEntity multiItemEntity : mAdapter.getData()) {
                        if (multiItemEntity instanceof IpcUpgradeItem) {
                            IpcUpgradeItem ipcUpgradeItem = (IpcUpgradeItem) multiItemEntity;
                            if (channel.equals(ipcUpgradeItem.getChannel().getValue()) || !sameItems.contains(ipcUpgradeItem.getChannel().getValue())) {
                                continue;
                            }
                            ipcUpgradeItem.getIsSelected().setValue(isSelected);
                            if (isSelected) {
                                if (!mViewModel.getSelectChannels().contains(ipcUpgradeItem.getChannel().getValue())) {
                                    mViewModel.getSelectChannels().add(ipcUpgradeItem.getChannel().getValue());
                                }
                            } else {
                                mViewModel.getSelectChannels().remove(ipcUpgradeItem.getChannel().getValue());
                            }
                        }
                    }

                }
                // Select-all is checked only when the selection count equals the number of items
                // in the map; with 4 items, 4 selected gives true and 3 gives false.
                if (mViewModel.getSelectChannels().size() == mViewModel.getIpcUpgradeItemMap().size()) {
                    mViewModel.getIsSelectAll().setValue(true);
                } else {
                    mViewModel.getIsSelectAll().setValue(false);
                }
            }
        });

        mDataBinding.ipcUpgradeRv.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        mDataBinding.ipcUpgradeRv.addItemDecoration(new RecyclerViewDivider(requireActivity(), LinearLayoutManager.VERTICAL, 12, ContextCompat.getColor(requireActivity(), R.color.spliteSecond)));
        mDataBinding.ipcUpgradeRv.setAdapter(mAdapter);

        // The view model asks for the password dialog through this flag, and only a true value
        // opens it.
        mViewModel.getShowInputAdministratorPasswordDialog().observe(getViewLifecycleOwner(), show -> {
            if (show) {
                showInputAdministratorPassword();
            }
        });

        // While an upgrade runs, the selection list is cleared and both action buttons are
        // disabled; a false value enables them again.
        mViewModel.getStartUpgrading().observe(getViewLifecycleOwner(), b -> {
            if (b) {
                mViewModel.getSelectChannels().clear();
                mViewModel.getIsUpgradeEnable().setValue(false);
                mViewModel.getIsDetectionEnable().setValue(false);
            } else {
                mViewModel.getIsUpgradeEnable().setValue(true);
                mViewModel.getIsDetectionEnable().setValue(true);
            }
        });

        // curIpc names the channels the report applies to; a null or empty list is ignored, and
        // every listed channel gets the same status text.
        mViewModel.getFtpProgressResponse().observe(getViewLifecycleOwner(), ftpProgressBean -> {
            if (ftpProgressBean.getCurIpc() == null || ftpProgressBean.getCurIpc().size() <= 0) {
                return;
            }

            for (String channel : ftpProgressBean.getCurIpc()) {
                // Looks the item up in the view model's map by channel name.
                IpcUpgradeItem ipcUpgradeItem = mViewModel.getIpcUpgradeItemMap().get(channel);
                String upgradeStatus;
                // For example, "downloading" with a percent of 40 formats the downloading text
                // with "40%". "wait_for_upgrading" and "upgrading" share the upgrading progress
                // text. An unknown result, or a progress state with a null percent, sets the
                // status to "".
                if (ftpProgressBean.getUpgradeResult().equals(DOWNLOADING) && null != ftpProgressBean.getUpgradePercent()) {
                    upgradeStatus = String.format(StringUtils.getString(R.string.FTP_DOWNLOADING_FILE), ftpProgressBean.getUpgradePercent() + "%");
                } else if (ftpProgressBean.getUpgradeResult().equals(WAIT_FOR_UPGRADING) && null != ftpProgressBean.getUpgradePercent()) {
                    upgradeStatus = String.format(StringUtils.getString(R.string.FTP_UPGRADING_PROGRESS), ftpProgressBean.getUpgradePercent() + "%");
                } else if (ftpProgressBean.getUpgradeResult().equals(UPGRADING) && null != ftpProgressBean.getUpgradePercent()) {
                    upgradeStatus = String.format(StringUtils.getString(R.string.FTP_UPGRADING_PROGRESS), ftpProgressBean.getUpgradePercent() + "%");
                } else if (ftpProgressBean.getUpgradeResult().equals(SUCCESS)) {
                    upgradeStatus = StringUtils.getString(R.string.FTP_UPGRADE_SUCCESS);
                } else if (ftpProgressBean.getUpgradeResult().equals(DOWNLOAD_FAILED)) {
                    upgradeStatus = StringUtils.getString(R.string.FTP_DOWNLOAD_FILE_FAILED);
                } else {
                    upgradeStatus = "";
                }
                ipcUpgradeItem.getUpgradeStatus().setValue(upgradeStatus);
            }

        });
        // Registered once per view creation and removed in onDetach.
        mViewModel.rsDevice.mIpcUpgradeReport.addOnPropertyChangedCallback(onPropertyChangedCallback);
    }

    Observable.OnPropertyChangedCallback onPropertyChangedCallback= new Observable.OnPropertyChangedCallback() {
        @Override
        public void onPropertyChanged(Observable observable, int i) {
            // Data is reloaded only when the report equals this exact prompt text. initData is
            // moved onto the Android main thread through RxJava, whatever thread raised the
            // change.
            if ("Prompt IPC for online upgrade".equals(mViewModel.rsDevice.mIpcUpgradeReport.get())) {
                io.reactivex.Observable.just(1).observeOn(AndroidSchedulers.mainThread())
                        .subscribe(ipc -> {
                            mViewModel.initData();
                        });
            }
        }
    };

    /**
     * Shared by the toolbar back button and the system back press. With unsaved changes the save
     * prompt decides, otherwise the activity finishes at once.
     */
    private void checkDataChangedGoBack() {
        if (mViewModel.checkDataChanged()) {
            showTipsDialog();
        } else {
            requireActivity().finish();
        }
    }

    private void setUpToolBarListener() {
        mDataBinding.ipcUpgradeIvBack.setOnClickListener(v -> {
            checkDataChangedGoBack();
        });

        mDataBinding.ipcUpgradeIvRefresh.setOnClickListener(v -> {
            // Unboxes the upgrading flag, so that flag must already hold a value. The buttons are
            // re-enabled only when no upgrade is running, then the parameters are fetched again.
            if (!mViewModel.getStartUpgrading().getValue()) {
                mViewModel.getIsUpgradeEnable().setValue(true);
                mViewModel.getIsDetectionEnable().setValue(true);
            }
            mViewModel.getParameter(true);
        });

        mDataBinding.ipcUpgradeIvSave.setOnClickListener(v -> {
            // The toolbar save passes false, while the save from the leave prompt passes true.
            mViewModel.saveData(false);
        });
    }

    private void showInputAdministratorPassword() {
        VerifyPasswordDialogBuilder builder = new VerifyPasswordDialogBuilder(requireActivity());
        builder.setCancelable(false)
                .addAction(0, R.string.IDS_OK, 0, new CustomDialogAction.ActionListener() {
                    @Override
                    public void onClick(CustomDialog dialog, int which) {
                        // The password is trimmed before the check, and the dialog closes whatever
                        // the outcome.
                        String password = builder.getVerifyPasswordView().getText().toString().trim();
                        mViewModel.checkPassword(password);
                        dialog.dismiss();
                    }
                })
                .setLeftAction(R.string.IDS_CANCEL, 2, new CustomDialogAction.ActionListener() {
                    @Override
                    public void onClick(CustomDialog dialog, int which) {
                        dialog.dismiss();
                    }
                });

        builder.show();
    }

    private void showNoNewVersionChannelsDialog(String tips) {
        new CustomDialog.MessageDialogBuilder(requireActivity(), 1)
                .setMessage(tips)
                .setCancelable(false)
                .addAction(0, R.string.LIVE_ALERT_NEWGROUP_CONFIRM, 0, new CustomDialogAction.ActionListener() {
                    @Override
                    public void onClick(CustomDialog dialog, int which) {
                        dialog.dismiss();

                        // After the user acknowledges the channels without a new version, the
                        // password dialog follows only if the upgrade list stored by the upgrade
                        // button is not empty.
                        if (mViewModel.getUpgradeChannelList().size() > 0) {
                            showInputAdministratorPassword();
                        }
                    }
                }).show();

    }

    private void showTipsDialog() {
        // Save calls saveData(true), and discard finishes the activity without saving.
        RemoteSettingDialogs.showSaveTipsDialog(requireActivity(), new RemoteSettingDialogs.SaveCallback() {
            @Override
            public void onSave() {
                mViewModel.saveData(true);
            }

            @Override
            public void onUnSave() {
                requireActivity().finish();
            }
        });
    }

    @Override
    public void initListener() {
        setUpToolBarListener();
        initBadge(getActivity(), mDataBinding.ipcUpgradeIvBack);
        View.OnClickListener selectAllListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Rebuilds the selection from scratch and flips the flag first, so the loop reads
                // the new value.
                mViewModel.getSelectChannels().clear();
                Map<String, IpcUpgradeItem> ipcUpgradeItemMap = mViewModel.getIpcUpgradeItemMap();
                mViewModel.getIsSelectAll().setValue(!mViewModel.getIsSelectAll().getValue());
                for (String channel : ipcUpgradeItemMap.keySet()) {
                    if (mViewModel.getIsSelectAll().getValue()) {
                        String upgradeStatus = ipcUpgradeItemMap.get(channel).getUpgradeStatus().getValue();
                        // When selecting all, channels whose status is the upgrading text stay
                        // unselected, so select-all can be checked while fewer channels are
                        // selected. Clearing deselects every item. The status must be non-null
                        // here.
                        if (!upgradeStatus.equals(StringUtils.getString(R.string.IDS_UPGRADING))) {
                            mViewModel.getSelectChannels().add(channel);
                            ipcUpgradeItemMap.get(channel).getIsSelected().setValue(true);
                        }
                    } else {
                        ipcUpgradeItemMap.get(channel).getIsSelected().setValue(false);
                    }
                }
            }
        };

        mDataBinding.cbSelectAll.setOnClickListener(selectAllListener);
        mDataBinding.tvSelectAll.setOnClickListener(selectAllListener);

        mDataBinding.tvDetect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Detection needs at least one selected channel, otherwise a tip dialog is shown.
                if (mViewModel.getSelectChannels() != null && mViewModel.getSelectChannels().size() > 0) {
                    mViewModel.detectIpcSoftVersion(mViewModel.getSelectChannels());
                } else {
                    showTipsDialog(StringUtils.getString(R.string.FTP_UPGRADING_IMPORT_CHN_EMPTY));
                }


            }
        });

        mDataBinding.tvUpgrade.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String noVersionChannels1;
                List<String> canUpgradeChannels = new ArrayList<>();
                List<String> noNewVersionChannels = new ArrayList<>();
                List<String> noVersionChannels = new ArrayList<>();
                // Splits the selection by each item's upgrade-enabled flag. For example, with A
                // and B selected, where only A is enabled, A becomes upgradeable and B goes to the
                // no-new-version list.
                if (mViewModel.getSelectChannels().size() > 0) {
                    for (int i = 0; i < mViewModel.getSelectChannels().size(); i++) {
                        boolean isUpdaterrorMessage = mViewModel.getIpcUpgradeItemMap().get(mViewModel.getSelectChannels().get(i)).getIsUpgradeEnable().getValue();

                        if (isUpdaterrorMessage) {
                            canUpgradeChannels.add(mViewModel.getSelectChannels().get(i));
                        } else {
                            noNewVersionChannels.add(mViewModel.getSelectChannels().get(i));
                        }
                    }
                } else {
                    // On an empty selection the method still goes on: it stores an empty upgrade
                    // list and shows nothing more, because both lists are empty.
                    showTipsDialog(StringUtils.getString(R.string.FTP_UPGRADING_IMPORT_CHN_EMPTY));
                }

                mViewModel.setUpgradeChannelList(canUpgradeChannels);

                // Collect the selected channels without a new version, in the order of all channels
                if (noNewVersionChannels.size() > 0) {

                    // Reorders the no-new-version channels into the order of all channels rather
                    // than the order of selection. A channel missing from all channels is dropped.
                    for (int i = 0; i < mViewModel.getAllChannels().size(); i++) {
                        for (int j = 0; j < noNewVersionChannels.size(); j++) {
                            if (mViewModel.getAllChannels().get(i).equals(noNewVersionChannels.get(j))) {
                                noVersionChannels.add(noNewVersionChannels.get(j));
                            }
                        }
                    }

                }

                if (noVersionChannels.size() > 0) {
                    // Joins with the ideographic comma and appends the message, so B and C become
                    // "B、C" followed by the no-new-version text.
                    noVersionChannels1 = "";

                    for (int i = 0; i < noVersionChannels.size(); i++) {
                        if (TextUtils.isEmpty(noVersionChannels1)) {
                            noVersionChannels1 = noVersionChannels.get(i);
                        } else {
                            noVersionChannels1 += "、" + noVersionChannels.get(i);
                        }
                    }

                    noVersionChannels1 += StringUtils.getString(R.string.IDS_NO_FIND_THE_NEW_VERSION);

                    showNoNewVersionChannelsDialog(noVersionChannels1);

                } else {

                    // When every selected channel has a new version, the password dialog opens
                    // only if there is something to upgrade.
                    if (canUpgradeChannels.size() > 0) {
                        showInputAdministratorPassword();
                    }
                }
            }
        });
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        mIpcUpgradeActivity = (IpcUpgradeActivity) context;
        mIpcUpgradeActivity.setFragmentBackListener(this);
    }

    @Override
    public IpcUpgradeViewModel getViewModel() {
        return getFragmentViewModel(IpcUpgradeViewModel.class);
    }

    @Override
    public String getLogTag() {
        return TAG;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        bindData();
    }

    @Override
    public boolean onInterceptBack() {
        // The decision is left entirely to BackNavigation.
        return BackNavigation.isBackInterceptedBy(this);
    }

    @Override
    public void onBackForward() {
        checkDataChangedGoBack();
    }

    @Override
    public void onDetach() {
        // Runs after the view is gone. It unregisters from the host, removes the device callback
        // added in bindData and lets the view model clear its state.
        super.onDetach();
        mIpcUpgradeActivity.setFragmentBackListener(null);
        mIpcUpgradeActivity = null;
        mViewModel.rsDevice.mIpcUpgradeReport.removeOnPropertyChangedCallback(onPropertyChangedCallback);
        mViewModel.onClear();
    }

    /**
     * Shows a message-only dialog whose button just dismisses it.
     */
    private void showTipsDialog(String tips) {
        new CustomDialog.MessageDialogBuilder(requireActivity(), 1)
                .setMessage(tips)
                .setCancelable(false)
                .addAction(0, R.string.LIVE_ALERT_NEWGROUP_CONFIRM, 0, new CustomDialogAction.ActionListener() {
                    @Override
                    public void onClick(CustomDialog dialog, int which) {
                        dialog.dismiss();
                    }
                }).show();
    }
}
