/*
 * Shows a ready-made string as a short toast when run; ShareHelper.showToast passes it to
 * runOnUiThread for messages such as SDK failure text.
 */
package me.garsavio.share;

import android.support.v4.app.FragmentActivity;
import android.widget.Toast;

final class ToastTextRunnable implements Runnable {

    final FragmentActivity activity;
    final String text;

    ToastTextRunnable(FragmentActivity activity, String text) {
        this.activity = activity;
        this.text = text;
    }

    @Override
    public final void run() {
        Toast.makeText(activity, text, Toast.LENGTH_SHORT).show();
    }
}
