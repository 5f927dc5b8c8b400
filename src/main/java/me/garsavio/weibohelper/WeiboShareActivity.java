/*
 * Title-less activity that shares text, a page link and an image through the Weibo SDK and
 * broadcasts the outcome locally. onCreate reads the three ARG_ extras and gets the share API for
 * SINA_KEY. If all three are empty it finishes at once; otherwise a ShareRunnable runs 300 ms
 * later. onResponse and onNewIntent send an ACTION_WEIBO_SHARE broadcast with the code under
 * KEY_SHARE_ERR_CODE, and the second onResume closes the activity.
 */
package me.garsavio.weibohelper;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.content.LocalBroadcastManager;
import android.text.TextUtils;
import android.view.Window;

import com.sina.weibo.sdk.api.ImageObject;
import com.sina.weibo.sdk.api.TextObject;

import me.garsavio.family_doctor.StringResourceIds;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class WeiboShareActivity extends Activity implements com.sina.weibo.sdk.api.share.h {
    static final String ACTION_WEIBO_SHARE = "me.garsavio.cyauth.auth.CYAuth.ACTION_WEIBO_SHARE";
    static final String ARG_CONTENT = "me.garsavio.weibohelper.WeiboShareActivity.ARG_CONTENT";
    static final String ARG_IMAGE_PATH = "me.garsavio.weibohelper.WeiboShareActivity.ARG_IMAGE_PATH";
    static final String ARG_PAGE_URL = "me.garsavio.weibohelper.WeiboShareActivity.ARG_PAGE_URL";
    static final String KEY_SHARE_ERR_CODE = "me.garsavio.cyauth.auth.CYAuth.KEY_SHARE_ERR_CODE";
    public String mContent;
    public String mImagePath;
    private boolean mNeedFinish;
    public String mPageUrl;
    private com.sina.weibo.sdk.api.share.i mWeiboShareAPI;

    public WeiboShareActivity() {
        super();
        this.mWeiboShareAPI = null;
    }

    /**
     * Parses longUrl as a JSON object and scans its urls array for the entry whose url_long equals
     * str_urls, returning that entry's url_short. For example,
     * {"urls":[{"url_long":"L","url_short":"S"}]} with str_urls "L" yields "S". No match, a
     * missing array or bad JSON all return an empty string; the last two do so through the caught
     * exceptions.
     */
    static String getShortUrl(String str_urls, String longUrl) {
        try {
            JSONArray resp_jary = new JSONObject(longUrl).optJSONArray("urls");
            int i = 0;
            while (i < resp_jary.length()) {
                JSONObject url_data = resp_jary.optJSONObject(i);
                if (TextUtils.equals(url_data.optString("url_long"), str_urls)) {
                    return url_data.optString("url_short");
                }
                ++i;
            }
        }
        catch (JSONException e) {
            e.printStackTrace();
        }
        catch (Exception e2) {
            e2.printStackTrace();
        }
        return "";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.parseEtxra(this.getIntent());
        this.mNeedFinish = false;
        this.mWeiboShareAPI = com.sina.weibo.sdk.api.share.v.a(this, this.getString(StringResourceIds.SINA_KEY));
        this.mWeiboShareAPI.d();
        // After a re-creation with saved state, the launching intent is handed back to the share
        // API with this activity as handler.
        if (savedInstanceState != null) {
            this.mWeiboShareAPI.a(this.getIntent(), this);
        }
        // With nothing to share, the activity closes without sending any broadcast.
        if (TextUtils.isEmpty(this.mContent) && TextUtils.isEmpty(this.mPageUrl) && TextUtils.isEmpty(this.mImagePath)) {
            this.finish();
        } else {
            new Handler(this.getMainLooper()).postDelayed(new ShareRunnable(this), 300L);
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // A new intent the share API does not accept is reported as code 1; either way the
        // activity then closes.
        if (!this.mWeiboShareAPI.a(intent, this)) {
            this.onShareResult(1);
        }
        this.finish();
    }

    @Override
    public void onResponse(com.sina.weibo.sdk.api.share.c_2 baseResp) {
        // Status values 0, 1 and 2 are forwarded unchanged; any other value sends no broadcast.
        switch (baseResp.b) {
            case 0: {
                this.onShareResult(0);
                break;
            }
            case 1: {
                this.onShareResult(1);
                break;
            }
            case 2: {
                this.onShareResult(2);
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The first resume is the initial start; any later one means we came back and can close.
        if (this.mNeedFinish) {
            this.finish();
        } else {
            this.mNeedFinish = true;
        }
    }

    public void onShareResult(int code) {
        Intent intent = new Intent("me.garsavio.cyauth.auth.CYAuth.ACTION_WEIBO_SHARE");
        intent.putExtra("me.garsavio.cyauth.auth.CYAuth.KEY_SHARE_ERR_CODE", code);
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
    }

    /**
     * A null intent, or one without extras, leaves all three fields unchanged, which means null on
     * first creation.
     */
    public void parseEtxra(Intent intent) {
        if (intent != null) {
            Bundle bundle = intent.getExtras();
            if (bundle != null) {
                this.mContent = bundle.getString(ARG_CONTENT);
                this.mPageUrl = bundle.getString(ARG_PAGE_URL);
                this.mImagePath = bundle.getString(ARG_IMAGE_PATH);
            }
        }
    }

    /**
     * Builds a text part when title or desc is non-empty and an image part when imgPath is
     * non-empty. It stores the current time in milliseconds as a string, together with the
     * message, then sends with the stored access token or an empty token if none is stored.
     */
    public void sendMultiMessage(String title, String desc, String imgPath) {
        int tLimit;
        com.sina.weibo.sdk.api.i weiboMessage = new com.sina.weibo.sdk.api.i();
        if (!TextUtils.isEmpty(title) || !TextUtils.isEmpty(desc)) {
            TextObject t1_text = new TextObject();
            StringBuilder t1_sb = new StringBuilder();
            // Trim the title so that title and desc together fit into 140 characters.
            tLimit = 140 - (desc == null ? 0 : desc.length());
            // With a 130-character desc the limit is 10, so a 25-character title keeps only its
            // first 10 characters. A desc of 140 or more gives a limit of 0 or less and drops the
            // title entirely.
            if (title != null) {
                if (tLimit <= 0) {
                    title = "";
                } else if (title.length() > tLimit) {
                    title = title.substring(0, tLimit);
                }
                t1_sb.append(title);
            }
            // A null desc adds nothing and leaves the limit at 140, so a 200-character title alone
            // is cut to 140.
            if (desc != null) {
                t1_sb.append(desc);
            }
            t1_text.n = t1_sb.toString();
            weiboMessage.a = t1_text;
        }
        if (!TextUtils.isEmpty(imgPath)) {
            ImageObject t2_image = new ImageObject();
            t2_image.o = imgPath;
            weiboMessage.b = t2_image;
        }
        com.sina.weibo.sdk.api.share.p t2_request = new com.sina.weibo.sdk.api.share.p();
        t2_request.a = String.valueOf(System.currentTimeMillis());
        t2_request.c = weiboMessage;
        new com.sina.weibo.sdk.a.a_2(this, this.getString(StringResourceIds.SINA_KEY), this.getString(StringResourceIds.SINA_CALLBACK), "");
        com.sina.weibo.sdk.a.b_2 t3 = AccessTokenStore.readAccessToken(this.getApplicationContext());
        String t3_token = t3 != null ? t3.c() : "";
        com.sina.weibo.sdk.api.share.v.a(this, this.getString(StringResourceIds.SINA_KEY)).a(this, t2_request, t3_token, new ShareMultiMessageCallback(this));
    }

    /**
     * Sends mPageUrl to ShortUrlRequest with whatever token the store returns, and lets
     * ShortUrlCallback handle the reply.
     */
    public void shortUrl() {
        com.sina.weibo.sdk.a.b_2 t1 = AccessTokenStore.readAccessToken(this);
        new ShortUrlRequest(this, this.getString(StringResourceIds.SINA_KEY), t1).shorten(new String[]{this.mPageUrl}, new ShortUrlCallback(this));
    }
}
