/*
 * Holds a status, a message and a DataBean whose members are two string totals, two single
 * IncomeListBean entries and a list of IncomeListBean entries. All members are plain getters and
 * setters with no logic, so nothing is computed, checked or kept consistent between the fields.
 * Unlike ResumeBean, none of these classes implements Serializable, so passing an instance to Java
 * object serialization throws NotSerializableException.
 */
package com.cylefen.merchants.bean;

import java.util.List;

public class SalesDetailBean {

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

    /**
     * Static nested class, so it can be created on its own and attached through setData.
     */
    public static class DataBean {

        /**
         * Amounts are held as strings, so any arithmetic on them requires the caller to parse them
         * first, and parsing fails on null or non-numeric text.
         */
        private String countIncome;
        /**
         * currentWeekMap and lastWeekMap reuse IncomeListBean, the same type as the list entries,
         * but they are separate references and are not looked up from incomeList.
         */
        private IncomeListBean currentWeekMap;
        private IncomeListBean lastWeekMap;
        private String totalInconme;
        /**
         * The setter keeps the caller's List and the getter hands back that same reference; it is
         * null until set.
         */
        private List<IncomeListBean> incomeList;

        public String getCountIncome() {
            return countIncome;
        }

        public void setCountIncome(String countIncome) {
            this.countIncome = countIncome;
        }

        public IncomeListBean getCurrentWeekMap() {
            return currentWeekMap;
        }

        public void setCurrentWeekMap(IncomeListBean currentWeekMap) {
            this.currentWeekMap = currentWeekMap;
        }

        public IncomeListBean getLastWeekMap() {
            return lastWeekMap;
        }

        public void setLastWeekMap(IncomeListBean lastWeekMap) {
            this.lastWeekMap = lastWeekMap;
        }

        public String getTotalInconme() {
            return totalInconme;
        }

        public void setTotalInconme(String totalInconme) {
            this.totalInconme = totalInconme;
        }

        public List<IncomeListBean> getIncomeList() {
            return incomeList;
        }

        public void setIncomeList(List<IncomeListBean> incomeList) {
            this.incomeList = incomeList;
        }

        public static class IncomeListBean {

            private String allCount;
            /**
             * endWeekDay and firstWeekDay are longs set independently; the class does not relate
             * them, so any order between the two is whatever the setter calls produced.
             */
            private long endWeekDay;
            private long firstWeekDay;
            private String income;
            /**
             * Held as a String, so a numeric week value needs parsing before comparison or
             * sorting.
             */
            private String weekOfYear;

            public String getAllCount() {
                return allCount;
            }

            public void setAllCount(String allCount) {
                this.allCount = allCount;
            }

            public long getEndWeekDay() {
                return endWeekDay;
            }

            public void setEndWeekDay(long endWeekDay) {
                this.endWeekDay = endWeekDay;
            }

            public long getFirstWeekDay() {
                return firstWeekDay;
            }

            public void setFirstWeekDay(long firstWeekDay) {
                this.firstWeekDay = firstWeekDay;
            }

            public String getIncome() {
                return income;
            }

            public void setIncome(String income) {
                this.income = income;
            }

            public String getWeekOfYear() {
                return weekOfYear;
            }

            public void setWeekOfYear(String weekOfYear) {
                this.weekOfYear = weekOfYear;
            }
        }
    }
}
