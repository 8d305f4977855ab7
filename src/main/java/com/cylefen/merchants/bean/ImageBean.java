package com.cylefen.merchants.bean;

/**
 * Reply of common/uploadImg. data.imgPath is the stored image's path relative to the server's
 * image address (Constants.serverUrl); it is what the other calls send back as an image.
 */
public class ImageBean {

    /**
     * data : {"imgPath":""}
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

        private String imgPath;

        public String getImgPath() {
            return imgPath;
        }

        public void setImgPath(String imgPath) {
            this.imgPath = imgPath;
        }
    }
}
