/*
 * A bottom-anchored dialog fragment for sharing to social platforms. Callers register one
 * ShareEntry for each platform code through the setter methods: 0 for QZone, 1 for Weibo, 2 for a
 * Weixin session and 3 for Weixin friends. onCreateView wires four buttons to ShareClickListener,
 * which calls share(View) to map the clicked id to a code. share(int) then creates and shows a
 * ShareProgressDialog, stored in progressDialog, and calls ShareHelper. The progress dialog is
 * closed by the callbacks or by its own onPause.
 */
package me.garsavio.base.sns;

import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.HashMap;

import me.garsavio.G7Annotation.Dialog.ProgressDialogFragment;
import me.garsavio.base.IdResources;
import me.garsavio.base.LayoutResources;
import me.garsavio.base.StyleResources;
import me.garsavio.base.statistics.UsageInfoUploadService;
import me.garsavio.share.ShareHelper;
import me.garsavio.share.callback.ShareCallback;

public class GarsavioShareDialog extends DialogFragment {

    /**
     * When true, each button click records a usage event before the share starts.
     */
    boolean mFromNewsLike;
    /**
     * Package-visible so the callbacks and ShareProgressDialog can dismiss it. It is replaced on
     * every share.
     */
    ProgressDialogFragment progressDialog;
    /**
     * Notified only for Weibo shares, through WeiboShareCallback.
     */
    ShareCallback weiboCallback;
    /**
     * Keyed by platform code, so calling a setter again for the same platform replaces its entry.
     */
    private HashMap<Integer, ShareEntry> platforms;

    public GarsavioShareDialog() {
        mFromNewsLike = false;
        platforms = new HashMap<Integer, ShareEntry>();
    }

    /**
     * Only codes 0 to 4 show the progress dialog and call ShareHelper. Any other code, such as the
     * -1 from an unmatched view, still creates the progress dialog object but never shows it.
     */
    private void share(int shareType) {
        ShareEntry shareEntry = platforms.get(shareType);

        progressDialog = new ShareProgressDialog(this);
        progressDialog.setTitle("正在分享中");

        ShareCallback shareCallback = new DismissProgressCallback(this);
        switch (shareType) {
            case 3:
                progressDialog.show(getActivity().getSupportFragmentManager(), "");
                ShareHelper.shareToWeixinFriends(getActivity(), shareEntry.getTitle(), shareEntry.getImgUrl(), shareEntry.getContent(), shareEntry.getPageUrl(), shareCallback);
                break;
            case 1:
                progressDialog.show(getActivity().getSupportFragmentManager(), "");
                // Weibo uses WeiboShareCallback so that weiboCallback also hears the result. Every
                // other platform uses a plain DismissProgressCallback.
                ShareHelper.shareToWeibo(getActivity(), shareEntry.getImgUrl(), shareEntry.getContent(), shareEntry.getPageUrl(), new WeiboShareCallback(this));
                break;
            case 0:
                progressDialog.show(getActivity().getSupportFragmentManager(), "");
                ShareHelper.shareToQQ(getActivity(), shareEntry.getTitle(), shareEntry.getImgUrl(), shareEntry.getContent(), shareEntry.getPageUrl(), shareCallback);
                break;
            case 2:
                progressDialog.show(getActivity().getSupportFragmentManager(), "");
                ShareHelper.shareToWeixin(getActivity(), shareEntry.getTitle(), shareEntry.getImgUrl(), shareEntry.getContent(), shareEntry.getPageUrl(), shareCallback);
                break;
            case 4:
                progressDialog.show(getActivity().getSupportFragmentManager(), "");
                // SMS passes no callback, so the progress dialog here closes only through
                // ShareProgressDialog.onPause.
                ShareHelper.shareToSMS(getActivity(), shareEntry.getContent(), "");
                break;
        }
    }

    protected int getLayout() {
        return LayoutResources.dau_dialog_choice;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The style has to be set in onCreate, before the fragment builds its Dialog.
        setStyle(STYLE_NO_TITLE, StyleResources.Widget_Dialog_Theme);
        setCancelable(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {

        getDialog().getWindow().setGravity(Gravity.BOTTOM);

        getDialog().getWindow().setWindowAnimations(StyleResources.Widget_Dialog_Animation_Slide);

        // -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height, which gives a full-width sheet
        // along the bottom edge.
        getDialog().getWindow().setLayout(-1, -2);
        final View root = inflater.inflate(getLayout(), container);
        setCustomStyle(root);

        // The layout from getLayout, which subclasses can override, must contain all four ids, or
        // findViewById returns null here.
        int[] ids = { IdResources.dialog_dau_share_wx,
                IdResources.dialog_dau_share_wx_timeline,
                IdResources.dialog_dau_share_weibo,
                IdResources.dialog_dau_share_qq};

        for (int i = 0; i < ids.length; ++i) {
            root.findViewById(ids[i]).setOnClickListener(new ShareClickListener(this));
        }

        return root;
    }

    /**
     * An empty hook that subclasses can use to restyle the inflated root before the click
     * listeners are attached.
     */
    protected void setCustomStyle(View root) {

    }

    public void setFromNewsLike(boolean fromNewsLike) {
        mFromNewsLike = fromNewsLike;
    }

    public void setQZoneShare(String title, String description, String url, String imgUrl,
            String picPath) {
        // ShareEntry takes url before description, so the arguments are reordered here. Share code
        // 0 sends this entry through ShareHelper.shareToQQ.
        ShareEntry entry = new ShareEntry(title, url, description, imgUrl);
        platforms.put(0, entry);
    }

    public void setWeiboShare(String description,String url,String imgUrl,ShareCallback callback) {
        ShareEntry entry = new ShareEntry(null, url, description, imgUrl);
        platforms.put(1, entry);
        weiboCallback = callback;
    }

    public void setWeixinFriendsShare(String title, String description, String url, String imgUrl) {
        ShareEntry entry = new ShareEntry(title, url, description, imgUrl);
        platforms.put(3, entry);
    }

    public void setWeixinSessionShare(String title, String description, String url, String imgUrl) {
        ShareEntry entry = new ShareEntry(title, url, description, imgUrl);
        platforms.put(2, entry);
    }

    /**
     * Maps button ids to platform codes, for example the timeline button to 3. The dialog is
     * dismissed right after share starts. The progress dialog is a separate fragment in the
     * activity's fragment manager and stays up.
     */
    public void share(View v) {
        int shareType = -1;
        if (v.getId() == IdResources.dialog_dau_share_wx) {
            shareType = 2;
        } else if (v.getId() == IdResources.dialog_dau_share_wx_timeline) {
            shareType = 3;
        } else if (v.getId() == IdResources.dialog_dau_share_weibo) {
            shareType = 1;
        } else if (v.getId() == IdResources.dialog_dau_share_qq) {
            shareType = 0;
        }

        if (mFromNewsLike) {
            UsageInfoUploadService.recordUsageInfo("news_detail",
                    "share_success", "");
        }

        share(shareType);
        dismiss();
    }
}
