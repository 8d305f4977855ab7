package com.cylefen.merchants.bean;

import java.util.List;

/**
 * Reply of common/listPosition. data is a JSON array: the child areas of the requested parent at
 * the requested level (province, city, county, town, village).
 */
public class AreaBean {

    /**
     * data : [{"positionId":0,"positionName":""}]
     * msg :
     * status : 0
     */

    private List<DataBean> data;
    private String msg;
    private int status;

    public List<DataBean> getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public int getStatus() {
        return status;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public static class DataBean {

        private long positionId;
        private String positionName;

        public long getPositionId() {
            return positionId;
        }

        public String getPositionName() {
            return positionName;
        }

        public void setPositionId(long positionId) {
            this.positionId = positionId;
        }

        public void setPositionName(String positionName) {
            this.positionName = positionName;
        }
    }
}
