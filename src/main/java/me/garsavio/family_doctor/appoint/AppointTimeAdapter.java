/*
 * Shows the bookable time slots of one day at a time and pages through a list of DateSchedule days
 * by index. The constructor and both navigation methods call updateTimeItemList, which points
 * mTimeItemList at the current day's timeList. getCount, getItem and getView then read that list.
 * selectItem records a chosen slot together with the date it was chosen on. That choice survives
 * paging to other days, so the getSelect getters report it until another slot is picked.
 */
package me.garsavio.family_doctor.appoint;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

import me.garsavio.family_doctor.R;

public class AppointTimeAdapter extends BaseAdapter {

	protected ArrayList<DateSchedule> mDateTimeList;
	protected ArrayList<AppointTimeItem> mTimeItemList;
	protected AppointTimeItem mSelectItem;
	protected String mSelectDate;
	protected Context mContext;
	
	/**
	 * Index into mDateTimeList of the day on screen; it stays in 0..size-1 because both navigation
	 * methods check the bounds before changing it.
	 */
	protected int mCurrentDateIndex;

	/**
	 * Expects a non-empty day list, since updateTimeItemList reads index 0 straight away.
	 */
	public AppointTimeAdapter(Context context, ArrayList<DateSchedule> dateTimeList) {
		mContext = context;
		mDateTimeList = dateTimeList;
		mCurrentDateIndex = 0;
		updateTimeItemList();
	}

	public boolean canGoBackward() {
		return mCurrentDateIndex < mDateTimeList.size() - 1;
	}

	public boolean canGoForward() {
		return mCurrentDateIndex > 0;
	}
	
	@Override
	public int getCount() {
		if (mTimeItemList == null) {
			return 0;
		}

		// pad to a multiple of 3 cells
		int count = mTimeItemList.size();
		// Rounds up to the next multiple of 3. For example, 7 slots give 7 % 3 = 1, so 9 cells;
		// the extra positions fall past the list end, and getItem returns null for them.
		switch (count % 3) {
		case 2:
			count += 1;
			break;
		case 1:
			count += 2;
			break;
		}
		return count;
	}

	public String getDate() {
		if (mDateTimeList != null && mCurrentDateIndex >= 0
				&& mCurrentDateIndex < mDateTimeList.size()) {
			return mDateTimeList.get(mCurrentDateIndex).date;
		}
		return null;
	}

	public String getDateStr() {
		// 2014-06-09 -> 6月9日  星期一
		String dateStr = null;
		String date = getDate();
		try {
			Date parseDate = new SimpleDateFormat("yyyy-MM-dd").parse(date);
			Calendar calendar = Calendar.getInstance();
			calendar.setTime(parseDate);
			// Calendar months start at 0, hence the +1; any exception from parsing is printed and
			// null is returned.
			dateStr = String.format("%d月%d日  %s", calendar.get(Calendar.MONTH) + 1,
					calendar.get(Calendar.DAY_OF_MONTH), getWeekStr(calendar));
		} catch (Exception e) {
			e.printStackTrace();
		}
		return dateStr;
	}

	@Override
	public Object getItem(int position) {
		// Padding positions from getCount land here and yield null, which getView draws as a blank
		// white cell.
		if (position >= mTimeItemList.size() || position < 0) {
			return null;
		}
		return mTimeItemList.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	public String getSelectDate() {
		return mSelectDate;
	}

	public String getSelectTime() {
		return (mSelectItem != null) ? mSelectItem.time : null;
	}
	
	public String getSelectedTimeId() {
		return (mSelectItem != null) ? mSelectItem.id : null;
	}
	
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			LayoutInflater layoutInflater = LayoutInflater.from(mContext);
			convertView = layoutInflater.inflate(R.layout.cell_appoint_time,
					null);
		}

		TextView textView = (TextView) convertView;
		AppointTimeItem item = (AppointTimeItem) getItem(position);
		if (item == null) {
			textView.setText("");
			textView.setBackgroundResource(android.R.color.white);
		} else {
			textView.setText(item.time);
			if (item.available) {
				// A selected available slot gets the blue background with white text; an
				// unavailable slot is greyed out whatever the selection.
				if (item.equals(mSelectItem)) {
					textView.setBackgroundResource(R.color.button_bkg_blue_solid_normal);
					textView.setTextColor(mContext.getResources().getColor(R.color.text_white));
				} else {
					textView.setBackgroundResource(android.R.color.white);
					textView.setTextColor(mContext.getResources().getColor(R.color.text_black));
				}
			} else {
				textView.setBackgroundResource(R.color.stroke_default);
				textView.setTextColor(mContext.getResources().getColor(R.color.text_gray));
			}
		}
		return convertView;
	}

	public String getWeekStr(Calendar calendar) {
		String weekStr;
		switch (calendar.get(Calendar.DAY_OF_WEEK)) {
		case 1:
			weekStr = "星期日";
			break;
		case 2:
			weekStr = "星期一";
			break;
		case 3:
			weekStr = "星期二";
			break;
		case 4:
			weekStr = "星期三";
			break;
		case 5:
			weekStr = "星期四";
			break;
		case 6:
			weekStr = "星期五";
			break;
		case 7:
			weekStr = "星期六";
			break;
		default:
			weekStr = "星期一";
			break;
		}
		return weekStr;
	}

	public void goBackwardDate() {
		if (mCurrentDateIndex < mDateTimeList.size() - 1) {
			mCurrentDateIndex += 1;
			updateTimeItemList();
			notifyDataSetChanged();
		}
	}

	public void goForwardDate() {
		if (mCurrentDateIndex > 0) {
			mCurrentDateIndex -= 1;
			updateTimeItemList();
			notifyDataSetChanged();
		}
	}

	public boolean selectItem(int position) {
		boolean handleItemClick = false;
		AppointTimeItem item = (AppointTimeItem) this.getItem(position);
		// Rejects padding cells, unavailable slots and a repeat tap on the slot already chosen,
		// and returns false so the caller can ignore the click.
		if (item != null && item.available && !item.equals(mSelectItem)) {
			handleItemClick = true;
			mSelectItem = item;
			// The date is taken from the day on screen at selection time, so the date and slot
			// still belong together after the user pages to other days.
			mSelectDate = mDateTimeList.get(mCurrentDateIndex).date;
			notifyDataSetChanged();
		}
		return handleItemClick;
	}

	protected void updateTimeItemList() {
		DateSchedule dateSchedule = mDateTimeList.get(mCurrentDateIndex);
		// A null day entry leaves the previous day's slots in place.
		if (dateSchedule != null) {
			mTimeItemList = dateSchedule.timeList;
		}
	}

}
