/*
 * Forwards a click on the submit control of the identity-card tip dialog to
 * IdentityCardTipDialog.onSubmitClick, passing the clicked view through unchanged.
 */
package me.garsavio.family_doctor.login;

import android.view.View;

final class IdentityCardTipClickListener implements View.OnClickListener
{
    final IdentityCardTipDialog$$Processor processor;
    final IdentityCardTipDialog dialog;

    IdentityCardTipClickListener(final IdentityCardTipDialog$$Processor processor, final IdentityCardTipDialog dialog) {
        this.processor = processor;
        this.dialog = dialog;
    }

    public final void onClick(final View view) {
        this.dialog.onSubmitClick(view);
    }
}
