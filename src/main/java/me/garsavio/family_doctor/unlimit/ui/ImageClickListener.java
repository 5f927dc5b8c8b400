/*
 * Opens the photo viewer for a chat image, using the local file if it exists at click time and the
 * remote URL otherwise; ChatImageLayout installs one per bound image.
 */
package me.garsavio.family_doctor.unlimit.ui;

import android.view.View;

import java.io.File;

import me.garsavio.G7Annotation.Navigator.NV;
import me.garsavio.base.activity.ViewPhotoActivity;

final class ImageClickListener implements View.OnClickListener {

    final String localPath;

    final String remoteUrl;

    final ChatImageLayout layout;

    ImageClickListener(ChatImageLayout layout, String localPath, String remoteUrl){
        this.layout = layout;
        this.localPath = localPath;
        this.remoteUrl = remoteUrl;
    }

    @Override
    public final void onClick(View view) {
        // Rechecked on each click, so a file that appeared after binding is used; the extra key
        // passed differs between the local-file and URL cases.
        if (new File(localPath).exists()) {
            NV.o(layout.ctx, ViewPhotoActivity.class, "j4", localPath);
        } else {
            NV.o(layout.ctx, ViewPhotoActivity.class, "j5", remoteUrl);
        }
    }
}
