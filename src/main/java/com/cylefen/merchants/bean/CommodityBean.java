/*
 * Holds a list of item records with two extra counters. It nests a status and message, a DataBean,
 * a GoodsStatusMapBean with upTotal and downTotal, and a list of ListBean records. The outer class
 * and each nested class implement Serializable, so a whole instance can go through Java object
 * serialization. Only two getters add logic: getList turns null into an empty list and
 * getActiveContent turns null into an empty string; every other getter returns its field
 * unchanged.
 */
package com.cylefen.merchants.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * No serialVersionUID is declared, so the runtime derives one from the class structure; adding,
 * removing or retyping a field changes it and makes previously serialized instances fail to
 * deserialize.
 */
public class CommodityBean implements Serializable {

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
     * Must be Serializable because the outer class holds it in a non-transient field; the same
     * holds for GoodsStatusMapBean and ListBean below. The List handed to setList must also be a
     * serializable implementation for writing to succeed.
     */
    public static class DataBean implements Serializable{

        /**
         * Null until set; getGoodsStatusMap has no fallback, unlike getList.
         */
        private GoodsStatusMapBean goodsStatusMap;
        private int total;
        private List<ListBean> list;

        public GoodsStatusMapBean getGoodsStatusMap() {
            return goodsStatusMap;
        }

        public List<ListBean> getList() {
            // A null list comes back as a new empty ArrayList, so callers can iterate or call size
            // without a check. The new list is not stored, so additions to it are dropped and must
            // go through setList. Example: after setTotal(12) with no list set, getList().size()
            // is 0 while getTotal() reads 12.
            return list==null?new ArrayList<ListBean>():list;
        }

        public int getTotal() {
            return total;
        }

        public void setGoodsStatusMap(GoodsStatusMapBean goodsStatusMap) {
            this.goodsStatusMap = goodsStatusMap;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        /**
         * Holds two independent counters; nothing here ties upTotal plus downTotal to
         * DataBean.total.
         */
        public static class GoodsStatusMapBean implements Serializable{

            private int downTotal;
            private int upTotal;

            public int getDownTotal() {
                return downTotal;
            }

            public int getUpTotal() {
                return upTotal;
            }

            public void setDownTotal(int downTotal) {
                this.downTotal = downTotal;
            }

            public void setUpTotal(int upTotal) {
                this.upTotal = upTotal;
            }
        }

        /**
         * One item record. Times are longs and counts and status values are ints, while ids are
         * mixed: id and f_store_id are Strings but f_user_id is a long.
         */
        public static class ListBean implements Serializable{

            private String activeContent;
            private int activeStatus;
            private String f_content;
            private long f_create_time;
            private String f_img_path;
            /**
             * The price is a String, so any arithmetic on it needs parsing and fails on malformed
             * text.
             */
            private String f_price;
            private int f_sale_base;
            private int f_sale_total;
            private String f_sn;
            private int f_status;
            private String f_store_id;
            private String f_title;
            private long f_update_time;
            private long f_user_id;
            private String id;
            /**
             * isHaveActive and activeStatus are ints with no range enforced, and unset ones read
             * as 0.
             */
            private int isHaveActive;
            private String showImgPath;
            private String wapImg;
            private String wapUrl;

            public String getActiveContent() {
                // Maps a null activeContent to "", so callers can call String methods or display
                // it directly; an explicit empty value and an absent one look the same through
                // this getter.
                return activeContent==null?"":activeContent;
            }

            public int getActiveStatus() {
                return activeStatus;
            }

            public String getF_content() {
                return f_content;
            }

            public long getF_create_time() {
                return f_create_time;
            }

            public String getF_img_path() {
                return f_img_path;
            }

            public String getF_price() {
                return f_price;
            }

            public int getF_sale_base() {
                return f_sale_base;
            }

            public int getF_sale_total() {
                return f_sale_total;
            }

            public String getF_sn() {
                return f_sn;
            }

            public int getF_status() {
                return f_status;
            }

            public String getF_store_id() {
                return f_store_id;
            }

            public String getF_title() {
                return f_title;
            }

            public long getF_update_time() {
                return f_update_time;
            }

            public long getF_user_id() {
                return f_user_id;
            }

            public String getId() {
                return id;
            }

            public int getIsHaveActive() {
                return isHaveActive;
            }

            public String getShowImgPath() {
                return showImgPath;
            }

            public String getWapImg() {
                return wapImg;
            }

            public String getWapUrl() {
                return wapUrl;
            }

            public void setActiveContent(String activeContent) {
                this.activeContent = activeContent;
            }

            public void setActiveStatus(int activeStatus) {
                this.activeStatus = activeStatus;
            }

            public void setF_content(String f_content) {
                this.f_content = f_content;
            }

            public void setF_create_time(long f_create_time) {
                this.f_create_time = f_create_time;
            }

            public void setF_img_path(String f_img_path) {
                this.f_img_path = f_img_path;
            }

            public void setF_price(String f_price) {
                this.f_price = f_price;
            }

            public void setF_sale_base(int f_sale_base) {
                this.f_sale_base = f_sale_base;
            }

            public void setF_sale_total(int f_sale_total) {
                this.f_sale_total = f_sale_total;
            }

            public void setF_sn(String f_sn) {
                this.f_sn = f_sn;
            }

            public void setF_status(int f_status) {
                this.f_status = f_status;
            }

            public void setF_store_id(String f_store_id) {
                this.f_store_id = f_store_id;
            }

            public void setF_title(String f_title) {
                this.f_title = f_title;
            }

            public void setF_update_time(long f_update_time) {
                this.f_update_time = f_update_time;
            }

            public void setF_user_id(long f_user_id) {
                this.f_user_id = f_user_id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setIsHaveActive(int isHaveActive) {
                this.isHaveActive = isHaveActive;
            }

            public void setShowImgPath(String showImgPath) {
                this.showImgPath = showImgPath;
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
