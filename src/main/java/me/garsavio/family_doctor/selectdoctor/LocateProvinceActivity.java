/*
 * Screen for choosing a province, which it hands back to the caller as a result. Provinces come
 * from ProvinceLoader into a list view. Tapping a row, or tapping the located current province,
 * puts the name in extra "m6" with RESULT_OK and finishes. On start it checks the network: when
 * online it shows a cancellable progress dialog with a 30-second dismiss task, and it activates
 * LocationHelper in either case. onLocationChanged then shows the province and enables the
 * current-position view only if that province is in the loaded list.
 */
package me.garsavio.family_doctor.selectdoctor;

import android.content.Intent;
import android.location.Location;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.amap.api.maps2d.LocationSource;

import java.util.ArrayList;

import me.garsavio.G7Annotation.Dialog.ProgressDialogFragment;
import me.garsavio.base.activity.CYSupportActivity;
import me.garsavio.family_doctor.R;
import me.garsavio.family_doctor.common.LocationHelper;
import me.garsavio.g7anno.annotation.ClickResponder;
import me.garsavio.g7anno.annotation.ContentView;
import me.garsavio.g7anno.annotation.ViewBinding;
import me.garsavio.model.utils.NetworkUtils;

@ContentView(id = R.layout.acitivity_locate_province)
public class LocateProvinceActivity extends CYSupportActivity implements
		AdapterView.OnItemClickListener, LocationSource.OnLocationChangedListener {
	@ViewBinding(id = R.id.locate_province_tv_now)
	TextView mPosition;
	@ViewBinding(id = R.id.locate_province_tv_no_doc_hint)
	TextView mHintView;
	@ViewBinding(idStr = "locate_province_listview")
	ListView mProvinceListView;;

	/**
	 * Returned by selectCurrentProvince until a location result replaces it.
	 */
	private String mProvince = "北京市";
	ArrayList<Province> mProvinceList;

	boolean mLocateCancel = false;

	final void cancelLocate() {
		this.showToast(R.string.locate_failed);
		this.mPosition.setVisibility(TextView.GONE);
		this.mHintView.setVisibility(TextView.VISIBLE);
		this.mHintView.setText(R.string.locate_failed_hint);
		// postInvalidate requests a redraw of the hint and may be called from any thread.
		this.mHintView.postInvalidate();
	}

	private void initProvinceListView() {
		mProvinceList = ProvinceLoader.getProviceList(LocateProvinceActivity.this);
		// With no province list, neither the adapter nor the item listener is set, and
		// onLocationChanged treats every province as having no doctors.
		if (mProvinceList != null) {
            mProvinceListView.setAdapter(new ProvinceAdapter(LocateProvinceActivity.this));  
            mProvinceListView.setOnItemClickListener(LocateProvinceActivity.this);
        }
	}

	private void locateProvinceByGaode() {
			if (!NetworkUtils.getNetworkState(LocateProvinceActivity.this)) {
				Toast.makeText(LocateProvinceActivity.this.getApplicationContext(), R.string.net_unconnect,
						Toast.LENGTH_SHORT).show();
				// When offline, no progress dialog or timeout is shown, but the helper below is
				// still activated.
				this.cancelLocate();
			} else {
				mLocateCancel = false;

				ProgressDialogFragment progressDialog = new ProgressDialogFragment();
				progressDialog.setTitle(LocateProvinceActivity.this.getString(R.string.locating));
				progressDialog.setCancelable(true);
				progressDialog.setOnCancelListener(new LocateProvinceCancelListener(this));
				this.showDialog(progressDialog, "progress_dialog");
				this.getSafeHandler().postDelayed(
						new LocateProvinceDismissTask(this, progressDialog),
						30000L);
			}

            LocationHelper gaodeHelper = LocationHelper
                    .getInstance(LocateProvinceActivity.this);
            gaodeHelper.activate(this);
	}

	private void selectProvice(String provice) {
        Intent data = new Intent();
        data.putExtra("m6", provice);
        setResult(RESULT_OK, data);
        finish();
	}

	@Override
	protected void onContinueCreate(Bundle savedInstanceState) {
		super.onContinueCreate(savedInstanceState);
		setTitle(R.string.locate_your_city);
		mPosition.setText(mProvince);
        initProvinceListView();
		locateProvinceByGaode();
	}

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int pos, long id) {
        // The row's item comes from the list view's adapter and is cast to Province.
        Province province = (Province)mProvinceListView.getItemAtPosition(pos);
        selectProvice(province.name);
    }
	
	@ClickResponder(idStr = "locate_province_tv_now")
	void selectCurrentProvince(View view) {
        selectProvice(mProvince);
	}

	@Override
	public void onLocationChanged(Location location) {
		this.dismissProgressDialog();
		// The province name is read statically from LocationHelper and stored before the cancel
		// check.
		mProvince = LocationHelper
				.getProvinceName();

		if (mLocateCancel) {
			return;
		}
		if (TextUtils.isEmpty(mProvince)) {
			this.cancelLocate();
			return;
		}
		mPosition.setText(mProvince);
        // A null list skips the loop and falls through to the no-doctor hint.
        for (int i = 0; mProvinceList != null && i < mProvinceList.size(); ++i) {
            if (mProvinceList.get(i).name.equals(mProvince)) {
                mHintView.setVisibility(TextView.GONE);
                mPosition.setEnabled(true);
                return;
            }
		}
		mHintView.setText(R.string.your_city_has_no_doc);
		mHintView.setVisibility(TextView.VISIBLE);
		// Disabling mPosition keeps the located province from being chosen through that view.
		mPosition.setEnabled(false);
	}
}
