/*
 * Reads and edits one face group's per-channel linkage settings, held in a PolicyConfigsBean. The
 * factory picks this class when the device reports neither the IPC flag nor the AI-alarmout-normal
 * flag. Push, email, thumbnail, cloud and FTP upload, image saving, alarm outputs, buzzer and
 * latch time all go through configsBean, which setAdvancePolicy reselects from getPolicyConfigs().
 * The parent class supplies the per-channel helpers (isChannelEnable, setChannelEnable, enable,
 * setSaveEnable, getArrContent, getChannel), so each accessor here only chooses which list of the
 * bean to hand them.
 */
package com.dallatia.camviewplus.faceintelligence.manager;

import android.content.Context;

import com.dallatia.camviewplus.faceintelligence.data.datagenerator.GroupDataConverter;
import com.dallatia.camviewplus.faceintelligence.data.gsonbean.PolicyConfigsBean;
import com.dallatia.camviewplus.functions.FunctionConstants;
import com.dallatia.camviewplus.utils.FaceIntelligenceUtil;
import com.dallatia.network.dallatia.bean.ai.GroupBean;

import java.util.List;

public class FaceGroupInfoStrategy extends AbstractFaceGroupInfoStrategy<PolicyConfigsBean, FunctionConstants.NumericConstants> {
    public FaceGroupInfoStrategy(Context context, FaceIntelligenceUtil util) {
        super(context, util);
    }

    @Override
    public GroupBean fromJson(String json) {
        // Both device flags are passed so the converter can shape the GroupBean for the same
        // device type that chose this strategy.
        return GroupDataConverter.getGroupBeanByJson(intelligenceUtil.checkIsIPC(),
                intelligenceUtil.checkIsAIAlarmoutNormal(), json);
    }

    @Override
    public String getBuzzerContent() {
        // The current channel's buzzer option is used to look up its display text in the buzzer
        // label array.
        return getArrContent(getBuzzerArr(), configsBean.getChnBuzzerOpt(), getChannel());
    }

    @Override
    public List<List<Integer>> getChnAlarmOut() {
        return configsBean.getChnAlarmOut();
    }

    @Override
    public String getLatchTimeContent() {
        return getArrContent(getLatchTimeArr(), configsBean.getLatchTimeOpt(), getChannel());
    }

    @Override
    public boolean isChnIpcAlarmOut1Enable(int channel) {
        boolean isEnable = false;
        try {
            // Row 4 of the alarm-out table belongs to the first IPC alarm output, the same row
            // setChnIpcAlarmOut1 writes. A table with fewer rows throws IndexOutOfBoundsException,
            // which is swallowed, so the result stays false.
            isEnable = getChannelEnable(getChnAlarmOut().get(4), channel) != 0;
        } catch (IndexOutOfBoundsException ignore) {
        }
        return isEnable;
    }

    @Override
    public boolean isChnIpcAlarmOut2Enable(int channel) {
        boolean isEnable = false;
        try {
            // Row 5 is the second IPC alarm output, matching setChnIpcAlarmOut2. A shorter table
            // again leaves the result false.
            isEnable = getChannelEnable(getChnAlarmOut().get(5), channel) != 0;
        } catch (IndexOutOfBoundsException ignore) {
        }
        return isEnable;
    }

    @Override
    public boolean isPushFaceEnable() {
        return isChannelEnable(configsBean.getPush());
    }

    @Override
    public boolean isSaveBackgroudEnable() {
        // saveImg holds flags per channel and per data category. The background category is looked
        // up for the current channel, and any non-zero value counts as enabled.
        return enable(configsBean.getSaveImg(), getChannel(), FunctionConstants.LinkDataCategory.DLDT_Backgroup.getValue()) != 0;
    }

    @Override
    public boolean isSaveFaceEnable() {
        return enable(configsBean.getSaveImg(), getChannel(), FunctionConstants.LinkDataCategory.DLDT_Face.getValue()) != 0;
    }

    @Override
    public boolean isSendEmailEnable() {
        return isChannelEnable(configsBean.getSendEmail());
    }

    @Override
    public boolean isShowThumbnailEnable() {
        return isChannelEnable(configsBean.getShowThumbnail());
    }

    @Override
    public boolean isUpLoadToCloudEnable() {
        return isChannelEnable(configsBean.getUploadToCloud());
    }

    @Override
    public boolean isUpLoadToFtpEnable() {
        return isChannelEnable(configsBean.getUploadToFtp());
    }

    @Override
    public void setAdvancePolicy(int advancePolicy) {
        super.setAdvancePolicy(advancePolicy);
        // In advance mode the first config entry holds the allow settings and the second the deny
        // settings. An advance policy that is neither of these leaves the previously selected
        // configsBean in place.
        if (getPolicy() != null && getPolicy().equals(FunctionConstants.AccessDecision.DLDP_Advance.getValue())) {
            if (FunctionConstants.AccessDecision.DLDT_Allow == getAdvancePolicy()) {
                configsBean = (PolicyConfigsBean) getPolicyConfigs().get(0);
            } else if (FunctionConstants.AccessDecision.DLDT_Deny == getAdvancePolicy()) {
                configsBean = (PolicyConfigsBean) getPolicyConfigs().get(1);
            }
        } else {
            // Outside advance mode only the first config entry is ever used.
            configsBean = (PolicyConfigsBean) getPolicyConfigs().get(0);
        }
    }

    @Override
    public void setChnAlarmOut1(int channel, boolean enable) {
        // Rows 0 to 3 of the alarm-out table are the local alarm outputs, and rows 4 and 5 are the
        // IPC outputs.
        updateChnAlarmOutList(0, channel, enable);
    }

    @Override
    public void setChnAlarmOut2(int channel, boolean enable) {
        updateChnAlarmOutList(1, channel, enable);
    }

    @Override
    public void setChnAlarmOut3(int channel, boolean enable) {
        updateChnAlarmOutList(2, channel, enable);
    }

    @Override
    public void setChnAlarmOut4(int channel, boolean enable) {
        updateChnAlarmOutList(3, channel, enable);
    }

    @Override
    public void setChnIpcAlarmOut1(int channel, boolean enable) {
        updateChnAlarmOutList(4, channel, enable);
    }

    @Override
    public void setChnIpcAlarmOut2(int channel, boolean enable) {
        updateChnAlarmOutList(5, channel, enable);
    }

    @Override
    public void setPushFaceEnable(boolean enable) {
        setChannelEnable(configsBean.getPush(), enable);
    }

    @Override
    public void setSaveBackgroundEnable(boolean enable) {
        setSaveEnable(configsBean.getSaveImg(), getChannel(), FunctionConstants.LinkDataCategory.DLDT_Backgroup.getValue(), enable);
    }

    @Override
    public void setSaveImageEnable(boolean enable) {
        setSaveEnable(configsBean.getSaveImg(), getChannel(), FunctionConstants.LinkDataCategory.DLDT_Face.getValue(), enable);
    }

    @Override
    public void setSendEmailEnable(boolean enable) {
        setChannelEnable(configsBean.getSendEmail(), enable);
    }

    @Override
    public void setShowThumbnailEnable(boolean enable) {
        setChannelEnable(configsBean.getShowThumbnail(), enable);
    }

    @Override
    public void setUpLoadToFtpEnable(boolean enable) {
        setChannelEnable(configsBean.getUploadToFtp(), enable);
    }

    @Override
    public void setUploadToCloudEnable(boolean enable) {
        setChannelEnable(configsBean.getUploadToCloud(), enable);
    }

    @Override
    public void updateChnAlarmOutList(int position, int channel, boolean enable) {
        List<List<Integer>> temp = getChnAlarmOut();
        // The size check makes a missing row a silent no-op. For example, position 5 on a four-row
        // table changes nothing.
        if (temp != null && temp.size() > position) {
            setChannelEnable(temp.get(position), enable);
        }
    }

    @Override
    public void updateChnBuzzerOpt(int time) {
        int channel = getChannel();
        List<Integer> chnBuzzerOpt = configsBean.getChnBuzzerOpt();
        // The time is stored at the current channel's index only when that index exists. For
        // example, channel 3 with a two-entry list is ignored.
        if (chnBuzzerOpt != null && channel >= 0 && channel < chnBuzzerOpt.size()) {
            chnBuzzerOpt.set(channel, time);
        }
    }

    @Override
    public void updateLatchTimeOpt(int time) {
        int channel = getChannel();
        List<Integer> latchTimeOpt = configsBean.getLatchTimeOpt();
        // Same bounds rule as the buzzer option: an out-of-range or negative channel leaves the
        // list untouched.
        if (latchTimeOpt != null && channel >= 0 && channel < latchTimeOpt.size()) {
            latchTimeOpt.set(channel, time);
        }
    }
}
