/*
 * Lets the user pick a date and time slot with a doctor and submit the booking. On creation it
 * fetches the doctor's schedule, and TimeListCallback passes the dates to renderTimeView, which
 * picks a grid adapter for the "clinic" tag and a list adapter otherwise. Arrow clicks move the
 * adapter between dates. An item click selects a slot and enables the confirm button. Confirm
 * opens AppointConfirmDialogFragment, whose ConfirmListener callback sends the booking request.
 * AppointSubmitCallback then shows success and navigates home, or toasts the error and reloads the
 * schedule.
 */
package me.garsavio.family_doctor.appoint;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;

import me.garsavio.base.activity.CYSupportNetworkActivity;
import me.garsavio.family_doctor.R;
import me.garsavio.family_doctor.servicehistory.appointment.appointdoctor.DoctorInfo;
import me.garsavio.g7anno.annotation.ClickResponder;
import me.garsavio.g7anno.annotation.ContentView;
import me.garsavio.g7anno.annotation.IntentArgs;
import me.garsavio.g7anno.annotation.ViewBinding;
import me.garsavio.model.network.operations.BaseRequest;

@ContentView(id = R.layout.activity_appoint_time)
public class AppointTimeActivity extends CYSupportNetworkActivity implements AdapterView.OnItemClickListener, ConfirmListener {
    /**
     * Null until the first schedule reply; renderDateView and the arrow handlers do nothing while
     * it is null.
     */
    AppointTimeAdapter mAdapter;

    @ViewBinding(id = R.id.appoint_time_textview_time)
    TextView mAppointTimeTextView;

    @ViewBinding(id = R.id.appoint_time_button_confirm)
    Button mConfirmButton;

    @ViewBinding(id = R.id.appoint_time_layout)
    View mContentView;

    @ViewBinding(id = R.id.appoint_time_textview_date)
    TextView mDateTextView;

    /**
     * Filled by the processor from the "z13" extra; doctorId and tag go into every request, and
     * tag also selects the adapter and booking request type.
     */
    @IntentArgs(key = "z13")
    DoctorInfo mDoctorInfo;

    @ViewBinding(id = R.id.appoint_time_layout_grid_bkg)
    View mGridBkg;

    @ViewBinding(id = R.id.appoint_time_imageview_left_arrow)
    ImageView mLeftArrow;

    @IntentArgs(key = "z1")
    String mPatientName;

    @ViewBinding(id = R.id.appoint_time_textview_patient_name)
    TextView mPatientNameTextView;

    @ViewBinding(id = R.id.appoint_time_imageview_right_arrow)
    ImageView mRightArrow;

    @ViewBinding(id = R.id.appoint_time_gridview)
    GridView mTimeGridView;

    @ViewBinding(id = R.id.appoint_time_listview)
    ListView mTimeListView;

    /**
     * The first load from onContinueCreate passes true (blocking). The reload after a refused
     * booking passes false. Each call builds a fresh TimeListCallback and sends the doctor's id
     * and tag.
     */
    final void getRemoteData(boolean blockingOperation) {
        TimeListCallback callback = new TimeListCallback(this, this);
        if (blockingOperation) {
            getScheduler().sendBlockOperation(this, new AppointTimeListRequest(callback, this.mDoctorInfo.doctorId, this.mDoctorInfo.tag));
        } else {
            getScheduler().sendOperation(new AppointTimeListRequest(callback, this.mDoctorInfo.doctorId, this.mDoctorInfo.tag));
        }
    }

    /**
     * Arrows use INVISIBLE instead of GONE, so a hidden arrow still takes its space and the date
     * label stays in place. The slot label is cleared when no time is selected; otherwise it shows
     * the selected date and time.
     */
    private void renderDateView() {
        if (this.mAdapter != null) {
            this.mDateTextView.setText(this.mAdapter.getDateStr());
            this.mLeftArrow.setVisibility(this.mAdapter.canGoForward() ? View.VISIBLE : View.INVISIBLE);
            this.mRightArrow.setVisibility(this.mAdapter.canGoBackward() ? View.VISIBLE : View.INVISIBLE);
            if (TextUtils.isEmpty(this.mAdapter.getSelectTime())) {
                this.mAppointTimeTextView.setText("");
            } else {
                this.mAppointTimeTextView.setText(this.mAdapter.getSelectDate() + "  " + this.mAdapter.getSelectTime());
            }
        }
    }

    /**
     * Builds a new adapter on every schedule reply, including the reload after a refused booking,
     * and disables confirm until onItemClick selects a slot in it.
     */
    final void renderTimeView(ArrayList<DateSchedule> dateTimeList) {
        // "clinic" gets the grid and its background; any other tag, "register" included, gets the
        // list with the background hidden.
        if ("clinic".equals(this.mDoctorInfo.tag)) {
            this.mAdapter = new AppointTimeAdapter(this, dateTimeList);
            this.mTimeGridView.setAdapter(this.mAdapter);
            this.mTimeGridView.setVisibility(View.VISIBLE);
            this.mTimeListView.setVisibility(View.GONE);
            this.mGridBkg.setVisibility(View.VISIBLE);
            this.mTimeGridView.setOnItemClickListener(this);
        } else {
            this.mAdapter = new RegisterTimeAdapter(this, dateTimeList);
            this.mTimeListView.setAdapter(this.mAdapter);
            this.mTimeListView.setVisibility(View.VISIBLE);
            this.mTimeGridView.setVisibility(View.GONE);
            this.mGridBkg.setVisibility(View.GONE);
            this.mTimeListView.setOnItemClickListener(this);
        }
        renderDateView();
        this.mConfirmButton.setEnabled(false);
    }

    @ClickResponder(id = R.id.appoint_time_imageview_right_arrow)
    protected void goBackwardDate(View v) {
        if (this.mAdapter != null) {
            this.mAdapter.goBackwardDate();
            renderDateView();
            // Asks for a redraw of the whole content area after the adapter switches dates.
            this.mContentView.postInvalidate();
        }
    }

    @ClickResponder(id = R.id.appoint_time_imageview_left_arrow)
    protected void goForwardDate(View v) {
        if (this.mAdapter != null) {
            this.mAdapter.goForwardDate();
            renderDateView();
            this.mContentView.postInvalidate();
        }
    }

    protected void onAppointSuccess() {
        new AppointSuccessDialogFragment().show(getSupportFragmentManager(), "success");
        // Home navigation is posted 1500 ms later on the main looper, so the success dialog stays
        // visible for that long.
        new Handler(getMainLooper()).postDelayed(new HomeNavigationTask(this), 1500L);
    }

    @Override
    public void onConfirm() {
        AppointSubmitCallback callback = new AppointSubmitCallback(this, this);
        BaseRequest cyDataOperation;
        // "register" books by selected date, doctor and slot id; every other tag books by date,
        // time text and doctor.
        if ("register".equals(this.mDoctorInfo.tag)) {
            cyDataOperation = new ModifyRegisterAppointRequest(callback, this.mAdapter.getSelectDate(), this.mDoctorInfo.doctorId, this.mAdapter.getSelectedTimeId());
        } else {
            cyDataOperation = new ModifyClinicAppointRequest(callback, this.mAdapter.getSelectDate(), this.mAdapter.getSelectTime(), this.mDoctorInfo.doctorId);
        }
        // Sent as a blocking operation; the reply reaches AppointSubmitCallback.
        getScheduler().sendBlockOperation(this, cyDataOperation);
    }

    @Override
    protected void onContinueCreate(Bundle savedInstanceState) {
        super.onContinueCreate(savedInstanceState);
        setTitle("诊室预约");
        getRemoteData(true);
        this.mPatientNameTextView.setText(this.mPatientName);
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        // selectItem returns false when nothing changes, e.g. a full slot or the already selected
        // one in RegisterTimeAdapter, so the label and button update only for a new selection.
        if (this.mAdapter.selectItem(position)) {
            this.mAppointTimeTextView.setText(this.mAdapter.getDate() + "  " + this.mAdapter.getSelectTime());
            this.mConfirmButton.setEnabled(true);
        }
    }

    @ClickResponder(id = R.id.appoint_time_button_confirm)
    protected void showConfirmDialog(View view) {
        // Reads the adapter's current selection; onItemClick enables the button only after
        // selectItem succeeds.
        AppointConfirmDialogFragment frag = AppointConfirmDialogFragment.newInstance(this.mDoctorInfo.doctorId, this.mDoctorInfo.name, this.mAdapter.getSelectDate(), this.mAdapter.getSelectTime(), this.mDoctorInfo.address, this.mDoctorInfo.tag);
        // Not cancelable, so back presses and outside touches leave it open; only its two buttons
        // dismiss it.
        frag.setCancelable(false);
        frag.setConfirmListener(this);
        frag.show(getSupportFragmentManager(), "confirm");
    }
}
