/*
 * Carries the payment parameters returned when an order is created, in the status, msg and data
 * envelope, with Gson mapping JSON keys onto fields of the same name. Every value is a String
 * passed on unchanged; none should be trimmed, reformatted or converted, because the signature
 * covers their exact text.
 */
package com.cylefen.merchants.bean;

import com.google.gson.annotations.SerializedName;

/**
 * Reply of wx/pay/unifiedOrder: the parameters of a WeChat App payment for the order just
 * created, handed to WXTools.pay as they are.
 */
public class WXPayInfo {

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
     * "package" is a Java keyword, so that key is held in packageX.
     */
    public static class DataBean {

        private String appid;
        private String partnerid;
        private String prepayid;
        /**
         * Without this annotation Gson would look for a key named packageX and leave the field
         * null.
         */
        @SerializedName("package")
        private String packageX;
        private String noncestr;
        /**
         * Text rather than a number, and passed on in that form so it still matches the signed
         * value.
         */
        private String timestamp;
        /**
         * The signature is computed over the six other values, so all seven must come from the
         * same reply; mixing values from two replies makes the payment fail.
         */
        private String sign;

        public String getAppid() {
            return appid;
        }

        public String getPartnerid() {
            return partnerid;
        }

        public String getPrepayid() {
            return prepayid;
        }

        public String getPackageX() {
            return packageX;
        }

        public String getNoncestr() {
            return noncestr;
        }

        public String getTimestamp() {
            return timestamp;
        }

        public String getSign() {
            return sign;
        }

        public void setAppid(String appid) {
            this.appid = appid;
        }

        public void setPartnerid(String partnerid) {
            this.partnerid = partnerid;
        }

        public void setPrepayid(String prepayid) {
            this.prepayid = prepayid;
        }

        public void setPackageX(String packageX) {
            this.packageX = packageX;
        }

        public void setNoncestr(String noncestr) {
            this.noncestr = noncestr;
        }

        public void setTimestamp(String timestamp) {
            this.timestamp = timestamp;
        }

        public void setSign(String sign) {
            this.sign = sign;
        }
    }
}
