/*
 * Maps a choice dialog's button index to AppInstaller. Index 0 calls takePhoto with the stored
 * activity, 80 and the stored Uri; index 1 calls choosePhoto with the activity and 85.
 */
package me.garsavio.base.dialog;

import android.app.Activity;
import android.content.DialogInterface;
import android.net.Uri;

import me.garsavio.common.utils.AppInstaller;

final class PhotoChoiceListener implements DialogInterface.OnClickListener {
    final Activity activity;
    final Uri uri;

    PhotoChoiceListener(Activity activity, Uri uri) {
        this.activity = activity;
        this.uri = uri;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (which) {
            case 0:
                AppInstaller.takePhoto(this.activity, 80, this.uri);
                return;
            case 1:
                AppInstaller.choosePhoto(activity, 85);
                return;
            // Any other index, such as a negative dialog button constant, is ignored.
            default:
                return;
        }
    }
}
