/*
 * Shows a full-screen introduction pager with three page indicators. onContinueCreate installs a
 * GuidePagerAdapter and a GuidePageChangeListener, both given this activity. changeIndicator keeps
 * the indicator for the current page checked. gotoLoginActivity records that the guide was seen,
 * opens the welcome screen and closes this one.
 */
package me.garsavio.family_doctor.login;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.widget.CheckBox;

import me.garsavio.G7Annotation.Navigator.NV;
import me.garsavio.base.activity.CYDoctorActivity40;
import me.garsavio.family_doctor.R;
import me.garsavio.family_doctor.common.AppFlagPrefs;
import me.garsavio.g7anno.annotation.ContentView;
import me.garsavio.g7anno.annotation.FullScreen;
import me.garsavio.g7anno.annotation.ViewBinding;

@ContentView(id = R.layout.activity_guide)
@FullScreen
public class GuideActivity extends CYDoctorActivity40 {
	@ViewBinding(id = R.id.guide_indicator_a)
	CheckBox mIndicatora;
	@ViewBinding(id = R.id.guide_indicator_b)
	CheckBox mIndicatorb;
	@ViewBinding(id = R.id.guide_indicator_c)
	CheckBox mIndicatorc;
	@ViewBinding(id = R.id.viewpager)
	ViewPager mViewPager;
	
	/**
	 * Positions 0 to 2 check the matching box and clear the other two; any other position, such as
	 * 3 or -1, clears all three.
	 */
	final void changeIndicator(int position) {
		this.mIndicatora.setChecked(position == 0);
		this.mIndicatorb.setChecked(position == 1);
		this.mIndicatorc.setChecked(position == 2);
	}

	final void gotoLoginActivity() {
		AppFlagPrefs.saveGuideFlag(this);
		NV.o(this, WelcomeActivity.class, new Object[0]);
		// Finishing keeps the guide off the back stack, so pressing back on the welcome screen
		// does not return to it.
		finish();
	}

	@Override
	protected void onContinueCreate(Bundle bundle) {
		super.onContinueCreate(bundle);
		this.mViewPager.setAdapter(new GuidePagerAdapter(this, (byte) 0));
		this.mViewPager.setOnPageChangeListener(new GuidePageChangeListener(this));
	}
}
