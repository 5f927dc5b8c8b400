/*
 * Title-less activity that runs a Weibo SDK authorization and reports how it ended. onCreate reads
 * the IS_AUTH_ONLY extra and builds the SDK objects held in mAuthInfo and mSsoHandler from the
 * SINA_KEY and SINA_CALLBACK strings. It then posts a ShowAuthPageRunnable. A successful return
 * either sets RESULT_OK in auth-only mode or sends a local broadcast with token, user id and name.
 * Failure or Back sends a failed broadcast, and every path finishes the activity.
 */
package me.garsavio.weibohelper;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.content.LocalBroadcastManager;
import android.view.Window;

import me.garsavio.family_doctor.StringResourceIds;
public class WeiboLoginActivity extends Activity {
    public static final String IS_AUTH_ONLY = "WeiboLoginActivity.IS_AUTH_ONLY";
    com.sina.weibo.sdk.a.b_2 mAccessToken;
    private com.sina.weibo.sdk.a.a_2 mAuthInfo;
    com.sina.weibo.sdk.a.a.a_2 mSsoHandler;
    private boolean mIsAuthOnly;

    public WeiboLoginActivity() {
        super();
        this.mIsAuthOnly = false;
    }

    /**
     * Also used for Back. Listeners learn of the failure only through the broadcast, since no
     * activity result is set.
     */
    final void onAuthFailed() {
        Intent intent = new Intent("me.garsavio.cyauth.auth.CYAuth.ACTION_WEIBO_FAILED");
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
        this.finish();
    }

    /**
     * In auth-only mode accessToken, uid and userName are dropped, and only the caller of
     * startActivityForResult learns of success through RESULT_OK.
     */
    final void onAuthReturn(String accessToken, String uid, String userName) {
        if (this.mIsAuthOnly) {
            this.setResult(Activity.RESULT_OK);
        } else {
            Intent intent = new Intent("me.garsavio.cyauth.auth.CYAuth.ACTION_WEIBO_LOGGEDIN");
            intent.putExtra("token", accessToken);
            intent.putExtra("userid", uid);
            intent.putExtra("username", userName);
            LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
        }
        this.finish();
    }

    private void showAuthPage() {
        this.mAuthInfo = new com.sina.weibo.sdk.a.a_2(this, this.getString(StringResourceIds.SINA_KEY), this.getString(StringResourceIds.SINA_CALLBACK), "");
        this.mSsoHandler = new com.sina.weibo.sdk.a.a.a_2(this, this.mAuthInfo);
        // ShowAuthPageRunnable runs on the main thread 300 ms later, by which time mSsoHandler is
        // already set.
        new Handler(this.getMainLooper()).postDelayed(new ShowAuthPageRunnable(this), 300L);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (this.mSsoHandler != null) {
            this.mSsoHandler.a(requestCode, resultCode, data);
        }
    }

    @Override
    public void onBackPressed() {
        this.onAuthFailed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.mIsAuthOnly = this.getIntent().getBooleanExtra("WeiboLoginActivity.IS_AUTH_ONLY", false);
        this.showAuthPage();
    }
}
