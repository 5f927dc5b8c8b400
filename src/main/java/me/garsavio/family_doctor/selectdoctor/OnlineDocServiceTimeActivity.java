/*
 * Shows a doctor's weekly service times as seven ViewPager pages, one per weekday, each a
 * three-column grid of times followed by a hint view. The per-day lists arrive through the "h12"
 * extra and the doctor's name through "f5". onContinueCreate builds the pages only when the list
 * is non-empty. setViews sizes the pager for the day with the most times, and the arrow handlers
 * move one page at a time.
 */
package me.garsavio.family_doctor.selectdoctor;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

import me.garsavio.base.activity.CYSupportNetworkActivity;
import me.garsavio.family_doctor.R;
import me.garsavio.g7anno.annotation.ClickResponder;
import me.garsavio.g7anno.annotation.ContentView;
import me.garsavio.g7anno.annotation.IntentArgs;
import me.garsavio.g7anno.annotation.ViewBinding;

@ContentView(id = R.layout.activity_doc_service_time)
public class OnlineDocServiceTimeActivity extends CYSupportNetworkActivity {
	@IntentArgs(key = "f5")
	String mDocName;
	@IntentArgs(key = "h12")
	ArrayList<ArrayList<Integer>> mTimeList;

	@ViewBinding(id = R.id.doc_time_vp_page)
	ViewPager mViewPager;
	@ViewBinding(id = R.id.doc_time_tv_hint)
	TextView mHintView;
	@ViewBinding(id = R.id.doc_time_tv_date)
	TextView mDateView;
	@ViewBinding(id = R.id.doc_time_iv_left_arrow)
	ImageView mLeftImage;
	@ViewBinding(id = R.id.doc_time_iv_right_arrow)
	ImageView mRightImage;
	
	private ArrayList<View> mViews;
	/**
	 * Largest number of times on any one day, which setViews uses to size the pager.
	 */
	private int mMaxCount = 0;
	private ViewPager.OnPageChangeListener mOnPageChangeListener = new TimePageChangeListener(this);
	
	/**
	 * One weekday title per page, indexed by page position.
	 */
	String[] mTitleStrings = new String[7];

	// time counts half-hour slots: even values are full hours
	private View getCell(int time) {
		// Example: 19 gives "9:30" and 20 gives "10:00".
		String hour = Integer.toString(time / 2);
		if (time % 2 == 0) {
			hour += ":00";
		} else {
			hour += ":30";
		}
		return this.getCell(hour);
	}

	private View getCell(String time) {
		TextView cell = new TextView(this);
		LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT);
		params.weight = 1.0f;
		cell.setLayoutParams(params);
		cell.setGravity(Gravity.CENTER);
		cell.setTextColor(this.getResources().getColor(android.R.color.black));
		// The pixel dimension divided by density gives a value in dp, which is applied as sp; for
		// example, 32 px at density 2 gives 16 sp.
		cell.setTextSize(TypedValue.COMPLEX_UNIT_SP, 
				this.getResources().getDimensionPixelSize(R.dimen.text_larger) 
				/ this.getResources().getDisplayMetrics().density);
		cell.setText(time);
		return cell;
	}

	private String getDateText(Date date, int day) {
		String[] weekday = new String[] { "周日", "周一", "周二", "周三", "周四",
				"周五", "周六" };
		SimpleDateFormat format = new SimpleDateFormat("MM月dd日");

		// Only the weekday name is returned. day must be 0 to 6, with 0 meaning Sunday.
		return weekday[day];
	}

	private View getDivider(boolean vertical) {
		View view = new View(this);
		if (!vertical) {
			LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 
					this.getResources().getDimensionPixelSize(R.dimen.service_time_divider_width));
			view.setLayoutParams(params);
		} else {
			LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(this.getResources().getDimensionPixelSize(R.dimen.service_time_divider_width),
					LinearLayout.LayoutParams.MATCH_PARENT);
			view.setLayoutParams(params);
		}
		view.setBackgroundColor(this.getResources()
				.getColor(R.color.divider_gray));
		return view;
	}

	private View getHintView() {
		return this.getLayoutInflater().inflate(R.layout.layout_service_time_hint, null);
	}

	private LinearLayout getLine() {
		LinearLayout line = new LinearLayout(this);
		LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 
				this.getResources().getDimensionPixelSize(R.dimen.actionbar_height));
		line.setLayoutParams(params);
		line.setBackgroundColor(this.getResources().getColor(android.R.color.white));
		line.setOrientation(LinearLayout.HORIZONTAL);
		return line;
	}

	private void getTimeTable(ViewGroup parent, ArrayList<Integer> times) {
		if (times.size() == 0)
			return;
		// Rounds up to whole rows of three: four times give two rows, and the second row holds one
		// time and two blank cells.
		int lineCount = (times.size() + 2) / 3;
		for (int i = 0; i < lineCount; ++i) {
			LinearLayout line = this.getLine();
			// Each row gets a vertical divider before the first cell and after every cell, four in
			// all.
			line.addView(this.getDivider(true));
			for (int j = i * 3; j < 3 * i + 3; ++j) {
				if (j < times.size()) {
					View cell = this.getCell(times.get(j));
					line.addView(cell);
				} else {
					View cell = this.getCell("");
					line.addView(cell);
				}
				line.addView(this.getDivider(true));
			}
			parent.addView(line);
			parent.addView(this.getDivider(false));
		}
	}
	
	private void loadTimes() {
		
	}
	
	private void setViews() {
		this.mViews = new ArrayList<View>();
		long timestamp = Calendar.getInstance().getTime().getTime();
		// Pages run from i = 1 to 7, so d takes 1 through 6 and then 0: Monday comes first and
		// Sunday last. d indexes both the title and mTimeList, so mTimeList needs at least seven
		// entries.
		for (int i = 1 ; i < 8 ; ++i) {
			int d = i % 7;
			this.mTitleStrings[i - 1] = (this.getDateText(
					new Date(timestamp), d));
			timestamp += 86400000;
			
			LinearLayout container = (LinearLayout)this.getLayoutInflater()
					.inflate(R.layout.layout_doc_service_page, null)
					.findViewById(R.id.doc_service_page_ll_root);
			// Removes any children of the inflated page layout, so the page holds only the rows
			// and hint added here.
			container.removeAllViews();
			
			if (this.mTimeList.get(d).size() > this.mMaxCount) {
				this.mMaxCount = this.mTimeList.get(d).size();
			}
			this.getTimeTable(container, this.mTimeList.get(d));
			View hintView = this.getHintView();
			container.addView(hintView);
			this.mViews.add(container);
		}
		OnlineDocServiceTimeActivity$TimeViewPagerAdapter adapter = new OnlineDocServiceTimeActivity$TimeViewPagerAdapter(
				this.mViews);
		// The cast requires the ViewPager's layout params to be LinearLayout params.
		LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) this.mViewPager.getLayoutParams();
		// Example: with mMaxCount 4 and a 48 px actionbar_height, the height is 48 * (2 + 2) +
		// hint height + 2 * (1 + 1), which is 196 px plus the hint height.
		lp.height = (int) (this.getResources()
				.getDimensionPixelSize(R.dimen.actionbar_height)
				* (2 + (this.mMaxCount + 2) / 3)
				+ getHintView().getHeight() + 2 * ((this.mMaxCount / 3) + 1));
		new StringBuilder().append(getHintView().getHeight());
		this.mViewPager.setLayoutParams(lp);
		this.mViewPager.setAdapter(adapter);
		this.mViewPager
				.setOnPageChangeListener(this.mOnPageChangeListener);
		this.mDateView.setText(this.mTitleStrings[0]);
	}

	@ClickResponder
	(id = R.id.doc_time_iv_left_arrow)
	protected void onClickLeftArrow(View view) {
		int index = this.mViewPager.getCurrentItem();
		if (index > 0) {
			this.mViewPager.setCurrentItem(index - 1);
		}
	}
	
	@ClickResponder
	(id = R.id.doc_time_iv_right_arrow)
	protected void onClickRightArrow(View view) {
		int index = this.mViewPager.getCurrentItem();
		// The right arrow stops at the last index of mTimeList, which is page 6 for a seven-day
		// list.
		if (this.mTimeList != null && index < this.mTimeList.size() - 1) {
			this.mViewPager.setCurrentItem(index + 1);
		}
	}

	@Override
	protected void onContinueCreate(Bundle savedInstanceState) {
		super.onContinueCreate(savedInstanceState);
		this.setTitle(R.string.service_time);
		if (this.mDocName != null) {
			this.mHintView.setText(String.format(this
					.getString(R.string.service_time_hint), mDocName));
		}
		// For a null or empty list, a toast is shown and no pages are built.
		if (this.mTimeList == null || this.mTimeList.size() == 0) {
			Toast.makeText(this.getApplicationContext(), "该医生尚未设置电话咨询时间！",
					Toast.LENGTH_SHORT).show();
		} else {
			this.setViews();
		}
	}
}
