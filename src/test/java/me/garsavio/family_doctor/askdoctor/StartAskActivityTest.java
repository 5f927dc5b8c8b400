/*
 * Exercises the ask screen against BackendRule's backend. Each test logs in with logIn and builds
 * the screen, and submit() types the question and taps the action bar's submit button. problems()
 * then reads the stored problems back. One test checks the refusals shown by toast. The other
 * walks a photo through the choose-photo dialog and the confirm screen, then checks the posts
 * stored for the new problem and the detail screen the ask screen starts.
 * ProblemAssessActivityTest also uses logIn and USER.
 */
package me.garsavio.family_doctor.askdoctor;

import static me.garsavio.testing.BackendRule.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.widget.EditText;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import me.garsavio.base.activity.ConfirmPhotoActivity;
import me.garsavio.base.dialog.ChoosePhotoDialogFragment;
import me.garsavio.chat.AppConfig;
import me.garsavio.family_doctor.R;
import me.garsavio.model.account.UserAccount;
import me.garsavio.testing.BackendRule;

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
 * Asking a question: the text, with a photo picked and confirmed, becomes a problem on the server
 * and its detail opens; a question that is empty or too short is refused on the spot.
 */
@RunWith(RobolectricTestRunner.class)
public class StartAskActivityTest {
    /**
     * The account both ask-doctor tests log in as; the backend stores their problems under it.
     */
    static final String USER = "13800000005";

    @Rule
    public BackendRule backend = new BackendRule();

    private Application app;
    private StartAskActivity activity;

    /** Logs the user in as the login screen leaves it: a session cookie and the account's flag. */
    static void logIn(Application app, BackendRule backend) {
        String host = app.getString(R.string.online_host);
        AppConfig.init(host, null);
        backend.logIn(USER);
        UserAccount.getUser(app).setIsLoggedIn(true);
    }

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        logIn(app, backend);
        activity = Robolectric.buildActivity(StartAskActivity.class).setup().get();
    }

    /**
     * Copies the array by reparsing its text inside the lock, giving the test a snapshot the
     * server thread cannot change under it.
     */
    private JSONArray problems() throws Exception {
        synchronized (backend.server().state()) {
            return new JSONArray(backend.server().state().data.getJSONArray("problems").toString());
        }
    }

    /**
     * Sets the edit field's text directly and taps submit. Idling the main looper flushes toasts
     * and started activities before the assertions.
     */
    private void submit(String text) {
        ((EditText) activity.findViewById(R.id.start_ask_edit_content)).setText(text);
        activity.getCYSupportActionBar().getRightNavi().performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void emptyOrShortQuestionIsRefused() throws Exception {
        // Spaces alone count as an empty question. "  头疼三天了  " trims to five characters, under the
        // minimum of ten, so it gets the length toast.
        submit("   ");
        assertEquals("请输入问题描述", ShadowToast.getTextOfLatestToast());
        submit("  头疼三天了  ");
        assertEquals("问题描述至少10个字", ShadowToast.getTextOfLatestToast());
        // Waits 100 ms so that any request sent anyway would have arrived, then confirms none was
        // stored and the screen stayed open.
        Thread.sleep(100);
        assertEquals(0, problems().length());
        assertTrue(!activity.isFinishing());
    }

    @Test
    public void questionWithAPhotoBecomesAProblemWhoseDetailOpens() throws Exception {
        // A real 40×30 PNG in the cache directory, so the dialog and the confirm screen have a
        // readable image file.
        File photo = new File(app.getCacheDir(), "rash.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        activity.findViewById(R.id.start_ask_rb_picture).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ChoosePhotoDialogFragment dialog = (ChoosePhotoDialogFragment) activity.mUploadImageFragment
                .getFragmentManager().findFragmentByTag("choose_photo_dialog");
        // No system picker runs under Robolectric, so the dialog is handed a picked-file result
        // directly; it then starts the confirm screen, as checked next.
        dialog.onActivityResult(85, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        Intent confirm = shadowOf(activity).getNextStartedActivity();
        assertEquals(ConfirmPhotoActivity.class.getName(), confirm.getComponent().getClassName());
        ConfirmPhotoActivity confirmScreen = Robolectric.buildActivity(ConfirmPhotoActivity.class, confirm).setup().get();
        confirmScreen.findViewById(R.id.confirm).performClick();
        // The confirm screen's result is passed back to the dialog by hand, which adds the photo
        // to the fragment's path list.
        dialog.onActivityResult(256, Activity.RESULT_OK, shadowOf(confirmScreen).getResultIntent());
        assertEquals(1, activity.mUploadImageFragment.getImagePathList().size());

        // The surrounding spaces are trimmed before the text is stored, as the content check below
        // shows.
        submit("  头疼三天了，还有点低烧，怎么办？ ");
        // The ask screen finishes once the problem is created.
        waitUntil(Duration.ofMillis(10), activity::isFinishing);

        JSONObject problem = problems().getJSONObject(0);
        // The posts sit in one group with the photo first and the text second. The photo's
        // media_uri points into the server's /files/media/ path, not the local file.
        JSONArray posts = problem.getJSONArray("post_groups").getJSONObject(0).getJSONArray("posts");
        assertEquals(67, posts.getJSONObject(0).getInt("content_type"));
        assertTrue(posts.getJSONObject(0).getString("media_uri").contains("/files/media/"));
        assertEquals(49, posts.getJSONObject(1).getInt("content_type"));
        assertEquals("头疼三天了，还有点低烧，怎么办？", posts.getJSONObject(1).getString("content"));
        // The detail opens with the new problem's id under "f1" and 1 under "h0", where the
        // assessment test passes 5 when opening a closed problem.
        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals(MineProblemDetailActivity361.class.getName(), detail.getComponent().getClassName());
        assertEquals(problem.getString("problem_id"), detail.getStringExtra("f1"));
        assertEquals(1, detail.getIntExtra("h0", 0));
    }
}
