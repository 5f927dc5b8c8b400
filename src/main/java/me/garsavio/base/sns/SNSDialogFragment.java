/*
 * A choice dialog that lists share targets. Each add method adds a labelled button and appends a
 * pair of (platform code, ShareEntry) to platforms, so button order and list order match.
 * share(index) takes the pair at the clicked position and shows an SNSProgressDialog. It then
 * calls ShareHelper for that code, wrapping the entry's callback in an SNSShareCallback that
 * dismisses the progress dialog before forwarding. The add methods return this so calls can be
 * chained.
 */
package me.garsavio.base.sns;

import android.util.Pair;

import java.util.ArrayList;

import me.garsavio.G7Annotation.Dialog.ProgressDialogFragment;
import me.garsavio.share.ShareHelper;
import me.garsavio.share.callback.ShareCallback;
import me.garsavio.widget.dialog.ChoiceDialogFragment;

public class SNSDialogFragment extends ChoiceDialogFragment {

    ProgressDialogFragment progressDialog;
    /**
     * Its order must match the order of the addButton calls, because share looks entries up by the
     * clicked button index.
     */
    private ArrayList<Pair<Integer, ShareEntry>> platforms = new ArrayList<Pair<Integer, ShareEntry>>();

    public SNSDialogFragment() {
        // Registered in the constructor so that every button click reaches share.
        this.setOnButtonClickListener(new SNSDialogClickListener(this));
        this.setTitle("分享");
    }

    public SNSDialogFragment addQZoneShare(String title, String description, String url, String imgUrl, ShareCallback shareCallback) {
        this.addButton(0, "QQ空间分享");
        ShareEntry shareEntry = new ShareEntry(title, url, description, imgUrl, shareCallback);
        platforms.add(new Pair<Integer, ShareEntry>(0, shareEntry));
        return this;
    }

    public SNSDialogFragment addSMSshare(String txt) {
        this.addButton(0, "短信分享");
        // An SMS entry holds only the message text and uses code 4.
        ShareEntry shareEntry = new ShareEntry(txt);
        platforms.add(new Pair<Integer, ShareEntry>(4, shareEntry));
        return this;
    }

    public SNSDialogFragment addWeiboShare(String description,String url, String imgUrl, ShareCallback shareCallback) {
        this.addButton(0, "新浪微博分享");
        ShareEntry shareEntry = new ShareEntry(null, url, description, imgUrl, shareCallback);
        platforms.add(new Pair<Integer, ShareEntry>(1, shareEntry));
        return this;
    }

    public SNSDialogFragment addWeixinFriendsShare(String title, String description, String url, String imgUrl, ShareCallback shareCallback) {
        this.addButton(0, "朋友圈分享");
        ShareEntry shareEntry = new ShareEntry(title, url, description, imgUrl, shareCallback);
        platforms.add(new Pair<Integer, ShareEntry>(3, shareEntry));
        return this;
    }

    public SNSDialogFragment addWeixinSessionShare(String title, String description, String url, String imgUrl, ShareCallback shareCallback) {
        this.addButton(0, "微信分享");
        ShareEntry shareEntry = new ShareEntry(title, url, description, imgUrl, shareCallback);
        platforms.add(new Pair<Integer, ShareEntry>(2, shareEntry));
        return this;
    }

    /**
     * Adds two buttons, the Weixin session first and then friends.
     */
    public SNSDialogFragment addWeixinShare(String title, String description, String url, String imgUrl, ShareCallback shareCallback) {
        addWeixinSessionShare(title, description, url, imgUrl, shareCallback);
        addWeixinFriendsShare(title, description, url, imgUrl, shareCallback);
        return this;
    }

    /**
     * Produces five buttons at indices 0 to 4: SMS, Weibo, QZone, Weixin session, Weixin friends.
     * The SMS text joins description and imgUrl with a space, so "Hi" and "u" give "Hi u".
     */
    public SNSDialogFragment setDefaultShares(String title, String description, String url, String imgUrl, ShareCallback shareCallback) {
        addSMSshare(description + " " + imgUrl);
        addWeiboShare(description, url, imgUrl, shareCallback);
        addQZoneShare(title, description, url, imgUrl, shareCallback);
        addWeixinShare(title, description, url, imgUrl, shareCallback);
        return this;
    }

    public void share(int index) {
        // An index outside platforms makes ArrayList.get throw IndexOutOfBoundsException.
        Pair<Integer, ShareEntry> p = platforms.get(index);
        ShareEntry entry = p.second;
        progressDialog = new SNSProgressDialog(this);
        progressDialog.setTitle("正在分享中");

        ShareCallback shareCallback = entry.getShareCallback();
        // The caller's callback may be null, and SNSShareCallback checks for that before
        // forwarding.
        SNSShareCallback snsShareCallback = new SNSShareCallback(this, shareCallback);
        switch (p.first) {
            case 3:
                progressDialog.show(getActivity().getSupportFragmentManager(), "");
                ShareHelper.shareToWeixinFriends(getActivity(), entry.getTitle(), entry.getImgUrl(), entry.getContent(), entry.getPageUrl(), snsShareCallback);
                break;
            case 1:
                progressDialog.show(getActivity().getSupportFragmentManager(), "");
                ShareHelper.shareToWeibo(getActivity(), entry.getImgUrl(), entry.getContent(), entry.getPageUrl(), snsShareCallback);
                break;
            case 0:
                progressDialog.show(getActivity().getSupportFragmentManager(), "");
                ShareHelper.shareToQQ(getActivity(), entry.getTitle(), entry.getImgUrl(), entry.getContent(), entry.getPageUrl(), snsShareCallback);
                break;
            case 2:
                progressDialog.show(getActivity().getSupportFragmentManager(), "");
                ShareHelper.shareToWeixin(getActivity(), entry.getTitle(), entry.getImgUrl(), entry.getContent(), entry.getPageUrl(), snsShareCallback);
                break;
            case 4:
                progressDialog.show(getActivity().getSupportFragmentManager(), "");
                // SMS passes no callback, so the progress dialog closes only through
                // SNSProgressDialog.onPause.
                ShareHelper.shareToSMS(getActivity(), entry.getContent(), "");
                break;
        }
    }

}
