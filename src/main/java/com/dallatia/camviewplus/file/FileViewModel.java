/*
 * Holds the state of the file screen and the actions on it: whether the list or the grid is shown,
 * the select-all flag, the file list currently shown and a one-shot loading flag. initData loads
 * every file through RecordFileUtils, and the search handler narrows that list. Save, delete and
 * share act on the ticked items of the shown list. Saving runs on an IO thread and reports
 * progress through loadingLiveData, deleting asks for confirmation first, and sharing copies files
 * into a share folder before opening a chooser. The Context passed in is used for dialogs and for
 * starting activities.
 */
package com.dallatia.camviewplus.file;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.databinding.BaseObservable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;

import logging.AppLog;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.PathUtils;
import com.dallatia.camviewplus.AppResources;
import com.dallatia.camviewplus.base.SingleLiveEvent;
import com.dallatia.camviewplus.customwidget.dialog.CustomDialog;
import com.dallatia.camviewplus.customwidget.dialog.CustomDialogAction;
import com.dallatia.camviewplus.customwidget.dialog.DialogBuilder;
import com.dallatia.camviewplus.model.data.AlarmInfoRepostiory;
import com.dallatia.camviewplus.model.data.FileItemData;
import com.dallatia.camviewplus.utils.AppUtil;
import com.dallatia.camviewplus.utils.MediaFileUtils;
import com.dallatia.camviewplus.utils.RecordFileUtils;
import com.dallatia.camviewplus.utils.configapp.ProductConfigs;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class FileViewModel extends BaseObservable implements FileItemInterface {
    /**
     * 是否为列表模式
     **/
    public final ObservableBoolean linearMode = new ObservableBoolean(true);
    /**
     * Tracks whether every shown item is ticked; the fragment pushes a change of it to the adapter
     * only when clickSelectAllButton is set.
     */
    public final ObservableBoolean selectAll = new ObservableBoolean();
    /**
     * The list the screen shows: the full load after initData, or the search result after
     * onTextChanged.
     */
    public final ObservableField<List<FileItemData>> fileItems = new ObservableField<>();
    /**
     * 是否点击全选按钮
     **/
    private boolean clickSelectAllButton;
    public AlarmInfoRepostiory alarmInfoRepository = AlarmInfoRepostiory.INSTANCE;
    /**
     * Set to true when saving starts and to false when it ends; the fragment shows or hides its
     * progress dialog from it.
     */
    public MutableLiveData<Boolean> loadingLiveData = new SingleLiveEvent<>();
    private final Context context;
    /**
     * True until the first initData, whose set call already notifies because the field goes from
     * null to a list.
     */
    private boolean firstLoad;

    public FileViewModel(Context context) {
        this.context = context;
        this.firstLoad = true;
    }

    /**
     * 去除所有非数字字符(仅留数字)
     */
    private String getDateNumStr(String input) {
        // Example: "08:15" becomes "0815", so a query typed without separators can still match the
        // creation time.
        Pattern p = Pattern.compile("[^0-9]");
        Matcher m = p.matcher(input);
        return m.replaceAll("").trim();
    }

    /**
     * 保存到图库
     */
    public void addFileToGallery() {

        // sdcard挂载检查
        if (PathUtils.getExternalAppCachePath() == null) {
            // A missing external app cache path is treated as storage not being mounted, and
            // nothing is saved.
            ToastUtils.showShort(AppResources.string.FILE_SDCARD_ERROR);
            return;
        }

        // 判断是否至少有一个选中项
        List<FileItemData> selected = new ArrayList<>();
        boolean itemSelected = false;
        // Reads the shown list, so after a search only the ticked items that are still visible are
        // saved.
        for (FileItemData itemData : fileItems.get()) {
            if (itemData.selected.get()) {
                itemSelected = true;
                selected.add(itemData);
            }
        }

        if (!itemSelected) {
            ToastUtils.showShort(AppResources.string.FILE_NOTICE_CONTENT);
            return;
        }

        // Each selected item becomes a pair of source path and target name, and all pairs go to
        // MediaFileUtils in a single call. For example, a jpg with stamp 42 from device Cam,
        // channel Ch1 is saved as Cam_Ch1_42.jpg.
        Observable.fromIterable(selected)
                .map(itemData -> {
                    final String file = itemData.getDeviceName() + "_" + itemData.getChannelName() +
                            "_" + itemData.stamp.get() + "." + itemData.fileType.get();
                    return new String[]{itemData.filePath.get(), file};
                }).toList().flatMapObservable(paths -> MediaFileUtils.addFileToGallery(context, paths))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Boolean>() {
                    @Override
                    public void onComplete() {
                        loadingLiveData.setValue(false);
                        ToastUtils.showLong(AppResources.string.IDS_SAVE_SUCCESS);
                    }

                    @Override
                    public void onError(Throwable e) {
                        loadingLiveData.setValue(false);
                        ToastUtils.showLong(AppResources.string.IDS_SAVE_FAILED);
                        AppLog.print(FileViewModel.class.getSimpleName(), "addFileToGallery Throwable %s", e.getMessage());
                    }

                    // Per-file results are ignored; success is judged only by the stream
                    // completing without error.
                    @Override
                    public void onNext(Boolean imgPath) {
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        loadingLiveData.setValue(true);
                    }
                });
    }

    /**
     * 检查全选
     */
    @Override
    public void checkSelectAll() {
        // Clearing the flag first marks the coming selectAll change as derived from item ticks, so
        // the fragment does not re-apply it to every item. An empty list ends with selectAll set
        // to true.
        clickSelectAllButton = false;
        for (FileItemData itemData : fileItems.get()) {
            if (!itemData.selected.get()) {
                selectAll.set(false);
                return;
            }
        }
        selectAll.set(true);
    }

    /**
     * 删除文件
     */
    public void deleteSelect() {

        final List<FileItemData> selected = new ArrayList<>();
        for (int i = 0; i < fileItems.get().size(); i++) {
            if (fileItems.get().get(i).selected.get()) {
                selected.add(fileItems.get().get(i));
            }
        }

        if (selected.size() == 0) {
            ToastUtils.showShort(AppResources.string.FILE_NOTICE_CONTENT);
            return;
        }

        DialogBuilder<CustomDialog.MessageDialogBuilder> dialog = new CustomDialog.MessageDialogBuilder(context);
        dialog.setTitle(AppResources.string.FILE_ALERTOR_TITLE)
                .setMessage(AppResources.string.FILE_ALERTOR_CONTENT_ALL)
                .addAction(0, AppResources.string.FILE_ALERTOR_CONFORM, 0, new CustomDialogAction.ActionListener() {
                    @Override
                    public void onClick(CustomDialog dialog, int index) {
                        // Removing from the shown list in place does not notify observers, so
                        // notifyChange refreshes the fragment; the files on disk are deleted after
                        // that.
                        fileItems.get().removeAll(selected);
                        fileItems.notifyChange();
                        //本地删除
                        RecordFileUtils.deleteFileList(selected);
                        // Resets the header checkbox, since the ticked items are gone.
                        selectAll.set(false);
                        dialog.dismiss();
                    }
                }).setLeftAction(AppResources.string.FILE_ALERTOR_CANCEL, 2, new CustomDialogAction.ActionListener() {
            @Override
            public void onClick(CustomDialog dialog, int index) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    @Override
    public void fileItemClick(FileItemData fileItemData) {
        // The index and the path list both come from the shown list, so after a search the preview
        // receives only the paths of the matches; indexOf gives -1 if the item is no longer shown.
        int index = fileItems.get().indexOf(fileItemData);
        //进入图片预览
        Intent intent = new Intent(context, SnapShotDisPlayActivity.class);
        ArrayList<String> mPathList = new ArrayList<>();
        for (FileItemData itemData : fileItems.get()) {
            mPathList.add(itemData.filePath.get());
        }
        intent.putStringArrayListExtra("mPathList", mPathList);
        intent.putExtra("position", index);
        context.startActivity(intent);
    }

    /**
     * 切换网格
     */
    public void gridIvClick() {
        // ObservableBoolean notifies only when the value changes, so tapping the grid icon while
        // already in grid mode changes nothing.
        linearMode.set(false);
    }

    /**
     * 初始化数据
     */
    public void initData() {
        fileItems.set(RecordFileUtils.loadFiles());
        selectAll.set(false);
        // After the first load, notifyChange forces a refresh even when set saw the same list
        // reference and skipped its own notification.
        if (firstLoad) {
            firstLoad = false;
        } else {
            fileItems.notifyChange();
        }
    }

    public boolean isClickSelectAllButton() {
        return clickSelectAllButton;
    }

    /**
     * 切换列表
     */
    public void linearIvClick() {
        linearMode.set(true);
    }

    /**
     * 搜索过滤
     */
    public void onTextChanged(CharSequence text, int start, int before, int count) {
        // 复位所有数据
        initData();
        // Filtering always starts from the full reload above, so deleting characters widens the
        // result again; empty text leaves the full list.
        if (text.length() == 0) {
            return;
        }

        List<FileItemData> newList = new ArrayList<>();
        // Whitespace splits the query into tokens, and every token must appear; an empty token
        // from repeated spaces matches anything.
        String[] filters = text.toString().toLowerCase().split("\\s");

        // 遍历判断
        for (FileItemData itemdata : fileItems.get()) {
            String deviceName = itemdata.getDeviceName().toLowerCase();
            String channelName = itemdata.getChannelName().toLowerCase();
            String createTime = itemdata.createTime.get();
            // For device Cam, channel Ch1 and createTime "08:15", pair1 is "cam-ch10815" and pair2
            // is "cam-ch108:15", so the query "cam 0815" matches through pair1.
            String pair1 = deviceName + "-" + channelName + getDateNumStr(createTime);
            String pair2 = deviceName + "-" + channelName + createTime;

            boolean matched = true;
            for (String str : filters) {
                if (pair1.contains(str) || pair2.contains(str)) {
                    continue;
                }
                matched = false;
                break;
            }

            if (matched) {
                newList.add(itemdata);
            }
        }

        fileItems.set(newList);
    }

    /**
     * 点击全选按钮
     */
    public void selectAllClick() {

        // A tap on an empty list is ignored, so selectAll is never toggled with nothing to select.
        if (fileItems.get().size() <= 0) {
            return;
        }
        // Set before toggling, so the fragment's selectAll callback sees it and applies the new
        // state to every item.
        clickSelectAllButton = true;
        selectAll.set(!selectAll.get());
    }

    /**
     * 分享文件
     */
    public void shareSelect() {
        // sdcard挂载检查
        if (PathUtils.getExternalAppCachePath() == null) {
            ToastUtils.showShort(AppResources.string.FILE_SDCARD_ERROR);
            return;
        }

        List<String> selected = new ArrayList<>();
        // The share folder is emptied first so that it holds only the current selection; the
        // copies are made before the empty-selection check.
        FileUtils.deleteAllInDir(AppUtil.shareDir);
        // 复制文件到分享文件夹
        boolean isVideoShare = false;
        for (int i = 0; i < fileItems.get().size(); i++) {
            FileItemData itemData = fileItems.get().get(i);
            if (itemData.selected.get()) {
                if (!isVideoShare && itemData.isVideoFile()) {
                    isVideoShare = true;
                }
                String des = AppUtil.shareDir + itemData.getDeviceName() + "_" + itemData.getChannelName() + "_" + itemData.stamp.get() + "." + itemData.fileType.get();
                FileUtils.copy(itemData.filePath.get(), des);
                selected.add(des);
            }
        }
        if (selected.size() == 0) {
            ToastUtils.showShort(AppResources.string.FILE_NOTICE_CONTENT);
            return;
        }

        Intent intent = new Intent();
        // NEW_TASK lets the chooser start from a Context that may not be an activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        if (isVideoShare) {
            intent.setType("video/*");
        } else {
            intent.setType("image/*");
        }

        // A single file goes out as ACTION_SEND with one stream, and several files go out as
        // ACTION_SEND_MULTIPLE with a list of URIs.
        if (selected.size() == 1) {
            File file = new File(selected.get(0));
            Uri uri = MediaFileUtils.getShareFileUri(context, file);
            intent.setAction(Intent.ACTION_SEND);
            intent.putExtra(Intent.EXTRA_STREAM, uri);
        } else if (selected.size() > 1) {
            ArrayList<Uri> imageUris = new ArrayList<>();
            for (String path : selected) {
                File file = new File(path);
                imageUris.add(MediaFileUtils.getShareFileUri(context, file));
            }
            intent.setAction(Intent.ACTION_SEND_MULTIPLE);
            intent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, imageUris);
        }

        // Grants the receiving app read access to the URIs from getShareFileUri.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

        // Only this product configuration adds a fixed subject line.
        if (ProductConfigs.isZipVisionApp()) {
            intent.putExtra(Intent.EXTRA_SUBJECT, "ZIP Picture");
        }

        context.startActivity(Intent.createChooser(intent, context.getResources().getText(AppResources.string.FILE_SHARE)));
    }
}
