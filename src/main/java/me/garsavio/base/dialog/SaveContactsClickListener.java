/*
 * Forwards a view click to the owning PhoneNumSaveDialog's saveContacts and holds no state beyond
 * that dialog reference.
 */
package me.garsavio.base.dialog;

import android.view.View;

final class SaveContactsClickListener implements View.OnClickListener {
    final PhoneNumSaveDialog dialog;

    SaveContactsClickListener(PhoneNumSaveDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        this.dialog.saveContacts();
    }
}
