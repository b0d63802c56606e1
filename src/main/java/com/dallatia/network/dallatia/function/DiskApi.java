/*
 * Groups the storage calls for the device's own disks and for IPC disks, plus a key fetch, each
 * returning an RxJava stream from ApiClient.loadData. Reads and range queries send an empty
 * ApiRequest, while the format and set calls wrap a bean from the caller. Formatting takes two
 * steps: diskFormat or ipcDiskFormat starts the job, then the matching progress call reads its
 * state. Both range calls share the private getRange helper, which takes the path as an argument;
 * the class keeps no state, and its paths are public constants.
 */
package com.dallatia.network.dallatia.function;

import ApiModels.EmptyData;
import ApiModels.ApiResponse;
import ApiModels.ApiRequest;
import android.content.Context;

import com.google.gson.reflect.TypeToken;
import com.dallatia.network.dallatia.api.ApiClient;
import com.dallatia.network.dallatia.api.ApiLoginInfo;
import com.dallatia.network.dallatia.bean.TransKeyRequestBean;
import com.dallatia.network.dallatia.bean.TransKeyResponseBean;
import com.dallatia.network.dallatia.bean.remotesetting.device.disk.DiskFormatRequestBean;
import com.dallatia.network.dallatia.bean.remotesetting.device.disk.DiskFormatResponseBean;
import com.dallatia.network.dallatia.bean.remotesetting.device.disk.DiskRangeBean;
import com.dallatia.network.dallatia.bean.remotesetting.device.disk.DiskResponseBean;
import com.dallatia.network.dallatia.bean.remotesetting.device.disk.IpcDiskFormatRequestBean;
import com.dallatia.network.dallatia.bean.remotesetting.device.disk.IpcDiskFormatResponseBean;
import com.dallatia.network.dallatia.bean.remotesetting.device.disk.IpcDiskResponseBean;
import com.dallatia.network.dallatia.util.JsonUtils;
import com.dallatia.network.dallatia.util.UrlUtil;

import io.reactivex.Observable;

import java.lang.reflect.Type;
import java.util.Map;

public class DiskApi {
    /**
     * Paths for the device's own disks; the format progress path is the format path with /Progress
     * appended.
     */
    public static final String diskGetPath = "/API/StorageConfig/Disk/Get";
    public static final String diskSetPath = "/API/StorageConfig/Disk/Set";
    public static final String diskFormatPath = "/API/StorageConfig/Disk/Format";
    public static final String diskFormatProgressPath = "/API/StorageConfig/Disk/Format/Progress";
    public static final String diskRangePath = "/API/StorageConfig/Disk/Range";
    /**
     * The IPC disk paths sit under IPCMaintaint and mirror the disk paths for range, get, format
     * and progress; there is no IPC set path.
     */
    public static final String ipcDiskRangePath = "/API/IPCMaintaint/IPCDisk/Range";

    public static final String ipcDiskGetPath = "/API/IPCMaintaint/IPCDisk/Get";
    public static final String ipcDiskFormatPath = "/API/IPCMaintaint/IPCDisk/Format";
    public static final String ipcDiskFormatProgressPath = "/API/IPCMaintaint/IPCDisk/Format/Progress";
    /**
     * The trans key path is under Maintenance rather than StorageConfig, although getTransKey
     * lives in this class.
     */
    public static final String transKeyGetPath = "/API/Maintenance/TransKey/Get";

    /**
     * Starts a format of the disks described by requestBean; the reply data is decoded as
     * DiskFormatResponseBean, the same type that diskFormatProgress returns.
     */
    public static Observable<ApiResponse<DiskFormatResponseBean>> diskFormat(Context context,
                                                                                         ApiLoginInfo loginInfo, DiskFormatRequestBean requestBean) {
        ApiRequest<DiskFormatRequestBean> requestBeanApiRequest = new ApiRequest<>();
        requestBeanApiRequest.setData(requestBean);
        Type requestType = new TypeToken<ApiRequest>() {
        }.getType();
        String requestBody = JsonUtils.getGson().toJson(requestBeanApiRequest, requestType);
        Type responseType = new TypeToken<ApiResponse<DiskFormatResponseBean>>() {
        }.getType();
        return ApiClient.getInstance(context).loadData(UrlUtil.getUrl(loginInfo, diskFormatPath),
                loginInfo.getCookie(), loginInfo.getToken(), requestBody, responseType);
    }

    /**
     * Reads the state of a format started by diskFormat; the request sends no data, so it names no
     * particular format job.
     */
    public static Observable<ApiResponse<DiskFormatResponseBean>> diskFormatProgress(Context context,
                                                                                                 ApiLoginInfo loginInfo) {
        ApiRequest<EmptyData> request = new ApiRequest<>();
        Type requestType = new TypeToken<ApiRequest<EmptyData>>() {
        }.getType();
        String requestBody = JsonUtils.getGson().toJson(request, requestType);
        Type responseType = new TypeToken<ApiResponse<DiskFormatResponseBean>>() {
        }.getType();
        return ApiClient.getInstance(context).loadData(UrlUtil.getUrl(loginInfo, diskFormatProgressPath),
                loginInfo.getCookie(), loginInfo.getToken(), requestBody, responseType);
    }

    /**
     * Reads the current disk settings; the returned DiskResponseBean is also the input type of
     * setDiskParam.
     */
    public static Observable<ApiResponse<DiskResponseBean>> getDiskParam(Context context, ApiLoginInfo loginInfo) {
        ApiRequest<EmptyData> request = new ApiRequest<>();
        Type requestType = new TypeToken<ApiRequest<EmptyData>>() {
        }.getType();
        String requestBody = JsonUtils.getGson().toJson(request, requestType);
        Type responseType = new TypeToken<ApiResponse<DiskResponseBean>>() {
        }.getType();
        return ApiClient.getInstance(context).loadData(UrlUtil.getUrl(loginInfo, diskGetPath),
                loginInfo.getCookie(), loginInfo.getToken(), requestBody, responseType);
    }

    /**
     * Delegates to getRange with the path for the device's own disks.
     */
    public static Observable<ApiResponse<DiskRangeBean>> getDiskRangeInfo(Context context,
                                                                                      ApiLoginInfo loginInfo) {
        return getRange(context, loginInfo, diskRangePath);
    }

    /**
     * Reads the IPC disk settings and decodes them as IpcDiskResponseBean, a different type from
     * the one getDiskParam returns.
     */
    public static Observable<ApiResponse<IpcDiskResponseBean>> getIpcDiskParam(Context context, ApiLoginInfo loginInfo) {
        ApiRequest<EmptyData> request = new ApiRequest<>();
        Type requestType = new TypeToken<ApiRequest<EmptyData>>() {
        }.getType();
        String requestBody = JsonUtils.getGson().toJson(request, requestType);
        Type responseType = new TypeToken<ApiResponse<IpcDiskResponseBean>>() {
        }.getType();
        return ApiClient.getInstance(context).loadData(UrlUtil.getUrl(loginInfo, ipcDiskGetPath),
                loginInfo.getCookie(), loginInfo.getToken(), requestBody, responseType);
    }

    /**
     * Uses the same DiskRangeBean reply type as getDiskRangeInfo; only the path passed to getRange
     * differs.
     */
    public static Observable<ApiResponse<DiskRangeBean>> getIpcDiskRangeInfo(Context context,
                                                                                         ApiLoginInfo loginInfo) {
        return getRange(context, loginInfo, ipcDiskRangePath);
    }

    /**
     * The parameter named ipcDiskRangePath hides the static field of the same name, so the URL
     * always comes from the argument; getDiskRangeInfo passes diskRangePath through it.
     */
    private static Observable<ApiResponse<DiskRangeBean>> getRange(Context context, ApiLoginInfo loginInfo, String ipcDiskRangePath) {
        ApiRequest<EmptyData> request = new ApiRequest<>();
        Type requestType = new TypeToken<ApiRequest<EmptyData>>() {
        }.getType();
        String requestBody = JsonUtils.getGson().toJson(request, requestType);
        Type responseType = new TypeToken<ApiResponse<DiskRangeBean>>() {
        }.getType();
        return ApiClient.getInstance(context).loadData(UrlUtil.getUrl(loginInfo, ipcDiskRangePath), loginInfo.getCookie(), loginInfo.getToken(),
                requestBody, responseType);
    }

    /**
     * Asks for a single key type, the literal base_salt, held in a one-element Type array; the
     * reply is decoded as TransKeyResponseBean.
     */
    public static Observable<ApiResponse<TransKeyResponseBean>> getTransKey(Context context, ApiLoginInfo loginInfo) {
        ApiRequest<TransKeyRequestBean> requestBeanApiRequest = new ApiRequest<>();
        TransKeyRequestBean requestBean = new TransKeyRequestBean();
        requestBean.setType(new String[]{"base_salt"});
        requestBeanApiRequest.setData(requestBean);
        Type requestType = new TypeToken<ApiRequest>() {
        }.getType();
        String requestBody = JsonUtils.getGson().toJson(requestBeanApiRequest, requestType);
        Type responseType = new TypeToken<ApiResponse<TransKeyResponseBean>>() {
        }.getType();
        return ApiClient.getInstance(context).loadData(UrlUtil.getUrl(loginInfo, transKeyGetPath),
                loginInfo.getCookie(), loginInfo.getToken(), requestBody, responseType);
    }


    /**
     * Starts formatting IPC disks as described by requestBean; the reply data is decoded into
     * IpcDiskFormatRequestBean, the same type as the request.
     */
    public static Observable<ApiResponse<IpcDiskFormatRequestBean>> ipcDiskFormat(Context context,
                                                                                         ApiLoginInfo loginInfo, IpcDiskFormatRequestBean requestBean) {
        ApiRequest<IpcDiskFormatRequestBean> requestBeanApiRequest = new ApiRequest<>();
        requestBeanApiRequest.setData(requestBean);
        Type requestType = new TypeToken<ApiRequest>() {
        }.getType();
        String requestBody = JsonUtils.getGson().toJson(requestBeanApiRequest, requestType);
        Type responseType = new TypeToken<ApiResponse<IpcDiskFormatRequestBean>>() {
        }.getType();
        return ApiClient.getInstance(context).loadData(UrlUtil.getUrl(loginInfo, ipcDiskFormatPath),
                loginInfo.getCookie(), loginInfo.getToken(), requestBody, responseType);
    }

    /**
     * Reads IPC format progress; the reply data is a JSON object decoded into a map from string
     * keys to IpcDiskFormatResponseBean values, so several entries can come back in one reply.
     */
    public static Observable<ApiResponse<Map<String, IpcDiskFormatResponseBean>>> ipcFormatProgress(Context context,
                                                                                                 ApiLoginInfo loginInfo) {
        ApiRequest<EmptyData> request = new ApiRequest<>();
        Type requestType = new TypeToken<ApiRequest<EmptyData>>() {
        }.getType();
        String requestBody = JsonUtils.getGson().toJson(request, requestType);
        // The nested TypeToken carries the Map's key and value types to Gson; without it, the
        // values would decode as generic maps instead of beans.
        Type responseType = new TypeToken<ApiResponse<Map<String, IpcDiskFormatResponseBean>>>() {
        }.getType();
        return ApiClient.getInstance(context).loadData(UrlUtil.getUrl(loginInfo, ipcDiskFormatProgressPath),
                loginInfo.getCookie(), loginInfo.getToken(), requestBody, responseType);
    }

    /**
     * Sends a DiskResponseBean, the type getDiskParam returns, as the Set data. The reply data is
     * decoded as DiskResponseBean.
     */
    public static Observable<ApiResponse<DiskResponseBean>> setDiskParam(Context context, ApiLoginInfo loginInfo, DiskResponseBean diskResponseBean) {
        ApiRequest<DiskResponseBean> requestBeanApiRequest = new ApiRequest<>();
        // The body is built before this method returns, so later edits to diskResponseBean are not
        // sent by this call.
        requestBeanApiRequest.setData(diskResponseBean);
        Type requestType = new TypeToken<ApiRequest>() {
        }.getType();
        String requestBody = JsonUtils.getGson().toJson(requestBeanApiRequest, requestType);
        Type responseType = new TypeToken<ApiResponse<DiskResponseBean>>() {
        }.getType();
        return ApiClient.getInstance(context).loadData(UrlUtil.getUrl(loginInfo, diskSetPath), loginInfo.getCookie(), loginInfo.getToken(), requestBody, responseType);
    }
}
