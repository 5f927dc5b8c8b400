/*
 * Builds a choice dialog with the given title and two buttons, each with an icon and a label, and
 * sends its clicks to a PhotoChoiceListener that holds the caller's activity and target Uri.
 */
package me.garsavio.base.dialog;

import android.app.Activity;
import android.net.Uri;
import android.support.v4.app.DialogFragment;

import me.garsavio.base.DialogIconResources;
import me.garsavio.widget.dialog.ChoiceDialogFragment;

public final class ChoosePhotoDialogFactory {
    public static final String DIALOG_TAG_CHOOSE_PHOTO = "dialog_photo";
    private static final String TITLE_CAMERA = "拍照";
    private static final String TITLE_LOCAL = "从相册中选取";

    public static DialogFragment getChoosePhotoDialog(Activity activity, Uri uri, String title) {
        ChoiceDialogFragment fd = new ChoiceDialogFragment();
        fd.setTitle(title);
        // Keep this order: PhotoChoiceListener treats index 0 as takePhoto into the Uri and index
        // 1 as choosePhoto.
        fd.addButton(DialogIconResources.myproblem_dialog_icon_camera, TITLE_CAMERA);
        fd.addButton(DialogIconResources.myproblem_dialog_icon_album, TITLE_LOCAL);
        fd.setOnButtonClickListener(new PhotoChoiceListener(activity, uri));
        return fd;
    }
}
