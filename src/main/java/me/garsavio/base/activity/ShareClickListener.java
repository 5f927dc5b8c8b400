/*
 * Starts a share from the share button using the content and JavaScript callback last stored on
 * the activity. The click does nothing until the activity's mAndroidJs is set.
 */
package me.garsavio.base.activity;

import android.view.View;

final class ShareClickListener implements View.OnClickListener {
    final CommonWebViewActivity40 activity;
    ShareClickListener(final CommonWebViewActivity40 commonWebViewActivity40) {
        activity = commonWebViewActivity40;
    }

    @Override
    public final void onClick(final View v) {
        if (activity.mAndroidJs != null) {
            activity.mAndroidJs.getShareJs().share(activity.mShareContent, activity.mJsShareCallBack, true, true);
        }
    }
}
