/*
 * Holds one factory for an indeterminate progress dialog that carries a message.
 */
package me.garsavio.base.dialog;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;

public final class DialogUtils {
    /**
     * A spinner with the message; cancelling it reaches the listener.
     */
    public static Dialog createProgressDialog(Context context, String message, DialogInterface.OnCancelListener listener) {
        ProgressDialog dialog = new ProgressDialog(context);
        dialog.setIndeterminate(true);
        dialog.setMessage(message);
        dialog.setOnCancelListener(listener);
        // Returned without being shown, so the caller must call show().
        return dialog;
    }
}
