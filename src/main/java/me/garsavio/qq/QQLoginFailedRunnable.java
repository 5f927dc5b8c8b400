/*
 * Posted to the UI thread by QQLoginListener.onError so that the login callback's failure method
 * runs there.
 */
package me.garsavio.qq;

final class QQLoginFailedRunnable implements Runnable {
    final QQLoginListener    outer;

    QQLoginFailedRunnable(QQLoginListener qqLoginListener) {
        this.outer = qqLoginListener;
    }

    @Override
    public final void run() {
        this.outer.listener.onQQLoginFailed();
    }
}
