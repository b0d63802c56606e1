/*
 * Face record used by the add, compare, group-change and by-id beans in this package. It holds an
 * Id, group id, personal fields, an alarm channel list, feature and image strings, a remark and a
 * feature version. Every field is a reference type, so Gson leaves it null when its key is missing
 * and by default leaves it out of requests when unset. The same class serves requests and
 * responses, so a caller sends only the fields it sets.
 */
package com.dallatia.network.dallatia.bean.ai;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class FaceInfoBean implements Serializable {

    /**
     * This is null whenever the JSON lacks Id, so check it before unboxing or comparing with a
     * primitive long.
     */
    @SerializedName("Id")
    private Long id;
    @SerializedName("Age")
    private Integer age;
    @SerializedName("Country")
    private String country;
    @SerializedName("Domicile")
    private String domicile;
    @SerializedName("Email")
    private String email;
    /**
     * A list of integers under EnableChnAlarm, null when absent. The getter returns the same list,
     * so edits to it change the bean.
     */
    @SerializedName("EnableChnAlarm")
    private List<Integer> enableChnAlarm;
    /**
     * Feature and Image1 are kept as plain strings, and this bean does no encoding or decoding of
     * them.
     */
    @SerializedName("Feature")
    private String feature;
    /**
     * Like Id, this is a boxed Long, so a missing GrpId reads as null rather than 0.
     */
    @SerializedName("GrpId")
    private Long grpId;
    @SerializedName("IdCode")
    private String idCode;
    @SerializedName("Image1")
    private String image1;
    @SerializedName("Job")
    private String job;
    @SerializedName("Name")
    private String name;
    @SerializedName("Nation")
    private String nation;
    @SerializedName("NativePlace")
    private String nativePlace;
    @SerializedName("Phone")
    private String phone;
    /**
     * This is an Integer rather than an int, so a missing Sex stays null instead of defaulting to
     * 0.
     */
    @SerializedName("Sex")
    private Integer sex;

    public Integer getAge() {
        return age;
    }

    public void setAge(Integer age) {
        this.age = age;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public String getDomicile() {
        return domicile;
    }

    public void setDomicile(String domicile) {
        this.domicile = domicile;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public List<Integer> getEnableChnAlarm() {
        return enableChnAlarm;
    }

    public void setEnableChnAlarm(List<Integer> enableChnAlarm) {
        this.enableChnAlarm = enableChnAlarm;
    }

    public String getFeature() {
        return feature;
    }

    public void setFeature(String feature) {
        this.feature = feature;
    }

    public Long getGrpId() {
        return grpId;
    }

    public void setGrpId(Long grpId) {
        this.grpId = grpId;
    }

    public String getIdCode() {
        return idCode;
    }

    public void setIdCode(String idCode) {
        this.idCode = idCode;
    }

    public String getImage1() {
        return image1;
    }

    public void setImage1(String image1) {
        this.image1 = image1;
    }

    public String getJob() {
        return job;
    }

    public void setJob(String job) {
        this.job = job;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getNation() {
        return nation;
    }

    public void setNation(String nation) {
        this.nation = nation;
    }

    public String getNativePlace() {
        return nativePlace;
    }

    public void setNativePlace(String nativePlace) {
        this.nativePlace = nativePlace;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public Integer getSex() {
        return sex;
    }

    public void setSex(Integer sex) {
        this.sex = sex;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    /**
     * Remark and FtVersion sit below the accessors but serialize like the other fields. Their
     * place in the class does not change the JSON keys.
     */
    @SerializedName("Remark")
    private String remark;

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    /**
     * This is boxed, so an absent FtVersion reads as null, and an unset one is left out of a
     * request by default.
     */
    @SerializedName("FtVersion")
    private Integer ftVersion;

    public Integer getFtVersion() {
        return ftVersion;
    }

    public void setFtVersion(Integer ftVersion) {
        this.ftVersion = ftVersion;
    }
}
