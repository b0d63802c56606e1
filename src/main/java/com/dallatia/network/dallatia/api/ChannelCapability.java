/*
 * Models the playback capability reply as a tree filled by Gson. typeEnumArr lists type names, and
 * normal holds a display mode plus two separate views of the record types: a three-level list
 * (type, colour group, colour item) and an items branch that leads through record_type to per-type
 * entries. Most per-type entries are typed Object, so Gson keeps whatever JSON sits there in its
 * generic form: maps, lists, strings, booleans, and numbers as Double by default. Only thermal,
 * event and ai under RecordTypeItems are typed, each reached through its own "items" key.
 */
package com.dallatia.network.dallatia.api;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * What the device's playback offers (PlaybackApi.getPlaybackRange): the record types, grouped by
 * colour, and how to show them.
 */
public class ChannelCapability implements Serializable {

    /**
     * Null when absent; no order or uniqueness is enforced on the names.
     */
    @SerializedName("type_enum_arr")
    private List<String> typeEnumArr;
    /**
     * Only "type_enum_arr" and "normal" are read at this level; Gson drops any other top-level
     * key.
     */
    @SerializedName("normal")
    private Normal normal;

    public List<String> getTypeEnumArr() {
        return typeEnumArr;
    }

    public Normal getNormal() {
        return normal;
    }

    /**
     * record_type_arr and items both describe record types, but Gson fills them independently and
     * nothing here keeps them consistent.
     */
    public static class Normal implements Serializable {

        @SerializedName("display_mode")
        private String displayMode;
        @SerializedName("record_type_arr")
        private List<RecordTypeItem> recordTypeArr;
        private NormalItems items;

        public String getDisplayMode() {
            return displayMode;
        }

        public List<RecordTypeItem> getRecordTypeArr() {
            return recordTypeArr;
        }

        public NormalItems getItems() {
            return items;
        }
    }

    /**
     * First level of the record_type_arr tree: a type name with its colour groups under
     * "children".
     */
    public static class RecordTypeItem implements Serializable {

        @SerializedName("type")
        private String type;
        @SerializedName("children")
        private List<ColorGroup> children;

        public String getType() {
            return type;
        }

        public List<ColorGroup> getChildren() {
            return children;
        }
    }

    /**
     * Second level: it uses the same "type" and "children" keys as its parent, but its children
     * are ColorItem, so the tree depth is fixed at three levels.
     */
    public static class ColorGroup implements Serializable {

        @SerializedName("type")
        private String type;
        @SerializedName("children")
        private List<ColorItem> children;

        public String getType() {
            return type;
        }

        public List<ColorItem> getChildren() {
            return children;
        }
    }

    /**
     * Leaf of the tree with only a type string; Gson ignores any other key at this level.
     */
    public static class ColorItem implements Serializable {

        @SerializedName("type")
        private String type;

        public String getType() {
            return type;
        }
    }

    /**
     * Unlike Normal, it has a setter, so the record_type branch can be replaced after parsing.
     */
    public static class NormalItems implements Serializable {

        @SerializedName("record_type")
        private RecordType recordType;

        public RecordType getRecordType() {
            return recordType;
        }

        public void setRecordType(RecordType recordType) {
            this.recordType = recordType;
        }
    }

    public static class RecordType implements Serializable {

        /**
         * Neither field is annotated, so both keys follow the field naming policy, by default
         * "type" and "items".
         */
        private String type;
        private RecordTypeItems items;

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public RecordTypeItems getItems() {
            return items;
        }

        public void setItems(RecordTypeItems items) {
            this.items = items;
        }
    }

    /**
     * Each Object field takes the JSON value under its key in generic form. A null field means the
     * key was absent or explicitly null, and the two cannot be told apart here.
     */
    public static class RecordTypeItems implements Serializable {

        private Object normal;
        private Object motion;
        private Object io;
        private Object pir;
        private Object sound;
        /**
         * Unannotated fields bind by name under default naming, so renaming this or any other
         * unannotated field here changes the key it reads.
         */
        private Object occulusion;
        private Object anr;
        private Object manual;
        private Object intelligent;
        private Object person;
        private Object cc;
        private Object cd;
        private Object fd;
        /**
         * The only key in this class whose JSON name differs from its field name.
         */
        @SerializedName("face_attr")
        private Object faceAttr;
        private Object lcd;
        private Object lpd;
        private Object pdvd;
        private Object pid;
        private Object qd;
        private Object rsd;
        private Object sod;
        /**
         * thermal, event and ai are typed classes. A JSON value of another shape, such as a
         * string, makes Gson fail the whole parse, where an Object field would simply keep the
         * value.
         */
        private Thermal thermal;
        private Event event;
        private Ai ai;

        public Object getNormal() {
            return normal;
        }

        public Object getMotion() {
            return motion;
        }

        public Object getIo() {
            return io;
        }

        /**
         * Setters exist only for io, intelligent, person, lcd, pid, sod, thermal, event and ai;
         * the other entries change only by parsing.
         */
        public void setIo(Object io) {
            this.io = io;
        }

        public Object getPir() {
            return pir;
        }

        public Object getSound() {
            return sound;
        }

        public Object getOcculusion() {
            return occulusion;
        }

        public Object getAnr() {
            return anr;
        }

        public Object getManual() {
            return manual;
        }

        public Object getIntelligent() {
            return intelligent;
        }

        public void setIntelligent(Object intelligent) {
            this.intelligent = intelligent;
        }

        public Object getPerson() {
            return person;
        }

        public void setPerson(Object person) {
            this.person = person;
        }

        public Object getCc() {
            return cc;
        }

        public Object getCd() {
            return cd;
        }

        public Object getFd() {
            return fd;
        }

        public Object getFaceAttr() {
            return faceAttr;
        }

        public Object getLcd() {
            return lcd;
        }

        public void setLcd(Object lcd) {
            this.lcd = lcd;
        }

        public Object getLpd() {
            return lpd;
        }

        public Object getPdvd() {
            return pdvd;
        }

        public Object getPid() {
            return pid;
        }

        public void setPid(Object pid) {
            this.pid = pid;
        }

        public Object getQd() {
            return qd;
        }

        public Object getRsd() {
            return rsd;
        }

        public Object getSod() {
            return sod;
        }

        public void setSod(Object sod) {
            this.sod = sod;
        }

        public Thermal getThermal() {
            return thermal;
        }

        public void setThermal(Thermal thermal) {
            this.thermal = thermal;
        }

        public Event getEvent() {
            return event;
        }

        public void setEvent(Event event) {
            this.event = event;
        }

        public Ai getAi() {
            return ai;
        }

        public void setAi(Ai ai) {
            this.ai = ai;
        }
    }

    /**
     * Wraps the "items" object under ai; aiItems is null when ai has no "items" key.
     */
    public static class Ai implements Serializable {

        @SerializedName("items")
        private AiItems aiItems;

        public AiItems getAiItems() {
            return aiItems;
        }
    }

    /**
     * Uses the same generic-Object scheme as RecordTypeItems. Three keys differ from their field
     * names: face_attr, region_entrance and region_exiting.
     */
    public static class AiItems implements Serializable {

        private Object cc;
        private Object cd;
        @SerializedName("face_attr")
        private Object faceAttr;
        private Object fd;
        private Object intrusion;
        private Object lcd;
        private Object lpd;
        private Object pd;
        private Object pdvd;
        private Object pid;
        private Object qd;
        @SerializedName("region_entrance")
        private Object regionEntrance;
        @SerializedName("region_exiting")
        private Object regionExiting;
        private Object rsd;
        private Object sod;
        /**
         * A plain Object here, unlike the typed Thermal in RecordTypeItems, so any JSON shape is
         * accepted under ai.items.
         */
        private Object thermal;

        public Object getCc() {
            return cc;
        }

        public Object getCd() {
            return cd;
        }

        public Object getFaceAttr() {
            return faceAttr;
        }

        public Object getFd() {
            return fd;
        }

        public Object getIntrusion() {
            return intrusion;
        }

        public void setIntrusion(Object intrusion) {
            this.intrusion = intrusion;
        }

        public Object getLcd() {
            return lcd;
        }

        public void setLcd(Object lcd) {
            this.lcd = lcd;
        }

        public Object getLpd() {
            return lpd;
        }

        public Object getPd() {
            return pd;
        }

        public Object getPdvd() {
            return pdvd;
        }

        public Object getPid() {
            return pid;
        }

        public void setPid(Object pid) {
            this.pid = pid;
        }

        public Object getQd() {
            return qd;
        }

        public Object getRegionEntrance() {
            return regionEntrance;
        }

        public void setRegionEntrance(Object regionEntrance) {
            this.regionEntrance = regionEntrance;
        }

        public Object getRegionExiting() {
            return regionExiting;
        }

        public void setRegionExiting(Object regionExiting) {
            this.regionExiting = regionExiting;
        }

        public Object getRsd() {
            return rsd;
        }

        public Object getSod() {
            return sod;
        }

        public void setSod(Object sod) {
            this.sod = sod;
        }

        public Object getThermal() {
            return thermal;
        }

        public void setThermal(Object thermal) {
            this.thermal = thermal;
        }
    }

    /**
     * Wraps event.items the same way Ai and Thermal wrap theirs.
     */
    public static class Event implements Serializable {

        @SerializedName("items")
        private EventItems eventItems;

        public EventItems getEventItems() {
            return eventItems;
        }
    }

    /**
     * None of these eight fields is annotated, so under default naming every key equals its field
     * name.
     */
    public static class EventItems implements Serializable {

        private Object anr;
        private Object io;
        private Object manual;
        private Object motion;
        private Object netbreak;
        private Object occulusion;
        private Object pir;
        private Object sound;

        public Object getAnr() {
            return anr;
        }

        public Object getIo() {
            return io;
        }

        public void setIo(Object io) {
            this.io = io;
        }

        public Object getManual() {
            return manual;
        }

        public Object getMotion() {
            return motion;
        }

        public Object getNetbreak() {
            return netbreak;
        }

        public Object getOcculusion() {
            return occulusion;
        }

        public Object getPir() {
            return pir;
        }

        public Object getSound() {
            return sound;
        }
    }

    public static class Thermal implements Serializable {

        @SerializedName("items")
        private ThermalItems thermalItems;

        public ThermalItems getThermalItems() {
            return thermalItems;
        }
    }

    public static class ThermalItems implements Serializable {

        /**
         * fire_detect is mapped by its annotation, while measure binds by its field name.
         */
        @SerializedName("fire_detect")
        private Object fireDetect;
        private Object measure;

        public Object getFireDetect() {
            return fireDetect;
        }

        public Object getMeasure() {
            return measure;
        }

        public void setMeasure(Object measure) {
            this.measure = measure;
        }
    }
}
