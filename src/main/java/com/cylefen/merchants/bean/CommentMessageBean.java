/*
 * Holds a list of message records. The outer object pairs an int status and a String message with
 * a DataBean, which holds a total count and a list of ListBean records. Every getter returns its
 * field unchanged, with no null fallback, so getData, getList and any String getter may return
 * null. Unlike the records in CommentDataBean, the ids here, id, resId, toUserId and userId, are
 * all Strings.
 */
package com.cylefen.merchants.bean;

import java.util.List;

public class CommentMessageBean {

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

    /**
     * Holds a total and a list that are set separately; nothing keeps total equal to list.size(),
     * so a caller can receive a total larger than the number of items held.
     */
    public static class DataBean {

        private int total;
        private List<ListBean> list;

        /**
         * Returns the stored reference, which is null when setList was never called, so callers
         * iterating it must check first.
         */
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
         * A flat record whose only numeric fields are createTime and plate; all ids are Strings,
         * so matching them against the long ids in CommentDataBean needs a conversion.
         */
        public static class ListBean {

            private String content;
            /**
             * A primitive long, so an absent value reads as 0 rather than null.
             */
            private long createTime;
            private String id;
            /**
             * An int with no range enforced by setPlate; it reads 0 if never set.
             */
            private int plate;
            private String resId;
            private String resTitle;
            private String resUserNickName;
            private String showResImg;
            private String toUserId;
            private String toUserNickName;
            private String userHeadImg;
            private String userId;
            private String userNickName;

            public String getContent() {
                return content;
            }

            public long getCreateTime() {
                return createTime;
            }

            public String getId() {
                return id;
            }

            public int getPlate() {
                return plate;
            }

            public String getResId() {
                return resId;
            }

            public String getResTitle() {
                return resTitle;
            }

            public String getResUserNickName() {
                return resUserNickName;
            }

            public String getShowResImg() {
                return showResImg;
            }

            public String getToUserId() {
                return toUserId;
            }

            public String getToUserNickName() {
                return toUserNickName;
            }

            public String getUserHeadImg() {
                return userHeadImg;
            }

            public String getUserId() {
                return userId;
            }

            public String getUserNickName() {
                return userNickName;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public void setCreateTime(long createTime) {
                this.createTime = createTime;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setPlate(int plate) {
                this.plate = plate;
            }

            public void setResId(String resId) {
                this.resId = resId;
            }

            public void setResTitle(String resTitle) {
                this.resTitle = resTitle;
            }

            public void setResUserNickName(String resUserNickName) {
                this.resUserNickName = resUserNickName;
            }

            public void setShowResImg(String showResImg) {
                this.showResImg = showResImg;
            }

            public void setToUserId(String toUserId) {
                this.toUserId = toUserId;
            }

            public void setToUserNickName(String toUserNickName) {
                this.toUserNickName = toUserNickName;
            }

            public void setUserHeadImg(String userHeadImg) {
                this.userHeadImg = userHeadImg;
            }

            public void setUserId(String userId) {
                this.userId = userId;
            }

            public void setUserNickName(String userNickName) {
                this.userNickName = userNickName;
            }
        }
    }
}
