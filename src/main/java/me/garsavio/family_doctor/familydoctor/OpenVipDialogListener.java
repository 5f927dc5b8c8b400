/*
 * Dialog button handler that acts only when which is 0. In that case it passes the fragment's
 * activity, the value 53 and OpenVipActivity to NV.or. Every other which value returns without
 * doing anything.
 */
package me.garsavio.family_doctor.familydoctor;

import android.content.DialogInterface;

import me.garsavio.G7Annotation.Navigator.NV;
import me.garsavio.family_doctor.usercenter.OpenVipActivity;

final class OpenVipDialogListener implements DialogInterface.OnClickListener {
    final FamilyDoctorFragment fragment;

    OpenVipDialogListener(FamilyDoctorFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (which) {
            case 0:
                NV.or(this.fragment.getActivity(), 53,
                        OpenVipActivity.class);
                return;
            default:
                return;
        }
    }
}
