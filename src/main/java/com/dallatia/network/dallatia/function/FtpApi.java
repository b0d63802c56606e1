/*
 * Wraps the device's FTP firmware-upgrade endpoints, both for the device itself and for its IP
 * channels, and passes every call to PageDataApi. Reads use getPageData. Writes and commands that
 * carry a body use setPageData, whose reply is typed as EmptyResponse. Each path is a fixed prefix
 * plus an action word, and bodies are wrapped by the request helper. No state is kept between
 * calls, so nothing here enforces an order. Upgrade progress has its own endpoints, read by
 * separate calls.
 */
package com.dallatia.network.dallatia.function;

import android.content.Context;

import com.dallatia.network.dallatia.api.ApiLoginInfo;
import com.dallatia.network.dallatia.bean.TransKeyRequestBean;
import com.dallatia.network.dallatia.bean.TransKeyResponseBean;
import com.dallatia.network.dallatia.bean.remotesetting.network.ftp.DeviceUpgradeRangeBean;
import com.dallatia.network.dallatia.bean.remotesetting.network.ftp.DeviceUpgradeRequestBean;
import com.dallatia.network.dallatia.bean.remotesetting.network.ftp.DeviceUpgradeResponseBean;
import com.dallatia.network.dallatia.bean.remotesetting.network.ftp.FtpCheckUpgradeBean;
import com.dallatia.network.dallatia.bean.remotesetting.network.ftp.FtpIpcUpgradeBean;
import com.dallatia.network.dallatia.bean.remotesetting.network.ftp.FtpProgressBean;
import com.dallatia.network.dallatia.bean.remotesetting.network.ftp.FtpRequestCheckIpcUpgradeBean;
import com.dallatia.network.dallatia.bean.remotesetting.network.ftp.FtpResponseBean;
import com.dallatia.network.dallatia.bean.remotesetting.network.ftp.IpcUpgradeRangeBean;
import com.dallatia.network.dallatia.bean.remotesetting.network.ftp.IpcUpgradeRequestBean;
import com.dallatia.network.dallatia.bean.remotesetting.network.ftp.IpcUpgradeResponseBean;
import com.dallatia.network.dallatia.util.PageDataApi;

import ApiModels.ApiRequest;
import ApiModels.ApiResponse;
import ApiModels.EmptyResponse;
import io.reactivex.Observable;

/**
 * Firmware upgrade over FTP: of the device itself (/API/Maintenance/FtpUpgrade/...) and of its IP
 * channels (/API/IPCMaintaint/FtpIpcUpgrade/...).
 */
public class FtpApi {

    /**
     * TransKey sits under Maintenance, outside both upgrade prefixes, so it needs its own full
     * path.
     */
    private static final String transKeyPath = "/API/Maintenance/TransKey/Get";
    /**
     * Ends with a slash so that appending an action gives a full path. For example, ftpUpgradePath
     * + "Check" gives "/API/Maintenance/FtpUpgrade/Check".
     */
    private static final String ftpUpgradePath = "/API/Maintenance/FtpUpgrade/";
    /**
     * Uses the same scheme for channel upgrades. Here the Get and Upgrade actions are each reached
     * by two methods that use different bean types.
     */
    private static final String ftpIpcUpgradePath = "/API/IPCMaintaint/FtpIpcUpgrade/";

    /**
     * Makes a new envelope on every call, so no request object is shared between calls. It lets
     * the public methods take bare beans.
     */
    private static <T> ApiRequest<T> request(T data) {
        ApiRequest<T> request = new ApiRequest<>();
        request.setData(data);
        return request;
    }

    /** The salt for the second authentication of an upgrade. */
    public static Observable<ApiResponse<TransKeyResponseBean>> getTransKey(Context context, ApiLoginInfo loginInfo) {
        // Asks only for the type named by TransKeyApi.baseSaltKey, passed as a one-element array.
        // NetworkApi.getTransKey posts to the same path with an empty envelope instead.
        TransKeyRequestBean bean = new TransKeyRequestBean();
        bean.setType(new String[]{TransKeyApi.baseSaltKey});
        return PageDataApi.getPageData(context, loginInfo, transKeyPath, request(bean), TransKeyRequestBean.class, TransKeyResponseBean.class);
    }

    public static Observable<ApiResponse<DeviceUpgradeRangeBean>> getMaintenanceFtpUpgradeRange(Context context, ApiLoginInfo loginInfo) {
        // Body-less reads in this class use the getPageData overload without a request object,
        // which takes only the reply class.
        return PageDataApi.getPageData(context, loginInfo, ftpUpgradePath + "Range", DeviceUpgradeRangeBean.class);
    }

    public static Observable<ApiResponse<DeviceUpgradeResponseBean>> getMaintenanceFtpUpgradeParam(Context context, ApiLoginInfo loginInfo) {
        return PageDataApi.getPageData(context, loginInfo, ftpUpgradePath + "Get", DeviceUpgradeResponseBean.class);
    }

    public static Observable<ApiResponse<EmptyResponse>> setMaintenanceFtpUpgradeParam(Context context, ApiLoginInfo loginInfo, DeviceUpgradeResponseBean data) {
        // Sends the same DeviceUpgradeResponseBean type that getMaintenanceFtpUpgradeParam reads,
        // so a fetched setting can be edited and saved.
        return PageDataApi.setPageData(context, loginInfo, ftpUpgradePath + "Set", request(data), DeviceUpgradeResponseBean.class);
    }

    /** Whether the FTP server holds newer firmware for the device. */
    public static Observable<ApiResponse<FtpCheckUpgradeBean>> checkUpgrade(Context context, ApiLoginInfo loginInfo) {
        // Check is read without a body, and the reply is parsed into an FtpCheckUpgradeBean.
        return PageDataApi.getPageData(context, loginInfo, ftpUpgradePath + "Check", FtpCheckUpgradeBean.class);
    }

    public static Observable<ApiResponse<EmptyResponse>> maintenanceFtpUpgrade(Context context, ApiLoginInfo loginInfo, DeviceUpgradeRequestBean data) {
        // Uses the same Upgrade path as ftpUpgrade, but sends a DeviceUpgradeRequestBean body.
        // ftpUpgrade sends none.
        return PageDataApi.setPageData(context, loginInfo, ftpUpgradePath + "Upgrade", request(data), DeviceUpgradeRequestBean.class);
    }

    public static Observable<ApiResponse<EmptyResponse>> ftpUpgrade(Context context, ApiLoginInfo loginInfo) {
        // Calls the Upgrade action with no body. The reply is parsed as EmptyResponse, so only the
        // envelope's outcome is available.
        return PageDataApi.getPageData(context, loginInfo, ftpUpgradePath + "Upgrade", EmptyResponse.class);
    }

    public static Observable<ApiResponse<FtpProgressBean>> ftpProgress(Context context, ApiLoginInfo loginInfo) {
        // Device progress needs no body. The channel version, remoteIpcUpgradeProgress, sends an
        // IpcUpgradeRequestBean.
        return PageDataApi.getPageData(context, loginInfo, ftpUpgradePath + "Progress", FtpProgressBean.class);
    }

    public static Observable<ApiResponse<FtpResponseBean>> getFtpParam(Context context, ApiLoginInfo loginInfo) {
        // Reads the same FtpIpcUpgrade/Get path as getIpcUpgradeParam, but parses the reply as
        // FtpResponseBean instead of IpcUpgradeResponseBean.
        return PageDataApi.getPageData(context, loginInfo, ftpIpcUpgradePath + "Get", FtpResponseBean.class);
    }

    public static Observable<ApiResponse<EmptyResponse>> saveFtpParam(Context context, ApiLoginInfo loginInfo, FtpResponseBean data) {
        // Takes the FtpResponseBean type that getFtpParam reads.
        return PageDataApi.setPageData(context, loginInfo, ftpIpcUpgradePath + "Set", request(data), FtpResponseBean.class);
    }

    public static Observable<ApiResponse<EmptyResponse>> ftpIpcUpgrade(Context context, ApiLoginInfo loginInfo, FtpIpcUpgradeBean data) {
        // Posts to the same FtpIpcUpgrade/Upgrade path as remoteIpcUpgrade, but with an
        // FtpIpcUpgradeBean body instead of an IpcUpgradeRequestBean.
        return PageDataApi.setPageData(context, loginInfo, ftpIpcUpgradePath + "Upgrade", request(data), FtpIpcUpgradeBean.class);
    }

    public static Observable<ApiResponse<EmptyResponse>> checkIpcUpgrade(Context context, FtpRequestCheckIpcUpgradeBean data, ApiLoginInfo loginInfo) {
        // Unlike checkUpgrade, this sends a body. Because it goes through setPageData, the reply
        // is an EmptyResponse, so no check result arrives in the data field.
        return PageDataApi.setPageData(context, loginInfo, ftpIpcUpgradePath + "Check", request(data), FtpRequestCheckIpcUpgradeBean.class);
    }

    public static Observable<ApiResponse<IpcUpgradeRangeBean>> getIpcUpgradeRange(Context context, ApiLoginInfo loginInfo) {
        // The channel-side Range read follows the same body-less pattern as the device's Range.
        return PageDataApi.getPageData(context, loginInfo, ftpIpcUpgradePath + "Range", IpcUpgradeRangeBean.class);
    }

    public static Observable<ApiResponse<IpcUpgradeResponseBean>> getIpcUpgradeParam(Context context, ApiLoginInfo loginInfo) {
        return PageDataApi.getPageData(context, loginInfo, ftpIpcUpgradePath + "Get", IpcUpgradeResponseBean.class);
    }

    public static Observable<ApiResponse<EmptyResponse>> remoteIpcUpgrade(Context context, ApiLoginInfo loginInfo, IpcUpgradeRequestBean data) {
        // The reply is typed as EmptyResponse. Progress for this upgrade is read separately
        // through remoteIpcUpgradeProgress.
        return PageDataApi.setPageData(context, loginInfo, ftpIpcUpgradePath + "Upgrade", request(data), IpcUpgradeRequestBean.class);
    }

    public static Observable<ApiResponse<FtpProgressBean>> remoteIpcUpgradeProgress(Context context, ApiLoginInfo loginInfo, IpcUpgradeRequestBean data) {
        // This is the only call here that uses the getPageData overload taking both a request and
        // a reply class, because it needs both a body and a typed result.
        return PageDataApi.getPageData(context, loginInfo, ftpIpcUpgradePath + "Progress", request(data), IpcUpgradeRequestBean.class, FtpProgressBean.class);
    }
}
