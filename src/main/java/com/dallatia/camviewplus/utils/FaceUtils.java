package com.dallatia.camviewplus.utils;

import android.hardware.Camera;
import android.media.FaceDetector;

/**
 * Checks on face detection results: the camera's live detection and the detection run over a
 * picture from the album.
 */
public class FaceUtils {

    private FaceUtils() {
    }

    /**
     * True when the camera's detection found at least one face.
     */
    public static boolean isHasFace(Camera.Face[] faces) {
        return faces != null && faces.length > 0;
    }

    /**
     * True when the detection over a picture found a face (in the first slot: FaceDetector leaves
     * unfilled slots null) that is sure enough and at least minFaceSize pixels wide, the width
     * taken as twice the distance between the eyes.
     */
    public static boolean isAlbumFaceMatch(FaceDetector.Face[] faces, int minFaceSize) {
        if (faces == null || faces.length == 0 || faces[0] == null) {
            return false;
        }
        FaceDetector.Face face = faces[0];
        return face.confidence() >= FaceDetector.Face.CONFIDENCE_THRESHOLD
                && face.eyesDistance() * 2 >= minFaceSize;
    }
}
