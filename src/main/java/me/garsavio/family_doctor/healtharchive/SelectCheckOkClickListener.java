/*
 * Collects the ticked check items when OK is pressed, hands their IDs and names to the dialog's
 * callback, then closes the dialog.
 */
package me.garsavio.family_doctor.healtharchive;

import android.view.View;

import java.util.Map;

/**
 * Ok button listener. Obtain selected checking item ID and notify the callback
 * for the caller.
 * 
 */
final class SelectCheckOkClickListener implements View.OnClickListener {
    final SelectCheckDialog dialog;
    SelectCheckOkClickListener(SelectCheckDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        // The adapter's status map is keyed by list position; only entries set to true are taken,
        // in the map's iteration order.
        for (Map.Entry<Integer, Boolean> entry : dialog.mCheckAdapter.getSelectedStatus().entrySet()) {
            if (entry.getValue()) {
                DiseaseCheckingItem item = (DiseaseCheckingItem) dialog.mCheckAdapter.getItem(entry.getKey());
                // IDs and names are appended in step, so index i of both lists refers to the same
                // item.
                dialog.mSelectedCheckIDList.add(item.mID);
                dialog.mSelectedCheckNameList.add(item.mName);
            }
        }
        // The dialog's own lists are passed to the callback as they are, followed by dismiss.
        dialog.clickOKListener.setSelectedChecks(dialog.mSelectedCheckIDList, dialog.mSelectedCheckNameList);
        dialog.dismiss();
    }
}
