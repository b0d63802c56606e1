/*
 * Owns a CameraManager and runs the camera preview, front/back switching, the torch and photo
 * capture for the face view. startPreview() opens the front camera and starts face detection. The
 * detection listener keeps faceMatch equal to whether the latest detection result had a face.
 * onPhoto() captures only while the camera is open and previewing and faceMatch is true; it then
 * stops the preview and passes the picture bytes to the registered FaceDetectionCallBack.
 * onChangeFace() and onLight() act only on an open, previewing camera. ViewStatus exposes
 * observable state for data binding.
 */
package com.dallatia.camviewplus.customwidget.faceintelligence.facedetection;

import android.content.Context;
import android.hardware.Camera;
import android.view.SurfaceHolder;
import android.view.View;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.blankj.utilcode.util.ToastUtils;
import com.dallatia.camviewplus.AppResources;
import com.dallatia.camviewplus.faceintelligence.data.RXHandler;
import com.dallatia.camviewplus.utils.camera.CameraManager;
import com.dallatia.camviewplus.utils.FaceUtils;

import java.io.IOException;

public class FaceDetectionViewModel {
    private static final String TAG = "FaceDetectionViewModel";

    public final CameraManager mCameraManager;
    private final Context mContext;
    private final RXHandler rxHandler;
    private FaceDetectionView.FaceDetectionCallBack faceDetectionCall;

    public final ViewStatus viewStatus;
    private int viewWidth;
    private int viewHeight;
    private boolean hasFace = false;
    private boolean faceMatch;

    private int toolbarHeight;


    /**
     * Runs for each detection result. The local hasFace shadows the field, so only faceMatch is
     * updated here.
     */
    Camera.FaceDetectionListener faceDetectionListener = new Camera.FaceDetectionListener() {
        @Override
        public void onFaceDetection(final Camera.Face[] faces, Camera camera) {
            boolean hasFace = FaceUtils.isHasFace(faces);
            setFaceMatch(hasFace);
        }
    };

    public FaceDetectionViewModel(Context mContext, RXHandler rxHandler) {
        this.mContext = mContext;
        this.rxHandler = rxHandler;
        mCameraManager = new CameraManager(mContext);
        viewStatus = new ViewStatus();
    }

    public boolean isFaceMatch() {
        return faceMatch;
    }

    /**
     * 切換摄像头
     */
    public void onChangeFace(View view) {
        if (mCameraManager == null || !mCameraManager.isOpen() || !mCameraManager.isPreviewing())
            return;
        // facing is read before the switch so the catch block can reopen the same camera.
        int facing = mCameraManager.getCameraInfo().facing;
        try {
            // faceMatch is cleared so onPhoto refuses to capture until the new camera reports a
            // face. The light flag and hasFace are reset for the new camera.
            setFaceMatch(false);
            viewStatus.obserLightSelected.set(false);
            hasFace = false;
            mCameraManager.stopPreview();
            mCameraManager.closeDriver();
            // Front switches to back and back switches to front; any other facing value falls back
            // to the back camera.
            if (facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
                mCameraManager.openDriver(mCameraManager.getmHolder(), Camera.CameraInfo.CAMERA_FACING_BACK);
            } else if (facing == Camera.CameraInfo.CAMERA_FACING_BACK) {
                mCameraManager.openDriver(mCameraManager.getmHolder(), Camera.CameraInfo.CAMERA_FACING_FRONT);
            } else {
                mCameraManager.openDriver(mCameraManager.getmHolder(), Camera.CameraInfo.CAMERA_FACING_BACK);
            }
            mCameraManager.startPreview();
            mCameraManager.startFaceDetection(faceDetectionListener);

        } catch (IOException e) {
            // If opening the other camera fails, the previous camera is opened again.
            e.printStackTrace();
            // releaseCamera stops and closes the driver first. If reopening also throws, the error
            // is printed and the camera is left closed.
            releaseCamera();
            try {
                mCameraManager.openDriver(mCameraManager.getmHolder(), facing);
                mCameraManager.startPreview();
                mCameraManager.startFaceDetection(faceDetectionListener);
            } catch (IOException ex) {
                ex.printStackTrace();
            }
        }
    }

    /**
     * 开关闪光灯（后置摄像头）
     */
    public void onLight(View view) {
        if (mCameraManager == null || !mCameraManager.isOpen() || !mCameraManager.isPreviewing())
            return;
        int facing = mCameraManager.getCameraInfo().facing;
        // The torch is toggled only on a non-front camera; a call on the front camera returns
        // without changing the flag.
        if (facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
            return;
        }
        // The flag is flipped first, and its new value drives the torch: false becomes true and
        // setTorch(true) is called.
        viewStatus.obserLightSelected.set(!viewStatus.obserLightSelected.get());
        mCameraManager.setTorch(viewStatus.obserLightSelected.get());
    }

    /**
     * 人脸添加拍照
     */
    public void onPhoto(View view) {
        // faceMatch comes from the last detection callback. If that result had no face, the toast
        // is shown instead of a capture.
        if (mCameraManager != null && mCameraManager.isOpen() && mCameraManager.isPreviewing() && faceMatch) {
            mCameraManager.takePicture(new Camera.ShutterCallback() {
                @Override
                public void onShutter() {
                }
            }, new Camera.PictureCallback() {
                @Override
                public void onPictureTaken(byte[] data, Camera camera) {
                    // The preview is stopped before the callback runs, so it stays stopped unless
                    // something restarts it.
                    if (mCameraManager != null)
                        mCameraManager.stopPreview();
                    if (null != faceDetectionCall) {
                        faceDetectionCall.takePictureCallback(data, mCameraManager);
                    }
                }
            });
        } else {
            ToastUtils.showShort(AppResources.string.FACE_FACES_ADD_FACEINVALID);
        }
    }


    /**
     * 关闭相机
     */
    public void releaseCamera() {
        //停止预览,关闭相机
        if (mCameraManager != null) {
            mCameraManager.stopPreview();
            mCameraManager.closeDriver();
        }
    }

    public void setFaceDetectionCallBack(FaceDetectionView.FaceDetectionCallBack faceDetectionCall) {
        this.faceDetectionCall = faceDetectionCall;
    }

    public void setFaceMatch(boolean faceMatch) {
        this.faceMatch = faceMatch;
    }

    public void setHasFace(boolean hasFace) {
        this.hasFace = hasFace;
    }

    public void setToolbarHeight(int toolbarHeight) {
        this.toolbarHeight = toolbarHeight;
    }

    /**
     * 开启预览
     *  @param holder            holder
     * @param previewViewWidth  previewViewWidth
     * @param previewViewHeight previewViewHeight
     */
    public void startPreview(SurfaceHolder holder, int previewViewWidth, int previewViewHeight) {
        // Only an unopened camera is started. A call while the camera is open does nothing and
        // does not update viewWidth or viewHeight.
        if (mCameraManager != null && !mCameraManager.isOpen()) {
            try {
                viewWidth = previewViewWidth;
                viewHeight = previewViewHeight;
                mCameraManager.setManualFramingRect(previewViewWidth, previewViewHeight);
                // 初始化相机 CAMERA_FACING_BACK 0 后置摄像头   CAMERA_FACING_Front 1  前置摄像头
                mCameraManager.openDriver(holder, Camera.CameraInfo.CAMERA_FACING_FRONT);
                mCameraManager.startPreview();

                mCameraManager.startFaceDetection(faceDetectionListener);

            } catch (IOException e) {
                // A failed open is only printed; nothing retries, and face detection is not
                // started.
                e.printStackTrace();
            }
        }
    }

    /**
     * Observable UI state for binding: the light flag starts false, and the notice starts hidden
     * with empty text.
     */
    public static class ViewStatus {
        public final ObservableBoolean obserLightSelected = new ObservableBoolean(false);
        public final ObservableInt obserNoticeVisibility = new ObservableInt(View.GONE);
        public final ObservableField<String> obserNoticeText = new ObservableField<>("");
    }
}
