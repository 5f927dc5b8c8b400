/*
 * Drives the problem-posting operations end to end against the fake backend. A new problem is
 * committed, the doctor's reply is written straight into server state, the user appends a
 * follow-up, and ProblemDetailOperation reads everything back. send runs one operation on the
 * shared sender and polls the Recorder's done flag, which either callback sets after storing its
 * data or failure. The second test closes the problem on the server and expects the append to
 * fail.
 */
package me.garsavio.model.network.weboperations;

import static me.garsavio.testing.BackendRule.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import java.util.ArrayList;
import java.util.List;

import me.garsavio.backend.AskDoctorEndpoints;
import me.garsavio.chat.AppConfig;
import me.garsavio.family_doctor.R;
import me.garsavio.model.data.Post;
import me.garsavio.model.data.PostContent;
import me.garsavio.model.data.PostGroup;
import me.garsavio.model.data.ProblemDetail;
import me.garsavio.model.data.ProblemPost;
import me.garsavio.model.data.problem.ProblemCommitResult;
import me.garsavio.model.network.ApiOperationSender;
import me.garsavio.model.network.Operation;
import me.garsavio.model.network.OperationCallback;
import me.garsavio.model.network.OperationResult;
import me.garsavio.model.network.operations.ProblemDetailOperation;
import me.garsavio.testing.BackendRule;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Post ordering: a problem's posts come back in the groups they were sent in, oldest first, the
 * doctor's between the user's, each group in its own order, with uploaded media under their URLs.
 */
@RunWith(RobolectricTestRunner.class)
public class ProblemPostsTest {
    @Rule
    public BackendRule backend = new BackendRule();

    private ApiOperationSender sender;

    /**
     * done is set after data or failure, so once done is true the payload is already in place.
     */
    static final class Recorder implements OperationCallback {
        Object data;
        Exception failure;
        boolean done;

        @Override
        public void operationExecutedSuccess(Operation operation, OperationResult result) {
            data = result.getData();
            done = true;
        }

        @Override
        public void operationExecutedFailed(Operation operation, Exception exception) {
            failure = exception;
            done = true;
        }
    }

    @Before
    public void setUp() {
        Application app = RuntimeEnvironment.getApplication();
        AppConfig.init(app.getString(R.string.online_host), null);
        sender = new ApiOperationSender(app);
    }

    /**
     * The recorder passed here must be the callback the operation was built with, because send
     * only waits on it and does not attach it.
     */
    private Recorder send(Operation operation, Recorder recorder) throws Exception {
        sender.sendOperation(operation);
        waitUntil(() -> recorder.done);
        return recorder;
    }

    /**
     * Copies the varargs into a mutable ArrayList, since the commit operations take a List of
     * Post.
     */
    private static List<Post> posts(Post... posts) {
        List<Post> list = new ArrayList<Post>();
        for (Post post : posts) {
            list.add(post);
        }
        return list;
    }

    @Test
    public void postsComeBackInTheGroupsTheyWereSentIn() throws Exception {
        ProblemPost image = ProblemPost.LocalProblemImagePost("化验单", "/sdcard/a.jpg", 1);
        // The image is given a remote URI as if it had already been uploaded. The test expects
        // that URI back unchanged, with isMediaRemote true.
        image.setRemoteURI("http://127.0.0.1/files/media/?name=a");
        Recorder created = new Recorder();
        send(new CommitNewProblemOperation("", -1, null, "n",
                posts(ProblemPost.LocaltProblemTextPost("头疼三天了，还有点低烧", 0), image), created), created);
        String id = ((ProblemCommitResult) created.data).problemId;
        assertNotNull(id);
        // Server state is edited from the test thread while holding the state's monitor, as in
        // every direct edit in these tests.
        synchronized (backend.server().state()) {
            AskDoctorEndpoints.reply(backend.server().state(), id, 49, "多喝水，注意休息");
        }
        Recorder appended = new Recorder();
        send(new CommitExistingProblemOperation(id, posts(ProblemPost.LocaltProblemTextPost("谢谢医生", 2)), null, appended), appended);
        assertNull(appended.failure);

        Recorder loaded = new Recorder();
        ProblemDetail detail = (ProblemDetail) send(new ProblemDetailOperation(id, loaded), loaded).data;

        List<PostGroup> groups = detail.getPostList();
        // There are three groups in send order: the first commit (text plus image), the doctor's
        // reply, and the appended text.
        assertEquals(3, groups.size());
        List<PostContent> first = groups.get(0).getPostList();
        assertEquals("头疼三天了，还有点低烧", first.get(0).getContent());
        assertEquals(49, first.get(0).getUserType());
        assertEquals(67, first.get(1).getContentType());
        assertEquals("http://127.0.0.1/files/media/?name=a", first.get(1).getMediaURI());
        assertTrue(first.get(1).isMediaRemote());
        assertEquals(67, groups.get(1).getPostList().get(0).getUserType());
        assertEquals("多喝水，注意休息", groups.get(1).getPostList().get(0).getContent());
        assertEquals("谢谢医生", groups.get(2).getPostList().get(0).getContent());
        // Oldest first: the reply group's time must not be before the first group's, and equal
        // times also pass.
        assertTrue(!groups.get(1).getCreatedTime().before(groups.get(0).getCreatedTime()));
    }

    @Test
    public void postsToAClosedProblemReachTheFailurePath() throws Exception {
        Recorder created = new Recorder();
        send(new CommitNewProblemOperation("", -1, null, "n",
                posts(ProblemPost.LocaltProblemTextPost("咳嗽一周了还没有好", 0)), created), created);
        String id = ((ProblemCommitResult) created.data).problemId;
        synchronized (backend.server().state()) {
            // The problem is closed directly in server state, so the append that follows must
            // reach operationExecutedFailed and leave data null.
            AskDoctorEndpoints.close(backend.server().state(), id);
        }

        Recorder appended = new Recorder();
        send(new CommitExistingProblemOperation(id, posts(ProblemPost.LocaltProblemTextPost("还在吗", 1)), null, appended), appended);

        assertNotNull(appended.failure);
        assertNull(appended.data);
    }
}
