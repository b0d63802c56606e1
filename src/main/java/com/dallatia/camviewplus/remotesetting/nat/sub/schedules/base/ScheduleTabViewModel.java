/*
 * Holds the observable state for one schedule tab: its background color resource, whether it is
 * selected, a mutex flag, and a sub-type with a display label derived from it through
 * ScheduleUtils. Each constructor sets the color and selection once. Only setSubType changes the
 * sub-type afterwards, and it refreshes the label at the same time.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.schedules.base;

import androidx.annotation.ColorRes;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.dallatia.camviewplus.AppResources;
import com.dallatia.camviewplus.utils.configapp.ProductConfigs;

import app.ui.nav.ScheduleUtils;

public class ScheduleTabViewModel extends ViewModel {

    public  MutableLiveData<Integer> tabBackGroundColor = new MutableLiveData<>();
    public  MutableLiveData<Boolean> isTabSelected      = new MutableLiveData<>(false);
    public MutableLiveData<Boolean> isMutexType         = new MutableLiveData<>(false);
    /**
     * Stays " " when the color-only constructor is used, and subTypeLabel then keeps its empty
     * initial value.
     */
    private String                  subType             = " ";
    public  MutableLiveData<String> subTypeLabel        = new MutableLiveData<>("");

    public ScheduleTabViewModel(@ColorRes int color, boolean isTabSelected) {
        tabBackGroundColor.setValue(color);
        this.isTabSelected.setValue(isTabSelected);
    }

    public ScheduleTabViewModel(String subType, @ColorRes int color, boolean isTabSelected) {
        tabBackGroundColor.setValue(color);
        this.subType = subType;
        // The label is computed from the value passed in, before the "Io" to "IO" replacement
        // below, so that replacement changes only what getSubType returns.
        subTypeLabel.setValue(ScheduleUtils.getScheduleSubTypeStr(subType));
        if (ProductConfigs.isFrahmCftvApp()) {
            // IO 类型显示名称固定为 IO
            if ("Io".equals(subType)) {
                this.subType = "IO";
            }
        }
        this.isTabSelected.setValue(isTabSelected);
    }

    public ScheduleTabViewModel(String subType, boolean userSingleTypeColor, @ColorRes int color, boolean isTabSelected) {
        this.subType = subType;
        subTypeLabel.setValue(ScheduleUtils.getScheduleSubTypeStr(subType));
        this.isTabSelected.setValue(isTabSelected);
        int tabColor = color;
        // 仅 非选中效果下 <固定的白色>color_white
        if (userSingleTypeColor && !isTabSelected) {
            tabColor = AppResources.color.color_white_bg;
        }
        tabBackGroundColor.setValue(tabColor);
    }

    public MutableLiveData<Boolean> getIsMutexType() {
        return isMutexType;
    }

    public MutableLiveData<Boolean> getIsTabSelected() {
        return isTabSelected;
    }

    public String getSubType() {
        return subType;
    }

    public MutableLiveData<Integer> getTabBackGroundColor() {
        return tabBackGroundColor;
    }

    /**
     * Unlike the second constructor, this applies no "Io" replacement.
     */
    public void setSubType(String subType) {
        this.subType = subType;
        subTypeLabel.setValue(ScheduleUtils.getScheduleSubTypeStr(subType));
    }

}
