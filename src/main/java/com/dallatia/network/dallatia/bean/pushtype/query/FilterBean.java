/*
 * Gson model of an alarm filter reply that maps the same 49 alarm keys as DefaultBean onto typed
 * beans from the pushtype package instead of strings. A key absent from the JSON leaves its field
 * null, so callers null-check each entry before reading it. Several keys share one bean class, so
 * their JSON values must have the same shape. Unlike DefaultBean it holds no notification interval
 * settings; those live in NotificationBean and DefaultBean.
 */
package com.dallatia.network.dallatia.bean.pushtype.query;

import com.google.gson.annotations.SerializedName;
import com.dallatia.network.dallatia.bean.pushtype.ADBean;
import com.dallatia.network.dallatia.bean.pushtype.AiFaceBean;
import com.dallatia.network.dallatia.bean.pushtype.AiFaceDetectionBean;
import com.dallatia.network.dallatia.bean.pushtype.AiHumanBean;
import com.dallatia.network.dallatia.bean.pushtype.AiVehicleBean;
import com.dallatia.network.dallatia.bean.pushtype.CCBean;
import com.dallatia.network.dallatia.bean.pushtype.CDBean;
import com.dallatia.network.dallatia.bean.pushtype.DoorbellBean;
import com.dallatia.network.dallatia.bean.pushtype.FDBean;
import com.dallatia.network.dallatia.bean.pushtype.FansAbnormalBean;
import com.dallatia.network.dallatia.bean.pushtype.FireDetectionBean;
import com.dallatia.network.dallatia.bean.pushtype.HumanDetectionBean;
import com.dallatia.network.dallatia.bean.pushtype.IOAlarmBean;
import com.dallatia.network.dallatia.bean.pushtype.IntellectBean;
import com.dallatia.network.dallatia.bean.pushtype.IntrusionBean;
import com.dallatia.network.dallatia.bean.pushtype.LCDBean;
import com.dallatia.network.dallatia.bean.pushtype.LPDBean;
import com.dallatia.network.dallatia.bean.pushtype.LowBatteryBean;
import com.dallatia.network.dallatia.bean.pushtype.LowBatteryInfoBean;
import com.dallatia.network.dallatia.bean.pushtype.LprBean;
import com.dallatia.network.dallatia.bean.pushtype.MotionBean;
import com.dallatia.network.dallatia.bean.pushtype.MultiTypeBean;
import com.dallatia.network.dallatia.bean.pushtype.PDBean;
import com.dallatia.network.dallatia.bean.pushtype.PIDBean;
import com.dallatia.network.dallatia.bean.pushtype.PIRAlarmBean;
import com.dallatia.network.dallatia.bean.pushtype.ParcelDeliveredBean;
import com.dallatia.network.dallatia.bean.pushtype.ParcelTakenAwayBean;
import com.dallatia.network.dallatia.bean.pushtype.PersonBean;
import com.dallatia.network.dallatia.bean.pushtype.PowerAbnormalBean;
import com.dallatia.network.dallatia.bean.pushtype.PushTypeWithChannelBean;
import com.dallatia.network.dallatia.bean.pushtype.QDBean;
import com.dallatia.network.dallatia.bean.pushtype.RSDBean;
import com.dallatia.network.dallatia.bean.pushtype.RegionEntranceBean;
import com.dallatia.network.dallatia.bean.pushtype.RegionExitingBean;
import com.dallatia.network.dallatia.bean.pushtype.SDBean;
import com.dallatia.network.dallatia.bean.pushtype.SODBean;
import com.dallatia.network.dallatia.bean.pushtype.StorageErrorBean;
import com.dallatia.network.dallatia.bean.pushtype.StorageFullBean;
import com.dallatia.network.dallatia.bean.pushtype.StorageNullBean;
import com.dallatia.network.dallatia.bean.pushtype.StorageReadOnlyBean;
import com.dallatia.network.dallatia.bean.pushtype.StorageUnformattedBean;
import com.dallatia.network.dallatia.bean.pushtype.TempMeasBean;
import com.dallatia.network.dallatia.bean.pushtype.VTBean;
import com.dallatia.network.dallatia.bean.pushtype.VideoLossBean;
import com.dallatia.network.dallatia.bean.pushtype.WanderDetectionBean;

public class FilterBean {


    /**
     * Gson matches fields by key, so the order of fields here, which differs from DefaultBean's,
     * has no effect on parsing. All fields are public with no accessors, so callers read and write
     * them directly.
     */
    @SerializedName("AD")
    public ADBean ad;
    @SerializedName("LPD")
    public LPDBean lpd;
    /**
     * TP, TM, TL and TF all map to PushTypeWithChannelBean, so a change to that class alters how
     * all four are read.
     */
    @SerializedName("TP")
    public PushTypeWithChannelBean TP;
    @SerializedName("Person")
    public PersonBean person;
    @SerializedName("PowerAbnormal")
    public PowerAbnormalBean powerAbnormal;
    @SerializedName("ParcelDelivered")
    public ParcelDeliveredBean parcelDelivered;
    @SerializedName("ParcelTakenAway")
    public ParcelTakenAwayBean parcelTakenAway;
    @SerializedName("AiVehicle")
    public AiVehicleBean aiVehicle;
    @SerializedName("TempMeas")
    public TempMeasBean tempMeas;
    @SerializedName("WanderDetection")
    public WanderDetectionBean wanderDetection;
    @SerializedName("VideoLoss")
    public VideoLossBean videoLoss;
    @SerializedName("CC")
    public CCBean cc;
    @SerializedName("SOD")
    public SODBean sod;
    @SerializedName("FD")
    public FDBean fd;
    @SerializedName("TM")
    public PushTypeWithChannelBean TM;
    @SerializedName("RSD")
    public RSDBean rsd;
    @SerializedName("Doorbell")
    public DoorbellBean doorbell;
    @SerializedName("Intellect")
    public IntellectBean intellect;
    /**
     * AiHuman, AiFace and AiFaceDetection are separate keys with separate bean types, and each is
     * read independently of the others.
     */
    @SerializedName("AiHuman")
    public AiHumanBean aiHuman;
    @SerializedName("LowBattery")
    public LowBatteryBean lowBattery;
    @SerializedName("FansAbnormal")
    public FansAbnormalBean fansAbnormal;
    @SerializedName("Motion")
    public MotionBean motion;
    @SerializedName("IOAlarm")
    public IOAlarmBean ioAlarm;
    @SerializedName("StorageFull")
    public StorageFullBean storageFull;
    @SerializedName("TL")
    public PushTypeWithChannelBean TL;
    @SerializedName("FireDetection")
    public FireDetectionBean fireDetection;
    @SerializedName("StorageReadOnly")
    public StorageReadOnlyBean storageReadOnly;
    @SerializedName("CD")
    public CDBean cd;
    @SerializedName("RegionEntrance")
    public RegionEntranceBean regionEntrance;
    /**
     * Uses pushtype.AiFaceDetectionBean, whose groups list Channel numbers, whereas DefaultBean
     * reads this key into groups with AutoSubscribe.
     */
    @SerializedName("AiFaceDetection")
    public  AiFaceDetectionBean aiFaceDetection ;
    /**
     * The import makes this pushtype.LprBean, with Channel lists per group, rather than
     * DefaultBean's nested LprBean.
     */
    @SerializedName("LPR")
    public LprBean lpr ;
    @SerializedName("AiFace")
    public  AiFaceBean aiFace ;
    @SerializedName("PID")
    public PIDBean pid;
    @SerializedName("RegionExiting")
    public RegionExitingBean regionExiting;
    @SerializedName("Intrusion")
    public IntrusionBean intrusion;
    @SerializedName("PIRAlarm")
    public PIRAlarmBean pirAlarm;
    @SerializedName("StorageNull")
    public StorageNullBean storageNull;
    @SerializedName("PD")
    public PDBean pd;
    @SerializedName("QD")
    public QDBean qd;
    @SerializedName("HumanDetection")
    public HumanDetectionBean humanDetection;
    @SerializedName("StorageError")
    public StorageErrorBean storageError;
    /**
     * The PD&VD key, which contains an ampersand, reuses PDBean, so its JSON must match the shape
     * read for PD.
     */
    @SerializedName("PD&VD")
    public PDBean pvd;
    @SerializedName("StorageUnformatted")
    public StorageUnformattedBean storageUnformatted;
    @SerializedName("VT")
    public VTBean vt;
    @SerializedName("LCD")
    public LCDBean lcd;
    /**
     * Keeps the m prefix used for the same key in DefaultBean. The JSON name comes only from
     * SerializedName, so renaming the field does not change parsing.
     */
    @SerializedName("LowBatteryInfo")
    public LowBatteryInfoBean mLowBatteryInfo;
    /**
     * Parsed into MultiTypeBean's channel list, whereas DefaultBean keeps this key as a string.
     */
    @SerializedName("MULTITYPE")
    public MultiTypeBean multiType;
    @SerializedName("TF")
    public PushTypeWithChannelBean TF;
    @SerializedName("SD")
    public SDBean sd;


}
