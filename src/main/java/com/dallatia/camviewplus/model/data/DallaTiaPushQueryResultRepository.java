/*
 * Keeps an in-memory, process-wide list of push query result models that is filled from the
 * database when the enum singleton is first touched. Deletions go to the database first and are
 * mirrored in memory only after the database reports success. Lookups scan the current list by
 * device key.
 */
package com.dallatia.camviewplus.model.data;

import AppLog.Logger;

import com.dallatia.camviewplus.db.room.DbRepository;
import com.dallatia.camviewplus.model.DallaTiaPushQueryResultModel;

import java.util.ArrayList;
import java.util.List;

public enum  DallaTiaPushQueryResultRepository implements DataSource<DallaTiaPushQueryResultModel> {

    INSTANCE;

    private static final String TAG = "DallaTiaPushQueryResultRepository";

    /**
     * Starts empty, so getList and lookups return nothing rather than null until the database load
     * delivers its list.
     */
    private List<DallaTiaPushQueryResultModel> models = new ArrayList<>();

    DallaTiaPushQueryResultRepository() {
        loadAllToken();
    }

    private void loadAllToken() {
        DbRepository.instance.loadAllRSPushQueryResultModels().subscribe(
                list -> DallaTiaPushQueryResultRepository.this.setList(list),
                err -> Logger.errorFormat(TAG, "loadAllToken err: %s", err.getMessage()));
    }

    public void deleteQueryResultModelList(List<DallaTiaPushQueryResultModel> models){
        DbRepository.instance.deleteRSPushQueryResultModels(models).subscribe(
                result -> DallaTiaPushQueryResultRepository.this.models.removeAll(models),
                err -> Logger.errorFormat(TAG, "deleteDallaTiaPushTokenModelList err: %s", err.getMessage()));
    }
    @Override
    public List<DallaTiaPushQueryResultModel> getList() {
        return models;
    }

    /**
     * Returns the first model whose device key equals the argument, or null if none matches.
     */
    public DallaTiaPushQueryResultModel getModelByDeviceKey(long deviceKey) {
        for (DallaTiaPushQueryResultModel model : models) {
            if (model.getDeviceKey() == deviceKey) {
                return model;
            }
        }
        return null;
    }

    @Override
    public void setList(List<DallaTiaPushQueryResultModel> list) {
        this.models = list;
    }
}
