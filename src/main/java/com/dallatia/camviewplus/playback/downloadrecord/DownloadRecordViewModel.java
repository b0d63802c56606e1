/*
 * Holds the state for downloading a time range of a recorded channel from a device and handling
 * the saved file. Callers set the day with initData, then send start and end picks through
 * processTimeBean. That method updates both the Calendar fields and the HH:mm:ss LiveData strings,
 * and checkDownloadEnable compares the two calendars. startDownload sends a JSON request with
 * downloadCallback to JniHandler and keeps the returned handle for stopDownload. The callback
 * posts progress, completion or failure to the LiveData flags with postValue. createPicture,
 * deleteFile and save then act on the produced file.
 */
package com.dallatia.camviewplus.playback.downloadrecord;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import app.datetime.TimeBean;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.functions.playback.SearchStatus;
import com.dallatia.camviewplus.model.data.FileItemData;
import com.dallatia.camviewplus.model.data.RSChannel;
import com.dallatia.camviewplus.model.data.RSDefine;
import com.dallatia.camviewplus.utils.MediaFileUtils;
import com.dallatia.camviewplus.utils.AppUtil;
import com.secur.sdkwrapper.callback.DownloadCallback;
import com.secur.sdkwrapper.functions.JniHandler;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import log.AppLog;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class DownloadRecordViewModel {
    private static final String TAG = "g";
    /**
     * Shared parser for the JSON status strings that downloadCallback receives.
     */
    Gson gson = new Gson();

    /**
     * Start and end of the requested range. processTimeBean rewrites their times and
     * checkDownloadEnable compares them. The setters store the caller's own instances, so later
     * updates change those objects.
     */
    private Calendar startTimeCalendar = Calendar.getInstance();
    private Calendar endTimeCalendar = Calendar.getInstance();
    private RSChannel rsChannel;
    /**
     * Local paths of the downloaded video and its picture. startDownload fills them from
     * AppUtil.getMediaFilePath, and the setters can also set them directly.
     */
    private String fileName;
    private String pictureName;

    /**
     * Displayed time-of-day strings. They start at midnight, and initData resets them there.
     */
    private final MutableLiveData<String> startTime = new MutableLiveData<>("00:00:00");
    private final MutableLiveData<String> endTime = new MutableLiveData<>("00:00:00");
    /**
     * Download flags. startDownload turns downloading on and the enable and success flags off. The
     * callback, or a failed start, turns them back.
     */
    private final MutableLiveData<Boolean> isDownloading = new MutableLiveData<>(false);
    private final MutableLiveData<Boolean> isDownSuccess = new MutableLiveData<>(false);
    private final MutableLiveData<Boolean> isDownEnable = new MutableLiveData<>(false);
    /**
     * Progress text: the callback's percent value with "%" appended. It is reset to "0%" when a
     * download completes.
     */
    private final MutableLiveData<String> percent = new MutableLiveData<>("0%");
    /**
     * Handle returned by se_start_download_by_time. Zero means there is nothing to stop, and
     * stopDownload checks for that before calling the native stop.
     */
    private long downloadHandle = 0;
    /** True from startDownload until the download ends, fails or is stopped. */
    private volatile boolean downloadActive = false;

    public MutableLiveData<Boolean> getIsDownEnable() {
        return isDownEnable;
    }

    public MutableLiveData<Boolean> getIsDownSuccess() {
        return isDownSuccess;
    }

    public MutableLiveData<String> getPercent() {
        return percent;
    }

    public MutableLiveData<Boolean> getIsDownloading() {
        return isDownloading;
    }

    public MutableLiveData<String> getStartTime() {
        return startTime;
    }

    public MutableLiveData<String> getEndTime() {
        return endTime;
    }

    public String getPictureName() {
        return pictureName;
    }

    public String getFileName() {
        return fileName;
    }

    public void setPictureName(String pictureName) {
        this.pictureName = pictureName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public Calendar getEndTimeCalendar() {
        return endTimeCalendar;
    }

    public Calendar getStartTimeCalendar() {
        return startTimeCalendar;
    }

    public RSChannel getRsChannel() {
        return rsChannel;
    }

    public void setRsChannel(RSChannel rsChannel) {
        this.rsChannel = rsChannel;
    }

    public void setStartTimeCalendar(Calendar mStartTimeCalendar) {
        this.startTimeCalendar = mStartTimeCalendar;
    }

    public void setEndTimeCalendar(Calendar mEndTimeCalendar) {
        this.endTimeCalendar = mEndTimeCalendar;
    }

    /**
     * Resets both displayed times and both calendars to midnight of the given date. The string is
     * built as month/day/year with the values used exactly as passed and parsed with the pattern
     * MM/dd/yyyy HH:mm:ss.
     */
    public void initData(int year, int month, int day) {
        String strCurrentTime = month + "/" + day + "/" + year + " " + "00:00:00";
        startTime.postValue("00:00:00");
        endTime.postValue("00:00:00");
        startTimeCalendar.setTime(TimeUtils.string2Date(strCurrentTime, "MM/dd/yyyy HH:mm:ss"));
        endTimeCalendar.setTime(TimeUtils.string2Date(strCurrentTime, "MM/dd/yyyy HH:mm:ss"));
    }

    /**
     * Asks the native layer to build a picture from a local file, passing both names in one JSON
     * object. The returned int is mapped to an RSErrorCode through valueOf. A JSONException only
     * prints its trace, and the native call still runs with whatever keys were put.
     */
    public RSDefine.RSErrorCode createPicture(String fileName, String pictureName) {
        JSONObject data = new JSONObject();
        try {
            data.put("file name", fileName);
            data.put("picture name", pictureName);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return RSDefine.RSErrorCode.valueOf(JniHandler.se_create_picture_by_local_file(data.toString()));
    }

    public void deleteFile(String fileName) {
        FileUtils.delete(fileName);
    }

    /**
     * Zero-pads month, day, hour, minute and second to two digits. It posts the HH:mm:ss part to
     * the matching LiveData and parses the full MM/dd/yyyy HH:mm:ss string into the matching
     * calendar. For example, hour 9, minute 5 and second 0 post "09:05:00". Time types other than
     * 3 and 4 change nothing.
     */
    public void processTimeBean(TimeBean timeBean) {

        String str;
        String strTmp;
        Date dateTime;
        // time type 3 sets the start time, 4 the end time
        switch (timeBean.getTimeType()) {
            case 3:
                strTmp = addZeroForNum(timeBean.getMonth(), 2) + "/" + addZeroForNum(timeBean.getDay(), 2) + "/" + timeBean.getYear();
                str = addZeroForNum(timeBean.getHour(), 2) + ":" + addZeroForNum(timeBean.getMinute(), 2) + ":" + addZeroForNum(timeBean.getSecond(), 2);
                startTimeCalendar.clear();
                startTime.postValue(str);
                dateTime = TimeUtils.string2Date(strTmp + " " + str, "MM/dd/yyyy HH:mm:ss");
                startTimeCalendar.setTime(dateTime);
                break;
            case 4:
                strTmp = addZeroForNum(timeBean.getMonth(), 2) + "/" + addZeroForNum(timeBean.getDay(), 2) + "/" + timeBean.getYear();
                str = addZeroForNum(timeBean.getHour(), 2) + ":" + addZeroForNum(timeBean.getMinute(), 2) + ":" + addZeroForNum(timeBean.getSecond(), 2);
                endTimeCalendar.clear();
                strTmp = strTmp + " " + str;
                endTime.postValue(str);
                dateTime = TimeUtils.string2Date(strTmp, "MM/dd/yyyy HH:mm:ss");
                endTimeCalendar.setTime(dateTime);
                break;
        }

    }

    /**
     * Download is allowed only when the end instant is strictly later than the start. Equal times,
     * such as both still at midnight after initData, return false.
     */
    public boolean checkDownloadEnable() {
        long endTime = endTimeCalendar.getTime().getTime();
        long beginTime = startTimeCalendar.getTime().getTime();
        return endTime > beginTime;
    }

    /**
     * Left-pads the decimal form of num with zeros, adding one zero per loop pass, until it is
     * strLength characters long. Longer values come back unchanged. For example, addZeroForNum(7,
     * 2) gives "07" and addZeroForNum(123, 2) gives "123". A minus sign counts toward the length,
     * so (-5, 3) gives "0-5".
     */
    public static String addZeroForNum(int num, int strLength) {
        String numStr = String.valueOf(num);
        int strLen = numStr.length();
        // 小于Length补0
        if (strLen < strLength) {
            while (strLen < strLength) {
                StringBuffer sb = new StringBuffer();
                sb.append("0").append(numStr);// 以左侧方式增加"0"
                numStr = sb.toString();
                strLen = numStr.length();
            }
        }
        return numStr;
    }

    /**
     * Starts a native download of channelNo between startTime and endTime into a fresh video path
     * from AppUtil.getMediaFilePath. The second entry of that result becomes pictureName. A userId
     * of -1 returns rs_fail at once without touching any state. Flags are posted before the native
     * call, so a failed start must undo them.
     */
    public RSDefine.RSErrorCode startDownload(long userId, int channelNo, String startTime, String endTime, long recordIndex, int recordType,List<Long> recordExTypeList,List<String> recordTypeList) {
        if (userId == -1) {
            return RSDefine.RSErrorCode.rs_fail;
        }
        String[] strings = AppUtil.getMediaFilePath(rsChannel, "VIDEO");
        fileName = strings[0];
        pictureName = strings[1];
        downloadActive = true;
        isDownloading.postValue(true);
        isDownEnable.postValue(false);
        isDownSuccess.postValue(false);
        JSONObject data = new JSONObject();
        JSONArray extraTypes = new JSONArray();
        JSONArray typesets = new JSONArray();
        try {
            data.put("channel", channelNo);
            data.put("file name", fileName);
            data.put("begin time", startTime);
            data.put("end time", endTime);
            data.put("index", recordIndex);
            data.put("record type", recordType);
            // The two optional lists are added to the request only when non-null. An empty list
            // still adds an empty array under its key.
            if (recordExTypeList != null) {
                for (Long item : recordExTypeList) {
                    extraTypes.put(item.longValue());
                }
                data.put("record_type_ex", extraTypes);
            }
            if (recordTypeList != null) {
                for (String item : recordTypeList) {
                    typesets.put(item);
                }
                data.put("record type arr", typesets);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        AppLog.debug(TAG, "**************startDownload info: " + data);
        // downloadCallback is handed to the native call, which later reports progress and the end
        // of this download through it.
        long lReturn = JniHandler.se_start_download_by_time(userId, data.toString(), downloadCallback);
        AppLog.debug(TAG, "**************startDownload ret: " + lReturn);
        downloadHandle = lReturn;
        // A nonzero handle means the download started. Zero clears the active mark and re-enables
        // download, leaving isDownSuccess false and percent unchanged.
        if (lReturn != 0) {
            return RSDefine.RSErrorCode.rs_success;
        } else {
            downloadActive = false;
            isDownloading.postValue(false);
            isDownEnable.postValue(true);
            return RSDefine.RSErrorCode.rs_fail;
        }

    }

    /**
     * Parses each status string as SearchStatus and branches on its status. "download percent"
     * updates percent, "file net end" completes the download, and any status containing
     * "se_error_code" marks failure and shows the failure toast. Other statuses, and malformed
     * JSON, which only prints its trace, change no state.
     */
    DownloadCallback downloadCallback = new DownloadCallback() {
        @Override
        public void download_callback_by_time(String errCode) {
            try {
                SearchStatus errInfo = gson.fromJson(errCode, SearchStatus.class);
                if ("download percent".equals(errInfo.getStatus())) {
                    percent.postValue(errInfo.getPercent() + "%");
                } else if ("file net end".equals(errInfo.getStatus())) {
                    // The end status is handled only while a download is marked active, so the
                    // success toast is skipped when it has already ended or been stopped.
                    if (downloadActive) {
                        downloadActive = false;
                        isDownloading.postValue(false);
                        isDownEnable.postValue(true);
                        isDownSuccess.postValue(true);
                        percent.postValue("0%");
                        ToastUtils.showShort(R.string.IDS_DOWNLOAD_SUCCESS);
                    }
                } else if (errInfo.getStatus().contains("se_error_code")) {
                    // Failure is handled whether or not downloadActive is set. It leaves percent
                    // and isDownSuccess as they were.
                    downloadActive = false;
                    isDownloading.postValue(false);
                    isDownEnable.postValue(true);
                    ToastUtils.showShort(R.string.IDS_DOWNLOAD_FAILED);
                }
            } catch (JsonSyntaxException e) {
                e.printStackTrace();
            }
        }
    };

    /**
     * Calls the native stop only while a handle is held, then zeroes the handle and clears
     * downloadActive, so a later "file net end" status is ignored. It returns rs_success only when
     * se_stop_download returns nonzero, and rs_fail when no handle was held. The LiveData flags
     * are not changed here.
     */
    public RSDefine.RSErrorCode stopDownload() {
        long lret = 0;
        if (downloadHandle != 0) {
            lret = JniHandler.se_stop_download(downloadHandle);
            downloadHandle = 0;
            downloadActive = false;
        }

        if (lret != 0) {
            return RSDefine.RSErrorCode.rs_success;
        } else {
            return RSDefine.RSErrorCode.rs_fail;
        }
    }

    /**
     * Wraps the single file in a list so MediaFileUtils can add it to the gallery. The gallery
     * name has the form deviceName_channelName_stamp.fileType. The work is subscribed on
     * Schedulers.io() and observed on the main thread. Errors are only logged.
     */
    public void save(Context context, String filePath) {
        File file = new File(filePath);
        List<FileItemData> fileItemDataList = new ArrayList<>();
        fileItemDataList.add(new FileItemData(file));

        // Each item maps to a pair of its current path and its gallery name. toList gathers the
        // pairs so that MediaFileUtils.addFileToGallery is called once with all of them. The
        // Boolean results it emits are ignored.
        Observable.fromIterable(fileItemDataList)
                .map(fileItemData -> new String[]{fileItemData.filePath.get(), fileItemData.getDeviceName() + "_" + fileItemData.getChannelName() + "_" + fileItemData.stamp.get() + "." + fileItemData.fileType.get()})
                .toList().flatMapObservable(arrays -> MediaFileUtils.addFileToGallery(context, arrays))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Boolean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Boolean aBoolean) {

                    }

                    @Override
                    public void onError(Throwable e) {
                        AppLog.error("FileViewModel", "addFileToGallery Throwable %s", e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
