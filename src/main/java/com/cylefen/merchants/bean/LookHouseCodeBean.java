package com.cylefen.merchants.bean;

/**
 * Reply of common/sendSmsCode. data.randNum ties the SMS code just sent to this request; the
 * screens send it back with the code when they log in, register or reset a password.
 */
public class LookHouseCodeBean {

    /**
     * data : {"randNum":0}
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

        private int randNum;

        public int getRandNum() {
            return randNum;
        }

        public void setRandNum(int randNum) {
            this.randNum = randNum;
        }
    }
}
