/*
 * Has no fields of its own; only its nested PresetPointObj maps JSON, a preset name plus an added
 * flag.
 */
package com.dallatia.network.dallatia.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class PtzNewBallHeadCameraGetParameterResponseBean implements Serializable {

    /** One preset point: its name, and whether it has been added. */
    public static class PresetPointObj implements Serializable {

        @SerializedName("name")
        private String name;
        /**
         * Primitive boolean, so a reply without the add key reads as false.
         */
        @SerializedName("add")
        private boolean add;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public boolean isAdd() {
            return add;
        }

        public void setAdd(boolean add) {
            this.add = add;
        }
    }
}
