/*
 * Holds a paged list of records in an envelope with a status code, a message and a DataBean, which
 * carries a total and a list of ListBean rows. The classes only store and return values, and none
 * of them implements Serializable. Getters return fields unchanged except two, which map null to
 * "".
 */
package com.cylefen.merchants.bean;

import java.util.List;

public class IntegralRecordBean {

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
         * Set on its own, separate from the list, so it is not guaranteed to equal
         * getList().size().
         */
        private int total;
        /**
         * Returned by reference and null until setList is called, so a caller that iterates it
         * must check for null first.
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

        public static class ListBean {

            private String f_consume_money;
            private long f_create_time;
            private String f_money;
            /**
             * Typed String here, while f_score is an int in IntegralBean; f_store_id and id are
             * long here but String there, so values cannot be moved between the beans without
             * conversion.
             */
            private String f_score;
            private long f_store_id;
            private long f_user_id;
            /**
             * A primitive long, so an unset id reads as 0 rather than null.
             */
            private long id;
            private String storeName;
            private String userHeadImg;
            private String userNickName;

            public String getF_consume_money() {
                // Example: setF_consume_money(null) followed by this getter yields "", while
                // getF_money and getF_score in the same state return null.
                return f_consume_money == null ? "" : f_consume_money;
            }

            public long getF_create_time() {
                return f_create_time;
            }

            public String getF_money() {
                return f_money;
            }

            public String getF_score() {
                return f_score;
            }

            public long getF_store_id() {
                return f_store_id;
            }

            public long getF_user_id() {
                return f_user_id;
            }

            public long getId() {
                return id;
            }

            public String getStoreName() {
                return storeName;
            }

            public String getUserHeadImg() {
                return userHeadImg == null ? "" : userHeadImg;
            }

            public String getUserNickName() {
                return userNickName;
            }

            public void setF_consume_money(String f_consume_money) {
                this.f_consume_money = f_consume_money;
            }

            public void setF_create_time(long f_create_time) {
                this.f_create_time = f_create_time;
            }

            public void setF_money(String f_money) {
                this.f_money = f_money;
            }

            public void setF_score(String f_score) {
                this.f_score = f_score;
            }

            public void setF_store_id(long f_store_id) {
                this.f_store_id = f_store_id;
            }

            public void setF_user_id(long f_user_id) {
                this.f_user_id = f_user_id;
            }

            public void setId(long id) {
                this.id = id;
            }

            public void setStoreName(String storeName) {
                this.storeName = storeName;
            }

            public void setUserHeadImg(String userHeadImg) {
                this.userHeadImg = userHeadImg;
            }

            public void setUserNickName(String userNickName) {
                this.userNickName = userNickName;
            }
        }
    }
}
