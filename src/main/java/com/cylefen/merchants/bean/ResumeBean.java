/*
 * Holds a list of records in three nested levels: the outer object carries an int status, a
 * message string and a DataBean, DataBean carries an int total and a List of ListBean entries, and
 * each ListBean is a flat record of int, long and String fields. No method computes anything or
 * calls another member, so the fields are independent and may be set in any order. All three
 * classes implement Serializable, so a whole tree can go through Java object serialization,
 * provided the List object stored in DataBean is itself serializable. Four String getters
 * (eduName, wapUrl, workYearName, age) turn a null field into an empty string; every other getter
 * returns the field exactly as stored.
 */
package com.cylefen.merchants.bean;

import java.io.Serializable;
import java.util.List;

public class ResumeBean implements Serializable {

    /**
     * Payload reference; it stays null until setData runs, so code that reads getData must handle
     * a missing payload before reaching total or list.
     */
    private DataBean data;
    /**
     * Null until setMsg is called; the getter does no empty-string substitution here, unlike the
     * four ListBean getters that do.
     */
    private String msg;
    /**
     * Reads 0 when never set; this class gives no value a meaning, so interpreting a status is
     * left entirely to callers.
     */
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

    /**
     * Static nested class, so it can be built without an outer ResumeBean instance and then
     * attached through setData.
     */
    public static class DataBean implements Serializable {

        /**
         * Kept apart from list and never compared with list.size(), so the two can differ, for
         * example a total of 50 alongside a list of 10 entries.
         */
        private int total;
        /**
         * The setter stores the caller's List reference and the getter returns that same
         * reference, so changes made through either one are visible through the other; the field
         * is null until set.
         */
        private List<ListBean> list;

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * Flat record read through getters; its field declarations sit after all accessors at the
         * end of the class, except age, which is declared first, and declaration order has no
         * effect on how the fields are used.
         */
        public static class ListBean implements Serializable {

            /**
             * Read by getAge, which returns "" while this field is null.
             */
            private String age;

            /**
             * Returns "" instead of null, so callers can call String methods such as isEmpty() on
             * the result without a null check; the field itself still holds null until setEduName
             * gives it a value.
             */
            public String getEduName() {
                return eduName==null?"":eduName;
            }

            public void setEduName(String eduName) {
                this.eduName = eduName;
            }

            /**
             * Unset int fields read as 0 here and in the other int getters, so an unset value
             * cannot be told apart from one explicitly set to 0.
             */
            public int getF_birth_year() {
                return f_birth_year;
            }

            public void setF_birth_year(int f_birth_year) {
                this.f_birth_year = f_birth_year;
            }

            /**
             * Unset long fields read as 0L; the class stores the number as given and does no
             * conversion.
             */
            public long getF_create_time() {
                return f_create_time;
            }

            public void setF_create_time(long f_create_time) {
                this.f_create_time = f_create_time;
            }

            public int getF_education() {
                return f_education;
            }

            public void setF_education(int f_education) {
                this.f_education = f_education;
            }

            /**
             * Returns the raw field, so unlike getEduName this can return null.
             */
            public String getF_head_img() {
                return f_head_img;
            }

            public void setF_head_img(String f_head_img) {
                this.f_head_img = f_head_img;
            }

            public int getF_industry_label() {
                return f_industry_label;
            }

            public void setF_industry_label(int f_industry_label) {
                this.f_industry_label = f_industry_label;
            }

            /**
             * String getters from here down return null for unset fields unless their body shows
             * an explicit null check.
             */
            public String getF_introduce() {
                return f_introduce;
            }

            public void setF_introduce(String f_introduce) {
                this.f_introduce = f_introduce;
            }

            public int getF_is_default() {
                return f_is_default;
            }

            public void setF_is_default(int f_is_default) {
                this.f_is_default = f_is_default;
            }

            public int getF_is_public() {
                return f_is_public;
            }

            public void setF_is_public(int f_is_public) {
                this.f_is_public = f_is_public;
            }

            public int getF_is_rec() {
                return f_is_rec;
            }

            public void setF_is_rec(int f_is_rec) {
                this.f_is_rec = f_is_rec;
            }

            public int getF_job_label() {
                return f_job_label;
            }

            public void setF_job_label(int f_job_label) {
                this.f_job_label = f_job_label;
            }

            /**
             * f_like_address is a long, separate from the likeProvince, likeCity and likeCounty
             * fields; setting one does not update the others.
             */
            public long getF_like_address() {
                return f_like_address;
            }

            public void setF_like_address(long f_like_address) {
                this.f_like_address = f_like_address;
            }

            public int getF_like_salary() {
                return f_like_salary;
            }

            public void setF_like_salary(int f_like_salary) {
                this.f_like_salary = f_like_salary;
            }

            /**
             * Stored and returned unchanged, with no format check, so any string, including null,
             * can come back.
             */
            public String getF_mobile() {
                return f_mobile;
            }

            public void setF_mobile(String f_mobile) {
                this.f_mobile = f_mobile;
            }

            public String getF_name() {
                return f_name;
            }

            public void setF_name(String f_name) {
                this.f_name = f_name;
            }

            public long getF_native_place() {
                return f_native_place;
            }

            public void setF_native_place(long f_native_place) {
                this.f_native_place = f_native_place;
            }

            /**
             * f_now_add_str and f_now_address are two separate fields, a String and a long, with
             * independent setters; neither is derived from the other.
             */
            public String getF_now_add_str() {
                return f_now_add_str;
            }

            public void setF_now_add_str(String f_now_add_str) {
                this.f_now_add_str = f_now_add_str;
            }

            public long getF_now_address() {
                return f_now_address;
            }

            public void setF_now_address(long f_now_address) {
                this.f_now_address = f_now_address;
            }

            public String getF_qq_email() {
                return f_qq_email;
            }

            public void setF_qq_email(String f_qq_email) {
                this.f_qq_email = f_qq_email;
            }

            public int getF_rec_sn() {
                return f_rec_sn;
            }

            public void setF_rec_sn(int f_rec_sn) {
                this.f_rec_sn = f_rec_sn;
            }

            public int getF_sex() {
                return f_sex;
            }

            public void setF_sex(int f_sex) {
                this.f_sex = f_sex;
            }

            public String getF_title() {
                return f_title;
            }

            public void setF_title(String f_title) {
                this.f_title = f_title;
            }

            public long getF_update_time() {
                return f_update_time;
            }

            public void setF_update_time(long f_update_time) {
                this.f_update_time = f_update_time;
            }

            /**
             * f_user_id is a long, while id further down is a String; the two are unrelated
             * fields.
             */
            public long getF_user_id() {
                return f_user_id;
            }

            public void setF_user_id(long f_user_id) {
                this.f_user_id = f_user_id;
            }

            public int getF_work_status() {
                return f_work_status;
            }

            public void setF_work_status(int f_work_status) {
                this.f_work_status = f_work_status;
            }

            public int getF_work_year() {
                return f_work_year;
            }

            public void setF_work_year(int f_work_year) {
                this.f_work_year = f_work_year;
            }

            /**
             * headImg is a separate field from f_head_img; setting one leaves the other unchanged,
             * so a caller must pick which one it reads.
             */
            public String getHeadImg() {
                return headImg;
            }

            public void setHeadImg(String headImg) {
                this.headImg = headImg;
            }

            /**
             * The id is kept as a String, so comparisons must use equals rather than ==.
             */
            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getIndustryName() {
                return industryName;
            }

            public void setIndustryName(String industryName) {
                this.industryName = industryName;
            }

            /**
             * An int rather than a boolean, so any int value can be stored, not just 0 and 1.
             */
            public int getIsCollection() {
                return isCollection;
            }

            public void setIsCollection(int isCollection) {
                this.isCollection = isCollection;
            }

            public String getJobLabelName() {
                return jobLabelName;
            }

            public void setJobLabelName(String jobLabelName) {
                this.jobLabelName = jobLabelName;
            }

            /**
             * Name and id pairs such as likeCity and likeCityId are set independently; the class
             * never checks that a name matches its id.
             */
            public String getLikeCity() {
                return likeCity;
            }

            public void setLikeCity(String likeCity) {
                this.likeCity = likeCity;
            }

            public long getLikeCityId() {
                return likeCityId;
            }

            public void setLikeCityId(long likeCityId) {
                this.likeCityId = likeCityId;
            }

            public String getLikeCounty() {
                return likeCounty;
            }

            public void setLikeCounty(String likeCounty) {
                this.likeCounty = likeCounty;
            }

            public long getLikeCountyId() {
                return likeCountyId;
            }

            public void setLikeCountyId(long likeCountyId) {
                this.likeCountyId = likeCountyId;
            }

            public String getLikeProvince() {
                return likeProvince;
            }

            public void setLikeProvince(String likeProvince) {
                this.likeProvince = likeProvince;
            }

            /**
             * likeProvinceId is an int while the city and county ids are longs, so a province id
             * above Integer.MAX_VALUE could not be stored here.
             */
            public int getLikeProvinceId() {
                return likeProvinceId;
            }

            public void setLikeProvinceId(int likeProvinceId) {
                this.likeProvinceId = likeProvinceId;
            }

            /**
             * likeSalary is a String, separate from the int f_like_salary; neither setter updates
             * the other.
             */
            public String getLikeSalary() {
                return likeSalary;
            }

            public void setLikeSalary(String likeSalary) {
                this.likeSalary = likeSalary;
            }

            public String getNowCity() {
                return nowCity;
            }

            public void setNowCity(String nowCity) {
                this.nowCity = nowCity;
            }

            public long getNowCityId() {
                return nowCityId;
            }

            public void setNowCityId(long nowCityId) {
                this.nowCityId = nowCityId;
            }

            public String getNowCounty() {
                return nowCounty;
            }

            public void setNowCounty(String nowCounty) {
                this.nowCounty = nowCounty;
            }

            public long getNowCountyId() {
                return nowCountyId;
            }

            public void setNowCountyId(long nowCountyId) {
                this.nowCountyId = nowCountyId;
            }

            public String getNowProvince() {
                return nowProvince;
            }

            public void setNowProvince(String nowProvince) {
                this.nowProvince = nowProvince;
            }

            /**
             * Same int-versus-long split as the like-side ids: nowProvinceId is an int, nowCityId
             * and nowCountyId are longs.
             */
            public int getNowProvinceId() {
                return nowProvinceId;
            }

            public void setNowProvinceId(int nowProvinceId) {
                this.nowProvinceId = nowProvinceId;
            }

            /**
             * Returns "" when wapUrl is null, so callers receive an empty string rather than null
             * when no URL was set.
             */
            public String getWapUrl() {
                return wapUrl==null?"":wapUrl;
            }

            public void setWapUrl(String wapUrl) {
                this.wapUrl = wapUrl;
            }

            /**
             * Returns "" for a null field; the text is stored on its own and is not computed from
             * the int f_work_year.
             */
            public String getWorkYearName() {
                return workYearName==null?"":workYearName;
            }

            public void setWorkYearName(String workYearName) {
                this.workYearName = workYearName;
            }

            /**
             * Returns "" when unset; age is a String stored as given and is not computed from
             * f_birth_year.
             */
            public String getAge() {
                return age==null?"":age;
            }

            public void setAge(String age) {
                this.age = age;
            }

            /**
             * Primitive fields start at 0 and reference fields at null before any setter runs;
             * only getEduName, getWapUrl, getWorkYearName and getAge hide those nulls.
             */
            private int f_birth_year;
            private long f_create_time;
            private int f_education;
            private String f_head_img;
            private int f_industry_label;
            private String f_introduce;
            private int f_is_default;
            private int f_is_public;
            private int f_is_rec;
            private int f_job_label;
            private long f_like_address;
            private int f_like_salary;
            private String f_mobile;
            private String f_name;
            private long f_native_place;
            private String f_now_add_str;
            private long f_now_address;
            private String f_qq_email;
            private int f_rec_sn;
            private int f_sex;
            private String f_title;
            private long f_update_time;
            private long f_user_id;
            private int f_work_status;
            private int f_work_year;
            private String headImg;
            private String id;
            private String industryName;
            private int isCollection;
            private String jobLabelName;
            private String likeCity;
            private long likeCityId;
            private String likeCounty;
            private long likeCountyId;
            private String likeProvince;
            private int likeProvinceId;
            private String likeSalary;
            private String nowCity;
            private long nowCityId;
            private String nowCounty;
            private long nowCountyId;
            private String nowProvince;
            private int nowProvinceId;
            private String wapUrl;
            private String workYearName;
            /**
             * Declared last but read by the first getter in the class; where a field is declared
             * in a class does not limit access to it.
             */
            private String eduName;
        }
    }
}
