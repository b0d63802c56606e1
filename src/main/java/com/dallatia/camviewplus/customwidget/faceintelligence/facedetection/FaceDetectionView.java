/*
 * A custom FrameLayout that inflates a data-bound layout holding a SurfaceView and drives a
 * FaceDetectionViewModel for camera preview and face detection. initCamera() stores a
 * CameraStatueCallback and registers this view on the surface holder. Surface create, change and
 * destroy events then update isAvailable and are forwarded to that callback. openCamera() hands
 * the holder and the surface's current size to the view model, and releaseCamera() closes the
 * camera and unregisters from the holder. Call initCamera before the surface is created so its
 * events arrive, and open the camera only once a surface exists.
 */
package com.dallatia.camviewplus.customwidget.faceintelligence.facedetection;

import android.content.Context;
import android.hardware.Camera;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.SurfaceHolder;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;

import com.dallatia.camviewplus.AppResources;
import com.dallatia.camviewplus.customwidget.faceintelligence.facedetection.cameracallback.CameraStatueCallback;
import com.dallatia.camviewplus.databinding.LayoutFacedetectionviewBinding;
import com.dallatia.camviewplus.utils.camera.CameraManager;

public class FaceDetectionView extends FrameLayout implements SurfaceHolder.Callback {
    private static final String TAG = "FaceDetectionView";

    private int toolbarHeight;
    private boolean isAvailable;

    private FaceDetectionViewModel mFaceDetectionViewModel;
    private LayoutFacedetectionviewBinding binding;

    private CameraStatueCallback cameraStatueCallback;

    public FaceDetectionView(Context context) {
        this(context, null);
    }

    public FaceDetectionView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // attachToParent is true, so the inflated layout becomes a child of this view.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), AppResources.layout.layout_facedetectionview, this, true);
        mFaceDetectionViewModel = new FaceDetectionViewModel(context, null);
        binding.setViewModel(mFaceDetectionViewModel);
    }

    public CameraStatueCallback getCameraStatueCallback() {
        return cameraStatueCallback;
    }

    public FaceDetectionViewModel getmFaceDetectionViewModel() {
        return mFaceDetectionViewModel;
    }

    /**
     * 保存CameraStatueCallback对象并监听预览界面的Surface
     * @param cameraStatueCallback Surface状态回调
     */
    public void initCamera(CameraStatueCallback cameraStatueCallback) {
        setCameraStatueCallback(cameraStatueCallback);
        // 初始化预览界面的控制器
        binding.surface.getHolder().addCallback(this);
        binding.surface.getHolder().setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);
    }

    /**
     * True between surfaceCreated and surfaceDestroyed. It keeps its last value after
     * releaseCamera unregisters the callback.
     */
    public boolean isAvailable() {
        return isAvailable;
    }

    /**
     * 开启相机预览
     */
    public void openCamera() {
        // getWidth and getHeight return 0 before layout. startPreview ignores the call while the
        // camera is already open, so the sizes from a later call are not applied.
        mFaceDetectionViewModel.startPreview(binding.surface.getHolder(), binding.surface.getWidth(), binding.surface.getHeight());
    }

    /**
     * 关闭相机
     */
    public void releaseCamera() {
        //停止预览,关闭相机
        mFaceDetectionViewModel.releaseCamera();
        //将Surface释放
        SurfaceHolder holder = binding.surface.getHolder();
        // Once the callback is removed, surface events no longer reach cameraStatueCallback or
        // update isAvailable until initCamera runs again.
        if (holder != null)
            holder.removeCallback(this);
    }

    public void setCameraStatueCallback(CameraStatueCallback cameraStatueCallback) {
        this.cameraStatueCallback = cameraStatueCallback;
    }

    /**
     * 设置FaceDetectionCallBack对象
     *
     * @param faceDetectionCall 拍照回调
     */
    public void setFaceDetectionCallBack(FaceDetectionCallBack faceDetectionCall) {
        mFaceDetectionViewModel.setFaceDetectionCallBack(faceDetectionCall);
    }

    public void setToolbarHeight(int toolbarHeight) {
        this.toolbarHeight = toolbarHeight;
        mFaceDetectionViewModel.setToolbarHeight(toolbarHeight);
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        if (cameraStatueCallback != null) {
            cameraStatueCallback.cameraViewChanged();
        }
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        isAvailable = true;
        if (cameraStatueCallback != null) {
            cameraStatueCallback.cameraViewCreated();
        }

    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        isAvailable = false;
        if (cameraStatueCallback != null) {
            cameraStatueCallback.cameraViewDestroyed();
        }
    }

    /**
     * Implementations receive results from the view model. takePictureCallback is called after a
     * capture, when the preview has already been stopped.
     */
    public interface FaceDetectionCallBack {

        /**
         * 检测到人脸回调
         *
         * @param camera camera
         */
        void faceDetectionCallBack(Camera.Face[] faces, Camera camera, final CameraManager mCameraManager, int mPreviewWidth, int mPreviewHeight, int mTopBottomSage);

        /**
         * 人脸识别回调
         *
         * @param faces   对比的脸
         * @param success 是否识别成功
         */

        void faceMatchCallBack(Camera.Face[] faces, CameraManager mCameraManager, boolean success);

        void takePictureCallback(byte[] data, CameraManager mCameraManager);
    }
}
