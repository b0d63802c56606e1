package com.dallatia.camviewplus.utils.configapp;

/**
 * The parent of configs that add their own P2P router servers to AppConfigBase's
 * (getP2PServerParam); no legacy database path.
 */
public abstract class P2pServerParamConfig extends AppConfigBase {

    @Override
    public String getOldDbPath() {
        return null;
    }
}
