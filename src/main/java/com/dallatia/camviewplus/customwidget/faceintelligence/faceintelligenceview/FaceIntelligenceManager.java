/*
 * Fetches, edits and saves per-channel AI settings on a remote device through RSRemoteSetting, and
 * reports each request's outcome to an OnRequestCallback keyed by its message type. Each feature's
 * response is cached as a bean, in an IPC or NVR form picked by setRsChannel, and the entry
 * matching the current channel number is looked up in it. A feature query fetches its bean once,
 * then refreshes a device-wide status bitmask that the getXEnable checks read. setXEnable only
 * edits the cached bean; saveX sends the whole bean back and, on success, mirrors the new switch
 * into the cached mask.
 */
package com.dallatia.camviewplus.customwidget.faceintelligence.faceintelligenceview;

import com.dallatia.camviewplus.customwidget.faceintelligence.faceintelligenceview.gsonbean.CrossCountInfo;
import com.dallatia.camviewplus.customwidget.faceintelligence.faceintelligenceview.gsonbean.FaceInfoBean;
import com.dallatia.camviewplus.customwidget.faceintelligence.faceintelligenceview.gsonbean.GoodsLostLegacyInfo;
import com.dallatia.camviewplus.customwidget.faceintelligence.faceintelligenceview.gsonbean.HeatMapInfo;
import com.dallatia.camviewplus.customwidget.faceintelligence.faceintelligenceview.gsonbean.ParamIntInfo;
import com.dallatia.camviewplus.customwidget.faceintelligence.faceintelligenceview.gsonbean.PedestrianInfo;
import com.dallatia.camviewplus.customwidget.faceintelligence.faceintelligenceview.gsonbean.PerimeterLineInfo;
import com.dallatia.camviewplus.customwidget.faceintelligence.faceintelligenceview.gsonbean.PerimeterZoneInfo;
import com.dallatia.camviewplus.functions.RSRemoteSetting;
import com.dallatia.camviewplus.model.data.RSChannel;
import com.dallatia.camviewplus.model.data.RSDefine;
import com.dallatia.camviewplus.utils.GsonUtil;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import log.Logger;

import org.json.JSONObject;

/**
 * All features share one query slot, one save slot and one status-query slot, so starting a second
 * request of the same kind disposes the first. For example, calling queryFaceInfo and then
 * queryPID at once leaves only the perimeter zone fetch running.
 */
public class FaceIntelligenceManager implements FaceIntelligenceInterface {
    private static final String TAG = "FaceIntelligenceManager";
    /**
     * Cached feature beans. Most features keep an NVR form and an IPC form, and isIPC decides
     * which one every check, lookup, edit and save uses. mGoodsLostLegacyInfo and mHeatMapInfo
     * have a single form for both device types. A null field means that bean has not been fetched
     * since construction or the last clear().
     */
    private FaceInfoBean.NVRFaceInfoBean mFaceInfo;
    private PedestrianInfo.NVRPedestrianInfo mPedestrianInfo;
    private PerimeterZoneInfo.NVRPerimeterZoneInfo mPerimeterZoneInfo;
    private PerimeterLineInfo mPerimeterLineInfo;
    private GoodsLostLegacyInfo mGoodsLostLegacyInfo;
    private CrossCountInfo.NVRCrossCountInfo mCrossCountInfo;
    private HeatMapInfo mHeatMapInfo;
    private PedestrianInfo.IPCPedestrianInfo mIPCPedestrianInfo;
    private PerimeterZoneInfo.IPCPerimeterZoneInfo mIPCPerimeterZoneInfo;
    private PerimeterLineInfo.IPCPerimeterLineInfo mIPCPerimeterLineInfo;
    private CrossCountInfo.IPCCrossCountInfo mIPCCrossCountInfo;
    private FaceInfoBean.IPCFaceInfoBean mIPCFaceInfo;
    /**
     * Last parsed getParamIntInfo response. Its per-channel funSwitchDisplay mask is what
     * checkFunAbility tests.
     */
    private ParamIntInfo mParamIntInfo;
    /**
     * Cached entry of mParamIntInfo for mChannelNo. It is set to null when queryAllStatus parses a
     * new response and by clear(), so the next getParamIntChannel searches again. setParamInt
     * edits this object in place.
     */
    private ParamIntInfo.Channel mParamIntChannel;
    /**
     * Subscriptions of the last feature query, the last save and the last status query. Each slot
     * holds one request at a time.
     */
    private Disposable queryDisposable;
    private Disposable saveDisposable;
    private Disposable queryAllDisposable;
    /**
     * Both listeners may be null; the wrapper methods further down check them before each call.
     */
    private LoadInterface mLoadInterface;
    private OnRequestCallback onRequestCallback;
    /**
     * Set by setRsChannel: the channel whose entries are read and edited, its channel number, and
     * whether its device is an IPC, which selects the bean forms.
     */
    private RSChannel mChannel;
    private int mChannelNo;
    private boolean isIPC;
    /**
     * Bit positions inside funSwitchDisplay, one per feature. Heat map has no bit; its state is
     * read from its own bean.
     */
    private static final int BIT_PID = 0;
    private static final int BIT_LCD = 1;
    private static final int BIT_SOD = 2;
    private static final int BIT_HD = 3;
    private static final int BIT_FD = 4;
    private static final int BIT_PCC = 5;

    public FaceIntelligenceManager(LoadInterface loadInterface, OnRequestCallback onRequestCallback) {
        this.mLoadInterface = loadInterface;
        this.onRequestCallback = onRequestCallback;
    }

    /**
     * Each checkXNull reports whether the bean for the current device type is still unfetched.
     * queryX uses it to choose between a full fetch and a status refresh, and saveX uses it to
     * fail early.
     */
    private boolean checkFaceInfoNull() {
        return isIPC ? mIPCFaceInfo == null : mFaceInfo == null;
    }

    private boolean checkHumanInfoNull() {
        return isIPC ? mIPCPedestrianInfo == null : mPedestrianInfo == null;
    }

    private boolean checkPIDChannelInfoNull() {
        return isIPC ? mIPCPerimeterZoneInfo == null : mPerimeterZoneInfo == null;
    }

    private boolean checkLCDInfoNull() {
        return isIPC ? mIPCPerimeterLineInfo == null : mPerimeterLineInfo == null;
    }

    private boolean checkSODChannelInfoNull() {
        // The goods lost bean has one form, so this check ignores isIPC.
        return mGoodsLostLegacyInfo == null;
    }

    private boolean checkCrossChannelInfoNull() {
        return isIPC ? mIPCCrossCountInfo == null : mCrossCountInfo == null;
    }

    /**
     * Tests bit index of the current channel's funSwitchDisplay. A mask of 37 (binary 100101)
     * gives true for index 2, since 37 >> 2 = 9 and 9 & 1 = 1, and false for index 1, since 37 >>
     * 1 = 18 and 18 & 1 = 0. Returns false while no status response, or no entry for this channel,
     * is available.
     */
    private boolean checkFunAbility(int index) {
        return getParamIntChannel() != null
                &&
                ((getParamIntChannel().getFunSwitchDisplay() >> index) & 1) == 1;
    }

    //    bit0:pid bit1:lcd bit2:sod bit3:hd bit4:fd bit5:pcc
    @Override
    public boolean getPIDEnable() {
        // Perimeter counts as on when either its own bit or the line crossing bit is set. This
        // matches setPIDEnable, which switches the line bean along with the zone bean.
        return checkFunAbility(BIT_PID) || getLCDEnable();
    }

    @Override
    public boolean getLCDEnable() {
        return checkFunAbility(BIT_LCD);
    }

    @Override
    public boolean getSODEnable() {
        return checkFunAbility(BIT_SOD);
    }

    @Override
    public boolean getHumanVehicleEnable() {
        return checkFunAbility(BIT_HD);
    }

    @Override
    public boolean getFaceEnable() {
        return checkFunAbility(BIT_FD);
    }

    @Override
    public boolean getCCEnable() {
        return checkFunAbility(BIT_PCC);
    }

    @Override
    public boolean getHeatMapEnable() {
        // Heat map state comes from the cached heat map bean rather than the mask. It is on only
        // when the bean, its data, its channel list and an entry for this channel all exist and
        // that entry's chnSwitch is 1.
        return mHeatMapInfo != null && mHeatMapInfo.getData() != null && ((HeatMapInfo.DataBean) mHeatMapInfo.getData()).getChannel() != null
                && getHeatMapChannel() != null && getHeatMapChannel().getChnSwitch() == 1;
    }

    @Override
    public boolean isNeedCheckRule() {
        // Returns true for every device and feature.
        return true;
    }

    /**
     * Each getXChannel below scans the cached bean's channel list and returns the first non-null
     * entry whose channel equals mChannelNo, or null when none matches. They dereference the bean
     * and its data without checks, so callers confirm the bean is fetched first. The generic
     * parameters differ between NVR and IPC forms, so each form has its own lookup.
     */
    private FaceInfoBean.ChannelInfo<List<Integer>, List<Integer>> getFaceChannel() {
        for (FaceInfoBean.ChannelInfo<List<Integer>, List<Integer>> channelInfo : mFaceInfo.getData().getChannel()) {
            if (channelInfo != null && channelInfo.getChannel() == mChannelNo) {
                return channelInfo;
            }
        }
        return null;
    }

    private FaceInfoBean.ChannelInfo<Integer, Integer> getIPCFaceChannel() {
        for (FaceInfoBean.ChannelInfo<Integer, Integer> channelInfo : mIPCFaceInfo.getData().getChannel()) {
            if (channelInfo != null && channelInfo.getChannel() == mChannelNo) {
                return channelInfo;
            }
        }
        return null;
    }

    private GoodsLostLegacyInfo.Channel getGoodsLostChannel() {
        // One lookup serves both device types, since the goods lost bean has a single form.
        for (GoodsLostLegacyInfo.Channel channel : mGoodsLostLegacyInfo.getData().getChannel()) {
            if (channel != null && channel.getChannel() == mChannelNo) {
                return channel;
            }
        }
        return null;
    }

    private PerimeterZoneInfo.Channel<List<Integer>, List<Integer>> getPerimeterZoneChannel() {
        for (PerimeterZoneInfo.Channel<List<Integer>, List<Integer>> channel : mPerimeterZoneInfo.getData().getChannel()) {
            if (channel != null && channel.getChannel() == mChannelNo) {
                return channel;
            }
        }
        return null;
    }

    private PerimeterZoneInfo.Channel<Integer, Integer> getIPCPerimeterZoneChannel() {
        for (PerimeterZoneInfo.Channel<Integer, Integer> channel : mIPCPerimeterZoneInfo.getData().getChannel()) {
            if (channel != null && channel.getChannel() == mChannelNo) {
                return channel;
            }
        }
        return null;
    }

    private PerimeterLineInfo.Channel getPerimeterLineChannel() {
        for (PerimeterLineInfo.Channel channel : mPerimeterLineInfo.getData().getChannel()) {
            if (channel != null && channel.getChannel() == mChannelNo) {
                return channel;
            }
        }
        return null;
    }

    private PerimeterLineInfo.IPCPerimeterLineInfo.Channel getIPCPerimeterLineChannel() {
        for (PerimeterLineInfo.IPCPerimeterLineInfo.Channel channel : mIPCPerimeterLineInfo.getData().getChannel()) {
            if (channel != null && channel.getChannel() == mChannelNo) {
                return channel;
            }
        }
        return null;
    }

    private PedestrianInfo.Channel<List<Integer>, List<Integer>> getHumanChannel() {
        for (PedestrianInfo.Channel<List<Integer>, List<Integer>> channel : mPedestrianInfo.getData().getChannel()) {
            if (channel != null && channel.getChannel() == mChannelNo) {
                return channel;
            }
        }
        return null;
    }

    private PedestrianInfo.Channel<Integer, List<Integer>> getIPCHumanChannel() {
        for (PedestrianInfo.Channel<Integer, List<Integer>> channel : mIPCPedestrianInfo.getData().getChannel()) {
            if (channel != null && channel.getChannel() == mChannelNo) {
                return channel;
            }
        }
        return null;
    }

    private CrossCountInfo.Channel<List<Integer>, List<Integer>> getCrossCountChannel() {
        for (CrossCountInfo.Channel<List<Integer>, List<Integer>> channel : mCrossCountInfo.getData().getChannel()) {
            if (channel != null && channel.getChannel() == mChannelNo) {
                return channel;
            }
        }
        return null;
    }

    private CrossCountInfo.Channel<Integer, List<Integer>> getIPCCrossCountChannel() {
        for (CrossCountInfo.Channel<Integer, List<Integer>> channel : mIPCCrossCountInfo.getData().getChannel()) {
            if (channel != null && channel.getChannel() == mChannelNo) {
                return channel;
            }
        }
        return null;
    }

    private HeatMapInfo.Channel getHeatMapChannel() {
        // The heat map data is cast to HeatMapInfo.DataBean before its channel list is read.
        // Callers check the bean and its data before calling.
        for (HeatMapInfo.Channel channel : ((HeatMapInfo.DataBean) mHeatMapInfo.getData()).getChannel()) {
            if (channel != null && channel.getChannel() == mChannelNo) {
                return channel;
            }
        }
        return null;
    }

    private ParamIntInfo.Channel getParamIntChannel() {
        // Unlike the other lookups, this one caches its result. It only searches while nothing is
        // cached and a status response with data exists. The loop does not stop at a match, so
        // with several entries for one channel the last one is kept. Once cached, the entry is
        // returned without re-checking mChannelNo.
        if (mParamIntChannel == null && mParamIntInfo != null && mParamIntInfo.getData() != null) {
            for (ParamIntInfo.Channel channel : mParamIntInfo.getData().getChannel()) {
                if (channel != null && channel.getChannel() == mChannelNo) {
                    mParamIntChannel = channel;
                }
            }
        }
        return mParamIntChannel;
    }

    /**
     * Message types sent as the msgType field of each request. The same string is handed back to
     * onSuccess and onFailed so the listener can tell which request finished. setParamInt,
     * queryParam and save branch on it.
     */
    private static final String msgTypeQueryParamIntInfo = "getParamIntInfo";
    private static final String msgTypeQueryFaceInfo = "getFaceInfo";
    private static final String msgTypeQueryPedestrianInfo = "getPedestrianInfo";
    private static final String msgTypeQueryPerimeterZoneInfo = "getPerimeterZoneInfo";
    private static final String msgTypeQueryPerimeterLineInfo = "getPerimeterLineInfo";
    private static final String msgTypeQueryGoodsLostLegacyInfo = "getGoodsLostLegacyInfo";
    private static final String msgTypeQueryCrossCountInfo = "getCrossCountInfo";
    private static final String msgTypeQueryHeatMapInfo = "getHeatMapInfo";
    private static final String msgTypeSetFaceInfo = "setFaceInfo";
    private static final String msgTypeSetPedestrianInfo = "setPedestrianInfo";
    private static final String msgTypeSetPerimeterZoneInfo = "setPerimeterZoneInfo";
    private static final String msgTypeSetPerimeterLineInfo = "setPerimeterLineInfo";
    private static final String msgTypeSetGoodsLostLegacyInfo = "setGoodsLostLegacyInfo";
    private static final String msgTypeSetCrossCountInfo = "setCrossCountInfo";
    private static final String msgTypeSetHeatMapInfo = "setHeatMapInfo";


    /**
     * 0:intrusion, 1:Line Crossing，2：Legacy Item
     * 3：Human & Vehicle Detection，4：Face Detection，5：Cross Count
     */
    private int setIndexOpen(int num, int bitNo) {
        // Sets bitNo in num. For num 5 (binary 101) and bitNo 1, 5 | 2 gives 7; a bit already set
        // stays set.
        return num | (1 << bitNo);
    }

    private int setIndexZero(int num, int bitNo) {
        // Clears bitNo in num. For num 7 and bitNo 2, 7 & ~4 gives 3; a bit already clear stays
        // clear.
        return num & (~(1 << bitNo));
    }

    //bit0:pid bit1:lcd bit2:sod bit3:hd bit4:fd bit5:pcc
    private void setParamInt(String msgType) {
        // Mirrors a saved chnSwitch into the local mask, so the getXEnable calls show the new
        // state without re-querying the device. The mask itself is not sent. A heat map save
        // matches no branch and leaves the mask unchanged. With no mask read yet, or no entry for
        // this channel in the feature's data, there is nothing to mirror.
        if (getParamIntChannel() == null) {
            return;
        }
        int funSwitchDisplay = getParamIntChannel().getFunSwitchDisplay();
        if (msgType.equals(msgTypeSetFaceInfo)) {
            if ((isIPC ? getIPCFaceChannel() : getFaceChannel()) == null) {
                return;
            }
            int chnSwitch = isIPC ? getIPCFaceChannel().getChnSwitch() : getFaceChannel().getChnSwitch();
            // For example, a mask of 5 with the face switch saved as 1 becomes 21 (5 | 16); saved
            // as 0 it stays 5, since bit 4 was already clear.
            funSwitchDisplay = chnSwitch == 1 ? setIndexOpen(funSwitchDisplay, BIT_FD) : setIndexZero(funSwitchDisplay, BIT_FD);
        } else if (msgType.equals(msgTypeSetPedestrianInfo)) {
            if ((isIPC ? getIPCHumanChannel() : getHumanChannel()) == null) {
                return;
            }
            int chnSwitch = isIPC ? getIPCHumanChannel().getChnSwitch() : getHumanChannel().getChnSwitch();
            funSwitchDisplay = chnSwitch == 1 ? setIndexOpen(funSwitchDisplay, BIT_HD) : setIndexZero(funSwitchDisplay, BIT_HD);
        } else if (msgType.equals(msgTypeSetPerimeterZoneInfo)) {
            if ((isIPC ? getIPCPerimeterZoneChannel() : getPerimeterZoneChannel()) == null) {
                return;
            }
            int chnSwitch = isIPC ? getIPCPerimeterZoneChannel().getChnSwitch() : getPerimeterZoneChannel().getChnSwitch();
            // Only the zone bit is touched here. After a zone save succeeds, save calls saveLCD,
            // and the line bit is mirrored when that save succeeds in turn.
            funSwitchDisplay = chnSwitch == 1 ? setIndexOpen(funSwitchDisplay, BIT_PID) : setIndexZero(funSwitchDisplay, BIT_PID);
        } else if (msgType.equals(msgTypeSetGoodsLostLegacyInfo)) {
            // When this channel has no goods lost entry, save reports success without sending, and
            // the mask is left alone here.
            if (getGoodsLostChannel() == null) {
                return;
            }
            int chnSwitch = getGoodsLostChannel().getChnSwitch();
            funSwitchDisplay = chnSwitch == 1 ? setIndexOpen(funSwitchDisplay, BIT_SOD) : setIndexZero(funSwitchDisplay, BIT_SOD);
        } else if (msgType.equals(msgTypeSetCrossCountInfo)) {
            if ((isIPC ? getIPCCrossCountChannel() : getCrossCountChannel()) == null) {
                return;
            }
            int chnSwitch = isIPC ? getIPCCrossCountChannel().getChnSwitch() : getCrossCountChannel().getChnSwitch();
            funSwitchDisplay = chnSwitch == 1 ? setIndexOpen(funSwitchDisplay, BIT_PCC) : setIndexZero(funSwitchDisplay, BIT_PCC);
        } else if (msgType.equals(msgTypeSetPerimeterLineInfo)) {
            if ((isIPC ? getIPCPerimeterLineChannel() : getPerimeterLineChannel()) == null) {
                return;
            }
            int chnSwitch = isIPC ? getIPCPerimeterLineChannel().getChnSwitch() : getPerimeterLineChannel().getChnSwitch();
            funSwitchDisplay = chnSwitch == 1 ? setIndexOpen(funSwitchDisplay, BIT_LCD) : setIndexZero(funSwitchDisplay, BIT_LCD);
        }
        // Writes the new mask into the cached channel entry in place, so later checkFunAbility
        // calls see it. The next status query replaces it with the device's own value.
        getParamIntChannel().setFunSwitchDisplay(funSwitchDisplay);
    }

    @Override
    public void setRsChannel(RSChannel rsChannel) {
        // Must be called before any query or save, since every request reads the device from
        // mChannel and every lookup matches mChannelNo. It does not reset mParamIntChannel, which
        // getParamIntChannel returns without re-checking the channel number; clear() resets it.
        this.mChannel = rsChannel;
        mChannelNo = mChannel.getModel().getChannelNO();
        isIPC = mChannel.getmDevice().getmDeviceType() == RSDefine.RSDeviceType.IPC;
    }

    public void queryParamIntInfo() {
        // On success, queryParam's general branch follows this with queryAllStatus, which requests
        // the same message type again and resets the cached channel entry.
        queryParam(msgTypeQueryParamIntInfo);
    }

    @Override
    public String queryFaceInfo() {
        // With no cached face bean, the bean is fetched and queryParam chains a status refresh.
        // With one cached, only the mask is refreshed, so edits not yet saved stay in the bean.
        // The return value is always null; results arrive through OnRequestCallback.
        if (checkFaceInfoNull()) {
            queryParam(msgTypeQueryFaceInfo);
        } else {
            queryAllStatus();
        }
        return null;
    }

    @Override
    public String queryHumanVehicle() {
        // Same pattern as queryFaceInfo, for the pedestrian bean.
        if (checkHumanInfoNull()) {
            queryParam(msgTypeQueryPedestrianInfo);
        } else {
            queryAllStatus();
        }
        return null;
    }

    @Override
    public String queryCC() {
        // Same pattern as queryFaceInfo, for the cross count bean.
        if (checkCrossChannelInfoNull()) {
            queryParam(msgTypeQueryCrossCountInfo);
        } else {
            queryAllStatus();
        }
        return null;
    }

    @Override
    public String queryHeatMap() {
        // The heat map bean is fetched on every call, with no cache check. queryParam ends the
        // chain there without a status refresh, since heat map state is read from the bean itself.
        // Any unsaved heat map edit is replaced.
        queryParam(msgTypeQueryHeatMapInfo);
        return null;
    }

    /**
     * With line data already cached, only the status mask is refreshed. queryParam calls it after
     * perimeter zone data arrives, so zone and line data load as a pair.
     */
    @Override
    public String queryLCD() {
        if (checkLCDInfoNull()) {
            queryParam(msgTypeQueryPerimeterLineInfo);
        } else {
            queryAllStatus();
        }
        return null;
    }

    @Override
    public String queryPID() {
        // With no zone bean cached, queryParam chains the fetch into queryLCD. queryLCD fetches
        // the line bean if needed and then refreshes the status.
        if (checkPIDChannelInfoNull()) {
            queryParam(msgTypeQueryPerimeterZoneInfo);
        } else {
            queryAllStatus();
        }
        return null;
    }

    @Override
    public String querySOD() {
        // One bean form serves both device types here.
        if (checkSODChannelInfoNull()) {
            queryParam(msgTypeQueryGoodsLostLegacyInfo);
        } else {
            queryAllStatus();
        }
        return null;
    }

    @Override
    public void setFaceEnable(boolean enable) {
        // Only edits the cached bean; nothing reaches the device until saveFaceInfo. If the bean,
        // its data, its channel list or this channel's entry is missing, the call does nothing.
        // getFaceEnable keeps showing the old state until a save succeeds and setParamInt mirrors
        // it.
        if (isIPC) {
            if (mIPCFaceInfo != null && mIPCFaceInfo.getData() != null && ((FaceInfoBean.IPCFaceInfoBean.DataBean) mIPCFaceInfo.getData()).getChannel() != null && getIPCFaceChannel() != null) {
                getIPCFaceChannel().setChnSwitch(enable ? 1 : 0);
            }
        } else {
            if (mFaceInfo != null && mFaceInfo.getData() != null && ((FaceInfoBean.NVRFaceInfoBean.DataBean) mFaceInfo.getData()).getChannel() != null && getFaceChannel() != null) {
                getFaceChannel().setChnSwitch(enable ? 1 : 0);
            }
        }
    }

    @Override
    public void setHumanVehicleEnable(boolean enable) {
        // Same guards and deferred effect as setFaceEnable, for the pedestrian bean.
        if (isIPC) {
            if (mIPCPedestrianInfo != null && mIPCPedestrianInfo.getData() != null && ((PedestrianInfo.IPCPedestrianInfo.DataBean) mIPCPedestrianInfo.getData()).getChannel() != null && getIPCHumanChannel() != null) {
                getIPCHumanChannel().setChnSwitch(enable ? 1 : 0);
            }
        } else {
            if (mPedestrianInfo != null && mPedestrianInfo.getData() != null && ((PedestrianInfo.NVRPedestrianInfo.DataBean) mPedestrianInfo.getData()).getChannel() != null && getHumanChannel() != null) {
                getHumanChannel().setChnSwitch(enable ? 1 : 0);
            }
        }
    }

    @Override
    public void setCCEnable(boolean enable) {
        // Same guards and deferred effect as setFaceEnable, for the cross count bean.
        if (isIPC) {
            if (mIPCCrossCountInfo != null && mIPCCrossCountInfo.getData() != null && ((CrossCountInfo.IPCCrossCountInfo.DataBean) mIPCCrossCountInfo.getData()).getChannel() != null && getIPCCrossCountChannel() != null) {
                getIPCCrossCountChannel().setChnSwitch(enable ? 1 : 0);
            }
        } else {
            if (mCrossCountInfo != null && mCrossCountInfo.getData() != null && ((CrossCountInfo.NVRCrossCountInfo.DataBean) mCrossCountInfo.getData()).getChannel() != null && getCrossCountChannel() != null) {
                getCrossCountChannel().setChnSwitch(enable ? 1 : 0);
            }
        }
    }

    @Override
    public void setHeatMapEnable(boolean enable) {
        // Unlike the mask-based features, this edit shows at once in getHeatMapEnable, which reads
        // the same chnSwitch.
        if (mHeatMapInfo != null && mHeatMapInfo.getData() != null && ((HeatMapInfo.DataBean) mHeatMapInfo.getData()).getChannel() != null && getHeatMapChannel() != null) {
            getHeatMapChannel().setChnSwitch(enable ? 1 : 0);
        }
    }

    @Override
    public void setPIDEnable(boolean enable) {
        if (isIPC) {
            if (mIPCPerimeterZoneInfo != null && mIPCPerimeterZoneInfo.getData() != null && ((PerimeterZoneInfo.IPCPerimeterZoneInfo.DataBean) mIPCPerimeterZoneInfo.getData()).getChannel() != null && getIPCPerimeterZoneChannel() != null) {
                getIPCPerimeterZoneChannel().setChnSwitch(enable ? 1 : 0);
            }
        } else {
            if (mPerimeterZoneInfo != null && mPerimeterZoneInfo.getData() != null && ((PerimeterZoneInfo.NVRPerimeterZoneInfo.DataBean) mPerimeterZoneInfo.getData()).getChannel() != null && getPerimeterZoneChannel() != null) {
                getPerimeterZoneChannel().setChnSwitch(enable ? 1 : 0);
            }
        }
        // The line crossing switch follows the zone switch whether or not the zone edit applied.
        // savePID likewise saves the line bean after the zone save succeeds.
        setLCDEnable(enable);
    }

    @Override
    public void setLCDEnable(boolean enable) {
        if (isIPC) {
            if (mIPCPerimeterLineInfo != null && mIPCPerimeterLineInfo.getData() != null && ((PerimeterLineInfo.IPCPerimeterLineInfo.DataBean) mIPCPerimeterLineInfo.getData()).getChannel() != null && getIPCPerimeterLineChannel() != null) {
                getIPCPerimeterLineChannel().setChnSwitch(enable ? 1 : 0);
            }
        } else {
            if (mPerimeterLineInfo != null && mPerimeterLineInfo.getData() != null && mPerimeterLineInfo.getData().getChannel() != null && getPerimeterLineChannel() != null) {
                getPerimeterLineChannel().setChnSwitch(enable ? 1 : 0);
            }
        }
    }

    @Override
    public void setSODEnable(boolean enable) {
        // One bean form for both device types. An edit with no entry for this channel is skipped
        // here, and a later save then sends nothing.
        if (mGoodsLostLegacyInfo != null && mGoodsLostLegacyInfo.getData() != null && mGoodsLostLegacyInfo.getData().getChannel() != null && getGoodsLostChannel() != null) {
            getGoodsLostChannel().setChnSwitch(enable ? 1 : 0);
        }
    }

    @Override
    public boolean saveFaceInfo() {
        // Fails at once through onFailed when the bean was never fetched, without showing loading.
        // Otherwise the save runs asynchronously. The return value is always false, whatever the
        // outcome.
        if (checkFaceInfoNull()) {
            onFailed(msgTypeSetFaceInfo);
        } else {
            save(msgTypeSetFaceInfo);
        }
        return false;
    }

    @Override
    public boolean saveHumanVehicle() {
        // Same flow as saveFaceInfo, for the pedestrian bean.
        if (checkHumanInfoNull()) {
            onFailed(msgTypeSetPedestrianInfo);
        } else {
            save(msgTypeSetPedestrianInfo);
        }
        return false;
    }

    @Override
    public boolean saveCC() {
        // Same flow as saveFaceInfo, for the cross count bean.
        if (checkCrossChannelInfoNull()) {
            onFailed(msgTypeSetCrossCountInfo);
        } else {
            save(msgTypeSetCrossCountInfo);
        }
        return false;
    }

    @Override
    public boolean saveHeatMap() {
        // The check is only on the heat map bean, which has one form for both device types.
        if (mHeatMapInfo == null) {
            onFailed(msgTypeSetHeatMapInfo);
        } else {
            save(msgTypeSetHeatMapInfo);
        }
        return false;
    }

    @Override
    public boolean saveLCD() {
        // Also called by save after a zone save succeeds. In that case, a missing line bean makes
        // this onFailed for the line message type fire before onSuccess for the zone.
        if (checkLCDInfoNull()) {
            onFailed(msgTypeSetPerimeterLineInfo);
            return false;
        }
        save(msgTypeSetPerimeterLineInfo);
        return false;
    }

    @Override
    public boolean savePID() {
        // On success, save follows up with saveLCD, so the listener gets one outcome for the zone
        // message type and one for the line message type.
        if (checkPIDChannelInfoNull()) {
            onFailed(msgTypeSetPerimeterZoneInfo);
        } else {
            save(msgTypeSetPerimeterZoneInfo);
        }
        return false;
    }

    @Override
    public boolean saveSOD() {
        // save also reports success, without sending, when this channel has no entry in the goods
        // lost bean.
        if (checkSODChannelInfoNull()) {
            onFailed(msgTypeSetGoodsLostLegacyInfo);
        } else {
            save(msgTypeSetGoodsLostLegacyInfo);
        }
        return false;
    }

    private void dismissLoading() {
        // Null-safe wrappers: the loading interface and the request callback are both optional.
        if (mLoadInterface != null) {
            mLoadInterface.dismissLoading();
        }
    }

    private void onSuccess(String msgType) {
        if (onRequestCallback != null) {
            onRequestCallback.onSuccess(msgType);
        }
    }

    private void onFailed(String msgType) {
        if (onRequestCallback != null) {
            onRequestCallback.onFailed(msgType);
        }
    }

    private void showLoading() {
        if (mLoadInterface != null) {
            mLoadInterface.showLoading();
        }
    }

    private void disposeQueryAll() {
        // Each dispose helper cancels its slot's subscription if it is still active and clears the
        // field. An already disposed one stays in the field until the next request replaces it.
        if (queryAllDisposable != null && !queryAllDisposable.isDisposed()) {
            queryAllDisposable.dispose();
            queryAllDisposable = null;
        }
    }

    private void disposeQuery() {
        if (queryDisposable != null && !queryDisposable.isDisposed()) {
            queryDisposable.dispose();
            queryDisposable = null;
        }
    }

    private void disposeSave() {
        if (saveDisposable != null && !saveDisposable.isDisposed()) {
            saveDisposable.dispose();
            saveDisposable = null;
        }
    }

    private void queryAllStatus() {
        // Uses its own slot, so a status refresh started from queryParam's result does not cancel
        // the feature query slot. A new status refresh does cancel the previous one.
        disposeQueryAll();
        Observable.create((ObservableOnSubscribe<String>) emitter -> {
            // The request body holds the msgType and a data object with an AiParam key; queryParam
            // builds the same shape.
            JSONObject params = new JSONObject();
            params.put("AiParam", "");
            JSONObject jo = new JSONObject();
            jo.put("msgType", msgTypeQueryParamIntInfo);
            jo.put("data", params);
            String result = RSRemoteSetting.getParameter(mChannel.getmDevice(), 429, 900, jo);
            Logger.debug(TAG, "query all status: " + result);

            // The literal err string is the failure signal; anything else is passed on as the JSON
            // response.
            if ("err".equals(result)) {
                emitter.onError(new Throwable("get param err"));
            } else {
                emitter.onNext(result);
                emitter.onComplete();
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> {
                    // subscribe with an Observer returns nothing, so the Disposable is captured
                    // here for disposeQueryAll.
                    queryAllDisposable = disposable;
                    showLoading();
                })
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull String s) {
                        // Drops the cached channel entry so that getParamIntChannel searches the
                        // new response instead of returning the old object.
                        mParamIntChannel = null;
                        mParamIntInfo = GsonUtil.fromJson(s, ParamIntInfo.class);
                        // onSuccess runs before onComplete, so the loading indicator is still
                        // shown while the listener handles the result.
                        onSuccess(msgTypeQueryParamIntInfo);
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // Exceptions thrown inside the create block also land here, and loading is
                        // dismissed on this path too.
                        dismissLoading();
                        onFailed(msgTypeQueryParamIntInfo);
                    }

                    @Override
                    public void onComplete() {
                        dismissLoading();
                    }
                });
    }

    private void queryParam(String msgType) {
        disposeQuery();
        // Fetches one message type and parses the reply into the matching cached bean on the io
        // thread. On the main thread it then chains the next request: zone data leads to queryLCD,
        // heat map ends the chain, and every other type leads to a status refresh. Loading stays
        // shown across the chain, and the last request in it dismisses it.
        queryDisposable = Observable.create((ObservableOnSubscribe<Boolean>) emitter -> {
            JSONObject params = new JSONObject();
            params.put("AiParam", "");
            JSONObject jo = new JSONObject();
            jo.put("msgType", msgType);
            jo.put("data", params);
            String result = RSRemoteSetting.getParameter(mChannel.getmDevice(), 429, 900, jo);
            Logger.debug(TAG, "query result：" + result);

            if ("err".equals(result)) {
                // An err reply becomes a false item rather than an error, so the same consumer
                // reports the failure.
                emitter.onNext(false);
            } else {
                // The parsed bean replaces the cached one, dropping any edit that was not saved.
                if (msgTypeQueryFaceInfo.equals(msgType)) {
                    if (isIPC) {
                        mIPCFaceInfo = GsonUtil.fromJson(result, FaceInfoBean.IPCFaceInfoBean.class);
                    } else {
                        mFaceInfo = GsonUtil.fromJson(result, FaceInfoBean.NVRFaceInfoBean.class);
                    }

                } else if (msgTypeQueryPedestrianInfo.equals(msgType)) {
                    if (isIPC) {
                        mIPCPedestrianInfo = GsonUtil.fromJson(result, PedestrianInfo.IPCPedestrianInfo.class);
                    } else {
                        mPedestrianInfo = GsonUtil.fromJson(result, PedestrianInfo.NVRPedestrianInfo.class);
                    }

                } else if (msgTypeQueryPerimeterZoneInfo.equals(msgType)) {
                    if (isIPC) {
                        mIPCPerimeterZoneInfo = GsonUtil.fromJson(result, PerimeterZoneInfo.IPCPerimeterZoneInfo.class);
                    } else {
                        mPerimeterZoneInfo = GsonUtil.fromJson(result, PerimeterZoneInfo.NVRPerimeterZoneInfo.class);
                    }

                } else if (msgTypeQueryPerimeterLineInfo.equals(msgType)) {
                    if (isIPC) {
                        mIPCPerimeterLineInfo = GsonUtil.fromJson(result, PerimeterLineInfo.IPCPerimeterLineInfo.class);
                    } else {
                        // The NVR line bean is the outer PerimeterLineInfo class, not a nested NVR
                        // type.
                        mPerimeterLineInfo = GsonUtil.fromJson(result, PerimeterLineInfo.class);
                    }

                } else if (msgTypeQueryGoodsLostLegacyInfo.equals(msgType)) {
                    mGoodsLostLegacyInfo = GsonUtil.fromJson(result, GoodsLostLegacyInfo.class);
                } else if (msgTypeQueryCrossCountInfo.equals(msgType)) {
                    if (isIPC) {
                        mIPCCrossCountInfo = GsonUtil.fromJson(result, CrossCountInfo.IPCCrossCountInfo.class);
                    } else {
                        mCrossCountInfo = GsonUtil.fromJson(result, CrossCountInfo.NVRCrossCountInfo.class);
                    }
                } else if (msgTypeQueryHeatMapInfo.equals(msgType)) {
                    mHeatMapInfo = GsonUtil.fromJson(result, HeatMapInfo.class);
                } else if (msgTypeQueryParamIntInfo.equals(msgType)) {
                    mParamIntInfo = GsonUtil.fromJson(result, ParamIntInfo.class);
                }
                // A message type matching no branch still emits true, with nothing cached.
                emitter.onNext(true);
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> {
                    showLoading();
                })
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) throws Exception {
                        if (aBoolean) {
                            if (msgTypeQueryPerimeterZoneInfo.equals(msgType)) {
                                // queryLCD either fetches the line bean, which chains on to a
                                // status refresh, or refreshes the status directly. A line fetch
                                // takes over queryDisposable from this query.
                                queryLCD();
                            } else if (msgTypeQueryHeatMapInfo.equals(msgType)) {
                                dismissLoading();
                            } else {
                                queryAllStatus();
                            }
                            // The follow-up request has already started by the time the listener
                            // hears of this success.
                            onSuccess(msgType);
                        } else {
                            dismissLoading();
                            onFailed(msgType);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Exceptions from the request or from parsing end here, with the same
                        // dismiss and onFailed as an err reply.
                        Logger.error(TAG, throwable, "query %s", msgType);
                        dismissLoading();
                        onFailed(msgType);
                    }
                });
    }

    private void save(String msgType) {
        // Serializes the whole cached bean for the current device type, with its msgType set to
        // the set command, and sends it with setParameter. The branches dereference the bean
        // directly, so callers check it is non-null first. A newer save disposes the previous one,
        // so only its result reaches the listener.
        disposeSave();
        Logger.debug(TAG, "save msgType: " + msgType);
        saveDisposable = Observable.create((ObservableOnSubscribe<Boolean>) emitter -> {
            String data = "";
            if (msgTypeSetFaceInfo.equals(msgType)) {
                if (isIPC) {
                    // setMsgType changes the cached bean itself, so the bean keeps the set message
                    // type after the save.
                    mIPCFaceInfo.setMsgType(msgType);
                    data = GsonUtil.toJson(mIPCFaceInfo);
                } else {
                    mFaceInfo.setMsgType(msgType);
                    data = GsonUtil.toJson(mFaceInfo);
                }
            } else if (msgTypeSetPedestrianInfo.equals(msgType)) {
                if (isIPC) {
                    mIPCPedestrianInfo.setMsgType(msgType);
                    data = GsonUtil.toJson(mIPCPedestrianInfo);
                } else {
                    mPedestrianInfo.setMsgType(msgType);
                    data = GsonUtil.toJson(mPedestrianInfo);
                }

            } else if (msgTypeSetPerimeterZoneInfo.equals(msgType)) {
                if (isIPC) {
                    mIPCPerimeterZoneInfo.setMsgType(msgType);
                    data = GsonUtil.toJson(mIPCPerimeterZoneInfo);
                } else {
                    mPerimeterZoneInfo.setMsgType(msgType);
                    data = GsonUtil.toJson(mPerimeterZoneInfo);
                }

            } else if (msgTypeSetPerimeterLineInfo.equals(msgType)) {
                if (isIPC) {
                    mIPCPerimeterLineInfo.setMsgType(msgType);
                    data = GsonUtil.toJson(mIPCPerimeterLineInfo);
                } else {
                    mPerimeterLineInfo.setMsgType(msgType);
                    data = GsonUtil.toJson(mPerimeterLineInfo);
                }

            } else if (msgTypeSetGoodsLostLegacyInfo.equals(msgType)) {
                // With no entry for this channel, the goods lost save is skipped and still
                // reported as success. The other features send their bean without this check.
                if (getGoodsLostChannel() == null) {
                    emitter.onNext(true);
                    return;
                }
                mGoodsLostLegacyInfo.setMsgType(msgType);
                data = GsonUtil.toJson(mGoodsLostLegacyInfo);
            } else if (msgTypeSetCrossCountInfo.equals(msgType)) {
                if (isIPC) {
                    mIPCCrossCountInfo.setMsgType(msgType);
                    data = GsonUtil.toJson(mIPCCrossCountInfo);
                } else {
                    mCrossCountInfo.setMsgType(msgType);
                    data = GsonUtil.toJson(mCrossCountInfo);
                }
            } else if (msgTypeSetHeatMapInfo.equals(msgType)) {
                mHeatMapInfo.setMsgType(msgType);
                data = GsonUtil.toJson(mHeatMapInfo);
            }
            Logger.debug(TAG, "save data：" + data);

            RSDefine.RSErrorCode result = RSRemoteSetting.setParameter(mChannel.getmDevice(), 429, 2000, data);
            Logger.debug(TAG, "save result：" + result);
            // Any result other than rs_success counts as failure.
            if (RSDefine.RSErrorCode.rs_success == result) {
                emitter.onNext(true);
            } else {
                emitter.onNext(false);
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> {
                    showLoading();
                })
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) {
                        // Loading is dismissed before any follow-up, so a zone save shows loading
                        // again while saveLCD runs.
                        dismissLoading();
                        if (aBoolean) {
                            // Mirrors the saved switch into the cached mask before the listener is
                            // told, so getXEnable already reflects it inside onSuccess.
                            setParamInt(msgType);
                            if (msgTypeSetPerimeterZoneInfo.equals(msgType)) {
                                saveLCD();
                            }
                            onSuccess(msgType);
                        } else {
                            onFailed(msgType);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        dismissLoading();
                        onFailed(msgType);
                    }
                });
    }


    @Override
    public void clear() {
        // Drops every cached bean and the status mask so the next queryX fetches from the device
        // again. It then disposes all three request slots, so an active request's result is not
        // delivered. The channel, its number and isIPC are kept.
        mParamIntChannel = null;
        mParamIntInfo = null;
        mPedestrianInfo = null;
        mIPCPedestrianInfo = null;
        mPerimeterZoneInfo = null;
        mIPCPerimeterZoneInfo = null;
        mPerimeterLineInfo = null;
        mIPCPerimeterLineInfo = null;
        mGoodsLostLegacyInfo = null;
        mFaceInfo = null;
        mIPCFaceInfo = null;
        mHeatMapInfo = null;
        mIPCCrossCountInfo = null;
        mCrossCountInfo = null;
        disposeQuery();
        disposeSave();
        disposeQueryAll();
    }
}
