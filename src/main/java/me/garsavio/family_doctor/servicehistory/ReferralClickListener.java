/*
 * Routes a click on the referral entry to the fragment's onReferralClick with the clicked view;
 * the processor creates one per bind with itself and the fragment.
 */
package me.garsavio.family_doctor.servicehistory;

import android.view.View;

final class ReferralClickListener implements View.OnClickListener {
  final ServiceHistoryFragment$$Processor processor;
  final ServiceHistoryFragment fragment;

  ReferralClickListener(ServiceHistoryFragment$$Processor processor, ServiceHistoryFragment fragment) {
    this.processor = processor;
    this.fragment = fragment;
  }

  @Override public final void onClick(View v) {
    fragment.onReferralClick(v);
  }
}
