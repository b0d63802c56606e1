/*
 * Holds the current disk settings and per-disk details: the eSATA recording flag, the overwrite
 * mode, whether formatting is supported, and a list of disks. The top-level flags are boxed, so a
 * missing key leaves null. The per-disk numeric fields are primitive ints and read as 0 when
 * missing. Each DiskInfoBean pairs an id with status, device and disk type, serial number, model,
 * firmware, and free and total size and time.
 */
package com.dallatia.network.dallatia.bean.remotesetting.device.disk;

import java.util.List;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class DiskResponseBean implements Serializable {

    @SerializedName("esata_record")
    private Boolean esataRecord;

    /**
     * May return null when esata_record was absent; check before unboxing.
     */
    public Boolean getEsataRecord() {
        return esataRecord;
    }

    public void setEsataRecord(Boolean esataRecord) {
        this.esataRecord = esataRecord;
    }

    @SerializedName("over_write")
    private String overWrite;
    @SerializedName("support_format")
    private Boolean supportFormat;
    /**
     * Null when the key is absent; an empty JSON array gives an empty list.
     */
    @SerializedName("disk_info")
    private List<DiskInfoBean> diskInfo;

    public String getOverWrite() {
        return overWrite;
    }

    public void setOverWrite(String overWrite) {
        this.overWrite = overWrite;
    }

    public Boolean getSupportFormat() {
        return supportFormat;
    }

    public List<DiskInfoBean> getDiskInfo() {
        return diskInfo;
    }

    public static class DiskInfoBean implements Serializable {

        /**
         * Primitive int, so a disk whose JSON lacks an id reads as 0.
         */
        private int id;
        private String status;
        @SerializedName("device_type")
        private String deviceType;
        @SerializedName("disk_type")
        private String diskType;
        @SerializedName("serial_no")
        private String serialNo;
        private String model;
        private String firmware;
        /**
         * Sizes and times are ints. A JSON value beyond Integer.MAX_VALUE makes Gson fail the
         * parse instead of wrapping around.
         */
        @SerializedName("free_size")
        private int freeSize;
        @SerializedName("total_size")
        private int totalSize;
        @SerializedName("free_time")
        private int freeTime;
        @SerializedName("total_time")
        private int totalTime;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getDeviceType() {
            return deviceType;
        }

        public void setDeviceType(String deviceType) {
            this.deviceType = deviceType;
        }

        public String getDiskType() {
            return diskType;
        }

        public void setDiskType(String diskType) {
            this.diskType = diskType;
        }

        public String getSerialNo() {
            return serialNo;
        }

        public String getModel() {
            return model;
        }

        public void setModel(String model) {
            this.model = model;
        }

        public String getFirmware() {
            return firmware;
        }

        public int getFreeSize() {
            return freeSize;
        }

        public int getTotalSize() {
            return totalSize;
        }

        public int getFreeTime() {
            return freeTime;
        }

        public int getTotalTime() {
            return totalTime;
        }
    }
}
