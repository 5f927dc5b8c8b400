/*
 * Receives the result of a doctor detail request for DoctorDetailFragment. Success with data fills
 * the fragment through setDoctorInfo and then notifies the fragment's optional load callback. A
 * failure, or a success whose data is null, shows a toast and reports the failure to that
 * callback.
 */
package me.garsavio.family_doctor.askdoctor;

import me.garsavio.family_doctor.R;
import me.garsavio.model.network.Operation;
import me.garsavio.model.network.OperationCallback;
import me.garsavio.model.network.OperationResult;
import me.garsavio.model.network.operations.DoctorDetail;

final class DoctorDetailCallback implements OperationCallback {
    final DoctorDetailFragment fragment;

    DoctorDetailCallback(DoctorDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void operationExecutedFailed(Operation op, Exception exception) {
        // A null exception, as passed when success data is empty, falls back to the default
        // network error text.
        if (exception != null) {
            fragment.showToast(exception.toString());
        } else {
            fragment.showToast(R.string.default_network_error);
        }
        if (fragment.mLoadDoctorDetailCallback != null) {
            fragment.mLoadDoctorDetailCallback.onLoadDoctorDetailFailed(exception);
        }
    }

    @Override
    public final void operationExecutedSuccess(Operation operation, OperationResult operationresult) {
        DoctorDetail data = (DoctorDetail) operationresult.getData();
        if (data == null) {
            operationExecutedFailed(operation, null);
            return;
        }
        fragment.setDoctorInfo(data);
        if (fragment.mLoadDoctorDetailCallback != null) {
            fragment.mLoadDoctorDetailCallback.onLoadDoctorDetailSuccess(data);
        }
    }
}
