/*
 * Holds a summary response as plain mutable data: a status code and a message wrap a DataBean of
 * store counters and money totals. DataBean also carries a CouponsInfoBean listing coupon entries
 * and a ScoreInfoBean. Each getter returns its field and each setter stores its argument
 * unchanged, so no totals are computed or cross-checked here. Counters are ints that read 0 when
 * never set. Money totals are Strings whose getters turn null into an empty string, while most
 * other Strings pass null through. DataBean and every nested class declare Serializable, but the
 * outer HomeBean does not.
 */
package com.cylefen.merchants.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Envelope with status, msg and data as independent fields: status reads 0, and msg and data read
 * null until set.
 */
public class HomeBean {

    private int status;
    private String msg;
    /**
     * getData returns this as is, so getData().getCouponsInfo() throws NullPointerException when
     * data was never set.
     */
    private DataBean data;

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
     * Payload of counters and totals. Related counts are stored separately rather than derived
     * from each other, so callers see exactly what was set.
     */
    public static class DataBean implements Serializable {

        private CouponsInfoBean couponsInfo;
        /**
         * orderAllNum is not computed from orderUseNum, orderUnUseNum and orderRefundNum, so they
         * can disagree. For example, 3, 2 and 1 can sit beside an orderAllNum of 5, and nothing
         * here notices.
         */
        private int orderUseNum;
        private int orderUnUseNum;
        private int orderRefundNum;
        private int orderAllNum;
        private int jobNum;
        private int activeTotal;
        private int activeOngoingTotal;
        /**
         * Plain ints: an unset field and a real zero look the same to a caller.
         */
        private int readTotal;
        private int shareTotal;
        private int likeTotal;
        private int discountTotal;

        /**
         * receiveTotal, downTotal and upTotal are independent ints. Neither is derived from the
         * other, and each reads 0 when never set.
         */
        private int receiveTotal;
        private int downTotal;
        private int upTotal;

        /**
         * The money totals and lastPayId are Strings, so arithmetic on them needs parsing by the
         * caller. Three of their getters default null to "", but getLastPayId does not.
         */
        private String lastMonthTotal;
        private String totalIncome;
        private String lastPayId;
        private String currentMonthTotal;

        /**
         * These counters are held apart from the *Total counters above, as with likeNum beside
         * likeTotal and receiveNum beside receiveTotal. Neither is computed from the other here.
         */
        private int bonusAmount;
        private int bonusRemain;
        private int bonusTotal;
        private int likeNum;
        private int receiveNum;


        /**
         * storeId is a String here. getStoreId and getStoreTitle return null when unset, unlike
         * the money getters.
         */
        private String storeId;
        private String storeTitle;
        private ScoreInfoBean scoreInfo;

        public int getActiveOngoingTotal() {
            return activeOngoingTotal;
        }

        public int getActiveTotal() {
            return activeTotal;
        }

        public int getBonusAmount() {
            return bonusAmount;
        }

        public int getBonusRemain() {
            return bonusRemain;
        }

        public int getBonusTotal() {
            return bonusTotal;
        }

        public CouponsInfoBean getCouponsInfo() {
            return couponsInfo;
        }

        /**
         * Returns "" for null, so the result can go straight into text: an unset total reads ""
         * rather than "0".
         */
        public String getCurrentMonthTotal() {
            return currentMonthTotal==null?"":currentMonthTotal;
        }

        public int getDiscountTotal() {
            return discountTotal;
        }

        public int getDownTotal() {
            return downTotal;
        }

        public int getJobNum() {
            return jobNum;
        }

        public String getLastMonthTotal() {
            return lastMonthTotal==null?"":lastMonthTotal;
        }

        /**
         * Unlike the money getters around it, returns null when unset.
         */
        public String getLastPayId() {
            return lastPayId;
        }

        public int getLikeNum() {
            return likeNum;
        }

        public int getLikeTotal() {
            return likeTotal;
        }

        public int getOrderAllNum() {
            return orderAllNum;
        }

        public int getOrderRefundNum() {
            return orderRefundNum;
        }

        public int getOrderUnUseNum() {
            return orderUnUseNum;
        }

        public int getOrderUseNum() {
            return orderUseNum;
        }

        public int getReadTotal() {
            return readTotal;
        }

        public int getReceiveNum() {
            return receiveNum;
        }

        public int getReceiveTotal() {
            return receiveTotal;
        }

        public ScoreInfoBean getScoreInfo() {
            return scoreInfo;
        }

        public int getShareTotal() {
            return shareTotal;
        }

        public String getStoreId() {
            return storeId;
        }

        public String getStoreTitle() {
            return storeTitle;
        }

        /**
         * Same null-to-empty rule as getCurrentMonthTotal and getLastMonthTotal.
         */
        public String getTotalIncome() {
            return totalIncome == null ? "" : totalIncome;
        }

        public int getUpTotal() {
            return upTotal;
        }

        public void setActiveOngoingTotal(int activeOngoingTotal) {
            this.activeOngoingTotal = activeOngoingTotal;
        }

        public void setActiveTotal(int activeTotal) {
            this.activeTotal = activeTotal;
        }

        public void setBonusAmount(int bonusAmount) {
            this.bonusAmount = bonusAmount;
        }

        public void setBonusRemain(int bonusRemain) {
            this.bonusRemain = bonusRemain;
        }

        public void setBonusTotal(int bonusTotal) {
            this.bonusTotal = bonusTotal;
        }

        public void setCouponsInfo(CouponsInfoBean couponsInfo) {
            this.couponsInfo = couponsInfo;
        }

        public void setCurrentMonthTotal(String currentMonthTotal) {
            this.currentMonthTotal = currentMonthTotal;
        }

        public void setDiscountTotal(int discountTotal) {
            this.discountTotal = discountTotal;
        }

        public void setDownTotal(int downTotal) {
            this.downTotal = downTotal;
        }

        public void setJobNum(int jobNum) {
            this.jobNum = jobNum;
        }

        public void setLastMonthTotal(String lastMonthTotal) {
            this.lastMonthTotal = lastMonthTotal;
        }

        public void setLastPayId(String lastPayId) {
            this.lastPayId = lastPayId;
        }

        public void setLikeNum(int likeNum) {
            this.likeNum = likeNum;
        }

        public void setLikeTotal(int likeTotal) {
            this.likeTotal = likeTotal;
        }

        public void setOrderAllNum(int orderAllNum) {
            this.orderAllNum = orderAllNum;
        }

        public void setOrderRefundNum(int orderRefundNum) {
            this.orderRefundNum = orderRefundNum;
        }

        public void setOrderUnUseNum(int orderUnUseNum) {
            this.orderUnUseNum = orderUnUseNum;
        }

        public void setOrderUseNum(int orderUseNum) {
            this.orderUseNum = orderUseNum;
        }

        public void setReadTotal(int readTotal) {
            this.readTotal = readTotal;
        }

        public void setReceiveNum(int receiveNum) {
            this.receiveNum = receiveNum;
        }

        public void setReceiveTotal(int receiveTotal) {
            this.receiveTotal = receiveTotal;
        }

        public void setScoreInfo(ScoreInfoBean scoreInfo) {
            this.scoreInfo = scoreInfo;
        }

        public void setShareTotal(int shareTotal) {
            this.shareTotal = shareTotal;
        }

        public void setStoreId(String storeId) {
            this.storeId = storeId;
        }

        public void setStoreTitle(String storeTitle) {
            this.storeTitle = storeTitle;
        }

        public void setTotalIncome(String totalIncome) {
            this.totalIncome = totalIncome;
        }

        public void setUpTotal(int upTotal) {
            this.upTotal = upTotal;
        }

        /**
         * Coupon group. total and list are set separately, so total need not equal list.size(): a
         * total of 10 with 3 entries in the list is held unchanged.
         */
        public static class CouponsInfoBean implements Serializable {

            private int total;
            /**
             * Stored and returned by reference. It is null when unset, so callers iterating it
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

            /**
             * One coupon entry. f_create_time is a long, while the show times, activity times and
             * currentDate are Strings, so comparing them needs parsing by the caller. None of its
             * getters apply null-to-empty defaults.
             */
            public static class ListBean implements Serializable {

                private String f_show_end_time;
                private String f_show_begin_time;
                private String f_img_path;
                private String f_title;
                private int f_auth_status;
                private String f_use_rules;
                private long f_create_time;
                private String currentDate;
                private String f_activity_begin_time;
                private String f_activity_end_time;
                private int activityStatus;
                private long id;
                /**
                 * Typed Object, so callers must test its runtime type before casting.
                 */
                private Object receiveId;
                /**
                 * A long here, while DataBean.storeId is a String, so relating a coupon to the
                 * summary's store needs a conversion on one side.
                 */
                private long f_store_id;
                private String storeName;
                private String wapImg;
                private String wapUrl;
                /**
                 * useTotal, f_receive_total and f_all_total are independent ints. Nothing keeps
                 * useTotal at most f_receive_total, or f_receive_total at most f_all_total.
                 */
                private int useTotal;
                private int f_receive_total;
                private int f_all_total;
                private int f_end_status;
                /**
                 * f_money_full and f_money_subtract are ints stored side by side, with no relation
                 * between them enforced here.
                 */
                private int f_money_full;
                private int f_money_subtract;

                public int getActivityStatus() {
                    return activityStatus;
                }

                public String getCurrentDate() {
                    return currentDate;
                }

                public String getF_activity_begin_time() {
                    return f_activity_begin_time;
                }

                public String getF_activity_end_time() {
                    return f_activity_end_time;
                }

                public int getF_all_total() {
                    return f_all_total;
                }

                public int getF_auth_status() {
                    return f_auth_status;
                }

                public long getF_create_time() {
                    return f_create_time;
                }

                public int getF_end_status() {
                    return f_end_status;
                }

                public String getF_img_path() {
                    return f_img_path;
                }

                public int getF_money_full() {
                    return f_money_full;
                }

                public int getF_money_subtract() {
                    return f_money_subtract;
                }

                public int getF_receive_total() {
                    return f_receive_total;
                }

                public String getF_show_begin_time() {
                    return f_show_begin_time;
                }

                public String getF_show_end_time() {
                    return f_show_end_time;
                }

                public long getF_store_id() {
                    return f_store_id;
                }

                public String getF_title() {
                    return f_title;
                }

                public String getF_use_rules() {
                    return f_use_rules;
                }

                public long getId() {
                    return id;
                }

                public Object getReceiveId() {
                    return receiveId;
                }

                public String getStoreName() {
                    return storeName;
                }

                public int getUseTotal() {
                    return useTotal;
                }

                public String getWapImg() {
                    return wapImg;
                }

                public String getWapUrl() {
                    return wapUrl;
                }

                public void setActivityStatus(int activityStatus) {
                    this.activityStatus = activityStatus;
                }

                public void setCurrentDate(String currentDate) {
                    this.currentDate = currentDate;
                }

                public void setF_activity_begin_time(String f_activity_begin_time) {
                    this.f_activity_begin_time = f_activity_begin_time;
                }

                public void setF_activity_end_time(String f_activity_end_time) {
                    this.f_activity_end_time = f_activity_end_time;
                }

                public void setF_all_total(int f_all_total) {
                    this.f_all_total = f_all_total;
                }

                public void setF_auth_status(int f_auth_status) {
                    this.f_auth_status = f_auth_status;
                }

                public void setF_create_time(long f_create_time) {
                    this.f_create_time = f_create_time;
                }

                public void setF_end_status(int f_end_status) {
                    this.f_end_status = f_end_status;
                }

                public void setF_img_path(String f_img_path) {
                    this.f_img_path = f_img_path;
                }

                public void setF_money_full(int f_money_full) {
                    this.f_money_full = f_money_full;
                }

                public void setF_money_subtract(int f_money_subtract) {
                    this.f_money_subtract = f_money_subtract;
                }

                public void setF_receive_total(int f_receive_total) {
                    this.f_receive_total = f_receive_total;
                }

                public void setF_show_begin_time(String f_show_begin_time) {
                    this.f_show_begin_time = f_show_begin_time;
                }

                public void setF_show_end_time(String f_show_end_time) {
                    this.f_show_end_time = f_show_end_time;
                }

                public void setF_store_id(long f_store_id) {
                    this.f_store_id = f_store_id;
                }

                public void setF_title(String f_title) {
                    this.f_title = f_title;
                }

                public void setF_use_rules(String f_use_rules) {
                    this.f_use_rules = f_use_rules;
                }

                public void setId(long id) {
                    this.id = id;
                }

                public void setReceiveId(Object receiveId) {
                    this.receiveId = receiveId;
                }

                public void setStoreName(String storeName) {
                    this.storeName = storeName;
                }

                public void setUseTotal(int useTotal) {
                    this.useTotal = useTotal;
                }

                public void setWapImg(String wapImg) {
                    this.wapImg = wapImg;
                }

                public void setWapUrl(String wapUrl) {
                    this.wapUrl = wapUrl;
                }
            }
        }

        /**
         * Score entry. f_discount is a double, so a value such as 0.1 is held in binary floating
         * point, and exact equality checks against a decimal result computed elsewhere may fail.
         */
        public static class ScoreInfoBean implements Serializable {

            private String activeName;
            /**
             * f_active_id is a String. Neither it nor activeName defaults to an empty string, so
             * both getters can return null.
             */
            private String f_active_id;
            private double f_discount;
            /**
             * Reads 0 when unset, the same as a real zero.
             */
            private int total;

            public String getActiveName() {
                return activeName;
            }

            public String getF_active_id() {
                return f_active_id;
            }

            public double getF_discount() {
                return f_discount;
            }

            public int getTotal() {
                return total;
            }

            public void setActiveName(String activeName) {
                this.activeName = activeName;
            }

            public void setF_active_id(String f_active_id) {
                this.f_active_id = f_active_id;
            }

            public void setF_discount(double f_discount) {
                this.f_discount = f_discount;
            }

            public void setTotal(int total) {
                this.total = total;
            }
        }
    }
}
