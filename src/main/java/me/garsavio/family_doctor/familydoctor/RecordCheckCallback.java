/*
 * Finishes a remote health-record check for the fragment. It first closes the progress dialog. On
 * error it shows the exception text and the record dialog. On success it reads isRecordPrepared to
 * choose between showing the record dialog and running the action fixed when the callback was
 * built.
 */
package me.garsavio.family_doctor.familydoctor;

import me.garsavio.family_doctor.healtharchive.HealthPersonalManager;
import me.garsavio.model.datamanager.RemoteDataCallback;

final class RecordCheckCallback implements RemoteDataCallback {
    final FamilyDoctorFragment fragment;
    final int actionType;

    RecordCheckCallback(FamilyDoctorFragment fregment, int paramInt) {
        this.fragment = fregment;
        actionType = paramInt;
    }

    @Override
    public final void onGetRemoteDataFinish(Object obj, Exception e) {
        this.fragment.dismissProgressDialog();

        if (e != null) {
            this.fragment.showToast(e.toString());
            this.fragment.showDialog(this.fragment.mRecordDialog, "record");
        } else {

            // The success path ignores obj and reads the prepared flag from the
            // HealthPersonalManager singleton instead.
            boolean info =
                    HealthPersonalManager.getInstance(this.fragment.getAppContext()).isRecordPrepared();
            // -1: only refresh, no follow-up action; 0: open chat; 1: call doctor
            if (this.actionType != -1) {
                // An unprepared record blocks both actions; for example, actionType 1 shows the
                // "record" dialog instead of running checkDocTimeAndGo. With a prepared record,
                // values other than 0 and 1 do nothing.
                if (!info) {
                    this.fragment.showDialog(this.fragment.mRecordDialog, "record");
                } else {
                    if (this.actionType == 0) {
                        this.fragment.gotoChatActivity();
                    } else {
                        if (this.actionType == 1)
                            this.fragment.checkDocTimeAndGo();
                    }
                }
            }
        }
    }

}
