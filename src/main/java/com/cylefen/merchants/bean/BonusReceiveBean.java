/*
 * Holds one paged response in the shape shown below: a status, a message, and a data block with a
 * total count and a list of entries. Each entry carries long ids, a creation time, two money
 * fields and user and store text. All members are plain getters and setters with no conversion, so
 * unset Strings read back as null and unset numbers as 0.
 */
package com.cylefen.merchants.bean;

import java.util.List;

public class BonusReceiveBean {


    /**
     * data : {"list":[{"f_create_time":0,"f_money":0,"f_nick_name":"","f_pay_id":0,"f_store_id":0,"f_user_id":0,"id":0,"redMoney":"","storeName":"","userHeadImg":"","userMobile":"","userName":""}],"total":0}
     * msg :
     * status : 0
     */

    private DataBean data;
    private String msg;
    /**
     * Stays 0 until set, matching the placeholder in the sample above, so a 0 alone does not show
     * that a value was received.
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
     * total and list are stored separately, and nothing ties total to list.size().
     */
    public static class DataBean {
        /**
         * list : [{"f_create_time":0,"f_money":0,"f_nick_name":"","f_pay_id":0,"f_store_id":0,"f_user_id":0,"id":0,"redMoney":"","storeName":"","userHeadImg":"","userMobile":"","userName":""}]
         * total : 0
         */

        private int total;
        /**
         * There is no empty fallback: getList returns null if the list was never set, and returns
         * this same list object otherwise.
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
         * Each entry holds money twice, as an int f_money and as a String redMoney. Nothing here
         * derives one from the other, so the two can disagree.
         */
        public static class ListBean {
            /**
             * f_create_time : 0
             * f_money : 0
             * f_nick_name :
             * f_pay_id : 0
             * f_store_id : 0
             * f_user_id : 0
             * id : 0
             * redMoney :
             * storeName :
             * userHeadImg :
             * userMobile :
             * userName :
             */

            private long f_create_time;
            /**
             * An int, so values outside int range cannot be held. The sample gives 0 and no unit.
             */
            private int f_money;
            private String f_nick_name;
            /**
             * These ids are primitive longs, unlike the String ids in the other beans here, so
             * they compare by value with == and are never null.
             */
            private long f_pay_id;
            private long f_store_id;
            private long f_user_id;
            private long id;
            /**
             * Kept as text exactly as set, with no formatting or rounding applied here.
             */
            private String redMoney;
            private String storeName;
            /**
             * Plain String fields with no fallback, so unset text reads as null.
             */
            private String userHeadImg;
            private String userMobile;
            private String userName;

            public long getF_create_time() {
                return f_create_time;
            }

            public int getF_money() {
                return f_money;
            }

            public String getF_nick_name() {
                return f_nick_name;
            }

            public long getF_pay_id() {
                return f_pay_id;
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

            public String getRedMoney() {
                return redMoney;
            }

            public String getStoreName() {
                return storeName;
            }

            public String getUserHeadImg() {
                return userHeadImg;
            }

            public String getUserMobile() {
                return userMobile;
            }

            public String getUserName() {
                return userName;
            }

            /**
             * Setters store values unchanged, with no checks on range or null.
             */
            public void setF_create_time(long f_create_time) {
                this.f_create_time = f_create_time;
            }

            public void setF_money(int f_money) {
                this.f_money = f_money;
            }

            public void setF_nick_name(String f_nick_name) {
                this.f_nick_name = f_nick_name;
            }

            public void setF_pay_id(long f_pay_id) {
                this.f_pay_id = f_pay_id;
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

            public void setRedMoney(String redMoney) {
                this.redMoney = redMoney;
            }

            public void setStoreName(String storeName) {
                this.storeName = storeName;
            }

            public void setUserHeadImg(String userHeadImg) {
                this.userHeadImg = userHeadImg;
            }

            public void setUserMobile(String userMobile) {
                this.userMobile = userMobile;
            }

            public void setUserName(String userName) {
                this.userName = userName;
            }
        }
    }
}
