/*
 * Shows the soft keyboard for AddEhrActivity's text field. The relation item listener posts it
 * through a Handler, so it runs only after the current click handling and popup dismissal finish.
 */
package me.garsavio.family_doctor.healtharchive;

import me.garsavio.common.utils.DisplayUtils;

final class ShowKeyboardRunnable implements Runnable {
    final EhrRelationItemClickListener itemListener;
    ShowKeyboardRunnable(EhrRelationItemClickListener itemListener) {
        this.itemListener=itemListener;
    }

    @Override
    public final void run() {
        DisplayUtils.showSoftKeyBoard(itemListener.popupWindow.activity, itemListener.popupWindow.activity.mEditText);
    }
}
