/*
 * Holds a list of job positions as plain mutable objects nested three deep. An outer object holds
 * status, message and one DataBean. The DataBean holds a total count and a list of ListBean
 * entries, and each ListBean holds the fields of one position plus its own list of WelFareBean
 * entries, each a name and an int id. Every member is a field with a getter and setter and nothing
 * more, so no method validates, converts or relates one field to another. Lists are stored and
 * handed back by reference, and no getter substitutes a default for null.
 */
package com.cylefen.merchants.bean;

import java.util.List;

public class PositionBean {

    private DataBean data;
    private String msg;
    /**
     * An int that defaults to 0 when unset; the class gives no meaning to particular values, so
     * any interpretation lives with the code that reads it.
     */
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

        /**
         * Kept apart from list and never computed from it, so this class accepts a total of 40
         * alongside a list of 10 entries without complaint.
         */
        private int total;
        private List<ListBean> list;

        public int getTotal() {
            return total;
        }

        /**
         * Returns the stored list, not a copy. It is null until setList is called with a list, and
         * changes made through the returned list are seen by every holder of this DataBean.
         */
        public List<ListBean> getList() {
            return list;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public static class ListBean {

            /**
             * applyPeople is a String while f_people is an int; they are separate fields and
             * neither setter updates the other.
             */
            private String applyPeople;
            /**
             * Location is stored only as names, from province_name down to village_name, with no
             * numeric ids, unlike PositionDetails.DataBean, which carries both; values copied from
             * this class cannot fill those ids.
             */
            private String city_name;
            private String county_name;
            /**
             * educationName is text and f_education is an int; nothing here maps one to the other,
             * so setting one leaves the other unchanged.
             */
            private String educationName;
            private String f_address;
            /**
             * Age is held as a String, so any range or number it contains is kept as written and
             * not parsed.
             */
            private String f_age;
            private String f_content;
            /**
             * f_create_time and f_update_time are longs that default to 0; nothing checks that the
             * update time is not earlier than the create time.
             */
            private long f_create_time;
            private String f_description;
            private int f_education;
            /**
             * f_img_path and imgPath are separate String fields that can hold different values;
             * neither getter falls back to the other when one is null.
             */
            private String f_img_path;
            /**
             * f_is_del, f_is_rec and f_is_work are plain ints, not booleans. Any int is accepted,
             * so a value such as 2 is stored as is, and the meaning of each value is left to the
             * reader.
             */
            private int f_is_del;
            private int f_is_rec;
            private int f_is_work;
            private int f_job_label;
            /**
             * f_max_salary and f_min_salary are set independently and nothing keeps the minimum at
             * or below the maximum, so a min of 5000 with a max of 3000 is stored unchanged.
             */
            private int f_max_salary;
            private int f_min_salary;
            private String f_mobile;
            private String f_name;
            private int f_people;
            /**
             * f_position_id and id are two distinct long identifiers; no code here copies one into
             * the other or checks that they match.
             */
            private long f_position_id;
            private int f_position_level;
            private int f_rec_sn;
            /**
             * f_sex, like f_status and f_work below, is a raw int with no meaning attached in this
             * class and no range check.
             */
            private int f_sex;
            private int f_status;
            private String f_title;
            private long f_update_time;
            private long f_user_id;
            private int f_work;
            private long id;
            private String imgPath;
            private String jobName;
            private String province_name;
            private long storeId;
            private String storeName;
            private String town_name;
            private String userName;
            private String village_name;
            private String workYear;
            /**
             * Null until setWelFare is called with a list, so readers must check before iterating;
             * the list is held by reference, not copied.
             */
            private List<WelFareBean> welFare;

            public String getApplyPeople() {
                return applyPeople;
            }

            public String getCity_name() {
                return city_name;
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

            public String getJobName() {
                return jobName;
            }

            public String getProvince_name() {
                return province_name;
            }

            public long getStoreId() {
                return storeId;
            }

            public String getStoreName() {
                return storeName;
            }

            public String getTown_name() {
                return town_name;
            }

            public String getUserName() {
                return userName;
            }

            public String getVillage_name() {
                return village_name;
            }

            public String getWorkYear() {
                return workYear;
            }

            /**
             * Hands back the stored list itself, so a caller that modifies it also changes this
             * ListBean's welfare entries.
             */
            public List<WelFareBean> getWelFare() {
                return welFare;
            }

            public void setApplyPeople(String applyPeople) {
                this.applyPeople = applyPeople;
            }

            public void setCity_name(String city_name) {
                this.city_name = city_name;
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

            public void setJobName(String jobName) {
                this.jobName = jobName;
            }

            public void setProvince_name(String province_name) {
                this.province_name = province_name;
            }

            public void setStoreId(long storeId) {
                this.storeId = storeId;
            }

            public void setStoreName(String storeName) {
                this.storeName = storeName;
            }

            public void setTown_name(String town_name) {
                this.town_name = town_name;
            }

            public void setUserName(String userName) {
                this.userName = userName;
            }

            public void setVillage_name(String village_name) {
                this.village_name = village_name;
            }

            public void setWorkYear(String workYear) {
                this.workYear = workYear;
            }

            public void setWelFare(List<WelFareBean> welFare) {
                this.welFare = welFare;
            }

            /**
             * A separate type from PositionDetails.DataBean.WelFareBean. Here id is an int and the
             * class is not Serializable, so instances cannot be used as the other type, or where
             * Serializable is required, without conversion.
             */
            public static class WelFareBean {

                private String f_name;
                private int id;

                public String getF_name() {
                    return f_name;
                }

                /**
                 * An int that defaults to 0 when unset, so an entry with no id reads the same as
                 * one whose id is 0.
                 */
                public int getId() {
                    return id;
                }

                public void setF_name(String f_name) {
                    this.f_name = f_name;
                }

                public void setId(int id) {
                    this.id = id;
                }
            }
        }
    }
}
