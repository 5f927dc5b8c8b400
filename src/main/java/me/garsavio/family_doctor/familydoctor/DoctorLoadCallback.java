/*
 * Handles the answer to the doctor detail request that FamilyDoctorFragment.refreshView sends. A
 * failure or an empty answer shows the network error toast. A loaded DoctorInfo becomes the shared
 * instance, which later screens read, before the fragment draws it.
 */
package me.garsavio.family_doctor.familydoctor;

import me.garsavio.family_doctor.R;
import me.garsavio.family_doctor.selectdoctor.DoctorInfo;
import me.garsavio.model.network.Operation;
import me.garsavio.model.network.OperationCallback;
import me.garsavio.model.network.OperationResult;

/**
 * Keeps the loaded family doctor as the shared DoctorInfo and shows it on the tab.
 */
final class DoctorLoadCallback implements OperationCallback {
    final FamilyDoctorFragment fragment;

    DoctorLoadCallback(FamilyDoctorFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void operationExecutedFailed(Operation op, Exception e) {
        this.fragment.showToast(R.string.network_error);
    }

    @Override
    public final void operationExecutedSuccess(Operation op, OperationResult result) {
        // A success that carries no result or no data is treated as a failure, so the user still
        // sees the toast.
        if (result == null || result.getData() == null) {
            operationExecutedFailed(op, null);
            return;
        }
        DoctorInfo info = (DoctorInfo) result.getData();
        DoctorInfo.setInstance(info);
        this.fragment.showDoctor(info);
    }
}
