/*
 * Routes a click on the problem entry to the fragment's onProblemClick with the clicked view; the
 * processor creates one per bind with itself and the fragment.
 */
package me.garsavio.family_doctor.servicehistory;

import android.view.View;

final class ProblemClickListener implements View.OnClickListener {
  final ServiceHistoryFragment$$Processor processor;
  final ServiceHistoryFragment fragment;

  ProblemClickListener(ServiceHistoryFragment$$Processor processor, ServiceHistoryFragment fragment) {
    this.processor = processor;
    this.fragment = fragment;
  }

  @Override public final void onClick(View v) {
    fragment.onProblemClick(v);
  }
}
