package com.cylefen.merchants.bean;

/**
 * Reply of every call that only reports success or failure. status 1 means success; msg is the
 * server's text, shown to the user when the call fails. A data key in the reply is ignored.
 */
public class BaseBean {

    /**
     * msg :
     * status : 0
     */

    private String msg;
    private int status;

    public String getMsg() {
        return msg;
    }

    public int getStatus() {
        return status;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
