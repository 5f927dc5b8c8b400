package me.garsavio.family_doctor.healtharchive;

import android.view.View;
import android.widget.AdapterView;
import android.widget.CheckBox;

import me.garsavio.family_doctor.R;

/**
 * Listener for the item click event in MultiSelect Dialog.
 * Maintainces the selection status.
 */
final class MultiSelectItemClickListener implements AdapterView.OnItemClickListener {
    final MultiSelectDialog dialog;
    MultiSelectItemClickListener(MultiSelectDialog dialog) {
        this.dialog = dialog;
    }
    
    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The tag holds the row's view holder, set by the adapter.
        CheckOrDiseaseViewHolder nowViewHolder = (CheckOrDiseaseViewHolder) view.getTag();
        // Toggle current checkbox selection status
        nowViewHolder.cb.toggle();
        // Put current selection status into a map
        dialog.mCheckAdapter.getSelectedStatus().put(position, nowViewHolder.cb.isChecked());

        // The "none above" row is recognized by its text matching the string for the current
        // dialog type.
        String str_noabove = dialog.getString(dialog.mNoAboveTitleMap.get(dialog.mDialogueType)).toString();
        // Current click view is "None Above" non-disease/check option
        if (nowViewHolder.tv.getText().toString().equals(str_noabove)) {
            // Reset the other options
            dialog.mCheckAdapter.resetAllExceptLast();
            // Unchecks on-screen checkboxes so they agree with the adapter state after
            // resetAllExceptLast. Child index 0 is the first visible row.
            for (int currentPosition = 0; currentPosition < dialog.mLastVisiblePosition - dialog.mFirstVisiblePosition; 
                    currentPosition++) {
                View everyView = dialog.mListView.getChildAt(currentPosition);
                CheckBox cb = (CheckBox) everyView.findViewById(R.id.item_cb);
                if (cb.isChecked()) {
                    cb.toggle();
                }
            }
        } else {
            // Checking a normal item clears "none above", while unchecking one leaves it alone.
            if (nowViewHolder.cb.isChecked()) {
                // if a normal check or disease choice is selected, then reset last none-above option.
                dialog.mCheckAdapter.resetLast();
                // The last row has a child view only when it is on screen. Its child index is last
                // minus first visible position.
                if (dialog.mLastVisiblePosition == dialog.mListView.getCount() - 1) {
                    CheckBox lastCheckBox = (CheckBox) dialog.mListView.getChildAt(dialog.mLastVisiblePosition - 
                            dialog.mFirstVisiblePosition).findViewById(R.id.item_cb);
                    if (lastCheckBox.isChecked()) {
                        lastCheckBox.toggle();
                    }
                }
            }
        }
    }
}
