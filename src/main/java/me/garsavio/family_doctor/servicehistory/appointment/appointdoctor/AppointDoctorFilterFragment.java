/*
 * Runs a three-part filter bar for the doctor list: department, location and time. Each label
 * opens a full-screen PopupWindow dropped below mRootLayout. The popup's content is built on the
 * first click and the same window is reused afterwards, so later data changes do not show in it.
 * The department popup reads mLaunchRequest, which exists only after onViewCreated. The location
 * popup reads local data for whatever mCity holds when first opened, and setCity also reports the
 * city through mOnFilterListener.
 */
package me.garsavio.family_doctor.servicehistory.appointment.appointdoctor;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ScrollView;
import android.widget.TextView;

import java.util.ArrayList;

import me.garsavio.base.fragment.CYDoctorFragment;
import me.garsavio.base.image.WebImageView;
import me.garsavio.family_doctor.R;
import me.garsavio.family_doctor.common.ClinicInfo;
import me.garsavio.family_doctor.common.LaunchRequestData;
import me.garsavio.family_doctor.common.LaunchRequestManager;
import me.garsavio.g7anno.annotation.ClickResponder;
import me.garsavio.g7anno.annotation.ContentView;
import me.garsavio.g7anno.annotation.ViewBinding;

@ContentView(id = R.layout.fragment_doctor_filter)
public class AppointDoctorFilterFragment extends CYDoctorFragment {
    /**
     * These labels name the catch-all entries put at the top of the popup lists. Index 0 of
     * FILTER_DAY_WEEK is the catch-all day, which getTimeContentView handles apart from the rest.
     */
    final static public String FILTER_ALL_CLINIC = "全部科室";
    final static public String FILTER_ALL_COUNTY = "全部地区";
    final static public String FILTER_ALL_DEPART_IN_COUNTY = "全部";
    final static public String[] FILTER_TIME_PART = {"全天", "上午", "下午"};
    final static public String[] FILTER_DAY_WEEK = {"全部", "周一", "周二", "周三", "周四", "周五","周六","周日"};
    /**
     * Screen position of mRootLayout, read again each time setPopupWindow prepares a window.
     */
    private int []mRootLocation;

    @ViewBinding(id = R.id.filter_tv_clinic)
    TextView mClinicView;
    @ViewBinding(id = R.id.filter_tv_nearby)
    TextView mLocationView;
    @ViewBinding(id = R.id.filter_tv_time)
    TextView mTimeView;

    @ViewBinding(id = R.id.filter_ll_root)
    LinearLayout mRootLayout;
    String mCity;
    private LaunchRequestManager mLaunchRequest;

    FilterListener mOnFilterListener;

    PopupWindow mClinicWindow;
    PopupWindow mLocationWindow;
    PopupWindow mTimeWindow;
    PopupWindow.OnDismissListener mLocationDismissListener = new LocationDismissListener(this);

    private PopupWindow.OnDismissListener mTimeDismissListener = new TimeDismissListener(this);
    private PopupWindow.OnDismissListener mClinicDismissListener = new ClinicDismissListener(this);
    View preClickView;

    /**
     * Builds the department popup with a catch-all entry inserted at index 0 of the list held in
     * mLaunchRequest's local data. With five entries or fewer (say four departments plus the
     * catch-all) the scroll area wraps its content; with six or more it is capped at
     * filter_popup_height and scrolls.
     */
    private View getClinicContentView() {
        ClinicInfo clinic;
        ArrayList<ClinicInfo> allClinic = mLaunchRequest.getLocalData().deparmentList;
        clinic = new ClinicInfo();
        clinic.name = FILTER_ALL_CLINIC;
        allClinic.add(0, clinic);

        View v = getActivity().getLayoutInflater().inflate(R.layout.layout_online_doctor_filter_popup, null);
        v.findViewById(R.id.online_popup_ll_fake_bkg).setOnClickListener(new ClinicCloseClickListener(this));
        ScrollView allContainer = (ScrollView) v.findViewById(R.id.online_popup_sv_container);

        LinearLayout.LayoutParams lpParam = (LinearLayout.LayoutParams) allContainer.getLayoutParams();
        if (allClinic.size() <= 5) {
            lpParam.height = LinearLayout.LayoutParams.WRAP_CONTENT;
        } else {
            lpParam.height = getResources().getDimensionPixelSize(R.dimen.filter_popup_height);
        }
        allContainer.setLayoutParams(lpParam);
        LinearLayout container = (LinearLayout) v.findViewById(R.id.online_popup_ll_container);
        for (int i = 0; i < allClinic.size(); ++i) {
            View item = getActivity().getLayoutInflater().inflate(R.layout.cell_filter_department, null);
            item.setBackgroundResource(R.drawable.white_click_gray_bkg);
            WebImageView iv = (WebImageView) item.findViewById(R.id.cell_department_filter_iv_icon);
            // Row 0 gets the built-in catch-all icon, but any row with a non-empty icon URL loads
            // that URL instead.
            if (i == 0)
                iv.setImageResource(R.drawable.department_icon_all);
            if (!TextUtils.isEmpty(allClinic.get(i).icon))
                iv.setImageURL(allClinic.get(i).icon.replace("https", "http"), getActivity());
            TextView tv = (TextView) item.findViewById(R.id.cell_department_filter_tv_content);
            tv.setText(allClinic.get(i).name);
            // Each row's listener gets the whole list and that row's index.
            item.setOnClickListener(new ClinicItemClickListener(this, allClinic, i));
            container.addView(item);
        }
        return v;
    }

    /**
     * Builds a two-column popup. The left column lists the counties from local location data for
     * mCity, with an all-regions entry at index 0 whose name list is empty.
     */
    final View getLocationContentView() {
        View v = getActivity().getLayoutInflater().inflate(R.layout.layout_appoint_doctor_filter_popup, null);
        v.findViewById(R.id.appoint_popup_ll_fake_bkg).setOnClickListener(new LocationWindowDismissClickListener(this));
        ScrollView leftScroller = (ScrollView) v.findViewById(R.id.appoint_popup_sv_left_container);
        ScrollView rightScroller = (ScrollView)v.findViewById(R.id.appoint_popup_sv_right_container);
        LinearLayout leftContainer = (LinearLayout) v.findViewById(R.id.appoint_popup_ll_left_container);
        LinearLayout rightContainer = (LinearLayout) v.findViewById(R.id.appoint_popup_ll_right_container);
        ArrayList<CountyNameList> allCloudLocation = ((AppointLocationResult) (new AppointLocationManager(mCity)).getLocalData()).locationList;
        CountyNameList allLocation = new CountyNameList();
        allLocation.nameList = new ArrayList<InsuredPersonInfo>();
        allLocation.county = FILTER_ALL_COUNTY;
        allCloudLocation.add(0,allLocation);
        int maxSize = allCloudLocation.size();
        for (int i = 0; i < allCloudLocation.size(); ++i) {
            CountyNameList location = allCloudLocation.get(i);
            View item = getActivity().getLayoutInflater().inflate(
                    R.layout.cell_online_doctor_filter, null);
            item.setBackgroundResource(R.drawable.trans_enable_gray_bkg);

            TextView tv = (TextView) item.findViewById(R.id.cell_online_filter_tv_content);
            tv.setText(location.county);
            item.setEnabled(true);
            // maxSize ends as the larger of the county count (catch-all included) and the longest
            // name list, measured before that list gets its own "all" entry. Example: three
            // counties plus the catch-all give 4; if the longest list holds 2 names, maxSize stays
            // 4.
            maxSize = maxSize < location.nameList.size() ? location.nameList.size() : maxSize;
            // Non-empty county lists gain a non-medicare "all" person at index 0. The all-regions
            // entry is skipped, and empty lists stay empty.
            if(location.nameList.size()>0&&i!=0) {
                InsuredPersonInfo allPerson = new InsuredPersonInfo();
                allPerson.isMedicare = false;
                allPerson.name = "全部";
                location.nameList.add(0,allPerson);
            }
            // Each county row's listener gets the row, the right column and that county's list.
            item.setOnClickListener(new LocationGroupClickListener(this, item, rightContainer, location));
            leftContainer.addView(item);
        }
        // Below five rows, both columns are set to exactly maxSize cells (4 × filter_cell_height
        // in the example above). Otherwise the layout's own height applies.
        if(maxSize<5)
        {
            LinearLayout.LayoutParams leftParams = (LinearLayout.LayoutParams)leftScroller.getLayoutParams();
            leftParams.height = (getResources().getDimensionPixelSize(R.dimen.filter_cell_height)*maxSize);
            leftScroller.setLayoutParams(leftParams);
            LinearLayout.LayoutParams rightParams = (LinearLayout.LayoutParams)rightScroller.getLayoutParams();
            rightParams.height = (getResources().getDimensionPixelSize(R.dimen.filter_cell_height)*maxSize);
            rightScroller.setLayoutParams(rightParams);
        }

        return v;
    }

    /**
     * Fills the left column with the FILTER_DAY_WEEK labels. The right container is only handed to
     * the day listeners.
     */
    private View getTimeContentView() {
        View v = getActivity().getLayoutInflater().inflate(R.layout.layout_appoint_doctor_filter_popup, null);
        v.findViewById(R.id.appoint_popup_ll_fake_bkg).setOnClickListener(new TimeCloseClickListener(this));
        LinearLayout leftContainer = (LinearLayout) v.findViewById(R.id.appoint_popup_ll_left_container);
        LinearLayout rightContainer = (LinearLayout) v.findViewById(R.id.appoint_popup_ll_right_container);

        for (int i = 0; i < FILTER_DAY_WEEK.length; ++i) {
            View item = getActivity().getLayoutInflater().inflate(R.layout.cell_online_doctor_filter, null);
            item.setBackgroundResource(R.drawable.trans_enable_gray_bkg);
            TextView tv = (TextView) item.findViewById(R.id.cell_online_filter_tv_content);
            tv.setText(FILTER_DAY_WEEK[i]);
            item.setEnabled(true);
            // The catch-all day gets TimeAnyClickListener. Days 1 to 7 get
            // TimePartGroupClickListener with their index and the right container.
            if(i == 0){
                item.setOnClickListener(new TimeAnyClickListener(this));
            } else {
                item.setOnClickListener(new TimePartGroupClickListener(this, item, rightContainer, i));
            }
            leftContainer.addView(item);
        }
        return v;
    }

    /**
     * Common setup for all three popups: it records the root position, allows outside touches,
     * sets the background drawable, and calls update to apply the changes.
     */
    final void setPopupWindow(PopupWindow window) {
        mRootLocation = new int[2];
        mRootLayout.getLocationOnScreen(mRootLocation);
        window.setOutsideTouchable(true);
        window.setBackgroundDrawable(getResources().getDrawable(R.drawable.trans_stroke_clickable_bkg));
        window.update();
    }

    @ClickResponder(id = R.id.filter_ll_clinic)
    protected void onClickClinic(View v) {
        // The window and its content are created once and kept; later clicks only show it again.
        if (mClinicWindow == null) {
            mClinicWindow = new PopupWindow(getClinicContentView(), -1, -1, true);
            setPopupWindow(mClinicWindow);
            mClinicWindow.setOnDismissListener(mClinicDismissListener);
        }
        // After the window shows, the label turns blue and its right-hand drawable becomes the up
        // arrow.
        mClinicWindow.showAsDropDown(mRootLayout, 0, getResources().getDimensionPixelSize(R.dimen.padding_tiny));
        mClinicView.setTextColor(getResources().getColor(R.color.text_blue));
        Drawable upArrow = getResources().getDrawable(R.drawable.doctor_filter_arrow_up);

        mClinicView.setCompoundDrawablesWithIntrinsicBounds(null, null, upArrow, null);
    }


    @ClickResponder(id = R.id.filter_ll_nearby)
    protected void onClickNearby(View v) {
        if (mLocationWindow == null) {
            // -1 is MATCH_PARENT for width and height, and true makes the window focusable.
            mLocationWindow = new PopupWindow(getLocationContentView(), -1, -1, true);
            setPopupWindow(mLocationWindow);
            mLocationWindow.setOnDismissListener(mLocationDismissListener);
        }
        mLocationWindow.showAsDropDown(mRootLayout, 0, getResources().getDimensionPixelSize(R.dimen.padding_tiny));
        mLocationView.setTextColor(getResources().getColor(R.color.text_blue));

        Drawable upArrow = getResources().getDrawable(R.drawable.doctor_filter_arrow_up);

        mLocationView.setCompoundDrawablesWithIntrinsicBounds(null, null, upArrow, null);

    }

    @ClickResponder(id = R.id.filter_ll_time)
    protected void onClickTime(View v) {
        if (mTimeWindow == null) {
            mTimeWindow = new PopupWindow(getTimeContentView(), -1, -1, true);
            setPopupWindow(mTimeWindow);
            mTimeWindow.setOnDismissListener(mTimeDismissListener);
        }
        mTimeWindow.showAsDropDown(mRootLayout, 0, getResources().getDimensionPixelSize(R.dimen.padding_tiny));
        mTimeView.setTextColor(getResources().getColor(R.color.text_blue));
        Drawable upArrow = getResources().getDrawable(R.drawable.doctor_filter_arrow_up);

        mTimeView.setCompoundDrawablesWithIntrinsicBounds(null, null, upArrow, null);
    }

    @Override
    public void onViewCreated(View containerView, Bundle savedInstanceState) {
        super.onViewCreated(containerView, savedInstanceState);
        mLaunchRequest = new LaunchRequestManager();
    }

    /**
     * Needs the view bound, since it writes mLocationView. It resets the label and starts a remote
     * location fetch for the city with LocationWindowCallback. It then reports the city with empty
     * county and name strings.
     */
    public void setCity(String city) {
        mCity = city;
        mLocationView.setText(R.string.locate_nearby);
        (new AppointLocationManager(mCity)).getRemoteData(getActivity(), new LocationWindowCallback(this));
        if (mOnFilterListener != null) {
            mOnFilterListener.onSelectLocation(mCity, "", "");
        }
    }

    public void setOnFilterListener(FilterListener listener) {
        mOnFilterListener = listener;
    }

    /**
     * Shows the name of the department whose clinicId equals the given id. With no local data or
     * no match, the label is left unchanged; if several match, the last one wins.
     */
    public void setSelectedClinic(String clinic) {

        LaunchRequestData allClinicData = new LaunchRequestManager().getLocalData();
        ArrayList<ClinicInfo> allClinic = new ArrayList<ClinicInfo>();
        if(allClinicData != null)
            allClinic = allClinicData.deparmentList;
        for(int i=0; i<allClinic.size(); ++i) {
            if(allClinic.get(i).clinicId.equals(clinic))
                mClinicView.setText(allClinic.get(i).name);
        }
    }
}
