package com.cylefen.merchants.bean;

/**
 * Reply whose data is a plain string: the new head-image URL after info/modifyHead, and the
 * login token after info/register.
 */
public class HeadImgBean {

    /**
     * data :
     * msg :
     * status : 0
     */

    private String data;
    private String msg;
    private int status;

    public String getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public int getStatus() {
        return status;
    }

    public void setData(String data) {
        this.data = data;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
