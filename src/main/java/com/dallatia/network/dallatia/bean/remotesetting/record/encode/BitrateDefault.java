/*
 * Gson lookup table of defaults keyed by resolution string, then by fps string:
 * resolutionMap.get(r).fpsMap.get(f).defaultValue. The keys are Strings, so look up "25", not 25;
 * an absent "default" gives 0.
 */
package com.dallatia.network.dallatia.bean.remotesetting.record.encode;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.Map;

public class BitrateDefault implements Serializable {

    @SerializedName("resolution_map")
    public Map<String, ResolutionBean> resolutionMap;

    public static class ResolutionBean implements Serializable {

        @SerializedName("fps_map")
        public Map<String, FpsBean> fpsMap;

        public static class FpsBean implements Serializable {

            @SerializedName("default")
            public int defaultValue;
        }
    }
}
