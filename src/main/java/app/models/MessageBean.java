/*
 * Nested data model for a message: MessageBean pairs a string type tag with one RecordConfig,
 * which holds three integer recording settings and a list of HddInfo entries. Each HddInfo
 * describes one disk with integer sizes, times, group, role and permission flags plus a serial
 * string. Objects are built empty and filled through setters, with nothing validated. Lists are
 * stored by reference, so changes to the caller's list show through. Numeric fields default to 0
 * and reference fields to null until set.
 */
package app.models;

import java.util.List;

public class MessageBean {

    /**
     * Caller-defined tag naming the kind of message; no values are checked here.
     */
    private String msgType;

    /**
     * Null until setData is called; getData then returns that same object, not a copy.
     */
    private RecordConfig data;

    public RecordConfig getData() {
        return data;
    }

    public String getMsgType() {
        return msgType;
    }

    public void setData(RecordConfig data) {
        this.data = data;
    }

    public void setMsgType(String msgType) {
        this.msgType = msgType;
    }

    /**
     * Static nested class, so it can be created without any MessageBean instance.
     */
    public static class RecordConfig {
        private int overWrite;
        /**
         * The accessors capitalize this field as ESataRecEnable, while the field itself keeps the
         * lowercase e.
         */
        private int eSataRecEnable;
        private int overWritePeriod;

        /**
         * Null by default; setHddInfos stores the given list itself, so an empty or null list
         * passes through unchanged.
         */
        private List<HddInfo> hddInfos;

        public int getESataRecEnable() {
            return eSataRecEnable;
        }

        public List<HddInfo> getHddInfos() {
            return hddInfos;
        }

        public int getOverWrite() {
            return overWrite;
        }

        public int getOverWritePeriod() {
            return overWritePeriod;
        }

        public void setESataRecEnable(int ESataRecEnable) {
            this.eSataRecEnable = ESataRecEnable;
        }

        public void setHddInfos(List<HddInfo> hddInfos) {
            this.hddInfos = hddInfos;
        }

        public void setOverWrite(int overWrite) {
            this.overWrite = overWrite;
        }

        public void setOverWritePeriod(int overWritePeriod) {
            this.overWritePeriod = overWritePeriod;
        }
    }

    /**
     * Static nested entry for one disk; every size and time counter is an int, so values above
     * Integer.MAX_VALUE cannot be held.
     */
    public static class HddInfo {
        private int hddType;
        private int hddIndex;
        private int hddState;
        private int hddTotalSize;
        private int hddFreeSize;
        private int hddGroup;
        private int hddTotalRecordTime;
        private int hddFreeRecordTime;
        /**
         * canFormat, canDelete and canEdit are int rather than boolean, so their encoding is left
         * to callers.
         */
        private int canFormat;
        private int canDelete;
        private int canEdit;
        private int hddRole;
        /**
         * The only reference-typed field in HddInfo, so it is the only one that can be null.
         */
        private String hddSerial;

        public int getCanDelete() {
            return canDelete;
        }

        public int getCanEdit() {
            return canEdit;
        }

        public int getCanFormat() {
            return canFormat;
        }

        public int getHddFreeRecordTime() {
            return hddFreeRecordTime;
        }

        public int getHddFreeSize() {
            return hddFreeSize;
        }

        public int getHddGroup() {
            return hddGroup;
        }

        public int getHddIndex() {
            return hddIndex;
        }

        public int getHddRole() {
            return hddRole;
        }

        public String getHddSerial() {
            return hddSerial;
        }

        public int getHddState() {
            return hddState;
        }

        public int getHddTotalRecordTime() {
            return hddTotalRecordTime;
        }

        public int getHddTotalSize() {
            return hddTotalSize;
        }

        public int getHddType() {
            return hddType;
        }

        public void setCanDelete(int canDelete) {
            this.canDelete = canDelete;
        }

        public void setCanEdit(int canEdit) {
            this.canEdit = canEdit;
        }

        public void setCanFormat(int canFormat) {
            this.canFormat = canFormat;
        }

        public void setHddFreeRecordTime(int hddFreeRecordTime) {
            this.hddFreeRecordTime = hddFreeRecordTime;
        }

        public void setHddFreeSize(int hddFreeSize) {
            this.hddFreeSize = hddFreeSize;
        }

        public void setHddGroup(int hddGroup) {
            this.hddGroup = hddGroup;
        }

        public void setHddIndex(int hddIndex) {
            this.hddIndex = hddIndex;
        }

        public void setHddRole(int hddRole) {
            this.hddRole = hddRole;
        }

        public void setHddSerial(String hddSerial) {
            this.hddSerial = hddSerial;
        }

        public void setHddState(int hddState) {
            this.hddState = hddState;
        }

        public void setHddTotalRecordTime(int hddTotalRecordTime) {
            this.hddTotalRecordTime = hddTotalRecordTime;
        }

        public void setHddTotalSize(int hddTotalSize) {
            this.hddTotalSize = hddTotalSize;
        }

        public void setHddType(int hddType) {
            this.hddType = hddType;
        }
    }
}
