/*
 * Base for screens that take a face photo from the gallery and check it with Android's
 * FaceDetector. intentToAlbum opens an image picker with request code 260. getImagePath turns a
 * returned content Uri into a file path through MediaStore, decodes the image, and shows a toast
 * when no face is found. The two faceDetecteByImage variants decode a path, correct its rotation,
 * search for at most one face, and return the detector's array after recycling their bitmaps.
 * showDialog shows a one-button alert.
 */
package com.dallatia.camviewplus.faceintelligence.base;

import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.media.FaceDetector;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.blankj.utilcode.util.ToastUtils;
import com.dallatia.camviewplus.AppResources;
import com.dallatia.camviewplus.base.LifecycleViewModel;
import com.dallatia.camviewplus.customwidget.dialog.CustomDialog;
import com.dallatia.camviewplus.customwidget.dialog.CustomDialogAction;
import com.dallatia.camviewplus.utils.BitmapUtils;

/*
    所有 activity支持相册选择头像的基类
 */
public abstract class BaseAlbumFaceActivity extends BaseFaceActivity<ViewDataBinding, LifecycleViewModel> {

    /*
     *获取人脸图片
     * @param data 相册传递过来的数据
     * */
    private void getImagePath(Intent data) {
        // Returns without action when no result Intent is given.
        if (data == null) {
            return;
        }

        String[] proj = {MediaStore.Images.Media.DATA};
        Uri uri = data.getData();
        Cursor actualimagecursor = this.getContentResolver().query(uri, proj, null,
                null, null);
        // A null cursor or an empty result leaves no path to read. The cursor is closed, if it
        // exists, before returning.
        if (actualimagecursor == null || !actualimagecursor.moveToFirst()) {
            if (actualimagecursor != null) {
                actualimagecursor.close();
            }
            return;
        }
        int actual_image_column_index = actualimagecursor
                .getColumnIndex(proj[0]);
        String path = actualimagecursor.getString(actual_image_column_index);
        actualimagecursor.close();
        Bitmap bm = BitmapUtils.getRotationAngleZeroBitmap(path);

        if (BitmapUtils.isEmptyBitmap(bm)) {
            return;
        }

        // A mutable copy is made in the detector's pixel format. If copying fails, the source
        // bitmap is recycled before returning.
        Bitmap bmp1 = bm.copy(Bitmap.Config.RGB_565, true);
        if (BitmapUtils.isEmptyBitmap(bmp1)) {
            bm.recycle();
            return;
        }

        Bitmap parentBitmap = BitmapUtils.compressByScale(bmp1, 1280);
        if (!BitmapUtils.isEmptyBitmap(parentBitmap)) {
            // Searches for up to 10 faces; the Face array below must have that same length.
            FaceDetector face_detector =
                    new FaceDetector(parentBitmap.getWidth(),
                            parentBitmap.getHeight(), 10);

            FaceDetector.Face[] faces = new FaceDetector.Face[10];

            // The bitmap must be in 565 format (for now).
            int facesSize = face_detector.findFaces(parentBitmap, faces);
            // Only the no-face case gives the user feedback. A detected face has no effect here
            // beyond freeing the bitmaps.
            if (facesSize <= 0) {
                ToastUtils.showShort(AppResources.string.FACE_FACES_ADD_FACEINVALID);
            }

            // Each bitmap is recycled once detection is done, starting with the most derived one
            // and ending with the decoded original.
            parentBitmap.recycle();
        }

        bmp1.recycle();
        bm.recycle();
    }

    /*
     *人脸检测
     * @param imagePath 图片路径
     * */
    @Nullable
    protected FaceDetector.Face[] faceDetecteByImage(String imagePath) {
        // Returns null for an empty path or a failed decode. Otherwise it returns a one-element
        // array whose entry stays null when no face was found.
        if (TextUtils.isEmpty(imagePath)) {
            return null;
        }

        Bitmap facebitmap = BitmapUtils.decodeSampledBitmapFromFile(imagePath, 1280);
        if (facebitmap == null) {
            return null;
        }

        // Rotated by the angle BitmapUtils.getRotateDegree reads for the file, so detection sees
        // the image upright.
        Bitmap bm = BitmapUtils.getRotationAngleZeroBitmap(facebitmap, BitmapUtils.getRotateDegree(imagePath));
        if (BitmapUtils.isEmptyBitmap(bm)) {
            return null;
        }

        FaceDetector face_detector = new FaceDetector(
                bm.getWidth(), bm.getHeight(), 1);
        FaceDetector.Face[] mFaces = new FaceDetector.Face[1];
        // The count returned by findFaces is ignored; callers must check whether mFaces[0] is
        // null.
        face_detector.findFaces(bm, mFaces);

        facebitmap.recycle();

        bm.recycle();

        return mFaces;
    }


    /**
     * Same contract as faceDetecteByImage, but it loads through getRotationAngleZeroBitmap(path),
     * copies to RGB_565 and scales before detecting, as getImagePath does.
     */
    @Nullable
    protected FaceDetector.Face[] faceDetecteByImage3(String imagePath) {
        if (TextUtils.isEmpty(imagePath)) {
            return null;
        }
        Bitmap bm = BitmapUtils.getRotationAngleZeroBitmap(imagePath);
        if (BitmapUtils.isEmptyBitmap(bm)) {
            return null;
        }

        Bitmap bmp1 = bm.copy(Bitmap.Config.RGB_565, true);
        if (BitmapUtils.isEmptyBitmap(bmp1)) {
            return null;
        }

        Bitmap parentBitmap = BitmapUtils.compressByScale(bmp1, 1280);
        if (BitmapUtils.isEmptyBitmap(parentBitmap)) {
            return null;
        }

        FaceDetector face_detector = new FaceDetector(
                parentBitmap.getWidth(), parentBitmap.getHeight(), 1);
        FaceDetector.Face[] mFaces = new FaceDetector.Face[1];
        face_detector.findFaces(parentBitmap, mFaces);

        parentBitmap.recycle();

        bmp1.recycle();

        bm.recycle();

        return mFaces;
    }

    protected void intentToAlbum() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
        // The picked image comes back to onActivityResult under request code 260.
        startActivityForResult(intent, 260);
    }

    /*
     *单按钮提示弹框
     * */
    protected void showDialog() {
        // The confirm action only dismisses the dialog; no other work follows it.
        CustomDialog.MessageDialogBuilder messageDialogBuilder = new CustomDialog.MessageDialogBuilder(this, 1);
        messageDialogBuilder.setTitle(AppResources.string.FACE_GROUP_EDIT_FACELIST_DELETE_ALERT_TITLE)
                .setMessage(AppResources.string.FACE_FACES_ADD_ALERT_CONTENT)
                .addAction(0, AppResources.string.FACE_GROUP_EDIT_FACELIST_DELETE_ALERT_CONFORM, 0, (CustomDialogAction.ActionListener) (dialog, index) -> {
                    dialog.dismiss();
                });
        messageDialogBuilder.show();
    }


}
