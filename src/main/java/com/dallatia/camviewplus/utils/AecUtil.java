/*
 * Prepares the two echo-cancellation model files and reports which audio effects speaker mode may
 * rely on. initAecModel copies both model assets into the app's files directory and returns their
 * paths with the key in an AecModelPaths. Before copying, it wipes earlier copies whenever the
 * stored model version differs from AEC_MODEL_VERSION. The support checks consult platform effect
 * availability only when supportSysAec allows it.
 */
package com.dallatia.camviewplus.utils;

import android.content.Context;
import android.media.audiofx.AcousticEchoCanceler;
import android.media.audiofx.AutomaticGainControl;
import android.media.audiofx.NoiseSuppressor;

import com.blankj.utilcode.util.FileIOUtils;
import com.blankj.utilcode.util.FileUtils;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;

public class AecUtil {
    private static final String MODEL1_FILE_NAME = "encrypt_dtln_aec_128_1.tflite";

    private static final String MODEL2_FILE_NAME = "encrypt_dtln_aec_128_2.tflite";

    private static final String AEC_MODEL_KEY = "YOUR_AEC_MODEL_KEY";

    /**
     * Compared with the "aec_model_version" preference; raising it makes the next initAecModel
     * delete and recopy both model files.
     */
    private static final int AEC_MODEL_VERSION = 2;

    /**
     * Copies the asset called filename to the absolute path data. The existence test is made on a
     * File built from filename as given. An IOException from opening the asset is printed and the
     * copy is skipped.
     */
    private static void copyFile2Data(Context context, String filename, String data) {
        File fileDir = new File(filename);
        if (!fileDir.exists()) {
            try {
                InputStream in = context.getAssets().open(filename);
                FileIOUtils.writeFileFromIS(data, in);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    private static String getModelPath(Context context, String file) {
        return context.getFilesDir().getAbsolutePath() + File.separator + file;
    }

    public static AecModelPaths initAecModel(Context context) {
        String model1Path = getModelPath(context, MODEL1_FILE_NAME);
        String model2Path = getModelPath(context, MODEL2_FILE_NAME);

        // The preference defaults to 0 on first run, so 0 != 2 triggers the delete, and the new
        // version is stored before the copies are made.
        int savedAecModelVersion = PrefsHelper.getInt(context, "aec_model_version", 0);
        if (savedAecModelVersion != AEC_MODEL_VERSION) {
            FileUtils.delete(model1Path);
            FileUtils.delete(model2Path);
            PrefsHelper.setInt(context, "aec_model_version", AEC_MODEL_VERSION);
        }
        copyFile2Data(context, MODEL1_FILE_NAME, model1Path);
        copyFile2Data(context, MODEL2_FILE_NAME, model2Path);

        return new AecModelPaths(model1Path, model2Path, AEC_MODEL_KEY);
    }

    /**
     * supportSysAec returns false, so this method, isSupportAGC and isSupportNS return true
     * without querying the platform; isSupportAEC has no such gate.
     */
    public static boolean isEnableSpeakerMode() {
        if(!supportSysAec()){
            return true;
        }
        return isSupportAEC() && isSupportNS() && isSupportAGC();
    }

    public static boolean isSupportAEC() {
        return AcousticEchoCanceler.isAvailable();
    }

    public static boolean isSupportAGC() {
        if(!supportSysAec()){
            return true;
        }
        return AutomaticGainControl.isAvailable();
    }

    public static boolean isSupportNS() {
        if(!supportSysAec()){
            return true;
        }
        return NoiseSuppressor.isAvailable();
    }

    private static boolean supportSysAec(){
        return false;
    }

    /**
     * Plain holder returned by initAecModel; its fields are public and can be reassigned.
     */
    public static class AecModelPaths {
        public String modelPath1;
        public String modelPath2;
        public String aecModelKey;

        public AecModelPaths(String model1Path, String model2Path, String key) {
            this.modelPath1 = model1Path;
            this.modelPath2 = model2Path;
            this.aecModelKey = key;
        }
    }
}
