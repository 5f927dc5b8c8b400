/*
 * On click, calls NV.o with the list fragment, AddEhrActivity and no extra arguments.
 */
package me.garsavio.family_doctor.healtharchive;

import android.view.View;

import me.garsavio.G7Annotation.Navigator.NV;

final class EhrListAddClickListener implements View.OnClickListener {
    final EhrListFragment fragment;

    EhrListAddClickListener(EhrListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        NV.o(this.fragment, AddEhrActivity.class, new Object[0]);
    }
}
