/*
 * Holds one face group being edited for the current channel and offers get/set toggles over its
 * bit-packed Integer lists, leaving JSON parsing and the concrete field mapping to subclasses.
 * Channel flags are packed eight per Integer: channel n sits in list entry n/8 at bit n%8, and
 * getChannelEnable, setEnable, setEnableChannelAlarm and updateChnAlarmOutList all use that
 * layout. setGroupBean must run before the getters that read through the group bean, since they
 * dereference it without a null check. A group is saved either by newApiSave, which sends it
 * through AiApiFunctions and reports to a FaceGroupModifyApiCallback, or by save, which hands it
 * to AIHelper.aiModifyGroup and returns that call's error code.
 */
package com.dallatia.camviewplus.faceintelligence.manager;

import ApiModels.ApiRequest;
import ApiModels.ApiResponse;

import android.content.Context;

import com.blankj.utilcode.util.Utils;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.faceintelligence.editgroupinfo.FaceGroupModifyApiCallback;
import com.dallatia.camviewplus.faceintelligence.facecallback.HumanFaceParamCallback;
import com.dallatia.camviewplus.functions.FunctionConstants;
import com.dallatia.camviewplus.model.ChannelModel;
import com.dallatia.camviewplus.model.data.RSChannel;
import com.dallatia.camviewplus.model.data.RSDefine;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.camviewplus.utils.ChannelListUtils;
import com.dallatia.camviewplus.utils.FaceIntelligenceUtil;
import com.dallatia.network.dallatia.bean.ai.GroupBean;
import com.dallatia.network.dallatia.bean.ai.ModifyFacesGroupRequestBean;
import com.dallatia.network.dallatia.bean.ai.ModifyFacesGroupResponseBean;
import com.dallatia.network.dallatia.function.AiApiFunctions;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 对于新api转json由子类去实现
 */
public abstract class AbstractFaceGroupInfoStrategy<PolicyConfig, AlarmOut> {

    /**
     * Used only to load the buzzer and latch-time label arrays from resources.
     */
    protected final Context mContext;
    protected final FaceIntelligenceUtil intelligenceUtil;
    private final AIHelper mAIHelper;
    /**
     * Index of the channel being edited; isChannelEnable, setChannelEnable and getOutputNum read
     * it through getChannel.
     */
    int currChannel;
    protected PolicyConfig configsBean;
    /**
     * Null until getBuzzerArr first runs, then cached for the life of this object.
     */
    protected String[] buzzerArr;
    /**
     * Null until getLatchTimeArr first runs, then cached.
     */
    protected String[] latchTimeArr;
    /**
     * Null until setGroupBean is called; save and newApiSave test for null, but the plain getters
     * do not.
     */
    private GroupBean<PolicyConfig, AlarmOut> groupBean;
    /**
     * Reset to DLDT_Allow every time setGroupBean stores a new group.
     */
    private FunctionConstants.AccessDecision advancePolicy;

    public AbstractFaceGroupInfoStrategy(Context context, FaceIntelligenceUtil faceIntelligenceUtil) {
        mContext = context;
        intelligenceUtil = faceIntelligenceUtil;
        mAIHelper = new AIHelper(faceIntelligenceUtil);
    }

    /**
     * Builds a label for the channel at position index in getChannels(). For channel number 2 and
     * temp " ->1" the result is "IP CH03 ->1"; for channel number 9 it is the channel name
     * followed by "CH10 ->1". Any exception, such as an index past the list, is printed and turns
     * into "".
     */
    private String getIPCAlarmOutContent(int index, String temp) {
        try {
            final ChannelModel channel = getChannels().get(index).getModel();
            StringBuilder stringBuilder = new StringBuilder();
            // Channel numbers 0 to 8 show as 01 to 09 through the "CH0" prefix; from 9 up the
            // number already has two digits and the channel name replaces "IP ".
            if (channel.getChannelNO() < 9) {
                stringBuilder.append("IP ").append("CH0").append((channel.getChannelNO() + 1)).append(temp);
            } else {
                stringBuilder.append(channel.getChannelName())
                        .append("CH").append((channel.getChannelNO() + 1)).append(temp);
            }
            // trim strips only the ends, so the space at the start of temp stays, because temp
            // sits after the number.
            return stringBuilder.toString().trim();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return "";
    }

    public abstract GroupBean fromJson(String info);

    public boolean checkIsAIAlarmOutNormal() {
        return intelligenceUtil.checkIsAIAlarmoutNormal();
    }

    /**
     * Returns bit {@code num} of the entry at {@code nLine}, or 0 when the index is out of range.
     */
    protected int enable(List<Integer> nNum, int nLine, int num) {
        // Returns the masked bit, not 0 or 1: with entry 1 equal to 0b1010, enable(list, 1, 3)
        // gives 8. Callers therefore compare the result with 0.
        if (nNum != null && nLine >= 0 && nLine < nNum.size()) {
            return nNum.get(nLine) & (1 << num);
        }
        return 0;
    }


    public FunctionConstants.AccessDecision getAdvancePolicy() {
        return advancePolicy;
    }

    public int getAlarmOutNum() {
        if (getDevice() != null) {
            // optInt yields 0 when the login response has no AlarmOutNum key.
            return getDevice().getmLoginRsp().optInt("AlarmOutNum");
        }
        return 0;
    }

    /**
     * chnOpt holds an option index for each channel, and that index selects the label in arr. With
     * chnOpt [2, 0], currChannel 0 and a three-item arr, the result is arr[2]. A missing list, an
     * out-of-range channel or an out-of-range option all give "".
     */
    public String getArrContent(String[] arr, List<Integer> chnOpt, int currChannel) {
        int buzzerOpt = -1;
        if (chnOpt != null && currChannel >= 0 && currChannel < chnOpt.size()) {
            buzzerOpt = chnOpt.get(currChannel);
            if (arr != null && buzzerOpt >= 0 && buzzerOpt < arr.length) {
                return arr[buzzerOpt];
            }

        }
        return "";
    }

    public abstract String getBuzzerContent();

    public String[] getBuzzerArr() {
        if (buzzerArr == null) {
            buzzerArr = mContext.getResources().getStringArray(R.array.Face_Buzzer);
        }
        return buzzerArr;
    }

    /**
     * The argument indexes the label array directly; it is not mapped through a per-channel option
     * list as getArrContent does.
     */
    public String getBuzzerContent(int currChannel) {
        if (getBuzzerArr() != null && currChannel >= 0 && currChannel < getBuzzerArr().length) {
            return getBuzzerArr()[currChannel];
        } else {
            return "";
        }
    }

    public abstract List<List<Integer>> getChnAlarmOut();

    public int getChannel() {
        return currChannel;
    }

    public int getChannelEnable(List<Integer> channelEnables, int nChannelNo) {
        // Channel 10 gives nLine 1 and num 2, so the result is entry 1 masked with 4.
        int nLine = nChannelNo / 8;
        int num = nChannelNo % 8;
        if (channelEnables != null && nLine >= 0 && nLine < channelEnables.size()) {
            return channelEnables.get(nLine) & (1 << num);
        }
        return 0;
    }

    public String getChannelName(int channel) {
        return intelligenceUtil.getChannelName(channel);
    }


    public List<RSChannel> getChannels() {
        return ChannelListUtils.getChannelListNoZero(getDevice());
    }

    public RSDevice getDevice() {
        return intelligenceUtil.getDevice();
    }


    public List<Integer> getEnableChannelAlarm() {
        return getGroupBean().getEnableChnAlarm();
    }

    public GroupBean<PolicyConfig, AlarmOut> getGroupBean() {
        return groupBean;
    }

    public String getIPC1AlarmOutContent(int index) {
        return getIPCAlarmOutContent(index, " ->1");
    }

    public String getIPC2AlarmOutContent(int index) {
        return getIPCAlarmOutContent(index, " ->2");
    }

    public FaceIntelligenceUtil getIntelligenceUtil() {
        return intelligenceUtil;
    }


    public String[] getLatchTimeArr() {
        if (latchTimeArr == null) {
            latchTimeArr = mContext.getResources().getStringArray(R.array.Face_Latch_time);
        }
        return latchTimeArr;
    }

    public String getLatchTimeContent(int currChannel) {
        if (getLatchTimeArr() != null && currChannel >= 0 && currChannel < getLatchTimeArr().length) {
            return getLatchTimeArr()[currChannel];
        } else {
            return "";
        }
    }

    public abstract String getLatchTimeContent();

    /**
     * Parses the device status string as JSON on every call. A JSONException propagates when the
     * string is not valid JSON, or when getInt finds no integer at the channel's index.
     */
    public int getOutputNum() throws JSONException {
        if (getDevice() == null) return 0;
        String msgDevAllStatusReq = getDevice().getMsgDevAllStatusReq();

        JSONObject jsonObject = new JSONObject(msgDevAllStatusReq);

        JSONArray outputNum = jsonObject.optJSONArray("OutputNum");
        if (outputNum != null) {
            final ChannelModel channelModel = intelligenceUtil.getChannelModel(getChannel());
            if (channelModel != null) {
                // OutputNum is indexed by the channel number from the current channel's model, not
                // by currChannel itself.
                return outputNum.getInt(channelModel.getChannelNO());
            }
        }
        return 0;
    }

    public Integer getPolicy() {
        return groupBean.getPolicy();
    }

    protected List<PolicyConfig> getPolicyConfigs() {
        return getGroupBean().getPolicyConfigs();
    }

    protected boolean isChannelEnable(List<Integer> channelEnables) {
        return getChannelEnable(channelEnables, getChannel()) != 0;
    }

    public boolean isEnableChannelAlarm(int channel) {
        return getChannelEnable(getEnableChannelAlarm(), channel) != 0;
    }

    public abstract boolean isChnIpcAlarmOut1Enable(int position);

    public abstract boolean isChnIpcAlarmOut2Enable(int position);

    public abstract boolean isPushFaceEnable();

    /**
     * For a non-null device this is always the opposite of isShowEnableChannelAlarm, so exactly
     * one of the two options is shown. New-API devices decide by the channel's isShowAi; older
     * ones decide by a control bit.
     */
    public boolean isShowAdvancePolicy() {
        if (getDevice() == null) {
            return false;
        }
        if (getDevice().isNewApi()) {
            return !(intelligenceUtil.getRsChannel().isShowAi());
        } else {
            return !getDevice().supportByControlBitArray(98);
        }
    }

    public abstract boolean isSaveBackgroudEnable();

    public abstract boolean isSaveFaceEnable();

    public abstract boolean isSendEmailEnable();

    public boolean isShowEnableChannelAlarm() {
        if (getDevice() == null) return false;
        if (getDevice().isNewApi()) {
            return intelligenceUtil.getRsChannel().isShowAi();
        } else {
            return getDevice().supportByControlBitArray(98);
        }
    }

    public boolean isShowFacePush() {
        return true;
    }

    /**
     * 上传FTP是否显示
     */
    public boolean isShowUpLoadToFtp() {
        if (getDevice() == null) {
            return false;
        }
        return getDevice().isShowUpLoadToFtp();
    }


    public abstract boolean isShowThumbnailEnable();

    public abstract boolean isUpLoadToCloudEnable();

    public abstract boolean isUpLoadToFtpEnable();

    /**
     * A missing group is reported through onFailed before any request is built. Otherwise the
     * reply arrives in the Consumer: a response carrying data goes to onFaceGroupModify, and
     * anything else goes to onFailed with the same message id.
     */
    public void newApiSave(FaceGroupModifyApiCallback faceGroupModifyApiCallback) {
        final GroupBean<PolicyConfig, AlarmOut> groupBean1 = getGroupBean();
        if (groupBean1 == null) {
            faceGroupModifyApiCallback.onFailed(R.string.FACE_FACES_SEARCHADDEDFACES_ERROR);
            return;
        }
        final ModifyFacesGroupRequestBean modifyFacesGroupRequestBean = new ModifyFacesGroupRequestBean();
        modifyFacesGroupRequestBean.setMsgId("AI_modifyGroup");
        // The request carries a list holding exactly this one group.
        ArrayList<GroupBean> logic = new ArrayList<>();
        logic.add(getGroupBean());
        modifyFacesGroupRequestBean.setGroupBeanList(logic);
        ApiRequest<ModifyFacesGroupRequestBean> request = new ApiRequest<>();
        request.setData(modifyFacesGroupRequestBean);
        AiApiFunctions.modifyFacesGroup(Utils.getApp(), request, getIntelligenceUtil().getDevice().getApiLoginInfo()).subscribe(new Consumer<ApiResponse<ModifyFacesGroupResponseBean>>() {
            @Override
            public void accept(ApiResponse<ModifyFacesGroupResponseBean> stringResponseData) throws Exception {
                if (stringResponseData != null && stringResponseData.getData() != null) {
                    faceGroupModifyApiCallback.onFaceGroupModify(stringResponseData.getData());
                } else {
                    faceGroupModifyApiCallback.onFailed(R.string.FACE_FACES_SEARCHADDEDFACES_ERROR);
                }
            }
        });

    }

    /**
     * Returns rs_fail without contacting the device when no group is set; otherwise it returns the
     * code from aiModifyGroup, and results reach the callback.
     */
    public RSDefine.RSErrorCode save(HumanFaceParamCallback.DataCallback callback) {
        if (getGroupBean() == null) {
            return RSDefine.RSErrorCode.rs_fail;
        }
        ArrayList<GroupBean> list = new ArrayList<>();
        list.add(getGroupBean());
        return mAIHelper.aiModifyGroup("AI_modifyGroup", "AI_modifyGroup", list, callback);
    }

    public void setAdvancePolicy(int advancePolicy) {
        this.advancePolicy = FunctionConstants.AccessDecision.valueOf(advancePolicy);
    }

    public abstract void setChnAlarmOut1(int position, boolean isChecked);

    public abstract void setChnAlarmOut2(int position, boolean isChecked);

    public abstract void setChnAlarmOut3(int position, boolean isChecked);

    public abstract void setChnAlarmOut4(int position, boolean isChecked);

    public abstract void setChnIpcAlarmOut1(int position, boolean isChecked);

    public abstract void setChnIpcAlarmOut2(int position, boolean isChecked);

    public void setChannel(int currChannel) {
        this.currChannel = currChannel;
    }


    public void setChannelEnable(List<Integer> channelEnables, boolean enable) {
        setEnable(channelEnables, getChannel(), enable);
    }

    /**
     * Example: channel 10 with enable true turns entry 1 from 0 into 4, and enable false clears
     * that bit again. An entry index past the list is ignored without error. The change is written
     * back into the passed list with set.
     */
    public void setEnable(List<Integer> nNum, int channel, boolean enable) {
        int nLine = channel / 8;
        int nBit = channel % 8;
        if (nNum != null && nLine >= 0 && nLine < nNum.size()) {
            Integer bits = nNum.get(nLine);
            nNum.set(nLine, enable ? (bits | (1 << nBit))
                    : (bits & (~(1 << nBit))));
        }
    }

    public void setEnableChannelAlarm(int channel, boolean enable) {
        setEnable(getEnableChannelAlarm(), channel, enable);
    }

    /**
     * Rejects null so that the later getters have a group to read, and resets the access decision
     * to Allow each time.
     */
    public void setGroupBean(GroupBean<PolicyConfig, AlarmOut> groupBean) {
        if (groupBean == null) {
            throw new IllegalArgumentException("Group must not be null.");
        }
        this.groupBean = groupBean;
        setAdvancePolicy(FunctionConstants.AccessDecision.DLDT_Allow.getValue());
    }

    /**
     * Same bit update as setEnable, but the caller passes the entry and bit directly, matching the
     * enable reader.
     */
    protected void setSaveEnable(List<Integer> nNum, int nLine, int num, boolean enable) {
        if (nNum != null && nLine >= 0 && nLine < nNum.size()) {
            Integer bits = nNum.get(nLine);
            nNum.set(nLine, enable ? (bits | (1 << num))
                    : (bits & (~(1 << num))));
        }
    }

    public abstract void setSaveBackgroundEnable(boolean enabled);

    public abstract void setSaveImageEnable(boolean enabled);

    public abstract void setPushFaceEnable(boolean enabled);

    public abstract void setSendEmailEnable(boolean enabled);

    public abstract void setShowThumbnailEnable(boolean enabled);

    public abstract void setUpLoadToFtpEnable(boolean enabled);

    public abstract void setUploadToCloudEnable(boolean enabled);

    public abstract void updateChnBuzzerOpt(int opt);

    public abstract void updateLatchTimeOpt(int opt);

    /**
     * size picks which alarm-out list in the outer list to change, and channel picks the bit
     * inside it. Example: size 1 and channel 3 set bit 3 of entry 0 in chnAlarmOut.get(1). When
     * the outer list is shorter than size + 1, nothing happens.
     */
    protected void updateChnAlarmOutList(int size, int channel, boolean isChecked) {
        final List<List<Integer>> chnAlarmOut = getChnAlarmOut();
        if (chnAlarmOut.size() > size) {
            List<Integer> chnAlarmOutList = chnAlarmOut
                    .get(size);
            setEnable(chnAlarmOutList, channel, isChecked);
        }
    }
}
