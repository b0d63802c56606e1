/*
 * Turns taps on a cruise list row into cruise start and stop requests. Each handler first records
 * the on or off state in an observable flag, then forwards the request to the callback supplied at
 * construction.
 */
package com.dallatia.camviewplus.customwidget.ptz;

import android.content.Context;
import android.view.View;

import androidx.databinding.ObservableBoolean;

import com.dallatia.camviewplus.adapter.PtzCruiseRecyclerAdapter;
import com.dallatia.camviewplus.model.PtzCuriseModel;

public class CruiseItemViewModel {
    private Context context;
    private PtzCruiseRecyclerAdapter adapter;
    /**
     * Observable, so bound views are notified when it flips. It starts false and stays so until
     * startCruise runs.
     */
    public ObservableBoolean isOpenCruise = new ObservableBoolean(false);
    private CruiseCallback mCruiseCallback;

    public CruiseItemViewModel(Context context, PtzCruiseRecyclerAdapter adapter,CruiseCallback mCruiseCallback) {
        this.context = context;
        this.adapter = adapter;
        this.mCruiseCallback= mCruiseCallback;
    }

    public void startCruise(View v, PtzCuriseModel ptzCuriseModel) {
        int index = adapter.getData().indexOf(ptzCuriseModel);
        isOpenCruise.set(true);
        mCruiseCallback.startCruise();
    }
    public void stopCruise(View v, PtzCuriseModel ptzCuriseModel){
        int index = adapter.getData().indexOf(ptzCuriseModel);
        isOpenCruise.set(false);
        mCruiseCallback.stopCruise();
    }
}
