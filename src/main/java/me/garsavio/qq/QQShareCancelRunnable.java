/*
 * Posted to the UI thread by QQShareListener.onCancel to call the share callback's cancel method.
 */
package me.garsavio.qq;

final class QQShareCancelRunnable implements Runnable {
    final QQShareListener    outer;

    QQShareCancelRunnable(QQShareListener qqShareListener) {
        this.outer = qqShareListener;
    }

    @Override
    public final void run() {
        this.outer.listener.onQQShareCanceled();
    }
}
