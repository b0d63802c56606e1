package com.dallatia.camviewplus.utils.camera;

import android.content.Context;
import android.graphics.Rect;
import android.hardware.Camera;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.WindowManager;

import java.io.IOException;
import java.util.List;

/**
 * The phone camera used to take a face picture: opens the camera facing the given way, shows its
 * preview on a SurfaceHolder, runs face detection, switches the torch and takes the picture.
 */
public class CameraManager {

    private final Context context;
    private Camera camera;
    private final Camera.CameraInfo cameraInfo = new Camera.CameraInfo();
    private SurfaceHolder mHolder;
    private boolean previewing;
    private Rect framingRect;

    public CameraManager(Context context) {
        this.context = context;
    }

    public boolean isOpen() {
        return camera != null;
    }

    public boolean isPreviewing() {
        return previewing;
    }

    /**
     * Facing and orientation of the open camera (of the last one opened once it is closed).
     */
    public Camera.CameraInfo getCameraInfo() {
        return cameraInfo;
    }

    public SurfaceHolder getmHolder() {
        return mHolder;
    }

    /**
     * The area of the preview view, in pixels, that the preview size is chosen for.
     */
    public void setManualFramingRect(int width, int height) {
        framingRect = new Rect(0, 0, width, height);
    }

    /**
     * Opens the first camera facing the given way (Camera.CameraInfo.CAMERA_FACING_*), or the first
     * camera if none faces that way, and shows its preview on holder.
     */
    public synchronized void openDriver(SurfaceHolder holder, int facing) throws IOException {
        if (camera != null) {
            return;
        }
        int count = Camera.getNumberOfCameras();
        if (count <= 0) {
            throw new IOException("No camera");
        }
        int id = 0;
        for (int i = 0; i < count; i++) {
            Camera.getCameraInfo(i, cameraInfo);
            if (cameraInfo.facing == facing) {
                id = i;
                break;
            }
        }
        Camera.getCameraInfo(id, cameraInfo);
        Camera opened;
        try {
            opened = Camera.open(id);
        } catch (RuntimeException e) {
            throw new IOException("Camera " + id + " can't be opened", e);
        }
        if (opened == null) {
            throw new IOException("Camera " + id + " can't be opened");
        }
        camera = opened;
        mHolder = holder;
        configure();
        camera.setPreviewDisplay(holder);
    }

    private void configure() {
        int rotation = Surface.ROTATION_0;
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        if (windowManager != null && windowManager.getDefaultDisplay() != null) {
            rotation = windowManager.getDefaultDisplay().getRotation();
        }
        int degrees = rotation * 90;
        int result;
        if (cameraInfo.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
            result = (360 - (cameraInfo.orientation + degrees) % 360) % 360;
        } else {
            result = (cameraInfo.orientation - degrees + 360) % 360;
        }
        try {
            camera.setDisplayOrientation(result);
            Camera.Parameters parameters = camera.getParameters();
            Camera.Size size = bestPreviewSize(parameters.getSupportedPreviewSizes(), result % 180 != 0);
            if (size != null) {
                parameters.setPreviewSize(size.width, size.height);
            }
            camera.setParameters(parameters);
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
    }

    /**
     * The supported size whose aspect ratio is nearest to the framing rect's (sizes are landscape;
     * rotated says the preview is shown turned by 90 degrees).
     */
    private Camera.Size bestPreviewSize(List<Camera.Size> sizes, boolean rotated) {
        if (sizes == null || sizes.isEmpty()) {
            return null;
        }
        if (framingRect == null || framingRect.width() <= 0 || framingRect.height() <= 0) {
            return sizes.get(0);
        }
        float want = rotated ? (float) framingRect.height() / framingRect.width()
                : (float) framingRect.width() / framingRect.height();
        Camera.Size best = null;
        float bestDiff = Float.MAX_VALUE;
        for (Camera.Size size : sizes) {
            float diff = Math.abs((float) size.width / size.height - want);
            if (diff < bestDiff || (diff == bestDiff && best != null && size.width > best.width)) {
                best = size;
                bestDiff = diff;
            }
        }
        return best;
    }

    public synchronized void closeDriver() {
        if (camera != null) {
            camera.release();
            camera = null;
            previewing = false;
        }
    }

    public synchronized void startPreview() {
        if (camera != null && !previewing) {
            camera.startPreview();
            previewing = true;
        }
    }

    public synchronized void stopPreview() {
        if (camera != null && previewing) {
            try {
                camera.stopFaceDetection();
            } catch (RuntimeException ignored) {
                // face detection was not running
            }
            camera.stopPreview();
            previewing = false;
        }
    }

    /**
     * Starts the camera's own face detection, if it has one; the listener gets each result.
     */
    public synchronized void startFaceDetection(Camera.FaceDetectionListener listener) {
        if (camera == null || !previewing) {
            return;
        }
        camera.setFaceDetectionListener(listener);
        if (camera.getParameters().getMaxNumDetectedFaces() > 0) {
            try {
                camera.startFaceDetection();
            } catch (RuntimeException e) {
                e.printStackTrace();
            }
        }
    }

    public synchronized void setTorch(boolean on) {
        if (camera == null) {
            return;
        }
        Camera.Parameters parameters = camera.getParameters();
        List<String> modes = parameters.getSupportedFlashModes();
        String mode = on ? Camera.Parameters.FLASH_MODE_TORCH : Camera.Parameters.FLASH_MODE_OFF;
        if (modes != null && modes.contains(mode)) {
            parameters.setFlashMode(mode);
            camera.setParameters(parameters);
        }
    }

    public synchronized void takePicture(Camera.ShutterCallback shutter, Camera.PictureCallback jpeg) {
        if (camera != null && previewing) {
            camera.takePicture(shutter, null, jpeg);
        }
    }
}
