/*
 * Shows a short toast for a string resource when run; ShareHelper.showToast hands it to
 * runOnUiThread, and the string is resolved only at that point.
 */
package me.garsavio.share;

import android.support.v4.app.FragmentActivity;
import android.widget.Toast;

final class ToastResIdRunnable implements Runnable {

    final FragmentActivity activity;
    final int resId;

    ToastResIdRunnable(FragmentActivity activity, int resId) {
        this.activity = activity;
        this.resId = resId;
    }

    @Override
    public final void run() {
        Toast.makeText(activity, activity.getString(resId), Toast.LENGTH_SHORT).show();
    }
}
