/*
 * Holds a paged result as nested plain objects: an outer envelope with a status code, a message
 * and a DataBean, which carries a total count and a list of ListBean items. The classes only store
 * and return values; there is no validation, parsing or computation beyond getters and setters.
 * Some ListBean getters turn a null field into an empty string and others return the field
 * unchanged, so callers get different null behaviour depending on the getter. All three classes
 * implement Serializable, so a whole result can be written and restored with Java serialization as
 * long as the list inside is itself serializable.
 */
package com.cylefen.merchants.bean;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so the JVM computes one from the class structure; adding,
 * removing or retyping a field makes previously serialized instances of this class or its nested
 * classes fail to deserialize.
 */
public class IntegralBean implements Serializable {

    /**
     * Stays null until setData is called, so a chain like getData().getList() needs a null check
     * at both levels.
     */
    private DataBean data;
    private String msg;
    /**
     * A primitive int, so it reads 0 when never set and cannot tell "absent" apart from an
     * explicit 0.
     */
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
     * Nothing links total to the list: setTotal and setList are independent, so total may differ
     * from getList().size() and callers must not assume they match.
     */
    public static class DataBean implements Serializable {

        private int total;
        /**
         * The list is kept and returned by reference with no copy, so changes made through
         * getList() show up in this object; because the declared type List is not Serializable,
         * serialization succeeds only if the list instance passed to setList is.
         */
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
         * Nine of the String getters (f_active_id, f_discount, f_good_id, goodPrice, goodTitle,
         * showGoodImg, storeImgPath, wapImg, wapUrl) return "" for a null field; the other String
         * getters (f_money, f_rule, f_store_id, id, showImgPath, storeName) can return null.
         */
        public static class ListBean implements Serializable {

            private String f_good_id;
            private int f_score;
            /**
             * The long and int fields are stored raw with no unit conversion and read 0 when never
             * set.
             */
            private long f_create_time;
            private String f_rule;
            private String f_money;
            private String f_discount;
            private int f_status;
            private long f_end_time;
            private String f_active_id;
            private String id;
            private String goodTitle;
            private String goodPrice;
            private String wapUrl;
            private String storeName;
            private String showImgPath;
            private String showGoodImg;
            private String wapImg;
            private String storeImgPath;
            private String f_store_id;
            private long f_audit_time;

            public String getF_active_id() {
                // Example: after setF_active_id(null), this getter returns "" rather than null, so
                // callers can use the result directly as text.
                return f_active_id == null ? "" : f_active_id;
            }

            public long getF_audit_time() {
                return f_audit_time;
            }

            public long getF_create_time() {
                return f_create_time;
            }

            public String getF_discount() {
                return f_discount == null ? "" : f_discount;
            }

            public long getF_end_time() {
                return f_end_time;
            }

            public String getF_good_id() {
                return f_good_id == null ? "" : f_good_id;
            }

            public String getF_money() {
                // Unlike getF_discount, this getter returns null when the field is unset, so
                // callers must check before using it as text.
                return f_money;
            }

            public String getF_rule() {
                return f_rule;
            }

            public int getF_score() {
                return f_score;
            }

            public int getF_status() {
                return f_status;
            }

            public String getF_store_id() {
                return f_store_id;
            }

            public String getGoodPrice() {
                return goodPrice == null ? "" : goodPrice;
            }

            public String getGoodTitle() {
                return goodTitle == null ? "" : goodTitle;
            }

            public String getId() {
                return id;
            }

            public String getShowGoodImg() {
                return showGoodImg == null ? "" : showGoodImg;
            }

            public String getShowImgPath() {
                return showImgPath;
            }

            public String getStoreImgPath() {
                return storeImgPath == null ? "" : storeImgPath;
            }

            public String getStoreName() {
                // Returns null when unset, even though the image and title getters above and below
                // substitute "".
                return storeName;
            }

            public String getWapImg() {
                return wapImg == null ? "" : wapImg;
            }

            public String getWapUrl() {
                return wapUrl == null ? "" : wapUrl;
            }

            public void setF_active_id(String f_active_id) {
                this.f_active_id = f_active_id;
            }

            public void setF_audit_time(long f_audit_time) {
                this.f_audit_time = f_audit_time;
            }

            public void setF_create_time(long f_create_time) {
                this.f_create_time = f_create_time;
            }

            public void setF_discount(String f_discount) {
                this.f_discount = f_discount;
            }

            public void setF_end_time(long f_end_time) {
                this.f_end_time = f_end_time;
            }

            public void setF_good_id(String f_good_id) {
                this.f_good_id = f_good_id;
            }

            public void setF_money(String f_money) {
                this.f_money = f_money;
            }

            public void setF_rule(String f_rule) {
                this.f_rule = f_rule;
            }

            public void setF_score(int f_score) {
                this.f_score = f_score;
            }

            public void setF_status(int f_status) {
                this.f_status = f_status;
            }

            public void setF_store_id(String f_store_id) {
                this.f_store_id = f_store_id;
            }

            public void setGoodPrice(String goodPrice) {
                this.goodPrice = goodPrice;
            }

            public void setGoodTitle(String goodTitle) {
                this.goodTitle = goodTitle;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setShowGoodImg(String showGoodImg) {
                this.showGoodImg = showGoodImg;
            }

            public void setShowImgPath(String showImgPath) {
                this.showImgPath = showImgPath;
            }

            public void setStoreImgPath(String storeImgPath) {
                this.storeImgPath = storeImgPath;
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
