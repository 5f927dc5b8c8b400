/*
 * Checks that switching the test-server preference redirects later requests. With "test_server" at
 * 1, AppServerConfig's main host and AuthManager's host must both become the second entry of
 * R.array.servers. A real API request must then reach the BackendRule server with that host in its
 * Host header. tearDown resets the preference to 0 and repeats the switch, so the first server is
 * active again afterwards.
 */
package me.garsavio.model.app;

import static me.garsavio.testing.BackendRule.waitUntil;
import static org.junit.Assert.assertEquals;

import android.app.Application;

import me.garsavio.G7Annotation.Utils.PreferenceUtils;
import me.garsavio.auth.AuthManager;
import me.garsavio.backend.BackendRequest;
import me.garsavio.chat.AppConfig;
import me.garsavio.family_doctor.R;
import me.garsavio.model.network.ApiOperationSender;
import me.garsavio.model.network.Operation;
import me.garsavio.model.network.OperationCallback;
import me.garsavio.model.network.OperationResult;
import me.garsavio.model.network.operations.ApiRequest;
import me.garsavio.testing.BackendRule;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppServerConfigTest {

    @Rule
    public BackendRule backend = new BackendRule();

    private final Application app = RuntimeEnvironment.getApplication();

    @After
    public void tearDown() {
        // Put back to the first server, the same way the test switched away, so the changed host
        // does not carry into later tests.
        PreferenceUtils.set(app, "test_server", 0);
        AppServerConfig.getInstance(app).switchHost(app, false);
        AppConfig.setAppHost(AppServerConfig.getInstance(app).onlineHost());
    }

    @Test
    public void switchHostPointsLaterRequestsAtTheChosenServer() throws Exception {
        String[] servers = app.getResources().getStringArray(R.array.servers);
        // Before any switch, the first configured server is the active host.
        assertEquals(servers[0], AppConfig.getAppHost());

        // as the test settings screen does when the second server is checked
        PreferenceUtils.set(app, "test_server", 1);
        AppServerConfig.getInstance(app).switchHost(app, false);
        AppConfig.setAppHost(AppServerConfig.getInstance(app).onlineHost());

        assertEquals(servers[1], AppServerConfig.getInstance(app).mainHost());
        assertEquals(servers[1], AuthManager.getHost());
        final OperationResult[] answer = new OperationResult[1];
        new ApiOperationSender(app).sendOperation(new ApiRequest("/api/test/username", String.class, new OperationCallback() {
            @Override
            public void operationExecutedSuccess(Operation operation, OperationResult result) {
                answer[0] = result;
            }

            @Override
            public void operationExecutedFailed(Operation operation, Exception exception) {
            }
        }));
        waitUntil(() -> answer[0] != null);
        // The test takes the first request the backend recorded as the API call just sent.
        BackendRequest request = backend.server().state().requests().get(0);
        assertEquals(servers[1].substring("http://".length()), request.headers.getFirst("Host"));
    }
}
