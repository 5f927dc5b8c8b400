/*
 * Receives the outcome of a doctor-list request for the list fragment. A success writes the clinic
 * list and the registration flag into the fragment, rebuilds its header block and refreshes the
 * list. The refresh happens at once when the list is idle, or later through a
 * DeferredScrollListener while the list is scrolling. A missing result, or a result with no data,
 * goes down the failure path.
 */
package me.garsavio.family_doctor.servicehistory.appointment.appointdoctor;

import me.garsavio.family_doctor.R;
import me.garsavio.model.network.Operation;
import me.garsavio.model.network.OperationCallback;
import me.garsavio.model.network.OperationResult;
import me.garsavio.widget.widget.ListStatus;

final class AppointDoctorListCallback implements OperationCallback {
    AppointDoctorListCallback(AppointDoctorListFragment fragment, boolean isRefresh) {
        this.fragment = fragment;
        this.isRefresh = isRefresh;
    }

    @Override
    public final void operationExecutedFailed(Operation operation, Exception exception) {
        // Refreshes and silent loads put the list back to idle and report the failure by toast,
        // using the exception text when there is one. Any other load shows the list's error state
        // with a retry message.
        if (isRefresh || fragment.silenceLoad()) {
            fragment.setListStatus(ListStatus.STATE_IDLE);
            if (exception == null) {
                fragment.showToast(R.string.default_network_error);
            } else {
                fragment.showToast(exception.toString());
            }
        } else {
            fragment.setListStatus(ListStatus.STATE_ERROR, R.string.listview_load_data_failed_and_retry);
        }
    }

    @Override
    public final void operationExecutedSuccess(Operation operation, OperationResult result) {
        // Passing null as the exception makes the failure path show the default network error
        // toast.
        if (result == null || result.getData() == null) {
            operationExecutedFailed(operation, null);
            return;
        }

        AppointDoctorData data = (AppointDoctorData) result.getData();
        fragment.mAppointClinics = data.appointClinicList;
        fragment.mCanRegister = data.mCanRegister;
        fragment.setBlockContent();
        // Only a silent load that is not a refresh caches the doctors through saveListData.
        if (fragment.silenceLoad() && !isRefresh) {
            fragment.saveListData(data.doctors);
        }
        // Zero is the idle scroll state. The footer is cleared every time and added back only when
        // the page has doctors, so an empty page shows no footer.
        if (fragment.mScrollStatus == 0) {
            if (data.doctors == null || data.doctors.size() <= 0) {
                fragment.mAdapter.clearFooters();
            } else {
                fragment.mAdapter.clearFooters();
                fragment.mAdapter.addFooter(fragment.getFooterView());
            }
            fragment.refreshListView(isRefresh, data.doctors);
            return;
        }
        // the list is scrolling; defer the refresh until it comes to rest
        fragment.getListView().setOnScrollListener(new DeferredScrollListener(this, data));
    }

    final AppointDoctorListFragment fragment;
    final boolean isRefresh;
}
