/*
 * Routes actions from a preset point row to the PresetCallback. Call, clear and set go straight
 * through. A long press asks for a rename only on rows whose isNewBallHeadCamera flag is set. A
 * plain click changes local selection state only for rows without isNewApi.
 */
package com.dallatia.camviewplus.customwidget.ptz;

import android.content.Context;
import android.view.View;

import com.dallatia.camviewplus.adapter.PtzPresetRecyclerAdapter;
import com.dallatia.camviewplus.model.PtzPresetPointModel;

public class PresetItemViewModel {
    private Context context;
    private PtzPresetRecyclerAdapter adapter;
    private PresetCallback mPresetCallback;

    public PresetItemViewModel(Context context, PtzPresetRecyclerAdapter adapter, PresetCallback mPresetCallback) {
        this.context = context;
        this.adapter = adapter;
        this.mPresetCallback = mPresetCallback;
    }

    /**
     * Flips the checked flag and the text-selection flag together, so one click on an unchecked,
     * unselected row leaves both true. Rows with isNewApi set ignore the click.
     */
    public void onClick(View v, PtzPresetPointModel ptzPresetPointModel) {
        if (!ptzPresetPointModel.isNewApi.get()) {
            if (ptzPresetPointModel.isChecked()) {
                ptzPresetPointModel.setChecked(false);
            } else {
                ptzPresetPointModel.setChecked(true);
            }
            if (ptzPresetPointModel.isItemTextSelect.get()) {
                ptzPresetPointModel.setItemTextSelect(false);
            } else {
                ptzPresetPointModel.setItemTextSelect(true);
            }
        }
    }


    public void onPointCall(View v, PtzPresetPointModel ptzPresetPointModel) {
        mPresetCallback.callPoint(ptzPresetPointModel);
    }

    public void onPointClear(View v, PtzPresetPointModel ptzPresetPointModel) {
        mPresetCallback.clearPoint(ptzPresetPointModel);
    }

    public void onPointSet(View v, PtzPresetPointModel ptzPresetPointModel) {
        mPresetCallback.setPoint(ptzPresetPointModel);
    }

    /**
     * Returns true in every case, so the long press is consumed even when no rename is requested.
     */
    public boolean onPresetModelLongClick(View view, PtzPresetPointModel ptzPresetPointModel) {
        if (ptzPresetPointModel.isNewBallHeadCamera.get()) {
            mPresetCallback.changePresetPointName(ptzPresetPointModel);
        }
        return true;
    }
}
