/*
 * Handles the reply to a call-doctor request for a FamilyDoctorFragment. Both outcomes first close
 * the progress dialog. A reply with a phone number either hands the number back to the fragment or
 * opens the dialer with it. A reply without a number shows the server's message. A failure shows
 * the call_failed toast.
 */
package me.garsavio.family_doctor.familydoctor;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import me.garsavio.family_doctor.R;
import me.garsavio.family_doctor.common.AppFlagPrefs;
import me.garsavio.model.network.Operation;
import me.garsavio.model.network.OperationCallback;
import me.garsavio.model.network.OperationResult;

final class CallDoctorCallback implements OperationCallback {
    final FamilyDoctorFragment fragment;

    CallDoctorCallback(FamilyDoctorFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void operationExecutedFailed(Operation op, Exception paramException) {
        this.fragment.dismissProgressDialog();
        this.fragment.showToast(R.string.call_failed);
    }

    @Override
    public final void operationExecutedSuccess(Operation op, OperationResult result) {
        this.fragment.dismissProgressDialog();

        if ((result != null) && (result.getData() != null)) {
            CallDoctorResult res = (CallDoctorResult) result.getData();
            if (!TextUtils.isEmpty(res.phoneNumber)) {
                // While the phone tip flag is not yet set, the number is stored on the fragment
                // and savePhoneNumWithPostAction runs with "ACTION_KNOW" instead of dialing.
                if (!AppFlagPrefs.getPhoneTipFlag(this.fragment.getAppContext())) {
                    this.fragment.mPersonalDoctorPhone = res.phoneNumber;
                    this.fragment.savePhoneNumWithPostAction("ACTION_KNOW", true);
                } else {
                    // ACTION_DIAL only fills the dialer with "tel:" plus the number, so the user
                    // still places the call.
                    Intent intent = new Intent("android.intent.action.DIAL",
                            Uri.parse("tel:" + res.phoneNumber));
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    this.fragment.startActivity(intent);
                }

            } else {
                // A reply without a phone number shows the server's errMsg as the toast text.
                this.fragment.showToast(res.errMsg);
            }
        }
        else {
            // A success with a null result or null data goes through the failure path, so the user
            // sees the same call_failed toast.
            operationExecutedFailed(op, null);
        }
    }
}
