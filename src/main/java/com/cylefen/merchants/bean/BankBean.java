/*
 * Holds one response with a status code, a message and a single bank record, in the shape shown in
 * the comment below. Every member is a plain getter or setter with no conversion or null fallback.
 */
package com.cylefen.merchants.bean;

import java.io.Serializable;

public class BankBean {


    /**
     * data : {"f_bank":"","f_card_num":"","f_create_time":0,"f_name":"","f_open_bank":"","f_open_bank_num":"","f_user_id":"","id":"","userMobile":""}
     * msg :
     * status : 0
     */

    private DataBean data;
    private String msg;
    /**
     * Stays 0 until set, the same as the placeholder in the sample above, so a 0 alone does not
     * show that a value arrived.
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
     * Only this inner record implements Serializable, so it alone can go through Java
     * serialization. Every field is a String or a long, both of which serialize. The outer
     * response does not implement it.
     */
    public static class DataBean implements Serializable {
        /**
         * f_bank :
         * f_card_num :
         * f_create_time : 0
         * f_name :
         * f_open_bank :
         * f_open_bank_num :
         * f_user_id :
         * id :
         * userMobile :
         */

        private String f_bank;
        /**
         * The number fields are Strings, so leading zeros and long digit runs are kept exactly as
         * given.
         */
        private String f_card_num;
        /**
         * A long, so values beyond int range fit without overflow.
         */
        private long f_create_time;
        private String f_name;
        private String f_open_bank;
        private String f_open_bank_num;
        private String f_user_id;
        private String id;
        /**
         * A plain String with no null fallback, like the other fields, so an unset value reads as
         * null.
         */
        private String userMobile;

        public String getF_bank() {
            return f_bank;
        }

        public String getF_card_num() {
            return f_card_num;
        }

        public long getF_create_time() {
            return f_create_time;
        }

        public String getF_name() {
            return f_name;
        }

        public String getF_open_bank() {
            return f_open_bank;
        }

        public String getF_open_bank_num() {
            return f_open_bank_num;
        }

        public String getF_user_id() {
            return f_user_id;
        }

        public String getId() {
            return id;
        }

        public String getUserMobile() {
            return userMobile;
        }

        public void setF_bank(String f_bank) {
            this.f_bank = f_bank;
        }

        public void setF_card_num(String f_card_num) {
            this.f_card_num = f_card_num;
        }

        public void setF_create_time(long f_create_time) {
            this.f_create_time = f_create_time;
        }

        public void setF_name(String f_name) {
            this.f_name = f_name;
        }

        public void setF_open_bank(String f_open_bank) {
            this.f_open_bank = f_open_bank;
        }

        public void setF_open_bank_num(String f_open_bank_num) {
            this.f_open_bank_num = f_open_bank_num;
        }

        public void setF_user_id(String f_user_id) {
            this.f_user_id = f_user_id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setUserMobile(String userMobile) {
            this.userMobile = userMobile;
        }
    }
}
