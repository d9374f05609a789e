/*
 * Wraps a DatePickerDialog whose chosen day, zero-based month and year live in fields, and adds
 * calendar helpers that mostly work from the current date. onCreateDialog reads "from_date" and
 * "to_date" arguments and getDialogs turns them into the picker's minimum and maximum, with a
 * bound from setMaxDate taking precedence over the upper one. When the user picks a date,
 * onDateSet stores it and calls the DateChangeCallbackInterface, which must be registered through
 * setOnDateChangeListener before then. Each helper that uses the shared cal field first replaces
 * it with a fresh Calendar for the current moment.
 */
package com.velrenex.app.kishan.vahan.util;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.DatePicker;

import androidx.fragment.app.DialogFragment;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

public class NewHarvestDatePicker extends DialogFragment implements
        DatePickerDialog.OnDateSetListener {

    private Calendar cal;
    /**
     * Picker state, with month zero-based as in Calendar, so setDate adds 1 when formatting and
     * getMonth returns the zero-based value.
     */
    private int day;
    private int month;
    private int year;
    /**
     * Epoch milliseconds; 0 means no bound was set.
     */
    private long maxDate;
    String monthArray[] = {"January", "Feburary", "March", "April",
            "May", "June", "July", "August", "September", "October",
            "November", "December"};
    private DateChangeCallbackInterface dateChange;
    String mFromDate;
    Date to_date, from_date;
    /**
     * Parses the from_date and to_date arguments as two-digit day, two-digit month and four-digit
     * year joined by hyphens.
     */
    SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy");


    private Dialog getDialogs() {
        // Opens on the stored year, month and day, so the setters or getTodayDate must run before
        // the dialog is created to choose where it starts.
        DatePickerDialog dialog = new DatePickerDialog(getActivity(), this,
                year, month, day);
        // Argument bounds are only applied when the argument dates could be parsed
        if (from_date != null) {
            dialog.getDatePicker().setMinDate(from_date.getTime());
        }
        if (to_date != null) {
            dialog.getDatePicker().setMaxDate(to_date.getTime());
        }
        // Applied after to_date, so a nonzero maxDate replaces the argument's upper bound.
        if (maxDate != 0)
            dialog.getDatePicker().setMaxDate(maxDate);
        return dialog;
    }

    private void getWeekNoOfMonth() {
        cal = Calendar.getInstance();
        int year = 2016;
        int month = 7;
        int day = 10;
        cal.set(year, month, day);
        cal.set(Calendar.DAY_OF_WEEK, Calendar.MONDAY);

        String string0 = "week=" + cal.get(Calendar.DAY_OF_WEEK_IN_MONTH);
        String string = "week=" + cal.get(Calendar.WEEK_OF_MONTH);

    }

    /**
     * Indexes monthArray with the zero-based Calendar.MONTH, so the third month gives "March/"
     * followed by the year.
     */
    public String getCurrentMonthwithYear() {
        cal = Calendar.getInstance();
        return monthArray[cal.get(Calendar.MONTH)] + "/"
                + cal.get(Calendar.YEAR);
    }

    /**
     * Moving to the Monday of the current week, which can fall in the previous month, means the
     * week number is read for that Monday.
     */
    public int getCurrentWeekNoOfThisMonth() {
        cal = Calendar.getInstance();
        cal.set(Calendar.DAY_OF_WEEK, Calendar.MONDAY);
        String string0 = "week=" + cal.get(Calendar.DAY_OF_WEEK_IN_MONTH);
        String string = "week=" + cal.get(Calendar.WEEK_OF_MONTH);
        return cal.get(Calendar.WEEK_OF_MONTH);
    }

    public int getDay() {
        return day;
    }

    public int getDayOfMonth() {
        cal = Calendar.getInstance();

        String string0 = "week=" + cal.get(Calendar.DAY_OF_MONTH);
        return cal.get(Calendar.DAY_OF_MONTH);
    }

    public int getMonth() {
        return month;
    }

    /**
     * Finds monthname's index by exact, case-sensitive match and returns year, a slash and the
     * two-digit one-based month, so "March" gives year + "/03".
     */
    public String getMonthCode(String monthname, String year) {
        String string = "monthName=" + monthname + "year=" + year;
        String monthCode;
        int i = 0;
        while (i < monthArray.length) {

            if (monthArray[i].equals(monthname)) {
                break;
            }
            i++;
        }
        // Indexes 0 to 8 are months 1 to 9 and need a leading zero.
        if (i < 9) {
            monthCode = "0" + (i + 1);
        } else {
            monthCode = String.valueOf((i + 1)) + "";
        }

        monthCode = year + "/" + monthCode;

        return monthCode;
    }

    /**
     * month is a zero-based index into monthArray given as a string; the result is twelve
     * consecutive "Name/year" entries starting there. With "10" it gives November and December of
     * year, then January to October of year + 1.
     */
    public ArrayList<String> getMonthList(String month, String year) {
        ArrayList<String> list = new ArrayList<String>();
        int month_int = Integer.parseInt(month);
        for (int i = 0; i < 12; i++) {
            // Wraps from December back to January and moves to the next year; an input of "12"
            // wraps before the first entry.
            if (month_int == 12) {
                month_int = 0;
                year = String.valueOf(Integer.parseInt(year) + 1);
            }
            list.add(monthArray[month_int] + "/" + year);
            month_int++;
        }
        String string = "list size=" + list.size();
        return list;
    }

    /**
     * monthCode is one-based, so "03" becomes "March/" plus year.
     */
    public String getMonthYearName(String monthCode, String year) {

        String string = "monthCode=" + monthCode + "monthName="
                + monthArray[Integer.parseInt(monthCode) - 1];
        monthCode = monthArray[Integer.parseInt(monthCode) - 1] + "/" + year;
        return monthCode;
    }

    /**
     * Rejoins the first three hyphen-separated parts and drops any further ones; fewer than three
     * parts throws ArrayIndexOutOfBoundsException.
     */
    public String getProperDateInFormate(String date) {

        String date_new = "";
        String date_date[] = date.split("-");
        date_new = date_date[0]+"-" + date_date[1] + "-" + date_date[2];
        return date_new;
    }

    /**
     * Loads today into the picker fields, so the getters and the dialog's start date follow it,
     * and returns it formatted by setDate.
     */
    public String getTodayDate(String mCT) {
        cal = Calendar.getInstance();
        day = cal.get(Calendar.DAY_OF_MONTH);
        month = cal.get(Calendar.MONTH);

        year = cal.get(Calendar.YEAR);

        String string = "year=" + year + "month=" + month + "day=" + day;
        return setDate();
    }

    public int getYear() {
        return year;
    }

    /**
     * Whole calendar months from the given year and zero-based month to now, ignoring days, and
     * negative for a later month. One year back at month 10 while now is month 1 gives 12 + (1 -
     * 10) = 3.
     */
    public int monthDiffrance(int year, int month) {
        String string = "";
        cal = Calendar.getInstance();
        int curr_year = cal.get(Calendar.YEAR);
        int curr_month = cal.get(Calendar.MONTH);
        int curr_day = cal.get(Calendar.DAY_OF_MONTH);
        string = "current Dateyear=" + curr_year + " month=" + curr_month
                + " day=" + curr_day;
        int meet_diff = ((curr_year - year) * 12) + (curr_month - month);
        string = "meetDay= meet diff=" + meet_diff;

        return meet_diff;
    }

    /**
     * Counts only when the start year is before this one or the month is before the current one. A
     * start day of 15 or earlier adds 1 for its half-month, then each following month up to the
     * current one adds 2.
     */
    public int noOfFortNightly(int year, int month, int day) {
        int no_of_fortNightly = 0;
        cal = Calendar.getInstance();
        cal.set(year, month, day);
        int curr_month = Calendar.getInstance().get(Calendar.MONTH);

        if (year < Calendar.getInstance().get(Calendar.YEAR) || month < curr_month) {
            if (day <= 15) {
                no_of_fortNightly = 1;
            }
            // Steps to the month after the start so the difference counts only the whole months
            // after it; a start three months back gives 2, so a start day of 10 yields 1 + 2 * 2 =
            // 5.
            cal.add(Calendar.MONTH, 1);
            int meet_diff = monthDiffrance(cal.get(Calendar.YEAR), cal.get(Calendar.MONTH));
            for (int i = 0; i < meet_diff; i++) {
                no_of_fortNightly = no_of_fortNightly + 2;
                cal.add(Calendar.MONTH, 1);
            }
        }
        return no_of_fortNightly;
    }

    /**
     * Counts Mondays from the given date through today, one month per pass: meet_diff + 1 passes
     * from the start month to the current one, each stepping day by day up to that month's last
     * day.
     */
    public int noOfMondayWeek(int year, int month, int day) {
        int no_of_mon_week = 0;
        String string = "";
        cal = Calendar.getInstance();
        cal.set(year, month, day);
        string = "DAY_OF_MONTH" + cal.get(Calendar.DAY_OF_MONTH);

        string = "DAY_OF_MONTH" + cal.get(Calendar.DAY_OF_MONTH) + "";
        string = "DAY_OF_WEEK_IN_MONTH"
                + cal.getActualMaximum(Calendar.DAY_OF_WEEK_IN_MONTH);

        // meetDay is the last day of the month being walked and ends the inner loop.
        int meetDay = cal.getActualMaximum(Calendar.DAY_OF_MONTH);

        string = "Max DAY_OF_MONTH=" + cal.getActualMaximum(Calendar.DAY_OF_MONTH);
        string = "Max DAY_OF_WEEK=" + cal.get(Calendar.DAY_OF_WEEK);
        string = "Max DAY_OF_WEEK=" + cal.get(Calendar.MONTH);
        meetDay = cal.getActualMaximum(Calendar.DAY_OF_MONTH);
        Calendar today_cal = Calendar.getInstance();

        int meet_diff = monthDiffrance(year, month);

        string = "meetDay=" + day + " meet diff=" + meet_diff;
        for (int i = 0; i <= meet_diff; i++) {

            // In the current month, count only up to today.
            if (month == today_cal.get(Calendar.MONTH)
                    && cal.get(Calendar.YEAR) == today_cal.get(Calendar.YEAR)) {
                meetDay = today_cal.get(Calendar.DAY_OF_MONTH);
                string = "both month ==" + meetDay;

            }
            // now calculate no of day monday occur between to date.
            for (int j = day; j <= meetDay; j++) {

                int day_i = cal.get(Calendar.DAY_OF_WEEK);
                string = "day" + day_i;
                if (day_i == Calendar.MONDAY) {
                    no_of_mon_week++;
                    string = "count==" + no_of_mon_week + "j=" + j;
                }
                cal.add(Calendar.DATE, 1);
                string = "date=" + cal.getTime();
            }
            string = "date=" + cal.getTime();

            // cal now sits on the 1st of the next month, so the next pass starts at day 1 and runs
            // to that month's last day.
            month = cal.get(Calendar.MONTH);
            string = "meetMonth=" + month;
            meetDay = cal.getActualMaximum(Calendar.DAY_OF_MONTH);
            day = cal.get(Calendar.DAY_OF_MONTH);
        }
        string = "final mon=" + no_of_mon_week;
        return no_of_mon_week;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        try {
            // getArguments() may be null or lack either key; any exception, including a parse
            // failure, falls through to the same dialog with whichever dates were parsed before
            // it.
            Bundle bundle = getArguments();
            mFromDate = bundle.getString("from_date");
            String  mToDate = bundle.getString("to_date");
            from_date = sdf.parse(mFromDate);
            to_date = sdf.parse(mToDate);
            return getDialogs();
        } catch (Exception e) {
            return getDialogs();
        }

    }

    @Override
    public void onDateSet(DatePicker view, int year, int month, int day) {
        this.year = year;
        this.month = month;
        this.day = day;
        // The formatted string is not kept here; the callback can read the fields through the
        // getters or call setDate itself.
        setDate();
        dateChange.dateChangeCallback();
    }

    /**
     * Formats the stored fields as dd-MM-yyyy with zero padding; day 5 and zero-based month 8 give
     * "05-09-" followed by the year.
     */
    public String setDate() {
        String day_s;
        if (this.day <= 9) {
            day_s = "0" + this.day;
        } else {
            day_s = this.day + "";
        }
        String month_s;
        // Zero-based months below 9 are one-based 1 to 9 and need a leading zero.
        if (month < 9) {
            month_s = "0" + (month + 1);
        } else {
            month_s = "" + (month + 1);
        }
        String string = "month=" + month_s + "day=" + day_s;

        return day_s + "-" + month_s + "-" + year;
    }

    public void setDay(int day) {
        this.day = day;
    }

    /**
     * Sets the bound one second before now, so getDialogs caps the picker at the present; it takes
     * effect only if called before the dialog is created.
     */
    public void setMaxDate(Context context) {
        maxDate = System.currentTimeMillis() - 1000;
    }

    /**
     * Returns, without applying it, the time three months before the stored date at the current
     * time of day; Calendar's lenient default turns month 0 minus 3 into month 9 of the previous
     * year.
     */
    public long setMinDate() {
        cal = Calendar.getInstance();
        cal.set(Calendar.DATE, day);
        cal.set(Calendar.MONTH, month - 3);
        cal.set(Calendar.YEAR, year);
        return cal.getTimeInMillis();
    }

    public void setMonth(int month) {
        this.month = month;
    }

    public void setOnDateChangeListener(DateChangeCallbackInterface dateChange) {
        this.dateChange = dateChange;
    }

    public void setYear(int year) {
        this.year = year;
    }


}
