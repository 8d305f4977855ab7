/*
 * Holds one response for a comment thread, in the shape shown in the comment below: a single
 * top-level comment, a list of replies, a reply count and a store user id. Top-level comments and
 * replies are separate classes with no shared parent. Replies add toUserHeadImg, toUserId,
 * toUserName and toUserNickName and have no plate. Reply userName is typed Object, while every
 * other name is a String. No member checks that the count matches the list.
 */
package com.cylefen.merchants.bean;

import java.util.List;

public class CommentBean {


    /**
     * data : {"firstComment":{"content":"","createTime":0,"id":"","isLike":0,"likeTotal":0,"parentId":0,"plate":0,"resId":"","userHeadImg":"","userId":"","userName":"","userNickName":""},"secondCommentList":[{"content":"","createTime":0,"id":"","isLike":0,"likeTotal":0,"parentId":0,"resId":"","toUserHeadImg":"","toUserId":"","toUserName":"","toUserNickName":"","userHeadImg":"","userId":"","userName":"","userNickName":""}],"secondConmmentTotal":0,"storeUserId":0}
     * msg :
     * status : 0
     */

    private DataBean data;
    private String msg;
    /**
     * Stays 0 until set, the same value the sample above shows, so a 0 alone does not prove a
     * value was received.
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
     * All getters return stored references or values directly. An unset firstComment or
     * secondCommentList reads as null.
     */
    public static class DataBean {
        /**
         * firstComment : {"content":"","createTime":0,"id":"","isLike":0,"likeTotal":0,"parentId":0,"plate":0,"resId":"","userHeadImg":"","userId":"","userName":"","userNickName":""}
         * secondCommentList : [{"content":"","createTime":0,"id":"","isLike":0,"likeTotal":0,"parentId":0,"resId":"","toUserHeadImg":"","toUserId":"","toUserName":"","toUserNickName":"","userHeadImg":"","userId":"","userName":"","userNickName":""}]
         * secondConmmentTotal : 0
         * storeUserId : 0
         */

        private FirstCommentBean firstComment;
        /**
         * secondConmmentTotal is stored apart from secondCommentList, so it need not equal the
         * list's size. For example, a list of 10 replies can come with a total of 25.
         */
        private int secondConmmentTotal;
        /**
         * storeUserId is a long while the comments' userId fields are Strings, so comparing them
         * needs a conversion such as String.valueOf(storeUserId).equals(userId).
         */
        private long storeUserId;
        /**
         * getSecondCommentList returns this list object itself, or null if it was never set.
         */
        private List<SecondCommentListBean> secondCommentList;

        public FirstCommentBean getFirstComment() {
            return firstComment;
        }

        public List<SecondCommentListBean> getSecondCommentList() {
            return secondCommentList;
        }

        public int getSecondConmmentTotal() {
            return secondConmmentTotal;
        }

        public long getStoreUserId() {
            return storeUserId;
        }

        public void setFirstComment(FirstCommentBean firstComment) {
            this.firstComment = firstComment;
        }

        public void setSecondCommentList(List<SecondCommentListBean> secondCommentList) {
            this.secondCommentList = secondCommentList;
        }

        public void setSecondConmmentTotal(int secondConmmentTotal) {
            this.secondConmmentTotal = secondConmmentTotal;
        }

        public void setStoreUserId(long storeUserId) {
            this.storeUserId = storeUserId;
        }

        /**
         * The single top-level comment. No getter has a null fallback, so unset Strings read as
         * null and numbers as 0.
         */
        public static class FirstCommentBean {
            /**
             * content :
             * createTime : 0
             * id :
             * isLike : 0
             * likeTotal : 0
             * parentId : 0
             * plate : 0
             * resId :
             * userHeadImg :
             * userId :
             * userName :
             * userNickName :
             */

            private long createTime;
            /**
             * parentId is a long while id is a String, so comparing the two needs a conversion.
             */
            private long parentId;
            /**
             * plate exists only on the top-level comment. The reply class has no such field, so
             * code shared between the two cannot rely on it.
             */
            private int plate;
            private String content;
            private String id;
            /**
             * isLike is an int, not a boolean, and its codes are not defined here. likeTotal is
             * stored separately, so changing one does not update the other.
             */
            private int isLike;
            private int likeTotal;
            private String resId;
            private String userHeadImg;
            private String userId;
            private String userName;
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

            public int getIsLike() {
                return isLike;
            }

            public int getLikeTotal() {
                return likeTotal;
            }

            public long getParentId() {
                return parentId;
            }

            public int getPlate() {
                return plate;
            }

            public String getResId() {
                return resId;
            }

            public String getUserHeadImg() {
                return userHeadImg;
            }

            public String getUserId() {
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

            public void setId(String id) {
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

            public void setPlate(int plate) {
                this.plate = plate;
            }

            public void setResId(String resId) {
                this.resId = resId;
            }

            public void setUserHeadImg(String userHeadImg) {
                this.userHeadImg = userHeadImg;
            }

            public void setUserId(String userId) {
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
         * One reply entry. It has the same fields as the top-level comment apart from plate, plus
         * the four toUser fields, and userName is typed Object.
         */
        public static class SecondCommentListBean {
            /**
             * content :
             * createTime : 0
             * id :
             * isLike : 0
             * likeTotal : 0
             * parentId : 0
             * resId :
             * toUserHeadImg :
             * toUserId :
             * toUserName :
             * toUserNickName :
             * userHeadImg :
             * userId :
             * userName :
             * userNickName :
             */

            private long createTime;
            /**
             * As in the top-level comment, parentId is a long and id is a String, so comparing the
             * two needs a conversion.
             */
            private long parentId;
            private String content;
            private String id;
            /**
             * The same int isLike and separate likeTotal as the top-level comment, with no link
             * kept between them.
             */
            private int isLike;
            private int likeTotal;
            private String resId;
            /**
             * The four toUser fields are plain Strings with no fallback, so a reply without them
             * reads null for each.
             */
            private String toUserHeadImg;
            private String toUserId;
            private String toUserName;
            private String toUserNickName;
            private String userHeadImg;
            private String userId;
            /**
             * Declared Object, unlike every other name field in these classes, so any value type
             * can be stored. Callers get an Object back and must cast it or call toString, and
             * calling toString on a null value throws NullPointerException.
             */
            private Object userName;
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

            public String getToUserHeadImg() {
                return toUserHeadImg;
            }

            public String getToUserId() {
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

            public String getUserId() {
                return userId;
            }

            /**
             * Returns whatever object was stored, with no cast or conversion. Use String.valueOf
             * rather than toString if the value may be null.
             */
            public Object getUserName() {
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

            public void setId(String id) {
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

            public void setToUserHeadImg(String toUserHeadImg) {
                this.toUserHeadImg = toUserHeadImg;
            }

            public void setToUserId(String toUserId) {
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

            public void setUserId(String userId) {
                this.userId = userId;
            }

            /**
             * Accepts any object, not only a String, so the type a caller later reads back depends
             * on what was passed here.
             */
            public void setUserName(Object userName) {
                this.userName = userName;
            }

            /**
             * Stores the nickname unchanged. Unlike userName, it is typed String, so it can be
             * used as text directly once null is checked.
             */
            public void setUserNickName(String userNickName) {
                this.userNickName = userNickName;
            }
        }
    }
}
