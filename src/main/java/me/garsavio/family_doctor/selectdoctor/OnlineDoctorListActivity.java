/*
 * Hosts the doctor list fragment and feeds it a province and a search key. The right action-bar
 * view shows the chosen province and responds through LocationClickListener. A search box click
 * passes the current text on toward SearchDoctorActivity. OK results under request codes 1026 and
 * 1028 update the province or the search key, and each update forces the fragment to reload.
 */
package me.garsavio.family_doctor.selectdoctor;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import me.garsavio.G7Annotation.Navigator.NV;
import me.garsavio.base.activity.CYSupportActivity;
import me.garsavio.family_doctor.R;
import me.garsavio.g7anno.annotation.ClickResponder;
import me.garsavio.g7anno.annotation.ContentView;
import me.garsavio.g7anno.annotation.ViewBinding;

/**
 * 在线医生选择列表，搜索结果也在这里进行显示
 * <p/>
 * Intent extras data
 * <ul>
 * <li>无</li>
 * </ul>
 * </p>
 */
@ContentView(id = R.layout.activity_pick_online_doctor)
public class OnlineDoctorListActivity extends CYSupportActivity {

    @ViewBinding(id = R.id.online_doc_list_f_content)
    OnlineDoctorListFragment mDoctorListFragment;
    @ViewBinding(id = R.id.select_doc_edittext_search)
    EditText mSearchEditText;

    /**
     * Set in onContinueCreate; updateProvince dereferences it, so that method must not run
     * earlier.
     */
    private TextView mRightNaviView;
    /**
     * Stays null until a province is returned, which shows the placeholder and sends null to the
     * fragment.
     */
    private String mProvience = null;

    /**
     * Null or empty gives "位置". A name longer than three characters keeps its first three plus
     * "..", so a five-character name becomes three characters and "..". Three or fewer characters
     * pass unchanged.
     */
    private String getProvinceShowStr(final String province) {
        return TextUtils.isEmpty(province) ? "位置" : (province.length() > 3) ? province.substring(0, 3) + ".." : province;
    }

    /**
     * Passes request code 1026 and LocateProvinceActivity to NV.or; onActivityResult reads the
     * province from a result under that code.
     */
    final void onLocationClick() {
        NV.or(this, 1026, LocateProvinceActivity.class);
    }

    /**
     * Each call also reloads the fragment through setProvince.
     */
    private void updateProvince() {
        mRightNaviView.setText(getProvinceShowStr(mProvience));
        mDoctorListFragment.setProvince(mProvience);
    }

    /**
     * Writes the key back into the box so it shows the active search, then reloads the fragment.
     */
    private void updateSearchKey(final String searchKey) {
        mSearchEditText.setText(searchKey);
        mDoctorListFragment.setSearchKey(searchKey);
    }

    /**
     * Sends the box text under "z7" with code 1028; SearchDoctorActivity reads "z7" as its
     * starting keyword.
     */
    @ClickResponder(id = R.id.select_doc_edittext_search)
    void gotoSearch(final View v) {
        NV.or(this, 1028, SearchDoctorActivity.class,
                "z7", mSearchEditText.getText().toString());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Canceled results are ignored for every request code.
        if (resultCode == Activity.RESULT_OK) {
            // An OK result under 1024 is passed up to this screen's caller, and the screen closes.
            if (requestCode == 1024) {
                setResult(Activity.RESULT_OK);
                finish();
            } else if (requestCode == 1026) {

                // An OK result under 1026 must carry an intent; a missing "m6" extra yields null,
                // which shows the placeholder again.
                mProvience = data.getStringExtra("m6");
                updateProvince();
            } else if (requestCode == 1028) {
                // SearchDoctorActivity returns its keyword under "z7".
                updateSearchKey(data.getStringExtra("z7"));
            }
        }
    }

    @Override
    protected void onContinueCreate(Bundle savedInstanceState) {
        super.onContinueCreate(savedInstanceState);
        setTitle(R.string.select_doctor);

        // The right navi view serves as the location button, showing the location icon on its left
        // with 10 pixels of padding.
        mRightNaviView = getCYSupportActionBar().getRightNavi();
        mRightNaviView.setVisibility(View.VISIBLE);
        mRightNaviView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.select_doc_location_tip, 0, 0, 0);
        mRightNaviView.setCompoundDrawablePadding(10);
        mRightNaviView.setOnClickListener(new LocationClickListener(this));

        // The first call shows the placeholder and passes a null province to the fragment.
        updateProvince();
    }
}
