/*
 * Posted to the UI thread by QQLoginListener.onCancel so that the login callback's cancel method
 * runs there.
 */
package me.garsavio.qq;

final class QQLoginCancelRunnable implements Runnable {
    final QQLoginListener    outer;

    QQLoginCancelRunnable(QQLoginListener qqLoginListener) {
        this.outer = qqLoginListener;
    }

    @Override
    public final void run() {
        this.outer.listener.onQQLoginCancelled();
    }
}
