/*
 * Handles the doctor-info reply. It stores the received DoctorInfo as the shared instance. If the
 * doctor is online, it moves on to the fragment's call flow. If not, it shows a popup of the
 * doctor's available times for today. A failure, or a success without data, closes the progress
 * dialog and shows a network-error toast.
 */
package me.garsavio.family_doctor.familydoctor;

import android.view.Gravity;

import java.util.ArrayList;
import java.util.Calendar;

import me.garsavio.family_doctor.R;
import me.garsavio.family_doctor.selectdoctor.DoctorInfo;
import me.garsavio.model.network.Operation;
import me.garsavio.model.network.OperationCallback;
import me.garsavio.model.network.OperationResult;

final class DoctorInfoCallback implements OperationCallback {
    final FamilyDoctorFragment fragment;

    DoctorInfoCallback(FamilyDoctorFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void operationExecutedFailed(Operation op, Exception hs) {
        this.fragment.dismissProgressDialog();
        this.fragment.showToast(R.string.network_error);
    }

    @Override
    public final void operationExecutedSuccess(Operation op, OperationResult result) {
        if ((result != null) && (result.getData() != null)) {
            DoctorInfo info = (DoctorInfo) result.getData();
            // The instance is replaced before either branch runs, because the offline branch and
            // OnlineDocTimeClickListener both read DoctorInfo.getInstance().
            DoctorInfo.setInstance(info);

            if (info.isOnline()) {
                // The progress dialog stays open on this branch; only the offline branch and the
                // failure path dismiss it here.
                this.fragment.gotoCall();
            }
            else
            {
                this.fragment.dismissProgressDialog();
                // The popup is rebuilt for each offline result, so its name and times come from
                // this result.
                // DAY_OF_WEEK runs from 1 (Sunday) to 7 (Saturday), so subtracting 1 gives
                // indexes 0 to 6.
                int dayOfWeek = Calendar.getInstance().get(Calendar.DAY_OF_WEEK);
                // The time list needs an entry for every index from 0 to 6. For example, on a
                // Wednesday DAY_OF_WEEK is 4, so entry 3 is passed to the popup.
                this.fragment.mNoAppointWindow =
                        this.fragment.getNoAppointPopup(DoctorInfo.getInstance().name, (ArrayList) DoctorInfo.getInstance().getAvailShowTimeList().get(dayOfWeek - 1));
                // Gravity.CENTER OR-ed with itself is still CENTER, so with zero offsets the popup
                // sits in the middle of mRootLayout's window.
                this.fragment.mNoAppointWindow.showAtLocation(this.fragment.mRootLayout, Gravity.CENTER|Gravity.CENTER, 0, 0);
            }
        }
        else
        {
            operationExecutedFailed(op, null);
        }
    }
}
