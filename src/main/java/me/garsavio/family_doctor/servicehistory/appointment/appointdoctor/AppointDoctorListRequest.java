/*
 * Builds the query URL for one page of the clinic doctor list and names AppointDoctorData as the
 * model the reply is parsed into. buildUrlQuery turns the filter values taken from the fragment
 * into query parameters. It overwrites the request's own fields with the converted values as it
 * goes.
 */
package me.garsavio.family_doctor.servicehistory.appointment.appointdoctor;

import android.text.TextUtils;

import java.net.URLEncoder;

import me.garsavio.json.JsonModel;
import me.garsavio.model.network.OperationCallback;
import me.garsavio.model.network.operations.DataOperation;

public final class AppointDoctorListRequest extends DataOperation {
    public AppointDoctorListRequest(int page, String clinicId, String province, String districId, String time, int weekNum, OperationCallback netOpCallback) {
        super(netOpCallback);
        this.mPage = page;
        this.mLocation = districId;
        this.mTime = time;
        this.mDate = weekNum;
        this.mClinicId = clinicId;
        this.mCityName = province;
    }

    @Override
    public final String buildUrlQuery() {
        String url = "";
        try {
            String date = "";
            // When the district is the fixed placeholder label or empty, the location parameter is
            // built by getCityParams from the stored province name alone.
            if (this.mLocation.equals("全部地区") || TextUtils.isEmpty(this.mLocation)) {
                this.mLocation = AppointDoctorListFragment.getCityParams(this.mCityName, "", "");
            }
            // A week number of -1 means no date filter, so time_part and week_num are both sent
            // empty.
            if (this.mDate == -1) {
                this.mTime = "";
            } else {
                // The labels at index 1 and 2 of the filter's time labels become am and pm, and
                // any other label sends an empty time part. For example, mDate 3 with the label at
                // index 2 sends time_part=pm&week_num=3.
                if (this.mTime.equals(AppointDoctorFilterFragment.FILTER_TIME_PART[1])) {
                    this.mTime = "am";
                } else if (this.mTime.equals(AppointDoctorFilterFragment.FILTER_TIME_PART[2])) {
                    this.mTime = "pm";
                } else {
                    this.mTime = "";
                }

                date = Integer.toString(this.mDate);
            }
            // The fixed placeholder department label is sent as an empty clinic_no.
            if (this.mClinicId.equals("全部科室")) {
                this.mClinicId = "";
            }
            // Location and clinic id are URL-encoded as UTF-8. The time part and week number need
            // no encoding because they are only am, pm, empty or decimal digits.
            url = url + String.format("/personal_doctor/appointment_history/clinic_doctor/list/?page=%d&location=%s&time_part=%s&week_num=%s&clinic_no=%s", new Object[]{Integer.valueOf(this.mPage), URLEncoder.encode(this.mLocation, "utf-8"), this.mTime, date, URLEncoder.encode(this.mClinicId, "utf-8")});
            return url;
        }
        catch (Exception e) {
            url = url + String.format("/personal_doctor/appointment_history/clinic_doctor/list/?page=%d", new Object[]{Integer.valueOf(this.mPage)});
            return url;
        }
    }

    @Override
    protected final JsonModel prepareResultObject() {
        return new AppointDoctorData();
    }

    private String mTime;
    private int mPage;
    private int mDate;
    private String mLocation;
    private String mClinicId;
    private String mCityName;
}
