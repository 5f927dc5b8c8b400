/*
 * Click listener on the doctor detail screen that passes the activity and ChatActivity to NV.o on
 * every click, whatever view was clicked.
 */
package me.garsavio.family_doctor.servicehistory.appointment.appointdoctor;

import android.view.View;

import me.garsavio.G7Annotation.Navigator.NV;
import me.garsavio.family_doctor.unlimit.ChatActivity;

final class DetailChatClickListener implements View.OnClickListener {
    DetailChatClickListener(AppointDoctorDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        NV.o(activity, ChatActivity.class);
    }

    final AppointDoctorDetailActivity activity;
}
