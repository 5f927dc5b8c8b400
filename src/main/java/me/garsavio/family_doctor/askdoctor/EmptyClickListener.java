/*
 * Click listener whose onClick does nothing; the adapter attaches it to doctor portrait areas.
 */
package me.garsavio.family_doctor.askdoctor;

import android.view.View;

final class EmptyClickListener implements View.OnClickListener {
    final ProblemDetailAdapter adapter;

    EmptyClickListener(ProblemDetailAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final void onClick(View view) {
    }
}
