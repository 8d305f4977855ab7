/*
 * Holds the logged-in user's profile as parsed from the server, wrapped in the status and msg
 * envelope. The nested DataBean carries identity and contact fields, an area chain named from
 * province down to village, and two area ids of different types. With plain getters and setters
 * and no checks, it can be rebuilt from the cached JSON just as from a fresh reply.
 */
package com.cylefen.merchants.bean;

/**
 * Reply of info/getUserInfo: the logged-in user's profile with the names of the five area levels
 * of positionId. The whole reply is cached as JSON after each load.
 */
public class UserInfoBean {

    /**
     * Null when the reply had no data object; check it before reading any profile field.
     */
    private DataBean data;
    private String msg;
    private int status;

    public DataBean getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public int getStatus() {
        return status;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * countyId is a number and cityId a string, as the server sends them. mobile is the full
     * 11-digit phone number.
     */
    public static class DataBean {

        /**
         * Field names double as JSON keys for both the reply and the cached copy, so renaming one
         * loses that value when an older cache is read back.
         */
        private String userId;
        private String name;
        private String nickName;
        private String headImg;
        private String mobile;
        /**
         * The five name fields below spell out the levels of this area, from province down to
         * village; any of them may be null, so join them with null checks.
         */
        private String positionId;
        private String provinceName;
        private String cityName;
        private String countyName;
        private String townName;
        private String villageName;
        /**
         * The two ids have different types, so convert one before matching cityId against countyId
         * or against other ids.
         */
        private String cityId;
        /**
         * A primitive long, so a county id missing from the reply reads 0 rather than null.
         */
        private long countyId;

        public String getUserId() {
            return userId;
        }

        public String getName() {
            return name;
        }

        public String getNickName() {
            return nickName;
        }

        public String getHeadImg() {
            return headImg;
        }

        public String getMobile() {
            return mobile;
        }

        public String getPositionId() {
            return positionId;
        }

        public String getProvinceName() {
            return provinceName;
        }

        public String getCityName() {
            return cityName;
        }

        public String getCountyName() {
            return countyName;
        }

        public String getTownName() {
            return townName;
        }

        public String getVillageName() {
            return villageName;
        }

        public String getCityId() {
            return cityId;
        }

        public long getCountyId() {
            return countyId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        public void setHeadImg(String headImg) {
            this.headImg = headImg;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public void setPositionId(String positionId) {
            this.positionId = positionId;
        }

        public void setProvinceName(String provinceName) {
            this.provinceName = provinceName;
        }

        public void setCityName(String cityName) {
            this.cityName = cityName;
        }

        public void setCountyName(String countyName) {
            this.countyName = countyName;
        }

        public void setTownName(String townName) {
            this.townName = townName;
        }

        public void setVillageName(String villageName) {
            this.villageName = villageName;
        }

        public void setCityId(String cityId) {
            this.cityId = cityId;
        }

        public void setCountyId(long countyId) {
            this.countyId = countyId;
        }
    }
}
