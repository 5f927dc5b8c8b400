/*
 * Routes a click on the appointment entry to the fragment's onAppointmentClick with the clicked
 * view; the processor creates one per bind, passing itself and the fragment.
 */
package me.garsavio.family_doctor.servicehistory;

import android.view.View;

final class AppointmentClickListener implements View.OnClickListener {
  final ServiceHistoryFragment$$Processor processor;
  final ServiceHistoryFragment fragment;

  AppointmentClickListener(ServiceHistoryFragment$$Processor processor, ServiceHistoryFragment fragment) {
    this.processor = processor;
    this.fragment = fragment;
  }

  @Override public final void onClick(View v) {
    fragment.onAppointmentClick(v);
  }
}
