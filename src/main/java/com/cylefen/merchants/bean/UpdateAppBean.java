/*
 * Holds a status, a message and a single DataBean record of ten fields with no logic: getters
 * return fields as stored and setters overwrite them. Unset numbers read as 0 or 0.0 and unset
 * strings as null.
 */
package com.cylefen.merchants.bean;

public class UpdateAppBean {

    private DataBean data;
    private String msg;
    private int status;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public static class DataBean {

        private String f_content;
        private long f_create_time;
        /**
         * A double, so fractional values are kept as given; the class applies no unit or rounding.
         */
        private double f_file_size;
        private String f_file_url;
        /**
         * A String rather than a boolean or int, so callers compare its text, and it is null when
         * never set.
         */
        private String f_force;
        private int f_os_type;
        private int f_platform;
        /**
         * The version is held twice, as a String name and an int number, each set separately;
         * nothing keeps them in agreement, and integer comparison works directly only on
         * f_version_num.
         */
        private String f_version_name;
        private int f_version_num;
        /**
         * An int id here, whereas ResumeBean's id is a String; the two classes share no id type.
         */
        private int id;

        public String getF_content() {
            return f_content;
        }

        public void setF_content(String f_content) {
            this.f_content = f_content;
        }

        public long getF_create_time() {
            return f_create_time;
        }

        public void setF_create_time(long f_create_time) {
            this.f_create_time = f_create_time;
        }

        public double getF_file_size() {
            return f_file_size;
        }

        public void setF_file_size(double f_file_size) {
            this.f_file_size = f_file_size;
        }

        public String getF_file_url() {
            return f_file_url;
        }

        public void setF_file_url(String f_file_url) {
            this.f_file_url = f_file_url;
        }

        public String getF_force() {
            return f_force;
        }

        public void setF_force(String f_force) {
            this.f_force = f_force;
        }

        public int getF_os_type() {
            return f_os_type;
        }

        public void setF_os_type(int f_os_type) {
            this.f_os_type = f_os_type;
        }

        public int getF_platform() {
            return f_platform;
        }

        public void setF_platform(int f_platform) {
            this.f_platform = f_platform;
        }

        public String getF_version_name() {
            return f_version_name;
        }

        public void setF_version_name(String f_version_name) {
            this.f_version_name = f_version_name;
        }

        public int getF_version_num() {
            return f_version_num;
        }

        public void setF_version_num(int f_version_num) {
            this.f_version_num = f_version_num;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }
    }
}
