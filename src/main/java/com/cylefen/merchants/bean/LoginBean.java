/*
 * Holds a login result in the status, message and data envelope, where DataBean carries user,
 * store and role fields. Both classes implement Serializable and only store and return values. No
 * getter substitutes defaults: unset Strings come back null and unset ints come back 0.
 */
package com.cylefen.merchants.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Java serialization of the whole object works only if the list passed to setRoleList is a
 * serializable implementation, since the field is declared as the interface List.
 */
public class LoginBean implements Serializable {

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

    public static class DataBean implements Serializable {

        private String description;
        private String headImg;
        /**
         * This field and weddingIsOpen are ints with no range check, so any value is accepted and
         * an unset field reads 0.
         */
        private int isAllow;
        /**
         * Stored and returned as given, with no parsing or checks, and null until set.
         */
        private String jwtToken;
        private String nickName;
        private String positionId;
        private String storeId;
        private String storePositionId;
        private String storeType;
        private String userId;
        private int weddingIsOpen;
        /**
         * Kept and returned by reference without copying, so a caller that changes the returned
         * list changes this bean; the list is null when never set.
         */
        private List<Integer> roleList;

        public String getDescription() {
            return description;
        }

        public String getHeadImg() {
            return headImg;
        }

        public int getIsAllow() {
            return isAllow;
        }

        public String getJwtToken() {
            return jwtToken;
        }

        public String getNickName() {
            return nickName;
        }

        public String getPositionId() {
            return positionId;
        }

        public List<Integer> getRoleList() {
            return roleList;
        }

        public String getStoreId() {
            return storeId;
        }

        public String getStorePositionId() {
            return storePositionId;
        }

        public String getStoreType() {
            return storeType;
        }

        public String getUserId() {
            return userId;
        }

        public int getWeddingIsOpen() {
            return weddingIsOpen;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public void setHeadImg(String headImg) {
            this.headImg = headImg;
        }

        public void setIsAllow(int isAllow) {
            this.isAllow = isAllow;
        }

        public void setJwtToken(String jwtToken) {
            this.jwtToken = jwtToken;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        public void setPositionId(String positionId) {
            this.positionId = positionId;
        }

        public void setRoleList(List<Integer> roleList) {
            this.roleList = roleList;
        }

        public void setStoreId(String storeId) {
            this.storeId = storeId;
        }

        public void setStorePositionId(String storePositionId) {
            this.storePositionId = storePositionId;
        }

        public void setStoreType(String storeType) {
            this.storeType = storeType;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public void setWeddingIsOpen(int weddingIsOpen) {
            this.weddingIsOpen = weddingIsOpen;
        }
    }
}
