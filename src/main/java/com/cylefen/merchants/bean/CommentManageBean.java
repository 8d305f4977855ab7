/*
 * Holds the decoded reply of the store comment list. The outer object carries the server's msg and
 * status next to data; data holds total and the page of ListBean entries, and each entry is one
 * comment or one reply. A screen reads getData().getList() to fill its rows, and getTotal() can be
 * compared with the rows already loaded to judge whether more pages remain. No getter checks
 * anything: a field nothing sets keeps its Java default, null for objects and lists and 0 for
 * numbers.
 */
package com.cylefen.merchants.bean;

import java.util.List;

/**
 * Reply of other/local/store/comment/listStoreComment: one page of the comments on the store
 * (plate 1) or on its goods (plate 2), each with the merchant's reply if there is one.
 */
public class CommentManageBean {

    /**
     * Carries the comment page; the other reply beans hold their payload under the same data key,
     * next to msg and status.
     */
    private DataBean data;
    private String msg;
    /**
     * BaseBean has the same msg and status pair, and there 1 marks success and msg is the text
     * shown when a call fails.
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

        /**
         * total is kept apart from list, which holds only the page asked for, so list.size() can
         * be below total: with 23 comments and pages of 10, the third page holds 3 entries while
         * total stays 23.
         */
        private int total;
        private List<ListBean> list;

        public int getTotal() {
            return total;
        }

        public List<ListBean> getList() {
            return list;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * parentId is 0 for a top-level comment; a reply carries the id of the comment it belongs
         * to. createTime is in epoch milliseconds. goodsTitle and goodsImg are set for goods
         * comments only.
         */
        public static class ListBean {

            /**
             * id is a String while parentId is a long, so linking a reply to its comment means
             * converting one side: parentId 15 matches the comment whose id is "15".
             */
            private String id;
            private long parentId;
            private String resId;
            private String userId;
            private String userNickName;
            private String userHeadImg;
            private String toUserNickName;
            private String content;
            /**
             * A long is needed here: current epoch milliseconds such as 1500000000000 far exceed
             * the int limit of 2147483647.
             */
            private long createTime;
            private String replyContent;
            private String storeName;
            private String goodsTitle;
            private String goodsImg;

            public String getId() {
                return id;
            }

            public long getParentId() {
                return parentId;
            }

            public String getResId() {
                return resId;
            }

            public String getUserId() {
                return userId;
            }

            public String getUserNickName() {
                return userNickName;
            }

            public String getUserHeadImg() {
                return userHeadImg;
            }

            public String getToUserNickName() {
                return toUserNickName;
            }

            public String getContent() {
                return content;
            }

            public long getCreateTime() {
                return createTime;
            }

            public String getReplyContent() {
                return replyContent;
            }

            public String getStoreName() {
                return storeName;
            }

            public String getGoodsTitle() {
                return goodsTitle;
            }

            public String getGoodsImg() {
                return goodsImg;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setParentId(long parentId) {
                this.parentId = parentId;
            }

            public void setResId(String resId) {
                this.resId = resId;
            }

            public void setUserId(String userId) {
                this.userId = userId;
            }

            public void setUserNickName(String userNickName) {
                this.userNickName = userNickName;
            }

            public void setUserHeadImg(String userHeadImg) {
                this.userHeadImg = userHeadImg;
            }

            public void setToUserNickName(String toUserNickName) {
                this.toUserNickName = toUserNickName;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public void setCreateTime(long createTime) {
                this.createTime = createTime;
            }

            public void setReplyContent(String replyContent) {
                this.replyContent = replyContent;
            }

            public void setStoreName(String storeName) {
                this.storeName = storeName;
            }

            public void setGoodsTitle(String goodsTitle) {
                this.goodsTitle = goodsTitle;
            }

            public void setGoodsImg(String goodsImg) {
                this.goodsImg = goodsImg;
            }
        }
    }
}
