/*
 * Request body listing ids under UUIds, with int settings for WithBackgroud, WithObjectImage and
 * Engine.
 */
package com.dallatia.network.dallatia.bean.ai;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class GetByIdSnapedObjectRequest implements Serializable {

    /**
     * The key is UUIds, spelled differently from Uuids in GetByIdSnapedFacesRequestBean, so the
     * two requests do not share a key.
     */
    @SerializedName("UUIds")
    private List<String> uUIds;
    @SerializedName("WithBackgroud")
    private int withBackgroud;
    @SerializedName("WithObjectImage")
    private int withObjectImage;

    public void setUUIds(List<String> uUIds) {
        this.uUIds = uUIds;
    }

    public void setWithBackgroud(int withBackgroud) {
        this.withBackgroud = withBackgroud;
    }

    public void setWithObjectImage(int withObjectImage) {
        this.withObjectImage = withObjectImage;
    }

    /**
     * Only engine has a getter. All three ints here are primitives and are written as 0 when
     * unset.
     */
    @SerializedName("Engine")
    private int engine;

    public int getEngine() {
        return engine;
    }

    public void setEngine(int engine) {
        this.engine = engine;
    }
}
