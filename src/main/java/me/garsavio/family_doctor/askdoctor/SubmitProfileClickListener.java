/*
 * Click listener that passes clicks on the profile submit button to the activity's
 * onSubmitProfile, together with the clicked view. It also keeps the processor it was built with.
 */
package me.garsavio.family_doctor.askdoctor;

import android.view.View;

final class SubmitProfileClickListener implements View.OnClickListener {
    final MineProblemDetailActivity361$$Processor processor;
    final MineProblemDetailActivity361 activity;
    
    SubmitProfileClickListener(MineProblemDetailActivity361$$Processor processor, MineProblemDetailActivity361 activity) {
        this.processor = processor;
        this.activity = activity;
    }
    
    @Override
    public final void onClick(View v) {
        this.activity.onSubmitProfile(v);
    }
}
