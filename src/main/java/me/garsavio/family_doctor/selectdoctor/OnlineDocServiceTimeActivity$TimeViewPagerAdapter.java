/*
 * Pager adapter over a fixed list of ready-built page views. instantiateItem adds the view for the
 * position to the ViewPager and returns that view as the page key, destroyItem removes it, and
 * isViewFromObject compares by identity.
 */
package me.garsavio.family_doctor.selectdoctor;

import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;

import java.util.List;

public class OnlineDocServiceTimeActivity$TimeViewPagerAdapter extends PagerAdapter {
	private List<View> mViews;
	
	public OnlineDocServiceTimeActivity$TimeViewPagerAdapter(
			List<View> views) {
		this.mViews = views;
	}
	
	@Override
	public void destroyItem(View container, int position, Object object) {
		((ViewPager) container).removeView(this.mViews.get(position));
	}
	
	@Override
	public int getCount() {
		return this.mViews.size();
	}
	
	@Override
	public Object instantiateItem(View container, int position) {
		((ViewPager) container).addView(this.mViews.get(position), 0);
		return this.mViews.get(position);
	}
	
	@Override
	public boolean isViewFromObject(View view, Object object) {
		return view == object;
	}
}
