/*
 * Holds a result made of plain mutable data. The top-level object has an int status, a String
 * message and a DataBean payload. The payload carries a total count plus two lists, one of
 * ParentListBean and one of CommentListBean. Each ParentListBean can carry its own nested list of
 * CommentListBean, so the data nests two levels deep. Every field is reached through a
 * getter/setter pair with no validation, and no call order is required. The only logic is the null
 * guard in ParentListBean.getCommentList; otherwise unset fields keep Java defaults, null for
 * Strings and lists and 0 for numbers.
 */
package com.cylefen.merchants.bean;

import java.util.ArrayList;
import java.util.List;

public class CommentDataBean {

    /**
     * Stays null until setData is called, so callers must null-check getData before reading its
     * lists or total.
     */
    private DataBean data;
    private String msg;
    /**
     * A primitive int with no range check, so a status of 0 that was set explicitly reads the same
     * as one that was never set.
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
     * Holds a count and two independent lists; total is stored as given and is neither computed
     * from nor checked against the size of either list.
     */
    public static class DataBean {

        private int total;
        private List<CommentListBean> commentList;
        private List<ParentListBean> parentList;

        /**
         * Unlike ParentListBean.getCommentList, this returns the field as is, so it yields null
         * when setCommentList was never called or was given null.
         */
        public List<CommentListBean> getCommentList() {
            return commentList;
        }

        /**
         * Same as getCommentList above: there is no empty-list fallback, so iterating the result
         * without a null check can throw NullPointerException.
         */
        public List<ParentListBean> getParentList() {
            return parentList;
        }

        public int getTotal() {
            return total;
        }

        public void setCommentList(List<CommentListBean> commentList) {
            this.commentList = commentList;
        }

        public void setParentList(List<ParentListBean> parentList) {
            this.parentList = parentList;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        /**
         * One top-level entry that can hold nested entries. Its ids are longs except resId, which
         * is a String here while CommentListBean.resId is a long, so code comparing the two must
         * convert one side.
         */
        public static class ParentListBean {
            private String content;
            private long createTime;
            private long id;
            private long parentId;
            private String resId;
            private String userHeadImg;
            private long userId;
            private String userName;
            private String userNickName;
            /**
             * isLike and likeTotal are ints whose setters enforce no range, so any value,
             * including negatives, is kept.
             */
            private int isLike;
            /**
             * May hold null internally, since setCommentList stores whatever it is given; readers
             * see it only through the guarded getter below.
             */
            private List<CommentListBean> commentList;
            private int likeTotal;

            public List<CommentListBean> getCommentList() {
                // Returns a new empty ArrayList whenever the field is null, so callers can iterate
                // without a null check. The new list is not stored back, so each such call returns
                // a different instance and elements added to it are lost; attach entries through
                // setCommentList instead. Example: with commentList null, getCommentList().add(x)
                // followed by getCommentList().size() gives 0.
                return commentList==null?new ArrayList<CommentListBean>():commentList;
            }

            public String getContent() {
                return content;
            }

            public long getCreateTime() {
                return createTime;
            }

            public long getId() {
                return id;
            }

            public int getIsLike() {
                return isLike;
            }

            public int getLikeTotal() {
                return likeTotal;
            }

            public long getParentId() {
                return parentId;
            }

            public String getResId() {
                return resId;
            }

            public String getUserHeadImg() {
                return userHeadImg;
            }

            public long getUserId() {
                return userId;
            }

            public String getUserName() {
                return userName;
            }

            public String getUserNickName() {
                return userNickName;
            }

            public void setCommentList(List<CommentListBean> commentList) {
                this.commentList = commentList;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public void setCreateTime(long createTime) {
                this.createTime = createTime;
            }

            public void setId(long id) {
                this.id = id;
            }

            public void setIsLike(int isLike) {
                this.isLike = isLike;
            }

            public void setLikeTotal(int likeTotal) {
                this.likeTotal = likeTotal;
            }

            public void setParentId(long parentId) {
                this.parentId = parentId;
            }

            public void setResId(String resId) {
                this.resId = resId;
            }

            public void setUserHeadImg(String userHeadImg) {
                this.userHeadImg = userHeadImg;
            }

            public void setUserId(long userId) {
                this.userId = userId;
            }

            public void setUserName(String userName) {
                this.userName = userName;
            }

            public void setUserNickName(String userNickName) {
                this.userNickName = userNickName;
            }
        }

        /**
         * Flat entry used both in DataBean's own list and inside ParentListBean. Beside the userX
         * fields it carries a parallel set of toUser fields, each stored independently with no
         * link between the two sets.
         */
        public static class CommentListBean {

            private String content;
            private long createTime;
            private long id;
            /**
             * All ids here, parentId included, are primitive longs, so an unset id reads as 0 and
             * cannot be told apart from an explicit 0.
             */
            private long parentId;
            /**
             * Declared long here, while the field of the same name in ParentListBean is a String.
             */
            private long resId;
            private String toUserHeadImg;
            private long toUserId;
            private String toUserName;
            private String toUserNickName;
            private String userHeadImg;
            private long userId;
            private String userName;
            private String userNickName;
            private int isLike;
            private int likeTotal;

            public String getContent() {
                return content;
            }

            public long getCreateTime() {
                return createTime;
            }

            public long getId() {
                return id;
            }

            public int getIsLike() {
                return isLike;
            }

            public int getLikeTotal() {
                return likeTotal;
            }

            public long getParentId() {
                return parentId;
            }

            public long getResId() {
                return resId;
            }

            public String getToUserHeadImg() {
                return toUserHeadImg;
            }

            public long getToUserId() {
                return toUserId;
            }

            public String getToUserName() {
                return toUserName;
            }

            public String getToUserNickName() {
                return toUserNickName;
            }

            public String getUserHeadImg() {
                return userHeadImg;
            }

            public long getUserId() {
                return userId;
            }

            public String getUserName() {
                return userName;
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

            public void setId(long id) {
                this.id = id;
            }

            public void setIsLike(int isLike) {
                this.isLike = isLike;
            }

            public void setLikeTotal(int likeTotal) {
                this.likeTotal = likeTotal;
            }

            public void setParentId(long parentId) {
                this.parentId = parentId;
            }

            /**
             * Takes a long, unlike ParentListBean.setResId, which takes a String; moving a value
             * between the two types needs parsing or formatting.
             */
            public void setResId(long resId) {
                this.resId = resId;
            }

            public void setToUserHeadImg(String toUserHeadImg) {
                this.toUserHeadImg = toUserHeadImg;
            }

            public void setToUserId(long toUserId) {
                this.toUserId = toUserId;
            }

            public void setToUserName(String toUserName) {
                this.toUserName = toUserName;
            }

            public void setToUserNickName(String toUserNickName) {
                this.toUserNickName = toUserNickName;
            }

            public void setUserHeadImg(String userHeadImg) {
                this.userHeadImg = userHeadImg;
            }

            public void setUserId(long userId) {
                this.userId = userId;
            }

            public void setUserName(String userName) {
                this.userName = userName;
            }

            public void setUserNickName(String userNickName) {
                this.userNickName = userNickName;
            }
        }
    }
}
