/*
 * Models one page of store orders as parsed from the server: a status and msg envelope, a data
 * object with the page's order list plus the tab counts and an income figure, and one ListBean per
 * order. Only ListBean is Serializable, so a single order can travel to another screen while the
 * page wrapper stays with the screen that loaded it. The classes hold plain fields with getters
 * and setters and do no validation, so null strings and zero numbers pass straight through to
 * callers.
 */
package com.cylefen.merchants.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Reply of order/listUserOrder: one page of the store's orders with the counts shown on the
 * four order tabs and the income of the requested date range.
 */
public class OrderListBean {

    /**
     * Null if the reply had no data object, so callers reading the counts or the list must check
     * it first.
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

    public static class DataBean {

        private int total;
        /**
         * Held as text rather than a number, so parse it before any arithmetic or comparison.
         */
        private String weekIncome;
        /**
         * The four tab counts are separate ints taken as they arrive; nothing here checks that the
         * used, unused and refunded counts add up to orderAllNum.
         */
        private int orderAllNum;
        private int orderUnUseNum;
        private int orderUseNum;
        private int orderRefundNum;
        /**
         * May be null or empty when the page holds no orders, so guard both cases before reading
         * entries.
         */
        private List<ListBean> list;

        public int getTotal() {
            return total;
        }

        public String getWeekIncome() {
            return weekIncome;
        }

        public int getOrderAllNum() {
            return orderAllNum;
        }

        public int getOrderUnUseNum() {
            return orderUnUseNum;
        }

        public int getOrderUseNum() {
            return orderUseNum;
        }

        public int getOrderRefundNum() {
            return orderRefundNum;
        }

        public List<ListBean> getList() {
            return list;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public void setWeekIncome(String weekIncome) {
            this.weekIncome = weekIncome;
        }

        public void setOrderAllNum(int orderAllNum) {
            this.orderAllNum = orderAllNum;
        }

        public void setOrderUnUseNum(int orderUnUseNum) {
            this.orderUnUseNum = orderUnUseNum;
        }

        public void setOrderUseNum(int orderUseNum) {
            this.orderUseNum = orderUseNum;
        }

        public void setOrderRefundNum(int orderRefundNum) {
            this.orderRefundNum = orderRefundNum;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * One order. Serializable because the order and bill detail screens receive it as an Intent
         * extra. f_status is 1 unused, 2 used, 3 refunded; times are epoch milliseconds; money
         * values are decimal text.
         */
        public static class ListBean implements Serializable {

            /**
             * Every field is a String or a primitive, all of which serialize; a new field of a
             * non-Serializable type would make putting an order into an Intent fail.
             */
            private String id;
            /**
             * Only 1, 2 and 3 have a stated meaning, so code that branches on this value needs a
             * default case for anything else.
             */
            private int f_status;
            private String f_good_id;
            private String f_good_title;
            private int f_num;
            /**
             * These money strings compare as text, not as numbers: "9.5" sorts after "10.0" as a
             * string, so convert them before sorting or comparing.
             */
            private String f_price;
            private String f_pay_money;
            private String f_discount_money;
            private int f_discount_score;
            private String showGoodImg;
            /**
             * A long because epoch milliseconds overflow an int, for example 1,600,000,000,000
             * against the int limit of 2,147,483,647.
             */
            private long f_create_time;
            /**
             * A primitive long has no null, so a time that was never set reads 0.
             */
            private long f_use_time;
            private String userNickName;
            private String userHeadImg;
            private String userMobile;

            public String getId() {
                return id;
            }

            public int getF_status() {
                return f_status;
            }

            public String getF_good_id() {
                return f_good_id;
            }

            public String getF_good_title() {
                return f_good_title;
            }

            public int getF_num() {
                return f_num;
            }

            public String getF_price() {
                return f_price;
            }

            public String getF_pay_money() {
                return f_pay_money;
            }

            public String getF_discount_money() {
                return f_discount_money;
            }

            public int getF_discount_score() {
                return f_discount_score;
            }

            public String getShowGoodImg() {
                return showGoodImg;
            }

            public long getF_create_time() {
                return f_create_time;
            }

            public long getF_use_time() {
                return f_use_time;
            }

            public String getUserNickName() {
                return userNickName;
            }

            public String getUserHeadImg() {
                return userHeadImg;
            }

            public String getUserMobile() {
                return userMobile;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setF_status(int f_status) {
                this.f_status = f_status;
            }

            public void setF_good_id(String f_good_id) {
                this.f_good_id = f_good_id;
            }

            public void setF_good_title(String f_good_title) {
                this.f_good_title = f_good_title;
            }

            public void setF_num(int f_num) {
                this.f_num = f_num;
            }

            public void setF_price(String f_price) {
                this.f_price = f_price;
            }

            public void setF_pay_money(String f_pay_money) {
                this.f_pay_money = f_pay_money;
            }

            public void setF_discount_money(String f_discount_money) {
                this.f_discount_money = f_discount_money;
            }

            public void setF_discount_score(int f_discount_score) {
                this.f_discount_score = f_discount_score;
            }

            public void setShowGoodImg(String showGoodImg) {
                this.showGoodImg = showGoodImg;
            }

            public void setF_create_time(long f_create_time) {
                this.f_create_time = f_create_time;
            }

            public void setF_use_time(long f_use_time) {
                this.f_use_time = f_use_time;
            }

            public void setUserNickName(String userNickName) {
                this.userNickName = userNickName;
            }

            public void setUserHeadImg(String userHeadImg) {
                this.userHeadImg = userHeadImg;
            }

            public void setUserMobile(String userMobile) {
                this.userMobile = userMobile;
            }
        }
    }
}
