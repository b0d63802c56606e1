/*
 * Fetches, toggles and saves the on/off switch of each AI detection feature for one camera channel
 * by sending requests to the device API and keeping the returned configuration beans in fields. A
 * query method sends a request, stores the response bean, strips channels that report a reason,
 * and then reports the outcome to the OnRequestCallback under one of the TYPE_GET_* keys. Setters
 * flip the switch for the current channel inside the stored bean, and a save method sends the
 * whole bean back under a TYPE_SET_* key, undoing the flip if the device rejects it. setRsChannel
 * must run before any query, getter, setter or save, because all of them read the channel and its
 * device. The PID feature is chained to LCD: querying PID then queries LCD, and saving PID then
 * saves LCD.
 */
package com.dallatia.camviewplus.customwidget.faceintelligence.faceintelligenceview;

import ApiModels.ApiRequest;
import ApiModels.ApiResponse;
import ApiModels.EmptyResponse;

import android.content.Context;

import com.dallatia.camviewplus.model.data.RSChannel;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.camviewplus.utils.NullCheckUtils;
import com.dallatia.network.dallatia.bean.ChannelListRequestBean;
import com.dallatia.network.dallatia.bean.ai.CrossCountResponseBean;
import com.dallatia.network.dallatia.bean.ai.FaceDetectionResponseBean;
import com.dallatia.network.dallatia.bean.ai.HeatMapResponse;
import com.dallatia.network.dallatia.bean.ai.LcdRange;
import com.dallatia.network.dallatia.bean.ai.LcdResponseBean;
import com.dallatia.network.dallatia.bean.ai.PidRange;
import com.dallatia.network.dallatia.bean.ai.PidResponseBean;
import com.dallatia.network.dallatia.bean.ai.PvdRange;
import com.dallatia.network.dallatia.bean.ai.PvdResponseBean;
import com.dallatia.network.dallatia.bean.ai.SodResponseBean;
import com.dallatia.network.dallatia.function.AiApiFunctions;

import io.reactivex.disposables.Disposable;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * 使用Api去实现人脸管理
 */
public class ApiFaceIntelligenceManager implements FaceIntelligenceInterface {

    /**
     * Detection-type format values read from the PVD range response; they choose between the
     * string and the array PVD request in getPvdRange.
     */
    private static final String TYPE_STRING = "string";
    private static final String TYPE_ARRAY = "array";
    private static final String TAG = "ApiFaceIntelligenceManager";
    /**
     * Operation keys passed to OnRequestCallback so the listener can tell which request finished;
     * GET keys belong to queries and SET keys to saves and restore.
     */
    public static final String TYPE_GET_FACE_DETECTION = "getFaceInfo";
    public static final String TYPE_SET_FACE_DETECTION = "setFaceInfo";
    public static final String TYPE_GET_CC = "getCrossCount";
    public static final String TYPE_SET_CC = "setCrossCount";
    public static final String TYPE_GET_LCD = "getLCD";
    public static final String TYPE_SET_LCD = "setLCD";
    public static final String TYPE_GET_PID = "getPID";
    public static final String TYPE_SET_PID = "setPID";
    public static final String TYPE_GET_PVD = "getPVD";
    public static final String TYPE_SET_PVD = "setPVD";
    public static final String TYPE_GET_SOD = "getSOD";
    public static final String TYPE_SET_SOD = "setSOD";
    public static final String TYPE_GET_HM = "getHeatMap";
    public static final String TYPE_SET_HM = "setHeatMap";
    /**
     * Last configuration received for each feature; they stay null until their query succeeds.
     * Every getter, setter, save and restore checks these fields before it does anything.
     */
    private FaceDetectionResponseBean mFaceDetectionResponseBean;
    private CrossCountResponseBean mCcResponseBean;
    private LcdResponseBean mLcdResponseBean;
    /**
     * Array-typed LCD bean; removeNoConfigChannel, restore, the LCD getter and setter, and saveLCD
     * each handle it beside the string-typed bean.
     */
    private LcdResponseBean<List<String>> mLcdResponseArrayBean;
    private PidResponseBean<String> mPidResponseBean;
    private PidResponseBean<List<String>> mPidResponseArrayBean;
    /**
     * Range description from the last successful PVD range call, kept in a field rather than a
     * local.
     */
    private PvdRange mPvdRange;
    private PvdResponseBean<String> mPvdResponseBean;
    private PvdResponseBean<List<String>> mPvdResponseArrayBean;
    private SodResponseBean mSodResponseBean;
    private HeatMapResponse mHeatMapResponse;
    /**
     * Context handed to every AiApiFunctions call.
     */
    private Context mContext;
    /**
     * Channel whose API channel id is the key for every lookup in the channelInfo maps; it is set
     * only through setRsChannel.
     */
    private RSChannel mRsChannel;
    /**
     * Optional loading indicator; showLoading and dismissLoading skip the call when it is null.
     */
    private LoadInterface mLoading;
    /**
     * Holds the subscription of the most recent query only, so clear() can cancel that one. Later
     * queries and nested calls replace it or are not stored in it, and saves never assign it.
     */
    private Disposable requestDisposable;
    /**
     * Receiver of the success and failure events; it may be null, and the notify helpers check
     * that first.
     */
    private OnRequestCallback mRequestCallback;

    /**
     * The channel is not given here, so setRsChannel must be called before the first query or
     * setter.
     */
    public ApiFaceIntelligenceManager(Context context, LoadInterface mLoading, OnRequestCallback requestCallback) {
        this.mContext = context;
        this.mRequestCallback = requestCallback;
        this.mLoading = mLoading;
    }

    private void dismissLoading() {
        if (mLoading != null) {
            mLoading.dismissLoading();
        }
    }

    /**
     * Builds the request body that every query and range call shares, with the page type set to
     * "ChannelConfig", the same value the save methods put on their beans.
     */
    private ApiRequest<ChannelListRequestBean> generateChannelRequest() {
        ChannelListRequestBean bean = new ChannelListRequestBean();
        bean.setPageType("ChannelConfig");
        ApiRequest<ChannelListRequestBean> request = new ApiRequest<>();
        request.setData(bean);
        return request;
    }

    /**
     * Two-step LCD load: first fetch the range to confirm the current channel supports LCD, and
     * only then fetch the LCD configuration itself. The loading indicator stays up across both
     * calls and is dismissed on every exit path.
     */
    private void getLcdRange() {
        showLoading();
        RSDevice mDevice = mRsChannel.getmDevice();
        // Only the outer range subscription is stored in requestDisposable; the nested
        // configuration request is not.
        requestDisposable = AiApiFunctions.getLcdRange(mContext, generateChannelRequest(), mDevice.getApiLoginInfo()).subscribe(lcdRangeApiResponse -> {
            if ("success".equals(lcdRangeApiResponse.getResult())) {
                LcdRange lcdRange = lcdRangeApiResponse.getData();
                // The range map is keyed by API channel id. For example, if the channel's id is
                // missing from the map, the lookup returns null and the branch below reports
                // TYPE_GET_LCD as failed without sending the second request.
                LcdRange.ChannelInfo.ChannelDetail rangeChannelDetail = lcdRange.getChannelInfo().getItems().get(mRsChannel.getChannelAbility().getApiChannel());
                // A channel that appears but has no items is treated the same as an unsupported
                // channel.
                if (NullCheckUtils.isNull(rangeChannelDetail) || NullCheckUtils.isNull(rangeChannelDetail.getItems())) {
                    dismissLoading();
                    onFailed(TYPE_GET_LCD);
                    return;
                }
                // Runs only after the range check passes, so the LCD bean is fetched only for a
                // channel the device lists with items.
                AiApiFunctions.getLcdTypeString(mContext, generateChannelRequest(), mDevice.getApiLoginInfo()).subscribe(lcdApiResponse -> {
                    dismissLoading();
                    if ("success".equals(lcdApiResponse.getResult())) {
                        mLcdResponseBean = lcdApiResponse.getData();
                        // Unsupported channels are filtered out before onSuccess, so the listener
                        // and later getters see only channels that can be configured.
                        removeNoConfigChannel(TYPE_GET_LCD);
                        onSuccess(TYPE_GET_LCD);
                    } else {
                        onFailed(TYPE_GET_LCD);
                    }
                });
            } else {
                dismissLoading();
                onFailed(TYPE_GET_LCD);
            }
        });
    }

    /**
     * Same two-step range-then-config pattern as getLcdRange, applied to PID. A successful PID
     * load then starts the LCD load.
     */
    private void getPidRange() {
        showLoading();
        RSDevice mDevice = mRsChannel.getmDevice();
        requestDisposable = AiApiFunctions.getPidRange(mContext, generateChannelRequest(), mDevice.getApiLoginInfo()).subscribe(pidRangeApiResponse -> {
            if ("success".equals(pidRangeApiResponse.getResult())) {
                PidRange pidRange = pidRangeApiResponse.getData();
                // Keyed by the current channel's API id; a missing or empty entry ends the query
                // with TYPE_GET_PID failed.
                PidRange.ChannelInfo.ChannelDetail rangeChannelDetail = pidRange.getChannelInfo().getItems().get(mRsChannel.getChannelAbility().getApiChannel());
                if (NullCheckUtils.isNull(rangeChannelDetail) || NullCheckUtils.isNull(rangeChannelDetail.getItems())) {
                    dismissLoading();
                    onFailed(TYPE_GET_PID);
                    return;
                }
                // Only the string-typed PID request is issued here, so this path fills
                // mPidResponseBean and not mPidResponseArrayBean.
                AiApiFunctions.getPidTypeString(mContext, generateChannelRequest(), mDevice.getApiLoginInfo()).subscribe(pidApiResponse -> {
                    dismissLoading();
                    if ("success".equals(pidApiResponse.getResult())) {
                        mPidResponseBean = pidApiResponse.getData();
                        removeNoConfigChannel(TYPE_GET_PID);
                        onSuccess(TYPE_GET_PID);
                        // Triggers the LCD query right after PID succeeds, because PID's enabled
                        // state and its save also depend on the LCD bean. This call replaces
                        // requestDisposable with the LCD range subscription.
                        queryLCD();
                    } else {
                        onFailed(TYPE_GET_PID);
                    }
                });
            } else {
                dismissLoading();
                onFailed(TYPE_GET_PID);
            }
        });
    }

    /**
     * Loads PVD configuration after a range check. Unlike PID and LCD, it picks one of two request
     * formats from the detection type the range response reports for this channel.
     */
    private void getPvdRange() {
        showLoading();
        RSDevice mDevice = mRsChannel.getmDevice();
        requestDisposable = AiApiFunctions.getPvdRange(mContext, generateChannelRequest(), mDevice.getApiLoginInfo()).subscribe(pvdRangeApiResponse -> {
            if ("success".equals(pvdRangeApiResponse.getResult())) {
                // The range is kept in mPvdRange before the channel check, so it is replaced even
                // when the check then fails.
                mPvdRange = pvdRangeApiResponse.getData();
                PvdRange.ChannelDetail rangeChannelDetail = mPvdRange.getChannelInfo().getItems().get(mRsChannel.getChannelAbility().getApiChannel());
                if (NullCheckUtils.isNull(rangeChannelDetail) || NullCheckUtils.isNull(rangeChannelDetail.getItems())) {
                    dismissLoading();
                    onFailed(TYPE_GET_PVD);
                    return;
                }
                // 根据检测类型的数据格式选择字符串或数组接口
                String type = rangeChannelDetail.getItems().getDetectionType().getType();
                // With type "string" the result lands in mPvdResponseBean, and with "array" in
                // mPvdResponseArrayBean. The two beans are then handled side by side by the
                // getter, setter, save and restore.
                if (TYPE_STRING.equals(type)) {
                    AiApiFunctions.getPvdTypeString(mContext, generateChannelRequest(), mDevice.getApiLoginInfo()).subscribe(pvdApiResponse -> {
                        dismissLoading();
                        if ("success".equals(pvdApiResponse.getResult())) {
                            mPvdResponseBean = pvdApiResponse.getData();
                            removeNoConfigChannel(TYPE_GET_PVD);
                            onSuccess(TYPE_GET_PVD);
                        } else {
                            onFailed(TYPE_GET_PVD);
                        }
                    });
                } else if (TYPE_ARRAY.equals(type)) {
                    AiApiFunctions.getPvdTypeArray(mContext, generateChannelRequest(), mDevice.getApiLoginInfo()).subscribe(pvdApiResponse -> {
                        dismissLoading();
                        if ("success".equals(pvdApiResponse.getResult())) {
                            mPvdResponseArrayBean = pvdApiResponse.getData();
                            removeNoConfigChannel(TYPE_GET_PVD);
                            onSuccess(TYPE_GET_PVD);
                        } else {
                            onFailed(TYPE_GET_PVD);
                        }
                    });
                }
            } else {
                dismissLoading();
                onFailed(TYPE_GET_PVD);
            }
        });
    }

    /**
     * Failure notice carrying only the operation key; the query paths use it.
     */
    private void onFailed(String method) {
        if (NullCheckUtils.isNotNull(mRequestCallback)) {
            mRequestCallback.onFailed(method);
        }
    }

    /**
     * Success notice keyed by operation; it does nothing when no callback was supplied.
     */
    private void onSuccess(String method) {
        if (NullCheckUtils.isNotNull(mRequestCallback)) {
            mRequestCallback.onSuccess(method);
        }
    }

    /**
     * 移除带有 reason 的通道（该通道不支持此配置）
     */
    private void removeNoConfigChannel(String method) {
        // Each branch walks the channelInfo map with an explicit Iterator and removes entries
        // whose detail carries a non-null reason, which marks a channel that does not support the
        // feature. Removing through it.remove() avoids the ConcurrentModificationException that
        // map.remove inside a for-each loop would cause. For example, the map {"CH1": reason=null,
        // "CH2": reason="x"} becomes {"CH1"}.
        if (TYPE_GET_CC.equals(method)) {
            // The CC and face branches do not check the bean for null, so they rely on the caller
            // having just assigned it from a successful response.
            Map<String, CrossCountResponseBean.ChannelDetail> channelInfo = mCcResponseBean.getChannelInfo();
            Iterator<Map.Entry<String, CrossCountResponseBean.ChannelDetail>> it = channelInfo.entrySet().iterator();
            while (it.hasNext()) {
                Map.Entry<String, CrossCountResponseBean.ChannelDetail> item = it.next();
                if (item.getValue().getReason() != null) {
                    it.remove();
                }
            }
        } else if (TYPE_GET_FACE_DETECTION.equals(method)) {
            Map<String, FaceDetectionResponseBean.ChannelDetail> channelInfo = mFaceDetectionResponseBean.getChannelInfo();
            Iterator<Map.Entry<String, FaceDetectionResponseBean.ChannelDetail>> it = channelInfo.entrySet().iterator();
            while (it.hasNext()) {
                Map.Entry<String, FaceDetectionResponseBean.ChannelDetail> item = it.next();
                if (item.getValue().getReason() != null) {
                    it.remove();
                }
            }
        } else if (TYPE_GET_PID.equals(method)) {
            // PID, LCD and PVD may hold a string bean, an array bean or both, so each present bean
            // is filtered on its own.
            if (NullCheckUtils.isNotNull(mPidResponseBean)) {
                Map<String, PidResponseBean.ChannelDetail<String>> channelInfo = mPidResponseBean.getChannelInfo();
                Iterator<Map.Entry<String, PidResponseBean.ChannelDetail<String>>> it = channelInfo.entrySet().iterator();
                while (it.hasNext()) {
                    Map.Entry<String, PidResponseBean.ChannelDetail<String>> item = it.next();
                    if (item.getValue().getReason() != null) {
                        it.remove();
                    }
                }
            }
            if (NullCheckUtils.isNotNull(mPidResponseArrayBean)) {
                Map<String, PidResponseBean.ChannelDetail<List<String>>> channelInfo2 = mPidResponseArrayBean.getChannelInfo();
                Iterator<Map.Entry<String, PidResponseBean.ChannelDetail<List<String>>>> it = channelInfo2.entrySet().iterator();
                while (it.hasNext()) {
                    Map.Entry<String, PidResponseBean.ChannelDetail<List<String>>> item = it.next();
                    if (item.getValue().getReason() != null) {
                        it.remove();
                    }
                }
            }

        } else if (TYPE_GET_LCD.equals(method)) {
            // LCD and PVD also check that channelInfo itself is non-null before iterating.
            if (NullCheckUtils.isNotNull(mLcdResponseBean) && NullCheckUtils.isNotNull(mLcdResponseBean.getChannelInfo())) {
                Map<String, LcdResponseBean.ChannelDetail> channelInfo = mLcdResponseBean.getChannelInfo();
                Iterator<Map.Entry<String, LcdResponseBean.ChannelDetail>> it = channelInfo.entrySet().iterator();
                while (it.hasNext()) {
                    Map.Entry<String, LcdResponseBean.ChannelDetail> item = it.next();
                    if (item.getValue().getReason() != null) {
                        it.remove();
                    }
                }
            }
            if (NullCheckUtils.isNotNull(mLcdResponseArrayBean) && NullCheckUtils.isNotNull(mLcdResponseArrayBean.getChannelInfo())) {
                Map<String, LcdResponseBean.ChannelDetail<List<String>>> channelInfo2 = mLcdResponseArrayBean.getChannelInfo();
                Iterator<Map.Entry<String, LcdResponseBean.ChannelDetail<List<String>>>> it = channelInfo2.entrySet().iterator();
                while (it.hasNext()) {
                    Map.Entry<String, LcdResponseBean.ChannelDetail<List<String>>> item = it.next();
                    if (item.getValue().getReason() != null) {
                        it.remove();
                    }
                }
            }
        } else if (TYPE_GET_PVD.equals(method)) {
            if (NullCheckUtils.isNotNull(mPvdResponseBean) && NullCheckUtils.isNotNull(mPvdResponseBean.getChannelInfo())) {
                Map<String, PvdResponseBean.ChannelDetail<String>> channelInfo = mPvdResponseBean.getChannelInfo();
                Iterator<Map.Entry<String, PvdResponseBean.ChannelDetail<String>>> it = channelInfo.entrySet().iterator();
                while (it.hasNext()) {
                    Map.Entry<String, PvdResponseBean.ChannelDetail<String>> item = it.next();
                    if (item.getValue().getReason() != null) {
                        it.remove();
                    }
                }
            }
            if (NullCheckUtils.isNotNull(mPvdResponseArrayBean) && NullCheckUtils.isNotNull(mPvdResponseArrayBean.getChannelInfo())) {
                Map<String, PvdResponseBean.ChannelDetail<List<String>>> channelInfo2 = mPvdResponseArrayBean.getChannelInfo();
                Iterator<Map.Entry<String, PvdResponseBean.ChannelDetail<List<String>>>> it = channelInfo2.entrySet().iterator();
                while (it.hasNext()) {
                    Map.Entry<String, PvdResponseBean.ChannelDetail<List<String>>> item = it.next();
                    if (item.getValue().getReason() != null) {
                        it.remove();
                    }
                }
            }
        }
    }

    /**
     * 保存失败后把当前通道的开关状态还原
     */
    private void restore(String method) {
        // Reverts a failed save by flipping the current channel's switch back. It negates the
        // present value instead of restoring a saved copy, so it is correct only when the switch
        // was changed once since the last load or save. For example, the user turns the switch on
        // (false to true), the save fails, and restore sets it back to false.
        if (TYPE_SET_CC.equals(method)) {
            if (mCcResponseBean != null) {
                Map<String, CrossCountResponseBean.ChannelDetail> channelInfo = mCcResponseBean.getChannelInfo();
                String ltcApiChannel = mRsChannel.getChannelAbility().getApiChannel();
                if (channelInfo.containsKey(ltcApiChannel)) {
                    CrossCountResponseBean.ChannelDetail ltcChannelDetail = channelInfo.get(ltcApiChannel);
                    if (ltcChannelDetail != null) {
                        // Skipped when the channel was filtered out or never present, since then
                        // no setter could have changed it.
                        ltcChannelDetail.setSwitchX(!ltcChannelDetail.isSwitchX());
                    }
                }
            }
        } else if (TYPE_SET_FACE_DETECTION.equals(method)) {
            if (mFaceDetectionResponseBean != null) {
                Map<String, FaceDetectionResponseBean.ChannelDetail> channelInfo = mFaceDetectionResponseBean.getChannelInfo();
                String ltcApiChannel = mRsChannel.getChannelAbility().getApiChannel();
                if (channelInfo.containsKey(ltcApiChannel)) {
                    FaceDetectionResponseBean.ChannelDetail ltcChannelDetail = channelInfo.get(ltcApiChannel);
                    if (ltcChannelDetail != null) {
                        ltcChannelDetail.setSwitchX(!ltcChannelDetail.isSwitchX());
                    }
                }
            }
        } else if (TYPE_SET_LCD.equals(method)) {
            // Both LCD beans are reverted, matching setLCDEnable, which writes to both.
            if (NullCheckUtils.isNotNull(mLcdResponseBean) && NullCheckUtils.isNotNull(mLcdResponseBean.getChannelInfo())) {
                Map<String, LcdResponseBean.ChannelDetail> channelInfo = mLcdResponseBean.getChannelInfo();
                String ltcApiChannel = mRsChannel.getChannelAbility().getApiChannel();
                if (channelInfo.containsKey(ltcApiChannel)) {
                    LcdResponseBean.ChannelDetail ltcChannelDetail = channelInfo.get(ltcApiChannel);
                    if (ltcChannelDetail != null) {
                        ltcChannelDetail.setSwitchX(!ltcChannelDetail.isSwitchX());
                    }
                }
            }
            if (NullCheckUtils.isNotNull(mLcdResponseArrayBean) && NullCheckUtils.isNotNull(mLcdResponseArrayBean.getChannelInfo())) {
                Map<String, LcdResponseBean.ChannelDetail<List<String>>> channelInfo = mLcdResponseArrayBean.getChannelInfo();
                String ltcApiChannel = mRsChannel.getChannelAbility().getApiChannel();
                if (channelInfo.containsKey(ltcApiChannel)) {
                    LcdResponseBean.ChannelDetail<List<String>> ltcChannelDetail = channelInfo.get(ltcApiChannel);
                    if (ltcChannelDetail != null) {
                        ltcChannelDetail.setSwitchX(!ltcChannelDetail.isSwitchX());
                    }
                }
            }
        } else if (TYPE_SET_PID.equals(method)) {
            // Each present PID bean is flipped independently, mirroring setPIDEnable, which
            // toggles both beans and LCD.
            if (mPidResponseBean != null) {
                Map<String, PidResponseBean.ChannelDetail<String>> channelInfo = mPidResponseBean.getChannelInfo();
                String ltcApiChannel = mRsChannel.getChannelAbility().getApiChannel();
                if (channelInfo.containsKey(ltcApiChannel)) {
                    PidResponseBean.ChannelDetail<String> ltcChannelDetail = channelInfo.get(ltcApiChannel);
                    if (ltcChannelDetail != null) {
                        ltcChannelDetail.setSwitchX(!ltcChannelDetail.isSwitchX());
                    }
                }
            }
            // Reads the API channel again instead of reusing the earlier value; the two reads
            // match as long as mRsChannel is not replaced in between.
            if (mPidResponseArrayBean != null) {
                Map<String, PidResponseBean.ChannelDetail<List<String>>> channelInfo2 = mPidResponseArrayBean.getChannelInfo();
                String ltcApiChannel2 = mRsChannel.getChannelAbility().getApiChannel();
                if (channelInfo2.containsKey(ltcApiChannel2)) {
                    PidResponseBean.ChannelDetail<List<String>> ltcChannelDetail2 = channelInfo2.get(ltcApiChannel2);
                    if (ltcChannelDetail2 != null) {
                        ltcChannelDetail2.setSwitchX(!ltcChannelDetail2.isSwitchX());
                    }
                }
            }
        } else if (TYPE_SET_PVD.equals(method)) {
            if (mPvdResponseBean != null) {
                Map<String, PvdResponseBean.ChannelDetail<String>> channelInfo = mPvdResponseBean.getChannelInfo();
                String ltcApiChannel = mRsChannel.getChannelAbility().getApiChannel();
                if (channelInfo.containsKey(ltcApiChannel)) {
                    PvdResponseBean.ChannelDetail<String> ltcChannelDetail = channelInfo.get(ltcApiChannel);
                    if (ltcChannelDetail != null) {
                        ltcChannelDetail.setSwitchX(!ltcChannelDetail.isSwitchX());
                    }
                }
            }
            if (mPvdResponseArrayBean != null) {
                Map<String, PvdResponseBean.ChannelDetail<List<String>>> channelInfo2 = mPvdResponseArrayBean.getChannelInfo();
                String ltcApiChannel2 = mRsChannel.getChannelAbility().getApiChannel();
                if (channelInfo2.containsKey(ltcApiChannel2)) {
                    PvdResponseBean.ChannelDetail<List<String>> ltcChannelDetail2 = channelInfo2.get(ltcApiChannel2);
                    if (ltcChannelDetail2 != null) {
                        ltcChannelDetail2.setSwitchX(!ltcChannelDetail2.isSwitchX());
                    }
                }
            }
        } else if (TYPE_SET_SOD.equals(method)) {
            if (mSodResponseBean != null) {
                Map<String, SodResponseBean.ChannelDetail> channelInfo = mSodResponseBean.getChannelInfo();
                String ltcApiChannel = mRsChannel.getChannelAbility().getApiChannel();
                if (channelInfo.containsKey(ltcApiChannel)) {
                    SodResponseBean.ChannelDetail ltcChannelDetail = channelInfo.get(ltcApiChannel);
                    if (ltcChannelDetail != null) {
                        ltcChannelDetail.setSwitchX(!ltcChannelDetail.isSwitchX());
                    }
                }
            }
        } else if (TYPE_SET_HM.equals(method)) {
            if (mHeatMapResponse != null) {
                Map<String, HeatMapResponse.ChannelDetail> channelInfo = mHeatMapResponse.getChannelInfo();
                String ltcApiChannel = mRsChannel.getChannelAbility().getApiChannel();
                if (channelInfo.containsKey(ltcApiChannel)) {
                    HeatMapResponse.ChannelDetail ltcChannelDetail = channelInfo.get(ltcApiChannel);
                    if (ltcChannelDetail != null) {
                        ltcChannelDetail.setSwitchX(!ltcChannelDetail.isSwitchX());
                    }
                }
            }
        }

    }

    /**
     * Paired with dismissLoading in every response handler; the nested PID-to-LCD save depends on
     * this pairing.
     */
    private void showLoading() {
        if (mLoading != null) {
            mLoading.showLoading();
        }
    }

    /**
     * Cancels only the subscription stored in requestDisposable; it is skipped when that is null
     * or already disposed.
     */
    @Override
    public void clear() {
        if (requestDisposable != null && !requestDisposable.isDisposed()) {
            requestDisposable.dispose();
        }
    }

    /**
     * Enabled state reads the cached bean only and never calls the device, so it reflects the last
     * query plus any local setter changes not yet saved.
     */
    @Override
    public boolean getCCEnable() {
        if (mCcResponseBean != null) {
            Map<String, CrossCountResponseBean.ChannelDetail> channelInfo = mCcResponseBean.getChannelInfo();
            if (channelInfo.containsKey(mRsChannel.getChannelAbility().getApiChannel())) {
                CrossCountResponseBean.ChannelDetail channelDetail = channelInfo.get(mRsChannel.getChannelAbility().getApiChannel());
                // A channel that is missing or has a null detail counts as disabled.
                return channelDetail != null ? channelDetail.isSwitchX() : false;
            }
        }
        return false;
    }

    @Override
    public boolean getFaceEnable() {
        if (mFaceDetectionResponseBean != null) {
            Map<String, FaceDetectionResponseBean.ChannelDetail> channelInfo = mFaceDetectionResponseBean.getChannelInfo();
            if (channelInfo.containsKey(mRsChannel.getChannelAbility().getApiChannel())) {
                FaceDetectionResponseBean.ChannelDetail channelDetail = channelInfo.get(mRsChannel.getChannelAbility().getApiChannel());
                // The face switch is read as a Boolean that may be null, and a null value counts
                // as disabled.
                return channelDetail != null && channelDetail.isSwitchX() != null && channelDetail.isSwitchX();
            }
        }
        return false;
    }

    @Override
    public boolean getHeatMapEnable() {
        if (mHeatMapResponse != null) {
            Map<String, HeatMapResponse.ChannelDetail> channelInfo = mHeatMapResponse.getChannelInfo();
            String heatMapApiChannel = mRsChannel.getChannelAbility().getApiChannel();
            if (channelInfo.containsKey(heatMapApiChannel)) {
                HeatMapResponse.ChannelDetail heatMapChannelDetail = channelInfo.get(heatMapApiChannel);
                return heatMapChannelDetail != null ? heatMapChannelDetail.isSwitchX() : false;
            }
        }
        return false;
    }

    @Override
    public boolean getHumanVehicleEnable() {
        // The string bean is checked first; if it holds the current channel, its answer is final
        // and the array bean is not consulted.
        if (mPvdResponseBean != null) {
            Map<String, PvdResponseBean.ChannelDetail<String>> channelInfo = mPvdResponseBean.getChannelInfo();
            if (channelInfo.containsKey(mRsChannel.getChannelAbility().getApiChannel())) {
                PvdResponseBean.ChannelDetail<String> channelDetail = channelInfo.get(mRsChannel.getChannelAbility().getApiChannel());
                return channelDetail != null && channelDetail.isSwitchX();
            }
        }
        // Reached only when the string bean is absent or lacks this channel.
        if (mPvdResponseArrayBean != null) {
            Map<String, PvdResponseBean.ChannelDetail<List<String>>> channelInfo = mPvdResponseArrayBean.getChannelInfo();
            if (channelInfo.containsKey(mRsChannel.getChannelAbility().getApiChannel())) {
                PvdResponseBean.ChannelDetail<List<String>> channelDetail = channelInfo.get(mRsChannel.getChannelAbility().getApiChannel());
                return channelDetail != null && channelDetail.isSwitchX();
            }
        }
        return false;
    }

    @Override
    public boolean getLCDEnable() {
        // Same string-then-array order as the PVD getter, with the extra null check on
        // channelInfo.
        if (NullCheckUtils.isNotNull(mLcdResponseBean) && NullCheckUtils.isNotNull(mLcdResponseBean.getChannelInfo())) {
            Map<String, LcdResponseBean.ChannelDetail> channelInfo = mLcdResponseBean.getChannelInfo();
            if (channelInfo.containsKey(mRsChannel.getChannelAbility().getApiChannel())) {
                LcdResponseBean.ChannelDetail channelDetail = channelInfo.get(mRsChannel.getChannelAbility().getApiChannel());
                return channelDetail != null && channelDetail.isSwitchX();
            }
        }
        if (NullCheckUtils.isNotNull(mLcdResponseArrayBean) && NullCheckUtils.isNotNull(mLcdResponseArrayBean.getChannelInfo())) {
            Map<String, LcdResponseBean.ChannelDetail<List<String>>> channelInfo = mLcdResponseArrayBean.getChannelInfo();
            if (channelInfo.containsKey(mRsChannel.getChannelAbility().getApiChannel())) {
                LcdResponseBean.ChannelDetail<List<String>> channelDetail = channelInfo.get(mRsChannel.getChannelAbility().getApiChannel());
                return channelDetail != null && channelDetail.isSwitchX();
            }
        }
        return false;
    }

    @Override
    public boolean getPIDEnable() {
        // PID counts as on when its own switch is on or when LCD is on. For example, a PID switch
        // of false with an LCD switch of true returns true.
        if (mPidResponseBean != null) {
            Map<String, PidResponseBean.ChannelDetail<String>> channelInfo = mPidResponseBean.getChannelInfo();
            if (channelInfo.containsKey(mRsChannel.getChannelAbility().getApiChannel())) {
                PidResponseBean.ChannelDetail<String> channelDetail = channelInfo.get(mRsChannel.getChannelAbility().getApiChannel());
                // getLCDEnable is evaluated only if the PID switch is off, because of
                // short-circuit evaluation.
                return (channelDetail != null && channelDetail.isSwitchX()) || getLCDEnable();
            }
        }
        if (mPidResponseArrayBean != null) {
            Map<String, PidResponseBean.ChannelDetail<List<String>>> channelInfo = mPidResponseArrayBean.getChannelInfo();
            if (channelInfo.containsKey(mRsChannel.getChannelAbility().getApiChannel())) {
                PidResponseBean.ChannelDetail<List<String>> channelDetail = channelInfo.get(mRsChannel.getChannelAbility().getApiChannel());
                return (channelDetail != null && channelDetail.isSwitchX()) || getLCDEnable();
            }
        }
        // If neither PID bean holds the current channel, the result is false even when LCD is on.
        return false;
    }

    @Override
    public boolean getSODEnable() {
        if (mSodResponseBean != null) {
            Map<String, SodResponseBean.ChannelDetail> channelInfo = mSodResponseBean.getChannelInfo();
            if (channelInfo.containsKey(mRsChannel.getChannelAbility().getApiChannel())) {
                SodResponseBean.ChannelDetail channelDetail = channelInfo.get(mRsChannel.getChannelAbility().getApiChannel());
                return channelDetail != null ? channelDetail.isSwitchX() : false;
            }
        }
        return false;
    }

    @Override
    public boolean isNeedCheckRule() {
        // The API path never asks the caller to check rules.
        return false;
    }


    @Override
    public String queryCC() {
        // Single-step query: there is no range check, and the response goes straight into
        // mCcResponseBean.
        showLoading();
        RSDevice mDevice = mRsChannel.getmDevice();
        requestDisposable = AiApiFunctions.getCrossCount(mContext, generateChannelRequest(), mDevice.getApiLoginInfo()).subscribe(ccApiResponse -> {
            dismissLoading();
            if ("success".equals(ccApiResponse.getResult())) {
                mCcResponseBean = ccApiResponse.getData();
                removeNoConfigChannel(TYPE_GET_CC);
                onSuccess(TYPE_GET_CC);
            } else {
                onFailed(TYPE_GET_CC);
            }
        });
        // The result arrives asynchronously through the callback, so the return value is always
        // null.
        return null;
    }

    @Override
    public String queryFaceInfo() {
        showLoading();
        RSDevice mDevice = mRsChannel.getmDevice();
        // Like queryCC, except this handler notifies success before removing unsupported channels.
        // A listener that reads the face map during onSuccess therefore sees the unfiltered
        // entries.
        requestDisposable = AiApiFunctions.getFaceDetection(mContext, generateChannelRequest(), mDevice.getApiLoginInfo()).subscribe(faceApiResponse -> {
            dismissLoading();
            if ("success".equals(faceApiResponse.getResult())) {
                mFaceDetectionResponseBean = faceApiResponse.getData();
                onSuccess(TYPE_GET_FACE_DETECTION);
                removeNoConfigChannel(TYPE_GET_FACE_DETECTION);
            } else {
                onFailed(TYPE_GET_FACE_DETECTION);
            }
        });
        return null;
    }

    @Override
    public String queryHeatMap() {
        showLoading();
        RSDevice mDevice = mRsChannel.getmDevice();
        requestDisposable = AiApiFunctions.getHeatMap(mContext, generateChannelRequest(), mDevice.getApiLoginInfo()).subscribe(heatMapApiResponse -> {
            dismissLoading();
            if ("success".equals(heatMapApiResponse.getResult())) {
                mHeatMapResponse = heatMapApiResponse.getData();
                removeNoConfigChannel(TYPE_GET_HM);
                onSuccess(TYPE_GET_HM);
            } else {
                onFailed(TYPE_GET_HM);
            }
        });
        return null;
    }

    @Override
    public String queryHumanVehicle() {
        // The work happens in getPvdRange; the outcome comes through the callback under
        // TYPE_GET_PVD.
        getPvdRange();
        return null;
    }

    @Override
    public String queryLCD() {
        // Also reached automatically after a successful PID query.
        getLcdRange();
        return null;
    }

    @Override
    public String queryPID() {
        // A successful PID query triggers queryLCD, so the callback receives TYPE_GET_PID and then
        // the LCD events.
        getPidRange();
        return null;
    }

    @Override
    public String querySOD() {
        showLoading();
        RSDevice mDevice = mRsChannel.getmDevice();
        requestDisposable = AiApiFunctions.getSod(mContext, generateChannelRequest(), mDevice.getApiLoginInfo()).subscribe(sodApiResponse -> {
            dismissLoading();
            if ("success".equals(sodApiResponse.getResult())) {
                mSodResponseBean = sodApiResponse.getData();
                removeNoConfigChannel(TYPE_GET_SOD);
                onSuccess(TYPE_GET_SOD);
            } else {
                onFailed(TYPE_GET_SOD);
            }
        });
        return null;
    }

    @Override
    public boolean saveCC() {
        // Without a loaded bean there is nothing to send, so no request goes out and no callback
        // fires.
        if (NullCheckUtils.isNull(mCcResponseBean)) {
            return false;
        }
        showLoading();
        ApiRequest<CrossCountResponseBean> request = new ApiRequest<>();
        // The whole cached bean is sent, every channel included, not just the one the setter
        // changed.
        mCcResponseBean.setPageType("ChannelConfig");
        request.setData(mCcResponseBean);
        // The save subscription is not stored, so clear() does not cancel it.
        AiApiFunctions.setCrossCount(mContext, request, mRsChannel.getmDevice().getApiLoginInfo()).subscribe(response -> {
            dismissLoading();
            if ("success".equals(response.getResult())) {
                onSuccess(TYPE_SET_CC);
            } else {
                restore(TYPE_SET_CC);
                // The two-argument onFailed forwards the device response so the listener can
                // inspect why the save was rejected.
                onFailed(TYPE_SET_CC, response);
            }
        });
        // Every save returns false whether or not a request was sent; the real outcome arrives
        // through the callback.
        return false;
    }

    @Override
    public boolean saveFaceInfo() {
        if (NullCheckUtils.isNull(mFaceDetectionResponseBean)) {
            return false;
        }
        showLoading();
        ApiRequest<FaceDetectionResponseBean> request = new ApiRequest<>();
        mFaceDetectionResponseBean.setPageType("ChannelConfig");
        request.setData(mFaceDetectionResponseBean);
        AiApiFunctions.setFaceDetection(mContext, request, mRsChannel.getmDevice().getApiLoginInfo()).subscribe(response -> {
            dismissLoading();
            if ("success".equals(response.getResult())) {
                onSuccess(TYPE_SET_FACE_DETECTION);
            } else {
                restore(TYPE_SET_FACE_DETECTION);
                onFailed(TYPE_SET_FACE_DETECTION, response);
            }
        });
        return false;
    }

    @Override
    public boolean saveHeatMap() {
        if (NullCheckUtils.isNull(mHeatMapResponse)) {
            return false;
        }
        showLoading();
        ApiRequest<HeatMapResponse> request = new ApiRequest<>();
        mHeatMapResponse.setPageType("ChannelConfig");
        request.setData(mHeatMapResponse);
        AiApiFunctions.setHeatMap(mContext, request, mRsChannel.getmDevice().getApiLoginInfo()).subscribe(response -> {
            dismissLoading();
            if ("success".equals(response.getResult())) {
                onSuccess(TYPE_SET_HM);
            } else {
                restore(TYPE_SET_HM);
                onFailed(TYPE_SET_HM, response);
            }
        });
        return false;
    }

    @Override
    public boolean saveHumanVehicle() {
        // Each present PVD bean gets its own request, so a listener may receive two TYPE_SET_PVD
        // events when both beans are loaded.
        if (NullCheckUtils.isNotNull(mPvdResponseBean)) {
            showLoading();
            RSDevice mDevice = mRsChannel.getmDevice();
            ApiRequest<PvdResponseBean<String>> request = new ApiRequest<>();
            mPvdResponseBean.setPageType("ChannelConfig");
            request.setData(mPvdResponseBean);
            AiApiFunctions.setPvd(mContext, request, mDevice.getApiLoginInfo()).subscribe(pvdResponseBeanApiResponse -> {
                dismissLoading();
                if ("success".equals(pvdResponseBeanApiResponse.getResult())) {
                    onSuccess(TYPE_SET_PVD);
                } else {
                    restore(TYPE_SET_PVD);
                    onFailed(TYPE_SET_PVD, pvdResponseBeanApiResponse);
                }
            });
        }
        // If one of the two requests fails, restore flips the channel in both beans, including the
        // one whose save may have succeeded.
        if (NullCheckUtils.isNotNull(mPvdResponseArrayBean)) {
            showLoading();
            RSDevice mDevice = mRsChannel.getmDevice();
            ApiRequest<PvdResponseBean<List<String>>> request = new ApiRequest<>();
            mPvdResponseArrayBean.setPageType("ChannelConfig");
            request.setData(mPvdResponseArrayBean);
            AiApiFunctions.setPvd(mContext, request, mDevice.getApiLoginInfo()).subscribe(pvdResponseBeanApiResponse -> {
                dismissLoading();
                if ("success".equals(pvdResponseBeanApiResponse.getResult())) {
                    onSuccess(TYPE_SET_PVD);
                } else {
                    restore(TYPE_SET_PVD);
                    onFailed(TYPE_SET_PVD, pvdResponseBeanApiResponse);
                }
            });
        }
        // When neither bean is loaded, nothing is sent and the loading indicator is not shown.
        return false;
    }

    @Override
    public boolean saveLCD() {
        // saveLCD does not call showLoading; it dismisses the indicator that savePID opened, as
        // the comment in savePID describes.
        if (NullCheckUtils.isNotNull(mLcdResponseBean)) {
            ApiRequest<LcdResponseBean> request = new ApiRequest<>();
            mLcdResponseBean.setPageType("ChannelConfig");
            request.setData(mLcdResponseBean);
            // The LCD response goes through the same success-or-restore handling as the other
            // saves, under TYPE_SET_LCD.
            AiApiFunctions.setLcd(mContext, request, mRsChannel.getmDevice().getApiLoginInfo()).subscribe(response -> {
                dismissLoading();
                if ("success".equals(response.getResult())) {
                    onSuccess(TYPE_SET_LCD);
                } else {
                    restore(TYPE_SET_LCD);
                    onFailed(TYPE_SET_LCD, response);
                }
            });
        }
        if (NullCheckUtils.isNotNull(mLcdResponseArrayBean)) {
            ApiRequest<LcdResponseBean<List<String>>> request = new ApiRequest<>();
            mLcdResponseArrayBean.setPageType("ChannelConfig");
            request.setData(mLcdResponseArrayBean);
            AiApiFunctions.setLcd(mContext, request, mRsChannel.getmDevice().getApiLoginInfo()).subscribe(response -> {
                dismissLoading();
                if ("success".equals(response.getResult())) {
                    onSuccess(TYPE_SET_LCD);
                } else {
                    restore(TYPE_SET_LCD);
                    onFailed(TYPE_SET_LCD, response);
                }
            });
        }
        return false;
    }

    @Override
    public boolean savePID() {
        // PID 保存成功后接着保存 LCD，由 LCD 的回调关闭加载框
        if (NullCheckUtils.isNotNull(mPidResponseBean)) {
            // The loading indicator stays open after PID succeeds, because the LCD save that
            // follows closes it.
            showLoading();
            ApiRequest<PidResponseBean> request = new ApiRequest<>();
            mPidResponseBean.setPageType("ChannelConfig");
            request.setData(mPidResponseBean);
            AiApiFunctions.setPid(mContext, request, mRsChannel.getmDevice().getApiLoginInfo()).subscribe(response -> {
                // Success reports TYPE_SET_PID first and then starts the LCD save, so its outcome
                // arrives as a separate TYPE_SET_LCD event.
                if ("success".equals(response.getResult())) {
                    onSuccess(TYPE_SET_PID);
                    saveLCD();
                } else {
                    dismissLoading();
                    restore(TYPE_SET_PID);
                    // LCD is reverted as well because setPIDEnable also toggled LCD, and that
                    // change will not be saved now.
                    restore(TYPE_SET_LCD);
                    onFailed(TYPE_SET_PID, response);
                }
            });
        }
        // A second PID request runs for the array bean, and its success triggers saveLCD again, so
        // LCD can be saved twice when both PID beans are loaded.
        if (NullCheckUtils.isNotNull(mPidResponseArrayBean)) {
            showLoading();
            ApiRequest<PidResponseBean<List<String>>> request = new ApiRequest<>();
            mPidResponseArrayBean.setPageType("ChannelConfig");
            request.setData(mPidResponseArrayBean);
            AiApiFunctions.setPid(mContext, request, mRsChannel.getmDevice().getApiLoginInfo()).subscribe(response -> {
                if ("success".equals(response.getResult())) {
                    onSuccess(TYPE_SET_PID);
                    saveLCD();
                } else {
                    dismissLoading();
                    restore(TYPE_SET_PID);
                    restore(TYPE_SET_LCD);
                    onFailed(TYPE_SET_PID, response);
                }
            });
        }
        // The return value is always false; the outcome comes through the callback.
        return false;
    }

    @Override
    public boolean saveSOD() {
        if (NullCheckUtils.isNull(mSodResponseBean)) {
            return false;
        }
        showLoading();
        ApiRequest<SodResponseBean> request = new ApiRequest<>();
        mSodResponseBean.setPageType("ChannelConfig");
        request.setData(mSodResponseBean);
        AiApiFunctions.setSod(mContext, request, mRsChannel.getmDevice().getApiLoginInfo()).subscribe(response -> {
            dismissLoading();
            if ("success".equals(response.getResult())) {
                onSuccess(TYPE_SET_SOD);
            } else {
                restore(TYPE_SET_SOD);
                onFailed(TYPE_SET_SOD, response);
            }
        });
        return false;
    }

    @Override
    public void setCCEnable(boolean enable) {
        // Changes only the cached bean for the current channel; nothing reaches the device until
        // saveCC.
        if (mCcResponseBean != null) {
            Map<String, CrossCountResponseBean.ChannelDetail> channelInfo = mCcResponseBean.getChannelInfo();
            String ltcApiChannel = mRsChannel.getChannelAbility().getApiChannel();
            if (channelInfo.containsKey(ltcApiChannel)) {
                CrossCountResponseBean.ChannelDetail ltcChannelDetail = channelInfo.get(ltcApiChannel);
                if (ltcChannelDetail != null) {
                    ltcChannelDetail.setSwitchX(enable);
                }
            }
        }
    }

    @Override
    public void setFaceEnable(boolean enable) {
        if (mFaceDetectionResponseBean != null) {
            Map<String, FaceDetectionResponseBean.ChannelDetail> channelInfo = mFaceDetectionResponseBean.getChannelInfo();
            if (channelInfo.containsKey(mRsChannel.getChannelAbility().getApiChannel())) {
                FaceDetectionResponseBean.ChannelDetail channelDetail = channelInfo.get(mRsChannel.getChannelAbility().getApiChannel());
                if (channelDetail != null) {
                    channelDetail.setSwitchX(enable);
                }
            }
        }
    }

    @Override
    public void setHeatMapEnable(boolean enable) {
        if (mHeatMapResponse != null) {
            Map<String, HeatMapResponse.ChannelDetail> channelInfo = mHeatMapResponse.getChannelInfo();
            String heatMapApiChannel = mRsChannel.getChannelAbility().getApiChannel();
            if (channelInfo.containsKey(heatMapApiChannel)) {
                HeatMapResponse.ChannelDetail heatMapChannelDetail = channelInfo.get(heatMapApiChannel);
                if (heatMapChannelDetail != null) {
                    heatMapChannelDetail.setSwitchX(enable);
                }
            }
        }
    }

    /**
     * Writes the same value into both PVD beans where they hold the current channel, keeping them
     * consistent for getHumanVehicleEnable and saveHumanVehicle.
     */
    @Override
    public void setHumanVehicleEnable(boolean enable) {
        if (mPvdResponseBean != null) {
            Map<String, PvdResponseBean.ChannelDetail<String>> channelInfo = mPvdResponseBean.getChannelInfo();
            String ltcApiChannel = mRsChannel.getChannelAbility().getApiChannel();
            if (channelInfo.containsKey(ltcApiChannel)) {
                PvdResponseBean.ChannelDetail<String> ltcChannelDetail = channelInfo.get(ltcApiChannel);
                if (ltcChannelDetail != null) {
                    ltcChannelDetail.setSwitchX(enable);
                }
            }
        }
        // Runs even when the string bean was updated, since the two beans are independent.
        if (mPvdResponseArrayBean != null) {
            Map<String, PvdResponseBean.ChannelDetail<List<String>>> channelInfo2 = mPvdResponseArrayBean.getChannelInfo();
            String ltcApiChannel2 = mRsChannel.getChannelAbility().getApiChannel();
            if (channelInfo2.containsKey(ltcApiChannel2)) {
                PvdResponseBean.ChannelDetail<List<String>> ltcChannelDetail2 = channelInfo2.get(ltcApiChannel2);
                if (ltcChannelDetail2 != null) {
                    ltcChannelDetail2.setSwitchX(enable);
                }
            }
        }
    }

    /**
     * Updates both LCD beans, and setPIDEnable calls it too, so turning PID on or off also changes
     * LCD.
     */
    @Override
    public void setLCDEnable(boolean enable) {
        if (NullCheckUtils.isNotNull(mLcdResponseBean) && NullCheckUtils.isNotNull(mLcdResponseBean.getChannelInfo())) {
            Map<String, LcdResponseBean.ChannelDetail> channelInfo = mLcdResponseBean.getChannelInfo();
            String ltcApiChannel = mRsChannel.getChannelAbility().getApiChannel();
            if (channelInfo.containsKey(ltcApiChannel)) {
                LcdResponseBean.ChannelDetail ltcChannelDetail = channelInfo.get(ltcApiChannel);
                if (ltcChannelDetail != null) {
                    ltcChannelDetail.setSwitchX(enable);
                }
            }
        }
        if (NullCheckUtils.isNotNull(mLcdResponseArrayBean) && NullCheckUtils.isNotNull(mLcdResponseArrayBean.getChannelInfo())) {
            Map<String, LcdResponseBean.ChannelDetail<List<String>>> channelInfo2 = mLcdResponseArrayBean.getChannelInfo();
            String ltcApiChannel2 = mRsChannel.getChannelAbility().getApiChannel();
            if (channelInfo2.containsKey(ltcApiChannel2)) {
                LcdResponseBean.ChannelDetail<List<String>> ltcChannelDetail2 = channelInfo2.get(ltcApiChannel2);
                if (ltcChannelDetail2 != null) {
                    ltcChannelDetail2.setSwitchX(enable);
                }
            }
        }
    }

    /**
     * Sets both PID beans for the current channel and then the LCD switch, which matches savePID
     * saving LCD after PID and restoring both on failure.
     */
    @Override
    public void setPIDEnable(boolean enable) {
        if (mPidResponseBean != null) {
            Map<String, PidResponseBean.ChannelDetail<String>> channelInfo = mPidResponseBean.getChannelInfo();
            String ltcApiChannel = mRsChannel.getChannelAbility().getApiChannel();
            if (channelInfo.containsKey(ltcApiChannel)) {
                PidResponseBean.ChannelDetail<String> ltcChannelDetail = channelInfo.get(ltcApiChannel);
                if (ltcChannelDetail != null) {
                    ltcChannelDetail.setSwitchX(enable);
                }
            }
        }
        if (mPidResponseArrayBean != null) {
            Map<String, PidResponseBean.ChannelDetail<List<String>>> channelInfo2 = mPidResponseArrayBean.getChannelInfo();
            String ltcApiChannel2 = mRsChannel.getChannelAbility().getApiChannel();
            if (channelInfo2.containsKey(ltcApiChannel2)) {
                PidResponseBean.ChannelDetail<List<String>> ltcChannelDetail2 = channelInfo2.get(ltcApiChannel2);
                if (ltcChannelDetail2 != null) {
                    ltcChannelDetail2.setSwitchX(enable);
                }
            }
        }
        // Because of this call, getPIDEnable, which ORs in LCD, follows the new value even when no
        // PID bean holds the channel.
        setLCDEnable(enable);
    }

    /**
     * Must be called before any query, getter, setter or save, since they all dereference
     * mRsChannel without a null check.
     */
    @Override
    public void setRsChannel(RSChannel rsChannel) {
        this.mRsChannel = rsChannel;
    }

    @Override
    public void setSODEnable(boolean enable) {
        if (mSodResponseBean != null) {
            Map<String, SodResponseBean.ChannelDetail> channelInfo = mSodResponseBean.getChannelInfo();
            String ltcApiChannel = mRsChannel.getChannelAbility().getApiChannel();
            if (channelInfo.containsKey(ltcApiChannel)) {
                SodResponseBean.ChannelDetail ltcChannelDetail = channelInfo.get(ltcApiChannel);
                if (ltcChannelDetail != null) {
                    ltcChannelDetail.setSwitchX(enable);
                }
            }
        }
    }

    /**
     * Failure notice for saves, carrying the device's response alongside the operation key.
     */
    private void onFailed(String method, ApiResponse<EmptyResponse> response) {
        if (NullCheckUtils.isNotNull(mRequestCallback)) {
            mRequestCallback.onFailed(method, response);
        }
    }

    /**
     * Short feature identifiers, kept as plain string constants; the methods shown in this class
     * do not read them.
     */
    public static class Type {

        public static final String FD = "FD";
        public static final String HM = "HM";
        public static final String CC = "CC";
        /**
         * This value joins two identifiers with an ampersand, so match it exactly as written.
         */
        public static final String PVD = "PD&VD";
        public static final String SOD = "SOD";
        public static final String CD = "CD";
        public static final String EXPOSURE_COMPENSATION = "Exposure Compensation";
        public static final String PID = "PID";
        public static final String LPD = "LPD";
        public static final String LPD_Enhance = "LPD Enhance";
        public static final String QD = "QD";
        public static final String SMD = "SMD";
        public static final String RSD = "RSD";
        public static final String INTRUSION = "Intrusion";
        public static final String REGION_EXITING = "Region Exiting";
        public static final String REGION_ENTRANCE = "Region Entrance";
        public static final String LCD = "LCD";
    }
}
