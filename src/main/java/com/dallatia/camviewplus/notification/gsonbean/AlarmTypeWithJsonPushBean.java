/*
 * Maps a device's push-subscription JSON onto objects that Gson can fill and write: the top level
 * carries msgType and a data object, and DataBean holds one nested bean per alarm key. Gson binds
 * each field by the key in its @SerializedName, so the JSON key, not the Java field name, decides
 * what is read, and key matching is case-sensitive. A key missing from the input leaves its field
 * null (objects, lists) or 0 (int, long), so a reader must null-check each alarm before touching
 * it. Most alarms hold just a ChnFlags integer list; the face and LPR alarms hold named groups,
 * and the HDD, fan and power alarms hold an Enabled number. When written back with a default Gson,
 * null fields are left out, so only the alarms that were set appear in the output.
 */
package com.dallatia.camviewplus.notification.gsonbean;

import com.dallatia.network.dallatia.bean.pushtype.query.NotificationBean;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A device's push subscription in its JSON form: per alarm type, the channels it pushes for (a bit
 * per channel, eight to an entry), the face and plate groups, the HDD and abnormal alarms, and the
 * notification interval. Keys as in the device's push subscription.
 */
public class AlarmTypeWithJsonPushBean {
    /**
     * Read from the JSON key msgType as plain text; it stays null when the key is absent.
     */
    @SerializedName("msgType")
    private String msgType;
    /**
     * The whole subscription body; it is null if the JSON has no data key, so a caller of
     * getData() must check it before reaching any alarm.
     */
    @SerializedName("data")
    private DataBean data;

    public String getMsgType() {
        return msgType;
    }

    public void setMsgType(String msgType) {
        this.msgType = msgType;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * The fields are independent: Gson fills only the keys present, so a device that reports a
     * subset of alarms yields a bean whose other alarm fields are null. Adding an alarm takes a
     * nested bean, a field annotated with the exact key, and its accessors.
     */
    public static class DataBean {
        /**
         * Unlike most alarms here, HddAlarm holds an Enabled number and a Type mask rather than
         * channel flags.
         */
        @SerializedName("HddAlarm")
        private HddAlarmBean hddAlarm;
        /**
         * FaceAlarm and LPRAlarm each carry a list of groups; their GroupBean types are separate
         * nested classes with the same shape, so a face group list cannot be passed where an LPR
         * one is expected.
         */
        @SerializedName("FaceAlarm")
        private FaceAlarmBean faceAlarm;
        @SerializedName("LPRAlarm")
        private LPRAlarmBean lprAlarm;
        /**
         * The key is HumanVehicle, with no Alarm suffix unlike most neighbours; the string must
         * match the device key exactly, including case.
         */
        @SerializedName("HumanVehicle")
        private HumanVehicleBean humanVehicle;
        @SerializedName("IOAlarm")
        private IOAlarmBean ioAlarm;
        @SerializedName("LowPower")
        private LowPowerBean lowPower;
        @SerializedName("MotionAlarm")
        private MotionAlarmBean motionAlarm;
        @SerializedName("PIRAlarm")
        private PIRAlarmBean pirAlarm;
        @SerializedName("LCDAlarm")
        private LCDAlarmBean lcdAlarm;
        @SerializedName("PIDAlarm")
        private PIDAlarmBean pidAlarm;
        @SerializedName("SODAlarm")
        private SODAlarmBean sodAlarm;
        @SerializedName("PDAlarm")
        private PDAlarmBean pdAlarm;
        @SerializedName("FDAlarm")
        private FDAlarmBean fdAlarm;
        @SerializedName("CCAlarm")
        private CCAlarmBean ccAlarm;
        @SerializedName("ADAlarm")
        private ADAlarmBean adAlarm;
        @SerializedName("CDAlarm")
        private CDAlarmBean cdAlarm;
        @SerializedName("QDAlarm")
        private QDAlarmBean qdAlarm;
        @SerializedName("LPDAlarm")
        private LPDAlarmBean lpdAlarm;
        @SerializedName("RSDAlarm")
        private RSDAlarmBean rsdAlarm;
        @SerializedName("SmartAlarm")
        private SmartAlarmBean smartAlarm;
        @SerializedName("VideoLoss")
        private VideoLossBean videoLoss;
        @SerializedName("VTAlarm")
        private VTAlarmBean vtAlarm;
        @SerializedName("SDAlarm")
        private SDAlarmBean sdAlarm;
        @SerializedName("FireDetectionAlarm")
        private FireDetectionAlarmBean fireDetectionAlarm;
        @SerializedName("TempMeasAlarm")
        private TempMeasAlarmBean tempMeasAlarm;
        /**
         * From here on, the field names drop the Alarm suffix that the JSON keys keep (intrusion
         * reads IntrusionAlarm), so trace a JSON value by its key, not by the field name.
         */
        @SerializedName("IntrusionAlarm")
        private IntrusionAlarmBean intrusion;
        @SerializedName("RegionEntranceAlarm")
        private RegionEntranceAlarmBean regionEntrance;
        @SerializedName("RegionExitingAlarm")
        private RegionExitingAlarmBean regionExiting;
        @SerializedName("FansAbnormalAlarm")
        private FansAbnormalAlarmBean fansAbnormal;
        @SerializedName("PowerAbnormalAlarm")
        private PowerAbnormalAlarmBean powerAbnormal;
        /**
         * Human and Vehicle fill only their own fields from their own keys; nothing in this class
         * merges them with humanVehicle.
         */
        @SerializedName("Human")
        private HumanAlarmBean human;
        @SerializedName("Vehicle")
        private VehicleAlarmBean vehicle;
        @SerializedName("HumanDetection")
        private HumanDetectionAlarmBean humanDetection;
        @SerializedName("WanderDetection")
        private WanderDetectionAlarmBean wanderDetection;
        @SerializedName("ParcelDelivered")
        private ParcelDeliveredAlarmBean parcelDelivered;
        @SerializedName("ParcelTakenAway")
        private ParcelTakenAwayAlarmBean parcelTakenAway;
        @SerializedName("Doorbell")
        private DoorbellAlarmBean doorbell;
        /**
         * The key is MULTITYPE in capitals; because Gson matches keys case-sensitively, MultiType
         * or multiType in the input would leave this field null.
         */
        @SerializedName("MULTITYPE")
        private MultiTypeAlarmBean multiType;
        @SerializedName("Person")
        private PersonAlarmBean person;
        /**
         * The Notification key maps to a bean type from the network query package, so any change
         * to NotificationBean changes what is read and written here.
         */
        @SerializedName("Notification")
        private NotificationBean notificationBean;

        /**
         * Like every accessor in DataBean, this returns the held object itself, not a copy, so
         * changes made through it alter this bean.
         */
        public HddAlarmBean getHddAlarm() {
            return hddAlarm;
        }

        public void setHddAlarm(HddAlarmBean hddAlarm) {
            this.hddAlarm = hddAlarm;
        }

        public FaceAlarmBean getFaceAlarm() {
            return faceAlarm;
        }

        public void setFaceAlarm(FaceAlarmBean faceAlarm) {
            this.faceAlarm = faceAlarm;
        }

        public LPRAlarmBean getLprAlarm() {
            return lprAlarm;
        }

        public void setLprAlarm(LPRAlarmBean lprAlarm) {
            this.lprAlarm = lprAlarm;
        }

        public HumanVehicleBean getHumanVehicle() {
            return humanVehicle;
        }

        public void setHumanVehicle(HumanVehicleBean humanVehicle) {
            this.humanVehicle = humanVehicle;
        }

        public IOAlarmBean getIoAlarm() {
            return ioAlarm;
        }

        public void setIoAlarm(IOAlarmBean ioAlarm) {
            this.ioAlarm = ioAlarm;
        }

        public LowPowerBean getLowPower() {
            return lowPower;
        }

        public void setLowPower(LowPowerBean lowPower) {
            this.lowPower = lowPower;
        }

        public MotionAlarmBean getMotionAlarm() {
            return motionAlarm;
        }

        public void setMotionAlarm(MotionAlarmBean motionAlarm) {
            this.motionAlarm = motionAlarm;
        }

        public PIRAlarmBean getPirAlarm() {
            return pirAlarm;
        }

        public void setPirAlarm(PIRAlarmBean pirAlarm) {
            this.pirAlarm = pirAlarm;
        }

        public LCDAlarmBean getLcdAlarm() {
            return lcdAlarm;
        }

        public void setLcdAlarm(LCDAlarmBean lcdAlarm) {
            this.lcdAlarm = lcdAlarm;
        }

        public PIDAlarmBean getPidAlarm() {
            return pidAlarm;
        }

        public void setPidAlarm(PIDAlarmBean pidAlarm) {
            this.pidAlarm = pidAlarm;
        }

        public SODAlarmBean getSodAlarm() {
            return sodAlarm;
        }

        public void setSodAlarm(SODAlarmBean sodAlarm) {
            this.sodAlarm = sodAlarm;
        }

        public PDAlarmBean getPdAlarm() {
            return pdAlarm;
        }

        public void setPdAlarm(PDAlarmBean pdAlarm) {
            this.pdAlarm = pdAlarm;
        }

        public FDAlarmBean getFdAlarm() {
            return fdAlarm;
        }

        public void setFdAlarm(FDAlarmBean fdAlarm) {
            this.fdAlarm = fdAlarm;
        }

        public CCAlarmBean getCcAlarm() {
            return ccAlarm;
        }

        public void setCcAlarm(CCAlarmBean ccAlarm) {
            this.ccAlarm = ccAlarm;
        }

        public ADAlarmBean getAdAlarm() {
            return adAlarm;
        }

        public void setAdAlarm(ADAlarmBean adAlarm) {
            this.adAlarm = adAlarm;
        }

        public CDAlarmBean getCdAlarm() {
            return cdAlarm;
        }

        public void setCdAlarm(CDAlarmBean cdAlarm) {
            this.cdAlarm = cdAlarm;
        }

        public QDAlarmBean getQdAlarm() {
            return qdAlarm;
        }

        public void setQdAlarm(QDAlarmBean qdAlarm) {
            this.qdAlarm = qdAlarm;
        }

        public LPDAlarmBean getLpdAlarm() {
            return lpdAlarm;
        }

        public void setLpdAlarm(LPDAlarmBean lpdAlarm) {
            this.lpdAlarm = lpdAlarm;
        }

        public RSDAlarmBean getRsdAlarm() {
            return rsdAlarm;
        }

        public void setRsdAlarm(RSDAlarmBean rsdAlarm) {
            this.rsdAlarm = rsdAlarm;
        }

        public SmartAlarmBean getSmartAlarm() {
            return smartAlarm;
        }

        public void setSmartAlarm(SmartAlarmBean smartAlarm) {
            this.smartAlarm = smartAlarm;
        }

        public VideoLossBean getVideoLoss() {
            return videoLoss;
        }

        public void setVideoLoss(VideoLossBean videoLoss) {
            this.videoLoss = videoLoss;
        }

        public VTAlarmBean getVtAlarm() {
            return vtAlarm;
        }

        public void setVtAlarm(VTAlarmBean vtAlarm) {
            this.vtAlarm = vtAlarm;
        }

        public SDAlarmBean getSdAlarm() {
            return sdAlarm;
        }

        public void setSdAlarm(SDAlarmBean sdAlarm) {
            this.sdAlarm = sdAlarm;
        }

        public FireDetectionAlarmBean getFireDetectionAlarm() {
            return fireDetectionAlarm;
        }

        public void setFireDetectionAlarm(FireDetectionAlarmBean fireDetectionAlarm) {
            this.fireDetectionAlarm = fireDetectionAlarm;
        }

        public TempMeasAlarmBean getTempMeasAlarm() {
            return tempMeasAlarm;
        }

        public void setTempMeasAlarm(TempMeasAlarmBean tempMeasAlarm) {
            this.tempMeasAlarm = tempMeasAlarm;
        }

        public IntrusionAlarmBean getIntrusion() {
            return intrusion;
        }

        public void setIntrusion(IntrusionAlarmBean intrusion) {
            this.intrusion = intrusion;
        }

        public RegionEntranceAlarmBean getRegionEntrance() {
            return regionEntrance;
        }

        public void setRegionEntrance(RegionEntranceAlarmBean regionEntrance) {
            this.regionEntrance = regionEntrance;
        }

        public RegionExitingAlarmBean getRegionExiting() {
            return regionExiting;
        }

        public void setRegionExiting(RegionExitingAlarmBean regionExiting) {
            this.regionExiting = regionExiting;
        }

        public FansAbnormalAlarmBean getFansAbnormal() {
            return fansAbnormal;
        }

        public void setFansAbnormal(FansAbnormalAlarmBean fansAbnormal) {
            this.fansAbnormal = fansAbnormal;
        }

        public PowerAbnormalAlarmBean getPowerAbnormal() {
            return powerAbnormal;
        }

        public void setPowerAbnormal(PowerAbnormalAlarmBean powerAbnormal) {
            this.powerAbnormal = powerAbnormal;
        }

        public HumanAlarmBean getHuman() {
            return human;
        }

        public void setHuman(HumanAlarmBean human) {
            this.human = human;
        }

        public VehicleAlarmBean getVehicle() {
            return vehicle;
        }

        public void setVehicle(VehicleAlarmBean vehicle) {
            this.vehicle = vehicle;
        }

        public HumanDetectionAlarmBean getHumanDetection() {
            return humanDetection;
        }

        public void setHumanDetection(HumanDetectionAlarmBean humanDetection) {
            this.humanDetection = humanDetection;
        }

        public WanderDetectionAlarmBean getWanderDetection() {
            return wanderDetection;
        }

        public void setWanderDetection(WanderDetectionAlarmBean wanderDetection) {
            this.wanderDetection = wanderDetection;
        }

        public ParcelDeliveredAlarmBean getParcelDelivered() {
            return parcelDelivered;
        }

        public void setParcelDelivered(ParcelDeliveredAlarmBean parcelDelivered) {
            this.parcelDelivered = parcelDelivered;
        }

        public ParcelTakenAwayAlarmBean getParcelTakenAway() {
            return parcelTakenAway;
        }

        public void setParcelTakenAway(ParcelTakenAwayAlarmBean parcelTakenAway) {
            this.parcelTakenAway = parcelTakenAway;
        }

        public DoorbellAlarmBean getDoorbell() {
            return doorbell;
        }

        public void setDoorbell(DoorbellAlarmBean doorbell) {
            this.doorbell = doorbell;
        }

        public MultiTypeAlarmBean getMultiType() {
            return multiType;
        }

        public void setMultiType(MultiTypeAlarmBean multiType) {
            this.multiType = multiType;
        }

        public PersonAlarmBean getPerson() {
            return person;
        }

        public void setPerson(PersonAlarmBean person) {
            this.person = person;
        }

        public NotificationBean getNotificationBean() {
            return notificationBean;
        }

        public void setNotificationBean(NotificationBean notificationBean) {
            this.notificationBean = notificationBean;
        }

        /**
         * The HDD alarm: whether it pushes, and the sub-alarm types as a bit mask.
         */
        public static class HddAlarmBean {
            /**
             * Gson reads Enabled into an int, and it is 0 when the key is absent, which cannot be
             * told apart from an explicit 0 in the JSON.
             */
            @SerializedName("Enabled")
            private int enabled;
            /**
             * Type is a long, so a mask wider than 32 bits keeps its upper bits. Test a bit with
             * (type & (1L << n)) != 0, since an int 1 << n wraps for n of 32 or more. For example,
             * a Type of 5 has bits 0 and 2 set. An absent key gives 0, with no bit set.
             */
            @SerializedName("Type")
            private long type;

            public int getEnabled() {
                return enabled;
            }

            public void setEnabled(int enabled) {
                this.enabled = enabled;
            }

            public long getType() {
                return type;
            }

            public void setType(long type) {
                this.type = type;
            }
        }

        /**
         * Face alarm settings come as a list of groups rather than one flag list, so each group
         * has its own channel flags; a missing Group key leaves the list null.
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

            /**
             * One group: its id, its name and the channels it pushes for (a bit per channel).
             */
            public static class GroupBean {
                /**
                 * The Id is an int and defaults to 0 when absent, which is indistinguishable from
                 * a group whose JSON Id is 0.
                 */
                @SerializedName("Id")
                private int id;
                @SerializedName("Name")
                private String name;
                /**
                 * Each JSON array element becomes one Integer. A JSON null element arrives as a
                 * null Integer, and unboxing it throws NullPointerException.
                 */
                @SerializedName("ChnFlags")
                private List<Integer> chnFlags;

                public int getId() {
                    return id;
                }

                public void setId(int id) {
                    this.id = id;
                }

                public String getName() {
                    return name;
                }

                public void setName(String name) {
                    this.name = name;
                }

                /**
                 * Returns the list Gson built, not a copy; editing it edits the group.
                 */
                public List<Integer> getChnFlags() {
                    return chnFlags;
                }

                public void setChnFlags(List<Integer> chnFlags) {
                    this.chnFlags = chnFlags;
                }
            }
        }

        /**
         * Same shape as FaceAlarmBean, but with its own GroupBean type; if the group JSON changes,
         * the two must be kept in step by hand.
         */
        public static class LPRAlarmBean {
            @SerializedName("Group")
            private List<GroupBean> group;

            public List<GroupBean> getGroup() {
                return group;
            }

            public void setGroup(List<GroupBean> group) {
                this.group = group;
            }

            /**
             * One group: its id, its name and the channels it pushes for (a bit per channel).
             */
            public static class GroupBean {
                /**
                 * Same defaulting as the face group: an absent Id reads as 0.
                 */
                @SerializedName("Id")
                private int id;
                @SerializedName("Name")
                private String name;
                @SerializedName("ChnFlags")
                private List<Integer> chnFlags;

                public int getId() {
                    return id;
                }

                public void setId(int id) {
                    this.id = id;
                }

                public String getName() {
                    return name;
                }

                public void setName(String name) {
                    this.name = name;
                }

                public List<Integer> getChnFlags() {
                    return chnFlags;
                }

                public void setChnFlags(List<Integer> chnFlags) {
                    this.chnFlags = chnFlags;
                }
            }
        }

        /**
         * A flag-only alarm with a single ChnFlags list. The list is null when the key is missing
         * and empty when the JSON array is empty, and callers must handle the two cases
         * separately.
         */
        public static class HumanVehicleBean {
            @SerializedName("ChnFlags")
            private List<Integer> chnFlags;

            public List<Integer> getChnFlags() {
                return chnFlags;
            }

            public void setChnFlags(List<Integer> chnFlags) {
                this.chnFlags = chnFlags;
            }
        }

        /**
         * The IOAlarm key's ChnFlags array, in the same layout as HumanVehicleBean; Gson needs no
         * shared type because each DataBean field names its own class.
         */
        public static class IOAlarmBean {
            @SerializedName("ChnFlags")
            private List<Integer> chnFlags;

            public List<Integer> getChnFlags() {
                return chnFlags;
            }

            public void setChnFlags(List<Integer> chnFlags) {
                this.chnFlags = chnFlags;
            }
        }

        /**
         * The LowPower key has no Alarm suffix, but its body is the same ChnFlags list.
         */
        public static class LowPowerBean {
            @SerializedName("ChnFlags")
            private List<Integer> chnFlags;

            public List<Integer> getChnFlags() {
                return chnFlags;
            }

            public void setChnFlags(List<Integer> chnFlags) {
                this.chnFlags = chnFlags;
            }
        }

        /**
         * Gson reads each element as an Integer, so a value outside int range, such as 4294967295,
         * makes the whole parse fail rather than just this field.
         */
        public static class MotionAlarmBean {
            @SerializedName("ChnFlags")
            private List<Integer> chnFlags;

            public List<Integer> getChnFlags() {
                return chnFlags;
            }

            public void setChnFlags(List<Integer> chnFlags) {
                this.chnFlags = chnFlags;
            }
        }

        /**
         * Nothing here checks the list length against a channel count; a caller indexing into
         * chnFlags must bound the index itself.
         */
        public static class PIRAlarmBean {
            @SerializedName("ChnFlags")
            private List<Integer> chnFlags;

            public List<Integer> getChnFlags() {
                return chnFlags;
            }

            public void setChnFlags(List<Integer> chnFlags) {
                this.chnFlags = chnFlags;
            }
        }

        /**
         * setChnFlags stores the given reference, so later changes to the caller's list show up
         * here.
         */
        public static class LCDAlarmBean {
            @SerializedName("ChnFlags")
            private List<Integer> chnFlags;

            public List<Integer> getChnFlags() {
                return chnFlags;
            }

            public void setChnFlags(List<Integer> chnFlags) {
                this.chnFlags = chnFlags;
            }
        }

        /**
         * A JSON null for ChnFlags and a missing key both leave the field null.
         */
        public static class PIDAlarmBean {
            @SerializedName("ChnFlags")
            private List<Integer> chnFlags;

            public List<Integer> getChnFlags() {
                return chnFlags;
            }

            public void setChnFlags(List<Integer> chnFlags) {
                this.chnFlags = chnFlags;
            }
        }

        /**
         * With a default Gson, a null chnFlags is skipped on output, so a bean built in code
         * without setChnFlags is written as an empty SODAlarm object.
         */
        public static class SODAlarmBean {
            @SerializedName("ChnFlags")
            private List<Integer> chnFlags;

            public List<Integer> getChnFlags() {
                return chnFlags;
            }

            public void setChnFlags(List<Integer> chnFlags) {
                this.chnFlags = chnFlags;
            }
        }

        /**
         * The element type is Integer rather than int, so the list can hold null entries; unbox
         * with care.
         */
        public static class PDAlarmBean {
            @SerializedName("ChnFlags")
            private List<Integer> chnFlags;

            public List<Integer> getChnFlags() {
                return chnFlags;
            }

            public void setChnFlags(List<Integer> chnFlags) {
                this.chnFlags = chnFlags;
            }
        }

        /**
         * Only ChnFlags is mapped; Gson ignores any other key inside the FDAlarm object.
         */
        public static class FDAlarmBean {
            @SerializedName("ChnFlags")
            private List<Integer> chnFlags;

            public List<Integer> getChnFlags() {
                return chnFlags;
            }

            public void setChnFlags(List<Integer> chnFlags) {
                this.chnFlags = chnFlags;
            }
        }

        /**
         * Held by DataBean's ccAlarm field, which stays null when the CCAlarm key is absent.
         */
        public static class CCAlarmBean {
            @SerializedName("ChnFlags")
            private List<Integer> chnFlags;

            public List<Integer> getChnFlags() {
                return chnFlags;
            }

            public void setChnFlags(List<Integer> chnFlags) {
                this.chnFlags = chnFlags;
            }
        }

        /**
         * From here through RSDAlarmBean the classes differ only in name; each is bound to its key
         * solely by the DataBean field that uses it.
         */
        public static class ADAlarmBean {
            @SerializedName("ChnFlags")
            private List<Integer> chnFlags;

            public List<Integer> getChnFlags() {
                return chnFlags;
            }

            public void setChnFlags(List<Integer> chnFlags) {
                this.chnFlags = chnFlags;
            }
        }

        public static class CDAlarmBean {
            @SerializedName("ChnFlags")
            private List<Integer> chnFlags;

            public List<Integer> getChnFlags() {
                return chnFlags;
            }

            public void setChnFlags(List<Integer> chnFlags) {
                this.chnFlags = chnFlags;
            }
        }

        public static class QDAlarmBean {
            @SerializedName("ChnFlags")
            private List<Integer> chnFlags;

            public List<Integer> getChnFlags() {
                return chnFlags;
            }

            public void setChnFlags(List<Integer> chnFlags) {
                this.chnFlags = chnFlags;
            }
        }

        public static class LPDAlarmBean {
            @SerializedName("ChnFlags")
            private List<Integer> chnFlags;

            public List<Integer> getChnFlags() {
                return chnFlags;
            }

            public void setChnFlags(List<Integer> chnFlags) {
                this.chnFlags = chnFlags;
            }
        }

        /**
         * Read from the RSDAlarm key; the body is the same single flag list.
         */
        public static class RSDAlarmBean {
            @SerializedName("ChnFlags")
            private List<Integer> chnFlags;

            public List<Integer> getChnFlags() {
                return chnFlags;
            }

            public void setChnFlags(List<Integer> chnFlags) {
                this.chnFlags = chnFlags;
            }
        }

        /**
         * An empty array gives a list with no elements, so a lookup by index must check size()
         * first to avoid IndexOutOfBoundsException.
         */
        public static class SmartAlarmBean {
            @SerializedName("ChnFlags")
            private List<Integer> chnFlags;

            public List<Integer> getChnFlags() {
                return chnFlags;
            }

            public void setChnFlags(List<Integer> chnFlags) {
                this.chnFlags = chnFlags;
            }
        }

        /**
         * The VideoLoss key has no Alarm suffix; the body is the same ChnFlags list.
         */
        public static class VideoLossBean {
            @SerializedName("ChnFlags")
            private List<Integer> chnFlags;

            public List<Integer> getChnFlags() {
                return chnFlags;
            }

            public void setChnFlags(List<Integer> chnFlags) {
                this.chnFlags = chnFlags;
            }
        }

        /**
         * Bound to VTAlarm; absent means a null vtAlarm field, not an empty list.
         */
        public static class VTAlarmBean {
            @SerializedName("ChnFlags")
            private List<Integer> chnFlags;

            public List<Integer> getChnFlags() {
                return chnFlags;
            }

            public void setChnFlags(List<Integer> chnFlags) {
                this.chnFlags = chnFlags;
            }
        }

        /**
         * Bound to SDAlarm; the same null-versus-empty distinction applies.
         */
        public static class SDAlarmBean {
            @SerializedName("ChnFlags")
            private List<Integer> chnFlags;

            public List<Integer> getChnFlags() {
                return chnFlags;
            }

            public void setChnFlags(List<Integer> chnFlags) {
                this.chnFlags = chnFlags;
            }
        }

        /**
         * Maps ChnFlags only; any other value in the FireDetectionAlarm object is dropped during
         * parsing.
         */
        public static class FireDetectionAlarmBean {
            @SerializedName("ChnFlags")
            private List<Integer> chnFlags;

            public List<Integer> getChnFlags() {
                return chnFlags;
            }

            public void setChnFlags(List<Integer> chnFlags) {
                this.chnFlags = chnFlags;
            }
        }

        /**
         * Only the channel flags of TempMeasAlarm are kept; no other values from that object are
         * mapped.
         */
        public static class TempMeasAlarmBean {
            @SerializedName("ChnFlags")
            private List<Integer> chnFlags;

            public List<Integer> getChnFlags() {
                return chnFlags;
            }

            public void setChnFlags(List<Integer> chnFlags) {
                this.chnFlags = chnFlags;
            }
        }

        /**
         * Read from IntrusionAlarm into DataBean's intrusion field.
         */
        public static class IntrusionAlarmBean {
            @SerializedName("ChnFlags")
            private List<Integer> chnFlags;

            public List<Integer> getChnFlags() {
                return chnFlags;
            }

            public void setChnFlags(List<Integer> chnFlags) {
                this.chnFlags = chnFlags;
            }
        }

        /**
         * Region entrance and exit below use separate keys and separate classes, so each keeps its
         * own flag list.
         */
        public static class RegionEntranceAlarmBean {
            @SerializedName("ChnFlags")
            private List<Integer> chnFlags;

            public List<Integer> getChnFlags() {
                return chnFlags;
            }

            public void setChnFlags(List<Integer> chnFlags) {
                this.chnFlags = chnFlags;
            }
        }

        public static class RegionExitingAlarmBean {
            @SerializedName("ChnFlags")
            private List<Integer> chnFlags;

            public List<Integer> getChnFlags() {
                return chnFlags;
            }

            public void setChnFlags(List<Integer> chnFlags) {
                this.chnFlags = chnFlags;
            }
        }

        /**
         * One Enabled number for the whole alarm, with no per-channel flags; an absent key reads
         * as 0.
         */
        public static class FansAbnormalAlarmBean {
            @SerializedName("Enabled")
            private int enabled;

            public int getEnabled() {
                return enabled;
            }

            public void setEnabled(int enabled) {
                this.enabled = enabled;
            }
        }

        /**
         * Same single Enabled number as the fan alarm, under its own PowerAbnormalAlarm key.
         */
        public static class PowerAbnormalAlarmBean {
            @SerializedName("Enabled")
            private int enabled;

            public int getEnabled() {
                return enabled;
            }

            public void setEnabled(int enabled) {
                this.enabled = enabled;
            }
        }

        /**
         * Read from the Human key; it is independent of the HumanVehicle and HumanDetection
         * entries.
         */
        public static class HumanAlarmBean {
            @SerializedName("ChnFlags")
            private List<Integer> chnFlags;

            public List<Integer> getChnFlags() {
                return chnFlags;
            }

            public void setChnFlags(List<Integer> chnFlags) {
                this.chnFlags = chnFlags;
            }
        }

        /**
         * Read from the Vehicle key; setting it has no effect on humanVehicle.
         */
        public static class VehicleAlarmBean {
            @SerializedName("ChnFlags")
            private List<Integer> chnFlags;

            public List<Integer> getChnFlags() {
                return chnFlags;
            }

            public void setChnFlags(List<Integer> chnFlags) {
                this.chnFlags = chnFlags;
            }
        }

        /**
         * A separate key, HumanDetection, whose flag list is stored apart from the human field.
         */
        public static class HumanDetectionAlarmBean {
            @SerializedName("ChnFlags")
            private List<Integer> chnFlags;

            public List<Integer> getChnFlags() {
                return chnFlags;
            }

            public void setChnFlags(List<Integer> chnFlags) {
                this.chnFlags = chnFlags;
            }
        }

        /**
         * The WanderDetection key's flags; same layout as the other flag-only alarms.
         */
        public static class WanderDetectionAlarmBean {
            @SerializedName("ChnFlags")
            private List<Integer> chnFlags;

            public List<Integer> getChnFlags() {
                return chnFlags;
            }

            public void setChnFlags(List<Integer> chnFlags) {
                this.chnFlags = chnFlags;
            }
        }

        /**
         * ParcelDelivered and ParcelTakenAway are separate keys, each with its own list.
         */
        public static class ParcelDeliveredAlarmBean {
            @SerializedName("ChnFlags")
            private List<Integer> chnFlags;

            public List<Integer> getChnFlags() {
                return chnFlags;
            }

            public void setChnFlags(List<Integer> chnFlags) {
                this.chnFlags = chnFlags;
            }
        }

        public static class ParcelTakenAwayAlarmBean {
            @SerializedName("ChnFlags")
            private List<Integer> chnFlags;

            public List<Integer> getChnFlags() {
                return chnFlags;
            }

            public void setChnFlags(List<Integer> chnFlags) {
                this.chnFlags = chnFlags;
            }
        }

        /**
         * The Doorbell key's flags; null when the key is not sent.
         */
        public static class DoorbellAlarmBean {
            @SerializedName("ChnFlags")
            private List<Integer> chnFlags;

            public List<Integer> getChnFlags() {
                return chnFlags;
            }

            public void setChnFlags(List<Integer> chnFlags) {
                this.chnFlags = chnFlags;
            }
        }

        /**
         * Bound through the upper-case MULTITYPE key in DataBean; the body is the usual ChnFlags
         * list.
         */
        public static class MultiTypeAlarmBean {
            @SerializedName("ChnFlags")
            private List<Integer> chnFlags;

            public List<Integer> getChnFlags() {
                return chnFlags;
            }

            public void setChnFlags(List<Integer> chnFlags) {
                this.chnFlags = chnFlags;
            }
        }

        /**
         * The last flag-only alarm, read from the Person key; like the others, it returns its live
         * list.
         */
        public static class PersonAlarmBean {
            @SerializedName("ChnFlags")
            private List<Integer> chnFlags;

            public List<Integer> getChnFlags() {
                return chnFlags;
            }

            public void setChnFlags(List<Integer> chnFlags) {
                this.chnFlags = chnFlags;
            }
        }
    }
}
