/*
 * Holds one device's connection record for import and export. Gson maps the eight serialized
 * fields by the keys given in SerializedName. Android parceling copies those fields plus the
 * checked flag between components, and data binding watches the checked flag through isChecked.
 * writeToParcel and the Parcel constructor must use the same field order, so a new field goes at
 * the same position in both. The setters do no checking, so any string may be null and the port
 * may be zero.
 */
package com.dallatia.camviewplus.serverlist;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;
import androidx.databinding.ObservableBoolean;

import com.dallatia.camviewplus.BR;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DeviceImportBean extends BaseObservable implements Parcelable {
    @SerializedName("mVersion")
    @Expose
    private String mVersion;
    @SerializedName("mDeviceName")
    @Expose
    private String mDeviceName;
    @SerializedName("mDeviceType")
    @Expose
    private String mDeviceType;
    @SerializedName("mDeviceP2PID")
    @Expose
    private String mDeviceP2PID;
    /**
     * The JSON key is mAddress, not the field name, so any JSON read or written elsewhere must use
     * that key.
     */
    @SerializedName("mAddress")
    @Expose
    private String mDeviceAddress;
    @SerializedName("mPort")
    @Expose
    private int mDevicePort;
    @SerializedName("mUserName")
    @Expose
    private String mUserName;
    @SerializedName("mPassword")
    @Expose
    private String mPassword;

    /**
     * The selection state is UI-only. Both Expose flags are false, so a Gson configured to honour
     * Expose neither writes nor reads it, and a decoded bean starts unchecked.
     */
    @Expose(serialize = false, deserialize = false)
    private ObservableBoolean mChecked = new ObservableBoolean(false);

    public String getDeviceAddress() {
        return mDeviceAddress;
    }

    public String getDeviceName() {
        return mDeviceName;
    }

    public String getDeviceP2PID() {
        return mDeviceP2PID;
    }

    public int getDevicePort() {
        return mDevicePort;
    }

    public String getDeviceType() {
        return mDeviceType;
    }

    public String getPassword() {
        return mPassword;
    }

    public String getUserName() {
        return mUserName;
    }

    public String getVersion() {
        return mVersion;
    }

    /**
     * Bindable generates BR.checked, which setChecked uses to refresh bound views.
     */
    @Bindable
    public boolean isChecked() {
        return mChecked.get();
    }

    /**
     * Setting mChecked alone would leave layouts bound to isChecked showing the old state, so the
     * property change is announced explicitly.
     */
    public void setChecked(boolean checked) {
        mChecked.set(checked);
        notifyPropertyChanged(BR.checked);
    }

    public void setDeviceAddress(String deviceAddress) {
        mDeviceAddress = deviceAddress;
    }

    public void setDeviceName(String deviceName) {
        mDeviceName = deviceName;
    }

    public void setDeviceP2PID(String deviceP2PID) {
        mDeviceP2PID = deviceP2PID;
    }

    public void setDevicePort(int devicePort) {
        mDevicePort = devicePort;
    }

    public void setDeviceType(String deviceType) {
        mDeviceType = deviceType;
    }

    public void setPassword(String password) {
        mPassword = password;
    }

    public void setUserName(String userName) {
        mUserName = userName;
    }

    public void setVersion(String version) {
        mVersion = version;
    }

    /**
     * Used by the mapping in ImportDeviceActivity, which fills the fields through the setters.
     * Every field starts null or zero, and the checked flag starts false.
     */
    public DeviceImportBean() {
    }

    /**
     * Sets the eight serialized fields; the checked flag keeps its default of false.
     */
    public DeviceImportBean(String version, String deviceName, String deviceType, String deviceP2PId, String deviceAddress,
                            int devicePort, String userName, String password) {
        mVersion = version;
        mDeviceName = deviceName;
        mDeviceType = deviceType;
        mDeviceP2PID = deviceP2PId;
        mDeviceAddress = deviceAddress;
        mDevicePort = devicePort;
        mUserName = userName;
        mPassword = password;
    }

    /**
     * Covers only the eight serialized fields; the checked flag is left out.
     */
    @Override
    public String toString() {
        return "DeviceImportBean{" +
                "mVersion='" + mVersion + '\'' +
                ", mDeviceName='" + mDeviceName + '\'' +
                ", mDeviceType='" + mDeviceType + '\'' +
                ", mDeviceAddress='" + mDeviceAddress + '\'' +
                ", mDeviceP2PID='" + mDeviceP2PID + '\'' +
                ", mDevicePort=" + mDevicePort +
                ", mUserName='" + mUserName + '\'' +
                ", mPassword='" + mPassword + '\'' +
                '}';
    }

    /**
     * Reads the fields back in the exact order writeToParcel wrote them. The final byte becomes
     * the checked flag, with any nonzero value meaning true.
     */
    protected DeviceImportBean(Parcel in) {
        mVersion = in.readString();
        mDeviceName = in.readString();
        mDeviceType = in.readString();
        mDeviceP2PID = in.readString();
        mDeviceAddress = in.readString();
        mDevicePort = in.readInt();
        mUserName = in.readString();
        mPassword = in.readString();
        mChecked.set(in.readByte() != 0);
    }

    /**
     * Parcelable requires this static CREATOR so Android can rebuild single beans and arrays of
     * beans from a Parcel.
     */
    public static final Creator<DeviceImportBean> CREATOR = new Creator<DeviceImportBean>() {
        @Override
        public DeviceImportBean createFromParcel(Parcel in) {
            return new DeviceImportBean(in);
        }

        @Override
        public DeviceImportBean[] newArray(int size) {
            return new DeviceImportBean[size];
        }
    };

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the strings and the port in the declared order, then the checked flag as one byte (1
     * or 0). For example, a checked bean with port 80 ends with the int 80, two strings, then the
     * byte 1.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(mVersion);
        dest.writeString(mDeviceName);
        dest.writeString(mDeviceType);
        dest.writeString(mDeviceP2PID);
        dest.writeString(mDeviceAddress);
        dest.writeInt(mDevicePort);
        dest.writeString(mUserName);
        dest.writeString(mPassword);
        dest.writeByte((byte) (mChecked.get() ? 1 : 0));
    }
}
