/*
 * Holds the detail of a single job position as plain mutable objects. An outer object holds
 * status, message and one DataBean; the DataBean holds every field of the position, plus a list of
 * WelFareBean entries, each holding a name and a String id. Compared with a PositionBean list
 * entry, the DataBean adds numeric location ids alongside the location names, a company name and
 * description, a collection flag and two wap fields, and it lacks applyPeople, storeId, storeName
 * and userName. Nothing here validates or derives any field. DataBean and WelFareBean implement
 * Serializable, while the outer class does not.
 */
package com.cylefen.merchants.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Not Serializable, unlike its DataBean, so only the DataBean, not this wrapper with its status
 * and msg, can go through Java serialization.
 */
public class PositionDetails {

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

    /**
     * Serializable so one position's data can be written out on its own. This works only if the
     * runtime List held in welFare is itself serializable, because Java serializes the list object
     * and not just its elements.
     */
    public static class DataBean implements Serializable {

        /**
         * city_id, county_id, town_id and village_id are longs, but province_id further down is an
         * int, so its setter accepts only values in int range. Each id sits next to a matching
         * name field, and nothing here keeps an id and its name consistent.
         */
        private long city_id;
        private String city_name;
        /**
         * companyName and companyDescription are plain Strings with no default, so their getters
         * return null when unset.
         */
        private String companyDescription;
        private String companyName;
        private long county_id;
        private String county_name;
        private String educationName;
        private String f_address;
        private String f_age;
        private String f_content;
        private long f_create_time;
        private String f_description;
        /**
         * f_education is an int while educationName is text; the class never maps one to the
         * other.
         */
        private int f_education;
        private String f_img_path;
        private int f_is_del;
        private int f_is_rec;
        private int f_is_work;
        private int f_job_label;
        /**
         * f_max_salary and f_min_salary are separate ints and nothing keeps the minimum at or
         * below the maximum, so values of 8000 and 6000 set the other way round are stored as
         * given.
         */
        private int f_max_salary;
        private int f_min_salary;
        private String f_mobile;
        private String f_name;
        private int f_people;
        /**
         * f_position_id is one of two long identifiers, along with id; the two are never compared
         * or copied into each other here.
         */
        private long f_position_id;
        private int f_position_level;
        private int f_rec_sn;
        private int f_sex;
        private int f_status;
        private String f_title;
        private long f_update_time;
        private long f_user_id;
        private int f_work;
        private long id;
        private String imgPath;
        /**
         * isCollection is an int with no range check; any value, such as 0, 1 or 7, is stored and
         * returned unchanged, and its meaning is left to the reader.
         */
        private int isCollection;
        private String jobName;
        private int province_id;
        private String province_name;
        private long town_id;
        private String town_name;
        private long village_id;
        private String village_name;
        /**
         * wapImg and wapUrl are free-form Strings with no format or URL check, so a malformed
         * value passes through exactly as set.
         */
        private String wapImg;
        private String wapUrl;
        private String workYear;
        /**
         * Null until setWelFare is called, and held by reference, so later changes to the list
         * that was passed in show up here.
         */
        private List<WelFareBean> welFare;

        public long getCity_id() {
            return city_id;
        }

        public String getCity_name() {
            return city_name;
        }

        public String getCompanyDescription() {
            return companyDescription;
        }

        public String getCompanyName() {
            return companyName;
        }

        public long getCounty_id() {
            return county_id;
        }

        public String getCounty_name() {
            return county_name;
        }

        public String getEducationName() {
            return educationName;
        }

        public String getF_address() {
            return f_address;
        }

        public String getF_age() {
            return f_age;
        }

        public String getF_content() {
            return f_content;
        }

        public long getF_create_time() {
            return f_create_time;
        }

        public String getF_description() {
            return f_description;
        }

        public int getF_education() {
            return f_education;
        }

        public String getF_img_path() {
            return f_img_path;
        }

        public int getF_is_del() {
            return f_is_del;
        }

        public int getF_is_rec() {
            return f_is_rec;
        }

        public int getF_is_work() {
            return f_is_work;
        }

        public int getF_job_label() {
            return f_job_label;
        }

        public int getF_max_salary() {
            return f_max_salary;
        }

        public int getF_min_salary() {
            return f_min_salary;
        }

        public String getF_mobile() {
            return f_mobile;
        }

        public String getF_name() {
            return f_name;
        }

        public int getF_people() {
            return f_people;
        }

        public long getF_position_id() {
            return f_position_id;
        }

        public int getF_position_level() {
            return f_position_level;
        }

        public int getF_rec_sn() {
            return f_rec_sn;
        }

        public int getF_sex() {
            return f_sex;
        }

        public int getF_status() {
            return f_status;
        }

        public String getF_title() {
            return f_title;
        }

        public long getF_update_time() {
            return f_update_time;
        }

        public long getF_user_id() {
            return f_user_id;
        }

        public int getF_work() {
            return f_work;
        }

        public long getId() {
            return id;
        }

        public String getImgPath() {
            return imgPath;
        }

        /**
         * Returns 0 when never set, the same as a stored 0, since the field is a primitive int.
         */
        public int getIsCollection() {
            return isCollection;
        }

        public String getJobName() {
            return jobName;
        }

        /**
         * Returns an int, while every other location-id getter here returns a long, so callers
         * combining ids must widen this one.
         */
        public int getProvince_id() {
            return province_id;
        }

        public String getProvince_name() {
            return province_name;
        }

        public long getTown_id() {
            return town_id;
        }

        public String getTown_name() {
            return town_name;
        }

        public long getVillage_id() {
            return village_id;
        }

        public String getVillage_name() {
            return village_name;
        }

        public String getWapImg() {
            return wapImg;
        }

        public String getWapUrl() {
            return wapUrl;
        }

        public String getWorkYear() {
            return workYear;
        }

        /**
         * Returns the stored list itself, not a copy, so editing the returned list edits this
         * DataBean.
         */
        public List<WelFareBean> getWelFare() {
            return welFare;
        }

        public void setCity_id(long city_id) {
            this.city_id = city_id;
        }

        public void setCity_name(String city_name) {
            this.city_name = city_name;
        }

        public void setCompanyDescription(String companyDescription) {
            this.companyDescription = companyDescription;
        }

        public void setCompanyName(String companyName) {
            this.companyName = companyName;
        }

        public void setCounty_id(long county_id) {
            this.county_id = county_id;
        }

        public void setCounty_name(String county_name) {
            this.county_name = county_name;
        }

        public void setEducationName(String educationName) {
            this.educationName = educationName;
        }

        public void setF_address(String f_address) {
            this.f_address = f_address;
        }

        public void setF_age(String f_age) {
            this.f_age = f_age;
        }

        public void setF_content(String f_content) {
            this.f_content = f_content;
        }

        public void setF_create_time(long f_create_time) {
            this.f_create_time = f_create_time;
        }

        public void setF_description(String f_description) {
            this.f_description = f_description;
        }

        public void setF_education(int f_education) {
            this.f_education = f_education;
        }

        public void setF_img_path(String f_img_path) {
            this.f_img_path = f_img_path;
        }

        public void setF_is_del(int f_is_del) {
            this.f_is_del = f_is_del;
        }

        public void setF_is_rec(int f_is_rec) {
            this.f_is_rec = f_is_rec;
        }

        public void setF_is_work(int f_is_work) {
            this.f_is_work = f_is_work;
        }

        public void setF_job_label(int f_job_label) {
            this.f_job_label = f_job_label;
        }

        public void setF_max_salary(int f_max_salary) {
            this.f_max_salary = f_max_salary;
        }

        public void setF_min_salary(int f_min_salary) {
            this.f_min_salary = f_min_salary;
        }

        public void setF_mobile(String f_mobile) {
            this.f_mobile = f_mobile;
        }

        public void setF_name(String f_name) {
            this.f_name = f_name;
        }

        public void setF_people(int f_people) {
            this.f_people = f_people;
        }

        public void setF_position_id(long f_position_id) {
            this.f_position_id = f_position_id;
        }

        public void setF_position_level(int f_position_level) {
            this.f_position_level = f_position_level;
        }

        public void setF_rec_sn(int f_rec_sn) {
            this.f_rec_sn = f_rec_sn;
        }

        public void setF_sex(int f_sex) {
            this.f_sex = f_sex;
        }

        public void setF_status(int f_status) {
            this.f_status = f_status;
        }

        public void setF_title(String f_title) {
            this.f_title = f_title;
        }

        public void setF_update_time(long f_update_time) {
            this.f_update_time = f_update_time;
        }

        public void setF_user_id(long f_user_id) {
            this.f_user_id = f_user_id;
        }

        public void setF_work(int f_work) {
            this.f_work = f_work;
        }

        public void setId(long id) {
            this.id = id;
        }

        public void setImgPath(String imgPath) {
            this.imgPath = imgPath;
        }

        public void setIsCollection(int isCollection) {
            this.isCollection = isCollection;
        }

        public void setJobName(String jobName) {
            this.jobName = jobName;
        }

        /**
         * Takes an int, so a caller holding a long province value must cast it, and a value beyond
         * int range would lose its high bits in the cast.
         */
        public void setProvince_id(int province_id) {
            this.province_id = province_id;
        }

        public void setProvince_name(String province_name) {
            this.province_name = province_name;
        }

        public void setTown_id(long town_id) {
            this.town_id = town_id;
        }

        public void setTown_name(String town_name) {
            this.town_name = town_name;
        }

        public void setVillage_id(long village_id) {
            this.village_id = village_id;
        }

        public void setVillage_name(String village_name) {
            this.village_name = village_name;
        }

        public void setWapImg(String wapImg) {
            this.wapImg = wapImg;
        }

        public void setWapUrl(String wapUrl) {
            this.wapUrl = wapUrl;
        }

        public void setWorkYear(String workYear) {
            this.workYear = workYear;
        }

        public void setWelFare(List<WelFareBean> welFare) {
            this.welFare = welFare;
        }

        /**
         * Serializable so it can be written out inside a serialized DataBean. Its id is a String,
         * unlike the int id of PositionBean's WelFareBean, so values do not pass between the two
         * types without conversion.
         */
        public static class WelFareBean implements Serializable {

            private String f_name;
            private String id;

            public String getF_name() {
                return f_name;
            }

            /**
             * Returns the String id as set, or null when unset, whereas the int id of the
             * list-view counterpart would read 0.
             */
            public String getId() {
                return id;
            }

            public void setF_name(String f_name) {
                this.f_name = f_name;
            }

            public void setId(String id) {
                this.id = id;
            }
        }
    }
}
