/*
 * Holds a three-level record as plain Serializable beans. The outer level carries an int status
 * and a message. DataBean carries an int flag and one OrderMapBean, and OrderMapBean is a flat set
 * of long, int and String fields, each with a getter and a setter. Nothing here validates or
 * derives anything: every accessor only reads or writes its own field, so any rule about allowed
 * values lives with whoever fills the beans. Unset fields keep Java defaults, so a numeric field
 * that was never assigned reads as 0 and a String field reads as null.
 */
package com.cylefen.merchants.bean;

import java.io.Serializable;

public class UseIntegralBean implements Serializable{

    /**
     * Stays 0 when never set, so a caller cannot tell an unset status from an explicit 0 without
     * other information.
     */
    private int status;
    private String msg;
    /**
     * Null until setData is called, and getData then returns null, so callers must check it before
     * calling getOrderMap.
     */
    private DataBean data;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Static, so it can be built and serialized without an outer UseIntegralBean instance. It must
     * implement Serializable because serializing the outer bean with a non-null data field writes
     * this object too, and a non-serializable type there would throw NotSerializableException.
     */
    public static class DataBean implements Serializable{

        private int flag;
        /**
         * May be null, so the chain getData().getOrderMap() needs a null check at each step.
         */
        private OrderMapBean orderMap;

        public int getFlag() {
            return flag;
        }

        public void setFlag(int flag) {
            this.flag = flag;
        }

        public OrderMapBean getOrderMap() {
            return orderMap;
        }

        public void setOrderMap(OrderMapBean orderMap) {
            this.orderMap = orderMap;
        }

        /**
         * Also static and Serializable for the same reason as DataBean, since serialization
         * reaches it through DataBean.orderMap. The fields mix f_ prefixed and camelCase names,
         * and each accessor pair is named after its field exactly as written.
         */
        public static class OrderMapBean implements Serializable{

            /**
             * This value and f_create_time are held as long, and this code states no unit for
             * them; 0 means either unset or a genuine zero.
             */
            private long f_use_time;
            private String f_refund_id;
            /**
             * This is an int, unlike the money values below, which are kept as String. Arithmetic
             * on those needs parsing first, while this one can be used directly.
             */
            private int f_discount_score;
            private long f_trade_id;
            private String f_good_img;
            private int f_num;
            /**
             * Kept as text, like f_pay_money and f_discount_money. The bean never parses it, so a
             * malformed or empty string passes through unchanged.
             */
            private String f_price;
            private String f_active_content;
            private long f_active_id;
            private int f_is_del;
            private String f_good_title;
            private String f_pay_money;
            private String f_discount_money;
            private int f_deliver;
            private int f_status;
            private long f_create_time;
            private long f_good_id;
            private long f_user_id;
            private String f_store_name;
            private long f_store_id;
            /**
             * A String, while f_trade_id, f_good_id, f_store_id and the other id fields are long.
             * Code that compares ids across these fields must convert between the two types.
             */
            private String id;
            private String userMobile;
            private String userHeadImg;
            private String userNickName;
            private String storeMobile;
            private String showGoodImg;
            /**
             * Separate from f_user_id. Both are long and are set independently, so nothing keeps
             * them equal.
             */
            private long userId;

            public long getF_use_time() {
                return f_use_time;
            }

            public void setF_use_time(long f_use_time) {
                this.f_use_time = f_use_time;
            }

            public String getF_refund_id() {
                return f_refund_id;
            }

            public void setF_refund_id(String f_refund_id) {
                this.f_refund_id = f_refund_id;
            }

            public int getF_discount_score() {
                return f_discount_score;
            }

            public void setF_discount_score(int f_discount_score) {
                this.f_discount_score = f_discount_score;
            }

            public long getF_trade_id() {
                return f_trade_id;
            }

            public void setF_trade_id(long f_trade_id) {
                this.f_trade_id = f_trade_id;
            }

            public String getF_good_img() {
                return f_good_img;
            }

            public void setF_good_img(String f_good_img) {
                this.f_good_img = f_good_img;
            }

            public int getF_num() {
                return f_num;
            }

            public void setF_num(int f_num) {
                this.f_num = f_num;
            }

            public String getF_price() {
                return f_price;
            }

            public void setF_price(String f_price) {
                this.f_price = f_price;
            }

            public String getF_active_content() {
                return f_active_content;
            }

            public void setF_active_content(String f_active_content) {
                this.f_active_content = f_active_content;
            }

            public long getF_active_id() {
                return f_active_id;
            }

            public void setF_active_id(long f_active_id) {
                this.f_active_id = f_active_id;
            }

            public int getF_is_del() {
                return f_is_del;
            }

            public void setF_is_del(int f_is_del) {
                this.f_is_del = f_is_del;
            }

            public String getF_good_title() {
                return f_good_title;
            }

            public void setF_good_title(String f_good_title) {
                this.f_good_title = f_good_title;
            }

            public String getF_pay_money() {
                return f_pay_money;
            }

            public void setF_pay_money(String f_pay_money) {
                this.f_pay_money = f_pay_money;
            }

            public String getF_discount_money() {
                return f_discount_money;
            }

            public void setF_discount_money(String f_discount_money) {
                this.f_discount_money = f_discount_money;
            }

            public int getF_deliver() {
                return f_deliver;
            }

            public void setF_deliver(int f_deliver) {
                this.f_deliver = f_deliver;
            }

            public int getF_status() {
                return f_status;
            }

            public void setF_status(int f_status) {
                this.f_status = f_status;
            }

            public long getF_create_time() {
                return f_create_time;
            }

            public void setF_create_time(long f_create_time) {
                this.f_create_time = f_create_time;
            }

            public long getF_good_id() {
                return f_good_id;
            }

            public void setF_good_id(long f_good_id) {
                this.f_good_id = f_good_id;
            }

            public long getF_user_id() {
                return f_user_id;
            }

            public void setF_user_id(long f_user_id) {
                this.f_user_id = f_user_id;
            }

            public String getF_store_name() {
                return f_store_name;
            }

            public void setF_store_name(String f_store_name) {
                this.f_store_name = f_store_name;
            }

            public long getF_store_id() {
                return f_store_id;
            }

            public void setF_store_id(long f_store_id) {
                this.f_store_id = f_store_id;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getUserMobile() {
                return userMobile;
            }

            public void setUserMobile(String userMobile) {
                this.userMobile = userMobile;
            }

            public String getUserHeadImg() {
                return userHeadImg;
            }

            public void setUserHeadImg(String userHeadImg) {
                this.userHeadImg = userHeadImg;
            }

            public String getUserNickName() {
                return userNickName;
            }

            public void setUserNickName(String userNickName) {
                this.userNickName = userNickName;
            }

            public String getStoreMobile() {
                return storeMobile;
            }

            public void setStoreMobile(String storeMobile) {
                this.storeMobile = storeMobile;
            }

            public String getShowGoodImg() {
                return showGoodImg;
            }

            public void setShowGoodImg(String showGoodImg) {
                this.showGoodImg = showGoodImg;
            }

            /**
             * Returns userId, not f_user_id; the two accessors are distinct and can return
             * different values.
             */
            public long getUserId() {
                return userId;
            }

            public void setUserId(long userId) {
                this.userId = userId;
            }
        }
    }
}
