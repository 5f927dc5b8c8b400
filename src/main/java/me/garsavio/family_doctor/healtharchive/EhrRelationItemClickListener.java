/*
 * Handles a pick in the relation popup. The popup is dismissed first. A preset relation is then
 * copied into the activity's text field. Otherwise the field is switched to free typing and the
 * keyboard is raised.
 */
package me.garsavio.family_doctor.healtharchive;

import android.os.Handler;
import android.text.InputType;
import android.view.View;
import android.widget.AdapterView;

import me.garsavio.family_doctor.R;

final class EhrRelationItemClickListener implements AdapterView.OnItemClickListener {

    final EhrRelationPopupWindow popupWindow;
    EhrRelationItemClickListener(EhrRelationPopupWindow popupWindow) {
        this.popupWindow = popupWindow;
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        popupWindow.activity.mPopupWindow.dismiss();
        // Positions inside mRelations are presets; any later position, such as an extra trailing
        // row, selects manual entry.
        if (position < AddEhrActivity.mRelations.length) {
            final String relation = AddEhrActivity.mRelations[position];
            popupWindow.activity.mEditText.setText(relation);
        } else {
            // Clears the text and shows the hand-input hint so the user starts from an empty
            // field.
            popupWindow.activity.mEditText.setText(null);
            popupWindow.activity.mEditText.setHint(popupWindow.activity.getString(R.string.hand_input));
            // Removes the click handler so that tapping the field no longer reopens the popup.
            popupWindow.activity.mEditText.setOnClickListener(null);
            // Turns the field into a plain text input.
            popupWindow.activity.mEditText.setInputType(InputType.TYPE_CLASS_TEXT);
            // Drops the drawables shown around the field.
            popupWindow.activity.mEditText.setCompoundDrawables(null, null, null, null);

            // 显示键盘
            new Handler().post(new ShowKeyboardRunnable(this));
        }
    }
}
