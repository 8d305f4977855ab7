package com.cylefen.merchants.bean;

/**
 * Reply of local/store/coupons/useCoupons. Whether the coupon was used or not, msg says what
 * happened and is shown to the merchant as it is.
 */
public class UseCouponsBean {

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
