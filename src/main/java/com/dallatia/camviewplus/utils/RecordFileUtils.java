/*
 * Lists the saved video and image files for the file browser and deletes them in the background.
 * loadFiles reads the logged-in user's own folders, or the shared folders when nobody is logged
 * in. It keeps only non-empty files whose names fit FILE_NAME_PATTERN and returns them newest
 * first by stamp. The delete methods run on the io scheduler and also remove a video's cover file.
 */
package com.dallatia.camviewplus.utils;

import com.blankj.utilcode.util.RegexUtils;
import com.module.utils.FileUtils;
import com.dallatia.camviewplus.DallaTiaApplication;
import com.dallatia.camviewplus.model.data.FileItemData;

import io.reactivex.functions.Consumer;
import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileFilter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class RecordFileUtils {
    /**
     * 录像/截屏文件名匹配正则表达式：
     * 两段“数字%^%名称%^%”之后接一串数字，
     * 后缀名为“.png”、“.jpg”、“.mp4”、“.avi”之一
     */
    private final static String FILE_NAME_PATTERN = "^(\\d+%\\^%.+%\\^%){2}\\d+(\\.png|\\.jpg|\\.mp4|\\.avi)$";
    private final static File sharedDir = new File(AppUtil.imageDir);//共享的分享照片文件夹
    private final static File guestDir = new File(AppUtil.videoDir);//共享的录制视频文件夹
    private static FileFilter fileFilter = new FileFilter() {
        public boolean accept(File file) {
            // Empty files and directories are rejected before the name check, so a zero-byte file
            // never appears even when its name matches.
            return file.length() != 0 && !file.isDirectory() && RegexUtils.isMatch(FILE_NAME_PATTERN, file.getName());
        }
    };

    public static void deleteFile(FileItemData fileItem) {
        // The delete runs on the scheduler from Schedulers.io(), so this method can return before
        // the files are gone. Videos also lose their cover image.
        Observable.just(1).observeOn(Schedulers.io()).subscribe(new Consumer<Integer>() {
            @Override
            public void accept(Integer integer) throws Exception {
                com.blankj.utilcode.util.FileUtils.delete(fileItem.filePath.get());
                if (fileItem.isVideoFile()) {
                    com.blankj.utilcode.util.FileUtils.delete(fileItem.coverPath.get());
                }
            }
        });

    }

    /**
     * Deletes every item in one background task, in list order, with the same cover rule as
     * deleteFile. The list is read only when the task runs, so changing it after the call can
     * change what gets deleted.
     */
    public static void deleteFileList(List<FileItemData> fileItemList) {
        Observable.just(1).observeOn(Schedulers.io()).subscribe(new Consumer<Integer>() {
            @Override
            public void accept(Integer integer) throws Exception {
                for (FileItemData item : fileItemList) {
                    com.blankj.utilcode.util.FileUtils.delete(item.filePath.get());
                    if (item.isVideoFile()) {
                        com.blankj.utilcode.util.FileUtils.delete(item.coverPath.get());
                    }
                }
            }
        });

    }

    public static List<FileItemData> loadFiles() {
        List<FileItemData> list = new ArrayList<>();
        File userVideoDir;
        File userImageDir;
        if (DallaTiaApplication.getInstance().getLogined()) {
            String uuid = DallaTiaApplication.getInstance().getLoginUserId();
            userVideoDir = new File(FileUtils.INSTANCE.getVideosPath(uuid));
            userImageDir = new File(FileUtils.INSTANCE.getImagesPath(uuid));
        } else {
            userVideoDir = guestDir;
            userImageDir = sharedDir;
        }


        // listFiles returns null when the folder does not exist or cannot be read, so a missing
        // folder adds nothing instead of throwing.
        if (userVideoDir.listFiles(fileFilter) != null) {
            for (File video : userVideoDir.listFiles(fileFilter)) {
                FileItemData fileItemData = new FileItemData(video);
                list.add(fileItemData);
            }
        }

        if (userImageDir.listFiles(fileFilter) != null) {
            for (File image : userImageDir.listFiles(fileFilter)) {
                FileItemData fileItemData = new FileItemData(image);
                list.add(fileItemData);
            }
        }
        // Sorts by stamp in descending order, so stamps 5 and 9 give the file with 9 first.
        // Collections.sort is stable and videos were added before images, so on equal stamps a
        // video stays ahead of an image.
        Collections.sort(list, (fileItemData, t1) -> {
            if (fileItemData.stamp.get() > t1.stamp.get()) {
                return -1;
            } else if (fileItemData.stamp.get() == t1.stamp.get()) {
                return 0;
            }
            return 1;
        });
        return list;
    }
}
