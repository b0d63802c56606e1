/*
 * Exposes an EventSettingRepository to a settings screen through LiveData: the settings rows, save
 * progress, spinner choices and a save-enable flag, with nearly every action delegating to the
 * repository. setRepository must run before any delegating call, since the field starts as null.
 * The view model also derives, from a channel's ability tree, which other abilities are mutually
 * exclusive with a given switch item and formats them with their channel for display. Loading,
 * channel selection and item edits all feed the same settingList LiveData, so one observer sees
 * every refresh.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.eventsetting;

import ApiModels.ApiResponse;
import ApiModels.EmptyResponse;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.CollectionUtils;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dallatia.camviewplus.base.LifecycleViewModel;
import com.dallatia.camviewplus.base.OperationResult;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.SelectableLabel;
import com.dallatia.network.dallatia.bean.remotesetting.ai.event.EventSettingRange;
import com.dallatia.network.dallatia.bean.remotesetting.ai.event.EventSettingRequest;

import app.settings.SwitchSettingItem;

import java.util.ArrayList;
import java.util.List;

public class EventSettingViewModel extends LifecycleViewModel {

    private EventSettingRepository repository;

    private final MutableLiveData<OperationResult<List<MultiItemEntity>>> settingList = new MutableLiveData<>();
    private final MutableLiveData<OperationResult<ApiResponse<EmptyResponse>>> saveResult = new MutableLiveData<>();
    private final MutableLiveData<OperationResult<List<SelectableLabel>>> spinnerData = new MutableLiveData<>();
    private final MutableLiveData<Boolean> saveEnable = new MutableLiveData<>(true);

    private MutableLiveData<List<MultiItemEntity>> settingItems;

    public boolean checkDataChange() {
        return repository.checkDataChange();
    }

    public void copy(String sourceCh, List<String> targetChs) {
        repository.copy(sourceCh, targetChs, settingList);
    }

    public EventSettingRequest.ChannelInfoBean getChrrentChannelInfo() {
        return repository.getChrrentChannelInfoBean();
    }

    public int getCurChannelNo() {
        return repository.getCurChannelPosition();
    }

    /**
     * 获取互斥功能
     */
    public List<String> getMutualAbility(EventSettingRequest.ChannelInfoBean channelInfo, SwitchSettingItem switchSettingItem) {
        // A null channel gives an empty list. Otherwise every ability entry whose name equals the
        // switch item's ability is checked, and the first mutual-ability group with a non-empty
        // name list is returned as is; later groups are ignored. The switch item's ability must be
        // non-null, because equals is called on it.
        if (channelInfo == null)
            return CollectionUtils.newArrayList(new String[0]);

        List<EventSettingRequest.ChannelInfoBean.AbilitiesBean> abilities = channelInfo.getAbilities();
        String ability = switchSettingItem.getAbility();
        for (EventSettingRequest.ChannelInfoBean.AbilitiesBean abilitiesBean : abilities) {
            if (abilitiesBean.getAbilityInfo() == null)
                continue;
            List<EventSettingRequest.ChannelInfoBean.AbilitiesBean.AbilityInfoBean> abilityInfos = abilitiesBean.getAbilityInfo();
            for (EventSettingRequest.ChannelInfoBean.AbilitiesBean.AbilityInfoBean abilityInfo : abilityInfos) {
                if (ability.equals(abilityInfo.getAbility())) {
                    if (abilityInfo.getMutualAbility() != null) {
                        for (EventSettingRequest.ChannelInfoBean.AbilitiesBean.AbilityInfoBean.MutualAbilityBean mutualAbilityBean : abilityInfo.getMutualAbility()) {
                            if (mutualAbilityBean.getAbility() != null && !mutualAbilityBean.getAbility().isEmpty())
                                return mutualAbilityBean.getAbility();
                        }
                    }
                }
            }
        }
        return CollectionUtils.newArrayList(new String[0]);
    }

    /**
     * 获取 功能并通道号
     */
    public String getMutualAbilityAndChannel(EventSettingRequest.ChannelInfoBean.AbilitiesBean.AbilityInfoBean.MutualAbilityBean abilityInfoBean) {
        // Joins the localized titles with commas and appends a space and the channel: names
        // ["A","B"] on channel "2" give "titleA,titleB 2". An empty name list yields just a space
        // followed by the channel.
        StringBuilder stringBuilder = new StringBuilder();
        for (int i = 0; i < abilityInfoBean.getAbility().size(); i++) {
            if (i == abilityInfoBean.getAbility().size() - 1) {
                stringBuilder.append(getTitleName(abilityInfoBean.getAbility().get(i)));
            } else {
                stringBuilder.append(getTitleName(abilityInfoBean.getAbility().get(i))).append(",");
            }
        }
        stringBuilder.append(" " + abilityInfoBean.getChannel());
        return stringBuilder.toString();
    }

    /**
     * 获取互斥功能信息集合
     */
    public List<EventSettingRequest.ChannelInfoBean.AbilitiesBean.AbilityInfoBean.MutualAbilityBean> getMutualAbilityInfoBeanList(EventSettingRequest.ChannelInfoBean channelInfo, SwitchSettingItem switchSettingItem) {
        // Unlike getMutualAbility, this collects every group with a non-empty name list from every
        // matching entry, in traversal order and without removing duplicates.
        if (channelInfo == null)
            return CollectionUtils.newArrayList(new EventSettingRequest.ChannelInfoBean.AbilitiesBean.AbilityInfoBean.MutualAbilityBean[]{});

        List<EventSettingRequest.ChannelInfoBean.AbilitiesBean> abilities = channelInfo.getAbilities();
        String ability = switchSettingItem.getAbility();
        List<EventSettingRequest.ChannelInfoBean.AbilitiesBean.AbilityInfoBean.MutualAbilityBean> mutualAbilityBeanList = new ArrayList<>();

        for (EventSettingRequest.ChannelInfoBean.AbilitiesBean abilitiesBean : abilities) {
            if (abilitiesBean.getAbilityInfo() == null)
                continue;
            List<EventSettingRequest.ChannelInfoBean.AbilitiesBean.AbilityInfoBean> abilityInfos = abilitiesBean.getAbilityInfo();
            for (EventSettingRequest.ChannelInfoBean.AbilitiesBean.AbilityInfoBean abilityInfo : abilityInfos) {
                if (ability.equals(abilityInfo.getAbility())) {
                    if (abilityInfo.getMutualAbility() != null) {
                        for (EventSettingRequest.ChannelInfoBean.AbilitiesBean.AbilityInfoBean.MutualAbilityBean mutualAbilityBean : abilityInfo.getMutualAbility()) {
                            if (mutualAbilityBean.getAbility() != null && !mutualAbilityBean.getAbility().isEmpty())
                                mutualAbilityBeanList.add(mutualAbilityBean);
                        }
                    }
                }
            }
        }
        return mutualAbilityBeanList;
    }

    public EventSettingRange getRange() {
        return repository.getRangeData();
    }

    public EventSettingRepository getRepository() {
        return repository;
    }

    public EventSettingRequest getRequest() {
        return repository.getRequest();
    }

    public LiveData<Boolean> getSaveEnable() {
        return saveEnable;
    }

    public LiveData<OperationResult<ApiResponse<EmptyResponse>>> getSaveLiveData() {
        return saveResult;
    }

    public MutableLiveData<OperationResult<List<MultiItemEntity>>> getSettingList() {
        return settingList;
    }

    public MutableLiveData<OperationResult<List<SelectableLabel>>> getSpinnerData() {
        return spinnerData;
    }

    /**
     * 获取标签名字
     */
    public String getTitleName(String title) {
        return repository.getTitleName(title);
    }

    public void loadData() {
        // Loading state is posted first, so observers see it even when no repository is set and
        // nothing else follows.
        settingList.setValue(OperationResult.newIdleDoing());
        if (repository != null) {
            repository.loadData(settingList, spinnerData);
        }
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // Lets the repository release its own work when the screen's view model is destroyed.
        repository.clear();
    }

    public void saveData(SwitchSettingItem switchSettingItem, String state) {
        String ability = switchSettingItem.getAbility();
        // The item's parent title is sent as the event name, alongside its ability and the given
        // state.
        String event = switchSettingItem.getParentTitle();
        repository.saveData(saveResult, event, ability, state);
    }

    public void selectChannel(int pos) {
        // The repository switches its current channel first, then the list is reloaded for that
        // channel.
        repository.selectChannel(pos);
        loadData();
    }

    public void setItemData(int position, Object o) {
        // The repository applies the edit and republishes both the rows and the save-enable flag.
        repository.setItemData(position, o, settingList, saveEnable);
    }

    public void setRepository(EventSettingRepository repository) {
        settingItems = new MutableLiveData<>();
        this.repository = repository;
    }
}
