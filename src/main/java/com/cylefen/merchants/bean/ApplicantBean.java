/*
 * Holds one paged response in the shape shown in the comment below: a status, a message, and a
 * data block with a total count and a list of entries. Twelve of the entry's String getters return
 * an empty string instead of null. id, mobile, name, remark, resumeId and title return the stored
 * value and may be null. Setters store values unchanged, so the fallback applies only on read and
 * never alters a field.
 */
package com.cylefen.merchants.bean;

import java.util.List;

public class ApplicantBean {


    /**
     * data : {"list":[{"createTime":0,"eduName":"","id":"","isLikeResume":0,"jobName":"","localId":0,"localTitle":"","mobile":"","name":"","remark":"","resumeId":"","resumeTitle":"","salaryName":"","status":0,"title":"","userEdu":"","userJobName":"","userName":"","userSalary":"","userWorkYear":"","wapUrl":"","workYear":""}],"total":0}
     * msg :
     * status : 0
     */

    private DataBean data;
    private String msg;
    /**
     * Stays 0 until set, the same value the sample above shows, so a 0 alone does not prove a
     * value was received.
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

    /**
     * total is stored apart from list, and nothing here keeps them equal, so callers should not
     * assume list.size() equals total.
     */
    public static class DataBean {
        /**
         * list : [{"createTime":0,"eduName":"","id":"","isLikeResume":0,"jobName":"","localId":0,"localTitle":"","mobile":"","name":"","remark":"","resumeId":"","resumeTitle":"","salaryName":"","status":0,"title":"","userEdu":"","userJobName":"","userName":"","userSalary":"","userWorkYear":"","wapUrl":"","workYear":""}]
         * total : 0
         */

        private int total;
        /**
         * getList returns this list itself, or null if it was never set. Unlike the entry getters,
         * there is no empty fallback here.
         */
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public int getTotal() {
            return total;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        /**
         * A single entry mixing null-safe and plain getters: of its eighteen String fields, twelve
         * read back as empty when null and six pass null through.
         */
        public static class ListBean {
            /**
             * createTime : 0
             * eduName :
             * id :
             * isLikeResume : 0
             * jobName :
             * localId : 0
             * localTitle :
             * mobile :
             * name :
             * remark :
             * resumeId :
             * resumeTitle :
             * salaryName :
             * status : 0
             * title :
             * userEdu :
             * userJobName :
             * userName :
             * userSalary :
             * userWorkYear :
             * wapUrl :
             * workYear :
             */

            private int isLikeResume;
            /**
             * createTime and localId are long, so values wider than int fit. isLikeResume and
             * status are bare int codes that are not defined here.
             */
            private long createTime;
            private String eduName;
            private String id;
            private String jobName;
            private long localId;
            private String localTitle;
            private String mobile;
            private String name;
            private String remark;
            private String resumeId;
            private String resumeTitle;
            private String salaryName;
            private int status;
            private String title;
            private String userEdu;
            private String userJobName;
            private String userName;
            private String userSalary;
            private String userWorkYear;
            private String wapUrl;
            private String workYear;

            public long getCreateTime() {
                return createTime;
            }

            /**
             * Example: for an entry whose eduName was never set, this returns an empty string, so
             * string concatenation or setText gets empty text rather than null.
             */
            public String getEduName() {
                if (eduName == null) {
                    return "";
                } else {
                    return eduName;
                }
            }

            /**
             * A plain getter: an unset id comes back as null, unlike the guarded getters.
             */
            public String getId() {
                return id;
            }

            public int getIsLikeResume() {
                return isLikeResume;
            }

            /**
             * The same null-to-empty fallback as getEduName, so callers need no null check.
             */
            public String getJobName() {
                if (jobName == null) {
                    return "";
                } else {
                    return jobName;
                }
            }

            public long getLocalId() {
                return localId;
            }

            /**
             * Null maps to an empty string. This touches only the return value and leaves the
             * field null.
             */
            public String getLocalTitle() {
                if (localTitle == null) {
                    return "";
                } else {
                    return localTitle;
                }
            }

            /**
             * Returns null when unset, unlike getJobName and the other guarded getters, so callers
             * must null-check before use.
             */
            public String getMobile() {
                return mobile;
            }

            /**
             * Plain getter with no fallback, so null passes through. getUserName, by contrast, is
             * guarded.
             */
            public String getName() {
                return name;
            }

            /**
             * Plain getter: null passes through.
             */
            public String getRemark() {
                return remark;
            }

            /**
             * Plain getter, so a missing resumeId is null, while getResumeTitle never returns
             * null.
             */
            public String getResumeId() {
                return resumeId;
            }

            /**
             * Guarded: null becomes an empty string.
             */
            public String getResumeTitle() {
                if (resumeTitle == null) {
                    return "";
                } else {
                    return resumeTitle;
                }
            }

            public String getSalaryName() {
                if (salaryName == null) {
                    return "";
                } else {
                    return salaryName;
                }
            }

            public int getStatus() {
                return status;
            }

            /**
             * Plain getter with no fallback, so null passes through.
             */
            public String getTitle() {
                return title;
            }

            public String getUserEdu() {
                if (userEdu == null) {
                    return "";
                } else {
                    return userEdu;
                }
            }

            public String getUserJobName() {
                if (userJobName == null) {
                    return "";
                } else {
                    return userJobName;
                }
            }

            /**
             * Guarded, so this never returns null, unlike getName above.
             */
            public String getUserName() {
                if (userName == null) {
                    return "";
                } else {
                    return userName;
                }
            }

            public String getUserSalary() {
                if (userSalary == null) {
                    return "";
                } else {
                    return userSalary;
                }
            }

            public String getUserWorkYear() {
                if (userWorkYear == null) {
                    return "";
                } else {
                    return userWorkYear;
                }
            }

            /**
             * Guarded: with no value set, callers get an empty string, not null.
             */
            public String getWapUrl() {
                if (wapUrl == null) {
                    return "";
                } else {
                    return wapUrl;
                }
            }

            /**
             * The last guarded getter. It has the same null-to-empty behaviour as the eleven above
             * it.
             */
            public String getWorkYear() {
                if (workYear == null){
                    return "";
                }else {
                return workYear;
                }
            }

            public void setCreateTime(long createTime) {
                this.createTime = createTime;
            }

            /**
             * Setters store null as given, and the empty-string fallback exists only in the
             * getters.
             */
            public void setEduName(String eduName) {
                this.eduName = eduName;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setIsLikeResume(int isLikeResume) {
                this.isLikeResume = isLikeResume;
            }

            public void setJobName(String jobName) {
                this.jobName = jobName;
            }

            public void setLocalId(long localId) {
                this.localId = localId;
            }

            public void setLocalTitle(String localTitle) {
                this.localTitle = localTitle;
            }

            public void setMobile(String mobile) {
                this.mobile = mobile;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setRemark(String remark) {
                this.remark = remark;
            }

            public void setResumeId(String resumeId) {
                this.resumeId = resumeId;
            }

            public void setResumeTitle(String resumeTitle) {
                this.resumeTitle = resumeTitle;
            }

            public void setSalaryName(String salaryName) {
                this.salaryName = salaryName;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public void setUserEdu(String userEdu) {
                this.userEdu = userEdu;
            }

            public void setUserJobName(String userJobName) {
                this.userJobName = userJobName;
            }

            public void setUserName(String userName) {
                this.userName = userName;
            }

            public void setUserSalary(String userSalary) {
                this.userSalary = userSalary;
            }

            public void setUserWorkYear(String userWorkYear) {
                this.userWorkYear = userWorkYear;
            }

            /**
             * Storing an empty string and storing null read back the same through getWapUrl, since
             * both yield an empty string.
             */
            public void setWapUrl(String wapUrl) {
                this.wapUrl = wapUrl;
            }

            /**
             * Stores the value unchanged. A null given here reads back as an empty string through
             * getWorkYear.
             */
            public void setWorkYear(String workYear) {
                this.workYear = workYear;
            }
        }
    }
}
