/*
 * Reads and writes the per-channel linkage settings of a normal alarm-out policy, all held in the
 * inherited configsBean and indexed by the current channel from getChannel(). The parent's helpers
 * do the actual work: isChannelEnable/setChannelEnable handle plain per-channel flags,
 * enable/setSaveEnable handle image saving by data category, getArrContent turns stored options
 * into display text, and updateChnAlarmOutList edits alarm-out entries. setAdvancePolicy decides
 * which entry of the policy config list configsBean points to, so the other accessors only show
 * the chosen policy after it has run. fromJson turns group JSON into a GroupBean using device-type
 * flags from intelligenceUtil.
 */
package com.dallatia.camviewplus.faceintelligence.manager;

import android.content.Context;

import com.dallatia.camviewplus.faceintelligence.data.datagenerator.GroupDataConverter;
import com.dallatia.camviewplus.faceintelligence.data.gsonbean.AlarmOut;
import com.dallatia.camviewplus.faceintelligence.data.gsonbean.NormalAlarmoutPolicyConfigsBean;
import com.dallatia.camviewplus.functions.FunctionConstants;
import com.dallatia.camviewplus.utils.FaceIntelligenceUtil;
import com.dallatia.network.dallatia.bean.ai.GroupBean;

import java.util.List;

public class AIAlarmoutNormalGroupInfoStrategy extends AbstractFaceGroupInfoStrategy<NormalAlarmoutPolicyConfigsBean, AlarmOut> {
    public AIAlarmoutNormalGroupInfoStrategy(Context context, FaceIntelligenceUtil faceIntelligenceUtil) {
        super(context, faceIntelligenceUtil);
    }

    @Override
    public String getBuzzerContent() {
        // Takes this channel's entry from chnBuzzerOpt and turns it into display text through
        // getBuzzerArr via getArrContent.
        return getArrContent(getBuzzerArr(), configsBean.getChnBuzzerOpt(), getChannel());
    }

    @Override
    public String getLatchTimeContent() {
        // Works like the buzzer text, using latchTimeOpt and the latch-time option array.
        return getArrContent(getLatchTimeArr(), configsBean.getLatchTimeOpt(), getChannel());
    }

    @Override
    public boolean isSendEmailEnable() {
        return isChannelEnable(configsBean.getSendEmail());
    }

    @Override
    public void setSendEmailEnable(boolean enable) {
        setChannelEnable(configsBean.getSendEmail(), enable);
    }

    @Override
    public boolean isUpLoadToFtpEnable() {
        return isChannelEnable(configsBean.getUploadToFtp());
    }

    @Override
    public void setUpLoadToFtpEnable(boolean enable) {
        setChannelEnable(configsBean.getUploadToFtp(), enable);
    }

    @Override
    public boolean isUpLoadToCloudEnable() {
        return isChannelEnable(configsBean.getUploadToCloud());
    }

    @Override
    public void setUploadToCloudEnable(boolean enable) {
        setChannelEnable(configsBean.getUploadToCloud(), enable);
    }

    @Override
    public boolean isSaveFaceEnable() {
        // Face and background saving share one saveImg structure, and the link data category picks
        // the flag; any non-zero value counts as enabled.
        return enable(configsBean.getSaveImg(), getChannel(), FunctionConstants.LinkDataCategory.DLDT_Face.getValue()) != 0;
    }

    @Override
    public boolean isSaveBackgroudEnable() {
        return enable(configsBean.getSaveImg(), getChannel(), FunctionConstants.LinkDataCategory.DLDT_Backgroup.getValue()) != 0;
    }

    @Override
    public void setSaveImageEnable(boolean enable) {
        // Writes only the face category flag; setSaveBackgroundEnable writes the background one in
        // the same structure.
        setSaveEnable(configsBean.getSaveImg(), getChannel(), FunctionConstants.LinkDataCategory.DLDT_Face.getValue(), enable);
    }

    @Override
    public void setSaveBackgroundEnable(boolean enable) {
        setSaveEnable(configsBean.getSaveImg(), getChannel(), FunctionConstants.LinkDataCategory.DLDT_Backgroup.getValue(), enable);
    }

    @Override
    public boolean isShowThumbnailEnable() {
        return isChannelEnable(configsBean.getShowThumbnail());
    }

    @Override
    public void setShowThumbnailEnable(boolean enable) {
        setChannelEnable(configsBean.getShowThumbnail(), enable);
    }

    @Override
    public boolean isPushFaceEnable() {
        return isChannelEnable(configsBean.getPush());
    }

    @Override
    public void setPushFaceEnable(boolean enable) {
        setChannelEnable(configsBean.getPush(), enable);
    }

    @Override
    public boolean isChnIpcAlarmOut1Enable(int chn) {
        try {
            // Index 1 of this channel's alarm-out list holds IPC alarm out 1. If the list has only
            // one entry, the IndexOutOfBoundsException is reported as disabled.
            return getChannelEnable(getChnAlarmOut().get(1), chn) != 0;
        } catch (IndexOutOfBoundsException e) {
            return false;
        }
    }

    @Override
    public boolean isChnIpcAlarmOut2Enable(int chn) {
        try {
            // Index 2 holds IPC alarm out 2; a list of size 2 throws here and the method returns
            // false.
            return getChannelEnable(getChnAlarmOut().get(2), chn) != 0;
        } catch (IndexOutOfBoundsException e) {
            return false;
        }
    }

    @Override
    public boolean isShowFacePush() {
        // Only bit 0 of showHide counts: showHide 3 gives 3 & 1 = 1, which is true, while 2 gives
        // false.
        return (configsBean.getShowHide() & 1) != 0;
    }

    @Override
    public void setChnAlarmOut1(int position, boolean enable) {
        // Index 0 of the per-channel alarm-out list is local alarm out 1, which is why the IPC
        // setters below use indexes 1 and 2, matching the reads above.
        updateChnAlarmOutList(0, position, enable);
    }

    @Override
    public void setChnAlarmOut2(int position, boolean enable) {

    }

    @Override
    public void setChnAlarmOut3(int position, boolean enable) {

    }

    @Override
    public void setChnAlarmOut4(int position, boolean enable) {

    }

    @Override
    public void setChnIpcAlarmOut1(int position, boolean enable) {
        updateChnAlarmOutList(1, position, enable);
    }

    @Override
    public void setChnIpcAlarmOut2(int position, boolean enable) {
        updateChnAlarmOutList(2, position, enable);
    }

    @Override
    public List<List<Integer>> getChnAlarmOut() {
        // The outer list is indexed by channel; each element is that channel's list of alarm-out
        // entry lists.
        return configsBean.getChnAlarmOut().get(getChannel());
    }

    @Override
    public void updateLatchTimeOpt(int opt) {
        final int channel = getChannel();
        final List<Integer> latchTimeOpt = configsBean.getLatchTimeOpt();
        // A missing list or a channel outside it leaves the config unchanged without error; for
        // example, channel 4 with a list of size 4 is ignored.
        if (latchTimeOpt == null) return;
        if (channel < 0 || channel >= latchTimeOpt.size()) return;
        latchTimeOpt.set(channel, opt);
    }

    @Override
    public void updateChnBuzzerOpt(int opt) {
        final int channel = getChannel();
        final List<Integer> chnBuzzerOpt = configsBean.getChnBuzzerOpt();
        // Same guard as updateLatchTimeOpt: a null list or an out-of-range channel leaves
        // chnBuzzerOpt unchanged.
        if (chnBuzzerOpt == null) return;
        if (channel < 0 || channel >= chnBuzzerOpt.size()) return;
        chnBuzzerOpt.set(channel, opt);
    }

    @Override
    public void setAdvancePolicy(int type) {
        // super runs first so that getAdvancePolicy() already reflects type when the config is
        // chosen below.
        super.setAdvancePolicy(type);
        // Under the advance policy, allow selects config 0 and deny selects config 1; any other
        // advance value leaves configsBean as it was. Without the advance policy, config 0 is
        // used.
        if (getPolicy() != null && getPolicy().equals(FunctionConstants.AccessDecision.DLDP_Advance.getValue())) {
            if (FunctionConstants.AccessDecision.DLDT_Allow == getAdvancePolicy()) {
                configsBean = getPolicyConfigs().get(0);
            } else if (FunctionConstants.AccessDecision.DLDT_Deny == getAdvancePolicy()) {
                configsBean = getPolicyConfigs().get(1);
            }
        } else {
            configsBean = getPolicyConfigs().get(0);
        }
    }

    @Override
    public GroupBean fromJson(String jsonStr) {
        // The IPC and AI-alarm-out-normal flags from intelligenceUtil decide how
        // GroupDataConverter reads the JSON.
        return GroupDataConverter.getGroupBeanByJson(intelligenceUtil.checkIsIPC(), intelligenceUtil.checkIsAIAlarmoutNormal(), jsonStr);
    }
}
