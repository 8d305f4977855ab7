/*
 * Data holder for the unread-comment reply: a status and msg envelope around a data object, which
 * nests the unread count and the newest comment. Each class is plain fields with getters and
 * setters, with no logic or checks of its own.
 */
package com.cylefen.merchants.bean;

/**
 * Reply of comment/countNotRead: how many comments addressed to the user are unread, and the
 * newest of them (null when there is none).
 */
public class NotReadBean {

    /**
     * data : {"toUserTotal":0,"newComment":{"f_create_time":0}}
     * msg :
     * status : 0
     */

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
         * A primitive int, so the count reads 0 rather than null when it was never set; callers
         * can't tell an absent value from zero.
         */
        private int toUserTotal;
        /**
         * Check it for null before calling getF_create_time, since a reply with nothing unread
         * leaves it empty.
         */
        private NewCommentBean newComment;

        public int getToUserTotal() {
            return toUserTotal;
        }

        public NewCommentBean getNewComment() {
            return newComment;
        }

        public void setToUserTotal(int toUserTotal) {
            this.toUserTotal = toUserTotal;
        }

        public void setNewComment(NewCommentBean newComment) {
            this.newComment = newComment;
        }

        public static class NewCommentBean {

            /**
             * Epoch milliseconds.
             */
            private long f_create_time;

            public long getF_create_time() {
                return f_create_time;
            }

            public void setF_create_time(long f_create_time) {
                this.f_create_time = f_create_time;
            }
        }
    }
}
