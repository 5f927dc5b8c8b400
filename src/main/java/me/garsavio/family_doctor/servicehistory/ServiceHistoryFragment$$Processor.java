/*
 * Binds the service history layout to a ServiceHistoryFragment. bindViewsInternal looks up each of
 * four views in the inflated source and gives each its own listener that calls the matching
 * fragment handler. layoutResource names the same layout as the fragment's @ContentView. The type
 * parameter lets this binding serve subclasses of the fragment as well.
 */
package me.garsavio.family_doctor.servicehistory;

import android.content.Context;
import android.view.View;

import me.garsavio.family_doctor.R;
import me.garsavio.g7anno.processor.V4FragmentProcessor;

public class ServiceHistoryFragment$$Processor <T extends ServiceHistoryFragment> extends V4FragmentProcessor<T> {
  @Override protected void bindViewsInternal(T target, View source) {
    // service_history_tv_appointment
    View appointmentView;
    appointmentView = getView(source, R.id.service_history_tv_appointment, null);

    // A view missing from the layout is skipped, so that entry gets no click handler instead of
    // failing the whole bind; the same check guards the other three views.
    if (appointmentView != null) {
      appointmentView.setOnClickListener(new AppointmentClickListener(this, target));
    }

    // service_history_tv_phone
    View phoneView;
    phoneView = getView(source, R.id.service_history_tv_phone, null);

    if (phoneView != null) {
      phoneView.setOnClickListener(new PhoneClickListener(this, target));
    }

    // service_history_tv_problem
    View problemView;
    problemView = getView(source, R.id.service_history_tv_problem, null);

    if (problemView != null) {
      problemView.setOnClickListener(new ProblemClickListener(this, target));
    }

    // service_history_tv_referral
    View referralView;
    referralView = getView(source, R.id.service_history_tv_referral, null);

    if (referralView != null) {
      referralView.setOnClickListener(new ReferralClickListener(this, target));
    }
  }

  @Override protected int layoutResource(T target, Context context) {
    return R.layout.fragment_service_history;
  }
}
