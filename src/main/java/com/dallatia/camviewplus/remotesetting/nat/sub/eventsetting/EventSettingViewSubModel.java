/*
 * Builds the menu for one AI event ability: initData turns each page of the ability description
 * into a SubtitleItem whose id comes from SettingItemRegistry and whose label is localized by
 * getTitleName. The resulting list is posted to settingList, which EventSettingSubActivity
 * observes to fill its recycler view. Save progress, spinner data and the save-enable flag are
 * also exposed as LiveData for that screen's observers and title bar.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.eventsetting;

import ApiModels.EmptyData;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.base.LifecycleViewModel;
import com.dallatia.camviewplus.base.OperationResult;
import com.dallatia.camviewplus.remotesetting.nat.menu.SettingItemRegistry;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.SelectableLabel;
import com.dallatia.network.dallatia.bean.remotesetting.ai.event.EventSettingRequest;

import app.settings.SubtitleItem;

import java.util.ArrayList;
import java.util.List;

public class EventSettingViewSubModel extends LifecycleViewModel {
    private final MutableLiveData<List<MultiItemEntity>> settingList = new MutableLiveData<>();
    private MutableLiveData<List<MultiItemEntity>> settingListCache;

    private final MutableLiveData<OperationResult<EmptyData>> saveResult = new MutableLiveData<>();
    private final MutableLiveData<OperationResult<List<SelectableLabel>>> spinnerData = new MutableLiveData<>();
    private final MutableLiveData<Boolean> saveEnable = new MutableLiveData<>(true);


    public LiveData<Boolean> getSaveEnable() {
        return saveEnable;
    }

    public LiveData<OperationResult<EmptyData>> getSaveLiveData() {
        return saveResult;
    }

    public MutableLiveData<List<MultiItemEntity>> getSettingList() {
        return settingList;
    }

    public MutableLiveData<OperationResult<List<SelectableLabel>>> getSpinnerData() {
        return spinnerData;
    }

    /**
     * 获取标签名字
     */
    public String getTitleName(String title) {
        // Only these known page titles are translated; "Schedule" and "Plan" both give the
        // schedule label, and any other title is returned unchanged.
        switch (title) {
            case "Settings":
                title = StringUtils.getString(R.string.IDS_SETTINGS);
                break;
            case "Alarm Linkage":
                title = StringUtils.getString(R.string.IDS_ALARM_LINKAGE);
                break;
            case "Schedule":
            case "Plan":
                title = StringUtils.getString(R.string.IDS_SCHEDULE);
                break;
        }
        return title;
    }

    public void initData(EventSettingRequest.ChannelInfoBean.AbilitiesBean.AbilityInfoBean abilityInfoBean) {
        List<MultiItemEntity> subtitleItems = new ArrayList<>();
        // A null ability or one with no pages still posts an empty list, so the observer always
        // receives a value.
        if (abilityInfoBean != null && abilityInfoBean.getPages().size() > 0) {
            List<SubtitleItem> gItemList = new ArrayList<>();
            for (EventSettingRequest.ChannelInfoBean.AbilitiesBean.AbilityInfoBean.PagesBean pagesBean : abilityInfoBean.getPages()) {
                // The registry id is what the activity's click handler compares against to choose
                // the target screen.
                gItemList.add(new SubtitleItem(
                        SettingItemRegistry.getSettingItemIdByPage(pagesBean.getPage()),
                        getTitleName(pagesBean.getTitle())));
            }
            subtitleItems.addAll(gItemList);
        }
        // setValue must run on the main thread; here it is called from the activity's onCreate.
        settingList.setValue(subtitleItems);
    }

    @Override
    protected void onCleared() {
        super.onCleared();
    }

    public void setRepository(EventSettingRepository repository) {
        settingListCache = new MutableLiveData<>();
    }

    public void loadData() {

    }
}
