/*
 * Holds one store's licence and legal-person record as a mutable, serializable object of String
 * and long fields, set one at a time through setters and read back through matching getters. No
 * method checks, converts or links fields. businessDay and businessHours are the only two whose
 * getters replace null with an empty string, while every other String getter returns whatever was
 * set, null included.
 */
package com.cylefen.merchants.bean;

import java.io.Serializable;

/**
 * Serializable works here because every instance field is a String or a long, both of which Java
 * serializes directly; adding a field of a non-serializable type would make writing an instance
 * fail with NotSerializableException.
 */
public class PersonIdBean implements Serializable {

    private String businessDay;
    private String businessHours;
    private String businessLicense;
    private String businessLicenseCompany;
    private String businessLicenseNum;
    /**
     * createTime and updateTime are primitive longs, so an unset value reads as 0; nothing here
     * orders them or updates updateTime when another setter runs.
     */
    private long createTime;
    private String id;
    private String legalPersonHeadImg;
    private String legalPersonIdCard;
    private String legalPersonInfoImg;
    private String legalPersonMobile;
    private String legalPersonName;
    private String legalPersonPeopleImg;
    private String operatingLicense;
    private String operatingLicenseCompany;
    private String operatingLicenseNum;
    /**
     * A long, unlike id, which is a String; the two identifiers are kept apart and are never
     * compared with or derived from each other in this class.
     */
    private long storeId;
    private long updateTime;

    /**
     * Null becomes an empty string, so a caller reading an unset businessDay gets text of length 0
     * instead of hitting a NullPointerException when using it.
     */
    public String getBusinessDay() {
        return businessDay == null ? "" : businessDay;
    }

    public String getBusinessHours() {
        return businessHours == null ? "" : businessHours;
    }

    /**
     * Unlike the two business-time getters above, this getter and the remaining String getters
     * pass null through unchanged.
     */
    public String getBusinessLicense() {
        return businessLicense;
    }

    public String getBusinessLicenseCompany() {
        return businessLicenseCompany;
    }

    public String getBusinessLicenseNum() {
        return businessLicenseNum;
    }

    public long getCreateTime() {
        return createTime;
    }

    public String getId() {
        return id;
    }

    public String getLegalPersonHeadImg() {
        return legalPersonHeadImg;
    }

    public String getLegalPersonIdCard() {
        return legalPersonIdCard;
    }

    public String getLegalPersonInfoImg() {
        return legalPersonInfoImg;
    }

    public String getLegalPersonMobile() {
        return legalPersonMobile;
    }

    public String getLegalPersonName() {
        return legalPersonName;
    }

    public String getLegalPersonPeopleImg() {
        return legalPersonPeopleImg;
    }

    public String getOperatingLicense() {
        return operatingLicense;
    }

    public String getOperatingLicenseCompany() {
        return operatingLicenseCompany;
    }

    public String getOperatingLicenseNum() {
        return operatingLicenseNum;
    }

    public long getStoreId() {
        return storeId;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public void setBusinessDay(String businessDay) {
        this.businessDay = businessDay;
    }

    public void setBusinessHours(String businessHours) {
        this.businessHours = businessHours;
    }

    public void setBusinessLicense(String businessLicense) {
        this.businessLicense = businessLicense;
    }

    public void setBusinessLicenseCompany(String businessLicenseCompany) {
        this.businessLicenseCompany = businessLicenseCompany;
    }

    public void setBusinessLicenseNum(String businessLicenseNum) {
        this.businessLicenseNum = businessLicenseNum;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLegalPersonHeadImg(String legalPersonHeadImg) {
        this.legalPersonHeadImg = legalPersonHeadImg;
    }

    public void setLegalPersonIdCard(String legalPersonIdCard) {
        this.legalPersonIdCard = legalPersonIdCard;
    }

    public void setLegalPersonInfoImg(String legalPersonInfoImg) {
        this.legalPersonInfoImg = legalPersonInfoImg;
    }

    public void setLegalPersonMobile(String legalPersonMobile) {
        this.legalPersonMobile = legalPersonMobile;
    }

    public void setLegalPersonName(String legalPersonName) {
        this.legalPersonName = legalPersonName;
    }

    public void setLegalPersonPeopleImg(String legalPersonPeopleImg) {
        this.legalPersonPeopleImg = legalPersonPeopleImg;
    }

    public void setOperatingLicense(String operatingLicense) {
        this.operatingLicense = operatingLicense;
    }

    public void setOperatingLicenseCompany(String operatingLicenseCompany) {
        this.operatingLicenseCompany = operatingLicenseCompany;
    }

    public void setOperatingLicenseNum(String operatingLicenseNum) {
        this.operatingLicenseNum = operatingLicenseNum;
    }

    public void setStoreId(long storeId) {
        this.storeId = storeId;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }
}
