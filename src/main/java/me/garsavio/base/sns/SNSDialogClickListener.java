/*
 * Forwards a choice-dialog button click to SNSDialogFragment.share, passing the clicked button
 * index as the position in its platforms list.
 */
package me.garsavio.base.sns;

import android.content.DialogInterface;

final class SNSDialogClickListener implements DialogInterface.OnClickListener {

    final SNSDialogFragment fragment;

    SNSDialogClickListener(SNSDialogFragment snsdialogfragment) {
        fragment = snsdialogfragment;
    }

    @Override
    public final void onClick(DialogInterface dialog, int index) {
        fragment.share(index);
    }

}
