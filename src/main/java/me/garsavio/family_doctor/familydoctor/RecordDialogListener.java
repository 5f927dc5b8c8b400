package me.garsavio.family_doctor.familydoctor;

import android.view.View;

import me.garsavio.base.dialog.DialogClickListener;

/**
 * The record dialog's buttons: later only closes it; now also opens the health profile.
 */
final class RecordDialogListener implements DialogClickListener {
    final FamilyDoctorFragment fragment;

    RecordDialogListener(FamilyDoctorFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onLeftClick(View view) {
        this.fragment.mRecordDialog.dismiss();
    }

    @Override
    public final void onRightClick(View view) {
        this.fragment.mRecordDialog.dismiss();
        new HealthProfileClickListener(this.fragment).onClick(view);
    }
}
