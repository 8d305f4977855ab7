/*
 * Holds a list of records under a status, a message and a DataBean with a total. Each ListBean
 * holds an id, a store id, a title, two image Strings and a commentTotal count. It is plain
 * mutable data: every getter returns its field unchanged with no null fallback, and none of the
 * classes is Serializable.
 */
package com.cylefen.merchants.bean;

import java.util.List;

public class GoodsCommentListBean {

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
         * Set independently of list, so it may differ from list.size().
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
         * Has two image Strings, f_img_path and goodsImg, stored independently; neither setter
         * fills in the other, so code choosing one must handle either being null.
         */
        public static class ListBean {

            /**
             * A per-record count kept separate from DataBean.total; nothing here sums one into the
             * other.
             */
            private int commentTotal;
            private String f_img_path;
            /**
             * A long here, matching CouponsBean but not CommodityBean, where f_store_id is a
             * String.
             */
            private long f_store_id;
            private String f_title;
            private String goodsImg;
            private long id;

            public int getCommentTotal() {
                return commentTotal;
            }

            public String getF_img_path() {
                return f_img_path;
            }

            public long getF_store_id() {
                return f_store_id;
            }

            public String getF_title() {
                return f_title;
            }

            public String getGoodsImg() {
                return goodsImg;
            }

            public long getId() {
                return id;
            }

            public void setCommentTotal(int commentTotal) {
                this.commentTotal = commentTotal;
            }

            public void setF_img_path(String f_img_path) {
                this.f_img_path = f_img_path;
            }

            public void setF_store_id(long f_store_id) {
                this.f_store_id = f_store_id;
            }

            public void setF_title(String f_title) {
                this.f_title = f_title;
            }

            public void setGoodsImg(String goodsImg) {
                this.goodsImg = goodsImg;
            }

            public void setId(long id) {
                this.id = id;
            }
        }
    }
}
