/*
 * Holds a payment-record result as plain mutable objects. An outer object carries an integer
 * status, a message string and one DataBean. The DataBean carries a money string, a total count
 * and a list of ListBean rows, and each ListBean carries the fields of one row. Values enter only
 * through the setters and leave through the getters, with no validation, no copying and no
 * computed fields. The one getter that changes what it returns is DataBean.getAllMoney, which
 * turns a null into an empty string.
 */
package com.cylefen.merchants.bean;

import java.util.List;

public class PayRecordBean {

    private DataBean data;
    private String msg;
    /**
     * Primitive int, so an instance whose setter was never called reports 0 rather than null, and
     * callers cannot tell an unset status from a status of 0.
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

    public static class DataBean {

        private String allMoney;
        private List<ListBean> list;
        /**
         * Stored separately from list and never set from list.size(), and nothing checks that the
         * two agree, so total can differ from the number of rows held.
         */
        private int total;

        /**
         * Returns an empty string when allMoney was never set or was set to null, so callers can
         * append or display it without a null check; the other String getters in this file return
         * null as is.
         */
        public String getAllMoney() {
            if (allMoney == null) {
                return "";
            }
            return allMoney;
        }

        /**
         * Returns the stored list itself, not a copy, and may return null; adding or removing
         * through it changes this DataBean's rows.
         */
        public List<ListBean> getList() {
            return list;
        }

        public int getTotal() {
            return total;
        }

        public void setAllMoney(String allMoney) {
            this.allMoney = allMoney;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public static class ListBean {

            private String id;
            /**
             * bonusAmount is an int and f_bonus_amount a String; they are independent fields and
             * neither setter writes the other.
             */
            private int bonusAmount;
            private String f_bonus_amount;
            private int f_bonus_total;
            private long f_create_time;
            private String f_out_trade_no;
            private String f_pay_status;
            private long f_store_id;
            private String f_transaction_id;
            private long f_user_id;
            private int receiveTotal;
            private String storeName;

            public int getBonusAmount() {
                return bonusAmount;
            }

            public String getF_bonus_amount() {
                return f_bonus_amount;
            }

            public int getF_bonus_total() {
                return f_bonus_total;
            }

            public long getF_create_time() {
                return f_create_time;
            }

            public String getF_out_trade_no() {
                return f_out_trade_no;
            }

            public String getF_pay_status() {
                return f_pay_status;
            }

            public long getF_store_id() {
                return f_store_id;
            }

            public String getF_transaction_id() {
                return f_transaction_id;
            }

            public long getF_user_id() {
                return f_user_id;
            }

            public String getId() {
                return id;
            }

            public int getReceiveTotal() {
                return receiveTotal;
            }

            public String getStoreName() {
                return storeName;
            }

            public void setBonusAmount(int bonusAmount) {
                this.bonusAmount = bonusAmount;
            }

            public void setF_bonus_amount(String f_bonus_amount) {
                this.f_bonus_amount = f_bonus_amount;
            }

            public void setF_bonus_total(int f_bonus_total) {
                this.f_bonus_total = f_bonus_total;
            }

            public void setF_create_time(long f_create_time) {
                this.f_create_time = f_create_time;
            }

            public void setF_out_trade_no(String f_out_trade_no) {
                this.f_out_trade_no = f_out_trade_no;
            }

            public void setF_pay_status(String f_pay_status) {
                this.f_pay_status = f_pay_status;
            }

            public void setF_store_id(long f_store_id) {
                this.f_store_id = f_store_id;
            }

            public void setF_transaction_id(String f_transaction_id) {
                this.f_transaction_id = f_transaction_id;
            }

            public void setF_user_id(long f_user_id) {
                this.f_user_id = f_user_id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setReceiveTotal(int receiveTotal) {
                this.receiveTotal = receiveTotal;
            }

            public void setStoreName(String storeName) {
                this.storeName = storeName;
            }
        }
    }
}
