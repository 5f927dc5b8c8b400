/*
 * Sends a share-button click to GarsavioShareDialog.share(View), which maps the view's id to a
 * platform.
 */
package me.garsavio.base.sns;

import android.view.View;

final class ShareClickListener implements View.OnClickListener {

    final GarsavioShareDialog shareDialog;

    ShareClickListener(GarsavioShareDialog chunyushareDialog) {
        shareDialog = chunyushareDialog;
    }

    @Override
    public final void onClick(View v)
    {
        shareDialog.share(v);
    }
}
