/*
 * Room entity for one saved camera device in the DEVICE_MODEL table, holding connection details
 * (name, address, port, user, credentials, protocol) and push-notification settings. Room builds
 * loaded rows through the 17-argument constructor because the no-argument one is marked @Ignore,
 * while the no-argument constructor gives newly created devices their defaults. isUsed and
 * cloudDevKey are @Ignore fields that live only in memory and are never written to the table, yet
 * equals and hashCode include them. Passwords come in through setPassword, which stores only the
 * encrypted form, and copy builds a fresh unsaved device from an existing one.
 */
package com.dallatia.camviewplus.model;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import com.dallatia.camviewplus.DallaTiaApplication;
import com.dallatia.common.security.CipherProvider;

import java.util.Objects;

import crypto.CipherException;

@Entity(tableName = "DEVICE_MODEL")
public class DeviceModel {

    @ColumnInfo(name = "_id")
    @PrimaryKey(autoGenerate = true)
    private Long primaryKey;

    @ColumnInfo(name = "DEV_NAME")
    private String devName;

    public String getAddress() {
        return address;
    }

    public String getCloudDevKey() {
        return cloudDevKey;
    }

    @ColumnInfo(name = "ADDRESS")
    private String address;

    public String getDevName() { return devName; }

    @ColumnInfo(name = "PORT")
    private int port;

    public int getPort() {
        return port;
    }

    @ColumnInfo(name = "USER_NAME")
    private String userName;

    public String getUserName() {
        return userName;
    }

    @ColumnInfo(name = "PASSWORD")
    private String password;

    /**
     * Returns the plain field, which setPassword never writes; it holds only what a constructor
     * put there, such as the empty string from the no-argument constructor or the PASSWORD column
     * value Room passes in.
     */
    @Deprecated
    public String getPassword() {
        return password;
    }

    /**
     * Ciphertext produced in setPassword by the application cipher; the no-argument constructor
     * starts it as the empty string.
     */
    @ColumnInfo(name = "ENCRYPTED_PASSWORD")
    private String encryptedPassword;

    public String getEncryptedPassword() {
        return encryptedPassword;
    }

    public void setEncryptedPassword(String encryptedPassword) {
        this.encryptedPassword = encryptedPassword;
    }

    @ColumnInfo(name = "PUSH_ID")
    private String pushID;

    public String getPushID() {
        return pushID;
    }

    @ColumnInfo(name = "PUSH_TYPE")
    private int pushType;

    @ColumnInfo(name = "DEVICE_INDEX")
    private long deviceIndex;

    public long getDeviceIndex() {
        return deviceIndex;
    }

    @Ignore
    private boolean isUsed;

    public boolean isUsed() {
        return isUsed;
    }

    public void setUsed(boolean used) {
        isUsed = used;
    }

    /**
     * Also in-memory only; rows loaded from the table carry null here until setCloudDevKey is
     * called.
     */
    @Ignore
    private String cloudDevKey;

    @ColumnInfo(name = "PUSH_ON")
    private int pushOn; // 数据库中存储push开关

    @ColumnInfo(name = "SUPPORT_PERSON_RECORD")
	private int supportPersonRecord;

    public int getPushType() {
        return pushType;
    }

    public int getPushOn() {
        return pushOn;
    }

    public int getSupportPersonRecord() {
        return supportPersonRecord ;
    }

    public Long getPrimaryKey() {
        return primaryKey;
    }

    public void setPrimaryKey(Long primaryKey) {
        this.primaryKey = primaryKey;
    }

    public void setDevName(String devName) { this.devName = devName; }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setPort(int port) {
        this.port = port;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    /**
     * Encrypts the given plain text and stores the result in encryptedPassword, leaving the
     * password field as it was. The cipher is fetched from the application instance on each call.
     * If encryption throws CipherException the stack trace is printed and encryptedPassword keeps
     * its previous value, so the caller gets no signal of the failure.
     */
    @Deprecated
    public void setPassword(String password) {
        // use Cipher to encrypt the password;
        try {
            setEncryptedPassword(CipherProvider.getCipher(DallaTiaApplication.getInstance())
                                               .encrypt(password));
        }
        catch (CipherException e) {
            e.printStackTrace();
        }
    }

    public void setPushID(String pushID) {
        this.pushID = pushID;
    }

    public void setPushType(int pushType) {
        this.pushType = pushType;
    }

    public void setDeviceIndex(long deviceIndex) {
        this.deviceIndex = deviceIndex;
    }

    public void setCloudDevKey(String cloudDevKey) {
        this.cloudDevKey = cloudDevKey;
    }

    public void setPushOn(int pushOn) {
        this.pushOn = pushOn;
    }

    public void setSupportPersonRecord(int supportPersonRecord){
	    this.supportPersonRecord = supportPersonRecord;
    }

    @ColumnInfo(name = "TOP")
    private boolean top;

    @Ignore
    public DeviceModel() {
        this.devName = "New Device";
        this.address = "";
        this.port = 9000;
        this.userName = "admin";
        this.password = "";
        this.encryptedPassword = "";
        this.pushID = "";
        this.pushType = -1;
        this.deviceIndex = -1;
        this.protocol = "";
        this.pushCustomType = "";
        this.pushAreaCode = "";
        this.pushDomainName = "";
    }

    @Ignore
    public boolean getTop() {
        return top;
	}

    public boolean isTop() {
        return top;
    }

	public void setTop(boolean top) {
		this.top = top;
	}

    @ColumnInfo(name = "PROTOCOL")
    private String protocol;

    public String getProtocol() {
        return protocol;
    }

    public void setProtocol(String protocol) {
        this.protocol = protocol;
    }

    @ColumnInfo(name = "PUSH_CUSTOM_TYPE")
    private String pushCustomType;

    public String getPushCustomType() {
        return pushCustomType;
    }

    public void setPushCustomType(String pushCustomType) {
        this.pushCustomType = pushCustomType;
    }

    @ColumnInfo(name = "PUSH_AREA_CODE")
    private String pushAreaCode;

    public String getPushAreaCode() {
        return pushAreaCode;
    }

    public void setPushAreaCode(String pushAreaCode) {
        this.pushAreaCode = pushAreaCode;
    }

    @ColumnInfo(name = "PUSH_DOMAIN_NAME")
    private String pushDomainName;

    public String getPushDomainName() {
        return pushDomainName;
    }

    public void setPushDomainName(String pushDomainName) {
        this.pushDomainName = pushDomainName;
    }

    @Override
    public String toString() {
        return "DeviceModel{"
                + "primaryKey="
                + primaryKey
                + ", devName='"
                + devName
                + '\''
                + ", address='"
                + address
                + '\''
                + ", port="
                + port
                + ", userName='"
                + userName
                + '\''
                + ", password='"
                + password
                + '\''
                + ", pushID='"
                + pushID
                + '\''
                + ", pushType="
                + pushType
                + ", pushOn="
                + pushOn
                + ", deviceIndex="
                + deviceIndex
                + ", isUsed="
                + isUsed
		        + ", supportPersonRecord="
		        + supportPersonRecord
                + ", top="
                + top
                + ", protocol="
                + protocol
                + ", pushCustomType="
                + pushCustomType
                + ", pushAreaCode="
                + pushAreaCode
                + ", pushDomainName="
                + pushDomainName
                + ", encryptedPassword="
                + encryptedPassword
                + '}';
    }

    /**
     * Constructor Room uses for loaded rows, its parameters matched to the columns; isUsed and
     * cloudDevKey are not parameters, so they keep false and null.
     */
    public DeviceModel(Long primaryKey, String devName, String address, int port, String userName, String password, String encryptedPassword, String pushID, int pushType, int pushOn, long deviceIndex, int supportPersonRecord, boolean top, String protocol, String pushCustomType, String pushAreaCode, String pushDomainName) {
        this.primaryKey = primaryKey;
        this.devName = devName;
        this.address = address;
        this.port = port;
        this.userName = userName;
        this.password = password;
        this.encryptedPassword = encryptedPassword;
        this.pushID = pushID;
        this.pushType = pushType;
        this.pushOn = pushOn;
        this.deviceIndex = deviceIndex;
        this.supportPersonRecord = supportPersonRecord;
        this.top = top;
        this.protocol = protocol;
        this.pushCustomType = pushCustomType;
        this.pushAreaCode = pushAreaCode;
        this.pushDomainName = pushDomainName;
    }

    /**
     * Starts from the no-argument defaults and copies the connection, push and display fields plus
     * isUsed. primaryKey, deviceIndex, supportPersonRecord and cloudDevKey are not copied, so the
     * copy has a null key, deviceIndex -1, supportPersonRecord 0 and no cloud key, and its own
     * password field stays the empty string.
     */
    public DeviceModel copy() {
        DeviceModel model = new DeviceModel();
        model.setAddress(this.address);
        model.setUserName(this.userName);
        model.setPort(this.port);
        // This encrypts the source's plain password field, but the next line overwrites the result
        // with the source's ciphertext; swapping the two lines would leave the fresh encryption in
        // place instead.
        model.setPassword(this.password);
        model.setEncryptedPassword(this.encryptedPassword);
        model.setProtocol(this.protocol);
        model.setPushID(this.pushID);
        model.setPushOn(this.pushOn);
        model.setPushType(this.pushType);
        model.setTop(this.top);
        model.setUsed(this.isUsed);
        model.setDevName(this.devName);
        model.setPushCustomType(this.pushCustomType);
        model.setPushAreaCode(this.pushAreaCode);
        model.setPushDomainName(this.pushDomainName);

        return model;
    }

    /**
     * Compares every field, including the in-memory isUsed and cloudDevKey, so the same stored row
     * loaded twice compares unequal once one instance is marked used or given a cloud key.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        DeviceModel that = (DeviceModel) o;
        return port == that.port &&
                pushType == that.pushType &&
                pushOn == that.pushOn &&
                deviceIndex == that.deviceIndex &&
                isUsed == that.isUsed &&
                supportPersonRecord == that.supportPersonRecord &&
                top == that.top &&
                Objects.equals(primaryKey, that.primaryKey) &&
                Objects.equals(devName, that.devName) &&
                Objects.equals(address, that.address) &&
                Objects.equals(userName, that.userName) &&
                Objects.equals(password, that.password) &&
                Objects.equals(encryptedPassword, that.encryptedPassword) &&
                Objects.equals(pushID, that.pushID) &&
                Objects.equals(cloudDevKey, that.cloudDevKey) &&
                Objects.equals(protocol, that.protocol) &&
                Objects.equals(pushCustomType, that.pushCustomType) &&
                Objects.equals(pushAreaCode, that.pushAreaCode) &&
                Objects.equals(pushDomainName, that.pushDomainName);
    }

    /**
     * Hashes the same fields equals compares, keeping the two consistent; changing any of them
     * while the model sits in a hash-based collection leaves it under the old hash.
     */
    @Override
    public int hashCode() {
        return Objects.hash(primaryKey, devName, address, port, userName, password, encryptedPassword, pushID, pushType, pushOn, deviceIndex, isUsed, cloudDevKey, supportPersonRecord, top, protocol, pushCustomType, pushAreaCode, pushDomainName);
    }
}
