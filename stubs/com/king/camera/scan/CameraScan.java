package com.king.camera.scan;

/**
 * Stand-in for the camera-scan library's CameraScan (the camera host, not rebuilt). There is no
 * camera here: it keeps the torch, beep and analysing switches, and frames reach onResult only
 * when a caller hands them in.
 */
public class CameraScan<T> {
    /** Hears the result of an analysed frame. */
    public interface OnScanResultCallback<T> {
        void onScanResultCallback(AnalyzeResult<T> result);

        void onScanResultFailure();
    }

    private final OnScanResultCallback<T> callback;
    private boolean analyzeImage = true;
    private boolean torchEnabled;
    private boolean playBeep;

    public CameraScan(OnScanResultCallback<T> callback) {
        this.callback = callback;
    }

    /** Sets whether frames are analysed. */
    public CameraScan<T> o(boolean analyze) {
        analyzeImage = analyze;
        return this;
    }

    /** Sets whether a found code beeps. */
    public CameraScan<T> w(boolean beep) {
        playBeep = beep;
        return this;
    }

    /** Whether the torch is on. */
    public boolean g() {
        return torchEnabled;
    }

    public void enableTorch(boolean enable) {
        torchEnabled = enable;
    }

    public boolean isPlayBeep() {
        return playBeep;
    }

    /** Delivers the result of a frame, while frames are analysed. */
    public void onResult(T result) {
        if (!analyzeImage) {
            return;
        }
        if (result == null) {
            callback.onScanResultFailure();
        } else {
            callback.onScanResultCallback(new AnalyzeResult<>(result));
        }
    }
}
