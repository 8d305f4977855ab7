/*
 * Holds a single summary rather than a list: a status, a message and a DataBean with two parallel
 * groups of fields. One group is prefixed good/goods and the other store, and each group has a
 * count, a long time and a String user. All members are direct getter/setter pairs with no logic,
 * so unset numbers read as 0 and unset Strings and data read as null.
 */
package com.cylefen.merchants.bean;

public class CommentReadBean {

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
         * Times are kept as raw long values with no conversion or unit applied here, so any
         * formatting happens where they are read.
         */
        private long goodCommentTime;
        private String goodCommentUser;
        /**
         * The count is named goodsTotal while the time and user fields use goodComment, so a
         * rename or search must cover both spellings.
         */
        private int goodsTotal;
        private long storeCommentTime;
        private String storeCommentUser;
        private int storeTotal;

        public long getGoodCommentTime() {
            return goodCommentTime;
        }

        public String getGoodCommentUser() {
            return goodCommentUser;
        }

        public int getGoodsTotal() {
            return goodsTotal;
        }

        public long getStoreCommentTime() {
            return storeCommentTime;
        }

        public String getStoreCommentUser() {
            return storeCommentUser;
        }

        public int getStoreTotal() {
            return storeTotal;
        }

        public void setGoodCommentTime(long goodCommentTime) {
            this.goodCommentTime = goodCommentTime;
        }

        public void setGoodCommentUser(String goodCommentUser) {
            this.goodCommentUser = goodCommentUser;
        }

        public void setGoodsTotal(int goodsTotal) {
            this.goodsTotal = goodsTotal;
        }

        public void setStoreCommentTime(long storeCommentTime) {
            this.storeCommentTime = storeCommentTime;
        }

        public void setStoreCommentUser(String storeCommentUser) {
            this.storeCommentUser = storeCommentUser;
        }

        public void setStoreTotal(int storeTotal) {
            this.storeTotal = storeTotal;
        }
    }
}
