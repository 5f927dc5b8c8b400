package me.garsavio.family_doctor.familydoctor;

import android.view.View;

final class TodoDeleteClickListener implements View.OnClickListener {
    final FamilyDoctorFragment fragment;
    final FamilyDoctorFragment.TodoViewHolder holder;

    TodoDeleteClickListener(FamilyDoctorFragment fragment, FamilyDoctorFragment.TodoViewHolder h) {
        this.fragment = fragment;
        this.holder = h;
    }

    @Override
    public final void onClick(View v) {
        // GONE, unlike INVISIBLE, also frees the space the cell took in the layout.
        this.holder.cellRootLayout.setVisibility(View.GONE);
        this.fragment.showTodoEmpty();
        this.fragment.savePhoneNumWithPostAction(null, false);
    }
}
