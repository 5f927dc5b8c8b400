/*
 * Closes the relation popup on click by dismissing the popup that AddEhrActivity holds in
 * mPopupWindow, not the popupWindow field itself.
 */
package me.garsavio.family_doctor.healtharchive;

import android.view.View;

final class EhrRelationDismissClickListener implements View.OnClickListener {

    final EhrRelationPopupWindow popupWindow;
    EhrRelationDismissClickListener(EhrRelationPopupWindow popupWindow) {
        this.popupWindow = popupWindow;
    }

    @Override
    public final void onClick(View v) {
        popupWindow.activity.mPopupWindow.dismiss();
    }
}
