package me.garsavio.testing;

import java.net.URI;

import me.garsavio.backend.BackendServer;
import me.garsavio.family_doctor.R;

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
        mServer.stop();
    }

    public BackendServer server() {
        return mServer;
    }
}
