/*
 * Holds state for the face camera layout: obserFaceMatch, which the activity sets from each
 * face-match callback, and the detection view's own view model, linked through
 * setFaceDetectionViewModel. The group id is fixed at construction.
 */
package com.dallatia.camviewplus.faceintelligence.addnewmembers;

import android.content.Context;

import androidx.databinding.ObservableBoolean;

import com.dallatia.camviewplus.customwidget.faceintelligence.facedetection.FaceDetectionViewModel;
import com.dallatia.camviewplus.faceintelligence.base.BaseTakePictureViewModel;

public class FaceCameraViewModel extends BaseTakePictureViewModel {
    private static final String TAG = "FaceCameraViewModel";

    private FaceDetectionViewModel faceDetectionViewModel;

    private final Context mContext;

    /**
     * Starts false, so the layout shows no match until the first callback arrives.
     */
    public ObservableBoolean obserFaceMatch = new ObservableBoolean(false);

    private final long faceGroupId;


    public FaceCameraViewModel(Context context, long faceGroupId) {
        super(context);
        this.mContext = context;
        this.faceGroupId = faceGroupId;
    }


    public void setFaceDetectionViewModel(FaceDetectionViewModel faceDetectionViewModel) {
        this.faceDetectionViewModel = faceDetectionViewModel;
    }

}
