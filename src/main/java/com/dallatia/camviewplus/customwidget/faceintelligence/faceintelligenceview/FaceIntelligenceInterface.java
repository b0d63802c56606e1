package com.dallatia.camviewplus.customwidget.faceintelligence.faceintelligenceview;

import com.dallatia.camviewplus.model.data.RSChannel;

/**
 * What FaceIntelligenceViewModel asks of a channel's intelligence settings, whichever way they are
 * reached (FaceIntelligenceManager over the SDK, ApiFaceIntelligenceManager over the JSON API): read
 * each function's enable switch, query and save it, and release the manager.
 */
public interface FaceIntelligenceInterface {
    void clear();
    boolean getCCEnable();
    boolean getFaceEnable();
    boolean getHeatMapEnable();
    boolean getHumanVehicleEnable();
    boolean getLCDEnable();
    boolean getPIDEnable();
    boolean getSODEnable();
    boolean isNeedCheckRule();
    String queryCC();
    String queryFaceInfo();
    String queryHeatMap();
    String queryHumanVehicle();
    String queryLCD();
    String queryPID();
    String querySOD();
    boolean saveCC();
    boolean saveFaceInfo();
    boolean saveHeatMap();
    boolean saveHumanVehicle();
    boolean saveLCD();
    boolean savePID();
    boolean saveSOD();
    void setCCEnable(boolean enable);
    void setFaceEnable(boolean enable);
    void setHeatMapEnable(boolean enable);
    void setHumanVehicleEnable(boolean enable);
    void setLCDEnable(boolean enable);
    void setPIDEnable(boolean enable);
    void setRsChannel(RSChannel rsChannel);
    void setSODEnable(boolean enable);
}
