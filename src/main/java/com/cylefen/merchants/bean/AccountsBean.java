/*
 * Holds one response in the shape shown in the comment below: a status code, a message and a data
 * block. The data block has a total income string and two record lists that share one row type.
 * The classes are plain beans with no logic, so getters return exactly what was last set. Fields
 * that were never set stay null, or 0 for numbers.
 */
package com.cylefen.merchants.bean;

import java.util.List;

public class AccountsBean {

    /**
     * data : {"latestArrival":[{"dateInfo":"","f_create_time":0,"f_end_date":0,"f_pay_method":0,"f_remark":"","f_start_date":0,"f_status":0,"f_to_card_num":"","f_transfer_money":"","id":""}],"recordList":[{"dateInfo":"","f_create_time":0,"f_end_date":0,"f_pay_method":0,"f_remark":"","f_start_date":0,"f_status":0,"f_to_card_num":"","f_transfer_money":"","id":""}],"totalIncome":""}
     * msg :
     * status : 0
     */

    private DataBean data;
    private String msg;
    /**
     * Stays 0 until set, which is also the placeholder in the sample above, so a 0 alone does not
     * show that a value was received.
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
     * latestArrival and recordList share RecordListBean, so one row class and one binding serve
     * both lists.
     */
    public static class DataBean {

        /**
         * totalIncome is kept as a String, not a number, so any sum or comparison needs the caller
         * to parse it first.
         */
        private String totalIncome;
        /**
         * The getters hand back this same list object, so changes made through a returned list
         * show up in the bean. An unset list comes back as null.
         */
        private List<RecordListBean> latestArrival;
        private List<RecordListBean> recordList;

        public List<RecordListBean> getLatestArrival() {
            return latestArrival;
        }

        public List<RecordListBean> getRecordList() {
            return recordList;
        }

        public String getTotalIncome() {
            return totalIncome;
        }

        public void setLatestArrival(List<RecordListBean> latestArrival) {
            this.latestArrival = latestArrival;
        }

        public void setRecordList(List<RecordListBean> recordList) {
            this.recordList = recordList;
        }

        public void setTotalIncome(String totalIncome) {
            this.totalIncome = totalIncome;
        }

        /**
         * One record row with no logic and no null fallbacks. f_pay_method and f_status are bare
         * int codes whose meanings are not defined here.
         */
        public static class RecordListBean {
            private String dateInfo;
            /**
             * The three time fields are long, so values beyond int range fit without overflow.
             */
            private long f_create_time;
            private long f_end_date;
            private int f_pay_method;
            private String f_remark;
            private long f_start_date;
            private int f_status;
            /**
             * A String card number keeps leading zeros and long digit runs that a numeric type
             * would lose.
             */
            private String f_to_card_num;
            /**
             * Held as text exactly as set, with no rounding or parsing, so arithmetic needs
             * conversion by the caller.
             */
            private String f_transfer_money;
            private String id;

            public String getDateInfo() {
                return dateInfo;
            }

            public long getF_create_time() {
                return f_create_time;
            }

            public long getF_end_date() {
                return f_end_date;
            }

            public int getF_pay_method() {
                return f_pay_method;
            }

            public String getF_remark() {
                return f_remark;
            }

            public long getF_start_date() {
                return f_start_date;
            }

            public int getF_status() {
                return f_status;
            }

            public String getF_to_card_num() {
                return f_to_card_num;
            }

            public String getF_transfer_money() {
                return f_transfer_money;
            }

            public String getId() {
                return id;
            }

            public void setDateInfo(String dateInfo) {
                this.dateInfo = dateInfo;
            }

            public void setF_create_time(long f_create_time) {
                this.f_create_time = f_create_time;
            }

            public void setF_end_date(long f_end_date) {
                this.f_end_date = f_end_date;
            }

            public void setF_pay_method(int f_pay_method) {
                this.f_pay_method = f_pay_method;
            }

            public void setF_remark(String f_remark) {
                this.f_remark = f_remark;
            }

            public void setF_start_date(long f_start_date) {
                this.f_start_date = f_start_date;
            }

            public void setF_status(int f_status) {
                this.f_status = f_status;
            }

            public void setF_to_card_num(String f_to_card_num) {
                this.f_to_card_num = f_to_card_num;
            }

            public void setF_transfer_money(String f_transfer_money) {
                this.f_transfer_money = f_transfer_money;
            }

            public void setId(String id) {
                this.id = id;
            }
        }
    }
}
