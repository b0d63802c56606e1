package com.king.mlkit.vision.barcode;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.google.mlkit.vision.barcode.common.Barcode;
import com.king.camera.scan.AnalyzeResult;
import com.king.camera.scan.CameraScan;

import java.util.List;

/**
 * Stand-in for the QR scanner's camera activity (the camera host, not rebuilt): it shows the
 * subclass's layout and hands it a CameraScan; no camera opens, so results come only as a caller
 * delivers them to the CameraScan.
 */
public abstract class QRCodeCameraScanActivity extends AppCompatActivity implements CameraScan.OnScanResultCallback<List<Barcode>> {
    private CameraScan<List<Barcode>> cameraScan;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int layoutId = getLayoutId();
        if (layoutId != 0) {
            setContentView(layoutId);
        }
        cameraScan = new CameraScan<>(this);
        initCameraScan(cameraScan);
    }

    public int getLayoutId() {
        return 0;
    }

    public int getPreviewViewId() {
        return 0;
    }

    public CameraScan<List<Barcode>> getCameraScan() {
        return cameraScan;
    }

    public void initCameraScan(CameraScan<List<Barcode>> cameraScan) {
    }

    @Override
    public void onScanResultFailure() {
    }

    public void requestCameraPermissionResult(String[] permissions, int[] grantResults) {
    }

    /** Starts the preview. The stand-in has no camera: results reach the callback through its CameraScan. */
    public void startCamera() {
    }
}
