/*
 * Runnable that stops a pending province location. It acts only while the progress dialog is still
 * showing: it then sets the cancel flag, dismisses the dialog tagged "progress_dialog" and calls
 * cancelLocate.
 */
package me.garsavio.family_doctor.selectdoctor;

import me.garsavio.G7Annotation.Dialog.ProgressDialogFragment;

final class LocateProvinceDismissTask implements Runnable
{
    final LocateProvinceActivity activity;
    final ProgressDialogFragment progressDialog;

    LocateProvinceDismissTask(LocateProvinceActivity paramLocateProvinceActivity, ProgressDialogFragment paramProgressDialogFragment)
    {
        this.activity = paramLocateProvinceActivity;
        this.progressDialog = paramProgressDialogFragment;
    }

    @Override
    public final void run() {
        // If the dialog fragment is null, detached from its dialog or not showing, the run is a
        // no-op, so a late run does no harm.
        if ((this.progressDialog != null) && (this.progressDialog.getDialog()) != null && (this.progressDialog.getDialog().isShowing())) {
            this.activity.mLocateCancel = true;
            this.activity.dismissDialog("progress_dialog");
            this.activity.cancelLocate();
        }
    }
}
