/*
 * Runs on the UI thread when a share fails and chooses the message passed to onQQShareFailed.
 */
package me.garsavio.qq;

import com.tencent.tauth.UiError;

import me.garsavio.family_doctor.StringResourceIds;
final class QQShareFailedRunnable implements Runnable {
    final QQShareListener    outer;
    final UiError            error;

    QQShareFailedRunnable(QQShareListener qqShareListener, UiError error) {
        this.outer = qqShareListener;
        this.error = error;
    }

    @Override
    public final void run() {
        // When neither package is installed, the cause is reported as the localized not-installed
        // string; otherwise the SDK error's b field is passed through as given.
        if (!QQHelper.isPkgInstalled(this.outer.activity, "com.tencent.mobileqq")
                && !QQHelper.isPkgInstalled(this.outer.activity, "com.qzone")) {
            this.outer.listener.onQQShareFailed(
                    this.outer.activity.getString(StringResourceIds.qq_qzone_not_installed));
        } else {
            this.outer.listener.onQQShareFailed(this.error.b);
        }
    }
}
