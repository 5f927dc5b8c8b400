package me.garsavio.base.share;

import android.support.v4.app.FragmentActivity;
import android.webkit.WebView;

import me.garsavio.base.sns.GarsavioShareDialog;
import me.garsavio.share.ShareHelper;
import me.garsavio.share.callback.ShareCallback;

/**
 * The page's share side: keeps the page's share content with its ShareView, shares it, and answers
 * the page's JavaScript callback with a ShareResult.
 */
public final class JsBridge {
    final FragmentActivity mActivity;
    final WebView mWebView;
    private ShareView mListener;

    JsBridge(FragmentActivity activity, WebView webView) {
        mActivity = activity;
        mWebView = webView;
    }

    public void setListener(ShareView listener) {
        mListener = listener;
    }

    /**
     * Runs functionName(argument) in the page on the main thread.
     */
    void doJS(String functionName, String argument) {
        mActivity.runOnUiThread(new JsInvoker(this, functionName, argument));
    }

    /**
     * Takes the page's share content: the share button follows btn_visible, and do_share shares it
     * at once.
     */
    void setShareContent(ShareContent content, String callback) {
        if (mListener != null) {
            mListener.setShareContent(content, callback);
            mListener.setShareBtn(content.mBtnVisible);
        }
        if (content.mDoShare) {
            share(content, callback, true, true);
        }
    }

    /**
     * Content naming one target is shared to it straight away (or when showDialog is off, to its
     * first target); else the share sheet opens with the four targets. The callback, if any, hears
     * the result of a straight share and of the sheet's Weibo share.
     */
    public void share(ShareContent content, String callback, boolean fromNewsLike, boolean showDialog) {
        if (content == null) {
            return;
        }
        if (content.mShareToList != null && (content.mShareToList.size() == 1
                || !showDialog && !content.mShareToList.isEmpty())) {
            shareTo(content.mShareToList.get(0), content, callback);
            return;
        }
        GarsavioShareDialog dialog = new GarsavioShareDialog();
        dialog.setFromNewsLike(fromNewsLike);
        dialog.setWeixinSessionShare(content.mTitle, content.mDesc, content.mPageUrl, content.mImgUrl);
        dialog.setWeixinFriendsShare(content.mTitle, content.mDesc, content.mPageUrl, content.mImgUrl);
        dialog.setWeiboShare(content.mDesc, content.mPageUrl, content.mImgUrl,
                resultListener(ShareTargets.SHARE_TO_WEIBO, callback));
        dialog.setQZoneShare(content.mTitle, content.mDesc, content.mPageUrl, content.mImgUrl, null);
        dialog.show(mActivity.getSupportFragmentManager(), "share");
    }

    private void shareTo(String target, ShareContent content, String callback) {
        ShareCallback listener = resultListener(target, callback);
        if (ShareTargets.SHARE_TO_WX_SESSION.equals(target)) {
            ShareHelper.shareToWeixin(mActivity, content.mTitle, content.mImgUrl, content.mDesc, content.mPageUrl, listener);
        } else if (ShareTargets.SHARE_TO_WX_FRIENDS.equals(target)) {
            ShareHelper.shareToWeixinFriends(mActivity, content.mTitle, content.mImgUrl, content.mDesc, content.mPageUrl, listener);
        } else if (ShareTargets.SHARE_TO_WEIBO.equals(target)) {
            ShareHelper.shareToWeibo(mActivity, content.mImgUrl, content.mDesc, content.mPageUrl, listener);
        } else if (ShareTargets.SHARE_TO_QQ.equals(target)) {
            ShareHelper.shareToQQ(mActivity, content.mTitle, content.mImgUrl, content.mDesc, content.mPageUrl, listener);
        }
    }

    private ShareCallback resultListener(String target, String callback) {
        if (callback == null || callback.length() == 0) {
            return null;
        }
        ShareResult result = new ShareResult();
        result.mShareTo = target;
        return new ShareResultListener(this, result, callback);
    }
}
