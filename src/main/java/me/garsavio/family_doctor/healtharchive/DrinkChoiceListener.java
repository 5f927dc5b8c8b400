/*
 * Maps the four options of the drinking dialog to the codes never, occasional, often and everyday
 * in the personal record and to the text in the drink view, then has the activity recompute
 * completion.
 */
package me.garsavio.family_doctor.healtharchive;

import android.content.DialogInterface;

import me.garsavio.family_doctor.R;

final class DrinkChoiceListener implements DialogInterface.OnClickListener {
    final HealthConditionActivity activity;

    DrinkChoiceListener(HealthConditionActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (i) {
            case 0:
                this.activity.mHealthPersonalRecord.mDrink = "never";
                this.activity.mDrinkView.setText(R.string.never);
                break;
            case 1:
                this.activity.mHealthPersonalRecord.mDrink = "occasional";
                this.activity.mDrinkView.setText(R.string.occasional);
                break;
            case 2:
                // Index 2 stores the code often but displays R.string.usual, so the stored code
                // and the resource name differ here.
                this.activity.mHealthPersonalRecord.mDrink = "often";
                this.activity.mDrinkView.setText(R.string.usual);
                break;
            case 3:
                this.activity.mHealthPersonalRecord.mDrink = "everyday";
                this.activity.mDrinkView.setText(R.string.everyday);
                break;
        }
        // Indexes outside 0–3 change neither record nor text but still trigger the recompute.
        this.activity.modifyCompletion();
    }
}
