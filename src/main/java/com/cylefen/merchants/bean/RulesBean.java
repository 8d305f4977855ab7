package com.cylefen.merchants.bean;

/**
 * Reply of wx/pay/redEnvelopeRules: the limits of a red-envelope batch for the amount asked
 * about. A redMaxTotal of 0 means there is no count range to show.
 */
public class RulesBean {

    /**
     * data : {"redPayMinAmount":0,"redMinTotal":0,"redMaxTotal":0}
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

        private int redPayMinAmount;
        private int redMinTotal;
        private int redMaxTotal;

        public int getRedPayMinAmount() {
            return redPayMinAmount;
        }

        public int getRedMinTotal() {
            return redMinTotal;
        }

        public int getRedMaxTotal() {
            return redMaxTotal;
        }

        public void setRedPayMinAmount(int redPayMinAmount) {
            this.redPayMinAmount = redPayMinAmount;
        }

        public void setRedMinTotal(int redMinTotal) {
            this.redMinTotal = redMinTotal;
        }

        public void setRedMaxTotal(int redMaxTotal) {
            this.redMaxTotal = redMaxTotal;
        }
    }
}
