/*
 * Receives SDK share events and posts each one to the activity's UI thread as a Runnable that
 * calls the matching QQShareCallback method; errors carry the UiError along so the failure
 * runnable can build its message.
 */
package me.garsavio.qq;

import android.app.Activity;

import com.tencent.tauth.IUiListener;
import com.tencent.tauth.UiError;

final class QQShareListener implements IUiListener {

    final Activity                  activity;
    final QQShareCallback          listener;

    QQShareListener(Activity activity, QQShareCallback listener) {
        this.activity = activity;
        this.listener = listener;
    }

    @Override
    public final void onCancel() {
        this.activity.runOnUiThread(new QQShareCancelRunnable(this));
    }

    @Override
    public final void onComplete(Object response) {
        this.activity.runOnUiThread(new QQShareReturnRunnable(this));
    }

    @Override
    public final void onError(UiError error) {
        this.activity.runOnUiThread(new QQShareFailedRunnable(this, error));
    }
}
