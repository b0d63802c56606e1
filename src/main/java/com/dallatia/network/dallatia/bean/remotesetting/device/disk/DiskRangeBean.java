/*
 * Describes what a device offers for disk settings: choice lists for format type and overwrite,
 * each an ItemsRange of a type string and items. disk_info and esata_record are typed Object, so
 * Gson fills them with generic maps, lists, strings, numbers or booleans. Callers must inspect the
 * runtime type of those two values.
 */
package com.dallatia.network.dallatia.bean.remotesetting.device.disk;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.List;

public class DiskRangeBean implements Serializable {

    @SerializedName("disk_info")
    private Object diskInfo;
    @SerializedName("esata_record")
    private Object esataRecord;
    @SerializedName("hdd_format_type")
    private ItemsRange hddFormatType;
    @SerializedName("over_write")
    private ItemsRange overWrite;

    public ItemsRange getOverWrite() {
        return overWrite;
    }

    public Object getDiskInfo() {
        return diskInfo;
    }

    public Object getEsataRecord() {
        return esataRecord;
    }

    public void setEsataRecord(Object esataRecord) {
        this.esataRecord = esataRecord;
    }

    public ItemsRange getHddFormatType() {
        return hddFormatType;
    }

    public void setHddFormatType(ItemsRange hddFormatType) {
        this.hddFormatType = hddFormatType;
    }

    /**
     * This ItemsRange has no SerializedName annotations, so its JSON keys must be exactly type and
     * items.
     */
    public static class ItemsRange implements Serializable {

        private String type;
        private List<String> items;

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public List<String> getItems() {
            return items;
        }

        public void setItems(List<String> items) {
            this.items = items;
        }
    }
}
