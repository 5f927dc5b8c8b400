/*
 * Receives SDK login events and moves each one onto the activity's UI thread through a small
 * Runnable, so every QQLoginCallback method is called there.
 */
package me.garsavio.qq;

import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.support.v4.content.LocalBroadcastManager;

import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;

final class QQLoginListener implements IUiListener {

    final FragmentActivity activity;
    final Tencent    tencent;
    final QQLoginCallback    listener;

    QQLoginListener(FragmentActivity activity, Tencent qqHelper, QQLoginCallback listener) {
        this.activity = activity;
        this.tencent  = qqHelper;
        this.listener = listener;
    }

    @Override
    public final void onCancel() {
        this.activity.runOnUiThread(new QQLoginCancelRunnable(this));
    }

    @Override
    public final void onComplete(Object response) {
        // Announces the login within this process with a local QQ_AUTH_OK broadcast; the response
        // object itself is not read.
        Intent intent = new Intent(QQHelper.QQ_AUTH_OK);
        LocalBroadcastManager.getInstance(this.activity)
                .sendBroadcast(intent);

        this.activity.runOnUiThread(new QQLoginSuccessRunnable(this));
    }

    @Override
    public final void onError(UiError error) {
        this.activity.runOnUiThread(new QQLoginFailedRunnable(this));
    }
}
