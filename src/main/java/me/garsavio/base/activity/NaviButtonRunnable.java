/*
 * When run, shows or hides the action bar's navigation image button using the visibility fixed at
 * construction, so the change can be queued as a Runnable.
 */
package me.garsavio.base.activity;

final class NaviButtonRunnable implements Runnable {
    final CommonWebViewActivity40 activity;
    final boolean visible;

    NaviButtonRunnable(final CommonWebViewActivity40 commonWebViewActivity40, final boolean visible) {
        activity = commonWebViewActivity40;
        this.visible = visible;
    }

    @Override
    public final void run() {
        activity.getCYSupportActionBar().showNaviImgBtn(visible);
    }
}
