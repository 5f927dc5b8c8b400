/*
 * Sends HandselVipRequest through ApiOperationSender to the server run by BackendRule, logged in
 * as one user. The server's data decides the answer. With no handsel_vip_activity entry, the
 * result reports success as false. Once an entry is put, success is true and the entry's title and
 * content are passed through.
 */
package me.garsavio.base.handsel;

import static me.garsavio.testing.BackendRule.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import me.garsavio.backend.BackendState;
import me.garsavio.model.network.ApiOperationSender;
import me.garsavio.model.network.Operation;
import me.garsavio.model.network.OperationCallback;
import me.garsavio.model.network.OperationResult;
import me.garsavio.testing.BackendRule;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class HandselVipRequestTest {
    private static final String USER = "13800000027";

    @Rule
    public BackendRule backend = new BackendRule();

    private Application app;

    @Before
    public void logIn() {
        app = RuntimeEnvironment.getApplication();
        backend.logIn(USER);
    }

    /**
     * The one-element array lets the callback hand back the result. The failure branch fills
     * nothing, so only a successful answer ends the wait.
     */
    private HandselVipResult ask() throws Exception {
        HandselVipResult[] result = new HandselVipResult[1];
        new ApiOperationSender(app).sendOperation(new HandselVipRequest(new OperationCallback() {
            @Override
            public void operationExecutedSuccess(Operation op, OperationResult r) {
                result[0] = (HandselVipResult) r.getData();
            }

            @Override
            public void operationExecutedFailed(Operation op, Exception e) {
            }
        }));
        waitUntil(() -> result[0] != null);
        return result[0];
    }

    @Test
    public void theActivityIsToldOnlyWhenOneIsHeld() throws Exception {
        assertFalse(ask().success);

        BackendState state = backend.server().state();
        // The server's data is changed while holding the state object's lock, the same lock taken
        // where this data is read.
        synchronized (state) {
            state.data.put("handsel_vip_activity", new JSONObject().put("title", "新用户礼包").put("content", "邀请好友得会员"));
        }
        HandselVipResult result = ask();
        assertTrue(result.success);
        assertEquals("新用户礼包", result.title);
        assertEquals("邀请好友得会员", result.content);
    }
}
