/*
 * Keeps the activity's mCheckedTagList in step with one checkbox, adding the checkbox's tag when
 * it is checked and removing it when unchecked.
 */
package me.garsavio.family_doctor.askdoctor;

import android.widget.CheckBox;
import android.widget.CompoundButton;

final class AssessTagCheckedListener implements CompoundButton.OnCheckedChangeListener {
    final CheckBox checkBox;
    final ProblemAssessActivity activity;

    AssessTagCheckedListener(ProblemAssessActivity problemAssessActivity, CheckBox checkBox) {
        this.activity = problemAssessActivity;
        this.checkBox = checkBox;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        if (z) {
            // The cast means the checkbox tag must be a String.
            this.activity.mCheckedTagList.add((String) this.checkBox.getTag());
        } else {
            // Removal matches by equals, so the tag here must equal the one added.
            this.activity.mCheckedTagList.remove(this.checkBox.getTag());
        }
    }
}
