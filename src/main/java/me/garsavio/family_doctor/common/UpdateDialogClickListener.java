/*
 * Button handler for the update dialog built by AppUpdateHelper. The left button only dismisses
 * the dialog; the right one dismisses it and then starts downloading the update APK through
 * AppUpdateHelper.startDownloadUpdate.
 */
package me.garsavio.family_doctor.common;

import android.content.Context;
import android.view.View;

import me.garsavio.base.dialog.DialogClickListener;
import me.garsavio.base.dialog.FamilyDoctorCommonDialog;

final class UpdateDialogClickListener
  implements DialogClickListener
{
  final FamilyDoctorCommonDialog dialog;
  final Context context;

  UpdateDialogClickListener(FamilyDoctorCommonDialog dialog, Context context)
  {
    this.dialog = dialog;
    this.context = context;
  }

  public final void onLeftClick(View view)
  {
    this.dialog.dismiss();
  }

  public final void onRightClick(View view)
  {
    this.dialog.dismiss();
    AppUpdateHelper.startDownloadUpdate(this.context);
  }
}
