package com.cylefen.merchants.bean;

/**
 * Reply of other/local/store/score/getScoreAndMoney: for a customer's bill (consumeMoney), the
 * points the store's offer lets them use and the cash those points take off the bill.
 */
public class ScoreAndMoneyBean {

    /**
     * data : {"score":"","money":""}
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

        private String score;
        private String money;

        public String getScore() {
            return score;
        }

        public String getMoney() {
            return money;
        }

        public void setScore(String score) {
            this.score = score;
        }

        public void setMoney(String money) {
            this.money = money;
        }
    }
}
