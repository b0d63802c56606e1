/*
 * Backs a paged full-screen viewer for snapshot and recording files. It holds the list shown in
 * the ViewPager, tracks the current page and its rotation, and runs save, delete, share and rotate
 * actions on the current file. initData has to fill the list before those actions can find an
 * item; it either loads files through RecordFileUtils or wraps the given paths. The constructor
 * registers this object as the pager's page listener, so onPageSelected updates currentPosition
 * and resets rotation when the page changes. Gallery saves report their progress through the
 * saving LiveData.
 */
package com.dallatia.camviewplus.file;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.lifecycle.MutableLiveData;
import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.PathUtils;
import com.dallatia.camviewplus.AppResources;
import com.dallatia.camviewplus.base.SingleLiveEvent;
import com.dallatia.camviewplus.customwidget.dialog.CustomDialog;
import com.dallatia.camviewplus.customwidget.dialog.CustomDialogAction;
import com.dallatia.camviewplus.customwidget.dialog.DialogBuilder;
import com.dallatia.camviewplus.model.data.FileItemData;
import com.dallatia.camviewplus.utils.AppUtil;
import com.dallatia.camviewplus.utils.MediaFileUtils;
import com.dallatia.camviewplus.utils.RecordFileUtils;
import com.dallatia.camviewplus.utils.configapp.ProductConfigs;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import uk.co.senab.photoview.PhotoView;

public class SnapShotDisPlayViewModel implements ViewPager.OnPageChangeListener {

    private final Context context;
    private List<FileItemData> fileList = new ArrayList<>();
    private final ViewPager viewPager;
    private final SnapShotDisPlayActivity.ImagePagerAdapter pagerAdapter;
    /**
     * Total rotation in degrees for the current page. Each rotate step adds or subtracts 90, and
     * page changes reset it to 0, so it is not wrapped to 0..360.
     */
    private float rotation;
    /**
     * In this class only onPageSelected sets it, so it stays 0 until the first page change.
     */
    public int currentPosition;
    /**
     * Size of the list given to initData, or of the loaded list when null is passed; deleteFile
     * does not change it.
     */
    public int fileCount;
    /**
     * Emits true when a gallery save starts and false when it ends, whether it succeeded or
     * failed.
     */
    public MutableLiveData<Boolean> saving = new SingleLiveEvent<>();
    /**
     * Display width in pixels, read once at construction and used by getScale.
     */
    private final float screenWidth;

    public SnapShotDisPlayViewModel(Context context, ViewPager viewPager, SnapShotDisPlayActivity.ImagePagerAdapter pagerAdapter) {
        this.viewPager = viewPager;
        this.context = context;
        this.pagerAdapter = pagerAdapter;

        rotation = 0;

        screenWidth = context.getResources().getDisplayMetrics().widthPixels;

        viewPager.addOnPageChangeListener(this);
    }

    /**
     * After a quarter turn, the image fitted to the screen width lies sideways. height is its
     * fitted height, widthScale is how much that height allows across the screen width, and
     * heightScale is the view height against the screen width; the smaller factor is returned.
     * Example: screen 1080, image 1920x1080, view height 1800 gives scale 1.78, height 607.5,
     * widthScale 1.78, heightScale 1.67, result 1.67.
     */
    private float getScale(PhotoView mPhotoView) {
        //宽度的缩放比例
        float scale = mPhotoView.getDrawable().getIntrinsicWidth() / screenWidth;
        //对应的高度为
        float height = mPhotoView.getDrawable().getIntrinsicHeight() / scale;

        float widthScale = screenWidth / height;
        float heightScale = mPhotoView.getHeight() / screenWidth;

        //选择较小的缩放比例，保证图片能完整显示
        float minScale = Math.min(widthScale, heightScale);

        //用最小的缩放比例来旋转图片
        return minScale;
    }


    /**
     * 存图片到本地
     */
    public void addFileToGallery() {
        // Uses currentPosition, which follows onPageSelected, rather than reading the pager's
        // current item.
        if (fileList == null || fileList.size() <= currentPosition) {
            return;
        }

        // When PathUtils.getExternalAppCachePath() returns null, the save stops with the storage error toast.
        if (PathUtils.getExternalAppCachePath() == null) {
            ToastUtils.showShort(AppResources.string.FILE_SDCARD_ERROR);
            return;
        }

        final FileItemData item = fileList.get(currentPosition);
        // The saved name is device_channel_stamp.type; for example a device Cam1, channel CH1,
        // stamp 100 and type jpg gives Cam1_CH1_100.jpg.
        final String fileName = item.getDeviceName() + "_" + item.getChannelName() + "_" + item.stamp.get() + "." + item.fileType.get();
        // Runs on Schedulers.io() and delivers on the main thread, because LiveData.setValue must
        // be called on the main thread.
        MediaFileUtils.addFileToGallery(context, item.filePath.get(), fileName)
                      .subscribeOn(Schedulers.io())
                      .observeOn(AndroidSchedulers.mainThread())
                      .subscribe(new Observer<Boolean>() {
                          @Override
                          public void onSubscribe(Disposable d1) {
                              saving.setValue(true);
                          }

                          @Override
                          public void onNext(Boolean result) {
                              // The Boolean result is not inspected: any emitted value clears
                              // saving and shows the success toast by calling onComplete.
                              onComplete();
                          }

                          @Override
                          public void onError(Throwable e) {
                              // saving is cleared on failure as well, so observers leave their
                              // saving state on either outcome.
                              saving.setValue(false);
                              ToastUtils.showLong(AppResources.string.IDS_SAVE_FAILED);
                          }

                          @Override
                          public void onComplete() {
                              saving.setValue(false);
                              ToastUtils.showLong(AppResources.string.IDS_SAVE_SUCCESS);
                          }
                      });
    }


    /**
     * 删除文件
     */
    public void deleteFile() {
        // Acts on the page the pager shows now, and deletes only after the user confirms in the
        // dialog.
        if (fileList == null || fileList.size() <= viewPager.getCurrentItem()) {
            return;
        }
        final FileItemData item = fileList.get(viewPager.getCurrentItem());

        DialogBuilder<CustomDialog.MessageDialogBuilder> builder = new CustomDialog.MessageDialogBuilder(context);
        builder.setTitle(AppResources.string.FILE_ALERTOR_TITLE).setMessage(AppResources.string.FILE_ALERTOR_CONTENT)
               .addAction(0, AppResources.string.FILE_ALERTOR_CONFORM, 0, new CustomDialogAction.ActionListener() {
                   @Override
                   public void onClick(CustomDialog dialog, int which) {
                       // The item leaves the list before the adapter is notified, so the pager
                       // redraws without it; the file on disk is then removed through
                       // RecordFileUtils.
                       fileList.remove(item);
                       viewPager.getAdapter().notifyDataSetChanged();
                       RecordFileUtils.deleteFile(item);
                       dialog.dismiss();
                   }
               }).setLeftAction(AppResources.string.FILE_ALERTOR_CANCEL, 2, new CustomDialogAction.ActionListener() {
            @Override
            public void onClick(CustomDialog dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.show();
    }

    public List<FileItemData> getFileList() {
        return fileList;
    }

    /**
     * A null argument replaces the list with RecordFileUtils.loadFiles(). Otherwise the existing
     * list is cleared and refilled with one FileItemData per path, in the order given, so a path
     * given twice shows as two pages.
     */
    public void initData(ArrayList<String> fileList) {
        if (fileList == null) {
            this.fileList = RecordFileUtils.loadFiles();
            this.fileCount = this.fileList.size();
        } else {
            fileCount = fileList.size();
            this.fileList.clear();
            for (String path : fileList) {
                FileItemData item = new FileItemData(path);
                this.fileList.add(item);
            }
        }
    }

    /**
     * 向左边旋转图片
     */
    public void leftRotate() {
        // Turns the current page's PhotoView 90 degrees the other way from rightRotate. At odd
        // quarter turns such as -90 or -270, rotation % 180 is non-zero and getScale fits the
        // sideways image; at even ones such as -180, the remainder is 0 and setScale gets 0.
        View view = pagerAdapter.getCurrentView();
        final PhotoView photoView = view.findViewById(AppResources.id.photo_view);
        rotation -= 90;
        photoView.setRotationTo(rotation);

        if (rotation % 180 != 0 && rotation != 0) {
            photoView.setScale(getScale(photoView), true);
        } else {
            photoView.setScale(0, true);
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // A newly selected page starts from zero rotation; only the tracked value is reset here.
        rotation = 0;
        currentPosition = position;
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    /**
     * 向右边旋转图片
     */
    public void rightRotate() {
        // Same as leftRotate with +90 steps. For example, after two right turns rotation is 180,
        // 180 % 180 is 0, and the else branch passes 0 instead of getScale.
        View view = pagerAdapter.getCurrentView();
        final PhotoView photoView = view.findViewById(AppResources.id.photo_view);
        rotation += 90;
        photoView.setRotationTo(rotation);

        if (rotation % 180 != 0 && rotation != 0) {
            photoView.setScale(getScale(photoView), true);
        } else {
            photoView.setScale(0, true);
        }

    }

    /**
     * 分享文件
     */
    public void shareFile() {
        // With an empty list the user sees a notice toast; the next checks stop silently on an
        // out-of-range page, or with a storage toast when there is no external cache path.
        if (fileList.size() == 0) {
            ToastUtils.showShort(AppResources.string.FILE_NOTICE_CONTENT);
            return;
        }

        if (viewPager.getCurrentItem() >= fileList.size()) {
            return;
        }

        if (PathUtils.getExternalAppCachePath() == null) {
            ToastUtils.showShort(AppResources.string.FILE_SDCARD_ERROR);
            return;
        }
        FileItemData item = fileList.get(viewPager.getCurrentItem());

        // The share uses the path built under AppUtil.shareDir, after FileUtils.copy receives the original
        // path and this name.
        final String fileName = AppUtil.shareDir + item.getDeviceName() + "_" + item.getChannelName() + "_" + item.stamp.get() + "." + item.fileType.get();
        FileUtils.copy(item.filePath.get(), fileName);

        // The MIME type is a wildcard chosen only by isVideoFile, so any item that is not a video
        // is offered as an image.
        Intent sharingIntent = new Intent();
        if (item.isVideoFile()) {
            sharingIntent.setType("video/*");
        } else {
            sharingIntent.setType("image/*");
        }
        sharingIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // The read grant is set so that the app receiving EXTRA_STREAM can be given access to the
        // content Uri from getShareFileUri.
        sharingIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

        File share = new File(fileName);
        Uri contentUri = MediaFileUtils.getShareFileUri(context, share);
        sharingIntent.setAction(Intent.ACTION_SEND);
        sharingIntent.putExtra(Intent.EXTRA_STREAM, contentUri);

        // 设置邮件默认标题
        if (ProductConfigs.isZipVisionApp()) {
            // Only one product configuration adds this subject line to the shared intent.
            sharingIntent.putExtra(Intent.EXTRA_SUBJECT, "Sample Picture");
        }
        // 选择分享
        context.startActivity(Intent.createChooser(sharingIntent, context.getResources().getText(AppResources.string.FILE_SHARE)));
    }


}
