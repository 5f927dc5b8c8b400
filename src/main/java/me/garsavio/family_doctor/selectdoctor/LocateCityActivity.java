/*
 * Screen for choosing a city. It lays out the city names from the local launch data three to a
 * row, then starts Gaode location through LocationHelper behind a cancellable progress dialog.
 * When a location arrives, onLocationChanged reads the city name and shows it in mPosition,
 * enabling that view only if the name is in the city list; otherwise a hint says the city has no
 * doctors. Every city cell and the current-position view share one CityItemClickListener.
 * mLocateCancel is cleared at each start and, once true, makes later location results leave the
 * views unchanged.
 */
package me.garsavio.family_doctor.selectdoctor;

import android.location.Location;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.amap.api.maps2d.LocationSource;

import java.util.ArrayList;

import me.garsavio.G7Annotation.Dialog.ProgressDialogFragment;
import me.garsavio.base.activity.CYSupportActivity;
import me.garsavio.family_doctor.R;
import me.garsavio.family_doctor.common.LaunchRequestManager;
import me.garsavio.family_doctor.common.LocationHelper;
import me.garsavio.g7anno.annotation.ContentView;
import me.garsavio.g7anno.annotation.ViewBinding;

@ContentView(id = R.layout.activity_locate_city)
public class LocateCityActivity extends CYSupportActivity
		implements LocationSource.OnLocationChangedListener {
	@ViewBinding(id = R.id.locate_city_ll_city_group)
	LinearLayout mCityGroup;
	@ViewBinding(id = R.id.locate_city_tv_now)
	TextView mPosition;
	@ViewBinding(id = R.id.locate_city_tv_no_doc_hint)
	TextView mHintView;
	
	private ArrayList<String> mCityList = new LaunchRequestManager().getLocalData().cityList;
	
	/**
	 * Shown in mPosition until a location result replaces it.
	 */
	private String mCity = "北京市";
	
	boolean mLocateCancel = false;
	
	private View.OnClickListener mCityClickListener = new CityItemClickListener(this);
	
	/**
	 * Failure view: hides the current-position text and shows the failure hint in its place.
	 */
	final void cancelLocate() {
		this.showToast(R.string.locate_failed);
		this.mPosition.setVisibility(TextView.GONE);
		this.mHintView.setVisibility(TextView.VISIBLE);
		this.mHintView.setText(R.string.locate_failed_hint);
	}
	
	/**
	 * Example: seven cities start rows at i = 0, 3 and 6, and those rows hold three, three and one
	 * cell.
	 */
	private void fillCityViews() { 
		LinearLayout line = null;
		for (int i = 0 ; i < this.mCityList.size() ; ++i) {
			// three cities per line
			if (i % 3 == 0) {
				line = (LinearLayout)this.getLayoutInflater().inflate(R.layout.layout_city_line, null);
				LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 
						LinearLayout.LayoutParams.WRAP_CONTENT);
				line.setLayoutParams(params);
				this.mCityGroup.addView(line);
			}
			if (line != null) {
				line.addView(this.getCityCell(this.mCityList.get(i)));
			}
		}
		this.mPosition.setText(this.mCity);
		this.mPosition.setOnClickListener(this.mCityClickListener);
	}
	
	private View getCityCell(String city) {
		final View cell = this.getLayoutInflater().inflate(R.layout.cell_selector_location, null);
		TextView textView = (TextView)cell.findViewById(R.id.cell_city_tv_city_name);
		textView.setText(city);
		
		textView.setOnClickListener(this.mCityClickListener);
		textView.setBackgroundResource(R.drawable.trans_stroke_clickable_bkg);
		return cell;
	}
	
	private void locateCityByGaode() {
		mLocateCancel = false;
		
		ProgressDialogFragment progressDialog = new ProgressDialogFragment();
		progressDialog.setTitle(LocateCityActivity.this.getString(R.string.locating));
		progressDialog.setCancelable(true);
		progressDialog.setOnCancelListener(new LocateCityCancelListener(this));
		this.showDialog(progressDialog, "progress_dialog");
		// LocateCityDismissTask is posted to run after 60000 ms, which is 60 seconds.
		this.getSafeHandler().postDelayed(new LocateCityDismissTask(this, progressDialog), 
				60000L);
		
		LocationHelper gaodeHelper = LocationHelper
				.getInstance(LocateCityActivity.this);
		gaodeHelper.activate(this);
	}
	
	@Override
	protected void onContinueCreate(Bundle savedInstanceState) {
		super.onContinueCreate(savedInstanceState);
		this.setTitle(R.string.locate_your_city);
		
		this.fillCityViews();
		this.locateCityByGaode();
	}
	
	@Override
	public void onLocationChanged(Location location) {
		this.dismissProgressDialog();
		LocationHelper gaodeHelper = LocationHelper
				.getInstance(this);
		// mCity is overwritten before the cancel check, so a cancelled locate still replaces the
		// stored name.
		this.mCity = gaodeHelper.getCityName();
		
		if (mLocateCancel) {
			return;
		} 
		if (TextUtils.isEmpty(mCity)) {
			this.cancelLocate();
			return;
		}
		
		this.mPosition.setText(this.mCity);
		// Exact string match against the list. The first hit hides the hint and returns, so the
		// fallback below runs only when no city matches.
		for (int i = 0 ; i < mCityList.size() ; ++i) {
			if (this.mCityList.get(i).equals(this.mCity)) {
				this.mHintView.setVisibility(TextView.GONE);
				this.mPosition.setEnabled(true);
				return;
			}
		}
		this.mHintView.setText(R.string.your_city_has_no_doc);
		this.mHintView.setVisibility(TextView.VISIBLE);
		this.mPosition.setEnabled(false);
	}
}
