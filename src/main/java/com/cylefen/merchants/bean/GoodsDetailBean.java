/*
 * Holds one goods-detail response as plain mutable data: a status code and a message wrap a
 * DataBean, which carries the goods record, a list of image entries, a display image path and the
 * owning store. No method computes anything: each getter returns its field and each setter stores
 * its argument unchanged. Callers navigate top-down, as in getData().getGoods().getTitle(), and
 * must handle null at each level. A few String getters return an empty string in place of null,
 * while the rest pass null through. DataBean and its nested classes declare Serializable, but the
 * outer wrapper does not.
 */
package com.cylefen.merchants.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Top-level envelope: status and msg sit beside data rather than inside it, so a caller can read
 * them even when data is null.
 */
public class GoodsDetailBean {


    /**
     * Primitive int, so an instance whose status was never set reads 0, and that cannot be told
     * apart from an explicit 0.
     */
    private int status;
    private String msg;
    /**
     * Null until setData is called, and getData returns it as is, so getData().getGoods() throws
     * NullPointerException on a fresh instance.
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
     * Payload of the response. Its getters apply no defaults, unlike some getters in the nested
     * classes: getShowImgPath here can return null, while ImgListBean.getShowImgPath never does.
     */
    public static class DataBean implements Serializable{

        /**
         * An int that reads 0 when never set, the same as a real zero.
         */
        private int activeTimes;
        private GoodsBean goods;
        /**
         * The setter stores the caller's list reference and the getter hands back that same
         * reference. Changes made through one caller's list are therefore seen by every later
         * getImgList call. It is null when unset, so check it before iterating.
         */
        private List<ImgListBean> imgList;
        private String showImgPath;
        private StoreBean store;

        public int getActiveTimes() {
            return activeTimes;
        }

        public GoodsBean getGoods() {
            return goods;
        }

        public List<ImgListBean> getImgList() {
            return imgList;
        }

        public String getShowImgPath() {
            return showImgPath;
        }

        public StoreBean getStore() {
            return store;
        }

        public void setActiveTimes(int activeTimes) {
            this.activeTimes = activeTimes;
        }

        public void setGoods(GoodsBean goods) {
            this.goods = goods;
        }

        public void setImgList(List<ImgListBean> imgList) {
            this.imgList = imgList;
        }

        public void setShowImgPath(String showImgPath) {
            this.showImgPath = showImgPath;
        }

        public void setStore(StoreBean store) {
            this.store = store;
        }

        /**
         * Goods record. id, storeId, price, priceStr and readTotal are Strings, while createTime
         * and userId are long, so any arithmetic or comparison on price or readTotal needs parsing
         * by the caller.
         */
        public static class GoodsBean implements Serializable{

            private long createTime;
            private String id;
            private String title;
            private String sn;
            /**
             * price and priceStr are separate fields with no link in this class: setting one
             * leaves the other untouched, so they can disagree.
             */
            private String price;
            private String priceStr;
            private String content;
            private long userId;
            private String storeId;
            private String readTotal;
            /**
             * Reads 0 when never set, so an unset status looks the same as a real 0.
             */
            private int status;
            private String imgPath;

            public String getContent() {
                return content;
            }

            public long getCreateTime() {
                return createTime;
            }

            public String getId() {
                return id;
            }

            public String getImgPath() {
                return imgPath;
            }

            public String getPrice() {
                return price;
            }

            /**
             * Returns "" instead of null, so the result can go straight into text or length
             * checks: a priceStr of null reads as "", while "9.90" reads unchanged.
             */
            public String getPriceStr() {
                return priceStr==null?"":priceStr;
            }

            /**
             * Same null-to-empty rule as getPriceStr. readTotal is a String here, even though
             * StoreBean keeps its readTotal as an int.
             */
            public String getReadTotal() {
                return readTotal==null?"":readTotal;
            }

            public String getSn() {
                return sn;
            }

            public int getStatus() {
                return status;
            }

            public String getStoreId() {
                return storeId;
            }

            public String getTitle() {
                return title;
            }

            public long getUserId() {
                return userId;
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

            public void setImgPath(String imgPath) {
                this.imgPath = imgPath;
            }

            public void setPrice(String price) {
                this.price = price;
            }

            public void setPriceStr(String priceStr) {
                this.priceStr = priceStr;
            }

            public void setReadTotal(String readTotal) {
                this.readTotal = readTotal;
            }

            public void setSn(String sn) {
                this.sn = sn;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public void setStoreId(String storeId) {
                this.storeId = storeId;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public void setUserId(long userId) {
                this.userId = userId;
            }
        }

        /**
         * One image entry. Both getters map null to "", so list rendering never sees a null
         * string, though callers still have to check for an empty one.
         */
        public static class ImgListBean implements Serializable{
            private String f_img_path;
            private String showImgPath;

            public String getF_img_path() {
                return f_img_path==null?"":f_img_path;
            }

            public String getShowImgPath() {
                return showImgPath==null?"":showImgPath;
            }

            public void setF_img_path(String f_img_path) {
                this.f_img_path = f_img_path;
            }

            public void setShowImgPath(String showImgPath) {
                this.showImgPath = showImgPath;
            }
        }

        /**
         * Store record. Times are long, coordinates are double, and flags and counters are int, so
         * absent numeric values read as 0 (0.0 for lat and lng) rather than null.
         */
        public static class StoreBean implements Serializable{
            /**
             * id is a long here while GoodsBean.storeId is a String, so matching a goods record to
             * its store needs a conversion on one side.
             */
            private long id;
            private String title;
            private long createTime;
            private long updateTime;
            private int status;
            private long userId;
            private long redPayTime;
            private int isRec;
            private int isDel;
            private int type;
            private String content;
            private String name;
            private String imgPath;
            private int readTotal;
            private String features;
            /**
             * The four bonus counters are independent ints. Nothing here keeps bonusRemain
             * consistent with bonusTotal or bonusAmount; each setter stores its value as given.
             */
            private int bonusTotal;
            private int bonusAmount;
            private int bonusRemain;
            private int bonusAllAmount;
            /**
             * lng and lat are separate doubles. An unset store reads 0.0, 0.0, which is itself a
             * valid coordinate, so a zero here does not by itself mean missing.
             */
            private double lng;
            private double lat;
            private String mobile;
            private int recSn;
            private long positionId;

            /**
             * beginTime, endTime and consumptionAvg are typed Object, so their getters return
             * whatever was stored. Callers must check the runtime type with instanceof before
             * casting, or a ClassCastException follows.
             */
            private Object beginTime;
            private Object endTime;
            private String address;
            private Object consumptionAvg;

            /**
             * The address, mobile and name getters map null to "". The title, content, features
             * and imgPath getters return null when unset, so those still need null checks.
             */
            public String getAddress() {
                return address==null?"":address;
            }

            public Object getBeginTime() {
                return beginTime;
            }

            public int getBonusAllAmount() {
                return bonusAllAmount;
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

            public Object getConsumptionAvg() {
                return consumptionAvg;
            }

            public String getContent() {
                return content;
            }

            public long getCreateTime() {
                return createTime;
            }

            public Object getEndTime() {
                return endTime;
            }

            public String getFeatures() {
                return features;
            }

            public long getId() {
                return id;
            }

            public String getImgPath() {
                return imgPath;
            }

            public int getIsDel() {
                return isDel;
            }

            public int getIsRec() {
                return isRec;
            }

            public double getLat() {
                return lat;
            }

            public double getLng() {
                return lng;
            }

            public String getMobile() {
                return mobile==null?"":mobile;
            }

            public String getName() {
                return name==null?"":name;
            }

            public long getPositionId() {
                return positionId;
            }

            public int getReadTotal() {
                return readTotal;
            }

            public int getRecSn() {
                return recSn;
            }

            public long getRedPayTime() {
                return redPayTime;
            }

            public int getStatus() {
                return status;
            }

            public String getTitle() {
                return title;
            }

            public int getType() {
                return type;
            }

            public long getUpdateTime() {
                return updateTime;
            }

            public long getUserId() {
                return userId;
            }

            public void setAddress(String address) {
                this.address = address;
            }

            public void setBeginTime(Object beginTime) {
                this.beginTime = beginTime;
            }

            public void setBonusAllAmount(int bonusAllAmount) {
                this.bonusAllAmount = bonusAllAmount;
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

            public void setConsumptionAvg(Object consumptionAvg) {
                this.consumptionAvg = consumptionAvg;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public void setCreateTime(long createTime) {
                this.createTime = createTime;
            }

            public void setEndTime(Object endTime) {
                this.endTime = endTime;
            }

            public void setFeatures(String features) {
                this.features = features;
            }

            public void setId(long id) {
                this.id = id;
            }

            public void setImgPath(String imgPath) {
                this.imgPath = imgPath;
            }

            public void setIsDel(int isDel) {
                this.isDel = isDel;
            }

            public void setIsRec(int isRec) {
                this.isRec = isRec;
            }

            public void setLat(double lat) {
                this.lat = lat;
            }


            public void setLng(double lng) {
                this.lng = lng;
            }

            public void setMobile(String mobile) {
                this.mobile = mobile;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setPositionId(long positionId) {
                this.positionId = positionId;
            }

            public void setReadTotal(int readTotal) {
                this.readTotal = readTotal;
            }

            public void setRecSn(int recSn) {
                this.recSn = recSn;
            }

            public void setRedPayTime(long redPayTime) {
                this.redPayTime = redPayTime;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public void setType(int type) {
                this.type = type;
            }

            public void setUpdateTime(long updateTime) {
                this.updateTime = updateTime;
            }

            public void setUserId(long userId) {
                this.userId = userId;
            }
        }
    }
}
