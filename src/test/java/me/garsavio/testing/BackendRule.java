package me.garsavio.testing;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import java.net.CookieHandler;
import java.net.CookieManager;
import java.net.CookiePolicy;
import java.net.HttpCookie;
import java.net.URI;
import java.time.Duration;
import java.util.concurrent.Callable;

import me.garsavio.auth.AuthManager;
import me.garsavio.backend.BackendServer;
import me.garsavio.common.utils.DeviceInfo;
import me.garsavio.family_doctor.R;
import me.garsavio.http.PersistentCookieStore;
import me.garsavio.model.account.UserAccount;

import org.junit.rules.ExternalResource;
import org.robolectric.RuntimeEnvironment;

/**
 * Starts the backend stand-in (stubs/server) for each test, on the port that the app's host
 * setting names, and stops it afterwards. Use as {@code @Rule public BackendRule backend = new BackendRule();}.
 */
public final class BackendRule extends ExternalResource {
    private BackendServer mServer;

    @Override
    protected void before() throws Throwable {
        String host = RuntimeEnvironment.getApplication().getString(R.string.online_host);
        mServer = BackendServer.start(URI.create(host).getPort());
    }

    @Override
    protected void after() {
        CookieHandler.setDefault(null);
        mServer.stop();
    }

    public BackendServer server() {
        return mServer;
    }

    /** Logs the user in: a session of the stand-in, kept as the app's cookie for its host. */
    public void logIn(String user) {
        Application app = RuntimeEnvironment.getApplication();
        HttpCookie cookie = new HttpCookie("sessionid", mServer.state().newSession(user));
        cookie.setPath("/");
        cookie.setVersion(0);
        new PersistentCookieStore(app).add(URI.create(app.getString(R.string.online_host)), cookie);
        CookieHandler.setDefault(new CookieManager(new PersistentCookieStore(app), CookiePolicy.ACCEPT_ALL));
    }

    /** Logs the user in through the app's own login, as the login screen does, and waits for its answer. */
    public static UserAccount logInThroughApp(String username, String password) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        UserAccount user = UserAccount.getUser(app);
        user.setUsername(username);
        user.setPassword(password);
        boolean[] answered = new boolean[1];
        AuthManager.login(app, user, DeviceInfo.getInstance(app).getDeviceId(), true, response -> answered[0] = true);
        waitUntil(() -> answered[0]);
        return user;
    }

    /** Runs the main looper until the condition holds, at most 20 s. */
    public static void waitUntil(Callable<Boolean> condition) throws Exception {
        waitUntil(Duration.ZERO, condition);
    }

    /** The same, moving the looper's clock on by {@code step} each round, for steps posted with a delay. */
    public static void waitUntil(Duration step, Callable<Boolean> condition) throws Exception {
        for (long end = System.currentTimeMillis() + 20000; !condition.call() && System.currentTimeMillis() < end; ) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idleFor(step);
        }
        assertTrue("timed out", condition.call());
    }
}
