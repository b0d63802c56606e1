/*
 * Turns raw camera capture bytes into a saved JPEG: it decodes the bytes, rotates the image by the
 * camera's orientation, scales it, and writes it to a path. Front and back cameras pass different
 * scale arguments to BitmapUtils.rotate. The method returns true only when the write succeeds.
 */
package com.dallatia.camviewplus.faceintelligence.base;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.hardware.Camera;

import com.blankj.utilcode.util.ImageUtils;
import com.dallatia.camviewplus.utils.BitmapUtils;
import com.dallatia.camviewplus.utils.camera.CameraManager;

/*
   所有activity支持拍照的 view 基类
 */
public class BaseTakePictureViewModel {

    private static final String TAG = "BaseTakePictureViewModel";

    private final Context mContext;

    public BaseTakePictureViewModel(Context mContext) {
        this.mContext = mContext;
    }

    /*
     *解码拍照数据, 按摄像头方向旋转并压缩后保存图片
     *
     * @param data 拍照回调传递下来的图片数据
     *
     * @param mCameraManager 照相机配置类 用于获取摄像头信息
     *
     * @param path 图片保存的位置
     */
    public boolean operationPictureData(byte[] data, CameraManager mCameraManager, String path) {
        //图片旋转处理
        boolean isWriteSuccess = false;
        // data must be non-null because its length is read. Bytes that cannot be decoded give a
        // null bitmap and a false result.
        Bitmap bitmap = BitmapFactory.decodeByteArray(data, 0, data.length);
        if (bitmap != null && mCameraManager != null) {
            Camera.CameraInfo cameraInfo = mCameraManager.getCameraInfo();
            if (cameraInfo != null) {
                // A facing value other than front or back skips rotation, but the image is still
                // scaled and saved.
                if (cameraInfo.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
                    bitmap = BitmapUtils.rotate(bitmap, cameraInfo.orientation, -1.0f, 1.0f, false);
                } else if (cameraInfo.facing == Camera.CameraInfo.CAMERA_FACING_BACK) {
                    bitmap = BitmapUtils.rotate(bitmap, cameraInfo.orientation, 1.0f, 1.0f, false);
                }

                // The scaled copy is the one written, using 800 as the size argument. The result
                // is whatever ImageUtils.save reports.
                Bitmap bitmap3 = BitmapUtils.compressByScale(bitmap, 800);
                if (bitmap != null) {
                    isWriteSuccess = ImageUtils.save(bitmap3, path, Bitmap.CompressFormat.JPEG);
                    bitmap3.recycle();
                    return isWriteSuccess;
                }
            }
            // Reached when no CameraInfo is available; nothing is saved and false is returned.
            bitmap.recycle();
        }
        return isWriteSuccess;
    }
}
