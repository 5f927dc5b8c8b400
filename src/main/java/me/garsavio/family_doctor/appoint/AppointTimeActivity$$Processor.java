/*
 * Wires AppointTimeActivity to its layout. It supplies the layout resource, copies the doctor and
 * patient-name extras into the activity's fields, and binds the views. The click listeners are
 * small classes that call back into the activity's handler methods. The base ActivityProcessor
 * decides when each hook runs; the activity then uses the extras in onContinueCreate and the bound
 * views afterwards.
 */
package me.garsavio.family_doctor.appoint;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import me.garsavio.family_doctor.R;
import me.garsavio.family_doctor.servicehistory.appointment.appointdoctor.DoctorInfo;
import me.garsavio.g7anno.processor.ActivityProcessor;

public class AppointTimeActivity$$Processor<T extends AppointTimeActivity> extends ActivityProcessor<T> {
    @Override
    protected void bindViewsInternal(T activity) {
        // The left arrow is wired to goForwardDate and the right arrow to goBackwardDate, matching
        // the activity's ClickResponder ids.
        View target = getView(activity, R.id.appoint_time_imageview_left_arrow, null);
        if (target != null) {
            target.setOnClickListener(new GoForwardClickListener(this, activity));
        }

        target = getView(activity, R.id.appoint_time_imageview_right_arrow, null);
        if (target != null) {
            target.setOnClickListener(new GoBackwardClickListener(this, activity));
        }

        target = getView(activity, R.id.appoint_time_button_confirm, null);
        if (target != null) {
            target.setOnClickListener(new ShowConfirmClickListener(this, activity));
        }
        activity.mContentView = getView(activity, R.id.appoint_time_layout, activity.mContentView);
        activity.mPatientNameTextView = (TextView) getView(activity, R.id.appoint_time_textview_patient_name, activity.mPatientNameTextView);
        activity.mDateTextView = (TextView) getView(activity, R.id.appoint_time_textview_date, activity.mDateTextView);
        activity.mLeftArrow = (ImageView) getView(activity, R.id.appoint_time_imageview_left_arrow, activity.mLeftArrow);
        activity.mRightArrow = (ImageView) getView(activity, R.id.appoint_time_imageview_right_arrow, activity.mRightArrow);
        activity.mTimeGridView = (GridView) getView(activity, R.id.appoint_time_gridview, activity.mTimeGridView);
        activity.mTimeListView = (ListView) getView(activity, R.id.appoint_time_listview, activity.mTimeListView);
        activity.mAppointTimeTextView = (TextView) getView(activity, R.id.appoint_time_textview_time, activity.mAppointTimeTextView);
        activity.mConfirmButton = (Button) getView(activity, R.id.appoint_time_button_confirm, activity.mConfirmButton);
        activity.mGridBkg = getView(activity, R.id.appoint_time_layout_grid_bkg, activity.mGridBkg);
    }

    @Override
    protected int layoutResource(T t, Context context) {
        // Same layout as the activity's @ContentView annotation.
        return R.layout.activity_appoint_time;
    }

    @Override
    protected void parseExtrasInternal(T activity, Bundle bundle) {
        boolean hasExtras = bundle != null;
        if (hasExtras) {
            // containsKey guards the cast, so a missing doctor extra leaves mDoctorInfo unchanged;
            // getString's default does the same for the patient name. A null bundle leaves both
            // fields as they were.
            if (bundle.containsKey("z13")) {
                activity.mDoctorInfo = (DoctorInfo) bundle.get("z13");
            }
            activity.mPatientName = bundle.getString("z1", activity.mPatientName);
        }
    }
}
