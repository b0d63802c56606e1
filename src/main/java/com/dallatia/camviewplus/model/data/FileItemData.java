/*
 * Builds a data-binding model for one saved capture file from its path. It decodes a device key,
 * device name, channel key, channel name and millisecond timestamp packed into the file name. Both
 * constructors store the path and name, then call parseFileName, which fills the fields once. If
 * the device repository still resolves the device and channel, the live channel is kept and the
 * name getters read from it; otherwise they use the names saved in the file name. Video files get
 * a separate cover image path, and other files serve as their own cover.
 */
package com.dallatia.camviewplus.model.data;

import androidx.databinding.BaseObservable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableLong;

import com.blankj.utilcode.util.TimeUtils;
import com.module.utils.FileUtils;
import com.dallatia.camviewplus.DallaTiaApplication;
import com.dallatia.camviewplus.utils.AppUtil;
import com.dallatia.camviewplus.utils.DateFormatUtil;

import java.io.File;

public class FileItemData extends BaseObservable {

    public final ObservableField<String> fileName = new ObservableField<>();
    public final ObservableField<String> filePath = new ObservableField<>();
    /**
     * Both keys start at -1, but parseFileName overwrites them unless parsing throws first.
     */
    public final ObservableLong devicePKey = new ObservableLong(-1L);
    public final ObservableField<String> deviceName = new ObservableField<>();
    public final ObservableLong channelPKey = new ObservableLong(-1L);
    public final ObservableField<String> channelName = new ObservableField<>();
    public final ObservableField<String> createDate = new ObservableField<>();
    public final ObservableField<String> createTime = new ObservableField<>();
    public final ObservableField<String> createTimeDetail = new ObservableField<>("");
    public final ObservableField<String> fileType = new ObservableField<>();
    public final ObservableField<String> coverPath = new ObservableField<>();
    public final ObservableBoolean selected = new ObservableBoolean(false);
    public final ObservableLong stamp = new ObservableLong();
    public final ObservableField<RSChannel> channel = new ObservableField<>();
    private DeviceRepostiory deviceRepostiory = DeviceRepostiory.INSTANCE;

    public FileItemData(String path) {
        filePath.set(path);
        fileName.set(new File(path).getName());
        parseFileName();
    }

    public FileItemData(File file) {
        filePath.set(file.getPath());
        fileName.set(file.getName());
        parseFileName();
    }

    private void parseFileName() {
        //devicePKey%^%deviceName%^%channelPKey%^%channelName%^%timestamp
        String filename = fileName.get().substring(0, fileName.get().lastIndexOf("."));
        String fileSuffix = fileName.get().substring(fileName.get().lastIndexOf(".") + 1);

        // The limit of 5 keeps any extra separators inside the timestamp part. Fewer than five
        // parts make an index below throw, and non-numeric keys throw NumberFormatException. For
        // example, "3%^%Cam%^%7%^%Ch1%^%1000" gives keys 3 and 7 and stamp 1000.
        String[] splits = filename.split("%\\^%", 5);
        fileType.set(fileSuffix);
        devicePKey.set(Long.parseLong(splits[0]));
        channelPKey.set(Long.parseLong(splits[2]));
        RSDevice rsDevice = deviceRepostiory.getDeviceByPrimaryKey(devicePKey.get());
        if (rsDevice == null) {
            deviceName.set(splits[1]);
            channelName.set(splits[3]);
        } else {
            RSChannel rsChannel = rsDevice.getChannelByPrimaryKey(channelPKey.get());
            if (rsChannel != null) {
                // With a live channel, deviceName and channelName stay unset and the getters read
                // from channel instead.
                channel.set(rsChannel);
            } else {
                deviceName.set(splits[1]);
                channelName.set(splits[3]);
            }
        }
        long timeStamp = Long.parseLong(splits[4]);
        String time = DateFormatUtil.millis2String(timeStamp);
        stamp.set(timeStamp);
        createTime.set(time);
        String detail = TimeUtils.millis2String(timeStamp, "yyyy:MM:dd:HH:mm:ss.SSS");
        if (!detail.isEmpty() && detail.length() > 12) {
            // In this pattern the hour starts at index 11, after "yyyy:MM:dd:", so the kept part
            // is HH:mm:ss.SSS.
            String timeOfDay = detail.substring(11);
            if (!timeOfDay.isEmpty()) createTimeDetail.set(timeOfDay);
        }
        // Takes the text before the first space of the formatted time; with no space, the whole
        // string is kept.
        createDate.set(time.split(" ")[0]);
        if ("mp4".equals(fileSuffix) || "avi".equals(fileSuffix)) {
            String cover;
            // A logged-in user's .jpg cover is looked up in a per-user covers folder; otherwise
            // the shared cover folder is used.
            if (DallaTiaApplication.getInstance().getLogined()) {
                String username = DallaTiaApplication.getInstance().getLoginUserId();
                cover = FileUtils.INSTANCE.getVideoCoversPath(username) + filename + ".jpg";
            } else {
                cover = AppUtil.coverDir + filename + ".jpg";
            }
            if (com.blankj.utilcode.util.FileUtils.isFileExists(cover)) {
                coverPath.set(cover);
            } else {
                // The .png fallback is set without checking that it exists, and it always points
                // to the shared folder.
                coverPath.set(AppUtil.coverDir + filename + ".png");
            }
        } else {
            coverPath.set(filePath.get());
        }

    }

    /**
     * Only the file name decides equality, so two items from different folders that share a name
     * are equal.
     */
    @Override
    public boolean equals(Object obj) {
        return super.equals(obj) || (obj instanceof FileItemData && fileName.get().equals(((FileItemData) obj).fileName.get()));
    }

    public boolean isVideoFile() {
        return "mp4".equals(fileType.get()) || "avi".equals(fileType.get());
    }

    public String getDeviceName(){
        return channel.get() == null ? deviceName.get() : channel.get().getmDevice().getModel().getDevName();
    }


    /**
     * The live channel number is stored zero-based and shown one-based, so 0 gives "1". Without a
     * live channel, the saved channel name is returned instead.
     */
    public String getChannelNo(){
        return channel.get() == null ? channelName.get() : String.valueOf(channel.get().getModel().getChannelNO()+1);
    }

    public String getChannelName(){
        return channel.get() == null ? channelName.get() : channel.get().getModel().getChannelName();
    }
}
