/*
 * Hosts AppointDoctorListFragment and keeps its city in step with the right-hand navigation label.
 * On creation the city comes from the launch extras, else from LocationHelper's known name, else a
 * fixed default while location updates are switched on. Tapping the label opens
 * LocateCityActivity. A city returned from there, or one reported later by location updates, goes
 * through updateCity into both the label and the fragment. After a manual pick, location updates
 * no longer replace the city.
 */
package me.garsavio.family_doctor.servicehistory.appointment.appointdoctor;

import android.content.Intent;
import android.location.Location;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.amap.api.maps2d.LocationSource;

import me.garsavio.G7Annotation.Navigator.NV;
import me.garsavio.base.activity.CYSupportActivity;
import me.garsavio.family_doctor.R;
import me.garsavio.family_doctor.common.LocationHelper;
import me.garsavio.family_doctor.selectdoctor.LocateCityActivity;
import me.garsavio.g7anno.annotation.ContentView;
import me.garsavio.g7anno.annotation.IntentArgs;

@ContentView(id = R.layout.activity_appoint_doctor_list)
public class AppointDoctorListActivity extends CYSupportActivity implements LocationSource.OnLocationChangedListener {

    /**
     * Set once a city comes back from the picker; from then on onLocationChanged leaves mCity
     * alone.
     */
    private boolean mIsManualSeleceted = false;

    private AppointDoctorListFragment mFragment;

    private TextView mRightNaviView;

    @IntentArgs(key = "m6")
    String mCity;

    @IntentArgs(key = "f2")
    String mClinicId;

    /**
     * A null city is skipped. mRightNaviView must already be assigned by onContinueCreate, but
     * mFragment may still be null.
     */
    private void updateCity() {
        if (mCity != null) {
            mRightNaviView.setText(mCity);

            if (mFragment != null) {
                mFragment.setCity(mCity);
            }
        }
    }

    protected AppointDoctorListFragment createFragment() {
        mFragment = new AppointDoctorListFragment();
        // The fragment reads the same "f2" and "m6" extras. setCity then overrides the city with
        // the one resolved in onContinueCreate, which may differ from the extras.
        mFragment.setArguments(getIntent().getExtras());
        mFragment.setCity(mCity);
        return mFragment;
    }

    /*
    * 显示城市选择列表
    */
    final void onLocationClick() {
        // Request code 1026 must match the check in onActivityResult.
        NV.or(this, 1026, LocateCityActivity.class, "c4", false);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == 1026 && resultCode == RESULT_OK) {
            mCity = data.getStringExtra("m6");
            mIsManualSeleceted = true;

            updateCity();
        }
    }

    @Override
    protected void onContinueCreate(Bundle savedInstanceState) {
        super.onContinueCreate(savedInstanceState);
        setTitle(R.string.select_doctor);

        if (TextUtils.isEmpty(mCity)) {
            String city = LocationHelper.getCityName();
            if (TextUtils.isEmpty(city)) {
                // This default city is shown until location updates report a name. The activity
                // passed to activate implements OnLocationChangedListener, so onLocationChanged
                // can later replace the default.
                mCity = "北京市";
                LocationHelper.getInstance(this).activate(this);
            }
            else {
                mCity = city;
            }
        }

        mRightNaviView = getCYSupportActionBar().getRightNavi();
        mRightNaviView.setVisibility(View.VISIBLE);
        mRightNaviView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.select_doc_location_tip, 0, 0, 0);
        mRightNaviView.setCompoundDrawablePadding(10);
        mRightNaviView.setOnClickListener(new LocationClickListener(this));
        mRightNaviView.setText(mCity);

        FragmentManager fm = this.getSupportFragmentManager();
        // Tagging by class name lets a recreated activity find and reuse the existing fragment
        // instead of adding a second one.
        String tag = getClass().getName();
        Fragment fragment = fm.findFragmentByTag(tag);
        if (fragment == null) {
            fragment = createFragment();
            FragmentTransaction transaction = fm.beginTransaction();
            transaction.add(R.id.appoint_doc_list_rl_root, fragment, tag);
            transaction.commit();
        }
        // Covers both branches, because createFragment only runs when no tagged fragment is found.
        mFragment = (AppointDoctorListFragment) fragment;
    }

    @Override
    public void onLocationChanged(Location location) {
        // Location callbacks are ignored after a manual pick, or while no city name is known yet;
        // otherwise the located city replaces the current one.
        if (!mIsManualSeleceted && !TextUtils.isEmpty(LocationHelper.getCityName())) {
            mCity = LocationHelper.getCityName();
            updateCity();
        }
    }
}
