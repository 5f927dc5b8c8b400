/*
 * Posted to the UI thread by QQShareListener.onComplete to report a finished share.
 */
package me.garsavio.qq;

final class QQShareReturnRunnable implements Runnable {
    final QQShareListener    outer;

    QQShareReturnRunnable(QQShareListener qqShareListener) {
        this.outer = qqShareListener;
    }

    @Override
    public final void run() {
        this.outer.listener.onQQShareReturn();
    }
}
