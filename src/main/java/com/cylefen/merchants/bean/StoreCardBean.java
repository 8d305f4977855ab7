/*
 * Holds a status, a message and a DataBean that gathers one StoreBean record, a type name string,
 * a PersonIdBean card, a PMapBean of place levels and a list of ImgListBean path pairs. Each
 * nested class is static and only holds fields behind getters and setters; no method computes,
 * validates or calls another. Every reference field is null until its setter runs and every
 * numeric field reads 0 until set, so readers must check the nested objects for null before going
 * deeper. None of these classes implements Serializable.
 */
package com.cylefen.merchants.bean;

import java.util.List;

public class StoreCardBean {

    private DataBean data;
    private String msg;
    /**
     * Outer status, separate from the status field inside StoreBean; setting one does not change
     * the other.
     */
    private int status;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * Static nested holder; each of its five members is an independent reference that may be null
     * while the others are set.
     */
    public static class DataBean {

        private StoreBean store;
        private String typeName;

        /**
         * Stored and returned as the same reference, with no copy and no null substitution.
         */
        private PersonIdBean card;
        /**
         * Field pMap is reached through getPMap and setPMap; the accessor names capitalize its
         * first letter.
         */
        private PMapBean pMap;
        /**
         * The setter keeps the caller's List and the getter returns it unchanged, so edits through
         * either reference are shared.
         */
        private List<ImgListBean> imgList;

        public PersonIdBean getCard() {
            return card;
        }

        public void setCard(PersonIdBean card) {
            this.card = card;
        }

        public PMapBean getPMap() {
            return pMap;
        }

        public void setPMap(PMapBean pMap) {
            this.pMap = pMap;
        }

        public StoreBean getStore() {
            return store;
        }

        public void setStore(StoreBean store) {
            this.store = store;
        }

        public String getTypeName() {
            return typeName;
        }

        public void setTypeName(String typeName) {
            this.typeName = typeName;
        }

        public List<ImgListBean> getImgList() {
            return imgList;
        }

        public void setImgList(List<ImgListBean> imgList) {
            this.imgList = imgList;
        }

        /**
         * Flat store record; three fields, beginTime, redPayTime and endTime, are typed Object, so
         * their getters return whatever was set and a caller must check the runtime type before
         * casting.
         */
        public static class StoreBean {

            private String address;
            private int authStatus;
            /**
             * Typed Object, so a cast to a specific type throws ClassCastException if the stored
             * value is of another type.
             */
            private Object beginTime;
            /**
             * Four separate int counters; none is derived from the others, so for example
             * bonusRemain is not recalculated when bonusAmount or bonusTotal changes.
             */
            private int bonusAllAmount;
            private int bonusAmount;
            private int bonusRemain;
            private int bonusTotal;
            /**
             * These text fields are stored as given with no format check; businessHours and
             * businessDay are independent strings.
             */
            private String businessDay;
            private String businessHours;
            private String consumptionAvg;
            private String content;
            private String features;
            private String id;
            private String imgPath;
            /**
             * isDel and isRec are ints rather than booleans, so any int value can be stored, not
             * only 0 and 1.
             */
            private int isDel;
            private int isRec;
            /**
             * lat and lng are strings, so numeric use needs parsing by the caller, which fails on
             * null or non-numeric text.
             */
            private String lat;
            private String lng;
            private String mobile;
            private String name;
            /**
             * positionId is a String and is not tied to the ids in PMapBean; nothing keeps them in
             * agreement.
             */
            private String positionId;
            private int readTotal;
            private int recSn;
            private Object redPayTime;
            private int shareTotal;
            /**
             * The store's own status, distinct from the outer envelope status of the same name.
             */
            private int status;
            private String title;
            private String type;
            /**
             * updateTime, userId and createTime are longs that read 0 until set; the class does no
             * conversion on them.
             */
            private long updateTime;
            private long userId;
            private long createTime;
            private Object endTime;

            public String getAddress() {
                return address;
            }

            public void setAddress(String address) {
                this.address = address;
            }

            public int getAuthStatus() {
                return authStatus;
            }

            public void setAuthStatus(int authStatus) {
                this.authStatus = authStatus;
            }

            /**
             * Returns the Object as stored, possibly null, so callers must null-check and
             * type-check before use.
             */
            public Object getBeginTime() {
                return beginTime;
            }

            public void setBeginTime(Object beginTime) {
                this.beginTime = beginTime;
            }

            public int getBonusAllAmount() {
                return bonusAllAmount;
            }

            public void setBonusAllAmount(int bonusAllAmount) {
                this.bonusAllAmount = bonusAllAmount;
            }

            public int getBonusAmount() {
                return bonusAmount;
            }

            public void setBonusAmount(int bonusAmount) {
                this.bonusAmount = bonusAmount;
            }

            public int getBonusRemain() {
                return bonusRemain;
            }

            public void setBonusRemain(int bonusRemain) {
                this.bonusRemain = bonusRemain;
            }

            public int getBonusTotal() {
                return bonusTotal;
            }

            public void setBonusTotal(int bonusTotal) {
                this.bonusTotal = bonusTotal;
            }

            public String getBusinessDay() {
                return businessDay;
            }

            public void setBusinessDay(String businessDay) {
                this.businessDay = businessDay;
            }

            public String getBusinessHours() {
                return businessHours;
            }

            public void setBusinessHours(String businessHours) {
                this.businessHours = businessHours;
            }

            public String getConsumptionAvg() {
                return consumptionAvg;
            }

            public void setConsumptionAvg(String consumptionAvg) {
                this.consumptionAvg = consumptionAvg;
            }

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public String getFeatures() {
                return features;
            }

            public void setFeatures(String features) {
                this.features = features;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getImgPath() {
                return imgPath;
            }

            public void setImgPath(String imgPath) {
                this.imgPath = imgPath;
            }

            public int getIsDel() {
                return isDel;
            }

            public void setIsDel(int isDel) {
                this.isDel = isDel;
            }

            public int getIsRec() {
                return isRec;
            }

            public void setIsRec(int isRec) {
                this.isRec = isRec;
            }

            public String getLat() {
                return lat;
            }

            public void setLat(String lat) {
                this.lat = lat;
            }

            public String getLng() {
                return lng;
            }

            public void setLng(String lng) {
                this.lng = lng;
            }

            public String getMobile() {
                return mobile;
            }

            public void setMobile(String mobile) {
                this.mobile = mobile;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getPositionId() {
                return positionId;
            }

            public void setPositionId(String positionId) {
                this.positionId = positionId;
            }

            public int getReadTotal() {
                return readTotal;
            }

            public void setReadTotal(int readTotal) {
                this.readTotal = readTotal;
            }

            public int getRecSn() {
                return recSn;
            }

            public void setRecSn(int recSn) {
                this.recSn = recSn;
            }

            /**
             * Same Object typing as beginTime and endTime; the value passes through unchanged.
             */
            public Object getRedPayTime() {
                return redPayTime;
            }

            public void setRedPayTime(Object redPayTime) {
                this.redPayTime = redPayTime;
            }

            public int getShareTotal() {
                return shareTotal;
            }

            public void setShareTotal(int shareTotal) {
                this.shareTotal = shareTotal;
            }

            public int getStatus() {
                return status;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getType() {
                return type;
            }

            public void setType(String type) {
                this.type = type;
            }

            public long getUpdateTime() {
                return updateTime;
            }

            public void setUpdateTime(long updateTime) {
                this.updateTime = updateTime;
            }

            public long getUserId() {
                return userId;
            }

            public void setUserId(long userId) {
                this.userId = userId;
            }

            public long getCreateTime() {
                return createTime;
            }

            public void setCreateTime(long createTime) {
                this.createTime = createTime;
            }

            /**
             * Returned as stored; nothing compares it with beginTime.
             */
            public Object getEndTime() {
                return endTime;
            }

            public void setEndTime(Object endTime) {
                this.endTime = endTime;
            }
        }

        /**
         * Two independent path strings; setting f_img_path does not fill showImgPath and vice
         * versa, so a caller must choose which one to read.
         */
        public static class ImgListBean {
            private String f_img_path;
            private String showImgPath;

            public String getF_img_path() {
                return f_img_path;
            }

            public void setF_img_path(String f_img_path) {
                this.f_img_path = f_img_path;
            }

            public String getShowImgPath() {
                return showImgPath;
            }

            public void setShowImgPath(String showImgPath) {
                this.showImgPath = showImgPath;
            }
        }

        /**
         * Five place levels, each an id plus a name; province_id is an int while the other four
         * ids are longs, and the class never checks that an id matches its name or that lower
         * levels are set only when higher ones are.
         */
        public static class PMapBean {

            private long city_id;
            private String city_name;
            private long county_id;
            private String county_name;
            /**
             * The only int id in this class, so a value above Integer.MAX_VALUE cannot be stored
             * here, unlike the long ids beside it.
             */
            private int province_id;
            private String province_name;
            private long town_id;
            private String town_name;
            private long village_id;
            private String village_name;

            public long getCity_id() {
                return city_id;
            }

            public void setCity_id(long city_id) {
                this.city_id = city_id;
            }

            public String getCity_name() {
                return city_name;
            }

            public void setCity_name(String city_name) {
                this.city_name = city_name;
            }

            public long getCounty_id() {
                return county_id;
            }

            public void setCounty_id(long county_id) {
                this.county_id = county_id;
            }

            public String getCounty_name() {
                return county_name;
            }

            public void setCounty_name(String county_name) {
                this.county_name = county_name;
            }

            public int getProvince_id() {
                return province_id;
            }

            public void setProvince_id(int province_id) {
                this.province_id = province_id;
            }

            public String getProvince_name() {
                return province_name;
            }

            public void setProvince_name(String province_name) {
                this.province_name = province_name;
            }

            public long getTown_id() {
                return town_id;
            }

            public void setTown_id(long town_id) {
                this.town_id = town_id;
            }

            public String getTown_name() {
                return town_name;
            }

            public void setTown_name(String town_name) {
                this.town_name = town_name;
            }

            public long getVillage_id() {
                return village_id;
            }

            public void setVillage_id(long village_id) {
                this.village_id = village_id;
            }

            public String getVillage_name() {
                return village_name;
            }

            public void setVillage_name(String village_name) {
                this.village_name = village_name;
            }
        }
    }
}
