/*
 * Keeps the top-level selection state for one notification category and reads or changes it for a
 * given channel, group or alarm sub-type. The pushType chosen at construction picks one of two
 * ways of storing channelStatus: a sorted list of selected numbers, or packed bit words.
 * groupStatus always uses the sorted-list form. The face and LPR group methods both write that
 * same list. Every add goes through the static arraySet, which is cleared and refilled from the
 * list first, so it only rejects duplicates within one call. obserLevelSelectedType is recomputed
 * from the sub-items' obserSelected flags, and onCheckBoxClick uses it to decide whether a click
 * selects or clears every sub-item.
 */
package com.dallatia.camviewplus.notification.leveldata;

import AppLog.Logger;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;

import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dallatia.camviewplus.AppResources;
import com.dallatia.camviewplus.model.data.RSDefine;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * For DallaTiaPush, channelStatus holds selected index numbers, kept unique and sorted. For other
 * push types, each element packs 32 channel bits: channel n is bit n%32 of element n/32.
 */
public class Level0ItemViewModel extends AbstractExpandableItem<Level1ItemViewModel> implements MultiItemEntity {
    private static final String TAG = "Level0ItemViewModel";
    /**
     * onCheckBoxClick compares this text with localized strings to decide which sub-item update to
     * run, so it must hold the exact resource text for HDD, face, LPR and abnormal levels.
     */
    public ObservableField<String> obserLevelName = new ObservableField<>("");
    /**
     * Set only by the constructor; every dispatching method compares it with the DallaTiaPush
     * value.
     */
    private int pushType;
    /**
     * Stays null until setChannelStatus is called, or until a DallaTiaPush add or remove creates
     * an empty list.
     */
    private List<Integer> channelStatus = null;
    /**
     * Holds selected group positions as a unique, ascending list, whether they come from face or
     * LPR selection.
     */
    private List<Integer> groupStatus = null;
    /**
     * Written only by updateLevelSelectedType; onCheckBoxClick reads it to choose between
     * selecting and clearing.
     */
    public ObservableInt obserLevelSelectedType = new ObservableInt(0);
    private int hddPush;
    private int hddPushSub;
    private int intellect;

    /**
     * Static, so it is shared by every instance; each add clears it and refills it from the target
     * list before testing the new value.
     */
    public static Set<Integer> arraySet = new HashSet<>();

    public Level0ItemViewModel(int pushType) {
        this.pushType = pushType;
    }


    /**
     * Returns the live list, so the select and update methods' in-place changes show up to any
     * caller holding it.
     */
    public List<Integer> getChannelStatus() {
        return channelStatus;
    }

    public List<Integer> getGroupStatus() {
        return groupStatus;
    }

    public void setHddPush(int hddPush) {
        this.hddPush = hddPush;
    }

    public int getHddPush() {
        return hddPush;
    }

    public void setHddPushSub(int hddPushSub) {
        this.hddPushSub = hddPushSub;
    }

    public int getHddPushSub() {
        return hddPushSub;
    }

    public void setIntellect(int intellect) {
        this.intellect = intellect;
    }

    public int getIntellect() {
        return intellect;
    }

    @Override
    public int getItemType() {
        return 0;
    }

    @Override
    public int getLevel() {
        return 0;
    }

    /**
     * The list is kept by reference and later changed in place by add, remove, set and
     * Collections.sort, so it must be mutable.
     */
    public void setChannelStatus(List<Integer> channelStatus) {
        this.channelStatus = channelStatus;
    }

    public void setGroupStatus(List<Integer> groupStatus) {
        this.groupStatus = groupStatus;
    }

    public boolean isChannelSelected(int channel) {
        if (this.pushType == RSDefine.RSPushType.DallaTiaPush.getValue()) {
            return isDallaTiaPushChannelSelected(channel);
        } else {
            return isPushChannelSelected(channel);
        }
    }

    /**
     * 获取组布防状态
     *
     * @param position 组位置
     * @return true为布防
     */
    public boolean isPositionSelected(int position) {
        // The outer loop repeats the same full scan position + 1 times, so the result is a plain
        // membership test; for a negative position the loop never runs and the result is false.
        if (this.groupStatus != null) {
            for (int i = 0; i <= position; i++) {
                if (groupStatus.size() > 0) {
                    for (int j = 0; j < groupStatus.size(); j++) {
                        if (groupStatus.get(j) == position) {
                            return true;
                        }
                    }
                }
            }
        }
        return false;
    }

    /**
     * 获取通道布防状态
     *
     * @param channel 通道
     * @return 布防状态
     */
    public boolean isPushChannelSelected(int channel) {
        // Example: channel 37 maps to element 1, bit 5; if that element is 0x20, then (0x20 >> 5)
        // & 1 = 1 and the method returns true. A channel whose element index is past the end of
        // the list reads as not selected.
        boolean isSelected = false;
        int a = 0;
        if (this.channelStatus != null) {
            // 根据通道数量来判断需要几个 数 来表示所有通道的布防状态
            int aAndBIndex = channel / 32;
            int bitIndex = channel % 32;
            if (aAndBIndex < this.channelStatus.size()) {
                int state = this.channelStatus.get(aAndBIndex);
                // Shift binds tighter than &, so this is (state >> bitIndex) & 1.
                a = state >> bitIndex & 1;
            }
            if (a == 1) {
                isSelected = true;
            }
        }
        return isSelected;
    }

    /**
     * 获取通道通知状态
     *
     * @param channel 通道
     * @return 通道通知状态
     */
    public boolean isDallaTiaPushChannelSelected(int channel) {
        // As in isPositionSelected, the repeated outer loop only affects cost; a negative channel
        // returns false without scanning.
        if (this.channelStatus != null) {
            for (int i = 0; i <= channel; i++) {
                if (channelStatus.size() > 0) {
                    for (int j = 0; j < channelStatus.size(); j++) {
                        if (channelStatus.get(j) == channel) {
                            return true;
                        }
                    }
                }
            }

        }
        return false;
    }

    public boolean isUsedHddSubAlarm(int index) {
        if (this.pushType == RSDefine.RSPushType.DallaTiaPush.getValue()) {
            return isUsedDallaTiaPushHddSubAlarm(index);
        } else {
            return isUsedPushHddSubAlarm(index);
        }
    }

    /**
     * Requires channelStatus to be non-null; it reads the list as selected sub-type numbers and
     * tests membership of index.
     */
    public boolean isUsedDallaTiaPushHddSubAlarm(int index) {
        boolean isUsed = false;
        for (int i = 0; i < this.channelStatus.size(); i++) {
            int num = this.channelStatus.get(i);
            if (num == index) {
                isUsed = true;
                break;
            }
        }
        return isUsed;
    }

    /**
     * Only element 0 is read, so index is a bit position from 0 to 31; for example, index 3 with
     * element 0x08 gives true.
     */
    public boolean isUsedPushHddSubAlarm(int index) {
        if (this.channelStatus != null && this.channelStatus.size() > 0) {
            int num = this.channelStatus.get(0);
            int isUsed = num >> index & 1;
            return isUsed == 1 ? true : false;
        }
        return false;
    }

    /**
     * Tests index as a member of the list whatever the pushType, and requires channelStatus to be
     * non-null.
     */
    public boolean isUsedAbnormalSubAlarm(int index) {
        boolean isUsed = false;
        for (int i = 0; i < this.channelStatus.size(); i++) {
            int num = this.channelStatus.get(i);
            if (num == index) {
                isUsed = true;
                break;
            }
        }
        return isUsed;
    }

    /**
     * Ignores views that are not a CheckBox. If the level name matches face or LPR while
     * groupStatus is null, the chain falls through to the channel-status branch.
     */
    public void onCheckBoxClick(View view) {
        if (view instanceof CheckBox) {
            Context context = ((CheckBox) view).getContext();
            // 2: all sub items selected
            boolean isSelected = obserLevelSelectedType.get() != 2;
            if (context != null) {
                List<Level1ItemViewModel> level1ItemViewModelList = getSubItems();
                if (level1ItemViewModelList != null && level1ItemViewModelList.size() > 0) {

                    for (int i = 0; i < level1ItemViewModelList.size(); i++) {
                        Level1ItemViewModel level1ItemViewModel = level1ItemViewModelList.get(i);
                        if (level1ItemViewModel != null) {
                            if (obserLevelName.get().equals(context.getString(AppResources.string.NOTIFICATIONS_SERVICE_ALARM_NAME_HDD))) {
                                level1ItemViewModel.updateHddpushsub(context, isSelected);
                            } else if (obserLevelName.get().equals(context.getString(AppResources.string.NOTIFICATIONS_PUSH_FACE)) && groupStatus != null) {
                                level1ItemViewModel.updateFaceGroup(isSelected);
                                level1ItemViewModel.getFaceGroupSubItems(isSelected);
                            } else if (obserLevelName.get().equals(context.getString(AppResources.string.IDS_AI_LPR)) && groupStatus != null) {
                                level1ItemViewModel.updateLprGroup(isSelected);
                                level1ItemViewModel.getLprGroupSubItems(isSelected);
                            } else if (obserLevelName.get().equals(context.getString(AppResources.string.NOTIFICATION_TYPE_ABNORMAL))) {
                                level1ItemViewModel.updateAbnormalpushsub(context, isSelected);
                            } else {
                                level1ItemViewModel.updateChannelStatus(isSelected);
                            }
                            // Recomputed after each sub-item, so once the loop ends the level
                            // state reflects every change.
                            updateLevelSelectedType();
                        }
                    }
                }
            }
        }
    }

    public void updateHddpushsub(boolean isSelected, int hddpushsub) {
        if (this.pushType == RSDefine.RSPushType.DallaTiaPush.getValue()) {
            updateDallaTiaPushHddpushsub(isSelected, hddpushsub);
        } else {
            updatePushHddpushsub(isSelected, hddpushsub);
        }
    }

    /**
     * Same list upkeep as selectDallaTiaPushChannel, applied to alarm sub-type numbers stored in
     * channelStatus.
     */
    public void updateDallaTiaPushHddpushsub(boolean isSelected, int hddpushsub) {
        if (this.channelStatus == null) {
            this.channelStatus = new ArrayList<>();
        }
        if (isSelected) {
            arraySet.clear();
            if (this.channelStatus.size() > 0) {
                for (int i = 0; i < channelStatus.size(); i++) {
                    arraySet.add(channelStatus.get(i));
                }
            }
            // Set.add returns false when the value is already present, so a repeated select does
            // not append a duplicate.
            if (arraySet.add(hddpushsub)) {
                this.channelStatus.add(hddpushsub);
            }
        } else {
            for (int i = 0; i < this.channelStatus.size(); i++) {
                if (channelStatus.get(i) == hddpushsub) {
                    arraySet.remove(channelStatus.get(i));
                    // get returns an Integer, so this calls remove(Object) and drops the first
                    // equal value; the list holds no duplicates, so one removal clears it.
                    this.channelStatus.remove(channelStatus.get(i));
                }
            }
        }
        // Keeps the list ascending: [1, 4] plus 2 becomes [1, 4, 2], then sorts to [1, 2, 4].
        Collections.sort(this.channelStatus);
    }

    /**
     * Changes only element 0 of the bit form and does nothing when the list is null or empty.
     */
    public void updatePushHddpushsub(boolean isSelected, int hddpushsub) {

        if (this.channelStatus != null && this.channelStatus.size() > 0) {
            int num = this.channelStatus.get(0);
            int status = num >> hddpushsub & 1;
            Logger.e(TAG,  "=================>> selected: " + isSelected);
            Logger.e(TAG, "=================>> num: " + num);
            Logger.e(TAG, "=================>> isOpen: " + status);
            if (!isSelected) {
                // Example clearing sub-type 3 from 0x2F: removing bit 3 gives 0x27, then masking
                // out 0x29 leaves 0x06.
                num = num & (~(1 << hddpushsub));
                // type 3 also toggles bits 0, 3 and 5
                if (hddpushsub == 3) {
                    num = num & ~0x29;
                }
            } else {
                // Example selecting sub-type 3 from 0: bit 3 gives 0x08, and OR with 0x29, which
                // already contains bit 3, gives 0x29.
                num = num | (1 << hddpushsub);
                if (hddpushsub == 3) {
                    num = num | 0x29;
                }
            }
            channelStatus.set(0, num);
        }
    }

    public void updateLevelSelectedType() {
        // A null sub-item list counts as none selected; an empty list also ends as 0 because
        // selectCount stays 0.
        List<Level1ItemViewModel> level1ItemViewModelList = getSubItems();
        if (level1ItemViewModelList == null) {
            obserLevelSelectedType.set(0);
            return;
        }
        int selectCount = 0;
        for (Level1ItemViewModel level1ItemViewModel : level1ItemViewModelList) {
            if (level1ItemViewModel.obserSelected.get()) {
                selectCount += 1;
            }
        }
        // 0: none, 1: part, 2: all
        if (selectCount == 0) {
            obserLevelSelectedType.set(0);
        } else if (selectCount < level1ItemViewModelList.size()) {
            obserLevelSelectedType.set(1);
        } else {
            obserLevelSelectedType.set(2);
        }
    }


    /**
     * Creates the list on first use, so selecting channel 5 on a null list gives [5]; deselecting
     * a channel that is absent leaves the list unchanged.
     */
    public void selectDallaTiaPushChannel(boolean isSelected, int channel) {
        if (this.channelStatus == null) {
            this.channelStatus = new ArrayList<>();
        }
        if (isSelected) {
            arraySet.clear();
            if (this.channelStatus.size() > 0) {
                for (int i = 0; i < channelStatus.size(); i++) {
                    arraySet.add(channelStatus.get(i));
                }
            }
            if (arraySet.add(channel)) {
                this.channelStatus.add(channel);
            }
        } else {
            for (int i = 0; i < this.channelStatus.size(); i++) {
                if (channelStatus.get(i) == channel) {
                    arraySet.remove(channelStatus.get(i));
                    this.channelStatus.remove(channelStatus.get(i));
                }
            }
        }
        Collections.sort(this.channelStatus);
    }

    /**
     * Writes the same groupStatus list as selectedLprGroup, so face and LPR positions are not kept
     * apart within one instance.
     */
    public void selectedFaceGroup(boolean isSelected, int position) {
        if (this.groupStatus == null) {
            this.groupStatus = new ArrayList<>();
        }
        if (isSelected) {
            arraySet.clear();
            if (this.groupStatus.size() > 0) {
                for (int i = 0; i < groupStatus.size(); i++) {
                    arraySet.add(groupStatus.get(i));
                }
            }
            if (arraySet.add(position)) {
                this.groupStatus.add(position);
            }

        } else {
            for (int i = 0; i < this.groupStatus.size(); i++) {
                if (groupStatus.get(i) == position) {
                    arraySet.remove(groupStatus.get(i));
                    this.groupStatus.remove(groupStatus.get(i));
                }
            }
        }
        Collections.sort(this.groupStatus);
    }

    /**
     * Same add, remove and sort logic as selectedFaceGroup, applied to the shared groupStatus
     * list.
     */
    public void selectedLprGroup(boolean isSelected, int position) {
        if (this.groupStatus == null) {
            this.groupStatus = new ArrayList<>();
        }
        if (isSelected) {
            arraySet.clear();
            if (this.groupStatus.size() > 0) {
                for (int i = 0; i < groupStatus.size(); i++) {
                    arraySet.add(groupStatus.get(i));
                }
            }
            if (arraySet.add(position)) {
                this.groupStatus.add(position);
            }
        } else {
            for (int i = 0; i < this.groupStatus.size(); i++) {
                if (groupStatus.get(i) == position) {
                    arraySet.remove(groupStatus.get(i));
                    this.groupStatus.remove(groupStatus.get(i));
                }
            }
        }
        Collections.sort(this.groupStatus);

    }

    /**
     * DallaTiaPush stores the channel number itself; every other push type sets or clears one bit
     * in a packed word.
     */
    public void selectedChannel(boolean isSelected, int channel) {
        if (this.pushType == RSDefine.RSPushType.DallaTiaPush.getValue()) {
            selectDallaTiaPushChannel(isSelected, channel);
        } else {
            selectedPushChannel(isSelected, channel);
        }
    }

    public void selectedPushChannel(boolean isSelected, int channel) {
        // Unlike the DallaTiaPush path, this never creates the list. A null list, or a channel
        // whose element index is past the end, leaves the state unchanged.
        if (this.channelStatus != null) {

            // 根据通道数量算出需要几个 数 来表示所有通道的布防状态
            int aAndBIndex = channel / 32;

            // 确定要修改的位数
            int bitIndex = channel % 32;

            if (aAndBIndex < this.channelStatus.size()) {

                // 从状态表中获取这32个位的状态数 a
                int a = this.channelStatus.get(aAndBIndex);

                // 开启布防的位, 即 将 a 中需要开启布防的所在位修改为 1 , 得到修改后的数 b (足够大的位数,有足够多的 0, 所以即便修改多次不会出问题)
                int b;
                if (isSelected) {
                    // Example: channel 33 gives element 1, bit 1; with a = 0, selecting gives b =
                    // 2 and deselecting then clears bit 1 back to 0.
                    b = a | (1 << bitIndex);

                } else {
                    b = a & ~(1 << bitIndex);
                }
                Logger.e(TAG, "===========>> num: " + b);

                // 替换原本的数为修改后的数 b
                this.channelStatus.set(aAndBIndex, b);
            }
        }

    }

}
