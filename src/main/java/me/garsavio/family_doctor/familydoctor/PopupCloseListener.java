/*
 * Click handler that closes the PopupWindow given at construction. Any view it is set on acts as a
 * close button for that one popup.
 */
package me.garsavio.family_doctor.familydoctor;

import android.view.View;
import android.widget.PopupWindow;

final class PopupCloseListener implements View.OnClickListener {
    final FamilyDoctorFragment fragment;
    final PopupWindow popup;

    PopupCloseListener(FamilyDoctorFragment fragment, PopupWindow paramPopupWindow) {
        this.fragment = fragment;
        this.popup = paramPopupWindow;
    }

    @Override
    public final void onClick(View paramView) {
        this.popup.dismiss();
    }
}
