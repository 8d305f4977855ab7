/*
 * Holds the decoded reply for one store's public page. The outer object carries msg and status
 * next to data; DataBean holds the store's text, contact details, counters and three nested types:
 * ImgListBean for each picture, ScoreActiveBean for each points offer and UserInfoBean for the
 * publishing merchant. Screens read the server's fields as they arrive and may write the three
 * coupons fields themselves before binding the same object, so one DataBean can mix server values
 * with values the screen supplied. A field nothing sets keeps its Java default: null for objects
 * and lists, 0 for numbers.
 */
package com.cylefen.merchants.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Reply of other/local/store/getLocalStore: the public page of a store as customers see it.
 */
public class MerchantsDetailBean {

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
     * couponsTitle, couponsRules and couponsTime are not sent by the server; the coupon detail
     * screen fills them from its own extras before binding.
     */
    public static class DataBean {

        /**
         * id is a String while userId is a long; code that compares either with other ids must
         * convert to the matching type first.
         */
        private String id;
        private String title;
        private String content;
        private String typeName;
        /**
         * Comma-separated service tags, e.g. "a,b".
         */
        private String features;
        private long userId;
        private String address;
        private String mobile;
        private String name;
        private int readTotal;
        /**
         * Epoch milliseconds.
         */
        private long updateTime;
        private int bonusTotal;
        private int bonusAllAmount;
        private int bonusRemain;
        private String activeContent;
        private String wapImg;
        private String wapUrl;
        /**
         * One entry per picture; each entry carries both the relative path and the display
         * address.
         */
        private List<ImgListBean> imgList;
        /**
         * A list, so a store can hold several offers at once, each a ScoreActiveBean.
         */
        private List<ScoreActiveBean> scoreActive;
        /**
         * A nested object; if nothing sets it, getUserInfo() returns null and reading the nickname
         * through it throws, so check it first.
         */
        private UserInfoBean userInfo;
        private String couponsTitle;
        private String couponsRules;
        private String couponsTime;

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getContent() {
            return content;
        }

        public String getTypeName() {
            return typeName;
        }

        /**
         * Returns the raw joined string; split(",") on "a,b" gives "a" and "b", and a null value
         * has to be caught before splitting, since calling split on null throws.
         */
        public String getFeatures() {
            return features;
        }

        public long getUserId() {
            return userId;
        }

        public String getAddress() {
            return address;
        }

        public String getMobile() {
            return mobile;
        }

        public String getName() {
            return name;
        }

        public int getReadTotal() {
            return readTotal;
        }

        /**
         * Give it unchanged to new Date(long), which takes milliseconds; a value in seconds such
         * as 1500000000 would land in January 1970.
         */
        public long getUpdateTime() {
            return updateTime;
        }

        public int getBonusTotal() {
            return bonusTotal;
        }

        public int getBonusAllAmount() {
            return bonusAllAmount;
        }

        public int getBonusRemain() {
            return bonusRemain;
        }

        public String getActiveContent() {
            return activeContent;
        }

        public String getWapImg() {
            return wapImg;
        }

        public String getWapUrl() {
            return wapUrl;
        }

        public List<ImgListBean> getImgList() {
            return imgList;
        }

        public List<ScoreActiveBean> getScoreActive() {
            return scoreActive;
        }

        public UserInfoBean getUserInfo() {
            return userInfo;
        }

        public String getCouponsTitle() {
            return couponsTitle;
        }

        public String getCouponsRules() {
            return couponsRules;
        }

        /**
         * Returns null until the coupon detail screen sets it, because the server reply does not
         * carry it.
         */
        public String getCouponsTime() {
            return couponsTime;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setTypeName(String typeName) {
            this.typeName = typeName;
        }

        public void setFeatures(String features) {
            this.features = features;
        }

        public void setUserId(long userId) {
            this.userId = userId;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setReadTotal(int readTotal) {
            this.readTotal = readTotal;
        }

        public void setUpdateTime(long updateTime) {
            this.updateTime = updateTime;
        }

        public void setBonusTotal(int bonusTotal) {
            this.bonusTotal = bonusTotal;
        }

        public void setBonusAllAmount(int bonusAllAmount) {
            this.bonusAllAmount = bonusAllAmount;
        }

        public void setBonusRemain(int bonusRemain) {
            this.bonusRemain = bonusRemain;
        }

        public void setActiveContent(String activeContent) {
            this.activeContent = activeContent;
        }

        public void setWapImg(String wapImg) {
            this.wapImg = wapImg;
        }

        public void setWapUrl(String wapUrl) {
            this.wapUrl = wapUrl;
        }

        public void setImgList(List<ImgListBean> imgList) {
            this.imgList = imgList;
        }

        public void setScoreActive(List<ScoreActiveBean> scoreActive) {
            this.scoreActive = scoreActive;
        }

        public void setUserInfo(UserInfoBean userInfo) {
            this.userInfo = userInfo;
        }

        /**
         * Set all three before handing the bean to the binding: these plain setters send no change
         * notice, so a value set after the binding has read the bean does not reach the views.
         */
        public void setCouponsTitle(String couponsTitle) {
            this.couponsTitle = couponsTitle;
        }

        public void setCouponsRules(String couponsRules) {
            this.couponsRules = couponsRules;
        }

        public void setCouponsTime(String couponsTime) {
            this.couponsTime = couponsTime;
        }

        /**
         * showImgPath is the absolute address of f_img_path.
         */
        public static class ImgListBean {

            /**
             * f_img_path is the relative form the server stores; showImgPath is serverUrl plus
             * that path, so "a/b.jpg" becomes serverUrl + "a/b.jpg". Load pictures from
             * showImgPath and send f_img_path back when saving.
             */
            private String f_img_path;
            private String showImgPath;

            public String getF_img_path() {
                return f_img_path;
            }

            public String getShowImgPath() {
                return showImgPath;
            }

            public void setF_img_path(String f_img_path) {
                this.f_img_path = f_img_path;
            }

            public void setShowImgPath(String showImgPath) {
                this.showImgPath = showImgPath;
            }
        }

        /**
         * A points-for-cash offer: score points pay money yuan. Serializable because the preview
         * screen receives an offer being edited as an Intent extra.
         */
        public static class ScoreActiveBean implements Serializable {

            /**
             * Every field is an int or a String, both serializable, which lets the whole offer
             * travel as an Intent extra; a new field of a non-serializable type would make writing
             * that extra fail.
             */
            private int score;
            /**
             * score and money are ints, so offers are whole points for whole yuan: score 100 with
             * money 5 means 100 points pay 5 yuan, that is 20 points per yuan.
             */
            private int money;
            private String rule;

            public int getScore() {
                return score;
            }

            public int getMoney() {
                return money;
            }

            public String getRule() {
                return rule;
            }

            public void setScore(int score) {
                this.score = score;
            }

            public void setMoney(int money) {
                this.money = money;
            }

            public void setRule(String rule) {
                this.rule = rule;
            }
        }

        /**
         * The merchant who published the store.
         */
        public static class UserInfoBean {

            private String userNickName;
            private String userHeadImg;

            public String getUserNickName() {
                return userNickName;
            }

            public String getUserHeadImg() {
                return userHeadImg;
            }

            public void setUserNickName(String userNickName) {
                this.userNickName = userNickName;
            }

            public void setUserHeadImg(String userHeadImg) {
                this.userHeadImg = userHeadImg;
            }
        }
    }
}
