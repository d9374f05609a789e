/*
 * A date-picker dialog fragment that also offers calendar helpers for month labels, month
 * differences and counts of fortnights and Mondays. The chosen day, month and year live in fields.
 * The setters or getTodayDate fill them before showing, onDateSet overwrites them, and setDate
 * formats them as dd-MM-yyyy. Months are 0-based as in Calendar, except getMonthYearName's input
 * and getMonthCode's output, which use 1 to 12. Each pick is reported to the
 * DateChangeCallbackInterface from setOnDateChangeListener. Most helpers reassign the shared cal
 * field, so none can rely on its earlier value.
 */
package com.velrenex.app.kishan.vahan.util;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.DatePicker;

import androidx.fragment.app.DialogFragment;

import java.util.ArrayList;
import java.util.Calendar;

public class DatePickerFragment extends DialogFragment implements
		DatePickerDialog.OnDateSetListener {
	/**
	 * Month is 0-based (0 is January); all three stay 0 until set.
	 */
	private int year, month, day;
	private DateChangeCallbackInterface dateChange;
	private Calendar cal;
	/**
	 * 0 means the picker gets no upper limit.
	 */
	private long maxDate;
	String monthArray[] = { "January", "Feburary", "March", "April", "May",
			"June", "July", "August", "September", "October", "November",
			"December" };
	/**
	 * Opens on the stored fields and blocks dates before now minus one second, so today stays
	 * selectable. An upper limit is added only after setMaxDate.
	 */
	private Dialog getDialogs() {
		DatePickerDialog datePicker = new DatePickerDialog(getActivity(), this, year,
				month, day);
		datePicker.getDatePicker().setMinDate(System.currentTimeMillis() -1000);
		if (maxDate != 0)
			datePicker.getDatePicker().setMaxDate(maxDate);
		return datePicker;
	}

	public String getCurrentMonthwithYear() {
		cal = Calendar.getInstance();
		return monthArray[cal.get(Calendar.MONTH)] + "/"
				+ cal.get(Calendar.YEAR);

	}

	private void getWeekNoOfMonth() {
		cal = Calendar.getInstance();
		cal.set(2016, Calendar.AUGUST, 10);
		cal.set(Calendar.DAY_OF_WEEK, Calendar.MONDAY);
		String week = "week=" + cal.get(Calendar.DAY_OF_WEEK_IN_MONTH);
		String weeks = "week=" + cal.get(Calendar.WEEK_OF_MONTH);
	}

	public int getCurrentWeekNoOfThisMonth() {
		cal = Calendar.getInstance();
		// Moves today to the Monday of its week, then returns that day's week-of-month number.
		cal.set(Calendar.DAY_OF_WEEK, Calendar.MONDAY);
		String week = "week=" + cal.get(Calendar.DAY_OF_WEEK_IN_MONTH);
		String weeks = "week=" + cal.get(Calendar.WEEK_OF_MONTH);

		return cal.get(Calendar.WEEK_OF_MONTH);

	}

	public int getDay() {
		return day;
	}
	public int getDayOfMonth(){
		cal=Calendar.getInstance();
		String week_ofMonth = "week="+cal.get(Calendar.DATE);
		return cal.get(Calendar.DATE);
	}
	public int getMonth() {
		return month;
	}

	/**
	 * The month name must equal a monthArray entry exactly. Its index plus one is zero-padded, so
	 * "March" gives year + "/03" and "November" gives year + "/11". A name not in the array leaves
	 * i at 12 and yields "13".
	 */
	public String getMonthCode(String month,String year){
		String logMonth = "monthName="+month+"year="+year;
		int i = 0;
		for (i = 0; i < monthArray.length; i++) {
			if (monthArray[i].equals(month)) {
				break;
			}
		}
		String monthcode = "";
		if (i < 9) {

			monthcode = "0" + (++i);
		} else
			monthcode = "" + (++i);

		return year+"/"+monthcode;
	}

	/**
	 * monthCode is a 0-based start index, valid from 0 to 12. Twelve labels follow, wrapping to
	 * January with the year plus one: "11" with year Y gives December/Y, then January/Y+1 through
	 * November/Y+1.
	 */
	public ArrayList<String> getMonthList(String monthCode, String yearCode){
		ArrayList<String> mapList = new ArrayList<String>();
		int month_count = Integer.parseInt(monthCode);
		for(int i=0;i<12;i++){
			if(month_count==12){
				month_count=0;
				int year = Integer.parseInt(yearCode);
				year++;
				yearCode = String.valueOf(year);
			}
			String getMonth = monthArray[month_count]+"/"+yearCode;
			mapList.add(getMonth);
			month_count++;
			
			
		}
		String logListSize = "list size="+mapList.size();
		return mapList;
	}
	public String getMonthYearName(String monthCode, String year)
	{
		// monthCode here is 1-based: "1" gives January.
		String log = "monthCode="+monthCode+"monthName="+monthArray[Integer.parseInt(monthCode)-1];
		return monthArray[Integer.parseInt(monthCode)-1]+"/"+year;
	}
	public String getProperDateInFormate(String date) {

		// Needs at least three dash-separated parts; anything after the third is dropped.
		String[] ar = date.split("-");
		String dd = ar[0];
		String mm = ar[1];
		String yy = ar[2];
		return dd + "-" + mm + "-" + yy;
	}

	public String getTodayDate() {
		cal = Calendar.getInstance();
		// Replaces the stored date with today, so the next dialog opens on today.
		day = cal.get(Calendar.DAY_OF_MONTH);
		month = cal.get(Calendar.MONTH);
		year = cal.get(Calendar.YEAR);
		String logText = "year=" + year + "month=" + month + "day=" + day ;
		return setDate();
	}

	public int getYear() {
		return year;
	}

	public int monthDiffrance(int meetYear, int meetMonth) {
		cal = Calendar.getInstance();
		int year = cal.get(Calendar.YEAR);
		int month = cal.get(Calendar.MONTH);
		String currentDate = "current Date" + "year=" + year + " month="
				+ month + " day=" + cal.get(Calendar.DAY_OF_MONTH);
		
		// Whole months from the given 0-based month to now, ignoring days. Month 10 of last year
		// against current month 2 gives 12 + (2 − 10) = 4. A future month gives a negative result.
		int diff1 = (year - meetYear) * 12 + (month - meetMonth);

		String meetDay = "meetDay= meet diff=" + diff1;
		return diff1;
	}
	
	/**
	 * One fortnight for the first half of the start month when day <= 15, then two per month up to
	 * now. Returns 0 unless the start year is before this one or the month number is below the
	 * current one.
	 */
	public int noOfFortNightly(int year,int month,int day) {
		int total_fort=0;
		cal=Calendar.getInstance();
		cal.set(year, month, day);
		
		 Calendar c = Calendar.getInstance();
		 int currentMonth= c.get(Calendar.MONTH);
		 
		 if(year < c.get(Calendar.YEAR) || month < currentMonth){
			
			 if(day<=15)
				 total_fort+=1;
				 
					
					// Counting goes on from the next month. Start month 0, day 10, current month 3
					// of the same year: the first half adds 1, monthDiffrance of month 1 is 2,
					// which adds 4, for 5 in total.
					cal.add(Calendar.MONTH, 1);
					year=cal.get(Calendar.YEAR);
					month=cal.get(Calendar.MONTH);
					int mon=monthDiffrance(year, month);
						for(int i=0;i<mon;i++){
							total_fort=total_fort+2;
							cal.add(Calendar.MONTH, 1); // add 1 month to calendar
						}
				}
			return total_fort;
			
	 
			
	}

	

	/*
	 * for finding total weeks (Mondays) between the given month and now
	 */

	public int noOfMondayWeek(int year, int month, int day) {
		int total_mon = 0;
		cal = Calendar.getInstance();
		cal.set(year, month, day);
		// Snaps to the Monday of the start date's week, which can fall in the neighbouring month;
		// counting starts there.
		cal.set(Calendar.DAY_OF_WEEK, Calendar.MONDAY);
		year = cal.get(Calendar.YEAR);
		month = cal.get(Calendar.MONTH);
		day = cal.get(Calendar.DAY_OF_MONTH);
		String day_ofMonth = "DAY_OF_MONTH" + cal.get(Calendar.DAY_OF_MONTH);
		String dom_ = "DAY_OF_MONTH" + cal.get(Calendar.DAY_OF_MONTH);
		String day_ofWeek = "DAY_OF_WEEK_IN_MONTH" + cal.getActualMaximum(Calendar.DAY_OF_WEEK_IN_MONTH);
		String maxDOM = "Max DAY_OF_MONTH=" + cal.getActualMaximum(Calendar.DAY_OF_MONTH);
		String max = "Max DAY_OF_WEEK=" + cal.get(Calendar.DAY_OF_WEEK);
		String max_dom = "Max DAY_OF_WEEK=" + cal.get(Calendar.MONTH);
	
		
		int totalDays = cal.getActualMaximum(Calendar.DAY_OF_MONTH);
		Calendar rightNow = Calendar.getInstance();
		
		int mon=monthDiffrance(year, month);
		
		String meetDay = "meetDay=" + day + " meet diff=" + mon;

		// One pass per month, mon + 1 passes; in the last pass the day loop stops at today's day
		// of month.
		for (int i = 0; i <= mon; i++) {
			if(i==mon){
				totalDays=rightNow.get(Calendar.DAY_OF_MONTH);
				String both="both month =="+totalDays;
			}
			// Steps cal one day per index and counts Mondays; after a full month cal sits on the
			// 1st of the next month.
			for (int j = day; j <=totalDays; j++) {
				
				int w = cal.get(Calendar.DAY_OF_WEEK);
				String logday = "day" + w;
				if (w == Calendar.MONDAY) {
					total_mon++;
					
					String total = "count==" + total_mon + "j=" + j;
					
				}
				cal.add(Calendar.DATE, 1); // add one day
				String weekText = "date=" + cal.getTime();
			}
			String date = "date=" + cal.getTime();
			
			String meetMoonth="meetMonth="+cal.get(Calendar.MONTH);
			month=cal.get(Calendar.MONTH);
			totalDays = cal.getActualMaximum(Calendar.DAY_OF_MONTH);
			// Passes after the first begin at day 1.
			day=cal.get(Calendar.DAY_OF_MONTH);
			
		}
		String total_mo = "final mon=" + total_mon;
		return total_mon;
	}

	@Override
	public Dialog onCreateDialog(Bundle savedInstanceState) {
		return getDialogs();
	}

	@Override
	public void onDateSet(DatePicker view, int mYear, int mMonth, int mDay) {
		year = mYear;
		month = mMonth;
		day = mDay;
		setDate();
		// Called with no null check, so setOnDateChangeListener must run before a date is picked.
		dateChange.dateChangeCallback();
	}

	public String setDate() {
		String date, month_view;
		// Pads the day and the 0-based month plus one to two digits: day 5, month 8 gives "05-09-"
		// followed by the year.
		if (day <= 9) {
			date = "0" + day;
		} else
			date = "" + day;

		if (month < 9) {
			month_view = "0" + (month + 1);
		} else
			month_view = "" + (month + 1);
		String rrr = "month="+month_view+"day="+date;
		return date + "-" + month_view + "-" + year;
	}

	public void setDay(int day) {
		this.day = day;
	}

	public void setMaxDate(Context context) {
		// The context argument is not used; the limit takes effect the next time the dialog is
		// built.
		maxDate = System.currentTimeMillis() - 1000;
	}

	/**
	 * Sets day, month − 3 and year on today's calendar. Lenient rollover turns month 1 into −2,
	 * which is November of year − 1. The picker does not use this value.
	 */
	public long setMinDate() {
		cal = Calendar.getInstance();
		cal.set(Calendar.DAY_OF_MONTH, day);
		cal.set(Calendar.MONTH, month - 3);
		cal.set(Calendar.YEAR, year);
		return cal.getTimeInMillis();
	}

	public void setMonth(int month) {
		this.month = month;
	}

	/**
	 * Use this method to set a Date Change listener for this class. Call to
	 * this method is mandatory if you wish to be notified of changes in the
	 * dates.
	 * 
	 * @param dateChange
	 *            The listener object
	 */
	public void setOnDateChangeListener(DateChangeCallbackInterface dateChange) {
		this.dateChange = dateChange;
	}

	public void setYear(int year) {
		this.year = year;
	}
}
