/*
 * Exercises ApiOperationSender against the fake backend. Each test sends an ApiRequest for the
 * test username endpoint that names the model class to parse into, and a Recorder callback
 * captures the result, the failure and the thread that delivered it. The tests cover parsing on
 * success, a server error, a malformed body, a refused connection through
 * DefaultOperationCallback, the progress dialog of a block operation, and silence after destroy.
 * setUp gives every test the host, AppConfig and User-Agent the app sets, and each test polls the
 * Recorder's thread field to know the operation has ended.
 */
package me.garsavio.model.network;

import static me.garsavio.testing.BackendRule.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;

import java.net.ConnectException;
import java.net.CookieHandler;
import java.net.CookieManager;
import java.net.CookiePolicy;
import java.net.HttpCookie;
import java.net.URI;

import me.garsavio.backend.BackendRequest;
import me.garsavio.backend.BackendResponse;
import me.garsavio.chat.AppConfig;
import me.garsavio.family_doctor.R;
import me.garsavio.http.HttpClient;
import me.garsavio.http.PersistentCookieStore;
import me.garsavio.json.JsonModel;
import me.garsavio.json.annotation.JsonField;
import me.garsavio.model.network.operations.ApiRequest;
import me.garsavio.testing.BackendRule;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ApiOperationSenderTest {

    @Rule
    public BackendRule backend = new BackendRule();

    private Application app;
    private String host;

    /** The answer of /api/test/username, as the test settings screen reads it. */
    public static class Username extends JsonModel {
        @JsonField(key = "username")
        public String username;
    }

    /**
     * Captures whichever callback fires. The thread is written after the payload, so a non-null
     * thread means that result or failure is already set.
     */
    static class Recorder implements OperationCallback {
        OperationResult result;
        Exception failure;
        Thread thread;

        @Override
        public void operationExecutedSuccess(Operation operation, OperationResult result) {
            this.result = result;
            thread = Thread.currentThread();
        }

        @Override
        public void operationExecutedFailed(Operation operation, Exception exception) {
            failure = exception;
            thread = Thread.currentThread();
        }
    }

    @Before
    public void setUp() {
        // what the app sets at its start
        app = RuntimeEnvironment.getApplication();
        // The same host string feeds both AppConfig and the cookie store URI below, so the stored
        // cookie belongs to the host the requests go to.
        host = app.getString(R.string.online_host);
        AppConfig.init(host, null);
        HttpClient.getInstance(app).setUserAgent("SymptomChecker");
    }

    @Test
    public void answerIsParsedIntoTheNamedModelOnTheMainThreadWithTheAppsCookieAndUserAgent() throws Exception {
        // The fake server opens a session for this username. The parsed answer must carry that
        // name, which shows that the session cookie reached the server.
        String session = backend.server().state().newSession("13800000000");
        HttpCookie cookie = new HttpCookie("sessionid", session);
        cookie.setPath("/");
        // Version 0 makes this a plain Netscape-style cookie, the form that goes out in a Cookie
        // header.
        cookie.setVersion(0);
        new PersistentCookieStore(app).add(URI.create(host), cookie);
        // a later start reads the stored cookie back
        CookieHandler.setDefault(new CookieManager(new PersistentCookieStore(app), CookiePolicy.ACCEPT_ALL));

        Recorder recorder = new Recorder();
        new ApiOperationSender(app).sendOperation(new ApiRequest("/api/test/username", Username.class, recorder));
        waitUntil(() -> recorder.thread != null);

        assertSame(Looper.getMainLooper().getThread(), recorder.thread);
        assertNull(recorder.failure);
        assertEquals("13800000000", ((Username) recorder.result.getData()).username);
        BackendRequest received = backend.server().state().requests().get(0);
        assertEquals("SymptomChecker", received.headers.getFirst("User-Agent"));
        assertEquals(session, received.cookies.get("sessionid"));
    }

    @Test
    public void serverErrorReachesTheFailurePathWithItsStatus() throws Exception {
        // Replaces the endpoint's handler so that it answers 500. That status must surface as an
        // HttpCodeException carrying the code.
        backend.server().handle("/api/test/username", (request, state) -> BackendResponse.status(500, "down"));

        Recorder recorder = new Recorder();
        new ApiOperationSender(app).sendOperation(new ApiRequest("/api/test/username", Username.class, recorder));
        waitUntil(() -> recorder.thread != null);

        assertNull(recorder.result);
        assertEquals(500, ((HttpCodeException) recorder.failure).getHttpCode());
    }

    @Test
    public void malformedAnswerReachesTheFailurePath() throws Exception {
        // A 200 answer with an HTML body passes the status check but cannot be parsed into
        // Username, and it must fail with IllegalStateException.
        backend.server().handle("/api/test/username", (request, state) -> BackendResponse.status(200, "<html>"));

        Recorder recorder = new Recorder();
        new ApiOperationSender(app).sendOperation(new ApiRequest("/api/test/username", Username.class, recorder));
        waitUntil(() -> recorder.thread != null);

        assertNull(recorder.result);
        assertTrue(recorder.failure instanceof IllegalStateException);
    }

    @Test
    public void refusedConnectionShowsTheErrorThroughTheDefaultCallback() throws Exception {
        // With the server stopped, the connection is refused and the failure is a
        // ConnectException.
        backend.server().stop();
        Recorder recorder = new Recorder();
        // Wraps DefaultOperationCallback so that its own failure handling runs first through
        // super, then records. The expected toast text is the exception's toString.
        DefaultOperationCallback callback = new DefaultOperationCallback(app) {
            @Override
            public void operationExecutedSuccess(Operation operation, OperationResult result) {
                recorder.operationExecutedSuccess(operation, result);
            }

            @Override
            public void operationExecutedFailed(Operation operation, Exception exception) {
                super.operationExecutedFailed(operation, exception);
                recorder.operationExecutedFailed(operation, exception);
            }
        };

        new ApiOperationSender(app).sendOperation(new ApiRequest("/api/test/username", Username.class, callback));
        waitUntil(() -> recorder.thread != null);

        assertTrue(recorder.failure instanceof ConnectException);
        assertEquals(recorder.failure.toString(), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void blockOperationShowsItsProgressDialogUntilTheCallback() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        Recorder recorder = new Recorder();

        new ApiOperationSender(activity).sendBlockOperation(activity,
                new ApiRequest("/api/test/username", Username.class, recorder), "正在加载");

        // The dialog is checked right after sending, before any answer can arrive, and checked
        // again after the callback to show that it was dismissed.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        waitUntil(() -> recorder.thread != null);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void noCallbackRunsAfterTheSenderIsDestroyed() throws Exception {
        Recorder recorder = new Recorder();
        ApiOperationSender sender = new ApiOperationSender(app);

        sender.sendOperation(new ApiRequest("/api/test/username", Username.class, recorder));
        // destroy comes right after sending, before the answer is delivered. The loop then gives
        // the request about half a second (50 × 10 ms) while draining the main looper, so any
        // callback that was posted would have run and set the thread.
        sender.destroy();
        for (int i = 0; i < 50; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }

        assertNull(recorder.thread);
    }
}
