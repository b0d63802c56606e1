/*
 * Fetches a device's disk group settings, turns them into setting rows, applies the user's edits
 * and sends the result back. loadData requests the range info first and the current parameters
 * only after that succeeds. A successful parameter load stores a deep copy as the baseline and
 * calls initData, which rebuilds all rows for the selected group type and group. setItemData
 * writes edits into the parameter response, checkDataChange compares it with the baseline, and
 * saveData moves the baseline after a successful save.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.device;

import android.content.Context;
import android.text.InputType;
import android.text.TextUtils;

import androidx.databinding.ObservableBoolean;
import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.dallatia.camviewplus.AppResources;
import com.dallatia.camviewplus.base.SingleLiveEvent;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.camviewplus.remotesetting.nat.sub.ChannelItemFactory;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.BaseSettingItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.RecordChannelItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.RemoteSettingEditTipsItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.SpinnerItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.SwitchItem;
import com.dallatia.camviewplus.utils.ErrorCodeUtils;
import com.dallatia.camviewplus.utils.deepcopy.DeepCopyUtils;
import com.dallatia.network.dallatia.bean.remotesetting.device.diskgroup.DiskGroupRangeBean;
import com.dallatia.network.dallatia.bean.remotesetting.device.diskgroup.DiskGroupResponseBean;
import com.dallatia.network.dallatia.function.DiskGroupApi;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class DiskGroupSettingModel {

    /**
     * Result string a device reply must carry for a query or save to count as successful.
     */
    private static final String SUCCESS_RESULT = "success";
    /**
     * Row ids set on the items in initData and matched in setItemData.
     */
    interface ItemType {
        int GROUP_TYPE = 0;
        int GROUP = 1;
        int OVERWRITE_ENABLE = 2;
        int OVERWRITE_DAY_OPTION = 3;
        int OVERWRITE_DAY_INPUT = 4;
        int CHANNEL = 5;
    }

    /**
     * Current parameters; setItemData edits this object in place and saveData sends it.
     */
    private DiskGroupResponseBean diskGroupResponse;
    /**
     * Deep copy taken after each successful load or save, used by checkDataChange as the
     * unsaved-changes baseline.
     */
    private DiskGroupResponseBean savedDiskGroupResponse;
    /**
     * Allowed values per group type and group, used for spinner options, input bounds and channel
     * choices.
     */
    private DiskGroupRangeBean diskGroupRange;
    private MutableLiveData<List<BaseSettingItem>> itemsLiveData = new MutableLiveData<>();

    /**
     * Selected group type and group; the code indexes both the range and the parameter lists with
     * these same two indexes.
     */
    private int groupIndex = 0;
    private int groupArrayIndex = 0;
    /**
     * Overwrite day values behind the day spinner's positions, rebuilt by initData and used by
     * setItemData to map a position back to a value.
     */
    private List<Integer> overWriteOptions = new ArrayList<>();

    private final RSDevice device;
    private final Context context;

    private ObservableBoolean loadingState = new ObservableBoolean();

    /**
     * Replaced in loadData by the caller's LiveData.
     */
    public MutableLiveData<Boolean> queryExceptionLiveData = new SingleLiveEvent<>();

    public DiskGroupSettingModel(Context context, RSDevice device) {
        this.context = context;
        this.device = device;
    }

    /**
     * Builds the channel row for the selected group, or returns null when the range offers no
     * channels. Any exception while walking the nested range lists, such as an index past the end,
     * also gives null. Selected channels come from the same group in the parameter response, and
     * only names starting with "CH" count as matches.
     */
    private RecordChannelItem genBuildInChannelItem() {
        RecordChannelItem recordChannelItem = null;
        List<String> items;

        try {
            items = diskGroupRange.getDiskGroupInfo().get(groupIndex).getGroupArray().get(groupArrayIndex).getChannel().getItems().getItems();
        } catch (Exception e) {
            return recordChannelItem;
        }

        if (items == null || items.isEmpty()) {
            return recordChannelItem;
        } else {
            recordChannelItem = ChannelItemFactory.getChannelItem(ItemType.CHANNEL, StringUtils.getString(AppResources.string.IDS_RECORD_CHANNEL),
                    items, diskGroupResponse.getDiskGroupInfo().get(groupIndex).getGroupArray().get(groupArrayIndex).getChannel(), new ChannelItemFactory.ChannelMatchStrategy() {
                        @Override
                        public boolean isMatch(String channel) {
                            if (channel == null) {
                                return false;
                            }
                            return channel.startsWith("CH");
                        }
                    });
        }
        return recordChannelItem;
    }

    /**
     * Fetches the current parameters with a 15-second timeout. A result other than "success", or
     * any error including the timeout, raises the query exception flag instead of building rows;
     * the error path uses postValue, which LiveData accepts from any thread.
     */
    private void getDiskGroupParam(boolean isRefresh) {
        DiskGroupApi.getDiskGroupParam(context, device.getApiLoginInfo())
                .timeout(15, TimeUnit.SECONDS)
                .subscribe(response -> {
                    loadingState.set(false);
                    if (SUCCESS_RESULT.equals(response.getResult())) {
                        diskGroupResponse = response.getData();
                        // The deep copy keeps later edits to diskGroupResponse from also changing
                        // the baseline.
                        savedDiskGroupResponse = DeepCopyUtils.copy(diskGroupResponse);
                        initData();
                        if (isRefresh) {
                            ToastUtils.showShort(AppResources.string.IDS_REFRESH_SUCCESS);
                        }
                    } else {
                        queryExceptionLiveData.setValue(true);
                    }
                }, (Throwable throwable) -> {
                    loadingState.set(false);
                    queryExceptionLiveData.postValue(true);
                });
    }


    /**
     * First step of a load: parameters are requested only once the range arrives, so initData can
     * use both. The result string of this reply is not checked.
     */
    private void getDiskGroupRangeInfo(boolean isRefresh) {
        DiskGroupApi.getDiskGroupRangeInfo(context, device.getApiLoginInfo())
                .timeout(15, TimeUnit.SECONDS)
                .subscribe(response -> {
                    diskGroupRange = response.getData();
                    getDiskGroupParam(isRefresh);
                }, (Throwable throwable) -> {
                    loadingState.set(false);
                    queryExceptionLiveData.postValue(true);
                });
    }

    /**
     * Returns false before anything is loaded; after that it relies on the beans' equals to detect
     * edits.
     */
    public boolean checkDataChange() {
        if (diskGroupResponse == null) {
            return false;
        }
        return !diskGroupResponse.equals(savedDiskGroupResponse);
    }

    /**
     * 处理获取到的数据，封装成页面需要的格式
     */
    public void initData() {
        // Rows follow a fixed order: group type, group, overwrite switch, day spinner and day
        // input, then channels. Rows whose range data is missing are dropped, and the two day rows
        // appear only while overwrite is enabled in the parameters.
        List<BaseSettingItem> items = new ArrayList<>();

        // Without both responses no rows can be built, so the page is told the query failed.
        if (diskGroupResponse == null || diskGroupRange == null) {
            queryExceptionLiveData.setValue(true);
            return;
        }

        if (diskGroupRange.getDiskGroupInfo() != null) {
            List<String> typeList = new ArrayList<>();
            for (DiskGroupRangeBean.DiskGroupInfo diskGroupInfo : diskGroupRange.getDiskGroupInfo()) {
                typeList.add(diskGroupInfo.getDiskGroupType());
            }

            SpinnerItem groupTypeItem = new SpinnerItem(ItemType.GROUP_TYPE, StringUtils.getString(AppResources.string.IDS_DISK_GROUP_TYPE));
            groupTypeItem.setItems(typeList);
            groupTypeItem.getCheckedPosition().setValue(groupIndex);
            items.add(groupTypeItem);

            if (diskGroupRange.getDiskGroupInfo().get(groupIndex).getGroupArray() != null) {
                List<String> groupList = new ArrayList<>();
                for (DiskGroupRangeBean.GroupArray group : diskGroupRange.getDiskGroupInfo().get(groupIndex).getGroupArray()) {
                    groupList.add(group.getGroupNum());
                }
                SpinnerItem groupItem = new SpinnerItem(ItemType.GROUP, StringUtils.getString(AppResources.string.IDS_DISK_GROUP));
                groupItem.setItems(groupList);
                groupItem.getCheckedPosition().setValue(groupArrayIndex);
                items.add(groupItem);

                if (diskGroupRange.getOverWriteEnable() != null) {
                    BaseSettingItem<Boolean> item = new SwitchItem(ItemType.OVERWRITE_ENABLE, StringUtils.getString(AppResources.string.IDS_OVERWRITE_ENABLE));
                    item.getLabelValue().setValue(diskGroupResponse.getOverWriteEnable());
                    items.add(item);
                }

                if (diskGroupRange.getDiskGroupInfo().get(groupIndex).getGroupArray().get(groupArrayIndex).getOverWrite() != null) {
                    if (diskGroupResponse.getOverWriteEnable()) {
                        List<String> overWriteList = new ArrayList<>();
                        // The options are the range's day values plus the current value if the
                        // range lacks it, sorted. For example, range values 0, 7 and 30 with a
                        // current value of 14 give 0, 7, 14, 30, shown as the auto label and then
                        // 7, 14 and 30 with the days label, with position 2 checked.
                        overWriteOptions.clear();
                        for (Integer overWriteCapacity : diskGroupRange.getDiskGroupInfo().get(groupIndex).getGroupArray().get(groupArrayIndex).getOverWrite().getItems()) {
                            overWriteOptions.add(overWriteCapacity);
                        }

                        if (diskGroupResponse.getDiskGroupInfo().get(groupIndex).getGroupArray().get(groupArrayIndex).getOverWrite() != null
                                && !overWriteOptions.contains(diskGroupResponse.getDiskGroupInfo().get(groupIndex).getGroupArray().get(groupArrayIndex).getOverWrite())) {
                            overWriteOptions.add(diskGroupResponse.getDiskGroupInfo().get(groupIndex).getGroupArray().get(groupArrayIndex).getOverWrite());
                        }
                        Collections.sort(overWriteOptions);
                        for (Integer overWriteCapacity : overWriteOptions) {
                            if (overWriteCapacity == 0) {
                                overWriteList.add(StringUtils.getString(AppResources.string.IDS_AUTO));
                                continue;
                            }
                            overWriteList.add(overWriteCapacity + StringUtils.getString(AppResources.string.IDS_DAYS));
                        }
                        SpinnerItem overWriteGroupItem = new SpinnerItem(ItemType.OVERWRITE_DAY_OPTION, StringUtils.getString(AppResources.string.IDS_DISK_GROUP));
                        overWriteGroupItem.setItems(overWriteList);
                        // Because a missing current value was added above, a non-null current
                        // value is found here.
                        overWriteGroupItem.getCheckedPosition().setValue(overWriteOptions.indexOf(diskGroupResponse.getDiskGroupInfo().get(groupIndex).getGroupArray().get(groupArrayIndex).getOverWrite()));
                        items.add(overWriteGroupItem);

                        RemoteSettingEditTipsItem overWriteTimeItem = new RemoteSettingEditTipsItem(ItemType.OVERWRITE_DAY_INPUT, StringUtils.getString(AppResources.string.IDS_OVERWRITE_DAY));
                        overWriteTimeItem.getLabelValue().setValue(String.valueOf(diskGroupResponse.getDiskGroupInfo().get(groupIndex).getGroupArray().get(groupArrayIndex).getOverWrite()));

                        // The typed day count is bounded by the range's input min and max for this
                        // group.
                        overWriteTimeItem.setMin(diskGroupRange.getDiskGroupInfo().get(groupIndex).getGroupArray().get(groupArrayIndex).getOverWriteInput().getMin());
                        overWriteTimeItem.setMax(diskGroupRange.getDiskGroupInfo().get(groupIndex).getGroupArray().get(groupArrayIndex).getOverWriteInput().getMax());
                        overWriteTimeItem.setInputType(InputType.TYPE_CLASS_NUMBER);
                        overWriteTimeItem.setRegexType(1 | (1 << 4));
                        items.add(overWriteTimeItem);
                    }
                }
            }
        }
        // The channel row goes last and is left out when no channels are offered.
        if (genBuildInChannelItem() != null) {
            items.add(genBuildInChannelItem());
        }
        // Setting the list replaces every row, so the page gets fresh items after each rebuild.
        itemsLiveData.setValue(items);
    }

    /**
     * Swaps in the caller's LiveData and loading flag so results reach what the caller observes,
     * then starts the range request with loading on. isRefresh only decides whether a refresh
     * toast follows a successful parameter load.
     */
    public void loadData(MutableLiveData<List<BaseSettingItem>> items, ObservableBoolean loadingState, MutableLiveData<Boolean> queryExceptionLiveData, boolean isRefresh) {
        itemsLiveData = items;
        this.loadingState = loadingState;
        this.queryExceptionLiveData = queryExceptionLiveData;

        loadingState.set(true);
        getDiskGroupRangeInfo(isRefresh);
    }

    /**
     * Sends the edited parameters without a timeout. Success moves the baseline to the sent state
     * so checkDataChange returns false; a failed result shows the text for its error code, and a
     * thrown error only clears the loading flag.
     */
    public void saveData() {
        loadingState.set(true);
        DiskGroupApi.setDiskGroupParam(context, device.getApiLoginInfo(), diskGroupResponse)
                .subscribe(response -> {
                    loadingState.set(false);
                    if (SUCCESS_RESULT.equals(response.getResult())) {
                        savedDiskGroupResponse = DeepCopyUtils.copy(diskGroupResponse);
                        ToastUtils.showShort(AppResources.string.IDS_SAVE_SUCCESS);
                    } else {
                        ToastUtils.showShort(ErrorCodeUtils.getErrorCodeString(response.getErrorCode()));
                    }
                }, (Throwable throwable) -> {
                    loadingState.set(false);
                });
    }

    /**
     * Applies one row's new value in that row's own type: a position Integer for spinners, a
     * Boolean for the switch, text for the day input and a list of channel names for the channel
     * row.
     */
    public void setItemData(BaseSettingItem item, Object data) {
        switch (item.getId()) {
            // A new group type resets the group to its first entry, since group positions belong
            // to the previous type, and rebuilds the rows for the new pair.
            case ItemType.GROUP_TYPE: {
                if (groupIndex != (Integer) data) {
                    groupIndex = (Integer) data;
                    groupArrayIndex = 0;
                    initData();
                }
                break;
            }
            case ItemType.GROUP: {
                if (groupArrayIndex != (Integer) data) {
                    groupArrayIndex = (Integer) data;
                    initData();
                }
                break;
            }
            case ItemType.OVERWRITE_ENABLE: {
                // An unchanged value returns early; a change rebuilds the rows so the day rows
                // appear or disappear.
                if (diskGroupResponse.getOverWriteEnable() == (Boolean) data) {
                    return;
                }
                diskGroupResponse.setOverWriteEnable((Boolean) data);
                initData();
                break;
            }
            case ItemType.OVERWRITE_DAY_OPTION: {
                // Maps the spinner position back to a day count, e.g. position 2 of options 0, 7,
                // 14, 30 gives 14.
                Integer overWriteValue = overWriteOptions.get((Integer) data);
                if (overWriteValue != diskGroupResponse.getDiskGroupInfo().get(groupIndex).getGroupArray().get(groupArrayIndex).getOverWrite()) {
                    diskGroupResponse.getDiskGroupInfo().get(groupIndex).getGroupArray().get(groupArrayIndex).setOverWrite(overWriteValue);
                    initData();
                }
                break;
            }
            case ItemType.OVERWRITE_DAY_INPUT: {
                // Empty text is ignored, so clearing the field leaves the stored value as it was.
                if (data == null || TextUtils.isEmpty(data.toString())) {
                    return;
                }
                // Unlike the spinner, this does not call initData, so a typed value missing from
                // the day options joins the spinner only at the next rebuild.
                int inputValue = Integer.parseInt(data.toString());
                if (diskGroupResponse.getDiskGroupInfo().get(groupIndex).getGroupArray().get(groupArrayIndex).getOverWrite().intValue() != inputValue) {
                    diskGroupResponse.getDiskGroupInfo().get(groupIndex).getGroupArray().get(groupArrayIndex).setOverWrite(inputValue);
                }
                break;
            }
            case ItemType.CHANNEL: {
                // Channels picked here are removed from every other group of the selected type,
                // and the selection then replaces this group's channels. For example, with group 0
                // holding CH1 and CH2 and group 1 holding CH3, choosing CH2 and CH3 for group 0
                // leaves group 1 empty.
                List<String> channels = (List<String>) data;
                List<String> removeList = new ArrayList<>();
                //联动
                for (int i = 0; i < diskGroupResponse.getDiskGroupInfo().get(groupIndex).getGroupArray().size(); i++) {
                    if (i == groupArrayIndex) {
                        continue;
                    }
                    for (String channel : diskGroupResponse.getDiskGroupInfo().get(groupIndex).getGroupArray().get(i).getChannel()) {
                        if (channels.contains(channel)) {
                            removeList.add(channel);
                        }
                    }
                    diskGroupResponse.getDiskGroupInfo().get(groupIndex).getGroupArray().get(i).getChannel().removeAll(removeList);
                }

                diskGroupResponse.getDiskGroupInfo().get(groupIndex).getGroupArray().get(groupArrayIndex).setChannel(channels);
                break;
            }
        }
    }
}
