/*
 * Backs the user permission policy screen. It turns the repository's UserPermissionInfo into
 * adapter items, writes the user's toggles back into that same object, and asks the repository to
 * load or save it. setRepository must be called before any method that reads the repository, since
 * the field starts null. Each resume reloads the policy and rebuilds the list. Select-all and
 * clear-all walk the two item lists kept from the last build, then post updateList so the view
 * redraws. Load and save outcomes reach the view as ViewEvents named by UserViewModel's constants.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.system.user;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dallatia.camviewplus.AppResources;
import com.dallatia.camviewplus.base.ViewEvent;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.BaseSettingItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.PolicyChannelItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.CheckSettingItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.PolicyItem;
import com.dallatia.network.dallatia.bean.remotesetting.system.user.UserPermissionInfo;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class UserPolicyViewModel extends BaseUserViewModel {

    /**
     * Event name the view listens for to redraw after a bulk change, because items are changed in
     * place rather than by replacing itemList.
     */
    static final String updateListEvent = "updateList";

    private final MutableLiveData<List<MultiItemEntity>> itemList = new MutableLiveData<>();
    private UserRepository repository;
    /**
     * Flag items from the last build. The same list object is handed to the check-list item, so
     * these are the items on screen.
     */
    private final List<CheckSettingItem> settingCheckItems = new ArrayList<>();
    /**
     * Channel items from the last build, kept for select-all and clear-all.
     */
    private final List<PolicyChannelItem> settingPolicyItems = new ArrayList<>();

    /**
     * Static entry used from the load callback.
     */
    static void refreshItemList(UserPolicyViewModel viewModel) {
        viewModel.generateItemList();
    }

    /**
     * Builds one check-list item holding every flag item, if there are any, followed by each
     * channel item. With no permission info it returns after clearing the channel items and leaves
     * the published list unchanged.
     */
    private void generateItemList() {
        settingPolicyItems.clear();
        List<MultiItemEntity> itemList = new ArrayList<>();

        UserPermissionInfo permissionInfo = repository.getPermissionInfo();
        if (permissionInfo == null) return;

        List<CheckSettingItem> noChannelItemList = getNoChannelItemList();
        if (CollectionUtils.isNotEmpty(noChannelItemList)) {
            // The flags are wrapped as a single PolicyItem whose value is the flag list itself.
            BaseSettingItem<List<CheckSettingItem>> checkListItem = new PolicyItem(PolicyItemFactory.PolicyItemType.CHECK_LIST.ordinal());
            checkListItem.getLabelValue().setValue(noChannelItemList);
            itemList.add(checkListItem);
        }
        // Without a permission range no channel items are built, so only the flags appear.
        if (repository.getUserPermissionRange() != null) {
            // Each element is expected to be both a MultiItemEntity and a PolicyChannelItem; the
            // casts below throw otherwise.
            List channelItemList = PolicyItemFactory.generatePolicyChannelItems(permissionInfo, repository.getUserPermissionRange());
            for (int i = 0; i < channelItemList.size(); i++) {
                itemList.add((MultiItemEntity) channelItemList.get(i));
                settingPolicyItems.add((PolicyChannelItem) channelItemList.get(i));
            }
        }
        this.itemList.setValue(itemList);
    }

    /**
     * Refills settingCheckItems and returns that field, not a copy. It returns null, with the
     * field left empty, when there is no permission info.
     */
    private List<CheckSettingItem> getNoChannelItemList() {
        settingCheckItems.clear();
        UserPermissionInfo permissionInfo = repository.getPermissionInfo();
        if (permissionInfo == null) return null;
        List<CheckSettingItem> checkItems = PolicyItemFactory.generatePolicyItems(permissionInfo, repository.getUserPermissionRange());
        settingCheckItems.addAll(checkItems);
        return settingCheckItems;
    }

    /**
     * Flag items are updated both in their shown value and, through updateEnable, in the
     * permission info. Channel items get their header selection and every channel set to the same
     * state.
     */
    private void updateAll(boolean checked) {
        if (CollectionUtils.isNotEmpty(settingCheckItems)) {
            for (CheckSettingItem settingCheckItem : settingCheckItems) {
                settingCheckItem.getLabelValue().setValue(checked);
                updateEnable(settingCheckItem.getId(), checked);
            }
        }
        if (CollectionUtils.isNotEmpty(settingPolicyItems)) {
            for (PolicyChannelItem settingPolicyItem : settingPolicyItems) {
                settingPolicyItem.getSelected().setValue(checked);
                settingPolicyItem.selectedAll(checked);
            }
        }
        this.setViewEvent(new ViewEvent<>(updateListEvent));
    }

    public MutableLiveData<List<MultiItemEntity>> getItemList() {
        return itemList;
    }

    public List<CheckSettingItem> getSettingCheckItems() {
        return settingCheckItems;
    }

    public List<PolicyChannelItem> getSettingPolicyItems() {
        return settingPolicyItems;
    }

    /**
     * Change tracking is left to the repository; this class keeps no copy to compare.
     */
    public boolean isDataChanged() {
        return repository.isPolicyDataChanged();
    }

    /**
     * Shows loading until the first value or an error arrives. True rebuilds the list and, when
     * showTip is set, toasts a refresh success. False posts queryFailed, and an error posts
     * queryException.
     */
    public void loadData(final boolean showTip) {
        showLoading();
        repository.loadPolicy().subscribe(new Observer<Boolean>() {
            @Override
            public void onSubscribe(@io.reactivex.annotations.NonNull Disposable d) {

            }

            @Override
            public void onNext(@io.reactivex.annotations.NonNull Boolean aBoolean) {
                dismissLoading();
                if (aBoolean) {
                    refreshItemList(UserPolicyViewModel.this);
                    if (showTip) ToastUtils.showShort(AppResources.string.IDS_REFRESH_SUCCESS);
                } else {
                    UserPolicyViewModel.this.setViewEvent(new ViewEvent<>(UserViewModel.queryFailedEvent));
                }
            }

            @Override
            public void onError(@io.reactivex.annotations.NonNull Throwable e) {
                dismissLoading();
                UserPolicyViewModel.this.setViewEvent(new ViewEvent<>(UserViewModel.queryExceptionEvent));
            }

            @Override
            public void onComplete() {

            }
        });
    }

    public void onCleanAll() {
        updateAll(false);
    }

    @Override
    public void onResume(@NonNull @io.reactivex.annotations.NonNull LifecycleOwner owner) {
        // Each resume reloads without a toast, so the list is rebuilt from fresh data whenever the
        // screen returns.
        loadData(false);
    }

    /**
     * A false result and an error both post saveFailed, so the view cannot tell them apart;
     * loading is dismissed in both cases.
     */
    public void onSave() {
        showLoading();
        repository.savePolicy().subscribe(saveSuccessful -> {
                    dismissLoading();
                    if (saveSuccessful) {
                        UserPolicyViewModel.this.setViewEvent(new ViewEvent<>(UserViewModel.saveSuccessEvent));
                    } else {
                        UserPolicyViewModel.this.setViewEvent(new ViewEvent<>(UserViewModel.saveFailedEvent));
                    }
                }, throwable -> {
                    dismissLoading();
                    UserPolicyViewModel.this.setViewEvent(new ViewEvent<>(UserViewModel.saveFailedEvent));
                }
        );
    }

    public void onSelectAll() {
        updateAll(true);
    }

    public void setRepository(UserRepository repository) {
        this.repository = repository;
    }

    /**
     * Stores the chosen channel list for the four channel types only; ids of any other type change
     * nothing.
     */
    public void updateChannelEnable(int id, List<String> channels) {
        UserPermissionInfo permissionInfo = repository.getPermissionInfo();
        if (permissionInfo == null) return;

        PolicyItemFactory.PolicyItemType type = PolicyItemFactory.PolicyItemType.fromInt(id);
        switch (type) {
            case LIVE_CHANNEL:
                permissionInfo.setLiveChannel(channels);
                break;
            case PTZ_CONTROL_CHANNEL:
                permissionInfo.setPtzChannel(channels);
                break;
            case PLAY_BACK_CHANNEL:
                permissionInfo.setPlaybackChannel(channels);
                break;
            case BACK_UP_CHANNEL:
                permissionInfo.setBackupChannel(channels);
                break;
        }
    }

    /**
     * Maps an item id to one flag of the permission info. A channel type and its plain
     * counterpart, such as LIVE and LIVE_CHANNEL, set the same enable flag. Types not listed are
     * ignored, and nothing happens when no info is loaded.
     */
    public void updateEnable(int id, boolean enable) {
        UserPermissionInfo permissionInfo = repository.getPermissionInfo();
        if (permissionInfo == null) return;
        PolicyItemFactory.PolicyItemType type = PolicyItemFactory.PolicyItemType.fromInt(id);
        switch (type) {
            case AUTO_REBOOT:
                permissionInfo.setAutoReboot(enable);
                break;
            case LOG_SEARCH:
                permissionInfo.setLogSearch(enable);
                break;
            case PARAMETER:
                permissionInfo.setParameter(enable);
                break;
            case MANUAL_RECORD:
                permissionInfo.setManualRecord(enable);
                break;
            case DISK_MANAGEMENT:
                permissionInfo.setDisk(enable);
                break;
            case REMOTE_LOGIN:
                permissionInfo.setRemoteLogin(enable);
                break;
            case SEQ_CONTROL:
                permissionInfo.setSeqControl(enable);
                break;
            case MANUAL_CAPTURE:
                permissionInfo.setManualCapture(enable);
                break;
            case AUDIO:
                permissionInfo.setAudio(enable);
                break;
            case LIVE:
            case LIVE_CHANNEL:
                permissionInfo.setLiveEnable(enable);
                break;
            case PTZ:
            case PTZ_CONTROL_CHANNEL:
                permissionInfo.setPtzEnable(enable);
                break;
            case PLAY_BACK:
            case PLAY_BACK_CHANNEL:
                permissionInfo.setPlaybackEnable(enable);
                break;
            case BACK_UP:
            case BACK_UP_CHANNEL:
                permissionInfo.setBackupEnable(enable);
                break;
            case CHANGE_PASSWORD:
                permissionInfo.setChangePassword(enable);
                break;
            case FACE_SEARCH:
                permissionInfo.setFaceSearch(enable);
                break;
            case LICENSE_PLATE:
                permissionInfo.setLicensePlate(enable);
                break;
            case RTSP:
                permissionInfo.setRtspRight(enable);
                break;
        }
    }
}
