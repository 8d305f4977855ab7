package com.cylefen.merchants.bean;

import java.util.List;

/**
 * Reply of dic/listDicParam. data is a JSON array of dictionary entries (store categories, job
 * categories, salary ranges, welfare, work years, education, age ranges). Gson fills it with an
 * ArrayList, so callers may add entries to it.
 */
public class TypeBean {

    /**
     * data : [{"id":"","name":""}]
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

    /**
     * One dictionary entry. flag is not sent by the server: the pickers use it to mark the entries
     * the user has selected.
     */
    public static class DataBean {

        private String id;
        private String name;
        private boolean flag;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public boolean isFlag() {
            return flag;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setFlag(boolean flag) {
            this.flag = flag;
        }
    }
}
