/*
 * Holds a single-record result in the same envelope shape as the paged beans: a status code, a
 * message and one DataBean with flat fields instead of a list. The types only store and return
 * values through getters and setters. Only the two link-like getters at the end guard against
 * null, and every other String or Object getter returns the field exactly as set. The numeric
 * fields are primitives, so fields that are never set read as 0.
 */
package com.cylefen.merchants.bean;

/**
 * Neither this class nor its DataBean implements Serializable, so writing an instance with
 * ObjectOutputStream throws NotSerializableException, unlike IntegralBean.
 */
public class IntegralDetailBean {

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

    public static class DataBean {

        /**
         * The long and int fields are kept as raw values with no conversion and read 0 when never
         * set.
         */
        private long f_audit_time;
        private long f_create_time;
        private long f_end_time;
        private String f_good_id;
        /**
         * A plain int that defaults to 0; the bean itself never looks at this value or filters
         * anything by it.
         */
        private int f_is_del;
        private String f_money;
        /**
         * Declared as Object here but as String in IntegralBean.ListBean, so code that shares
         * logic between the two must check the runtime type before casting, or it risks a
         * ClassCastException.
         */
        private Object f_rule;
        private int f_score;
        private int f_status;
        private String f_store_id;
        private String goodImgPath;
        private String goodPrice;
        private String goodTitle;
        private String id;
        private String storeImgPath;
        private String storeName;
        private String wapImg;
        private String wapUrl;

        public long getF_audit_time() {
            return f_audit_time;
        }

        public long getF_create_time() {
            return f_create_time;
        }

        public long getF_end_time() {
            return f_end_time;
        }

        public String getF_good_id() {
            // Returns null when unset; IntegralBean.ListBean's getter of the same name returns ""
            // instead, so the two cannot be swapped without adding null checks.
            return f_good_id;
        }

        public int getF_is_del() {
            return f_is_del;
        }

        public String getF_money() {
            return f_money;
        }

        public Object getF_rule() {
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

        public String getGoodImgPath() {
            return goodImgPath;
        }

        public String getGoodPrice() {
            return goodPrice;
        }

        public String getGoodTitle() {
            return goodTitle;
        }

        public String getId() {
            return id;
        }

        public String getStoreImgPath() {
            return storeImgPath;
        }

        public String getStoreName() {
            return storeName;
        }

        public String getWapImg() {
            // Example: with wapImg never set, this returns "", while getGoodImgPath or
            // getStoreImgPath in the same state return null.
            return wapImg == null ? "" : wapImg;
        }

        public String getWapUrl() {
            return wapUrl == null ? "" : wapUrl;
        }

        public void setF_audit_time(long f_audit_time) {
            this.f_audit_time = f_audit_time;
        }

        public void setF_create_time(long f_create_time) {
            this.f_create_time = f_create_time;
        }

        public void setF_end_time(long f_end_time) {
            this.f_end_time = f_end_time;
        }

        public void setF_good_id(String f_good_id) {
            this.f_good_id = f_good_id;
        }

        public void setF_is_del(int f_is_del) {
            this.f_is_del = f_is_del;
        }

        public void setF_money(String f_money) {
            this.f_money = f_money;
        }

        public void setF_rule(Object f_rule) {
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

        public void setGoodImgPath(String goodImgPath) {
            this.goodImgPath = goodImgPath;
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
