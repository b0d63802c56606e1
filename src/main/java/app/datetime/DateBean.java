/*
 * Groups calendar days by year and month: a DateBean holds one year and a list of MonthBean
 * entries, each pairing a month number with its list of day numbers. Objects come from either
 * constructor or from setters, with no validation.
 */
package app.datetime;

import java.util.List;

public class DateBean {
    public Integer year;
    /**
     * The setter stores the caller's list itself, not a copy, so later changes to that list show
     * through here.
     */
    public List<MonthBean> monthBeanList;

    public static class MonthBean{
        private Integer month;
        private List<Integer> day;

        public List<Integer> getDay() {
            return day;
        }

        public Integer getMonth() {
            return month;
        }

        public void setDay(List<Integer> day) {
            this.day = day;
        }

        public void setMonth(Integer month) {
            this.month = month;
        }
        public MonthBean(){}
        public MonthBean(Integer month, List<Integer> day) {
            this.month = month;
            this.day = day;
        }
    }

    public List<MonthBean> getMonthBeanList() {
        return monthBeanList;
    }

    public Integer getYear() {
        return year;
    }

    public void setMonthBeanList(List<MonthBean> monthBeanList) {
        this.monthBeanList = monthBeanList;
    }

    public void setYear(Integer year) {
        this.year = year;
    }

    @Override
    public String toString() {
        // Each month is printed through List.toString, which uses MonthBean's toString inherited
        // from Object.
        return "DateBean{" +
                "year=" + year +
                ", monthBeanList=" + monthBeanList +
                '}';
    }

    public DateBean() {
    }

    public DateBean(Integer year, List<MonthBean> monthBeanList) {
        this.year = year;
        this.monthBeanList = monthBeanList;
    }
}
