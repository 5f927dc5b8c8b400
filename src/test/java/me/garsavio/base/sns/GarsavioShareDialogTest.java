/*
 * Each tap opens the share sheet from the action bar button and clicks one target. The page is a
 * CommonWebViewActivity40 opened with share_key health_week. Each target's SDK class records what
 * it was handed: StandInWXAPI for both WeChat scenes, Tencent for QQ, and i for Weibo after
 * WeiboShareActivity runs. The taps run in a fixed order in one activity, so each wait checks for
 * something the previous tap did not leave behind. Outcomes are read from toasts through
 * ShadowToast.
 */
package me.garsavio.base.sns;

import static me.garsavio.testing.BackendRule.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.support.v4.app.DialogFragment;

import com.sina.weibo.sdk.api.share.i;
import com.sina.weibo.sdk.api.share.p;
import com.tencent.mm.sdk.modelmsg.SendMessageToWX;
import com.tencent.mm.sdk.openapi.StandInWXAPI;
import com.tencent.tauth.Tencent;

import java.time.Duration;

import me.garsavio.base.IdResources;
import me.garsavio.base.activity.CommonWebViewActivity40;
import me.garsavio.testing.BackendRule;
import me.garsavio.weibohelper.WeiboShareActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Sharing a web page's share info (from the backend stand-in) through the share sheet's four
 * targets, each SDK stand-in keeping what it was handed.
 */
@RunWith(RobolectricTestRunner.class)
public class GarsavioShareDialogTest {
    private static final String TITLE = "健康周刊";
    private static final String DESC = "每周一篇家庭健康知识";
    private static final String PAGE = "http://127.0.0.1:18731/webapp/share/health_week/";
    private static final String IMAGE = "http://127.0.0.1:18731/static/share_logo.png";

    @Rule
    public BackendRule backend = new BackendRule();

    private static CommonWebViewActivity40 openPage() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CommonWebViewActivity40.class)
                .putExtra("z5", "https://www.garsavio.me/webapp/share/health_week/").putExtra("share_key", "health_week");
        CommonWebViewActivity40 activity = Robolectric.buildActivity(CommonWebViewActivity40.class, intent).setup().get();
        // Waits until the latest dialog shown during setup has closed, so the first tap does not
        // run while that dialog is still up.
        waitUntil(Duration.ofMillis(50), () -> !ShadowDialog.getLatestDialog().isShowing());
        return activity;
    }

    private static void tap(CommonWebViewActivity40 activity, int target) {
        activity.getCYSupportActionBar().getNaviImgBtn().performClick();
        // Idling the main looper lets the click's posted work add the sheet before the sheet is
        // looked up by the share tag.
        shadowOf(Looper.getMainLooper()).idle();
        DialogFragment sheet = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("share");
        sheet.getDialog().findViewById(target).performClick();
    }

    @Test
    public void shareSheetHandsThePageToEachTarget() throws Exception {
        CommonWebViewActivity40 activity = openPage();

        tap(activity, IdResources.dialog_dau_share_wx);
        waitUntil(Duration.ofMillis(50), () -> StandInWXAPI.lastShare() != null && DESC.equals(StandInWXAPI.lastShare().message.description)
                && StandInWXAPI.lastShare().scene == SendMessageToWX.Req.WXSceneSession);
        assertEquals(TITLE, StandInWXAPI.lastShare().message.title);
        assertEquals(PAGE, StandInWXAPI.lastShare().message.mediaObject.webpageUrl);
        assertNotNull(StandInWXAPI.lastShare().message.thumbData);

        tap(activity, IdResources.dialog_dau_share_wx_timeline);
        // The session share already carries this page, so only the change of scene marks the
        // timeline share as done.
        waitUntil(Duration.ofMillis(50), () -> StandInWXAPI.lastShare().scene == SendMessageToWX.Req.WXSceneTimeline);
        assertEquals(PAGE, StandInWXAPI.lastShare().message.mediaObject.webpageUrl);

        tap(activity, IdResources.dialog_dau_share_qq);
        // The asserts read Tencent.lastShare() right after the click with no wait, so the QQ share
        // is recorded during the click. The success toast appears only after the looper is idled.
        Bundle qq = Tencent.lastShare();
        assertEquals(TITLE, qq.getString("title"));
        assertEquals(DESC, qq.getString("summary"));
        assertEquals(PAGE, qq.getString("targetUrl"));
        assertEquals(IMAGE, qq.getStringArrayList("imageUrl").get(0));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("分享成功", ShadowToast.getTextOfLatestToast());

        tap(activity, IdResources.dialog_dau_share_weibo);
        waitUntil(Duration.ofMillis(50), () -> {
            Intent next = shadowOf(activity).peekNextStartedActivity();
            return next != null && WeiboShareActivity.class.getName().equals(next.getComponent().getClassName());
        });
        // The intent that the web view activity started is used to build WeiboShareActivity.
        ActivityController<WeiboShareActivity> weibo = Robolectric.buildActivity(WeiboShareActivity.class,
                shadowOf(activity).getNextStartedActivity()).setup();
        waitUntil(Duration.ofMillis(50), () -> i.lastRequest() != null && i.lastRequest().c.a.n.startsWith(DESC));
        p post = i.lastRequest();
        // The expected text is DESC with an address on the BackendRule server appended directly,
        // with no separator.
        assertEquals(DESC + "http://127.0.0.1:18731/s/1", post.c.a.n);
        assertTrue(new java.io.File(post.c.b.o).isFile());
        // Feeding the intent that WeiboShareActivity started back into it through newIntent
        // delivers the outcome that leads to the success toast.
        weibo.newIntent(shadowOf(weibo.get()).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("分享成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void cancelledShareShowsItsMessage() throws Exception {
        CommonWebViewActivity40 activity = openPage();

        tap(activity, IdResources.dialog_dau_share_qq);
        // Calling onCancel on the listener the QQ share registered takes the cancel path, which
        // shows its toast without a looper idle.
        Tencent.lastShareListener().onCancel();

        assertEquals("分享已取消", ShadowToast.getTextOfLatestToast());
    }
}
