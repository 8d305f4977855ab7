/*
 * Holds a list of records, each a flat set of ids, times, a status and profile Strings, under a
 * status, a message and a DataBean with a total and the list. Unlike CouponsBean it does not
 * implement Serializable. Every getter returns its field unchanged, so getData and getList return
 * null until set.
 */
package com.cylefen.merchants.bean;

import java.util.List;

public class CouponsReceiveBean {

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
         * Stored as given; it need not equal list.size().
         */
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
         * All ids and times are primitive longs, so a missing value reads as 0; in particular an
         * f_use_time of 0 cannot be told apart from one that was never set.
         */
        public static class ListBean {

            /**
             * f_coupons_id and f_store_id are longs, the same type as id and f_store_id in
             * CouponsBean.ListBean, so values can be compared with == without conversion.
             */
            private long f_coupons_id;
            private long f_create_time;
            private String f_head_img;
            private String f_nick_name;
            /**
             * An int with no range enforced by setF_status; it also reads 0 when never set.
             */
            private int f_status;
            private long f_store_id;
            private long f_use_time;
            private long f_user_id;
            /**
             * Kept exactly as given; no format or length is checked.
             */
            private String f_verify_code;
            private long id;

            public long getF_coupons_id() {
                return f_coupons_id;
            }

            public long getF_create_time() {
                return f_create_time;
            }

            public String getF_head_img() {
                return f_head_img;
            }

            public String getF_nick_name() {
                return f_nick_name;
            }

            public int getF_status() {
                return f_status;
            }

            public long getF_store_id() {
                return f_store_id;
            }

            public long getF_use_time() {
                return f_use_time;
            }

            public long getF_user_id() {
                return f_user_id;
            }

            public String getF_verify_code() {
                return f_verify_code;
            }

            public long getId() {
                return id;
            }

            public void setF_coupons_id(long f_coupons_id) {
                this.f_coupons_id = f_coupons_id;
            }

            public void setF_create_time(long f_create_time) {
                this.f_create_time = f_create_time;
            }

            public void setF_head_img(String f_head_img) {
                this.f_head_img = f_head_img;
            }

            public void setF_nick_name(String f_nick_name) {
                this.f_nick_name = f_nick_name;
            }

            public void setF_status(int f_status) {
                this.f_status = f_status;
            }

            public void setF_store_id(long f_store_id) {
                this.f_store_id = f_store_id;
            }

            public void setF_use_time(long f_use_time) {
                this.f_use_time = f_use_time;
            }

            public void setF_user_id(long f_user_id) {
                this.f_user_id = f_user_id;
            }

            public void setF_verify_code(String f_verify_code) {
                this.f_verify_code = f_verify_code;
            }

            public void setId(long id) {
                this.id = id;
            }
        }
    }
}
