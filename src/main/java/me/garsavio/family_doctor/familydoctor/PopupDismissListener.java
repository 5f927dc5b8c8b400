/*
 * Click handler that dismisses the PopupWindow passed in when it was built. Each instance is tied
 * to a single popup and does nothing else on click.
 */
package me.garsavio.family_doctor.familydoctor;

import android.view.View;
import android.widget.PopupWindow;

final class PopupDismissListener implements View.OnClickListener {
    final FamilyDoctorFragment fragment;
    final PopupWindow popup;

    PopupDismissListener(FamilyDoctorFragment fragment, PopupWindow paramPopupWindow) {
        this.fragment = fragment;
        this.popup = paramPopupWindow;
    }

    @Override
    public final void onClick(View v) {
        this.popup.dismiss();
    }
}
