package com.dallatia.camviewplus.customwidget.faceintelligence.facedetection.cameracallback;

/**
 * State of the camera preview surface, reported by FaceDetectionView: created, changed in size or
 * format, destroyed.
 */
public interface CameraStatueCallback {

    void cameraViewCreated();

    void cameraViewChanged();

    void cameraViewDestroyed();
}
