package me.garsavio.weibohelper;

/**
 * Opens the Weibo authorization of the login screen; its answer comes to WeiboAuthListener.
 */
final class ShowAuthPageRunnable implements Runnable {
    final WeiboLoginActivity activity;

    ShowAuthPageRunnable(WeiboLoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        this.activity.mSsoHandler.authorize(new WeiboAuthListener(this.activity));
    }
}
