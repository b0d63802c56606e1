/*
 * Gson model of an alarm-type settings reply keyed by alarm name, holding the same 49 alarm keys
 * as FilterBean. Most entries are kept as raw strings, while AiFaceDetection and LPR are parsed
 * into nested group lists. The trailing notification_interval fields carry interval values with
 * their limits. Gson's string adapter turns a boolean or number into its text but rejects a JSON
 * object, so any key whose value is an object needs a structured type like the two nested classes.
 */
package com.dallatia.network.dallatia.bean.pushtype.query;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DefaultBean {
    @SerializedName("AD")
    public String ad;
    @SerializedName("FansAbnormal")
    public String fansAbnormal;//风扇异常
    @SerializedName("PowerAbnormal")
    public String powerAbnormal;//电源模块异常
    /**
     * Parsed as FaceAlarmBean, whose groups carry AutoSubscribe instead of the Channel lists found
     * in pushtype.AiFaceDetectionBean.
     */
    @SerializedName("AiFaceDetection")
    public FaceAlarmBean aiFaceDetection;//人脸检测
    /**
     * Resolves to the nested LprBean below, not pushtype.LprBean; its groups carry AutoSubscribe,
     * Id and Name.
     */
    @SerializedName("LPR")
    public LprBean lpr;//车牌识别
    @SerializedName("CC")
    public String cc;
    @SerializedName("FireDetection")
    public String fireDetection;// 火焰检测
    @SerializedName("PIRAlarm")
    public String pirAlarm;
    @SerializedName("SD")
    public String sd;
    /**
     * Held as text here, while FilterBean parses the same key into MultiTypeBean with a channel
     * list.
     */
    @SerializedName("MULTITYPE")
    public String multiType;
    @SerializedName("IOAlarm")
    public String ioAlarm;// IO报警
    @SerializedName("TM")
    public String TM;
    @SerializedName("HumanDetection")
    public String humanDetection;// 人体检测
    @SerializedName("StorageNull")
    public String storageNull;
    @SerializedName("TF")
    public String TF;
    @SerializedName("RegionEntrance")
    public String regionEntrance;
    @SerializedName("LPD")
    public String lpd;
    @SerializedName("AiVehicle")
    public String aiVehicle;//车
    @SerializedName("LCD")
    public String lcd;
    @SerializedName("TL")
    public String TL;
    @SerializedName("PID")
    public String pid;
    @SerializedName("RegionExiting")
    public String regionExiting;
    @SerializedName("RSD")
    public String rsd;
    @SerializedName("TP")
    public String TP;
    @SerializedName("Motion")
    public String motion;// 移动侦测
    @SerializedName("CD")
    public String cd;
    @SerializedName("ParcelDelivered")
    public String parcelDelivered;
    @SerializedName("ParcelTakenAway")
    public String parcelTakenAway;
    /**
     * The key contains an ampersand, so it can only be matched through SerializedName; the Java
     * field name plays no part in parsing.
     */
    @SerializedName("PD&VD")
    public String pvd;

    @SerializedName("AiFace")
    public String aiFace;
    @SerializedName("AiHuman")
    public String aiHuman;
    @SerializedName("Intellect")
    public String intellect;
    @SerializedName("Doorbell")
    public String doorbell;
    @SerializedName("StorageReadOnly")
    public String storageReadOnly;
    @SerializedName("LowBattery")
    public String lowBattery;
    @SerializedName("LowBatteryInfo")
    public String mLowBatteryInfo;
    @SerializedName("Intrusion")
    public String intrusion;
    @SerializedName("StorageUnformatted")
    public String storageUnformatted;
    @SerializedName("TempMeas")
    public String tempMeas;
    @SerializedName("StorageError")
    public String storageError;
    @SerializedName("StorageFull")
    public String storageFull;
    @SerializedName("FD")
    public String fd;
    @SerializedName("Person")
    public String person;
    @SerializedName("PD")
    public String pd;
    @SerializedName("SOD")
    public String sod;
    @SerializedName("WanderDetection")
    public String wanderDetection;
    @SerializedName("VideoLoss")
    public String videoLoss;
    @SerializedName("VT")
    public String vt;
    @SerializedName("QD")
    public String qd;

    /**
     * These Integer fields are null when the key is absent, and a fractional number such as 2.5
     * fails the parse. Nothing here ties a value to its _max and _min companions.
     */
    @SerializedName("notification_interval_seconds")
    public Integer notificationIntervalSeconds;
    @SerializedName("notification_interval_seconds_max")
    public Integer notificationIntervalSecondsMax;
    @SerializedName("notification_interval_seconds_min")
    public Integer notificationIntervalSecondsMin;
    @SerializedName("notification_interval")
    public Integer notificationInterval;
    @SerializedName("notification_interval_max")
    public Integer notificationIntervalMax;
    @SerializedName("notification_interval_min")
    public Integer notificationIntervalMin;
    @SerializedName("notification_interval_seconds_setminunit")
    public Integer notificationIntervalSecondsSetMinUnit;
    /**
     * Declared as Object, so Gson keeps a JSON boolean as Boolean, a number as Double and a string
     * as String. Callers have to test the type before use.
     */
    @SerializedName("notification_interval_switch")
    public Object notificationIntervalSwitch;

    /**
     * Distinct from pushtype.LprBean despite sharing its simple name. FilterBean's LprBean import
     * refers to the pushtype class, not this one.
     */
    public static class LprBean {

        @SerializedName("Group")
        private List<GroupBean> group;

        public List<GroupBean> getGroup() {
            return group;
        }

        public void setGroup(List<GroupBean> group) {
            this.group = group;
        }

        public static class GroupBean {

            @SerializedName("AutoSubscribe")
            private String autoSubscribe;
            @SerializedName("Id")
            private Integer id;
            @SerializedName("Name")
            private String name;

            public String getAutoSubscribe() {
                return autoSubscribe;
            }

            public Integer getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public void setAutoSubscribe(String autoSubscribe) {
                this.autoSubscribe = autoSubscribe;
            }

            public void setId(Integer id) {
                this.id = id;
            }

            public void setName(String name) {
                this.name = name;
            }
        }
    }

    /**
     * Same shape as the nested LprBean but a separate class, so a change to one group layout does
     * not reach the other.
     */
    public static class FaceAlarmBean {

        @SerializedName("Group")
        private List<GroupBean> group;

        public List<GroupBean> getGroup() {
            return group;
        }

        public void setGroup(List<GroupBean> group) {
            this.group = group;
        }

        public static class GroupBean {

            @SerializedName("AutoSubscribe")
            private String autoSubscribe;
            @SerializedName("Id")
            private Integer id;
            @SerializedName("Name")
            private String name;

            public String getAutoSubscribe() {
                return autoSubscribe;
            }

            public Integer getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public void setAutoSubscribe(String autoSubscribe) {
                this.autoSubscribe = autoSubscribe;
            }

            public void setId(Integer id) {
                this.id = id;
            }

            public void setName(String name) {
                this.name = name;
            }
        }
    }

}
