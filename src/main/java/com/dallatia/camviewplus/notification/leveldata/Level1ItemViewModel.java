/*
 * Backs one middle row of an expandable notification settings list: a channel, an HDD or
 * hardware-abnormal subtype, a face group or a plate group, with Level2ItemViewModel channel rows
 * as children. Clicks arrive through onCheckBoxClick or onCheckedChangeListener. They are routed
 * by comparing the parent Level0ItemViewModel's name with localized strings and forwarded to that
 * parent, after which the row reads its checked state back into obserSelected. The row also keeps
 * its own sorted channelStatus list, which its children query and edit through
 * isDallaTiaPushChannelSelected and selectedChannel. setLevel0ItemViewModel, and
 * setAiFaceDetectionBean or setLprBean where used, must come before setRsChannel, setPosition or
 * setLprPosition, or those setters leave the observables unchanged.
 */
package com.dallatia.camviewplus.notification.leveldata;

import AppLog.Logger;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.model.ChannelModel;
import com.dallatia.camviewplus.model.data.RSChannel;
import com.dallatia.network.dallatia.bean.pushtype.AiFaceDetectionBean;
import com.dallatia.network.dallatia.bean.pushtype.LprBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class Level1ItemViewModel extends AbstractExpandableItem<Level2ItemViewModel> implements MultiItemEntity  {
    private static final String TAG = Level1ItemViewModel.class.getSimpleName();

    /**
     * Label shown for the row, taken from the channel or group name; the click handlers also
     * compare it with string resources to pick an HDD or abnormal subtype.
     */
    public ObservableField<String> obserLevelName = new ObservableField<>("");
    public ObservableBoolean obserSelected = new ObservableBoolean(Boolean.FALSE);
    public RSChannel rsChannel;
    private Level0ItemViewModel level0ItemViewModel = null;
    /**
     * Channel numbers selected under this row, kept ascending and free of duplicates by
     * selectDallaTiaPushChannel; null until setChannelStatus or the first selection creates it.
     */
    private List<Integer> channelStatus = null;
    /**
     * Static, so a single set is shared by every instance; it serves only as scratch during an add
     * and is cleared and refilled from this row's list each time.
     */
    public static Set<Integer> channelSet = new HashSet<>();
    /**
     * Tri-state set by updateLevelSelectedType: 0 when no child is selected, 1 when some are, 2
     * when all are.
     */
    public ObservableInt obserLevelSelectedType = new ObservableInt(0);

    /**
     * Index into the face or plate bean's group list; the group methods act only when it is zero
     * or more.
     */
    public int position;
    public AiFaceDetectionBean mAiFaceDetectionBean;
    public LprBean mLprBean;

    public List<Integer> getChannelStatus() {
        return channelStatus;
    }

    public Level0ItemViewModel getLevel0ItemViewModel() {
        return level0ItemViewModel;
    }

    public void setChannelStatus(List<Integer> channelStatus) {
        this.channelStatus = channelStatus;
    }

    public void setLevel0ItemViewModel(Level0ItemViewModel level0ItemViewModel) {
        this.level0ItemViewModel = level0ItemViewModel;
    }

    public void setRsChannel(RSChannel channel) {
        this.rsChannel = channel;
        updateObserFiled();
    }

    public CompoundButton.OnCheckedChangeListener onCheckedChangeListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            Logger.e(TAG, "=================>>onCheckedChanged " + isChecked);

            // Returns when the box already matches obserSelected, so a change that merely mirrors
            // the observable is not sent back to the parent.
            if (obserSelected.get() == isChecked) return;

            Context context = buttonView.getContext();
            if (context == null) return;

            if (level0ItemViewModel == null) return;
            // For HDD rows the label picks the subtype: unformatted is 2, error is 3 and full is
            // 4; any other label does nothing here.
            if (level0ItemViewModel.obserLevelName.get().equals(context.getString(R.string.NOTIFICATIONS_SERVICE_ALARM_NAME_HDD))) {
                if (obserLevelName.get().equals(context.getString(R.string.NOTIFICATIONS_PUSH_HDD_UNFORMAT))) {
                    level0ItemViewModel.updateHddpushsub(isChecked, 2);
                    updateHddObservableFiled(2);
                } else if (obserLevelName.get().equals(context.getString(R.string.NOTIFICATIONS_PUSH_HDD_FERROR))) {
                    level0ItemViewModel.updateHddpushsub(isChecked, 3);
                    updateHddObservableFiled(3);
                } else if (obserLevelName.get().equals(context.getString(R.string.NOTIFICATIONS_PUSH_HDD_FULL))) {
                    level0ItemViewModel.updateHddpushsub(isChecked, 4);
                    updateHddObservableFiled(4);
                }
            } else if (level0ItemViewModel.obserLevelName.get().equals(context.getString(R.string.NOTIFICATIONS_SERVICE_ALARM_NAME_PIR))) {
                rsChannel.isPirSubscribe();
            } else if (rsChannel != null) {
                ChannelModel channel = rsChannel.getModel();
                if (channel != null) {
                    level0ItemViewModel.selectedChannel(isChecked, channel.getChannelNO());
                    updateObserFiled();
                }
            }


        }
    };

    /**
     * Reads the selection for this channel number from the parent and shows the channel name; does
     * nothing until both rsChannel and the parent are set.
     */
    private void updateObserFiled() {
        if (rsChannel != null && level0ItemViewModel != null) {
            ChannelModel channel = rsChannel.getModel();
            if (channel != null) {
                boolean isSelected = level0ItemViewModel.isChannelSelected(channel.getChannelNO());
                obserSelected.set(isSelected);
                obserLevelName.set(channel.getChannelName());
            }
        }
    }

    public void setPosition(int position) {
        this.position = position;
        updateFaceObserFiled();
    }

    public void setLprPosition(int position) {
        this.position = position;
        updateLprObserFiled();
    }

    private void updateFaceObserFiled() {
        if (position >= 0 && level0ItemViewModel != null) {
            boolean isSelected = level0ItemViewModel.isPositionSelected(position);
            obserSelected.set(isSelected);
            // position must also be below the group list size, or get throws.
            obserLevelName.set(mAiFaceDetectionBean.getGroup().get(position).name);
        }
    }

    private void updateLprObserFiled() {
        if (position >= 0 && level0ItemViewModel != null) {
            boolean isSelected = level0ItemViewModel.isPositionSelected(position);
            obserSelected.set(isSelected);
            obserLevelName.set(mLprBean.getGroup().get(position).name);
        }
    }

    /**
     * Expects level0ItemViewModel to be set; unlike updateObserFiled, this method does not check
     * it.
     */
    public void updateChannelStatus(boolean isChecked) {
        if (rsChannel != null) {
            ChannelModel channel = rsChannel.getModel();
            if (channel != null) {
                level0ItemViewModel.selectedChannel(isChecked, channel.getChannelNO());
                updateObserFiled();
            }
        }
    }

    /**
     * Records this group's position as selected or not in the parent, then refreshes obserSelected
     * and the label.
     */
    public void updateFaceGroup(boolean isChecked) {
        if (position >= 0) {
            level0ItemViewModel.selectedFaceGroup(isChecked, position);
            updateFaceObserFiled();
        }
    }

    public void setAiFaceDetectionBean(AiFaceDetectionBean aiFaceDetectionBean) {
        this.mAiFaceDetectionBean = aiFaceDetectionBean;
    }

    /**
     * Returns nothing: it applies isChecked to every non-null child, and each child writes its
     * channel into its own Level1ItemViewModel's channelStatus.
     */
    public void getFaceGroupSubItems(boolean isChecked) {
        List<Level2ItemViewModel> subItems = getSubItems();
        if (subItems != null && subItems.size() > 0) {
            for (int i = 0; i < subItems.size(); i++) {
                Level2ItemViewModel level2 = subItems.get(i);
                if (level2 != null) {
                    level2.updateChannelStatus(isChecked);
                }
            }
        }
    }

    public void updateLprGroup(boolean isChecked) {
        if (position >= 0) {
            level0ItemViewModel.selectedLprGroup(isChecked, position);
            updateLprObserFiled();
        }
    }

    public void setLprBean(LprBean lprBean) {
        this.mLprBean = lprBean;
    }

    /**
     * Same pass over the children as getFaceGroupSubItems, used for plate groups.
     */
    public void getLprGroupSubItems(boolean isChecked) {
        List<Level2ItemViewModel> subItems = getSubItems();
        if (subItems != null && subItems.size() > 0) {
            for (int i = 0; i < subItems.size(); i++) {
                Level2ItemViewModel level2 = subItems.get(i);
                if (level2 != null) {
                    level2.updateChannelStatus(isChecked);
                }
            }
        }
    }

    public void updatePirChannelStatus(boolean isChecked) {
        if (rsChannel != null) {
            ChannelModel channel = rsChannel.getModel();
            if (channel != null) {
                level0ItemViewModel.selectedChannel(isChecked, channel.getChannelNO());
                updateObserFiled();
            }
        }
    }

    /**
     * Sets obserSelected from the parent's flag for the given HDD subtype.
     */
    public void updateHddObservableFiled(int hddSubtype) {
        if (level0ItemViewModel != null) {
            Logger.e(TAG, "==========>> isUsedHDDsubAlarm: " + level0ItemViewModel.isUsedHddSubAlarm(hddSubtype));
            obserSelected.set(level0ItemViewModel.isUsedHddSubAlarm(hddSubtype));
        }
    }

    /**
     * Sets obserSelected from the parent's flag for the given abnormal subtype.
     */
    public void updateAbnormalObservableFiled(int abnormalSubtype) {
        if (level0ItemViewModel != null) {
            Logger.e(TAG, "==========>> isUsedHDDsubAlarm: " + level0ItemViewModel.isUsedAbnormalSubAlarm(abnormalSubtype));
            obserSelected.set(level0ItemViewModel.isUsedAbnormalSubAlarm(abnormalSubtype));
        }
    }

    // true when the channel is contained in channelStatus
    public boolean isDallaTiaPushChannelSelected(int channel) {

        // Searches channelStatus for the number. With [1, 4], channel 4 gives true and 2 gives
        // false. A null or empty list, or a negative channel (the outer loop never runs), gives
        // false.
        if (channelStatus != null) {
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

    public void selectDallaTiaPushChannel(boolean isChecked, int channel) {
        if (channelStatus == null) {
            channelStatus = new ArrayList<>();
        }
        if (isChecked) {
            int i;
            // Adding goes through the set: if it already holds the channel, add returns false and
            // the list stays as it is.
            channelSet.clear();
            //无论是否存在,先添加，加入set集合利用set检验数据是否存在
            for (i = 0; i < channelStatus.size(); i++) {
                channelSet.add(channelStatus.get(i));
            }
            //添加成功,证明没有相同的数据
            if (channelSet.add(channel)) {
                // For example, [1, 3] plus 2 becomes [1, 3, 2], and the sort below makes it [1, 2,
                // 3]; adding 3 again changes nothing.
                channelStatus.add(channel);
            }
        } else {
            for (int i = 0; i < channelStatus.size(); i++) {
                if (channelStatus.get(i) == channel) {
                    channelSet.remove(channelStatus.get(i));
                    // channelStatus.get(i) is an Integer, so this calls remove(Object) and removes
                    // by value, not by index.
                    channelStatus.remove(channelStatus.get(i));
                }
            }
        }
        // Keeps the list ascending after either branch.
        Collections.sort(channelStatus);
    }

    public void selectedChannel(boolean isSelected, int channel) {
        selectDallaTiaPushChannel(isSelected, channel);
    }

    /**
     * Maps the label to an HDD subtype: unformatted is 2, error is 3, full is 4, the HDD_NULL
     * string is 0 and read-only is 6. An unmatched label does nothing.
     */
    public void updateHddpushsub(Context context, boolean hddisSelected) {
        if (obserLevelName.get().equals(context.getString(R.string.NOTIFICATIONS_PUSH_HDD_UNFORMAT))) {
            level0ItemViewModel.updateHddpushsub(hddisSelected, 2);
            updateHddObservableFiled(2);
        } else if (obserLevelName.get().equals(context.getString(R.string.NOTIFICATIONS_PUSH_HDD_FERROR))) {
            level0ItemViewModel.updateHddpushsub(hddisSelected, 3);
            updateHddObservableFiled(3);
        } else if (obserLevelName.get().equals(context.getString(R.string.NOTIFICATIONS_PUSH_HDD_FULL))) {
            level0ItemViewModel.updateHddpushsub(hddisSelected, 4);
            updateHddObservableFiled(4);
        } else if (obserLevelName.get().equals(context.getString(R.string.NOTIFICATIONS_PUSH_HDD_NULL))) {
            level0ItemViewModel.updateHddpushsub(hddisSelected, 0);
            updateHddObservableFiled(0);
        } else if (obserLevelName.get().equals(context.getString(R.string.NOTIFICATIONS_PUSH_HDD_READONLY))) {
            level0ItemViewModel.updateHddpushsub(hddisSelected, 6);
            updateHddObservableFiled(6);
        }
    }

    /**
     * Power abnormal is 11 and fans abnormal is 10. Both are sent through the parent's
     * updateHddpushsub but read back with isUsedAbnormalSubAlarm.
     */
    public void updateAbnormalpushsub(Context context, boolean hddisSelected) {
        if (obserLevelName.get().equals(context.getString(R.string.NOTIFICATIONS_PUSH_POWER_ABNORMAL))) {
            level0ItemViewModel.updateHddpushsub(hddisSelected, 11);
            updateAbnormalObservableFiled(11);
        } else if (obserLevelName.get().equals(context.getString(R.string.NOTIFICATIONS_PUSH_FANS_ABNORMAL))) {
            level0ItemViewModel.updateHddpushsub(hddisSelected, 10);
            updateAbnormalObservableFiled(10);
        }
    }


    /**
     * 第一级CheckBox 点击事件
     *
     * @param view
     */
    public void onCheckBoxClick(View view) {
        if (view instanceof CheckBox) {
            CheckBox checkBox = (CheckBox) view;
            Context context = checkBox.getContext();
            // Face and plate rows ignore the box and use the tri-state instead: a click selects
            // everything unless all children were already selected (type 2), and from 2 it clears
            // everything. Type 1, for example, gives true.
            boolean isAllChecked = obserLevelSelectedType.get() != 2;
            if (context == null) return;

            if (level0ItemViewModel == null) return;

            boolean isChecked = checkBox.isChecked();
            Logger.e(TAG, "================>> isChecked: " + isChecked);
            // The face and plate branches apply only when their bean is set; without it the click
            // falls through to the plain channel toggle at the end.
            if (level0ItemViewModel.obserLevelName.get().equals(context.getString(R.string.NOTIFICATIONS_SERVICE_ALARM_NAME_HDD))) {
                updateHddpushsub(context, isChecked);
            } else if (level0ItemViewModel.obserLevelName.get().equals(context.getString(R.string.NOTIFICATIONS_SERVICE_ALARM_NAME_PIR))) {
                updatePirChannelStatus(isChecked);
            } else if (level0ItemViewModel.obserLevelName.get().equals(context.getString(R.string.NOTIFICATIONS_PUSH_FACE))
                    && mAiFaceDetectionBean != null) {
                // Children are updated first so that the recount below sees their new states.
                getFaceGroupSubItems(isAllChecked);
                updateFaceGroup(isAllChecked);
                updateLevelSelectedType();
            } else if (level0ItemViewModel.obserLevelName.get().equals(context.getString(R.string.IDS_AI_LPR))
                    && mLprBean != null) {
                getLprGroupSubItems(isAllChecked);
                updateLprGroup(isAllChecked);
                updateLevelSelectedType();
            } else if (level0ItemViewModel.obserLevelName.get().equals(context.getString(R.string.NOTIFICATION_TYPE_ABNORMAL))) {
                updateAbnormalpushsub(context, isChecked);
            } else {
                updateChannelStatus(isChecked);
            }

            // Refreshes the parent's tri-state after every branch; on the face and plate paths
            // updateLevelSelectedType has already called it once.
            level0ItemViewModel.updateLevelSelectedType();
        }
    }

    /**
     * Counts the selected children. With 3 children, 1 selected gives type 1 and 3 give type 2; an
     * empty list gives 0. obserSelected becomes true when any child is selected. A null child list
     * sets type 0 and leaves obserSelected and the parent alone.
     */
    public void updateLevelSelectedType() {
        List<Level2ItemViewModel> subItems = getSubItems();
        if (subItems == null) {
            obserLevelSelectedType.set(0);
        } else {
            int selectedCount = 0;
            for (Level2ItemViewModel subItem : subItems) {
                if (subItem.obserSelected.get()) {
                    selectedCount++;
                }
            }
            int type = selectedCount == 0 ? 0 : selectedCount < subItems.size() ? 1 : 2;
            obserLevelSelectedType.set(type);
            boolean isSelected = selectedCount > 0;
            obserSelected.set(isSelected);
            level0ItemViewModel.updateLevelSelectedType();
        }
    }


    /**
     * Item type 1 and level 1 mark the middle tier; child rows report type 2.
     */
    @Override
    public int getItemType() {
        return 1;
    }

    @Override
    public int getLevel() {
        return 1;
    }


}
