/*
 * Lets the user type a doctor search keyword or tap a popular one, and hands the choice back to
 * the caller as an OK result under "z7". Popular keywords come from locally stored
 * LaunchRequestData; when there are none, their title and layout are hidden. The activity watches
 * its own search box to toggle the clear icon and listens for the keyboard's search action. Cancel
 * returns RESULT_CANCELED with no data.
 */
package me.garsavio.family_doctor.selectdoctor;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;

import me.garsavio.base.activity.CYDoctorActivity40;
import me.garsavio.family_doctor.R;
import me.garsavio.family_doctor.common.LaunchRequestData;
import me.garsavio.family_doctor.common.LaunchRequestManager;
import me.garsavio.g7anno.annotation.ClickResponder;
import me.garsavio.g7anno.annotation.ContentView;
import me.garsavio.g7anno.annotation.IntentArgs;
import me.garsavio.g7anno.annotation.ViewBinding;
import me.garsavio.widget.widget.FlowLayout;

/**
 * 搜索医生Activity.
 */
@ContentView(id = R.layout.activity_search_doctor)
public class SearchDoctorActivity extends CYDoctorActivity40 implements TextWatcher,
        TextView.OnEditorActionListener {

    @ViewBinding(id = R.id.search_doctor_edittext_search)
    EditText mSearchEditText;
    @ViewBinding(id = R.id.search_doctor_textview_cancel)
    TextView mCancelTextView;
    @ViewBinding(id = R.id.search_doctor_imageview_clear)
    ImageView mClearView;
    @ViewBinding(id = R.id.search_doctor_textview_popular_search_title)
    TextView mPopularSearchTitle;
    @ViewBinding(id = R.id.search_doctor_layout_popular_search)
    FlowLayout mPopularSearchLayout;

    /**
     * The starting keyword, put into the box in onContinueCreate.
     */
    @IntentArgs(key = "z7")
    String mSearchKey;

    /**
     * Reads only local data. Returns null when nothing is stored; otherwise returns
     * hotDoctorKeyList, which may itself be null.
     */
    private ArrayList<String> getPopularSearchKey() {
        LaunchRequestManager requestManager = new LaunchRequestManager();
        LaunchRequestData data = requestManager.getLocalData();
        if (data != null) {
            return data.hotDoctorKeyList;
        } else {
            return null;
        }
    }

    /**
     * The cell is inflated with the FlowLayout as parent for its layout params but not attached,
     * since attachToRoot is false, so the caller must add it. Tapping it goes through a
     * PerformSearchClickListener holding this keyword.
     */
    private View getPopularSearchKeyItem(final String keyword) {
        View view = LayoutInflater.from(this).inflate(R.layout.cell_popular_search,
                mPopularSearchLayout, false);
        TextView searchKeyView = (TextView) view.findViewById(R.id.popular_search_textview);
        searchKeyView.setText(keyword);
        searchKeyView.setOnClickListener(new PerformSearchClickListener(this, keyword));

        return view;
    }

    private void initPopularSearchView() {
        ArrayList<String> searchKeyList = getPopularSearchKey();
        // Null and empty lists are treated alike: both hide the whole section.
        if (searchKeyList == null || searchKeyList.size() == 0) {
            mPopularSearchTitle.setVisibility(View.GONE);
            mPopularSearchLayout.setVisibility(View.GONE);
        } else {
            mPopularSearchTitle.setVisibility(View.VISIBLE);
            mPopularSearchLayout.setVisibility(View.VISIBLE);

            // Clearing first prevents duplicate cells if this runs again.
            mPopularSearchLayout.removeAllViews();
            for (String key : searchKeyList) {
                View view = getPopularSearchKeyItem(key);
                mPopularSearchLayout.addView(view);
            }
        }
    }

    /**
     * Returns the keyword, possibly empty, under "z7" with RESULT_OK and closes.
     * OnlineDoctorListActivity reads it under request code 1028.
     */
    final void performSearch(final String keyword) {
        Intent data = new Intent();
        data.putExtra("z7", keyword);
        setResult(Activity.RESULT_OK, data);
        finish();
    }

    @Override
    public void afterTextChanged(Editable s) {
        final String keyword = s.toString();
        // The clear icon is visible only while the box has text.
        mClearView.setVisibility(TextUtils.isEmpty(keyword) ? View.GONE : View.VISIBLE);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @ClickResponder(id = R.id.search_doctor_textview_cancel)
    void cancelSearch(final View v) {
        setResult(Activity.RESULT_CANCELED);
        finish();
    }

    /**
     * Clearing the text fires afterTextChanged, which hides the clear icon.
     */
    @ClickResponder(id = R.id.search_doctor_imageview_clear)
    void clearSearchKey(final View v) {
        mSearchEditText.setText(null);
    }

    @Override
    protected void onContinueCreate(final Bundle savedInstanceState) {
        super.onContinueCreate(savedInstanceState);

        // The watcher is added before the initial text is set, so afterTextChanged runs for it and
        // the clear icon matches the starting keyword.
        mSearchEditText.addTextChangedListener(this);
        mSearchEditText.setText(mSearchKey);
        mSearchEditText.setOnEditorActionListener(this);

        initPopularSearchView();
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {

        // Only the keyboard's search action submits the box text; other actions return false so
        // default handling continues.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            performSearch(mSearchEditText.getText().toString());

            return true;
        }

        return false;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }
}
