/*
 * Reacts when a rating radio button becomes checked: it clears the chosen tags and redraws the tag
 * area with the bad, good or best list from mAssessDetail, matched by view id.
 */
package me.garsavio.family_doctor.askdoctor;

import android.widget.CompoundButton;

final class AssessTypeCheckedListener implements CompoundButton.OnCheckedChangeListener {
    final ProblemAssessActivity activity;

    AssessTypeCheckedListener(ProblemAssessActivity problemAssessActivity) {
        this.activity = problemAssessActivity;
    }

    /**
     * The byte argument is ignored; this only delegates to the one-argument constructor.
     */
    AssessTypeCheckedListener(ProblemAssessActivity problemAssessActivity, byte b) {
        this(problemAssessActivity);
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        // Only the check event acts; unchecking does nothing.
        if (z) {
            if (this.activity.mAssessDetail != null) {
                this.activity.mCheckedTagList.clear();
                if (compoundButton.getId() == this.activity.mBadRadioButton.getId()) {
                    this.activity.updateTagView(this.activity.mAssessDetail.mAssessBadList);
                } else if (compoundButton.getId() == this.activity.mGoodRadioButton.getId()) {
                    this.activity.updateTagView(this.activity.mAssessDetail.mAssessGoodList);
                } else {
                    this.activity.updateTagView(this.activity.mAssessDetail.mAssessBestList);
                }
            } else {
                // Before the details have loaded, the tag area is updated with null and the
                // checked tags are left as they are.
                this.activity.updateTagView(null);
            }
        }
    }
}
