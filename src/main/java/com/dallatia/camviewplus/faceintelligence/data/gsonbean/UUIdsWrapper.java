/*
 * Holds two UUID lists, one of strings and one of longs, and a typeString flag.
 */
package com.dallatia.camviewplus.faceintelligence.data.gsonbean;

import java.util.List;

public class UUIdsWrapper {

    private List<String> SUUIds;
    private List<Long> UUIds;
    /**
     * Set separately from the lists: the setters do not keep the flag in step with which list is
     * filled.
     */
    private boolean typeString;

    public List<String> getSUUIds() {
        return SUUIds;
    }

    public void setSUUIds(List<String> SUUIds) {
        this.SUUIds = SUUIds;
    }

    public boolean isTypeString() {
        return typeString;
    }

    public void setTypeString(boolean typeString) {
        this.typeString = typeString;
    }

    public List<Long> getUUIds() {
        return UUIds;
    }

    public void setUUIds(List<Long> UUIds) {
        this.UUIds = UUIds;
    }
}
