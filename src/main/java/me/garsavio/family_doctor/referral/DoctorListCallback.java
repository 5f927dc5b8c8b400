/*
 * Adapts the doctor-list reply for the generic list-fragment callback. It unwraps DoctorListResult
 * and hands on only its doctor list.
 */
package me.garsavio.family_doctor.referral;

import me.garsavio.base.fragment.ListFragmentCallback;
import me.garsavio.model.network.Operation;
import me.garsavio.model.network.OperationResult;

final class DoctorListCallback extends ListFragmentCallback {

    final OnlineReferralDoctorListFragment fragment;
    DoctorListCallback(OnlineReferralDoctorListFragment fragment, boolean needFinish) {
        super(fragment, needFinish);
        this.fragment = fragment;
    }

    @Override
    public final void operationExecutedSuccess(Operation op, OperationResult result) {
        if (result == null || result.getData() == null)
            operationExecutedFailed(op, null);
        else {
            DoctorListResult result1 = (DoctorListResult) result.getData();
            // The superclass receives a new OperationResult wrapping the ArrayList, so it sees
            // list items rather than the JSON wrapper; a null list is passed on as is.
            super.operationExecutedSuccess(op, new OperationResult(result1.doctorDetails));
        }
    }
}
