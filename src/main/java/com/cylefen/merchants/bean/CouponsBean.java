/*
 * Holds a list of CouponsBean records: a status, a message and a DataBean with a total and a list
 * of ListBean entries, each a flat set of fields. All three classes implement Serializable and
 * contain only getter/setter pairs. No getter substitutes a default, so getData, getList and any
 * String or Object field can return null. Dates appear in two forms: f_create_time is a long while
 * the begin, end and currentDate values are Strings, so comparing them needs parsing first.
 */
package com.cylefen.merchants.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Declares no serialVersionUID either, so serialized instances only read back under a class shape
 * whose fields match the one that wrote them.
 */
public class CouponsBean implements Serializable {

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
     * Unlike CommodityBean.DataBean.getList, getList here has no empty-list fallback and returns
     * null until setList is called.
     */
    public static class DataBean implements Serializable {

        private int total;
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public int getTotal() {
            return total;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        /**
         * Money and date values are Strings while ids, create time and counts are numeric
         * primitives; unset primitives read as 0.
         */
        public static class ListBean implements Serializable {

            private int activityStatus;
            private String currentDate;
            /**
             * Begin and end times are Strings in whatever format they were set with. Comparing
             * them with currentDate or f_create_time needs parsing, and plain String comparison
             * orders them correctly only when all share one fixed-width format.
             */
            private String f_activity_begin_time;
            private String f_activity_end_time;
            /**
             * f_all_total and f_receive_total are separate ints; nothing here relates one to the
             * other or checks either against a range.
             */
            private int f_all_total;
            private int f_auth_status;
            private long f_create_time;
            private int f_end_status;
            private String f_img_path;
            /**
             * Both money values are Strings, so arithmetic on them requires parsing and fails on
             * malformed text.
             */
            private String f_money_full;
            private String f_money_subtract;
            private int f_receive_total;
            private String f_show_begin_time;
            private String f_show_end_time;
            /**
             * A long here but a String in CommodityBean.ListBean, so matching stores across the
             * two needs a conversion.
             */
            private long f_store_id;
            private String f_title;
            private String f_use_rules;
            private long id;
            /**
             * Typed as Object, so its runtime type is whatever setReceiveId was given, and callers
             * must check with instanceof before casting. For Java serialization to succeed the
             * stored object must itself be serializable; otherwise writing the record throws
             * NotSerializableException.
             */
            private Object receiveId;
            private String storeName;
            private String wapImg;
            private String wapUrl;

            public int getActivityStatus() {
                return activityStatus;
            }

            public String getCurrentDate() {
                return currentDate;
            }

            public String getF_activity_begin_time() {
                return f_activity_begin_time;
            }

            public String getF_activity_end_time() {
                return f_activity_end_time;
            }

            public int getF_all_total() {
                return f_all_total;
            }

            public int getF_auth_status() {
                return f_auth_status;
            }

            public long getF_create_time() {
                return f_create_time;
            }

            public int getF_end_status() {
                return f_end_status;
            }

            public String getF_img_path() {
                return f_img_path;
            }

            public String getF_money_full() {
                return f_money_full;
            }

            public String getF_money_subtract() {
                return f_money_subtract;
            }

            public int getF_receive_total() {
                return f_receive_total;
            }

            public String getF_show_begin_time() {
                return f_show_begin_time;
            }

            public String getF_show_end_time() {
                return f_show_end_time;
            }

            public long getF_store_id() {
                return f_store_id;
            }

            public String getF_title() {
                return f_title;
            }

            public String getF_use_rules() {
                return f_use_rules;
            }

            public long getId() {
                return id;
            }

            public Object getReceiveId() {
                return receiveId;
            }

            public String getStoreName() {
                return storeName;
            }

            public String getWapImg() {
                return wapImg;
            }

            public String getWapUrl() {
                return wapUrl;
            }

            public void setActivityStatus(int activityStatus) {
                this.activityStatus = activityStatus;
            }

            public void setCurrentDate(String currentDate) {
                this.currentDate = currentDate;
            }

            public void setF_activity_begin_time(String f_activity_begin_time) {
                this.f_activity_begin_time = f_activity_begin_time;
            }

            public void setF_activity_end_time(String f_activity_end_time) {
                this.f_activity_end_time = f_activity_end_time;
            }

            public void setF_all_total(int f_all_total) {
                this.f_all_total = f_all_total;
            }

            public void setF_auth_status(int f_auth_status) {
                this.f_auth_status = f_auth_status;
            }

            public void setF_create_time(long f_create_time) {
                this.f_create_time = f_create_time;
            }

            public void setF_end_status(int f_end_status) {
                this.f_end_status = f_end_status;
            }

            public void setF_img_path(String f_img_path) {
                this.f_img_path = f_img_path;
            }

            public void setF_money_full(String f_money_full) {
                this.f_money_full = f_money_full;
            }

            public void setF_money_subtract(String f_money_subtract) {
                this.f_money_subtract = f_money_subtract;
            }

            public void setF_receive_total(int f_receive_total) {
                this.f_receive_total = f_receive_total;
            }

            public void setF_show_begin_time(String f_show_begin_time) {
                this.f_show_begin_time = f_show_begin_time;
            }

            public void setF_show_end_time(String f_show_end_time) {
                this.f_show_end_time = f_show_end_time;
            }

            public void setF_store_id(long f_store_id) {
                this.f_store_id = f_store_id;
            }

            public void setF_title(String f_title) {
                this.f_title = f_title;
            }

            public void setF_use_rules(String f_use_rules) {
                this.f_use_rules = f_use_rules;
            }

            public void setId(long id) {
                this.id = id;
            }

            public void setReceiveId(Object receiveId) {
                this.receiveId = receiveId;
            }

            public void setStoreName(String storeName) {
                this.storeName = storeName;
            }

            public void setWapImg(String wapImg) {
                this.wapImg = wapImg;
            }

            public void setWapUrl(String wapUrl) {
                this.wapUrl = wapUrl;
            }
        }
    }
}
