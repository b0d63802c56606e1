/*
 * Holds the push token models for the whole process as one enum singleton, loaded once from the
 * database on first use of INSTANCE. setList swaps in the loaded list and getList hands out that
 * same list. The delete method removes entries in memory only after the database call succeeds.
 */
package com.dallatia.camviewplus.model.data;

import AppLog.Logger;

import com.dallatia.camviewplus.db.room.DbRepository;
import com.dallatia.camviewplus.model.DallaTiaPushTokenModel;

import java.util.ArrayList;
import java.util.List;

public enum  DallaTiaPushTokenRepository implements DataSource<DallaTiaPushTokenModel> {

    INSTANCE;

    private static final String TAG = "DallaTiaPushTokenRepository";

    private List<DallaTiaPushTokenModel> models = new ArrayList<>();

    DallaTiaPushTokenRepository() {
        // Loading is asynchronous, so code that reads right after first access may still see the
        // empty initial list.
        loadAllToken();
    }

    private void loadAllToken() {
        DbRepository.instance.loadAllRSPushTokenModels().subscribe(
                (list) -> DallaTiaPushTokenRepository.this.setList(list),
                err -> Logger.errorFormat(TAG, "loadAllToken err: %s", err.getMessage()));
    }

    public void deleteDallaTiaPushTokenModelList(List<DallaTiaPushTokenModel> models){
        // On failure only a log line is written, and the in-memory list keeps the entries.
        DbRepository.instance.deleteRSPushTokenModels(models).subscribe(
                result -> DallaTiaPushTokenRepository.this.models.removeAll(models),
                err -> Logger.errorFormat(TAG, "deleteDallaTiaPushTokenModelList err: %s", err.getMessage()));
    }
    @Override
    public List<DallaTiaPushTokenModel> getList() {
        return models;
    }

    public DallaTiaPushTokenModel getModelByDeviceKey(long deviceKey) {
        for (DallaTiaPushTokenModel model : models) {
            if (model.getDeviceKey() == deviceKey) {
                return model;
            }
        }
        return null;
    }

    @Override
    public void setList(List<DallaTiaPushTokenModel> list) {
        this.models = list;
    }
}
