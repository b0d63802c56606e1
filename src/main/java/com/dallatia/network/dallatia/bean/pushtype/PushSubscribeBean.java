/*
 * Models a push-subscription document as a tree of objects bound by Gson: each top-level field
 * maps one JSON key to a small static nested holder, and Gson fills them by reflection through
 * their implicit no-argument constructors, so the getters and setters serve application code
 * rather than the mapping. Most holders carry only a ChnFlags list of integers. FaceAlarm and
 * LPRAlarm instead carry a list of Group entries, each pairing ChnFlags with an Id and a Name.
 * FansAbnormalAlarm, HddAlarm and PowerAbnormalAlarm carry an int Enabled value. None of the
 * objects validates input, shares state or needs its calls made in any order, and a key missing
 * from the JSON leaves its field null, or zero for an int.
 */
package com.dallatia.network.dallatia.bean.pushtype;

import com.google.gson.annotations.SerializedName;
import com.dallatia.network.dallatia.bean.pushtype.query.NotificationIntervalTimeRangeBean;

import java.util.List;

public class PushSubscribeBean {

    /**
     * The JSON object under this key becomes a new holder. A JSON null or an absent key leaves the
     * field null, so callers must null-check it before reaching ChnFlags.
     */
    @SerializedName("ADAlarm")
    private ADAlarm adAlarm;

    @SerializedName("CCAlarm")
    private CCAlarm ccAlarm;

    @SerializedName("CDAlarm")
    private CDAlarm cdAlarm;

    @SerializedName("Doorbell")
    private DoorbellAlarm doorbell;

    @SerializedName("FaceAlarm")
    private FaceAlarm faceAlarm;

    @SerializedName("FansAbnormalAlarm")
    private FansAbnormalAlarm fansAbnormalAlarm;

    @SerializedName("FDAlarm")
    private FDAlarm fdAlarm;

    @SerializedName("FireDetectionAlarm")
    private FireDetectionAlarm fireDetectionAlarm;

    @SerializedName("HddAlarm")
    private HddAlarm hddAlarm;

    @SerializedName("Human")
    private HumanAlarm human;

    @SerializedName("HumanDetection")
    private HumanDetectionAlarm humanDetection;

    @SerializedName("HumanVehicle")
    private HumanVehicle humanVehicle;

    @SerializedName("IntrusionAlarm")
    private IntrusionAlarm intrusionAlarm;

    @SerializedName("IOAlarm")
    private IOAlarm ioAlarm;

    /**
     * A Boolean wrapper lets an absent key stay null, which is distinct from an explicit false.
     * Unboxing a null result into a boolean throws NullPointerException. Gson reads the field
     * itself, so the is-prefix on the field and the getter name without it have no effect on the
     * JSON key.
     */
    @SerializedName("app_support_ai_notification_subscribe")
    private Boolean isSupportAiNotificationSubscribe;

    @SerializedName("LCDAlarm")
    private LCDAlarm lcdAlarm;

    @SerializedName("LowPower")
    private LowPower lowPower;

    @SerializedName("LPDAlarm")
    private LPDAlarm lpdAlarm;

    @SerializedName("LPRAlarm")
    private LPRAlarm lprAlarm;

    @SerializedName("MotionAlarm")
    private MotionAlarm motionAlarm;

    /**
     * The key is upper case while the field is camel case. Gson compares key text exactly, so only
     * this annotation string decides the match.
     */
    @SerializedName("MULTITYPE")
    private MultiTypeAlarm multiType;

    /**
     * Unlike its neighbours, this key binds to a type from the query package rather than to a
     * nested class here. It is still read and written as one whole object under the Notification
     * key.
     */
    @SerializedName("Notification")
    private NotificationIntervalTimeRangeBean notificationIntervalTimeRangeBean;

    @SerializedName("ParcelDelivered")
    private ParcelDeliveredAlarm parcelDelivered;

    @SerializedName("ParcelTakenAway")
    private ParcelTakenAwayAlarm parcelTakenAway;

    @SerializedName("PDAlarm")
    private PDAlarm pdAlarm;

    @SerializedName("Person")
    private Person person;

    @SerializedName("PIDAlarm")
    private PIDAlarm pidAlarm;

    @SerializedName("PIRAlarm")
    private PIRAlarm pirAlarm;

    @SerializedName("PowerAbnormalAlarm")
    private PowerAbnormalAlarm powerAbnormalAlarm;

    @SerializedName("QDAlarm")
    private QDAlarm qdAlarm;

    @SerializedName("RegionEntranceAlarm")
    private RegionEntranceAlarm regionEntranceAlarm;

    @SerializedName("RegionExitingAlarm")
    private RegionExitingAlarm regionExitingAlarm;

    @SerializedName("RSDAlarm")
    private RSDAlarm rsdAlarm;

    @SerializedName("SDAlarm")
    private SDAlarm sdAlarm;

    @SerializedName("SmartAlarm")
    private SmartAlarm smartAlarm;

    @SerializedName("SODAlarm")
    private SODAlarm sodAlarm;

    @SerializedName("TempMeasAlarm")
    private TempMeasAlarm tempMeasAlarm;

    @SerializedName("Vehicle")
    private VehicleAlarm vehicle;

    @SerializedName("VideoLoss")
    private VideoLoss videoLoss;

    @SerializedName("VTAlarm")
    private VTAlarm vtAlarm;

    @SerializedName("WanderDetection")
    private WanderDetectionAlarm wanderDetection;

    /**
     * Getters return the stored reference itself, so changing the returned holder or its list also
     * changes this bean.
     */
    public ADAlarm getAdAlarm() {
        return adAlarm;
    }

    public CCAlarm getCcAlarm() {
        return ccAlarm;
    }

    public CDAlarm getCdAlarm() {
        return cdAlarm;
    }

    public DoorbellAlarm getDoorbell() {
        return doorbell;
    }

    public FaceAlarm getFaceAlarm() {
        return faceAlarm;
    }

    public FansAbnormalAlarm getFansAbnormalAlarm() {
        return fansAbnormalAlarm;
    }

    public FDAlarm getFdAlarm() {
        return fdAlarm;
    }

    public FireDetectionAlarm getFireDetectionAlarm() {
        return fireDetectionAlarm;
    }

    public HddAlarm getHddAlarm() {
        return hddAlarm;
    }

    public HumanAlarm getHuman() {
        return human;
    }

    public HumanDetectionAlarm getHumanDetection() {
        return humanDetection;
    }

    public HumanVehicle getHumanVehicle() {
        return humanVehicle;
    }

    public IntrusionAlarm getIntrusionAlarm() {
        return intrusionAlarm;
    }

    public IOAlarm getIoAlarm() {
        return ioAlarm;
    }

    public LCDAlarm getLcdAlarm() {
        return lcdAlarm;
    }

    public LowPower getLowPower() {
        return lowPower;
    }

    public LPDAlarm getLpdAlarm() {
        return lpdAlarm;
    }

    public LPRAlarm getLprAlarm() {
        return lprAlarm;
    }

    public MotionAlarm getMotionAlarm() {
        return motionAlarm;
    }

    public MultiTypeAlarm getMultiType() {
        return multiType;
    }

    public NotificationIntervalTimeRangeBean getNotificationIntervalTimeRangeBean() {
        return notificationIntervalTimeRangeBean;
    }

    public ParcelDeliveredAlarm getParcelDelivered() {
        return parcelDelivered;
    }

    public ParcelTakenAwayAlarm getParcelTakenAway() {
        return parcelTakenAway;
    }

    public PDAlarm getPdAlarm() {
        return pdAlarm;
    }

    public Person getPerson() {
        return person;
    }

    public PIDAlarm getPidAlarm() {
        return pidAlarm;
    }

    public PIRAlarm getPirAlarm() {
        return pirAlarm;
    }

    public PowerAbnormalAlarm getPowerAbnormalAlarm() {
        return powerAbnormalAlarm;
    }

    public QDAlarm getQdAlarm() {
        return qdAlarm;
    }

    public RegionEntranceAlarm getRegionEntranceAlarm() {
        return regionEntranceAlarm;
    }

    public RegionExitingAlarm getRegionExitingAlarm() {
        return regionExitingAlarm;
    }

    public RSDAlarm getRsdAlarm() {
        return rsdAlarm;
    }

    public SDAlarm getSdAlarm() {
        return sdAlarm;
    }

    public SmartAlarm getSmartAlarm() {
        return smartAlarm;
    }

    public SODAlarm getSodAlarm() {
        return sodAlarm;
    }

    /**
     * Returns the wrapper as stored, and null means the key was absent or JSON null. A check
     * written as Boolean.TRUE.equals on the result treats that case as false without the risk of
     * unboxing.
     */
    public Boolean getSupportAiNotificationSubscribe() {
        return isSupportAiNotificationSubscribe;
    }

    public TempMeasAlarm getTempMeasAlarm() {
        return tempMeasAlarm;
    }

    public VehicleAlarm getVehicle() {
        return vehicle;
    }

    public VideoLoss getVideoLoss() {
        return videoLoss;
    }

    public VTAlarm getVtAlarm() {
        return vtAlarm;
    }

    public WanderDetectionAlarm getWanderDetection() {
        return wanderDetection;
    }

    /**
     * Setters store the given reference without copying or checking it. Passing null removes the
     * key from output under default Gson settings, and a holder passed in stays shared with the
     * caller.
     */
    public void setAdAlarm(ADAlarm adAlarm) {
        this.adAlarm = adAlarm;
    }

    public void setCcAlarm(CCAlarm ccAlarm) {
        this.ccAlarm = ccAlarm;
    }

    public void setCdAlarm(CDAlarm cdAlarm) {
        this.cdAlarm = cdAlarm;
    }

    public void setDoorbell(DoorbellAlarm doorbell) {
        this.doorbell = doorbell;
    }

    public void setFaceAlarm(FaceAlarm faceAlarm) {
        this.faceAlarm = faceAlarm;
    }

    public void setFansAbnormalAlarm(FansAbnormalAlarm fansAbnormalAlarm) {
        this.fansAbnormalAlarm = fansAbnormalAlarm;
    }

    public void setFdAlarm(FDAlarm fdAlarm) {
        this.fdAlarm = fdAlarm;
    }

    public void setFireDetectionAlarm(FireDetectionAlarm fireDetectionAlarm) {
        this.fireDetectionAlarm = fireDetectionAlarm;
    }

    public void setHddAlarm(HddAlarm hddAlarm) {
        this.hddAlarm = hddAlarm;
    }

    public void setHuman(HumanAlarm human) {
        this.human = human;
    }

    public void setHumanDetection(HumanDetectionAlarm humanDetection) {
        this.humanDetection = humanDetection;
    }

    public void setHumanVehicle(HumanVehicle humanVehicle) {
        this.humanVehicle = humanVehicle;
    }

    public void setIntrusionAlarm(IntrusionAlarm intrusionAlarm) {
        this.intrusionAlarm = intrusionAlarm;
    }

    public void setIoAlarm(IOAlarm ioAlarm) {
        this.ioAlarm = ioAlarm;
    }

    public void setLcdAlarm(LCDAlarm lcdAlarm) {
        this.lcdAlarm = lcdAlarm;
    }

    public void setLowPower(LowPower lowPower) {
        this.lowPower = lowPower;
    }

    public void setLpdAlarm(LPDAlarm lpdAlarm) {
        this.lpdAlarm = lpdAlarm;
    }

    public void setLprAlarm(LPRAlarm lprAlarm) {
        this.lprAlarm = lprAlarm;
    }

    public void setMotionAlarm(MotionAlarm motionAlarm) {
        this.motionAlarm = motionAlarm;
    }

    public void setMultiType(MultiTypeAlarm multiType) {
        this.multiType = multiType;
    }

    public void setNotificationIntervalTimeRangeBean(NotificationIntervalTimeRangeBean notificationIntervalTimeRangeBean) {
        this.notificationIntervalTimeRangeBean = notificationIntervalTimeRangeBean;
    }

    public void setParcelDelivered(ParcelDeliveredAlarm parcelDelivered) {
        this.parcelDelivered = parcelDelivered;
    }

    public void setParcelTakenAway(ParcelTakenAwayAlarm parcelTakenAway) {
        this.parcelTakenAway = parcelTakenAway;
    }

    public void setPdAlarm(PDAlarm pdAlarm) {
        this.pdAlarm = pdAlarm;
    }

    public void setPerson(Person person) {
        this.person = person;
    }

    public void setPidAlarm(PIDAlarm pidAlarm) {
        this.pidAlarm = pidAlarm;
    }

    public void setPirAlarm(PIRAlarm pirAlarm) {
        this.pirAlarm = pirAlarm;
    }

    public void setPowerAbnormalAlarm(PowerAbnormalAlarm powerAbnormalAlarm) {
        this.powerAbnormalAlarm = powerAbnormalAlarm;
    }

    public void setQdAlarm(QDAlarm qdAlarm) {
        this.qdAlarm = qdAlarm;
    }

    public void setRegionEntranceAlarm(RegionEntranceAlarm regionEntranceAlarm) {
        this.regionEntranceAlarm = regionEntranceAlarm;
    }

    public void setRegionExitingAlarm(RegionExitingAlarm regionExitingAlarm) {
        this.regionExitingAlarm = regionExitingAlarm;
    }

    public void setRsdAlarm(RSDAlarm rsdAlarm) {
        this.rsdAlarm = rsdAlarm;
    }

    public void setSdAlarm(SDAlarm sdAlarm) {
        this.sdAlarm = sdAlarm;
    }

    public void setSmartAlarm(SmartAlarm smartAlarm) {
        this.smartAlarm = smartAlarm;
    }

    public void setSodAlarm(SODAlarm sodAlarm) {
        this.sodAlarm = sodAlarm;
    }

    /**
     * The parameter name differs from the field name, so the assignment needs no this qualifier
     * and nothing is shadowed.
     */
    public void setSupportAiNotificationSubscribe(Boolean supportAiNotificationSubscribe) {
        isSupportAiNotificationSubscribe = supportAiNotificationSubscribe;
    }

    public void setTempMeasAlarm(TempMeasAlarm tempMeasAlarm) {
        this.tempMeasAlarm = tempMeasAlarm;
    }

    public void setVehicle(VehicleAlarm vehicle) {
        this.vehicle = vehicle;
    }

    public void setVideoLoss(VideoLoss videoLoss) {
        this.videoLoss = videoLoss;
    }

    public void setVtAlarm(VTAlarm vtAlarm) {
        this.vtAlarm = vtAlarm;
    }

    public void setWanderDetection(WanderDetectionAlarm wanderDetection) {
        this.wanderDetection = wanderDetection;
    }

    /**
     * ChnFlags is bound as List<Integer>, so Gson builds the list from boxed integers. The array
     * [1,0,1] yields a three-element list, an empty array yields an empty list, and an absent key
     * yields null.
     */
    public static class ADAlarm {

        /**
         * Elements are boxed Integer values, so a JSON null inside the array becomes a null
         * element, which throws NullPointerException if unboxed to int.
         */
        @SerializedName("ChnFlags")
        private List<Integer> chnFlags;

        /**
         * Returns null rather than an empty list when ChnFlags was absent, so iterate only after a
         * null check.
         */
        public List<Integer> getChnFlags() {
            return chnFlags;
        }

        public void setChnFlags(List<Integer> chnFlags) {
            this.chnFlags = chnFlags;
        }

    }

    /**
     * This holder has the same single-list shape as ADAlarm but is a separate class. Gson maps
     * each holder by its own type, so changing one class leaves the others unaffected.
     */
    public static class CCAlarm {

        @SerializedName("ChnFlags")
        private List<Integer> chnFlags;

        public List<Integer> getChnFlags() {
            return chnFlags;
        }

        public void setChnFlags(List<Integer> chnFlags) {
            this.chnFlags = chnFlags;
        }

    }

    public static class CDAlarm {

        @SerializedName("ChnFlags")
        private List<Integer> chnFlags;

        public List<Integer> getChnFlags() {
            return chnFlags;
        }

        public void setChnFlags(List<Integer> chnFlags) {
            this.chnFlags = chnFlags;
        }

    }

    public static class DoorbellAlarm {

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
     * This holder nests one level deeper than the flat ones, because the Group key holds an array
     * of objects and each one becomes a Group. For example,
     * {"Group":[{"Id":2,"Name":"a","ChnFlags":[1]}]} yields a one-element list whose Group has id
     * 2, name "a" and ChnFlags [1].
     */
    public static class FaceAlarm {

        @SerializedName("Group")
        private List<Group> group;

        public List<Group> getGroup() {
            return group;
        }

        public void setGroup(List<Group> group) {
            this.group = group;
        }

        /**
         * The nesting must stay static, because Gson can create a static nested class with no
         * outer instance but cannot do so automatically for a non-static inner class.
         */
        public static class Group {

            @SerializedName("ChnFlags")
            private List<Integer> chnFlags;

            /**
             * Id is a primitive int, so an absent Id reads as 0 and cannot be told apart from an
             * explicit 0. A number outside the int range makes deserialization fail instead of
             * wrapping around.
             */
            @SerializedName("Id")
            private int id;

            /**
             * Name is null when the key is absent. An empty JSON string instead gives an empty
             * String, so the two cases stay distinct.
             */
            @SerializedName("Name")
            private String name;

            public List<Integer> getChnFlags() {
                return chnFlags;
            }

            public int getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public void setChnFlags(List<Integer> chnFlags) {
                this.chnFlags = chnFlags;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setName(String name) {
                this.name = name;
            }

        }

    }

    /**
     * This holder has a single Enabled int in place of ChnFlags. Because the field is primitive,
     * serializing a holder on which setEnabled was never called still writes Enabled as 0.
     */
    public static class FansAbnormalAlarm {
        @SerializedName("Enabled")
        private int enabled;

        public int getEnabled() {
            return enabled;
        }

        public void setEnabled(int enabled) {
            this.enabled = enabled;
        }
    }

    public static class FDAlarm {

        @SerializedName("ChnFlags")
        private List<Integer> chnFlags;

        public List<Integer> getChnFlags() {
            return chnFlags;
        }

        public void setChnFlags(List<Integer> chnFlags) {
            this.chnFlags = chnFlags;
        }

    }

    public static class FireDetectionAlarm {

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
     * This holder mixes a primitive and a wrapper. JSON of {"Enabled":1} alone gives getEnabled()
     * 1 and getType() null, whereas {"Type":5} alone gives 0 and 5L.
     */
    public static class HddAlarm {

        @SerializedName("Enabled")
        private int enabled;

        /**
         * A Long accepts values beyond the int range, such as 4294967296. A fractional number like
         * 1.5 fails deserialization because it is not a whole long, while 2.0 is read as 2L.
         */
        @SerializedName("Type")
        private Long type;

        public int getEnabled() {
            return enabled;
        }

        public Long getType() {
            return type;
        }

        public void setEnabled(int enabled) {
            this.enabled = enabled;
        }

        /**
         * Passing null clears Type, so under default Gson settings Type drops out of serialized
         * output, unlike the primitive Enabled, which is always written.
         */
        public void setType(Long type) {
            this.type = type;
        }

    }

    /**
     * This class is bound under the key Human, not HumanAlarm. The class name plays no part in the
     * JSON; only the annotation on the owning field decides the key.
     */
    public static class HumanAlarm {

        @SerializedName("ChnFlags")
        private List<Integer> chnFlags;

        public List<Integer> getChnFlags() {
            return chnFlags;
        }

        public void setChnFlags(List<Integer> chnFlags) {
            this.chnFlags = chnFlags;
        }

    }

    public static class HumanDetectionAlarm {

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
     * The class name lacks the Alarm suffix that most of its siblings have, which makes no
     * difference to Gson as long as the field type stays this class.
     */
    public static class HumanVehicle {

        @SerializedName("ChnFlags")
        private List<Integer> chnFlags;

        public List<Integer> getChnFlags() {
            return chnFlags;
        }

        public void setChnFlags(List<Integer> chnFlags) {
            this.chnFlags = chnFlags;
        }

    }

    public static class IntrusionAlarm {

        @SerializedName("ChnFlags")
        private List<Integer> chnFlags;

        public List<Integer> getChnFlags() {
            return chnFlags;
        }

        public void setChnFlags(List<Integer> chnFlags) {
            this.chnFlags = chnFlags;
        }

    }

    public static class IOAlarm {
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
     * The ChnFlags key is repeated in each holder, but each occurrence is scoped to its own JSON
     * object, so the same name here and in other holders never collides.
     */
    public static class LCDAlarm {
        @SerializedName("ChnFlags")
        private List<Integer> chnFlags;

        public List<Integer> getChnFlags() {
            return chnFlags;
        }

        public void setChnFlags(List<Integer> chnFlags) {
            this.chnFlags = chnFlags;
        }
    }

    public static class LowPower {
        @SerializedName("ChnFlags")
        private List<Integer> chnFlags;

        public List<Integer> getChnFlags() {
            return chnFlags;
        }

        public void setChnFlags(List<Integer> chnFlags) {
            this.chnFlags = chnFlags;
        }
    }

    public static class LPDAlarm {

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
     * This holder has the same shape as FaceAlarm but its own Group class. The two Group types are
     * unrelated, so a FaceAlarm.Group cannot be placed in this list without conversion.
     */
    public static class LPRAlarm {

        @SerializedName("Group")
        private List<Group> group;

        public List<Group> getGroup() {
            return group;
        }

        public void setGroup(List<Group> group) {
            this.group = group;
        }

        /**
         * Both Group classes share a simple name, so code outside this file has to qualify it, as
         * in LPRAlarm.Group, or import only one of them.
         */
        public static class Group {

            @SerializedName("ChnFlags")
            private List<Integer> chnFlags;

            /**
             * As in FaceAlarm.Group, an absent Id defaults to 0, and serializing always writes Id
             * because the field is primitive.
             */
            @SerializedName("Id")
            private int id;

            @SerializedName("Name")
            private String name;

            public List<Integer> getChnFlags() {
                return chnFlags;
            }

            public int getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public void setChnFlags(List<Integer> chnFlags) {
                this.chnFlags = chnFlags;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setName(String name) {
                this.name = name;
            }

        }

    }

    /**
     * No length rule links ChnFlags lists across holders. Each list is sized by whatever array the
     * JSON carries under its own key.
     */
    public static class MotionAlarm {
        @SerializedName("ChnFlags")
        private List<Integer> chnFlags;

        public List<Integer> getChnFlags() {
            return chnFlags;
        }

        public void setChnFlags(List<Integer> chnFlags) {
            this.chnFlags = chnFlags;
        }
    }

    public static class MultiTypeAlarm {

        @SerializedName("ChnFlags")
        private List<Integer> chnFlags;

        public List<Integer> getChnFlags() {
            return chnFlags;
        }

        public void setChnFlags(List<Integer> chnFlags) {
            this.chnFlags = chnFlags;
        }

    }

    public static class ParcelDeliveredAlarm {

        @SerializedName("ChnFlags")
        private List<Integer> chnFlags;

        public List<Integer> getChnFlags() {
            return chnFlags;
        }

        public void setChnFlags(List<Integer> chnFlags) {
            this.chnFlags = chnFlags;
        }

    }

    public static class ParcelTakenAwayAlarm {

        @SerializedName("ChnFlags")
        private List<Integer> chnFlags;

        public List<Integer> getChnFlags() {
            return chnFlags;
        }

        public void setChnFlags(List<Integer> chnFlags) {
            this.chnFlags = chnFlags;
        }

    }

    public static class PDAlarm {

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
     * Gson ignores class names, so the missing Alarm suffix here is harmless, and the holder is
     * bound only through the Person key on the owner.
     */
    public static class Person {

        @SerializedName("ChnFlags")
        private List<Integer> chnFlags;

        public List<Integer> getChnFlags() {
            return chnFlags;
        }

        public void setChnFlags(List<Integer> chnFlags) {
            this.chnFlags = chnFlags;
        }

    }

    public static class PIDAlarm {
        @SerializedName("ChnFlags")
        private List<Integer> chnFlags;

        public List<Integer> getChnFlags() {
            return chnFlags;
        }

        public void setChnFlags(List<Integer> chnFlags) {
            this.chnFlags = chnFlags;
        }
    }

    public static class PIRAlarm {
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
     * Like FansAbnormalAlarm, this holder reads Enabled as an int. A JSON true or false in that
     * place fails deserialization rather than becoming 1 or 0.
     */
    public static class PowerAbnormalAlarm {
        @SerializedName("Enabled")
        private int enabled;

        public int getEnabled() {
            return enabled;
        }

        public void setEnabled(int enabled) {
            this.enabled = enabled;
        }
    }

    public static class QDAlarm {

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
     * This holder is distinct from RegionExitingAlarm even though the two have the same shape, so
     * the entrance and exiting lists are read and written independently under their own keys.
     */
    public static class RegionEntranceAlarm {

        @SerializedName("ChnFlags")
        private List<Integer> chnFlags;

        public List<Integer> getChnFlags() {
            return chnFlags;
        }

        public void setChnFlags(List<Integer> chnFlags) {
            this.chnFlags = chnFlags;
        }

    }

    public static class RegionExitingAlarm {

        @SerializedName("ChnFlags")
        private List<Integer> chnFlags;

        public List<Integer> getChnFlags() {
            return chnFlags;
        }

        public void setChnFlags(List<Integer> chnFlags) {
            this.chnFlags = chnFlags;
        }

    }

    public static class RSDAlarm {

        @SerializedName("ChnFlags")
        private List<Integer> chnFlags;

        public List<Integer> getChnFlags() {
            return chnFlags;
        }

        public void setChnFlags(List<Integer> chnFlags) {
            this.chnFlags = chnFlags;
        }

    }

    public static class SDAlarm {

        @SerializedName("ChnFlags")
        private List<Integer> chnFlags;

        public List<Integer> getChnFlags() {
            return chnFlags;
        }

        public void setChnFlags(List<Integer> chnFlags) {
            this.chnFlags = chnFlags;
        }

    }

    public static class SmartAlarm {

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
     * As with every ChnFlags holder, the setter keeps the caller's list, so adding to that list
     * later changes what this object serializes.
     */
    public static class SODAlarm {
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
     * Only ChnFlags is read here. Any other key inside the TempMeasAlarm object is skipped,
     * because Gson ignores JSON properties that match no field.
     */
    public static class TempMeasAlarm {

        @SerializedName("ChnFlags")
        private List<Integer> chnFlags;

        public List<Integer> getChnFlags() {
            return chnFlags;
        }

        public void setChnFlags(List<Integer> chnFlags) {
            this.chnFlags = chnFlags;
        }

    }

    public static class VehicleAlarm {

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
     * A string where the array belongs, such as "ChnFlags":"1", fails deserialization of the whole
     * document, not just this holder.
     */
    public static class VideoLoss {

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
     * Gson needs neither the getter nor the setter for this field, because it reads and writes the
     * field directly. Removing them would break callers but would not change the JSON mapping.
     */
    public static class VTAlarm {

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
     * No class here overrides equals or hashCode, so two holders with equal ChnFlags lists still
     * compare unequal, since Object compares by identity.
     */
    public static class WanderDetectionAlarm {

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
