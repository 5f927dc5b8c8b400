/*
 * Covers the problem detail screen against the backend state. It checks that posts appear in order
 * and that a text reply is trimmed and saved. It also covers photo and voice replies that are
 * uploaded before being posted, and a pull-to-refresh started on the doctor header. Other tests
 * cover copying a reply without its link markup, a failed upload kept as a draft that can be
 * deleted, and a closed referral problem. Setup logs in and seeds a doctor plus a problem with one
 * user post and one reply containing an anchor tag; each test opens the screen and waits for its
 * detail to load.
 */
package me.garsavio.family_doctor.askdoctor;

import static me.garsavio.family_doctor.askdoctor.StartAskActivityTest.USER;
import static me.garsavio.family_doctor.askdoctor.StartAskActivityTest.logIn;
import static me.garsavio.testing.BackendRule.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import me.garsavio.backend.AskDoctorEndpoints;
import me.garsavio.backend.BackendState;
import me.garsavio.base.activity.ConfirmPhotoActivity;
import me.garsavio.family_doctor.R;
import me.garsavio.model.data.Post;
import me.garsavio.testing.BackendRule;
import me.garsavio.widget.dialog.ChoiceDialogFragment;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * A problem's detail: its posts in order, replies with text, a photo or voice that reach the
 * server, copying a post's text, and a closed problem's notice.
 */
@RunWith(RobolectricTestRunner.class)
public class MineProblemDetailActivity361Test {
    @Rule
    public BackendRule backend = new BackendRule();

    private Application app;
    private BackendState state;
    /**
     * Id of the problem created in setUp; each test opens the screen on this problem.
     */
    private String problemId;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        logIn(app, backend);
        state = backend.server().state();
        synchronized (state) {
            state.data.getJSONArray("doctors").put(new JSONObject().put("id", "d1").put("name", "王医生")
                    .put("title", "主治医师").put("hospital", "市第一医院").put("clinic", "内科").put("good_at", "感冒发烧"));
            problemId = AskDoctorEndpoints.addProblem(state, USER, "d1", new JSONArray()
                    .put(new JSONObject().put("content_type", 49).put("content", "头疼三天了，还有点低烧")));
            // The reply contains an anchor tag, so the copy test can check that the markup is
            // dropped.
            AskDoctorEndpoints.reply(state, problemId, 49, "请看<a href=\"x\">这里</a>的说明");
        }
    }

    private MineProblemDetailActivity361 open() throws Exception {
        Intent intent = new Intent(app, MineProblemDetailActivity361.class).putExtra("f1", problemId).putExtra("h0", 1);
        MineProblemDetailActivity361 activity = Robolectric.buildActivity(MineProblemDetailActivity361.class, intent).setup().get();
        waitUntil(Duration.ofMillis(10), () -> activity.mProblemDetail != null);
        return activity;
    }

    /**
     * Lists only adapter items that are Post, as the user type followed by the content for content
     * type 49 or the content type number otherwise. Other adapter items are skipped.
     */
    private static List<String> shownPosts(MineProblemDetailActivity361 activity) {
        List<String> posts = new ArrayList<String>();
        for (int i = 0; i < activity.mAdapter.getCount(); i++) {
            Object item = activity.mAdapter.getItem(i);
            if (item instanceof Post) {
                Post post = (Post) item;
                posts.add(post.getUserType() + ":" + (post.getContentType() == 49 ? post.getContent() : post.getContentType()));
            }
        }
        return posts;
    }

    /**
     * Returns a copy of the server's post_groups for the problem, taken under the lock so later
     * server writes cannot affect the caller.
     */
    private JSONArray groups() throws Exception {
        synchronized (state) {
            return new JSONArray(AskDoctorEndpoints.problem(state, problemId).getJSONArray("post_groups").toString());
        }
    }

    /**
     * The newest post is the last post of the last group; each call to groups() takes a fresh
     * copy.
     */
    private JSONObject lastPost() throws Exception {
        JSONArray posts = groups().getJSONObject(groups().length() - 1).getJSONArray("posts");
        return posts.getJSONObject(posts.length() - 1);
    }

    @Test
    public void postsShowInOrderAndATextReplyIsAdded() throws Exception {
        MineProblemDetailActivity361 activity = open();
        // The seeded post is shown with user type 49 and the reply with 67, and the reply's text
        // is listed raw, markup included.
        assertEquals("[49:头疼三天了，还有点低烧, 67:请看<a href=\"x\">这里</a>的说明]", shownPosts(activity).toString());
        assertEquals("王医生", ((TextView) activity.mDoctorInfoView.findViewById(R.id.doctor_info_textview_name)).getText().toString());

        // Spaces are typed around the text on purpose, because the saved content is expected to be
        // trimmed.
        activity.mInputBottomBarFragment.mInputView.setText("  谢谢医生，明白了 ");
        activity.mInputBottomBarFragment.mSendButton.performClick();
        // setUp created two groups, so a third group means the reply reached the server; the
        // screen must also show it.
        waitUntil(Duration.ofMillis(10), () -> groups().length() == 3 && shownPosts(activity).size() == 3);

        assertEquals("谢谢医生，明白了", lastPost().getString("content"));
        assertEquals("[49:头疼三天了，还有点低烧, 67:请看<a href=\"x\">这里</a>的说明, 49:谢谢医生，明白了]",
                shownPosts(activity).toString());
        // After sending, the input box is cleared.
        assertEquals("", activity.mInputBottomBarFragment.mInputView.getText().toString());
    }

    @Test
    public void photoAndVoiceRepliesAreUploadedThenAdded() throws Exception {
        // A 40 by 30 PNG written to the cache directory is the image returned by the pick below.
        File photo = new File(app.getCacheDir(), "throat.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        MineProblemDetailActivity361 activity = open();

        activity.mInputBottomBarFragment.mPictureButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ChoiceDialogFragment choice = (ChoiceDialogFragment) activity.getSupportFragmentManager().findFragmentByTag("choose_photo");
        ((ViewGroup) choice.getView().findViewById(R.id.dialog_choice_layout_buttons)).getChildAt(1).performClick();
        // The second choice button starts a pick activity. Answering it with the file's URI makes
        // the screen start the photo confirm screen for a result.
        Intent pick = shadowOf(activity).getNextStartedActivityForResult().intent;
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        Intent confirm = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(ConfirmPhotoActivity.class.getName(), confirm.getComponent().getClassName());
        // The confirm screen is built from that intent, and its confirm button sets the result
        // that is passed back to the detail screen.
        ConfirmPhotoActivity confirmScreen = Robolectric.buildActivity(ConfirmPhotoActivity.class, confirm).setup().get();
        confirmScreen.findViewById(R.id.confirm).performClick();
        shadowOf(activity).receiveResult(confirm, Activity.RESULT_OK, shadowOf(confirmScreen).getResultIntent());
        // the screen takes the answer before the voice comes, as a user's recording takes longer
        waitUntil(Duration.ofMillis(10), () -> groups().length() == 3 && activity.mLocalPosts.isEmpty());
        // The photo post is saved with content_type 67 and a media_uri under the server's media
        // path, which shows the file was uploaded first.
        assertEquals(67, lastPost().getInt("content_type"));
        assertTrue(lastPost().getString("media_uri").contains("/files/media/"));

        File voice = new File(app.getCacheDir(), "voice.amr");
        try (FileOutputStream out = new FileOutputStream(voice)) {
            out.write(new byte[]{'#', '!', 'A', 'M', 'R', '\n', 1, 2, 3});
        }
        // Calls the record listener directly with the file path and a length of 6, skipping the
        // recording UI.
        activity.mInputBottomBarFragment.mRecordFinishedListener.onFinishedRecord(voice.getPath(), 6);
        waitUntil(Duration.ofMillis(10), () -> groups().length() == 4);
        // The voice post is saved with content_type 119, and the length 6 becomes its text
        // content.
        assertEquals(119, lastPost().getInt("content_type"));
        assertEquals("6", lastPost().getString("content"));
        assertTrue(lastPost().getString("media_uri").contains("/files/media/"));
    }

    @Test
    public void aPullStartedOnTheDoctorHeaderRefreshesThePosts() throws Exception {
        MineProblemDetailActivity361 activity = open();
        synchronized (state) {
            // This reply is added after the screen has loaded, so it can only appear once the list
            // refreshes.
            AskDoctorEndpoints.reply(state, problemId, 49, "多喝水，注意休息");
        }
        ListView list = activity.mCommonListView.getListView();
        // The header is clickable, so the drags below check that a pull starting on it still
        // reaches the list.
        assertTrue(activity.mDoctorInfoView.isClickable());
        // the first drag scrolls the list back to its top, the second pulls it down from the doctor's header
        for (int drag = 0; drag < 2; drag++) {
            // Each drag starts 10 px above the header's bottom edge and moves down to 100 and then
            // 200 px below that point.
            int y = activity.mDoctorInfoView.getBottom() - 10;
            int[][] finger = {{MotionEvent.ACTION_DOWN, y}, {MotionEvent.ACTION_MOVE, y + 100}, {MotionEvent.ACTION_UP, y + 200}};
            for (int i = 0; i < finger.length; i++) {
                // The events share downTime 0, have event times 0, 100 and 200 ms, and sit at the
                // list's horizontal middle.
                list.dispatchTouchEvent(MotionEvent.obtain(0, i * 100, finger[i][0], list.getWidth() / 2f, finger[i][1], 0));
            }
            shadowOf(Looper.getMainLooper()).idle();
        }
        // The refresh is asynchronous; a third post shows that the new reply arrived.
        waitUntil(() -> shownPosts(activity).size() == 3);
        assertEquals("67:多喝水，注意休息", shownPosts(activity).get(2));
    }

    @Test
    public void aPostsTextIsCopiedWithoutItsLinks() throws Exception {
        MineProblemDetailActivity361 activity = open();
        int reply = 0;
        // Steps forward to the first Post whose user type is 67, which is the reply seeded in
        // setUp.
        while (!(activity.mAdapter.getItem(reply) instanceof Post) || ((Post) activity.mAdapter.getItem(reply)).getUserType() != 67) {
            reply++;
        }
        // The row is built straight from the adapter, so it exists even when the list has not laid
        // it out.
        View row = activity.mAdapter.getView(reply, null, activity.mCommonListView.getListView());
        row.findViewById(R.id.problem_item_layout_content).performLongClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The choice dialog is registered under an empty tag, and its only button is the copy
        // action.
        ChoiceDialogFragment choice = (ChoiceDialogFragment) activity.getSupportFragmentManager().findFragmentByTag("");
        assertEquals("[复制]", choice.getButtonTitles().toString());

        ((ViewGroup) choice.getView().findViewById(R.id.dialog_choice_layout_buttons)).getChildAt(0).performClick();

        ClipboardManager clipboard = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        // The clipboard receives the reply's visible text with the anchor markup removed.
        assertEquals("请看这里的说明", clipboard.getText().toString());
    }

    @Test
    public void aFailedUploadKeepsThePostAsADraftToResendOrDelete() throws Exception {
        MineProblemDetailActivity361 activity = open();

        // A path to a file that does not exist makes the upload fail.
        activity.mInputBottomBarFragment.mRecordFinishedListener.onFinishedRecord("/no/such/voice.amr", 6);
        // The post leaves the local list and is kept as the single entry among the synced posts.
        waitUntil(Duration.ofMillis(10), () -> activity.mLocalPosts.isEmpty() && activity.mSyncedPosts.size() == 1);

        assertEquals("上传失败，可能是您的SD卡存在问题", ShadowToast.getTextOfLatestToast());
        // The kept post has status 119 and is removable, while the server still has only the two
        // groups from setUp.
        Post failed = activity.mSyncedPosts.get(0);
        assertEquals(119, failed.getStatus());
        assertTrue(failed.removable());
        assertEquals(2, groups().length());
        // The draft is stored in shared preferences keyed by problem id, and its value includes
        // the file name.
        assertTrue(app.getSharedPreferences("MineProblemDetailActivity361_unpost_problems", Context.MODE_PRIVATE)
                .getString(problemId, "").contains("voice.amr"));
        // One more adapter item follows the failed post, so the post is at count minus 2.
        int row = activity.mAdapter.getCount() - 2;
        assertEquals(failed, activity.mAdapter.getItem(row));
        View warning = activity.mAdapter.getView(row, null, activity.mCommonListView.getListView())
                .findViewById(R.id.problem_item_iv_warning);
        // The failed row shows its warning icon, and clicking it opens the choice of resend or
        // delete.
        assertEquals(View.VISIBLE, warning.getVisibility());

        warning.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ChoiceDialogFragment choice = (ChoiceDialogFragment) activity.getSupportFragmentManager().findFragmentByTag("");
        assertEquals("[重发, 删除]", choice.getButtonTitles().toString());
        ((ViewGroup) choice.getView().findViewById(R.id.dialog_choice_layout_buttons)).getChildAt(1).performClick();
        // The second button, delete, removes the draft from the screen and leaves an empty JSON
        // array stored for the problem.
        assertTrue(activity.mSyncedPosts.isEmpty());
        assertEquals("[]", app.getSharedPreferences("MineProblemDetailActivity361_unpost_problems", Context.MODE_PRIVATE)
                .getString(problemId, ""));
    }

    @Test
    public void closedReferralProblemShowsItsTipCloseInfoAndNoInput() throws Exception {
        String closeInfo;
        synchronized (state) {
            // The problem is marked as a referral and closed before the screen opens; closing sets
            // the close_info that the tips line must show.
            AskDoctorEndpoints.problem(state, problemId).put("referral", true);
            AskDoctorEndpoints.close(state, problemId);
            closeInfo = AskDoctorEndpoints.problem(state, problemId).getString("close_info");
        }
        MineProblemDetailActivity361 activity = open();
        // Idling lets the posted UI updates for the closed state finish before checking.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(View.VISIBLE, activity.mDoctorInfoView.findViewById(R.id.doctor_info_textview_online_referral).getVisibility());
        TextView tips = (TextView) activity.findViewById(R.id.myproblem_tv_tips);
        assertEquals(closeInfo, tips.getText().toString());
        // Tapping the timer area hides the tips while the clock icon stays visible.
        activity.findViewById(R.id.myproblem_layout_timer).performClick();
        assertEquals(View.GONE, tips.getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.myproblem_iv_clock).getVisibility());
        // For a closed problem the reply input bar is hidden.
        assertEquals(View.GONE, activity.mInputBottomBarFragment.getView().getVisibility());
    }
}
